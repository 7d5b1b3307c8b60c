/*
 * Binds ScmSaleOrder records into RecyclerView rows inflated from
 * module_recycle_item_today_order_new, showing pay and order status as text labels, a two-decimal
 * amount, the customer number and source or payment tags. The host supplies the context and list,
 * may toggle the delivery layout with setDelivery, and must register an OrdersClickListener. Taps
 * on the row, the address and the order-taking button each forward a value captured at bind time
 * to that listener. Delivery mode swaps a ConstraintLayout Group of parent-order views for the
 * payment tags, and hidden tags are GONE, so the row collapses around them.
 */
package com.zalveto.huibaizhen.features.order.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.constraint.Group;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalveto.huibaizhen.R;
import com.zalveto.huibaizhen.Utils.CommonUtils;
import com.zalveto.huibaizhen.Utils.FontUtil;
import com.zalveto.huibaizhen.features.order.model.ScmSaleOrder;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

import java.text.DecimalFormat;
import java.util.List;

public class TodayOrderAdapterNew extends RecyclerView.Adapter<TodayOrderAdapterNew.MyViewHolder> {

    /**
     * Invoked by all three click handlers without a null check, so it must be set before the rows
     * become tappable.
     */
    private OrdersClickListener mOrdersClickListener;
    private List<ScmSaleOrder> scmSaleOrders;
    private Context mContext;
    /**
     * Consulted on each bind, so a change affects only rows bound afterwards.
     */
    private boolean isDelivery = false;
    /**
     * Built once in the constructor and reused for every bind instead of being created per row.
     */
    private DecimalFormat df;


    public TodayOrderAdapterNew(Context context, List<ScmSaleOrder> scmSaleOrders) {
        this.mContext = context;
        this.scmSaleOrders = scmSaleOrders;
        // The pattern "#0.00" always prints two decimals and at least one integer digit, without
        // grouping: 5 becomes "5.00", 0.5 becomes "0.50" and 1234.567 becomes "1234.57".
        df = new DecimalFormat("#0.00");
    }

    public void setDelivery(boolean delivery) {
        isDelivery = delivery;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(mContext).inflate(R.layout.module_recycle_item_today_order_new, parent, false);
        return new MyViewHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {

        // The position is read straight from the list, so the list and the adapter's count must
        // stay in step.
        final ScmSaleOrder scmSaleOrder = scmSaleOrders.get(position);
        String morderId = String.valueOf(scmSaleOrder.getParentOrderId());
        String scmOrderNo = scmSaleOrder.getScmOrderNo();
        final long orderId = scmSaleOrder.getId();
        String orderChannel = scmSaleOrder.getOrderChannel();

        int payStatus = scmSaleOrder.getPayStatus();

        // Status 1 maps to paid and 3 to waiting; any other value shows unpaid. Unlike the older
        // adapter, the text colour is left unchanged.
        switch (payStatus) {
            case 1:
                holder.orderCollection.setText(mContext.getString(R.string.cart_paid_for));
                break;
            case 3:
                holder.orderCollection.setText(mContext.getString(R.string.cart_wait_pay));

                break;
            default:
                holder.orderCollection.setText(mContext.getString(R.string.cart_unpaid));
                break;

        }

        String status = scmSaleOrder.getStatus();
        String cashAmount = df.format(scmSaleOrder.getCashAmount());
        String customerName = scmSaleOrder.getCustomerName();
        String createTime = scmSaleOrder.getCreateTime();
        String phone = scmSaleOrder.getPhone();
        final String address = scmSaleOrder.getAddress();
        int isCredit = scmSaleOrder.getIsCredit();
        int showOrderTaking = scmSaleOrder.getShowOrderTaking();
        int productType = scmSaleOrder.getProductType();
        int paymentMethod = scmSaleOrder.getPaymentMethod();


        holder.tvOrderSuperiorNumber.setText(morderId);
        holder.orderNo.setText(scmOrderNo);
        // Reformats a 'T'-separated timestamp with seconds to date plus hours and minutes.
        String time = CommonUtils.changeDateFormat(createTime, "yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd HH:mm");
        holder.orderTime.setText(time);
        cashAmount = mContext.getString(R.string.rmb_unit) + cashAmount;
        // The prefixed amount goes through FontUtil.setFont rather than a plain setText.
        FontUtil.setFont(mContext, holder.orderSum, cashAmount);
        holder.orderName.setText(customerName);
        holder.orderPhone.setText(phone);
        holder.orderAddress.setText(address);
        // A null or empty customer number explicitly clears the field, so a recycled row never
        // keeps the previous order's number.
        if(!TextUtils.isEmpty(scmSaleOrder.getCustomerNo())){
            holder.tvCustomNo.setText(scmSaleOrder.getCustomerNo());
        }else {
            holder.tvCustomNo.setText("");
        }
        // In effect the credit tag shows only for productType 1 with isCredit 1.
        if (productType == 1) {
            holder.tvCredit.setVisibility(View.VISIBLE);
            holder.tvCredit.setVisibility(isCredit == 1 ? View.VISIBLE : View.GONE);
        } else {
            holder.tvCredit.setVisibility(View.GONE);
        }


        // A null orderChannel throws a NullPointerException. All five listed app and mini-program
        // channels use the b2b source icon, and an unknown channel shows ic_launcher.
        switch (orderChannel) {
            case "惠收银小程序":
                holder.orderSource.setImageResource(R.mipmap.icon_order_source_b2b);

                break;
            case "惠收银安卓端":
                holder.orderSource.setImageResource(R.mipmap.icon_order_source_b2b);

                break;
            case "积惠宝安卓":
                holder.orderSource.setImageResource(R.mipmap.icon_order_source_b2b);

                break;
            case "积惠宝IOS":
                holder.orderSource.setImageResource(R.mipmap.icon_order_source_b2b);

                break;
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

        // A null status throws a NullPointerException. Codes 150, 200, 160, 500 and 130 each
        // select a string resource for the state label.
        switch (status) {
            case "150":
                holder.orderState.setText(mContext.getString(R.string.wait_ship));
                break;
            case "200":
                holder.orderState.setText(mContext.getString(R.string.accepted));

                break;
            case "160":
                holder.orderState.setText(mContext.getString(R.string.already_ship));

                break;
            case "500":
                holder.orderState.setText(mContext.getString(R.string.rejection));
                break;
            case "130":
                holder.orderState.setText(mContext.getString(R.string.cart_label_orderstatus_deny));
                break;

            default:
                break;
        }


        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                mOrdersClickListener.ordersDetails(orderId);
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        // Passes the address string captured at bind time, which may be null if the order has
        // none.
        holder.orderAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                mOrdersClickListener.clickAddress(address);
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        // The button is hidden only for showOrderTaking 0; any other value shows it.
        holder.btOrderOrders.setVisibility(showOrderTaking == 0 ? View.GONE : View.VISIBLE);
        holder.btOrderOrders.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                // The store id is fetched from the captured order at click time.
                long crmStoreId = scmSaleOrder.getCrmStoreId();
                mOrdersClickListener.ordersClickListener(crmStoreId, orderId);
                NBSActionInstrumentation.onClickEventExit();
            }
        });


