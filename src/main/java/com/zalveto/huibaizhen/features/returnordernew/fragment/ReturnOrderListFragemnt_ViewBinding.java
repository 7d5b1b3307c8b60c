/*
 * Fills the three view fields of ReturnOrderListFragemnt from its inflated layout and clears them
 * again. ButterKnife.bind in the fragment creates it, and the fragment's onDestroyView calls
 * unbind.
 */
package com.zalveto.huibaizhen.features.returnordernew.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalveto.huibaizhen.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ReturnOrderListFragemnt_ViewBinding implements Unbinder {
  private ReturnOrderListFragemnt target;

  @UiThread
  public ReturnOrderListFragemnt_ViewBinding(ReturnOrderListFragemnt target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view is not of the requested
    // class.
    target.llReturnOrderDefault = Utils.findRequiredViewAsType(source, R.id.ll_return_order_default, "field 'llReturnOrderDefault'", LinearLayout.class);
    target.rvReturnOrder = Utils.findRequiredViewAsType(source, R.id.rv_order_states, "field 'rvReturnOrder'", RecyclerView.class);
    target.srlReturnOrder = Utils.findRequiredViewAsType(source, R.id.srl_order_states, "field 'srlReturnOrder'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReturnOrderListFragemnt target = this.target;
    // A second unbind throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llReturnOrderDefault = null;
    target.rvReturnOrder = null;
    target.srlReturnOrder = null;
  }
}
