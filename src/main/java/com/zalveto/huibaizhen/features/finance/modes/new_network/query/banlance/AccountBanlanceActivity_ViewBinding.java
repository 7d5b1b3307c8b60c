/*
 * Connects the activity's layout to its fields and click handler. The constructor looks up each
 * required view, assigns the three view fields, and gives the five clickable views debounced
 * listeners. Each listener forwards the click to target.onClick, wrapped in NBS enter and exit
 * calls. unbind reverses all of this and may run only once per binding.
 */
package com.zalveto.huibaizhen.features.finance.modes.new_network.query.banlance;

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

public class AccountBanlanceActivity_ViewBinding implements Unbinder {
  private AccountBanlanceActivity target;

  /**
   * These five fields keep the clickable views so unbind can detach their listeners after the
   * target fields are cleared.
   */
  private View view2131297958;

  private View view2131296701;

  private View view2131298138;

  private View view2131298098;

  private View view2131296697;

  @UiThread
  public AccountBanlanceActivity_ViewBinding(AccountBanlanceActivity target) {
    // Uses the window's decor view as the search root, so every id must be in the activity's
    // content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccountBanlanceActivity_ViewBinding(final AccountBanlanceActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a wrong view type fails here, with the quoted text naming the field in the
    // error.
    target.tv_banlance = Utils.findRequiredViewAsType(source, R.id.tv_banlance, "field 'tv_banlance'", TextView.class);
    // iv_change serves both as a field and as a click source, so the same view is cast into the
    // field and also gets a listener.
    view = Utils.findRequiredView(source, R.id.iv_change, "field 'iv_change' and method 'onClick'");
    target.iv_change = Utils.castView(view, R.id.iv_change, "field 'iv_change'", ImageView.class);
    view2131296697 = view;
    // The debounced listener ignores further clicks until it re-enables itself on the main thread,
    // so a double tap starts only one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onClick(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.tv_card_no = Utils.findRequiredViewAsType(source, R.id.tv_card_no, "field 'tv_card_no'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_click_back, "method 'onClick'");
    view2131296701 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onClick(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_recharge, "method 'onClick'");
    view2131297958 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onClick(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_withdrawal, "method 'onClick'");
    view2131298138 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onClick(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_transcation, "method 'onClick'");
    view2131298098 = view;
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
    AccountBanlanceActivity target = this.target;
    // A second unbind call throws instead of failing on the fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_banlance = null;
    target.iv_change = null;
    target.tv_card_no = null;

    // Removing the listeners drops the anonymous classes' references to the activity.
    view2131297958.setOnClickListener(null);
    view2131297958 = null;
    view2131296701.setOnClickListener(null);
    view2131296701 = null;
    view2131298138.setOnClickListener(null);
    view2131298138 = null;
    view2131298098.setOnClickListener(null);
    view2131298098 = null;
    view2131296697.setOnClickListener(null);
    view2131296697 = null;
  }
}
