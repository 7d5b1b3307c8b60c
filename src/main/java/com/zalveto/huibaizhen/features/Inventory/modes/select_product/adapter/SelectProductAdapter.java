/*
 * Shows a list of inventory goods in a RecyclerView, one row per entry, filling each row's image,
 * name, barcode, unit, spec and stock count. setData hands in the list, and getItemCount and
 * onBindViewHolder read it by position. Each bind starts an asynchronous Glide bitmap load into
 * the row's image, and the image view's tag holds the url that row now expects. Row taps go to the
 * optional OnClickItemListener with the bound position.
 */
package com.zalveto.huibaizhen.features.Inventory.modes.select_product.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.zalveto.huibaizhen.R;
import com.zalveto.huibaizhen.Utils.RoundImageView;
import com.zalveto.huibaizhen.features.Inventory.modes.detail.entity.InventoryDetailResponseEntity;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

import java.util.List;

public class SelectProductAdapter extends RecyclerView.Adapter<SelectProductAdapter.SelectProductHolder> {

    /**
     * Null until setOnClickItemListener is called; taps do nothing while it is null.
     */
    private OnClickItemListener listener;

    public interface OnClickItemListener {
        void onItemClick(int position);
    }

    public void setOnClickItemListener(OnClickItemListener listener) {
        this.listener = listener;
    }

    /**
     * Read by both getItemCount and onBindViewHolder; it stays null until setData, and until then
     * the count is zero.
     */
    private List<InventoryDetailResponseEntity.GoodsEntity> productList;
    /**
     * Used as the Glide load scope for every row image.
     */
    private Context context;

    public SelectProductAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * Built once from the constructor's context and reused for every row layout.
     */
    private LayoutInflater inflater;

    @NonNull
    @Override
    public SelectProductHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // attachToRoot is false because the RecyclerView adds the row itself.
        View v = inflater.inflate(R.layout.item_product_list, viewGroup, false);
        return new SelectProductHolder(v);
    }

    /**
     * Keeps the list reference as given and triggers no refresh, so rows change only after the
     * RecyclerView is told the data changed.
     */
    public void setData(List<InventoryDetailResponseEntity.GoodsEntity> dataList) {
        this.productList = dataList;
    }

    @Override
    public void onBindViewHolder(@NonNull final SelectProductHolder holder, @SuppressLint("RecyclerView") final int i) {
        final InventoryDetailResponseEntity.GoodsEntity entity = productList.get(i);
        final String url = entity.getMainImage();
        // tag the view so a recycled holder ignores bitmaps loaded for an older url
        holder.iv_pic.setTag(url);
        // asBitmap with a SimpleTarget hands the decoded bitmap to the callbacks below instead of
        // setting it directly, which lets each callback check the tag first; the placeholder shows
        // while the load runs.
        Glide.with(context).
                load(url).
                asBitmap()
                .placeholder(R.mipmap.icon_default)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> arg1) {
                        // Applies the bitmap only if the row still expects this url; a holder
                        // rebound to another entry carries a different tag by now.
                        if (url.equals(holder.iv_pic.getTag())) {
                            holder.iv_pic.setImageBitmap(resource);
                        }
                    }

                    @Override
                    public void onLoadFailed(Exception errorMsg, Drawable drawable) {
                        // A null url has no tag to compare against, so the default icon is set
                        // straight away.
                        if (url == null) {
                            holder.iv_pic.setImageResource(R.mipmap.icon_default);
                        } else if (url.equals(holder.iv_pic.getTag())) {
                            holder.iv_pic.setImageResource(R.mipmap.icon_default);
                        }

                    }
                });

        // getRealStr turns null text fields into empty text; stock is numeric and goes through
        // String.valueOf instead.
        holder.tv_name.setText(getRealStr(entity.getGoodsName()));
        holder.tv_bar.setText(getRealStr(entity.getBarcode()));
        holder.tv_unit.setText(getRealStr(entity.getUnit()));
        holder.tv_spec.setText(getRealStr(entity.getSpecifications()));
        holder.tv_stock.setText(String.valueOf(entity.getStockCount()));

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The enter and exit calls bracket the listener call for the imported click
                // instrumentation.
                NBSActionInstrumentation.onClickEventEnter(v, this);
                if (listener != null) {
                    listener.onItemClick(i);
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    /**
     * TextUtils.isEmpty is true for null as well as for zero length, so getRealStr(null) returns
     * an empty string, while "500ml" passes through unchanged.
     */
    private String getRealStr(String str) {
        return TextUtils.isEmpty(str) ? "" : str;
    }

    @Override
    public int getItemCount() {
        return productList == null ? 0 : productList.size();
    }

    /**
     * Looks up the row's six views once per holder, so binding a recycled row does no view
     * lookups.
     */
    class SelectProductHolder extends RecyclerView.ViewHolder {
        RoundImageView iv_pic;
        TextView tv_name, tv_bar, tv_spec, tv_unit, tv_stock;

        public SelectProductHolder(@NonNull View itemView) {
            super(itemView);
            iv_pic = itemView.findViewById(R.id.iv_pic);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_bar = itemView.findViewById(R.id.tv_bar);
            tv_spec = itemView.findViewById(R.id.tv_spec);
            tv_unit = itemView.findViewById(R.id.tv_unit);
            tv_stock = itemView.findViewById(R.id.tv_stock);
        }
    }
}
