/*
 * Binds rv_bank_list on SupportBankActivity and routes back-icon clicks to the activity's onClick
 * through a debouncing listener wrapped in NBS click tracing. unbind() clears the field and the
 * listener; a second call throws IllegalStateException because target is already null.
 */
package com.zalveto.huibaizhen.features.finance.modes.new_network.open.support_bank;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalveto.huibaizhen.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class SupportBankActivity_ViewBinding implements Unbinder {
  private SupportBankActivity target;

  private View ivClickBackView;

  @UiThread
  public SupportBankActivity_ViewBinding(SupportBankActivity target) {
    // Searches from the decor view, so setContentView must have run before this constructor.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SupportBankActivity_ViewBinding(final SupportBankActivity target, View source) {
    this.target = target;

    View view;
    target.rv_bank_list = Utils.findRequiredViewAsType(source, R.id.rv_bank_list, "field 'rv_bank_list'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_click_back, "method 'onClick'");
    ivClickBackView = view;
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
    SupportBankActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_bank_list = null;

    ivClickBackView.setOnClickListener(null);
    ivClickBackView = null;
  }
}
