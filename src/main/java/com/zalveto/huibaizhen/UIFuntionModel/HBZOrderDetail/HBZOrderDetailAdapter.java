package com.zalveto.huibaizhen.UIFuntionModel.HBZOrderDetail;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalveto.huibaizhen.R;
import com.zalveto.huibaizhen.UIFuntionModel.HBZOrderCreate.HBZOrderCreateActivity;
import com.zalveto.huibaizhen.UIFuntionModel.HBZOrderCreate.HBZOrderListItemAdapter;
import com.zalveto.huibaizhen.Utils.StringUtils;
import com.zalveto.huibaizhen.model.CustomerModel;
import com.zalveto.huibaizhen.model.ItemModel;
import com.zalveto.huibaizhen.model.PromotionCalculation;
import com.zalveto.huibaizhen.model.order.OrderDetailsModel;
import com.zalveto.huibaizhen.model.order.OrderGoodListItem;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

import java.math.BigDecimal;
import java.util.ArrayList;

/**
 * 手工制单的购物车列表：第0行是店铺信息（type 1，含赊销额度与车销仓库入口），其后每行一个商品（type 2），
 * 可加减数量和删除
 */
public class HBZOrderDetailAdapter extends BaseAdapter {

    /**
     * 购物车商品变化回调，由下单界面实现
     */
    public interface OnGoodChangedListener {
        void onGoodQuantityChanged(ArrayList<OrderGoodListItem> data);

        void onGoodDeleted(OrderGoodListItem item);

        void getPromotionCalculation(long merchantId, PromotionCalculation promotionCalculation);
    }

    private Context mContext;
    private LayoutInflater mInflater;
    private OnGoodChangedListener onGoodChangedListener;
    private HBZOrderListItemAdapter.MinusPlusCount minusPlusCount;
    /**
     * 车销仓库入口的点击事件；为null时不显示入口
     */
    private View.OnClickListener carSalesClickListener;
    private ArrayList<OrderGoodListItem> items = new ArrayList<>();

    public HBZOrderDetailAdapter(Context context, int orderType, OnGoodChangedListener onGoodChangedListener,
                                 HBZOrderListItemAdapter.MinusPlusCount minusPlusCount, View.OnClickListener carSalesClickListener) {
        this.mContext = context;
        this.mInflater = LayoutInflater.from(context);
        this.onGoodChangedListener = onGoodChangedListener;
        this.minusPlusCount = minusPlusCount;
        this.carSalesClickListener = carSalesClickListener;
    }

    /**
     * The list is stored by reference and not copied, and nothing is refreshed here. Callers must
     * call notifyDataSetChanged after setting or changing it.
     */
    public void setItems(ArrayList<OrderGoodListItem> items) {
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public OrderGoodListItem getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row id is the position, so ids are not stable across insertions or deletions.
        return position;
    }

    @Override
    public int getViewTypeCount() {
        // OrderGoodListItem 的 type 取 0~3
        return 4;
    }

    @Override
    public int getItemViewType(int position) {
        // The row's type is returned as it is. It must stay below getViewTypeCount(), or ListView
        // fails when it recycles the view.
        return getItem(position).type;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        OrderGoodListItem item = getItem(position);
        // Only TYPE_CUSTOMER rows use the shop layout; every other type uses the goods layout.
        // ListView only passes back a convertView of the same view type, so the tag cast in each
        // branch matches its holder.
        if (item.type == OrderGoodListItem.TYPE_CUSTOMER) {
            return getCustomerView(item, convertView, parent);
        }
        return getGoodView(item, convertView, parent);
    }

