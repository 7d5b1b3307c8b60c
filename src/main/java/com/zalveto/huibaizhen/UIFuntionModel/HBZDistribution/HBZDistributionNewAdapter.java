/*
 * Shows delivery customers as expandable list rows, each with the customer name, an acceptance
 * badge worked out from that customer's orders, and a nested list of order sub-rows. getView
 * reuses the row holder stored in the view tag, throws away and re-inflates the order sub-views
 * for the current customer, then showCustomerInfo and showDeliveryInfo fill in the customer part
 * and each order part. Tapping the customer name toggles the nested list and writes the expanded
 * flag back to the model item, so the state survives view recycling. The customer-info area opens
 * a read-only detail screen, and each order sub-row passes its customer and order indices to the
 * registered OnItemClickListener. None of the list mutators calls notifyDataSetChanged, so the
 * caller must do that after changing the data.
 */
package com.zalveto.huibaizhen.UIFuntionModel.HBZDistribution;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalveto.huibaizhen.R;
import com.zalveto.huibaizhen.UIFuntionModel.HBZCustomerDetail.HBZCustomerDetailActivity;
import com.zalveto.huibaizhen.Utils.StringUtils;
import com.zalveto.huibaizhen.model.B2B.MallDeliveryCustomerOrders;
import com.zalveto.huibaizhen.model.B2B.MallDeliveryCustomers;
import com.zalveto.huibaizhen.model.CustomerModel;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import java.util.ArrayList;
import java.util.List;

public class HBZDistributionNewAdapter extends BaseAdapter {
    public static final String KEY_NROW_TYPE = "key_row_type";
    /**
     * Receives order sub-row clicks. It must be set before any order row is tapped, because
     * ViewHolderOrder.onClick calls it without a null check.
     */
    private OnItemClickListener itemClickListener;

    private Context mContext;
    private LayoutInflater mInflater;

    /**
     * Backing data; every adapter position indexes this list directly, and each item's getOrders()
     * feeds the nested sub-rows.
     */
    private ArrayList<MallDeliveryCustomers> arrItemList = new ArrayList<>();//送货客户列表

    public void setOnItemClickListener(OnItemClickListener clickListener) {
        this.itemClickListener = clickListener;
    }

    public HBZDistributionNewAdapter(Context context){
        mContext = context;
        mInflater = LayoutInflater.from(context);
    }

