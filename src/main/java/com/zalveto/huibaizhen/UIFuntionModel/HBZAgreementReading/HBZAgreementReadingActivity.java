/*
 * Shows one agreement template as HTML and lets the user go on to sign it or view it. onCreate
 * reads a customer and a template from the launching intent, loads the template description into a
 * WebView behind a progress dialog, and labels the option button by the template's signed flag.
 * The button starts HBZAgreementSubscribeActivity with the same pair and waits for a result only
 * when the template is unsigned. Result code 1 for that request is passed back to this screen's
 * caller before this screen closes.
 */
package com.zalveto.huibaizhen.UIFuntionModel.HBZAgreementReading;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalveto.huibaizhen.R;
import com.zalveto.huibaizhen.UIFuntionModel.AABasic.AABasicActivity;
import com.zalveto.huibaizhen.UIFuntionModel.HBZAgreementSubscribe.HBZAgreementSubscribeActivity;
import com.zalveto.huibaizhen.model.agreement.AgreementPageRespose;
import com.zalveto.huibaizhen.model.agreement.CustomerPageRespose;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.networkbench.agent.impl.instrumentation.NBSWebLoadInstrument;
import com.networkbench.agent.impl.instrumentation.NBSWebViewClient;

import java.util.List;

/**
 * 协议浏览界面
 */
@NBSInstrumented
public class HBZAgreementReadingActivity extends AABasicActivity implements View.OnClickListener {
    /**
     * A Bundle key and its two values that tell the subscribe screen whether it is opened to
     * create an agreement or to browse one.
     */
    public static final String OPEN_TYPE = "key_open_type";
    public static final String OPEN_TYPE_BROWSE = "key_open_type_browse";
    public static final String OPEN_TYPE_CREATE = "key_open_type_create";

    public NBSTraceUnit _nbs_trace;

    public CustomerPageRespose customerModel = null;
    public AgreementPageRespose templateModel = null;
    List<AgreementPageRespose> listAgrTemp = null;

    @BindView(R.id.iv_click_back)
    ImageView imagebuttonBack;
    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    @BindView(R.id.webview_browse)
    WebView webviewBrowse;
    @BindView(R.id.button_option)
    Button buttonOption;
    @BindView(R.id.activity_hbzagreement_reading)
    LinearLayout activityHbzagreementReading;

    /**
     * 生命周期 -- onCreate
     *
     * @param savedInstanceState
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Tracing starts before super.onCreate, and activityCreateEndIns is the last statement, so
        // the traced span covers all of onCreate.
        NBSTraceEngine.startTracing(this.getClass().getName());
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_hbz_scm_agreement_reading);

        ButterKnife.bind(HBZAgreementReadingActivity.this);

        Bundle bundle = getIntent().getExtras();

        // The customer arrives under "key_customerdata", the same key onBtnOption_Clicked uses
        // when it passes the customer on.
        customerModel = (CustomerPageRespose) bundle.getSerializable("key_customerdata");

        // The template must be in the extras, because its description and signed flag are read
        // below without a null check.
        templateModel = bundle.getParcelable("key_templatedate");

        tvTitleCenter.setText(getString(R.string.agreement_reading_label_title));

        imagebuttonBack.setOnClickListener(this);
        buttonOption.setOnClickListener(this);

        WebSettings webSettings = webviewBrowse.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSupportZoom(false);
        webSettings.setBuiltInZoomControls(true);

        //自适应屏幕 Start >>>
        webSettings.setUseWideViewPort(true);//关键点
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);//关键点
        // With the wide viewport and overview mode, the page is laid out at its own width and then
        // scaled to fit the screen. A textZoom of 200 then draws the text at twice its normal
        // size.
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setTextZoom(200);
        //自适应屏幕 End <<<

        WebViewClient client = new NBSWebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                //dismiss the progress.
                dismissProgressDialog();
            }
        };

        NBSWebLoadInstrument.setWebViewClient(webviewBrowse, client);

        webviewBrowse.setWebChromeClient(new WebChromeClient());

        //load the html content.
        showProgressDialog("正在加载 ...");
        // The HTML string is loaded directly. The encoding argument is null because the charset is
        // already given in the MIME type.
        webviewBrowse.loadData(templateModel.getDescription(),"text/html; charset=UTF-8", null);

        // A signed value of 0 selects the create label, and any other value, such as 1, selects
        // the browse label. This matches the choice made in onBtnOption_Clicked.
        if(templateModel.getSigned() == 0) {
            buttonOption.setText(getResources().getString(R.string.agreement_reading_label_create));
        } else {
            buttonOption.setText(getResources().getString(R.string.agreement_reading_label_browse));
        }

        NBSAppInstrumentation.activityCreateEndIns();
    }



    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request code 2 is used only when the subscribe screen is opened to create an agreement.
        // If it answers with result code 1, the same code and data are sent on to this screen's
        // caller and this screen closes. Any other codes leave the screen open.
        if (requestCode == 2 && resultCode == 1) {
            setResult(1 ,data);
            finish();
        }
    }

    @Override
    public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        // Views are compared by identity because this activity is the single listener for both the
        // back image and the option button.
        if(imagebuttonBack == v) {
            onBtnBack_Clicked(v);
        } else if(buttonOption == v) {
            onBtnOption_Clicked(v);
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    public void onBtnBack_Clicked(View v) {
        finish();
    }

    public void onBtnOption_Clicked(View v) {
        // The starting value is always replaced by the signed check below. The chosen value then
        // decides both the OPEN_TYPE extra and whether a result is awaited.
        String strOpenByWhich = OPEN_TYPE_BROWSE;
        Bundle bundle = new Bundle();

        if(templateModel.getSigned() == 0) {
            strOpenByWhich = OPEN_TYPE_CREATE;
        } else {
            strOpenByWhich = OPEN_TYPE_BROWSE;
        }

        if(strOpenByWhich.equals(OPEN_TYPE_CREATE)) {
            bundle.putString(OPEN_TYPE, OPEN_TYPE_CREATE);
        } else if(strOpenByWhich.equals(OPEN_TYPE_BROWSE)) {
            bundle.putString(OPEN_TYPE, OPEN_TYPE_BROWSE);
        }

        // Passes on the same customer and template this screen received, so the subscribe screen
        // works on the same pair.
        bundle.putSerializable("key_customerdata", customerModel);

        bundle.putParcelable("key_templatedata", templateModel);

        Intent itActivity = new Intent();
        itActivity.setClass(HBZAgreementReadingActivity.this, HBZAgreementSubscribeActivity.class);
        itActivity.putExtras(bundle);

        // Only the create path uses startActivityForResult with request code 2, which lets
        // onActivityResult forward a finished creation. Browsing starts the screen without waiting
        // for a result.
        if(strOpenByWhich.equals(OPEN_TYPE_CREATE)) {
            startActivityForResult(itActivity, 2);
        } else if(strOpenByWhich.equals(OPEN_TYPE_BROWSE)) {
            startActivity(itActivity);
        }
    }


    /**
     * This method and the lifecycle overrides below report the event to the NBS instrumentation
     * and otherwise keep the default behaviour by calling super.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode, this.getClass().getName());
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this.getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    protected void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this.getClass().getName());
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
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
