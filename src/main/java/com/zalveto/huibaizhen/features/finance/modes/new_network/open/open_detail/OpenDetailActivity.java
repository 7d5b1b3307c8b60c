/*
 * Shows submitted account details together with an outcome panel, chosen from intent extras read
 * in onCreate. onCreate binds views, creates the presenter and reads the extras before initView,
 * which sets panel visibility and either fills the card fields from the cardNo extra or asks the
 * presenter for the data. The presenter answers through openDataResult, which stores and shares
 * the entity and then calls updateView to fill the detail fields. Button clicks navigate onward or
 * request a state reset, whose answer arrives in resetStateResult.
 */
package com.zalveto.huibaizhen.features.finance.modes.new_network.open.open_detail;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalveto.huibaizhen.MainSharedPreference;
import com.zalveto.huibaizhen.R;
import com.zalveto.huibaizhen.UIFuntionModel.AABasic.AABasicActivity;
import com.zalveto.huibaizhen.Utils.ActivityControlUtils;
import com.zalveto.huibaizhen.Utils.ym.YMUtils;
import com.zalveto.huibaizhen.features.finance.modes.bank.BankFunctionActivity;
import com.zalveto.huibaizhen.features.finance.modes.new_network.open.CommonDataUtil;
import com.zalveto.huibaizhen.features.finance.modes.new_network.open.OpenDataEntity;
import com.zalveto.huibaizhen.features.finance.modes.new_network.open.RequestOpenDataEntity;
import com.zalveto.huibaizhen.features.finance.modes.new_network.open.bind_bank.BindBankCardActivity;
import com.zalveto.huibaizhen.features.finance.modes.new_network.open.identity_verification.IdentityVerificationActivity;
import com.zalveto.huibaizhen.features.finance.modes.new_network.query.account_info.AccountInfoActivity;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

@NBSInstrumented
public class OpenDetailActivity extends AABasicActivity implements OpenDetailContract.OpenDetailView {

    public NBSTraceUnit _nbs_trace;

