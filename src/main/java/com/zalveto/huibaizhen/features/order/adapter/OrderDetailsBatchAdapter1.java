/*
 * Shows one row for each lot of a single Good. Each row has the lot's available stock, its
 * manufacture date and its current quantity, plus increase and decrease buttons. An increase goes
 * through operatingQuantity. That method finds the GoodsEntity by goodsId, the GoodNumEntity by
 * the good's id and the BatchNumEntity by the lot id, and it raises the counts only while both
 * totals exceed their used amounts. A decrease lowers the lot quantity and both used amounts by
 * one. The goodsEntities list comes from the caller and is changed in place, so the caller's list
 * always carries these used counts.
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

import com.blankj.utilcode.util.ToastUtils;
import com.zalveto.huibaizhen.R;
import com.zalveto.huibaizhen.Utils.CommonUtils;
import com.zalveto.huibaizhen.features.order.entity.BatchNumEntity;
import com.zalveto.huibaizhen.features.order.entity.GoodNumEntity;
import com.zalveto.huibaizhen.features.order.entity.GoodsEntity;
import com.zalveto.huibaizhen.features.order.model.Good;
import com.zalveto.huibaizhen.features.order.model.ScmSaleDispatchGoodsLot;
import com.zalveto.huibaizhen.logutil.T;

import java.text.ParseException;
import java.util.List;

public class OrderDetailsBatchAdapter1 extends RecyclerView.Adapter<OrderDetailsBatchAdapter1.MyViewHolder>{
    private Context mContext;
    private Good mGood;
    private List<GoodsEntity> goodsEntities;
    private List<ScmSaleDispatchGoodsLot> mGoodsLots;


    public OrderDetailsBatchAdapter1(Context context, Good good, List<GoodsEntity> goodsEntities) {
        mContext = context;
        mGood = good;
        this.goodsEntities = goodsEntities;
        // Lots are read once from the good here. Each row's position indexes this list, and
        // getItemCount uses its size.
        mGoodsLots = mGood.getGoodsLots();
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.module_recycle_item_batch, parent, false);
        MyViewHolder holder = new MyViewHolder(view);
        return holder;
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        // Rows are never reused. Nothing in the bind sets visibility back to VISIBLE, so a row
        // hidden for zero stock would stay hidden if it were recycled for another lot.
        holder.setIsRecyclable(false);
        final long goodsId = mGood.getGoodsId();
        // intValue drops any fraction of the BigDecimal sale count.
        final int saleCount = mGood.getSaleCount().intValue();
        final long id = mGood.getId();
        final ScmSaleDispatchGoodsLot goodsLot = mGoodsLots.get(position);
        String actualLotNumber = goodsLot.getManufactureDate();  //生产日期
        goodsLot.getLocationId();   //库位id
        goodsLot.getBatchNo();         //批次号
        final long batchId = goodsLot.getId();
        // intValue truncates the available stock. This value is the ceiling the increase button
        // checks against.
        final int inStockQuantity = goodsLot.getAvailableCount().intValue();  //可用库存
        holder.tv_kucun.setText("库存 "+inStockQuantity);  //可用库存
        // The stock label is set before this return, so hidden rows still carry it. Zero-stock
        // lots get no date, quantity or click listeners, and they still count toward getItemCount.
        if (inStockQuantity == 0){
            holder.itemView.setVisibility(View.GONE);
            return;
        }
        //批次
        try {
            // Turns a yyyy-MM-dd'T'HH:mm:ss value into its yyyy-MM-dd part. If parsing fails, the
            // exception is only printed and the date text keeps whatever the layout holds.
            String string = CommonUtils.stringDateToString(actualLotNumber,"yyyy-MM-dd'T'HH:mm:ss","yyyy-MM-dd");
            holder.tvManufactureDate.setText(string);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        //数量
        holder.tvItemNumber.setText(String.valueOf(goodsLot.getCurrentQuantity()));


        holder.tvIncrease.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The quantity is read from the lot at click time, not at bind time, so repeated
                // clicks build on the value the last click stored.
                int currentQuantity = goodsLot.getCurrentQuantity();
                // The per-lot cap is the available stock. For example, with stock 3 and quantity 3
                // the toast is shown and nothing changes.
                if (currentQuantity == inStockQuantity){
                    T.showShort(mContext,"已达到最大批次数量！");
                    return;
                }else {
                    // operatingQuantity both checks the limits and increments the good-level and
                    // batch-level used amounts. The lot quantity is raised only when it returns
                    // true, which keeps all three counters in step.
                    boolean isCanInscrease = operatingQuantity(saleCount,goodsId,batchId,id);
                    if (isCanInscrease){
                        goodsLot.setCurrentQuantity(currentQuantity+1);  //当前批次可用库存放操作（增加）
                        holder.tvItemNumber.setText(String.valueOf(goodsLot.getCurrentQuantity()));
                    }
                }

            }
        });
        holder.tvCutBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int currentQuantity = goodsLot.getCurrentQuantity();
                // At quantity 0 only the under_number message is shown, so the quantity never goes
                // negative.
                if(currentQuantity<1){
                    T.showShort(mContext,mContext.getResources().getString(R.string.under_number));
                    return;
                }else {
                    //对当前批次数量加减一
                    goodsLot.setCurrentQuantity(currentQuantity-1);  //当前批次可用库存放操作（减少）
                    holder.tvItemNumber.setText(String.valueOf(goodsLot.getCurrentQuantity()));

                    //对总数量进行减一操作
                    //1.得到该商品的GoodsEntity
                    GoodsEntity goodsEntity = getGoodsEntity(goodsId);
                    //2.根据商品的id得到该商品的规格List<GoodNumEntity>
                    List<GoodNumEntity> goodNumEntities = goodsEntity.getGoodNumEntities();
                    // The lookups return null when no id matches, and this path uses the result
                    // directly. An entity for goodsId, id and batchId must therefore already exist
                    // in goodsEntities.
                    GoodNumEntity goodNumEntity = getGoodNumEntity(goodNumEntities, id);
                    //已用数量减一
                    goodNumEntity.setUsedAmount(goodNumEntity.getUsedAmount()-1);
                    //3.获取该规格下所有的批次信息List<BatchNumEntity>
                    List<BatchNumEntity> batchNumEntities = goodsEntity.getBatchNumEntities();
                    BatchNumEntity batchNumEntity = getBatchNumEntity(batchNumEntities, batchId);
                    //已用数量减一
                    batchNumEntity.setUsedAmount(batchNumEntity.getUsedAmount()-1);

                }

            }
        });
    }

    @Override
    public int getItemCount() {
        // Counts every lot, including the zero-stock rows that are bound as GONE.
        return mGoodsLots.size();
    }

    /**
     * 对可用批次数量进行操作
     */
    private boolean operatingQuantity(int saleCount, long goodsId, long batchId, long id){
        // Returns true only when both limits allow one more unit. Example: good total 5 and used
        // 4, batch total 2 and used 2 gives the exceed_number toast, false, and no change. Good
        // 5/4 with batch 3/1 moves the used amounts to 5 and 2 and returns true.
        boolean isCanInscrease = false;
        //1.得到该商品的GoodsEntity
        GoodsEntity goodsEntity = getGoodsEntity(goodsId);
        //2.根据商品的id得到该商品的规格List<GoodNumEntity>
        List<GoodNumEntity> goodNumEntities = goodsEntity.getGoodNumEntities();
        //根据规格信息上面的sku得到该规格的实体类
        GoodNumEntity goodNumEntity = getGoodNumEntity(goodNumEntities, id);
        //判断可用数量和设置的最大数量的判断  设置的最大数量大于已有数量 才可以增加 否则 不予增加
        if (goodNumEntity.getTotalAmount() > goodNumEntity.getUsedAmount()){
            //3.获取该规格下所有的批次信息List<BatchNumEntity>
            List<BatchNumEntity> batchNumEntities = goodsEntity.getBatchNumEntities();
            BatchNumEntity batchNumEntity = getBatchNumEntity(batchNumEntities, batchId);
            //4.判断当前批次可用数量最大值是否已达到最大批次数量//判断设置的最大数量和已有的已用数量  如果设置的最大数量大于已有的已用数量 才可以继续增加
            if (batchNumEntity.getTotalAmount() > batchNumEntity.getUsedAmount()){
                isCanInscrease = true;
                //对已用总数量进行加一操作
                goodNumEntity.setUsedAmount(goodNumEntity.getUsedAmount() + 1);  //订单总数量上的已有数量
                //对当前规格下的该批次可用数量加一操作
                batchNumEntity.setUsedAmount(batchNumEntity.getUsedAmount() + 1);  //当前批次下的已有数量加一
            }else {
                ToastUtils.showShort(mContext.getResources().getString(R.string.exceed_number));
            }
        }else {
            ToastUtils.showShort(mContext.getResources().getString(R.string.exceed_number));
        }
        return isCanInscrease;
    }

    /**
     * 根据商品的id得到该商品的GoodsEntity
     */
    private GoodsEntity getGoodsEntity(long id){
        // Linear search by goodsId where the first match wins. Returns null when no entry has that
        // id.
        int miniIndex = -1;
        for (int i = 0; i < goodsEntities.size(); i++) {
            if (goodsEntities.get(i).getGoodsId() == id){
                miniIndex = i;
                break;
            }
        }
        if (miniIndex == -1){
            return null;
        }
        return goodsEntities.get(miniIndex);
    }

    private GoodNumEntity getGoodNumEntity(List<GoodNumEntity> goodNumEntities,long id){
        int miniIndex = -1;
        // A null or empty list leaves the index at -1, so the method returns null. Otherwise the
        // first entry whose id matches is returned.
        if (goodNumEntities == null || goodNumEntities.size() <= 0){

        }else {
            for (int i = 0; i < goodNumEntities.size(); i++) {
                if (goodNumEntities.get(i).getId() == id){
                    miniIndex = i;
                    break;
                }
            }
        }
        if (miniIndex == -1){
            return null;
        }
        return goodNumEntities.get(miniIndex);
    }

    /**
     * Works the same way as getGoodNumEntity but matches on the lot id. Returns null for a null
     * list, an empty list or no match.
     */
    private BatchNumEntity getBatchNumEntity(List<BatchNumEntity> batchNumEntities,long batchId){
        int miniIndex = -1;
        if (batchNumEntities == null || batchNumEntities.size() <= 0){

        }else {
            for (int i = 0; i < batchNumEntities.size(); i++) {
                if (batchNumEntities.get(i).getId() == batchId){
                    miniIndex = i;
                    break;
                }
            }
        }
        if (miniIndex == -1){
            return null;
        }
        return batchNumEntities.get(miniIndex);
    }

    /**
     * Holds the row's text views, found by id in module_recycle_item_batch.
     */
    class MyViewHolder extends RecyclerView.ViewHolder{

        TextView tvManufactureDate;
        TextView tvCutBack;
        TextView tvItemNumber;
        TextView tvIncrease;
        TextView tv_kucun;  //库存

        MyViewHolder(View itemView) {
            super(itemView);
            tvManufactureDate = (TextView) itemView.findViewById(R.id.tv_manufacture_date);
            tvCutBack = (TextView) itemView.findViewById(R.id.tv_cut_back);
            tvItemNumber = (TextView) itemView.findViewById(R.id.tv_item_number);
            tvIncrease = (TextView) itemView.findViewById(R.id.tv_increase);
            tv_kucun = (TextView) itemView.findViewById(R.id.tv_kucun);

        }
    }
}
