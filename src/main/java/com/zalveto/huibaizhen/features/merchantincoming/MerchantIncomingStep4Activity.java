/*
 * Shows the last, read-only review page of the merchant onboarding flow and chooses what its
 * commit button does from the "merchant_status" intent extra. onCreate reads the merchant request
 * cached in LocalDataUtil, sets the button label and refusal panel from the status, then init
 * fills every text and image view from that request. Status -1 submits through the presenter,
 * which reports back in uploadPicSuccess. Status 0 restarts the flow at step 1, and status 4 opens
 * the signing web page. The status is fixed in onCreate and read later by init and onClick, and
 * the lifecycle overrides only wrap the super calls with tracing hooks.
 */
package com.zalveto.huibaizhen.features.merchantincoming;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.zalveto.huibaizhen.MainSharedPreference;
import com.zalveto.huibaizhen.R;
import com.zalveto.huibaizhen.UIFuntionModel.AABasic.AABasicActivity;
import com.zalveto.huibaizhen.Utils.CommonUtils;
import com.zalveto.huibaizhen.features.merchantincoming.model.LocalDataUtil;
import com.zalveto.huibaizhen.features.merchantincoming.model.MerchantInfoReq;
import com.zalveto.huibaizhen.features.merchantincoming.previewoffice.PreviewOfficeFileActivity;
import com.zalveto.huibaizhen.features.merchantincoming.view.NoScrollWebView;
import com.zalveto.huibaizhen.features.merchantincoming.web.SignWebActivity;
import com.zalveto.huibaizhen.network.BaseResponseToB;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the View side of the step-4 contract: the presenter built in onCreate receives this
 * activity and calls back into uploadPicSuccess after a submit.
 */
@NBSInstrumented
public class MerchantIncomingStep4Activity extends AABasicActivity implements MerchantIncomingStep4Contract.View {

