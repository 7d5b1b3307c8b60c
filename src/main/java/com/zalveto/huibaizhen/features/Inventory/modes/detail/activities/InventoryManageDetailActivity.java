/*
 * Shows one stock-count record: it loads the record's goods and their lots through the presenter,
 * lists them, and sums product, lot, stock and counted totals into header labels. The user can
 * filter the list by typed text or by a scanned barcode, open a product to count its lots, add
 * products, or submit the whole count. The last loaded record is kept in responseEntity, and the
 * adapter shows the data list, which is rebuilt from it. Adding products, submitting and opening
 * an item all need that record to be loaded first. A counted product coming back is saved at once
 * (isSave 1), which reloads the list, while the submit button sends every lot (isSave 0) and
 * closes the screen on success.
 */
package com.zalveto.huibaizhen.features.Inventory.modes.detail.activities;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.zalveto.huibaizhen.MainSharedPreference;
import com.zalveto.huibaizhen.R;
import com.zalveto.huibaizhen.UIFuntionModel.AABasic.AABasicActivity;
import com.zalveto.huibaizhen.features.Inventory.modes.detail.adapter.ManageDetailAdapter;
import com.zalveto.huibaizhen.features.Inventory.modes.detail.contract.InventoryDetailContract;
import com.zalveto.huibaizhen.features.Inventory.modes.detail.dialog.SubmitDialog;
import com.zalveto.huibaizhen.features.Inventory.modes.detail.entity.InventoryDetailRequestEntity;
import com.zalveto.huibaizhen.features.Inventory.modes.detail.entity.InventoryDetailResponseEntity;
import com.zalveto.huibaizhen.features.Inventory.modes.detail.entity.SubmitEntity;
import com.zalveto.huibaizhen.features.Inventory.modes.detail.presenter.InventoryDetailPresenter;
import com.zalveto.huibaizhen.features.Inventory.modes.product_inventory.activities.ProductInventoryActivity;
import com.zalveto.huibaizhen.features.Inventory.modes.product_inventory.dialog.NoMatchDialog;
import com.zalveto.huibaizhen.features.Inventory.modes.select_product.activities.SelectProductActivity;
import com.zalveto.huibaizhen.features.returnordernew.constant.ReturnGoodsConstant;
import com.zalveto.huibaizhen.features.returnordernew.dialog.ConfirmDialog;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.uuzuche.lib_zxing.activity.CaptureActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * @description : 库存管理--盘点详情
 */

@NBSInstrumented
public class InventoryManageDetailActivity extends AABasicActivity implements InventoryDetailContract.InventoryDetailView {

    public NBSTraceUnit _nbs_trace;

    /**
     * Search box: the IME search action reloads with its text as the keyword, a scan from the scan
     * icon fills it, and it is cleared after a save.
     */
    @BindView(R.id.et_serach)
    EditText et_serach;
    @BindView(R.id.tv_batch_no)
    TextView tv_batch_no;
    @BindView(R.id.rv_product)
    RecyclerView rv_product;
    @BindView(R.id.ll_empty)
    LinearLayout ll_empty;
    /**
     * The four summary values below are all written only by updateData.
     */
    @BindView(R.id.tv_product_num)
    TextView tv_product_num;
    @BindView(R.id.tv_batch_num)
    TextView tv_batch_num;
    @BindView(R.id.tv_stock_num)
    TextView tv_stock_num;
    @BindView(R.id.tv_actual_num)
    TextView tv_actual_num;
    /**
     * Label before the counted total, switched between the first-count and recount wording in
     * productDetailResult.
     */
    @BindView(R.id.tv_actual_num_des)
    TextView tv_actual_num_des;
    @BindView(R.id.tv_state)
    TextView tv_state;
    @BindView(R.id.tv_warehouse_name)
    TextView tv_warehouse_name;

