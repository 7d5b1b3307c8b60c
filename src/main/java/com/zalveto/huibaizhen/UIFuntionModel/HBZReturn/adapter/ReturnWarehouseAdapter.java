/*
 * Shows return-order summaries in a RecyclerView; each row gets a status label, the order number,
 * the from/to warehouse names and two dates formatted as yyyy-MM-dd. The list passed in is held by
 * reference, so the row count and contents follow whatever the caller later puts in it before
 * notifying. Row taps report the order's id to a listener, which must be set with
 * setOnCityClickListener before any row is tapped.
 */
package com.zalveto.huibaizhen.UIFuntionModel.HBZReturn.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalveto.huibaizhen.R;
import com.zalveto.huibaizhen.Utils.CommonUtils;
import com.zalveto.huibaizhen.Utils.StringUtils;
import com.zalveto.huibaizhen.model.reserveandreturn.ScmReturnOrderList;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

import java.text.ParseException;
import java.util.List;

public class ReturnWarehouseAdapter extends RecyclerView.Adapter<ReturnWarehouseAdapter.MyViewHolder> {

    private Context mContent;
    private List<ScmReturnOrderList> todayOrderList;
    /**
     * Receives the id of a tapped row.
     */
    private OnStockTransferClickListener clickListener;

    public ReturnWarehouseAdapter(Context content, List<ScmReturnOrderList> mtodayOrderList){
        mContent = content;
        todayOrderList = mtodayOrderList;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false lets the RecyclerView attach the row itself while
        // still applying the parent's layout params.
        View v = LayoutInflater.from(mContent).inflate(R.layout.item_return_warehouse, parent, false);

        return new MyViewHolder(v);
    }

    public void setOnCityClickListener(OnStockTransferClickListener listener){
        this.clickListener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // A null entry skips the whole binding, so a recycled row keeps its previous text and
        // click listener.
        final ScmReturnOrderList stockTransfer = todayOrderList.get(position);
        if (stockTransfer != null){
            int orderType = stockTransfer.getStatus();
            String nsOrderNo = String.valueOf(stockTransfer.getReturnOrderNo());
            // These stay null if formatting throws ParseException, and TextView shows null as
            // empty text. A failure on the document time also skips the create time, because both
            // calls share one try.
            String DeliverTime = null;
            String createTime = null;
            try {
                // The time is turned into a string before the blank test, and the raw value is
                // then passed to the formatter.
                if (!StringUtils.isBlank("" + stockTransfer.getDocumentTime())) {
                    DeliverTime = CommonUtils.dateToString(stockTransfer.getDocumentTime(), "yyyy-MM-dd");
                }
                if (!StringUtils.isBlank("" + stockTransfer.getCreateTime())) {
                    createTime = CommonUtils.dateToString(stockTransfer.getCreateTime(), "yyyy-MM-dd");
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }

            String sourceLocation = stockTransfer.getFromWarehouseName();
            String destLocation = stockTransfer.getToWarehouseName();

            // Status codes map to string resources: 0 gives pending, 100 already, 500 cancel and
            // 501 reject; any other value, for example 200, falls through to the carry-out label.
            if (orderType == 0) {
                holder.orderState.setText(mContent.getString(R.string.order_pending));
            } else if (orderType == 100) {
                holder.orderState.setText(mContent.getString(R.string.order_already));
            } else if (orderType == 500) {
                holder.orderState.setText(mContent.getString(R.string.order_cancel));
            } else if (orderType == 501) {
                holder.orderState.setText(mContent.getString(R.string.order_reject));
            }else {
                holder.orderState.setText(mContent.getString(R.string.order_carry_out));
            }
            holder.orderNo.setText(nsOrderNo);
            holder.sourceLocation.setText(sourceLocation);
            holder.destLocation.setText(destLocation);
            holder.returnTime.setText(DeliverTime);
            holder.createTime.setText(createTime);

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    NBSActionInstrumentation.onClickEventEnter(view, this);
                    // The tap is forwarded only when the order number's string form is non-blank,
                    // and the value sent is the record id, not the order number.
                    if (!StringUtils.isBlank(String.valueOf(stockTransfer.getReturnOrderNo()))) {
                        clickListener.onStockTransferClick(String.valueOf(stockTransfer.getId()));
                    }
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
        }

    }

    @Override
    public int getItemCount() {
        return todayOrderList.size();
    }

    /**
     * Caches the row's child views once per inflated item, so rebinding a recycled row skips
     * findViewById.
     */
    class MyViewHolder extends RecyclerView.ViewHolder{
        ImageView orderSource;
        TextView orderState;
        TextView orderNo;
        TextView sourceLocation;
        TextView destLocation;
        TextView returnTime;
        TextView createTime;

        MyViewHolder(View itemView) {
            super(itemView);
            orderSource = itemView.findViewById(R.id.iv_order_source);
            orderState = itemView.findViewById(R.id.tv_order_state);
            orderNo = itemView.findViewById(R.id.tv_order_no);
            sourceLocation = itemView.findViewById(R.id.tv_source_location);
            destLocation = itemView.findViewById(R.id.tv_dest_location);
            returnTime = itemView.findViewById(R.id.tv_return_time);
            createTime = itemView.findViewById(R.id.tv_create_time);
        }
    }

    public interface OnStockTransferClickListener {
        void onStockTransferClick(String transferNo);
    }
}
