/*
 * Backs a customer list view by holding an in-memory list of customer records and binding each one
 * to a row showing name, ERP id, contact, phone, joined address and warehouse. Each row's holder
 * is also the click listener for the row's two buttons and keeps that row's position. An upload
 * tap checks connectivity and status, then calls the CustomerListener given by the caller. An edit
 * tap checks permissions, then opens the customer detail screen with that record.
 */
package com.zalveto.huibaizhen.UIFuntionModel.HBZCustomer;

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
import com.zalveto.huibaizhen.UIFuntionModel.HBZCustomerDetail.HBZCustomerDetailActivity;
import com.zalveto.huibaizhen.Utils.Marco;
import com.zalveto.huibaizhen.Utils.PermissionUtils;
import com.zalveto.huibaizhen.Utils.Utils;
import com.zalveto.huibaizhen.logutil.T;
import com.zalveto.huibaizhen.model.CustomerModel;

import java.util.ArrayList;

public class HBZCustomerAdapter extends BaseAdapter {
    public static final String KEY_NROW_TYPE = "key_row_type";

    private LayoutInflater mInflater = null;
    private Context mContext = null;
    /**
     * Backing list read by getCount, getItem and getView; none of the mutating methods call
     * notifyDataSetChanged, so the list view refreshes only when the caller does.
     */
    private ArrayList<CustomerModel> arrItemList = new ArrayList<CustomerModel>();
    private CustomerListener customerListener = null;

