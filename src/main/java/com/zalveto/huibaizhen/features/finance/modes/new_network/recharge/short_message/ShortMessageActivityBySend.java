/*
 * Confirms a recharge, withdrawal or bank-card rebind with an SMS code, the case being picked by
 * the "type" intent extra ("recharge", "withdrawal" or "change_bind"). onCreate reads the extras,
 * then initView shows the masked phone number and sendCode at once asks the presenter for a code
 * while a 60-second TimeCount keeps the get-code control unclickable. The presenter answers
 * through the ShortMessageView1 callbacks: sendMessageResult stores messageId and orderNo, which
 * checkParams needs before it sends the type-specific confirm request. handleResult and
 * bindBankResult then open RemindActivity for a success (or, for recharge and withdrawal, a
 * pending review) and otherwise show a toast.
 */
package com.zalveto.huibaizhen.features.finance.modes.new_network.recharge.short_message;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.zalveto.huibaizhen.MainSharedPreference;
import com.zalveto.huibaizhen.R;
import com.zalveto.huibaizhen.UIFuntionModel.AABasic.AABasicActivity;
import com.zalveto.huibaizhen.Utils.ym.YMUtils;
import com.zalveto.huibaizhen.features.finance.modes.new_network.open.CommonDataUtil;
import com.zalveto.huibaizhen.features.finance.modes.new_network.open.OpenDataEntity;
import com.zalveto.huibaizhen.features.finance.modes.new_network.open.short_message.SendCodeResponseEntity;
import com.zalveto.huibaizhen.features.finance.modes.new_network.recharge.RechargeStateEnum;
import com.zalveto.huibaizhen.features.finance.modes.new_network.recharge.remind.RemindActivity;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

/**
 * 确认短信验证码页面，充值、提现和换绑卡公用。
 **/
@NBSInstrumented
public class ShortMessageActivityBySend extends AABasicActivity implements ShortMessageContract.ShortMessageView1 {

