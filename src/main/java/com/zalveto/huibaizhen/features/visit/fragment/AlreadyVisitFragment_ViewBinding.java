/*
 * Binds AlreadyVisitFragment's list and refresh layout from the inflated view; unbind clears both
 * fields so the fragment stops referencing the views after onDestroyView. Both lookups require
 * their views, so a missing id fails at once.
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

public class AlreadyVisitFragment_ViewBinding implements Unbinder {
  private AlreadyVisitFragment target;

  @UiThread
  public AlreadyVisitFragment_ViewBinding(AlreadyVisitFragment target, View source) {
    this.target = target;

    target.rlVisitWaitShop = Utils.findRequiredViewAsType(source, R.id.rl_visit_wait_shop, "field 'rlVisitWaitShop'", RecyclerView.class);
    target.srlVisit = Utils.findRequiredViewAsType(source, R.id.srl_visit, "field 'srlVisit'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AlreadyVisitFragment target = this.target;
    // A second unbind throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlVisitWaitShop = null;
    target.srlVisit = null;
  }
}
