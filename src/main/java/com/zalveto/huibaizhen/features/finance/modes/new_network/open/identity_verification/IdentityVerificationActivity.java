/*
 * Collects a user's identity for account opening. It prefills name, ID number and phone from
 * fetched open data, photographs the front and back of the ID card, and uploads each image; the
 * server's answers fill further fields. It then saves the form, runs a face liveness check through
 * WbCloudFaceVerifySdk, uploads the face image, and opens InputInfoActivity with the returned
 * image order numbers. Requests go through the presenter, and results come back through the
 * IdentityView callbacks. Both card uploads must succeed before the save step, and a successful
 * save is what starts the face step.
 */
package com.zalveto.huibaizhen.features.finance.modes.new_network.open.identity_verification;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.zalveto.huibaizhen.MainSharedPreference;
import com.zalveto.huibaizhen.R;
import com.zalveto.huibaizhen.UIFuntionModel.AABasic.AABasicActivity;
import com.zalveto.huibaizhen.Utils.ActivityControlUtils;
import com.zalveto.huibaizhen.Utils.Base64BitmapUtil;
import com.zalveto.huibaizhen.Utils.permission.PermissionCallBack;
import com.zalveto.huibaizhen.Utils.permission.PermisssionUtils;
import com.zalveto.huibaizhen.Utils.ym.YMUtils;
import com.zalveto.huibaizhen.features.finance.modes.new_network.open.CommonDataUtil;
import com.zalveto.huibaizhen.features.finance.modes.new_network.open.OpenDataEntity;
import com.zalveto.huibaizhen.features.finance.modes.new_network.open.RequestOpenDataEntity;
import com.zalveto.huibaizhen.features.finance.modes.new_network.open.RequestSaveDataEntity;
import com.zalveto.huibaizhen.features.finance.modes.new_network.open.input_info.InputInfoActivity;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.tencent.cloud.huiyansdkface.facelight.api.WbCloudFaceVerifySdk;
import com.tencent.cloud.huiyansdkface.facelight.api.listeners.WbCloudFaceVerifyLoginListener;
import com.tencent.cloud.huiyansdkface.facelight.api.listeners.WbCloudFaceVerifyResultListener;
import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceError;
import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceVerifyResult;
import com.tencent.cloud.huiyansdkface.facelight.process.FaceVerifyStatus;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

@NBSInstrumented
public class IdentityVerificationActivity extends AABasicActivity implements IdentityContract.IdentityView {
    /**
     * 个人身份信息（去认证页面）
     */

    public NBSTraceUnit _nbs_trace;

    /**
     * Bound by ButterKnife.bind in onCreate; the two image views also serve as the buttons that
     * start a front or back capture.
     */
    @BindView(R.id.iv_positive)
    ImageView iv_positive;
    @BindView(R.id.iv_reverse)
    ImageView iv_reverse;
    @BindView(R.id.et_name)
    EditText et_name;
    @BindView(R.id.et_card)
    EditText et_card;
    @BindView(R.id.et_phone)
    EditText et_phone;



    /**
     * Compressed file of the latest card photo, front or back; each capture overwrites it and
     * uploads it at once, so it holds only the image being sent.
     */
    private File upLoadFile;
    private IndentityPresenter presenter;
    /**
     * Card side of the pending camera capture; onClick sets it before the permission check, and
     * onActivityResult reads it back and uses it as the upload type.
     */
    private int selectState;
    private Bitmap positiveBitmap;
    private Bitmap resverBitmap;


    /**
     * Compressed face image from a successful liveness check; once set, a later save skips the
     * face check and only uploads this file again.
     */
    private File faceFile;


    private String userId;
    /**
     * Set only when the server returns a non-null result for the matching upload; checkFace will
     * not continue until both are true.
     */
    private boolean hasPositive;
    private boolean hasResver;

