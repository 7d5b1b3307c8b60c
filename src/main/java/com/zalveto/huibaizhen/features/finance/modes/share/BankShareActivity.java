package com.zalveto.huibaizhen.features.finance.modes.share;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.zalveto.huibaizhen.R;
import com.zalveto.huibaizhen.UIFuntionModel.AABasic.AABasicActivity;
import com.zalveto.huibaizhen.features.merchantincoming.util.SaveImageUtil;

import java.io.File;

/**
 * 银行分享页：the share poster of the bank in the "bankType" extra (1 新网银行); download saves it as
 * a picture.
 */
public class BankShareActivity extends AABasicActivity {

    @BindView(R.id.iv_share_pic)
    ImageView iv_share_pic;

    private int bankType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bank_share);
        ButterKnife.bind(this);
        // A missing extra reads as 0 and gets the default poster.
        bankType = getIntent().getIntExtra("bankType", 0);
        iv_share_pic.setImageResource(getPosterId());
    }

    /**
     * Both display and download use this, so the saved picture always matches the one shown.
     */
    private int getPosterId() {
        if (bankType == 1) {
            return R.mipmap.finance_share_xw;
        }
        return R.mipmap.icon_default;
    }

    @OnClick({R.id.iv_click_back, R.id.ll_download})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_click_back:
                finish();
                break;
            case R.id.ll_download:
                Bitmap poster = BitmapFactory.decodeResource(getResources(), getPosterId());
                // The file name carries bankType, for example bank_share_1, so each bank's poster
                // has its own name.
                File file = SaveImageUtil.saveBitmapToSdCard(this, poster, "bank_share_" + bankType);
                // A null file is taken as a failed save.
                ToastUtils.showShort(file != null ? "已保存到" + file.getAbsolutePath() : "保存失败");
                break;
        }
    }
}
