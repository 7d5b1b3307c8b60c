/*
 * Binds a list of ScmSaleOrder records into RecyclerView rows inflated from
 * module_recycle_item_today_order, turning pay status, channel, status code and product type into
 * coloured text and icons. The host passes the context and list to the constructor, can switch
 * rows to the delivery layout with setDelivery, and must register an OrdersClickListener through
 * setOrdersClickListener. Row taps and the order-taking button forward the captured order id, and
 * the store id for the button, to that listener. MyViewHolder looks up each child view once, so
 * binding only assigns values and visibilities.
 */
package com.zalveto.huibaizhen.features.order.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalveto.huibaizhen.R;
import com.zalveto.huibaizhen.Utils.CommonUtils;
import com.zalveto.huibaizhen.features.order.model.ScmSaleOrder;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

import java.util.List;

public class TodayOrderAdapter extends RecyclerView.Adapter<TodayOrderAdapter.MyViewHolder> {

    /**
     * Called from both click handlers without a null check, so it has to be set before any row can
     * be tapped.
     */
    private OrdersClickListener mOrdersClickListener;
    /**
     * Holds the caller's list reference; a null list yields an empty adapter through getItemCount.
     */
    private List<ScmSaleOrder> scmSaleOrders;
    private Context mContext;
    /**
     * Read on every bind, so rows already on screen keep their old layout until they are bound
     * again.
     */
    private boolean isDelivery = false;


    public TodayOrderAdapter(Context context, List<ScmSaleOrder> scmSaleOrders) {
        this.mContext = context;
        this.scmSaleOrders = scmSaleOrders;
    }

