/*
 * Shows the second-level categories, each row with its name and a nested three-column grid of the
 * child categories from getThirdSaleCategory. The grid's layout manager is set once when a holder
 * is created. Each bind builds a new ThirdiyClassifyAdapter for that row's children and attaches
 * it to the row's inner RecyclerView. Nested scrolling is turned off on the inner list so that
 * only the outer list scrolls.
 */
package com.zalveto.huibaizhen.features.orderitem.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalveto.huibaizhen.R;
import com.zalveto.huibaizhen.features.orderitem.moder.SaleCategoryResponse;

import java.util.List;

/**
 * 订单首页分类菜单---第二级菜单
 */

public class SecondClassifyAdapter extends RecyclerView.Adapter<SecondClassifyAdapter.MyViewHolder> {

    private Context                        mContext;
    private List<SaleCategoryResponse>     mSaleCategoryResponses;
    /**
     * Holds only the adapter from the latest bind; each inner RecyclerView keeps its own adapter.
     */
    private ThirdiyClassifyAdapter         classifyAdapter;

    public SecondClassifyAdapter(Context context, List<SaleCategoryResponse> saleCategoryResponses) {
        this.mContext = context;
        this.mSaleCategoryResponses = saleCategoryResponses;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.recycleview_classfiy_second, parent, false);
        MyViewHolder holder = new MyViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        SaleCategoryResponse saleCategoryResponse = mSaleCategoryResponses.get(position);
        holder.showSecond.setText(saleCategoryResponse.getCategoryName());
        List<SaleCategoryResponse> childCategories = saleCategoryResponse.getThirdSaleCategory();
        // A fresh adapter per bind means a reused holder shows the current row's children, not
        // those of a previous row.
        classifyAdapter = new ThirdiyClassifyAdapter(mContext, childCategories);
        // With nested scrolling off, the inner grid does not scroll on its own inside the outer
        // list.
        holder.showThirdly.setNestedScrollingEnabled(false);
        holder.showThirdly.setAdapter(classifyAdapter);
    }

    @Override
    public int getItemCount() {
        // Zero rows for a null or empty list.
        return (mSaleCategoryResponses != null && mSaleCategoryResponses.size() != 0) ? mSaleCategoryResponses.size() : 0;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView     showSecond;
        private RecyclerView showThirdly;

        public MyViewHolder(View itemView) {
            super(itemView);
            showSecond = itemView.findViewById(R.id.tv_show_second);
            showThirdly = itemView.findViewById(R.id.rv_show_thirdly);
            // Three columns laid out vertically; setting this in the constructor gives each holder
            // one layout manager however many times it is rebound.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3, GridLayoutManager.VERTICAL, false);
            showThirdly.setLayoutManager(gridLayoutManager);
        }
    }
}
