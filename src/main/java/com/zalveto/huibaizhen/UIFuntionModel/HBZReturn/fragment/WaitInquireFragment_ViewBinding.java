/*
 * Connects the fragment's annotated fields to views in the inflated layout, and routes clicks on
 * the date label and the filter row to onViewClicked, wrapped in NBS click instrumentation. The
 * constructor does the binding, and unbind reverses it once by nulling the fragment's view fields
 * and removing both click listeners.
 */
package com.zalveto.huibaizhen.UIFuntionModel.HBZReturn.fragment;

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

public class WaitInquireFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value afterwards marks the bindings as cleared.
   */
  private WaitInquireFragment target;

  /**
   * Kept only so unbind can remove the click listener set on this view.
   */
  private View tvCreateDateView;
  private View llFilterOrderView;

  @UiThread
  public WaitInquireFragment_ViewBinding(final WaitInquireFragment target, View source) {
    this.target = target;

    // The required lookups throw if an id is missing from the layout or has another type, using
    // the quoted description in the message.
    target.rvPendingOrder = Utils.findRequiredViewAsType(source, R.id.rv_pending_order, "field 'rvPendingOrder'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_create_date, "field 'tvCreateDate' and method 'onViewClicked'");
    target.tvCreateDate = Utils.castView(view, R.id.tv_create_date, "field 'tvCreateDate'", TextView.class);
    tvCreateDateView = view;
    // Clicks go through ButterKnife's debouncing listener, and the instrumentation enter and exit
    // calls bracket the fragment's handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        NBSActionInstrumentation.onClickEventEnter(clickedView, this);
        target.onViewClicked(clickedView);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_filter_order, "field 'llFilterOrder' and method 'onViewClicked'");
    target.llFilterOrder = Utils.castView(view, R.id.ll_filter_order, "field 'llFilterOrder'", LinearLayout.class);
    llFilterOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        NBSActionInstrumentation.onClickEventEnter(clickedView, this);
        target.onViewClicked(clickedView);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.noData = Utils.findRequiredViewAsType(source, R.id.ll_order_default, "field 'noData'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WaitInquireFragment target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvPendingOrder = null;
    target.refreshLayout = null;
    target.tvCreateDate = null;
    target.llFilterOrder = null;
    target.noData = null;

    // Each listener captures the fragment, so removing the listeners drops the views' references
    // back to it.
    tvCreateDateView.setOnClickListener(null);
    tvCreateDateView = null;
    llFilterOrderView.setOnClickListener(null);
    llFilterOrderView = null;
  }
}
