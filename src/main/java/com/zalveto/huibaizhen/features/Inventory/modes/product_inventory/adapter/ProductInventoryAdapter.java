/*
 * Shows one row per batch entry with the system stock count, the counted quantity for the current
 * round and the production date, and passes taps on a row's click view to the registered scan
 * listener along with that row's position. The caller supplies the blind flag in the constructor,
 * then the list through setData and the round through setType. setData only stores the list;
 * nothing here calls a notify method, so the caller must refresh the view. Binding a row can also
 * write back into its entity, as described at that step.
 */
package com.zalveto.huibaizhen.features.Inventory.modes.product_inventory.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalveto.huibaizhen.R;
import com.zalveto.huibaizhen.Utils.CommonUtils;
import com.zalveto.huibaizhen.features.Inventory.modes.detail.entity.InventoryDetailResponseEntity;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

import java.text.ParseException;
import java.util.List;

public class ProductInventoryAdapter extends RecyclerView.Adapter<ProductInventoryAdapter.ProductInventoryHolder>{

    private Context context;
    private LayoutInflater inflater;
    /**
     * Rows come straight from this list, and it is not copied, so entities changed during binding
     * are the caller's own objects.
     */
    private List<InventoryDetailResponseEntity.GoodsEntity.LotsEntity> data;
    private String isBlind;

    public ProductInventoryAdapter(Context context, String isBlind){
        this.context = context;
        this.isBlind = isBlind;
        inflater = LayoutInflater.from(context);
    }

    public void setData(List<InventoryDetailResponseEntity.GoodsEntity.LotsEntity> data){
        this.data = data;
    }

    private int type; // 0=初盘    1=复盘
    public void setType(int type){
        this.type = type;
    }

    @NonNull
    @Override
    public ProductInventoryHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = inflater.inflate(R.layout.item_product_inventory, viewGroup, false);
        ProductInventoryHolder holder = new ProductInventoryHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ProductInventoryHolder holder, @SuppressLint("RecyclerView") final int position) {
        final InventoryDetailResponseEntity.GoodsEntity.LotsEntity entity = data.get(position);
        // Only the exact string "0" hides the stock column; null or any other value shows the
        // stock count.
        if("0".equals(isBlind)){
            holder.tv_stock_count.setVisibility(View.GONE);
        }else {
            holder.tv_stock_count.setText(String.valueOf(entity.getStockCount()));
        }
        // When the batch number is still 0 and the entry has a nonzero id, the count for the
        // current round is copied into it. For example, with type 1 and a replay count of 5, the
        // batch number becomes 5. Once it is nonzero, later binds leave it alone.
        if(entity.getInventoryBatchNum() == 0 && entity.getId() != 0 && !"null".equals(String.valueOf(entity.getId()))){
            if(type == 0){
                entity.setInventoryBatchNum(entity.getInventoryCount());
            }else {
                entity.setInventoryBatchNum(entity.getInventoryReplayCount());
            }
        }
        if(type == 0){
            holder.tv_inventory_num.setText(entity.getInventoryCount() + "");
        }else {
            holder.tv_inventory_num.setText(entity.getInventoryReplayCount() + "");
        }

        // The date stays empty when the production time is empty or when both parsers fail, so the
        // row never shows stale text from earlier parsing.
        String productDate = "";
        try {
            if(!TextUtils.isEmpty(entity.getProductionTime())){
                productDate = CommonUtils.dateToString(entity.getProductionTime(),"yyyyMMdd");
            }
        } catch (ParseException e) {
            // fall back to the alternative date parser
            try {
                productDate = CommonUtils.dateToString3(entity.getProductionTime(),"yyyyMMdd");
            } catch (ParseException parseException) {
                parseException.printStackTrace();
            }
        }
        holder.tv_date.setText(productDate);

        // The listener is read when the click happens, not when the row is bound, so a listener
        // set after binding still receives taps; the position passed is the one captured at bind
        // time.
        holder.tv_click.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                if(listener != null){
                    listener.scan(position);
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so the adapter can be attached before setData is
        // called.
        return data == null ? 0 : data.size();
    }

    /**
     * Looks up the four text views once per inflated row so that binding does not repeat
     * findViewById.
     */
    public class ProductInventoryHolder extends RecyclerView.ViewHolder {

        TextView tv_click;
        TextView tv_date;
        TextView tv_stock_count;
        TextView tv_inventory_num;

        public ProductInventoryHolder(@NonNull View itemView) {
            super(itemView);
            tv_click = itemView.findViewById(R.id.tv_click);
            tv_date = itemView.findViewById(R.id.tv_date);
            tv_stock_count = itemView.findViewById(R.id.tv_stock_count);
            tv_inventory_num = itemView.findViewById(R.id.tv_inventory_num);
        }
    }

    public interface OnScanListener{
        void scan(int position);
    }

    private OnScanListener listener;
    public void setScanListener(OnScanListener listener){
        this.listener = listener;
    }
}
