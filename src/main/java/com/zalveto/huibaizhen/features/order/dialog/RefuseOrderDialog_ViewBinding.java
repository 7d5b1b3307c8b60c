/*
 * Binds a RefuseOrderDialog's title view and a click listener on tv_sure that forwards to the
 * dialog's onClick. unbind clears both and may run only once.
 */
package com.zalveto.huibaizhen.features.order.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalveto.huibaizhen.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class RefuseOrderDialog_ViewBinding implements Unbinder {
  private RefuseOrderDialog target;

  private View view2131298079;

  /**
   * Looks views up from the window decor view, which holds the content only after setContentView.
   */
  @UiThread
  public RefuseOrderDialog_ViewBinding(RefuseOrderDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RefuseOrderDialog_ViewBinding(final RefuseOrderDialog target, View source) {
    this.target = target;

    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // tv_sure is only a click target with no field, so the view is kept here solely so unbind can
    // detach its listener.
    view = Utils.findRequiredView(source, R.id.tv_sure, "method 'onClick'");
    view2131298079 = view;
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
    // Reading and then nulling target makes a second unbind throw IllegalStateException.
    RefuseOrderDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;

    view2131298079.setOnClickListener(null);
    view2131298079 = null;
  }
}
