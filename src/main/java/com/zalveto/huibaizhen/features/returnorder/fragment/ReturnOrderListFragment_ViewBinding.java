/*
 * Binds and releases ReturnOrderListFragment's three annotated views. The constructor looks up
 * each id in the inflated view and casts the result to the field's type, failing if the view is
 * missing. unbind sets those fields to null and clears the target, so a second unbind throws
 * IllegalStateException.
 */
package com.zalveto.huibaizhen.features.returnorder.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalveto.huibaizhen.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ReturnOrderListFragment_ViewBinding implements Unbinder {
  private ReturnOrderListFragment target;

  @UiThread
  public ReturnOrderListFragment_ViewBinding(ReturnOrderListFragment target, View source) {
    this.target = target;

    // The quoted field name is used in the error raised when the id is absent or the view has the
    // wrong type.
    target.llReturnOrderDefault = Utils.findRequiredViewAsType(source, R.id.ll_return_order_default, "field 'llReturnOrderDefault'", LinearLayout.class);
    target.rvReturnOrder = Utils.findRequiredViewAsType(source, R.id.rv_return_order, "field 'rvReturnOrder'", RecyclerView.class);
    target.srlReturnOrder = Utils.findRequiredViewAsType(source, R.id.srl_return_order, "field 'srlReturnOrder'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReturnOrderListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first is what lets a repeated unbind call be detected by the null check
    // above.
    this.target = null;

    target.llReturnOrderDefault = null;
    target.rvReturnOrder = null;
    target.srlReturnOrder = null;
  }
}
