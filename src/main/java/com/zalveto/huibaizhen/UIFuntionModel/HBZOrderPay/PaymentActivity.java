/*
 * Pays a sale order through WeChat or Alipay. A tap on either method records paymentTypes, shows
 * progress and asks PaymentPresenter.toPay for payment parameters, passing method id 37 for WeChat
 * or 55 for Alipay. The presenter answers through showPaymentSuccess or showError.
 * showPaymentSuccess sends the returned codeUrl to the SDK chosen by paymentTypes. WeChat gets a
 * PayReq built from that JSON. Alipay runs payV2 on a worker thread and posts the result map to
 * mHandler. Only an Alipay status of "9000", or the skip button, broadcasts a refresh, sets
 * RESULT_OK and finishes.
 */
package com.zalveto.huibaizhen.UIFuntionModel.HBZOrderPay;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.google.gson.Gson;
import com.zalveto.huibaizhen.MainApplication;
import com.zalveto.huibaizhen.MainSharedPreference;
import com.zalveto.huibaizhen.R;
import com.zalveto.huibaizhen.UIFuntionModel.AABasic.AABasicActivity;
import com.zalveto.huibaizhen.Utils.StringUtils;
import com.zalveto.huibaizhen.Utils.Utils;
import com.zalveto.huibaizhen.logutil.T;
import com.zalveto.huibaizhen.model.PayResult;
import com.zalveto.huibaizhen.model.PaymentResponse;
import com.zalveto.huibaizhen.model.WeChatModel;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;

@NBSInstrumented
public class PaymentActivity extends AABasicActivity implements PaymentContract.View {
    public NBSTraceUnit _nbs_trace;

    @BindView(R.id.iv_weChat)
    ImageView iv_weChat;

    @BindView(R.id.iv_aliPay)
    ImageView iv_aliPay;

    @BindView(R.id.tv_paymentPrice)
    TextView paymentPrice;

    /**
     * Created in onCreate, once the activity has its context.
     */
    IWXAPI msgApi;

    private PaymentPresenter paymentPresenter;
    /**
     * The msg.what tag the Alipay worker thread uses, so the handler can tell its result apart.
     */
    private static final int SDK_PAY_FLAG = 1;
    private String userId;
    private String saleOrderId;
    private String salemanId;

    /**
     * 0 selects WeChat and 1 selects Alipay. It is written on the click and read only when the
     * server answers, so a second tap before that answer changes which SDK gets the parameters.
     */
    private int paymentTypes = 0;