    /**
     * scanType values: the scan icon sets SCAN_BY_SEARCH and an item click sets SCAN_BY_CLICK, and
     * onActivityResult reads the value to decide what a scanned barcode is used for.
     */
    private static final int SCAN_BY_SEARCH = 303;
    private static final int SCAN_BY_CLICK = 304;

    /**
     * Request code for the barcode CaptureActivity, checked in onActivityResult.
     */
    private final int REQUEST_SCAN = 101;

    private ManageDetailAdapter adapter;
    private InventoryDetailPresenter presenter;
    /**
     * The same list instance is handed to the adapter, so it is cleared and refilled in place
     * rather than replaced, and its indexes are the positions toIntent and clickPosition refer to.
     */
    private List<InventoryDetailResponseEntity.GoodsEntity> data;

    private long userId;
    /**
     * Sent as the search term in every load; scans and the search action set it, and a successful
     * save resets it to empty.
     */
    private String keyWord = "";
    private int currentPage = 1;
    private int pageSize = 100000;
    /**
     * Taken from the "id" intent extra, 0 if the extra is missing.
     */
    private int id;//盘点id
    /**
     * Null until the first non-null load result; the add and submit clicks do nothing while it is
     * null, and toIntent and updateData read it without a check.
     */
    private InventoryDetailResponseEntity responseEntity;

    /**
     * Both dialogs are created on first use and reused afterwards.
     */
    private SubmitDialog submitDialog;
    private NoMatchDialog noMatchDialog;

    /**
     * Request codes for the product counting screen and the product picker; results are handled in
     * onActivityResult.
     */
    private int REQUEST_BATCH_LIST = 107;
    private int REQUEST_ADD_PRODUCT = 108;

    /**
     * Stays -1 until a list item is clicked.
     */
    private int clickPosition = -1;
    private int scanType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(this.getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_inventory_manage_detail);
        ButterKnife.bind(this);

