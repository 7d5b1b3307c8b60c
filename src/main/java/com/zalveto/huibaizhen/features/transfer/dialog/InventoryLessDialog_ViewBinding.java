/*
 * Binds InventoryLessDialog's RecyclerView and line view from its window's decor view and attaches
 * a debounced click listener to the transfer button that forwards to onClick. unbind clears the
 * fields and detaches that listener.
 */
package com.zalveto.huibaizhen.features.transfer.dialog;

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

public class InventoryLessDialog_ViewBinding implements Unbinder {
  private InventoryLessDialog target;

  /**
   * The button has no field on the dialog, so this reference exists only so unbind can detach its
   * listener.
   */
  private View view2131296396;

  @UiThread
  public InventoryLessDialog_ViewBinding(InventoryLessDialog target) {
    // The decor view is only a valid lookup root after setContentView has run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InventoryLessDialog_ViewBinding(final InventoryLessDialog target, View source) {
    this.target = target;

    View view;
    target.rv_dialog_transfer = Utils.findRequiredViewAsType(source, R.id.rv_dialog_transfer, "field 'rv_dialog_transfer'", RecyclerView.class);
    target.tv_line = Utils.findRequiredViewAsType(source, R.id.tv_line, "field 'tv_line'", TextView.class);
    // Bound for its click method only, so nothing is assigned on the target.
    view = Utils.findRequiredView(source, R.id.button_dialog_transfer, "method 'onClick'");
    view2131296396 = view;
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
    InventoryLessDialog target = this.target;
    // A second unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_dialog_transfer = null;
    target.tv_line = null;

    view2131296396.setOnClickListener(null);
    view2131296396 = null;
  }
}
