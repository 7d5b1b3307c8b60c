/*
 * Shows each goods entry of a return-order response as one row. A row holds the order number, a
 * Glide-loaded picture, the name and specification, and the prices formatted to two decimals. The
 * quantity is the sum of every lot's current return count, and the return total is that quantity
 * times the discounted unit price. Each row also holds a nested vertical list of its lots, drawn
 * by CommonReturnOrderLotsAdapter, which the detail header shows or hides. Rows come from the list
 * given to setData, which must be set before binding.
 */
package com.zalveto.huibaizhen.features.returnordernew.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.zalveto.huibaizhen.R;
import com.zalveto.huibaizhen.Utils.FontUtil;
import com.zalveto.huibaizhen.features.returnordernew.model.CommonReturnOrderResponse;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

import java.text.DecimalFormat;
import java.util.List;

/**
 * @函数功能描述：确认退货订单适配器
 */
public class CommonReturnOrderAdapter extends RecyclerView.Adapter<CommonReturnOrderAdapter.ComfireReturnOrderHolder> {
    private Context context;
    private LayoutInflater inflater;
    private List<CommonReturnOrderResponse.GoodsListEntity> goodsListEntities;
    /**
     * Pattern "#0.00" always prints two decimals and at least one integer digit, so 12 becomes
     * "12.00" and 0.5 becomes "0.50".
     */
    private DecimalFormat df;

