/*
 * Lets the user pick a product from a paged, searchable list and hands the choice back to the
 * screen that opened it. Typing a search, scanning a code, pull-to-refresh and load-more all
 * change the shared page and keyword fields and then call loadData. The presenter answers through
 * getProductListResult, which replaces the list on page 1 and appends on later pages, or through
 * handleErrorUI, which rolls the page back. Tapping a row opens ProductInventoryActivity. When
 * that screen returns a goods entity, it is marked confirmed and returned to this activity's
 * caller. Scanning first passes a camera permission check, with a route to the app's settings page
 * when the permission is refused.
 */
package com.zalveto.huibaizhen.features.Inventory.modes.select_product.activities;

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
import com.zalveto.huibaizhen.R;
import com.zalveto.huibaizhen.UIFuntionModel.AABasic.AABasicActivity;
import com.zalveto.huibaizhen.features.Inventory.modes.detail.entity.InventoryDetailResponseEntity;
import com.zalveto.huibaizhen.features.Inventory.modes.product_inventory.activities.ProductInventoryActivity;
import com.zalveto.huibaizhen.features.Inventory.modes.select_product.adapter.SelectProductAdapter;
import com.zalveto.huibaizhen.features.Inventory.modes.select_product.contract.SelectProductContract;
import com.zalveto.huibaizhen.features.Inventory.modes.select_product.entity.SelectProductRequestEntity;
import com.zalveto.huibaizhen.features.Inventory.modes.select_product.presenter.SelectProductPresenter;
import com.zalveto.huibaizhen.features.returnordernew.constant.ReturnGoodsConstant;
import com.zalveto.huibaizhen.features.returnordernew.dialog.ConfirmDialog;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.uuzuche.lib_zxing.activity.CaptureActivity;

import java.util.ArrayList;
import java.util.List;

@NBSInstrumented
public class SelectProductActivity extends AABasicActivity implements SelectProductContract.SelectProductView {

    @BindView(R.id.rv_product)
    RecyclerView rv_product;
    @BindView(R.id.ll_empty)
    LinearLayout ll_empty;
    @BindView(R.id.et_serach)
    EditText et_serach;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private SelectProductPresenter presenter;
    private SelectProductAdapter adapter;
    /**
     * Page numbers start at 1, and each request asks for pageSize (10) rows.
     */
    private int page = 1;
    private int pageSize = 10;
    /**
     * Starts empty and stays empty until a search or a scan sets it.
     */
    private String keyword = "";
    private List<InventoryDetailResponseEntity.GoodsEntity> productList;

    /**
     * Each request code sends its result to its own branch in onActivityResult.
     */
    private int REQUEST_SCAN = 106;
    private final int REQUEST_BATCH_LIST = 108;

    /**
     * Copied from the launching intent; an int extra that is absent becomes -1.
     */
    private int id, state, warehouseId, companyId;
    private String batchNo, isBlind, warehouse;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(this.getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_product);
        ButterKnife.bind(this);
        productList = new ArrayList<>();
        presenter = new SelectProductPresenter(this);
        Intent intent = getIntent();
        id = intent.getIntExtra("id", -1);
        state = intent.getIntExtra("state", -1);
        warehouseId = intent.getIntExtra("warehouseId", -1);
        companyId = intent.getIntExtra("companyId", -1);
        batchNo = intent.getStringExtra("batchNo");
        isBlind = intent.getStringExtra("isBlind");
        warehouse = intent.getStringExtra("warehouse");

