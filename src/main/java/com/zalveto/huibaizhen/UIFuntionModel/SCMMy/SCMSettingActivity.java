package com.zalveto.huibaizhen.UIFuntionModel.SCMMy;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalveto.huibaizhen.R;
import com.zalveto.huibaizhen.UIFuntionModel.AABasic.AABasicActivity;
import com.zalveto.huibaizhen.UIFuntionModel.HBZSignOn.SCMSignOnChangePwdActivity;

/**
 * Settings of the "mine" tab: the installed version, and the password change (SMS code to the
 * login phone, SCMSignOnChangePwdActivity).
 */
public class SCMSettingActivity extends AABasicActivity {

    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    @BindView(R.id.tv_version)
    TextView tvVersion;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scm_setting);
        ButterKnife.bind(this);
        tvTitleCenter.setText(R.string.my_setting);
        try {
            // Shows the versionName of the installed package; flags 0 asks for no extra package
            // data.
            tvVersion.setText(getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            // If reached, the version text keeps whatever the layout gives it.
            e.printStackTrace();
        }
    }

    /**
     * Called through the generated binding, which also debounces and instruments the taps.
     */
    @OnClick({R.id.iv_click_back, R.id.ll_change_pwd})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_click_back:
                finish();
                break;
            case R.id.ll_change_pwd:
                // Settings stays on the back stack, so returning from the password screen lands
                // here.
                startActivity(new Intent(this, SCMSignOnChangePwdActivity.class));
                break;
            default:
                break;
        }
    }
}
