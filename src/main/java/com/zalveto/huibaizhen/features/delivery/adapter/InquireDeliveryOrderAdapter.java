/*
 * Binds ScmSaleOrder rows for an order inquiry list that has two display modes, chosen by
 * setDelivery. Delivery mode shows the payment-method and credit labels; the other mode shows a
 * constraint Group and a product-type label instead. Each row shows the parent order id, order
 * number, reformatted creation time, cash amount to two decimals, customer, phone, address,
 * channel icon, pay state and order status. Row taps, address taps and order-taking button taps
 * all go to the OrdersClickListener, which must be set through setOrdersClickListener before any
 * of them happen. The mode flag is read at bind time, so changing it affects only rows bound
 * afterwards.
 */
package com.zalveto.huibaizhen.features.delivery.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.constraint.Group;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalveto.huibaizhen.R;
import com.zalveto.huibaizhen.Utils.CommonUtils;
import com.zalveto.huibaizhen.features.order.model.ScmSaleOrder;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

import java.text.DecimalFormat;
import java.util.List;

public class InquireDeliveryOrderAdapter extends RecyclerView.Adapter<InquireDeliveryOrderAdapter.MyViewHolder> {
    private Context mContext;
    private List<ScmSaleOrder> scmSaleOrders;
    /**
     * The pattern #0.00 keeps at least one integer digit and exactly two decimals, so 5 becomes
     * 5.00 and 0.5 becomes 0.50. Rounding follows DecimalFormat's default HALF_EVEN, so 0.125
     * becomes 0.12.
     */
    private DecimalFormat df;
    private OrdersClickListener mOrdersClickListener;
    /**
     * False by default, so rows use the non-delivery layout until setDelivery(true) is called.
     */
    private boolean isDelivery = false;

    /**
     * Only stores the flag; rows already on screen keep their old mode until they are rebound, for
     * example after notifyDataSetChanged.
     */
    public void setDelivery(boolean delivery) {
        isDelivery = delivery;
    }

    public InquireDeliveryOrderAdapter(Context mContext, List<ScmSaleOrder> list) {
        this.mContext = mContext;
        this.scmSaleOrders = list;
        df = new DecimalFormat("#0.00");
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.module_recycle_item_inquire_delivery, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        final ScmSaleOrder scmSaleOrder = scmSaleOrders.get(position);
        String superiorNumber = String.valueOf(scmSaleOrder.getParentOrderId());
        String orderNo = scmSaleOrder.getScmOrderNo();
        final long clickOrderId = scmSaleOrder.getId();
        String orderChannel = scmSaleOrder.getOrderChannel();

        int payStatus = scmSaleOrder.getPayStatus();
        String payMethod = null;
        // default sits above case 0 and falls through into it, so any payStatus other than 1 or 3
        // (for example 2) shows the unpaid text.
        switch (payStatus) {
            default:
            case 0:
                payMethod = mContext.getString(R.string.cart_unpaid);
                break;
            case 1:
                payMethod = mContext.getString(R.string.cart_paid_for);
                break;
            case 3:
                payMethod = mContext.getString(R.string.cart_wait_pay);
                break;

        }
        holder.orderCollection.setText(payMethod);
        String orderStatus = scmSaleOrder.getStatus();
        String cashAmount = df.format(scmSaleOrder.getCashAmount());
        String customerName = scmSaleOrder.getCustomerName();
        String createTime = scmSaleOrder.getCreateTime();
        String phone = scmSaleOrder.getPhone();
        final String address = scmSaleOrder.getAddress();
        int isCredit = scmSaleOrder.getIsCredit();//0 - 正常销售   1 - 赊销
        int showOrderTaking = scmSaleOrder.getShowOrderTaking();
        int productType = scmSaleOrder.getProductType();
        int paymentMethod = scmSaleOrder.getPaymentMethod();

        holder.tvOrderSuperiorNumber.setText(superiorNumber);
        holder.orderNo.setText(orderNo);
        // Converts the server timestamp from a date and time joined by T into a date and time
        // separated by a space, dropping the seconds.
        String date = CommonUtils.changeDateFormat(createTime, "yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd HH:mm");
        holder.orderTime.setText(date);
        holder.orderSum.setText(cashAmount);
        holder.orderName.setText(customerName);
        holder.orderPhone.setText(phone);
        holder.orderAddress.setText(address);
        // The credit label shows only when productType is 1 and isCredit is 1; the first
        // visibility call here is immediately replaced by the next.
        if(productType == 1){
            holder.tvCredit.setVisibility(View.VISIBLE);
            holder.tvCredit.setVisibility(isCredit == 1?View.VISIBLE:View.GONE);
        }else {
            holder.tvCredit.setVisibility(View.GONE);
        }


        // Same channel-to-icon mapping as DeliveryOrderAdapter. A null orderChannel makes the
        // String switch throw NullPointerException.
        switch (orderChannel) {
            case "惠收银小程序":
            case "惠收银安卓端":
            case "积惠宝安卓":
            case "积惠宝IOS":
            case "积惠宝小程序":
                holder.orderSource.setImageResource(R.mipmap.icon_order_source_b2b);
                break;
            case "访销":
                holder.orderSource.setImageResource(R.mipmap.icon_order_source_see);
                break;
            case "车销":
                holder.orderSource.setImageResource(R.mipmap.icon_order_source_car);
                break;
            default:
                holder.orderSource.setImageResource(R.mipmap.ic_launcher);
                break;
        }

        // orderStatus is a String here, unlike the int status in DeliveryOrderAdapter, so the
        // codes are matched as text; this list also handles 130.
        switch (orderStatus) {
            case "150":
                holder.orderState.setText(mContext.getString(R.string.wait_ship));
                break;
            case "160":
                holder.orderState.setText(mContext.getString(R.string.already_ship));
                break;
            case "130":
                holder.orderState.setText(mContext.getString(R.string.cart_label_orderstatus_deny));
                break;
            case "200":
                holder.orderState.setText(mContext.getString(R.string.accepted));
                break;
            case "500":
                holder.orderState.setText(mContext.getString(R.string.rejection));
                break;
            default:
                break;
        }

        // The listener is called without a null check, so setOrdersClickListener has to be called
        // before any row, address or button tap.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                mOrdersClickListener.ordersDetails(clickOrderId);
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        holder.orderAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                mOrdersClickListener.clickAddress(address);
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        // The order-taking button is hidden when showOrderTaking is 0 and shown for any other
        // value. Its tap passes the store id, read at click time, together with the order id.
        holder.btOrderOrders.setVisibility(showOrderTaking == 0 ? View.GONE:View.VISIBLE);
        holder.btOrderOrders.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                long crmStoreId = scmSaleOrder.getCrmStoreId();
                mOrdersClickListener.ordersClickListener(crmStoreId,clickOrderId);
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        //判断是否送货
        if(isDelivery){
            holder.group.setVisibility(View.GONE);
            holder.tvItemPaymentMethod.setVisibility(View.VISIBLE);
            holder.tvItemPayment.setVisibility(View.VISIBLE);
            holder.tvItemSource.setVisibility(View.GONE);

            if(paymentMethod == 2){
                holder.tvItemPaymentMethod.setVisibility(View.VISIBLE);
            }else {
                holder.tvItemPaymentMethod.setVisibility(View.GONE);
            }

            if(isCredit == 1 && productType == 1){
                holder.tvItemPayment.setVisibility(View.VISIBLE);
            }else {
                holder.tvItemPayment.setVisibility(View.GONE);
            }
        }else {
            // Outside delivery mode the Group and product-type label are shown and both delivery
            // labels are hidden; productType 1 selects cart_autarky and any other value selects
            // cart_no_autarky.
            holder.group.setVisibility(View.VISIBLE);
            holder.tvItemSource.setVisibility(View.VISIBLE);
            holder.tvItemPaymentMethod.setVisibility(View.GONE);
            holder.tvItemPayment.setVisibility(View.GONE);
            holder.tvItemSource.setText(productType == 1? mContext.getString(R.string.cart_autarky):mContext.getString(R.string.cart_no_autarky));
        }

    }

