/*
 * Lets the user choose how many units of one Good to take from each of its stock lots. Each row
 * shows a lot's manufacture date and its currentQuantity, with plus and minus buttons. The buttons
 * change that count in place on the lot object, so the picks live in the Good's own lots list
 * rather than in the adapter. Plus is refused when the lot's count has reached its available
 * count, or when the counts over all lots already reach the good's sale count. Minus stops at
 * zero.
 */
package com.zalveto.huibaizhen.features.order.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalveto.huibaizhen.R;
import com.zalveto.huibaizhen.Utils.CommonUtils;
import com.zalveto.huibaizhen.features.order.model.Good;
import com.zalveto.huibaizhen.features.order.model.ScmSaleDispatchGoodsLot;
import com.zalveto.huibaizhen.logutil.T;

import java.text.ParseException;
import java.util.List;
import java.util.Map;

public class OrderDetailsBatchAdapter extends RecyclerView.Adapter<OrderDetailsBatchAdapter.MyViewHolder> {
    private Context mContext;
    /**
     * The good being split across lots; its sale count caps the sum of picks over all lots.
     */
    private Good mGood;
    /**
     * The list returned by mGood.getGoodsLots(), which operatingQuantity reads again, so rows and
     * the total check see the same lot objects.
     */
    private List<ScmSaleDispatchGoodsLot> mGoodsLots;


    public OrderDetailsBatchAdapter(Context mContext, Good good, Map<String, Integer> inStockQuantityMap) {
        this.mContext = mContext;
        mGood = good;

        mGoodsLots = mGood.getGoodsLots();
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.module_recycle_item_batch, viewGroup, false);

        return new MyViewHolder(view);
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, @SuppressLint("RecyclerView") int i) {
        // Turns off view reuse for this holder, so it keeps the listeners and visibility set in
        // this bind.
        holder.setIsRecyclable(false);
        final long itemId = mGood.getGoodsId();
        // Sale count truncated to int; it caps the sum of every lot's pick.
        final int orderQuantity = mGood.getSaleCount().intValue();
        final ScmSaleDispatchGoodsLot goodsLot = mGoodsLots.get(i);
        String actualLotNumber = goodsLot.getManufactureDate();
        long locationId = goodsLot.getLocationId();
        final String lotNumber = goodsLot.getBatchNo();
        // Available count truncated to int; it caps this lot's own pick.
        int inStockQuantity = goodsLot.getAvailableCount().intValue();

        // Lots with nothing available are hidden but still counted by getItemCount.
        if (inStockQuantity == 0){
            holder.itemView.setVisibility(View.GONE);
            return;
        }
        formatDate(actualLotNumber, holder, goodsLot);
        // Same lot object under a second name; the minus listener works through it.
        final ScmSaleDispatchGoodsLot goodsLot1 = goodsLot;
        holder.tvIncrease.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int currentQuantity = goodsLot.getCurrentQuantity();
                // Counts rise by one per click, so equality marks the cap. For example, with
                // available 3 and a count of 3, plus shows reach_number.
                if (currentQuantity == inStockQuantity){
                    T.showShort(mContext, mContext.getResources().getString(R.string.reach_number));
                }else {
                    // Second cap: the total picked over every lot is checked against the order
                    // quantity before the +1 is applied.
                    boolean result = operatingQuantity(orderQuantity, itemId, lotNumber, locationId);
                    if (result){
                        goodsLot.setCurrentQuantity(currentQuantity + 1);
                        holder.tvItemNumber.setText(String.valueOf(goodsLot.getCurrentQuantity()));
                    }
                }
            }
        });
        holder.tvCutBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int currentQuantity = goodsLot1.getCurrentQuantity();
                // Floor at zero; under_number is shown instead of letting the count go negative.
                if (currentQuantity <1){
                    T.showShort(mContext, mContext.getResources().getString(R.string.under_number));
                }else {
                    goodsLot1.setCurrentQuantity(currentQuantity - 1);
                    holder.tvItemNumber.setText(String.valueOf(goodsLot1.getCurrentQuantity()));
                }
            }
        });

    }

    @Override
    public int getItemCount() {

        return mGoodsLots.size();
    }

    /**
     * 格式化生产日期并显示当前数量
     */
    private void formatDate(String actualLotNumber, MyViewHolder holder, ScmSaleDispatchGoodsLot goodsLot){
        // On a ParseException the stack trace is printed and the date text is not updated, but the
        // quantity below is still shown.
        try {
            String time = CommonUtils.stringDateToString(actualLotNumber, "yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd");
            holder.tvManufactureDate.setText(time);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        int number = goodsLot.getCurrentQuantity();
        holder.tvItemNumber.setText(String.valueOf(number));
    }

    /**
     * 已选数量未达到订单数量时返回 true
     */
    private boolean operatingQuantity(int orderQuantity, long itemId, String lotNumber, long locationId) {


        List<ScmSaleDispatchGoodsLot> stockDetailsList = mGood.getGoodsLots();

        // Example: sale count 5 with lots holding 2 and 3 sums to 5, so the increase is refused
        // with exceed_number. With 2 and 2 the sum is 4, and the click may add one.
        int selectQuantity = 0;
        for (ScmSaleDispatchGoodsLot good : stockDetailsList) {
            int currentQuantity = good.getCurrentQuantity();
            selectQuantity += currentQuantity;
        }
        if (selectQuantity >= orderQuantity) {
            T.showShort(mContext, mContext.getResources().getString(R.string.exceed_number));
            return false;
        }

        return true;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tvManufactureDate;
        TextView tvCutBack;
        TextView tvItemNumber;
        TextView tvIncrease;

        MyViewHolder(View itemView) {
            super(itemView);
            tvManufactureDate = itemView.findViewById(R.id.tv_manufacture_date);
            tvCutBack = itemView.findViewById(R.id.tv_cut_back);
            tvItemNumber = itemView.findViewById(R.id.tv_item_number);
            tvIncrease = itemView.findViewById(R.id.tv_increase);
        }
    }
}
