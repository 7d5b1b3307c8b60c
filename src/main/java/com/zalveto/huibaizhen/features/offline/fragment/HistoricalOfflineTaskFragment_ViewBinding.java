/*
 * Connects HistoricalOfflineTaskFragment's annotated fields to views in its inflated layout, and
 * routes clicks on the date label and the search text to onViewClicked. The constructor does every
 * lookup and listener registration at once. unbind undoes them by nulling the fragment's fields
 * and removing both listeners. An instance can be unbound only once; a second call throws.
 */
package com.zalveto.huibaizhen.features.offline.fragment;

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

public class HistoricalOfflineTaskFragment_ViewBinding implements Unbinder {
  private HistoricalOfflineTaskFragment target;
  /**
   * Kept so unbind can remove the listener from the same view object it was set on.
   */
  private View viewInquireDate;
  private View viewVisitSearch;

  @UiThread
  public HistoricalOfflineTaskFragment_ViewBinding(final HistoricalOfflineTaskFragment target,
                                                   View source) {
    this.target = target;
    View view;
    // findRequiredView throws if the id is absent; the description string names the field and
    // method in that error message.
    view = Utils.findRequiredView(source, R.id.tv_inquire_date, "field 'tvInquireDate' and method 'onViewClicked'");
    target.tvInquireDate = Utils.castView(view, R.id.tv_inquire_date, "field 'tvInquireDate'", TextView.class);
    viewInquireDate = view;
    // A debounced listener, so rapid repeated taps do not each reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The NBS enter and exit hooks bracket the fragment's handler for each click.
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onViewClicked(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_visit_search, "field 'tvVisitSearch' and method 'onViewClicked'");
    target.tvVisitSearch = Utils.castView(view, R.id.tv_visit_search, "field 'tvVisitSearch'", TextView.class);
    viewVisitSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onViewClicked(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    // Views with no click handler are looked up and cast in a single step.
    target.rlVisitWaitShop = Utils.findRequiredViewAsType(source, R.id.rl_visit_wait_shop, "field 'rlVisitWaitShop'", RecyclerView.class);
    target.srlVisit = Utils.findRequiredViewAsType(source, R.id.srl_visit, "field 'srlVisit'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HistoricalOfflineTaskFragment target = this.target;
    // A second unbind fails loudly here instead of silently re-nulling fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before anything else, so the guard trips on any later call.
    this.target = null;

    target.tvInquireDate = null;
    target.tvVisitSearch = null;
    target.rlVisitWaitShop = null;
    target.srlVisit = null;

    // Removing the listeners stops the views from keeping the fragment reachable after unbind.
    viewInquireDate.setOnClickListener(null);
    viewInquireDate = null;
    viewVisitSearch.setOnClickListener(null);
    viewVisitSearch = null;
  }
}
