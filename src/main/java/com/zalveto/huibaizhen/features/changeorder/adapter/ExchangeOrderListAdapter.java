package com.zalveto.huibaizhen.features.changeorder.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalveto.huibaizhen.R;
import com.zalveto.huibaizhen.Utils.FontUtil;
import com.zalveto.huibaizhen.features.changeorder.model.SaleExchangeOrderListBean;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

import java.math.RoundingMode;
import java.util.List;

/**
 * Lists exchange orders. Each status maps to a label and to the type code that
 * CreateExchangeOrderActivity takes as "sourceType": 0→0 待提交, 100→1 待审核, 150→4 待验收,
 * 200→2 已完成.
 */
public class ExchangeOrderListAdapter extends RecyclerView.Adapter<ExchangeOrderListAdapter.ExchangeOrderViewHolder> {

    private Context context;
    private List<SaleExchangeOrderListBean> saleExchangeOrderListBeans;
    private ItemOnClickListener itemOnClickListener;//回调

    public interface ItemOnClickListener {
        void itemOnClick(SaleExchangeOrderListBean saleExchangeOrderListBean, int type);//点击item
    }

    public ExchangeOrderListAdapter(Context context) {
        this.context = context;
    }

    /**
     * The list is stored as given. The RecyclerView sees changes only after a notify call.
     */
    public void setData(List<SaleExchangeOrderListBean> saleExchangeOrderListBeans) {
        this.saleExchangeOrderListBeans = saleExchangeOrderListBeans;
    }

    @NonNull
    @Override
    public ExchangeOrderViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_exchange_order_list, viewGroup, false);
        return new ExchangeOrderViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull ExchangeOrderViewHolder holder, int i) {
        holder.setSingleData(saleExchangeOrderListBeans.get(i));
    }

    @Override
    public int getItemCount() {
        // Before setData the list is null, which counts as zero rows.
        return saleExchangeOrderListBeans == null ? 0 : saleExchangeOrderListBeans.size();
    }

    class ExchangeOrderViewHolder extends RecyclerView.ViewHolder {
        TextView tv_order_no;
        TextView tv_order_state;
        TextView tv_store_name;
        TextView tv_store_price;
        TextView tv_client_no;
        TextView tv_client_phone;
        TextView tv_store_address;

        ExchangeOrderViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_order_no = itemView.findViewById(R.id.tv_order_no);
            tv_order_state = itemView.findViewById(R.id.tv_order_state);
            tv_store_name = itemView.findViewById(R.id.tv_store_name);
            tv_store_price = itemView.findViewById(R.id.tv_store_price);
            tv_client_no = itemView.findViewById(R.id.tv_client_no);
            tv_client_phone = itemView.findViewById(R.id.tv_client_phone);
            tv_store_address = itemView.findViewById(R.id.tv_store_address);
        }

        void setSingleData(final SaleExchangeOrderListBean bean) {
            tv_order_no.setText(bean.getExchangeOrderNo());
            tv_store_name.setText(bean.getCustomerName());
            // Example: 99.5 shows as "99.50" after the rmb_unit prefix, and null shows "0.00".
            String amount = bean.getExchangeOrderTotalAmount() == null ? "0.00"
                    : bean.getExchangeOrderTotalAmount().setScale(2, RoundingMode.HALF_UP).toString();
            FontUtil.setFont(context, tv_store_price, context.getString(R.string.rmb_unit) + amount);
            tv_client_no.setText(String.valueOf(bean.getCustomerId()));
            // A recycled holder keeps the previous row's text, so a null address clears both
            // fields.
            if (bean.getExchangeOrderAddress() != null) {
                tv_client_phone.setText(bean.getExchangeOrderAddress().getPhone());
                tv_store_address.setText(bean.getExchangeOrderAddress().getAddress());
            } else {
                tv_client_phone.setText("");
                tv_store_address.setText("");
            }

            // An unlisted status gets an empty label and type 0, the same type as 待提交.
            int type = 0;
            switch (bean.getStatus()) {
                case 0:
                    tv_order_state.setText("待提交");
                    type = 0;
                    break;
                case 100:
                    tv_order_state.setText("待审核");
                    type = 1;
                    break;
                case 150:
                    tv_order_state.setText("待验收");
                    type = 4;
                    break;
                case 200:
                    tv_order_state.setText("已完成");
                    type = 2;
                    break;
                default:
                    tv_order_state.setText("");
                    break;
            }
            // The anonymous listener can capture only a final local, and type is reassigned in the
            // switch.
            final int finalType = type;
            // Replaced on every bind so that the click carries the bean now shown.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    NBSActionInstrumentation.onClickEventEnter(view, this);
                    if (itemOnClickListener != null) {
                        itemOnClickListener.itemOnClick(bean, finalType);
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
