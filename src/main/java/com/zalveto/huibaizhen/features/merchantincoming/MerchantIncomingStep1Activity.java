package com.zalveto.huibaizhen.features.merchantincoming;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.zalveto.huibaizhen.R;
import com.zalveto.huibaizhen.UIFuntionModel.AABasic.AABasicActivity;
import com.zalveto.huibaizhen.Utils.CommonUtils;
import com.zalveto.huibaizhen.features.merchantincoming.dialog.AccountPopupWindow;
import com.zalveto.huibaizhen.features.merchantincoming.dialog.AreaPopupWindow;
import com.zalveto.huibaizhen.features.merchantincoming.dialog.DatePopupWindow;
import com.zalveto.huibaizhen.features.merchantincoming.dialog.IndustryTypePW;
import com.zalveto.huibaizhen.features.merchantincoming.model.AreaBean;
import com.zalveto.huibaizhen.features.merchantincoming.model.CheckBankCardBean;
import com.zalveto.huibaizhen.features.merchantincoming.model.IndustryTypeBean;
import com.zalveto.huibaizhen.features.merchantincoming.model.LocalDataUtil;
import com.zalveto.huibaizhen.features.merchantincoming.model.MerchantInfoReq;
import com.zalveto.huibaizhen.network.BaseResponseToB;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.Date;
import java.util.List;

/**
 * Step 1 of merchant onboarding: the merchant's basic data (names, legal person, ID card, type,
 * industry, area, address, business licence, settlement card and account type), kept in
 * LocalDataUtil's request. Next saves it there and opens step 2.
 */
@NBSInstrumented
public class MerchantIncomingStep1Activity extends AABasicActivity implements MerchantIncomingStep1Contract.View {