    public CommonReturnOrderAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        df = new DecimalFormat("#0.00");
    }

    /**
     * Only the reference is stored and nothing is notified, so the caller must refresh the
     * RecyclerView after calling this; null leaves the list empty through getItemCount.
     */
    public void setData(List<CommonReturnOrderResponse.GoodsListEntity> goodsListEntities) {
        this.goodsListEntities = goodsListEntities;
    }

    public class ComfireReturnOrderHolder extends RecyclerView.ViewHolder {
        TextView tv_order_no;
        ImageView iv_goods_pic;
        ImageView iv_zengpin;
        TextView tv_goods_name;
        TextView tv_specifications;
        TextView tv_single_price;
        TextView tv_goods_num;
        TextView tv_sale_price;
        TextView tv_discount_price;
        TextView tv_point_price;
        LinearLayout ll_detail;
        ImageView iv_detail;
        TextView tv_return_price;
        RecyclerView rv_detail;

        public ComfireReturnOrderHolder(@NonNull View itemView) {
            super(itemView);
            tv_order_no = itemView.findViewById(R.id.tv_order_no);
            iv_goods_pic = itemView.findViewById(R.id.iv_goods_pic);
            iv_zengpin = itemView.findViewById(R.id.iv_zengpin);
            tv_goods_name = itemView.findViewById(R.id.tv_goods_name);
            tv_specifications = itemView.findViewById(R.id.tv_specifications);
            tv_single_price = itemView.findViewById(R.id.tv_single_price);
            tv_goods_num = itemView.findViewById(R.id.tv_goods_num);
            tv_sale_price = itemView.findViewById(R.id.tv_sale_price);
            tv_discount_price = itemView.findViewById(R.id.tv_discount_price);
            tv_point_price = itemView.findViewById(R.id.tv_point_price);
            ll_detail = itemView.findViewById(R.id.ll_detail);
            iv_detail = itemView.findViewById(R.id.iv_detail);
            tv_return_price = itemView.findViewById(R.id.tv_return_price);
            rv_detail = itemView.findViewById(R.id.rv_detail);
            // Each holder builds its own layout manager once, because one LinearLayoutManager
            // instance cannot be attached to several RecyclerViews.
            LinearLayoutManager layoutManager = new LinearLayoutManager(context);
            layoutManager.setOrientation(OrientationHelper.VERTICAL);
            rv_detail.setLayoutManager(layoutManager);

        }
    }

    @NonNull
    @Override
    public ComfireReturnOrderHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = inflater.inflate(R.layout.item_comfire_return_order, viewGroup,false);
        return new ComfireReturnOrderHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ComfireReturnOrderHolder comfireReturnOrderHolder, final int i) {
        final CommonReturnOrderResponse.GoodsListEntity info = goodsListEntities.get(i);
        comfireReturnOrderHolder.tv_order_no.setText(info.getScmOrderNo());
        final String url = info.getImageUrl();
        // The tag records the url this view was last bound to, so the async callbacks below can
        // tell whether the holder was recycled for another row before the load finished.
        comfireReturnOrderHolder.iv_goods_pic.setTag(url);
        Glide.with(context)
                .load(url)
                .asBitmap()
                .placeholder(R.mipmap.icon_default)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                        // Stale bitmaps are dropped: the image is set only if the view is still
                        // tagged with this row's url.
                        if (url.equals(comfireReturnOrderHolder.iv_goods_pic.getTag())) {
                            comfireReturnOrderHolder.iv_goods_pic.setImageBitmap(resource);
                        }
                    }

                    @Override
                    public void onLoadFailed(Exception e, Drawable errorDrawable) {
                        // A null url is checked first so equals is never called on null, and the
                        // default icon is shown.
                        if(url == null) {
                            comfireReturnOrderHolder.iv_goods_pic.setImageResource(R.mipmap.icon_default);
                        } else if (url.equals(comfireReturnOrderHolder.iv_goods_pic.getTag())) {
                            comfireReturnOrderHolder.iv_goods_pic.setImageResource(R.mipmap.icon_default);
                        }
                    }
                });
        comfireReturnOrderHolder.tv_goods_name.setText(info.getGoodsName());
        comfireReturnOrderHolder.tv_specifications.setText(info.getSpecifications());
        comfireReturnOrderHolder.tv_single_price.setText(df.format(info.getDiscountSinglePrice()));
        // Quantity is the sum over all lots; lots returning 2 and 3 give 5, and an empty lot list
        // gives 0.
        int num = 0;
        List<CommonReturnOrderResponse.GoodsListEntity.LotsEntity> lots = info.getLots();
        for (CommonReturnOrderResponse.GoodsListEntity.LotsEntity lotsEntity:lots) {
            num += lotsEntity.getCurrentReturnCount();
        }
        comfireReturnOrderHolder.tv_goods_num.setText(num + "");
        // Sale price is unit price times summed quantity, e.g. 12.5 with quantity 5 formats as
        // "62.50".
        comfireReturnOrderHolder.tv_sale_price.setText(df.format(info.getDiscountSinglePrice() * num));
        comfireReturnOrderHolder.tv_discount_price.setText(df.format(info.getDiscountPrice()));
        comfireReturnOrderHolder.tv_point_price.setText(df.format(info.getIntegralPrice()));
        // The icon is made visible for gift items and hidden for all other values, so a reused
        // holder does not keep the visibility it had before.
        if (info.getIsGift() == 1) {
            comfireReturnOrderHolder.iv_zengpin.setVisibility(View.VISIBLE);
        } else {
            comfireReturnOrderHolder.iv_zengpin.setVisibility(View.GONE);
        }
        // The same product is shown again with the currency string resource prefixed and the text
        // styled through FontUtil.
        FontUtil.setFont(context,comfireReturnOrderHolder.tv_return_price,context.getString(R.string.rmb_unit)+df.format(num*info.getDiscountSinglePrice()));
        // A fresh nested adapter is built on every bind, so a recycled holder always shows the
        // lots of the entity now bound.
        CommonReturnOrderLotsAdapter detailAdapter = new CommonReturnOrderLotsAdapter(context, info.getLots());
        comfireReturnOrderHolder.rv_detail.setAdapter(detailAdapter);
        // The listener is replaced on each bind. The selected state of iv_detail doubles as the
        // expanded flag: each click flips it and sets the nested list visibility to match.
        comfireReturnOrderHolder.ll_detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The enter call here and the exit call at the end bracket the click handling for
                // the monitoring agent, so they must stay paired.
                NBSActionInstrumentation.onClickEventEnter(view, this);
                comfireReturnOrderHolder.iv_detail.setSelected(!comfireReturnOrderHolder.iv_detail.isSelected());
                if(comfireReturnOrderHolder.iv_detail.isSelected()) {
                    comfireReturnOrderHolder.rv_detail.setVisibility(View.VISIBLE);
                } else {
                    comfireReturnOrderHolder.rv_detail.setVisibility(View.GONE);
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        
    }

    @Override
    public int getItemCount() {
        // A null list means no rows, so the adapter can be attached before setData is called.
        return goodsListEntities == null ? 0 : goodsListEntities.size();
    }
}