    @BindView(R.id.tv_account_name)
    TextView tvAccountName;
    @BindView(R.id.tv_identtify_no)
    TextView tvIdenttifyNo;
    @BindView(R.id.tv_people_name)
    TextView tvPeopleName;
    @BindView(R.id.tv_bank_no)
    TextView tvBankNo;
    @BindView(R.id.tv_select_bank)
    TextView tvSelectBank;
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_occupation)
    TextView tvOccupation;
    @BindView(R.id.tv_industry)
    TextView tvIndustry;
    @BindView(R.id.ll_fail_or_check)
    LinearLayout llFailOrCheck;
    @BindView(R.id.ll_success)
    LinearLayout llSuccess;
    @BindView(R.id.ll_fail_reason)
    LinearLayout llFailReason;
    @BindView(R.id.tv_fail_reason)
    TextView tvFailReason;
    @BindView(R.id.tv_again_input)
    TextView tvAgainInput;
    @BindView(R.id.ll_checking)
    LinearLayout llChecking;
    @BindView(R.id.tv_back_home)
    TextView tvBackHome;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_code1)
    TextView tvCode1;
    @BindView(R.id.tv_code2)
    TextView tvCode2;
    @BindView(R.id.tv_code3)
    TextView tvCode3;
    @BindView(R.id.tv_code4)
    TextView tvCode4;
    @BindView(R.id.tv_code5)
    TextView tvCode5;
    @BindView(R.id.tv_bank_cardno)
    TextView tvBankCardno;

    /**
     * Read from the enterState extra, 0 when absent; the code acts on 1, 2 and 3, and any other
     * value shows the review/failure container with its children as laid out.
     */
    private int operateState;
    /**
     * Shown as the failure reason only when operateState is 2 and the data has arrived.
     */
    private String message;
    private OpenDetailPresenter presenter;
    private String userId;
    /**
     * Read from the enterType extra, 0 when absent; 5 enables the card and phone fields and the
     * local card path, while 4, 5 and 6 decide what the retry button does.
     */
    private int enterType;
    /**
     * Null until openDataResult; updateView does nothing while it is null.
     */
    private OpenDataEntity entity;
    /**
     * Used only on the state 1, type 5 path, where no network fetch is made.
     */
    private String cardNo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Tracing starts before super.onCreate and is closed by activityCreateEndIns at the end of
        // this method.
        NBSTraceEngine.startTracing(this.getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_open_detail);
        // Binding must come before initView, which touches the bound views.
        ButterKnife.bind(this);
        presenter = new OpenDetailPresenter(this);
        Intent intent = getIntent();
        operateState = intent.getIntExtra("enterState", 0);
        enterType = intent.getIntExtra("enterType", 0);
        message = intent.getStringExtra("message");
        cardNo = intent.getStringExtra("cardNo");
        initView();
        NBSAppInstrumentation.activityCreateEndIns();
    }

    private void initView() {
        // Panel visibility is set first, from operateState alone, before any data exists.
        showAndHidenView();
        // userId is read here and later used both for the data request and for the reset request
        // from the retry button.
        userId = MainSharedPreference.getInstance(getApplicationContext()).getUserId();
        // YMUtils.openPage is called with fixed codes for state 2 reached with enterType 5; state
        // 1 with type 5 uses other codes below.
        if (operateState == 2 && enterType == 5) {
            YMUtils.openPage("24", "64");
        }
        if (operateState == 1 && enterType == 5) {
            YMUtils.openPage("24", "62");
            // A 19-character number is split 4-4-4-4-3: 6222021234567890123 gives 6222, 0212,
            // 3456, 7890 and 123, and the combined field reads 6222 0212 3456 7890 123. Any other
            // length leaves these fields unchanged; cardNo must be non-null on this path.
            if (cardNo.length() == 19) {
                String code1 = cardNo.substring(0, 4);
                String code2 = cardNo.substring(4, 8);
                String code3 = cardNo.substring(8, 12);
                String code4 = cardNo.substring(12, 16);
                String code5 = cardNo.substring(16);
                tvCode1.setText(code1);
                tvCode2.setText(code2);
                tvCode3.setText(code3);
                tvCode4.setText(code4);
                tvCode5.setText(code5);
                tvBankCardno.setText(code1 + " " + code2 + " " + code3 + " " + code4 + " " + code5);
            }
        } else {
            //联网 查询数据
            RequestOpenDataEntity entity = new RequestOpenDataEntity(userId, "FX");
            // Every combination except state 1 with type 5 fetches the data, so updateView runs
            // only once the presenter calls openDataResult.
            presenter.getOpenData(entity);
        }
    }

    private void updateView() {
        if (entity != null) {
            tvAccountName.setText(entity.getAccountName());
            String idCard = entity.getIdCard();
            if (!TextUtils.isEmpty(idCard)) {
                // IDs longer than 8 characters keep the first 4 and last 4 around ten stars, so
                // ABCDEFGHIJKLMNOPQR becomes ABCD**********OPQR; shorter ones show in full, and an
                // empty one leaves the field untouched.
                if (idCard.length() > 8) {
                    String s = idCard.substring(0, 4) + "**********" + idCard.substring(idCard.length() - 4);
                    tvIdenttifyNo.setText(s);
                }else {
                    tvIdenttifyNo.setText(idCard);
                }
            }

            // Province, city and county are joined with commas, e.g. parts A, B and C show as
            // A,B,C.
            tvArea.setText(entity.getProvinceName() + "," + entity.getCityName() + "," + entity.getCountyName());
            tvAddress.setText(entity.getAddress());
            tvOccupation.setText(entity.getOneCategoryName());
            tvIndustry.setText(entity.getTwoCategoryName());
            // Only enterType 5 fills the holder name, card number, bank and phone fields.
            if (enterType == 5) {
                tvPeopleName.setText(entity.getAccountName());
                String cardNumber = entity.getCardNumber();
                if (!TextUtils.isEmpty(cardNumber)) {
                    if (cardNumber.length() > 8) {
                        // Card numbers over 8 characters keep the first 5 and last 3:
                        // 6222021234567890123 shows as 62220**********123.
                        String s1 = cardNumber.substring(0, 5) + "**********" + cardNumber.substring(cardNumber.length() - 3);
                        tvBankNo.setText(s1);

                    }else {
                        tvBankNo.setText(cardNumber);
                    }
                }
                tvSelectBank.setText(entity.getBindingBank());
                String phone = entity.getPhone();
                if (!TextUtils.isEmpty(phone)) {
                    if (phone.length() > 8) {
                        // Phone numbers over 8 characters keep the first 3 and last 4 around four
                        // stars, so 12345678901 shows as 123****8901.
                        String s1 = phone.substring(0, 3) + "****" + phone.substring(phone.length() - 4);
                        tvPhone.setText(s1);

                    }else {
                        tvPhone.setText(phone);
                    }
                }
            }

            // The message extra fills the failure reason only in state 2, after the data has
            // arrived.
            if (operateState == 2) {
                tvFailReason.setText(message);
            }
        }
    }

    private void showAndHidenView() {
        if (operateState == 1) { //成功
            llFailOrCheck.setVisibility(View.GONE);
            llSuccess.setVisibility(View.VISIBLE);
        } else { //审核中或者失败
            llFailOrCheck.setVisibility(View.VISIBLE);
            llSuccess.setVisibility(View.GONE);
            // State 3 shows the waiting panel and the home button, state 2 shows the reason and
            // the retry button, and any other non-1 state leaves these four views as laid out.
            if (operateState == 3) { //审核中
                llChecking.setVisibility(View.VISIBLE);
                tvBackHome.setVisibility(View.VISIBLE);
                llFailReason.setVisibility(View.GONE);
                tvAgainInput.setVisibility(View.GONE);
            } else if (operateState == 2) { //失败
                llChecking.setVisibility(View.GONE);
                tvBackHome.setVisibility(View.GONE);
                llFailReason.setVisibility(View.VISIBLE);
                tvAgainInput.setVisibility(View.VISIBLE);
            }
        }
    }

    @OnClick({R.id.iv_click_back, R.id.tv_again_input, R.id.tv_back_home, R.id.tv_look_account})
    public void onClick(View view) {
        // Instrumentation enter and exit wrap the switch; every case breaks, so the exit call runs
        // unless a case throws.
        NBSActionInstrumentation.onClickEventEnter(view, this);
        Intent intent;
        switch (view.getId()) {
            case R.id.iv_click_back:
                finish();
                break;
            case R.id.tv_look_account:
                YMUtils.operateEventClick("event_click_examine_account_page", "24", "62");
                intent = new Intent(OpenDetailActivity.this, AccountInfoActivity.class);
                startActivity(intent);
                // ActivityControlUtils.finishAllOpenActivity is called after the account screen
                // has been started.
                ActivityControlUtils.finishAllOpenActivity();
                break;

            case R.id.tv_back_home:
                intent = new Intent(OpenDetailActivity.this, BankFunctionActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_again_input:
                // Types 4 and 5 ask the presenter to reset the state and move on only in
                // resetStateResult; type 6 goes straight to BindBankCardActivity; any other type
                // makes this button do nothing.
                if (enterType == 4 || enterType == 5) {
                    RequestResetEntity entity = new RequestResetEntity(userId, "FX");
                    presenter.resetState(entity);
                } else if (enterType == 6) {
                    intent = new Intent(OpenDetailActivity.this, BindBankCardActivity.class);
                    startActivity(intent);
                }
                break;
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    @Override
    public void openDataResult(OpenDataEntity entity) {
        this.entity = entity;
        // The entity is kept both in this field and in the CommonDataUtil singleton before the
        // views are filled.
        CommonDataUtil.getInstance().setOpenDataEntity(entity);
        updateView();
    }

    @Override
    public void resetStateResult() {
        // Answer to the resetState request sent from the retry button; opens
        // IdentityVerificationActivity without finishing this screen.
        Intent intent = new Intent(OpenDetailActivity.this, IdentityVerificationActivity.class);
        startActivity(intent);
    }

    /**
     * This and the lifecycle overrides below keep the default behaviour and only add
     * instrumentation hooks around it.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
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
