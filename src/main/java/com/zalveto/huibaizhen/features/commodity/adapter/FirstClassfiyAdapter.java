/*
 * Single-selection list of top-level ItemCategory entries, driven by each entry's isOn flag. The
 * selected row shows an indicator, blue text and a white background. Other rows hide the indicator
 * and use a grey background. A tap clears every flag, sets the tapped one, reports the position
 * and category id to the registered OnItemClickListener, and then redraws the whole list.
 * getPosition reads the current selection back from the same flags.
 */
package com.zalveto.huibaizhen.features.commodity.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalveto.huibaizhen.R;
import com.zalveto.huibaizhen.model.reconsitution.ItemCategory;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

import java.util.List;

public class FirstClassfiyAdapter extends RecyclerView.Adapter<FirstClassfiyAdapter.MyViewHolder> {
    private List<ItemCategory> itemCategoryList;
    private Context mContext;
    /**
     * Must be set through setOnItemClickListener before the first tap, since the click handler
     * calls it without a null check.
     */
    private OnItemClickListener onItemClickListener;


    public FirstClassfiyAdapter(Context context, List<ItemCategory> itemCategoryList) {
        this.mContext = context;
        this.itemCategoryList = itemCategoryList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.recycleview_classify_first, parent, false);
        MyViewHolder myViewHolder = new MyViewHolder(view);
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // Captured so the click handler sets the flag on the category that was bound to this row.
        final ItemCategory itemCategory = itemCategoryList.get(position);
        holder.clickName.setText(itemCategory.getItemCategoryName());
        if (itemCategory.isOn()) {
            holder.clickOn.setVisibility(View.VISIBLE);
            holder.clickName.setTextColor(Color.parseColor("#5A7AE6"));
            holder.clickName.setBackgroundColor(Color.parseColor("#ffffff"));
        } else {
            // INVISIBLE rather than GONE keeps the indicator's space, so the row content does not
            // shift when the selection moves.
            holder.clickOn.setVisibility(View.INVISIBLE);
            holder.clickName.setTextColor(Color.parseColor("#2E2E2E"));
            holder.clickName.setBackgroundColor(Color.parseColor("#F7F8FA"));
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view, this);
                // Clearing every flag first keeps at most one category selected.
                for (int i = 0; i < itemCategoryList.size(); i++) {
                    itemCategoryList.get(i).setOn(false);
                }
                itemCategory.setOn(true);
                // The position reported is the one captured when this row was bound.
                onItemClickListener.onItemClick(position, itemCategory.getItemCategoryId());
                // A full refresh is needed because the previously selected row, anywhere in the
                // list, must lose its highlight too.
                notifyDataSetChanged();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    @Override
    public int getItemCount() {
        if (itemCategoryList == null || itemCategoryList.size() == 0) {
            return 0;
        } else {
            return itemCategoryList.size();
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Returns the index of the first row whose flag is on. With none selected it returns 0, the
     * same result as when the first row is selected.
     */
    public int getPosition() {
        for (int i = 0; i < itemCategoryList.size(); i++) {
            if (itemCategoryList.get(i).isOn()) {
                return i;
            }
        }
        return 0;

    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView clickName;                                // 一级分类名称
        private View clickOn;

        public MyViewHolder(View itemView) {
            super(itemView);
            clickName = (TextView) itemView.findViewById(R.id.tv_click_name);
            clickOn = (View) itemView.findViewById(R.id.v_click_on);

        }
    }


    /**
     * Tap callback that receives the row position and the id of the tapped category.
     */
    public interface OnItemClickListener {
        public void onItemClick(int position, String itemCategoryId);

    }
}
