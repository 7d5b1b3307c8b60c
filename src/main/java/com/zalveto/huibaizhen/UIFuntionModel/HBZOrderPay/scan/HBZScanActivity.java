/*
 * Runs a camera scanner for a customer's payment barcode, submits the scanned code with order,
 * user and location data, then polls until the server reports the order paid. The order number, id
 * and amount come from the launching Intent, and the scanner fragment is placed into the container
 * in onCreate. A recognised code hides the scanner and calls ScanPresenter.scanQRCodePayment. When
 * the presenter confirms the submission, a Handler calls queryPay once per second until
 * queryPayResult stops the loop and opens the result screen. A decode failure opens the same
 * result screen with result false.
 */
package com.zalveto.huibaizhen.UIFuntionModel.HBZOrderPay.scan;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baidu.location.BDLocation;
import com.zalveto.huibaizhen.MainApplication;
import com.zalveto.huibaizhen.MainSharedPreference;
import com.zalveto.huibaizhen.R;
import com.zalveto.huibaizhen.UIFuntionModel.AABasic.AABasicActivity;
import com.zalveto.huibaizhen.UIFuntionModel.HBZOrderPay.HBZPayResultActivity;
import com.zalveto.huibaizhen.Utils.ConnectingDialog;
import com.zalveto.huibaizhen.Utils.Utils;
import com.zalveto.huibaizhen.Utils.ym.YMUtils;
import com.zalveto.huibaizhen.logutil.L;
import com.zalveto.huibaizhen.logutil.T;
import com.zalveto.huibaizhen.model.B2B.ScanQRCodePaymentModel;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.uuzuche.lib_zxing.activity.CaptureFragment;
import com.uuzuche.lib_zxing.activity.CodeUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

@NBSInstrumented
public class HBZScanActivity extends AABasicActivity implements View.OnClickListener, ScanContract.View {

    /**
     * Static reference set to the latest instance in onCreate and never cleared here.
     */
    public static HBZScanActivity mScanActivity;
    @BindView(R.id.imagebutton_topmenu_back)
    ImageButton imagebuttonTopmenuBack;
    @BindView(R.id.textview_checkstand_scan_pay)
    TextView textviewCheckstandScanPay;
    @BindView(R.id.textview_checkstand_scan_order)
    TextView textviewCheckstandScanOrder;
    @BindView(R.id.fl_my_container)
    FrameLayout flMyContainer;
    @BindView(R.id.linearlayout_scan)
    LinearLayout linearlayoutScan;
    @BindView(R.id.activity_hbzorder_scan)
    FrameLayout activityHbzorderScan;
    private String orderNo;
    private long orderId;
    private float sumMoney;
    private CaptureFragment captureFragment;
    /**
     * Created at field initialisation, so the presenter exists before onCreate runs.
     */
    private ScanPresenter presenter = new ScanPresenter(this);
    /**
     * Static and shared by all instances; set to "scan" once a scanned payment is accepted.
     */
    public static String type = "";

    /**
     * Receives decode results from the capture fragment; the camera is paused first so that no
     * second scan arrives while one is being handled.
     */
    CodeUtils.AnalyzeCallback analyzeCallback = new CodeUtils.AnalyzeCallback() {
        @Override
        public void onAnalyzeSuccess(Bitmap mBitmap, String result) {
            L.e("扫码结果" + result);
            //先把摄像停止
            captureFragment.onPause();

            //判断是微信还是支付宝条码
            if (isWechatOrAli(result) == 100 || isWechatOrAli(result) == 200) {
                // Hides the scanner and its frame so only the grey background shows while the
                // payment request runs.
                flMyContainer.setVisibility(View.GONE);
                linearlayoutScan.setVisibility(View.GONE);
                activityHbzorderScan.setBackgroundColor(getResources().getColor(R.color.grey_bg));
                String ip = Utils.getIPAddress(mContext);
                // The latitude and longitude of the last location stored by the application are
                // sent with the payment as the operator's position.
                BDLocation bdLocation = MainApplication.getInstances().getBDLocation();
                ScanQRCodePaymentModel model = new ScanQRCodePaymentModel();
                // Ids are turned into strings by concatenating with "", because the model stores
                // them as strings.
                model.setSalemanId(MainSharedPreference.getInstance(mContext).getEmployeeId() + "");
                model.setUserId(MainSharedPreference.getInstance(mContext).getUserId() + "");
                model.setSaleOrderId(orderId + "");
                model.setMemberIpAddress(ip);
                model.setAuthCode(result);
                model.setOptLat(String.valueOf(bdLocation.getLatitude()));
                model.setOptLog(String.valueOf(bdLocation.getLongitude()));

                L.e("支付方式--" + isWechatOrAli(result));
                // Maps the scanner's classification to a payment method id: 100 gives 27 and 200
                // gives 26; any other value shows the prompt and sends nothing.
                switch (isWechatOrAli(result)) {
                    case 100:
                        model.setPaymentMethodId(27);
                        break;
                    case 200:
                        model.setPaymentMethodId(26);
                        break;
                    default:
                        T.showLong(HBZScanActivity.this.mContext, "请扫描客户微信或支付宝付款码付款");
                        return;
                }
                presenter.scanQRCodePayment(model);
            } else {
                // Unrecognised code: the camera restarts so the user can scan again at once.
                captureFragment.onResume();
                T.showLong(HBZScanActivity.this.mContext, "请扫描客户微信或支付宝付款码付款");
            }
        }

        @Override
        public void onAnalyzeFailed() {
            // A failed decode goes straight to the result screen marked as unpaid, with the amount
            // passed along.
            flMyContainer.setVisibility(View.GONE);
            linearlayoutScan.setVisibility(View.GONE);
            activityHbzorderScan.setBackgroundColor(getResources().getColor(R.color.grey_bg));

            Bundle bundle = new Bundle();
            bundle.putFloat("sumMoney", sumMoney);
            bundle.putBoolean("result", false);
            Intent intent = new Intent(HBZScanActivity.this, HBZPayResultActivity.class);
            intent.putExtras(bundle);
            startActivity(intent);
        }
    };
    /**
     * Polling loop: each message triggers one status query and schedules the next one 1000 ms
     * later, so the loop runs until its messages are removed.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            startQuery();
            // Re-arms itself, so a single sendEmptyMessage starts the loop with no further calls
            // needed.
            handler.sendEmptyMessageDelayed(0, 1000);
        }
    };
    /**
     * @param regex &emsp;正则表达式字符串
     * @param str &emsp;要匹配的字符串
     * @return 如果str 符合 regex的正则表达式格式,返回true, 否则返回 false;
     */
    private static boolean match(String regex, String str) {
        // matches() requires the whole string to fit the pattern, not just a part of it.
        Pattern pattern = Pattern.compile(regex);
        Matcher matcher = pattern.matcher(str);
        return matcher.matches();
    }

