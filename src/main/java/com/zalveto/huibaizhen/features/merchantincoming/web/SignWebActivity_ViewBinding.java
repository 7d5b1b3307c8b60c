package com.zalveto.huibaizhen.features.merchantincoming.web;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalveto.huibaizhen.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

/**
 * Binds the signing page's WebView and routes the back click to onClick.
 */
public class SignWebActivity_ViewBinding implements Unbinder {
  private SignWebActivity target;

  private View ivClickBackView;

  @UiThread
  public SignWebActivity_ViewBinding(SignWebActivity target) {
    // Binds against the decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SignWebActivity_ViewBinding(final SignWebActivity target, View source) {
    this.target = target;

    View view;
    // Throws if web_sign is missing or is not a WebView.
    target.webSign = Utils.findRequiredViewAsType(source, R.id.web_sign, "field 'webSign'", WebView.class);
    view = Utils.findRequiredView(source, R.id.iv_click_back, "method 'onClick'");
    ivClickBackView = view;
    // Debounced, so a quick double tap finishes the screen only once.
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
    SignWebActivity target = this.target;
    // A second unbind throws. The target is cleared first, so any later call fails the same way.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webSign = null;

    // Dropping the listener releases its reference to the activity.
    ivClickBackView.setOnClickListener(null);
    ivClickBackView = null;
  }
}
