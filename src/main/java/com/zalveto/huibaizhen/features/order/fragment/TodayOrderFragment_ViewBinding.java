/*
 * Looks up the four views of the today-order layout and stores them in the fragment's fields,
 * throwing if an id is missing or has the wrong type. unbind clears the fields.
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

public class TodayOrderFragment_ViewBinding implements Unbinder {
  private TodayOrderFragment target;

  @UiThread
  public TodayOrderFragment_ViewBinding(TodayOrderFragment target, View source) {
    this.target = target;

    target.rvTodayOrder = Utils.findRequiredViewAsType(source, R.id.rv_today_order, "field 'rvTodayOrder'", RecyclerView.class);
    target.llTodayTotalAmount = Utils.findRequiredViewAsType(source, R.id.ll_today_total_amount, "field 'llTodayTotalAmount'", LinearLayout.class);
    target.llOrderDefault = Utils.findRequiredViewAsType(source, R.id.ll_order_default, "field 'llOrderDefault'", LinearLayout.class);
    target.srlOrder = Utils.findRequiredViewAsType(source, R.id.srl_order, "field 'srlOrder'", SmartRefreshLayout.class);

  }

  @Override
  @CallSuper
  public void unbind() {
    TodayOrderFragment target = this.target;
    // Clearing this.target first makes any later unbind throw instead of repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // No listeners were attached here, so only the fragment's view fields need to be cleared.
    target.rvTodayOrder = null;
    target.llTodayTotalAmount = null;
    target.llOrderDefault = null;
    target.srlOrder = null;
  }
}
