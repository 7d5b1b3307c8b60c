/*
 * Binds CustomerModel rows into listview_item_hbzcustomer views from a list the adapter owns;
 * callers replace or edit that list and then call notifyDataSetChanged. Each row's ViewHolder
 * listens to two areas. The upload area checks connectivity, shows a progress dialog and hands the
 * row's customer to the uploadCustomer callback with a type taken from its status. The edit area
 * opens HBZCustomerDetailActivity with that customer. getView hides the row's button bar on every
 * bind.
 */
package com.zalveto.huibaizhen.UIFuntionModel.HBZSelectCustomer;

import android.annotation.SuppressLint;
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
import com.zalveto.huibaizhen.UIFuntionModel.AABasic.AABasicFragmentActivity;
import com.zalveto.huibaizhen.UIFuntionModel.HBZCustomerDetail.HBZCustomerDetailActivity;
import com.zalveto.huibaizhen.Utils.Utils;
import com.zalveto.huibaizhen.callback.OnSubmitSuccessCallBack;
import com.zalveto.huibaizhen.logutil.T;
import com.zalveto.huibaizhen.model.CustomerModel;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import java.util.ArrayList;

public class HBZSelectCustomerAdapter extends BaseAdapter {
    public static final String KEY_NROW_TYPE = "key_row_type";

    // Adapter Vars
    private LayoutInflater mInflater = null;
    /**
     * The adapter's own copy of the rows; setItems and addItems copy elements in, so later changes
     * to a caller's list show only after another setItems.
     */
    private ArrayList<CustomerModel> arrItemList = new ArrayList<CustomerModel>();
    private HBZSelectCustomerActivity.uploadCustomer uploadCustomer;
    // Data Vars
    private Context mContext = null;
    private OnSubmitSuccessCallBack mSubmitSuccessCallBack;

    public HBZSelectCustomerAdapter(Context mContext, HBZSelectCustomerActivity.uploadCustomer uploadCustomer) {
        this.mContext = mContext;
        this.uploadCustomer = uploadCustomer;
        this.mInflater = LayoutInflater.from(mContext);
    }

    /**
     * This constructor leaves uploadCustomer null, and the upload click path calls it, so rows
     * that need upload require the first constructor.
     */
    public HBZSelectCustomerAdapter(Context mContext, OnSubmitSuccessCallBack submitSuccessCallBack) {
        this.mContext = mContext;
        this.mSubmitSuccessCallBack = submitSuccessCallBack;
        this.mInflater = LayoutInflater.from(mContext);
    }


    /**
     * Item Control Function
     */

    public void addItem(final CustomerModel item) {
        arrItemList.add(item);
    }

    public void addItems(final ArrayList<CustomerModel> newList) {
        arrItemList.addAll(newList);
    }

    /**
     * Replaces all rows; callers still need notifyDataSetChanged to redraw.
     */
    public void setItems(final ArrayList<CustomerModel> items) {
        arrItemList.clear();
        arrItemList.addAll(items);
    }

    public void removeItem(final int location) {
        arrItemList.remove(location);
    }

    public void removeAllItems() {
        arrItemList.clear();
    }

    /**
     * Basic Override Function
     */
    @Override
    public int getViewTypeCount() {
        return 1;
    }

    @Override
    public int getItemViewType(final int position) {
        return 1;
    }

    @Override
    public int getCount() {
        return arrItemList.size();
    }

    @Override
    public CustomerModel getItem(final int position) {
        return arrItemList.get(position);
    }

    @Override
    public long getItemId(final int position) {
        // The row position doubles as its id.
        return position;
    }

