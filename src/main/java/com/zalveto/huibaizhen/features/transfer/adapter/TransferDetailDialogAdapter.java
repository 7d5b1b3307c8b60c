/*
 * Turns a list of StockAlert entries into RecyclerView rows, each built from
 * list_item_transfer_detail_dialog. onCreateViewHolder inflates a row, and MyViewHolder looks up
 * its four text views and its container once. onBindViewHolder then fills those views from the
 * alert at the given position. The list and a caller-supplied prefix text come from the
 * constructor and are read on every bind, and the list's size drives getItemCount.
 */
package com.zalveto.huibaizhen.features.transfer.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalveto.huibaizhen.R;
import com.zalveto.huibaizhen.Utils.CommonUtils;
import com.zalveto.huibaizhen.model.transfer.StockAlert;

import java.text.ParseException;
import java.util.List;

public class TransferDetailDialogAdapter extends RecyclerView.Adapter<TransferDetailDialogAdapter.MyViewHolder> {


    /**
     * Used both to inflate rows and to read the two format strings in onBindViewHolder.
     */
    private Context mContent;
    private List<StockAlert> transferCommodityList;
    /**
     * Prefix for the optional quantity line; when it is null or empty, that line is hidden on
     * every row.
     */
    private String text;

    public TransferDetailDialogAdapter(Context context, List<StockAlert> transferCommodityList,String text){
        mContent = context;
        this.transferCommodityList = transferCommodityList;
        this.text = text;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContent).inflate(R.layout.list_item_transfer_detail_dialog,parent,false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {

        //如果是最后一项 需要把margin置为0
        if (position == transferCommodityList.size()-1){
            // Only the final position has its bottom margin set to 0, so no gap is left below the
            // list's last item.
            ConstraintLayout constraintLayout = holder.cl_content;
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) constraintLayout.getLayoutParams();
            layoutParams.bottomMargin = 0;
            constraintLayout.setLayoutParams(layoutParams);
        }

        StockAlert stockAlert = transferCommodityList.get(position);
        String itemName = stockAlert.getItemName();//商品名称
        String productionTime = null;//批次号
        // A missing production date becomes an empty string. If formatting throws ParseException,
        // the value stays null and is still passed to the lot-number format.
        if (stockAlert.getProductionTime() != null){
            try {
                productionTime = CommonUtils.dateToString(stockAlert.getProductionTime(), "yyyy-MM-dd");
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }else {
            productionTime = "";
        }
        int quantityAvailable = stockAlert.getQuantityAvailable();//可配数
        int requiredQuantity = stockAlert.getRequiredQuantity();//所需数量

        holder.commodityName.setText(itemName);//商品名称

        // The need line shows the prefix immediately followed by quantityAvailable, so a prefix of
        // "Need: " and 12 give "Need: 12". With no prefix the view is GONE and takes no space.
        String textNeed = text;//所需数量
        if (TextUtils.isEmpty(textNeed)){
            holder.commodityNeed.setVisibility(View.GONE);
        }else {
            holder.commodityNeed.setVisibility(View.VISIBLE);
            holder.commodityNeed.setText(textNeed + quantityAvailable);
        }

        String textInventory = mContent.getResources().getString(R.string.in_stock_and);//库存数量
        // in_stock_and is a format string that receives requiredQuantity as its argument.
        textInventory = String.format(textInventory,requiredQuantity);
        holder.commodityInventory.setText(textInventory);

        String textLotNumber = mContent.getResources().getString(R.string.lot_number_and);//批次号
        String textLotNumber1 = String.format(textLotNumber, productionTime);
        holder.commodityLotNumber.setText(textLotNumber1);
    }

    @Override
    public int getItemCount() {
        return transferCommodityList.size();
    }

    /**
     * Holds the row's views, found by id once at creation, so binding does not search the view
     * tree again.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView commodityName;//商品名称
        TextView commodityNeed;//所需数量
        TextView commodityInventory;//库存数量
        TextView commodityLotNumber;//商品批次号
        ConstraintLayout cl_content;

        MyViewHolder(View itemView) {
            super(itemView);
            commodityName = itemView.findViewById(R.id.tv_item_commodityName);
            commodityNeed = itemView.findViewById(R.id.tv_item_commodityNeed);
            commodityInventory = itemView.findViewById(R.id.tv_item_commodityInventory);
            commodityLotNumber = itemView.findViewById(R.id.tv_item_commodityLotNumber);
            cl_content = itemView.findViewById(R.id.cl_content);
        }
    }
}
