/*
 * Shows one web page in a WebView and opens each later link in a new copy of this screen. onCreate
 * reads the key_open_url extra, turns on JavaScript and pop-up windows, and installs a client that
 * records the first committed page before loading the address. After that first page commits, each
 * navigation the client intercepts starts a new instance of this activity with the link as its
 * key_open_url, so every followed link adds one screen to the back stack. The other lifecycle
 * overrides only wrap the superclass calls in performance-agent begin and end hooks.
 */
package com.zalveto.huibaizhen.UIFuntionModel.HBZDiscountDetail;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.zalveto.huibaizhen.R;
import com.zalveto.huibaizhen.UIFuntionModel.AABasic.AABasicActivity;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.networkbench.agent.impl.instrumentation.NBSWebLoadInstrument;
import com.networkbench.agent.impl.instrumentation.NBSWebViewClient;

@NBSInstrumented
public class HBZDiscountDetailActivity extends AABasicActivity {
    public NBSTraceUnit _nbs_trace;

    private WebView webviewDisCount = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Tracing starts before super.onCreate, so the whole creation falls inside the trace that
        // activityCreateEndIns closes at the end of this method.
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hbzdiscount_detail);

        // Precondition: the launching intent must carry extras holding a key_open_url string,
        // since the length check before loading reads it.
        Bundle bundleIntent = getIntent().getExtras();

        String strOpenUrl = bundleIntent.getString("key_open_url");

        webviewDisCount = (WebView) findViewById(R.id.webview_discount_detail);

        // 启用javascript
        webviewDisCount.getSettings().setJavaScriptEnabled(true);

        // 允许JS自动打开窗口
        webviewDisCount.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);

        // 支持多窗口
        webviewDisCount.getSettings().setSupportMultipleWindows(true);

        // 首个页面加载后，后续链接在新的页面中打开
        NBSWebLoadInstrument.setWebViewClient(webviewDisCount, new NBSWebViewClient() {
            // Shadows the outer strOpenUrl. It starts null in each new client and is set only by
            // the first committed page, so it marks that the first load is done.
            private String strOpenUrl = null;
            @Override
            public void onPageCommitVisible(WebView view, String url) {
                if (strOpenUrl == null)
                {
                    // Only the first commit is stored, and later commits leave it unchanged.
                    strOpenUrl = url;
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Until the first page commits, navigation stays in this WebView through the
                // default handling.
                if (strOpenUrl == null) {
                    return super.shouldOverrideUrlLoading(view, url);
                }
                else
                {
                    // After the first commit, the link goes to a new instance of this activity
                    // under the same extra key that onCreate reads. Returning true stops this
                    // WebView from loading it, so the current page stays under the new screen.
                    Activity topActivity = HBZDiscountDetailActivity.this;
                    Bundle bundelParams = new Bundle();
                    bundelParams.putString("key_open_url", url);

                    Intent itActivity = new Intent();
                    itActivity.setClass(topActivity, HBZDiscountDetailActivity.class);
                    itActivity.putExtras(bundelParams);

                    topActivity.startActivity(itActivity);
                    return true;
                }
            }
        });

        // 设置setWebChromeClient对象
        webviewDisCount.setWebChromeClient(new WebChromeClient());

        // An empty address leaves the WebView blank.
        if (strOpenUrl.length() > 0) {
            // 载入URL地址
            webviewDisCount.loadUrl(strOpenUrl);
        }
        NBSAppInstrumentation.activityCreateEndIns();
    }

    public void onBtnBack_Clicked(View sender) {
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
