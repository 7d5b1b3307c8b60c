package com.zalveto.huibaizhen.features.finance.modes.new_network.change_bind.change;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.zalveto.huibaizhen.MainSharedPreference;
import com.zalveto.huibaizhen.R;
import com.zalveto.huibaizhen.UIFuntionModel.AABasic.AABasicActivity;
import com.zalveto.huibaizhen.Utils.Base64BitmapUtil;
import com.zalveto.huibaizhen.Utils.permission.PermissionCallBack;
import com.zalveto.huibaizhen.Utils.permission.PermisssionUtils;
import com.zalveto.huibaizhen.Utils.ym.YMUtils;
import com.zalveto.huibaizhen.features.finance.dialog.ChangeBindDialog;
import com.zalveto.huibaizhen.features.finance.dialog.SingleRollDialog;
import com.zalveto.huibaizhen.features.finance.modes.new_network.open.CommonDataUtil;
import com.zalveto.huibaizhen.features.finance.modes.new_network.open.OpenDataEntity;
import com.zalveto.huibaizhen.features.finance.modes.new_network.open.RequestOpenDataEntity;
import com.zalveto.huibaizhen.features.finance.modes.new_network.open.identity_verification.FaceRequestEntity;
import com.zalveto.huibaizhen.features.finance.modes.new_network.open.identity_verification.FaceResponseEntity;
import com.zalveto.huibaizhen.features.finance.modes.new_network.open.identity_verification.IdentityResponseEntity;
import com.zalveto.huibaizhen.features.finance.modes.new_network.open.identity_verification.ImageUtils;
import com.zalveto.huibaizhen.features.finance.modes.new_network.open.input_info.AreaResponseEntity;
import com.zalveto.huibaizhen.features.finance.modes.new_network.open.input_info.RollEntity;
import com.zalveto.huibaizhen.features.finance.modes.new_network.open.support_bank.SupprotBankListRequestEntity;
import com.zalveto.huibaizhen.features.finance.modes.new_network.recharge.short_message.ShortMessageActivityBySend;
import com.tencent.cloud.huiyansdkface.facelight.api.WbCloudFaceVerifySdk;
import com.tencent.cloud.huiyansdkface.facelight.api.listeners.WbCloudFaceVerifyLoginListener;
import com.tencent.cloud.huiyansdkface.facelight.api.listeners.WbCloudFaceVerifyResultListener;
import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceError;
import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceVerifyResult;
import com.tencent.cloud.huiyansdkface.facelight.process.FaceVerifyStatus;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 换绑卡：the new card (typed, or read from a photo) and its bank; after the user confirms the card
 * (ChangeBindDialog) and passes face verification, the SMS step (ShortMessageActivityBySend,
 * type "change_bind") binds it.
 */
public class ChangeBindActivity extends AABasicActivity implements ChangeBindContract.ChangeBindView {

    /**
     * These codes must stay distinct, because the permission, settings and camera results are told
     * apart only by them.
     */
    private static final int REQUEST_PERMISSION = 101;
    private static final int REQUEST_SETTING = 102;
    private static final int REQUEST_CAMERA = 103;

