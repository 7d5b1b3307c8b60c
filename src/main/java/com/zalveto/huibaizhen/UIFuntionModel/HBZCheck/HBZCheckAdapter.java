/*
 * Backs a list of customers for stock-taking, one row each, showing name, contact, phone, a joined
 * address and the warehouse, plus three buttons. Each row's ViewHolder is also its click listener:
 * check-history and check-now open activities with the customer serialized under
 * "key_customer_model", while upload turns the customer's offline records from DBHelper into
 * request objects and passes them to the listener given at construction. The upload button shows
 * only while some local record for that customer still has STATUS_UPLOAD.
 */
package com.zalveto.huibaizhen.UIFuntionModel.HBZCheck;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalveto.huibaizhen.R;
import com.zalveto.huibaizhen.UIFuntionModel.HBZCheckDateList.HBZCheckDateListActivity;
import com.zalveto.huibaizhen.UIFuntionModel.HBZCheckNow.HBZCheckNowActivity;
import com.zalveto.huibaizhen.Utils.Marco;
import com.zalveto.huibaizhen.db.DBHelper;
import com.zalveto.huibaizhen.model.CustomerModel;
import com.zalveto.huibaizhen.model.StockTakingDetailModel;
import com.zalveto.huibaizhen.model.StockTakingModel;
import com.zalveto.huibaizhen.model.StockTakingRequest;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import java.util.ArrayList;
import java.util.List;

/**
 * 汇佰帐客户盘点界面 ListView Adapter
 *
 */

public class HBZCheckAdapter extends BaseAdapter {
    public static final String KEY_NROW_TYPE = "key_row_type";

    /**
     * Receives the built upload requests; may be null, in which case the upload button does
     * nothing with them.
     */
    private OnUploadOfflineCompletedListener offlineCompletedListener = null;
    private Context mContext = null;
    private LayoutInflater mInflater = null;
    /**
     * Backing list for the rows; the mutator methods change it directly.
     */
    private ArrayList<CustomerModel> arrItemList = new ArrayList<CustomerModel>();
    private ProgressDialog mProgressDialog;

    /**
     * Implemented by the owner to send offline stock-taking records online; the list comes from
     * uploadOffline and may be empty.
     */
    public interface OnUploadOfflineCompletedListener {
        void tryRequestOnlineOrder(List<StockTakingRequest> stockTakingRequestList);
    }


