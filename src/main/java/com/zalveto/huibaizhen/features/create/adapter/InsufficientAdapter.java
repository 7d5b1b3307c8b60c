/*
 * Lists the goods that lack enough stock, one row per CreateOrderStockResponse, with the goods
 * name and a stock line. CreateOrderErrorDialog builds it from the server's stock reply. The list
 * is kept by reference, so later changes to it show only after a notify call.
 */
package com.zalveto.huibaizhen.features.create.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalveto.huibaizhen.R;
import com.zalveto.huibaizhen.features.order.model.CreateOrderStockResponse;

import java.util.List;

public class InsufficientAdapter extends RecyclerView.Adapter<InsufficientAdapter.InsufficientViewHolder> {
    private Context mContext;
    private List<CreateOrderStockResponse> mGoodsDetails;

    public InsufficientAdapter(Context context, List<CreateOrderStockResponse> goodsDetails) {
        mContext = context;
        mGoodsDetails = goodsDetails;
    }

    @NonNull
    @Override
    public InsufficientViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.module_recycle_item_insufficient, parent, false);
        return new InsufficientViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull InsufficientViewHolder holder, int position) {
        CreateOrderStockResponse createOrderStockResponse = mGoodsDetails.get(position);
        String goodsName = createOrderStockResponse.getGoodsName();
        long availableCount = createOrderStockResponse.getAvailableCount();
        String specifications = createOrderStockResponse.getSpecifications();
        String unit = createOrderStockResponse.getUnit();
        holder.tvItemName.setText(goodsName);
        // The stock line joins count, unit, the slash string resource and specification with no
        // spaces. A count of 5, unit "bottle" and specification "500ml" give "5bottle", the slash
        // text, then "500ml".
        String s = availableCount + unit + mContext.getString(R.string.slash) + specifications;
        holder.tvItemInStock.setText(s);
    }

    @Override
    public int getItemCount() {
        // The list must not be null, since its size is read directly.
        return mGoodsDetails.size();
    }

    class InsufficientViewHolder extends RecyclerView.ViewHolder {
        TextView tvItemName;
        TextView tvItemInStock;

        public InsufficientViewHolder(@NonNull View itemView) {
            super(itemView);
            tvItemName = itemView.findViewById(R.id.tv_item_name);
            tvItemInStock = itemView.findViewById(R.id.tv_item_in_stock);
        }
    }
}
