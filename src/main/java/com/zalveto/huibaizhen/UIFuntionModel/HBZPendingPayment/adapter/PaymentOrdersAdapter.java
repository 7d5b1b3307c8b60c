/*
 * Shows pending-payment orders in a RecyclerView, with one header row on top. The rows come from a
 * single backing list: addPaymentOrdersList appends to it and clearList empties it, and each of
 * these redraws every row. Adapter position 0 is always the header, so each order sits one row
 * below its list index and getItemCount adds one. Tapping an order's pay view calls the
 * OrderItemClick given at construction.
 */
package com.zalveto.huibaizhen.UIFuntionModel.HBZPendingPayment.adapter;

import android.content.Context;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalveto.huibaizhen.R;
import com.zalveto.huibaizhen.UIFuntionModel.HBZPendingPayment.PaymentOrdersFragment;
import com.zalveto.huibaizhen.Utils.CommonUtils;
import com.zalveto.huibaizhen.model.PendingPayment;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

public class PaymentOrdersAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    private Context context;

    private PaymentOrdersFragment.OrderItemClick orderItemClick;

    /**
     * Orders in display order. Adapter row n shows element n-1 because row 0 is the header.
     */
    private List<PendingPayment> paymentList = new ArrayList<>();
    private final LayoutInflater mLayoutInflater;

    /**
     * View type returned for position 0. Other positions use the base adapter's default type 0, so
     * the two values must stay different.
     */
    private int TYPE_HEADER = 1001;//header

    public PaymentOrdersAdapter(Context context, PaymentOrdersFragment.OrderItemClick orderItemClick) {
        this.context = context;
        this.orderItemClick = orderItemClick;
        mLayoutInflater = LayoutInflater.from(context);
    }


    /**
     * Appends to the rows already held, so a fresh load needs clearList first. The header count
     * follows the new size on the redraw.
     */
    public void addPaymentOrdersList(List<PendingPayment> paymentList) {
        this.paymentList.addAll(paymentList);
        notifyDataSetChanged();
    }

    /**
     * Clears the list and notifies the view at once.
     */
    public void clearList() {
        paymentList.clear();
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Header rows get their own layout and holder. onBindViewHolder casts position 0 to
        // HeaderViewHolder and every other position to MyHolder, so the two methods must agree on
        // this split.
        if (viewType == TYPE_HEADER) {
            View headerView = mLayoutInflater.inflate(R.layout.payment_orders_header,parent,false);
            return new HeaderViewHolder(headerView);

        }

        View view = mLayoutInflater.inflate(R.layout.listview_item_orders_payment,parent,false);

        MyHolder holder = new MyHolder(view);
        return holder;
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        if (holder instanceof RecyclerView.ViewHolder) {

            // With an empty list the adapter still has this one row, so the header shows a count
            // of zero.
            if (position == 0) {
                ((HeaderViewHolder) holder).orderCount.setText(context.getString(R.string.payment_order_count,paymentList.size()));
            } else if (position > 0 ) {
                // Shifts by one past the header: row 1 binds element 0, and row 3 binds element 2.
                final PendingPayment payment = paymentList.get(position-1);
                ((MyHolder) holder).orderNumber.setText(payment.getNsOrderNo());
                ((MyHolder) holder).orderPrice.setText("¥"+payment.getAmount());
                // If the creation time cannot be parsed, the exception is only printed and the
                // date text is not set for this row.
                try {
                    ((MyHolder) holder).orderDate.setText(CommonUtils.dateToString(payment.getCreateTime(),"yyyy年MM月dd日"));
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                ((MyHolder) holder).orderPayment.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        NBSActionInstrumentation.onClickEventEnter(v, this);
                        // Passes the adapter position, not the list index, so tapping the first
                        // order sends 1. The payment object goes along with it.
                        orderItemClick.selectedOrder(position,payment);
                        NBSActionInstrumentation.onClickEventExit();
                    }
                });
            }

        }
    }

    @Override
    public int getItemViewType(int position) {
        if (position ==0) {
            return TYPE_HEADER;
        }
        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        // One extra row for the header.
        return paymentList.size()+1;
    }




    /**
     *  ViewHolder
     */
    class MyHolder extends RecyclerView.ViewHolder{

        private TextView orderNumber;
        private TextView orderPrice;
        private TextView orderDate;
        private TextView orderPayment;

        public MyHolder(View itemView) {
            super(itemView);
            orderPayment = (TextView) itemView.findViewById(R.id.tv_order_payment);
            orderNumber = (TextView) itemView.findViewById(R.id.tv_order_number);
            orderPrice = (TextView) itemView.findViewById(R.id.tv_order_price);
            orderDate = (TextView) itemView.findViewById(R.id.tv_order_date);
        }
    }


    class HeaderViewHolder extends RecyclerView.ViewHolder{

        private TextView orderCount;


        public HeaderViewHolder(View itemView) {
            super(itemView);
            orderCount = (TextView) itemView.findViewById(R.id.tv_paymentOrders);

        }

    }
}
