/*
 * Binds each order line into a row that shows the item name and specification, quantity, unit, a
 * per-unit price and a line total. The constructor fixes the pricing mode and the display type for
 * the adapter's lifetime, so every row is priced and laid out the same way. When the display type
 * is "F", each row holds a nested lot-number list. All of those nested adapters share the one
 * inStockQuantity map created in the constructor, so whatever they store in it is common to every
 * row and outlasts rebinding.
 */
package com.zalveto.huibaizhen.UIFuntionModel.HBZDistribution;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalveto.huibaizhen.R;
import com.zalveto.huibaizhen.Utils.StringUtils;
import com.zalveto.huibaizhen.model.ItemModel;
import com.zalveto.huibaizhen.model.StockDetails;
import com.zalveto.huibaizhen.model.order.OrderDetailsModel;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AcceptanceAdapter extends RecyclerView.Adapter<AcceptanceAdapter.MyViewHolder> {
    private Context mContext;
    private List<OrderDetailsModel> orderDetailsModelList;

    /**
     * Selects, for every row, the original rate instead of the order price; it is fixed at
     * construction.
     */
    private boolean isRONGBANGPay;
    private String orderShowType;
    /**
     * Created once and passed to every nested lot-number adapter; rebinding a row never replaces
     * it.
     */
    private Map<String, Integer> inStockQuantity;

    AcceptanceAdapter(Context context, List<OrderDetailsModel> orderDetailsModelList, boolean isRONGBANGPay, String orderShowType) {
        this.mContext = context;
        this.orderDetailsModelList = orderDetailsModelList;
        this.isRONGBANGPay = isRONGBANGPay;
        this.orderShowType = orderShowType;
        inStockQuantity = new HashMap<>();
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_acceptance, parent, false);
        return new MyViewHolder(view);
    }

    /**
     * 得到item的个数
     */
    @Override
    public int getItemCount() {
        // A null list counts as empty, giving zero rows instead of failing.
        if (orderDetailsModelList != null) {
            return orderDetailsModelList.size();
        }
        return 0;
    }



    @SuppressLint({"DefaultLocale", "SetTextI18n"})
    @Override
    public void onBindViewHolder(@NonNull MyViewHolder myViewHolder, final int position) {
        OrderDetailsModel orderDetailsModel = orderDetailsModelList.get(position);

        // 设置名称
        ItemModel itemModel = orderDetailsModel.getItemModel();
        // Name then specification are appended, each preceded by a space only when
        // StringUtils.isNotBlank finds text already in the builder.
        StringBuilder info = new StringBuilder();
        if (itemModel != null) {
            String name = itemModel.getItemName();
            String specification = itemModel.getSpecification();

            if (!TextUtils.isEmpty(name)) {
                if (StringUtils.isNotBlank(info)) {
                    info.append(" ");
                }
                info.append(name);
            }
            if (!TextUtils.isEmpty(specification)) {
                if (StringUtils.isNotBlank(info)) {
                    info.append(" ");
                }
                info.append(specification);
            }
            myViewHolder.tvCommodityName.setText(info.toString());
        }

        int quantity = orderDetailsModel.getQuantity();

        myViewHolder.tvCommodityCount.setText(String.valueOf(orderDetailsModel.getQuantity()));

        //屏蔽掉+-号
        myViewHolder.tvMinusCount.setVisibility(View.INVISIBLE);
        // INVISIBLE rather than GONE keeps the space the buttons take up, so the count stays where
        // the layout puts it.
        myViewHolder.tvPlusCount.setVisibility(View.INVISIBLE);

        // order price
        String price = orderDetailsModel.getPrice();
        String tvPriceText = null;

        if (orderDetailsModel.getItem_unit() != null) {
            myViewHolder.tvUnit.setText(mContext.getString(R.string.unit) + orderDetailsModel.getItem_unit());
        }

        // In the RONGBANG mode the original rate is shown instead of the order price; when that
        // rate is blank, the total is cleared and the price text is null.
        if (isRONGBANGPay) {
            String rate_original = orderDetailsModel.getRateOriginal();

            if (StringUtils.isNotBlank(rate_original)) {
                float tem_rate_origina = Float.parseFloat(rate_original);
                // Math.ceil(x * 100) / 100 rounds up to whole cents: a rate of 3.141 gives 314.1,
                // ceiling 315, shown as 3.15. %.02f then pads the result to two decimals.
                tvPriceText = String.format("%s %.02f", mContext.getString(R.string.original_label_price), Math.ceil(tem_rate_origina * 100) / 100);
                // The total multiplies the unrounded rate string exactly with BigDecimal, so it
                // can differ from the shown price times quantity. For example, rate "1.234" and
                // quantity 2 show a price of 1.24 but a total of 2.468.
                myViewHolder.tvTotalPay.setText(mContext.getString(R.string.ordercreate_label_totalpay)
                        + mContext.getString(R.string.rmb) + new BigDecimal(rate_original).multiply(new BigDecimal(quantity)).toString());
            } else {
                myViewHolder.tvTotalPay.setText(null);
            }
        } else {
            // Outside the original-rate mode, the order price must be a numeric string, because
            // both Float.parseFloat and the BigDecimal constructor parse it. The same
            // round-up-to-cents display applies.
            float priceFloat = Float.parseFloat(price);
            tvPriceText = String.format("%s %.02f", mContext.getString(R.string.ordercreate_label_price), Math.ceil(priceFloat * 100) / 100);
            myViewHolder.tvTotalPay.setText(mContext.getString(R.string.ordercreate_label_totalpay)
                    + mContext.getString(R.string.rmb) + new BigDecimal(price).multiply(new BigDecimal(quantity)).toString());
        }

        // Set once after both branches, so every path, including the blank-rate one, overwrites
        // the previous price of a recycled row.
        myViewHolder.tvPrice.setText(tvPriceText);

        // Lot numbers are shown only for display type "F"; for other types the nested list is
        // never touched.
        if ("F".equals(orderShowType)) {
            List<StockDetails> stockDetailsList = orderDetailsModelList.get(position).getStockDetailsList();
            if (stockDetailsList != null) {
                myViewHolder.rvLotNumber.setLayoutManager(new LinearLayoutManager(mContext));
                // Keeps up to 100 nested rows cached off screen instead of rebinding them as they
                // scroll back in.
                myViewHolder.rvLotNumber.setItemViewCacheSize(100);
                // A new nested adapter is built on every bind and given this row's order line and
                // the shared quantity map.
                HBZDistrbutionLotNumberAdapter hbzDistrbutionLotNumberAdapter = new HBZDistrbutionLotNumberAdapter(mContext,
                        orderDetailsModelList.get(position),inStockQuantity);
                myViewHolder.rvLotNumber.setAdapter(hbzDistrbutionLotNumberAdapter);
            } else {
                // Clearing the adapter keeps a recycled row from showing an earlier line's lots
                // when this line has none.
                myViewHolder.rvLotNumber.setAdapter(null);
            }
        }
    }

    /**
     * Looks each row's views up once, when the item is inflated, so binding does no lookups.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tvCommodityName;
        TextView tvPrice;
        TextView tvUnit;
        TextView tvCommodityCount;
        TextView tvSettlementPrice;
        TextView tvTotalPay;
        RecyclerView rvLotNumber;
        TextView tvMinusCount;
        TextView tvPlusCount;


        MyViewHolder(@NonNull View itemView) {
            super(itemView);

            tvCommodityName = itemView.findViewById(R.id.tv_commodity_name);
            tvPrice = itemView.findViewById(R.id.tv_price);
            tvUnit = itemView.findViewById(R.id.tv_unit);
            tvCommodityCount = itemView.findViewById(R.id.tv_commodity_count);
            tvSettlementPrice = itemView.findViewById(R.id.tv_settlement_price);
            tvTotalPay = itemView.findViewById(R.id.tv_total_pay);
            rvLotNumber = itemView.findViewById(R.id.rv_lot_number);
            tvMinusCount = itemView.findViewById(R.id.tv_minus_count);
            tvPlusCount = itemView.findViewById(R.id.tv_plus_count);
        }
    }
}
