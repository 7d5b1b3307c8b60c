/*
 * Backs a list of orders. Each row is inflated fresh and filled with the order's number, status,
 * date and amount, an icon and extra rows chosen by order type, and the store's name, id, phone
 * and address. Store data comes from the order's own network customer model when it has a mall
 * order id, and otherwise from a local database lookup by ERP customer id. Taps on the row and on
 * the take-order button go to the OrdersClick passed to setOrdersClickListener, which the click
 * handlers call directly. As an inventory-check callback, the adapter shows a toast naming the
 * item on shortage or failure, and on success hands orderModelRequestList to the constructor's
 * listener.
 */
package com.zalveto.huibaizhen.UIFuntionModel.HBZCart;

import android.annotation.SuppressLint;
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

import com.zalveto.huibaizhen.R;
import com.zalveto.huibaizhen.Utils.CheckInventoryUtils;
import com.zalveto.huibaizhen.Utils.Utils;
import com.zalveto.huibaizhen.db.DBHelper;
import com.zalveto.huibaizhen.logutil.T;
import com.zalveto.huibaizhen.model.CustomerModel;
import com.zalveto.huibaizhen.model.ItemModel;
import com.zalveto.huibaizhen.model.order.OrderDetailsModel;
import com.zalveto.huibaizhen.model.order.OrderModel;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class HBZOrderAdapter extends BaseAdapter implements CheckInventoryUtils.OnCheckInventoryCallback {
    public final static String KEY_NROW_TYPE="key_row_type";

    private LayoutInflater mInflater;
    private OnUploadOfflineCompletedListener mOnUploadOfflineCompletedListener;

    private Context mContext;

    /**
     * Backing list for all rows. getCount, getItem and each bind read it by position, so changes
     * made through the mutators below appear only after the list view is told to refresh.
     */
    private ArrayList<OrderModel> arrItemList=new ArrayList<OrderModel>();

    /**
     * Passed unchanged to tryRequestOnlineOrder once the inventory check passes.
     */
    private List<OrderModel> orderModelRequestList;
    public HBZOrderAdapter(Context context, OnUploadOfflineCompletedListener onUploadOfflineCompletedListener){
        mInflater=LayoutInflater.from(context);
        mContext=context;
        this.mOnUploadOfflineCompletedListener=onUploadOfflineCompletedListener;
    }

    public void addItem(OrderModel model){
        arrItemList.add(model);
    }

    /**
     * Appends after the existing rows, and duplicates are kept.
     */
    public void addItems(ArrayList<OrderModel> arrItemList){
        this.arrItemList.addAll(arrItemList);
    }

    /**
     * Clears and then copies the entries, so later changes to the caller's list do not change the
     * rows.
     */
    public void setItems(ArrayList<OrderModel> arrItemList){
        this.arrItemList.clear();
        this.arrItemList.addAll(arrItemList);
    }

    /**
     * Removes by index, so an index outside 0 to getCount()-1 throws IndexOutOfBoundsException.
     */
    public void removeItem(int position){
        this.arrItemList.remove(position);
    }

    public void removeAllItems(){
        this.arrItemList.clear();
    }


    @Override
    public int getViewTypeCount() {
        // Every row uses the same layout, so there is one view type and every position reports
        // type 0.
        return 1;
    }

    public int getItemViewType(int position) {
        return 0;
    }

    @Override
    public int getCount() {
        return arrItemList.size();
    }

    @Override
    public OrderModel getItem(int position) {
        return arrItemList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row id is just the position, so ids shift when an earlier item is removed.
        return position;
    }

    /**
     *
     * 方法功能：适配器的设置
     */
    @SuppressLint({"ViewHolder", "InflateParams"})
    public View getView(int position, View convertView, ViewGroup parent) {

        final ViewHolder holder = new ViewHolder();
        // A new row is inflated on every call and convertView is ignored, so each bind starts from
        // the layout's default texts and visibility rather than from another order's leftovers.
        convertView = mInflater.inflate(R.layout.listview_item_hbzcart, null);
        holder.txtOrderName = (TextView) convertView.findViewById(R.id.textview_ordername);
        holder.imgMallOrder = (ImageView) convertView.findViewById(R.id.imageview_mall_order);
        holder.llItemView = (LinearLayout) convertView.findViewById(R.id.ll_item_view);
        holder.txtShopName = (TextView) convertView.findViewById(R.id.textview_shopname);
        holder.txtShopId = (TextView) convertView.findViewById(R.id.textview_shopid);
        holder.txtTelephone = (TextView) convertView.findViewById(R.id.textview_telphone);
        holder.txtAddress = (TextView) convertView.findViewById(R.id.textview_address);
        holder.txtOrderDate = (TextView) convertView.findViewById(R.id.textview_orderdate);
        holder.txtOrderAmount = (TextView) convertView.findViewById(R.id.textview_orderamount);
        holder.txtOrderState = (TextView) convertView.findViewById(R.id.textview_orderstate);

        holder.linearlayoutMallOrderID = (LinearLayout) convertView.findViewById(R.id.linearlayout_mall_orderid);
        holder.linearlayoutMallPaymethod = (LinearLayout) convertView.findViewById(R.id.linearlayout_mall_paymethod);

        holder.txtMallOrderID = (TextView) convertView.findViewById(R.id.textview_mall_orderid);
        holder.txtMallPaymethod = (TextView) convertView.findViewById(R.id.textview_mall_paymethod);
        //显示上级订单号
        holder.llSuperiorNumber = convertView.findViewById(R.id.ll_superior_number);
        //上级订单号
        holder.tvSuperiorNumber = convertView.findViewById(R.id.tv_superior_number);
        //订单类型
        holder.tvOrderGenre = convertView.findViewById(R.id.tv_order_genre);
        //申请接单按钮
        holder.btOrders = convertView.findViewById(R.id.bt_orders);
        //设置标签
        convertView.setTag(holder);

        // Order fields are bound before store fields, and both read the same item by position.
        showOrderInfo(holder, position);
        showCustomerInfo(holder, position);

        return convertView;
    }

    /**
     *
     * 方法功能：显示订单信息
     * @param holder holder
     * @param position 位置
     */
    private void showOrderInfo(ViewHolder holder, int position){
        // Final so that the two click listeners below capture this row's order.
        final OrderModel item = getItem(position);

        holder.txtOrderName.setText(item.getSoNumber());
        holder.txtOrderState.setText(item.getOrderStatus());
        holder.txtOrderState.setVisibility(View.VISIBLE);
        holder.txtOrderDate.setText(Utils.longToDate(item.getOrderDate()));
        // The amount text is parsed as a float and appended to the currency symbol, so "10" shows
        // as symbol plus "10.0". A null or non-numeric amount throws here.
        String orderAmountStr = mContext.getString(R.string.rmb) + Float.parseFloat(item.getOrderAmount());
        holder.txtOrderAmount.setText(orderAmountStr);

        //添加申请接单功能
        String showOrderTaking = item.getShowOrderTaking();
        // The button shows only when the flag is exactly "1"; null or any other value hides it.
        if ("1".equals(showOrderTaking)) {
            holder.btOrders.setVisibility(View.VISIBLE);
        } else {
            holder.btOrders.setVisibility(View.GONE);
        }

        // The button and the whole-row click both pass the warehouse id as text plus the order
        // itself, so the listener can tell them apart only by which method is called.
        holder.btOrders.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //调用接口
                ordersClick.ordersClickListener(item.getWarehouseID() + "", item);
            }
        });

        holder.llItemView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                ordersClick.itemClickListener(item.getWarehouseID() + "", item);
            }
        });

        // Order type chooses the icon. Only "B" also shows the mall order id and pay method rows.
        // "C", "V" and any other value, including null, hide those rows.
        if("B".equals(item.getOrdertype())){
            holder.imgMallOrder.setImageResource(R.mipmap.icon_b2b);

            holder.linearlayoutMallOrderID.setVisibility(View.VISIBLE);
            holder.txtMallOrderID.setText(item.getMallOrderID());

            holder.linearlayoutMallPaymethod.setVisibility(View.VISIBLE);
            // Pay method "0" gets the prepaid WeChat label; every other value, including null,
            // gets the cash-on-delivery label.
            if("0".equals(item.getMallPaymethod())){
                holder.txtMallPaymethod.setText("微信支付（预付）");
            }else {
                holder.txtMallPaymethod.setText("货到付款（请跟店主确认信息）");
            }
        }else if("C".equals(item.getOrdertype())){
            holder.imgMallOrder.setImageResource(R.mipmap.icon_o2o);

            holder.linearlayoutMallOrderID.setVisibility(View.GONE);
            holder.linearlayoutMallPaymethod.setVisibility(View.GONE);
        }else if("V".equals(item.getOrdertype())){
            holder.imgMallOrder.setImageResource(R.mipmap.icon_carhbz);

            holder.linearlayoutMallOrderID.setVisibility(View.GONE);
            holder.linearlayoutMallPaymethod.setVisibility(View.GONE);
        } else {
            holder.imgMallOrder.setImageResource(R.mipmap.icon_hbz);
            holder.linearlayoutMallOrderID.setVisibility(View.GONE);
            holder.linearlayoutMallPaymethod.setVisibility(View.GONE);
        }

        // The superior order number row shows only when the master order number is non-empty.
        if (TextUtils.isEmpty(item.getMasterOrderNumber())) {
            holder.llSuperiorNumber.setVisibility(View.GONE);
        } else {
            holder.llSuperiorNumber.setVisibility(View.VISIBLE);
            holder.tvSuperiorNumber.setText(item.getMasterOrderNumber());
        }

        // Genre text is set only when both the master number and the genre are present. "0" maps
        // to self-operated and "1" to non-self-operated. Other values leave the freshly inflated
        // layout's default text.
        if (!TextUtils.isEmpty(item.getMasterOrderNumber()) &&
                !TextUtils.isEmpty(item.getOrderGenre())) {
            String OrderGenre = item.getOrderGenre();
            switch (OrderGenre) {
                case "0":
                    holder.tvOrderGenre.setText(R.string.self_operated);
                    break;
                case "1":
                    holder.tvOrderGenre.setText(R.string.non_self_operated);
                    break;
                default:
                    break;
            }
        }

    }


    /**
     *
     * 方法功能：显示门店信息
     * @param holder holder
     * @param position 位置
     */
    private void showCustomerInfo(ViewHolder holder, int position){
        final OrderModel item = getItem(position);

        final CustomerModel customerModel;
        // A non-empty mall order id means the customer arrived with the order from the network.
        // Otherwise the customer is looked up locally by ERP id.
        if(!TextUtils.isEmpty(item.getMallOrderID())){
            customerModel = item.getNetWorkCustomerModel();
        }else {
            customerModel = DBHelper.Customer.getCustomerModelByErpId(item.getErpCustomerID());
        }

        System.out.println("显示门店信息。。"+item.getMallOrderID());
        // If no customer is found, the store fields keep the layout's defaults and the order's
        // customer model is left unchanged.
        if (customerModel != null) {
            // Stores the found customer on the order, so click listeners that receive this order
            // can read it.
            item.setCustomerModel(customerModel);
            holder.txtShopName.setText(customerModel.getCustomerName());
            holder.txtShopId.setText(String.valueOf(customerModel.getErp_CustomerID()));
            holder.txtTelephone.setText(customerModel.getPhone());

            // The address joins the non-empty parts, each followed by a space. Province "A", an
            // empty city, county "C" and address "D" give "A C D " with a trailing space. All
            // parts empty give "".
            String address = "";
            if (!TextUtils.isEmpty(customerModel.getProvinceName())) {
                address += customerModel.getProvinceName() + " ";
            }
            if (!TextUtils.isEmpty(customerModel.getCityName())) {
                address += customerModel.getCityName() + " ";
            }
            if (!TextUtils.isEmpty(customerModel.getCountyName())) {
                address += customerModel.getCountyName() + " ";
            }
            if (!TextUtils.isEmpty(customerModel.getAddress())) {
                address += customerModel.getAddress() + " ";
            }
            holder.txtAddress.setText(address);

        }
    }

    @Override
    public void onCheckInventoryOK() {
        // 库存检查完成，完成订单的上传工作
        if (mOnUploadOfflineCompletedListener != null) {
            // Without a listener, a passed check does nothing.
            mOnUploadOfflineCompletedListener.tryRequestOnlineOrder(orderModelRequestList);
        }
    }

    @Override
    public void onCheckInventoryExceed(OrderDetailsModel orderDetailsModel, float inventory,
                                       boolean isGift) {
        // 在此方法中得到超标商品的可订购量
        DecimalFormat format = new DecimalFormat(".00");
        String inventoryStr = format.format(inventory);
        // The item name for the message comes from the local database, looked up by the detail's
        // item id.
        ItemModel itemModel = DBHelper.Item.getItemModelById(orderDetailsModel.getItemID());
        String msg = mContext.getString(R.string.check_inventory_exceed, itemModel.getItemName(),
                inventoryStr,
                orderDetailsModel.getQuantity());
        // Gift lines get a marker prefix so the toast can be told apart from a regular line.
        if (isGift) {
            msg = "[赠品]" + msg;
        }

        T.showLong(mContext, msg);
    }

    @Override
    public void onCheckInventoryFail(OrderDetailsModel orderDetailsModel, boolean isGift) {
        // Same lookup as the shortage case, but the message carries only the item name, with no
        // quantities.
        ItemModel itemModel = DBHelper.Item.getItemModelById(orderDetailsModel.getItemID());
        String msg = mContext.getString(R.string.check_inventory_fail, itemModel.getItemName());
        if (isGift) {
            msg = "[赠品]" + msg;
        }

        T.showLong(mContext, msg);
    }

    // 联网订单校验完成回调
    public interface OnUploadOfflineCompletedListener {
        /**
         * Receives the orders to upload once the inventory check has passed.
         */
        void tryRequestOnlineOrder(List<OrderModel> arrOrderModel);
    }

    /**
     * Groups a row's views so the two bind methods can reach them without looking them up again.
     */
    public final class ViewHolder {
        TextView txtOrderName = null;

        LinearLayout llItemView = null;

        ImageView imgMallOrder = null;

        TextView txtOrderState = null;

        TextView txtShopName = null;

        TextView txtShopId = null;

        TextView txtTelephone = null;

        TextView txtAddress = null;

        TextView txtOrderDate = null;

        TextView txtOrderAmount = null;

        LinearLayout linearlayoutModify = null;

        LinearLayout linearlayoutMallOrderID = null;
        LinearLayout linearlayoutMallPaymethod = null;

        TextView txtMallOrderID = null;
        TextView txtMallPaymethod = null;

        LinearLayout llSuperiorNumber ;
        TextView tvSuperiorNumber;//上级订单号

        TextView tvOrderGenre;//订单类型

        Button btOrders ;
        public int position;
    }

    /**
     * Replaces any earlier listener, so every later tap uses the one set last.
     */
    public void setOrdersClickListener(OrdersClick ordersClick) {
        this.ordersClick = ordersClick;
    }

    /**
     * Package-private callback: ordersClickListener receives take-order button taps and
     * itemClickListener receives taps anywhere on the row.
     */
    interface OrdersClick{
        public  void ordersClickListener(String warehouseId, OrderModel orderModel);
        public  void itemClickListener(String warehouseId, OrderModel orderModel);
    }
    private OrdersClick ordersClick;



}
