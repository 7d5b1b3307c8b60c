package com.zalveto.huibaizhen.features.transfer.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalveto.huibaizhen.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds the list, refresh layout and empty-state view of AlreadyOrderFragment; source is the
 * fragment's root view.
 */
public class AlreadyOrderFragment_ViewBinding implements Unbinder {
  private AlreadyOrderFragment target;

  @UiThread
  public AlreadyOrderFragment_ViewBinding(AlreadyOrderFragment target, View source) {
    this.target = target;

    target.rvPendingOrder = Utils.findRequiredViewAsType(source, R.id.rv_pending_order, "field 'rvPendingOrder'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // noData is the ll_order_default view.
    target.noData = Utils.findRequiredViewAsType(source, R.id.ll_order_default, "field 'noData'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AlreadyOrderFragment target = this.target;
    // unbind may run only once per binding; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvPendingOrder = null;
    target.refreshLayout = null;
    target.noData = null;
  }
}
