/*
 * Binds a PromotionNameDialog: it sets the RecyclerView field and attaches a click listener on the
 * close view that forwards to the dialog's onClick. unbind undoes both and may run only once.
 */
package com.zalveto.huibaizhen.features.order.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalveto.huibaizhen.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class PromotionNameDialog_ViewBinding implements Unbinder {
  private PromotionNameDialog target;

  private View view2131297621;

  /**
   * Roots the lookups at the window's decor view, so setContentView must have run first.
   */
  @UiThread
  public PromotionNameDialog_ViewBinding(PromotionNameDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PromotionNameDialog_ViewBinding(final PromotionNameDialog target, View source) {
    this.target = target;

    View view;
    target.rv_promotion = Utils.findRequiredViewAsType(source, R.id.rv_promotion, "field 'rv_promotion'", RecyclerView.class);
    // tv_close has no field in the dialog and is only a click target, so it is looked up but not
    // cast. The view is stored so unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.tv_close, "method 'onClick'");
    view2131297621 = view;
    // Repeat clicks are debounced here. The dialog's onClick makes the same instrumentation enter
    // and exit calls inside this outer pair.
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
    // target is cleared before the views, so a second unbind throws IllegalStateException.
    PromotionNameDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_promotion = null;

    view2131297621.setOnClickListener(null);
    view2131297621 = null;
  }
}
