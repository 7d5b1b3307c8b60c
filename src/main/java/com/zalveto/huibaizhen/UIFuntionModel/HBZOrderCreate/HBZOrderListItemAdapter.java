package com.zalveto.huibaizhen.UIFuntionModel.HBZOrderCreate;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import com.zalveto.huibaizhen.R;
import com.zalveto.huibaizhen.model.Items;
import com.zalveto.huibaizhen.model.order.OrderGoodListItem;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 促销活动中的商品列表：每行一个商品（名称、单价、数量加减、删除），最后一行下方显示该活动的优惠金额
 */
public class HBZOrderListItemAdapter extends RecyclerView.Adapter<HBZOrderListItemAdapter.MyViewHolder> {

    /**
     * 购物车数量变化回调，由下单界面实现
     */
    public interface MinusPlusCount {
        /**
         * Both this adapter and HBZOrderDetailAdapter report through these callbacks with the item
         * id as a String.
         */
        void minusCount(String itemId);

        void plusCount(String itemId);

        /**
         * Receives the typed quantity, which is 0 when the field was left empty.
         */
        void CommodityCount(String itemId, int count);

        void delItem(String itemId);
    }

    private Context mContext;
    private BigDecimal discountAmount;
    private MinusPlusCount minusPlusCount;
    private List<Items> itemsList = new ArrayList<>();

    /**
     * Flattens the items of every promotion group into one list, in group order; a group with a
     * null item list adds nothing. The discount applies to the whole list, not to one item.
     */
    public HBZOrderListItemAdapter(Context context, BigDecimal discountAmount, MinusPlusCount minusPlusCount, List<OrderGoodListItem> orderGoodListItems) {
        this.mContext = context;
        this.discountAmount = discountAmount;
        this.minusPlusCount = minusPlusCount;
        for (OrderGoodListItem orderGoodListItem : orderGoodListItems) {
            if (orderGoodListItem.getItemsList() != null) {
                itemsList.addAll(orderGoodListItem.getItemsList());
            }
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.recycleview_item_order_goods, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        final Items items = itemsList.get(position);
        holder.tvName.setText(items.getItemName());
        // A missing unit price counts as zero, so the price and the line total show 0 instead of
        // failing.
        BigDecimal price = items.getItemUnitPrice() != null ? items.getItemUnitPrice() : BigDecimal.ZERO;
        holder.tvPrice.setText(mContext.getString(R.string.ordercreate_label_price) + mContext.getString(R.string.rmb) + price);
        holder.etCount.setText(String.valueOf(items.getItemQuantity()));
        // The line total is unit price times quantity in BigDecimal. For example, 12.50 × 3 shows
        // 37.50.
        holder.tvTotalPay.setText(mContext.getString(R.string.ordercreate_label_totalpay) + mContext.getString(R.string.rmb)
                + price.multiply(new BigDecimal(items.getItemQuantity())));
        // 优惠金额只在活动的最后一个商品下显示一次
        if (position == itemsList.size() - 1 && discountAmount != null && discountAmount.compareTo(BigDecimal.ZERO) > 0) {
            holder.tvDiscount.setVisibility(View.VISIBLE);
            holder.tvDiscount.setText(mContext.getString(R.string.legacy_order_discount, String.valueOf(discountAmount)));
        } else {
            // The else branch must hide the label, because a recycled holder may still show the
            // discount from the last row. A zero or negative discount is hidden too.
            holder.tvDiscount.setVisibility(View.GONE);
        }

        // Listeners are set again on every bind, so a recycled holder reports the id of the item
        // it now shows, not the one it was created for.
        holder.ibMinus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view, this);
                minusPlusCount.minusCount(items.getItemId());
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        holder.ibPlus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view, this);
                minusPlusCount.plusCount(items.getItemId());
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        holder.ibDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view, this);
                minusPlusCount.delItem(items.getItemId());
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        // 输入数量后按“完成”生效；空输入按0处理，由界面改为1
        holder.etCount.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Only the Done action commits the count and consumes the event. Any other action
                // returns false and is left to the editor.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    String text = textView.getText().toString().trim();
                    minusPlusCount.CommodityCount(items.getItemId(), TextUtils.isEmpty(text) ? 0 : Integer.parseInt(text));
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public int getItemCount() {
        return itemsList.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;
        TextView tvPrice;
        TextView tvTotalPay;
        TextView tvDiscount;
        EditText etCount;
        ImageButton ibMinus;
        ImageButton ibPlus;
        ImageButton ibDelete;

        MyViewHolder(View itemView) {
            super(itemView);
            tvName = (TextView) itemView.findViewById(R.id.textview_commodity_name);
            tvPrice = (TextView) itemView.findViewById(R.id.textview_commodity_price);
            tvTotalPay = (TextView) itemView.findViewById(R.id.textview_commodity_totalpay);
            tvDiscount = (TextView) itemView.findViewById(R.id.textview_commodity_discount);
            etCount = (EditText) itemView.findViewById(R.id.edittext_commodity_count);
            ibMinus = (ImageButton) itemView.findViewById(R.id.imagebutton_minus);
            ibPlus = (ImageButton) itemView.findViewById(R.id.imagebutton_plus);
            ibDelete = (ImageButton) itemView.findViewById(R.id.imagebutton_delete);
        }
    }
}
