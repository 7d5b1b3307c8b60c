/*
 * Checkout screen for one order: it reads the order number, id, customer name, amount and payment
 * method from the launching intent, shows only the panel for that method, and shows the amount
 * with two decimals. Tapping the scan panel checks camera permission before opening the scan
 * screen, and the checkstandWechat and checkstandAli panels open a QR display screen with type 100
 * or 200. The cash and POS panels ask for confirmation, then build a payment model with the order
 * id, user ids and the location at tap time and send it through the presenter. On either success
 * callback an analytics event is logged and a handler message dismisses the progress dialog and
 * closes the screen.
 */
package com.zalveto.huibaizhen.UIFuntionModel.HBZOrderPay.checkStand;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.v7.app.AlertDialog;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baidu.location.BDLocation;
import com.zalveto.huibaizhen.MainApplication;
import com.zalveto.huibaizhen.MainSharedPreference;
import com.zalveto.huibaizhen.R;
import com.zalveto.huibaizhen.UIFuntionModel.AABasic.AABasicActivity;
import com.zalveto.huibaizhen.UIFuntionModel.AABasic.AABasicFragmentActivity;
import com.zalveto.huibaizhen.UIFuntionModel.HBZOrderPay.codeShow.HBZQRCodeShowActivity;
import com.zalveto.huibaizhen.UIFuntionModel.HBZOrderPay.scan.HBZScanActivity;
import com.zalveto.huibaizhen.Utils.AlertDialogUtils;
import com.zalveto.huibaizhen.Utils.FontUtil;
import com.zalveto.huibaizhen.Utils.ym.YMUtils;
import com.zalveto.huibaizhen.logutil.T;
import com.zalveto.huibaizhen.model.B2B.OrderCashPayModel;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import java.text.DecimalFormat;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements the contract's view so the presenter can call back into it; the NBS calls in the
 * lifecycle methods report to the tracing agent that the annotation marks.
 */
@NBSInstrumented
public class HBZCheckStandActivity extends AABasicActivity implements View.OnClickListener, CheckStandContract.View {
    public NBSTraceUnit _nbs_trace;

    @BindView(R.id.imagebutton_topmenu_back)
    ImageButton imagebuttonTopmenuBack;

    @BindView(R.id.textview_checkstand_order)
    TextView textviewCheckstandOrder;
    @BindView(R.id.textview_checkstand_company)
    TextView textviewCheckstandCompany;
    @BindView(R.id.textview_checkstand_customername)
    TextView textviewCheckstandCustomername;
    @BindView(R.id.textview_checkstand_pay)
    TextView textviewCheckstandPay;
    @BindView(R.id.cl_scan)
    ConstraintLayout checkstandSacn;
    @BindView(R.id.cl_wechat)
    ConstraintLayout checkstandWechat;
    @BindView(R.id.cl_zfb)
    ConstraintLayout checkstandAli;
    @BindView(R.id.cl_cash)
    ConstraintLayout checkstandCach;
    @BindView(R.id.cl_pos)
    ConstraintLayout checkstandPos;
    /**
     * The fields below are filled by initData from intent extras, and payWay picks which payment
     * panel is shown.
     */
    private String customerName;
    private String orderNo;
    /**
     * Stored as a float: the screen formats it through df, but the dialogs concatenate it raw, so
     * 12.5 shows as "¥ 12.50" on screen and "12.5" in the confirmation text.
     */
    private float sumMoney;
    private DecimalFormat df;
    private String payWay;

    private long orderId;

    /**
     * Created during construction, before onCreate, with this activity as the presenter's view.
     */
    private CheckStandPresenter presenter = new CheckStandPresenter(this);
    private Context mContext;


    /**
     * Holds the most recently created instance, assigned in onCreate.
     */
    public static HBZCheckStandActivity mCheckStandActivity;

