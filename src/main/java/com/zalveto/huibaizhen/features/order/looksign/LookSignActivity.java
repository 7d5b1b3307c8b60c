/*
 * Displays a signature image fetched from a URL passed in the launching Intent, or a no-signature
 * notice when that URL is missing or empty. onCreate sets the layout, has Butter Knife bind the
 * image and text views, then reads the "signUrl" extra and either shows the notice or hands the
 * URL to Glide. The back icon and the confirm button both close the screen through onClick. Each
 * lifecycle override wraps its superclass call in calls to the performance-tracing agent, with the
 * begin call before and the end call after.
 */
package com.zalveto.huibaizhen.features.order.looksign;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.zalveto.huibaizhen.R;
import com.zalveto.huibaizhen.UIFuntionModel.AABasic.AABasicActivity;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

@NBSInstrumented
public class LookSignActivity extends AABasicActivity {
    /**
     * Public trace-unit field for the tracing agent; nothing in this class assigns or reads it.
     */
    public NBSTraceUnit _nbs_trace;

    @BindView(R.id.iv_sign)
    ImageView iv_sign;
    @BindView(R.id.tv_no_sign)
    TextView tv_no_sign;

    /**
     * Image address from the "signUrl" Intent extra; null when the extra was not supplied.
     */
    private String signUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_look_sign);
        // Must come after setContentView, because binding looks up iv_sign and tv_no_sign in the
        // inflated layout and fails if either is absent.
        ButterKnife.bind(this);

        signUrl = getIntent().getStringExtra("signUrl");
        // A missing extra (null) and a zero-length string both take this branch, so no image load
        // is attempted.
        if (TextUtils.isEmpty(signUrl)){
            tv_no_sign.setVisibility(View.VISIBLE);
        } else {
            // Glide loads asynchronously and ties the request to this activity's lifecycle, so
            // iv_sign keeps its layout content until the image arrives.
            Glide.with(this).load(signUrl).into(iv_sign);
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
