/*
 * Binds the bank function screen's title, list and share views onto the activity and routes clicks
 * on the share and back views to the activity's onClick. The constructor must run after the layout
 * is set, because every view is looked up as required. unbind reverses it: it clears the
 * activity's fields and listeners, and it may be called only once.
 */
package com.zalveto.huibaizhen.features.finance.modes.bank;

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

public class BankFunctionActivity_ViewBinding implements Unbinder {
  private BankFunctionActivity target;

  private View tvShareView;

  private View ivClickBackView;

  @UiThread
  public BankFunctionActivity_ViewBinding(BankFunctionActivity target) {
    // With no source view given, the window's decor view is the root, so every id is searched in
    // the whole inflated window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BankFunctionActivity_ViewBinding(final BankFunctionActivity target, View source) {
    this.target = target;

    View view;
    target.tv_title_center = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tv_title_center'", TextView.class);
    target.rv_bank = Utils.findRequiredViewAsType(source, R.id.rv_bank, "field 'rv_bank'", RecyclerView.class);
    // One lookup serves both the field and the click listener, so the message names both in case
    // the view is missing.
    view = Utils.findRequiredView(source, R.id.tv_share, "field 'tv_share' and method 'onClick'");
    target.tv_share = Utils.castView(view, R.id.tv_share, "field 'tv_share'", TextView.class);
    tvShareView = view;
    // The debouncing base filters rapid repeat clicks before doClick runs. The instrumentation
    // enter and exit calls bracket the activity's handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0,this);
        target.onClick(p0);
        NBSActionInstrumentation.onClickEventExit();

      }
    });
    // The back view gets no field on the activity. It is kept only so unbind can remove its
    // listener.
    view = Utils.findRequiredView(source, R.id.iv_click_back, "method 'onClick'");
    ivClickBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0,this);
        target.onClick(p0);
        NBSActionInstrumentation.onClickEventExit();

      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BankFunctionActivity target = this.target;
    // A second unbind finds target null and throws instead of clearing the views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title_center = null;
    target.rv_bank = null;
    target.tv_share = null;

    tvShareView.setOnClickListener(null);
    tvShareView = null;
    ivClickBackView.setOnClickListener(null);
    ivClickBackView = null;
  }
}
