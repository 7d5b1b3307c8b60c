/*
 * Connects AccountInfoActivity to its layout. The constructor looks up each text view and the two
 * clickable views and assigns them into the activity's fields, and unbind reverses that. Both
 * click listeners forward to the activity's onClick, which switches on the view id. The two view
 * fields keep the clickable views so their listeners can be removed on unbind.
 */
package com.zalveto.huibaizhen.features.finance.modes.new_network.query.account_info;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalveto.huibaizhen.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class AccountInfoActivity_ViewBinding implements Unbinder {
  private AccountInfoActivity target;

  private View view2131296701;

  private View view2131297797;

  @UiThread
  public AccountInfoActivity_ViewBinding(AccountInfoActivity target) {
    // Uses the window's decor view as the root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccountInfoActivity_ViewBinding(final AccountInfoActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails with an exception if the id is absent or the view is not a TextView,
    // rather than leaving a null field.
    target.tv_account_name = Utils.findRequiredViewAsType(source, R.id.tv_account_name, "field 'tv_account_name'", TextView.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    target.tv_identtify_no = Utils.findRequiredViewAsType(source, R.id.tv_identtify_no, "field 'tv_identtify_no'", TextView.class);
    target.tv_bank_no = Utils.findRequiredViewAsType(source, R.id.tv_bank_no, "field 'tv_bank_no'", TextView.class);
    target.tv_banlance = Utils.findRequiredViewAsType(source, R.id.tv_banlance, "field 'tv_banlance'", TextView.class);
    target.tv_bank_name = Utils.findRequiredViewAsType(source, R.id.tv_bank_name, "field 'tv_bank_name'", TextView.class);
    target.tv_bind_no = Utils.findRequiredViewAsType(source, R.id.tv_bind_no, "field 'tv_bind_no'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_click_back, "method 'onClick'");
    view2131296701 = view;
    // The debouncing listener ignores clicks that arrive before the main thread re-enables it, so
    // a quick double tap is handled once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
          NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onClick(v);
          NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_look_banlance, "method 'onClick'");
    view2131297797 = view;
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
    AccountInfoActivity target = this.target;
    // A second unbind throws, since target is cleared first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_account_name = null;
    target.tv_phone = null;
    target.tv_identtify_no = null;
    target.tv_bank_no = null;
    target.tv_banlance = null;
    target.tv_bank_name = null;
    target.tv_bind_no = null;

    // Removing the listeners stops later clicks from reaching a destroyed activity.
    view2131296701.setOnClickListener(null);
    view2131296701 = null;
    view2131297797.setOnClickListener(null);
    view2131297797 = null;
  }
}
