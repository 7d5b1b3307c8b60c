/*
 * Binds the views of the merchant incoming step 1 screen into the fields of a
 * MerchantIncomingStep1Activity and later releases them. The constructor looks up each view by id
 * under a root view, casts it and stores it in the activity; nine of the views also get a
 * debounced click listener that forwards to the activity's single onClick. unbind reverses this by
 * clearing every activity field and detaching each listener. An instance binds once and can be
 * unbound once; the field target doubles as the flag saying whether binding is still live.
 */
package com.zalveto.huibaizhen.features.merchantincoming;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalveto.huibaizhen.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class MerchantIncomingStep1Activity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind, so a null value means the bindings are already
   * gone and a second unbind is refused.
   */
  private MerchantIncomingStep1Activity target;

  /**
   * These raw view references exist only so unbind can remove the click listeners again; fields
   * that are bound without a listener need no such copy.
   */
  private View ivCloseView;

  private View tvIdCardDateStartView;

  private View tvIdCardDateEndView;

  private View tvIndustryTypeView;

  private View tvMerchantAreaView;

  private View tvBusinessLicenseDateStartView;

  private View tvBusinessLicenseDateEndView;

  private View tvNextView;

  private View tvAccountTypeView;

  /**
   * Uses the window's decor view as the lookup root, so every id must already be in the activity's
   * content, or the lookups below throw.
   */
  @UiThread
  public MerchantIncomingStep1Activity_ViewBinding(MerchantIncomingStep1Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws an IllegalStateException naming the field when its id is missing,
   * so a layout that lacks any listed view fails here rather than with a later null field.
   */
  @UiThread
  public MerchantIncomingStep1Activity_ViewBinding(MerchantIncomingStep1Activity target,
      View source) {
    this.target = target;

    View view;
    // Views with a click handler follow a fixed pattern: find the raw view, cast it into the
    // activity field, keep the raw view in this binder, then attach the listener.
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onClick'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    ivCloseView = view;
    // The debouncing listener ignores a click that arrives before its re-enable runnable has run
    // on the main thread, which filters rapid double taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The instrumentation enter and exit calls bracket the handler so the click is recorded
        // around the activity's own work.
        NBSActionInstrumentation.onClickEventEnter(v, this);
        // Every listener calls the same onClick, so the activity must tell the sources apart from
        // the view passed in.
        target.onClick(v);
        NBSActionInstrumentation.onClickEventExit();

      }

    });
    // findRequiredViewAsType does lookup and cast in one step and throws if the view is missing or
    // of another type; these fields get no listener.
    target.etMerchantName = Utils.findRequiredViewAsType(source, R.id.et_merchant_name, "field 'etMerchantName'", EditText.class);
    target.etMerchantAbbreviation = Utils.findRequiredViewAsType(source, R.id.et_merchant_abbreviation, "field 'etMerchantAbbreviation'", EditText.class);
    target.tvMerchantAbbreviation = Utils.findRequiredViewAsType(source, R.id.tv_merchant_abbreviation, "field 'tvMerchantAbbreviation'", TextView.class);
    target.etPersonName = Utils.findRequiredViewAsType(source, R.id.et_person_name, "field 'etPersonName'", EditText.class);
    target.etPhoneNum = Utils.findRequiredViewAsType(source, R.id.et_phone_num, "field 'etPhoneNum'", EditText.class);
    target.etIdCardNum = Utils.findRequiredViewAsType(source, R.id.et_id_card_num, "field 'etIdCardNum'", EditText.class);
    // The two ID card date views and, further down, the two business license date views are
    // clickable text views rather than edit fields.
    view = Utils.findRequiredView(source, R.id.tv_id_card_date_start, "field 'tvIdCardDateStart' and method 'onClick'");
    target.tvIdCardDateStart = Utils.castView(view, R.id.tv_id_card_date_start, "field 'tvIdCardDateStart'", TextView.class);
    tvIdCardDateStartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onClick(v);
        NBSActionInstrumentation.onClickEventExit();

      }

    });
    view = Utils.findRequiredView(source, R.id.tv_id_card_date_end, "field 'tvIdCardDateEnd' and method 'onClick'");
    target.tvIdCardDateEnd = Utils.castView(view, R.id.tv_id_card_date_end, "field 'tvIdCardDateEnd'", TextView.class);
    tvIdCardDateEndView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onClick(v);
        NBSActionInstrumentation.onClickEventExit();

      }

    });
    // Industry type and merchant area are clickable too; their choices come from the presenter's
    // industry and area requests.
    view = Utils.findRequiredView(source, R.id.tv_industry_type, "field 'tvIndustryType' and method 'onClick'");
    target.tvIndustryType = Utils.castView(view, R.id.tv_industry_type, "field 'tvIndustryType'", TextView.class);
    tvIndustryTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onClick(v);
        NBSActionInstrumentation.onClickEventExit();

      }

    });
    view = Utils.findRequiredView(source, R.id.tv_merchant_area, "field 'tvMerchantArea' and method 'onClick'");
    target.tvMerchantArea = Utils.castView(view, R.id.tv_merchant_area, "field 'tvMerchantArea'", TextView.class);
    tvMerchantAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onClick(v);
        NBSActionInstrumentation.onClickEventExit();

      }

    });
    target.etOperatingAddress = Utils.findRequiredViewAsType(source, R.id.et_operating_address, "field 'etOperatingAddress'", EditText.class);
    target.etBusinessLicenseNum = Utils.findRequiredViewAsType(source, R.id.et_business_license_num, "field 'etBusinessLicenseNum'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_business_license_date_start, "field 'tvBusinessLicenseDateStart' and method 'onClick'");
    target.tvBusinessLicenseDateStart = Utils.castView(view, R.id.tv_business_license_date_start, "field 'tvBusinessLicenseDateStart'", TextView.class);
    tvBusinessLicenseDateStartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onClick(v);
        NBSActionInstrumentation.onClickEventExit();

      }

    });
    view = Utils.findRequiredView(source, R.id.tv_business_license_date_end, "field 'tvBusinessLicenseDateEnd' and method 'onClick'");
    target.tvBusinessLicenseDateEnd = Utils.castView(view, R.id.tv_business_license_date_end, "field 'tvBusinessLicenseDateEnd'", TextView.class);
    tvBusinessLicenseDateEndView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onClick(v);
        NBSActionInstrumentation.onClickEventExit();

      }

    });
    target.etBankCardNum = Utils.findRequiredViewAsType(source, R.id.et_bank_card_num, "field 'etBankCardNum'", EditText.class);
    // The next view carries a listener like the others, so moving on to the following step also
    // passes through onClick.
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onClick'");
    target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
    tvNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onClick(v);
        NBSActionInstrumentation.onClickEventExit();

      }

    });
    // The radio group and its two buttons are only bound; no checked-change listener is attached
    // here, so the activity reads or listens to the selection itself.
    target.rgMerchantType = Utils.findRequiredViewAsType(source, R.id.rg_merchant_type, "field 'rgMerchantType'", RadioGroup.class);
    target.rbType1 = Utils.findRequiredViewAsType(source, R.id.rb_type1, "field 'rbType1'", RadioButton.class);
    target.rbType2 = Utils.findRequiredViewAsType(source, R.id.rb_type2, "field 'rbType2'", RadioButton.class);
    target.tvCheckMsg = Utils.findRequiredViewAsType(source, R.id.tv_check_msg, "field 'tvCheckMsg'", TextView.class);
    // The account type view is the last clickable binding, and unbind detaches its listener last
    // as well.
    view = Utils.findRequiredView(source, R.id.tv_account_type, "field 'tvAccountType' and method 'onClick'");
    target.tvAccountType = Utils.castView(view, R.id.tv_account_type, "field 'tvAccountType'", TextView.class);
    tvAccountTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onClick(v);
        NBSActionInstrumentation.onClickEventExit();

      }

    });
  }

  /**
   * CallSuper requires any subclass overriding unbind to call this version, so the fields and
   * listeners here are still released.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Reads target into a local before clearing the field, so the rest of the method can still
    // reach the activity while a repeated call hits the null check and throws.
    MerchantIncomingStep1Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity fields drops its references to the views, so code touching them after
    // unbind sees null.
    target.ivClose = null;
    target.etMerchantName = null;
    target.etMerchantAbbreviation = null;
    target.tvMerchantAbbreviation = null;
    target.etPersonName = null;
    target.etPhoneNum = null;
    target.etIdCardNum = null;
    target.tvIdCardDateStart = null;
    target.tvIdCardDateEnd = null;
    target.tvIndustryType = null;
    target.tvMerchantArea = null;
    target.etOperatingAddress = null;
    target.etBusinessLicenseNum = null;
    target.tvBusinessLicenseDateStart = null;
    target.tvBusinessLicenseDateEnd = null;
    target.etBankCardNum = null;
    target.tvNext = null;
    target.rgMerchantType = null;
    target.rbType1 = null;
    target.rbType2 = null;
    target.tvCheckMsg = null;
    target.tvAccountType = null;

    // The listeners captured the constructor's target parameter rather than this field, so clicks
    // would still reach the activity after the field is cleared; setting each listener to null
    // cuts that link.
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    tvIdCardDateStartView.setOnClickListener(null);
    tvIdCardDateStartView = null;
    tvIdCardDateEndView.setOnClickListener(null);
    tvIdCardDateEndView = null;
    tvIndustryTypeView.setOnClickListener(null);
    tvIndustryTypeView = null;
    tvMerchantAreaView.setOnClickListener(null);
    tvMerchantAreaView = null;
    tvBusinessLicenseDateStartView.setOnClickListener(null);
    tvBusinessLicenseDateStartView = null;
    tvBusinessLicenseDateEndView.setOnClickListener(null);
    tvBusinessLicenseDateEndView = null;
    tvNextView.setOnClickListener(null);
    tvNextView = null;
    tvAccountTypeView.setOnClickListener(null);
    tvAccountTypeView = null;
  }
}
