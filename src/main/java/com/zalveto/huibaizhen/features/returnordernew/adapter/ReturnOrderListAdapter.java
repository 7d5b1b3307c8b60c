/*
 * Shows return orders as a list. Each row displays the order number, a status label, the customer,
 * the total amount and the contact fields of a ReturnOrderListResponse. The caller supplies rows
 * through setData and receives taps through OnExchangeOrderListOnListener. A tap on the row passes
 * the whole response, while a tap on the address passes only the address text.
 */
package com.zalveto.huibaizhen.features.returnordernew.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalveto.huibaizhen.R;
import com.zalveto.huibaizhen.Utils.FontUtil;
import com.zalveto.huibaizhen.features.returnordernew.model.ReturnOrderListResponse;

import java.text.DecimalFormat;
import java.util.List;

public class ReturnOrderListAdapter extends RecyclerView.Adapter<ReturnOrderListAdapter.ExchangeOrderListHolder> {
    private List<ReturnOrderListResponse> data;
    private Context context;
    private LayoutInflater inflater;
    private OnExchangeOrderListOnListener listOnListener;
    private DecimalFormat df;

    public ReturnOrderListAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        df = new DecimalFormat("#0.00");
    }

    /**
     * Only the reference is replaced; the list redraws after the caller triggers a RecyclerView
     * notify call.
     */
    public void setData(List<ReturnOrderListResponse> data) {
        this.data = data;
    }

    @NonNull
    @Override
    public ExchangeOrderListHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_exchange_order_list, parent, false);
        return new ExchangeOrderListHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ExchangeOrderListHolder holder, int position) {
        // The response is final so the click handlers created below can capture the row's order.
        final ReturnOrderListResponse response = data.get(position);
        holder.tv_order_no.setText(response.getReturnOrderNo());//单号

        String state = "";
        // Status codes map to fixed labels: 0, 100, 150, 200, 501 and 500. Any other code leaves
        // state empty, so the label is blank.
        switch (response.getStatus()) {
            case 0:
                state = "待提交";
                break;
            case 100:
                state = "已提交";
                break;
            case 150:
                state = "已审核";
                break;
            case 200:
                state = "已完成";
                break;
            case 501:
                state = "已驳回";
                break;
            case 500:
                state = "已关闭";
                break;
        }
        holder.tv_order_state.setText(state);

        holder.tv_store_name.setText(response.getCustomerName());

        //金额
        String price = context.getString(R.string.rmb_unit) + df.format(response.getReturnTotalAmount());  //货币字符串
        FontUtil.setFont(context, holder.tv_store_price, price);

        holder.tv_client_no.setText(response.getCustomerNo());
        holder.tv_client_phone.setText(response.getPhone());
        holder.tv_store_address.setText(response.getAddress());

        // Handlers are reattached on every bind, so a recycled row always reports its current
        // order. When no listener is set, taps do nothing.
        holder.item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listOnListener != null) {
                    listOnListener.OnItemClick(response);
                }
            }
        });

        // The address view has its own handler, so a tap there calls onAddressClick instead of the
        // row's OnItemClick.
        holder.tv_store_address.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listOnListener != null)
                    listOnListener.onAddressClick(response.getAddress());
            }
        });

    }

    @Override
    public int getItemCount() {
        // Null and empty lists both give 0 rows, so binding never reads from a missing list.
        return (data == null || data.size() == 0) ? 0 : data.size();
    }

    public class ExchangeOrderListHolder extends RecyclerView.ViewHolder {
        View item;
        TextView tv_order_no;
        TextView tv_order_state;
        TextView tv_store_name;
        TextView tv_store_price;
        TextView tv_client_no;
        TextView tv_client_phone;
        TextView tv_store_address;

        public ExchangeOrderListHolder(@NonNull View itemView) {
            super(itemView);
            // The root view is kept as item so that a tap anywhere on the row can be handled.
            item = itemView;
            tv_order_no = itemView.findViewById(R.id.tv_order_no);
            tv_order_state = itemView.findViewById(R.id.tv_order_state);
            tv_store_name = itemView.findViewById(R.id.tv_store_name);
            tv_store_price = itemView.findViewById(R.id.tv_store_price);
            tv_client_no = itemView.findViewById(R.id.tv_client_no);
            tv_client_phone = itemView.findViewById(R.id.tv_client_phone);
            tv_store_address = itemView.findViewById(R.id.tv_store_address);
        }
    }

    public void setOnExchangeOrderListOnListener(OnExchangeOrderListOnListener listOnListener) {
        // A null argument leaves any earlier listener in place.
        if (listOnListener != null)
            this.listOnListener = listOnListener;
    }

    public interface OnExchangeOrderListOnListener {
        public void OnItemClick(ReturnOrderListResponse data);

        public void onAddressClick(String address);
    }
}
