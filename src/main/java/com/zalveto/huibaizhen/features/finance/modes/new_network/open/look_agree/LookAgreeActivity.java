package com.zalveto.huibaizhen.features.finance.modes.new_network.open.look_agree;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalveto.huibaizhen.R;
import com.zalveto.huibaizhen.UIFuntionModel.AABasic.AABasicActivity;

/**
 * 查看协议：shows the agreement page of the "url" extra, with its loading progress.
 */
public class LookAgreeActivity extends AABasicActivity {

    @BindView(R.id.wv_agree)
    WebView wvAgree;
    @BindView(R.id.pg_bar)
    ProgressBar pg_bar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_look_agree);
        ButterKnife.bind(this);
        // A plain WebViewClient keeps link navigation inside this WebView instead of passing it to
        // a browser.
        wvAgree.setWebViewClient(new WebViewClient());
        wvAgree.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                pg_bar.setProgress(newProgress);
                // The bar hides at 100 and shows again when another page starts loading.
                pg_bar.setVisibility(newProgress == 100 ? View.GONE : View.VISIBLE);
            }
        });
        wvAgree.loadUrl(getIntent().getStringExtra("url"));
    }

    @OnClick(R.id.iv_click_back)
    public void onClick(View view) {
        finish();
    }
}
