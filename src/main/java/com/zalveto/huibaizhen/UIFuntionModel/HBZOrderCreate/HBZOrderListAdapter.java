/*
 * Binds one row per promotion in a PromotionGroups object, showing the promotion's name, a tag
 * image chosen by promotion type, an optional remaining-allowance tip, and nested lists of gift
 * items and order items. onBindViewHolder copies the promotion's amount and count limits into
 * adapter fields before calling showPrivilegeView and showPrivilegeTip. Those two methods read
 * only the fields, so the copies must be made first within the same bind. Transaction promotions
 * clear both nested lists. Other promotions get a new gift adapter when their type is 1 and always
 * a new HBZOrderListItemAdapter for their items, and the Context must implement
 * HBZOrderListItemAdapter.MinusPlusCount because it is cast to that type.
 */
package com.zalveto.huibaizhen.UIFuntionModel.HBZOrderCreate;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalveto.huibaizhen.R;
import com.zalveto.huibaizhen.model.GiftItems;
import com.zalveto.huibaizhen.model.PromotionGroups;
import com.zalveto.huibaizhen.model.order.OrderGoodListItem;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class HBZOrderListAdapter extends RecyclerView.Adapter<HBZOrderListAdapter.MyViewHolder>{
    private Context context;
    /**
     * Source of every row: getItemCount and each bind index into its promotion list, so the list
     * must not change without a matching notify call.
     */
    private PromotionGroups promotionGroups;
    /**
     * These hold the nested adapters made by the most recent bind; each bind replaces them, so
     * they do not belong to any one row.
     */
    private HBZOederItemComplimentaryListAdapter oederItemComplimentaryListAdapterr;
    private HBZOrderListItemAdapter adapter;
    /**
     * Scratch copies for the promotion being bound, written at the start of onBindViewHolder and
     * read by showPrivilegeView and showPrivilegeTip.
     */
    private BigDecimal limitMaxAmount;
    private BigDecimal availableAmount;
    private int limitMaxCount ;
    private int availableCount ;

    public HBZOrderListAdapter(Context context,PromotionGroups promotionGroups){
        this.context=context;
        this.promotionGroups=promotionGroups;
    }

    @Override
    public HBZOrderListAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Rows are inflated without attaching to the parent; RecyclerView attaches them itself.
        View view= LayoutInflater.from(context).inflate(R.layout.recycleview_neworderlist,parent,false);
        HBZOrderListAdapter.MyViewHolder myViewHolder=new HBZOrderListAdapter.MyViewHolder(view);
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(HBZOrderListAdapter.MyViewHolder holder, int position) {

        // These four copies must happen before the tip checks below, which read the fields rather
        // than the promotion.
        limitMaxAmount = promotionGroups.getPromotions().get(position).getLimitMaxAmount();
        availableAmount = promotionGroups.getPromotions().get(position).getAvailableAmount();
        limitMaxCount = promotionGroups.getPromotions().get(position).getLimitMaxCount();
        availableCount = promotionGroups.getPromotions().get(position).getAvailableCount();

        // Example: both amounts null and both counts 0 give false and the tip is hidden; a
        // non-null amount or any positive count shows it.
        if (showPrivilegeView()) {
            holder.linearLayoutPrivilegeTip.setVisibility(View.VISIBLE);
            showPrivilegeTip(holder);
        } else {
            holder.linearLayoutPrivilegeTip.setVisibility(View.GONE);
        }


        // A value of 1 means a transaction promotion: it shows only its name and tag, and its item
        // and gift lists are cleared.
        if (promotionGroups.getPromotions().get(position).getIsTransactionPromotion()==1) {
            // Null adapters empty the nested lists, so a recycled holder shows no items or gifts
            // left over from an earlier row.
            holder.recycleviewItemShop.setAdapter(null);
            holder.recycleviewItemComplimentary.setAdapter(null);
            // Type 1 gets tag_zeng; every other type in this branch gets tag_jian.
            if (promotionGroups.getPromotions().get(position).getPromotionType() == 1) {
                holder.textViewPrivilege.setText(promotionGroups.getPromotions().get(position).getPromotionName());
                holder.imgPrivilegeTag.setImageResource(R.mipmap.tag_zeng);
            } else {
                holder.textViewPrivilege.setText(promotionGroups.getPromotions().get(position).getPromotionName());
                holder.imgPrivilegeTag.setImageResource(R.mipmap.tag_jian);
            }
        }else {
            if (promotionGroups.getPromotions().get(position).getPromotionType() == 1) {
                holder.textViewPrivilege.setText(promotionGroups.getPromotions().get(position).getPromotionName());
                holder.imgPrivilegeTag.setImageResource(R.mipmap.tag_zeng);
                holder.recycleviewItemComplimentary.setLayoutManager(new LinearLayoutManager(context,LinearLayoutManager.VERTICAL,false));
                // A fresh list is built on each bind, so entries added here never change the
                // promotion's own giftItemsList.
                List<List<GiftItems>> giftItemsList=new ArrayList<>();
                if (promotionGroups.getPromotions().get(position).getGiftItemsList()!=null) {
                    giftItemsList.addAll(promotionGroups.getPromotions().get(position).getGiftItemsList());
                }

                if (promotionGroups.getPromotions().get(position).getIsTransactionPromotion()==1){
                    if (giftItemsList.size()>0) {
                        oederItemComplimentaryListAdapterr = new HBZOederItemComplimentaryListAdapter(context,giftItemsList,promotionGroups.getPromotions().get(position).getPromotionId());
                    }else {
                        giftItemsList.add(promotionGroups.getPromotions().get(position).getGiftItems());
                        oederItemComplimentaryListAdapterr = new HBZOederItemComplimentaryListAdapter(context,giftItemsList,promotionGroups.getPromotions().get(position).getPromotionId());
                    }
                }else {

                    // When the promotion has no grouped gift lists, its single getGiftItems list
                    // becomes the only group, so the gift adapter here gets exactly one entry.
                    if (giftItemsList.isEmpty()) {
                        giftItemsList.add(promotionGroups.getPromotions().get(position).getGiftItems());
                    }
                    oederItemComplimentaryListAdapterr = new HBZOederItemComplimentaryListAdapter(context,giftItemsList,promotionGroups.getPromotions().get(position).getPromotionId());

                }
                holder.recycleviewItemComplimentary.setAdapter(oederItemComplimentaryListAdapterr);
            }
            else if (promotionGroups.getPromotions().get(position).getPromotionType() == 2) {
                holder.textViewPrivilege.setText(promotionGroups.getPromotions().get(position).getPromotionName());
                holder.imgPrivilegeTag.setImageResource(R.mipmap.tag_jian);
                holder.recycleviewItemComplimentary.setAdapter(null);
            }

            // All of the promotion's items are wrapped in one OrderGoodListItem, so the item
            // adapter receives a one-element list.
            List<OrderGoodListItem> orderGoodListItemsList = new ArrayList<>();
            OrderGoodListItem orderGoodListItem = new OrderGoodListItem();
            orderGoodListItem.setItemsList(promotionGroups.getPromotions().get(position).getItems());
            orderGoodListItemsList.add(orderGoodListItem);
            holder.recycleviewItemShop.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
            // The discount passed on is never negative: null stays zero, a value of -5 becomes 0,
            // and 12.50 is passed through unchanged.
            BigDecimal discountAmount = BigDecimal.ZERO;
            if (promotionGroups.getPromotions().get(position).getDiscountAmount() != null) {
                discountAmount = promotionGroups.getPromotions().get(position).getDiscountAmount();
                if (discountAmount.compareTo(BigDecimal.ZERO) <= 0) {
                    discountAmount = BigDecimal.ZERO;
                }
            }
            // The cast makes the Context the receiver of quantity changes; a Context that does not
            // implement MinusPlusCount throws ClassCastException here.
            adapter = new HBZOrderListItemAdapter(context, discountAmount, (HBZOrderListItemAdapter.MinusPlusCount) context, orderGoodListItemsList);
            holder.recycleviewItemShop.setAdapter(adapter);
        }
    }


    @SuppressLint("SetTextI18n")
    private void showPrivilegeTip(MyViewHolder holder) {
        // Cases are tried in order. With availableAmount 20 and both counts 0, the amount-only
        // text shows; with both amounts null and availableCount 3, the count-only text; with both
        // amounts set and counts 5 and 3, amount and count together. If only one amount is null or
        // a count is negative, it falls through to the unknown-promotion text.
        if (limitMaxAmount != null && availableAmount != null && limitMaxCount == 0 && availableCount == 0) {
            holder.textviewPrivilegeTip.setText("还可优惠" + availableAmount + "元");
        } else if (limitMaxAmount == null && availableAmount == null && limitMaxCount >= 0 && availableCount >= 0) {
            holder.textviewPrivilegeTip.setText("还可优惠" + availableCount + "次");
        } else if (limitMaxAmount != null && availableAmount != null && limitMaxCount >= 0 && availableCount >= 0) {
            holder.textviewPrivilegeTip.setText("还可优惠" + availableAmount + "元且" + availableCount + "次");
        } else {
            holder.textviewPrivilegeTip.setText("促销未知");
        }
    }


    /**
     * True when either amount is present or either count is positive; zero or negative counts with
     * both amounts null keep the tip hidden.
     */
    private boolean showPrivilegeView() {
        return  limitMaxAmount != null || (availableAmount != null)
                || limitMaxCount > 0
                || availableCount > 0;
    }
    @Override
    public int getItemCount() {
        // One row per promotion in the group.
        return promotionGroups.getPromotions().size();
    }


    /**
     * Looks up the row's views once per inflation so that binds do not repeat findViewById.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        private ImageView imgPrivilegeTag = null;
        private TextView textViewPrivilege = null;
        private RecyclerView recycleviewItemShop = null;
        private RecyclerView recycleviewItemComplimentary = null;
        private LinearLayout linearLayoutPrivilegeTip = null;
        private TextView textviewPrivilegeTip = null;

        public MyViewHolder(View itemView) {
            super(itemView);
            imgPrivilegeTag = (ImageView) itemView.findViewById(R.id.img_privilege_tag);
            textViewPrivilege = (TextView) itemView.findViewById(R.id.textview_privilege);
            linearLayoutPrivilegeTip = (LinearLayout) itemView.findViewById(R.id.linearLayout_privilege_tip);
            textviewPrivilegeTip = (TextView) itemView.findViewById(R.id.textview_privilege_tip);

            recycleviewItemShop = (RecyclerView) itemView.findViewById(R.id.recycleview_item_shop);
            recycleviewItemComplimentary = (RecyclerView) itemView.findViewById(R.id.recycleview_item_complimentary);

        }
    }
}