    /**
     * Replaces any previously set listener; all three tap handlers read this field when they run.
     */
    public void setOrdersClickListener(OrdersClickListener listener) {
        mOrdersClickListener = listener;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be created before data arrives;
        // onBindViewHolder is not called until the list has items.
        if (scmSaleOrders == null) {
            return 0;
        }
        return scmSaleOrders.size();
    }

    /**
     * Host callbacks for taps: ordersDetails gets the order id, clickAddress gets the raw address
     * string, and ordersClickListener gets the store id and order id for taking the order.
     */
    public interface OrdersClickListener {
        /**
         * 订单详情点击事件
         */
        void ordersDetails(long orderId);

        /**
         * 收货地址点击事件
         */
        void clickAddress(String address);

        /**
         * 接单点击事件
         */
        void ordersClickListener(long storeId,long orderId);
    }


    class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView orderSource;
        TextView orderState, orderNo, orderTime, orderSum, orderName, orderCollection, orderPhone, orderAddress,tvOrderSuperiorNumber;
        Button btOrderOrders;
        TextView tvCredit,tvItemSource,tvItemPaymentMethod,tvItemPayment;
        /**
         * Constraint Group that switches the visibility of its referenced views together; it is
         * hidden in delivery mode.
         */
        Group group;

        MyViewHolder(View itemView) {
            super(itemView);
            orderSource = itemView.findViewById(R.id.iv_order_source);
            orderState = itemView.findViewById(R.id.tv_order_state);
            orderNo = itemView.findViewById(R.id.tv_order_no);
            orderTime = itemView.findViewById(R.id.tv_order_time);
            orderSum = itemView.findViewById(R.id.tv_order_sum);
            orderName = itemView.findViewById(R.id.tv_order_name);
            orderCollection = itemView.findViewById(R.id.tv_order_collection);
            orderPhone = itemView.findViewById(R.id.tv_order_phone);
            orderAddress = itemView.findViewById(R.id.tv_order_address);
            tvOrderSuperiorNumber = itemView.findViewById(R.id.tv_order_superior_number);
            btOrderOrders = itemView.findViewById(R.id.bt_order_orders);
            tvCredit = itemView.findViewById(R.id.tv_credit1);
            tvItemSource = itemView.findViewById(R.id.tv_item_source);
            tvItemPaymentMethod = itemView.findViewById(R.id.tv_item_payment_method);
            tvItemPayment = itemView.findViewById(R.id.tv_item_payment);
            group = itemView.findViewById(R.id.group);
        }
    }
}
