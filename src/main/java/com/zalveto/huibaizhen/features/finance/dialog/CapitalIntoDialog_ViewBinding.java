/*
 * Binds CapitalIntoDialog to its layout. The constructor looks up the three TextViews and the
 * confirm and copy views, and hooks both clicks to the dialog's onClick; unbind releases them.
 * Each click is wrapped in the instrumentation enter and exit calls. Construction must come after
 * the content view is set, since the lookups read the window's views.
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

public class CapitalIntoDialog_ViewBinding implements Unbinder {
  private CapitalIntoDialog target;

  private View view2131297790;

  private View view2131297645;

  @UiThread
  public CapitalIntoDialog_ViewBinding(CapitalIntoDialog target) {
    // With no source view given, the lookups search the dialog window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CapitalIntoDialog_ViewBinding(CapitalIntoDialog target, View source) {
    this.target = target;

    // Required lookups throw when an id is missing or has the wrong type, so the layout must hold
    // all three TextViews.
    target.tv_bankno = Utils.findRequiredViewAsType(source, R.id.tv_bankno, "field 'tv_bankno'", TextView.class);
    target.tvBankName = Utils.findRequiredViewAsType(source, R.id.tv_bank_name, "field 'tvBankName'", TextView.class);
    target.tvBankNumber = Utils.findRequiredViewAsType(source, R.id.tv_bank_number, "field 'tvBankNumber'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_know, "method 'onClick'");
    view2131297790 = view;
    // The debouncing listener ignores clicks that come in quick succession after one is handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        NBSActionInstrumentation.onClickEventEnter(clickedView, this);
        target.onClick(clickedView);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_copy, "method 'onClick'");
    view2131297645 = view;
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
    CapitalIntoDialog target = this.target;
    // A second unbind fails here, because target is set to null on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_bankno = null;
    target.tvBankName = null;
    target.tvBankNumber = null;

    view2131297790.setOnClickListener(null);
    view2131297790 = null;
    view2131297645.setOnClickListener(null);
    view2131297645 = null;
  }
}
