package com.zalveto.huibaizhen.UIFuntionModel.HBZSignOn;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalveto.huibaizhen.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

/**
 * Binds the fields of SCMSignOnChangePwdActivity and routes back, get-code and confirm to
 * onViewClicked.
 */
public class SCMSignOnChangePwdActivity_ViewBinding implements Unbinder {
  private SCMSignOnChangePwdActivity target;

  private View ivClickBackView;

  private View tvGetCodeView;

  private View tvConfirmView;

  /**
   * Binds against the window's decor view, so it only works after setContentView. A missing
   * required view throws IllegalStateException naming the field in the description string.
   */
  @UiThread
  public SCMSignOnChangePwdActivity_ViewBinding(SCMSignOnChangePwdActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SCMSignOnChangePwdActivity_ViewBinding(final SCMSignOnChangePwdActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'tvGetCode' and method 'onViewClicked'");
    target.tvGetCode = Utils.castView(view, R.id.tv_get_code, "field 'tvGetCode'", TextView.class);
    tvGetCodeView = view;
    // The debouncing listener drops repeat taps that arrive before the main thread runs again, so
    // a double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Enter and Exit bracket the handler for the monitoring agent; keep them paired around the
        // call.
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onViewClicked(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.etNewPwd = Utils.findRequiredViewAsType(source, R.id.et_new_pwd, "field 'etNewPwd'", EditText.class);
    target.etNewPwdAgain = Utils.findRequiredViewAsType(source, R.id.et_new_pwd_again, "field 'etNewPwdAgain'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_click_back, "method 'onViewClicked'");
    ivClickBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onViewClicked(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onViewClicked'");
    tvConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onViewClicked(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SCMSignOnChangePwdActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a second unbind throw instead of clearing again.
    this.target = null;

    target.tvTitleCenter = null;
    target.etPhone = null;
    target.etCode = null;
    target.tvGetCode = null;
    target.etNewPwd = null;
    target.etNewPwdAgain = null;

    // The listeners hold the activity, so they are removed as well as the view references.
    tvGetCodeView.setOnClickListener(null);
    tvGetCodeView = null;
    ivClickBackView.setOnClickListener(null);
    ivClickBackView = null;
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
  }
}
