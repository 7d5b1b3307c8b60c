/*
 * Binds ChangeBindDialog to its layout. The constructor fetches tv_bank_no and attaches debouncing
 * click listeners to the decline and confirm views. These listeners forward to the dialog's
 * onClick inside the instrumentation enter and exit calls. Unbind sets the field to null and
 * detaches both listeners.
 */
package com.zalveto.huibaizhen.features.finance.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalveto.huibaizhen.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class ChangeBindDialog_ViewBinding implements Unbinder {
  private ChangeBindDialog target;

  private View view2131297788;

  private View view2131298079;

  @UiThread
  public ChangeBindDialog_ViewBinding(ChangeBindDialog target) {
    // Uses the dialog window's decor view as the search root, so the content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangeBindDialog_ViewBinding(ChangeBindDialog target, View source) {
    this.target = target;

    // Throws if the layout lacks a TextView with this id.
    target.tv_bank_no = Utils.findRequiredViewAsType(source, R.id.tv_bank_no, "field 'tv_bank_no'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_kaolv, "method 'onClick'");
    view2131297788 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        NBSActionInstrumentation.onClickEventEnter(clickedView, this);
        target.onClick(clickedView);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sure, "method 'onClick'");
    view2131298079 = view;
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
    ChangeBindDialog target = this.target;
    // Unbinding twice fails here, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_bank_no = null;

    // Detaching the listeners drops their captured reference to the dialog.
    view2131297788.setOnClickListener(null);
    view2131297788 = null;
    view2131298079.setOnClickListener(null);
    view2131298079 = null;
  }
}
