/*
 * Assigns the waiting-visit fragment's RecyclerView and SmartRefreshLayout from a layout root by
 * id. It fails with the quoted field name if either id is missing or has the wrong type, and
 * unbind clears both fields again.
 */
package com.zalveto.huibaizhen.features.visit.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalveto.huibaizhen.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class WaitVisitFragment_ViewBinding implements Unbinder {
  private WaitVisitFragment target;

  @UiThread
  public WaitVisitFragment_ViewBinding(WaitVisitFragment target, View source) {
    this.target = target;

    target.rlVisitWaitShop = Utils.findRequiredViewAsType(source, R.id.rl_visit_wait_shop, "field 'rlVisitWaitShop'", RecyclerView.class);
    target.srlVisit = Utils.findRequiredViewAsType(source, R.id.srl_visit, "field 'srlVisit'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WaitVisitFragment target = this.target;
    // unbind may run only once, because the first call drops the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlVisitWaitShop = null;
    target.srlVisit = null;
  }
}
