/*
 * Binds a list of customer delivery groups into rows. Each group is a ScmSaleAPPOrder that holds
 * several SaleOrdersBean orders, and each row holds an inner RecyclerView that lists that
 * customer's orders through DeliveryOrderAdapter. The row's isCredit flag controls the credit
 * badge, label and remaining-credit text, and the same flag is passed down so the inner rows can
 * decide on their own credit marker. A phone tap goes to the OnPhoneClickListener registered
 * through setOnPhoneClickListener, while an address tap opens the AddressShowUtils dialog
 * directly. A row expands by toggling the selected state of its detail arrow, and that state is
 * cleared on every bind.
 */
package com.zalveto.huibaizhen.features.delivery.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalveto.huibaizhen.R;
import com.zalveto.huibaizhen.features.delivery.model.SaleOrdersBean;
import com.zalveto.huibaizhen.features.delivery.model.ScmSaleAPPOrder;
import com.zalveto.huibaizhen.features.returnordernew.dialog.addressutil.AddressShowUtils;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class DeliveryAdapter extends RecyclerView.Adapter<DeliveryAdapter.DeliverViewHolder> {
    private Context mContext;
    /**
     * Backing list held by reference; getItemCount reads its size directly, so when the owner
     * changes the list it must notify the adapter before the view reflects it.
     */
    private List<ScmSaleAPPOrder> mScmSaleOrders;
    /**
     * Stays null until setOnPhoneClickListener receives a non-null value; phone taps do nothing
     * while it is null.
     */
    private DeliveryAdapter.OnPhoneClickListener listener;

    public DeliveryAdapter(Context context,List<ScmSaleAPPOrder> scmSaleOrders) {
        mContext = context;
        mScmSaleOrders = scmSaleOrders;
    }

    @NonNull
    @Override
    public DeliverViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.module_recycle_item_wait_delivery, parent, false);
        return new DeliverViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull DeliverViewHolder holder, int position) {
        ScmSaleAPPOrder scmSaleAPPOrder = mScmSaleOrders.get(position);
        int isCredit = scmSaleAPPOrder.getIsCredit();// 1 - 可赊销   0 - 不可赊销
        final String customerName = scmSaleAPPOrder.getCustomerName();
        final String contactPhone = scmSaleAPPOrder.getContactPhone();
        BigDecimal surplusCredit = scmSaleAPPOrder.getSurplusCredit();
        String employeeName = scmSaleAPPOrder.getEmployeeName();
        final String address = scmSaleAPPOrder.getAddress();
        final List<SaleOrdersBean> saleOrders = scmSaleAPPOrder.getSaleOrders();

        // isCredit == 1 drives three views together: this badge, the quota text and the credit
        // label below. Any other value, including 0, hides all three.
        holder.ivSellOnCredit.setVisibility(isCredit == 1?View.VISIBLE:View.GONE);
        if(saleOrders != null){
            // total_orders is used as a String.format pattern whose only argument is the number of
            // orders in this group.
            String total_orders = mContext.getResources().getString(R.string.total_orders);
            String format = String.format(total_orders, saleOrders.size());
            holder.tvOrderTotal.setText(format);

        }
        holder.tvShopName.setText(customerName);
        holder.tvShopPhone.setText(contactPhone);
        holder.tvShopOwner.setText(employeeName);
        holder.tvShopAddress.setText(address);
        holder.tvCreditQuota.setVisibility(isCredit == 1?View.VISIBLE:View.GONE);
        holder.tvSellOnCredit.setVisibility(isCredit == 1?View.VISIBLE:View.GONE);

        // String.valueOf uses BigDecimal.toString, so the scale is kept as stored; for example
        // 1500.50 is shown as 1500.50 rather than being rounded.
        if(surplusCredit != null){
            holder.tvCreditQuota.setText(String.valueOf(surplusCredit));
        }

        // contactPhone is captured as final, so the listener created for this bind sends this
        // row's phone. Each bind replaces the listener left from the row's previous use.
        holder.tvShopPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                if(listener != null){
                    listener.onPhoneClick(contactPhone);
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        holder.tvShopAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                // Handled in place rather than through a callback, using the adapter's Context to
                // show the address dialog.
                AddressShowUtils.showAddressDialog(mContext, address);
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        // The expanded state lives on the recycled view's selected flag, not on the data, so it
        // is reset to collapsed on every bind and does not carry over to another row.
        holder.iv_detail.setSelected(false);
        holder.rvShopOrders.setVisibility(View.GONE);
        // Each tap flips the arrow's selected flag, and the inner order list is visible only while
        // the flag is set: the first tap shows it, the second hides it.
        holder.iv_detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                holder.iv_detail.setSelected(!holder.iv_detail.isSelected());
                if(holder.iv_detail.isSelected()){
                    holder.rvShopOrders.setVisibility(View.VISIBLE);
                }else {
                    holder.rvShopOrders.setVisibility(View.GONE);
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        // A new inner adapter is built on every bind. saleOrders may be null here, so an empty
        // list is passed instead, as DeliveryOrderAdapter calls size() on its list without a check.
        DeliveryOrderAdapter deliveryOrderAdapter = new DeliveryOrderAdapter(mContext,
                saleOrders != null ? saleOrders : new ArrayList<SaleOrdersBean>(), isCredit);
        holder.rvShopOrders.setAdapter(deliveryOrderAdapter);
    }

    @Override
    public int getItemCount() {
        return mScmSaleOrders.size();
    }

    class DeliverViewHolder extends RecyclerView.ViewHolder {
        TextView ivSellOnCredit, tvShopName, tvOrderTotal,tvCreditQuota,tvShopOwner,tvShopPhone,tvShopAddress,tvSellOnCredit;
        RecyclerView rvShopOrders;
        ImageView iv_detail;

        DeliverViewHolder(@NonNull View itemView) {
            super(itemView);
            ivSellOnCredit = itemView.findViewById(R.id.tv_sell_on_credit_des);
            tvShopName = itemView.findViewById(R.id.tv_shop_name);
            tvOrderTotal = itemView.findViewById(R.id.tv_order_total);
            tvCreditQuota = itemView.findViewById(R.id.tv_credit_quota);
            tvShopOwner = itemView.findViewById(R.id.tv_shop_owner);
            tvShopPhone = itemView.findViewById(R.id.tv_shop_phone);
            tvShopAddress = itemView.findViewById(R.id.tv_shop_address);
            tvSellOnCredit = itemView.findViewById(R.id.tv_sell_on_credit);
            rvShopOrders = itemView.findViewById(R.id.rv_shop_orders);
            iv_detail = itemView.findViewById(R.id.iv_detail);
            // The layout manager is set once per holder because the inner RecyclerView is reused
            // across binds and only its adapter is swapped.
            rvShopOrders.setLayoutManager(new LinearLayoutManager(mContext));
        }
    }

    /**
     * Callback for taps on the phone text; it receives this row's contact phone string exactly as
     * stored in the order.
     */
    public interface OnPhoneClickListener{
        void onPhoneClick(String phone);
    }

    /**
     * Null arguments are ignored, so once a listener is set it cannot be cleared through this
     * method.
     */
    public void setOnPhoneClickListener(OnPhoneClickListener listener){
        if(listener != null){
            this.listener = listener;
        }
    }
}
