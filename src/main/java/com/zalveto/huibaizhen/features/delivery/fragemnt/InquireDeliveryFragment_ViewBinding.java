/*
 * Wires an InquireDeliveryFragment's layout into the fragment's fields and sends clicks on the
 * create-date text and the order-filter row to the fragment's onViewClicked, with instrumentation
 * enter and exit calls around each click. The constructor does every lookup and listener setup in
 * one pass, and unbind reverses it. The two clickable views are also kept in this object's own
 * fields, so unbind can still reach them after the fragment's fields are nulled.
 */
package com.zalveto.huibaizhen.features.delivery.fragemnt;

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

public class InquireDeliveryFragment_ViewBinding implements Unbinder {
  private InquireDeliveryFragment target;

  private View tvCreateDateView;

  private View llFilterOrderView;

  @UiThread
  public InquireDeliveryFragment_ViewBinding(final InquireDeliveryFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if source has no view with this id, so a layout without it fails
    // here instead of leaving a null field.
    view = Utils.findRequiredView(source, R.id.tv_create_date, "field 'tvCreateDate' and method 'onViewClicked'");
    target.tvCreateDate = Utils.castView(view, R.id.tv_create_date, "field 'tvCreateDate'", TextView.class);
    tvCreateDateView = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so a quick double tap reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Both listeners call the same onViewClicked and pass the clicked view, which is the only
        // thing that tells the two sources apart at that point.
        NBSActionInstrumentation.onClickEventEnter(clicked, this);
        target.onViewClicked(clicked);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_filter_order, "field 'llFilterOrder' and method 'onViewClicked'");
    target.llFilterOrder = Utils.castView(view, R.id.ll_filter_order, "field 'llFilterOrder'", LinearLayout.class);
    llFilterOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        NBSActionInstrumentation.onClickEventEnter(clicked, this);
        target.onViewClicked(clicked);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.rvOrderTodo = Utils.findRequiredViewAsType(source, R.id.rv_order_todo, "field 'rvOrderTodo'", RecyclerView.class);
    target.srlOrder = Utils.findRequiredViewAsType(source, R.id.srl_order, "field 'srlOrder'", SmartRefreshLayout.class);
    target.llOrderDefault = Utils.findRequiredViewAsType(source, R.id.ll_order_default, "field 'llOrderDefault'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InquireDeliveryFragment target = this.target;
    // The first unbind nulls target, so a second call throws here instead of clearing fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCreateDate = null;
    target.llFilterOrder = null;
    target.rvOrderTodo = null;
    target.srlOrder = null;
    target.llOrderDefault = null;

    // Listeners are detached through the locally held views so these views stop referencing the
    // fragment through the anonymous listener.
    tvCreateDateView.setOnClickListener(null);
    tvCreateDateView = null;
    llFilterOrderView.setOnClickListener(null);
    llFilterOrderView = null;
  }
}
