/*
 * Feeds a ListView that mixes category header rows and product rows in one list. Each Item wraps
 * either an ItemType (header) or an ItemModel (product). getView picks the layout by checking
 * which field is set, and reuses a recycled view only when its tag holds a holder of the matching
 * kind; otherwise it inflates a new row. Product rows show the name and specification joined by a
 * space, an "added" icon, and an optional promotion label taken from Item.promotionName. As in the
 * other adapters, list changes do not notify the view by themselves.
 */
package com.zalveto.huibaizhen.UIFuntionModel.HBZSelectCommodity;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalveto.huibaizhen.R;
import com.zalveto.huibaizhen.Utils.StringUtils;
import com.zalveto.huibaizhen.callback.OnSubmitSuccessCallBack;
import com.zalveto.huibaizhen.model.ItemModel;
import com.zalveto.huibaizhen.model.ItemType;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import java.util.ArrayList;

/**
 * 商品适配器
 */
public class HBZCommodityAdapter extends BaseAdapter {
    private LayoutInflater mInflater = null;
    private Context mContext = null;
    private ArrayList<Item> arrItemList = new ArrayList<>();

    private int mType;
    private OnSubmitSuccessCallBack mSubmitSuccessCallBack;

    public HBZCommodityAdapter(Context context){
        mContext = context;
        mInflater = LayoutInflater.from(mContext);
    }

    public HBZCommodityAdapter(Context context, int type){
        mContext = context;
        mInflater = LayoutInflater.from(mContext);
        mType = type;
    }

    public HBZCommodityAdapter(Context context, OnSubmitSuccessCallBack onSubmitSuccessCallBack){
        mContext = context;
        mSubmitSuccessCallBack = onSubmitSuccessCallBack;
        mInflater = LayoutInflater.from(mContext);
    }

    /**
     * Each constructor sets exactly one of the two model fields and nulls the other. An Item built
     * from null has neither field set, and getView then binds nothing for it.
     */
    public static class Item {

        public ItemModel itemModel;
        public ItemType itemTypeModel;
        /**
         * Defaults to empty, so a product shows no promotion label until a caller assigns a name.
         */
        public String promotionName = "";

        //将数据放入 itemModel 中
        public Item(ItemModel itemModel) {
            this.itemModel = itemModel;
            this.itemTypeModel = null;

        }

        //将数据放入 itemTypeModel 中,分类
        public Item(ItemType itemTypeModel) {
            this.itemTypeModel = itemTypeModel;
            this.itemModel = null;
        }
    }

    public void addItem(Item item){
        arrItemList.add(item);
    }

    public void addItems(ArrayList<Item> items){
        arrItemList.addAll(items);
    }

    public void setItems(ArrayList<Item> items){
        arrItemList.clear();
        arrItemList.addAll(items);
    }

    public void removeItem(int position){
        arrItemList.remove(position);
    }

    public void removeAllItems(){
        arrItemList.clear();
    }

    /**
     * Only one view type is reported, so the ListView may pass back a recycled row of either kind.
     * This is why getView checks the tag's holder class before reusing a view.
     */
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

