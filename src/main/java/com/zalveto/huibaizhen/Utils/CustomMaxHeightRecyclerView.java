/*
 * A RecyclerView whose measured height is capped by a dimension read from its styleable
 * attributes, so it grows with its content up to that limit.
 */
package com.zalveto.huibaizhen.Utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

import com.zalveto.huibaizhen.R;

public class CustomMaxHeightRecyclerView extends RecyclerView {
    private int maxHeight;

    public CustomMaxHeightRecyclerView(Context context) {
        // This constructor skips init, which leaves maxHeight at 0 and no cap.
        super(context);
    }

    public CustomMaxHeightRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context,attrs);
    }

    public CustomMaxHeightRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context,attrs);
    }

    private void init (Context context, AttributeSet attrs){
        TypedArray arr = context.obtainStyledAttributes(attrs, R.styleable.CustomMaxHeightRecyclerView);
        // Reads index 0 of the styleable; without the attribute it stays 0, and match_parent or
        // wrap_content give negative values, and all of these turn the cap off.
        maxHeight = arr.getLayoutDimension(0,maxHeight);
        arr.recycle();
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        // An AT_MOST spec lets the list be shorter than maxHeight but never taller; otherwise the
        // parent's spec is used unchanged.
        super.onMeasure(widthSpec,maxHeight>0
                ?MeasureSpec.makeMeasureSpec(maxHeight,MeasureSpec.AT_MOST)
                :heightSpec);
    }

}
