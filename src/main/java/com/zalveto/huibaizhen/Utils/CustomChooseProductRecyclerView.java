package com.zalveto.huibaizhen.Utils;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * 选择商品列表
 */
public class CustomChooseProductRecyclerView extends RecyclerView {

    /**
     * Only the layout-inflation constructor; it behaves as a plain RecyclerView.
     */
    public CustomChooseProductRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
