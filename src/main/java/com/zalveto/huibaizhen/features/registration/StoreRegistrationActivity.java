/*
 * Opens the store registration web page inside a WebView. The page URL carries account details
 * read from MainSharedPreference. The page script can call back into the activity through a bridge
 * named AndroidVisitingSystem, and its finishRegistrationActivity method shows a message and
 * closes the screen. Each lifecycle override wraps the superclass call with NBS instrumentation
 * calls. The back icon also closes the screen, via the click binding wired up in the ViewBinding
 * class.
 */
package com.zalveto.huibaizhen.features.registration;

import android.annotation.SuppressLint;
import android.net.http.SslError;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.KeyEvent;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalveto.huibaizhen.MainSharedPreference;
import com.zalveto.huibaizhen.R;
import com.zalveto.huibaizhen.UIFuntionModel.AABasic.AABasicActivity;
import com.zalveto.huibaizhen.features.registration.model.Registration;
import com.zalveto.huibaizhen.logutil.T;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.networkbench.agent.impl.instrumentation.NBSWebLoadInstrument;
import com.networkbench.agent.impl.instrumentation.NBSWebViewClient;

/**
 * 门店注册Activity
 */
@NBSInstrumented
public class StoreRegistrationActivity extends AABasicActivity {

	public NBSTraceUnit _nbs_trace;
	@BindView(R.id.wv_store_registered)
	WebView wvStoreRegistered;
	@BindView(R.id.iv_click_back)
	ImageView ivClickBack;
	@BindView(R.id.tv_title_center)
	TextView tvTitleCenter;

	@SuppressLint("SetJavaScriptEnabled")
	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		// Tracing starts before super.onCreate and ends only after the WebView is set up, so the
		// trace covers the page setup.
		NBSTraceEngine.startTracing(this.getClass().getName());
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_store_registration);
		// Must run before the bound fields are used just below, or they would still be null.
		ButterKnife.bind(this);

		tvTitleCenter.setText(getString(R.string.buyers_settled));
		settingWebView();
		NBSAppInstrumentation.activityCreateEndIns();
	}

	private void settingWebView() {

        /*
        1.获取token，centerId，userName,调用接口用
        2.构成跳webView_url需要传的URL对象
        3.初始化设置
        4.添加对WebView补充，提供Javascript调用该方法，调用系统功能
        5.设置js交互
        6.设置webView的dom存储空间，对于某些使用dom存储机制的页面，如果没有设置dom存储空间，将导致页面不能正常工作。
        7.设置页面图片按正常逻辑加载
        8.允许JS自动打开窗口
        9.设置缓存模式-不使用缓存
        10.定义WebViewClientClass类
        11.指定新的WebView去响应加载url
        12.重新WebViewClient响应WebView类的一些方法
         */
		String bToken = MainSharedPreference.getInstance(mContext).getBToken();
		String centerAccountId = MainSharedPreference.getInstance(mContext).getCenterAccountId();
		String userName = MainSharedPreference.getInstance(mContext).getUserName();
		// The URL is the base string resource followed by whatever Registration's string form
		// produces from these values.
		Registration transInfo = new Registration(centerAccountId, userName, bToken, 2L);
		String url = getString(R.string.store_registration_url) + transInfo;

		//初始化设置
		WebSettings settings = wvStoreRegistered.getSettings();
		// Exposes this activity to page script under the name AndroidVisitingSystem. On API 17 and
		// later, only methods annotated with @JavascriptInterface can be called this way.
		wvStoreRegistered.addJavascriptInterface(this, "AndroidVisitingSystem");

		//设置js交互
		settings.setJavaScriptEnabled(true);
		//设置webView的dom存储空间，对于某些使用dom存储机制的页面，如果没有设置dom存储空间，将导致页面不能正常工作。
		settings.setDomStorageEnabled(true);
		//设置页面图片按正常逻辑加载
		settings.setBlockNetworkImage(false);
		//设置缓存模式-不使用缓存
		settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
		//允许JS自动打开窗口
		settings.setJavaScriptCanOpenWindowsAutomatically(true);
		// A default chrome client gives the page's browser-level events, such as JavaScript
		// dialogs, a handler.
		wvStoreRegistered.setWebChromeClient(new WebChromeClient());
		WebView wv = wvStoreRegistered;
		NBSWebViewClient nbsWebViewClient = new NBSWebViewClient() {
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				// Returning false lets WebView handle the navigation itself, so link clicks
				// inside the page load in this view.
				return false;
			}

			@Override
			public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {

				// Cancels the load on any certificate error, so a page with a failing certificate
				// is not shown.
				handler.cancel();
				super.onReceivedSslError(view, handler, error);
			}
		};
		// Because wv is typed as WebView, a non-null view always takes the else branch, which
		// installs the client through NBSWebLoadInstrument.
		if (!(wv instanceof WebView)) {
			wv.setWebViewClient(nbsWebViewClient);
		} else {
			NBSWebLoadInstrument.setWebViewClient(wv, nbsWebViewClient);
		}
		//指定新的WebView去响应加载url
		wvStoreRegistered.loadUrl(url);
	}

	/**
	 * 点击返回键，关闭页面
	 */
	@OnClick(R.id.iv_click_back)
	public void onViewClicked() {
		finish();
	}

	@SuppressWarnings("unused")
	@JavascriptInterface
	public void finishRegistrationActivity() {
		// Runs when page script calls it through the bridge. The call arrives from the WebView's
		// bridge thread rather than being posted by this code.
		T.showLong(StoreRegistrationActivity.this, getString(R.string.settled_carry_out));
		finish();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Reports the key press before normal handling, and the superclass result is returned
		// unchanged.
		NBSActionInstrumentation.onKeyDownAction(keyCode,this.getClass().getName());
		return super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onRestart() {
		// Begin and end calls bracket super.onRestart so the instrumentation can time it.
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
		// State changes are reported to the monitor on start and stop, each before the superclass
		// call.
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
