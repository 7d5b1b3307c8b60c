/*
 * Shows selectable warehouses as single text rows and hands the tapped row's model to a registered
 * listener. Each WareHouseModel has a type: 0 wraps a Warehouse shown by its name, and 1 wraps a
 * WarehouseCar shown as its name followed directly by its vehicle number. The list comes from
 * setData and the listener from setOnWareHouseItemLClickListener. With no listener set, a tap does
 * nothing.
 */
package com.zalveto.huibaizhen.features.returnordernew.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalveto.huibaizhen.R;
import com.zalveto.huibaizhen.features.create.selectwarehouse.model.WareHouseModel;
import com.zalveto.huibaizhen.features.create.selectwarehouse.model.Warehouse;
import com.zalveto.huibaizhen.features.create.selectwarehouse.model.WarehouseCar;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

import java.util.List;

public class SelectWareHouseAdapter extends RecyclerView.Adapter<SelectWareHouseAdapter.SelectWareHouseHolder> {

    private Context context;
    private LayoutInflater inflater;
    private List<WareHouseModel> warehouseList;
    private OnWareHouseItemLClickListener listener;

    public SelectWareHouseAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Replaces the list reference only; the adapter keeps no copy and does not notify the
     * RecyclerView.
     */
    public void setData(List<WareHouseModel> warehouseList){
        this.warehouseList = warehouseList;
    }

    @NonNull
    @Override
    public SelectWareHouseHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_select_warehouse,parent,false);
        return new SelectWareHouseHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SelectWareHouseHolder holder, final int position) {
        WareHouseModel wareHouseModel = warehouseList.get(position);
        int modelType = warehouseList.get(position).getModelType();
        // The type decides which class the wrapped object is cast to; a type other than 0 or 1
        // leaves the text as it was.
        switch(modelType){
            case 0:
                Warehouse warehouse = (Warehouse) wareHouseModel.getWareHouseModel();
                holder.wareHouseName.setText(warehouse.getWarehouseName());
                break;
            case 1:
                WarehouseCar warehouseCar = (WarehouseCar) wareHouseModel.getWareHouseModel();
                // The name and vehicle number are joined with no separator.
                holder.wareHouseName.setText(warehouseCar.getWarehouseName()+warehouseCar.getVehicelNummber());
                break;
        }
        holder.wareHouseName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                if(listener!=null){
                    // The model is looked up with the position captured when this row was bound.
                    listener.onItemClick(warehouseList.get(position));
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null or empty list both yield 0 rows.
        if(warehouseList!=null&&warehouseList.size()!=0){
            return warehouseList.size();
        }
        return 0;
    }

    public class SelectWareHouseHolder extends RecyclerView.ViewHolder {
        TextView wareHouseName;
        public SelectWareHouseHolder(@NonNull View itemView) {
            super(itemView);
            // The whole item view is used as the TextView, so the root of item_select_warehouse
            // must be a TextView or this cast fails.
            wareHouseName = (TextView) itemView;
        }
    }

    public void setOnWareHouseItemLClickListener(OnWareHouseItemLClickListener listener){
        // A null argument is ignored, so it cannot clear a listener already set.
        if(listener!=null){
            this.listener = listener;
        }
    }

    public interface OnWareHouseItemLClickListener{
        void onItemClick(WareHouseModel info);
    }
}
