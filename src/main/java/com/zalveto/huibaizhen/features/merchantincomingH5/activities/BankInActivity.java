package com.zalveto.huibaizhen.features.merchantincomingH5.activities;

import android.annotation.SuppressLint;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.KeyEvent;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalveto.huibaizhen.MainSharedPreference;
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

/**
 * 交行进件 H5 页面. Extra "type": 1601 merchant onboarding (home tile 新交行进件 and the bank
 * functions), 1602 a store's bank card (customer list, with "crmStoreId" and "customerName").
 * The page's address is the string resource bank_in_url; the type, the signed-in user and, for a
 * store, its id and name go in the query.
 */
@NBSInstrumented
public class BankInActivity extends AABasicActivity {

    /**
     * Sent unchanged as the page's "type" query parameter.
     */
    private static final int TYPE_MERCHANT = 1601;
    private static final int TYPE_STORE_BANK_CARD = 1602;

    public NBSTraceUnit _nbs_trace;
    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    @BindView(R.id.wv_bank_in)
    WebView wvBankIn;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bank_in);
        ButterKnife.bind(this);

        // A missing extra means merchant onboarding.
        int type = getIntent().getIntExtra("type", TYPE_MERCHANT);
        // Any type other than 1602 gets the onboarding title.
        tvTitleCenter.setText(getString(type == TYPE_STORE_BANK_CARD ? R.string.customers_bank_add : R.string.bank_in_title));

        MainSharedPreference preference = MainSharedPreference.getInstance(mContext);
        // Uri.Builder percent-encodes each value, so a customer name with spaces or Chinese
        // characters reaches the page intact.
        Uri.Builder url = Uri.parse(getString(R.string.bank_in_url)).buildUpon()
                .appendQueryParameter("type", String.valueOf(type))
                .appendQueryParameter("userId", preference.getUserId())
                .appendQueryParameter("token", preference.getAppToken());
        if (type == TYPE_STORE_BANK_CARD) {
            // A missing crmStoreId is sent as 0. These two parameters are added only for the bank
            // card type.
            url.appendQueryParameter("crmStoreId", String.valueOf(getIntent().getLongExtra("crmStoreId", 0)))
                    .appendQueryParameter("customerName", getIntent().getStringExtra("customerName"));
        }

        WebSettings settings = wvBankIn.getSettings();
        settings.setJavaScriptEnabled(true);
        // DOM storage lets the page keep state in localStorage and sessionStorage.
        settings.setDomStorageEnabled(true);
        // LOAD_NO_CACHE fetches the page from the network on every open, so a changed page is
        // picked up at once.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        // Without a WebChromeClient, the page's alert and confirm dialogs are not shown.
        wvBankIn.setWebChromeClient(new WebChromeClient());
        // Set through NBSWebLoadInstrument so that page loads are measured.
        NBSWebLoadInstrument.setWebViewClient(wvBankIn, new NBSWebViewClient());
        wvBankIn.loadUrl(url.build().toString());
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * 点击返回键，关闭页面
     */
    @OnClick(R.id.iv_click_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode, getClass().getName());
        // Back is not routed to the page's history here. It closes the screen even when the page
        // has navigated.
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
