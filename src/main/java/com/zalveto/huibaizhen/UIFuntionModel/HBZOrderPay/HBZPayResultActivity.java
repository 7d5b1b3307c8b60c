/*
 * Shows the outcome of a collection and, when the user leaves, closes the payment screens that led
 * to it. onCreate binds the views, then initData reads the "sumMoney" and "result" extras, then
 * initView picks the success or failure title, tip and icon. That order matters because initView
 * reads both fields. The back image button and the bottom button both send an empty message to
 * mHandler. The handler finishes any checkout-stand, QR-code or scan activity still referenced
 * through their static fields, logs a YMUtils event for the matching method, and finishes this
 * screen.
 */
package com.zalveto.huibaizhen.UIFuntionModel.HBZOrderPay;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalveto.huibaizhen.R;
import com.zalveto.huibaizhen.UIFuntionModel.AABasic.AABasicActivity;
import com.zalveto.huibaizhen.UIFuntionModel.HBZOrderPay.checkStand.HBZCheckStandActivity;
import com.zalveto.huibaizhen.UIFuntionModel.HBZOrderPay.codeShow.HBZQRCodeShowActivity;
import com.zalveto.huibaizhen.UIFuntionModel.HBZOrderPay.scan.HBZScanActivity;
import com.zalveto.huibaizhen.Utils.ym.YMUtils;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import org.json.JSONException;
import org.json.JSONObject;

@NBSInstrumented
public class HBZPayResultActivity extends AABasicActivity implements View.OnClickListener {
    public NBSTraceUnit _nbs_trace;

    @BindView(R.id.imagebutton_topmenu_back)
    ImageButton imagebuttonTopmenuBack;

    @BindView(R.id.imageview_payresult_imag)
    ImageView imageviewPayresultImag;

    @BindView(R.id.textview_payresult_amount)
    TextView textviewPayresultAmount;

    @BindView(R.id.textview_payresult_title)
    TextView textviewPayresultTitle;

    @BindView(R.id.textview_payresult_image_tip)
    TextView textviewPayresultImageTip;

    /**
     * Declared as a Button despite its id, because the binding casts
     * R.id.relativelayout_result_bottom to Button; the layout must put a Button under that id.
     */
    @BindView(R.id.relativelayout_result_bottom)
    Button relativelayoutResultBottom;

    /**
     * Amount from the "sumMoney" extra. The amount view shows it raw, and the events log it
     * formatted to two decimals, so 12.5f appears as "12.5" on screen and "12.50" in the event.
     */
    private float sumMoney;
    /**
     * Chooses between the success and failure texts and icon in initView; it comes from the
     * "result" extra.
     */
    private boolean result;
    private Context mContext;

    /**
     * Both exit buttons route through this handler with message 0, so every exit runs the same
     * cleanup; msg.what is not inspected.
     */
    private Handler mHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            dismissProgressDialog();

            // Each static reference is checked for null first, since only the screens that were
            // actually opened have set one.
            if (HBZCheckStandActivity.mCheckStandActivity != null) {
                HBZCheckStandActivity.mCheckStandActivity.finish();
            }
            if (HBZQRCodeShowActivity.mQRCodeShowActivity != null) {
                // The constant is on the left of equals so that a null payType just skips the
                // event.
                if ("wx".equals(HBZQRCodeShowActivity.payType)) {
                    JSONObject jsonObject = new JSONObject();
                    try {
                        jsonObject.put("shipmentMethod", "微信收款码");
                        // String.format uses the default locale, so 12.5f becomes "12.50", with
                        // the locale's decimal separator.
                        jsonObject.put("shipmentAmount", String.format("%.2f", sumMoney));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    YMUtils.clickConfirmEve("17", "35", YMUtils.toArrayString(jsonObject));
                } else if ("zfb".equals(HBZQRCodeShowActivity.payType)) {
                    JSONObject jsonObject = new JSONObject();
                    try {
                        jsonObject.put("shipmentMethod", "支付宝收款码");
                        jsonObject.put("shipmentAmount", String.format("%.2f", sumMoney));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    YMUtils.clickConfirmEve("17", "35", YMUtils.toArrayString(jsonObject));
                }
                // The type is reset before the screen is finished, so a later pass through this
                // handler logs no event unless the QR screen sets payType again.
                HBZQRCodeShowActivity.payType = "";
                HBZQRCodeShowActivity.mQRCodeShowActivity.finish();
            }
            if (HBZScanActivity.mScanActivity != null) {
                if ("scan".equals(HBZScanActivity.type)) {
                    JSONObject jsonObject = new JSONObject();
                    try {
                        jsonObject.put("shipmentMethod", "扫码收款");
                        jsonObject.put("shipmentAmount", String.format("%.2f", sumMoney));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    YMUtils.clickConfirmEve("17", "35", YMUtils.toArrayString(jsonObject));
                }
                // The same reset is done for the scan screen's type, for the same reason.
                HBZScanActivity.type = "";
                HBZScanActivity.mScanActivity.finish();
            }
            finish();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Tracing starts before super.onCreate so that the whole creation is covered;
        // activityCreateEndIns closes it at the end.
        NBSTraceEngine.startTracing(this.getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hbzorder_payresult);
        // Must run before any setOnClickListener or setText call, because the @BindView fields are
        // null until ButterKnife fills them.
        ButterKnife.bind(this);
        mContext = this;

        imagebuttonTopmenuBack.setOnClickListener(this);
        // initData fills sumMoney and result, which initView reads immediately afterwards.
        initData();
        initView();
        NBSAppInstrumentation.activityCreateEndIns();
    }

    private void initView(){
        if(result){
            textviewPayresultTitle.setText("收款成功");
            textviewPayresultImageTip.setText("收款成功");
            imageviewPayresultImag.setImageResource(R.mipmap.icon_payresult_ok);
        }
        else {
            textviewPayresultTitle.setText("收款失败");
            textviewPayresultImageTip.setText("收款失败");
            imageviewPayresultImag.setImageResource(R.mipmap.icon_payresult_err);
        }

        // Concatenation uses Float.toString, so 100f shows "100.0", not the two-decimal form used
        // in the events.
        textviewPayresultAmount.setText(sumMoney + "");
        relativelayoutResultBottom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                // Same path as the back button: cleanup and finish happen on the main thread
                // through mHandler.
                mHandler.sendEmptyMessage(0);
                NBSActionInstrumentation.onClickEventExit();
            }
        });

    }

    private void initData(){
        Intent mIntent = getIntent();
        // A missing key yields the Bundle defaults, 0.0f for the amount and false for the result,
        // so the screen then shows a failed collection of 0.0.
        sumMoney = mIntent.getExtras().getFloat("sumMoney");
        result = mIntent.getExtras().getBoolean("result");

    }

    @Override
    public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        // Compared by identity with the bound back button; clicks from other views do nothing.
        if(v == imagebuttonTopmenuBack){
            this.mHandler.sendEmptyMessage(0);
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    private void onBtnBack_Clicked(View sender) {
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Reports the key code to the instrumentation agent, then keeps the default key handling.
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
