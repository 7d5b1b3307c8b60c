/*
 * Lets a user enter one inventory batch line for a goods item and hands it back to the calling
 * screen as a parcelable "lot" result. onCreate reads the warehouse and goods details from the
 * launching intent, shows them, and asks the presenter for areas, tax rates and quality states.
 * The presenter answers through the get...Result callbacks, which refill the pick lists and
 * preselect a value. Any area result or area pick starts a position load, so the position list
 * always follows the chosen area. The user picks values in a BatchDialog, picks dates, may scan
 * the physical batch number with the camera, and submit validates every required field before
 * building the result.
 */
package com.zalveto.huibaizhen.features.Inventory.modes.add_batch.activities;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.zalveto.huibaizhen.R;
import com.zalveto.huibaizhen.UIFuntionModel.AABasic.AABasicActivity;
import com.zalveto.huibaizhen.Utils.CommonUtils;
import com.zalveto.huibaizhen.Utils.datepicker.CustomDatePicker;
import com.zalveto.huibaizhen.features.Inventory.dialog.BatchDialog;
import com.zalveto.huibaizhen.features.Inventory.modes.add_batch.contract.AddBatchContract;
import com.zalveto.huibaizhen.features.Inventory.modes.add_batch.entity.AreaReponseEntity;
import com.zalveto.huibaizhen.features.Inventory.modes.add_batch.entity.AreaRequestEntity;
import com.zalveto.huibaizhen.features.Inventory.modes.add_batch.entity.PositionRequestEntity;
import com.zalveto.huibaizhen.features.Inventory.modes.add_batch.entity.PositionResponseEntity;
import com.zalveto.huibaizhen.features.Inventory.modes.add_batch.entity.QualityStateEntity;
import com.zalveto.huibaizhen.features.Inventory.modes.add_batch.entity.RateEntity;
import com.zalveto.huibaizhen.features.Inventory.modes.add_batch.entity.RateRequestEntity;
import com.zalveto.huibaizhen.features.Inventory.modes.add_batch.presenter.AddBatchPresenter;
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

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Acts as the AddBatchView for AddBatchPresenter: it sends requests through the presenter and
 * receives their lists back through the four get...Result methods.
 */
@NBSInstrumented
public class AddBatchActivity extends AABasicActivity implements AddBatchContract.AddBatchView {
    /**
     * Public trace unit for the tracing agent; nothing in this class assigns or reads it.
     */
    public NBSTraceUnit _nbs_trace;