    /**
     * Any message dismisses the progress dialog and finishes the activity; the success callbacks
     * post here instead of finishing directly, so closing runs as a later main-thread message.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            dismissProgressDialog();
            finish();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(this.getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hbzorder_checkstand);
        // setContentView must come first so the bound views exist, and binding must precede
        // initView, which uses them.
        ButterKnife.bind(this);
        mContext = this;
        mCheckStandActivity = this;
        // Pattern #0.00 always gives exactly two decimals and at least one integer digit, e.g. 0.5
        // becomes "0.50".
        df = new DecimalFormat("#0.00");
        imagebuttonTopmenuBack.setOnClickListener(this);
        // initData must run before initView, which switches on payWay and displays the values
        // initData reads.
        initData();
        initView();
        NBSAppInstrumentation.activityCreateEndIns();
    }

    private void initView() {
        // Only the panel matching payWay is made visible and the others keep their layout
        // visibility; an unknown value shows none, and a null payWay throws NullPointerException
        // in this string switch.
        switch (payWay) {
            case "CASH":
                checkstandCach.setVisibility(View.VISIBLE);
                break;
            case "POS":
                checkstandPos.setVisibility(View.VISIBLE);
                break;
            case "SCAN_CODE":
                checkstandSacn.setVisibility(View.VISIBLE);
                break;
            case "WX_CODE":
                checkstandWechat.setVisibility(View.VISIBLE);
                break;
            case "ZFB_CODE":
                checkstandAli.setVisibility(View.VISIBLE);
                break;
            default:
                break;

        }
        String companyName = MainSharedPreference.getInstance(this).getCompanyName();
        textviewCheckstandOrder.setText(orderNo);
        textviewCheckstandCompany.setText(companyName);
        textviewCheckstandCustomername.setText(customerName);
        // Amount text is "¥ " plus two decimals, e.g. 99.9 gives "¥ 99.90", drawn at size 34 in
        // white through FontUtil.
        FontUtil.setFinalFont(this,textviewCheckstandPay,"¥ "+ df.format(sumMoney), 34, Color.WHITE);
        checkstandSacn.setOnClickListener(this);
        checkstandWechat.setOnClickListener(this);
        checkstandAli.setOnClickListener(this);
        checkstandCach.setOnClickListener(this);
        checkstandPos.setOnClickListener(this);
    }

    /**
     * getExtras() is dereferenced directly, so the launching intent must carry a bundle; missing
     * keys give null strings, and 0 for orderId and Amount.
     */
    private void initData() {
        Intent intent = getIntent();
        customerName = intent.getExtras().getString("customerName");
        orderNo = intent.getExtras().getString("orderNo");
        orderId = intent.getExtras().getLong("orderId");
        sumMoney = intent.getExtras().getFloat("Amount");
        payWay = intent.getExtras().getString("payWay");



        // Page-open analytics event carries the amount under shipmentAmount; a JSONException only
        // prints a stack trace, and the event is still sent.
        JSONObject jsonObject= new JSONObject();
        try{
        jsonObject.put("shipmentAmount", sumMoney);
        }catch (JSONException e){
            e.printStackTrace();
        }
        YMUtils.openPageNew("17", "",YMUtils.toArrayString(jsonObject));

    }


