/*
 * Binds four views of DelaySubmitFragment by id from the root view passed in and clears them in
 * unbind. There is only the two-argument constructor, so the caller supplies the root;
 * onCreateView passes the inflated layout.
 */
package com.zalveto.huibaizhen.features.order.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalveto.huibaizhen.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DelaySubmitFragment_ViewBinding implements Unbinder {
  private DelaySubmitFragment target;

  @UiThread
  public DelaySubmitFragment_ViewBinding(DelaySubmitFragment target, View source) {
    this.target = target;

    // Each lookup throws when its id is missing or the view has another type, so the layout must
    // contain all four views.
    target.rvTodayOrder = Utils.findRequiredViewAsType(source, R.id.rv_today_order, "field 'rvTodayOrder'", RecyclerView.class);
    target.srlOrder = Utils.findRequiredViewAsType(source, R.id.srl_order, "field 'srlOrder'", SmartRefreshLayout.class);
    target.llTodayTotalAmount = Utils.findRequiredViewAsType(source, R.id.ll_today_total_amount, "field 'llTodayTotalAmount'", LinearLayout.class);
    target.llOrderDefault = Utils.findRequiredViewAsType(source, R.id.ll_order_default, "field 'llOrderDefault'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DelaySubmitFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is set to null first, so a second unbind throws before any field is touched.
    this.target = null;

    target.rvTodayOrder = null;
    target.srlOrder = null;
    target.llTodayTotalAmount = null;
    target.llOrderDefault = null;
  }
}
