/*
 * Binds SendMessageActivity's views and clicks. The two-argument constructor looks up each
 * required id under the source view and stores four of those views in the activity's fields. It
 * also gives seven views a debouncing click listener that forwards to the activity's single
 * onClick(View), bracketed by NBS click tracing. The View fields exist only so unbind() can later
 * detach those listeners. unbind() works once after construction; a second call throws.
 */
package com.zalveto.huibaizhen.features.finance.modes.new_network.open.short_message;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalveto.huibaizhen.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class SendMessageActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); unbind() treats a null here as a repeat call.
   */
  private SendMessageActivity target;

  /**
   * Kept only so unbind() can remove its listener, like the other six View fields below.
   */
  private View tvGetCodeView;

  private View ivClickBackView;

  private View tvSureView;

  private View tvBankAgreeView;

  private View tvPersonalAgreeView;

  private View tvPersonalAgree1View;

  private View tvAccountAgreeView;

  @UiThread
  public SendMessageActivity_ViewBinding(SendMessageActivity target) {
    // Searches from the window's decor view, so every bound id must already be in the activity's
    // content when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SendMessageActivity_ViewBinding(final SendMessageActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails if the id is absent or the view is not a CheckBox; the quoted
    // text only names the field in that error.
    target.cb_agreement = Utils.findRequiredViewAsType(source, R.id.cb_agreement, "field 'cb_agreement'", CheckBox.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    // tv_get_code is both a field and a click target, so it is found once as a plain View, cast
    // for the field, and reused below for the listener.
    view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'tvGetCode' and method 'onClick'");
    target.tvGetCode = Utils.castView(view, R.id.tv_get_code, "field 'tvGetCode'", TextView.class);
    tvGetCodeView = view;
    // DebouncingOnClickListener ignores clicks that come before the previous click's re-enable
    // post has run, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The enter and exit calls surround the activity handler for NBS click tracing; no
        // try/finally is used, so exit is skipped if onClick throws.
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onClick(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    // This and the next five views get a listener only, with no activity field, and every listener
    // passes the clicked view to the same target.onClick.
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
    view = Utils.findRequiredView(source, R.id.tv_sure, "method 'onClick'");
    tvSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onClick(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bank_agree, "method 'onClick'");
    tvBankAgreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onClick(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_personal_agree, "method 'onClick'");
    tvPersonalAgreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onClick(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_personal_agree1, "method 'onClick'");
    tvPersonalAgree1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onClick(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_account_agree, "method 'onClick'");
    tvAccountAgreeView = view;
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
    // target is copied to a local before the field is nulled so the activity's fields can still be
    // cleared, and a second call finds null and throws.
    SendMessageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cb_agreement = null;
    target.tv_phone = null;
    target.tvGetCode = null;
    target.etCode = null;

    // Each listener captures target, so it is removed before the reference is dropped; otherwise
    // the views would keep the activity reachable.
    tvGetCodeView.setOnClickListener(null);
    tvGetCodeView = null;
    ivClickBackView.setOnClickListener(null);
    ivClickBackView = null;
    tvSureView.setOnClickListener(null);
    tvSureView = null;
    tvBankAgreeView.setOnClickListener(null);
    tvBankAgreeView = null;
    tvPersonalAgreeView.setOnClickListener(null);
    tvPersonalAgreeView = null;
    tvPersonalAgree1View.setOnClickListener(null);
    tvPersonalAgree1View = null;
    tvAccountAgreeView.setOnClickListener(null);
    tvAccountAgreeView = null;
  }
}
