/*
 * Lists warehouses, each with its vehicle number, and reports the one the user taps. The list is
 * given to the constructor and each row is filled by the holder's setSingleData. A tap hands the
 * bound WarehouseCar to the listener registered with setOnItemClickListener.
 */
package com.zalveto.huibaizhen.features.returnorder.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalveto.huibaizhen.R;
import com.zalveto.huibaizhen.features.create.selectwarehouse.model.WarehouseCar;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

import java.util.List;

public class WarehouseAdapter extends RecyclerView.Adapter<WarehouseAdapter.WarehouseViewHolder> {

    private Context context;
    /**
     * Held by reference from the constructor; getItemCount reads its size, so it must not be null.
     */
    private List<WarehouseCar> mWarehouses;

    private OnItemClickListener onItemClickListener;

    public WarehouseAdapter(Context context, List<WarehouseCar> warehouses) {
        this.context = context;
        mWarehouses = warehouses;
    }

    @NonNull
    @Override
    public WarehouseViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_text_warehouse, viewGroup, false);
        return new WarehouseViewHolder(inflate);

    }

    @Override
    public void onBindViewHolder(@NonNull WarehouseViewHolder warehouseViewHolder, int i) {
        warehouseViewHolder.setSingleData(mWarehouses.get(i));
    }

    @Override
    public int getItemCount() {
        return mWarehouses.size();
    }

    class WarehouseViewHolder extends RecyclerView.ViewHolder {
        TextView tvWarehouseName;
        ImageView ivClickCheck;

        public WarehouseViewHolder(@NonNull View itemView) {
            super(itemView);
            tvWarehouseName = itemView.findViewById(R.id.tv_warehouse_name);
            ivClickCheck = itemView.findViewById(R.id.iv_click_check);
        }

        public void setSingleData(WarehouseCar warehouseCar) {
            String vehicleNumber = warehouseCar.getVehicelNummber();
            String warehouseCarName = warehouseCar.getWarehouseName();
            // The two strings are joined with no separator, so warehouse A with vehicle 12 shows
            // as A12; a null part appears as the text null.
            warehouseCarName = warehouseCarName + vehicleNumber;
            tvWarehouseName.setText(warehouseCarName);
            // Set on each bind, so the handler always refers to the warehouse now shown in this
            // recycled row.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    NBSActionInstrumentation.onClickEventEnter(view, this);
                    // The listener is called without a null check, so setOnItemClickListener must
                    // have been called before any row can be tapped.
                    onItemClickListener.onItemClickListener(warehouseCar);
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
        }
    }

    public interface OnItemClickListener {
        void onItemClickListener(WarehouseCar warehouseCar);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }
}
