/*
 * Shows a list of map points of interest, one row per PoiInfo with its name above its address, and
 * reports a tapped row to one listener. The caller hands over the list with setData and the
 * handler with setOnPositionClickListener. RecyclerView then asks for the count, inflates rows in
 * onCreateViewHolder and fills them in onBindViewHolder. Each bind calls setSingleData, which sets
 * the texts and attaches a fresh click handler for that row's PoiInfo.
 */
package com.zalveto.huibaizhen.features.visit.mapgetposition;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.baidu.mapapi.search.core.PoiInfo;
import com.zalveto.huibaizhen.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

import java.util.List;

public class MapPositionInfoListAdapter extends RecyclerView.Adapter<MapPositionInfoListAdapter.ViewHolder> {
    private List<PoiInfo> poiInfoList;
    private Context mContext;

    public MapPositionInfoListAdapter(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * Keeps the caller's list reference without copying it and does not notify the RecyclerView,
     * so the caller must trigger a refresh after calling this. It must run before the list is
     * first laid out, since poiInfoList starts null and getItemCount would throw.
     */
    public void setData(List<PoiInfo> poiInfoList) {
        this.poiInfoList = poiInfoList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView adds the row itself; passing the parent still
        // gives the row its layout params.
        View view = LayoutInflater.from(mContext).inflate(R.layout.recyclerview_item_map_position, viewGroup, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        // The position i indexes straight into the stored list, so the list must not shrink
        // without a matching notify call.
        viewHolder.setSingleData(poiInfoList.get(i));
    }

    @Override
    public int getItemCount() {
        return poiInfoList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvAddress1, tvAddress2;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvAddress1 = itemView.findViewById(R.id.tv_address1);
            tvAddress2 = itemView.findViewById(R.id.tv_address2);
        }

        public void setSingleData(PoiInfo poiInfo) {
            tvAddress1.setText(poiInfo.name);
            tvAddress2.setText(poiInfo.address);
            // A new listener replaces the old one on every bind, so a recycled row reports the
            // PoiInfo of its current position, not of an earlier one.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The instrumentation enter and exit calls bracket the real handler so the tap
                    // is recorded around it.
                    NBSActionInstrumentation.onClickEventEnter(view, this);
                    // The listener field is read at tap time, so it can be set after binding, but
                    // it must be non-null before the first tap.
                    onPositionClickListener.onPositionClick(poiInfo);
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
        }
    }

    private OnPositionClickListener onPositionClickListener;

    public interface OnPositionClickListener {
        void onPositionClick(PoiInfo poiInfo);
    }

    public void setOnPositionClickListener(OnPositionClickListener onPositionClickListener) {
        this.onPositionClickListener = onPositionClickListener;
    }
}