        // The record id must be read before loadData, because it goes into the request.
        id = getIntent().getIntExtra("id", 0);
        presenter = new InventoryDetailPresenter(this);
        data = new ArrayList<>();
        // Long.parseLong throws NumberFormatException if the stored user id is not a decimal
        // number.
        userId = Long.parseLong(MainSharedPreference.getInstance(getApplicationContext()).getUserId());
        // initView runs before loadData so the adapter already exists when productDetailResult
        // hands data to it.
        initView();
        loadData();
        NBSAppInstrumentation.activityCreateEndIns();
    }

    private void initView() {

        et_serach.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action triggers a load; returning false lets the editor go on
                // with its own handling of the action.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String serachContent = et_serach.getText().toString();
                    // A new search always starts again from the first page.
                    currentPage = 1;
                    keyWord = serachContent;
                    loadData();
                }
                return false;
            }
        });

        rv_product.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ManageDetailAdapter(this);
        adapter.setData(data);
        rv_product.setAdapter(adapter);
        adapter.setItemClickListener(new ManageDetailAdapter.onItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Records the position and scan type, then opens the product right away.
                clickPosition = position;
                scanType = SCAN_BY_CLICK;
                toIntent(position);
            }
        });

    }

    /**
     * Opens the counting screen for the goods at position, passing the goods plus the record's
     * status, batch number, blind flag, warehouse and company. responseEntity must already be
     * loaded, or getStatus throws. The reply comes back under REQUEST_BATCH_LIST.
     */
    private void toIntent(int position) {
        Intent intent = new Intent(this, ProductInventoryActivity.class);
        InventoryDetailResponseEntity.GoodsEntity entity = data.get(position);
        Bundle bundle = new Bundle();
        bundle.putParcelable("good", entity);
        bundle.putInt("state", responseEntity.getStatus());
        bundle.putString("batchNo", responseEntity.getInventoryBatchNo());
        bundle.putString("isBlind", responseEntity.getIsBlind());
        bundle.putString("warehouse", responseEntity.getWarehouseName());
        bundle.putInt("warehouseId", responseEntity.getWarehouseId());
        bundle.putInt("companyId", responseEntity.getCompanyId());
        bundle.putInt("position", position);
        intent.putExtras(bundle);
        startActivityForResult(intent, REQUEST_BATCH_LIST);
    }

    /**
     * Builds the request from the record id, user id, current keyword, page and page size; the
     * answer arrives through productDetailResult.
     */
    private void loadData() {
        InventoryDetailRequestEntity entity = new InventoryDetailRequestEntity(id, userId, keyWord, currentPage, pageSize);

        presenter.getProductDetail(entity);
    }

    @OnClick({R.id.iv_click_back, R.id.tv_add_product, R.id.iv_scan, R.id.tv_submit})
    public void onClick(View view) {
        NBSActionInstrumentation.onClickEventEnter(view, this);
        switch (view.getId()) {
            case R.id.iv_click_back:
                finish();
                break;
            case R.id.tv_add_product:
                // Without a loaded record there is no status or warehouse to pass on, so the click
                // is ignored.
                if (responseEntity == null) {
                    break;
                }
                Intent intent = new Intent(this, SelectProductActivity.class);
                Bundle bundle = new Bundle();
                bundle.putInt("id", id);
                bundle.putInt("state", responseEntity.getStatus());
                bundle.putString("batchNo", responseEntity.getInventoryBatchNo());
                bundle.putString("isBlind", responseEntity.getIsBlind());
                bundle.putString("warehouse", responseEntity.getWarehouseName());
                bundle.putInt("warehouseId", responseEntity.getWarehouseId());
                bundle.putInt("companyId", responseEntity.getCompanyId());
                intent.putExtras(bundle);
                // The picked product comes back under REQUEST_ADD_PRODUCT and is merged into the
                // local list there.
                startActivityForResult(intent, REQUEST_ADD_PRODUCT);
                break;
            case R.id.iv_scan:
                // A scan started from the icon is used as a search keyword, not to match a list
                // item.
                scanType = SCAN_BY_SEARCH;
                checkCameraPermission();
                break;
            case R.id.tv_submit:
                if (responseEntity == null) {
                    break;
                }
                if (submitDialog == null) {
                    submitDialog = new SubmitDialog(this);
                }
                submitDialog.show();
                // The listener is set again on each click and replaces the one set before.
                submitDialog.setOnClickDialogListener(new SubmitDialog.OnClickDialogListener() {
                    @Override
                    public void onClickSure() {
                        // isSave 0 marks the final submit; submitSuccess closes the screen when
                        // the type is not 1.
                        submitData(0, responseEntity.getGoods());

                    }
                });
                break;
        }

        NBSActionInstrumentation.onClickEventExit();
    }

    /**
     * Flattens every lot of every product in the list into one SubmitEntity, each lot row
     * repeating its product's number, name, brand, unit and barcode. A lot with id 0 is a newly
     * created batch: it is skipped when its inventoryBatchNum is 0, and otherwise sent with id 0,
     * stock 0 and blank result and batch numbers. Other lots keep their own ids, stock snapshot
     * and numbers. For example, a product with lots of id 12 and of id 0 with batch count 0 gives
     * one row.
     */
    private void submitData(int isSave, List<InventoryDetailResponseEntity.GoodsEntity> entity) {
        SubmitEntity entity1 = new SubmitEntity();
        entity1.setId(id);
        entity1.setStaffId(userId);

        List<SubmitEntity.LotsEntity> list = new ArrayList<>();
        for (InventoryDetailResponseEntity.GoodsEntity goodsEntity : entity) {
            String url = goodsEntity.getMainImage();

            List<InventoryDetailResponseEntity.GoodsEntity.LotsEntity> lots = goodsEntity.getLots();
            for (InventoryDetailResponseEntity.GoodsEntity.LotsEntity goodsLots : lots) {
                SubmitEntity.LotsEntity lotsEntity = new SubmitEntity.LotsEntity();
                //判断是有效批次和新建
                if (goodsLots.getId() == 0 || "null".equals(String.valueOf(goodsLots.getId()))) {
                    //为0表示新建批次。当盘点数量为0时候不提交到服务器。
                    if (goodsLots.getInventoryBatchNum() == 0) {
                        continue;
                    }
                    lotsEntity.setId(0);
                    lotsEntity.setInventoryResultId(0);
                    lotsEntity.setInventoryResultNo("");
                    lotsEntity.setStockCount(0);
                    lotsEntity.setBatchNo("");
                    lotsEntity.setBuyOrderNo("");

                } else {
                    lotsEntity.setId(goodsLots.getId());
                    lotsEntity.setInventoryResultId(goodsLots.getInventoryResultId());
                    lotsEntity.setInventoryResultNo(goodsLots.getInventoryResultNo());
                    lotsEntity.setStockCount(goodsLots.getStockCount());//快照数量为
                    lotsEntity.setBatchNo(goodsLots.getBatchNo());
                    lotsEntity.setBuyOrderNo(goodsLots.getBuyOrderNo());
                }
                lotsEntity.setGoodsNo(goodsEntity.getGoodsNo());
                lotsEntity.setGoodsName(goodsEntity.getGoodsName());
                lotsEntity.setSpecifications(goodsEntity.getSpecifications());
                lotsEntity.setBrandId(goodsEntity.getBrandId());
                lotsEntity.setBrandName(goodsEntity.getBrandName());
                lotsEntity.setUnit(goodsEntity.getUnit());
                lotsEntity.setAreaId(goodsLots.getAreaId());
                lotsEntity.setAreaName(goodsLots.getAreaName());
                lotsEntity.setLocationId(goodsLots.getLocationId());
                lotsEntity.setLocationName(goodsLots.getLocationName());
                lotsEntity.setProductionTime(goodsLots.getProductionTime());
                lotsEntity.setExpireDate(goodsLots.getExpireDate());
                lotsEntity.setQualityStatus(goodsLots.getQualityStatus());
                // The full image URL is sent here, unlike saveData, which cuts it at the query.
                lotsEntity.setMainImage(TextUtils.isEmpty(url) ? "" : url);
                //如果是首盘
                if (responseEntity.getStatus() == 0 || responseEntity.getStatus() == 201) {
                    lotsEntity.setInventoryCount(goodsLots.getInventoryCount());
                    lotsEntity.setInventoryReplayCount(0);
                } else if (responseEntity.getStatus() == 300 || responseEntity.getStatus() == 202) {
                    //复盘
                    lotsEntity.setInventoryCount(0);
                    lotsEntity.setInventoryReplayCount(goodsLots.getInventoryReplayCount());
                } else {
                    lotsEntity.setInventoryCount(0);
                    lotsEntity.setInventoryReplayCount(0);
                }

                lotsEntity.setTaxRate(goodsLots.getTaxRate());
                // A null or empty actual batch number is sent as an empty string.
                lotsEntity.setActualBatchNo(TextUtils.isEmpty(goodsLots.getActualBatchNo()) ? "" : goodsLots.getActualBatchNo());
                lotsEntity.setBarcode(goodsEntity.getBarcode());
                list.add(lotsEntity);
            }
        }
        entity1.setLots(list);
        entity1.setIsSave(isSave);
        // The presenter reports back through submitSuccess or submitFailed.
        presenter.submitInventoryData(entity1);
    }

    /**
     * Builds the same SubmitEntity as submitData, with the same lot and status rules, but for the
     * single product returned from the counting screen. It also sends the image URL without its
     * query part.
     */
    private void saveData(int isSave, InventoryDetailResponseEntity.GoodsEntity entity) {
        SubmitEntity entity1 = new SubmitEntity();
        entity1.setId(id);
        entity1.setStaffId(userId);

        List<SubmitEntity.LotsEntity> list = new ArrayList<>();
        InventoryDetailResponseEntity.GoodsEntity goodsEntity = entity;
        String url = goodsEntity.getMainImage();
        // index marks where the image URL is cut. For example, "img.jpg?w=100" gives index 7 and
        // sends "img.jpg", while "img.jpg" has no '?', so index becomes its length 7 and the whole
        // string is kept.
        int index = 0;
        if (!TextUtils.isEmpty(url)) {
            index = url.indexOf("?");
            // no query part: keep the whole url
            if (index < 0) {
                index = url.length();
            }
        }

        List<InventoryDetailResponseEntity.GoodsEntity.LotsEntity> lots = goodsEntity.getLots();
        for (InventoryDetailResponseEntity.GoodsEntity.LotsEntity goodsLots : lots) {
            SubmitEntity.LotsEntity lotsEntity = new SubmitEntity.LotsEntity();
            //判断是有效批次和新建
            if (goodsLots.getId() == 0 || "null".equals(String.valueOf(goodsLots.getId()))) {
                //为0表示新建批次。当盘点数量为0时候不提交到服务器。
                if (goodsLots.getInventoryBatchNum() == 0) {
                    continue;
                }
                lotsEntity.setId(0);
                lotsEntity.setInventoryResultId(0);
                lotsEntity.setInventoryResultNo("");
                lotsEntity.setStockCount(0);
                lotsEntity.setBatchNo("");
                lotsEntity.setBuyOrderNo("");

            } else {
                lotsEntity.setId(goodsLots.getId());
                lotsEntity.setInventoryResultId(goodsLots.getInventoryResultId());
                lotsEntity.setInventoryResultNo(goodsLots.getInventoryResultNo());
                lotsEntity.setStockCount(goodsLots.getStockCount());//快照数量为
                lotsEntity.setBatchNo(goodsLots.getBatchNo());
                lotsEntity.setBuyOrderNo(goodsLots.getBuyOrderNo());
            }
            lotsEntity.setGoodsNo(goodsEntity.getGoodsNo());
            lotsEntity.setGoodsName(goodsEntity.getGoodsName());
            lotsEntity.setSpecifications(goodsEntity.getSpecifications());
            lotsEntity.setBrandId(goodsEntity.getBrandId());
            lotsEntity.setBrandName(goodsEntity.getBrandName());
            lotsEntity.setUnit(goodsEntity.getUnit());
            lotsEntity.setAreaId(goodsLots.getAreaId());
            lotsEntity.setAreaName(goodsLots.getAreaName());
            lotsEntity.setLocationId(goodsLots.getLocationId());
            lotsEntity.setLocationName(goodsLots.getLocationName());
            lotsEntity.setProductionTime(goodsLots.getProductionTime());
            lotsEntity.setExpireDate(goodsLots.getExpireDate());
            lotsEntity.setQualityStatus(goodsLots.getQualityStatus());
            // When the URL is null or empty, index stays 0 and an empty string is sent instead.
            lotsEntity.setMainImage(TextUtils.isEmpty(url) ? "" : url.substring(0, index));
            //如果是首盘
            if (responseEntity.getStatus() == 0 || responseEntity.getStatus() == 201) {
                lotsEntity.setInventoryCount(goodsLots.getInventoryCount());
                lotsEntity.setInventoryReplayCount(0);
            } else if (responseEntity.getStatus() == 300 || responseEntity.getStatus() == 202) {
                //复盘
                lotsEntity.setInventoryCount(0);
                lotsEntity.setInventoryReplayCount(goodsLots.getInventoryReplayCount());
            } else {
                lotsEntity.setInventoryCount(0);
                lotsEntity.setInventoryReplayCount(0);
            }

            lotsEntity.setTaxRate(goodsLots.getTaxRate());
            lotsEntity.setActualBatchNo(TextUtils.isEmpty(goodsLots.getActualBatchNo()) ? "" : goodsLots.getActualBatchNo());
            lotsEntity.setBarcode(goodsEntity.getBarcode());
            list.add(lotsEntity);
        }
        entity1.setLots(list);
        entity1.setIsSave(isSave);
        // Called with isSave 1 from onActivityResult, so submitSuccess reloads the list rather
        // than closing the screen.
        presenter.submitInventoryData(entity1);
    }


    /**
     * Replaces the shown record. It stores the result, sets the header labels, recomputes the
     * totals, marks products that already have a count as confirmed, then refills the list or
     * shows the empty view.
     */
    @Override
    public void productDetailResult(InventoryDetailResponseEntity result) {
        if (result != null) {
            data.clear();
            responseEntity = result;
            tv_batch_no.setText(result.getInventoryBatchNo());

            // Statuses outside these four leave both labels with their previous text.
            if (result.getStatus() == 0 || result.getStatus() == 201) {
                tv_actual_num_des.setText("首盘数量:");
                tv_state.setText("首盘");
            } else if (result.getStatus() == 300 || result.getStatus() == 202) {
                //复盘
                tv_actual_num_des.setText("复盘数量:");
                tv_state.setText("复盘");
            }
            tv_warehouse_name.setText(responseEntity.getWarehouseName());
            // updateData reads responseEntity, so it has to run after the assignment above.
            updateData();
            List<InventoryDetailResponseEntity.GoodsEntity> goods = result.getGoods();
            // During a first count, a product whose goods-level count is above 0 is flagged
            // confirmed; during a recount the replay count decides instead.
            if (goods != null && (result.getStatus() == 0 || result.getStatus() == 201)) {
                //如果本地默认数量大于0 那么设置该商品已确认状态
                for (InventoryDetailResponseEntity.GoodsEntity entity : goods) {
                    if (entity.getInventoryCount() > 0) {
                        entity.setConfirm(1);
                    }
                }
            } else if (goods != null && (result.getStatus() == 300 || result.getStatus() == 202)) {
                //复盘
                for (InventoryDetailResponseEntity.GoodsEntity entity : goods) {
                    if (entity.getInventoryReplayCount() > 0) {
                        entity.setConfirm(1);
                    }
                }
            }
            if (goods == null || goods.size() <= 0) {
                rv_product.setVisibility(View.GONE);
                ll_empty.setVisibility(View.VISIBLE);
            } else {
                ll_empty.setVisibility(View.GONE);
                rv_product.setVisibility(View.VISIBLE);
                data.addAll(goods);
            }
            // Reassigns the same list instance and then redraws every row.
            adapter.setData(data);
            adapter.notifyDataSetChanged();
        } else {
            // A null result leaves responseEntity and the list data as they were and only swaps in
            // the empty view.
            rv_product.setVisibility(View.GONE);
            ll_empty.setVisibility(View.VISIBLE);
        }
    }



    @Override
    public void submitSuccess(int saveType) {
        // Type 1 is the per-product save: the search is cleared and the record reloaded so the
        // totals show the saved counts. Any other type is the final submit, which returns
        // RESULT_OK to the caller and closes.
        if (saveType == 1) {
            ToastUtils.showShort("保存信息成功");
            keyWord = "";
            et_serach.setText("");
            loadData();
        } else {
            Intent intent = new Intent();
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    @Override
    public void submitFailed(String error) {
        // The presenter's error text is shown to the user as is.
        ToastUtils.showShort(error);
    }

    /**
     * 检测摄像头权限
     */
    private void checkCameraPermission() {
        // If the camera is already granted, scanning starts at once; otherwise the system prompt
        // is shown and the answer is handled in onRequestPermissionsResult.
        int checkSelfPermission = ContextCompat.checkSelfPermission(this,
                Manifest.permission.CAMERA);
        if (checkSelfPermission != PackageManager.PERMISSION_GRANTED) {
            String[] permissons = {Manifest.permission.CAMERA};
            ActivityCompat.requestPermissions(this, permissons, ReturnGoodsConstant.REQUEST_CAMERA_PERMISSON);
        } else {
            startScan();
        }
    }

    /**
     * 打开摄像头
     */
    private void startScan() {
        // Scan results come back under REQUEST_SCAN in onActivityResult.
        Intent intent = new Intent(this,
                CaptureActivity.class);
        startActivityForResult(intent, REQUEST_SCAN);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions,
                grantResults);
        //拍照权限
        if (requestCode == ReturnGoodsConstant.REQUEST_CAMERA_PERMISSON && grantResults.length > 0) {
            final int grantResult = grantResults[0];
            if (grantResult == PackageManager.PERMISSION_GRANTED) {
                startScan();
            } else {
                // After a denial, false here means the system will not show the prompt again, so
                // the user is offered the app settings page; true just shows a warning toast.
                boolean bGo = ActivityCompat
                        .shouldShowRequestPermissionRationale(
                                this, Manifest.permission.CAMERA);
                if (!bGo) {
                    showPermissionDialog();
                } else {
                    ToastUtils.showShort(R.string.select_goods_warn_open_camera);
                }
            }
        }
    }

    private void showPermissionDialog() {
        ConfirmDialog dialog = new ConfirmDialog(this);
        dialog.show();
        dialog.setTitle(getString(R.string.select_goods_permission_ask));
        dialog.setSureTitle(getString(R.string.select_goods_setting_go));
        dialog.setOnClickDialogListener(new ConfirmDialog.OnClickDialogListener() {
            @Override
            public void onClickSure() {
                // This action string is the value of Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                // opened for this app's own package.
                Intent intent = new Intent(
                        "android.settings.APPLICATION_DETAILS_SETTINGS");
                Uri uri = Uri.fromParts("package", getPackageName(), null);
                intent.setData(uri);
                // Settings returns no permission result, so onActivityResult rechecks the camera
                // permission under REQUEST_START_SETTING.
                startActivityForResult(intent, ReturnGoodsConstant.REQUEST_START_SETTING);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode,
                                    @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result code is ignored here; only the permission state after coming back decides
        // whether scanning starts.
        if (requestCode == ReturnGoodsConstant.REQUEST_START_SETTING) {
            if (ContextCompat.checkSelfPermission(this,
                    Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                startScan();
            }
        } else if (requestCode == REQUEST_SCAN) {
            if (data != null) {
                Bundle bundle = data.getExtras();
                if (bundle == null) {
                    return;
                }
                // Only a result_type of 1 is processed; other types, a missing extras bundle or a
                // null intent do nothing.
                if (bundle.getInt("result_type") == 1) {
                    String result = bundle.getString("result_string");
                    // From the scan icon the barcode becomes the keyword. An empty result still
                    // fills the box but does not reload.
                    if (scanType == SCAN_BY_SEARCH) {
                        keyWord = result;
                        et_serach.setText(result);
                        //自动请求
                        if (!TextUtils.isEmpty(result)) {
                            currentPage = 1;
                            loadData();
                        }
                    } else if (scanType == SCAN_BY_CLICK) {
                        //列表点击
                        if (!TextUtils.isEmpty(result)) {
                            // Compares the scanned barcode with the item at clickPosition: a match
                            // opens it right away, and a mismatch asks through NoMatchDialog and
                            // opens it only on confirm.
                            if (result.equals(this.data.get(clickPosition).getBarcode())) {
                                toIntent(clickPosition);
                            } else {
                                if (noMatchDialog == null) {
                                    noMatchDialog = new NoMatchDialog(this);
                                }
                                noMatchDialog.show();
                                noMatchDialog.setOnClickDialogListener(new NoMatchDialog.OnClickDialogListener() {
                                    @Override
                                    public void onClickSure() {
                                        toIntent(clickPosition);
                                    }
                                });
                            }
                        }
                    }
                }
            }
        } else if (requestCode == REQUEST_BATCH_LIST) {
            // The result code is not checked: any returned intent is read for "goods" and saved at
            // once with isSave 1, while backing out without an intent skips the save.
            if (data != null) {
                InventoryDetailResponseEntity.GoodsEntity goodsEntity = data.getParcelableExtra("goods");
                saveData(1, goodsEntity);
            }
        } else if (requestCode == REQUEST_ADD_PRODUCT) {
            if (data != null) {
                InventoryDetailResponseEntity.GoodsEntity goodsEntity = data.getParcelableExtra("goods");
                // Merges the picked product into the record by goods number. The lots of a product
                // already listed are appended to it, and a new product is appended to the list.
                // This changes only local state: the totals are recomputed and the shown list is
                // rebuilt, and nothing is sent to the server here.
                int exist = getExistPosition(goodsEntity);
                if (exist != -1) {
                    responseEntity.getGoods().get(exist).getLots().addAll(goodsEntity.getLots());
                } else {
                    responseEntity.getGoods().add(goodsEntity);
                }
                updateData();
                this.data.clear();
                this.data.addAll(responseEntity.getGoods());
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * Linear search of the record's goods by goods number, returning the index of the first match
     * or -1 when there is none.
     */
    private int getExistPosition(InventoryDetailResponseEntity.GoodsEntity goodsEntity) {
        int pos = -1;
        List<InventoryDetailResponseEntity.GoodsEntity> list = responseEntity.getGoods();
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getGoodsNo().equals(goodsEntity.getGoodsNo())) {
                pos = i;
                break;
            }
        }
        return pos;
    }

    /**
     * Recomputes the four header totals from responseEntity: the number of products, the number of
     * lots, the summed stock, and the summed count for the current stage. For example, at status 0
     * with one product holding a lot of stock 10 and count 8, and another holding lots of stock 5
     * and count 5 and stock 0 and count 2, it shows 2, 3, 15 and 15. A null goods list gives all
     * zeros.
     */
    private void updateData() {
        int productNum = 0, batchNum = 0, stockNum = 0, actualNum = 0;
        List<InventoryDetailResponseEntity.GoodsEntity> list = responseEntity.getGoods();
        if (list == null) {
            list = new ArrayList<>();
        }
        productNum = list.size();
        for (InventoryDetailResponseEntity.GoodsEntity goodsEntity : list) {
            List<InventoryDetailResponseEntity.GoodsEntity.LotsEntity> lotsEntity = goodsEntity.getLots();
            batchNum += lotsEntity.size();
            for (InventoryDetailResponseEntity.GoodsEntity.LotsEntity lots : lotsEntity) {
                // Stock is summed at every status, while the counted total only grows for the four
                // stage statuses and stays 0 for any other.
                stockNum += lots.getStockCount();
                //首盘
                if (responseEntity.getStatus() == 0 || responseEntity.getStatus() == 201) {
                    actualNum += lots.getInventoryCount();
                } else if (responseEntity.getStatus() == 300 || responseEntity.getStatus() == 202) {
                    //复盘
                    actualNum += lots.getInventoryReplayCount();
                }
            }
        }
        tv_product_num.setText(String.valueOf(productNum));
        tv_batch_num.setText(String.valueOf(batchNum));
        tv_stock_num.setText(String.valueOf(stockNum));
        tv_actual_num.setText(String.valueOf(actualNum));

    }

    /**
     * Each lifecycle override below only wraps the superclass call with the monitoring agent's
     * begin and end hooks, so behavior is unchanged apart from tracing.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode,this.getClass().getName());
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
        // The agent is told the activity started before the superclass runs, and the end of the
        // start is marked after it.
        NBSApplicationStateMonitor.getInstance().activityStarted(this.getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    protected void onStop() {
        // The stop is reported to the agent before the superclass call, and no end hook follows
        // it.
        NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());
        super.onStop();
    }
}
