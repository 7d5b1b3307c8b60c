/*
 * Shows one inventory lot passed in by the calling screen, lets the user enter a counted quantity
 * and an actual batch number (typed or scanned), and hands the edited lot back. onCreate reads the
 * lot, display strings and an inventory state from the Intent extras, then initView fills the
 * views and prefills values already saved on the lot. Scanning goes through checkCameraPermission,
 * the permission callback or a round trip to the app settings page, then startScan, whose result
 * lands in onActivityResult and fills the batch-number field. checkSubmit writes the inputs into
 * the same lot object and returns it with its list position as RESULT_OK.
 */
package com.zalveto.huibaizhen.features.Inventory.modes.batch.activities;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.zalveto.huibaizhen.R;
import com.zalveto.huibaizhen.UIFuntionModel.AABasic.AABasicActivity;
import com.zalveto.huibaizhen.Utils.CommonUtils;
import com.zalveto.huibaizhen.features.Inventory.modes.detail.entity.InventoryDetailResponseEntity;
import com.zalveto.huibaizhen.features.returnordernew.constant.ReturnGoodsConstant;
import com.zalveto.huibaizhen.features.returnordernew.dialog.ConfirmDialog;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.uuzuche.lib_zxing.activity.CaptureActivity;

import java.text.DecimalFormat;
import java.text.ParseException;

/**
 * 批次
 */
@NBSInstrumented
public class BatchActivity extends AABasicActivity {
    public NBSTraceUnit _nbs_trace;