        // Delivery mode hides the Group and the source tag. The payment tags are then shown or
        // hidden by the conditions below, so the earlier VISIBLE calls only matter as a reset.
        if (isDelivery) {
            holder.group.setVisibility(View.GONE);
            holder.tvItemPaymentMethod.setVisibility(View.VISIBLE);
            holder.tvItemPayment.setVisibility(View.VISIBLE);
            holder.tvItemSource.setVisibility(View.GONE);
            // Only paymentMethod 2 shows the payment-method tag; GONE lets the neighbouring views
            // close the gap.
            if (paymentMethod == 2) {
                holder.tvItemPaymentMethod.setVisibility(View.VISIBLE);
            } else {
                holder.tvItemPaymentMethod.setVisibility(View.GONE);
            }

            // The payment tag requires both isCredit 1 and productType 1.
            if (isCredit == 1 && productType == 1) {
                holder.tvItemPayment.setVisibility(View.VISIBLE);

            } else {
                holder.tvItemPayment.setVisibility(View.GONE);

            }
        } else {
            // Outside delivery mode the Group and the source tag show, and the payment tags
            // collapse. The source text is chosen from productType 1 versus any other value.
            holder.group.setVisibility(View.VISIBLE);
            holder.tvItemSource.setVisibility(View.VISIBLE);
            holder.tvItemPaymentMethod.setVisibility(View.GONE);
            holder.tvItemPayment.setVisibility(View.GONE);
            holder.tvItemSource.setText(productType == 1 ? mContext.getString(R.string.cart_autarky) : mContext.getString(R.string.cart_no_autarky));

        }

    }


    public void setOrdersClickListener(OrdersClickListener ordersClickListener) {
        this.mOrdersClickListener = ordersClickListener;
    }

    /**
     * clickAddress adds a third callback, fired from the address text with the bound address
     * string.
     */
    public interface OrdersClickListener {
        void ordersClickListener(long crmStoreId, long orderID);

        void ordersDetails(long orderID);

        void clickAddress(String address);
    }

    @Override
    public int getItemCount() {
        // A null list reports zero rows.
        if (scmSaleOrders == null) {
            return 0;
        }
        return scmSaleOrders.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView orderSource;
        TextView orderState;
        TextView orderNo, orderTime, orderSum, orderName, orderCollection, orderPhone, orderAddress, tvOrderSuperiorNumber;
        Button btOrderOrders;
        TextView tvCredit;
        TextView tvItemSource;
        TextView tvItemPaymentMethod;
        TextView tvItemPayment;
        /**
         * A ConstraintLayout Group, so one setVisibility call applies to every view it references
         * in the layout.
         */
        Group group;
        TextView tvCustomNo;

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
            tvCredit =  itemView.findViewById(R.id.tv_credit1);
            tvItemSource =  itemView.findViewById(R.id.tv_item_source);
            tvItemPaymentMethod =  itemView.findViewById(R.id.tv_item_payment_method);
            tvItemPayment =  itemView.findViewById(R.id.tv_item_payment);
            group =  itemView.findViewById(R.id.group);
            tvCustomNo = itemView.findViewById(R.id.tv_custom_no);
        }
    }
}