    @SuppressLint("InflateParams")
    @Override
    public View getView(final int position, View rowView, final ViewGroup parent) {

        ViewHolder holder;
        // A new row is inflated once and its child views are cached in a ViewHolder stored as the
        // tag, so recycled rows reuse that holder.
        if (rowView == null) {
            holder = new ViewHolder();
            rowView = mInflater.inflate(R.layout.listview_item_hbzcustomer, null);
            rowView.setTag(holder);

            holder.textviewCustomerName = (TextView) rowView.findViewById(R.id.textview_customername);
            holder.textviewShopOwner = (TextView) rowView.findViewById(R.id.textview_shopowner);
            holder.textviewCustomerId = (TextView) rowView.findViewById(R.id.textview_customerid);
            holder.textviewTelephone = (TextView) rowView.findViewById(R.id.textview_phone);
            holder.textviewAddress = (TextView) rowView.findViewById(R.id.textview_address);
            holder.textviewWareHouse = (TextView) rowView.findViewById(R.id.textview_warehouse);
            holder.linearlayoutOfflineUpload = (LinearLayout) rowView.findViewById(R.id.linearlayout_offlineupload);
            holder.linearlayoutModify = (LinearLayout) rowView.findViewById(R.id.linearlayout_edit);
            holder.linyoutBtns = (LinearLayout) rowView.findViewById(R.id.linyout_btns);
        } else {
            holder = (ViewHolder) rowView.getTag();
        }

        // A recycled holder may have served another row, so its position is rewritten on each bind
        // before the click listeners read it.
        holder.position = position;
        holder.linearlayoutOfflineUpload.setOnClickListener(holder);
        holder.linearlayoutModify.setOnClickListener(holder);

        CustomerModel customerModel = getItem(position);
        holder.textviewCustomerName.setText(customerModel.getCustomerName());
        holder.textviewShopOwner.setText(customerModel.getContact());
        // Concatenating "" makes sure setText receives a string, whatever the ID's type.
        holder.textviewCustomerId.setText(customerModel.getErp_CustomerID()+"");
        holder.textviewTelephone.setText(customerModel.getPhone());
        holder.textviewAddress.setText(getCustomerAddress(customerModel));
        holder.textviewWareHouse.setText(customerModel.getWarehouseName());
        //隐藏保存、编辑按钮
        holder.linyoutBtns.setVisibility(View.GONE);
        return rowView;
    }

    /**
     * Joins the non-empty province, city, county and street parts with spaces; for example "P",
     * empty, "C" and "12 Road" give "P C 12 Road", and an empty street leaves a trailing space.
     */
    private String getCustomerAddress(CustomerModel data) {
        String customerAddress = "";
        if (!TextUtils.isEmpty(data.getProvinceName()))
            customerAddress += data.getProvinceName() + " ";
        if (!TextUtils.isEmpty(data.getCityName()))
            customerAddress += data.getCityName() + " ";
        if (!TextUtils.isEmpty(data.getCountyName()))
            customerAddress += data.getCountyName() + " ";
        if (!TextUtils.isEmpty(data.getAddress()))
            customerAddress += data.getAddress();
        return customerAddress;
    }

    /**
     * A non-static inner class, so its clicks can reach getItem, mContext and the adapter's
     * callbacks.
     */
    @NBSInstrumented
    public class ViewHolder implements View.OnClickListener {
        /* Row position */
        int position;
        // Declare Widgets
        public TextView textviewCustomerName;
        public TextView textviewShopOwner;
        public TextView textviewCustomerId;
        public TextView textviewTelephone;
        public TextView textviewAddress;
        public TextView textviewWareHouse;
        public LinearLayout linearlayoutOfflineUpload;
        public LinearLayout linearlayoutModify;
        public LinearLayout linyoutBtns;

        @Override
        public void onClick(final View view) {
            NBSActionInstrumentation.onClickEventEnter(view,this);
            if (view == linearlayoutOfflineUpload) {
                uploadCustomer(position);
            } else if (view == linearlayoutModify) {
                // Edit opens the detail screen in modify mode, with is_add false and the row's
                // customer.
                Intent itActivity = new Intent(mContext, HBZCustomerDetailActivity.class);
                Bundle i_Bundle = new Bundle();
                i_Bundle.putBoolean("is_add", false);
                i_Bundle.putSerializable("customer_model", getItem(position));
                itActivity.putExtras(i_Bundle);
                mContext.startActivity(itActivity);
            }
            NBSActionInstrumentation.onClickEventExit();
        }
    }

    /**
    * @Description: 上传客户
    * @param position
    */
    private void uploadCustomer(int position) {
        // Upload needs a network connection and a context that is an AABasicFragmentActivity,
        // since the progress dialog is shown through that cast.
        if (Utils.isOnline(mContext)) {
            ((AABasicFragmentActivity) mContext).showProgressDialog(mContext.getString(R.string.progress_upload));
            CustomerModel customer = getItem(position);
            // Status "A" is sent as type 1 and "M" as type 2; a null or any other status sends
            // nothing.
            if (customer.getStatus() != null) {
                if (customer.getStatus().equals("A")) {    //新增
                    uploadCustomer.customerType(1, customer);
                } else if (customer.getStatus().equals("M")) { //修改
                    uploadCustomer.customerType(2, customer);
                }
            }
        }else {
            T.showShort(mContext, R.string.network_error);
        }
    }
}
