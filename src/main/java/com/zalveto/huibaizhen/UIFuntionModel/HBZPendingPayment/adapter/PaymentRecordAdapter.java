/*
 * Lists payment records in a RecyclerView from a single list. addRecordList appends to that list
 * and clearList empties it, and each change redraws all rows. There is no separate header row:
 * every row uses the same layout, and only the first row shows an extra header view inside it.
 * Each row shows the order number, the amount with a yuan sign, and the creation time down to the
 * minute.
 */
package com.zalveto.huibaizhen.UIFuntionModel.HBZPendingPayment.adapter;

import android.content.Context;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalveto.huibaizhen.R;
import com.zalveto.huibaizhen.Utils.CommonUtils;
import com.zalveto.huibaizhen.model.PendingPayment;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

public class PaymentRecordAdapter extends RecyclerView.Adapter<PaymentRecordAdapter.MyHolder> {

    private Context context;

    private List<PendingPayment> paymentList = new ArrayList<>();

    public PaymentRecordAdapter(Context context) {
        this.context = context;
    }


    public void addRecordList(List<PendingPayment> paymentList) {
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
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(context).inflate(R.layout.listview_item_record_payment, parent, false);

        MyHolder holder = new MyHolder(view);
        return holder;
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    public void onBindViewHolder(MyHolder holder, int position) {

        // Visibility is set both ways because holders are recycled. A holder that once showed row
        // 0 would otherwise carry its visible header view to rows further down.
        if (position == 0) {
            holder.headerView.setVisibility(View.VISIBLE);
        } else {
            holder.headerView.setVisibility(View.GONE);
        }
        // Rows map one to one to list elements, with no header offset.
        PendingPayment payment = paymentList.get(position);
        holder.recordNumber.setText(payment.getNsOrderNo());
        holder.recordPrice.setText("¥"+payment.getAmount());
        // If the creation time cannot be parsed, the exception is printed and the date text is
        // left unset for this row.
        try {
            holder.recordDate.setText(CommonUtils.dateToString(payment.getCreateTime(),"yyyy年MM月dd日 HH点mm分"));
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        // Zero when the list is empty, so nothing is drawn, not even the first-row header view.
        return paymentList.size();
    }




    /**
     *  ViewHolder
     */
    class MyHolder extends RecyclerView.ViewHolder{

        private TextView recordNumber;
        private TextView recordPrice;
        private TextView recordDate;
        private View headerView;

        public MyHolder(View itemView) {
            super(itemView);
            headerView = itemView.findViewById(R.id.view_record_payment);
            recordNumber = (TextView) itemView.findViewById(R.id.tv_record_number);
            recordPrice = (TextView) itemView.findViewById(R.id.tv_record_price);
            recordDate = (TextView) itemView.findViewById(R.id.tv_record_date);

        }
    }
}
