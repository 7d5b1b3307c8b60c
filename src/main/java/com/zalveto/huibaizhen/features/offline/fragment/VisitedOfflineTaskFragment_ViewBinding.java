/*
 * Binds VisitedOfflineTaskFragment's RecyclerView and SmartRefreshLayout fields to views in its
 * layout when constructed. unbind nulls both fields, and a second unbind throws.
 */
package com.zalveto.huibaizhen.features.offline.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalveto.huibaizhen.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class VisitedOfflineTaskFragment_ViewBinding implements Unbinder {
  private VisitedOfflineTaskFragment target;

  @UiThread
  public VisitedOfflineTaskFragment_ViewBinding(VisitedOfflineTaskFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has a different type.
    target.rlVisitWaitShop = Utils.findRequiredViewAsType(source, R.id.rl_visit_wait_shop, "field 'rlVisitWaitShop'", RecyclerView.class);
    target.srlVisit = Utils.findRequiredViewAsType(source, R.id.srl_visit, "field 'srlVisit'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VisitedOfflineTaskFragment target = this.target;
    // The guard makes a repeated unbind fail; clearing target right after arms it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlVisitWaitShop = null;
    target.srlVisit = null;
  }
}
