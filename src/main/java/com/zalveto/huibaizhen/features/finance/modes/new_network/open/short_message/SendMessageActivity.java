/*
 * Runs the SMS step of account opening: it shows a masked phone number, requests a verification
 * code, then submits the typed code in a bind request. Both requests go through
 * SendMessagePresenter, which answers through sendMessageResult, sendMessageFailResult and
 * bindBankResult. Order matters: a code must be requested and its id stored in messageId before
 * toNext will submit. Both actions need the agreement box ticked; otherwise a consent dialog ticks
 * the box on confirmation and resumes the action. Bind outcomes open OpenDetailActivity with
 * extras that describe the result.
 */
package com.zalveto.huibaizhen.features.finance.modes.new_network.open.short_message;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.zalveto.huibaizhen.MainSharedPreference;
import com.zalveto.huibaizhen.R;
import com.zalveto.huibaizhen.UIFuntionModel.AABasic.AABasicActivity;
import com.zalveto.huibaizhen.Utils.ActivityControlUtils;
import com.zalveto.huibaizhen.Utils.ym.YMUtils;
import com.zalveto.huibaizhen.features.finance.dialog.ShortMessageAgreementDialog;
import com.zalveto.huibaizhen.features.finance.modes.new_network.open.CommonDataUtil;
import com.zalveto.huibaizhen.features.finance.modes.new_network.open.OpenDataEntity;
import com.zalveto.huibaizhen.features.finance.modes.new_network.open.OpenStateEnum;
import com.zalveto.huibaizhen.features.finance.modes.new_network.open.look_agree.LookAgreeActivity;
import com.zalveto.huibaizhen.features.finance.modes.new_network.open.open_detail.OpenDetailActivity;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

@NBSInstrumented
public class SendMessageActivity extends AABasicActivity implements SendMessageContract.SendMessageView {

