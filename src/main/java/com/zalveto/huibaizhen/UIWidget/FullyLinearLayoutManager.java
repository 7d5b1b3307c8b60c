package com.zalveto.huibaizhen.UIWidget;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

/**
 * A vertical list manager that measures every row, so that a list that wraps its content inside a
 * scrolling page is as tall as all its rows.
 */
public class FullyLinearLayoutManager extends LinearLayoutManager {

    public FullyLinearLayoutManager(Context context) {
        super(context);
    }

    /**
     * Returning true lets RecyclerView lay out the rows while measuring, so wrap_content covers
     * them all.
     */
    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }
}
