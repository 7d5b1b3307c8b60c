/*
 * Backs the date list with two kinds of rows held in one list of maps: a customer header showing
 * name, phone and address, and plain rows showing a stock-taking date. Each map's KEY_NROW_TYPE
 * value sets the view type reported to the ListView, picks the layout inflated in getView, and
 * decides how the map's "key_data" entry is cast. Views are recycled through per-layout holder
 * objects stored as view tags. Callers fill the list with addItem or addItems and must call
 * notifyDataSetChanged themselves, since no mutator here does so.
 */
package com.zalveto.huibaizhen.UIFuntionModel.HBZCheckDateList;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalveto.huibaizhen.R;
import com.zalveto.huibaizhen.model.CustomerModel;
import com.zalveto.huibaizhen.model.StockTakingModel;

import java.util.ArrayList;
import java.util.HashMap;

public class HBZCheckDateListAdapter extends BaseAdapter {

    /**
     * Map key whose value is ROW_TYPE_CUSTOMER or ROW_TYPE_SELECT_DATE for each row.
     */
    public static final String KEY_NROW_TYPE  = "key_row_type";

    /**
     * Row type values also serve as view type indexes, so they must stay in the range 0 to
     * getViewTypeCount() - 1.
     */
    public static final int ROW_TYPE_CUSTOMER = 0;
    public static final int ROW_TYPE_SELECT_DATE = 1;

    private Context mContext = null; //应用上下文
    private LayoutInflater mInflater = null;

    /**
     * Row storage; indexes here are the same adapter positions the ListView and onItemClick use.
     */
    private ArrayList<HashMap<String, Object>> arrItemList = new ArrayList<>();

    public HBZCheckDateListAdapter(Context context) {

        mContext = context; //获取应用上下文
        mInflater = LayoutInflater.from(mContext); //获取应用布局填充器
    }

    /**
     * 获取布局数量
     *
     * @return
     */
    @Override
    public int getViewTypeCount() {
        // Two layouts, one per row type; adding a row type requires raising this count.
        return 2;
    }

    /**
     * 获取指定位置布局类型
     *
     * @param position
     * @return
     */
    @Override
    public int getItemViewType(int position) {
        HashMap<String, Object> mapRow = arrItemList.get(position);
        // Unboxes the stored Integer, so a map without KEY_NROW_TYPE throws here.
        return (int) mapRow.get(KEY_NROW_TYPE);
    }

    /**
     * 获取适配器条目数量
     *
     * @return
     */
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

        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        HashMap<String, Object> mapRow = arrItemList.get(position);
        ViewHolderSimple viewHolder = null;
        ViewHolderShop viewHolderShop = null;

        //获取当前行的类型
        int nType = (int) mapRow.get(KEY_NROW_TYPE);

        // Because getItemViewType keeps the two types apart, a recycled convertView was built for
        // the same layout, and the tag cast below matches the branch.
        if (nType == ROW_TYPE_CUSTOMER) {
            //初始化View布局控件
            if (null == convertView) {
                viewHolderShop = new ViewHolderShop();
                convertView = mInflater.inflate(R.layout.listview_item_hbzshopinfo, null);
                //绑定viewHolderShop对象
                convertView.setTag(viewHolderShop);
                //初始化view中控件
                viewHolderShop.txtViewShopName = (TextView) convertView.findViewById(
                        R.id.textview_shopname);
                viewHolderShop.txtViewTelephone = (TextView) convertView.findViewById(
                        R.id.textview_phone);
                viewHolderShop.txtViewAddress = (TextView) convertView.findViewById(
                        R.id.textview_address);
                viewHolderShop.linearLayoutSelectShop = (LinearLayout) convertView.findViewById(
                        R.id.linyout_selectshop);
                viewHolderShop.imgViewNavigation = (ImageView)convertView
                        .findViewById(R.id.imageview_navigation);
            } else {
                //直接从convertView获取
                viewHolderShop = (ViewHolderShop) convertView.getTag();
            }
            // Hides the header layout's shop-selection block and navigation icon. This runs on
            // every bind, so recycled views are hidden too.
            viewHolderShop.linearLayoutSelectShop.setVisibility(View.GONE);
            viewHolderShop.imgViewNavigation.setVisibility(View.GONE);
            //初始化控件的值
            CustomerModel modelData = (CustomerModel) mapRow.get("key_data");
            // A null name or phone becomes empty text, so a recycled view never shows the previous
            // row's value.
            if (modelData.getCustomerName() != null) {
                viewHolderShop.txtViewShopName.setText(modelData.getCustomerName());
            } else {
                viewHolderShop.txtViewShopName.setText("");
            }
            viewHolderShop.txtViewAddress.setText(getCustomerAddress(modelData));
            if (modelData.getPhone() != null) {
                viewHolderShop.txtViewTelephone.setText(modelData.getPhone());
            } else {
                viewHolderShop.txtViewTelephone.setText("");
            }
        }
        else if (nType == ROW_TYPE_SELECT_DATE) {
            if (null == convertView) {
                viewHolder = new ViewHolderSimple();
                convertView = mInflater.inflate(R.layout.listview_item_textview, null);
                convertView.setTag(viewHolder);
                viewHolder.txtViewText = (TextView) convertView.findViewById(R.id.textview_text);
            } else {
                viewHolder = (ViewHolderSimple) convertView.getTag();
            }

            //格式化日期显示
            StockTakingModel modelData = (StockTakingModel) mapRow.get("key_data");
            // Keeps only the first ten characters; for a stored value shaped like "yyyy-MM-dd
            // HH:mm:ss", that leaves "yyyy-MM-dd". A null date, or one shorter than ten
            // characters, throws.
            String strDate = modelData.getStockTakingDate().substring(0, 10);

            //初始化控件的值
            viewHolder.txtViewText.setText(strDate);
        }

        return convertView;
    }

    /**
     * 增加一项
     *
     * @param item
     */
    public void addItem(HashMap<String, Object> item) {

        // Appends without notifying; the caller must refresh afterwards.
        arrItemList.add(item);
    }

    /**
     * 增加多项
     *
     * @param items
     */
    public void addItems(ArrayList<HashMap<String, Object>> items) {

        // Appends in the given order, again without notifying the ListView.
        arrItemList.addAll(items);
    }

    /**
     * 删除指定位置项
     *
     * @param position
     */
    public void removeItem(int position) {

        // Removes by index, and each later row shifts down one position.
        arrItemList.remove(position);
    }

    /**
     * 删除所有
     */
    public void removeAllItems() {
        arrItemList.clear();
    }

    //采用composite模式缓存view中的控件
    private class ViewHolderShop {

        /**
         * Cached views of the customer header layout, looked up once per inflated view.
         */
        public TextView txtViewShopName = null;
        public TextView txtViewTelephone = null;
        public TextView txtViewAddress = null;
        public LinearLayout linearLayoutSelectShop = null;
        public ImageView imgViewNavigation = null;
    }

    private class ViewHolderSimple {
        /**
         * Cached text view of the date row layout.
         */
        public TextView txtViewText = null;
    }

    /**
     * Joins province, city, county and street address, skipping null or empty parts and following
     * each kept part with a space. For example, province "P", empty city, county "C" and address
     * "A" give "P C A " with a trailing space; all parts empty give "".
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
}
