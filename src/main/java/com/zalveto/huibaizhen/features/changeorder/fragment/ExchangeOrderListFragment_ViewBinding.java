/*
 * Connects the fragment's three bound view fields to views found by id in the inflated layout, and
 * clears them again on unbind. The constructor runs when ButterKnife.bind is called from
 * onCreateView. unbind nulls the target first, so a second unbind throws IllegalStateException
 * instead of clearing twice.
 */
package com.zalveto.huibaizhen.features.changeorder.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalveto.huibaizhen.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ExchangeOrderListFragment_ViewBinding implements Unbinder {
  private ExchangeOrderListFragment target;

  @UiThread
  public ExchangeOrderListFragment_ViewBinding(ExchangeOrderListFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing from source or the view has another
    // type, and names the field in the message.
    target.llReturnOrderDefault = Utils.findRequiredViewAsType(source, R.id.ll_return_order_default, "field 'llReturnOrderDefault'", LinearLayout.class);
    target.rvReturnOrder = Utils.findRequiredViewAsType(source, R.id.rv_return_order, "field 'rvReturnOrder'", RecyclerView.class);
    target.srlReturnOrder = Utils.findRequiredViewAsType(source, R.id.srl_return_order, "field 'srlReturnOrder'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExchangeOrderListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before the fields is what lets a repeated unbind be detected by the null
    // check above.
    this.target = null;

    target.llReturnOrderDefault = null;
    target.rvReturnOrder = null;
    target.srlReturnOrder = null;
  }
}
