/*
 * Renders the combined warehouse list as rows, picking the layout and binding from each item's
 * modelType. getItemViewType returns modelType unchanged. As a result, type 2 gets the footer
 * holder, and types 0 and 1 get the warehouse row holder. Warehouse rows show a check mark when
 * their id equals the wareHouseId given at construction. Clicks on warehouse rows go to the
 * listener set through setOnItemClickListener.
 */
package com.zalveto.huibaizhen.features.create.selectwarehouse.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalveto.huibaizhen.R;
import com.zalveto.huibaizhen.features.create.selectwarehouse.model.WareHouseModel;
import com.zalveto.huibaizhen.features.create.selectwarehouse.model.Warehouse;
import com.zalveto.huibaizhen.features.create.selectwarehouse.model.WarehouseCar;

import java.util.List;

public class WarehouseNameAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private   Context            mContext;
    /**
     * Kept as the caller's list, not a copy, so the caller's changes show up after the adapter is
     * notified.
     */
    private   List<WareHouseModel>   mWarehouses;
    private   OnItemClickListener onItemClickListener;
    /**
     * Id of the currently chosen warehouse; any row whose id matches shows the check mark.
     */
    private long wareHouseId;
    public WarehouseNameAdapter(Context context, List<WareHouseModel>  Warehouses, long wareHouseId) {
        mContext = context;
        mWarehouses = Warehouses;
        this.wareHouseId = wareHouseId;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Type 2 gets the footer layout; every other type gets the warehouse row layout.
        if (i == 2){
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_finally_text, viewGroup, false);
            return new NoViewHolder(view);
        }
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_text_warehouse, viewGroup, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int i) {
        final WareHouseModel wareHouseModel = mWarehouses.get(i);
        //取出model的标识
        int modelType = wareHouseModel.getModelType();
        // modelType must be 0, 1 or 2 so that the holder created for the position matches the cast
        // in the chosen branch.
        switch (modelType){
            case 0:
                //处理实体仓
                physicalWareHouse(viewHolder, wareHouseModel);
                break;
            case 1:
                //处理车仓
                vehicleWareHouse(viewHolder, wareHouseModel);
                break;
            default:
                //列表尾
                defaultWareHouse(viewHolder, wareHouseModel);
                break;
        }

    }

    /**
     * Shows fixed text from resources; the item itself is not read.
     */
    private void defaultWareHouse(RecyclerView.ViewHolder viewHolder, WareHouseModel wareHouseModel) {
        NoViewHolder myViewHolder = (NoViewHolder)viewHolder;
        myViewHolder.tvNothing.setText(mContext.getString(R.string.warehouse_nothing));
    }

    private void vehicleWareHouse(RecyclerView.ViewHolder viewHolder, final WareHouseModel wareHouseModel) {
        MyViewHolder myViewHolder = (MyViewHolder)viewHolder;
        final WarehouseCar warehouseCar = (WarehouseCar)wareHouseModel.getWareHouseModel();
        String vehicleNumber = warehouseCar.getVehicelNummber();
        long warehouseId = warehouseCar.getWarehouseId();
        // Vehicle rows compare the car's warehouseId, not its own id, against the chosen id.
        if (warehouseId == wareHouseId){
            myViewHolder.clickCheck.setVisibility(View.VISIBLE);
        }else{
            // GONE is set explicitly because holders are recycled; without it, a reused row would
            // keep an earlier check mark.
            myViewHolder.clickCheck.setVisibility(View.GONE);
        }
        String warehouseName = warehouseCar.getWarehouseName();
        // Name and vehicle number are joined with no separator, e.g. "North" + "A123" gives
        // "NorthA123". A null part is printed as "null".
        warehouseName = warehouseName + vehicleNumber;
        myViewHolder.warehouseName.setText(warehouseName);

        myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read when the click happens, so it must be set before the user
                // taps a row.
                onItemClickListener.onItemClickListener(wareHouseModel);

            }
        });
    }

    private void physicalWareHouse(RecyclerView.ViewHolder viewHolder, final WareHouseModel wareHouseModel) {
        MyViewHolder myViewHolder = (MyViewHolder)viewHolder;
        final Warehouse warehouse = (Warehouse)wareHouseModel.getWareHouseModel();
        String warehouseName = warehouse.getWarehouseName();
        // Physical rows compare the warehouse's own id.
        long warehouseId = warehouse.getId();
        if (warehouseId == wareHouseId){
            myViewHolder.clickCheck.setVisibility(View.VISIBLE);
        }else{
            myViewHolder.clickCheck.setVisibility(View.GONE);
        }

        myViewHolder.warehouseName.setText(warehouseName);
        myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onItemClickListener(wareHouseModel);

            }
        });
    }

    @Override
    public int getItemCount() {
        return mWarehouses.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {   // 简单显示

        TextView warehouseName;
        ImageView clickCheck;

        MyViewHolder(@NonNull View itemView) {
            super(itemView);
            clickCheck = itemView.findViewById(R.id.iv_click_check);
            warehouseName = itemView.findViewById(R.id.tv_warehouse_name);
        }

    }

    class NoViewHolder extends RecyclerView.ViewHolder {   // 简单显示

        TextView tvNothing;
        public NoViewHolder(@NonNull View itemView) {
            super(itemView);
            tvNothing = itemView.findViewById(R.id.tv_nothing);
        }

    }


    @Override
    public int getItemViewType(int position) {
        int modelType = mWarehouses.get(position).getModelType();

        return modelType;
    }

    /**
     * Receives the clicked model; its modelType tells whether the payload is a Warehouse or a
     * WarehouseCar.
     */
    public interface OnItemClickListener {
        void onItemClickListener(WareHouseModel wareHouse);

    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }
}
