/*
 * Shows the top-level sale categories as a list and highlights the one whose isOn flag is set with
 * a visible marker and a white background, while the other rows get the colorf4 background. When a
 * row is tapped, every item's flag is cleared, the tapped item's flag is set, and the position and
 * category id go to the registered listener. The whole list is then redrawn so only that row looks
 * selected. Selection state lives in the SaleCategoryResponse objects themselves, in the list the
 * caller passed in.
 */
package com.zalveto.huibaizhen.features.orderitem.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalveto.huibaizhen.R;
import com.zalveto.huibaizhen.features.orderitem.moder.SaleCategoryResponse;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

import java.util.List;

/**
 * 订单首页分类菜单适配器
 */

public class FirstClassfiyAdapter extends RecyclerView.Adapter<FirstClassfiyAdapter.MyViewHolder> {
    private Context mContext;
    /**
     * Kept as the caller's list, so flag changes made on click are visible to whoever else holds
     * it.
     */
    private List<SaleCategoryResponse> mSaleCategoryResponses;
    /**
     * Invoked on every row tap without a null check, so setOnItemClickListener must be called
     * before the user can tap.
     */
    private OnItemClickListener onItemClickListener;

    public FirstClassfiyAdapter(Context context, List<SaleCategoryResponse> SaleCategoryResponses) {
        this.mContext = context;
        this.mSaleCategoryResponses = SaleCategoryResponses;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.recycleview_classify_first, parent, false);
        MyViewHolder holder = new MyViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        final SaleCategoryResponse saleCategoryResponse = mSaleCategoryResponses.get(position);
        holder.clickName.setText(saleCategoryResponse.getCategoryName());
        // INVISIBLE rather than GONE keeps the marker's space in the layout, so the name does not
        // shift when selection moves.
        if (saleCategoryResponse.isOn()) {
            holder.clickOn.setVisibility(View.VISIBLE);
            holder.ll_click_first.setBackgroundColor(Color.parseColor("#ffffff"));
        } else {
            holder.clickOn.setVisibility(View.INVISIBLE);
            holder.ll_click_first
                    .setBackgroundColor(mContext
                    .getResources()
                    .getColor(R.color.colorf4));
        }

        // A new listener is attached on each bind and captures this bind's item and position.
        holder.itemView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view, this);
                // Clearing every flag first guarantees exactly one item is on after the tap.
                for (int i = 0; i < mSaleCategoryResponses.size(); i++) {
                    SaleCategoryResponse saleCategoryResponse = mSaleCategoryResponses.get(i);
                    saleCategoryResponse.setOn(false);
                }
                saleCategoryResponse.setOn(true);
                // The listener gets the adapter position and the category id, for example position
                // 2 and that category's id.
                onItemClickListener.onItemClick(position, saleCategoryResponse.getCategoryId());
                // A full refresh is needed because the previously selected row can be anywhere in
                // the list.
                notifyDataSetChanged();
                NBSActionInstrumentation.onClickEventExit();
            }
        });

    }

    @Override
    public int getItemCount() {
        // A null list and an empty list both report zero rows.
        return (mSaleCategoryResponses != null && mSaleCategoryResponses.size() != 0) ? mSaleCategoryResponses.size() : 0;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        private View                     clickOn;
        private TextView                 clickName;
        private LinearLayout             ll_click_first;

        public MyViewHolder(View itemView) {
            super(itemView);
            clickName = itemView.findViewById(R.id.tv_click_name);
            clickOn = itemView.findViewById(R.id.v_click_on);
            ll_click_first = itemView.findViewById(R.id.ll_click_first);
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    //回调接口
    public interface OnItemClickListener {
        /**
         * key carries the tapped category's id.
         */
        void onItemClick(int position, long key);
    }
}
