/*
 * Binds a product list in which each Item's finallyType picks the row layout: 1 inflates a closing
 * text row, and any other value inflates a commodity card. Only rows of type 0 are filled in. A
 * card shows the name, image and specification, a promotion link, a price-list link and a share
 * button. Price and picture taps start activities, passing the goods id or the image URI as
 * extras. Share and promotion taps go to the host context through DialogClick, so the adapter must
 * be built with a context that implements that interface.
 */
package com.zalveto.huibaizhen.features.commodity.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zalveto.huibaizhen.R;
import com.zalveto.huibaizhen.features.commodity.commodityinterface.DialogClick;
import com.zalveto.huibaizhen.features.commodity.picture.BigPricyureActivity;
import com.zalveto.huibaizhen.features.commodity.price.PriceActivity;
import com.zalveto.huibaizhen.model.reconsitution.Item;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

import java.util.List;

public class CommodityInformationAdapter extends RecyclerView.Adapter<CommodityInformationAdapter.MyViewHolder> {
    /**
     * The caller's list is kept by reference and read directly by getItemCount and
     * getItemViewType, so changes to it only show after a notify call on this adapter.
     */
    private List<Item> productMessageList;
    private Context mContext;
    /**
     * Host context cast to DialogClick; share and promotion taps are handed to it rather than
     * handled here.
     */
    private DialogClick dialogClick;

    public CommodityInformationAdapter(Context context, List<Item> productMessageList) {
        this.mContext = context;
        this.productMessageList = productMessageList;
        // Any context that does not implement DialogClick makes construction fail with a
        // RuntimeException, so the adapter cannot be built from a plain Context.
        if (context instanceof DialogClick) {
            dialogClick = (DialogClick) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement DialogClick");
        }
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        // viewType is the item's finallyType from getItemViewType; 1 selects the closing text row
        // and every other value, 0 included, selects the commodity card.
        if (viewType == 1) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_finally_text, parent, false);
        } else {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_recycleview_commodity, parent, false);
        }
        return new MyViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // Declared final so each click listener below acts on the item bound now; rebinding a
        // recycled holder replaces all four listeners.
        final Item item = productMessageList.get(position);
        int finallyType = item.getFinallyType();
        // Rows of any other type are left with the content their layout already has.
        if (finallyType == 0) {
            holder.showName.setText(item.getItemName());
            holder.showPicture.setImageURI(item.getItemImage());
            holder.showSpecification.setText("规格:" + item.getItemSpecification());
            // Visibility is set in both branches because a recycled holder would otherwise keep
            // the previous item's state.
            if (item.isPromotionFlag()) {
                holder.clickPromotion.setVisibility(View.VISIBLE);
            } else {
                holder.clickPromotion.setVisibility(View.GONE);
            }
            // Off-shelf items show the notice view and get a disabled share button with a
            // different icon; on-shelf items hide the notice and enable sharing.
            if (item.isPutShelvesFlg()) {
                holder.showNoton.setVisibility(View.GONE);
                holder.clickShare.setEnabled(true);
                holder.clickShare.setImageResource(R.mipmap.icon_blue_share);
            } else {
                holder.showNoton.setVisibility(View.VISIBLE);
                holder.clickShare.setEnabled(false);
                holder.clickShare.setImageResource(R.mipmap.icon_efficacy);
            }
            String s = "促销政策";
            // On API 24 and up the label is parsed as HTML so the 查看 suffix is coloured #F77451;
            // older versions get the plain concatenated string with no colouring.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                s += " <font color=\"#F77451\">查看</font>";
                holder.clickPromotion.setText(Html.fromHtml(s, Html.FROM_HTML_MODE_COMPACT));
            } else {
                holder.clickPromotion.setText(s + "\0查看");
            }
            String s1 = "价格单";
            // Same version split as the promotion label, applied to the price-list label.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                s1 += " <font color=\"#F77451\">查看</font>";
                holder.showPrice.setText(Html.fromHtml(s1, Html.FROM_HTML_MODE_COMPACT));
            } else {
                holder.showPrice.setText(s1 + "\0查看");
            }
            holder.showPrice.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    NBSActionInstrumentation.onClickEventEnter(view, this);
                    Intent intent = new Intent(mContext, PriceActivity.class);
                    // The goods id is sent as a String extra under ITEMID, turned into text by
                    // concatenation.
                    intent.putExtra("ITEMID", item.getGoodsId() + "");
                    mContext.startActivity(intent);
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
            holder.clickShare.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    NBSActionInstrumentation.onClickEventEnter(view, this);
                    // The whole item goes to the host, which builds the share dialog.
                    dialogClick.shareDialog(item);
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
            holder.clickPromotion.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NBSActionInstrumentation.onClickEventEnter(v, this);
                    // The whole item goes to the host, which builds the promotion dialog.
                    dialogClick.promotionDialog(item);
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
            holder.showPicture.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    NBSActionInstrumentation.onClickEventEnter(view, this);
                    Intent intent = new Intent(mContext, BigPricyureActivity.class);
                    // The image URI is passed on so the full-size view shows the same picture as
                    // the thumbnail.
                    intent.putExtra("imgUrl", item.getItemImage());
                    mContext.startActivity(intent);
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
        }

    }

    @Override
    public int getItemCount() {
        return productMessageList.size();
    }

    /**
     * 设置两个布局 布局1
     *
     * @return 默认 0
     */
    @Override
    public int getItemViewType(int position) {
        // Returns finallyType unchanged, so onCreateViewHolder only has to tell 1 apart from
        // everything else.
        return productMessageList.get(position).getFinallyType();
    }

    /**
     * The same view lookups run for both layouts, once per holder, so binding only has to set
     * values.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        SimpleDraweeView showPicture;
        ImageView clickShare;
        TextView showName;
        TextView showSpecification;
        TextView clickPromotion;
        TextView showPrice;
        TextView showNoton;

        public MyViewHolder(View itemView) {
            super(itemView);
            showPicture = (SimpleDraweeView) itemView.findViewById(R.id.sd_show_picture);
            clickShare = (ImageView) itemView.findViewById(R.id.iv_click_share);
            showName = (TextView) itemView.findViewById(R.id.tv_show_name);
            showSpecification = (TextView) itemView.findViewById(R.id.tv_show_specification);
            clickPromotion = (TextView) itemView.findViewById(R.id.tv_click_promotion);
            showPrice = (TextView) itemView.findViewById(R.id.tv_show_price);
            showNoton = (TextView) itemView.findViewById(R.id.tv_show_noton);

        }
    }
}