    public NBSTraceUnit _nbs_trace;
    /**
     * Each view field is bound by ButterKnife.bind in onCreate and is null before that call.
     */
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.tv_commit)
    TextView tvCommit;
    @BindView(R.id.tv_refuse_reason)
    TextView tvRefuseReason;
    @BindView(R.id.ll_refuse_reason)
    LinearLayout llRefuseReason;
    @BindView(R.id.tv_preview_office)
    TextView tvPreviewOffice;
    @BindView(R.id.tv_merchant_name)
    TextView tvMerchantName;
    @BindView(R.id.tv_merchant_abbreviation)
    TextView tvMerchantAbbreviation;
    @BindView(R.id.tv_person_name)
    TextView tvPersonName;
    @BindView(R.id.tv_phone_num)
    TextView tvPhoneNum;
    @BindView(R.id.tv_id_card_num)
    TextView tvIdCardNum;
    @BindView(R.id.tv_id_card_date)
    TextView tvIdCardDate;
    @BindView(R.id.tv_merchant_type)
    TextView tvMerchantType;
    @BindView(R.id.tv_industry_type)
    TextView tvIndustryType;
    @BindView(R.id.tv_merchant_area)
    TextView tvMerchantArea;
    @BindView(R.id.tv_operating_address)
    TextView tvOperatingAddress;
    @BindView(R.id.tv_business_license_num)
    TextView tvBusinessLicenseNum;
    @BindView(R.id.tv_business_license_date)
    TextView tvBusinessLicenseDate;
    @BindView(R.id.tv_bank_card_num)
    TextView tvBankCardNum;
    @BindView(R.id.tv_sign_date)
    TextView tvSignDate;
    @BindView(R.id.iv_sign_img)
    ImageView ivSignImg;
    @BindView(R.id.iv_id_card_positive)
    ImageView ivIdCardPositive;
    @BindView(R.id.iv_id_card_back)
    ImageView ivIdCardBack;
    @BindView(R.id.iv_merchant_business_license)
    ImageView ivMerchantBusinessLicense;
    @BindView(R.id.iv_merchant_store_sign_photo)
    ImageView ivMerchantStoreSignPhoto;
    @BindView(R.id.iv_merchant_cash_register)
    ImageView ivMerchantCashRegister;
    @BindView(R.id.iv_counter_photo)
    ImageView ivCounterPhoto;
    @BindView(R.id.iv_person_hand_id_card)
    ImageView ivPersonHandIdCard;
    @BindView(R.id.iv_bank_card_photo)
    ImageView ivBankCardPhoto;
    @BindView(R.id.iv_merchant_store_photo1)
    ImageView ivMerchantStorePhoto1;
    @BindView(R.id.iv_del_id_card_positive)
    ImageView ivDelIdCardPositive;
    @BindView(R.id.iv_del_id_card_back)
    ImageView ivDelIdCardBack;
    @BindView(R.id.iv_del_merchant_business_license)
    ImageView ivDelMerchantBusinessLicense;
    @BindView(R.id.iv_del_merchant_store_sign_photo)
    ImageView ivDelMerchantStoreSignPhoto;
    @BindView(R.id.iv_del_merchant_cash_register)
    ImageView ivDelMerchantCashRegister;
    @BindView(R.id.iv_del_counter_photo)
    ImageView ivDelCounterPhoto;
    @BindView(R.id.iv_del_person_hand_id_card)
    ImageView ivDelPersonHandIdCard;
    @BindView(R.id.iv_del_bank_card_photo)
    ImageView ivDelBankCardPhoto;
    @BindView(R.id.iv_del_merchant_store_photo1)
    ImageView ivDelMerchantStorePhoto1;
    /**
     * Step header, hidden for statuses 0 through 6 and left visible for -1 and unknown codes.
     */
    @BindView(R.id.ll_step_title)
    LinearLayout llStepTitle;
    /**
     * Shows the agreement page; init turns on JavaScript before loading it.
     */
    @BindView(R.id.web_protocol)
    NoScrollWebView webProtocol;

    /**
     * Shared request read from LocalDataUtil; it supplies every displayed value and is what
     * submitMerchantInfo sends.
     */
    private MerchantInfoReq merchantInfoReq;
    private MerchantIncomingStep4Presenter mPresenter;

    /**
     * -1 is both the default when the extra is missing and the code for a fresh submission.
     */
    private int status = -1;
    /**
     * Stays empty unless the refusal JSON carries a fileUrl, and is handed as is to the preview
     * screen.
     */
    private String fileUrl = "";


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Tracing starts before super.onCreate, so the timed span covers layout inflation and init
        // until activityCreateEndIns.
        NBSTraceEngine.startTracing(this.getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_merchant_incoming_step4);
        // Binding must come before the status switch, which already touches tvCommit and
        // llStepTitle.
        ButterKnife.bind(this);
        mPresenter = new MerchantIncomingStep4Presenter(this);
        merchantInfoReq = LocalDataUtil.getMerchantInfoReq();
        // Example: an extra of 3 sets the under-review label and hides the header, and an absent
        // extra gives -1 and the plain submit label.
        status = getIntent().getIntExtra("merchant_status", -1);
        switch (status) {
            case -1:
                tvCommit.setText("提交");
                break;
            case 0:
                tvCommit.setText("重新提交");
                // Only the rejected status reads the refusal reason, after binding, because it
                // writes into bound views.
                showFiledReason();
                break;
            case 1:
            // Statuses 1, 2, 3 and 6 share one label, and onClick has no branch for them, so
            // tapping the button does nothing.
            case 2:
            case 3:
            case 6:
                tvCommit.setText("审核中");
                llStepTitle.setVisibility(View.GONE);
                break;
            case 4:
                tvCommit.setText("网签");
                llStepTitle.setVisibility(View.GONE);
                break;
            case 5:
                tvCommit.setText("网签成功");
                llStepTitle.setVisibility(View.GONE);
                break;
            // Unknown codes keep the layout's button text and a visible header.
            default:
                break;
        }
        // init runs after status is set because it stamps salesman data only when status is -1.
        init();
        NBSAppInstrumentation.activityCreateEndIns();
    }

    private void showFiledReason() {
        // The reason is expected as a JSON object with a "msg" key and an optional "fileUrl". For
        // example, {"msg":"m","fileUrl":"f"} shows the reason text, stores f and keeps the preview
        // link. Without fileUrl the link is hidden and fileUrl stays empty.
        String refuse_reason = getIntent().getStringExtra("refuse_reason");
        llStepTitle.setVisibility(View.GONE);
        if (refuse_reason != null) {
            llRefuseReason.setVisibility(View.VISIBLE);
            try {
                JSONObject jsonObject = NBSJSONObjectInstrumentation.init(refuse_reason);
                // JSONObject.get throws JSONException when "msg" is absent; the catch below then
                // leaves the reason text and preview link as the layout set them.
                String refuseReason = (String) jsonObject.get("msg");
                tvRefuseReason.setText("失败原因：" + refuseReason);
                if (jsonObject.has("fileUrl")) {
                    fileUrl = (String) jsonObject.get("fileUrl");
                } else {
                    tvPreviewOffice.setVisibility(View.GONE);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    private void init() {
        // JavaScript is enabled before loadUrl so the agreement page's scripts run on first load.
        webProtocol.getSettings().setJavaScriptEnabled(true);
        webProtocol.loadUrl("https://files.example/html/bank_agreement_20210318.html");
        tvMerchantName.setText("商户名称: " + merchantInfoReq.getStoreName());
        tvMerchantAbbreviation.setText("商户简称: " + merchantInfoReq.getStoreDesc());
        tvPersonName.setText("法人姓名: " + merchantInfoReq.getLegalPersonName());
        tvPhoneNum.setText("联系电话: " + merchantInfoReq.getLegalCellPhone());
        tvIdCardNum.setText("身份证号: " + merchantInfoReq.getIdCardNo());
        // Both dates pass through CommonUtils.formatDate with the same pattern and are joined into
        // one start-to-end range string.
        tvIdCardDate.setText("有效日期: " + CommonUtils.formatDate(merchantInfoReq.getIdCardStartDate(), "yyyy-MM-dd") + "至" + CommonUtils.formatDate(merchantInfoReq.getIdCardDeadLine(), "yyyy-MM-dd"));
        // Store type "3" and "2" pick the two type labels; any other code leaves the view's layout
        // text.
        if (merchantInfoReq.getStoreType().equals("3")) {
            tvMerchantType.setText("商家类型: 企业");
        } else if (merchantInfoReq.getStoreType().equals("2")) {
            tvMerchantType.setText("商家类型: 个体商户");
        }
        tvIndustryType.setText("行业类型: " + merchantInfoReq.getIndustryTypeName());
        tvMerchantArea.setText("商户地区: " + merchantInfoReq.getProvinceName() + merchantInfoReq.getCityName() + merchantInfoReq.getCountyName());
        tvOperatingAddress.setText("经营地址: " + merchantInfoReq.getStoreSaleAddress());
        tvBusinessLicenseNum.setText("营业执照号: " + merchantInfoReq.getBussLiceNo());
        tvBusinessLicenseDate.setText("营业执照有效日期: " + CommonUtils.formatDate(merchantInfoReq.getBussLiceNoStartDate(), "yyyy-MM-dd") + "至" + CommonUtils.formatDate(merchantInfoReq.getBussLiceNoEndDate(), "yyyy-MM-dd"));
        tvBankCardNum.setText("结算卡号: " + merchantInfoReq.getBankCard());
        // The sign date is written only when present, so an unsigned request keeps the layout
        // text.
        if (merchantInfoReq.getSignDate() != null) {
            tvSignDate.setText(CommonUtils.formatDate(merchantInfoReq.getSignDate(), "yyyy-MM-dd"));
        }
        setImg(merchantInfoReq.getSignImageUrl(), ivSignImg);
        setImg(merchantInfoReq.getIdCardLegalImageUrlA(), ivIdCardPositive);
        setImg(merchantInfoReq.getIdCardLegalImageUrlB(), ivIdCardBack);
        setImg(merchantInfoReq.getStoreBussImageUrl(), ivMerchantBusinessLicense);
        setImg(merchantInfoReq.getStoreBannerImageUrl(), ivMerchantStoreSignPhoto);
        setImg(merchantInfoReq.getStoreCashierImageUrl(), ivMerchantCashRegister);
        setImg(merchantInfoReq.getStoreCounterImageUrl(), ivCounterPhoto);
        setImg(merchantInfoReq.getIdCardLegalImageUrlC(), ivPersonHandIdCard);
        // Only the bank card and inside-store photos are checked for null here; the other image
        // URLs go straight to setImg.
        if (merchantInfoReq.getBankCardImageUrl() != null) {
            setImg(merchantInfoReq.getBankCardImageUrl(), ivBankCardPhoto);
        }
        if (merchantInfoReq.getStoreInsideImageUrl1() != null) {
            setImg(merchantInfoReq.getStoreInsideImageUrl1(), ivMerchantStorePhoto1);
        }
        // Only a fresh submission stamps the current employee's id and name from preferences onto
        // the request, so reviewed or resubmitted records keep their stored salesman.
        if (status == -1) {
            merchantInfoReq.setSaleManId(String.valueOf(MainSharedPreference.getInstance(mContext).getEmployeeId()));
            merchantInfoReq.setSaleManName(MainSharedPreference.getInstance(mContext).getEmployeeName());
        }
    }

    private void setImg(String url, ImageView iv) {
        // An empty URL is skipped, leaving whatever image the layout holds.
        if (!url.isEmpty()) {
            Glide.with(mContext).load(url).into(iv);
        }
    }

    /**
     * One handler serves the close icon, the commit button and the preview link, branching on the
     * view id.
     */
    @OnClick({R.id.iv_close, R.id.tv_commit, R.id.tv_preview_office})
    public void onClick(View view) {
        NBSActionInstrumentation.onClickEventEnter(view, this);
        switch (view.getId()) {
            case R.id.iv_close:
                // Closing a fresh submission also sets the shared review status to 7 and reopens
                // step 3; for any other status close only finishes.
                finish();
                if (status == -1) {
                    LocalDataUtil.MERCHANT_REVIEW_STATUS = 7;
                    Intent intentPre = new Intent(MerchantIncomingStep4Activity.this, MerchantIncomingStep3Activity.class);
                    startActivity(intentPre);
                }
                break;
            case R.id.tv_preview_office:
                // Passes fileUrl unchanged, so with no fileUrl in the refusal JSON the preview
                // screen gets an empty string.
                Intent intentOffice = new Intent(MerchantIncomingStep4Activity.this, PreviewOfficeFileActivity.class);
                intentOffice.putExtra("office_file_url", fileUrl);
                startActivity(intentOffice);
                break;
            case R.id.tv_commit:
                // Only -1, 0 and 4 have a commit action; every other status falls through with no
                // effect.
                switch (status) {
                    case -1:
                        mPresenter.submitMerchantInfo(merchantInfoReq);
                        break;
                    case 0:
                        // Marking that a declaration exists and setting review status 0 before
                        // opening step 1 lets the earlier steps run as a resubmission of the
                        // refused request.
                        LocalDataUtil.isHasMerchantDec = true;
                        LocalDataUtil.MERCHANT_REVIEW_STATUS = 0;
                        Intent intentFiled = new Intent(MerchantIncomingStep4Activity.this, MerchantIncomingStep1Activity.class);
                        startActivity(intentFiled);
                        finish();
                        break;
                    case 4:
                        Intent intentSign = new Intent(MerchantIncomingStep4Activity.this, SignWebActivity.class);
                        startActivity(intentSign);
                        finish();
                        break;
                }
                break;
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    @Override
    public void uploadPicSuccess(BaseResponseToB<String> baseResponseToB) {
        // Presenter callback after a submit. Any status other than 200 shows the server message
        // and keeps the page open, so the user can tap submit again.
        if (baseResponseToB.status != 200) {
            ToastUtils.showShort(baseResponseToB.message);
        } else {
            LocalDataUtil.isHasMerchantDec = false;
            ToastUtils.showShort("提交成功。");
            // Posts a plain string event; subscribers listening for that exact string refresh
            // their merchant lists.
            EventBus.getDefault().post("Merchant_Info_Refresh");//刷新报单页面
            // Clearing the cached request and resetting the review status to -1 makes the next
            // onboarding start from empty data.
            LocalDataUtil.setMerchantInfoReq(null);
            LocalDataUtil.MERCHANT_REVIEW_STATUS = -1;
            finish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // This and the lifecycle overrides below add only tracing calls around the super
        // implementation, and their behaviour is otherwise inherited.
        NBSActionInstrumentation.onKeyDownAction(keyCode, this.getClass().getName());
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this.getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    protected void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this.getClass().getName());
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    protected void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(this.getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    protected void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());
        super.onStop();
    }

}
