/*
 * Binds LookAgreeActivity's web view and progress bar and routes back-icon clicks to its onClick,
 * and unbind releases them again. Lookups throw if an id is missing or has the wrong type. unbind
 * clears target first, so calling it a second time throws instead of clearing twice.
 */
package com.zalveto.huibaizhen.features.finance.modes.new_network.open.look_agree;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalveto.huibaizhen.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class LookAgreeActivity_ViewBinding implements Unbinder {
  private LookAgreeActivity target;

  private View ivClickBackView;

  @UiThread
  public LookAgreeActivity_ViewBinding(LookAgreeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LookAgreeActivity_ViewBinding(final LookAgreeActivity target, View source) {
    this.target = target;

    View view;
    target.wvAgree = Utils.findRequiredViewAsType(source, R.id.wv_agree, "field 'wvAgree'", WebView.class);
    target.pg_bar = Utils.findRequiredViewAsType(source, R.id.pg_bar, "field 'pg_bar'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.iv_click_back, "method 'onClick'");
    ivClickBackView = view;
    // Debounced so rapid repeat taps reach onClick once, with the call wrapped in instrumentation
    // enter and exit hooks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onClick(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LookAgreeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields and detaching the listener drop this binding's references back to the
    // activity.
    target.wvAgree = null;
    target.pg_bar = null;

    ivClickBackView.setOnClickListener(null);
    ivClickBackView = null;
  }
}
