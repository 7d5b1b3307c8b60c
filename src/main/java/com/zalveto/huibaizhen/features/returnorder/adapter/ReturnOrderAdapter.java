/*
 * Lists sale return orders as cards with a status label and tells the host which order was tapped,
 * together with a code derived from its status. setData supplies the list, and onBindViewHolder
 * passes each entry to the holder's setSingleData. The holder fills the amount, customer and
 * address fields, then picks the status text, color and code before attaching the click handler.
 * It inflates the same card layout as the sale-order chooser, but keeps the status field visible.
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
import com.zalveto.huibaizhen.features.returnorder.model.SaleReturnOrderBean;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

import java.math.RoundingMode;
import java.util.List;

public class ReturnOrderAdapter extends RecyclerView.Adapter<ReturnOrderAdapter.ReturnCommitViewHolder> {


    private Context context;
    private List<SaleReturnOrderBean> saleReturnOrderBeans;
    private ItemOnClickListener itemOnClickListener;//回调

    public interface ItemOnClickListener {
        /**
         * type carries the code chosen from the order status in setSingleData, which is one of 0,
         * 1, 4 or 2.
         */
        void itemOnClick(SaleReturnOrderBean saleReturnOrderBean, int type);//点击item
    }

    public ReturnOrderAdapter(Context context) {
        this.context = context;
    }

    /**
     * Only stores the reference without refreshing; it must be called before the list is measured,
     * since getItemCount reads its size.
     */
    public void setData(List<SaleReturnOrderBean> saleReturnOrderBeans) {
        this.saleReturnOrderBeans = saleReturnOrderBeans;
    }

    @NonNull
    @Override
    public ReturnCommitViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_return_order, viewGroup, false);
        return new ReturnCommitViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull ReturnCommitViewHolder returnCommitViewHolder, int i) {
        returnCommitViewHolder.setSingleData(saleReturnOrderBeans.get(i));
    }

    @Override
    public int getItemCount() {
        return saleReturnOrderBeans.size();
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

        public void setSingleData(SaleReturnOrderBean saleReturnOrderBean) {
            tvReturnOrderNum.setText(saleReturnOrderBean.getReturnOrderNo());
            // Rounds half-up to two decimals, so 99.995 is shown as ￥ 100.00.
            tvAmount.setText("￥ " + saleReturnOrderBean.getReturnTotalAmount().setScale(2, RoundingMode.HALF_UP));
            tvMerchantName.setText(saleReturnOrderBean.getCustomerName());
            tvCustomerNum.setText("客户编号： " + saleReturnOrderBean.getCustomerNo());
            // Phone and address come from the nested address object rather than from the order
            // itself.
            tvCustomerPhone.setText("电话： " + saleReturnOrderBean.getScmSaleReturnOrderAddress().getPhone());
            tvCustomerAddress.setText("地址： " + saleReturnOrderBean.getScmSaleReturnOrderAddress().getAddress());

            // Starts at 0, so a status outside the four cases yields code 0 and leaves the status
            // text as it was.
            int type = 0;
            // Status maps to code as follows: 0 gives 0, 100 gives 1, 150 gives 4 and 200 gives 2;
            // only 150 and 200 change the text color.
            switch (saleReturnOrderBean.getStatus()) {
                case 0:
                    tvReturnOrderStatus.setText("待提交");
                    type = 0;
                    break;
                case 100:
                    tvReturnOrderStatus.setText("待审核");
                    type = 1;
                    break;
                case 150:
                    tvReturnOrderStatus.setText("待收货");
                    type = 4;
                    tvReturnOrderStatus.setTextColor(context.getResources().getColor(R.color.red_ed));
                    break;
                case 200:
                    tvReturnOrderStatus.setText("已完成");
                    type = 2;
                    tvReturnOrderStatus.setTextColor(context.getResources().getColor(R.color.colorBule5A));
                    break;
            }
            // An anonymous class can only capture effectively final locals, and type is reassigned
            // in the switch, so its final value is copied here.
            int finalType = type;
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    NBSActionInstrumentation.onClickEventEnter(view, this);
                    // With no listener set, a tap is ignored.
                    if (itemOnClickListener != null) {
                        itemOnClickListener.itemOnClick(saleReturnOrderBean, finalType);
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
