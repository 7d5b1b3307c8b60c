/*
 * Binds PromotionPolicyDialog's title text, promotion list and close button from its layout, and
 * sends close clicks to onViewClicked. unbind releases them all and may run only once.
 */
package com.zalveto.huibaizhen.features.orderitem.dialog;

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

public class PromotionPolicyDialog_ViewBinding implements Unbinder {
  private PromotionPolicyDialog target;

  private View view2131296352;

  @UiThread
  public PromotionPolicyDialog_ViewBinding(final PromotionPolicyDialog target, View source) {
    this.target = target;

    View view;
    // Each lookup fails if the layout lacks the id, so the dialog layout must contain all three
    // views.
    target.tvTitlePromotion = Utils.findRequiredViewAsType(source, R.id.tv_title_promotion, "field 'tvTitlePromotion'", TextView.class);
    target.rvShowPromotion = Utils.findRequiredViewAsType(source, R.id.rv_show_promotion, "field 'rvShowPromotion'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.bt_click_close, "method 'onViewClicked'");
    view2131296352 = view;
    // The debouncing listener ignores rapid repeat clicks, and the instrumentation calls bracket
    // the dialog's handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onViewClicked();
        NBSActionInstrumentation.onClickEventExit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PromotionPolicyDialog target = this.target;
    // Clearing target first makes any later unbind throw instead of touching released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitlePromotion = null;
    target.rvShowPromotion = null;

    // Dropping the listener releases the dialog reference captured by the anonymous class.
    view2131296352.setOnClickListener(null);
    view2131296352 = null;
  }
}
