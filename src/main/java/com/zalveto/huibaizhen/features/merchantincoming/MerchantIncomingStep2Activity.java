package com.zalveto.huibaizhen.features.merchantincoming;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.zalveto.huibaizhen.R;
import com.zalveto.huibaizhen.UIFuntionModel.AABasic.AABasicActivity;
import com.zalveto.huibaizhen.Utils.ImageUtil;
import com.zalveto.huibaizhen.features.merchantincoming.dialog.ExamplePopupWindow;
import com.zalveto.huibaizhen.features.merchantincoming.dialog.MediaPopupWindow;
import com.zalveto.huibaizhen.features.merchantincoming.model.LocalDataUtil;
import com.zalveto.huibaizhen.features.merchantincoming.model.MerchantInfoReq;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSBitmapFactoryInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Step 2 of merchant onboarding: the nine photos of the application. A slot is filled from the
 * camera or the album, the photo is uploaded (file/uploadFile, imgType=bank) and its address kept
 * in LocalDataUtil's request. Next needs every photo but the bank card and the store inside, then
 * opens step 3; iv_close goes back to step 1.
 */
@NBSInstrumented
public class MerchantIncomingStep2Activity extends AABasicActivity implements MerchantIncomingStep2Contract.View {

    public NBSTraceUnit _nbs_trace;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.iv_id_card_positive)
    ImageView ivIdCardPositive;
    @BindView(R.id.iv_del_id_card_positive)
    ImageView ivDelIdCardPositive;
    @BindView(R.id.iv_id_card_back)
    ImageView ivIdCardBack;
    @BindView(R.id.iv_del_id_card_back)
    ImageView ivDelIdCardBack;
    @BindView(R.id.iv_merchant_business_license)
    ImageView ivMerchantBusinessLicense;
    @BindView(R.id.iv_del_merchant_business_license)
    ImageView ivDelMerchantBusinessLicense;
    @BindView(R.id.iv_merchant_store_sign_photo)
    ImageView ivMerchantStoreSignPhoto;
    @BindView(R.id.iv_del_merchant_store_sign_photo)
    ImageView ivDelMerchantStoreSignPhoto;
    @BindView(R.id.iv_merchant_cash_register)
    ImageView ivMerchantCashRegister;
    @BindView(R.id.iv_del_merchant_cash_register)
    ImageView ivDelMerchantCashRegister;
    @BindView(R.id.iv_counter_photo)
    ImageView ivCounterPhoto;
    @BindView(R.id.iv_del_counter_photo)
    ImageView ivDelCounterPhoto;
    @BindView(R.id.iv_person_hand_id_card)
    ImageView ivPersonHandIdCard;
    @BindView(R.id.iv_del_person_hand_id_card)
    ImageView ivDelPersonHandIdCard;
    @BindView(R.id.iv_merchant_store_photo1)
    ImageView ivMerchantStorePhoto1;
    @BindView(R.id.iv_del_merchant_store_photo1)
    ImageView ivDelMerchantStorePhoto1;
    @BindView(R.id.tv_next)
    TextView tvNext;
    @BindView(R.id.tv_example_id_card_a)
    TextView tvExampleIdCardA;
    @BindView(R.id.tv_example_id_card_b)
    TextView tvExampleIdCardB;
    @BindView(R.id.tv_merchant_business_license)
    TextView tvMerchantBusinessLicense;
    @BindView(R.id.tv_merchant_store_sign_photo)
    TextView tvMerchantStoreSignPhoto;
    @BindView(R.id.tv_merchant_cash_register)
    TextView tvMerchantCashRegister;
    @BindView(R.id.tv_counter_photo)
    TextView tvCounterPhoto;
    @BindView(R.id.tv_example_id_card_c)
    TextView tvExampleIdCardC;
    @BindView(R.id.iv_bank_card_photo)
    ImageView ivBankCardPhoto;
    @BindView(R.id.iv_del_bank_card_photo)
    ImageView ivDelBankCardPhoto;
    @BindView(R.id.tv_example_bank_card_photo)
    TextView tvExampleBankCardPhoto;

    /**
     * The three request codes must stay distinct, because onActivityResult and
     * onRequestPermissionsResult tell camera, album and permission replies apart only by these
     * values.
     */
    private static final int REQUEST_CAMERA = 101;
    private static final int REQUEST_ALBUM = 102;
    private static final int REQUEST_PERMISSION_CAMERA = 103;
    /**
     * Upload kind handed to the presenter and back: the photo file.
     */
    private static final int PRIORITY_FILE = 1;

    /**
     * Slot order: ID card front, ID card back, business licence, store sign, cash register,
     * counter, person holding the ID card, store inside, bank card.
     */
    private static final String[] SLOT_NAMES = {"身份证人像面", "身份证国徽面", "营业执照", "门头照",
            "收银台照", "柜台照", "手持身份证照", "店内照", "银行卡照"};
    /**
     * The first seven slots are required; step 4 shows the store inside and bank card photos only
     * when they were given.
     */
    private static final int REQUIRED_SLOTS = 7;

    private MerchantIncomingStep2Presenter mPresenter;
    private MerchantInfoReq merchantInfoReq;
    private ImageView[] slotViews;
    private ImageView[] deleteViews;
    /**
     * This is the slot whose photo is being chosen. It is set when the slot is tapped and read
     * when the picked photo returns, so only one choice can be pending at a time.
     */
    private int currentPosition;
    /**
     * One popup instance is reused so that its callbacks can dismiss the same window that opened
     * them.
     */
    private MediaPopupWindow mediaPopupWindow = new MediaPopupWindow();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Tracing starts before super.onCreate and ends at the last line of onCreate, so the whole
        // creation is measured.
        NBSTraceEngine.startTracing(this.getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_merchant_incoming_step2);
        ButterKnife.bind(this);
        mPresenter = new MerchantIncomingStep2Presenter(this);
        // Edits made through setUrl go to this request. toNext hands it back to LocalDataUtil
        // before step 3 opens.
        merchantInfoReq = LocalDataUtil.getMerchantInfoReq();
        // The index order here must match SLOT_NAMES, deleteViews and the cases in getUrl and
        // setUrl, so that index i means the same photo everywhere. The array is built after bind
        // because the fields are null before that.
        slotViews = new ImageView[]{ivIdCardPositive, ivIdCardBack, ivMerchantBusinessLicense,
                ivMerchantStoreSignPhoto, ivMerchantCashRegister, ivCounterPhoto, ivPersonHandIdCard,
                ivMerchantStorePhoto1, ivBankCardPhoto};
        deleteViews = new ImageView[]{ivDelIdCardPositive, ivDelIdCardBack, ivDelMerchantBusinessLicense,
                ivDelMerchantStoreSignPhoto, ivDelMerchantCashRegister, ivDelCounterPhoto,
                ivDelPersonHandIdCard, ivDelMerchantStorePhoto1, ivDelBankCardPhoto};
        // A returning or rejected application shows the photos it already has.
        for (int i = 0; i < slotViews.length; i++) {
            showSlot(i, getUrl(i));
        }
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * Any position from 8 up falls to the default branch and reads the bank card photo.
     */
    private String getUrl(int position) {
        switch (position) {
            case 0:
                return merchantInfoReq.getIdCardLegalImageUrlA();
            case 1:
                return merchantInfoReq.getIdCardLegalImageUrlB();
            case 2:
                return merchantInfoReq.getStoreBussImageUrl();
            case 3:
                return merchantInfoReq.getStoreBannerImageUrl();
            case 4:
                return merchantInfoReq.getStoreCashierImageUrl();
            case 5:
                return merchantInfoReq.getStoreCounterImageUrl();
            case 6:
                return merchantInfoReq.getIdCardLegalImageUrlC();
            case 7:
                return merchantInfoReq.getStoreInsideImageUrl1();
            default:
                return merchantInfoReq.getBankCardImageUrl();
        }
    }

    /**
     * A null url clears the slot in the request. As in getUrl, every position from 8 up maps to
     * the bank card.
     */
    private void setUrl(int position, String url) {
        switch (position) {
            case 0:
                merchantInfoReq.setIdCardLegalImageUrlA(url);
                break;
            case 1:
                merchantInfoReq.setIdCardLegalImageUrlB(url);
                break;
            case 2:
                merchantInfoReq.setStoreBussImageUrl(url);
                break;
            case 3:
                merchantInfoReq.setStoreBannerImageUrl(url);
                break;
            case 4:
                merchantInfoReq.setStoreCashierImageUrl(url);
                break;
            case 5:
                merchantInfoReq.setStoreCounterImageUrl(url);
                break;
            case 6:
                merchantInfoReq.setIdCardLegalImageUrlC(url);
                break;
            case 7:
                merchantInfoReq.setStoreInsideImageUrl1(url);
                break;
            default:
                merchantInfoReq.setBankCardImageUrl(url);
                break;
        }
    }

    /**
     * A slot with a photo shows it and its delete mark; an empty one shows the blank frame.
     */
    private void showSlot(int position, String url) {
        // TextUtils.isEmpty treats both null and "" as no photo.
        if (TextUtils.isEmpty(url)) {
            slotViews[position].setImageResource(R.drawable.paymerchant_photo_slot);
            deleteViews[position].setVisibility(View.GONE);
        } else {
            Glide.with(mContext).load(url).into(slotViews[position]);
            deleteViews[position].setVisibility(View.VISIBLE);
        }
    }

    @OnClick({R.id.iv_close, R.id.iv_id_card_positive, R.id.iv_del_id_card_positive, R.id.iv_id_card_back,
            R.id.iv_del_id_card_back, R.id.iv_merchant_business_license, R.id.iv_del_merchant_business_license,
            R.id.iv_merchant_store_sign_photo, R.id.iv_del_merchant_store_sign_photo,
            R.id.iv_merchant_cash_register, R.id.iv_del_merchant_cash_register, R.id.iv_counter_photo,
            R.id.iv_del_counter_photo, R.id.iv_person_hand_id_card, R.id.iv_del_person_hand_id_card,
            R.id.iv_merchant_store_photo1, R.id.iv_del_merchant_store_photo1, R.id.tv_next,
            R.id.tv_example_id_card_a, R.id.tv_example_id_card_b, R.id.tv_merchant_business_license,
            R.id.tv_merchant_store_sign_photo, R.id.tv_merchant_cash_register, R.id.tv_counter_photo,
            R.id.tv_example_id_card_c, R.id.iv_bank_card_photo, R.id.iv_del_bank_card_photo,
            R.id.tv_example_bank_card_photo})
    public void onClick(View view) {
        NBSActionInstrumentation.onClickEventEnter(view, this);
        // Taps on the nine photo frames and their delete marks have no case of their own and land
        // in the default branch.
        switch (view.getId()) {
            case R.id.iv_close:
                finish();
                // The status is set to 7 before step 1 is started, so it is already in place when
                // step 1 comes up.
                LocalDataUtil.MERCHANT_REVIEW_STATUS = 7;
                startActivity(new Intent(this, MerchantIncomingStep1Activity.class));
                break;
            case R.id.tv_next:
                toNext();
                break;
            case R.id.tv_example_id_card_a:
                showExample(R.layout.pop_example_id_card_a);
                break;
            case R.id.tv_example_id_card_b:
                showExample(R.layout.pop_example_id_card_b);
                break;
            case R.id.tv_example_id_card_c:
                showExample(R.layout.pop_example_id_card_c);
                break;
            case R.id.tv_merchant_business_license:
                showExample(R.layout.pop_example_business_license);
                break;
            case R.id.tv_merchant_store_sign_photo:
                showExample(R.layout.pop_example_store_sign);
                break;
            case R.id.tv_merchant_cash_register:
                showExample(R.layout.pop_example_cash_register);
                break;
            case R.id.tv_counter_photo:
                showExample(R.layout.pop_example_counter);
                break;
            case R.id.tv_example_bank_card_photo:
                showExample(R.layout.pop_example_bank_card);
                break;
            default:
                // Views are matched by identity. A view is either a frame or a delete mark, so at
                // most one branch runs for a tap.
                for (int i = 0; i < slotViews.length; i++) {
                    if (view == slotViews[i]) {
                        chooseMedia(i);
                    } else if (view == deleteViews[i]) {
                        // The request is cleared before the frame is redrawn, so the screen and
                        // the request agree.
                        setUrl(i, null);
                        showSlot(i, null);
                    }
                }
                break;
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    private void showExample(int layoutRes) {
        new ExamplePopupWindow().examplePopupWindowShow(this, layoutRes);
    }

    private void chooseMedia(int position) {
        // The slot is recorded before the popup opens, because the photo comes back later in
        // onActivityResult.
        currentPosition = position;
        mediaPopupWindow.AreaPopupWindowShow(this, new MediaPopupWindow.MediaPwInterface() {
            @Override
            public void openCamera() {
                mediaPopupWindow.dismiss();
                // Without camera permission, the request is made first and the camera opens from
                // onRequestPermissionsResult once permission is granted.
                if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.CAMERA)
                        != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(MerchantIncomingStep2Activity.this,
                            new String[]{Manifest.permission.CAMERA}, REQUEST_PERMISSION_CAMERA);
                } else {
                    startCamera();
                }
            }

            @Override
            public void openAlbum() {
                mediaPopupWindow.dismiss();
                Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                startActivityForResult(intent, REQUEST_ALBUM);
            }
        });
    }

    private void startCamera() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // With no app that can take a picture, nothing opens and no message is shown.
        if (intent.resolveActivity(getPackageManager()) != null) {
            startActivityForResult(intent, REQUEST_CAMERA);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_PERMISSION_CAMERA) {
            // An interrupted request delivers an empty array, which is handled the same way as a
            // refusal.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startCamera();
            } else {
                ToastUtils.showShort("拍照需要打开相机权限哦");
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // If the picker was cancelled or returned no data, the slot keeps its current photo.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        Bitmap bitmap = null;
        if (requestCode == REQUEST_CAMERA && data.getExtras() != null) {
            // Without an output address the camera hands back the photo itself under "data".
            bitmap = (Bitmap) data.getExtras().get("data");
        } else if (requestCode == REQUEST_ALBUM && data.getData() != null) {
            try {
                // If the stream cannot be opened, bitmap stays null and nothing is uploaded.
                bitmap = NBSBitmapFactoryInstrumentation.decodeStream(getContentResolver().openInputStream(data.getData()));
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
        }
        if (bitmap != null) {
            // The slot chosen at tap time is used, not the one that is showing now.
            uploadPic(bitmap, currentPosition);
        }
    }

    private void uploadPic(Bitmap bitmap, int position) {
        // The file name is "M_" followed by the current milliseconds, so two photos taken within
        // the same millisecond get the same name. If the file cannot be written, the tap ends with
        // no message.
        File picFile = ImageUtil.bitmap2File(bitmap, "M_" + System.currentTimeMillis());
        if (picFile == null) {
            return;
        }
        Map<String, RequestBody> picMap = new HashMap<>();
        RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), picFile);
        // The key embeds the file name, so a part header written as name="<key>" comes out as
        // name="file"; filename="M_…".
        picMap.put("file\"; filename=\"" + picFile.getName(), body);
        // The position travels with the upload, so the reply fills the slot it was taken for even
        // if another slot is tapped before the reply arrives.
        mPresenter.uploadMerchantPic(picMap, PRIORITY_FILE, position);
    }

    @Override
    public void uploadPicSuccess(List<String> ossKeyUrl, int priority, int position) {
        // A null or empty reply leaves the slot as it was.
        if (ossKeyUrl == null || ossKeyUrl.isEmpty()) {
            return;
        }
        // Only the first returned address is kept.
        setUrl(position, ossKeyUrl.get(0));
        showSlot(position, ossKeyUrl.get(0));
    }

    @Override
    public void uploadTestPicSuccess(String key, int priority, int position) {
        // The key is stored without any check. An empty key clears the slot and shows the blank
        // frame.
        setUrl(position, key);
        showSlot(position, key);
    }

    private void toNext() {
        // Slots are checked in order, and only the first missing required photo is named in the
        // message.
        for (int i = 0; i < REQUIRED_SLOTS; i++) {
            if (TextUtils.isEmpty(getUrl(i))) {
                ToastUtils.showShort("请上传" + SLOT_NAMES[i]);
                return;
            }
        }
        // The request is saved before step 3 starts, so step 3 reads the updated photos.
        LocalDataUtil.setMerchantInfoReq(merchantInfoReq);
        startActivity(new Intent(this, MerchantIncomingStep3Activity.class));
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The key press is recorded for instrumentation, and then the normal handling runs
        // unchanged.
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
