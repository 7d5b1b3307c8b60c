/*
 * Connects the fragment's annotated fields to views found by id in the inflated layout. Clicks on
 * the date text and the filter row go to onViewClicked through debouncing listeners, and each
 * click is wrapped in tracing enter and exit calls. A lookup throws, naming the field, when the id
 * is missing or the view has the wrong type. unbind undoes all of this: it clears the fragment's
 * view fields and both click listeners, and it may run only once.
 */
package com.zalveto.huibaizhen.features.transfer.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalveto.huibaizhen.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OrderInquireFragment_ViewBinding implements Unbinder {
  private OrderInquireFragment target;

  /**
   * These are kept so unbind can still detach the click listeners after the fragment's own fields
   * are set to null.
   */
  private View tvCreateDateView;
  private View llFilterOrderView;

  @UiThread
  public OrderInquireFragment_ViewBinding(final OrderInquireFragment target, View source) {
    this.target = target;

    target.rvPendingOrder = Utils.findRequiredViewAsType(source, R.id.rv_pending_order, "field 'rvPendingOrder'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // The view is looked up once, so the same instance gets the listener and is cast for the
    // field.
    View tvCreateDate = Utils.findRequiredView(source, R.id.tv_create_date, "field 'tvCreateDate' and method 'onViewClicked'");
    target.tvCreateDate = Utils.castView(tvCreateDate, R.id.tv_create_date, "field 'tvCreateDate'", TextView.class);
    tvCreateDateView = tvCreateDate;
    tvCreateDate.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        NBSActionInstrumentation.onClickEventEnter(clicked, this);
        target.onViewClicked(clicked);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    View llFilterOrder = Utils.findRequiredView(source, R.id.ll_filter_order, "field 'llFilterOrder' and method 'onViewClicked'");
    target.llFilterOrder = Utils.castView(llFilterOrder, R.id.ll_filter_order, "field 'llFilterOrder'", LinearLayout.class);
    llFilterOrderView = llFilterOrder;
    llFilterOrder.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        NBSActionInstrumentation.onClickEventEnter(clicked, this);
        target.onViewClicked(clicked);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.noData = Utils.findRequiredViewAsType(source, R.id.ll_order_default, "field 'noData'", LinearLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    OrderInquireFragment target = this.target;
    // A second call throws, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvPendingOrder = null;
    target.refreshLayout = null;
    target.tvCreateDate = null;
    target.llFilterOrder = null;
    target.noData = null;

    tvCreateDateView.setOnClickListener(null);
    tvCreateDateView = null;
    llFilterOrderView.setOnClickListener(null);
    llFilterOrderView = null;
  }
}
