/*
 * Wires SignActivity's layout to its fields and its click handler. The constructor finds the two
 * required views and assigns them into the activity's package-visible fields, then attaches a
 * debouncing click listener to the back, clear and confirm views. Each listener forwards the click
 * to SignActivity.onClick. References to the three clickable views are kept only so unbind can
 * detach their listeners. unbind may run only once, and afterwards the activity's bound fields are
 * null.
 */
package com.zalveto.huibaizhen.features.order.sign;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalveto.huibaizhen.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class SignActivity_ViewBinding implements Unbinder {
  private SignActivity target;

  private View viewIvClickBack;

  private View viewTvClear;

  private View viewTvSure;

  @UiThread
  public SignActivity_ViewBinding(SignActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SignActivity_ViewBinding(final SignActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is of another type; the
    // string names the field in that error.
    target.ll_button = Utils.findRequiredViewAsType(source, R.id.ll_button, "field 'll_button'", LinearLayout.class);
    target.signatureview_sign = Utils.findRequiredViewAsType(source, R.id.signatureview_sign, "field 'signatureview_sign'", SignatureView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_click_back, "method 'onClick'");
    viewIvClickBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        NBSActionInstrumentation.onClickEventEnter(clicked, this);
        target.onClick(clicked);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_clear, "method 'onClick'");
    viewTvClear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        NBSActionInstrumentation.onClickEventEnter(clicked, this);
        target.onClick(clicked);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sure, "method 'onClick'");
    viewTvSure = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        NBSActionInstrumentation.onClickEventEnter(clicked, this);
        target.onClick(clicked);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SignActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_button = null;
    target.signatureview_sign = null;

    // Removing the listeners drops the anonymous listeners' hold on the activity.
    viewIvClickBack.setOnClickListener(null);
    viewIvClickBack = null;
    viewTvClear.setOnClickListener(null);
    viewTvClear = null;
    viewTvSure.setOnClickListener(null);
    viewTvSure = null;
  }
}
