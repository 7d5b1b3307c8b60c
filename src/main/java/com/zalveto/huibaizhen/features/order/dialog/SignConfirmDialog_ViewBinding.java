/*
 * Wires SignConfirmDialog's two clickable views, tv_sign_sure and rl_close, to its onClick. Each
 * goes through a debouncing listener wrapped in NBS click instrumentation. No view fields are
 * injected into the dialog; the two views are kept here only so unbind can detach their listeners.
 */
package com.zalveto.huibaizhen.features.order.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalveto.huibaizhen.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class SignConfirmDialog_ViewBinding implements Unbinder {
  private SignConfirmDialog target;

  private View view2131298040;

  private View view2131297161;

  @UiThread
  public SignConfirmDialog_ViewBinding(SignConfirmDialog target) {
    // With no root given, the dialog window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SignConfirmDialog_ViewBinding(final SignConfirmDialog target, View source) {
    this.target = target;

    View view;
    // Throws when tv_sign_sure is absent from the layout.
    view = Utils.findRequiredView(source, R.id.tv_sign_sure, "method 'onClick'");
    view2131298040 = view;
    // The debouncing listener drops repeat clicks until it re-enables, so a double tap does not
    // call onSureClick twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        NBSActionInstrumentation.onClickEventEnter(clickedView, this);
        target.onClick(clickedView);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    // Throws when rl_close is absent from the layout.
    view = Utils.findRequiredView(source, R.id.rl_close, "method 'onClick'");
    view2131297161 = view;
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
    // A second unbind throws here, because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing the click listeners keeps a later tap from reaching the dialog after unbind.
    view2131298040.setOnClickListener(null);
    view2131298040 = null;
    view2131297161.setOnClickListener(null);
    view2131297161 = null;
  }
}
