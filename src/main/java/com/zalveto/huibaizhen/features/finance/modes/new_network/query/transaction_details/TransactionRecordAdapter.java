/*
 * Lists one month's transactions. Each row shows a formatted time, a kind label, a signed
 * two-decimal amount and a coloured status. Rows are filled from the entity fields by switching on
 * numeric type and status codes. Tapping a row opens SingleDetailActivity with the record's fields
 * as intent extras. The list is the one handed in by TransactionDetailsAdapter for a single month,
 * and it is only read here.
 */
package com.zalveto.huibaizhen.features.finance.modes.new_network.query.transaction_details;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalveto.huibaizhen.R;
import com.zalveto.huibaizhen.Utils.CommonUtils;
import com.zalveto.huibaizhen.features.finance.modes.new_network.query.detail.SingleDetailActivity;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.util.List;

public class TransactionRecordAdapter extends RecyclerView.Adapter<TransactionRecordAdapter.TransactionRecordHolder> {
    private Context context;
    private List<AdapterEntity.TransactionEntity> list;
    private DecimalFormat format;
    private LayoutInflater inflater;

    public TransactionRecordAdapter(Context context, List<AdapterEntity.TransactionEntity> list) {
        this.context = context;
        this.list = list;
        // "#0.00" always prints two decimals and at least one integer digit, with no grouping
        // separators: 1234.5 becomes "1234.50" and 0.5 becomes "0.50".
        format = new DecimalFormat("#0.00");
        inflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public TransactionRecordHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = inflater.inflate(R.layout.item_transaction_record , viewGroup , false);
        return new TransactionRecordHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull TransactionRecordHolder holder, int position) {
        final AdapterEntity.TransactionEntity transactionEntity = list.get(position);
        // Starts empty so that a time which fails to parse shows as a blank field instead of
        // breaking the bind.
        String time = "";
        try {
            // The pattern has two spaces between the date and the clock part, and both spaces
            // appear in the shown text.
            time = CommonUtils.dateToString(transactionEntity.getCreateTime() , "yyyy-MM-dd  HH:mm:ss");
        } catch (ParseException e) {
            e.printStackTrace();
        }
        holder.tv_time.setText(time);
        int type = transactionEntity.getType();
        // Type 1 is labelled as a recharge with a plus sign and type 2 as a withdrawal with a
        // minus sign, so an amount of 20 shows as "+ 20.00" or "- 20.00". Any other type sets
        // neither view, so the row keeps whatever text the recycled holder last showed.
        switch (type){
            case 1:
                holder.tv_name.setText("充值");
                holder.tv_price.setText("+ " + format.format(transactionEntity.getAmount()));
                break;
            case 2:
                holder.tv_name.setText("提现");
                holder.tv_price.setText("- " + format.format(transactionEntity.getAmount()));
                break;
        }
        int status = transactionEntity.getStatus();
        // Statuses 1, 2 and 3 map to success, failure and processing labels, each with its own
        // text colour. Any other value keeps the label and colour from the holder's previous use.
        switch (status){
            case 1:
                holder.tv_state.setText("成功");
                holder.tv_state.setTextColor(Color.parseColor("#41CC87"));
                break;
            case 2:
                holder.tv_state.setText("失败");
                holder.tv_state.setTextColor(Color.parseColor("#FF4444"));
                break;
            case 3:
                holder.tv_state.setText("处理中");
                holder.tv_state.setTextColor(Color.parseColor("#999999"));
                break;
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {//点击查看详情
            @Override
            public void onClick(View view) {
                // The fields are read at tap time from the record captured when the row was bound.
                int transType = transactionEntity.getType();
                double amount = transactionEntity.getAmount();
                String payCard = transactionEntity.getPayCard();
                String createTime = transactionEntity.getCreateTime();
                String orderNo = transactionEntity.getOrderNo();
                int status = transactionEntity.getStatus();

                Intent intent = new Intent(context , SingleDetailActivity.class);
                // amount is put as a double and transType and status as ints, so the receiving
                // screen has to read each key with the matching type.
                intent.putExtra("transType" , transType);
                intent.putExtra("amount" , amount);
                intent.putExtra("payCard" , payCard);
                intent.putExtra("createTime" , createTime);
                intent.putExtra("orderNo" , orderNo);
                intent.putExtra("status" , status);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows rather than an exception.
        return list == null ? 0 : list.size();
    }

    class TransactionRecordHolder extends RecyclerView.ViewHolder{
        TextView tv_name,tv_time,tv_price,tv_state;
        public TransactionRecordHolder(@NonNull View itemView) {
            super(itemView);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_time = itemView.findViewById(R.id.tv_time);
            tv_price = itemView.findViewById(R.id.tv_price);
            tv_state = itemView.findViewById(R.id.tv_state);
        }
    }
}
