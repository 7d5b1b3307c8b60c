package com.zalveto.huibaizhen.features.merchantincomingH5.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalveto.huibaizhen.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class BankInActivity_ViewBinding implements Unbinder {
  private BankInActivity target;

  private View ivClickBackView;

  @UiThread
  public BankInActivity_ViewBinding(BankInActivity target) {
    // Binds against the decor view, so setContentView must run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BankInActivity_ViewBinding(final BankInActivity target, View source) {
    this.target = target;

    View view;
    // The back arrow has no field. It is looked up only to attach the click.
    view = Utils.findRequiredView(source, R.id.iv_click_back, "method 'onViewClicked'");
    ivClickBackView = view;
    // Debounced, so a double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        NBSActionInstrumentation.onClickEventEnter(clickedView, this);
        target.onViewClicked();
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    // All lookups finish before the constructor returns, so their order does not matter to
    // onCreate.
    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
    target.wvBankIn = Utils.findRequiredViewAsType(source, R.id.wv_bank_in, "field 'wvBankIn'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BankInActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleCenter = null;
    target.wvBankIn = null;

    // Dropping the listener releases its reference to the activity.
    ivClickBackView.setOnClickListener(null);
    ivClickBackView = null;
  }
}
