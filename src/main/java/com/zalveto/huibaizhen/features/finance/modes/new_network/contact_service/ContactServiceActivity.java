package com.zalveto.huibaizhen.features.finance.modes.new_network.contact_service;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalveto.huibaizhen.R;
import com.zalveto.huibaizhen.UIFuntionModel.AABasic.AABasicActivity;
import com.zalveto.huibaizhen.Utils.ym.YMUtils;

/**
 * 客服：the bank's service number; call opens the dialer with it.
 */
public class ContactServiceActivity extends AABasicActivity {

    @BindView(R.id.tv_phone)
    TextView tv_phone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact_service);
        ButterKnife.bind(this);
        YMUtils.openPage("28", "78");
    }

    @OnClick({R.id.tv_call, R.id.iv_click_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_click_back:
                finish();
                break;
            case R.id.tv_call:
                // ACTION_DIAL only fills in the dialer and needs no call permission. The number is
                // whatever tv_phone shows.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + tv_phone.getText().toString()));
                startActivity(intent);
                break;
        }
    }
}
