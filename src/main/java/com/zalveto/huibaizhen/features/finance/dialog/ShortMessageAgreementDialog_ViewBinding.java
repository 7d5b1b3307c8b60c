/*
 * Connects ShortMessageAgreementDialog's onClick to its confirm and cancel views. It uses
 * debouncing listeners that wrap each call in the instrumentation enter and exit hooks. There are
 * no field bindings, and unbind detaches both listeners.
 */
package com.zalveto.huibaizhen.features.finance.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalveto.huibaizhen.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class ShortMessageAgreementDialog_ViewBinding implements Unbinder {
  private ShortMessageAgreementDialog target;

  private View view2131298079;

  private View view2131297593;

  @UiThread
  public ShortMessageAgreementDialog_ViewBinding(ShortMessageAgreementDialog target) {
    // Searches the dialog window's decor view, so the layout must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShortMessageAgreementDialog_ViewBinding(ShortMessageAgreementDialog target, View source) {
    this.target = target;

    View view;
    // This is a required lookup: a layout without this id makes binding throw.
    view = Utils.findRequiredView(source, R.id.tv_sure, "method 'onClick'");
    view2131298079 = view;
    // Quick repeat taps after a handled click are ignored by the debouncing listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        NBSActionInstrumentation.onClickEventEnter(clickedView, this);
        target.onClick(clickedView);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onClick'");
    view2131297593 = view;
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
    ShortMessageAgreementDialog target = this.target;
    // Throws on a second unbind, because target is set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the listeners frees the dialog that the anonymous classes captured.
    view2131298079.setOnClickListener(null);
    view2131298079 = null;
    view2131297593.setOnClickListener(null);
    view2131297593 = null;
  }
}
