/*
 * Renders one row for each production lot of a single returned goods item, and lets the user
 * change how many units of that lot are returned. Each row shows the lot's manufacture date and
 * how many units can still be returned at the shared unit price. The edit button opens
 * UpdateReturnGoodsInfoDialog. When the dialog is confirmed, the adapter either stores the new
 * count on the LotsEntity or signals removal, then reports back through OnOPerateItemListener. The
 * caller must register that listener, because the adapter never refreshes or removes rows itself.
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
import com.zalveto.huibaizhen.features.returnordernew.dialog.UpdateReturnGoodsInfoDialog;
import com.zalveto.huibaizhen.features.returnordernew.model.LotsEntity;

import java.text.DecimalFormat;
import java.util.List;

/**
 * Every lot in the list belongs to the same goods item, so name, specification and all three
 * prices are held once at adapter level rather than per row.
 */
public class CreateReturnOrderLotsAdapter extends RecyclerView.Adapter<CreateReturnOrderLotsAdapter.CreateReturnOrderLotsHolder> {

    private List<LotsEntity> lots;
    private Context context;
    private LayoutInflater inflater;
    private double singlePrice;
    private double discountPrice;
    private String goodsName;
    private String specifications;
    private DecimalFormat df;
    private double pointPrice;
    /**
     * When true, the edit button is hidden on every row, so the dialog can never be opened.
     */
    private boolean isUpdate;
    private OnOPerateItemListener listener;


    public CreateReturnOrderLotsAdapter(Context context, List<LotsEntity> lots, String goodsName, String specifications, double singlePrice, double discountPrice, double pointPrice, boolean isUpdate) {
        super();
        this.context = context;
        this.lots = lots;
        this.singlePrice = singlePrice;
        this.discountPrice = discountPrice;
        this.goodsName = goodsName;
        this.specifications = specifications;
        this.pointPrice = pointPrice;
        inflater = LayoutInflater.from(context);
        this.isUpdate = isUpdate;
        // The "#0.00" pattern always gives two decimals and at least one integer digit, so 5
        // becomes "5.00" and 0.5 becomes "0.50".
        df = new DecimalFormat("#0.00");
    }

    @NonNull
    @Override
    public CreateReturnOrderLotsHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_create_return_order_lots, parent, false);
        return new CreateReturnOrderLotsHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CreateReturnOrderLotsHolder holder, int position) {
        LotsEntity lotsEntity = lots.get(position);
        String time = lotsEntity.getManufactureDate();
        // A date-time value of the form date, "T", time is cut back to the part before the first
        // "T"; a value without "T" is shown unchanged.
        if (time.contains("T")) {
            int index = time.indexOf("T");
            time = time.substring(0, index);
        }
        holder.tv_manufacture_date.setText(time);

        // The returnable quantity is the units sent out minus the units already returned. For
        // example, out 10 and returned 3 gives 7, shown as "7 * 12.50" when singlePrice is 12.5.
        int maxNum = lotsEntity.getOutCount() - lotsEntity.getReturnCount();
        holder.tv_num_and_price.setText(maxNum + " * " + df.format(singlePrice));
        holder.tv_return_goods_num.setText("退*" + lotsEntity.getSelectNum());

        //如果不允许编辑隐藏编辑框
        if (isUpdate) {
            holder.tv_edit.setVisibility(View.GONE);
        }
        // The click handler captures this row's entity and maxNum, so the dialog always edits the
        // lot that was bound when the row was clicked.
        holder.tv_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UpdateReturnGoodsInfoDialog dialog = new UpdateReturnGoodsInfoDialog(
                        context,
                        goodsName,
                        specifications,
                        lotsEntity.getSelectNum(),
                        maxNum,
                        singlePrice,
                        discountPrice,
                        pointPrice);
                dialog.setOnViewClickListener(new UpdateReturnGoodsInfoDialog.OnViewClickListener() {
                    @Override
                    public void onItemSure(int returnCount) {
                        // A confirmed count of 0 means the lot is dropped, and the entity is left
                        // unchanged. Any other count is written into the entity before refreshItem
                        // runs, so the caller reads the new value when it redraws. Neither
                        // callback carries a position, so the caller decides which item to refresh
                        // or remove.
                        if (returnCount != 0) {
                            lotsEntity.setSelectNum(returnCount);
                            if (listener != null)
                                listener.refreshItem();
                        } else {
                            if (listener != null)
                                listener.removeItem();
                        }
                    }
                });
                dialog.show();
            }
        });

    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty, so the adapter can be attached before lots exist.
        return lots == null ? 0 : lots.size();
    }

    public class CreateReturnOrderLotsHolder extends RecyclerView.ViewHolder {
        TextView tv_manufacture_date;
        TextView tv_num_and_price;
        TextView tv_return_goods_num;
        TextView tv_edit;

        public CreateReturnOrderLotsHolder(@NonNull View itemView) {
            super(itemView);
            tv_manufacture_date = itemView.findViewById(R.id.tv_manufacture_date);
            tv_num_and_price = itemView.findViewById(R.id.tv_num_and_price);
            tv_return_goods_num = itemView.findViewById(R.id.tv_return_goods_num);
            tv_edit = itemView.findViewById(R.id.tv_edit);
        }
    }


    //子条目操作监听
    public interface OnOPerateItemListener {
        //刷新条目
        public void refreshItem();

        public void removeItem();
    }

    /**
     * Passing null is ignored, so a listener set earlier stays in place.
     */
    public void setOnOperateItemListener(OnOPerateItemListener listener) {
        if (listener != null)
            this.listener = listener;
    }
}
