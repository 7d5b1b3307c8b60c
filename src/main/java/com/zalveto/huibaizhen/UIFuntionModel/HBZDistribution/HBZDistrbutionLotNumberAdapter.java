/*
 * Shows one row per StockDetails (lot) of an order line, where each row has a lot checkbox, a unit
 * label, a count and plus/minus buttons. The first time a row is bound, the adapter gives it part
 * of the order quantity, filling rows in the order they are first bound. It takes stock from
 * inStockQuantityMap, a map owned by the caller and keyed by itemId concatenated with the lot
 * number, and carries the unfilled rest in remainingQuantity. Plus and minus move one unit at a
 * time between a row's current quantity and the map, and stateClick checks the box whenever the
 * shown count is above zero.
 */
package com.zalveto.huibaizhen.UIFuntionModel.HBZDistribution;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.zalveto.huibaizhen.R;
import com.zalveto.huibaizhen.logutil.T;
import com.zalveto.huibaizhen.model.StockDetails;
import com.zalveto.huibaizhen.model.order.OrderDetailsModel;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class HBZDistrbutionLotNumberAdapter extends RecyclerView.Adapter<HBZDistrbutionLotNumberAdapter.MyViewHolder> {
    private Context mContent;
    private OrderDetailsModel orderDetailsModel;
    private List<StockDetails> stockDetailsList;
    /**
     * The caller's map is changed in place, so any other code that holds it sees the free stock
     * left after every split and every plus or minus.
     */
    private Map<String, Integer> inStockQuantityMap;

    // 判断还需批次数量
    private int remainingQuantity;

    // Positions whose share of the order has already been taken from free stock.
    private final Set<Integer> splitPositions = new HashSet<>();

    public HBZDistrbutionLotNumberAdapter(Context context, OrderDetailsModel orderDetailsModel, Map<String, Integer> inStockQuantities){
        this.mContent = context;
        this.orderDetailsModel = orderDetailsModel;
        this.inStockQuantityMap = inStockQuantities;

        // This is the model's own list reference, and operatingQuantity fetches the list again
        // from the model, so both work on the same StockDetails objects.
        this.stockDetailsList = orderDetailsModel.getStockDetailsList();

        remainingQuantity = orderDetailsModel.getQuantity();
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContent).inflate(R.layout.recycleview_item_hbzbatch, viewGroup,false);
        MyViewHolder myViewHolder = new MyViewHolder(view);
        return myViewHolder;
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, @SuppressLint("RecyclerView") int position) {
        String itemUnit = orderDetailsModel.getItem_unit();
        final long itemId = orderDetailsModel.getItemID();
        final int orderQuantity = orderDetailsModel.getQuantity();

        // 获取商品对应的preLotNumber, 及lotNumber, 及对应的商品数量
        final StockDetails stockDetails = stockDetailsList.get(position);
        String preLotNumber = stockDetails.getActualLotNumber();
        // 订单的原始LotNUmber
        final String lotNumber = stockDetails.getLotNumber();
        final int inStockQuantity = stockDetails.getQuantity();

        // 为商品批次号填充对应的库存数量
        Integer integer = inStockQuantityMap.get(itemId + lotNumber);
        // The key is seeded with this lot's stock quantity only when it is absent, so values
        // already in the caller's map are kept. For example, itemId 12 and lot "L3" give the key
        // "12L3".
        if (integer == null){
            inStockQuantityMap.put(itemId + lotNumber, inStockQuantity);
        }

        holder.checkboxLotNumber.setText(preLotNumber);
        holder.tvUnit.setText(itemUnit);

        // 判断从商品库存数量中剔除相应货品
        Integer lotNumberQuantity = inStockQuantityMap.get(itemId + lotNumber);
        // Set.add returns false for a position already split, which stops a re-bound recycled row
        // from taking stock a second time.
        if (!splitPositions.add(position)){
            // Already split on an earlier bind; shows the kept count without taking stock again.
            holder.tvCommodityCount.setText(String.valueOf(stockDetails.getCurrentQuantity()));
        } else if (lotNumberQuantity >= remainingQuantity){

            holder.tvCommodityCount.setText(String.valueOf(remainingQuantity));
            stockDetails.setCurrentQuantity(remainingQuantity);
            inStockQuantityMap.put(itemId + lotNumber, lotNumberQuantity - remainingQuantity);
            remainingQuantity = 0;

        }else {
            holder.tvCommodityCount.setText(String.valueOf(lotNumberQuantity));
            // 为对应的批次号填充商品数量
            stockDetails.setCurrentQuantity(lotNumberQuantity);
            inStockQuantityMap.put(itemId + lotNumber, 0);
            remainingQuantity = remainingQuantity - lotNumberQuantity;
        }
        // Must run after the count text is set, because stateClick reads the checkbox state back
        // from that text.
        stateClick(holder);

        holder.tvPlusCount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                int currentQuantity = stockDetails.getCurrentQuantity();

                // Plus is refused once the row's count reaches the lot's stock quantity captured
                // at bind time, before any map check runs.
                if(currentQuantity == inStockQuantity){
                    T.showShort(mContent, mContent.getResources().getString(R.string.reach_number));
                }else {
                    // Decrements the lot's free stock in the map only when it returns true, so the
                    // row count and the map change together.
                    boolean result = operatingQuantity(orderQuantity, itemId, lotNumber);
                   if (result){
                       int currentCount = currentQuantity;
                       currentCount ++;
                       stockDetails.setCurrentQuantity(currentCount);
                       holder.tvCommodityCount.setText(String.valueOf(stockDetails.getCurrentQuantity()));

                       stateClick(holder);
                   }
               }
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        holder.tvMinusCount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                int currentQuantity = stockDetails.getCurrentQuantity();

                if (currentQuantity < 1){
                    T.showShort(mContent, mContent.getResources().getString(R.string.under_number));
                }else {
                    // 为对应的批次号填充商品数量,并更新商品库存数量
                    Integer orderStock = inStockQuantityMap.get(itemId + lotNumber);
                    stockDetails.setCurrentQuantity(currentQuantity - 1);
                    inStockQuantityMap.put(itemId + lotNumber, orderStock + 1);

                    holder.tvCommodityCount.setText(String.valueOf(stockDetails.getCurrentQuantity()));
                    stateClick(holder);
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    @Override
    public int getItemCount() {
        return stockDetailsList.size();
    }

    // 判断复选框是否选中
    private void stateClick(MyViewHolder holder){
        String count = holder.tvCommodityCount.getText().toString();

        int commodityCount = Integer.valueOf(count);
        if (commodityCount > 0){
            holder.checkboxLotNumber.setChecked(true);
        }else {
            holder.checkboxLotNumber.setChecked(false);
        }
    }

    // 计算商品库存数量
    private boolean operatingQuantity(int orderQuantity, long itemId, String lotNumber){
        // Starts at 1 to count the unit about to be added, then adds every row's current quantity.
        // With rows at 6 and 4 on an order of 10, the total is 11, which is more than 10, so the
        // plus is rejected.
        int selectQuantity = 1;
        List<StockDetails> stockDetailsList = orderDetailsModel.getStockDetailsList();
        for (StockDetails stockDetail: stockDetailsList) {
            int currentQuantity = stockDetail.getCurrentQuantity();
            selectQuantity += currentQuantity;
        }
        //  判断库存数量
        Integer integer = inStockQuantityMap.get(itemId + lotNumber);
        // A lot with no free stock left is rejected before the order-total check, with the same
        // message used for the per-row limit.
        if (integer < 1){
            T.showShort(mContent, mContent.getResources().getString(R.string.reach_number));
            return false;
        }else if (selectQuantity > orderQuantity){
            T.showShort(mContent, mContent.getResources().getString(R.string.exceed_number));
            return false;
        }else {
            inStockQuantityMap.put(itemId + lotNumber, integer - 1);
        }
        return true;
    }

    /**
     * Caches the row's child views once per inflated item, so binds do not repeat findViewById.
     */
    class MyViewHolder extends RecyclerView.ViewHolder{

        CheckBox checkboxLotNumber;
        TextView tvPlusCount, tvCommodityCount, tvMinusCount, tvUnit;
        MyViewHolder(@NonNull View itemView) {
            super(itemView);
            checkboxLotNumber = itemView.findViewById(R.id.checkbox_lot_number);
            tvPlusCount = itemView.findViewById(R.id.textview_plus_count);
            tvCommodityCount = itemView.findViewById(R.id.textview_commomodity_count);
            tvMinusCount = itemView.findViewById(R.id.textview_minus_count);
            tvUnit = itemView.findViewById(R.id.textview_unit);
        }
    }
}
