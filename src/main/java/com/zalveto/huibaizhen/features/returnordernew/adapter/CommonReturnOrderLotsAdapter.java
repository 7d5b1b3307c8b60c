/*
 * Shows the lots of one goods entry as rows, each with the manufacture date cut to its date part
 * and a "count * unit price" text. The lot list is fixed when the adapter is constructed and read
 * directly on every bind.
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
import com.zalveto.huibaizhen.features.returnordernew.model.CommonReturnOrderResponse;

import java.text.DecimalFormat;
import java.util.List;

/**
 * @函数功能描述：确认退货订单lots适配器
 **/
public class CommonReturnOrderLotsAdapter extends RecyclerView.Adapter<CommonReturnOrderLotsAdapter.ComfireReturnOrderLotsHolder> {
    private Context context;
    private LayoutInflater inflater;
    private List<CommonReturnOrderResponse.GoodsListEntity.LotsEntity> lotsEntities;
    /**
     * Uses the same two-decimal pattern as the goods rows, so lot prices line up with them.
     */
    private DecimalFormat df;

    public CommonReturnOrderLotsAdapter(Context context, List<CommonReturnOrderResponse.GoodsListEntity.LotsEntity> lotsEntities) {
        this.context = context;
        this.lotsEntities = lotsEntities;
        inflater = LayoutInflater.from(context);
        df = new DecimalFormat("#0.00");
    }

    public class ComfireReturnOrderLotsHolder extends RecyclerView.ViewHolder {
        TextView tv_manufacture_date;
        TextView tv_num_and_price;

        public ComfireReturnOrderLotsHolder(@NonNull View itemView) {
            super(itemView);
            tv_manufacture_date = itemView.findViewById(R.id.tv_manufacture_date);
            tv_num_and_price = itemView.findViewById(R.id.tv_num_and_price);
        }
    }

    @NonNull
    @Override
    public ComfireReturnOrderLotsHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = inflater.inflate(R.layout.item_comfire_return_order_lots, viewGroup, false);
        return new ComfireReturnOrderLotsHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ComfireReturnOrderLotsHolder comfireReturnOrderLotsHolder, int i) {
        CommonReturnOrderResponse.GoodsListEntity.LotsEntity entity = lotsEntities.get(i);
        String time = entity.getManufactureDate();
        // When the date text contains "T", only the part before the first "T" is kept, so a
        // date-and-time value shows just its date. Text without "T" is shown unchanged.
        if(time.contains("T")){
            int index = time.indexOf("T");
            time = time.substring(0,index);
        }
        comfireReturnOrderLotsHolder.tv_manufacture_date.setText(time);
        // Builds the count, a literal " * ", then the formatted unit price; a count of 3 at 4.5
        // shows "3 * 4.50".
        comfireReturnOrderLotsHolder.tv_num_and_price.setText(entity.getCurrentReturnCount() + " * " + df.format(entity.getReturnSinglePrice()));
    }

    @Override
    public int getItemCount() {
        // A null lot list yields zero rows instead of failing.
        return lotsEntities == null ? 0 : lotsEntities.size();
    }
}
