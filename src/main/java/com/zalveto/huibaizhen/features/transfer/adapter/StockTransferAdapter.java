/*
 * Binds a list of transfer orders to rows of the item_to_order layout in a RecyclerView. Each bind
 * reads one TransferList, formats its document and creation times as yyyy-MM-dd, maps its numeric
 * status to a label string, fills the holder's text views and installs a row click handler. A tap
 * passes the order's id, as a string, to the OnStockTransferClickListener registered through
 * setOnCityClickListener.
 */
package com.zalveto.huibaizhen.features.transfer.adapter;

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
import com.zalveto.huibaizhen.model.transfer.TransferList;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

import java.text.ParseException;
import java.util.List;

/**
 * 调拨单适配器
 */
public class StockTransferAdapter extends RecyclerView.Adapter<StockTransferAdapter.MyViewHolder> {
    private Context mContent;

    private OnStockTransferClickListener clickListener;

    /**
     * Stored by reference from the constructor, so the row count and each bind read whatever the
     * owning screen currently holds in it.
     */
    private List<TransferList> todayOrderList;

    public StockTransferAdapter(Context mContent, List<TransferList> todayOrderList) {
        this.mContent = mContent;
        this.todayOrderList=todayOrderList;
    }


    @NonNull
    @Override
    public StockTransferAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContent).inflate(R.layout.item_to_order, parent, false);
        return new StockTransferAdapter.MyViewHolder(view);
    }

    /**
     * Registers the receiver for row taps; the click handler calls it without checking, so it is
     * expected to be set before rows can be tapped.
     */
    public void setOnCityClickListener(OnStockTransferClickListener listener) {
        this.clickListener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull StockTransferAdapter.MyViewHolder holder, int position) {
        // A null entry skips all binding below, leaving the holder's views and click handler as
        // they were from its previous row.
        final TransferList stockTransfer = todayOrderList.get(position);
        if (stockTransfer != null) {
            int orderType = stockTransfer.getStatus();
            String nsOrderNo = String.valueOf(stockTransfer.getReserveOrderNo());
            // Both stay null if formatting throws, and setText(null) then shows an empty field.
            String desireTime = null;
            String reserveTime = null;
            try {
                if (!StringUtils.isBlank(stockTransfer.getDocumentTime() + "")) {
                    desireTime = CommonUtils.dateToString(stockTransfer.getDocumentTime(), "yyyy-MM-dd");
                }
                if (!StringUtils.isBlank(stockTransfer.getCreateTime() + "")) {
                    reserveTime = CommonUtils.dateToString(stockTransfer.getCreateTime(), "yyyy-MM-dd");
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }

            String sourceLocation=stockTransfer.getFromWarehouseName();
            String destLocation=stockTransfer.getToWarehouseName();

           // Status codes 0, 100, 500 and 501 each get their own label; any other value, for
           // example 200, falls through to the order_carry_out string.
           if(orderType==0){
               holder.orderState.setText(mContent.getString(R.string.order_pending));
           }else if(orderType==100){
               holder.orderState.setText(mContent.getString(R.string.order_already));
           }else if(orderType==500){
               holder.orderState.setText(mContent.getString(R.string.order_cancel));
           }else if(orderType==501){
               holder.orderState.setText(mContent.getString(R.string.order_reject));
           }else {
               holder.orderState.setText(mContent.getString(R.string.order_carry_out));
           }


            holder.orderNo.setText(nsOrderNo);
            holder.sourceLocation.setText(sourceLocation);
            holder.destLocation.setText(destLocation);
            holder.orderTime.setText(desireTime);
            holder.createTime.setText(reserveTime);


            // A fresh listener is set on every bind, replacing the one from the holder's previous
            // row, so the captured stockTransfer matches the row being shown.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The enter and exit calls bracket the handler body for the monitoring library
                    // and must stay paired.
                    NBSActionInstrumentation.onClickEventEnter(v, this);
                    // Only orders whose order number text is non-blank are reported, and the id
                    // rather than the order number is what gets passed on.
                    if (!StringUtils.isBlank(String.valueOf(stockTransfer.getReserveOrderNo()))) {
                        clickListener.onStockTransferClick(String.valueOf(stockTransfer.getId()));

                    }
                    NBSActionInstrumentation.onClickEventExit();
                }
            });


        }


    }

    @Override
    public int getItemCount() {
        // Must agree with the list that onBindViewHolder indexes into, or binding goes out of
        // range.
        return todayOrderList.size();
    }

    /**
     * Looks up every row view once at inflation so each later bind reuses the same references.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {

        ImageView orderSource;
        TextView orderState,orderNo,sourceLocation,destLocation,orderTime,createTime;

        MyViewHolder(View itemView) {
            super(itemView);
            orderSource=itemView.findViewById(R.id.iv_order_source);
            orderState=itemView.findViewById(R.id.tv_order_state);
            orderNo=itemView.findViewById(R.id.tv_order_no);
            sourceLocation=itemView.findViewById(R.id.tv_source_location);
            destLocation=itemView.findViewById(R.id.tv_dest_location);
            orderTime=itemView.findViewById(R.id.tv_order_time);
            createTime=itemView.findViewById(R.id.tv_create_time);
        }
    }

    public interface OnStockTransferClickListener {
        void onStockTransferClick(String transferId);
    }
}
