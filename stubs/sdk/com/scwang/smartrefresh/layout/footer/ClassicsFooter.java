// Stand-in for SmartRefreshLayout 1.x's classic footer: tells the load-more state in its title and
// spins while loading.
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.internal.InternalClassics;

public class ClassicsFooter extends InternalClassics {
    public ClassicsFooter(Context context) {
        super(context);
        mTitleText.setText("上拉加载更多");
    }

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        switch (newState) {
            case PullUpToLoad:
                mTitleText.setText("上拉加载更多");
                break;
            case ReleaseToLoad:
                mTitleText.setText("释放立即加载");
                break;
            case LoadReleased:
                mTitleText.setText("正在加载...");
                break;
            default:
                break;
        }
        mProgressView.setVisibility(newState == RefreshState.LoadReleased || newState == RefreshState.Loading
                ? VISIBLE : GONE);
    }
}
