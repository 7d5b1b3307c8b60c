/*
 * Backs a list of agreement templates that all use one row layout. Each row shows the template
 * name, a "start - end" date range, and a selection icon that appears only when the template has a
 * non-empty customer ID. Rows are recycled through a ViewHolder kept as the row view's tag. The
 * adapter owns its item list and changes it only through the add, set and remove methods, and none
 * of them calls notifyDataSetChanged, so callers must do that after changing items.
 */
package com.zalveto.huibaizhen.UIFuntionModel.HBZSelectAgreement;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalveto.huibaizhen.R;
import com.zalveto.huibaizhen.model.AgreementTemplateModel;

import java.util.ArrayList;

/**
 * 模板列表 适配器
 */
public class HBZSelectAgreementAdapter extends BaseAdapter {
    /**
     * Backing list that getItem, getView and removeItem index directly, so a position outside
     * 0..size-1 throws.
     */
    private ArrayList<AgreementTemplateModel> arrItemList = new ArrayList<AgreementTemplateModel>();
    private LayoutInflater mInflater = null;
    private Context mContext = null;

    public HBZSelectAgreementAdapter(Context context){
        mContext = context;
        mInflater = LayoutInflater.from(mContext);
    }

    /**
     * One row layout, so getItemViewType answers 0 for every row and any recycled view can be
     * rebound.
     */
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
        // The id is just the position, so ids of later rows shift down by one after a removeItem.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder ;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            // Inflated with a null parent, so the row root's layout params are not resolved
            // against the list.
            convertView = mInflater.inflate(R.layout.listview_item_hbzagreement_info, null);
            convertView.setTag(viewHolder);

            viewHolder.textViewTitle = (TextView)convertView.findViewById(R.id.textview_title);
            viewHolder.textViewDetail = (TextView)convertView.findViewById(R.id.textview_detail);
            viewHolder.imageviewIsSelected = (ImageView)convertView.findViewById(R.id.imageview_isselected);
        } else {
            // Recycled row: the holder cached when the row was first inflated already points at
            // its three views.
            viewHolder = (ViewHolder) convertView.getTag();
        }

        AgreementTemplateModel modelData = arrItemList.get(position);
        viewHolder.textViewTitle.setText(modelData.getTemplateName());
        // With start "A" and end "B" this shows "A - B"; a null date prints as "null".
        viewHolder.textViewDetail.setText(String.format("%s - %s",modelData.getStartDate(),modelData.getEndDate()));
        // A null or empty customer ID hides the icon, and any string of one or more characters
        // shows it. GONE also frees the icon's space.
        if (modelData.getCustomerID() != null && modelData.getCustomerID().length() >= 1){
            viewHolder.imageviewIsSelected.setVisibility(View.VISIBLE);
        } else {
            viewHolder.imageviewIsSelected.setVisibility(View.GONE);
        }

        return convertView;
    }

    public void addItem(AgreementTemplateModel item){
        arrItemList.add(item);
    }

    public void addItems(ArrayList<AgreementTemplateModel> items){
        arrItemList.addAll(items);
    }

    /**
     * Clears first, then copies the references from the given list, so later changes to that list
     * are not seen by the adapter.
     */
    public void setItems(ArrayList<AgreementTemplateModel> items){
        arrItemList.clear();
        arrItemList.addAll(items);
    }

    /**
     * Uses ArrayList.remove(int), which removes by index and shifts later items down.
     */
    public void removeItem(int position){
        arrItemList.remove(position);
    }

    public void removeAllItems(){
        arrItemList.clear();
    }

    /**
     * Caches the row's views so getView avoids findViewById on recycled rows.
     */
    public class ViewHolder {
        public TextView textViewTitle = null;//模板名称
        public TextView textViewDetail = null;//模板详情描述
        public ImageView imageviewIsSelected = null;//是否被选择图标
    }
}
