/*
 * Wires CustomerInfoDialog to its views. The constructor looks up the RecyclerView and the two
 * buttons in the given root and routes both clicks to the dialog's onClick; unbind releases all of
 * them. Lookups happen when an instance is created, so the dialog's content view must already be
 * set, and a missing view id makes the lookup fail at once.
 */
package com.zalveto.huibaizhen.features.visit.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalveto.huibaizhen.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class CustomerInfoDialog_ViewBinding implements Unbinder {
  private CustomerInfoDialog target;

  private View view2131297697;

  private View view2131296729;

  @UiThread
  public CustomerInfoDialog_ViewBinding(CustomerInfoDialog target) {
    // With no root given, the search uses the dialog window's decor view, which holds the content
    // set by setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CustomerInfoDialog_ViewBinding(final CustomerInfoDialog target, View source) {
    this.target = target;

    View view;
    target.rv_customer_employees = Utils.findRequiredViewAsType(source, R.id.rv_customer_employees, "field 'rv_customer_employees'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_dialog_customer_info_close, "method 'onClick'");
    view2131296729 = view;
    // DebouncingOnClickListener drops further clicks until the current one has been handed off, so
    // a quick double tap runs onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        NBSActionInstrumentation.onClickEventEnter(clickedView, this);
        target.onClick(clickedView);
            NBSActionInstrumentation.onClickEventExit();
          }
        });
    view = Utils.findRequiredView(source, R.id.tv_dialog_customer_info_add, "method 'onClick'");
    view2131297697 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        NBSActionInstrumentation.onClickEventEnter(clickedView, this);
        target.onClick(clickedView);
            NBSActionInstrumentation.onClickEventExit();
          }
        });
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomerInfoDialog target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_customer_employees = null;

    // Removing the listeners stops the views from keeping the dialog reachable through the
    // anonymous click listeners.
    view2131296729.setOnClickListener(null);
    view2131296729 = null;
    view2131297697.setOnClickListener(null);
    view2131297697 = null;
  }
}
