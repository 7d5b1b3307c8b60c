/*
 * Lists saved, not-yet-submitted sale orders, one card per ScmSaleOrder showing customer,
 * warehouse, time, item counts and total amount. Each card also holds a nested horizontal strip of
 * product pictures backed by ItemPictureAdapter. The host Context must also implement DeleteOrder,
 * because the delete button only reports the order id to it. The resume button opens
 * CreateOrderActivity itself, passing the order id as the "waitId" extra.
 */
package com.zalveto.huibaizhen.features.order.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalveto.huibaizhen.R;
import com.zalveto.huibaizhen.Utils.CommonUtils;
import com.zalveto.huibaizhen.Utils.FontUtil;
import com.zalveto.huibaizhen.features.create.CreateOrderActivity;
import com.zalveto.huibaizhen.features.order.communicate.DeleteOrder;
import com.zalveto.huibaizhen.features.order.model.Good;
import com.zalveto.huibaizhen.features.order.model.ScmSaleOrder;

import java.util.List;

public class DelaySubmitAdapter extends RecyclerView.Adapter<DelaySubmitAdapter.MyViewHolder> {
    private Context mContext;
    private List<ScmSaleOrder> scmSaleOrders;
    /**
     * The same Context cast to DeleteOrder; it receives every delete click.
     */
    private DeleteOrder mDeleteOrder;

    public DelaySubmitAdapter(Context mContext, List<ScmSaleOrder> scmSaleOrders) {
        this.mContext = mContext;
        this.scmSaleOrders = scmSaleOrders;

      // Fails at construction with a RuntimeException when the host cannot receive delete
      // callbacks, instead of failing at the first click.
      if (!(mContext instanceof DeleteOrder)) {
            throw new RuntimeException(mContext.toString()
                    + " must implement DeleteOrder");
        }
        mDeleteOrder = (DeleteOrder) mContext;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.module_recycle_item_delay_submit, viewGroup, false);

        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {

        ScmSaleOrder scmSaleOrder = scmSaleOrders.get(position);
        String customerName = scmSaleOrder.getCustomerName();
        String warehouseName = scmSaleOrder.getWarehouseName();
        String documentTime = scmSaleOrder.getDocumentTime();
        // Reformats the server timestamp, which has a literal T between date and time, into
        // minute-precision display text.
        String changeFormatTime = CommonUtils.changeDateFormat(documentTime, "yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd HH:mm");

        // Captured as final so the delete listener reports this row's id.
        final long id = scmSaleOrder.getId();

        List<Good> goods = scmSaleOrder.getGoods();
        // With null goods, the item-count text and picture strip are not set during this bind.
        if (goods != null){
            String itemNumber = mContext.getResources().getString(R.string.item_number);
            String goodSize = String.valueOf(goods.size());
            // Sums sale counts, each truncated to int by intValue(). For example, goods with
            // counts 2 and 3 give goodSize "2" and total "5", which fill the item_number format
            // string in that order.
            int number = 0;
            for (Good good : goods) {
                int saleCount = good.getSaleCount().intValue();
                number += saleCount;
            }
            String total = String.valueOf(number);

            itemNumber = String.format(itemNumber, goodSize, total);
            holder.itemNumber.setText(itemNumber);
            // A new picture adapter is created on every bind, over this order's goods list.
            ItemPictureAdapter adapter = new ItemPictureAdapter(mContext, goods);
            holder.cartTransaction.setAdapter(adapter);

        }
        String total = String.valueOf(scmSaleOrder.getSaleTotalAmount());

        holder.merchantName.setText(customerName);
        holder.locationName.setText(warehouseName);
        holder.addTime.setText(changeFormatTime);
        // Prefixes the amount with the rmb_unit string; FontUtil puts the text into the view.
        FontUtil.setFont(mContext,holder.totalAmount,mContext.getString(R.string.rmb_unit) + total);

        holder.clickAgain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, CreateOrderActivity.class);
                // Passes the order id under the key "waitId".
                intent.putExtra("waitId",scmSaleOrder.getId());
                mContext.startActivity(intent);

            }
        });
        holder.clickDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only reports the id to the host; this adapter does not remove anything from
                // scmSaleOrders.
                mDeleteOrder.deleteOrder(id);

            }
        });
    }

    @Override
    public int getItemCount() {
        return scmSaleOrders.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder{

        TextView merchantName;
        TextView locationName;
        TextView addTime;
        TextView itemNumber;
        TextView totalAmount;
        ImageView clickDelete;
        TextView clickAgain;
        RecyclerView cartTransaction;

        MyViewHolder(@NonNull View itemView) {
            super(itemView);
            merchantName = itemView.findViewById(R.id.tv_merchant_name);
            locationName = itemView.findViewById(R.id.tv_location_name);
            addTime = itemView.findViewById(R.id.tv_add_time);
            itemNumber = itemView.findViewById(R.id.tv_item_number);
            totalAmount = itemView.findViewById(R.id.tv_total_amount);
            clickDelete = itemView.findViewById(R.id.iv_click_delete);
            clickAgain = itemView.findViewById(R.id.tv_click_again);
            cartTransaction = itemView.findViewById(R.id.rv_cart_transaction);
            // The layout manager is set once per holder, which makes each card's picture strip
            // scroll horizontally.
            cartTransaction.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));

        }
    }

}
