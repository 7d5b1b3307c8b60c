/*
 * Shows one row per order line: the item name and specification, the quantity, the unit, the unit
 * price and a line total. The line total is computed with BigDecimal as price times quantity. The
 * isNewPayment flag, fixed at construction, makes rows show the rate-original price instead of the
 * plain price. Holders cache their views once, and each bind overwrites the price fields.
 */
package com.zalveto.huibaizhen.UIFuntionModel.HBZOrderDetail;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalveto.huibaizhen.R;
import com.zalveto.huibaizhen.Utils.StringUtils;
import com.zalveto.huibaizhen.model.ItemModel;
import com.zalveto.huibaizhen.model.order.OrderDetailsModel;

import java.math.BigDecimal;
import java.util.List;

public class OrderDetailAdapter extends RecyclerView.Adapter<OrderDetailAdapter.MyViewHolder> {

    private Context mContext;
    private List<OrderDetailsModel> orderDetailsModels;
    /**
     * When true, prices and totals come from getRateOriginal rather than getPrice.
     */
    private boolean isNewPayment;

    /**
     * The list is kept as given, and a null list yields zero rows.
     */
    public OrderDetailAdapter(Context mContext, List<OrderDetailsModel> orderDetailsModels,boolean isNewPayment) {
        this.mContext = mContext;
        this.orderDetailsModels = orderDetailsModels;
        this.isNewPayment=isNewPayment;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.module_recycle_item_hbzcommodityinfo, viewGroup, false);
        MyViewHolder myViewHolder = new MyViewHolder(view);

        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder myViewHolder, int i) {
        OrderDetailsModel orderDetailsModel = orderDetailsModels.get(i);
        ItemModel itemModel = orderDetailsModel.getItemModel();
        // The builder starts empty, so the first appended part gets no leading space. For example,
        // "Cola" and "500ml" give "Cola 500ml", and a blank name with "500ml" gives just "500ml".
        StringBuilder sb = new StringBuilder();
        if (itemModel != null) {

            String itemName = itemModel.getItemName();
            String specification = itemModel.getSpecification();
            if (StringUtils.isNotBlank(itemName)) {
                if (StringUtils.isNotBlank(sb)) {
                    sb.append(" ");
                }
                sb.append(itemName);
            }
            if (StringUtils.isNotBlank(specification)) {
                if (StringUtils.isNotBlank(sb)) {
                    sb.append(" ");
                }
                sb.append(specification);
            }
            // When itemModel is null, the name view is not written on this bind.
            myViewHolder.tvCommodityName.setText(sb.toString());
        }
        int quantity = orderDetailsModel.getQuantity();
        myViewHolder.tvCommodityCount.setText(String.valueOf(quantity));
        // The order line's own unit wins, and the item's sale unit is used only if it is empty.
        // Either is prefixed with the or_unit string.
        if (!TextUtils.isEmpty(orderDetailsModel.getItem_unit())) {
            String saleUnit = orderDetailsModel.getItem_unit();
            saleUnit=mContext.getString(R.string.or_unit)+saleUnit;
            myViewHolder.tvUnit.setText(saleUnit);
        }else if(itemModel != null && !TextUtils.isEmpty(orderDetailsModel.getItemModel().getSaleUnit())){
            String saleUnit = orderDetailsModel.getItemModel().getSaleUnit();
            saleUnit=mContext.getString(R.string.or_unit)+saleUnit;
            myViewHolder.tvUnit.setText(saleUnit);
        }


        String price = orderDetailsModel.getPrice();//商品单价
        // Both views are cleared first because holders are reused. A row with a blank price then
        // shows nothing rather than another row's values.
        myViewHolder.tvPrice.setText("");
        myViewHolder.tvTotalPay.setText("");
        // Price and total stay empty when price is blank, even in new-payment mode, where the
        // original price is what gets shown.
        if (StringUtils.isNotBlank(price)) {
            if(isNewPayment){
               // In this mode an empty original price leaves both views blank. For example,
               // "12.50" times 3 gives the total "37.50", since BigDecimal keeps the scale.
               String  originalprice = orderDetailsModel.getRateOriginal();
               if(!TextUtils.isEmpty(originalprice)){
                   String priceText=mContext.getString(R.string.original_label_price) + originalprice;
                   myViewHolder.tvPrice.setText(priceText);
                   // A price that is not numeric makes the BigDecimal constructor throw
                   // NumberFormatException.
                   String multiply = new BigDecimal(originalprice).multiply(new BigDecimal(quantity)).toString();//商品数量 乘以 商品单价

                   String str = mContext.getString(R.string.ordercreate_label_totalpay) +mContext.getString(R.string.rmb)+ multiply;
                   myViewHolder.tvTotalPay.setText(str);
               }
            }else{
                // For example, price "2.5" and quantity 4 give "10.0", which is shown after the
                // total-pay label and currency sign.
                String multiply = new BigDecimal(price).multiply(new BigDecimal(quantity)).toString();//商品数量 乘以 商品单价
                String str = mContext.getString(R.string.ordercreate_label_totalpay) + mContext.getString(R.string.rmb)+multiply;
                myViewHolder.tvTotalPay.setText(str);

                // The total is computed before price is reused, because price is reassigned here
                // with its label prefix.
                price = mContext.getString(R.string.ordercreate_label_price) + price;
                myViewHolder.tvPrice.setText(price);
            }
        }
    }

    @Override
    public int getItemCount() {
        return orderDetailsModels != null ? orderDetailsModels.size() : 0;
    }

    /**
     * Looks up the five row views once per inflated item layout.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tvCommodityName;
        TextView tvPrice;
        TextView tvUnit;
        TextView tvCommodityCount;
        TextView tvTotalPay;
        MyViewHolder(@NonNull View itemView) {
            super(itemView);
            tvCommodityName=itemView.findViewById(R.id.tv_commodity_name);
            tvPrice=itemView.findViewById(R.id.tv_price);
            tvUnit=itemView.findViewById(R.id.tv_unit);
            tvCommodityCount=itemView.findViewById(R.id.tv_commodity_count);
            tvTotalPay=itemView.findViewById(R.id.tv_total_pay);
        }
    }
}