    /**
     * With a single view type, every recycled convertView was built by this adapter and carries a
     * ViewHolderDistribution tag.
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
    public MallDeliveryCustomers getItem(int position) {
        return arrItemList.get(position);
    }

    /**
     * The id is just the position, so ids shift whenever items are added or removed.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolderDistribution holder;
        int i;
        // For a fresh row, views are looked up once and the holder itself is registered as the
        // click listener. The holder reads its current position field at click time, so the
        // listeners never need rebinding.
        if(convertView == null){
            holder = new ViewHolderDistribution();
            convertView = mInflater.inflate(R.layout.listview_item_hbzdistribution, null);
            holder.lLayoutCustomerName = (LinearLayout) convertView.findViewById(R.id.linearlayout_customername);
            holder.txtViewCustomerName = (TextView)convertView.findViewById(R.id.textview_customername);
            holder.txtViewCustomerStauts = (TextView)convertView.findViewById(R.id.textview_customerstauts);
            holder.txtViewCheckStatus = (TextView)convertView.findViewById(R.id.textview_checkstauts);
            holder.lLayoutDistributionList = (LinearLayout) convertView.findViewById(R.id.linearlayout_distribution_list);
            holder.lLayoutOptionButtons = (LinearLayout) convertView.findViewById(R.id.linearlayout_option_buttons);
            holder.lLayoutEmployee = (LinearLayout) convertView.findViewById(R.id.linearlayout_employee);
            holder.lLayoutCustomerInfo = (LinearLayout) convertView.findViewById(R.id.linearlayout_customerinfo);
            holder.lLayoutUnopen = (LinearLayout) convertView.findViewById(R.id.linearlayout_unopen);
            holder.lLayoutName = (LinearLayout) convertView.findViewById(R.id.linearlayout_name);
            holder.lLayoutTelphone = (LinearLayout) convertView.findViewById(R.id.linearlayout_telphone);


            holder.lLayoutCustomerName.setOnClickListener(holder);
            holder.lLayoutEmployee.setOnClickListener(holder);
            holder.lLayoutCustomerInfo.setOnClickListener(holder);
            holder.lLayoutUnopen.setOnClickListener(holder);

            convertView.setTag(holder);
        }
        else{
            // A recycled row still holds the previous customer's order sub-views. Both the holder
            // list and the container are emptied so the new customer's orders replace them rather
            // than adding to them.
            holder=(ViewHolderDistribution)convertView.getTag();
            holder.arrOrders.clear();
            holder.lLayoutDistributionList.removeAllViews();
        }
        // One sub-row is inflated per order on every bind. For example, a customer with 3 orders
        // ends up with arrOrders entries 0 to 2, matching getOrders() indices 0 to 2;
        // showDeliveryInfo depends on that one-to-one alignment.
        for(i = 0; i < this.getItem(position).getOrders().size(); i++) {
            ViewHolderOrder itemOrder = new ViewHolderOrder();
            itemOrder.viewTop  = mInflater.inflate(R.layout.listview_item_hbzdistribution_orderstatus, null);
            itemOrder.lLayoutOrderStatus = (LinearLayout) itemOrder.viewTop.findViewById(R.id.linearlayout_orderstatus);
            itemOrder.txtViewName = (TextView) itemOrder.viewTop.findViewById(R.id.textview_name);
            itemOrder.txtViewStatus  = (TextView) itemOrder.viewTop.findViewById(R.id.textview_status);
            itemOrder.txtViewCheck  = (TextView) itemOrder.viewTop.findViewById(R.id.textview_check);
            itemOrder.txtViewOrderstatus  = (TextView) itemOrder.viewTop.findViewById(R.id.textview_orderstatus);
            itemOrder.imgOrderBy = (ImageView) itemOrder.viewTop.findViewById(R.id.imageview_mall_order);
            itemOrder.cbSwitch = (CheckBox) itemOrder.viewTop.findViewById(R.id.cb_switch);
            itemOrder.llSuperiorNumber = (LinearLayout) itemOrder.viewTop.findViewById(R.id.ll_superior_number);
            itemOrder.tvSuperiorNumber = (TextView) itemOrder.viewTop.findViewById(R.id.tv_superior_number);
            itemOrder.tvOrderGenre = (TextView) itemOrder.viewTop.findViewById(R.id.tv_order_genre);

            holder.lLayoutDistributionList.addView(itemOrder.viewTop);
            holder.arrOrders.add(itemOrder);
        }

        // Refreshed on every bind so a click on a recycled row acts on the item it now shows, not
        // the one it was created for.
        holder.position = position;
        // The expanded state comes from the model rather than the view, which keeps it correct
        // after scrolling.
        if(this.getItem(position).isShowChild()) {
            holder.lLayoutDistributionList.setVisibility(View.VISIBLE);
        }
        else {
            holder.lLayoutDistributionList.setVisibility(View.GONE);
        }
        // These parts are hidden on every bind regardless of the item.
        holder.lLayoutName.setVisibility(View.GONE);
        holder.lLayoutTelphone.setVisibility(View.GONE);
        holder.lLayoutUnopen.setVisibility(View.GONE);
        holder.txtViewCustomerStauts.setVisibility(View.GONE);

        // Each order holder records which customer and which order it represents before it becomes
        // its own click listener.
        for (i = 0; i < holder.arrOrders.size(); i++) {
            ViewHolderOrder viewHolderOrder=holder.arrOrders.get(i);
            viewHolderOrder.customerPosition = position;
            viewHolderOrder.orderPosition = i;
            viewHolderOrder.viewTop.setOnClickListener(viewHolderOrder);
        }

        //显示客户信息
        showCustomerInfo(holder, position);

        //显示送货信息
        showDeliveryInfo(holder, position);

        return convertView;
    }

    public void addItem(MallDeliveryCustomers item) {
        arrItemList.add(item);
    }

    public void addItems(List<MallDeliveryCustomers> items) {
        arrItemList.clear();
        arrItemList.addAll(items);
    }

    public void setItems(List<MallDeliveryCustomers> items) {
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
     * Sets the customer name and chooses the badge from getCustomerCheckStatus. Only status 1 (all
     * orders done) shows the "已验收" badge; statuses 0 and 2 hide it. For example, 2 of 3 done gives
     * 2, so no badge appears.
     */
    private void showCustomerInfo(ViewHolderDistribution itemDistribution, int position) {
        MallDeliveryCustomers deliveryCustomerModel = getItem(position);
        itemDistribution.txtViewCustomerName.setText(deliveryCustomerModel.getCustomerName());
        int nRowType = 0;

        int nCustomerCheckStatus = getCustomerCheckStatus(deliveryCustomerModel);
        System.out.println("门店中订单状态"+nCustomerCheckStatus);
        if(nRowType == 0) {
            if(nCustomerCheckStatus == 0) {
                itemDistribution.txtViewCheckStatus.setVisibility(View.GONE);
            }
            else if(nCustomerCheckStatus == 1) {
                itemDistribution.txtViewCheckStatus.setVisibility(View.VISIBLE);
                itemDistribution.txtViewCheckStatus.setText("已验收");
                itemDistribution.txtViewCheckStatus.setBackgroundResource(R.drawable.task_state_deep_orange);
            }
            else if(nCustomerCheckStatus == 2) {
                itemDistribution.txtViewCheckStatus.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Counts an order as done when its billed flag is "T" or its status text is "已结算" or "已关闭".
     * The result is 0 when none are done, 2 when some are, and 1 when all are. For example, 4
     * orders with 1 done gives 2, and 4 with 4 done gives 1.
     */
    private int getCustomerCheckStatus(MallDeliveryCustomers deliveryCustomerModel) {
            /*
            nRetVal, 0:未验收
                     1:已验收
            		 2:部分验收
    		*/
        int nRetVal = 0;
        int i,nCheckedCount = 0, nTotalCount;
        MallDeliveryCustomerOrders mallDeliveryCustomerOrders;
        List<MallDeliveryCustomerOrders> deliveryOrderModelList;
        deliveryOrderModelList = deliveryCustomerModel.getOrders();
        nTotalCount = deliveryOrderModelList.size();
        for(i = 0; i < nTotalCount; i++) {
            mallDeliveryCustomerOrders = deliveryOrderModelList.get(i);
            if(StringUtils.isSame(mallDeliveryCustomerOrders.getIsBilled(),"T")
                    ||StringUtils.isSame(mallDeliveryCustomerOrders.getStatustext(),"已结算")
                    ||StringUtils.isSame(mallDeliveryCustomerOrders.getStatustext(),"已关闭")
                    ){
                nCheckedCount++;
            }
        }

        // Zero is tested first, so a customer with no orders gets 0 rather than 1, even though 0
        // done equals 0 total.
        if(nCheckedCount == 0) {
            nRetVal = 0;
        }
        else if(nCheckedCount < nTotalCount) {
            nRetVal = 2;
        }
        else {
            nRetVal = 1;
        }

        return  nRetVal;
    }

    /**
     * Fills each order sub-row from the matching order. It indexes arrOrders by the order index,
     * so it must run after getView has built exactly one holder per order in the same bind.
     */
    private void showDeliveryInfo(ViewHolderDistribution itemDistribution, int position) {
        MallDeliveryCustomers deliveryCustomerModel = getItem(position);
        ViewHolderOrder itemOrder;

        int i, nCount;
        nCount = deliveryCustomerModel.getOrders().size();
        for(i = 0; i < nCount; i++) {
            itemOrder = itemDistribution.arrOrders.get(i);
            // The status text is always hidden and the checkbox kept invisible but still taking
            // space, on every bind.
            itemOrder.txtViewStatus.setVisibility(View.GONE);
            itemOrder.cbSwitch.setVisibility(View.INVISIBLE);
            MallDeliveryCustomerOrders mallDeliveryCustomerOrders = deliveryCustomerModel.getOrders().get(i);
            // The label is the text after the last '#'. For example, "AB#123" shows "123", text
            // with no '#' shows unchanged, and "AB#" shows "AB" because split drops trailing empty
            // pieces.
            String[] splitArrOrderNumber = mallDeliveryCustomerOrders.getSoText().split("#");
            itemOrder.txtViewName.setText(splitArrOrderNumber[splitArrOrderNumber.length - 1]);
            showShopIcon(itemOrder, deliveryCustomerModel.getOrders().get(i) );
            showOrderStatus(itemOrder, deliveryCustomerModel.getOrders().get(i) );
            // The superior-number row appears only when the master order number is non-empty.
            if (TextUtils.isEmpty(deliveryCustomerModel.getOrders().get(i).getMasterOrderNumber())) {
                itemOrder.llSuperiorNumber.setVisibility(View.GONE);
            } else {
                itemOrder.llSuperiorNumber.setVisibility(View.VISIBLE);
                itemOrder.tvSuperiorNumber.setText(deliveryCustomerModel.getOrders().get(i).getMasterOrderNumber());
            }

            // The genre label is set only when a master number exists and the genre is "0" or "1".
            // Any other case leaves tvOrderGenre with the text from its freshly inflated layout.
            if (!TextUtils.isEmpty(deliveryCustomerModel.getOrders().get(i).getMasterOrderNumber())) {
                if (!TextUtils.isEmpty(deliveryCustomerModel.getOrders().get(i).getOrderGenre())) {
                    switch (deliveryCustomerModel.getOrders().get(i).getOrderGenre()) {
                        case "0":
                            itemOrder.tvOrderGenre.setText(R.string.self_operated);
                            break;
                        case "1":
                            itemOrder.tvOrderGenre.setText(R.string.non_self_operated);
                            break;
                    }
                }
            }
        }
    }

    /**
     * Maps status text to the order label. Empty text or "待履行" hides it, and "已关闭" or "已结算" shows
     * the rejected label. "已开票", "已验收" and "开单额" choose by billed flag: "T" gives paid, "W" gives
     * pending payment, and anything else gives accepted. Any other status text leaves the view as
     * inflated.
     */
    private void showOrderStatus(ViewHolderOrder itemOrder, MallDeliveryCustomerOrders deliveryOrderModel) {
        if(TextUtils.isEmpty(deliveryOrderModel.getStatustext())){
            itemOrder.txtViewOrderstatus.setVisibility(View.GONE);
        }else if("待履行".equals(deliveryOrderModel.getStatustext())) {
            itemOrder.txtViewOrderstatus.setVisibility(View.GONE);
        }
        else if("已关闭".equals(deliveryOrderModel.getStatustext()) ||"已结算".equals(deliveryOrderModel.getStatustext())) {
            itemOrder.txtViewOrderstatus.setVisibility(View.VISIBLE);
            itemOrder.txtViewOrderstatus.setText(mContext.getString(R.string.order_rejected));
        }
        else if("已开票".equals(deliveryOrderModel.getStatustext())|| "已验收".equals(deliveryOrderModel.getStatustext())||"开单额".equals(deliveryOrderModel.getStatustext())) {
            if(StringUtils.isSame(deliveryOrderModel.getIsBilled(),"T")) {
                itemOrder.txtViewOrderstatus.setVisibility(View.VISIBLE);
                itemOrder.txtViewOrderstatus.setBackgroundResource(R.drawable.task_state_deep_orange);
                itemOrder.txtViewOrderstatus.setVisibility(View.VISIBLE);
                itemOrder.txtViewOrderstatus.setText(mContext.getString(R.string.order_paid_for));
            } else  if(StringUtils.isSame(deliveryOrderModel.getIsBilled(),"W")) {
                itemOrder.txtViewOrderstatus.setBackgroundResource(R.drawable.task_state_deep_orange);
                itemOrder.txtViewOrderstatus.setVisibility(View.VISIBLE);
                itemOrder.txtViewOrderstatus.setText(mContext.getString(R.string.order_pending_payment));
            } else {
                itemOrder.txtViewOrderstatus.setVisibility(View.VISIBLE);
                itemOrder.txtViewOrderstatus.setText(mContext.getString(R.string.order_accepted));
            }
        }
    }

    /**
     * Picks the order-source icon by type code, with any unrecognised code falling back to the
     * same icon as "P". The type must be non-null, because a switch on a null String throws
     * NullPointerException.
     */
    private void showShopIcon(ViewHolderOrder itemOrder, MallDeliveryCustomerOrders deliveryOrderModel) {
        switch (deliveryOrderModel.getOrderType()) {
            case "V":
                itemOrder.imgOrderBy.setImageResource(R.mipmap.icon_carhbz);
                break;
            case "P":
                itemOrder.imgOrderBy.setImageResource(R.mipmap.icon_hbz);
                break;
            case "B":
                itemOrder.imgOrderBy.setImageResource(R.mipmap.icon_b2b);
                break;
            case "C":
                itemOrder.imgOrderBy.setImageResource(R.mipmap.icon_o2o);
                break;
            default:
                itemOrder.imgOrderBy.setImageResource(R.mipmap.icon_hbz);
                break;
        }
    }
    /**
     * Opens the customer detail screen with a CustomerModel that carries only the customer name,
     * plus flags for a read-only delivery view. It starts the activity from mContext, the context
     * given to the constructor.
     */
    private void startCustomerDetail(int position) {
        MallDeliveryCustomers deliveryCustomerModel = getItem(position);
        Log.e("test", "aaaaaa position = "+position);
        Log.e("test", "aaaaaa item = "+deliveryCustomerModel.toString());

        CustomerModel customerModel = new CustomerModel();
        customerModel.setCustomerName(deliveryCustomerModel.getCustomerName());
        Bundle bundle = new Bundle();
        bundle.putSerializable("customer_model",customerModel);
        bundle.putBoolean("isDelivery",true);
        bundle.putBoolean("is_add",false);
        bundle.putBoolean("only_read",true);
        Intent itActivity = new Intent(mContext,HBZCustomerDetailActivity.class);
        itActivity.putExtras(bundle);
        mContext.startActivity(itActivity);
    }

    /**
     * Per-row view cache, stored in the row's tag. It also handles clicks on the customer areas
     * registered in getView.
     */
    @NBSInstrumented
    public  class ViewHolderDistribution implements View.OnClickListener {

        LinearLayout lLayoutCustomerName;
        TextView txtViewCustomerName,txtViewCheckStatus,txtViewCustomerStauts;
        LinearLayout lLayoutDistributionList;
        LinearLayout lLayoutOptionButtons;
        LinearLayout lLayoutEmployee;
        LinearLayout lLayoutCustomerInfo;
        LinearLayout lLayoutUnopen;
        LinearLayout lLayoutName;
        LinearLayout lLayoutTelphone;
        /**
         * Set to -1 until the first bind, then updated to the row's current adapter position on
         * every bind.
         */
        int          position   = -1;
        /**
         * The order sub-row holders in the same order as the customer's orders; cleared and
         * refilled on each bind.
         */
        ArrayList<ViewHolderOrder> arrOrders = new ArrayList<>();//订单列表

        ViewHolderDistribution() {}

        /**
         * The name area toggles the nested list and mirrors the new state into the model's
         * showChild flag, so getView restores the same state after scrolling. The info area opens
         * the detail screen for the current position.
         */
        @Override
        public void onClick(View v) {
            // The enter and exit instrumentation calls bracket the handler and must stay paired
            // around any new branch.
            NBSActionInstrumentation.onClickEventEnter(v, this);
            if(v == lLayoutCustomerName) {
                if(lLayoutDistributionList.getVisibility() == View.GONE) {
                    lLayoutDistributionList.setVisibility(View.VISIBLE);
                    getItem(position).setShowChild(true);
                }
                else {
                    lLayoutDistributionList.setVisibility(View.GONE);
                    getItem(position).setShowChild(false);
                }
            }else if( v == lLayoutCustomerInfo) {
                startCustomerDetail(position);
            }
            NBSActionInstrumentation.onClickEventExit();
        }
    }

    /**
     * View cache for one order sub-row, acting as that sub-row's click listener.
     */
    @NBSInstrumented
    public class ViewHolderOrder implements View.OnClickListener {
        View viewTop;
        LinearLayout lLayoutOrderStatus;
        TextView txtViewName,txtViewStatus,txtViewCheck,txtViewOrderstatus;
        ImageView imgOrderBy;
        CheckBox cbSwitch;
        /**
         * Shown only when the order has a master order number.
         */
        LinearLayout llSuperiorNumber;//行级的上级单据号
        TextView tvSuperiorNumber;//行级的上级单据号
        TextView tvOrderGenre;

        /**
         * Written in getView on every bind; they tell the listener which customer and which of its
         * orders was tapped.
         */
        int customerPosition,orderPosition;
        @Override
        public void onClick(View v) {
            NBSActionInstrumentation.onClickEventEnter(v, this);
            if(v == viewTop) {
                // The listener can find the order with
                // getItem(customerPosition).getOrders().get(orderPosition).
                itemClickListener.setOnItemClickListener(v,customerPosition,orderPosition);
            }
            NBSActionInstrumentation.onClickEventExit();
        }
    }

    /**
     * Package-private, so only classes in this package can implement it and pass it to
     * setOnItemClickListener.
     */
    interface OnItemClickListener {
        void setOnItemClickListener(View v,int customerPosition,int orderPosition);
    }
}
