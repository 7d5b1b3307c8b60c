package com.zalveto.huibaizhen.UIFuntionModel.HBZSignature;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalveto.huibaizhen.R;
import com.zalveto.huibaizhen.UIFuntionModel.AABasic.AABasicActivity;
import com.zalveto.huibaizhen.UIWidget.HBZSignatureView;
import com.zalveto.huibaizhen.Utils.ImageUtil;
import com.zalveto.huibaizhen.logutil.T;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import java.io.File;

/**
 * 签名界面: the signer draws on the pad; accept saves it as an image file and returns its path
 * under "key_signature" with RESULT_OK, clear wipes the pad, back returns nothing.
 */
@NBSInstrumented
public class HBZSignatureActivity extends AABasicActivity implements View.OnClickListener {

    public NBSTraceUnit _nbs_trace;

    @BindView(R.id.iv_click_back)
    ImageView imagebuttonTopmenuBack;
    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    @BindView(R.id.hbzsignatureview_sign)
    HBZSignatureView signatureviewSign;
    @BindView(R.id.button_topmenu_clear)
    TextView buttonTopmenuClear;
    @BindView(R.id.button_topmenu_accept)
    TextView buttonTopmenuAccept;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Tracing starts before super.onCreate so the whole creation is measured;
        // activityCreateEndIns closes it as the last step.
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hbzsignature);
        ButterKnife.bind(this);

        tvTitleCenter.setText(getString(R.string.customers_signature_title));
        imagebuttonTopmenuBack.setOnClickListener(this);
        buttonTopmenuClear.setOnClickListener(this);
        buttonTopmenuAccept.setOnClickListener(this);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        // Branches must fall through to onClickEventExit rather than return, so every Enter has
        // its Exit.
        if (v == imagebuttonTopmenuBack) {
            // Finishing without setResult gives the caller RESULT_CANCELED and no path.
            finish();
        } else if (v == buttonTopmenuClear) {
            signatureviewSign.clear();
        } else if (v == buttonTopmenuAccept) {
            onBtnAccept_Clicked();
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    private void onBtnAccept_Clicked() {
        // An empty pad gives a null bitmap. That and a null file both end in the toast, leaving
        // the screen open for another try.
        Bitmap bitmap = signatureviewSign.getBitmap();
        // The current time in milliseconds makes the name differ from one accept to the next.
        File file = bitmap == null ? null : ImageUtil.bitmap2File(bitmap, "signature_" + System.currentTimeMillis());
        if (file == null) {
            T.showShort(mContext, R.string.customers_signature_failed);
            return;
        }
        Intent data = new Intent();
        // The caller reads the absolute path from the "key_signature" extra.
        data.putExtra("key_signature", file.getAbsolutePath());
        setResult(RESULT_OK, data);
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
        // As in onStart, the agent is told before the superclass runs.
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }
}
