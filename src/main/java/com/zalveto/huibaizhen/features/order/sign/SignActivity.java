/*
 * Collects a handwritten signature, uploads it, and returns the outcome to the screen that started
 * this one for a result. onCreate reads the order context (matter, status, operateState,
 * goodsDetails) from the launching intent and keeps it in fields. Tapping confirm turns the drawn
 * signature into an image file and hands it to SignPersenter, which calls back upLoadSuccess or
 * upLoadFailed. On success the stored context is sent back with the uploaded signature URL, so the
 * caller gets its own state back alongside the new link. The lifecycle overrides only wrap the
 * superclass calls with tracing hooks.
 */
package com.zalveto.huibaizhen.features.order.sign;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.zalveto.huibaizhen.R;
import com.zalveto.huibaizhen.UIFuntionModel.AABasic.AABasicActivity;
import com.zalveto.huibaizhen.Utils.ImageUtil;
import com.zalveto.huibaizhen.Utils.ym.YMUtils;
import com.zalveto.huibaizhen.features.order.model.CreateOrderStockResponse;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import java.io.File;
import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

@NBSInstrumented
public class SignActivity extends AABasicActivity implements SignContract.View {

    public NBSTraceUnit _nbs_trace;

    @BindView(R.id.signatureview_sign)
    SignatureView signatureview_sign;
    @BindView(R.id.ll_button)
    LinearLayout ll_button;

    /**
     * Created in onCreate with this activity as its view, so every upload result comes back
     * through the SignContract.View callbacks below.
     */
    private SignPersenter persenter;
    /**
     * The launch data in these fields is kept unchanged so upLoadSuccess can return it; the int
     * fields are -1 when the caller did not supply them.
     */
    private String matter;
    private int status;
    private int operateState;
    private List<CreateOrderStockResponse> goodsDetails;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign);
        persenter = new SignPersenter(this);
        matter = getIntent().getStringExtra("matter");
        status = getIntent().getIntExtra("status", -1);
        operateState = getIntent().getIntExtra("operateState", -1);
        // This is null if the intent carries no goodsDetails, and the unchecked cast assumes the
        // caller put a List of CreateOrderStockResponse.
        goodsDetails = (List<CreateOrderStockResponse>) getIntent().getSerializableExtra("goodsDetails");
        // Must follow setContentView, because binding looks up views in the inflated layout and
        // fails on required views that do not exist yet.
        ButterKnife.bind(this);
        initView();
        NBSAppInstrumentation.activityCreateEndIns();
    }

    private void initView() {
    }

    @OnClick({R.id.iv_click_back, R.id.tv_clear, R.id.tv_sure})
    public void onClick(View view) {
        NBSActionInstrumentation.onClickEventEnter(view, this);
        switch (view.getId()) {
            case R.id.iv_click_back:
                finish();
                break;
            case R.id.tv_clear:
                signatureview_sign.clear();
                break;
            case R.id.tv_sure: {
                YMUtils.clickConfirm("15","35");//点击确认
                goUpLoad();
            }
            break;
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    private void goUpLoad() {
        boolean b = signatureview_sign.isContentEmpty();
        // An empty signature pad shows a short toast and stops here, so no blank image is ever
        // uploaded.
        if(b){
            ToastUtils.showShort("签名不正确！");
            return;
        }
        Bitmap bitmap = signatureview_sign.createBitmap();
        Map<String, RequestBody> signMap = new HashMap<>();
        // The name is "S_" followed by the current millisecond clock value, so repeated confirms
        // produce different file names.
        File signFile = ImageUtil.bitmap2File(bitmap, "S_" + System.currentTimeMillis());
        RequestBody signRequestBody = RequestBody.create(MediaType.parse("multipart/form-data"), signFile);
        // The key embeds quotes so that, once written into a multipart part header as
        // name="<key>", the part carries the field name file plus a filename attribute set to this
        // file's name.
        signMap.put("file\"; filename=\"" + signFile.getName(), signRequestBody);
        persenter.upLoadSign(signMap);
    }

    @Override
    public void upLoadSuccess(List<String> result) {
        Intent intent = new Intent();
        intent.putExtra("result", "success");
        // Assumes the result list holds at least one entry; only the first URL is returned, and an
        // empty list would throw here.
        intent.putExtra("signUrl", result.get(0));
        intent.putExtra("matter", matter);
        intent.putExtra("status", status);
        intent.putExtra("operateState", operateState);
        Bundle bundle = new Bundle();
        // The list goes back through a Bundle as Serializable under the same key the caller sent
        // it with, so the caller can read it the same way.
        bundle.putSerializable("goodsDetails", (Serializable) goodsDetails);
        intent.putExtras(bundle);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void upLoadFailed(String error) {
        ToastUtils.showShort(error);
        Intent intent = new Intent();
        intent.putExtra("result", "failed");
        // Failure also reports RESULT_OK, so callers must check the "result" extra ("success" or
        // "failed") rather than the result code; no order context is returned in this case.
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode, getClass().getName());
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    protected void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    protected void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    protected void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }
}