    public void setDelivery(boolean delivery){
        isDelivery = delivery;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Inflating against parent with attachToRoot false gives the row the parent's layout
        // params while leaving the attach step to RecyclerView.
        View view = LayoutInflater.from(mContext).inflate(R.layout.module_recycle_item_today_order, parent, false);
        return new MyViewHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {

        // Position indexes the list directly, so the list must not shrink without the adapter
        // being told.
        final ScmSaleOrder scmSaleOrder = scmSaleOrders.get(position);
        String morderId = String.valueOf(scmSaleOrder.getParentOrderId());
        String scmOrderNo = scmSaleOrder.getScmOrderNo();
        final long orderId = scmSaleOrder.getId();
        String orderChannel = scmSaleOrder.getOrderChannel();

        int payStatus = scmSaleOrder.getPayStatus();

        // Maps 1 to the paid text in grey and 3 to the waiting text in orange; any other value,
        // for example 0 or 2, shows the unpaid text in orange.
        switch (payStatus) {
            case 1:
                holder.orderCollection.setText(mContext.getString(R.string.paid_for));
                holder.orderCollection.setTextColor(ContextCompat.getColor(mContext, R.color.grey_65));

                break;
            case 3:
                holder.orderCollection.setText(mContext.getString(R.string.wait_pay));
                holder.orderCollection.setTextColor(ContextCompat.getColor(mContext, R.color.orange_ff));

                break;
            default:
                holder.orderCollection.setText(mContext.getString(R.string.unpaid));
                holder.orderCollection.setTextColor(ContextCompat.getColor(mContext, R.color.orange_ff));

                break;

        }

        String status = scmSaleOrder.getStatus();
        String cashAmount = String.valueOf(scmSaleOrder.getCashAmount());
        String customerName = scmSaleOrder.getCustomerName();
        String createTime = scmSaleOrder.getCreateTime();
        String phone = scmSaleOrder.getPhone();
        String address = scmSaleOrder.getAddress();
        int isCredit = scmSaleOrder.getIsCredit();
        int showOrderTaking = scmSaleOrder.getShowOrderTaking();
        int productType = scmSaleOrder.getProductType();
        int paymentMethod = scmSaleOrder.getPaymentMethod();


        holder.tvOrderSuperiorNumber.setText(morderId);
        holder.orderNo.setText(scmOrderNo);
        // Converts a timestamp with a 'T' separator and seconds into a space-separated form at
        // minute precision.
        String time = CommonUtils.changeDateFormat(createTime, "yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd HH:mm");
        holder.orderTime.setText(time);
        // The amount gets only String.valueOf formatting before the currency prefix is added.
        cashAmount = mContext.getString(R.string.rmb) + cashAmount;
        holder.orderSum.setText(cashAmount);
        holder.orderName.setText(customerName);
        holder.orderPhone.setText(phone);
        holder.orderAddress.setText(address);

        // The net result is that the credit icon appears only when productType is 1 and isCredit
        // is 1; any other product type hides it.
        if (productType == 1) {
            holder.ivCredit.setVisibility(View.VISIBLE);
            holder.ivCredit.setVisibility(isCredit == 1 ? View.VISIBLE : View.GONE);
        } else {
            holder.ivCredit.setVisibility(View.GONE);
        }


        // A null orderChannel throws a NullPointerException here. The five listed app and
        // mini-program channels share the b2b icon, the two sales channels get their own icons,
        // and an unlisted name falls back to ic_launcher.
        switch (orderChannel) {
            case "惠收银小程序":
                holder.orderSource.setImageResource(R.mipmap.icon_b2b_order);

                break;
            case "惠收银安卓端":
                holder.orderSource.setImageResource(R.mipmap.icon_b2b_order);

                break;
            case "积惠宝安卓":
                holder.orderSource.setImageResource(R.mipmap.icon_b2b_order);

                break;
            case "积惠宝IOS":
                holder.orderSource.setImageResource(R.mipmap.icon_b2b_order);

                break;
            case "积惠宝小程序":
                holder.orderSource.setImageResource(R.mipmap.icon_b2b_order);

                break;
            case "访销":
                holder.orderSource.setImageResource(R.mipmap.icon_market_see);

                break;
            case "车销":
                holder.orderSource.setImageResource(R.mipmap.icon_market_car);
                break;
            default:
                holder.orderSource.setImageResource(R.mipmap.ic_launcher);


                break;
        }

        // A null status throws here as well. The default case clears orderState, so a recycled
        // row shows no state icon for an unlisted status.
        switch (status) {
            case "150":
                holder.orderState.setImageResource(R.mipmap.icon_wait_ship);
                break;
            case "200":
                holder.orderState.setImageResource(R.mipmap.icon_acceptance);
                break;
            case "160":
                holder.orderState.setImageResource(R.mipmap.icon_already_ship);
                break;
            case "500":
                holder.orderState.setImageResource(R.mipmap.icon_cancel);
                break;
            default:
                holder.orderState.setImageDrawable(null);
                break;
        }


        // orderId is captured as a final local, so the listener receives the id of the order bound
        // at that moment, not one read later from the list.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                mOrdersClickListener.ordersDetails(orderId);
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        // Any nonzero showOrderTaking shows the button; only 0 hides it.
        holder.btOrderOrders.setVisibility(showOrderTaking == 0 ?  View.GONE : View.VISIBLE);
        holder.btOrderOrders.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                // The store id is read from the captured order when the button is clicked rather
                // than at bind time.
                long crmStoreId = scmSaleOrder.getCrmStoreId();
                mOrdersClickListener.ordersClickListener(crmStoreId, orderId);
                NBSActionInstrumentation.onClickEventExit();
            }
        });


        // Delivery mode hides the parent-order block and the source icon and shows the two payment
        // icons. Both icons are set VISIBLE first so that a recycled holder which previously hid
        // them can show them again.
        if (isDelivery) {
            holder.llOrderSuper.setVisibility(View.GONE);
            holder.ivItemPaymentMethod.setVisibility(View.VISIBLE);
            holder.ivItemPayment.setVisibility(View.VISIBLE);
            holder.ivItemSource.setVisibility(View.GONE);
            // Only paymentMethod 2 gets an icon. Otherwise INVISIBLE keeps the icon's space, so
            // the row's layout does not shift.
            if (paymentMethod == 2) {
                holder.ivItemPaymentMethod.setImageResource(R.mipmap.icon_pay_to2);
            } else {
                holder.ivItemPaymentMethod.setVisibility(View.INVISIBLE);
            }

            // The credit-payment icon needs both isCredit 1 and productType 1; either alone leaves
            // the slot invisible.
            if (isCredit == 1 && productType == 1) {
                holder.ivItemPayment.setImageResource(R.mipmap.icon_on_credit);

            } else {
                holder.ivItemPayment.setVisibility(View.INVISIBLE);

            }
        } else {
            // Outside delivery mode the payment icons are GONE and the source icon shows whether
            // the product is self-run, based on productType 1.
            holder.llOrderSuper.setVisibility(View.VISIBLE);
            holder.ivItemSource.setVisibility(View.VISIBLE);
            holder.ivItemPaymentMethod.setVisibility(View.GONE);
            holder.ivItemPayment.setVisibility(View.GONE);
            holder.ivItemSource.setImageResource(productType == 1 ? R.mipmap.icon_self_employed : R.mipmap.icon_non_self_employed);

        }

    }


    public void setOrdersClickListener(OrdersClickListener ordersClickListener) {
        this.mOrdersClickListener = ordersClickListener;
    }

    /**
     * ordersClickListener receives the store and order ids from the order-taking button;
     * ordersDetails receives the order id from a tap on the whole row.
     */
    public interface OrdersClickListener {
        void ordersClickListener(long crmStoreId, long orderID);
        void ordersDetails(long orderID);

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty instead of throwing.
        if (scmSaleOrders == null) {
            return 0;
        }
        return scmSaleOrders.size();
    }

    /**
     * Field names mirror the view ids looked up in the constructor; every lookup assumes the
     * inflated layout contains that id.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView orderSource, orderState;
        TextView orderNo, orderTime, orderSum, orderName, orderCollection, orderPhone, orderAddress, tvOrderSuperiorNumber;
        Button btOrderOrders;
        LinearLayout llOrderSuper;
        ImageView ivCredit, ivItemSource, ivItemPaymentMethod, ivItemPayment;

        MyViewHolder(View itemView) {
            super(itemView);
            orderSource = itemView.findViewById(R.id.iv_order_source);
            orderState = itemView.findViewById(R.id.iv_order_state);
            orderNo = itemView.findViewById(R.id.tv_order_no);
            orderTime = itemView.findViewById(R.id.tv_order_time);
            orderSum = itemView.findViewById(R.id.tv_order_sum);
            orderName = itemView.findViewById(R.id.tv_order_name);
            orderCollection = itemView.findViewById(R.id.tv_order_collection);
            orderPhone = itemView.findViewById(R.id.tv_order_phone);
            orderAddress = itemView.findViewById(R.id.tv_order_address);
            tvOrderSuperiorNumber = itemView.findViewById(R.id.tv_order_superior_number);
            btOrderOrders = itemView.findViewById(R.id.bt_order_orders);
            ivCredit = itemView.findViewById(R.id.iv_credit);
            ivItemSource = itemView.findViewById(R.id.iv_item_source);
            ivItemPaymentMethod = itemView.findViewById(R.id.iv_item_payment_method);
            ivItemPayment = itemView.findViewById(R.id.iv_item_payment);
            llOrderSuper = itemView.findViewById(R.id.ll_order_super);
        }
    }
}