    public NBSTraceUnit _nbs_trace;
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.tv_getcode)
    TextView tvGetCode;
    @BindView(R.id.et_code)
    EditText et_code;
    /**
     * Account id read from shared preferences in initView and sent as accountId in every request
     * this screen builds.
     */
    private String userId;

    private String phone;
    private TimeCount time;

    private ShortMessagePrsenter1 presenter;

    /**
     * Set by sendMessageResult from the latest code reply; checkParams refuses to confirm while
     * this or orderNo is empty, so a confirm carries the ids from a code reply that actually
     * arrived.
     */
    private String messageId;
    private String orderNo;
    /**
     * Filled only for "recharge" and "withdrawal"; sent as amount with the code request, as
     * tradeAmount on confirm, and passed on to RemindActivity.
     */
    private String price;
    private String type;
    /**
     * cardNo and bankName are filled only for "change_bind": cardNo goes with the code request,
     * bankName with the confirm request.
     */
    private String cardNo;
    private String bankName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(this.getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_short_message_recharge);
        // Views must be bound here, before initView writes tv_phone, or those fields would still
        // be null.
        ButterKnife.bind(this);
        // The presenter has to exist before initView, because initView ends by calling sendCode,
        // which uses it.
        presenter = new ShortMessagePrsenter1(this);
        Intent intent = getIntent();
        type = intent.getStringExtra("type");
        if ("recharge".equals(type) || "withdrawal".equals(type)) {
            price = intent.getStringExtra("price");
        }
        if ("change_bind".equals(type)) {
            cardNo = intent.getStringExtra("cardNo");
            bankName = intent.getStringExtra("bankName");
        }
        // Page-open analytics keyed by type; any other type logs no page.
        if ("recharge".equals(type)) {
            YMUtils.openPage("25", "66");
        } else if ("withdrawal".equals(type)) {
            YMUtils.openPage("26", "70");
        } else if ("change_bind".equals(type)) {
            YMUtils.openPage("27", "75");
        }
        initView();
        NBSAppInstrumentation.activityCreateEndIns();
    }

    private void initView() {
        userId = MainSharedPreference.getInstance(getApplicationContext()).getUserId();
        OpenDataEntity entity = CommonDataUtil.getInstance().getOpenDataEntity();
        this.phone = entity.getPhone();
        if (!TextUtils.isEmpty(phone)) {
            // An 11-character number keeps its first 3 and last 4 characters: "13812345678"
            // becomes "138****5678". Other lengths are shown unmasked, and an empty phone leaves
            // the view as laid out.
            if (phone.length() == 11) {
                String phone1 = phone.substring(0, 3);
                String phone2 = phone.substring(7, phone.length());
                String phone3 = phone1 + "****" + phone2;
                tv_phone.setText(phone3);
            } else {
                tv_phone.setText(phone);
            }
        }
        sendCode();
    }

    /**
     * Builds the code request for the current type: kind 1 with the amount for recharge, 2 with
     * the amount for withdrawal, 3 with the card number for change_bind; any other type sends it
     * with none of these set.
     */
    private void sendCode() {
        ShortMessageRequestEntity entity = new ShortMessageRequestEntity();
        entity.setAccountId(userId);
        entity.setAccountType("FX");
        switch (type) {
            case "recharge":
                YMUtils.operateEventClick("event_get_code_page", "25", "66");
                entity.setType(1);
                entity.setAmount(price);
                break;
            case "withdrawal":
                YMUtils.operateEventClick("event_get_code_page", "26", "70");
                entity.setType(2);
                entity.setAmount(price);
                break;
            case "change_bind":
                YMUtils.operateEventClick("event_get_code_page", "27", "75");
                entity.setType(3);
                entity.setCard(cardNo);
                break;
        }
        // The request is asynchronous, so the countdown starts without waiting for the reply; a
        // rejected reply stops it early through sendMessageFailResult.
        presenter.sendMessage(entity);
        // Cancel any earlier timer so an older countdown stops writing to tvGetCode before the new
        // one starts.
        if (time != null) {
            time.cancel();
        }
        tvGetCode.setClickable(false);
        // 60000 ms in total with a tick every 1000 ms, so the label counts down in seconds until
        // onFinish restores it.
        time = new TimeCount(60000, 1000, tvGetCode);
        time.start();//开始计时

    }


    /**
     * Stops the countdown early. CountDownTimer.cancel does not call onFinish, so it is called
     * here directly to restore the label and make the control clickable again; if no timer was
     * ever started nothing changes.
     */
    private void endTimeDown() {
        if (time != null) {
            tvGetCode.setEnabled(true);
            time.cancel();
            time.onFinish();
        }
    }
    /**
     * Inner (non-static) timer so onFinish can read the activity's resources; it drives whatever
     * TextView it is given.
     */
    class TimeCount extends CountDownTimer {

        TextView textView_timer;

        public TimeCount(long millisInFuture, long countDownInterval, TextView textView) {
            super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
            this.textView_timer = textView;
        }

        @Override
        public void onFinish() {//计时完毕时触发
            textView_timer.setText(getResources().getString(R.string.login_get_code));
            textView_timer.setClickable(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {//计时过程显示
            // Integer division drops the fraction: 59500 ms left shows "59s".
            int time = (int) (millisUntilFinished / 1000);
            textView_timer.setText(time + "s");
        }
    }

    @OnClick({R.id.iv_click_back, R.id.tv_getcode, R.id.tv_sure})
    public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        switch (v.getId()) {
            case R.id.iv_click_back://返回
                finish();
                break;
            case R.id.tv_sure://确认
                checkParams();
                break;
            // Each tap sends a new code and starts a new TimeCount; sendCode cancels the earlier
            // timer and keeps the control unclickable until the countdown ends.
            case R.id.tv_getcode:
                sendCode();
                break;
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    /**
     * Checks run in this order: an empty code shows a toast, then a missing messageId or orderNo
     * asks the user to request a code first, and only then is the type-specific request sent; an
     * unknown type sends nothing.
     */
    private void checkParams() {
        String msgCode = et_code.getText().toString();
        if (TextUtils.isEmpty(msgCode)) {
            ToastUtils.showShort("验证码不能为空");
            return;
        }
        if (TextUtils.isEmpty(messageId) || TextUtils.isEmpty(orderNo)) {
            ToastUtils.showShort("需要先获取验证码");
            return;
        }
        switch (type) {
            case "recharge":
                checkRecharge();
                break;
            case "withdrawal":
                checkWithdrawal();
                break;
            case "change_bind":
                checkBindBank();
                break;
        }
    }

    /**
     * The card number is not set here; it was sent with the code request in sendCode.
     */
    private void checkBindBank() {
        BindBankRequestEntity entity = new BindBankRequestEntity();
        entity.setAccountId(userId);
        entity.setAccountType("FX");
        entity.setMsgCode(et_code.getText().toString());//短信验证码
        entity.setMsgCodeId(messageId);//短信验证 码id
        entity.setOrderNo(orderNo);//订单号
        entity.setBankName(bankName);
        presenter.bindBank(entity);
    }

    /**
     * Built the same way as checkRecharge; only the presenter call differs.
     */
    private void checkWithdrawal() {
        RechargeRequestEntity entity = new RechargeRequestEntity();
        entity.setAccountId(userId);
        entity.setAccountType("FX");
        entity.setMsgCode(et_code.getText().toString());//短信验证码
        entity.setMsgCodeId(messageId);//短信验证 码id
        entity.setOrderNo(orderNo);//订单号
        entity.setTradeAmount(price);//提现金额
        presenter.withdrawal(entity);
    }

    private void checkRecharge() {
        RechargeRequestEntity entity = new RechargeRequestEntity();
        entity.setAccountId(userId);
        entity.setAccountType("FX");
        entity.setMsgCode(et_code.getText().toString());//短信验证码
        entity.setMsgCodeId(messageId);//短信验证 码id
        entity.setOrderNo(orderNo);//订单号
        entity.setTradeAmount(price);//充值金额
        presenter.recharge(entity);
    }

    @Override
    public void sendMessageResult(SendCodeResponseEntity result) {
        // A null result leaves the earlier ids as they were.
        if (result != null) {
            messageId = result.getMsgCodeId();
            orderNo = result.getOrderNo();//获取订单号
        }
    }

    @Override
    public void sendMessageFailResult() {
        // Ending the countdown lets the user ask for a new code straight away instead of waiting
        // out the 60 seconds.
        endTimeDown();
    }

    @Override
    public void rechargeResult(RechargeResponseEntity result) {
        handleResult(result);
    }

    @Override
    public void withdrawalResult(RechargeResponseEntity result) {
        handleResult(result);
    }

    /**
     * Shared by recharge and withdrawal. SUCCESS and CHECKING both open RemindActivity with price,
     * type and status, but only SUCCESS logs the success page; FAIL shows the first error's
     * message; a null result or any other status does nothing.
     */
    private void handleResult(RechargeResponseEntity result) {
        if (result != null) {
            int status = result.getResult().getStatus();
            if (status == RechargeStateEnum.SUCCESS.getCode() || status == RechargeStateEnum.CHECKING.getCode()) {//成功或审核中
                if (status == RechargeStateEnum.SUCCESS.getCode()) {
                    if ("recharge".equals(type)) {
                        YMUtils.openPage("25", "67");
                    } else if ("withdrawal".equals(type)) {
                        YMUtils.openPage("26", "71");
                    }
                }
                Intent intent = new Intent(this, RemindActivity.class);
                intent.putExtra("price", price);
                intent.putExtra("enterType", type);
                intent.putExtra("state", status);
                startActivity(intent);
            } else if (status == RechargeStateEnum.FAIL.getCode()) {//失败
                if ("recharge".equals(type)) {
                    YMUtils.openPage("25", "68");
                } else if ("withdrawal".equals(type)) {
                    YMUtils.openPage("26", "72");
                }
                ToastUtils.showShort(result.getErrors().get(0).getMessage());
            }
        }
    }

    private void clearUiState() {
        et_code.setText("");
        messageId = "";
        orderNo = "";
    }

    /**
     * Status 200 alone counts as success here, and RemindActivity gets the card number with
     * SUCCESS as state. Any other status logs the failure page and shows the server message.
     */
    @Override
    public void bindBankResult(int status, String message) {
        if (status == 200) {
            YMUtils.openPage("27", "76");
            Intent intent = new Intent(this, RemindActivity.class);
            intent.putExtra("cardNo", cardNo);
            intent.putExtra("enterType", type);
            intent.putExtra("state", RechargeStateEnum.SUCCESS.getCode());
            startActivity(intent);
        } else {
            YMUtils.openPage("27", "77");
            ToastUtils.showShort(message);
        }
    }


    /**
     * This override and the lifecycle ones below only add instrumentation calls around the super
     * call.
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