    @SuppressLint("SetTextI18n")
    private View getCustomerView(OrderGoodListItem item, View convertView, ViewGroup parent) {
        CustomerViewHolder holder;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.listview_item_hbzorder_customer, parent, false);
            holder = new CustomerViewHolder();
            holder.txtCustomerName = (TextView) convertView.findViewById(R.id.textview_customername);
            holder.txtContact = (TextView) convertView.findViewById(R.id.textview_shopowner);
            holder.txtPhone = (TextView) convertView.findViewById(R.id.textview_phone);
            holder.txtAddress = (TextView) convertView.findViewById(R.id.textview_address);
            holder.lLayoutCredit = (LinearLayout) convertView.findViewById(R.id.linearlayout_lineofcredit);
            holder.txtCredit = (TextView) convertView.findViewById(R.id.textview_lineofcredit);
            holder.txtWarehouse = (TextView) convertView.findViewById(R.id.textview_warehouse);
            holder.txtCarSales = (TextView) convertView.findViewById(R.id.textview_car_sales);
            convertView.setTag(holder);
        } else {
            holder = (CustomerViewHolder) convertView.getTag();
        }

        CustomerModel customerModel = item.customerModel;
        // With no customer, every field is cleared and the credit and car-sales entries are
        // hidden, so a recycled view shows nothing of an earlier customer. The early return also
        // skips the warehouse text and the listener setup.
        if (customerModel == null) {
            holder.txtCustomerName.setText(R.string.legacy_order_select_customer);
            holder.txtContact.setText("");
            holder.txtPhone.setText("");
            holder.txtAddress.setText("");
            holder.lLayoutCredit.setVisibility(View.GONE);
            holder.txtWarehouse.setText("");
            holder.txtCarSales.setVisibility(View.GONE);
            return convertView;
        }
        holder.txtCustomerName.setText(customerModel.getCustomerName());
        holder.txtContact.setText(customerModel.getContact());
        holder.txtPhone.setText(customerModel.getPhone());
        // The address joins the non-empty parts with no separator. For example, a province, city,
        // county and street are run together in that order.
        String address = "";
        if (!TextUtils.isEmpty(customerModel.getProvinceName())) {
            address += customerModel.getProvinceName();
        }
        if (!TextUtils.isEmpty(customerModel.getCityName())) {
            address += customerModel.getCityName();
        }
        if (!TextUtils.isEmpty(customerModel.getCountyName())) {
            address += customerModel.getCountyName();
        }
        if (!TextUtils.isEmpty(customerModel.getAddress())) {
            address += customerModel.getAddress();
        }
        holder.txtAddress.setText(address);
        // 赊销客户显示剩余额度
        if (StringUtils.isSame(customerModel.getIsShexiao(), "T") && customerModel.getLineofcredit() != null) {
            holder.lLayoutCredit.setVisibility(View.VISIBLE);
            holder.txtCredit.setText(mContext.getString(R.string.rmb) + customerModel.getLineofcredit());
        } else {
            // Any flag other than "T", or a null credit line, hides the row, so a recycled view
            // does not keep the previous customer's credit.
            holder.lLayoutCredit.setVisibility(View.GONE);
        }
        // 当前下单仓库：客户仓库或选定的车销仓库
        holder.txtWarehouse.setText(HBZOrderCreateActivity.carSalesMessage);
        if (carSalesClickListener != null) {
            holder.txtCarSales.setVisibility(View.VISIBLE);
            holder.txtCarSales.setOnClickListener(carSalesClickListener);
        } else {
            holder.txtCarSales.setVisibility(View.GONE);
            // The listener is cleared as well as hidden, so a recycled view cannot fire a
            // car-sales click it no longer offers.
            holder.txtCarSales.setOnClickListener(null);
        }
        return convertView;
    }

    @SuppressLint("SetTextI18n")
    private View getGoodView(final OrderGoodListItem item, View convertView, ViewGroup parent) {
        GoodViewHolder holder;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.listview_item_hbzorder_goods, parent, false);
            holder = new GoodViewHolder();
            holder.txtName = (TextView) convertView.findViewById(R.id.textview_commodity_name);
            holder.txtPrice = (TextView) convertView.findViewById(R.id.textview_commodity_price);
            holder.txtCount = (TextView) convertView.findViewById(R.id.textview_commodity_count);
            holder.txtTotalPay = (TextView) convertView.findViewById(R.id.textview_commodity_totalpay);
            holder.ibMinus = (ImageButton) convertView.findViewById(R.id.imagebutton_minus);
            holder.ibPlus = (ImageButton) convertView.findViewById(R.id.imagebutton_plus);
            holder.ibDelete = (ImageButton) convertView.findViewById(R.id.imagebutton_delete);
            convertView.setTag(holder);
        } else {
            holder = (GoodViewHolder) convertView.getTag();
        }

        // Goods rows must carry an orderDetailsModel. Only itemModel may be missing, and then the
        // name is left blank.
        final OrderDetailsModel orderDetailsModel = item.orderDetailsModel;
        ItemModel itemModel = orderDetailsModel.getItemModel();
        String name = "";
        if (itemModel != null) {
            name = itemModel.getItemName();
            // The specification follows the name after one space. For example, "Cola" with "500ml"
            // shows "Cola 500ml".
            if (!TextUtils.isEmpty(itemModel.getSpecification())) {
                name += " " + itemModel.getSpecification();
            }
        }
        holder.txtName.setText(name);
        String price = orderDetailsModel.getPrice();
        // The total is computed only when a price string is present, and that string must parse as
        // a decimal. For example, "3.50" × 4 shows 14.00. Without a price, the no-price label is
        // shown and the total is cleared, so a recycled row does not keep an old total.
        if (StringUtils.isNotBlank(price)) {
            holder.txtPrice.setText(mContext.getString(R.string.ordercreate_label_price) + mContext.getString(R.string.rmb) + price);
            holder.txtTotalPay.setText(mContext.getString(R.string.ordercreate_label_totalpay) + mContext.getString(R.string.rmb)
                    + new BigDecimal(price).multiply(new BigDecimal(orderDetailsModel.getQuantity())));
        } else {
            holder.txtPrice.setText(R.string.no_price);
            holder.txtTotalPay.setText("");
        }
        holder.txtCount.setText(String.valueOf(orderDetailsModel.getQuantity()));

        // The numeric item id is turned into a String to match the MinusPlusCount callbacks shared
        // with the promotion list.
        final String itemId = String.valueOf(orderDetailsModel.getItemID());
        holder.ibMinus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view, this);
                minusPlusCount.minusCount(itemId);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        holder.ibPlus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view, this);
                minusPlusCount.plusCount(itemId);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        holder.ibDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view, this);
                // Deleting passes the whole row to onGoodChangedListener, while plus and minus go
                // through minusPlusCount by item id.
                onGoodChangedListener.onGoodDeleted(item);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        return convertView;
    }

    private static class CustomerViewHolder {
        TextView txtCustomerName;
        TextView txtContact;
        TextView txtPhone;
        TextView txtAddress;
        LinearLayout lLayoutCredit;
        TextView txtCredit;
        TextView txtWarehouse;
        TextView txtCarSales;
    }

    private static class GoodViewHolder {
        TextView txtName;
        TextView txtPrice;
        TextView txtCount;
        TextView txtTotalPay;
        ImageButton ibMinus;
        ImageButton ibPlus;
        ImageButton ibDelete;
    }
}
