/*
 * Shows a list of Filters as toggleable text chips whose activated state and text colour follow
 * each filter's isAdd flag. A tap flips that flag on the object inside the caller's list, so the
 * caller can read the choices back from the same list. No notify call is made; the tapped view is
 * restyled directly in the click handler.
 */
package com.zalveto.huibaizhen.features.commodity.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalveto.huibaizhen.R;
import com.zalveto.huibaizhen.model.reconsitution.Filters;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

import java.util.List;

public class CommodityInformationFiltrateAdapter extends RecyclerView.Adapter<CommodityInformationFiltrateAdapter.MyViewHolder> {
    /**
     * Kept by reference, so toggles made here are visible to whoever owns the list.
     */
    private List<Filters> filtersList;
    private Context mContext;

    public CommodityInformationFiltrateAdapter(Context context, List<Filters> filtersList) {
        this.mContext = context;
        this.filtersList = filtersList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_recycleview_filtrate, parent, false);
        MyViewHolder myViewHolder = new MyViewHolder(view);
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        Filters filters = filtersList.get(position);
        holder.locationName.setText(filters.getLocationName());
        // Both branches reset the activated state and colour because a recycled holder keeps the
        // previous row's look.
        if (filters.isAdd()) {
            holder.locationName.setActivated(true);
            holder.locationName.setTextColor(mContext.getResources().getColor(R.color.color5A));
        } else {
            holder.locationName.setActivated(false);
            holder.locationName.setTextColor(Color.parseColor("#2e2e2e"));
        }
        holder.locationName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view, this);
                // The view is restyled from the negated old flag before the flag itself flips. For
                // example, isAdd false gives activated true and #5A7AE6, then isAdd becomes true;
                // flipping first would paint the old state.
                view.setActivated(!filters.isAdd());
                holder.locationName.setTextColor(!filters.isAdd() ? Color.parseColor("#5A7AE6") : Color.parseColor("#2E2E2E"));
                filters.setAdd(!filters.isAdd());
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    @Override
    public int getItemCount() {
        return filtersList.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView locationName;

        public MyViewHolder(View itemView) {
            super(itemView);
            locationName = (TextView) itemView.findViewById(R.id.tv_click_name);
        }
    }
}
