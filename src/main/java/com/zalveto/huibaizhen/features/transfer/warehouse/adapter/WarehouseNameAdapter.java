/*
 * Shows a list of Filters entries as warehouse rows, with a placeholder row for any entry whose
 * nothing-type is 1. getItemViewType reads each entry's getNothingType, and onCreateViewHolder
 * inflates the layout for that value. onBindViewHolder rereads the same field to decide which
 * holder class to cast to, so the field must not change between creating and binding a row. Taps
 * on warehouse rows go to the listener set through setOnItemClickListener.
 */
package com.zalveto.huibaizhen.features.transfer.warehouse.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalveto.huibaizhen.R;
import com.zalveto.huibaizhen.model.reconsitution.Filters;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

import java.util.List;

public class WarehouseNameAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private List<Filters> filtersList;
    /**
     * Nothing-type value that selects the placeholder row; every other value, HAVETYPE included,
     * gets a warehouse row.
     */
    private final int NOTHINGTYPE = 1;
    private final int HAVETYPE = 2;
    /**
     * The list is stored by reference, so its size and order drive getItemCount and positions, and
     * changes to it need a notify call on this adapter.
     */
    public WarehouseNameAdapter(Context mContext, List<Filters> filtersList) {
        this.mContext = mContext;
        this.filtersList = filtersList;

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
       if(viewType==NOTHINGTYPE){
           View view = LayoutInflater.from(mContext).inflate(R.layout.item_finally_text,viewGroup,false);
           NoViewholder myViewHolder = new NoViewholder(view);
           return myViewHolder;
       }else{
           View view = LayoutInflater.from(mContext).inflate(R.layout.item_text_warehouse,viewGroup,false);

           MyViewHolder myViewHolder = new MyViewHolder(view);
           return myViewHolder;
       }
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder viewHolder, int i) {
        final Filters filters = filtersList.get(i);
        // Branches on the same field getItemViewType returned, which is why the cast below matches
        // the holder built for this position.
        if(filters.getNothingType()==NOTHINGTYPE){
            final NoViewholder noViewholder = (NoViewholder) viewHolder;
            noViewholder.tvNothing.setText(R.string.warehouse_nothing);

        }else{
            final MyViewHolder myViewHolder = (MyViewHolder) viewHolder;
            String locationName = filters.getLocationName();
            myViewHolder.warehouseName.setText(locationName);
            // The check icon shows for entries not yet added (isAdd false) and is hidden for added
            // ones.
            if(!filters.isAdd()){
                myViewHolder.clickCheck.setVisibility(View.VISIBLE);

            }else{
                myViewHolder.clickCheck.setVisibility(View.GONE);
            }
            // A new listener is attached on every bind so a recycled row reports the entry now
            // bound to it; the listener field must be set before any row is tapped.
            myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    NBSActionInstrumentation.onClickEventEnter(view, this);
                    onItemClickLintener.onItemClickListener(filters);
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
        }

    }

    @Override
    public int getItemCount() {
        return filtersList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // For example, a value of 1 gives the item_finally_text placeholder and a value of 2 gives
        // item_text_warehouse.
        return filtersList.get(position).getNothingType();
    }

    public interface OnItemClickListener{
        void onItemClickListener(Filters filters);
    }
    private OnItemClickListener onItemClickLintener;

    public void setOnItemClickListener(OnItemClickListener listener){
        this.onItemClickLintener = listener;
    }
    /**
     * Holds the check icon and the name text of one warehouse row.
     */
    class MyViewHolder extends RecyclerView.ViewHolder{
        ImageView clickCheck;
        TextView warehouseName;
        MyViewHolder(@NonNull View itemView) {
            super(itemView);

            clickCheck = itemView.findViewById(R.id.iv_click_check);
            warehouseName = itemView.findViewById(R.id.tv_warehouse_name);
        }
    }
    class NoViewholder extends RecyclerView.ViewHolder{
        TextView tvNothing;
        NoViewholder(@NonNull View itemView) {
            super(itemView);
            tvNothing = itemView.findViewById(R.id.tv_nothing);
        }
    }
}
