/*
 * Third onboarding screen: shows an agreement page, collects a handwritten signature and turns it
 * into a signed protocol image before moving to step 4. Tapping the signature box opens a
 * signature activity. Its result is decoded into signBitmap and uploaded, and a server sign time
 * is requested; the presenter calls back uploadPicSuccess and getSignTimeSuccess to fill the
 * shared merchantInfoReq. Next then draws signBitmap onto a protocol background and uploads that
 * image. On success it stores the request through LocalDataUtil and opens step 4.
 */
package com.zalveto.huibaizhen.features.merchantincoming;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.zalveto.huibaizhen.R;
import com.zalveto.huibaizhen.UIFuntionModel.AABasic.AABasicActivity;
import com.zalveto.huibaizhen.UIFuntionModel.HBZSignature.HBZSignatureActivity;
import com.zalveto.huibaizhen.Utils.CommonUtils;
import com.zalveto.huibaizhen.Utils.ImageUtil;
import com.zalveto.huibaizhen.features.merchantincoming.model.LocalDataUtil;
import com.zalveto.huibaizhen.features.merchantincoming.model.MerchantInfoReq;
import com.zalveto.huibaizhen.features.merchantincoming.util.SaveImageUtil;
import com.zalveto.huibaizhen.features.merchantincoming.view.NoScrollWebView;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSBitmapFactoryInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.text.ParseException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

@NBSInstrumented
public class MerchantIncomingStep3Activity extends AABasicActivity implements MerchantIncomingStep3Contract.View {

