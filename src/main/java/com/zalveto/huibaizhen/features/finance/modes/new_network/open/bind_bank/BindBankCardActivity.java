/*
 * Collects a cardholder's bank card details for an account-opening step and sends them to the
 * server through BindBankPresenter. On creation it asks the presenter for the saved opening data,
 * which prefills the name, card, bank and phone fields. It also asks for the bank list that feeds
 * the picker dialog. After camera permission is granted, a photo is compressed and uploaded, and
 * the bank name and card number the server returns are written into the fields. Confirm validates
 * the four fields, saves them, and on success opens SendMessageActivity. Results come back through
 * the bindBankView callbacks.
 */
package com.zalveto.huibaizhen.features.finance.modes.new_network.open.bind_bank;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.KeyEvent;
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
import com.zalveto.huibaizhen.Utils.ActivityControlUtils;
import com.zalveto.huibaizhen.Utils.permission.PermissionCallBack;
import com.zalveto.huibaizhen.Utils.permission.PermisssionUtils;
import com.zalveto.huibaizhen.Utils.ym.YMUtils;
import com.zalveto.huibaizhen.features.finance.dialog.SingleRollDialog;
import com.zalveto.huibaizhen.features.finance.modes.new_network.open.CommonDataUtil;
import com.zalveto.huibaizhen.features.finance.modes.new_network.open.OpenDataEntity;
import com.zalveto.huibaizhen.features.finance.modes.new_network.open.RequestOpenDataEntity;
import com.zalveto.huibaizhen.features.finance.modes.new_network.open.RequestSaveDataEntity;
import com.zalveto.huibaizhen.features.finance.modes.new_network.open.identity_verification.IdentityResponseEntity;
import com.zalveto.huibaizhen.features.finance.modes.new_network.open.identity_verification.ImageUtils;
import com.zalveto.huibaizhen.features.finance.modes.new_network.open.input_info.AreaResponseEntity;
import com.zalveto.huibaizhen.features.finance.modes.new_network.open.input_info.RollEntity;
import com.zalveto.huibaizhen.features.finance.modes.new_network.open.short_message.SendMessageActivity;
import com.zalveto.huibaizhen.features.finance.modes.new_network.open.support_bank.SupportBankActivity;
import com.zalveto.huibaizhen.features.finance.modes.new_network.open.support_bank.SupprotBankListRequestEntity;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

@NBSInstrumented
public class BindBankCardActivity extends AABasicActivity implements BindBankContract.bindBankView {

    /**
     * Request codes 101, 102 and 103 must stay distinct, because onRequestPermissionsResult and
     * onActivityResult tell permission, settings and camera results apart only by these values.
     */
    private static final int REQUEST_PERMISSION = 101;
    private static final int REQUEST_SETTING = 102;

