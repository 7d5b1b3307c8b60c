// Stand-in for SmartRefreshLayout 1.x's base of the classic header/footer: a row with a spinner and
// a title text whose id is ID_TEXT_TITLE.
package com.scwang.smartrefresh.layout.internal;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

public abstract class InternalClassics extends LinearLayout {
    /**
     * A generated id, unlike the library's fixed resource id.
     */
    public static final int ID_TEXT_TITLE = View.generateViewId();

    protected final TextView mTitleText;
    protected final ProgressBar mProgressView;

    public InternalClassics(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        setPadding(0, pad, 0, pad);
        mProgressView = new ProgressBar(context, null, android.R.attr.progressBarStyleSmall);
        mProgressView.setVisibility(GONE);
        addView(mProgressView);
        mTitleText = new TextView(context);
        mTitleText.setId(ID_TEXT_TITLE);
        mTitleText.setPadding(pad, 0, 0, 0);
        addView(mTitleText);
    }

    /** Called by the refresh layout on each change of its state. */
    public abstract void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState);
}