    /**
     * The type argument of uploadFile and uploadFileResult.
     */
    private static final int FACE = 3;
    /**
     * A BANK_CARD result fills in the card number and bank. A FACE result moves on to the SMS
     * step.
     */
    private static final int BANK_CARD = 4;

    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.et_card_no)
    EditText etCardNo;
    @BindView(R.id.tv_bank_name)
    TextView tvBankName;

    private ChangeBindPresenter presenter;
    /**
     * Empty until bankListResult arrives. Until then, tapping the bank row does nothing.
     */
    private List<RollEntity> bankList = new ArrayList<>();
    private String userId;
    /**
     * Time of the last accepted face request. Starting at 0 lets the first request through.
     */
    private long firstTime = 0;

    /**
     * Set by faceParamsResult and read by startFace. All four must come from the same answer.
     */
    private String faceId;
    private String agreementNo;
    private String openApiNonce;
    private String userSign;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_bind);
        ButterKnife.bind(this);
        presenter = new ChangeBindPresenter(this);
        // Read once. userId goes into the upload file name and the face order number.
        userId = MainSharedPreference.getInstance(getApplicationContext()).getUserId();
        YMUtils.openPage("27", "73");
        // Neither load blocks the screen. The holder name and the bank picker stay empty until
        // their answers arrive.
        presenter.getOpenData(new RequestOpenDataEntity(userId, "FX"));
        presenter.getBankList(new SupprotBankListRequestEntity());
    }

    @OnClick({R.id.iv_click_back, R.id.iv_camera, R.id.ll_bank_name, R.id.tv_sure})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_click_back:
                finish();
                break;
            case R.id.iv_camera:
                checkCameraPermission();
                break;
            case R.id.ll_bank_name:
                // Ignored while the bank list is empty.
                if (bankList.size() > 0) {
                    SingleRollDialog dialog = new SingleRollDialog(this, bankList);
                    dialog.setOnClickSureListener(new SingleRollDialog.OnClickSureListener() {
                        @Override
                        public void onSure(String name, String value) {
                            // Only the shown name is kept. The chosen value is dropped, and the
                            // name text is what reaches the SMS step.
                            tvBankName.setText(name);
                        }
                    });
                    dialog.showDialog();
                }
                break;
            case R.id.tv_sure:
                // Only emptiness is checked here, so any length or characters pass.
                if (TextUtils.isEmpty(etCardNo.getText().toString())) {
                    ToastUtils.showShort("银行卡号不能为空");
                    return;
                }
                if (TextUtils.isEmpty(tvBankName.getText().toString())) {
                    ToastUtils.showShort("银行卡名称不能为空");
                    return;
                }
                ChangeBindDialog changeBindDialog = new ChangeBindDialog(this, etCardNo.getText().toString());
                changeBindDialog.setOnSureClickListener(new ChangeBindDialog.OnSureClickListener() {
                    @Override
                    public void onSure() {
                        // Face verification starts only after the user confirms the card in the
                        // dialog.
                        loadFaceParams();
                    }
                });
                changeBindDialog.showDialog();
                break;
        }
    }

    /**
     * A second request within 2 s is dropped.
     */
    private void loadFaceParams() {
        long secondTime = System.currentTimeMillis();
        // Example: a request at 5000 ms after one accepted at 3500 ms is dropped (1500 < 2000).
        // firstTime only moves on accepted requests.
        if (secondTime - firstTime < 2000) {
            return;
        }
        firstTime = secondTime;
        presenter.getFaceParams(new FaceRequestEntity(userId, "FX"));
    }

    @Override
    public void faceParamsResult(FaceResponseEntity result) {
        faceId = result.getFaceId();
        agreementNo = result.getAgreementNo();
        openApiNonce = result.getOpenApiNonce();
        userSign = result.getOpenApiSign();
        startFace();
    }

    /**
     * The order number is userId + "FX", the same account type sent with the face parameters.
     */
    private void startFace() {
        Bundle data = new Bundle();
        WbCloudFaceVerifySdk.InputData inputData = new WbCloudFaceVerifySdk.InputData(
                faceId,
                agreementNo,
                "YOUR_FACE_APP_ID",
                "1.0.0",
                openApiNonce,
                userId + "FX",
                userSign,
                FaceVerifyStatus.Mode.GRADE,
                "YOUR_FACE_LICENCE");
        data.putSerializable("inputData", inputData);
        data.putString("WBFaceVerifyLanguage", "WBFaceVerifyLanguage_zh_cn");
        // The SDK's own success and failure pages are off, so the result is handled only in
        // onFinish.
        data.putBoolean("showSuccessPage", false);
        data.putBoolean("showFailPage", false);
        data.putString("colorMode", "white");
        data.putBoolean("videoUpload", false);
        data.putString("customerTipsInLive", "请您按照提示进行操作");
        data.putString("compareType", "idCard");
        // Verification starts only after the SDK login succeeds. release is called on both the
        // failure and the finish path.
        WbCloudFaceVerifySdk.getInstance().initAdvSdk(this, data, new WbCloudFaceVerifyLoginListener() {
            @Override
            public void onLoginSuccess() {
                WbCloudFaceVerifySdk.getInstance().startWbFaceVerifySdk(ChangeBindActivity.this, new WbCloudFaceVerifyResultListener() {
                    @Override
                    public void onFinish(WbFaceVerifyResult result) {
                        // Counted before the result is checked, so failed and null results are
                        // counted too.
                        YMUtils.openPage("27", "74");
                        // A null result shows no message and only releases the SDK.
                        if (null != result) {
                            if (result.isSuccess()) {
                                // Only a successful check uploads the face image, and the flow
                                // continues in uploadFileResult with FACE.
                                Bitmap bitmap = Base64BitmapUtil.base64ToBitmap(result.getUserImageString());
                                uploadFile(ImageUtils.compressImage(bitmap, 1024), FACE);
                            } else {
                                ToastUtils.showShort(result.getError().getDesc());
                            }
                        }
                        WbCloudFaceVerifySdk.getInstance().release();
                    }
                });
            }

            @Override
            public void onLoginFailed(WbFaceError wbFaceError) {
                ToastUtils.showShort("人脸认证失败");
                WbCloudFaceVerifySdk.getInstance().release();
            }
        });
    }

    private void checkCameraPermission() {
        PermisssionUtils.checkPermission(this, Manifest.permission.CAMERA, REQUEST_PERMISSION, new PermissionCallBack() {
            @Override
            public void success() {
                Intent takePhotoIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                // Without a camera app to handle the intent, the tap does nothing.
                if (takePhotoIntent.resolveActivity(getPackageManager()) != null) {
                    startActivityForResult(takePhotoIntent, REQUEST_CAMERA);
                }
            }

            @Override
            public void fail() {
                PermisssionUtils.showPermissionDialog("是否开启相机权限", REQUEST_SETTING);
            }

            @Override
            public void neverAsk() {
                ToastUtils.showShort("拍照需要打开相机权限哦");
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the camera permission request is passed on to the permission helper.
        if (requestCode == REQUEST_PERMISSION) {
            PermisssionUtils.onRequestPermissionsResultUtil(requestCode, permissions, grantResults);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_SETTING) {
            PermisssionUtils.onSettingsCallBack(requestCode, resultCode, data);
        } else if (requestCode == REQUEST_CAMERA && resultCode == RESULT_OK) {
            // ACTION_IMAGE_CAPTURE without an output URI returns only a small thumbnail in the
            // "data" extra, and that thumbnail is what gets uploaded.
            Bitmap bitmap = (Bitmap) data.getExtras().get("data");
            uploadFile(ImageUtils.compressImage(bitmap, 1024), BANK_CARD);
        }
    }

    private void uploadFile(File file, int type) {
        // Example: userId 42 and file 123.jpg give the upload name fx42123.jpg, sent as the part
        // "file".
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", "fx" + userId + file.getName(),
                RequestBody.create(MediaType.parse("multipart/form-data"), file));
        // 2 is the account type for every upload from this screen. type picks the branch in
        // uploadFileResult.
        presenter.uploadFile(part, userId, 2, type);
    }

    @Override
    public void uploadFileResult(IdentityResponseEntity result, int type) {
        if (type == BANK_CARD) {
            // A recognized value replaces a field only when present, so an empty recognition keeps
            // what the user typed.
            if (!TextUtils.isEmpty(result.getBindingBank())) {
                tvBankName.setText(result.getBindingBank());
            }
            if (!TextUtils.isEmpty(result.getBindingCard())) {
                etCardNo.setText(result.getBindingCard());
            }
        } else if (type == FACE) {
            YMUtils.operateEventClick("event_click_next_page", "27", "74");
            Intent intent = new Intent(this, ShortMessageActivityBySend.class);
            intent.putExtra("type", "change_bind");
            intent.putExtra("cardNo", etCardNo.getText().toString());
            // Spaces are removed from the bank name, but not from the card number.
            intent.putExtra("bankName", tvBankName.getText().toString().replace(" ", ""));
            startActivity(intent);
        }
    }

    @Override
    public void openDataResult(OpenDataEntity result) {
        // Stored in the shared CommonDataUtil instance before the name is shown.
        CommonDataUtil.getInstance().setOpenDataEntity(result);
        tvName.setText(result.getAccountName());
    }

    @Override
    public void bankListResult(AreaResponseEntity result) {
        // Cleared first, so a repeated answer replaces the options instead of adding to them.
        bankList.clear();
        for (AreaResponseEntity.BankEntity bankEntity : result.getBank()) {
            bankList.add(new RollEntity(bankEntity.getName(), bankEntity.getValue()));
        }
    }

    @Override
    protected void onDestroy() {
        // Unsubscribe before super, so no result callback reaches a destroyed screen.
        presenter.unsubscribe();
        super.onDestroy();
    }
}
