/*
 * Binds the historical visit fragment's views from a layout root. It looks up two text views, a
 * RecyclerView and a SmartRefreshLayout by id and assigns them to the fragment's fields. Clicks on
 * both text views go to the fragment's single onViewClicked handler, which receives the clicked
 * View and must tell the two apart by it. unbind may run once; afterwards the fragment's fields
 * are null and both click listeners are detached.
 */
package com.zalveto.huibaizhen.features.visit.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalveto.huibaizhen.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HistoricalVisitFragment_ViewBinding implements Unbinder {
  private HistoricalVisitFragment target;

  /**
   * Kept here so unbind can detach the click listeners after the fragment's own fields have
   * already been nulled.
   */
  private View tvInquireDateView;
  private View tvVisitSearchView;

  @UiThread
  public HistoricalVisitFragment_ViewBinding(final HistoricalVisitFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_inquire_date, "field 'tvInquireDate' and method 'onViewClicked'");
    target.tvInquireDate = Utils.castView(view, R.id.tv_inquire_date, "field 'tvInquireDate'", TextView.class);
    tvInquireDateView = view;
    // Each click runs the fragment callback between instrumentation enter and exit calls;
    // DebouncingOnClickListener suppresses rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        NBSActionInstrumentation.onClickEventEnter(clicked, this);
        target.onViewClicked(clicked);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_visit_search, "field 'tvVisitSearch' and method 'onViewClicked'");
    target.tvVisitSearch = Utils.castView(view, R.id.tv_visit_search, "field 'tvVisitSearch'", TextView.class);
    tvVisitSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        NBSActionInstrumentation.onClickEventEnter(clicked, this);
        target.onViewClicked(clicked);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    // Unlike the two text views, these views get no listener, so unbind only has to null them.
    target.rlVisitWaitShop = Utils.findRequiredViewAsType(source, R.id.rl_visit_wait_shop, "field 'rlVisitWaitShop'", RecyclerView.class);
    target.srlVisit = Utils.findRequiredViewAsType(source, R.id.srl_visit, "field 'srlVisit'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HistoricalVisitFragment target = this.target;
    // A second unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvInquireDate = null;
    target.tvVisitSearch = null;
    target.rlVisitWaitShop = null;
    target.srlVisit = null;

    tvInquireDateView.setOnClickListener(null);
    tvInquireDateView = null;
    tvVisitSearchView.setOnClickListener(null);
    tvVisitSearchView = null;
  }
}