    public NBSTraceUnit _nbs_trace;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.iv_sign)
    ImageView ivSign;
    @BindView(R.id.ll_next)
    LinearLayout llNext;
    @BindView(R.id.web_protocol)
    NoScrollWebView webProtocol;
    private MerchantIncomingStep3Presenter mPresenter;
    /**
     * Loaded from LocalDataUtil in onCreate and updated by each presenter callback; it is written
     * back only after the protocol upload succeeds.
     */
    private MerchantInfoReq merchantInfoReq;
    /**
     * Set only from the signature activity's result, so it stays null until a signature is drawn
     * on this screen, even when an older signature URL is shown.
     */
    private Bitmap signBitmap;
    /**
     * Request code for the signature activity, matched again in onActivityResult.
     */
    private static final int RESULT_CREATE_SIGNBITMAP = 2020;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(this.getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_merchant_incoming_step3);
        ButterKnife.bind(this);
        mPresenter = new MerchantIncomingStep3Presenter(this);
        merchantInfoReq = LocalDataUtil.getMerchantInfoReq();

        webProtocol.getSettings().setJavaScriptEnabled(true);
        webProtocol.loadUrl("https://static.example/html/bank_agreement_20210318.html");
        // 驳回时回显签名
        if (LocalDataUtil.MERCHANT_REVIEW_STATUS != -1) {
            if (merchantInfoReq.getSignImageUrl() != null) {
                Glide.with(mContext).load(merchantInfoReq.getSignImageUrl()).into(ivSign);
            }
        }
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @OnClick({R.id.ll_next, R.id.iv_sign, R.id.iv_close})
    public void onClick(View view) {
        NBSActionInstrumentation.onClickEventEnter(view, this);
        switch (view.getId()) {
            case R.id.ll_next:
                // Next only runs when coolingTime accepts the click.
                if (coolingTime(view)) {
                    toNext();
                }
                break;
            case R.id.iv_sign:
                Intent intent = new Intent(mContext, HBZSignatureActivity.class);
                startActivityForResult(intent, RESULT_CREATE_SIGNBITMAP);
                break;
            case R.id.iv_close:
                finish();
                // The status is set to 7 before step 2 is opened again; this screen is finished
                // first, so going back does not return here.
                LocalDataUtil.MERCHANT_REVIEW_STATUS = 7;
                Intent intentPre = new Intent(this, MerchantIncomingStep2Activity.class);
                startActivity(intentPre);
                break;
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    /**
     * Builds the protocol image on a white canvas the size of the background resource. The
     * background is drawn over it, then the shrunken signature goes in the bottom-right corner.
     * The result is saved as a file named by the current time in milliseconds.
     */
    private File splicingImg(Bitmap signImage) {
        //协议背景图片
        Bitmap getbackground = NBSBitmapFactoryInstrumentation.decodeResource(getResources(), R.mipmap.img_protocol, null);
        //指定要拼接图片信息
        Bitmap bitmap = Bitmap.createBitmap(getbackground.getWidth(), getbackground.getHeight(), Bitmap.Config.ARGB_4444);
        //处理签名照片
        Matrix matrix = new Matrix();
        // Scales the signature to 30 percent: a 1000 x 500 signature becomes 300 x 150.
        matrix.setScale(0.3f, 0.3f);
        Bitmap bmp = Bitmap.createBitmap(signImage, 0, 0, signImage.getWidth(), signImage.getHeight(), matrix, false);
        //拼接到指定图片画布上
        Canvas canvas = new Canvas(bitmap);
        //将背景色变成白色
        canvas.drawColor(getResources().getColor(R.color.white));
        //拼接到指定图片画布上
        canvas.drawBitmap(getbackground, 0, 0, null);
        // The offset puts the scaled signature flush with the bottom-right corner; with a 1080 x
        // 1920 background and a 300 x 150 signature it lands at (780, 1770).
        canvas.drawBitmap(bmp, getbackground.getWidth() - bmp.getWidth(), getbackground.getHeight() - bmp.getHeight(), null);
        Log.d("my_test", "bw: " + getbackground.getWidth() + " bh: " + getbackground.getHeight() + " sh: " + bmp.getHeight() + " sw: " + bmp.getWidth());
        return SaveImageUtil.saveBitmapToSdCard(this, bitmap, System.currentTimeMillis() + "");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == RESULT_CREATE_SIGNBITMAP) {
                // The signature activity returns a file path under key_signature. The bitmap is
                // decoded from that path and then written again to a new file named S_ plus the
                // current time.
                String strSignature = data.getStringExtra("key_signature");
                try {
                    FileInputStream fis = new FileInputStream(strSignature);
                    //将输入流解析为图片
                    signBitmap = NBSBitmapFactoryInstrumentation.decodeStream(fis);
                    //上传电子签名
                    Map<String, RequestBody> signMap = new HashMap<>();
                    File signFile = ImageUtil.bitmap2File(signBitmap, "S_" + System.currentTimeMillis());
                    RequestBody body1 = RequestBody.create(MediaType.parse("multipart/form-data"), signFile);
                    // The key puts the file's name in quotes after the part name file, so the part
                    // name also carries a filename entry for this file.
                    signMap.put("file\"; filename=\"" + signFile.getName(), body1);
                    // The upload and the sign time request run separately; their results arrive
                    // through uploadPicSuccess and getSignTimeSuccess in whatever order the server
                    // answers.
                    mPresenter.uploadMerchantSignPic(signMap, 1);

                    mPresenter.getSignTime();
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Sends the spliced protocol image using the same file-name key form as the signature upload.
     */
    private void uploadProtocolImg(Bitmap signBitmap) {
        // 上传协议
        Map<String, RequestBody> protocolMap = new HashMap<>();
        File splicingFile = splicingImg(signBitmap);
        RequestBody protocolBody = RequestBody.create(MediaType.parse("multipart/form-data"), splicingFile);
        protocolMap.put("file\"; filename=\"" + splicingFile.getName(), protocolBody);
        mPresenter.uploadProtocolImg(protocolMap);
    }

    private void toNext() {
        // The protocol image is made from a signature drawn on this screen: a reopened form that
        // only shows its old signature asks for a new one.
        if (merchantInfoReq.getSignImageUrl() == null || merchantInfoReq.getSignImageUrl().isEmpty() || signBitmap == null) {
            // This prompt also shows when the URL is null or empty, so a signature whose upload
            // has not come back yet is still treated as missing.
            ToastUtils.showShort("请签名");
        } else {
            uploadProtocolImg(signBitmap);
        }

    }

    @Override
    public void uploadPicSuccess(List<String> result, int type) {
        // Only the first URL is used; an empty list makes get(0) throw.
        String url = result.get(0);
        Glide.with(mContext).load(url).into(ivSign);
        merchantInfoReq.setSignImageUrl(result.get(0));
    }

    @Override
    public void getSignTimeSuccess(String result) {
        /*取前一天的日期*/
        try {
            // If previousDate throws ParseException for the returned string, the sign date is left
            // unchanged.
            java.util.Date predate = CommonUtils.previousDate(result);
            merchantInfoReq.setSignDate(predate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }


    @Override
    public void uploadProtocolPicSuccess(List<String> result) {
        // The request is stored only after this URL is set, so the saved copy holds the signature
        // URL, sign date and protocol URL when step 4 starts with merchant_status -1.
        merchantInfoReq.setStoreProtocolUrl(result.get(0));
        LocalDataUtil.setMerchantInfoReq(merchantInfoReq);
        Intent intent = new Intent(this, MerchantIncomingStep4Activity.class);
        intent.putExtra("merchant_status", -1);
        startActivity(intent);
        finish();
    }

    // 5 秒内重复点击无效
    public static boolean coolingTime(View sender) {
        // Per-view debounce kept in the view's tag. The first click stamps the time and passes; a
        // click 3000 ms later fails and leaves the stamp unchanged; one 6000 ms after the stamp
        // passes and restamps. The window therefore counts from the last accepted click. A tag
        // that is not a Long makes the cast throw.
        boolean canClick = true;
        Long lastTime = (Long) sender.getTag();
        if (lastTime != null) {
            if (System.currentTimeMillis() - lastTime < 5000L) {
                canClick = false;
            } else {
                sender.setTag(Long.valueOf(System.currentTimeMillis()));
            }
        } else {
            sender.setTag(Long.valueOf(System.currentTimeMillis()));
        }
        return canClick;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The key and lifecycle overrides only report to the tracing agent around the super call.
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