    /**
     * Request codes that route permission and activity results back through
     * onRequestPermissionsResult and onActivityResult.
     */
    private final static int REQUEST_PERMISSION = 101;
    private final static int REQUEST_SETTING = 102;
    private final static int REQUEST_CAMERA = 103;

    /**
     * Upload types; uploadFile sends them to the presenter as the same numbers 1, 2 and 3, and
     * uploadFileResult branches on them.
     */
    private final int SELECT_POSITIVE = 1;
    private final int SELECT_REVERSE = 2;
    private final int FACE = 3;


    private String accountName;
    private String idCard;
    private String cardTime;
    private String phone;
    private String office;

    /**
     * Image order numbers from the upload responses, forwarded to InputInfoActivity after the face
     * upload.
     */
    private String positiveImageId;
    private String resverImageId;
    private String faceImageId;


    /*
        认证功能的参数
     */
    private String openApiAppVersion = "1.0.0";
    /**
     * The mode and the face parameters below are filled in by faceParamsResult and handed to the
     * SDK in startFace.
     */
    private FaceVerifyStatus.Mode verifyMode = FaceVerifyStatus.Mode.GRADE;
    private String faceId;
    private String agreementNo;
    private String openApiNonce;
    private String userSign; //user对应的sign 必须调用接口获取

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_identity_verification);
        ActivityControlUtils.addRegisterActivity(this);
        ActivityControlUtils.addOpenActivity(this);
        // The presenter must exist before initView, which asks it for open data straight away.
        presenter = new IndentityPresenter(this);
        hasPositive = false;
        hasResver = false;
        // Read once here and reused as the account id in every request and as the base of the SDK
        // user id.
        userId = MainSharedPreference.getInstance(getApplicationContext()).getUserId();

        ButterKnife.bind(this);

        YMUtils.openPage("24","57");

        initView();
        NBSAppInstrumentation.activityCreateEndIns();
    }

    private void initView() {
        // Asks for the saved open data; openDataResult stores it and fills the form.
        RequestOpenDataEntity requestOpenDataEntity = new RequestOpenDataEntity(userId,"FX");
        presenter.getOpenData(requestOpenDataEntity);
    }


    /**
     * All four bound views route here; image taps record the card side before asking for the
     * camera.
     */
    @OnClick({R.id.tv_next, R.id.iv_click_back,R.id.iv_positive,R.id.iv_reverse})
    public void onClick(View view) {
        NBSActionInstrumentation.onClickEventEnter(view, this);
        switch (view.getId()) {
            case R.id.iv_click_back:
                finish();
                break;
            // Next only validates and saves; the face check follows from uploadDataResult.
            case R.id.tv_next:
                checkFace();

                break;
            case R.id.iv_positive:
                selectState = SELECT_POSITIVE;
                checkCameraPermission();
                break;
            case R.id.iv_reverse:
                selectState = SELECT_REVERSE;

                checkCameraPermission();
                break;
            default:
                break;
        }
        NBSActionInstrumentation.onClickEventExit();
    }




    /**
     * Stops at the first failed check and shows a toast: both card sides uploaded, then non-empty
     * name, ID number and phone.
     */
    private void checkFace() {
        if(!hasPositive) {
            ToastUtils.showShort("请先上传身份证正面图片");
            return;
        }
        if(!hasResver) {
            ToastUtils.showShort("请先上传身份证反面图片");
            return;
        }
        String name = et_name.getText().toString();
        String card = et_card.getText().toString();
        String phone = et_phone.getText().toString();
        if(TextUtils.isEmpty(name)) {
            ToastUtils.showShort("姓名不能为空");
            return;
        }
        if(TextUtils.isEmpty(card)) {
            ToastUtils.showShort("身份证号不能为空");
            return;
        }
        if(TextUtils.isEmpty(phone)) {
            ToastUtils.showShort("手机号不能为空");
            return;
        }
        // For example 13800000000 passes, while 1380000000 (10 digits) or 23800000000 shows the
        // format toast.
        if(phone.length() == 11 && phone.startsWith("1")) {
            uploadData();

        } else {
            ToastUtils.showShort("手机号格式不正确");
        }
    }

    /**
     * 获取调用脸脸核身的参数
     */
    private long firstTime = 0;
    /**
     * Requests face parameters at most once per two seconds, so repeated saves do not start
     * several checks.
     */
    private void loadFaceParams() {
        long secondTime = System.currentTimeMillis();
        // firstTime starts at 0, so the first call always passes; a call 1500 ms after the last
        // accepted one returns without a request, while one at 2000 ms proceeds.
        if (secondTime - firstTime < 2000) {
            return;
        }
        firstTime = secondTime;
        presenter.getFaceParams(new FaceRequestEntity(userId,"FX"));
    }

    @Override
    public void faceParamsResult(FaceResponseEntity responseEntity) {
        // When the response is null the previous parameter values stay and startFace still runs
        // with them.
        if(responseEntity != null) {
            faceId = responseEntity.getFaceId();
            agreementNo = responseEntity.getAgreementNo();
            openApiNonce = responseEntity.getOpenApiNonce();
            userSign = responseEntity.getOpenApiSign();
        }
        startFace();
    }

    @Override
    public void openDataResult(OpenDataEntity openDataEntity) {
        // Stored in the shared CommonDataUtil instance, which is where updateView reads it from.
        CommonDataUtil.getInstance().setOpenDataEntity(openDataEntity);
        updateView();

    }

    /**
     * Prefills the three EditTexts and keeps card time and office for the save request; nothing
     * changes when no open data is stored.
     */
    private void updateView() {
        OpenDataEntity dataEntity = CommonDataUtil.getInstance().getOpenDataEntity();
        if(dataEntity != null) {
            accountName = dataEntity.getAccountName();
            idCard = dataEntity.getIdCard();
            phone = dataEntity.getPhone();
            et_card.setText(idCard);
            et_name.setText(accountName);
            et_phone.setText(phone);
            cardTime = dataEntity.getCardTime();
            office = dataEntity.getOffice();

        }

    }


    /**
     * Builds the SDK input bundle and logs in; verification starts only after the login succeeds.
     */
    private void startFace() {
        Bundle data = new Bundle();
        // Carries the parameters from faceParamsResult and the user id with FX appended; for
        // userId 42 the SDK user id is 42FX.
        WbCloudFaceVerifySdk.InputData inputData = new WbCloudFaceVerifySdk.InputData(
                faceId,
                agreementNo,
                "release".equals("staging") ? "YOUR_STAGING_FACE_APP_ID" : "YOUR_FACE_APP_ID",
                openApiAppVersion,
                openApiNonce,
                userId + "FX",
                userSign,
                verifyMode,
                "release".equals("staging") ? "YOUR_STAGING_FACE_LICENCE" :
                        "YOUR_FACE_LICENCE"
        );
        data.putSerializable("inputData", inputData);
        // 设置用户提示指令的语种
        data.putString("WBFaceVerifyLanguage", "WBFaceVerifyLanguage_zh_cn");
        //不展示成功页和失败页
        data.putBoolean("showSuccessPage", false);
        // With both result pages hidden, the outcome reaches the app only through onFinish below.
        data.putBoolean("showFailPage", false);
        data.putString("colorMode", "white");
        data.putBoolean("videoUpload", false);
        //可在活体检测中告知用户注意事项
        data.putString("customerTipsInLive", "请您按照提示进行操作");

        data.putString("compareType", "idCard");
        // 初始化刷脸SDK
        WbCloudFaceVerifySdk.getInstance().initAdvSdk(this, data, new WbCloudFaceVerifyLoginListener() {
            // On login success the verification screen is started from this activity, and its
            // result arrives in onFinish.
            @Override
            public void onLoginSuccess() {
                // 登录成功调用启动
                WbCloudFaceVerifySdk.getInstance().startWbFaceVerifySdk(IdentityVerificationActivity.this, new WbCloudFaceVerifyResultListener() {
                    @Override
                    public void onFinish(WbFaceVerifyResult result) {
                        YMUtils.openPage("24","58");

                        // A null result does nothing besides the release; a failed result shows
                        // the SDK's error description.
                        if (null != result) {
                            if (result.isSuccess()) {

                                // The face image arrives as a Base64 string; it is decoded,
                                // compressed into faceFile and uploaded as FACE, which leads on to
                                // uploadFileResult.
                                String userImageString = result.getUserImageString();
                                Bitmap bitmap = Base64BitmapUtil.base64ToBitmap(userImageString);
                                faceFile = ImageUtils.compressImage(bitmap,1024);
                                uploadFile(FACE);





                            } else {
                                ToastUtils.showShort(result.getError().getDesc());

                            }
                        }
                        // Released after every finished verification, success or not, so a new
                        // attempt goes through initAdvSdk again.
                        WbCloudFaceVerifySdk.getInstance().release();
                    }
                });

            }

            @Override
            public void onLoginFailed(WbFaceError wbFaceError) {
                ToastUtils.showShort("人脸认证失败");
                Log.e("DZ","人脸识别登录失败！" + wbFaceError.toString());

                // Also released after a failed login.
                WbCloudFaceVerifySdk.getInstance().release();
            }
        });


    }




    /**
     * Reads the fields again and combines them with office and card time, which come from the open
     * data or from the back-side upload.
     */
    private void uploadData() {
        String name = et_name.getText().toString();
        String card = et_card.getText().toString();
        String phone = et_phone.getText().toString();

        RequestSaveDataEntity requestSaveDataEntity = new RequestSaveDataEntity();
        requestSaveDataEntity.setAccountId(userId);
        requestSaveDataEntity.setAccountType(2);
        requestSaveDataEntity.setAccountName(name);
        requestSaveDataEntity.setIdCard(card);
        requestSaveDataEntity.setOffice(office);
        requestSaveDataEntity.setCardTime(cardTime);
        requestSaveDataEntity.setPhone(phone);

        // Success is reported through uploadDataResult, which continues to the face step.
        presenter.uploadData(requestSaveDataEntity);
    }

    /**
     * 检查相机权限
     */
    private void checkCameraPermission() {
        // success opens the camera, fail offers a settings dialog under REQUEST_SETTING, and
        // neverAsk only shows a toast.
        PermisssionUtils.checkPermission(this, Manifest.permission.CAMERA, REQUEST_PERMISSION, new PermissionCallBack() {
            @Override
            public void success() {
                //权限申请成功
                startCamera();
            }

            @Override
            public void fail() {
                //权限申请失败 弹出弹框，引导用户去开启
                PermisssionUtils.showPermissionDialog("是否开启相机权限", REQUEST_SETTING);
            }

            @Override
            public void neverAsk() {
                ToastUtils.showShort("拍照需要打开相机权限哦");
            }
        });
    }

    /**
     * 打开相机
     */
    private void startCamera() {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The capture intent is launched only when some app can handle it; otherwise the tap does
        // nothing.
        if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
            startActivityForResult(takePictureIntent, REQUEST_CAMERA);
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only this screen's permission request is handed to PermisssionUtils, which then calls
        // the matching callback from checkCameraPermission.
        if (requestCode == REQUEST_PERMISSION) {
            PermisssionUtils.onRequestPermissionsResultUtil(requestCode, permissions, grantResults);
        }
    }


    @Override
    protected void onActivityResult(final int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The settings return goes back to PermisssionUtils; a camera result is used only when the
        // capture was confirmed.
        if (requestCode == REQUEST_SETTING) {
            //返回值处理
            PermisssionUtils.onSettingsCallBack(requestCode, resultCode, data);
        } else if (requestCode == REQUEST_CAMERA && resultCode == RESULT_OK) {
            //获得响应的点位图
            Bundle extras = data.getExtras();
            // With no output URI given, the capture intent returns a thumbnail Bitmap in the data
            // extra; it is shown in the tapped view, compressed into upLoadFile and uploaded with
            // selectState as its type.
            if ((selectState == SELECT_POSITIVE)) {
                positiveBitmap = (Bitmap) extras.get("data");
                iv_positive.setImageBitmap(positiveBitmap);
                upLoadFile = ImageUtils.compressImage(positiveBitmap, 1024);


            } else {
                resverBitmap = (Bitmap) extras.get("data");
                iv_reverse.setImageBitmap(resverBitmap);
                upLoadFile = ImageUtils.compressImage(resverBitmap, 1024);
            }

            uploadFile(selectState);

        }
    }

    /**
     * Uses faceFile for FACE and upLoadFile for either card side, wraps it as a multipart part,
     * and sends it with the user id and the numeric type.
     */
    private void uploadFile(int type){
        String tempId = "fx" + userId;
        File uploadFile;
        if(type == FACE) {
            uploadFile = faceFile;
        } else {
            uploadFile = upLoadFile;
        }
        // The file name gets fx and the user id as a prefix: for userId 42 and file a.jpg the part
        // is named fx42a.jpg.
        MultipartBody.Part part =
                MultipartBody.Part.createFormData("file", tempId + uploadFile.getName(), RequestBody.create(MediaType.parse("multipart/form-data"), uploadFile));//准备上传的文件的part
        // Any type other than the three constants is sent as 0.
        int typeNum = 0;
        if(type == SELECT_POSITIVE) {
            typeNum = 1;
        } else if(type == SELECT_REVERSE) {
            typeNum = 2;
        } else if(type == FACE) {
            typeNum = 3;
        }

        presenter.uploadFile(part,userId,2,typeNum);

    }

    @Override
    public void uploadFileResult(IdentityResponseEntity responseData, int type) {
        // A null response sets no flag, so the matching capture or check has to be repeated.
        if(responseData != null) {
            // Front side: marks it uploaded, keeps the recognized name, ID number and image order
            // number, and writes only non-empty values into the EditTexts.
            if(type == SELECT_POSITIVE) {
                hasPositive = true;
                accountName = responseData.getAccountName();
                idCard = responseData.getIdCard();
                positiveImageId = responseData.getImageOrderNo();

                if(!TextUtils.isEmpty(accountName)) {
                    et_name.setText(accountName);
                }
                if(!TextUtils.isEmpty(idCard)) {
                    et_card.setText(idCard);
                }


            } else if(type == SELECT_REVERSE) {
                // Back side: marks it uploaded and keeps its image order number, card time and
                // office for the save request.
                hasResver = true;
                resverImageId = responseData.getBackimageOrderNo();
                cardTime = responseData.getCardTime();
                office = responseData.getOffice();


            } else if(type == FACE) {

                YMUtils.operateEventClick("event_click_next_page","24","58");
                // Face: this order number completes the set, and InputInfoActivity opens with the
                // name and all three image ids.
                faceImageId = responseData.getLivingOrderNo();
                Intent intent = new Intent(this,InputInfoActivity.class);
                intent.putExtra("accountName",accountName);
                intent.putExtra("positiveImageId",positiveImageId);
                intent.putExtra("resverImageId",resverImageId);
                intent.putExtra("faceImageId",faceImageId);
                startActivity(intent);

            }
        }

    }

    @Override
    public void uploadDataResult() {
        YMUtils.operateEventClick("event_click_next_page","24","57");
        // A first pass fetches face parameters; if a face image already exists, it is only
        // uploaded again.
        if(faceFile == null){
            loadFaceParams();
        }else {
            uploadFile(FACE);
        }

    }

    /**
     * This override and the lifecycle overrides below only wrap the superclass calls in tracing.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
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
