/*
 * Backs the stock-check list with map rows, each tagged under KEY_NROW_TYPE as the shop header "0"
 * or a commodity "1". getItemViewType parses that tag, and getView picks a layout and a view
 * holder by it. Commodity holders change the StockTakingDetailModel stored in the row in place, so
 * the owning activity reads edited quantities straight from getItem. The add, set and remove
 * methods only change the list, so callers must call notifyDataSetChanged themselves. The delete
 * button is the exception: it removes its row and notifies by itself.
 */
package com.zalveto.huibaizhen.UIFuntionModel.HBZCheckNow;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.zalveto.huibaizhen.R;
import com.zalveto.huibaizhen.db.DBHelper;
import com.zalveto.huibaizhen.model.CustomerModel;
import com.zalveto.huibaizhen.model.ItemModel;
import com.zalveto.huibaizhen.model.StockTakingDetailModel;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import java.util.ArrayList;
import java.util.HashMap;

public class HBZCheckNowAdapter extends BaseAdapter {

    public static final String KEY_NROW_TYPE = "key_row_type";
    /**
     * Type tags are stored as strings but parsed to int, so they must stay numeric. ListView
     * requires each parsed value to be at least 0 and below NROW_TYPE_COUNT, here 0 and 1.
     */
    public static final String KEY_NROW_TYPE_SHOP_ID = "0";
    public static final String KEY_NROW_TYPE_COMMODITY_ID = "1";
    public static final int NROW_TYPE_COUNT = 2;

    private Context mContext = null;
    private LayoutInflater mInflater = null;
    /**
     * Each row is a map holding its type tag plus either a CustomerModel under
     * "key_customer_model" or a StockTakingDetailModel under "key_good_model".
     */
    private ArrayList<HashMap<String, Object>> arrItemList = new ArrayList<HashMap<String, Object>>();

    public HBZCheckNowAdapter(Context context) {
        this.mContext = context;
        this.mInflater = LayoutInflater.from(context);
    }

    @Override
    public int getViewTypeCount() {
        return NROW_TYPE_COUNT; // 返回子视图种类
    }

    @Override
    public int getItemViewType(int position) {
        // A row missing the type key or holding a non-numeric tag would throw here.
        String strItemType = (String)arrItemList.get(position).get(KEY_NROW_TYPE);
        return Integer.parseInt(strItemType);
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
        // Rows have no stable IDs; the position is used, so IDs shift when a row is deleted.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolderCommodity holderCommodity = null;
        ViewHolderShop holderShop = null;

        // ListView recycles a convertView only between rows of the same view type, so the tag read
        // below is always the holder kind that matches this row.
        String strRowId = Integer.toString(getItemViewType(position));
        if (strRowId.equals(KEY_NROW_TYPE_SHOP_ID)) {
            if (convertView == null) {
                holderShop = new ViewHolderShop();
                convertView = mInflater.inflate(R.layout.listview_item_hbzshopinfo, null);
                holderShop.txtViewShopName = (TextView) convertView.findViewById(R.id.textview_shopname);
                holderShop.txtViewAddress = (TextView) convertView.findViewById(R.id.textview_address);
                holderShop.txtViewTelephone = (TextView) convertView.findViewById(R.id.textview_phone);
                holderShop.imgViewNavigation = (ImageView) convertView.findViewById(R.id.imageview_navigation);
                holderShop.lLayoutSelectShop = (LinearLayout) convertView.findViewById(R.id.linyout_selectshop);
                convertView.setTag(holderShop);
            } else {
                holderShop = (ViewHolderShop) convertView.getTag();
            }

            holderShop.position = position;

            holderShop.imgViewNavigation.setVisibility(View.GONE);
            holderShop.lLayoutSelectShop.setVisibility(View.GONE);
            // The shop row expects a CustomerModel under this key. Null name or phone shows as an
            // empty string rather than "null".
            CustomerModel customerModel = (CustomerModel)arrItemList.get(position).get("key_customer_model");
            if (customerModel.getCustomerName() != null) {
                holderShop.txtViewShopName.setText(customerModel.getCustomerName());
            } else {
                holderShop.txtViewShopName.setText("");
            }
            holderShop.txtViewAddress.setText(getCustomerAddress(customerModel));
            if (customerModel.getPhone() != null) {
                holderShop.txtViewTelephone.setText(customerModel.getPhone());
            } else {
                holderShop.txtViewTelephone.setText("");
            }
        }else if (strRowId.equals(KEY_NROW_TYPE_COMMODITY_ID)) {
            if (convertView == null) {
                holderCommodity = new ViewHolderCommodity();
                convertView = mInflater.inflate(R.layout.listview_item_hbzcheck_commodity, null);
                holderCommodity.txtViewCommodityName = (TextView) convertView.findViewById(R.id.textview_commodity_name);
                holderCommodity.txtViewPlusCount = (TextView) convertView.findViewById(R.id.textview_plus_count);
                holderCommodity.txtViewCommomodityCount = (TextView) convertView.findViewById(R.id.textview_commomodity_count);
                holderCommodity.txtViewMinusCount = (TextView) convertView.findViewById(R.id.textview_minus_count);
                holderCommodity.btnItemDelete = (Button) convertView.findViewById(R.id.button_item_delete);
                holderCommodity.smLayoutItem = (SwipeMenuLayout) convertView.findViewById(R.id.swipe_activity_item);

                holderCommodity.btnItemDelete.setOnClickListener(holderCommodity);
                holderCommodity.txtViewPlusCount.setOnClickListener(holderCommodity);
                holderCommodity.txtViewMinusCount.setOnClickListener(holderCommodity);

                convertView.setTag(holderCommodity);
            } else {
                holderCommodity = (ViewHolderCommodity) convertView.getTag();
            }
            // The delete button carries this row's map, so a click removes the map object itself
            // rather than relying on a position that may have shifted.
            holderCommodity.btnItemDelete.setTag(arrItemList.get(position));

            holderCommodity.position = position;
            StockTakingDetailModel item = (StockTakingDetailModel)arrItemList.get(position).get("key_good_model");
            // The holder keeps the row's own model object, so plus and minus edits reach the data
            // the activity later saves.
            holderCommodity.modelData = item;
            // The item name is looked up from the database on every bind using the detail's item
            // ID.
            ItemModel itemModel = DBHelper.Item.getItemModelById(item.getItemID());

            holderCommodity.txtViewCommodityName.setText(itemModel.getItemName());
            holderCommodity.txtViewCommomodityCount.setText(Integer.toString(item.getQuantity()));
        }
        return convertView;
    }