    public HBZCheckAdapter(Context context, OnUploadOfflineCompletedListener completedListener) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
        offlineCompletedListener = completedListener;
    }

    @Override
    public int getViewTypeCount() {
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    @Override
    public int getCount() {
        return arrItemList.size();
    }

    @Override
    public Object getItem(int position) {
        return arrItemList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so they are not stable when items are added or removed.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // Only newly inflated rows look up their views; recycled rows reuse the holder stored in
        // the tag.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = mInflater.inflate(R.layout.listview_item_hbzcustomer_check, null);
            convertView.setTag(holder);
            holder.textviewCustomerName= (TextView) convertView.findViewById(R.id.textview_customername);
            holder.textviewShopOwner = (TextView) convertView.findViewById(R.id.textview_shopowner);
            holder.textviewTelephone = (TextView) convertView.findViewById(R.id.textview_phone);
            holder.textviewAddress = (TextView) convertView.findViewById(R.id.textview_address);
            holder.textviewWareHouse = (TextView) convertView.findViewById(R.id.textview_warehouse);
            holder.linearlayoutUpload = (LinearLayout) convertView.findViewById(R.id.linearlayout_upload);
            holder.linearlayoutCheckHistory = (LinearLayout) convertView.findViewById(R.id.linearlayout_check_history);
            holder.linearlayoutCheckNow = (LinearLayout) convertView.findViewById(R.id.linearlayout_check_now);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Position and model are reset on every bind because a recycled holder would otherwise act
        // on the customer its view showed before.
        holder.position = position;
        holder.linearlayoutUpload.setOnClickListener(holder);
        holder.linearlayoutCheckHistory.setOnClickListener(holder);
        holder.linearlayoutCheckNow.setOnClickListener(holder);

        CustomerModel customerModel = (CustomerModel) getItem(position);
        holder.modelData = customerModel;
        holder.textviewCustomerName.setText(customerModel.getCustomerName());
        holder.textviewShopOwner.setText(customerModel.getContact());
        holder.textviewTelephone.setText(customerModel.getPhone());
        holder.textviewAddress.setText(getCustomerAddress(customerModel));
        holder.textviewWareHouse.setText(customerModel.getWarehouseName());
        // Runs a database query on each bind to decide if this customer still has records to
        // upload.
        if (getCustomerOfflineState(customerModel.getCustomerID()) == Marco.STATUS_UPLOAD) {
            holder.linearlayoutUpload.setVisibility(View.VISIBLE);
        } else {
            holder.linearlayoutUpload.setVisibility(View.GONE);
        }
        return convertView;
    }

    @NBSInstrumented
    public class ViewHolder implements View.OnClickListener {
        int position = -1;
        public TextView textviewCustomerName = null;
        public TextView textviewShopOwner = null;
        public TextView textviewTelephone = null;
        public TextView textviewAddress = null;
        public TextView textviewWareHouse = null;
        public LinearLayout linearlayoutUpload = null;
        public LinearLayout linearlayoutCheckHistory = null;
        public LinearLayout linearlayoutCheckNow = null;

        public CustomerModel modelData = null;

        @Override
        public void onClick(View v) {
            NBSActionInstrumentation.onClickEventEnter(v, this);
            if (v == linearlayoutUpload) {
                if (offlineCompletedListener != null) {
                    offlineCompletedListener.tryRequestOnlineOrder(uploadOffline(modelData));
                }
                uploadOffline(modelData);
            } else if (v == linearlayoutCheckHistory) {
                Bundle bundleExtras = new Bundle();
                bundleExtras.putSerializable("key_customer_model", modelData);
                Intent itActivity = new Intent();
                itActivity.setClass(mContext,HBZCheckDateListActivity.class);
                itActivity.putExtras(bundleExtras);
                mContext.startActivity(itActivity);
            } else if (v == linearlayoutCheckNow) {
                Bundle bundleExtras = new Bundle();
                bundleExtras.putSerializable("key_customer_model", modelData);
                Intent itActivity = new Intent();
                itActivity.setClass(mContext,HBZCheckNowActivity.class);
                itActivity.putExtras(bundleExtras);
                mContext.startActivity(itActivity);
            }
            NBSActionInstrumentation.onClickEventExit();

        }

    }

    /**
     * None of the mutators call notifyDataSetChanged, so the caller must do so after changing the
     * list.
     */
    public void addItem(CustomerModel item) {
        arrItemList.add(item);
    }

    public void addItems(ArrayList<CustomerModel> items) {
        arrItemList.addAll(items);
    }

    public void setItems(ArrayList<CustomerModel> items) {
        arrItemList.clear();
        arrItemList.addAll(items);
    }

    /**
     * Throws IndexOutOfBoundsException when position is outside 0 to size minus one.
     */
    public void removeItem(int position) {
        arrItemList.remove(position);
    }

    public void removeAllItems() {
        arrItemList.clear();
    }

    /**
     * Joins the non-empty parts with a trailing space each; province "A", empty city, county "C",
     * address "D" gives "A C D ", and all-empty parts give "".
     */
    private String getCustomerAddress(CustomerModel data) {
        String address = "";
        if (!TextUtils.isEmpty(data.getProvinceName())) {
            address += data.getProvinceName() + " ";
        }
        if (!TextUtils.isEmpty(data.getCityName())) {
            address += data.getCityName() + " ";
        }
        if (!TextUtils.isEmpty(data.getCountyName())) {
            address += data.getCountyName() + " ";
        }
        if (!TextUtils.isEmpty(data.getAddress())) {
            address += data.getAddress() + " ";
        }
        return address;
    }

    /**
     * Returns STATUS_UPLOAD as soon as any record for the customer has it; a customer with no
     * records, or only records in other states, gets STATUS_UPLOADED.
     */
    public int getCustomerOfflineState(String customerId) {
        List<StockTakingModel> stockTakingModelList = DBHelper.StockTaking.getStockTakingListByCustomerId(customerId);
        for (StockTakingModel stockTakingModel : stockTakingModelList) {
            if (stockTakingModel.getUploadStatus() == Marco.STATUS_UPLOAD) {
                return Marco.STATUS_UPLOAD;
            }
        }
        return Marco.STATUS_UPLOADED;
    }

    /**
     * Builds one request per offline record with its detail rows copied in; no offline records
     * yields an empty list. For example, two records with three and zero details give two
     * requests, the second carrying an empty detail list.
     */
    private List<StockTakingRequest> uploadOffline(CustomerModel modelData) {
        List<StockTakingRequest> stockTakingRequestList = new ArrayList<StockTakingRequest>();
        List<StockTakingModel> stockTakingModelList = DBHelper.StockTaking.getOfflineStockTakingListByCustomerId(modelData.getCustomerID());
        for (StockTakingModel stockTakingModel : stockTakingModelList){
            StockTakingRequest stockTakingRequest = new StockTakingRequest();

            stockTakingRequest.setStockTakingID(stockTakingModel.getStockTakingID());
            stockTakingRequest.setCustomerID(stockTakingModel.getCustomerID());
            stockTakingRequest.setStockTakingDate(stockTakingModel.getStockTakingDate());
            stockTakingRequest.setCreateBy(stockTakingModel.getCreateBy());
            List<StockTakingRequest.StockTakingDetailRequest> stockTakingDetailRequestList = new ArrayList<StockTakingRequest.StockTakingDetailRequest>();
            // Details are looked up per record by its stock-taking ID, so each request only gets
            // its own rows.
            List<StockTakingDetailModel> stockTakingDetailModelList = DBHelper.StockTaking.getStockTakingDetailListByStockTakingId(stockTakingModel.getStockTakingID());
            for(StockTakingDetailModel stockTakingDetailModel : stockTakingDetailModelList) {
                StockTakingRequest.StockTakingDetailRequest stockTakingDetailRequest = stockTakingRequest.getStockTakingDetailRequest();
                stockTakingDetailRequest.setStockTakingDetailID(stockTakingDetailModel.getStockTakingDetailID());
                stockTakingDetailRequest.setStockTakingID(stockTakingDetailModel.getStockTakingID());
                stockTakingDetailRequest.setItemID(stockTakingDetailModel.getItemID());
                stockTakingDetailRequest.setQuantity(stockTakingDetailModel.getQuantity());
                stockTakingDetailRequest.setCreateBy(stockTakingDetailModel.getCreateBy());

                stockTakingDetailRequestList.add(stockTakingDetailRequest);
            }
            // Set even when empty, so every request carries a detail list.
            stockTakingRequest.setStockTakingDetail(stockTakingDetailRequestList);
            stockTakingRequestList.add(stockTakingRequest);
        }

        return stockTakingRequestList;
    }

    /**
     * A new dialog is made on each call, and the field keeps only the latest one.
     */
    public void showProgressDialog(String message) {
        mProgressDialog = new ProgressDialog(mContext);
        mProgressDialog.setMessage(message);
        mProgressDialog.show();
    }

    public void dismissProgressDialog() {
        // Guards against dismiss being called before any dialog was shown.
        if(mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
    }

}