        // Runs after ButterKnife.bind and after productList and presenter exist, because initView
        // uses the bound views and the list and then calls loadData.
        initView();
        NBSAppInstrumentation.activityCreateEndIns();
    }

    private void initView() {
        et_serach.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Both the search key and a scan reset the page to 1, so the result replaces the
                // list instead of adding to it. Returning false leaves the editor's default
                // handling of the action in place.
                if (actionId == EditorInfo.IME_ACTION_SEARCH){//修改回车键功能
                    String content = et_serach.getText().toString();
                    page = 1;
                    keyword = content;
                    loadData();
                }
                return false;
            }
        });

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Going back to page 1 makes getProductListResult clear the list before it adds
                // the fresh rows.
                page = 1;
                loadData();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // The page is raised before the request and lowered again on error, so a
                // failed load-more retries that page next time.
                page ++;
                loadData();
            }
        });

        rv_product.setLayoutManager(new LinearLayoutManager(this));
        adapter = new SelectProductAdapter(this);
        adapter.setData(productList);
        adapter.setOnClickItemListener(new SelectProductAdapter.OnClickItemListener() {
            @Override
            public void onItemClick(int position) {
                toIntent(position);
            }
        });
        rv_product.setAdapter(adapter);
        // First load: page 1 with an empty keyword.
        loadData();
    }

    /**
     * The position indexes productList, the list the rows come from. The selected goods travel
     * with the batch and warehouse context, and the result returns under REQUEST_BATCH_LIST.
     */
    private void toIntent(int position) {
        Intent intent = new Intent(this, ProductInventoryActivity.class);
        InventoryDetailResponseEntity.GoodsEntity goodsEntity = productList.get(position);
        Bundle bundle = new Bundle();
        bundle.putParcelable("good", goodsEntity);
        bundle.putInt("state",state);
        bundle.putString("batchNo", batchNo);
        bundle.putString("isBlind", isBlind);
        bundle.putString("warehouse", warehouse);
        bundle.putInt("warehouseId", warehouseId);
        bundle.putInt("companyId", companyId);
        bundle.putInt("position", position);
        intent.putExtras(bundle);
        startActivityForResult(intent, REQUEST_BATCH_LIST);
    }

    /**
     * Reacts only to the tag of the product-list request. It stops both indicators because either
     * one may be running. The page is lowered only above 1: if a load-more from page 2 to page 3
     * fails, page returns to 2.
     */
    @Override
    public void handleErrorUI(String TAG) {
        if ("inventorySelectProduct".equals(TAG)){
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
            if (page > 1) page--;
        }
    }

    @OnClick({R.id.iv_click_back, R.id.iv_scan})
    public void onClick(View view) {
        NBSActionInstrumentation.onClickEventEnter(view, this);
        switch (view.getId()){
            case R.id.iv_click_back:
                finish();
                break;
            case R.id.iv_scan:
                checkCameraPermission();
                break;
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    /**
     * Builds the request from the current page and keyword; the reply arrives later through
     * getProductListResult or handleErrorUI.
     */
    private void loadData() {
        SelectProductRequestEntity entity = new SelectProductRequestEntity(id, keyword, page, pageSize);
        presenter.getProductList(entity);
    }

    /**
     * Example: page 1 returns 10 rows, so the list holds 10; a load-more of page 2 returns 4, so
     * it holds 14; a refresh returns 0 on page 1, so the list is cleared and the empty view shows.
     */
    @Override
    public void getProductListResult(List<InventoryDetailResponseEntity.GoodsEntity> datas) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        if (page == 1) productList.clear();
        if (datas.size() > 0){
            productList.addAll(datas);
        }
        // The empty view and the list swap visibility, so only one of them shows at a time.
        if (productList.size() == 0){
            ll_empty.setVisibility(View.VISIBLE);
            rv_product.setVisibility(View.GONE);
        }else{
            ll_empty.setVisibility(View.GONE);
            rv_product.setVisibility(View.VISIBLE);
        }
        adapter.notifyDataSetChanged();
    }

    // 检查相机权限
    private void checkCameraPermission() {
        // When the permission is missing the scan is not started here; it resumes in
        // onRequestPermissionsResult once the user grants it.
        int hasCameraPermission = ContextCompat.checkSelfPermission(this,
                Manifest.permission.CAMERA);
        if (hasCameraPermission != PackageManager.PERMISSION_GRANTED) {
            // 没有权限，申请权限。
            String[] permissons = new String[]{Manifest.permission.CAMERA};
            ActivityCompat.requestPermissions(this, permissons,
                    ReturnGoodsConstant.REQUEST_CAMERA_PERMISSON);
        } else {
            startScan();
        }
    }

    private void startScan() {
        // The scanner's result comes back under REQUEST_SCAN.
        Intent intent = new Intent(this, CaptureActivity.class);
        startActivityForResult(intent, REQUEST_SCAN);
    }

    // 权限回调
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == ReturnGoodsConstant.REQUEST_CAMERA_PERMISSON) {
            // 权限请求被中断时结果为空
            if (grantResults.length == 0) {
                return;
            }
            // Only CAMERA was requested, so the first entry is its result.
            int grantResult = grantResults[0];
            boolean granted = grantResult == PackageManager.PERMISSION_GRANTED;
            if (granted) {
                startScan();
            } else {
                // After a denial, a false rationale flag means the system will not show the prompt
                // again, so the dialog points to the settings page; otherwise a toast asks the
                // user to enable the camera.
                if (!ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)) {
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
                // Opens this app's details page in system settings; returning from it lands in the
                // REQUEST_START_SETTING branch, which checks the permission again.
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                Uri uri = Uri.fromParts("package", getPackageName(), null);
                intent.setData(uri);
                startActivityForResult(intent, ReturnGoodsConstant.REQUEST_START_SETTING);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == ReturnGoodsConstant.REQUEST_START_SETTING) {
            // 从APP信息界面返回后重新检查相机权限
            int hasCameraPermission = ContextCompat.checkSelfPermission(this,
                    Manifest.permission.CAMERA);
            if (hasCameraPermission == PackageManager.PERMISSION_GRANTED) {
                startScan();
            }
        }else if(requestCode == REQUEST_SCAN){//扫码回调
            // The result is read only when the scanner returned data with extras.
            if (data != null) {
                Bundle bundle = data.getExtras();
                if (bundle == null) {
                    return;
                }
                // Only a result_type of 1 is acted on; any other value is ignored and nothing is
                // shown.
                if (bundle.getInt("result_type") == 1) {
                    String result = bundle.getString("result_string");
                    // The scanned text becomes the keyword, appears in the search box, and reloads
                    // the list from page 1; an empty result shows a failure toast.
                    if (!TextUtils.isEmpty(result)){
                        page = 1;
                        keyword = result;
                        et_serach.setText(result);
                        loadData();
                    }else{
                        ToastUtils.showShort("扫码失败");
                    }
                }
            }
        }else if(requestCode == REQUEST_BATCH_LIST){//批次列表回调
            if (data != null){
                InventoryDetailResponseEntity.GoodsEntity goodsEntity = data.getParcelableExtra("goods");
                if (goodsEntity != null){
                    // The returned goods is flagged confirmed with 1 and passed to this activity's
                    // caller with RESULT_OK, and this screen then closes.
                    goodsEntity.setConfirm(1);
                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("goods", goodsEntity);
                    intent.putExtras(bundle);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Reports the key press to the monitoring agent before the normal key handling runs.
        NBSActionInstrumentation.onKeyDownAction(keyCode, this.getClass().getName());
        return super.onKeyDown(keyCode, event);
    }

    public NBSTraceUnit _nbs_trace;

    /**
     * These lifecycle overrides wrap the super calls in the monitoring agent's start and end hooks
     * and add no behavior of their own.
     */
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
