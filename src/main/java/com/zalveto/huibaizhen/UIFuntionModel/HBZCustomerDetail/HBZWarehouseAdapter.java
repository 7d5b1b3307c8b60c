/*
 * Backs a ListView with an internal list of WarehouseModel, showing each warehouse's name in a row
 * inflated from the promotion item layout. Callers fill and empty the list through the add and
 * remove methods; none of them calls notifyDataSetChanged, so the caller must do so after changing
 * the items.
 */
package com.zalveto.huibaizhen.UIFuntionModel.HBZCustomerDetail;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zalveto.huibaizhen.R;
import com.zalveto.huibaizhen.model.WarehouseModel;

import java.util.ArrayList;

public class HBZWarehouseAdapter extends BaseAdapter {

    private LayoutInflater mInflater = null;

    private ArrayList<WarehouseModel> arrItemList = new ArrayList<WarehouseModel>();

    public final static String KEY_NROW_TYPE = "key_row_type";

    // Construction
    public HBZWarehouseAdapter( Context context) {
        mInflater = LayoutInflater.from( context);
    }

    public void addItem( WarehouseModel promotionModel) {
        arrItemList.add( promotionModel);
    }

    public void addItems(ArrayList<WarehouseModel> promotionModelList ) {
        // Appends all given items in their order after the existing ones; duplicates are kept.
        arrItemList.addAll( promotionModelList);
    }

    /**
     * Removes by position; a position outside 0 to getCount()-1 throws IndexOutOfBoundsException
     * from the list.
     */
    public void removeItem( int iPosition ) {
        arrItemList.remove( iPosition);
    }

    public void removeAllItems() {
        arrItemList.clear();
    }

    public int getViewTypeCount() {
        return 1;
    }

    public int getItemViewType( int nPosition ) {
        return 1;
    }

    //获取数据的总数
    public int getCount() {
        return arrItemList.size();
    }

    public WarehouseModel getItem( int i ) {
        return arrItemList.get( i);
    }

    public long getItemId(int nPosition ) {
        // The id is just the position, so ids shift when an earlier item is removed.
        return nPosition;
    }

    //获得每一个item的view
    public View getView( int i, View convertView, ViewGroup viewGroup ) {
        HBZWarehouseAdapter.ViewHolder holder = null;
        // A recycled row keeps its ViewHolder in its tag, so findViewById runs only when a row is
        // first inflated.
        if( convertView == null ) {
            holder = new HBZWarehouseAdapter.ViewHolder();
            convertView = mInflater.inflate( R.layout.module_recycle_promotion_item, null );

            //生成控件
            holder.textviewWarehouseName = (TextView)convertView.findViewById( R.id.tv_promotion_name );
            convertView.setTag( holder );

        } else {
            holder = (HBZWarehouseAdapter.ViewHolder)convertView.getTag();
        }

        // 设置控件值
        holder.textviewWarehouseName.setText(getItem(i).getWarehouseName());
        return convertView;
    }

    /**
     * Holds the row's name TextView so it is looked up once per inflated row.
     */
    public final class ViewHolder {
        public TextView textviewWarehouseName;   //文字
    }
}
