/*
 * Shows second-level categories, each row a title above a three-column grid of its ChildCategory
 * entries. Every bind builds a ThirdiyClassifyAdapter for that row's children and sets it on the
 * row's inner RecyclerView. The grid layout manager for that inner list is created once per
 * holder, so binding only swaps adapters.
 */
package com.zalveto.huibaizhen.features.commodity.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalveto.huibaizhen.R;
import com.zalveto.huibaizhen.model.reconsitution.ChildCategory;
import com.zalveto.huibaizhen.model.reconsitution.ItemCategorySecond;

import java.util.List;

public class SecondClassifyAdapter extends RecyclerView.Adapter<SecondClassifyAdapter.MyViewHolder> {
    private List<ItemCategorySecond> itemCategoryList;
    private Context mContext;
    /**
     * Reassigned on every bind, so it always holds the adapter of the most recently bound row, not
     * of any particular one.
     */
    private ThirdiyClassifyAdapter classifyAdapter;

    public SecondClassifyAdapter(Context context, List<ItemCategorySecond> itemCategoryList) {
        this.mContext = context;
        this.itemCategoryList = itemCategoryList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.recycleview_classfiy_second, parent, false);
        MyViewHolder viewHolder = new MyViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        final ItemCategorySecond itemCategory = itemCategoryList.get(position);
        holder.showSecond.setText(itemCategory.getItemCategoryName());
        final List<ChildCategory> childCategories = itemCategory.getChildCategories();
         // A new adapter per bind replaces the one a recycled holder carried for a different
         // category.
         classifyAdapter = new ThirdiyClassifyAdapter(mContext, childCategories);
        // Nested scrolling is turned off so the inner grid does not take part in scrolling apart
        // from the outer list.
        holder.showThirdly.setNestedScrollingEnabled(false);
        holder.showThirdly.setAdapter(classifyAdapter);

    }

    @Override
    public int getItemCount() {
        // A null or empty list shows no rows.
        if (itemCategoryList == null || itemCategoryList.size() == 0) {
            return 0;
        } else {
            return itemCategoryList.size();
        }
    }


    class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView showSecond;
        private RecyclerView showThirdly;

        public MyViewHolder(View itemView) {
            super(itemView);
            showSecond = (TextView) itemView.findViewById(R.id.tv_show_second);
            showThirdly = (RecyclerView) itemView.findViewById(R.id.rv_show_thirdly);
            // 二级下展示三级分类
            GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext,3,GridLayoutManager.VERTICAL,false);
            showThirdly.setLayoutManager(gridLayoutManager);
        }
    }
}
