/*
 * Shows the gifts chosen for an order as a single-choice list, one row per gift SKU with its name,
 * stock, available quantity and picture. The rows come from the nested list of the
 * CartGiftSkuDetail passed in. The hosting Context must implement GiftDistribution. Tapping a
 * row's check icon flags every row with that SKU id as chosen, clears the rest and reports the
 * chosen item with the constructor's index. Glide loads the pictures, and a URL tag on each
 * ImageView keeps a recycled row from showing another row's image.
 */
package com.zalveto.huibaizhen.features.create.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.zalveto.huibaizhen.R;
import com.zalveto.huibaizhen.features.create.communicate.GiftDistribution;
import com.zalveto.huibaizhen.features.create.model.CartGiftSkuDetail;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

import java.util.List;

/**
 * 类描述：订单选择赠品之后的的列表展示
 */
public class GiftAdapter extends RecyclerView.Adapter<GiftAdapter.GiftViewHolder> {

    private Context mContext;
    /**
     * Row data taken from the parent detail's nested list; it is the same list object that gets
     * attached to the chosen item on click.
     */
    private final List<CartGiftSkuDetail> mCartGiftSkuDetails;
    private GiftDistribution mGiftDistribution;
    private CartGiftSkuDetail mCartGiftSkuDetail;
    /**
     * Not used for layout; it is handed back unchanged to findOwnership so the host knows which
     * parent gift group the choice belongs to.
     */
    private int index;

    /**
     * Fails fast with a RuntimeException when the context does not implement GiftDistribution, so
     * the adapter can only be built from such a host.
     */
    public GiftAdapter(Context context, CartGiftSkuDetail cartGiftSkuDetail, int index) {
        mContext = context;
        mCartGiftSkuDetail = cartGiftSkuDetail;
        this.index = index;
        mCartGiftSkuDetails = mCartGiftSkuDetail.getCartGiftSkuDetails();
        if (mContext instanceof GiftDistribution) {
            mGiftDistribution = (GiftDistribution) mContext;
        } else {
            throw new RuntimeException(mContext.toString()
                    + " must implement GiftDistribution");
        }
    }

    @NonNull
    @Override
    public GiftViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.module_recycle_dialog_gift_item, parent, false);
        return new GiftViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final GiftViewHolder holder, int position) {
        CartGiftSkuDetail cartGiftSkuDetail = mCartGiftSkuDetails.get(position);
        String count = cartGiftSkuDetail.getCount();
        String giftName = cartGiftSkuDetail.getGiftName();
        final String giftSkuId = cartGiftSkuDetail.getSkuId();
        String giftSpecification = cartGiftSkuDetail.getGiftSpecification();
        final int giftStock = cartGiftSkuDetail.getGiftStock();
        // The check icon only mirrors the isChange flag; the flag itself is changed in the click
        // handler below.
        if (cartGiftSkuDetail.isChange()) {
            holder.ivChangeType.setImageResource(R.mipmap.agreement_check_active);
        } else {
            holder.ivChangeType.setImageResource(R.mipmap.agreement_check_normal);
        }
        holder.tvGiftName.setText(giftName);
        String string = mContext.getResources().getString(R.string.in_gift_stock);
        // The stock resource string gets two arguments: the stock as text, then the specification.
        // A stock of 12 with specification "box" fills them as "12" and "box".
        string = String.format(string, String.valueOf(giftStock), giftSpecification);
        holder.tvGiftInStock.setText(string);
        string = mContext.getResources().getString(R.string.available_quantity);
        string = String.format(string, count, giftSpecification);
        holder.tvGiftNumber.setText(string);
        // A new listener is made on every bind so it captures this row's SKU id. The loop compares
        // ids rather than positions.
        holder.ivChangeType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                for (CartGiftSkuDetail cartGiftSkuDetail1 : mCartGiftSkuDetails) {
                    String skuId = cartGiftSkuDetail1.getSkuId();
                    if (giftSkuId.equals(skuId)) {
                        cartGiftSkuDetail1.setChange(true);
                        // The chosen item carries the whole sibling list before the callback, so
                        // the receiver can see every option in the group.
                        cartGiftSkuDetail1.setCartGiftSkuDetails(mCartGiftSkuDetails);
                        mGiftDistribution.findOwnership(cartGiftSkuDetail1, index);
                    } else {
                        cartGiftSkuDetail1.setChange(false);
                    }
                }
                // All rows are redrawn because the click can clear the flag on any other row, not
                // only the tapped one.
                notifyDataSetChanged();
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        final String url = cartGiftSkuDetail.getGiftPicture();
        // The tag records which URL this holder expects. A later bind that reuses the holder
        // overwrites it, so late results for the old URL are dropped below.
        holder.ivGiftPic.setTag(url);
        Glide.with(mContext)
                .load(url)
                .asBitmap()
                .placeholder(R.mipmap.icon_default)
                .into(new SimpleTarget<Bitmap>() {

                    @Override
                    public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                        if (url.equals(holder.ivGiftPic.getTag())) {
                            holder.ivGiftPic.setImageBitmap(resource);
                        }
                    }

                    @Override
                    public void onLoadFailed(Exception e, Drawable errorDrawable) {
                        // A null URL cannot be compared with the tag, so it falls back to the
                        // placeholder directly.
                        if (url == null) {
                            holder.ivGiftPic.setImageResource(R.mipmap.icon_default);
                        } else if (url.equals(holder.ivGiftPic.getTag())) {
                            holder.ivGiftPic.setImageResource(R.mipmap.icon_default);
                        }
                    }
                });
    }


    @Override
    public int getItemCount() {
        return mCartGiftSkuDetails.size();
    }

    /**
     * Caches the row's views once per holder so binding does no view lookups.
     */
    class GiftViewHolder extends RecyclerView.ViewHolder {
        TextView tvGiftName;
        TextView tvGiftNumber;
        ImageView ivChangeType;
        TextView tvGiftInStock;
        ImageView ivGiftPic;

        GiftViewHolder(@NonNull View itemView) {
            super(itemView);
            tvGiftName = itemView.findViewById(R.id.tv_gift_name);
            tvGiftNumber = itemView.findViewById(R.id.tv_gift_number);
            ivChangeType = itemView.findViewById(R.id.iv_change_type);
            tvGiftInStock = itemView.findViewById(R.id.tv_gift_in_stock);
            ivGiftPic = itemView.findViewById(R.id.iv_gift_pic);
        }
    }
}
