package com.zalveto.huibaizhen.features.finance.modes.new_network.query.transaction_details;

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

/**
 * Binds the balance, the type filter, the record list with its empty notice, and the back button.
 */
public class TransactionDetailsActivity_ViewBinding implements Unbinder {
  /**
   * This is null after unbind, so a second unbind is detected.
   */
  private TransactionDetailsActivity target;

  private View ivClickBackView;

  private View tvTypeView;

  @UiThread
  public TransactionDetailsActivity_ViewBinding(TransactionDetailsActivity target) {
    // An activity binds against its decor view, so the ids are looked up in the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TransactionDetailsActivity_ViewBinding(final TransactionDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.tv_banlance = Utils.findRequiredViewAsType(source, R.id.tv_banlance, "field 'tv_banlance'", TextView.class);
    // tv_type is both a field and a click target, so it is found once and then cast. The text
    // names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.tv_type, "field 'tv_type' and method 'onClick'");
    target.tv_type = Utils.castView(view, R.id.tv_type, "field 'tv_type'", TextView.class);
    tvTypeView = view;
    // The debouncing listener ignores a click that follows before clicks are re-enabled, so a fast
    // double tap opens one dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The enter and exit calls wrap the real handler and must stay paired around it.
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onClick(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.rv_transaction = Utils.findRequiredViewAsType(source, R.id.rv_transaction, "field 'rv_transaction'", RecyclerView.class);
    target.tv_nothing = Utils.findRequiredViewAsType(source, R.id.tv_nothing, "field 'tv_nothing'", TextView.class);
    // The back button is only a click target, so there is no field.
    view = Utils.findRequiredView(source, R.id.iv_click_back, "method 'onClick'");
    ivClickBackView = view;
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
    TransactionDetailsActivity target = this.target;
    // Unbinding twice is an error, not a no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_banlance = null;
    target.tv_type = null;
    target.rv_transaction = null;
    target.tv_nothing = null;

    // Removing both listeners drops the views' references to the anonymous classes, which hold
    // target.
    tvTypeView.setOnClickListener(null);
    tvTypeView = null;
    ivClickBackView.setOnClickListener(null);
    ivClickBackView = null;
  }
}