    /**
     * Returns Item rather than Object, so the helpers below read fields without casting.
     */
    @Override
    public Item getItem(int position) {
        return arrItemList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final Item item = getItem(position);
        // The header check comes first, so an Item whose public fields were both set renders as a
        // header.
        if (item.itemTypeModel != null) { // a type item
            TypeViewHolder holder;
            // A recycled view whose tag is a GoodViewHolder is not reused here. A fresh header row
            // is inflated instead.
            if(convertView != null && convertView.getTag() instanceof TypeViewHolder){
                holder = (TypeViewHolder) convertView.getTag();
            } else {
                holder = new TypeViewHolder();
                convertView = mInflater.inflate(R.layout.listview_item_hbzcommodity_type, null);
                convertView.setTag(holder);

                holder.textviewName = (TextView)convertView.findViewById(R.id.textview_name);

            }

            // The holder records which position it is currently bound to.
            holder.position = position;
            showTypeInfo(holder, position);
        } else if (item.itemModel != null) { // a good item
            GoodViewHolder holder;
            // Mirror of the header case: only a row already tagged as a product row is rebound.
            if(convertView != null && convertView.getTag() instanceof  GoodViewHolder){
                holder = (GoodViewHolder) convertView.getTag();
            }else {
                holder = new GoodViewHolder();
                convertView = mInflater.inflate(R.layout.listview_item_hbzcommodity, null);
                convertView.setTag(holder);

                holder.textviewCommodityName = (TextView)convertView.findViewById(R.id.textview_name);
                holder.textViewPromotion = (TextView)convertView.findViewById(R.id.textview_promotion);
                holder.imageviewAdd = (ImageView)convertView.findViewById(R.id.imageview_add);
            }

            holder.position = position;
            showGoodInfo(holder, position);
            // Runs on every bind, so a recycled row always has its promotion label reset for the
            // new item.
            showGoodPromotion(holder, position);
        }
        return convertView;
    }

    //分类
    private void showTypeInfo(TypeViewHolder holder, int position){
        Item item = getItem(position);
        if (item.itemTypeModel != null) {
            holder.textviewName.setText(item.itemTypeModel.getItemTypeName());
        }
    }

    //商品
    private void showGoodInfo(GoodViewHolder holder, int position){
        Item item = getItem(position);
        ItemModel modelData = item.itemModel;
        if(modelData == null)
            return;

        StringBuilder info = new StringBuilder();

        String itemName = modelData.getItemName();
        String specification = modelData.getSpecification();

        // The separator is added only when info already has text. For example, name "Milk" with
        // spec "1L" gives "Milk 1L", and a blank name with spec "1L" gives "1L" with no leading
        // space.
        if (StringUtils.isNotBlank(itemName)){
            if (StringUtils.isNotBlank(info)){
                info.append(" ");
            }
            info.append(itemName);
        }
        if (StringUtils.isNotBlank(specification)){
            if (StringUtils.isNotBlank(info)){
                info.append(" ");
            }
            info.append(specification);
        }

        holder.textviewCommodityName.setText(info.toString());

        // The icon follows the model's added flag. GONE collapses the icon's space when it is not
        // added.
        if (modelData.isAdded()){
            holder.imageviewAdd.setVisibility(View.VISIBLE);
        } else {
            holder.imageviewAdd.setVisibility(View.GONE);
        }
    }

    private void showGoodPromotion(GoodViewHolder holder, int position) {
        Item item = getItem(position);
        ItemModel modelData = item.itemModel;
        if(modelData == null)
            return;

        // The label comes from the Item wrapper, not from the ItemModel.
        updatePromotionRuleByItemId(holder, item.promotionName) ;
    }

    private void updatePromotionRuleByItemId(GoodViewHolder holder, String promotionName) {
        TextView promotionText = holder.textViewPromotion;
        // TextUtils.isEmpty is true for null or "". Clearing and hiding the label stops a recycled
        // row from keeping the previous item's promotion.
        if(TextUtils.isEmpty(promotionName)){
            promotionText.setText(null);
            promotionText.setVisibility(View.GONE);
        }else {
            promotionText.setText(promotionName);
            promotionText.setVisibility(View.VISIBLE);
            // The color is set every time a label is shown.
            promotionText.setTextColor(Color.parseColor("#FF6666"));
        }
    }

    @NBSInstrumented
    public class TypeViewHolder implements View.OnClickListener {
        public TextView textviewName;

        int position;

        @Override
        public void onClick(View v) {
        }
    }

    @NBSInstrumented
    public class GoodViewHolder implements View.OnClickListener {
        public TextView textviewCommodityName;
        public TextView textViewPromotion;
        public ImageView imageviewAdd;
        int position;

        @Override
        public void onClick(View v) {
        }
    }

}