    /**
     * Returns 100, 200 or 0; for example "134567890123456789" (18 digits starting with 13) gives
     * 100, and "28" followed by 14 digits gives 200.
     */
    private int isWechatOrAli(String code) {
        String regexwechat="^1[0-5]\\d{16}$";//微信
        String regexali = "^((2[5-9])|30)\\d{14,22}$";//支付宝
        boolean wechat = match(regexwechat, code);
        boolean ali = match(regexali, code);
        // The first pattern is checked first, so a code that fits both patterns is classed as 100.
        if(code.length() == 18 && wechat){
            return 100;
        }
        else if((code.length() > 16 || code.length() < 24) && ali){
            return 200;
        }else{
            return 0;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Instrumentation hooks surround the lifecycle calls; they do not change the activity's
        // own behaviour.
        NBSTraceEngine.startTracing(this.getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hbzorder_scan);
        ButterKnife.bind(this);
        // The static reference is assigned before any other setup, so it is available once
        // onCreate starts.
        mScanActivity = this;
        // The fragment is configured with the custom camera layout and the callback before it is
        // attached to the container.
        captureFragment = new CaptureFragment();
        // 为二维码扫描界面设置定制化界面
        CodeUtils.setFragmentArgs(captureFragment, R.layout.my_camera);
        captureFragment.setAnalyzeCallback(analyzeCallback);
        /**
         * 替换我们的扫描控件
         */
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_my_container, captureFragment).commit();

        // initData must run before initView, because initView displays the amount and order number
        // that initData reads.
        initData();
        initView();
        NBSAppInstrumentation.activityCreateEndIns();
    }

    private void initView() {
        imagebuttonTopmenuBack.setOnClickListener(this);

        // The amount is shown as Float.toString output, for example 12.5f shows as "12.5".
        textviewCheckstandScanPay.setText(sumMoney + "");
        textviewCheckstandScanOrder.setText(orderNo);
    }

    //获取传入的订单号、订单Id和金额
    private void initData() {
        Intent intent = getIntent();
        // Assumes the launching Intent has extras; a missing orderId or sumMoney falls back to
        // Bundle's default of 0.
        orderNo = intent.getExtras().getString("orderNo");
        orderId = intent.getExtras().getLong("orderId");
        sumMoney = intent.getExtras().getFloat("sumMoney");
    }

    @Override
    public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        if (v == imagebuttonTopmenuBack) onBtnBack_Clicked(v);
        NBSActionInstrumentation.onClickEventExit();
    }

    private void onBtnBack_Clicked(View sender) {
        finish();
    }

    @Override
    public void showError(String errorMsg) {
        T.showLong(this, errorMsg);
    }

    @Override
    public void scanQRCodePaymentSuccess() {
        // Called once the presenter reports that the payment request was accepted: it shows a
        // dialog that cannot be dismissed by touching outside it, then starts polling.
        type = "scan";
        ConnectingDialog dialog = new ConnectingDialog(mContext);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        // Starts the polling handler, which queries payment status until it is confirmed.
        if(handler != null){
            // Null check: the handler is set to null once polling has ended.
            handler.sendEmptyMessage(0);
        }
        // The progress dialog from the request is dismissed because the connecting dialog now
        // takes its place.
        dismissProgressDialog();
    }

    private void startQuery() {
        presenter.queryPay(orderNo);
    }

    @Override
    public void queryPayResult() {
        if(handler != null){
            // Stops polling before anything else, so no further status queries are sent after
            // payment is confirmed.
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        JSONObject str = new JSONObject();
        try {
            str.put("shipmentMethod", "扫码收款");
            str.put("shipmentAmount", sumMoney);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Records an event with the payment label and amount as a JSON array string.
        YMUtils.clickConfirmEve("17", "35", YMUtils.toArrayString(str));

        // Opens the result screen with result true and the amount taken from the Intent.
        Bundle bundle = new Bundle();
        bundle.putFloat("sumMoney", sumMoney);
        bundle.putBoolean("result", true);
        Intent intent = new Intent(HBZScanActivity.this, HBZPayResultActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels any pending poll so no query fires after the activity is gone.
        if(handler != null){
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Reports the key press to instrumentation, then keeps default key handling.
        NBSActionInstrumentation.onKeyDownAction(keyCode, this.getClass().getName());
        return super.onKeyDown(keyCode, event);
    }

    public NBSTraceUnit _nbs_trace;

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
