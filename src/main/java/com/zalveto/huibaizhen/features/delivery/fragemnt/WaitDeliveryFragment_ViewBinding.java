/*
 * Looks up six views in a WaitDeliveryFragment's layout and assigns them to the fragment's fields,
 * with no click handling. unbind nulls the same fields and drops the target. Each lookup throws if
 * the id is missing or the view is not of the stated type, so all six fields are non-null once the
 * constructor returns.
 */
package com.zalveto.huibaizhen.features.delivery.fragemnt;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalveto.huibaizhen.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class WaitDeliveryFragment_ViewBinding implements Unbinder {
  private WaitDeliveryFragment target;

  @UiThread
  public WaitDeliveryFragment_ViewBinding(WaitDeliveryFragment target, View source) {
    this.target = target;

    // The lookups do not depend on each other, so their order is free.
    target.rvTodayOrder = Utils.findRequiredViewAsType(source, R.id.rv_today_order, "field 'rvTodayOrder'", RecyclerView.class);
    target.tvTodayOrderSize = Utils.findRequiredViewAsType(source, R.id.tv_today_order_size, "field 'tvTodayOrderSize'", TextView.class);
    target.tvTodayTotalAmount = Utils.findRequiredViewAsType(source, R.id.tv_today_total_amount, "field 'tvTodayTotalAmount'", TextView.class);
    target.llTodayTotalAmount = Utils.findRequiredViewAsType(source, R.id.ll_today_total_amount, "field 'llTodayTotalAmount'", LinearLayout.class);
    target.llOrderDefault = Utils.findRequiredViewAsType(source, R.id.ll_order_default, "field 'llOrderDefault'", LinearLayout.class);
    target.srlOrder = Utils.findRequiredViewAsType(source, R.id.srl_order, "field 'srlOrder'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WaitDeliveryFragment target = this.target;
    // The first unbind nulls target, so a repeat call throws here instead of clearing the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvTodayOrder = null;
    target.tvTodayOrderSize = null;
    target.tvTodayTotalAmount = null;
    target.llTodayTotalAmount = null;
    target.llOrderDefault = null;
    target.srlOrder = null;
  }
}
