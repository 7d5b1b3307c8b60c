/*
 * Binds the inquire-order fragment's views to its fields and routes two clickable views to the
 * fragment's single click handler. unbind reverses each step. The constructor expects an inflated
 * layout on the UI thread, and unbind may run only once.
 */
package com.zalveto.huibaizhen.features.order.fragment;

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

public class InquireOrderFragment_ViewBinding implements Unbinder {
  private InquireOrderFragment target;

  /**
   * Kept so that unbind can remove the click listener even after the fragment's own field has been
   * cleared.
   */
  private View tvCreateDateView;

  private View llFilterOrderView;

  @UiThread
  public InquireOrderFragment_ViewBinding(final InquireOrderFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, and the error message names
    // both the field and the method.
    view = Utils.findRequiredView(source, R.id.tv_create_date, "field 'tvCreateDate' and method 'onViewClicked'");
    target.tvCreateDate = Utils.castView(view, R.id.tv_create_date, "field 'tvCreateDate'", TextView.class);
    tvCreateDateView = view;
    // Both listeners pass the clicked view to the same onViewClicked, so the fragment must tell
    // them apart by view id. Each call sits between NBS action enter and exit calls.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        NBSActionInstrumentation.onClickEventEnter(clicked,this);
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
        NBSActionInstrumentation.onClickEventEnter(clicked,this);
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
    InquireOrderFragment target = this.target;
    // Clearing this.target first means a second unbind fails here instead of working on cleared
    // state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCreateDate = null;
    target.llFilterOrder = null;
    target.rvOrderTodo = null;
    target.srlOrder = null;
    target.llOrderDefault = null;

    // Detaching the listeners drops the views' references to the anonymous handlers, which capture
    // the fragment.
    tvCreateDateView.setOnClickListener(null);
    tvCreateDateView = null;
    llFilterOrderView.setOnClickListener(null);
    llFilterOrderView = null;
  }
}
