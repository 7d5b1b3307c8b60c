package com.zalveto.huibaizhen.features.merchantincoming.web;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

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
 * 网签: the bank's online signing page for an approved merchant (review status 4), at the address
 * that the server gives; its links open inside the page.
 */
@NBSInstrumented
public class SignWebActivity extends AABasicActivity implements SignWebContract.View {
    public NBSTraceUnit _nbs_trace;

    @BindView(R.id.web_sign)
    WebView webSign;

    private SignWebPresenter mPresenter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Tracing starts before super.onCreate so that the whole creation is timed.
        // activityCreateEndIns ends it.
        NBSTraceEngine.startTracing(this.getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_web);
        ButterKnife.bind(this);
        webSign.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps followed links inside this WebView instead of handing them
        // to a browser.
        webSign.setWebViewClient(new WebViewClient());
        mPresenter = new SignWebPresenter(this);
        // Nothing is loaded until getSignUrlSuccess delivers the address. A failed request leaves
        // the WebView blank.
        mPresenter.getSignUrl();
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public void getSignUrlSuccess(String url) {
        // The address is loaded exactly as the server sent it.
        webSign.loadUrl(url);
    }

    @OnClick(R.id.iv_click_back)
    public void onClick(View view) {
        NBSActionInstrumentation.onClickEventEnter(view, this);
        finish();
        NBSActionInstrumentation.onClickEventExit();
    }

    @Override
    protected void onDestroy() {
        // Unsubscribing before super.onDestroy stops a late reply from reaching this screen after
        // it is gone.
        mPresenter.unsubscribe();
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode, getClass().getName());
        // Back steps through the signing page's own history before it closes the screen.
        if (keyCode == KeyEvent.KEYCODE_BACK && webSign.canGoBack()) {
            webSign.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onRestart() {
        // Each lifecycle override brackets super with begin and end calls, so the instrumentation
        // can time that step.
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
