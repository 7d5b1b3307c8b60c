/*
 * Connects SubmitDialog's cancel and sure views to its onClick through debounced listeners wrapped
 * in instrumentation calls, and detaches them on unbind. The single-argument constructor searches
 * the dialog window's decor view, so the dialog's content view must be set first. Both clicks go
 * to the same target method, which tells them apart by view id.
 */
package com.zalveto.huibaizhen.features.Inventory.modes.detail.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalveto.huibaizhen.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class SubmitDialog_ViewBinding implements Unbinder {
  private SubmitDialog target;

  /**
   * Kept only so unbind can remove the tv_cancel listener; the next field does the same for
   * tv_sure.
   */
  private View view2131297593;

  private View view2131298079;

  @UiThread
  public SubmitDialog_ViewBinding(SubmitDialog target) {
    // Both views are required, so a layout lacking either id fails here with an error naming the
    // onClick method.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SubmitDialog_ViewBinding(final SubmitDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onClick'");
    view2131297593 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0,this);
        target.onClick(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sure, "method 'onClick'");
    view2131298079 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0,this);
        target.onClick(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SubmitDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call throw instead of touching views already
    // detached.
    this.target = null;

    view2131297593.setOnClickListener(null);
    view2131297593 = null;
    view2131298079.setOnClickListener(null);
    view2131298079 = null;
  }
}
