/*
 * Shows a list of sale orders as cards and reports which one the user taps. The host passes a list
 * through setData, RecyclerView asks onCreateViewHolder to inflate the shared return-order card
 * layout, and onBindViewHolder hands each order to the holder, which fills the text fields and
 * installs a click handler for that order. The listener field is read at click time, so
 * setItemOnClickListener can be called before or after binding.
 */
package com.zalveto.huibaizhen.features.returnorder.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalveto.huibaizhen.R;
import com.zalveto.huibaizhen.features.order.model.ScmSaleOrder;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

import java.math.RoundingMode;
import java.util.List;

public class ChooseOrderAdapter extends RecyclerView.Adapter<ChooseOrderAdapter.ReturnCommitViewHolder> {


    private Context context;
    private List<ScmSaleOrder> scmSaleOrders;
    private ItemOnClickListener itemOnClickListener;//回调

    public interface ItemOnClickListener {
        void itemOnClick(ScmSaleOrder saleReturnOrderBean);//点击item
    }

    public ChooseOrderAdapter(Context context) {
        this.context = context;
    }

    /**
     * Only stores the reference and does not refresh the list; it must run before RecyclerView
     * first asks for the item count, because getItemCount calls size() on this field.
     */
    public void setData(List<ScmSaleOrder> scmSaleOrders) {
        this.scmSaleOrders = scmSaleOrders;
    }

    @NonNull
    @Override
    public ReturnCommitViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_return_order, viewGroup, false);
        return new ReturnCommitViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull ReturnCommitViewHolder returnCommitViewHolder, int i) {
        returnCommitViewHolder.setSingleData(scmSaleOrders.get(i));
    }

    @Override
    public int getItemCount() {
        return scmSaleOrders.size();
    }

    class ReturnCommitViewHolder extends RecyclerView.ViewHolder {
        TextView tvReturnOrderNum;
        TextView tvAmount;
        TextView tvReturnOrderStatus;
        TextView tvMerchantName;
        TextView tvCustomerNum;
        TextView tvCustomerPhone;
        TextView tvCustomerAddress;

        public ReturnCommitViewHolder(@NonNull View itemView) {
            super(itemView);
            tvReturnOrderNum = itemView.findViewById(R.id.tv_return_order_num);
            tvAmount = itemView.findViewById(R.id.tv_amount);
            tvReturnOrderStatus = itemView.findViewById(R.id.tv_return_order_status);
            tvMerchantName = itemView.findViewById(R.id.tv_merchant_name);
            tvCustomerNum = itemView.findViewById(R.id.tv_customer_num);
            tvCustomerPhone = itemView.findViewById(R.id.tv_customer_phone);
            tvCustomerAddress = itemView.findViewById(R.id.tv_customer_address);
        }

        /**
         * Runs on every bind, so the click handler is replaced each time and always refers to the
         * order currently shown in this recycled row.
         */
        public void setSingleData(ScmSaleOrder scmSaleOrder) {
            tvReturnOrderNum.setText(scmSaleOrder.getScmOrderNo());
            // The cash amount is rounded half-up to two decimals, so 12.345 becomes 12.35 and 7
            // becomes 7.00.
            tvAmount.setText("￥ " + scmSaleOrder.getCashAmount().setScale(2, RoundingMode.HALF_UP));
            tvMerchantName.setText(scmSaleOrder.getCustomerName());
            tvCustomerNum.setText("客户编号： " + scmSaleOrder.getCustomerNo());
            tvCustomerPhone.setText("电话： " + scmSaleOrder.getPhone());
            tvCustomerAddress.setText("地址： " + scmSaleOrder.getAddress());
            // The shared layout has a status field that these sale orders do not fill, so it is
            // hidden here.
            tvReturnOrderStatus.setVisibility(View.GONE);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    NBSActionInstrumentation.onClickEventEnter(view, this);
                    // Without a registered listener a tap does nothing.
                    if (itemOnClickListener != null) {
                        itemOnClickListener.itemOnClick(scmSaleOrder);
                    }
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
        }
    }

    public void setItemOnClickListener(ItemOnClickListener itemOnClickListener) {
        this.itemOnClickListener = itemOnClickListener;
    }
}
