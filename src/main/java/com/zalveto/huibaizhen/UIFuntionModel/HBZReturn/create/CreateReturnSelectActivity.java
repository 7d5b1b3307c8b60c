package com.zalveto.huibaizhen.UIFuntionModel.HBZReturn.create;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalveto.huibaizhen.R;
import com.zalveto.huibaizhen.UIFuntionModel.AABasic.AABasicActivity;

/**
 * First step of a new return order: return every goods of the vehicle, or choose the goods. The
 * create screen answers ReturnWarehouseActivity in this screen's place (FLAG_ACTIVITY_FORWARD_RESULT).
 */
public class CreateReturnSelectActivity extends AABasicActivity {

    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_return_select);
        ButterKnife.bind(this);
        tvTitleCenter.setText(R.string.return_create);
    }

    @OnClick({R.id.iv_click_back, R.id.tv_return_all, R.id.tv_return_choose})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_click_back:
                finish();
                break;
            case R.id.tv_return_all:
            case R.id.tv_return_choose:
                Intent intent = new Intent(this, CreateReturnWarehouseActivity.class);
                // True only for the return-all button; the choose button passes false.
                intent.putExtra("returnAll", view.getId() == R.id.tv_return_all);
                // FORWARD_RESULT passes this screen's caller to the create screen, so its
                // setResult reaches that caller. It works only with startActivity, and the finish
                // keeps Back from returning here.
                intent.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
                startActivity(intent);
                finish();
                break;
            default:
        }
    }
}
