/*
 * Finds the dialog's cancel and continue views and sends their clicks to the dialog's onClick
 * through debouncing listeners. Their references are kept so that unbind can detach the listeners
 * again.
 */
package com.zalveto.huibaizhen.features.Inventory.modes.product_inventory.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalveto.huibaizhen.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class NoMatchDialog_ViewBinding implements Unbinder {
  private NoMatchDialog target;

  private View cancelView;
  private View continueView;

  @UiThread
  public NoMatchDialog_ViewBinding(NoMatchDialog target) {
    // Uses the window's decor view as the root, so the dialog must already have a window with its
    // content set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NoMatchDialog_ViewBinding(final NoMatchDialog target, View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks this id; the text names the bound method for that error message.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onClick'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onClick(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_continue, "method 'onClick'");
    continueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onClick(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind throws, because the first one nulls the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    cancelView.setOnClickListener(null);
    cancelView = null;
    continueView.setOnClickListener(null);
    continueView = null;
  }
}
