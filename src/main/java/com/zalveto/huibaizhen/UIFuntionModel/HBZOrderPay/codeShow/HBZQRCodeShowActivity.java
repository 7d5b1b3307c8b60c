/*
 * Shows a payment QR code for one sale order and waits until the order is paid. onCreate reads the
 * order extras and asks QRCodeShowPresenter for a receipt code. On success, a worker thread
 * downloads the code image and posts it to the main-thread handler handle, which displays it and
 * starts the polling handler. That handler calls queryPay about once a second until the presenter
 * reports completion through queryPayResult. queryPayResult then stops the polling, records an
 * analytics event and opens HBZPayResultActivity. A status-500 reply to the code request shows a
 * toast and closes the screen.
 */
package com.zalveto.huibaizhen.UIFuntionModel.HBZOrderPay.codeShow;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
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
import com.zalveto.huibaizhen.Utils.Utils;
import com.zalveto.huibaizhen.Utils.ym.YMUtils;
import com.zalveto.huibaizhen.logutil.T;
import com.zalveto.huibaizhen.model.B2B.ReceiptCodeModel;
import com.zalveto.huibaizhen.model.B2B.ResponseScanResult;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import org.json.JSONException;
import org.json.JSONObject;

@NBSInstrumented
public class HBZQRCodeShowActivity extends AABasicActivity implements View.OnClickListener, QRCodeShowContract.View {
    public NBSTraceUnit _nbs_trace;
    @BindView(R.id.imagebutton_topmenu_back)
    ImageButton imagebuttonTopmenuBack;
    @BindView(R.id.relativelayout_qrcode_title)
    TextView relativelayoutQrcodeTitle;
    @BindView(R.id.textview_qrcode_amount)
    TextView textviewQrcodeAmount;
    @BindView(R.id.textview_qrcode_soname)
    TextView textviewQrcodeSoname;
    @BindView(R.id.linearlayout_qrcode_up)
    LinearLayout linearlayoutQrcodeUp;
    @BindView(R.id.imageview_qrcode_txt)
    ImageView imageviewQrcodeTxt;
    @BindView(R.id.textview_qrcode_pay_way)
    TextView textviewQrcodePayWay;
    @BindView(R.id.imageview_qrcode)
    ImageView imageviewQrcode;
    @BindView(R.id.textview_qrcode_tip)
    TextView textviewQrcodeTip;
    private Context mContext;
    /**
     * Set to "wx" or "zfb" by initData; because it is static, it keeps the value from an earlier
     * screen when TYPE matches neither case.
     */
    public static String payType = "";
    private QRCodeShowPresenter presenter;
    /**
     * Holds the most recently created instance; assigned in onCreate.
     */
    public static HBZQRCodeShowActivity mQRCodeShowActivity = null;
    private String soName;
    /**
     * Order total from the extras; it is shown on screen, passed to the result screen and logged
     * in the analytics event.
     */
    private float sumMoney;
    private Long orderId;
    /**
     * Payment method id sent with the code request: 23 for TYPE 100, 22 for TYPE 200, otherwise 0;
     * queryPayResult also reads it to label the analytics event.
     */
    private int requestType;


    /**
     * The presenter is built here, before onCreate, so it already exists when initData sends the
     * first request.
     */
    public HBZQRCodeShowActivity() {
        presenter = new QRCodeShowPresenter(this);
    }