    public HBZCustomerAdapter(Context context, CustomerListener customerListener) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
        this.customerListener = customerListener;
    }

    public void addItem(final CustomerModel item) {
        arrItemList.add(item);
    }

    public void addItems(ArrayList<CustomerModel> items) {
        arrItemList.addAll(items);
    }

    /**
     * Copies the given items into the existing list, so later changes to the caller's list do not
     * reach the adapter.
     */
    public void setItems(ArrayList<CustomerModel> items) {
        arrItemList.clear();
        arrItemList.addAll(items);
    }

    /**
     * The index must lie in 0 to getCount()-1, otherwise ArrayList throws
     * IndexOutOfBoundsException.
     */
    public void removeItem(int index) {
        arrItemList.remove(index);
    }

    public void removeAllItems() {
        arrItemList.clear();
    }

    @Override
    public int getViewTypeCount() {
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        return 1;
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
        // The position serves as the id, so an id follows the slot rather than the customer when
        // the list changes.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // A row is inflated only when no recycled view is offered; the holder is stored as the tag
        // so recycled rows skip the findViewById lookups.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = mInflater.inflate(R.layout.listview_item_hbzcustomer, null);
            convertView.setTag(holder);
            holder.textviewCustomerName = (TextView)convertView.findViewById(R.id.textview_customername);
            holder.textviewCustomerId = (TextView)convertView.findViewById(R.id.textview_customerid);
            holder.textviewShopOwner = (TextView)convertView.findViewById(R.id.textview_shopowner);
            holder.textviewTelephone = (TextView)convertView.findViewById(R.id.textview_phone);
            holder.textviewAddress = (TextView)convertView.findViewById(R.id.textview_address);
            holder.textviewWareHouse = (TextView)convertView.findViewById(R.id.textview_warehouse);

            holder.linearlayoutOfflineUpload = (LinearLayout)convertView.findViewById(R.id.linearlayout_offlineupload);
            holder.linearlayoutModify = (LinearLayout)convertView.findViewById(R.id.linearlayout_edit);

        }
        else {
            holder = (ViewHolder)convertView.getTag();
        }

        // Recycled holders serve different rows over time, so the position is refreshed on every
        // bind before a click reads it.
        holder.position = position;
        holder.linearlayoutOfflineUpload.setOnClickListener(holder);
        holder.linearlayoutModify.setOnClickListener(holder);

        CustomerModel customerModel = (CustomerModel)getItem(position);
        holder.textviewCustomerName.setText(customerModel.getCustomerName());
        // Concatenation with an empty string turns the id into text before it reaches setText.
        holder.textviewCustomerId.setText("" + customerModel.getErp_CustomerID());
        holder.textviewShopOwner.setText(customerModel.getContact());
        holder.textviewTelephone.setText(customerModel.getPhone());
        holder.textviewAddress.setText(getCustomerAddress(customerModel));
        holder.textviewWareHouse.setText(customerModel.getWarehouseName());

        // The upload button is hidden for records already marked uploaded and shown for every
        // other status.
        holder.linearlayoutOfflineUpload.setVisibility(customerModel.getUploadStatus()== Marco.STATUS_UPLOADED?View.GONE:View.VISIBLE);

        return convertView;
    }

    /**
     * Joins province, city, county and street address, each followed by a space, skipping null or
     * empty parts; e.g. province "A", empty city, county "C" and address "D" give "A C D " with a
     * trailing space, and all parts empty give an empty string.
     */
    private String getCustomerAddress(CustomerModel data) {
        String strAddress = "";

        if (!TextUtils.isEmpty(data.getProvinceName())) {
            strAddress += data.getProvinceName() + " ";
        }
        if (!TextUtils.isEmpty(data.getCityName())) {
            strAddress += data.getCityName() + " ";
        }
        if (!TextUtils.isEmpty(data.getCountyName())) {
            strAddress += data.getCountyName() + " ";
        }
        if (!TextUtils.isEmpty(data.getAddress())) {
            strAddress += data.getAddress() + " ";
        }

        return strAddress;
    }

    /**
     * Works only when online: status "A" reaches the listener with index 0 and "M" with index 1,
     * while a null or any other status does nothing; offline, a short network error toast is shown
     * instead.
     */
    private void uploadCustomer(int position) {
        if (Utils.isOnline(mContext) == true) {
            CustomerModel customerModel = (CustomerModel)getItem(position);
            if (customerModel.getStatus() != null) {
                if (customerModel.getStatus().equals("A")) {
                    customerListener.uploadCustomer(customerModel, 0);
                }
                else if (customerModel.getStatus().equals("M")) {
                    customerListener.uploadCustomer(customerModel, 1);
                }
            }
        }
        else {
            T.showShort(mContext, R.string.network_error);
        }
    }

    /**
     * One holder per row view; it listens to both row buttons and tells them apart by comparing
     * the clicked view against its own fields.
     */
    public class ViewHolder implements View.OnClickListener {
        public TextView textviewCustomerName;
        public TextView textviewCustomerId;//保存erp_customerid
        public TextView textviewShopOwner;
        public TextView textviewTelephone;
        public TextView textviewAddress;
        public TextView textviewWareHouse;

        public LinearLayout linearlayoutOfflineUpload;
        public LinearLayout linearlayoutModify;

        int position;

        @Override
        public void onClick(View v) {
            if (v == linearlayoutOfflineUpload) {
                uploadCustomer(position);
            }
            else if (v == linearlayoutModify) {
                // Editing needs the permissions checked by PermissionUtils; without them a long
                // toast is shown and the detail screen is not opened.
                if (!PermissionUtils.verifyBaiduPermissions(mContext)) {
                    T.showLong(mContext, R.string.baidu_permission_deny);
                    return;
                }
                Intent itActivity = new Intent(mContext, HBZCustomerDetailActivity.class);
                Bundle bundle = new Bundle();
                bundle.putBoolean("is_add", false);
                // The record goes into the bundle as a Serializable, so CustomerModel must
                // implement Serializable.
                bundle.putSerializable("customer_model", (CustomerModel)getItem(position));
                itActivity.putExtras(bundle);
                mContext.startActivity(itActivity);
            }
        }
    }

    /**
     * Implemented by the adapter's owner to carry out the upload; nIndex is 0 for status "A" and 1
     * for status "M".
     */
    public interface CustomerListener {
        void uploadCustomer(CustomerModel customerModel, int nIndex);
    }
}
