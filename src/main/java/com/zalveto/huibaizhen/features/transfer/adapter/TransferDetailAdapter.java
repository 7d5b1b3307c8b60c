/*
 * Lists the goods of one transfer order for read-only display. Each row reads a
 * ScmReserveOrderGoods, loads its picture with Glide, and shows its manufacture date or batch
 * number, name, reserved count, unit, specification and a quality label, with no input handlers.
 * The list comes from the constructor by reference and is indexed directly by position.
 */
package com.zalveto.huibaizhen.features.transfer.adapter;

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
import com.zalveto.huibaizhen.model.transfer.ReserveOrderDetail;

import java.math.BigDecimal;
import java.text.ParseException;
import java.util.List;

/**
 * 调拨详情
 */

public class TransferDetailAdapter extends RecyclerView.Adapter<TransferDetailAdapter.MyViewHolder> {

    private Context mContent;

    /**
     * Stored by reference, so rows and the count read it directly and the owner's changes appear
     * after a notify call.
     */
    private List<ReserveOrderDetail.ScmReserveOrderGoods> transferCommodityList;

    public TransferDetailAdapter(Context mContent, List<ReserveOrderDetail.ScmReserveOrderGoods> transferCommodityList) {
        this.mContent = mContent;
        this.transferCommodityList = transferCommodityList;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContent).inflate(R.layout.list_item_transfer_detail_new, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, int position) {

        final ReserveOrderDetail.ScmReserveOrderGoods commodity = transferCommodityList.get(position);

        holder.commodityName.setText(commodity.getGoodsName());
        try {
            // A manufacture date is shown as yyyy-MM-dd in preference to the batch number; on a
            // ParseException the field is left unchanged.
            if(commodity.getManufactureDate()!=null) {
                holder.commodityNo.setText(CommonUtils.dateToString(commodity.getManufactureDate(), "yyyy-MM-dd"));
            }else {
                holder.commodityNo.setText(commodity.getBatchNo());
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }

        final String imageUrl =commodity.getImageUrl();

        // The URL tag records which item the holder shows, so a late Glide result for a
        // since-recycled holder is ignored.
        holder.iv_goods_pic.setTag(imageUrl);
        Glide.with(mContent).load(imageUrl).asBitmap().placeholder(R.mipmap.icon_default).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                if (imageUrl.equals(holder.iv_goods_pic.getTag())) {
                    holder.iv_goods_pic.setImageBitmap(resource);
                }
            }

            @Override
            public void onLoadFailed(Exception e, Drawable errorDrawable) {
                // A null URL cannot be compared with the tag, so the default icon is set straight
                // away.
                if (imageUrl == null) {
                    holder.iv_goods_pic.setImageResource(R.mipmap.icon_default);
                } else if (imageUrl.equals(holder.iv_goods_pic.getTag())) {
                    holder.iv_goods_pic.setImageResource(R.mipmap.icon_default);
                }
            }
        });
        // The BigDecimal count is truncated toward zero before printing, for example 3.9 shows as
        // x3 and -1.5 as x-1.
        holder.commodityAmount.setText("x"+commodity.getReserveCount().setScale(0, BigDecimal.ROUND_DOWN).longValue());
        holder.commodityUnit.setText("单位："+commodity.getUnit() );
        holder.commodityNorm.setText(commodity.getSpecifications());
        // Any status other than the 正品 label is shown as 残品.
        if(StringUtils.isSame(commodity.getQualityStatus(),"正品")){
            holder.tv_item_ualitystatus.setText("正品");
        }else {
            holder.tv_item_ualitystatus.setText("残品");
        }
    }

    @Override
    public int getItemCount() {
        return transferCommodityList.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView commodityName;
        TextView commodityNo;
        TextView commodityAmount;
        TextView commodityUnit;
        TextView commodityNorm;
        TextView tv_item_ualitystatus;
        ImageView iv_goods_pic;

        /**
         * Finds every row view once at inflation so each bind reuses them.
         */
        MyViewHolder(View itemView) {
            super(itemView);
            commodityName = (TextView) itemView.findViewById(R.id.tv_item_commodityName);
            commodityNo = (TextView) itemView.findViewById(R.id.tv_item_commodityNo);
            commodityAmount = (TextView) itemView.findViewById(R.id.tv_item_commodityAmount);
            commodityUnit = (TextView) itemView.findViewById(R.id.tv_item_commodityUnit);
            commodityNorm = (TextView) itemView.findViewById(R.id.tv_item_commodityNorm);
            tv_item_ualitystatus =  itemView.findViewById(R.id.tv_item_ualitystatus);
            iv_goods_pic=itemView.findViewById(R.id.iv_goods_pic);
        }
    }
}
