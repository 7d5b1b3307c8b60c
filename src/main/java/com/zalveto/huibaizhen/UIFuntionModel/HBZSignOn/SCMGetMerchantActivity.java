package com.zalveto.huibaizhen.UIFuntionModel.HBZSignOn;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalveto.huibaizhen.R;
import com.zalveto.huibaizhen.UIFuntionModel.AABasic.AABasicActivity;
import com.zalveto.huibaizhen.model.login.MerchantAdapter;
import com.zalveto.huibaizhen.model.login.NewLoginResponse;

/**
 * Merchant choice after user/newLogin when the account belongs to several merchants: lists the
 * merchants of the response in extra "login_get_merchant" and returns the tapped one's id as a
 * long under the same key (RESULT_OK); back returns RESULT_CANCELED.
 */
public class SCMGetMerchantActivity extends AABasicActivity {

    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    @BindView(R.id.rv_merchant)
    RecyclerView rvMerchant;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scm_get_merchant);
        ButterKnife.bind(this);
        tvTitleCenter.setText(R.string.shell_select_merchant);

        // The whole login response goes to the adapter, which lists its merchants.
        NewLoginResponse response = (NewLoginResponse) getIntent().getSerializableExtra("login_get_merchant");
        MerchantAdapter adapter = new MerchantAdapter(this, response);
        adapter.setItemClickListener(new MerchantAdapter.ItemClickListener() {
            @Override
            public void clickListener(NewLoginResponse.MerchantList merchantList) {
                Intent data = new Intent();
                // The result reuses the request's extra key, and the caller reads the merchant id
                // from it.
                data.putExtra("login_get_merchant", merchantList.getMerchantId());
                setResult(RESULT_OK, data);
                finish();
            }
        });
        rvMerchant.setLayoutManager(new LinearLayoutManager(this));
        rvMerchant.setAdapter(adapter);
    }

    @OnClick(R.id.iv_click_back)
    public void onViewClicked() {
        // Finishing without setResult leaves RESULT_CANCELED and no data for the caller.
        finish();
    }
}
