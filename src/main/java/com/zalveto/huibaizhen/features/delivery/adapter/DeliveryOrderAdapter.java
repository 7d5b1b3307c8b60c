/*
 * Binds one customer's sale orders inside a row of DeliveryAdapter, showing per order the channel
 * icon, pay state, order number, status text, product-type label, credit and pay markers, and cash
 * amount. The Context given to the constructor must implement DeliveryDetail; the constructor
 * casts it, and a row tap reports that order's id through DeliveryDetail.orderId. The
 * customer-level isCredit flag from the outer row is combined with each order's productType to
 * decide whether the credit marker appears.
 */
package com.zalveto.huibaizhen.features.delivery.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalveto.huibaizhen.R;
import com.zalveto.huibaizhen.features.delivery.communicate.DeliveryDetail;
import com.zalveto.huibaizhen.features.delivery.model.SaleOrdersBean;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

import java.math.BigDecimal;
import java.util.List;

public class DeliveryOrderAdapter extends RecyclerView.Adapter<DeliveryOrderAdapter.DeliveryOrderViewHolder> {

    private Context mContext;
    private List<SaleOrdersBean> mScmSaleAPPOrders;
    private DeliveryDetail mDeliveryDetail;
    /**
     * Customer-level credit flag taken from the outer row; it is the same for every order in this
     * list.
     */
    private int isCredit;

    public DeliveryOrderAdapter(Context context, List<SaleOrdersBean> scmSaleAPPOrders,int isCredit) {
        mContext = context;
        mScmSaleAPPOrders = scmSaleAPPOrders;
        this.isCredit = isCredit;

        // Fails fast at construction: a Context that does not implement DeliveryDetail throws a
        // RuntimeException, so this adapter can only be created from a host that handles
        // order-detail callbacks.
        if (context instanceof DeliveryDetail) {
            mDeliveryDetail = (DeliveryDetail) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement DeliveryDetail");
        }
    }

    @NonNull
    @Override
    public DeliveryOrderViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.module_recycle_item_delivery_order, parent, false);
        return new DeliveryOrderViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull DeliveryOrderViewHolder holder, int position) {
        final SaleOrdersBean saleOrdersBean = mScmSaleAPPOrders.get(position);
        String orderChannel = saleOrdersBean.getOrderChannel();
        int payStatus = saleOrdersBean.getPayStatus();
        int paymentMethod = saleOrdersBean.getPaymentMethod();
        String scmOrderNo = saleOrdersBean.getScmOrderNo();
        int status = saleOrdersBean.getStatus();
        int productType = saleOrdersBean.getProductType();
        final long id = saleOrdersBean.getId();

        // A switch on a String throws NullPointerException if orderChannel is null. The five
        // listed channel names share the b2b icon, two other channels get their own icons, and any
        // other value falls back to the launcher icon.
        switch (orderChannel) {
            case "惠收银安卓端":
            case "惠收银小程序":
            case "积惠宝安卓":
            case "积惠宝小程序":
            case "积惠宝IOS":
                holder.ivOrderSource.setImageResource(R.mipmap.icon_order_source_b2b);
                break;
            case "访销":
                holder.ivOrderSource.setImageResource(R.mipmap.icon_order_source_see);
                break;
            case "车销":
                holder.ivOrderSource.setImageResource(R.mipmap.icon_order_source_car);
                break;
            default:
                holder.ivOrderSource.setImageResource(R.mipmap.ic_launcher);
                break;
        }

        // Only payStatus 1 shows the paid text; every other value shows the unpaid text.
        holder.tvOrderCollection.setText(payStatus == 1 ? mContext.getString(R.string.cart_paid_for) : mContext.getString(R.string.cart_unpaid));
        holder.tvOrderCredit.setText(scmOrderNo);
        // Maps the four handled int status codes to their string resources.
        switch (status) {
            case 150:
                holder.tvOrderStatus.setText(mContext.getString(R.string.wait_ship));

                break;
            case 160:
                holder.tvOrderStatus.setText(mContext.getString(R.string.already_ship));
                break;

            case 200:
                holder.tvOrderStatus.setText(mContext.getString(R.string.accepted));
                break;
            case 500:
                holder.tvOrderStatus.setText(mContext.getString(R.string.rejection));
                break;
            default:
                break;

        }

        // The pay marker is shown only when paymentMethod is 2.
        holder.ivOrderPay.setVisibility(paymentMethod==2?View.VISIBLE:View.GONE);
        // The credit marker needs both a credit customer and a productType other than 2. For
        // example, isCredit 1 with productType 1 shows it, while isCredit 1 with productType 2, or
        // isCredit 0, hides it.
        if(isCredit == 1){
            if(productType == 2){
                holder.tvOrderTypeCredit.setVisibility(View.GONE);
            }else {
                holder.tvOrderTypeCredit.setVisibility(View.VISIBLE);
            }
        }else {
            holder.tvOrderTypeCredit.setVisibility(View.GONE);
        }

        // productType 2 selects cart_no_autarky; any other value selects cart_autarky.
        if(productType == 2){
            holder.tvOrderProductType.setText(mContext.getString(R.string.cart_no_autarky));
        }else {
            holder.tvOrderProductType.setText(mContext.getString(R.string.cart_autarky));
        }

        BigDecimal cashAmount = saleOrdersBean.getCashAmount();
        // String concatenation uses the BigDecimal's toString, so 12.50 is shown as 12.50 with no
        // extra formatting.
        holder.ivOrderAmount.setText(""+cashAmount);

        // id is captured as final, so each row reports its own order id to the host's
        // DeliveryDetail.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                mDeliveryDetail.orderId(id);
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        // Hides the divider under the last order in the list.
        if(position == mScmSaleAPPOrders.size()-1){
            holder.v_line1.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return mScmSaleAPPOrders.size();
    }


    class DeliveryOrderViewHolder extends RecyclerView.ViewHolder {
        ImageView ivOrderSource;
        TextView tvOrderCredit, tvOrderProductType,tvOrderCollection,tvOrderStatus,ivOrderAmount,ivOrderPay,tvOrderTypeCredit;
        View v_line1;
        DeliveryOrderViewHolder(@NonNull View itemView) {
            super(itemView);
            ivOrderSource = itemView.findViewById(R.id.iv_order_source);
            tvOrderCredit = itemView.findViewById(R.id.tv_order_credit);
            tvOrderProductType = itemView.findViewById(R.id.tv_order_productType);
            tvOrderCollection = itemView.findViewById(R.id.tv_order_collection);
            tvOrderStatus = itemView.findViewById(R.id.tv_order_status);
            ivOrderAmount = itemView.findViewById(R.id.tv_order_amount);
            ivOrderPay = itemView.findViewById(R.id.tv_order_pay);
            tvOrderTypeCredit = itemView.findViewById(R.id.tv_order_type_credit);
            v_line1 = itemView.findViewById(R.id.v_line1);
        }
    }
}
