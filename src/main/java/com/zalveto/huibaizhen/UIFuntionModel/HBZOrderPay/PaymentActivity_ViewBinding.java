/*
 * Generated by ButterKnife for PaymentActivity: it binds the price and icon views and wires four
 * clickable views. Three of them call onClick, which switches on the view id, and the back button
 * calls pageBack. The listeners are DebouncingOnClickListener instances, which swallow a second
 * click that arrives too quickly. unbind nulls the fields, detaches each listener and throws if it
 * is called twice.
 */
package com.zalveto.huibaizhen.UIFuntionModel.HBZOrderPay;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalveto.huibaizhen.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class PaymentActivity_ViewBinding implements Unbinder {
  private PaymentActivity target;

  private View rlWeChatView;
  private View rlAliPayView;
  private View buttonPaymentView;
  private View imgButtonBackView;

  @UiThread
  public PaymentActivity_ViewBinding(PaymentActivity target) {
    // The decor view is the search root, so all seven ids must exist in the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PaymentActivity_ViewBinding(final PaymentActivity target, View source) {
    this.target = target;

    View view;
    // Fails with an exception naming the field if the view is missing or is not of the given type.
    target.iv_weChat = Utils.findRequiredViewAsType(source, R.id.iv_weChat, "field 'iv_weChat'", ImageView.class);
    target.iv_aliPay = Utils.findRequiredViewAsType(source, R.id.iv_aliPay, "field 'iv_aliPay'", ImageView.class);
    target.paymentPrice = Utils.findRequiredViewAsType(source, R.id.tv_paymentPrice, "field 'paymentPrice'", TextView.class);
    // The quoted "method 'onClick'" only labels the exception when R.id.rl_weChat is missing.
    view = Utils.findRequiredView(source, R.id.rl_weChat, "method 'onClick'");
    rlWeChatView = view;
    // Debouncing stops a double tap from starting two toPay requests before the progress dialog
    // appears.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        // All three payment views share one handler, which decides by view.getId().
        target.onClick(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_aliPay, "method 'onClick'");
    rlAliPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onClick(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_payment, "method 'onClick'");
    buttonPaymentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onClick(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    // The back view is wired to pageBack instead of onClick.
    view = Utils.findRequiredView(source, R.id.imgButton_back, "method 'pageBack'");
    imgButtonBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.pageBack();
        NBSActionInstrumentation.onClickEventExit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PaymentActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_weChat = null;
    target.iv_aliPay = null;
    target.paymentPrice = null;

    // Each listener is detached so the views stop holding the anonymous listeners, which keep a
    // reference to target.
    rlWeChatView.setOnClickListener(null);
    rlWeChatView = null;
    rlAliPayView.setOnClickListener(null);
    rlAliPayView = null;
    buttonPaymentView.setOnClickListener(null);
    buttonPaymentView = null;
    imgButtonBackView.setOnClickListener(null);
    imgButtonBackView = null;
  }
}