    @BindView(R.id.tv_warehouse)
    TextView tvWarehouse;
    @BindView(R.id.tv_batch_no)
    TextView tv_batch_no;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_bar)
    TextView tv_bar;
    @BindView(R.id.tv_spec)
    TextView tv_spec;
    @BindView(R.id.tv_reservoir_area)
    TextView tvReservoirArea;
    @BindView(R.id.tv_product_date)
    TextView tv_product_date;
    @BindView(R.id.tv_end_date)
    TextView tv_end_date;
    @BindView(R.id.tv_rate)
    TextView tv_rate;
    @BindView(R.id.tv_reservoir_position)
    TextView tvReservoirPosition;
    @BindView(R.id.tv_quality_state)
    TextView tvQualityState;
    @BindView(R.id.et_batch_num)
    EditText et_batch_num;
    @BindView(R.id.et_batch_count)
    EditText et_batch_count;
    @BindView(R.id.tv_inventory_state)
    TextView tv_inventory_state;

    /**
     * Created lazily on the first showBatchDialog call and then reused for all four pick types, so
     * one listener slot is shared by them.
     */
    private BatchDialog batchDialog;
    private AddBatchPresenter presenter;
    /**
     * Entity lists are replaced wholesale by the result callbacks and are searched by name when
     * the user picks a display string.
     */
    private List<QualityStateEntity> qualityStateEntities = new ArrayList<>();//质量状态
    private List<RateEntity> rateEntities = new ArrayList<>();

    private List<AreaReponseEntity> areaReponseEntities = new ArrayList<>();//库区
    private List<PositionResponseEntity> positionResponseEntities = new ArrayList<>();//库位
    /**
     * Display names shown in the dialog, rebuilt from the matching entity lists in the result
     * callbacks; an empty result leaves the previous names in place.
     */
    private List<String> areaList = new ArrayList<>();
    private List<String> positionList = new ArrayList<>();
    private List<String> stateList = new ArrayList<>();
    private List<String> rateList = new ArrayList<>();

    /**
     * Ids stay 0 until a result callback preselects a first entry or the user picks one; areaId
     * and positionId are copied into the lot on submit.
     */
    private int areaId = 0;
    private int positionId = 0;
    private int qualityStateId = 0;
    private int rateId = 0;

    private String barCode;
    private String specifications, batchNo, goodsName, goodsNo;
    /**
     * inventoryState decides which count field the lot gets and which label is shown; the -1
     * default from a missing extra matches neither branch.
     */
    private int warehouseId, inventoryState, companyId;
    private String warehouseName;
    /**
     * Shelf life in milliseconds; selectDate adds it to a picked production time to fill the end
     * date.
     */
    private long guaranteeDate;

    /**
     * Request code that onActivityResult uses to tell a scan result from a return from the
     * settings screen.
     */
    private int REQUEST_SCAN = 106;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(this.getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_batch);
        ButterKnife.bind(this);
        presenter = new AddBatchPresenter(this);
        Intent intent = getIntent();
        // Missing extras fall back to 0 or -1 for numbers and null for strings, and the load calls
        // below send these values unchanged.
        warehouseId = intent.getIntExtra("warehouseId", 0);
        warehouseName = intent.getStringExtra("warehouseName");
        batchNo = intent.getStringExtra("batchNo");
        goodsName = intent.getStringExtra("goodsName");
        barCode = intent.getStringExtra("barCode");
        specifications = intent.getStringExtra("specifications");
        inventoryState = intent.getIntExtra("inventoryState", -1);
        guaranteeDate = intent.getLongExtra("guaranteeDate", 0);
        companyId = intent.getIntExtra("companyId", -1);
        goodsNo = intent.getStringExtra("goodsNo");

        tvWarehouse.setText(warehouseName);
        tv_batch_no.setText(batchNo);
        tv_name.setText(goodsName);
        tv_bar.setText(barCode);
        tv_spec.setText(specifications);

        // States 0 and 201 get the first-count label and states 300 and 202 get the recount label;
        // any other value leaves the text as the layout set it.
        if (inventoryState == 0 || inventoryState == 201) {
            tv_inventory_state.setText("首盘");
        } else if (inventoryState == 300 || inventoryState == 202) {
            tv_inventory_state.setText("复盘");
        }
        // The three requests are independent and their results may arrive in any order; positions
        // are not requested here because getAreaResult loads them for the first area.
        loadArea();
        loadRate();
        loadQualityState();
        NBSAppInstrumentation.activityCreateEndIns();
    }


    /**
     * Routes each tappable row to a dialog type code or date target; the type code passed here is
     * the one the dialog hands back in onSelect.
     */
    @OnClick({R.id.iv_click_back, R.id.tv_cancel, R.id.tv_submit, R.id.iv_scan, R.id.ll_area, R.id.ll_position, R.id.ll_end_time, R.id.ll_product_time, R.id.ll_state, R.id.ll_rate})
    public void onClick(View view) {
        NBSActionInstrumentation.onClickEventEnter(view, this);
        switch (view.getId()) {
            case R.id.iv_click_back:
            case R.id.tv_cancel:
                finish();
                break;
            case R.id.tv_submit:
                checkSubmit();
                break;
            case R.id.iv_scan:
                checkCameraPermission();

                break;
            //库区
            case R.id.ll_area:
                // Codes used throughout: 1502 areas, 1503 positions, 1504 quality states, 1505 tax
                // rates; 1506 and 1507 are the two date targets in selectDate.
                showBatchDialog(1502);
                break;
            case R.id.ll_position:
                showBatchDialog(1503);
                break;
            case R.id.ll_product_time:
                selectDate(1506);
                break;
            case R.id.ll_end_time:
                selectDate(1507);
                break;
            case R.id.ll_state:
                showBatchDialog(1504);
                break;
            case R.id.ll_rate:
                showBatchDialog(1505);
                break;

            default:
                break;
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    /**
     * Checks the fields in order and stops at the first empty one with a toast; only when all pass
     * does it build the lot, set RESULT_OK and close.
     */
    private void checkSubmit() {
        String area = tvReservoirArea.getText().toString();
        if (TextUtils.isEmpty(area)) {
            ToastUtils.showShort("库区不能为空");
            return;
        }
        String position = tvReservoirPosition.getText().toString();
        if (TextUtils.isEmpty(position)) {
            ToastUtils.showShort("库位不能为空");
            return;
        }
        String qulaityState = tvQualityState.getText().toString();
        if (TextUtils.isEmpty(qulaityState)) {
            ToastUtils.showShort("质量状态不能为空");
            return;
        }
        String productDate = tv_product_date.getText().toString();
        if (TextUtils.isEmpty(productDate)) {
            ToastUtils.showShort("生产日期不能为空");
            return;
        }
        String endDate = tv_end_date.getText().toString();
        if (TextUtils.isEmpty(endDate)) {
            ToastUtils.showShort("失效日期不能为空");
            return;
        }
        String rate = tv_rate.getText().toString();
        if (TextUtils.isEmpty(rate)) {
            ToastUtils.showShort("税率不能为空");
            return;
        }

        String batchNum = et_batch_num.getText().toString();
        if (TextUtils.isEmpty(batchNum)) {
            ToastUtils.showShort("实物批次号不能为空");
            return;
        }

        // A plain string comparison is enough because both dates come from selectDate as
        // zero-padded yyyy-MM-dd text, where text order equals date order; equal dates pass.
        if (endDate.compareTo(productDate) < 0) {
            ToastUtils.showShort("日期选择不正确！");
            return;
        }

        InventoryDetailResponseEntity.GoodsEntity.LotsEntity entity = new InventoryDetailResponseEntity.GoodsEntity.LotsEntity();
        entity.setAreaName(area);
        entity.setAreaId(areaId);
        entity.setLocationName(position);
        entity.setLocationId(positionId);
        entity.setQualityStatus(qulaityState);
        // Reformats the shown date; if parsing throws, the stack trace is printed and the
        // displayed text is kept as the value.
        try {
            productDate = CommonUtils.dateToString1(productDate, "yyyy-MM-dd");
        } catch (ParseException e) {
            e.printStackTrace();
        }

        try {
            endDate = CommonUtils.dateToString1(endDate, "yyyy-MM-dd");
        } catch (ParseException e) {
            e.printStackTrace();
        }
        entity.setProductionTime(productDate);
        entity.setExpireDate(endDate);
        // The count is optional: an empty field becomes 0 in every count setter below.
        String batchCount = et_batch_count.getText().toString();
        //盘点数量
        if (inventoryState == 0 || inventoryState == 201) {
            entity.setInventoryCount(TextUtils.isEmpty(batchCount) ? 0 : Integer.parseInt(batchCount));
        } else if (inventoryState == 300 || inventoryState == 202) {
            entity.setInventoryReplayCount(TextUtils.isEmpty(batchCount) ? 0 : Integer.parseInt(batchCount));
        }
        // The batch count is stored here whatever the inventory state.
        entity.setInventoryBatchNum(TextUtils.isEmpty(batchCount) ? 0 : Integer.parseInt(batchCount));
        // The rate text comes from String.valueOf of a rate name, either preselected in
        // getRateResult or picked in the dialog, and is parsed back to a double here.
        entity.setTaxRate(Double.parseDouble(rate));
        entity.setActualBatchNo(batchNum);
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        // The caller reads the new batch line from the "lot" key of the result extras.
        bundle.putParcelable("lot", entity);
        intent.putExtras(bundle);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Loads the list for the requested type into the shared dialog and registers the handler that
     * writes the chosen name and its id back to the screen.
     */
    public void showBatchDialog(final int type) {
        if (batchDialog == null) {
            batchDialog = new BatchDialog(this);
        }
        switch (type) {
            case 1502:
                // An empty list leaves the dialog content as it was, which may be the list from an
                // earlier type.
                if (areaList.size() != 0) {
                    batchDialog.updateContent(type, areaList);
                }
                break;
            case 1503:
                if (positionList.size() != 0) {
                    batchDialog.updateContent(type, positionList);
                }
                break;
            case 1504:
                if (stateList.size() != 0) {
                    batchDialog.updateContent(type, stateList);
                }
                break;
            case 1505:
                if (rateList.size() != 0) {
                    batchDialog.updateContent(type, rateList);
                }
                break;
            default:
                break;
        }

        // Registering again on every call replaces the previous listener; the dialog is dismissed
        // before the selection is applied.
        batchDialog.setOnDataSelectListener(new BatchDialog.OnDataSelectListener() {
            @Override
            public void onSelect(int type, String data) {
                batchDialog.dismiss();
                switch (type) {
                    case 1502:
                        tvReservoirArea.setText(data);
                        // Finds the id by display name; the first match wins, and with no match
                        // the previous areaId is kept while the label still shows the new name.
                        for (AreaReponseEntity areaReponseEntity : areaReponseEntities) {
                            if (areaReponseEntity.getName().equals(data)) {
                                areaId = areaReponseEntity.getId();
                                break;
                            }
                        }
                        // Choosing an area always reloads positions. The old positionId and label
                        // stay until getPositionResult returns. On an empty list, the position is
                        // cleared.
                        loadPostion(areaId);
                        break;
                    case 1503:
                        tvReservoirPosition.setText(data);
                        // Same name lookup as for areas; no position load follows, since positions
                        // do not depend on each other.
                        for (PositionResponseEntity positionResponseEntity : positionResponseEntities) {
                            if (positionResponseEntity.getName().equals(data)) {
                                positionId = positionResponseEntity.getId();
                                break;
                            }
                        }
                        break;
                    case 1504:
                        tvQualityState.setText(data);
                        for (QualityStateEntity qualityStateEntity : qualityStateEntities) {
                            if (qualityStateEntity.getName().equals(data)) {
                                qualityStateId = qualityStateEntity.getId();
                                break;
                            }
                        }
                        break;
                    case 1505:
                        tv_rate.setText(data);
                        for (RateEntity rateEntity : rateEntities) {
                            // Compares against String.valueOf of the name because rateList was
                            // filled with that same text.
                            if (String.valueOf(rateEntity.getName()).equals(data)) {
                                rateId = rateEntity.getId();
                                break;
                            }
                        }
                        break;


                    default:
                        break;
                }
            }
        });
    }


    /**
     * Opens a date-only picker, starting at the current time, whose result fills either the
     * production date or the end date.
     */
    private void selectDate(final int type) {
        // Only used to format the current time as the picker's starting value, in the same pattern
        // as its bounds.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        String now = sdf.format(new Date());
        CustomDatePicker customDatePicker1 = new CustomDatePicker(this, new CustomDatePicker.Callback() {
            @Override
            public void onTimeSelected(long timestamp) {
                String time = CommonUtils.formatDate(new Date(timestamp), "yyyy-MM-dd");
                // A production date also sets the end date: with a shelf life of 86,400,000 ms the
                // end date lands one day after the picked day; with 0 both show the same day.
                // Picking an end date touches only the end date.
                if (type == 1506) {
                    tv_product_date.setText(time);
                    String endTime = CommonUtils.formatDate(new Date(guaranteeDate + timestamp), "yyyy-MM-dd");
                    tv_end_date.setText(endTime);
                } else {
                    tv_end_date.setText(time);
                }
            }

        }, "1971-01-01 00:00", "2100-01-01 00:00");
        // Precise time is turned off so only the date parts are chosen, and scrolling stops at the
        // range ends instead of wrapping.
        customDatePicker1.setCanShowPreciseTime(false);
        customDatePicker1.setScrollLoop(false);
        customDatePicker1.show(now);
    }

    private void loadArea() {
        AreaRequestEntity entity = new AreaRequestEntity(warehouseId);
        presenter.getArea(entity);
    }

    /**
     * Asks for the positions of one area; the answer arrives in getPositionResult, which resets
     * the current position.
     */
    private void loadPostion(int areaId) {
        PositionRequestEntity entity = new PositionRequestEntity(areaId);
        presenter.getPosition(entity);

    }


    private void loadRate() {
        // The rate list depends on both the company and the goods number taken from the intent.
        RateRequestEntity entity = new RateRequestEntity(companyId, goodsNo);
        presenter.getRate(entity);
    }

    private void loadQualityState() {
        presenter.getQualityState();
    }


    @Override
    public void getAreaResult(List<AreaReponseEntity> result) {
        areaReponseEntities = result;
        if (areaReponseEntities.size() > 0) {
            // Passes the first area's id directly, since areaId is set only two lines later.
            loadPostion(result.get(0).getId());
            tvReservoirArea.setText(result.get(0).getName());
            areaId = result.get(0).getId();
            areaList.clear();
            for (AreaReponseEntity areaReponseEntity : areaReponseEntities) {
                areaList.add(areaReponseEntity.getName());
            }
        }
    }

    @Override
    public void getRateResult(List<RateEntity> result) {
        rateEntities = result;
        if (rateEntities.size() > 0) {
            rateList.clear();
            for (RateEntity rateEntity : rateEntities) {
                if (rateEntity.getSelectedDefault() == 1) {
                    tv_rate.setText(String.valueOf(rateEntity.getName()));
                    rateId = rateEntity.getId();
                }
                rateList.add(String.valueOf(rateEntity.getName()));
            }
        }
    }

    @Override
    public void getPositionResult(List<PositionResponseEntity> result) {
        positionResponseEntities = result;
        positionList.clear();
        tvReservoirPosition.setText("");
        positionId = 0;
        if (positionResponseEntities.size() > 0) {
            tvReservoirPosition.setText(result.get(0).getName());
            positionId = result.get(0).getId();
            for (PositionResponseEntity poositionReponseEntity : positionResponseEntities) {
                positionList.add(poositionReponseEntity.getName());
            }
        }
    }

    @Override
    public void getQualityStateResult(List<QualityStateEntity> result) {
        qualityStateEntities = result;
        if (qualityStateEntities.size() > 0) {
            tvQualityState.setText(qualityStateEntities.get(0).getName());
            qualityStateId = result.get(0).getId();
            stateList.clear();
            for (QualityStateEntity qualityStateEntity : qualityStateEntities) {
                stateList.add(qualityStateEntity.getName());
            }
        }
    }


    /**
     * Starts the scanner at once if the camera is already granted, otherwise asks for it and
     * continues in onRequestPermissionsResult.
     */
    private void checkCameraPermission() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            String[] permissons = new String[]{
                    Manifest.permission.CAMERA
            };
            ActivityCompat.requestPermissions(this, permissons, ReturnGoodsConstant.REQUEST_CAMERA_PERMISSON);
        } else {
            //扫一扫
            startScan();
        }
    }


    private void startScan() {
        Intent intent = new Intent(this, CaptureActivity.class);
        // The scan result returns to onActivityResult under REQUEST_SCAN.
        startActivityForResult(intent, REQUEST_SCAN);
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == ReturnGoodsConstant.REQUEST_CAMERA_PERMISSON) {
            int grantResult = grantResults[0];
            if (grantResult == PackageManager.PERMISSION_GRANTED) {
                startScan();
            } else if (!ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)) {
                showPermissionDialog();
            } else {
                ToastUtils.showShort(R.string.select_goods_warn_open_camera);
            }
        }
    }


    /**
     * Offers a jump to this app's system settings page so the camera can be enabled by hand.
     */
    private void showPermissionDialog() {
        ConfirmDialog dialog = new ConfirmDialog(this);
        dialog.show();
        dialog.setTitle(getString(R.string.select_goods_permission_ask));
        dialog.setSureTitle(getString(R.string.select_goods_setting_go));
        dialog.setOnClickDialogListener(new ConfirmDialog.OnClickDialogListener() {
            @Override
            public void onClickSure() {
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                Uri uri = Uri.fromParts("package", getPackageName(), null);
                intent.setData(uri);
                // Started for a result so onActivityResult can recheck the camera permission when
                // the user comes back.
                startActivityForResult(intent, ReturnGoodsConstant.REQUEST_START_SETTING);
            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == ReturnGoodsConstant.REQUEST_START_SETTING) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                startScan();
            }
        } else if (requestCode == REQUEST_SCAN) {
            if (data != null) {
                Bundle bundle = data.getExtras();
                if (bundle == null)
                    return;
                // Only result_type 1 is read; a non-empty string fills the batch number and an
                // empty one gives a failure toast, while other types are ignored.
                if (bundle.getInt("result_type") == 1) {
                    String result = bundle.getString("result_string");
                    if (!TextUtils.isEmpty(result)) {
                        et_batch_num.setText(result);
                    } else {
                        ToastUtils.showShort("扫码失败");
                    }

                }
            }
        }
    }


    /**
     * This and the lifecycle overrides below keep the default behaviour and only report each event
     * to the tracing agent around the super call.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode, this.getClass().getName());
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onRestart() {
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
