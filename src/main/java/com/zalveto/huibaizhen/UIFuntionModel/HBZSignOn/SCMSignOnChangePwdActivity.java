package com.zalveto.huibaizhen.UIFuntionModel.HBZSignOn;

import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalveto.huibaizhen.R;
import com.zalveto.huibaizhen.UIFuntionModel.AABasic.AABasicActivity;
import com.zalveto.huibaizhen.Utils.StringUtils;
import com.zalveto.huibaizhen.logutil.T;
import com.zalveto.huibaizhen.model.login.ResetPWDRequest;

/**
 * Forgot password (from sign-on): an SMS code to the login phone, then a new password set with
 * that code.
 */
public class SCMSignOnChangePwdActivity extends AABasicActivity implements SCMChangePwdContract.View {

    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_get_code)
    TextView tvGetCode;
    @BindView(R.id.et_new_pwd)
    EditText etNewPwd;
    @BindView(R.id.et_new_pwd_again)
    EditText etNewPwdAgain;

    private SCMChangePwdPresenter presenter;
    private TimeCount time;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scm_sign_on_change_pwd);
        ButterKnife.bind(this);
        tvTitleCenter.setText(R.string.shell_forget_pwd);
        presenter = new SCMChangePwdPresenter(this);
    }

    @OnClick({R.id.iv_click_back, R.id.tv_get_code, R.id.tv_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_click_back:
                finish();
                break;
            case R.id.tv_get_code:
                sendCode();
                break;
            case R.id.tv_confirm:
                resetPwd();
                break;
            default:
                break;
        }
    }

    private void sendCode() {
        String phone = etPhone.getText().toString();
        // The checks run in order: blank, leading 0, then shorter than 11 characters. A longer
        // number passes and goes to the server.
        if (StringUtils.isBlank(phone)) {
            T.showShort(mContext, "请输入登录手机号");
        } else if (phone.startsWith("0")) {
            T.showShort(mContext, "手机号不能以0开头");
        } else if (phone.length() < 11) {
            T.showShort(mContext, "请输入正确的登录手机号");
        } else {
            presenter.sendCode(phone);
            // The button is locked and a 60 s countdown with 1 s ticks starts as soon as the
            // request is sent, before any answer. A failure unlocks it again.
            tvGetCode.setClickable(false);
            time = new TimeCount(60000, 1000, tvGetCode);
            time.start();
        }
    }

    private void resetPwd() {
        String phone = etPhone.getText().toString();
        String code = etCode.getText().toString();
        String pwd = etNewPwd.getText().toString();
        String pwdAgain = etNewPwdAgain.getText().toString();
        if (StringUtils.isBlank(phone)) {
            T.showShort(mContext, "手机号不能为空！");
        } else if (StringUtils.isBlank(code)) {
            T.showShort(mContext, "验证码不能为空！");
        } else if (StringUtils.isBlank(pwd) || StringUtils.isBlank(pwdAgain)) {
            T.showShort(mContext, "密码不能为空");
        } else if (!StringUtils.isSame(pwd, pwdAgain)) {
            T.showShort(mContext, "新密码不相同");
        } else {
            ResetPWDRequest request = new ResetPWDRequest();
            request.setPhone(phone);
            request.setCode(code);
            // Only the password is trimmed; the phone and the code are sent as typed.
            request.setPwd(pwd.trim());
            presenter.resetPwd(request);
        }
    }

    @Override
    public void sendCodeSuccess(String phone) {
    }

    @Override
    public void sendCodeFailure(String result) {
        T.showShort(mContext, result);
        // The timer exists only after a code request passed the local checks.
        if (time != null) {
            time.cancel();
            // cancel stops the ticks without calling onFinish, so it is called here to restore the
            // text, the colour and the click.
            time.onFinish();
        }
    }

    @Override
    public void resetPwdSuccess(Boolean result) {
        // A null result counts as failure.
        if (Boolean.TRUE.equals(result)) {
            T.showShort(mContext, "密码修改成功！");
            finish();
        } else {
            T.showShort(mContext, "密码修改失败");
        }
    }

    @Override
    public void resetPwdFailure(String result) {
        T.showShort(mContext, result);
    }

    @Override
    protected void onDestroy() {
        // The timer is stopped so no tick touches the view after the activity is gone.
        if (time != null) {
            time.cancel();
        }
        // Unsubscribing before super.onDestroy keeps pending requests from calling back into the
        // destroyed view.
        presenter.unsubscribe();
        super.onDestroy();
    }

    class TimeCount extends CountDownTimer {
        TextView textView_timer;

        public TimeCount(long millisInFuture, long countDownInterval, TextView textView_timer) {
            super(millisInFuture, countDownInterval);
            this.textView_timer = textView_timer;
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Shows whole seconds left, rounded down: 59400 ms shows 59.
            textView_timer.setText(getResources().getString(R.string.login_reset_time, millisUntilFinished / 1000));
            textView_timer.setTextColor(Color.parseColor("#75000000"));
        }

        @Override
        public void onFinish() {
            textView_timer.setText(getResources().getString(R.string.login_get_code));
            textView_timer.setTextColor(Color.parseColor("#5a7ae6"));
            // The code button can be pressed again only once the countdown ends or a failure stops
            // it.
            textView_timer.setClickable(true);
        }
    }
}