    @BindView(R.id.tv_batch_no)
    TextView tv_batch_no;
    @BindView(R.id.tv_delivery_state)
    TextView tv_delivery_state;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_bar)
    TextView tv_bar;
    @BindView(R.id.tv_spec)
    TextView tv_spec;
    @BindView(R.id.tv_warehouse)
    TextView tv_warehouse;
    @BindView(R.id.tv_area)
    TextView tv_area;
    @BindView(R.id.tv_position)
    TextView tv_position;
    @BindView(R.id.tv_state)
    TextView tv_state;
    @BindView(R.id.tv_product_time)
    TextView tv_product_time;
    @BindView(R.id.tv_end_time)
    TextView tv_end_time;
    @BindView(R.id.tv_rate)
    TextView tv_rate;
    @BindView(R.id.et_batch_count)
    EditText et_batch_count;
    @BindView(R.id.et_batch_num)
    EditText et_batch_num;
    @BindView(R.id.iv_scan)
    ImageView iv_scan;

    /**
     * The lot under edit: initView reads it, checkSubmit modifies it and it is sent back whole. It
     * must be present under the "lots" extra, since initView dereferences it without a check.
     */
    private InventoryDetailResponseEntity.GoodsEntity.LotsEntity entity;
    private String wareHouse;
    private String batchNo, goodsName, barCode, specifications;
    /**
     * position is not used here except to be echoed back in the result; inventoryState defaults to
     * -1 when the extra is absent, which falls in neither the first-count nor the recount group.
     */
    private int position, inventoryState;

    private DecimalFormat format;

    /**
     * Request code for the scanner result, told apart in onActivityResult from the settings-page
     * request code.
     */
    private final int REQUEST_SCAN = 101;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Tracing starts before super.onCreate and ends after initView, so the traced span covers
        // layout inflation, view binding and filling the fields.
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_batch);
        // Binding must follow setContentView, because each view is looked up by id in the window's
        // decor view.
        ButterKnife.bind(this);

        // Two-decimal pattern for the tax rate: 6 shows as 6.00, and 0.125 as 0.12 because
        // DecimalFormat rounds half-even by default.
        format = new DecimalFormat("#0.00");

        // 批次信息
        Intent intent = getIntent();
        this.entity = intent.getParcelableExtra("lots");
        this.wareHouse = intent.getStringExtra("warehouse");
        // position falls back to 0 when the extra is missing.
        this.position = intent.getIntExtra("position", 0);

        this.batchNo = intent.getStringExtra("batchNo");
        this.goodsName = intent.getStringExtra("goodsName");
        this.barCode = intent.getStringExtra("barCode");
        this.specifications = intent.getStringExtra("specifications");
        this.inventoryState = intent.getIntExtra("inventoryState", -1);

        initView();
        NBSAppInstrumentation.activityCreateEndIns();
    }

    private void initView() {
        tv_batch_no.setText(batchNo);
        tv_name.setText(goodsName);
        tv_bar.setText(barCode);
        tv_spec.setText(specifications);

        // States 0 and 201 label the screen as a first count, 202 and 300 as a recount; any other
        // value, including the -1 default, leaves the label text unchanged. checkSubmit uses the
        // same two groups to pick which count to store.
        if (inventoryState == 0 || inventoryState == 201) {
            // 首盘
            tv_delivery_state.setText("首盘");
        } else if (inventoryState == 202 || inventoryState == 300) {
            // 复盘
            tv_delivery_state.setText("复盘");
        }

        tv_warehouse.setText(wareHouse);
        tv_area.setText(entity.getAreaName());
        tv_position.setText(entity.getLocationName());
        tv_state.setText(entity.getQualityStatus());
        tv_product_time.setText(getBatchDate(entity.getProductionTime()));
        tv_end_time.setText(getBatchDate(entity.getExpireDate()));
        tv_rate.setText(format.format(entity.getTaxRate()));

        // A saved count of 0 or less leaves the field empty instead of showing 0.
        if (entity.getInventoryBatchNum() > 0) {
            et_batch_count.setText(String.valueOf(entity.getInventoryBatchNum()));
        }

        if (!TextUtils.isEmpty(entity.getActualBatchNo())) {  // 实物批次号
            et_batch_num.setText(entity.getActualBatchNo());
        }

        // A lot with a non-zero id gets a read-only batch number: the field cannot take focus, its
        // text switches to a fixed color and the scan button is disabled, so neither typing nor
        // scanning can change it.
        if (entity.getId() != 0 && !"null".equals(String.valueOf(entity.getId()))) {
            et_batch_num.setFocusable(false);
            et_batch_num.setTextColor(Color.parseColor("#4D000000"));
            iv_scan.setEnabled(false);
        }

    }

    /**
     * 格式化时间
     */
    private String getBatchDate(String date) {
        // Empty or null input yields an empty string; a value that CommonUtils.dateToString cannot
        // parse is shown unchanged instead of being dropped.
        if (TextUtils.isEmpty(date)) {
            return "";
        }
        String time;

        try {
            time = CommonUtils.dateToString(date, "yyyy-MM-dd");
        } catch (ParseException e) {
            time = date;
        }

        return time;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the camera request is handled; grantResults[0] is read because
        // checkCameraPermission requests exactly one permission, CAMERA.
        if (requestCode == ReturnGoodsConstant.REQUEST_CAMERA_PERMISSON) {
            int result = grantResults[0];
            if (result == PackageManager.PERMISSION_GRANTED) {
                startScan();
            } else {
                // After a denial, a false flag here usually means the system prompt will no longer
                // appear, so the user is sent toward the settings page; a true flag only gets a
                // toast, and the next scan tap asks again.
                boolean flag = ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA);

                if (!flag) {
                    // 提示用户到权限中心去设置
                    showPermissionDialog();
                } else {
                    // 提示开启相机权限
                    ToastUtils.showShort(R.string.select_goods_warn_open_camera);
                }
            }
        }
    }

    /**
     * The dialog's confirm button opens this app's details page in system settings; the return
     * from there is handled by the REQUEST_START_SETTING branch of onActivityResult.
     */
    private void showPermissionDialog() {
        ConfirmDialog dialog = new ConfirmDialog(this);

        dialog.show();
        dialog.setTitle(getString(R.string.select_goods_permission_ask));
        dialog.setSureTitle(getString(R.string.select_goods_setting_go));
        dialog.setOnClickDialogListener(new ConfirmDialog.OnClickDialogListener() {

            @Override
            public void onClickSure() {
                // 去设置相机权限
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                Uri uri = Uri.fromParts("package", getPackageName(), null);
                intent.setData(uri);
                startActivityForResult(intent, ReturnGoodsConstant.REQUEST_START_SETTING);
            }
        });
    }

    /**
     * Each of the three callers reaches this only after confirming the camera permission is
     * granted; the scanner's answer comes back under REQUEST_SCAN.
     */
    private void startScan() {
        // 启动扫描
        Intent intent = new Intent(this, CaptureActivity.class);
        startActivityForResult(intent, REQUEST_SCAN);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is not consulted here; the permission is checked again directly, and if it is
        // still denied nothing happens and no message appears.
        if (requestCode == ReturnGoodsConstant.REQUEST_START_SETTING) {
            // 设置权限页面之后，再次启动扫描
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                startScan();
            }
        } else if (requestCode == REQUEST_SCAN) {
            if (data == null) {
                return;
            }
            Bundle extras = data.getExtras();
            if (extras == null) {
                return;
            }
            // Only result_type 1 is handled; for any other type the field keeps its text and no
            // toast appears. A type-1 result with empty text shows the scan-failed toast.
            int type = extras.getInt("result_type");
            if (type == 1) {
                String result = extras.getString("result_string");
                if (!(TextUtils.isEmpty(result))) {
                    // 回显
                    et_batch_num.setText(result);
                } else {
                    // 提示失败
                    ToastUtils.showShort("扫码失败");
                }
            }
        }
    }

    @OnClick({R.id.iv_click_back, R.id.iv_scan, R.id.tv_cancel, R.id.tv_submit})
    public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        switch (v.getId()) {
            // Back and cancel finish without calling setResult, so the caller gets RESULT_CANCELED
            // and nothing typed here reaches it.
            case R.id.iv_click_back:
                finish();
                break;
            case R.id.iv_scan:
                checkCameraPermission();
                break;
            case R.id.tv_cancel:
                finish();
                break;
            case R.id.tv_submit:
                checkSubmit();
                break;
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    /**
     * If the batch number is empty, a toast is shown and nothing is written; an empty count is
     * accepted and stored as 0.
     */
    private void checkSubmit() {
        // 存储实盘数、实物批次号
        // 根据状态采集数量不同(判断首盘、复盘)
        String countStr = et_batch_count.getText().toString();
        String numStr = et_batch_num.getText().toString();

        if (TextUtils.isEmpty(numStr)) {
            ToastUtils.showShort("实物批次号不能为空！");
            return;
        }

        // Example: in state 202, count text 5 sets the recount to 5 and leaves the first count as
        // it was. In a state outside both groups neither count is set, but the steps below still
        // run.
        if (inventoryState == 0 || inventoryState == 201) {
            // 首盘
            entity.setInventoryCount(TextUtils.isEmpty(countStr) ? 0 : Integer.parseInt(countStr));
        } else if (inventoryState == 202 || inventoryState == 300) {
            // 复盘
            entity.setInventoryReplayCount(TextUtils.isEmpty(countStr) ? 0 : Integer.parseInt(countStr));
        }

        // Written in every state; this is the same field initView reads to prefill the count box.
        entity.setInventoryBatchNum(TextUtils.isEmpty(countStr) ? 0 : Integer.parseInt(countStr));
        entity.setActualBatchNo(numStr);

        // 将结果返回上一页
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        // The keys differ from the request: the lot goes back under "lot", not "lots", together
        // with the unchanged position.
        bundle.putParcelable("lot", entity);
        bundle.putInt("position", position);

        intent.putExtras(bundle);

        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Either starts the scan at once or requests CAMERA; the answer arrives in
     * onRequestPermissionsResult, which continues to startScan or to the denial handling.
     */
    private void checkCameraPermission() {
        // 检测相机权限
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            String[] permissons = new String[]{Manifest.permission.CAMERA};
            ActivityCompat.requestPermissions(this, permissons, ReturnGoodsConstant.REQUEST_CAMERA_PERMISSON);
        } else {
            // 已经获取到了相机权限
            startScan();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Key presses are reported to the tracing instrumentation, then handled normally by the
        // base class.
        NBSActionInstrumentation.onKeyDownAction(keyCode, getClass().getName());
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onRestart() {
        // Restart, resume and start each surround super with instrumentation calls, so the
        // measured span covers the base-class work.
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
        // Stop only notifies the application-state monitor before super, with no matching end
        // call.
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }
}
