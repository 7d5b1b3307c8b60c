/*
 * Binds WaitOfflineTaskFragment's RecyclerView and SmartRefreshLayout fields to views in its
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

public class WaitOfflineTaskFragment_ViewBinding implements Unbinder {
  private WaitOfflineTaskFragment target;

  @UiThread
  public WaitOfflineTaskFragment_ViewBinding(WaitOfflineTaskFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the requested type.
    target.rlVisitWaitShop = Utils.findRequiredViewAsType(source, R.id.rl_visit_wait_shop, "field 'rlVisitWaitShop'", RecyclerView.class);
    target.srlVisit = Utils.findRequiredViewAsType(source, R.id.srl_visit, "field 'srlVisit'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WaitOfflineTaskFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target here makes the guard above reject any later unbind call.
    this.target = null;

    target.rlVisitWaitShop = null;
    target.srlVisit = null;
  }
}
