/*
 * Lists the goods lines of a return order; each row shows the name, an image, the manufacture date
 * or batch number, the returned quantity, the unit, the specification and one of two quality
 * labels. Images load asynchronously through Glide into a plain target. The image view's tag
 * carries the URL, so a recycled row ignores a bitmap that arrives for the item it showed earlier.
 */
package com.zalveto.huibaizhen.UIFuntionModel.HBZReturn.adapter;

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
import com.zalveto.huibaizhen.Utils.CommonUtils;
import com.zalveto.huibaizhen.Utils.StringUtils;
import com.zalveto.huibaizhen.model.reserveandreturn.ReturnBunkItemsRequest;

import java.math.BigDecimal;
import java.text.ParseException;
import java.util.List;

public class WarehouseDetailAdapter extends RecyclerView.Adapter<WarehouseDetailAdapter.MyViewHolder> {

    private List<ReturnBunkItemsRequest> transferCommodityList;
    private Context mContent;

    /**
     * Holds the caller's list by reference; getItemCount reads its current size.
     */
    public WarehouseDetailAdapter(Context context, List<ReturnBunkItemsRequest> mTransferCommodityList){
        mContent = context;
        transferCommodityList = mTransferCommodityList;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mContent).inflate(R.layout.list_item_transfer_detail_new, parent, false);
        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, int position) {
        final ReturnBunkItemsRequest commodity = transferCommodityList.get(position);

        holder.commodityName.setText(commodity.getGoodsName());
        final String imageUrl = commodity.getImageUrl();
        // Tagging must happen before the load starts, because by the time the callbacks run the
        // holder may be bound to another position.
        holder.iv_goods_pic.setTag(imageUrl);

        // Loading into a SimpleTarget rather than the ImageView means nothing is set on the view
        // unless the callbacks below do it.
        Glide.with(mContent)
                .load(imageUrl)
                .asBitmap()
                .placeholder(R.mipmap.icon_default)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                        // A stale bitmap for a recycled row is dropped silently, and the row keeps
                        // whatever image it already shows.
                        if (imageUrl.equals(holder.iv_goods_pic.getTag())) {
                            holder.iv_goods_pic.setImageBitmap(resource);
                        }
                    }

                    @Override
                    public void onLoadFailed(Exception e, Drawable errorDrawable) {
                        // A null URL is handled first because calling equals on it would throw;
                        // the row then gets the default icon whatever its tag.
                        if (imageUrl == null) {
                            holder.iv_goods_pic.setImageResource(R.mipmap.icon_default);
                        } else if (imageUrl.equals(holder.iv_goods_pic.getTag())) {
                            holder.iv_goods_pic.setImageResource(R.mipmap.icon_default);
                        }
                    }
                });
        try {
            // The commodityNo field shows the manufacture date when present and otherwise the
            // batch number; if formatting throws, the field keeps whatever a recycled row had.
            if (commodity.getManufactureDate() != null) {
                holder.commodityNo.setText(CommonUtils.dateToString(commodity.getManufactureDate(), "yyyy-MM-dd"));
            } else {
                holder.commodityNo.setText(commodity.getBatchNo());
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // The quantity is truncated to whole units, so a return count of 3.7 shows as "x3".
        holder.commodityAmount.setText("x" + commodity.getReturnCount().setScale(0, BigDecimal.ROUND_DOWN).longValue());
        holder.commodityUnit.setText("单位：" + commodity.getUnit());
        holder.commodityNorm.setText(commodity.getSpecifications());

        // Only an exact match with this literal gets the first label, and any other quality status
        // value gets the second.
        if (StringUtils.isSame(commodity.getQualityStatus(), "正品")) {
            holder.tv_item_ualitystatus.setText(mContent.getString(R.string.trans_zhengpin_des));
        } else {
            holder.tv_item_ualitystatus.setText(mContent.getString(R.string.trans_canpin_des));
        }
    }

    @Override
    public int getItemCount() {
        return transferCommodityList.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder{
        TextView commodityName;
        TextView commodityNo;
        TextView commodityAmount;
        TextView commodityUnit;
        TextView commodityNorm;
        TextView tv_item_ualitystatus;
        ImageView iv_goods_pic;
        MyViewHolder(View itemView) {
            super(itemView);
            commodityName = itemView.findViewById(R.id.tv_item_commodityName);
            commodityNo = itemView.findViewById(R.id.tv_item_commodityNo);
            commodityAmount = itemView.findViewById(R.id.tv_item_commodityAmount);
            commodityUnit = itemView.findViewById(R.id.tv_item_commodityUnit);
            commodityNorm = itemView.findViewById(R.id.tv_item_commodityNorm);
            tv_item_ualitystatus = itemView.findViewById(R.id.tv_item_ualitystatus);
            iv_goods_pic = itemView.findViewById(R.id.iv_goods_pic);
        }
    }
}
