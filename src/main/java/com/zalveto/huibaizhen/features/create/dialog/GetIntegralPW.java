/*
 * Shows a popup for confirming a points action with an SMS code, listing the client's name, points
 * and masked phone. The get-code button starts a 60-second countdown on a main-thread Handler and
 * asks the caller to send a code. The confirm button checks the entered code before passing phone
 * and code to the GetIntegralPWInterface. dismiss stops any pending countdown tick.
 */
package com.zalveto.huibaizhen.features.create.dialog;

import android.app.Activity;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.zalveto.huibaizhen.R;
import com.zalveto.huibaizhen.features.merchantincoming.dialog.BasePWUtil;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

/**
 * 类描述：积分兑换或签到获取手机验证码界面
 */
@NBSInstrumented
public class GetIntegralPW extends BasePWUtil implements View.OnClickListener {
    TextView tvClientName;
    TextView tvIntegralNum;
    TextView tvClientPhone;
    EditText etVerificationCode;
    TextView tvGetVerificationCode;
    TextView tvCancel;
    TextView tvConfirm;
    /**
     * Bound to the thread that creates the instance; the countdown runs on it.
     */
    private Handler mHandler = new Handler();
    /**
     * Seconds left in the resend countdown. It is put back to 60 when a countdown ends.
     */
    private int time = 60;
    private String phoneNum;

    /**
     * Builds and shows the popup only while popupWindow is null. A repeat call on a live popup
     * does nothing, so the phone and callback from the first call stay in use.
     */
    public void accountPopupWindowShow(Activity mContext, String clientName, String integral, String clientPhone, GetIntegralPWInterface getIntegralPWInterface) {
        if (popupWindow == null) {
            this.getIntegralPWInterface = getIntegralPWInterface;
            phoneNum = clientPhone;
            //初始化pw的各种属性、监听、pw中控件
            View popupWindow_view = super.createPWView(mContext, R.layout.dialog_get_use_integral);
            tvClientName = popupWindow_view.findViewById(R.id.tv_client_name);
            tvIntegralNum = popupWindow_view.findViewById(R.id.tv_integral_num);
            tvClientPhone = popupWindow_view.findViewById(R.id.tv_client_phone);
            etVerificationCode = popupWindow_view.findViewById(R.id.et_verification_code);
            tvGetVerificationCode = popupWindow_view.findViewById(R.id.tv_get_verification_code);
            tvCancel = popupWindow_view.findViewById(R.id.tv_cancel);
            tvConfirm = popupWindow_view.findViewById(R.id.tv_confirm);

            tvGetVerificationCode.setOnClickListener(this);
            tvCancel.setOnClickListener(this);
            tvConfirm.setOnClickListener(this);

            tvClientName.setText(clientName);
            tvIntegralNum.setText(integral);
            tvClientPhone.setText(hidePhone(clientPhone));
            setBackgroundAlpha();
            popupWindow.showAtLocation(popupWindow.getContentView(), Gravity.CENTER, 0, 0);
        }
    }

    @Override
    public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        switch (v.getId()) {
            case R.id.tv_get_verification_code:
                //点击获取验证码按钮
                mHandler.post(runnable);
                // The button stays unclickable until the countdown reaches zero, so a second
                // countdown cannot start meanwhile.
                tvGetVerificationCode.setClickable(false);
                getIntegralPWInterface.onGetCode(phoneNum);
                break;
            case R.id.tv_cancel:  // 取消按钮
                //点击取消
                dismiss();
                break;
            case R.id.tv_confirm: // 确定按钮
                //点击确认积分
                String code = etVerificationCode.getText().toString();
                if (TextUtils.isEmpty(code)) {
                    ToastUtils.showShort("请输入验证码！");
                    NBSActionInstrumentation.onClickEventExit();
                    return;
                }
                // Only a minimum length of 4 is checked; longer codes pass unchanged.
                if (code.length() < 4) {
                    ToastUtils.showShort("验证码格式不正确！");
                    NBSActionInstrumentation.onClickEventExit();
                    return;
                }
                getIntegralPWInterface.onConfirm(phoneNum, code);
                break;
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    public interface GetIntegralPWInterface {
        void onGetCode(String phoneNum);
        void onConfirm(String phoneNum, String code);
    }

    public GetIntegralPWInterface getIntegralPWInterface;

    /**
     * Masks the middle four of the first eleven consecutive digits; "12345678901" becomes
     * "123****8901". Strings without eleven consecutive digits come back unchanged, and a null
     * phone throws.
     */
    public static String hidePhone(String phoneNum) {
        String regex = "(\\d{3})\\d{4}(\\d{4})";
        return phoneNum.replaceAll(regex, "$1****$2");
    }

    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // The first tick runs right away from the click and shows "59S". Each tick after that
            // comes 1000 ms later. The tick that brings time to 0 restores the button, about 59
            // seconds after the click.
            time--;
            if (time > 0) {
                mHandler.postDelayed(runnable, 1000);
                tvGetVerificationCode.setText(time + "S");
            } else {
                Log.d("MY_TIMER", "time is over");
                tvGetVerificationCode.setClickable(true);
                tvGetVerificationCode.setText("获取验证码");
                time = 60;
                // Clears any tick still queued so the finished countdown stays stopped.
                mHandler.removeCallbacks(runnable);
            }
        }
    };

    @Override
    public void dismiss() {
        super.dismiss();
        // Removes the queued tick so the countdown stops updating views once the popup is closed.
        mHandler.removeCallbacks(runnable);
    }
}
