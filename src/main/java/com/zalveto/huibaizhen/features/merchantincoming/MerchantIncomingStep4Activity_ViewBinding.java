package com.zalveto.huibaizhen.features.merchantincoming;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalveto.huibaizhen.R;
import com.zalveto.huibaizhen.features.merchantincoming.view.NoScrollWebView;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

/**
 * Binds the fields of the step 4 review screen and routes the clicks of iv_close, tv_commit and
 * tv_preview_office to onClick.
 */
public class MerchantIncomingStep4Activity_ViewBinding implements Unbinder {
  /**
   * target is null after unbind, which is how a second unbind is detected.
   */
  private MerchantIncomingStep4Activity target;

  /**
   * The three clickable views are kept only so that unbind can remove their listeners.
   */
  private View ivCloseView;

  private View tvCommitView;

  private View tvPreviewOfficeView;

  @UiThread
  public MerchantIncomingStep4Activity_ViewBinding(MerchantIncomingStep4Activity target) {
    // The activity's whole decor view is searched, so this constructor only works after
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MerchantIncomingStep4Activity_ViewBinding(final MerchantIncomingStep4Activity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the layout. The message names both the
    // field and the click method it feeds.
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onClick'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    ivCloseView = view;
    // The debouncing listener drops further clicks until the main thread runs its next task, so a
    // quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onClick(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    // This is the same pattern as iv_close. The commit button goes through the debouncing listener
    // so that a double tap does not reach onClick twice.
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onClick'");
    target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    tvCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onClick(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    // Views with no click handler are found and cast in a single call. A view of the wrong type
    // throws here, with the field named in the message.
    target.tvRefuseReason = Utils.findRequiredViewAsType(source, R.id.tv_refuse_reason, "field 'tvRefuseReason'", TextView.class);
    target.llRefuseReason = Utils.findRequiredViewAsType(source, R.id.ll_refuse_reason, "field 'llRefuseReason'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_preview_office, "field 'tvPreviewOffice' and method 'onClick'");
    target.tvPreviewOffice = Utils.castView(view, R.id.tv_preview_office, "field 'tvPreviewOffice'", TextView.class);
    tvPreviewOfficeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onClick(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.tvMerchantName = Utils.findRequiredViewAsType(source, R.id.tv_merchant_name, "field 'tvMerchantName'", TextView.class);
    target.tvMerchantAbbreviation = Utils.findRequiredViewAsType(source, R.id.tv_merchant_abbreviation, "field 'tvMerchantAbbreviation'", TextView.class);
    target.tvPersonName = Utils.findRequiredViewAsType(source, R.id.tv_person_name, "field 'tvPersonName'", TextView.class);
    target.tvPhoneNum = Utils.findRequiredViewAsType(source, R.id.tv_phone_num, "field 'tvPhoneNum'", TextView.class);
    target.tvIdCardNum = Utils.findRequiredViewAsType(source, R.id.tv_id_card_num, "field 'tvIdCardNum'", TextView.class);
    target.tvIdCardDate = Utils.findRequiredViewAsType(source, R.id.tv_id_card_date, "field 'tvIdCardDate'", TextView.class);
    target.tvMerchantType = Utils.findRequiredViewAsType(source, R.id.tv_merchant_type, "field 'tvMerchantType'", TextView.class);
    target.tvIndustryType = Utils.findRequiredViewAsType(source, R.id.tv_industry_type, "field 'tvIndustryType'", TextView.class);
    target.tvMerchantArea = Utils.findRequiredViewAsType(source, R.id.tv_merchant_area, "field 'tvMerchantArea'", TextView.class);
    target.tvOperatingAddress = Utils.findRequiredViewAsType(source, R.id.tv_operating_address, "field 'tvOperatingAddress'", TextView.class);
    target.tvBusinessLicenseNum = Utils.findRequiredViewAsType(source, R.id.tv_business_license_num, "field 'tvBusinessLicenseNum'", TextView.class);
    target.tvBusinessLicenseDate = Utils.findRequiredViewAsType(source, R.id.tv_business_license_date, "field 'tvBusinessLicenseDate'", TextView.class);
    target.tvBankCardNum = Utils.findRequiredViewAsType(source, R.id.tv_bank_card_num, "field 'tvBankCardNum'", TextView.class);
    target.tvSignDate = Utils.findRequiredViewAsType(source, R.id.tv_sign_date, "field 'tvSignDate'", TextView.class);
    target.ivSignImg = Utils.findRequiredViewAsType(source, R.id.iv_sign_img, "field 'ivSignImg'", ImageView.class);
    target.ivIdCardPositive = Utils.findRequiredViewAsType(source, R.id.iv_id_card_positive, "field 'ivIdCardPositive'", ImageView.class);
    target.ivIdCardBack = Utils.findRequiredViewAsType(source, R.id.iv_id_card_back, "field 'ivIdCardBack'", ImageView.class);
    target.ivMerchantBusinessLicense = Utils.findRequiredViewAsType(source, R.id.iv_merchant_business_license, "field 'ivMerchantBusinessLicense'", ImageView.class);
    target.ivMerchantStoreSignPhoto = Utils.findRequiredViewAsType(source, R.id.iv_merchant_store_sign_photo, "field 'ivMerchantStoreSignPhoto'", ImageView.class);
    target.ivMerchantCashRegister = Utils.findRequiredViewAsType(source, R.id.iv_merchant_cash_register, "field 'ivMerchantCashRegister'", ImageView.class);
    target.ivCounterPhoto = Utils.findRequiredViewAsType(source, R.id.iv_counter_photo, "field 'ivCounterPhoto'", ImageView.class);
    target.ivPersonHandIdCard = Utils.findRequiredViewAsType(source, R.id.iv_person_hand_id_card, "field 'ivPersonHandIdCard'", ImageView.class);
    target.ivBankCardPhoto = Utils.findRequiredViewAsType(source, R.id.iv_bank_card_photo, "field 'ivBankCardPhoto'", ImageView.class);
    target.ivMerchantStorePhoto1 = Utils.findRequiredViewAsType(source, R.id.iv_merchant_store_photo1, "field 'ivMerchantStorePhoto1'", ImageView.class);
    target.ivDelIdCardPositive = Utils.findRequiredViewAsType(source, R.id.iv_del_id_card_positive, "field 'ivDelIdCardPositive'", ImageView.class);
    target.ivDelIdCardBack = Utils.findRequiredViewAsType(source, R.id.iv_del_id_card_back, "field 'ivDelIdCardBack'", ImageView.class);
    target.ivDelMerchantBusinessLicense = Utils.findRequiredViewAsType(source, R.id.iv_del_merchant_business_license, "field 'ivDelMerchantBusinessLicense'", ImageView.class);
    target.ivDelMerchantStoreSignPhoto = Utils.findRequiredViewAsType(source, R.id.iv_del_merchant_store_sign_photo, "field 'ivDelMerchantStoreSignPhoto'", ImageView.class);
    target.ivDelMerchantCashRegister = Utils.findRequiredViewAsType(source, R.id.iv_del_merchant_cash_register, "field 'ivDelMerchantCashRegister'", ImageView.class);
    target.ivDelCounterPhoto = Utils.findRequiredViewAsType(source, R.id.iv_del_counter_photo, "field 'ivDelCounterPhoto'", ImageView.class);
    target.ivDelPersonHandIdCard = Utils.findRequiredViewAsType(source, R.id.iv_del_person_hand_id_card, "field 'ivDelPersonHandIdCard'", ImageView.class);
    target.ivDelBankCardPhoto = Utils.findRequiredViewAsType(source, R.id.iv_del_bank_card_photo, "field 'ivDelBankCardPhoto'", ImageView.class);
    target.ivDelMerchantStorePhoto1 = Utils.findRequiredViewAsType(source, R.id.iv_del_merchant_store_photo1, "field 'ivDelMerchantStorePhoto1'", ImageView.class);
    target.llStepTitle = Utils.findRequiredViewAsType(source, R.id.ll_step_title, "field 'llStepTitle'", LinearLayout.class);
    // The layout must use NoScrollWebView for web_protocol, or the cast throws while binding.
    target.webProtocol = Utils.findRequiredViewAsType(source, R.id.web_protocol, "field 'webProtocol'", NoScrollWebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MerchantIncomingStep4Activity target = this.target;
    // Calling unbind a second time fails here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped first, so a later unbind sees the bindings as cleared.
    this.target = null;

    // Every bound field is nulled, so the activity no longer refers to its views.
    target.ivClose = null;
    target.tvCommit = null;
    target.tvRefuseReason = null;
    target.llRefuseReason = null;
    target.tvPreviewOffice = null;
    target.tvMerchantName = null;
    target.tvMerchantAbbreviation = null;
    target.tvPersonName = null;
    target.tvPhoneNum = null;
    target.tvIdCardNum = null;
    target.tvIdCardDate = null;
    target.tvMerchantType = null;
    target.tvIndustryType = null;
    target.tvMerchantArea = null;
    target.tvOperatingAddress = null;
    target.tvBusinessLicenseNum = null;
    target.tvBusinessLicenseDate = null;
    target.tvBankCardNum = null;
    target.tvSignDate = null;
    target.ivSignImg = null;
    target.ivIdCardPositive = null;
    target.ivIdCardBack = null;
    target.ivMerchantBusinessLicense = null;
    target.ivMerchantStoreSignPhoto = null;
    target.ivMerchantCashRegister = null;
    target.ivCounterPhoto = null;
    target.ivPersonHandIdCard = null;
    target.ivBankCardPhoto = null;
    target.ivMerchantStorePhoto1 = null;
    target.ivDelIdCardPositive = null;
    target.ivDelIdCardBack = null;
    target.ivDelMerchantBusinessLicense = null;
    target.ivDelMerchantStoreSignPhoto = null;
    target.ivDelMerchantCashRegister = null;
    target.ivDelCounterPhoto = null;
    target.ivDelPersonHandIdCard = null;
    target.ivDelBankCardPhoto = null;
    target.ivDelMerchantStorePhoto1 = null;
    target.llStepTitle = null;
    target.webProtocol = null;

    // The listeners capture target, so they are removed so that the views no longer reach the
    // activity through them.
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    tvCommitView.setOnClickListener(null);
    tvCommitView = null;
    tvPreviewOfficeView.setOnClickListener(null);
    tvPreviewOfficeView = null;
  }
}