    public NBSTraceUnit _nbs_trace;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.et_merchant_name)
    EditText etMerchantName;
    @BindView(R.id.et_merchant_abbreviation)
    EditText etMerchantAbbreviation;
    @BindView(R.id.tv_merchant_abbreviation)
    TextView tvMerchantAbbreviation;
    @BindView(R.id.et_person_name)
    EditText etPersonName;
    @BindView(R.id.et_phone_num)
    EditText etPhoneNum;
    @BindView(R.id.et_id_card_num)
    EditText etIdCardNum;
    @BindView(R.id.tv_id_card_date_start)
    TextView tvIdCardDateStart;
    @BindView(R.id.tv_id_card_date_end)
    TextView tvIdCardDateEnd;
    @BindView(R.id.tv_industry_type)
    TextView tvIndustryType;
    @BindView(R.id.tv_merchant_area)
    TextView tvMerchantArea;
    @BindView(R.id.et_operating_address)
    EditText etOperatingAddress;
    @BindView(R.id.et_business_license_num)
    EditText etBusinessLicenseNum;
    @BindView(R.id.tv_business_license_date_start)
    TextView tvBusinessLicenseDateStart;
    @BindView(R.id.tv_business_license_date_end)
    TextView tvBusinessLicenseDateEnd;
    @BindView(R.id.et_bank_card_num)
    EditText etBankCardNum;
    @BindView(R.id.tv_next)
    TextView tvNext;
    @BindView(R.id.rg_merchant_type)
    RadioGroup rgMerchantType;
    @BindView(R.id.rb_type1)
    RadioButton rbType1;
    @BindView(R.id.rb_type2)
    RadioButton rbType2;
    @BindView(R.id.tv_check_msg)
    TextView tvCheckMsg;
    @BindView(R.id.tv_account_type)
    TextView tvAccountType;

    private static final String DATE_FORMAT = "yyyy-MM-dd";

    private MerchantIncomingStep1Presenter mPresenter;
    private MerchantInfoReq merchantInfoReq;
    private List<AreaBean> areaList;
    private List<IndustryTypeBean> industryList;
    /**
     * Each popup is created once and reused on every tap.
     */
    private AreaPopupWindow areaPopupWindow = new AreaPopupWindow();
    private IndustryTypePW industryTypePW = new IndustryTypePW();
    private DatePopupWindow datePopupWindow = new DatePopupWindow();
    private AccountPopupWindow accountPopupWindow = new AccountPopupWindow();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Tracing starts before super.onCreate so the whole creation is covered.
        // activityCreateEndIns at the end closes it.
        NBSTraceEngine.startTracing(this.getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_merchant_incoming_step1);
        ButterKnife.bind(this);
        mPresenter = new MerchantIncomingStep1Presenter(this);
        // The request is shared through LocalDataUtil across steps. When none exists, a new one is
        // stored at once, so the class never works on an unstored request.
        merchantInfoReq = LocalDataUtil.getMerchantInfoReq();
        if (merchantInfoReq == null) {
            merchantInfoReq = new MerchantInfoReq();
            LocalDataUtil.setMerchantInfoReq(merchantInfoReq);
        }
        // The fields are filled from the request before the focus listener is attached.
        showData();
        // The card number is checked with the bank when the user leaves its field.
        etBankCardNum.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                String cardNo = etBankCardNum.getText().toString().trim();
                // Blank or spaces-only input is never sent. Every focus loss with text sends a new
                // check, even if the number did not change.
                if (!hasFocus && !cardNo.isEmpty()) {
                    mPresenter.checkBankCardNo(cardNo);
                }
            }
        });
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * Shows what the request already holds: a returning or rejected application comes back
     * filled in.
     */
    private void showData() {
        etMerchantName.setText(merchantInfoReq.getStoreName());
        etMerchantAbbreviation.setText(merchantInfoReq.getStoreDesc());
        etPersonName.setText(merchantInfoReq.getLegalPersonName());
        etPhoneNum.setText(merchantInfoReq.getLegalCellPhone());
        etIdCardNum.setText(merchantInfoReq.getIdCardNo());
        showDate(tvIdCardDateStart, merchantInfoReq.getIdCardStartDate());
        showDate(tvIdCardDateEnd, merchantInfoReq.getIdCardDeadLine());
        // The store type is kept as a string. "3" checks rb_type1 and "2" checks rb_type2, the
        // same mapping that toNext writes. Any other value leaves both unchecked.
        if ("3".equals(merchantInfoReq.getStoreType())) {
            rbType1.setChecked(true);
        } else if ("2".equals(merchantInfoReq.getStoreType())) {
            rbType2.setChecked(true);
        }
        tvIndustryType.setText(merchantInfoReq.getIndustryTypeName());
        // The area shows only once a province name is stored. The three names are joined with no
        // separator, as in showArea.
        if (merchantInfoReq.getProvinceName() != null) {
            tvMerchantArea.setText(merchantInfoReq.getProvinceName() + merchantInfoReq.getCityName() + merchantInfoReq.getCountyName());
        }
        etOperatingAddress.setText(merchantInfoReq.getStoreSaleAddress());
        etBusinessLicenseNum.setText(merchantInfoReq.getBussLiceNo());
        showDate(tvBusinessLicenseDateStart, merchantInfoReq.getBussLiceNoStartDate());
        showDate(tvBusinessLicenseDateEnd, merchantInfoReq.getBussLiceNoEndDate());
        etBankCardNum.setText(merchantInfoReq.getBankCard());
        // Only account types 1 and 3 have a label. Any other value, including 0, leaves the
        // layout's text.
        if (merchantInfoReq.getAccType() == 1) {
            tvAccountType.setText(R.string.paymerchant_account_type1);
        } else if (merchantInfoReq.getAccType() == 3) {
            tvAccountType.setText(R.string.paymerchant_account_type3);
        }
    }

    private void showDate(TextView textView, Date date) {
        // A null date leaves the view's text as it was.
        if (date != null) {
            textView.setText(CommonUtils.formatDate(date, DATE_FORMAT));
        }
    }

    @OnClick({R.id.iv_close, R.id.tv_id_card_date_start, R.id.tv_id_card_date_end, R.id.tv_industry_type,
            R.id.tv_merchant_area, R.id.tv_business_license_date_start, R.id.tv_business_license_date_end,
            R.id.tv_next, R.id.tv_account_type})
    public void onClick(View view) {
        // The enter and exit calls wrap the whole switch. Every branch falls through to the exit
        // call, so do not return from inside the switch.
        NBSActionInstrumentation.onClickEventEnter(view, this);
        switch (view.getId()) {
            case R.id.iv_close:
                finish();
                break;
            case R.id.tv_id_card_date_start:
            case R.id.tv_id_card_date_end:
            case R.id.tv_business_license_date_start:
            case R.id.tv_business_license_date_end:
                // One picker serves all four date views, and the view's id decides which request
                // field gets the date.
                chooseDate((TextView) view);
                break;
            case R.id.tv_industry_type:
                // A list is fetched only on the first tap, and its result callback opens the
                // popup. Later taps reuse the list. The area list below works the same way.
                if (industryList == null) {
                    mPresenter.getIndustryType();
                } else {
                    showIndustryType();
                }
                break;
            case R.id.tv_merchant_area:
                if (areaList == null) {
                    mPresenter.getAreaList();
                } else {
                    showArea();
                }
                break;
            case R.id.tv_account_type:
                accountPopupWindow.accountPopupWindowShow(this, new AccountPopupWindow.AccountPwInterface() {
                    @Override
                    public void select(int type, String name) {
                        // The account type goes into the request as soon as it is chosen, not when
                        // Next is tapped.
                        merchantInfoReq.setAccType(type);
                        tvAccountType.setText(name);
                    }
                });
                break;
            case R.id.tv_next:
                toNext();
                break;
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    /**
     * The chosen day ("y-M-d") goes into the view and, as a Date, into the matching field of the
     * request.
     */
    private void chooseDate(final TextView dateView) {
        datePopupWindow.CalendarPopupWindowShow(this, new DatePopupWindow.CalendarPwInterface() {
            @Override
            public void select(String selectDate) {
                // The picked string becomes one Date, which is both shown and stored, so the view
                // always matches the request.
                Date date = CommonUtils.previousDate(selectDate, DATE_FORMAT);
                dateView.setText(CommonUtils.formatDate(date, DATE_FORMAT));
                switch (dateView.getId()) {
                    case R.id.tv_id_card_date_start:
                        merchantInfoReq.setIdCardStartDate(date);
                        break;
                    case R.id.tv_id_card_date_end:
                        merchantInfoReq.setIdCardDeadLine(date);
                        break;
                    case R.id.tv_business_license_date_start:
                        merchantInfoReq.setBussLiceNoStartDate(date);
                        break;
                    case R.id.tv_business_license_date_end:
                        merchantInfoReq.setBussLiceNoEndDate(date);
                        break;
                }
            }
        });
    }

    private void showIndustryType() {
        industryTypePW.industryTypeShow(this, industryList, new IndustryTypePW.IndustryTypePWInterface() {
            @Override
            public void getSelectIndustryType(IndustryTypeBean middleType, IndustryTypeBean smallType) {
                // Both level codes are stored. The name is the middle level alone when the small
                // one has no name, otherwise "middle-small".
                merchantInfoReq.setInduPrivm(middleType.getCode());
                merchantInfoReq.setInduPrivs(smallType.getCode());
                String name = smallType.getName() == null
                        ? middleType.getWheelText() : middleType.getWheelText() + "-" + smallType.getName();
                merchantInfoReq.setIndustryTypeName(name);
                tvIndustryType.setText(name);
            }
        });
    }

    private void showArea() {
        areaPopupWindow.AreaPopupWindowShow(this, areaList, new AreaPopupWindow.AreaPwInterface() {
            @Override
            public void onAreaChosen(AreaBean province, AreaBean city, AreaBean district) {
                // District ids are stored as decimal strings: id 42 becomes "42".
                merchantInfoReq.setProvinceCode(String.valueOf(province.getDistrictId()));
                merchantInfoReq.setProvinceName(province.getWheelText());
                merchantInfoReq.setCityCode(String.valueOf(city.getDistrictId()));
                merchantInfoReq.setCityName(city.getWheelText());
                merchantInfoReq.setCountyCode(String.valueOf(district.getDistrictId()));
                merchantInfoReq.setCountyName(district.getWheelText());
                tvMerchantArea.setText(province.getWheelText() + city.getWheelText() + district.getWheelText());
            }
        });
    }

    @Override
    public void getAreaResult(List<AreaBean> data) {
        // The list is kept so later taps open the popup without another request.
        areaList = data;
        showArea();
    }

    @Override
    public void getIndustryResult(List<IndustryTypeBean> data) {
        industryList = data;
        showIndustryType();
    }

    @Override
    public void checkCardResult(BaseResponseToB<CheckBankCardBean> data) {
        // The message line shows in both cases: bank name and card type on status 200 with a
        // result, otherwise the returned message.
        tvCheckMsg.setVisibility(View.VISIBLE);
        if (data.getStatus() == 200 && data.getResult() != null) {
            tvCheckMsg.setText(data.getResult().getBankName() + " " + data.getResult().getCardType());
        } else {
            tvCheckMsg.setText(data.getMessage());
        }
    }

    /**
     * Every field is needed by the later steps (step 4 shows them all): the first empty one is
     * named in a toast and nothing moves on.
     */
    private void toNext() {
        // Values are trimmed, so input of only spaces counts as empty in the checks below.
        merchantInfoReq.setStoreName(etMerchantName.getText().toString().trim());
        merchantInfoReq.setStoreDesc(etMerchantAbbreviation.getText().toString().trim());
        merchantInfoReq.setLegalPersonName(etPersonName.getText().toString().trim());
        merchantInfoReq.setLegalCellPhone(etPhoneNum.getText().toString().trim());
        merchantInfoReq.setIdCardNo(etIdCardNum.getText().toString().trim());
        merchantInfoReq.setStoreSaleAddress(etOperatingAddress.getText().toString().trim());
        merchantInfoReq.setBussLiceNo(etBusinessLicenseNum.getText().toString().trim());
        merchantInfoReq.setBankCard(etBankCardNum.getText().toString().trim());
        // With no radio button checked, the store type already in the request stays.
        if (rgMerchantType.getCheckedRadioButtonId() == R.id.rb_type1) {
            merchantInfoReq.setStoreType("3");
        } else if (rgMerchantType.getCheckedRadioButtonId() == R.id.rb_type2) {
            merchantInfoReq.setStoreType("2");
        }

        // Checks run in the screen's order, and only the first failure is reported.
        String tip = null;
        if (TextUtils.isEmpty(merchantInfoReq.getStoreName())) {
            tip = "请输入商户名称";
        } else if (TextUtils.isEmpty(merchantInfoReq.getStoreDesc())) {
            tip = "请输入商户简称";
        } else if (TextUtils.isEmpty(merchantInfoReq.getLegalPersonName())) {
            tip = "请输入法人姓名";
        } else if (TextUtils.isEmpty(merchantInfoReq.getLegalCellPhone())) {
            tip = "请输入联系电话";
        } else if (TextUtils.isEmpty(merchantInfoReq.getIdCardNo())) {
            tip = "请输入身份证号";
        } else if (merchantInfoReq.getIdCardStartDate() == null || merchantInfoReq.getIdCardDeadLine() == null) {
            tip = "请选择身份证有效日期";
        } else if (merchantInfoReq.getStoreType() == null) {
            tip = "请选择商家类型";
        } else if (TextUtils.isEmpty(merchantInfoReq.getIndustryTypeName())) {
            tip = "请选择行业类型";
        } else if (TextUtils.isEmpty(merchantInfoReq.getProvinceName())) {
            tip = "请选择商户地区";
        } else if (TextUtils.isEmpty(merchantInfoReq.getStoreSaleAddress())) {
            tip = "请输入经营地址";
        } else if (TextUtils.isEmpty(merchantInfoReq.getBussLiceNo())) {
            tip = "请输入营业执照号";
        } else if (merchantInfoReq.getBussLiceNoStartDate() == null || merchantInfoReq.getBussLiceNoEndDate() == null) {
            tip = "请选择营业执照有效日期";
        } else if (TextUtils.isEmpty(merchantInfoReq.getBankCard())) {
            tip = "请输入结算卡号";
        } else if (merchantInfoReq.getAccType() == 0) {
            tip = "请选择账户类型";
        }
        if (tip != null) {
            ToastUtils.showShort(tip);
            return;
        }
        // The request is stored in LocalDataUtil again before step 2 starts.
        LocalDataUtil.setMerchantInfoReq(merchantInfoReq);
        startActivity(new Intent(this, MerchantIncomingStep2Activity.class));
        // This step is finished, so Back from step 2 does not return here.
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode, getClass().getName());
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onRestart() {
        // The begin call comes before super and the end call after, so the measured time covers
        // super's work. onResume follows the same order.
        NBSAppInstrumentation.activityRestartBeginIns(getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    protected void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    protected void onStart() {
        // Start is reported before super, and its end after. Stop is reported before super only.
        NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    protected void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }
}
