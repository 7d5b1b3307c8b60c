package com.zalveto.huibaizhen.features.finance.modes.bank_list;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalveto.huibaizhen.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

/**
 * Binds the product list, its empty view and the back button of the finance product list.
 */
public class BankListActivity_ViewBinding implements Unbinder {
  private BankListActivity target;

  /**
   * Kept only so that unbind can take the listener off the back button.
   */
  private View ivClickBackView;

  @UiThread
  public BankListActivity_ViewBinding(BankListActivity target) {
    // Looks views up in the whole window, so all three ids must be present in the activity's
    // content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BankListActivity_ViewBinding(final BankListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or has another type, and the message
    // names the field.
    target.rv_bank_list = Utils.findRequiredViewAsType(source, R.id.rv_bank_list, "field 'rv_bank_list'", RecyclerView.class);
    target.rl_null = Utils.findRequiredViewAsType(source, R.id.rl_null, "field 'rl_null'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_click_back, "method 'onClick'");
    ivClickBackView = view;
    // The debouncing listener ignores clicks that arrive before the first one is dispatched, so a
    // double tap finishes only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Keep the enter and exit calls paired around target.onClick so the instrumentation sees
        // one whole click.
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onClick(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BankListActivity target = this.target;
    // Unbinding twice throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_bank_list = null;
    target.rl_null = null;

    ivClickBackView.setOnClickListener(null);
    ivClickBackView = null;
  }
}