    /**
     * Created with the thread that builds the activity, so the bitmap downloaded in
     * getReceiptCodeSuccess can be set on the view here; message 0 carries the bitmap in obj.
     */
    private Handler handle = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what==0){
                Bitmap bmp= (Bitmap) msg.obj;
                imageviewQrcode.setImageBitmap(bmp);
                // Starts the payment poll only after the code is visible; handler is null if the
                // payment already completed or the activity was destroyed.
                if (handler != null) {
                    handler.sendEmptyMessage(0);
                }
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(this.getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hbzorder_qrcode);
        ButterKnife.bind(this);
        mContext = this;
        mQRCodeShowActivity = this;
        imagebuttonTopmenuBack.setOnClickListener(this);
        initData();
        NBSAppInstrumentation.activityCreateEndIns();
    }


    private void initData() {
        Intent it = getIntent();
        // getExtras() must be non-null; missing TYPE, sumMoney, SoName and orderId fall back to 0,
        // 0f, null and 0.
        int type = it.getExtras().getInt("TYPE");
        sumMoney = it.getExtras().getFloat("sumMoney");
        soName = it.getExtras().getString("SoName");
        orderId = it.getExtras().getLong("orderId");
        requestType = 0;
        // TYPE 100 applies the wechat-named title, icon, green background and tip; TYPE 200
        // applies the ali-named ones with the blue background; any other value leaves the layout
        // defaults.
        if (type == 100) {
            payType = "wx";
            relativelayoutQrcodeTitle.setText(getString(R.string.roder_checkstand_wechatpay));
            imageviewQrcodeTxt.setImageResource(R.mipmap.icon_pay_wechat);
            textviewQrcodePayWay.setText(getString(R.string.roder_checkstand_wechatpay));
            linearlayoutQrcodeUp.setBackgroundResource(R.mipmap.pay_bg_green_up);
            textviewQrcodeTip.setText(getString(R.string.roder_checkstand_wechat_tip));
            requestType = 23;
        } else if (type == 200) {
            payType = "zfb";
            relativelayoutQrcodeTitle.setText(getString(R.string.roder_checkstand_alipay));
            imageviewQrcodeTxt.setImageResource(R.mipmap.icon_pay_ali);
            textviewQrcodePayWay.setText(getString(R.string.roder_checkstand_alipay));
            linearlayoutQrcodeUp.setBackgroundResource(R.mipmap.pay_bg_blue_up);
            textviewQrcodeTip.setText(getString(R.string.roder_checkstand_ali_tip));
            requestType = 22;
        }
        // Float concatenation uses Java's default text, e.g. 12.5f shows "12.5" and 10f shows
        // "10.0".
        textviewQrcodeAmount.setText(sumMoney + "");
        textviewQrcodeSoname.setText(soName);
        //请求二维码
        requestQRCode();
    }

    private void requestQRCode() {
        String ipAddress = Utils.getIPAddress(mContext);
        BDLocation bdLocation = MainApplication.getInstances().getBDLocation();
        ReceiptCodeModel receiptCodeModel = new ReceiptCodeModel();
        // The logged-in user id fills both the salesman and user fields; numbers become strings by
        // concatenation, e.g. orderId 1024 becomes "1024".
        receiptCodeModel.setSalemanId(MainSharedPreference.getInstance(mContext).getUserId()+"");
        receiptCodeModel.setUserId(MainSharedPreference.getInstance(mContext).getUserId()+"");
        receiptCodeModel.setSaleOrderId(orderId+"");
        receiptCodeModel.setMemberIpAddress(ipAddress);
        receiptCodeModel.setPaymentMethodId(requestType);
        // Coordinates come from the location held by MainApplication when the request is built.
        receiptCodeModel.setOptLat(String.valueOf(bdLocation.getLatitude()));
        receiptCodeModel.setOptLog(String.valueOf(bdLocation.getLongitude()));
        presenter.getReceiptCode(receiptCodeModel);
    }

    @Override
    public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        // Only the back button is registered with this listener, and it closes the screen.
        if (v == imagebuttonTopmenuBack) {
            onBtnBack_Clicked(v);
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    private void onBtnBack_Clicked(View sender) {
        finish();
    }

    @Override
    public void getReceiptCodeSuccess(ResponseScanResult responseScanResult) {
        // The image is fetched on a new thread so the network call stays off the main thread, then
        // handed back through handle.
        final String qrCode = responseScanResult.getCodeUrl();
        new Thread(new Runnable() {
            @Override
            public void run() {
                Bitmap bmp = Utils.getHttpBitmap(qrCode);
                Message msg = new Message();
                msg.what = 0;
                msg.obj = bmp;
                handle.sendMessage(msg);
            }
        }).start();
    }

    @Override
    public void showError(String message) {
        // Shows the presenter's message and then closes the screen, so a failed code request
        // leaves no QR screen open.
        T.showShort(this, message);
        finish();
    }

    /**
     * Polls by soName, while the code request used orderId.
     */
    private void startQuery() {
        presenter.queryPay(soName);
    }

    @Override
    public void queryPayResult() {
        // Stops polling first: clearing queued messages and nulling handler keeps handle and
        // onDestroy from restarting or touching it.
        handler.removeCallbacksAndMessages(null);
        handler = null;
        //收款码支付确认埋点
        JSONObject contentListO = new JSONObject();
        try {
            // requestType 23 gets the first shipmentMethod string; any other value, including 22
            // and 0, gets the second.
            if (requestType == 23) {
                contentListO.put("shipmentMethod", "微信收款码");
            } else {
                contentListO.put("shipmentMethod", "支付宝收款码");
            }
            contentListO.put("shipmentAmount", sumMoney);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        YMUtils.clickConfirmEve("17", "35", YMUtils.toArrayString(contentListO));

        // The result screen receives the amount and result true; this activity is not finished
        // here.
        Bundle bundle = new Bundle();
        bundle.putFloat("sumMoney", sumMoney);
        bundle.putBoolean("result", true);
        Intent intent = new Intent(HBZQRCodeShowActivity.this, HBZPayResultActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * Each message runs one queryPay and schedules the next message 1000 ms later, so a query goes
     * out roughly every second until queryPayResult or onDestroy clears it.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            startQuery();
            handler.sendEmptyMessageDelayed(0, 1000);
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes any queued poll so no query is sent after the activity is gone.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }

    /**
     * These lifecycle overrides only wrap the super calls with NBS tracing hooks.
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
