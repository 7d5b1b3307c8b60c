/*
 * Shows a list of goods entries in a RecyclerView, one row for each element of the list given to
 * setData. Each bind loads the item's main image through Glide into a SimpleTarget, fills the text
 * fields with an empty string for missing values, and colours a confirmation label by whether
 * confirm equals 1. It also sets a row click that reports the bound position to an optional
 * listener. setData only swaps the reference, so the caller must notify the adapter before rows
 * are redrawn.
 */
package com.zalveto.huibaizhen.features.Inventory.modes.detail.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.zalveto.huibaizhen.R;
import com.zalveto.huibaizhen.features.Inventory.modes.detail.entity.InventoryDetailResponseEntity;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

import java.util.List;

public class ManageDetailAdapter extends RecyclerView.Adapter<ManageDetailAdapter.ManageDetailHolder> {

    /**
     * Null until setData is called; getItemCount treats null as zero rows, so no bind happens
     * before data is set.
     */
    private List<InventoryDetailResponseEntity.GoodsEntity> data;

    private Context context;

    private LayoutInflater inflater;

    public ManageDetailAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * Does not notify the adapter; the caller must trigger a refresh, for example
     * notifyDataSetChanged, after replacing the list.
     */
    public void setData(List<InventoryDetailResponseEntity.GoodsEntity> data) {
        this.data = data;
    }


    @NonNull
    @Override
    public ManageDetailHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View inflate = inflater.inflate(R.layout.item_manage_detail, viewGroup, false);
        return new ManageDetailHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull final ManageDetailHolder holder, @SuppressLint("RecyclerView") final int position) {
        // RecyclerView only binds positions below getItemCount, so data is non-null and the index
        // is in range here.
        InventoryDetailResponseEntity.GoodsEntity item = data.get(position);
        final String url = item.getMainImage();
        // The tag guards against a recycled holder receiving an image for an older item
        holder.iv_pic.setTag(url);
        Glide.with(context)
                .load(url)
                .asBitmap()
                .placeholder(R.mipmap.icon_default)
                .into(new SimpleTarget<Bitmap>() {

                    @Override
                    public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                        // The bitmap is applied only if the holder's tag still equals this url; a
                        // holder rebound to another item in the meantime keeps its newer image.
                        if (url.equals(holder.iv_pic.getTag())) {
                            holder.iv_pic.setImageBitmap(resource);
                        }
                    }

                    @Override
                    public void onLoadFailed(Exception e, Drawable errorDrawable) {
                        // A null url cannot call equals, so it is handled first and always shows
                        // the default icon; otherwise the icon is set only if the holder still
                        // shows this url.
                        if (url == null) {
                            holder.iv_pic.setImageResource(R.mipmap.icon_default);
                        } else if (url.equals(holder.iv_pic.getTag())) {
                            holder.iv_pic.setImageResource(R.mipmap.icon_default);
                        }
                    }

                });
        // getRealStr turns a null or empty value into "", so setText always gets a string.
        holder.tv_name.setText(getRealStr(item.getGoodsName()));
        holder.tv_bar.setText(getRealStr(item.getBarcode()));
        holder.tv_unit.setText(getRealStr(item.getUnit()));
        holder.tv_spec.setText(getRealStr(item.getSpecifications()));
        // String.valueOf shows the count as text; a stock count of 12 shows "12".
        holder.tv_stock.setText(String.valueOf(item.getStockCount()));
        // Only confirm equal to 1 gets the first label in colour #5A6AE7; any other value,
        // including 0, gets the second label in #FC5656.
        if (item.getConfirm() == 1) {
            holder.tv_confirm_state.setTextColor(Color.parseColor("#5A6AE7"));
            holder.tv_confirm_state.setText("已点货");
        } else {
            holder.tv_confirm_state.setTextColor(Color.parseColor("#FC5656"));
            holder.tv_confirm_state.setText("未点货");
        }

        // The listener captures the position from this bind and checks for a null listener at
        // click time, so setItemClickListener may be called after rows are bound.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                if (listener != null) {
                    listener.onItemClick(position);
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    /**
     * Collapses null and empty into "" for the text fields.
     */
    private String getRealStr(String str) {
        return TextUtils.isEmpty(str) ? "" : str;
    }

    private onItemClickListener listener;

    public void setItemClickListener(onItemClickListener listener) {
        this.listener = listener;
    }


    public interface onItemClickListener {
        void onItemClick(int position);
    }

    /**
     * Finds each child view once per inflated row, so later binds reuse the references without
     * searching the layout again.
     */
    public class ManageDetailHolder extends RecyclerView.ViewHolder {
        ImageView iv_pic;
        TextView tv_name;
        TextView tv_bar;
        TextView tv_unit;
        TextView tv_spec;
        TextView tv_stock;
        TextView tv_confirm_state;

        public ManageDetailHolder(@NonNull View itemView) {
            super(itemView);
            iv_pic = itemView.findViewById(R.id.iv_pic);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_unit = itemView.findViewById(R.id.tv_unit);
            tv_bar = itemView.findViewById(R.id.tv_bar);
            tv_spec = itemView.findViewById(R.id.tv_spec);
            tv_stock = itemView.findViewById(R.id.tv_stock);
            tv_confirm_state = itemView.findViewById(R.id.tv_confirm_state);
        }
    }
}