    public NBSTraceUnit _nbs_trace;

    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.et_card_no)
    EditText etCardNo;
    @BindView(R.id.tv_bank_name)
    TextView tvBankName;

    @BindView(R.id.tv_phone)
    TextView tv_phone;


    private BindBankPresenter presenter;

    /**
     * Picker entries, filled by bankListResult. The list stays empty until that response arrives,
     * and while it is empty the bank row ignores taps.
     */
    private List<RollEntity> bankList;


    private static final int REQUEST_CAMERA = 103;


    /**
     * Set in onActivityResult just before uploadFile reads it, so it always holds the latest
     * compressed photo.
     */
    private File upLoadFile;

    /**
     * Read once in onCreate and reused for the open-data request, the save request and the
     * uploaded file's name.
     */
    private String userId;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Tracing begins before super.onCreate and ends at activityCreateEndIns, so the measured
        // span covers all setup below.
        NBSTraceEngine.startTracing(this.getClass().getName());
        
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bind_bank_card);
        // Views are bound before the presenter exists and before initData runs, so callbacks from
        // the requests always find the fields set.
        ButterKnife.bind(this);
        ActivityControlUtils.addOpenActivity(this);
        presenter = new BindBankPresenter(this);


        // Created before initData so that an early bankListResult has a list to clear and fill.
        bankList = new ArrayList<>();


        YMUtils.openPage("24","60");

        // Must come before initData, because the open-data request is built from userId.
        userId = MainSharedPreference.getInstance(getApplicationContext()).getUserId();

        initData();
        NBSAppInstrumentation.activityCreateEndIns();
    }

    private void initData() {
        // Both requests start at once and can finish in either order. Their callbacks write to
        // different state, so the order does not matter.
        RequestOpenDataEntity entity = new RequestOpenDataEntity(userId, "FX");
        presenter.getOpenData(entity);

        presenter.getBankList(new SupprotBankListRequestEntity());

    }

    @OnClick({R.id.iv_click_back, R.id.tv_sure, R.id.iv_camera, R.id.tv_look_bank,R.id.ll_bank_name})
    public void onClick(View view) {
        NBSActionInstrumentation.onClickEventEnter(view, this);
        // The click is wrapped by tracing enter/exit calls, and onClickEventExit runs after every
        // branch because each case ends in break.
        switch (view.getId()) {
            case R.id.iv_camera:
                checkCameraPermission();
                break;
            case R.id.iv_click_back:
                finish();
                break;
            case R.id.ll_bank_name:
                if (bankList.size() > 0) {
                    // Only the display name is used. The value that onSure passes alongside it is
                    // dropped, so the bank name text is what gets saved later.
                    SingleRollDialog dialog = new SingleRollDialog(this, bankList);
                    dialog.setOnClickSureListener(new SingleRollDialog.OnClickSureListener() {
                        @Override
                        public void onSure(String name, String value) {
                            tvBankName.setText((name));
                        }
                    });
                    dialog.showDialog();
                }
                break;
            case R.id.tv_look_bank:
                Intent intent = new Intent(this, SupportBankActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_sure:
                uploadLocalData();
                break;
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    /**
     * Checks run in a fixed order, and only the first failing one shows a toast before returning.
     * If every check passes, the save request is sent, and the next screen opens only after the
     * server accepts it.
     */
    private void uploadLocalData() {
        String name = tvName.getText().toString()
                , bankName = tvBankName.getText().toString()
                , bankNo = etCardNo.getText().toString()
                , phone = tv_phone.getText().toString();

        if (TextUtils.isEmpty(name)) {
            ToastUtils.showShort("持卡人姓名不能为空");
            return;
        }
        if (TextUtils.isEmpty(bankNo)) {
            ToastUtils.showShort("银行卡号不能为空");
            return;
        }

        if (TextUtils.isEmpty(bankName)) {
            ToastUtils.showShort("银行卡名称不能为空");
            return;
        }

        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showShort("手机号不能为空");
            return;
        }
        // The phone number must be exactly 11 characters and begin with "1". For example,
        // "13000000000" passes, while "1300000000" (10 characters) and "23000000000" fail. Digits
        // themselves are not checked.
        if (!(phone.length() == 11 && phone.startsWith("1"))) {
            ToastUtils.showShort("手机号格式不正确");
            return;
        }
        RequestSaveDataEntity entity = new RequestSaveDataEntity();

        entity.setAccountId(userId);
        entity.setAccountType(2);
        // All spaces are removed from the bank name before saving, so "Bank  Of X" is sent as
        // "BankOfX". The card number is sent exactly as typed.
        entity.setBindingBank(bankName.replace(" ",""));
        entity.setBindingCard(bankNo);
        entity.setPhone(phone);
        presenter.uploadData(entity);
    }


    private void checkCameraPermission() {
        // Granted permission opens the camera. A plain denial shows a dialog whose result comes
        // back as REQUEST_SETTING. A "never ask" denial only shows a toast.
        PermisssionUtils.checkPermission(this, Manifest.permission.CAMERA, REQUEST_PERMISSION, new PermissionCallBack() {
            @Override
            public void success() {
                startCamera();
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


    private void startCamera() {
        Intent takePhotoIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // If no app can handle the capture intent, nothing starts and the tap has no visible
        // effect.
        if (takePhotoIntent.resolveActivity(getPackageManager()) != null) {
            startActivityForResult(takePhotoIntent, REQUEST_CAMERA);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the camera permission code is forwarded, so PermisssionUtils can fire the callback
        // that checkCameraPermission registered.
        if (requestCode == REQUEST_PERMISSION) {
            PermisssionUtils.onRequestPermissionsResultUtil(requestCode, permissions, grantResults);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The settings result goes back to PermisssionUtils. The camera branch runs only on
        // RESULT_OK, so a cancelled capture uploads nothing.
        if (requestCode == REQUEST_SETTING) {
            PermisssionUtils.onSettingsCallBack(requestCode, resultCode, data);
        } else if (requestCode == REQUEST_CAMERA && resultCode == RESULT_OK) {
            // With no output location set, ACTION_IMAGE_CAPTURE returns a small thumbnail Bitmap
            // in the "data" extra. That thumbnail is what gets compressed.
            Bitmap bitmap = (Bitmap) data.getExtras().get("data");

            upLoadFile = ImageUtils.compressImage(bitmap, 1024);
            uploadFile();
        }


    }

    private void uploadFile() {

        // The form file name joins "fx", the user id and the compressed file's own name. For
        // example, userId "42" and file "a.jpg" give "fx42a.jpg".
        String fileName = "fx" + userId;

        MultipartBody.Part part = MultipartBody.Part.createFormData("file", fileName + upLoadFile.getName(), RequestBody.create(MediaType.parse("multipart/form-data"), upLoadFile));


        // Sent with account type 2, which matches the type used when saving, and 4 as the source
        // type.
        presenter.uploadFile(part, userId, 2, 4);


    }


    @Override
    public void uploadFileResult(IdentityResponseEntity result) {
        // A recognised bank name or card number replaces the field only when it is non-empty, so a
        // partial result keeps whatever the user already has.
        if (result != null) {

            String bindingBank = result.getBindingBank();
            String cardNo = result.getBindingCard();
            if (!TextUtils.isEmpty(bindingBank)) {
                tvBankName.setText(bindingBank);
            }
            if (!TextUtils.isEmpty(cardNo)) {
                etCardNo.setText(cardNo);
            }

        }
    }

    @Override
    public void bankListResult(AreaResponseEntity result) {
        if (result != null) {
            // Clearing first means a repeated response replaces the picker entries instead of
            // adding duplicates.
            bankList.clear();
            List<AreaResponseEntity.BankEntity> bank = result.getBank();
            for (AreaResponseEntity.BankEntity bankEntity : bank) {
                bankList.add(new RollEntity(bankEntity.getName(), bankEntity.getValue()));
            }
        }
    }

    @Override
    public void uploadDataResult() {
        // Reached only when the save returned status 200. It records the event and then moves on
        // to the SMS step, leaving this screen on the back stack.
        YMUtils.operateEventClick("event_click_next_page", "24", "60");
        Intent intent = new Intent(this, SendMessageActivity.class);
        startActivity(intent);
    }

    @Override
    public void openDataResult(OpenDataEntity entity) {
        if (entity != null) {
            // The entity is stored in the shared CommonDataUtil singleton, so it is still there
            // after this screen, and updateView reads it back from there.
            CommonDataUtil.getInstance().setOpenDataEntity(entity);

            updateView();
        }
    }


    /**
     * Each field is overwritten only when the stored value is non-empty. An absent bank, card,
     * name or phone leaves the current text in place, and nothing changes when no entity is
     * stored.
     */
    private void updateView() {
        OpenDataEntity openDataEntity = CommonDataUtil.getInstance().getOpenDataEntity();
        if (openDataEntity != null) {

            String name = openDataEntity.getAccountName();

            String bindingBank = openDataEntity.getBindingBank();
            String bindingCard = openDataEntity.getBindingCard();

            String phone = openDataEntity.getPhone();

            if (!TextUtils.isEmpty(bindingBank)) {
                tvBankName.setText(bindingBank);
            }

            if (!TextUtils.isEmpty(bindingCard)) {
                etCardNo.setText(bindingCard);
            }
            if (!TextUtils.isEmpty(name)) {
                tvName.setText(name);
            }

            if (!TextUtils.isEmpty(phone)) {
                tv_phone.setText(phone);
            }

        }
    }




    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode,this.getClass().getName());
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onRestart() {
        // Each lifecycle hook brackets the super call with tracing begin and end calls, so the
        // timing covers the framework's own work.
        NBSAppInstrumentation.activityRestartBeginIns(this.getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }
    @Override
    protected void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this.getClass().getName());
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }
    @Override
    protected void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(this.getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }
    @Override
    protected void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());
        super.onStop();
    }
}
