/*
 * Renders the lines of one price sheet, each PriceItem as a row of name, validity period and
 * price. Both dates are reformatted to yyyy.MM.dd through CommonUtils. The period is built from a
 * string-resource prefix, the begin date, a separator resource and the end date.
 */
package com.zalveto.huibaizhen.features.commodity.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalveto.huibaizhen.R;
import com.zalveto.huibaizhen.Utils.CommonUtils;
import com.zalveto.huibaizhen.Utils.StringUtils;
import com.zalveto.huibaizhen.model.reconsitution.PriceItem;

import java.text.ParseException;
import java.util.List;

public class CommodityPriceAdapter extends RecyclerView.Adapter<CommodityPriceAdapter.MyViewHolder> {
    private Context mContext;
    private List<PriceItem> itemPriceModels;
    private int size;
    private int type;

    public CommodityPriceAdapter(Context context, List<PriceItem> itemPriceModels, int type) {
        this.mContext = context;
        this.itemPriceModels = itemPriceModels;
        this.type = type;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.recycleview_item_price, parent, false);
        MyViewHolder myViewHolder = new MyViewHolder(view);
        return myViewHolder;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // Both times start as null and are filled in inside the try block below.
        PriceItem priceItem = itemPriceModels.get(position);
        String endTime = null;
        String beginTime = null;

        holder.tv_show_name.setText(priceItem.getName());

        try {
            // A blank end time is not parsed and becomes an empty string, so the period ends right
            // after the separator; the begin time is always parsed.
            if (StringUtils.isNotBlank(priceItem.getEndTime())) {
                endTime = CommonUtils.dateToString(priceItem.getEndTime(), "yyyy.MM.dd");
            } else {
                endTime = "";
            }
            beginTime = CommonUtils.dateToString(priceItem.getBeginTime(), "yyyy.MM.dd");
        } catch (ParseException e) {
            e.printStackTrace();
        }
        holder.tv_show_time.setText(mContext.getString(R.string.times_of) + beginTime + mContext.getString(R.string.one_horizontal) + endTime);
        // Concatenating with an empty string turns the price into text whatever its type.
        holder.tv_show_price.setText(priceItem.getPrice() + "");

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be created before its data arrives.
        if (itemPriceModels == null || itemPriceModels.size() == 0) {
            return 0;
        } else {
            return itemPriceModels.size();
        }
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_show_name;// 名称
        TextView tv_show_time;// 时间
        TextView tv_show_price;// 价格

        public MyViewHolder(View itemView) {
            super(itemView);
            tv_show_name = (TextView) itemView.findViewById(R.id.tv_show_name);
            tv_show_time = (TextView) itemView.findViewById(R.id.tv_show_time);
            tv_show_price = (TextView) itemView.findViewById(R.id.tv_show_price);
        }
    }


}
