/*
 * ButterKnife binding for CreateOrderErrorDialog. The constructor looks up the title, list and two
 * buttons in the source view and stores them in the dialog's fields. It wires both buttons to
 * onViewClicked through debouncing listeners wrapped in click tracing. unbind reverses all of this
 * and may run only once.
 */
package com.zalveto.huibaizhen.features.create.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalveto.huibaizhen.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class CreateOrderErrorDialog_ViewBinding implements Unbinder {
  private CreateOrderErrorDialog target;

  /**
   * Keeps the OK button so unbind can detach its listener; the field name carries the numeric
   * resource id.
   */
  private View view2131296353;

  /**
   * Same role for the continue/close button.
   */
  private View view2131296352;

  @UiThread
  public CreateOrderErrorDialog_ViewBinding(CreateOrderErrorDialog target, View source) {
    this.target = target;

    // A required lookup fails with an error naming the field when the layout lacks the id or the
    // view has another type.
    target.tvTitlePromotion = Utils.findRequiredViewAsType(source, R.id.tv_title_promotion, "field 'tvTitlePromotion'", TextView.class);
    target.rvShowPromotion = Utils.findRequiredViewAsType(source, R.id.rv_show_promotion, "field 'rvShowPromotion'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.bt_click_ok, "field 'btClickOk' and method 'onViewClicked'");
    target.btClickOk = Utils.castView(view, R.id.bt_click_ok, "field 'btClickOk'", Button.class);
    view2131296353 = view;
    // Both buttons share one handler, which tells them apart by view id in the dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        NBSActionInstrumentation.onClickEventEnter(clickedView, this);
        target.onViewClicked(clickedView);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_click_close, "field 'btClickClose' and method 'onViewClicked'");
    target.btClickClose = Utils.castView(view, R.id.bt_click_close, "field 'btClickClose'", Button.class);
    view2131296352 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        NBSActionInstrumentation.onClickEventEnter(clickedView, this);
        target.onViewClicked(clickedView);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CreateOrderErrorDialog target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitlePromotion = null;
    target.rvShowPromotion = null;
    target.btClickOk = null;
    target.btClickClose = null;

    // Detaching the listeners drops their reference to the dialog once it is unbound.
    view2131296353.setOnClickListener(null);
    view2131296353 = null;
    view2131296352.setOnClickListener(null);
    view2131296352 = null;
  }
}
