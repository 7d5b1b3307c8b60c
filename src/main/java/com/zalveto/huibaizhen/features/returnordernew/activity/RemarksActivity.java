package com.zalveto.huibaizhen.features.returnordernew.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalveto.huibaizhen.R;
import com.zalveto.huibaizhen.UIFuntionModel.AABasic.AABasicActivity;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

/**
 * 退货单备注：edits the memo of a new return order. The memo comes in and goes back under the
 * extra "remarks"; tv_sure returns it with RESULT_OK.
 */
@NBSInstrumented
public class RemarksActivity extends AABasicActivity {
    public NBSTraceUnit _nbs_trace;

    @BindView(R.id.et_remarks)
    EditText et_remarks;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_remarks);
        // Must follow setContentView and come before et_remarks is touched.
        ButterKnife.bind(this);
        String remarks = getIntent().getStringExtra("remarks");
        // A null or empty memo leaves the field blank.
        if (!TextUtils.isEmpty(remarks)) {
            et_remarks.setText(remarks);
            // Puts the cursor after the prefilled text so typing continues the memo.
            et_remarks.setSelection(remarks.length());
        }
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @OnClick({R.id.iv_click_back, R.id.tv_sure})
    public void onClick(View view) {
        NBSActionInstrumentation.onClickEventEnter(view, this);
        switch (view.getId()) {
            case R.id.iv_click_back:
                // Leaving without setResult returns RESULT_CANCELED, and the caller keeps its old
                // memo.
                finish();
                break;
            case R.id.tv_sure:
                Intent intent = new Intent();
                // Blank text is returned as an empty string, not null.
                intent.putExtra("remarks", et_remarks.getText().toString());
                // setResult must run before finish for the caller to receive it.
                setResult(RESULT_OK, intent);
                finish();
                break;
            default:
                break;
        }
        NBSActionInstrumentation.onClickEventExit();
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
