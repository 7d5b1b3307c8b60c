/*
 * Shows a list of OfflineTask items in a RecyclerView, with one row per list entry and each row
 * inflated from the visit-shop item layout. onCreateViewHolder inflates a row and wraps it in an
 * OfflineViewHolder, which looks up the row's child views once. Later bindings can then reach
 * those views through fields instead of searching the view tree again. The adapter keeps the
 * caller's list reference, so getItemCount and onBindViewHolder read whatever that list holds when
 * RecyclerView asks.
 */
package com.zalveto.huibaizhen.features.offline.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalveto.huibaizhen.R;
import com.zalveto.huibaizhen.model.OfflineTask;

import java.util.List;

public class OfflineTaskAdapter extends RecyclerView.Adapter<OfflineTaskAdapter.OfflineViewHolder> {
    /**
     * Stored by reference, not copied: changes the caller makes to this list are seen here, but
     * RecyclerView only redraws after it is notified of them.
     */
    private List<OfflineTask> mOfflineTasks;
    /**
     * Used only to get a LayoutInflater for new rows.
     */
    private Context mContext;

    public OfflineTaskAdapter(Context context, List<OfflineTask> offlineTasks) {
        mContext = context;
        mOfflineTasks = offlineTasks;
    }

    @NonNull
    @Override
    public OfflineViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; passing the parent
        // still lets the row's layout params resolve against it.
        View view = LayoutInflater.from(mContext).inflate(R.layout.module_recycle_item_visit_shop, parent, false);
        return new OfflineViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull OfflineViewHolder holder, int position) {
        // position runs from 0 to getItemCount() - 1, so the element at that index belongs to this
        // row.
        OfflineTask offlineTask = mOfflineTasks.get(position);
    }

    @Override
    public int getItemCount() {
        // The row count is the list size; an empty list gives zero rows, and onBindViewHolder is
        // then never called.
        return mOfflineTasks.size();
    }

    /**
     * Holds references to one row's child views; a field is null if the inflated layout has no
     * view with that id, since findViewById returns null on no match.
     */
    class OfflineViewHolder extends RecyclerView.ViewHolder {
        TextView tvVisitShopName;
        ImageView ivVisitStatus;
        ImageView ivVisitOpenClosure;
        TextView tvVisitResidualCreditLine;
        TextView tvVisitQuota;
        TextView tvVisitDetailedAddress;
        RelativeLayout rlNotOpen;
        TextView tvNotOpenDate;
        RecyclerView rvVisitNotOpenPhoto;
        EditText etNotOpenPhotoDescription;
        RecyclerView rvVisitTask;
        LinearLayout llVisitOpen;
        Button btVisitCustomerInfo;
        Button btVisitCreateOrder;
        Button btVisitNoBusiness;
        LinearLayout llVisitNotOpen;
        Button btVisitCancel;
        Button btVisitOk;

        /**
         * Runs once per created row; recycled holders keep these references across every later
         * bind.
         */
        OfflineViewHolder(@NonNull View itemView) {
            super(itemView);
            tvVisitShopName = itemView.findViewById(R.id.tv_visit_shop_name);
            ivVisitStatus = itemView.findViewById(R.id.iv_visit_status);
            ivVisitOpenClosure = itemView.findViewById(R.id.iv_visit_open_closure);
            tvVisitResidualCreditLine = itemView.findViewById(R.id.tv_visit_residual_credit_line);
            tvVisitQuota = itemView.findViewById(R.id.tv_visit_quota);
            tvVisitDetailedAddress = itemView.findViewById(R.id.tv_visit_detailed_address);
            rlNotOpen = itemView.findViewById(R.id.rl_not_open);
            tvNotOpenDate = itemView.findViewById(R.id.tv_not_open_date);
            rvVisitNotOpenPhoto = itemView.findViewById(R.id.rv_visit_not_open_photo);
            etNotOpenPhotoDescription = itemView.findViewById(R.id.et_not_open_photo_description);
            rvVisitTask = itemView.findViewById(R.id.rv_visit_task);
            llVisitOpen = itemView.findViewById(R.id.ll_visit_open);
            btVisitCustomerInfo = itemView.findViewById(R.id.bt_visit_customer_info);
            btVisitCreateOrder = itemView.findViewById(R.id.bt_visit_create_order);
            btVisitNoBusiness = itemView.findViewById(R.id.bt_visit_no_business);
            llVisitNotOpen = itemView.findViewById(R.id.ll_visit_not_open);
            btVisitCancel = itemView.findViewById(R.id.bt_visit_cancel);
            btVisitOk = itemView.findViewById(R.id.bt_visit_ok);
        }
    }


}
