/*
 * Shows an order's remarks text passed in the launching Intent, or a no-remarks notice when that
 * text is missing or empty. onCreate sets the layout, has Butter Knife bind the two text views,
 * then reads the "remarks" extra and chooses which view to fill. The back icon and the confirm
 * button both close the screen through onClick. Each lifecycle override wraps its superclass call
 * in calls to the performance-tracing agent, with the begin call before the super call and the end
 * call after it.
 */
package com.zalveto.huibaizhen.features.order.lookremarks;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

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

@NBSInstrumented
public class LookRemarksActivity extends AABasicActivity {
    /**
     * Public trace-unit field for the tracing agent; nothing in this class assigns or reads it.
     */
    public NBSTraceUnit _nbs_trace;

    @BindView(R.id.tv_remarks)
    TextView tv_remarks;
    @BindView(R.id.tv_no_remarks)
    TextView tv_no_remarks;

    /**
     * Remarks from the "remarks" Intent extra; null when the extra was not supplied.
     */
    String remarks;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_look_remarks);
        // Must come after setContentView, because binding looks each view up in the inflated
        // layout and fails if a required one is absent.
        ButterKnife.bind(this);

        remarks = getIntent().getStringExtra("remarks");
        // A missing extra (null) and a zero-length string both take this branch, so tv_remarks is
        // left with its layout text.
        if (TextUtils.isEmpty(remarks)){
            tv_no_remarks.setVisibility(View.VISIBLE);
        } else {
            tv_remarks.setText(remarks);
        }
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * Both ids fall through to one branch: either click simply finishes the activity.
     */
    @OnClick({R.id.iv_click_back,R.id.tv_sure})
    public void onClick(View view){
        NBSActionInstrumentation.onClickEventEnter(view, this);
        switch (view.getId()){
            case R.id.iv_click_back:
            case R.id.tv_sure:
                finish();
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