    @Override
    protected void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this.getClass().getName());
        super.onResume();
        // Starts the static mqttServer of AABasicFragmentActivity on every resume, when one is
        // set.
        if(AABasicFragmentActivity.mqttServer!=null){
            AABasicFragmentActivity.mqttServer.start();
        }
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onClick(View view) {
        NBSActionInstrumentation.onClickEventEnter(view , this);
        // The same start runs on every click, before dispatching on the tapped view.
        if(AABasicFragmentActivity.mqttServer!=null){
            AABasicFragmentActivity.mqttServer.start();
        }
        // Location is read once per click and captured by the dialog listeners, so the coordinates
        // sent are from tap time, not confirmation time.
        final BDLocation bdLocation = MainApplication.getInstances().getBDLocation();
        if(view == imagebuttonTopmenuBack) {
            onBtnBack_Clicked(view);
        }else if(view == checkstandSacn){
            // Scanning opens at once only if the camera is already granted; otherwise
            // onRequestPermissionsResult opens it after a grant.
            if (getPrimission()) {
                toScanCode();
            }
        }else if(view == checkstandWechat){
            // 100 for checkstandWechat and 200 for checkstandAli are passed to the QR screen as
            // TYPE.
            toRxCodeShow(100);
        }else if(view == checkstandAli){
            toRxCodeShow(200);
        }else if(view == checkstandCach){

            // Only the positive button submits the cash payment; the negative button just closes
            // the dialog.
            final AlertDialogUtils utils = AlertDialogUtils.getInstance();
            utils.setPositiveButton("确认");
            utils.showConfirmDialog(this , "已收到现金" + sumMoney +"，是否确认?", "确认", 0);
            utils.setOnButtonClickListener(new AlertDialogUtils.OnButtonClickListener() {
                @Override
                public void onPositiveButtonClick(AlertDialog dialog) {

                    // Cash model takes the salesman id from getEmployeeId, while the POS branch
                    // below fills it from getUserId.
                    OrderCashPayModel orderCashPayModel = new OrderCashPayModel();
                    // Appending to an empty string turns the long id into decimal text, e.g. 1024
                    // becomes "1024".
                    orderCashPayModel.setNsSystemOrderId(orderId+"");
                    orderCashPayModel.setSalemanId(""+MainSharedPreference.getInstance(mContext).getEmployeeId());
                    orderCashPayModel.setUserId(""+MainSharedPreference.getInstance(mContext).getUserId());
                    orderCashPayModel.setOptLat(String.valueOf(bdLocation.getLatitude()));
                    orderCashPayModel.setOptLog(String.valueOf(bdLocation.getLongitude()));
                    // The dialog closes before the request starts, and the presenter then shows
                    // its own progress dialog.
                    dialog.dismiss();
                    presenter.saveOrderCashPay(orderCashPayModel);
                }

                @Override
                public void onNegativeButtonClick(AlertDialog dialog) {

                    dialog.dismiss();
                }
            });
        }else if(view == checkstandPos){
            final  AlertDialogUtils utils = AlertDialogUtils.getInstance();
            utils.setPositiveButton("确认");
            utils.showConfirmDialog(this, "已使用pos刷卡" + sumMoney + "，是否确认?", "确认", 0);
            utils.setOnButtonClickListener(new AlertDialogUtils.OnButtonClickListener() {
                @Override
                public void onPositiveButtonClick(AlertDialog dialog) {

                    dialog.dismiss();
                    OrderCashPayModel orderPosPayModel = new OrderCashPayModel();
                    orderPosPayModel.setNsSystemOrderId(orderId+"");
                    // Here SalemanId and UserId are both set from getUserId, so they carry the
                    // same value.
                    orderPosPayModel.setSalemanId(""+MainSharedPreference.getInstance(mContext).getUserId());
                    orderPosPayModel.setUserId(""+MainSharedPreference.getInstance(mContext).getUserId());
                    orderPosPayModel.setOptLat(String.valueOf(bdLocation.getLatitude()));
                    orderPosPayModel.setOptLog(String.valueOf(bdLocation.getLongitude()));
                    presenter.orderPayPOSToB(orderPosPayModel);
                }

                @Override
                public void onNegativeButtonClick(AlertDialog dialog) {
                    dialog.dismiss();
                }
            });


        }
        NBSActionInstrumentation.onClickEventExit();
    }

    /**
     * Passes the amount, order number and id to the scan screen under the keys sumMoney, orderNo
     * and orderId.
     */
    private void toScanCode() {
        Bundle bundle = new Bundle();
        bundle.putFloat("sumMoney", sumMoney);
        bundle.putString("orderNo",orderNo);
        bundle.putLong("orderId",orderId);
        Intent intent = new Intent(this,HBZScanActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * Returns true only when CAMERA is already granted to package com.zalveto.huibaizhen;
     * otherwise, on API 23 and up, it starts a request with code 15, and on every branch but the
     * granted one it returns false, so the caller waits for the result callback.
     */
    private boolean getPrimission() {
        //检查权限（NEED_PERMISSION）是否被授权 PackageManager.PERMISSION_GRANTED表示同意授权
        if (PackageManager.PERMISSION_GRANTED ==
                getPackageManager().checkPermission(Manifest.permission.CAMERA,
                        "com.zalveto.huibaizhen")) {
            return true;
        }else {
            if (Build.VERSION.SDK_INT >= 23) {
                int REQUEST_CODE_CONTACT = 15;
                String[] permissions = {Manifest.permission.CAMERA};
                //请求相机权限
                requestPermissions(permissions, REQUEST_CODE_CONTACT);
            }

            return false;
        }


    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Code 15 matches the request made in getPrimission; an empty grantResults, as from a
        // cancelled request, counts as denied and shows the toast.
        if (requestCode == 15) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                toScanCode();
            } else {
                T.showLong(mContext, "请开启相机权限");
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * The order number goes under SoName here but under orderNo for the scan screen; both screens
     * also get sumMoney and orderId.
     */
    private void toRxCodeShow(int payType) {
        Bundle bundle = new Bundle();
        Intent intent = new Intent(this, HBZQRCodeShowActivity.class);
        bundle.putInt("TYPE", payType);
        bundle.putString("SoName",orderNo);
        bundle.putFloat("sumMoney", sumMoney);
        bundle.putLong("orderId",orderId);
        intent.putExtras(bundle);
        startActivity(intent);
    }



    private void onBtnBack_Clicked(View v) {
        finish();
    }



    /**
     * Logs the confirm analytics event with the POS method label and amount, then posts to
     * mHandler, which dismisses progress and finishes.
     */
    @Override
    public void orderPayPOSToBSuccess() {
        JSONObject jsonObject = new JSONObject();
        try{
            jsonObject.put("shipmentMethod", "POS收款");
            jsonObject.put("shipmentAmount", sumMoney);
        }catch (JSONException e){
            e.printStackTrace();
        }
        YMUtils.clickConfirmEve("17", "35",YMUtils.toArrayString(jsonObject));
        mHandler.sendEmptyMessage(0);
    }

    /**
     * Follows the POS callback step for step, differing only in the shipmentMethod label.
     */
    @Override
    public void saveOrderCashPaySuccess() {
        JSONObject jsonObject = new JSONObject();
        try{
            jsonObject.put("shipmentMethod", "现金收款");
            jsonObject.put("shipmentAmount", sumMoney);
        }catch (JSONException e){
            e.printStackTrace();
        }
        YMUtils.clickConfirmEve("17", "35",YMUtils.toArrayString(jsonObject));
        mHandler.sendEmptyMessage(0);
    }

    /**
     * Short toast with the server message; the screen stays open, so the user can tap a panel
     * again.
     */
    @Override
    public void showError(String msg) {
        T.showShort(this,msg);
    }
    /**
     * This override and the lifecycle overrides below only report events to the tracing agent
     * around the superclass call.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode,this.getClass().getName());
        return super.onKeyDown(keyCode, event);
    }
    @Override
    protected void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this.getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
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
