package com.zalveto.huibaizhen.UIFuntionModel.HBZAgreement;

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
import com.zalveto.huibaizhen.UIFuntionModel.HBZSelectAgreement.HBZSelectAgreementActivity;
import com.zalveto.huibaizhen.model.CustomerModel;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import java.util.ArrayList;

/**
 * ListView adapter for customer rows with create and browse actions; the item list starts empty
 * and is never null.
 */
public class HBZAgreementAdapter extends BaseAdapter {

	public static final String KEY_NROW_TYPE = "key_row_type";

	private LayoutInflater mInflater = null;
	private Context mContext = null;
	private ArrayList<CustomerModel> arrItemList = new ArrayList<>();

	public HBZAgreementAdapter(Context context) {
		super();

		mContext = context;

		mInflater = LayoutInflater.from(context);
	}

	public void addItem(CustomerModel item) {
		this.arrItemList.add(item);
	}
    public void addItems(ArrayList<CustomerModel> items) {
        this.arrItemList.addAll(items);
    }

    /**
     * Clears before adding, so the adapter never holds items from an earlier set; call
     * notifyDataSetChanged afterwards.
     */
    public void setItems(ArrayList<CustomerModel> items) {
        this.arrItemList.clear();
        this.arrItemList.addAll(items);
    }

	public void removeItem(int position) {
		// Removes by index; an index outside 0..getCount()-1 throws.
		this.arrItemList.remove(position);
	}
	public void removeAllItems(){this.arrItemList.clear();}

	@Override
	public int getViewTypeCount() {
		return 1;
	}

	@Override
	public int getItemViewType(int position) {

		// Has only one row type, but returns 1 while getViewTypeCount is 1; the framework expects
		// types in 0..count-1.
		return 1;
	}

	@Override
	public int getCount() {
		return this.arrItemList.size();
	}

	@Override
	public Object getItem(int position) {
		return this.arrItemList.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The id is the position, so ids change whenever rows are inserted or removed.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		ViewHolder holder;

		// A recycled row already holds a ViewHolder in its tag, so the view lookups happen only
		// when a row is first inflated.
		if (convertView == null) {
			holder = new HBZAgreementAdapter.ViewHolder();
			convertView = this.mInflater.inflate(R.layout.listview_item_hbzcustomer_agreement, null);
			convertView.setTag(holder);

			holder.textviewCustomerName = convertView.findViewById(R.id.textview_customername);
			holder.textviewShopOwner = convertView.findViewById(R.id.textview_shopowner);
			holder.textviewCustomerId = convertView.findViewById(R.id.textview_customerid);
			holder.textviewTelephone = convertView.findViewById(R.id.textview_phone);
			holder.textviewAddress = convertView.findViewById(R.id.textview_address);
			holder.textviewWareHouse = convertView.findViewById(R.id.textview_warehouse);
			holder.linearlayoutCreate = convertView.findViewById(R.id.linearlayout_create);
			holder.linearlayoutBrowse = convertView.findViewById(R.id.linearlayout_browse);
		}else{
			holder = (HBZAgreementAdapter.ViewHolder) convertView.getTag();
		}

		// Position and model are set again on every bind, since a recycled holder still holds the
		// previous row's values.
		holder.position = position;

		holder.linearlayoutCreate.setOnClickListener(holder);
		holder.linearlayoutBrowse.setOnClickListener(holder);

		// Both action areas are hidden on every row, so their click handlers cannot be reached
		// unless shown elsewhere.
		holder.linearlayoutCreate.setVisibility(View.GONE);
		holder.linearlayoutBrowse.setVisibility(View.GONE);

		holder.customerModel = (CustomerModel) this.getItem(position);
        holder.textviewCustomerName.setText(holder.customerModel.getCustomerName());
        holder.textviewShopOwner.setText(holder.customerModel.getContact());
        // Concatenation with "" turns the id into text; setText with a bare int would be read as a
        // resource id.
        holder.textviewCustomerId.setText(""+holder.customerModel.getErp_CustomerID());
        holder.textviewTelephone.setText(holder.customerModel.getPhone());
        holder.textviewAddress.setText(getCustomerAddress(holder.customerModel));
        holder.textviewWareHouse.setText(holder.customerModel.getWarehouseName());

		return convertView;
	}

	/**
	 * Joins the non-empty province, city, county and street parts, each followed by a space, e.g.
	 * "A B C D ". Returns "" if every part is empty.
	 */
	private String getCustomerAddress(CustomerModel data){

	    String address = "";

        if ( TextUtils.isEmpty(data.getProvinceName()) == false ) {
            address = address + data.getProvinceName() + " ";
        }
        if (TextUtils.isEmpty(data.getCityName()) == false) {
            address = address + data.getCityName() + " ";
        }

        if (TextUtils.isEmpty(data.getCountyName()) == false) {
            address = address + data.getCountyName() + " ";
        }

        if (TextUtils.isEmpty(data.getAddress()) == false) {
            address = address + data.getAddress() + " ";
        }

        return address;
    }


    /**
     * Inner class so onClick can use the adapter's mContext; each holder acts as click listener
     * for its own row.
     */
    @NBSInstrumented
	public class ViewHolder implements View.OnClickListener {
		public TextView textviewCustomerName = null;
		public TextView textviewShopOwner = null;
        public TextView textviewCustomerId = null;
		public TextView textviewTelephone = null;
        public TextView textviewAddress = null;
        public TextView textviewWareHouse = null;
		public LinearLayout linearlayoutCreate = null;
		public LinearLayout linearlayoutBrowse = null;

		int position;
		public CustomerModel customerModel = null;

		public ViewHolder() {
			super();
		}

		@Override
		public void onClick(View v) {
            NBSActionInstrumentation.onClickEventEnter(v, this);
			if (v == this.linearlayoutCreate) {
				Bundle bundleExtras = new Bundle();
				bundleExtras.putSerializable("key_data", customerModel);

				Intent itActivity = new Intent();
				itActivity.setClass(mContext, HBZSelectAgreementActivity.class);
				itActivity.putExtras(bundleExtras);
				// Starts the activity from the adapter's context, which must be able to launch
				// activities.
				mContext.startActivity(itActivity);
			} else if (v == this.linearlayoutBrowse) {
			}
            NBSActionInstrumentation.onClickEventExit();
		}

	}

}