    public void addItem(HashMap<String, Object> item) {
        arrItemList.add(item);
    }

    public void addItems(ArrayList<HashMap<String, Object>> items) {
        arrItemList.addAll(items);
    }

    public void setItems(ArrayList<HashMap<String, Object>> items) {
        arrItemList.clear();
        arrItemList.addAll(items);
    }

    public void removeItem(int position) {
        arrItemList.remove(position);
    }

    public void removeAllItems() {
        arrItemList.clear();
    }

    /**
     * Joins the non-empty parts in province, city, county, street order, each followed by a space.
     * For example, province "P", an empty city and county, and address "A" give "P A ", with the
     * trailing space kept.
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


    public class ViewHolder {
        /**
         * -1 until getView binds the holder to a row.
         */
        int position = -1;
    }

    public class ViewHolderShop extends ViewHolder {
        public TextView txtViewShopName = null;
        public TextView txtViewTelephone = null;
        public TextView txtViewAddress = null;
        public ImageView imgViewNavigation = null;
        public LinearLayout lLayoutSelectShop = null;
    }

    @NBSInstrumented
    public class ViewHolderCommodity extends ViewHolder implements View.OnClickListener {
        public TextView txtViewCommodityName = null;
        public TextView txtViewPlusCount = null;
        public TextView txtViewCommomodityCount = null;
        public TextView txtViewMinusCount = null;
        public Button btnItemDelete = null;
        public SwipeMenuLayout smLayoutItem = null;

        public StockTakingDetailModel modelData = null;

        @Override
        public void onClick(View view) {
            NBSActionInstrumentation.onClickEventEnter(view, this);
            if (view == txtViewPlusCount) {
                // Plus has no upper limit. Both buttons update the model and the visible count
                // directly, without rebinding the list.
                int nCount = modelData.getQuantity();
                nCount++;
                modelData.setQuantity(nCount);
                txtViewCommomodityCount.setText(Integer.toString(nCount));
            } else if (view == txtViewMinusCount) {
                int nCount = modelData.getQuantity();
                // The minus button stops at 1. From 3 it goes to 2, but at 1 it stays at 1, so a
                // row cannot reach zero and is removed only with delete.
                if (nCount > 1) {
                    nCount--;
                    modelData.setQuantity(nCount);
                    txtViewCommomodityCount.setText(Integer.toString(nCount));
                }
            }else if (view == btnItemDelete) {
                // Closes the swipe menu first, because this view will be recycled for another row
                // after the list changes.
                smLayoutItem.quickClose();

                // ArrayList.remove(Object) drops the first row equal to the tagged map, then the
                // list is refreshed.
                arrItemList.remove(btnItemDelete.getTag());
                notifyDataSetChanged();
            }
            NBSActionInstrumentation.onClickEventExit();
        }
    }
}
