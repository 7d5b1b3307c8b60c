/*
 * Connects OpenDetailActivity's view fields to views in the layout and routes four clickable views
 * to its onClick, then undoes all of it in unbind. The two-argument constructor does the lookups
 * under a given root view, and the one-argument form uses the activity window's decor view as that
 * root. The four click targets are kept in private fields so that unbind can detach their
 * listeners; two of them are never stored on the activity. Binding must finish before the activity
 * reads any of these fields, and unbind may run once only.
 */
package com.zalveto.huibaizhen.features.finance.modes.new_network.open.open_detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalveto.huibaizhen.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class OpenDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind. A null value marks the bindings as cleared, and that is what a second
   * unbind call detects.
   */
  private OpenDetailActivity target;

  private View tvBackHomeView;
  private View tvAgainInputView;
  private View ivClickBackView;
  private View tvLookAccountView;

  @UiThread
  public OpenDetailActivity_ViewBinding(OpenDetailActivity target) {
    // Using the decor view means each id is searched in the whole window, so the activity must
    // already have set its content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OpenDetailActivity_ViewBinding(final OpenDetailActivity target, View source) {
    this.target = target;

    // Reused for each click target. findRequiredView first gets the plain View and castView then
    // narrows it for the field, so one view object carries both the field and the listener.
    View view;
    // findRequiredViewAsType fails with the quoted description if the id is missing or the view
    // has the wrong type. A layout change therefore shows up at bind time, not later as a null
    // field.
    target.llFailOrCheck = Utils.findRequiredViewAsType(source, R.id.ll_fail_or_check, "field 'llFailOrCheck'", LinearLayout.class);
    target.llSuccess = Utils.findRequiredViewAsType(source, R.id.ll_success, "field 'llSuccess'", LinearLayout.class);
    target.llChecking = Utils.findRequiredViewAsType(source, R.id.ll_checking, "field 'llChecking'", LinearLayout.class);
    target.llFailReason = Utils.findRequiredViewAsType(source, R.id.ll_fail_reason, "field 'llFailReason'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_back_home, "field 'tvBackHome' and method 'onClick'");
    target.tvBackHome = Utils.castView(view, R.id.tv_back_home, "field 'tvBackHome'", TextView.class);
    tvBackHomeView = view;
    // Each listener wraps target.onClick between the instrumentation's enter and exit calls. The
    // debouncing base class ignores further clicks until it re-enables itself on the next
    // main-thread pass, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onClick(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_again_input, "field 'tvAgainInput' and method 'onClick'");
    target.tvAgainInput = Utils.castView(view, R.id.tv_again_input, "field 'tvAgainInput'", TextView.class);
    tvAgainInputView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onClick(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.tvBankCardno = Utils.findRequiredViewAsType(source, R.id.tv_bank_cardno, "field 'tvBankCardno'", TextView.class);
    target.tvCode5 = Utils.findRequiredViewAsType(source, R.id.tv_code5, "field 'tvCode5'", TextView.class);
    target.tvCode4 = Utils.findRequiredViewAsType(source, R.id.tv_code4, "field 'tvCode4'", TextView.class);
    target.tvCode3 = Utils.findRequiredViewAsType(source, R.id.tv_code3, "field 'tvCode3'", TextView.class);
    target.tvCode2 = Utils.findRequiredViewAsType(source, R.id.tv_code2, "field 'tvCode2'", TextView.class);
    target.tvCode1 = Utils.findRequiredViewAsType(source, R.id.tv_code1, "field 'tvCode1'", TextView.class);
    target.tvAccountName = Utils.findRequiredViewAsType(source, R.id.tv_account_name, "field 'tvAccountName'", TextView.class);
    target.tvIdenttifyNo = Utils.findRequiredViewAsType(source, R.id.tv_identtify_no, "field 'tvIdenttifyNo'", TextView.class);
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvOccupation = Utils.findRequiredViewAsType(source, R.id.tv_occupation, "field 'tvOccupation'", TextView.class);
    target.tvIndustry = Utils.findRequiredViewAsType(source, R.id.tv_industry, "field 'tvIndustry'", TextView.class);
    target.tvPeopleName = Utils.findRequiredViewAsType(source, R.id.tv_people_name, "field 'tvPeopleName'", TextView.class);
    target.tvBankNo = Utils.findRequiredViewAsType(source, R.id.tv_bank_no, "field 'tvBankNo'", TextView.class);
    target.tvSelectBank = Utils.findRequiredViewAsType(source, R.id.tv_select_bank, "field 'tvSelectBank'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvFailReason = Utils.findRequiredViewAsType(source, R.id.tv_fail_reason, "field 'tvFailReason'", TextView.class);
    // The back arrow and the look-account view bind only a listener, not a field, so these private
    // references are the only handles unbind has on them.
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
    view = Utils.findRequiredView(source, R.id.tv_look_account, "method 'onClick'");
    tvLookAccountView = view;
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
    OpenDetailActivity target = this.target;
    // Clearing target before the field loop makes a second unbind throw here instead of running on
    // half-cleared state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llFailOrCheck = null;
    target.llSuccess = null;
    target.llChecking = null;
    target.llFailReason = null;
    target.tvBackHome = null;
    target.tvAgainInput = null;
    target.tvBankCardno = null;
    target.tvCode5 = null;
    target.tvCode4 = null;
    target.tvCode3 = null;
    target.tvCode2 = null;
    target.tvCode1 = null;
    target.tvAccountName = null;
    target.tvIdenttifyNo = null;
    target.tvArea = null;
    target.tvAddress = null;
    target.tvOccupation = null;
    target.tvIndustry = null;
    target.tvPeopleName = null;
    target.tvBankNo = null;
    target.tvSelectBank = null;
    target.tvPhone = null;
    target.tvFailReason = null;

    // The listeners are removed because the anonymous classes capture target. Without this, the
    // activity could stay reachable through its own views.
    tvBackHomeView.setOnClickListener(null);
    tvBackHomeView = null;
    tvAgainInputView.setOnClickListener(null);
    tvAgainInputView = null;
    ivClickBackView.setOnClickListener(null);
    ivClickBackView = null;
    tvLookAccountView.setOnClickListener(null);
    tvLookAccountView = null;
  }
}
