/*
 * Shows stock-taking detail rows, one line per item with its name and counted quantity, using a
 * single recycled layout. Rows are held in an ArrayList of StockTakingDetailModel that callers
 * extend or replace with addItem, addItems, setItems, removeItem and removeAllItems. Callers then
 * refresh with notifyDataSetChanged, which none of these methods call. getView binds the model at
 * each position into a ViewHolder stored in the view's tag.
 */
package com.zalveto.huibaizhen.UIFuntionModel.HBZCheckHistory;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zalveto.huibaizhen.R;
import com.zalveto.huibaizhen.model.StockTakingDetailModel;

import java.util.ArrayList;

public class HBZCheckHistoryAdapter extends BaseAdapter {

    public static final String KEY_NROW_TYPE  = "key_row_type";

    private Context mContext = null; //应用上下文
    private LayoutInflater mInflater = null;

    /**
     * Backing rows; indexes are the ListView positions.
     */
    private ArrayList<StockTakingDetailModel> arrItemList = new ArrayList<StockTakingDetailModel>();

    public HBZCheckHistoryAdapter(Context context) {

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
        // There is only one layout, so every row reports view type 0 and any recycled view fits
        // any row.
        return 1;
    }

    /**
     * 获取指定位置布局类型
     *
     * @param position
     * @return
     */
    @Override
    public int getItemViewType(int position) {
        return 0;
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
        // The position doubles as the row ID, so IDs change when rows are removed or replaced.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder viewHolder = null;

        //初始化View布局控件
        if (convertView == null) {
            //获取ViewHolder
            viewHolder = new ViewHolder();
            //加载布局
            convertView = mInflater.inflate(
                    R.layout.listview_item_hbzcheck_history_commodity, null);
            //绑定viewHolder对象
            convertView.setTag(viewHolder);
            //初始化view中控件
            viewHolder.txtViewCommodityName = (TextView) convertView.findViewById(
                    R.id.textview_commodity_name);
            // Views are looked up only when inflating; recycled views reuse the holder found in
            // their tag.
            viewHolder.txtviewCount = (TextView) convertView.findViewById(
                    R.id.textview_count);
        } else {
            //直接从convertView获取
            viewHolder = (ViewHolder) convertView.getTag();
        }

        //绑定位置
        viewHolder.position = position;

        //初始化控件的值
        StockTakingDetailModel modelData = arrItemList.get(position);
        // The "%s" format turns the quantity into its string form, whatever its numeric type.
        final String strCount = String.format("%s", modelData.getQuantity());
        // Each detail's item model must be loaded, because a null item model throws here.
        viewHolder.txtViewCommodityName.setText(modelData.getItemModel().getItemName());
        viewHolder.txtviewCount.setText(strCount);

        return convertView;
    }

    /**
     * 增加一项
     *
     * @param item
     */
    public void addItem(StockTakingDetailModel item) {

        arrItemList.add(item);
    }

    /**
     * 增加多项
     *
     * @param items
     */
    public void addItems(ArrayList<StockTakingDetailModel> items) {

        arrItemList.addAll(items);
    }

    /**
     * 设置多项
     *
     * @param items
     */
    public void setItems(ArrayList<StockTakingDetailModel> items) {

        arrItemList.clear();
        // Clears before adding, so one call replaces every row.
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
    public class ViewHolder {

        /**
         * Position of the row this view was last bound to; it is -1 until the first bind and is
         * updated on every getView.
         */
        int position = -1;
        public TextView txtViewCommodityName = null;
        public TextView txtviewCount = null;
    }
}