    public NBSTraceUnit _nbs_trace;
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_get_code)
    TextView tvGetCode;
    @BindView(R.id.cb_agreement)
    CheckBox cb_agreement;
    private String phone;
    private SendMessagePresenter presenter;
    private String userId;
    /**
     * Null until the first code request. endTimeDown relies on that null to tell whether a
     * countdown was ever started.
     */
    private TimeCount time;
    /**
     * Id of the last code sent, filled by sendMessageResult. toNext refuses to submit while it is
     * empty.
     */
    private String messageId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(this.getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_short_message);
        ButterKnife.bind(this);
        ActivityControlUtils.addOpenActivity(this);
        presenter = new SendMessagePresenter(this);
        // Read once here. Both the code request and the bind request send this id.
        userId = MainSharedPreference.getInstance(getApplicationContext()).getUserId();

        YMUtils.openPage("24","61");
        initView();
        NBSAppInstrumentation.activityCreateEndIns();
    }

    private void initView() {
        // The phone number comes from the shared CommonDataUtil data, not from the intent extras.
        OpenDataEntity entity = CommonDataUtil.getInstance().getOpenDataEntity();
        phone = entity.getPhone();



        // Only an 11-character number is masked and shown. It keeps the first three and the last
        // four characters, so 12345678901 becomes 123****8901. Any other length leaves the label
        // as laid out.
        if (!TextUtils.isEmpty(phone) && phone.length() == 11) {
            String newPhone = phone.substring(0, 3) + "****" + phone.substring(7);
            tv_phone.setText(newPhone);
        }
    }

    /**
     * Both personal agreement links open the same page. The get-code and confirm buttons share one
     * gate: if the agreement box is unticked, the consent dialog opens with type 1 or 2 so the
     * right action resumes afterwards.
     */
    @OnClick({R.id.tv_personal_agree, R.id.tv_bank_agree, R.id.tv_account_agree, R.id.iv_click_back, R.id.tv_personal_agree1, R.id.tv_get_code, R.id.tv_sure})
    public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        switch (v.getId()) {
            case R.id.iv_click_back:
                finish();
                break;
            case R.id.tv_personal_agree:  //授权书
                intentAgree("https://files.example/privateFile/xinwang/shouquan.html");
                break;
            case R.id.tv_personal_agree1:  //授权书
                intentAgree("https://files.example/privateFile/xinwang/shouquan.html");
                break;
            case R.id.tv_bank_agree:
                intentAgree("https://files.example/privateFile/xinwang/zhifuxieyi.html");
                break;
            case R.id.tv_account_agree:
                intentAgree("https://files.example/privateFile/xinwang/xieyi.html");
                break;
            case R.id.tv_get_code:  //获取验证码
                if (cb_agreement.isChecked()) {
                    sendCode();
                }else{
                    showTitleDialog(1);
                }
                break;
            case R.id.tv_sure:  //确定
                if (cb_agreement.isChecked()) {
                    toNext();
                }else{
                    showTitleDialog(2);
                }
                break;
            default:
                break;
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    private void intentAgree(String url) {
        Intent intent = new Intent(this, LookAgreeActivity.class);
        // LookAgreeActivity reads the page address from the url extra.
        intent.putExtra("url", url);
        startActivity(intent);
    }

    private void sendCode() {
        YMUtils.operateEventClick("event_get_code_page","24","61");
        SendMessageRequestEntity entity = new SendMessageRequestEntity(userId, "FX",0);
        presenter.sendMessage(entity);
        // The button is disabled and the 60-second countdown, ticking each second, starts before
        // any reply arrives. If sending fails, sendMessageFailResult ends the countdown early.
        tvGetCode.setEnabled(false);
        time = new TimeCount(60000, 1000, tvGetCode);
        time.start();
    }
    public void showTitleDialog(final int type) {
        // On confirm the box is ticked first, so later taps pass the gate without the dialog. Type
        // 1 resumes sendCode, and any other value resumes toNext.
        final ShortMessageAgreementDialog loginQuitDialog= new ShortMessageAgreementDialog(this);
        loginQuitDialog.showDialog();
        loginQuitDialog.setOnSureClickListener(new ShortMessageAgreementDialog.OnSureClickListener() {
            @Override
            public void onSure() {
                cb_agreement.setChecked(true);
                if(type==1){
                    sendCode();
                }else{
                    toNext();
                }
            }
        });
    }

    public void toNext() {
        String message = etCode.getText().toString();
        // The checks run in this order: an empty code is reported before a missing message id. A
        // user who types a code without ever requesting one sees the second message.
        if (TextUtils.isEmpty(message)) {
            ToastUtils.showShort("验证码不能为空");
            return;
        }
        if (TextUtils.isEmpty(messageId)) {
            ToastUtils.showShort("需要先获取验证码");
            return;
        }
        RequestBindBankEntity entity = new RequestBindBankEntity(userId, "FX", message, messageId);
        presenter.requestBindBank(entity);
    }

    /**
     * Does nothing if no countdown was started. cancel stops further ticks but does not call
     * onFinish, so onFinish is called directly to restore the label and re-enable the button.
     */
    private void endTimeDown() {
        if (time != null) {
            tvGetCode.setEnabled(true);
            time.cancel();
            time.onFinish();
        }
    }

    @Override
    public void sendMessageResult(SendCodeResponseEntity entity) {
        // A null reply leaves any earlier messageId in place, so a later submit would use the
        // previous code's id.
        if (entity != null) {
            messageId = entity.getMsgCodeId();

        }
    }

    @Override
    public void sendMessageFailResult() {

        endTimeDown();
    }

    @Override
    public void bindBankResult(BindBankResponseEntitty entitty) {
        YMUtils.operateEventClick("event_click_confirm_page","24","61");
        if (entitty != null) {
            int status = entitty.getResult().getStatus();
            if (status == OpenStateEnum.BIND_FAIL.getCode()) {
                Intent intent = new Intent(this, OpenDetailActivity.class);
                intent.putExtra("enterType", 6);
                intent.putExtra("enterState", 2);
                intent.putExtra("cardNo", "");
                intent.putExtra("message", entitty.getErrors().get(0).getMessage());
                startActivity(intent);
            } else if (status == OpenStateEnum.OK.getCode()) {
                Intent intent = new Intent(this, OpenDetailActivity.class);
                intent.putExtra("enterType", 5);
                intent.putExtra("enterState", 1);
                intent.putExtra("cardNo", entitty.getResult().getCardNumber());
                intent.putExtra("message", "");
                startActivity(intent);
            } else if (status == OpenStateEnum.FAIL.getCode()) {
                Intent intent = new Intent(this, OpenDetailActivity.class);
                intent.putExtra("enterType", 5);
                intent.putExtra("enterState", 2);
                intent.putExtra("cardNo", "");
                intent.putExtra("message", entitty.getErrors().get(0).getMessage());
                startActivity(intent);
            }
        }
    }


    /**
     * An inner class rather than a static one, so onFinish can read the activity's resources for
     * the default label.
     */
    class TimeCount extends CountDownTimer {
        TextView textView_timer;

        public TimeCount(long millisInFuture, long countDownInterval, TextView textView_timer) {
            super(millisInFuture, countDownInterval);

            this.textView_timer = textView_timer;
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division truncates, so 59400 ms remaining shows as 59s.
            int s = (int) (millisUntilFinished / 1000);
            this.textView_timer.setText(s + "s");
        }

        @Override
        public void onFinish() {
            // Reached both when the 60 seconds run out and through endTimeDown after a cancel.
            this.textView_timer.setText(getResources().getString(R.string.login_get_code));
            this.textView_timer.setEnabled(true);
            this.textView_timer.setClickable(true);
        }
    }

    /**
     * Each key and lifecycle override only reports to the instrumentation around the super call,
     * so the base behaviour is unchanged.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation.onKeyDownAction(keyCode,this.getClass().getName());
        return super.onKeyDown(keyCode, event);
        }

@Override
protected void onRestart() {
        com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation.activityRestartBeginIns(this.getClass().getName());
        super.onRestart();
        com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation.activityRestartEndIns();
        }

@Override
protected void onResume() {
        com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation.activityResumeBeginIns(this.getClass().getName());
        super.onResume();
        com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation.activityResumeEndIns();
        }

@Override
protected void onStart() {
        com.networkbench.agent.impl.background.NBSApplicationStateMonitor.getInstance().activityStarted(this.getClass().getName());
        super.onStart();
        com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation.activityStartEndIns();
        }

@Override
protected void onStop() {
        com.networkbench.agent.impl.background.NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());
        super.onStop();
        }
        }
