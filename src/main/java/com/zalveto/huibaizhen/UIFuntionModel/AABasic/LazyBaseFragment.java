package com.zalveto.huibaizhen.UIFuntionModel.AABasic;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.View;

/**
 * A fragment that loads its data only when it is first shown: firstVisible() runs once, the first
 * time its view exists while it is visible to the user (a pager page becomes visible through
 * setUserVisibleHint; a fragment outside a pager is visible as soon as its view is made).
 */
public class LazyBaseFragment extends Fragment {

    /**
     * True only between onViewCreated and onDestroyView. setUserVisibleHint can arrive before the
     * view exists, and this flag keeps firstVisible from running without a view.
     */
    private boolean viewCreated;
    /**
     * Never reset, not even in onDestroyView, so firstVisible runs at most once per fragment
     * instance, even when the view is later rebuilt.
     */
    private boolean firstVisibleDone;

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewCreated = true;
        if (getUserVisibleHint()) {
            dispatchFirstVisible();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && viewCreated) {
            dispatchFirstVisible();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        viewCreated = false;
    }

    private void dispatchFirstVisible() {
        if (!firstVisibleDone) {
            firstVisibleDone = true;
            firstVisible();
        }
    }

    /**
     * The first time the fragment is shown.
     */
    protected void firstVisible() {
    }
}