    /**
     * Created during field initialisation on the main thread, so messages from the Alipay thread
     * are handled on the main thread.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // msg.obj is the Map returned by payV2; the cast is unchecked and relies on
                    // the runnable in aliPayPay being the only sender of SDK_PAY_FLAG.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    String message;
                    // On success the refresh broadcast is sent and RESULT_OK is set before finish,
                    // so the caller sees the result once this screen closes.
                    if (TextUtils.equals(resultStatus, "9000")) {
                        message = "支付成功";

                        sendBroadcast();
                        setResult(RESULT_OK);
                        finish();
                    } else if ("6001".equals(resultStatus)) {
                        message = "您取消了支付";
                    } else {
                        message = "支付失败";
                    }
                    // A toast is shown in all three cases, even after finish has been called on
                    // success.
                    T.showShort(mContext, message);
                    break;
                }
                default:
                    break;
            }
        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(this.getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment);
        ButterKnife.bind(this);

        // The IWXAPI is registered with the app id before any sendReq in weChatPay.
        msgApi = WXAPIFactory.createWXAPI(this, null);
        msgApi.registerApp(MainApplication.weChatId);

        paymentPresenter = new PaymentPresenter(this);

        // The user id, order id and employee id are gathered once here and passed unchanged to
        // every toPay call.
        userId = MainSharedPreference.getInstance(this).getUserId();
        saleOrderId = getIntent().getStringExtra("saleOrderId");
        paymentPrice.setText(getIntent().getStringExtra("paymentPrice"));
        // The employee id is converted with String.valueOf, so the request receives it as text.
        salemanId = String.valueOf(MainSharedPreference.getInstance(this).getEmployeeId());

        NBSAppInstrumentation.activityCreateEndIns();
    }

    @OnClick({R.id.rl_weChat, R.id.rl_aliPay, R.id.button_payment})
    void onClick(View view) {
        NBSActionInstrumentation.onClickEventEnter(view, this);
        switch (view.getId()) {
            case R.id.rl_weChat:
                paymentTypes = 0;
                // Without WeChat installed, only a toast appears: no progress dialog and no server
                // request.
                if (isWXAppInstalledAndSupported()) {
                    showProgressDialog();
                    // The device IP from Utils.getIPAddress is sent as memberIpAddress.
                    paymentPresenter.toPay(userId, salemanId, saleOrderId, 37, Utils.getIPAddress(this));
                } else {
                    Toast.makeText(this, "用户没有安装微信", Toast.LENGTH_SHORT).show();
                }
                break;

            case R.id.rl_aliPay:
                paymentTypes = 1;
                showProgressDialog();
                paymentPresenter.toPay(userId, salemanId, saleOrderId, 55, Utils.getIPAddress(this));
                break;

            // Closes as paid without any SDK call, sending the same refresh broadcast and
            // RESULT_OK as an Alipay success.
            case R.id.button_payment:
                sendBroadcast();
                setResult(RESULT_OK);
                finish();
                break;
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void showProgressDialog() {
        showProgressDialog("加载中...");
    }

    @Override
    public void dismissProgressAction() {
        dismissProgressDialog();
    }

    @Override
    public void showPaymentSuccess(PaymentResponse response) {
        // A blank codeUrl stops here. The presenter has already dismissed the progress dialog
        // before calling this method.
        if (StringUtils.isBlank(response.getCodeUrl())) {
            T.showShort(mContext, "支付参数获取失败！");
            return;
        }

        // A value other than 0 or 1 matches neither case, and the response is dropped.
        switch (paymentTypes) {
            case 0:
                weChatPay(response.getCodeUrl());
                break;
            case 1:
                aliPayPay(response.getCodeUrl());
                break;
        }
    }

    @Override
    public void showError(String message) {
        T.showShort(this, message);
    }

    private void weChatPay(String payReq) {
        // For WeChat, codeUrl carries JSON that Gson maps onto WeChatModel; when that yields null,
        // no request is sent.
        WeChatModel weChatModel = NBSGsonInstrumentation.fromJson(new Gson(), payReq, WeChatModel.class);
        if (weChatModel != null) {
            PayReq request = new PayReq();
            // The app id comes from MainApplication rather than the server response, so it must
            // match the id registered in onCreate.
            request.appId = MainApplication.weChatId;
            request.partnerId = weChatModel.getPartnerId();
            request.prepayId = weChatModel.getPrepayId();
            request.packageValue = weChatModel.getPackageValue();
            request.nonceStr = weChatModel.getNonceStr();
            request.timeStamp = weChatModel.getTimeStamp();
            request.sign = weChatModel.getSign();
            msgApi.sendReq(request);
        }
    }

    /**
     * payV2 blocks until the Alipay flow ends, so it runs on a new thread and hands its result map
     * to mHandler.
     */
    private void aliPayPay(final String orderInfo) {
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(PaymentActivity.this);
                Map<String, String> result = alipay.payV2(orderInfo, true);
                Log.i("msp", result.toString());

                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * Builds and registers its own IWXAPI rather than using the field, and returns only
     * isWXAppInstalled.
     */
    private boolean isWXAppInstalledAndSupported() {
        IWXAPI msgApi = WXAPIFactory.createWXAPI(this, null);
        msgApi.registerApp(MainApplication.weChatId);
        boolean sIsWXAppInstalledAndSupported = msgApi.isWXAppInstalled();
        return sIsWXAppInstalledAndSupported;
    }

    /**
     * The same intent goes both to LocalBroadcastManager and to a system-wide broadcast, so
     * receivers registered in either way for this action get data "refresh".
     */
    private void sendBroadcast() {
        Intent intent = new Intent("android.intent.action.PAY_BROADCAST");
        intent.putExtra("data", "refresh");
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
        sendBroadcast(intent);
    }

    /**
     * Finishes without setResult, so the caller receives the default RESULT_CANCELED.
     */
    @OnClick(R.id.imgButton_back)
    protected void pageBack() {
        finish();
    }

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
