/*
 * Builds a stock transfer order between a source and a destination warehouse, either new or as an
 * edit of an existing ReserveOrderDetail. initView reads the launching intent in one of three
 * ways: type 100 prefills locations, date and products; any other intent with extras loads an
 * order to edit; an intent without extras starts blank. initData then asks the presenter for
 * location lists. Presenter callbacks fill shared fields such as productInformation, the location
 * ids and placeAnOrder, and these fields decide which buttons show and what gets submitted.
 * Warehouse and product pickers run as child activities with request codes 101, 102 and 103.
 * Saving first checks inventory and submits only when no selected quantity exceeds the matching
 * batch's available count.
 */
package com.zalveto.huibaizhen.features.transfer.create;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalveto.huibaizhen.MainApplication;
import com.zalveto.huibaizhen.MainSharedPreference;
import com.zalveto.huibaizhen.R;
import com.zalveto.huibaizhen.UIFuntionModel.AABasic.AABasicActivity;
import com.zalveto.huibaizhen.Utils.CommonUtils;
import com.zalveto.huibaizhen.Utils.StringUtils;
import com.zalveto.huibaizhen.Utils.TimeSelectionDialog;
import com.zalveto.huibaizhen.Utils.Utils;
import com.zalveto.huibaizhen.Utils.ym.YMUtils;
import com.zalveto.huibaizhen.features.chooseproducts.ChooseProductsActivity;
import com.zalveto.huibaizhen.features.transfer.adapter.TransferCreateAdapter;
import com.zalveto.huibaizhen.features.transfer.detail.TransferDetailActivity;
import com.zalveto.huibaizhen.features.transfer.dialog.InventoryLessDialog;
import com.zalveto.huibaizhen.features.transfer.warehouse.SelectWareHouseActivity;
import com.zalveto.huibaizhen.logutil.L;
import com.zalveto.huibaizhen.logutil.T;
import com.zalveto.huibaizhen.model.reconsitution.Filters;
import com.zalveto.huibaizhen.model.reconsitution.Item;
import com.zalveto.huibaizhen.model.transfer.InventoryInfo;
import com.zalveto.huibaizhen.model.transfer.InventoryItemInfo;
import com.zalveto.huibaizhen.model.transfer.ReserveOrderDetail;
import com.zalveto.huibaizhen.model.transfer.StockAlert;
import com.zalveto.huibaizhen.model.transfer.ToSubmitReserveandReturn;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

@NBSInstrumented
public class CreateStockTransferActivity extends AABasicActivity implements CreateStockTransferContract.View, TransferCreateAdapter.DelItemRefresh {

    /**
     * Trace handle for the instrumentation agent; the lifecycle overrides at the end of the class
     * report to the same agent.
     */
    public NBSTraceUnit _nbs_trace;
    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    @BindView(R.id.iv_click_back)
    ImageView ivClickBack;
    @BindView(R.id.bt_click_save)
    Button btClickSave;
    @BindView(R.id.tv_select_source)
    TextView tv_select_source;
    @BindView(R.id.tv_select_purpose)
    TextView tv_select_purpose;
    @BindView(R.id.tv_choose_product)
    TextView tv_choose_product;
    @BindView(R.id.rv_create_order)
    RecyclerView rvCreateOrder;
    @BindView(R.id.tv_warehouse_source)
    TextView tvWarehouseSource;
    @BindView(R.id.tv_to_date)
    TextView tvToDate;
    @BindView(R.id.tv_warehouse_purpose)
    TextView tvWarehousePurpose;

    /**
     * Region ids of the chosen source location, copied from its Filters entry and passed as extras
     * to the product chooser.
     */
    private String city, area;
    /**
     * Launch mode read from the intent, -1 when the extra is missing; 100 marks a start from sales
     * with preselected locations and goods, and getPurposeFilters and getSourceFilters branch on
     * it.
     */
    private int type;
    /**
     * Non-null only in edit mode; getPurposeFilters and getSourceFilters check it to keep the
     * order's own warehouses instead of defaulting to the first list entry.
     */
    private ReserveOrderDetail mTransferDetail;
    /**
     * Id of the order being edited; createOrChange sends it only with a change request.
     */
    private Integer reserveOrderId;
    /**
     * Destination choices from the presenter; stays null until getPurposeFilters runs, and tapping
     * the destination field shows a toast while it is null.
     */
    private List<Filters> purposeFilters;
    /**
     * Source choices from getSourceFilters; null until then, which blocks the source picker.
     */
    private List<Filters> sourceFilters;
    private String userId;//用戶ID
    private String companyName;//公司名稱
    private int companyID;//公司ID
    private int subsidiaryId;//子公司ID
    private int departmentId;//部門ID
    private String departmentName;//部門名稱
    private long merchantId;//商戶ID
    private String merchantName;//商戶名稱
    private String sourceLocationName;//地點名稱
    private String purposeLocationName;//目標地點名稱
    private String sourceLocationId;//地點Id
    private String purposeLocationId;//目標地點ID
    private String province;//省份Id
    private Integer largeAreaId;//大區ID
    private String largeAreaName;//大區名稱
    /**
     * Working item list: the adapter shows it, the inventory checks read it and createOrChange
     * submits it. Chooser results and refactoring replace it as a whole rather than merging into
     * it.
     */
    private List<Item> productInformation;//获取产品信息
    /**
     * Items whose batch shows a negative available count, collected in inventoryList and appended
     * to the chooser's returned list in onActivityResult.
     */
    private List<Item> usuallyList;//常用产品
    /**
     * Gate for saving and choosing goods: true when the destination's subsidiary id equals
     * subsidiaryId, and always true in edit mode.
     */
    private boolean placeAnOrder;//是否可下单原/目的地点是否一致
    /**
     * Built when the field is initialized, with this activity as its view, so it exists before
     * onCreate calls initView.
     */
    private CreateStockTransferPresenter createStockTransferPresenter = new CreateStockTransferPresenter(this);
    private TransferCreateAdapter adapter;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(this.getClass().getName());
        super.onCreate(savedInstanceState);
        // The layout must be set and ButterKnife bound before initView, because initView writes to
        // the bound views at once.
        setContentView(R.layout.activity_to_order);
        ButterKnife.bind(this);
        mContext = this;
        initView();
        NBSAppInstrumentation.activityCreateEndIns();
    }


    @SuppressLint("SetTextI18n")
    private void initView() {
        rvCreateOrder.setLayoutManager(new LinearLayoutManager(this));
        Intent intent = getIntent();
        if (intent != null && intent.getExtras() != null) {
            // Any value other than 100 takes the edit branch, including -1 when extras exist but
            // carry no type.
            type = intent.getIntExtra("type", -1);
            if (type == 100) {//sales跳转
                sourceLocationName = intent.getStringExtra("source_name");
                sourceLocationId = intent.getStringExtra("source_id");
                purposeLocationName = intent.getStringExtra("destinetion_name");
                purposeLocationId = intent.getStringExtra("destinetion_id");
                tvTitleCenter.setText(R.string.create_to_order);
                String date = intent.getStringExtra("date");
                // A missing or empty date extra falls back to today's date in the display format
                // that createOrChange later parses.
                if (TextUtils.isEmpty(date)) {
                    tvToDate.setText(CommonUtils.formattedToday("yyyy年MM月dd日"));
                } else {
                    tvToDate.setText(date);
                }
                if (productInformation != null) {
                    productInformation.clear();
                }
                // Unchecked cast of the serialized list; if the extra is absent the list stays
                // null and setItemAdapter attaches nothing.
                productInformation = (List<Item>) intent.getSerializableExtra("product_information");
                initChangeViewByAdd();
            } else {//修改
                mTransferDetail = (ReserveOrderDetail) intent.getExtras().getSerializable("reserveOrder");
                // If the extra is missing, reserveOrderId stays null.
                if (mTransferDetail != null)
                    reserveOrderId = mTransferDetail.getId();
                // In edit mode the source stays fixed; only the destination, date and goods can
                // change.
                tv_select_source.setEnabled(false);//原地点不可以改
                tvTitleCenter.setText(getResources().getString(R.string.demand_title_change));
                initChangeView();
            }
        } else {//新建
            tvTitleCenter.setText(R.string.create_to_order);
            tvToDate.setText(CommonUtils.formattedToday("yyyy年MM月dd日"));
        }
        // Runs in all three branches, after the views have their initial text.
        initData();
    }

    /**
     * 初始化資訊
     */
    private void initData() {
        userId = MainSharedPreference.getInstance(MainApplication.getInstances()).getUserId();
        companyName = MainSharedPreference.getInstance(MainApplication.getInstances()).getCompanyName();
        departmentId = MainSharedPreference.getInstance(MainApplication.getInstances()).getDepartmentId();
        departmentName = MainSharedPreference.getInstance(MainApplication.getInstances()).getDepartmentName();
        // subsidiaryId and companyID both come from getCompanyID, so the subsidiary check in
        // placeAnOrder compares against the company id.
        subsidiaryId = MainSharedPreference.getInstance(MainApplication.getInstances()).getCompanyID();
        companyID = MainSharedPreference.getInstance(MainApplication.getInstances()).getCompanyID();
        merchantId = MainSharedPreference.getInstance(MainApplication.getInstances()).getMerchantId();
        merchantName = MainSharedPreference.getInstance(MainApplication.getInstances()).getMerchantName();
        // Integer.parseInt throws NumberFormatException if the stored user id is null or not
        // numeric.
        createStockTransferPresenter.getLocationPurpose(Integer.parseInt(userId), merchantId, companyID, String.valueOf(subsidiaryId));
    }

    /**
     * 從銷售跳轉
     */
    private void initChangeViewByAdd() {
        // Label and name are joined by plain concatenation here, while the picker callbacks use
        // String.format on a separate label resource.
        tvWarehouseSource.setText(getString(R.string.source_warehouse) + sourceLocationName);
        tvWarehousePurpose.setText(getString(R.string.purpose_warehouse) + purposeLocationName);
        // Builds the adapter only when the intent supplied a non-empty product list.
        setItemAdapter();
    }


    /**
     * 更改據調貨單初始化資訊
     */
    private void initChangeView() {
        try {
            sourceLocationName = mTransferDetail.getFromWarehouseName();
            // Ids are turned into strings so they compare with Filters.getLocationId in the
            // callbacks and in toSelectWareHouse.
            sourceLocationId = mTransferDetail.getFromWarehouseId() + "";
            purposeLocationName = mTransferDetail.getToWarehouseName();
            purposeLocationId = mTransferDetail.getToWarehouseId() + "";
            tvWarehouseSource.setText(getString(R.string.source_warehouse) + sourceLocationName);
            tvWarehousePurpose.setText(getString(R.string.purpose_warehouse) + purposeLocationName);
            largeAreaId = mTransferDetail.getAreaId();
            largeAreaName = mTransferDetail.getAreaName();
            // dateToString can throw ParseException; the catch below then skips the rest, leaving
            // placeAnOrder false and no items loaded.
            tvToDate.setText(CommonUtils.dateToString(mTransferDetail.getDocumentTime(), "yyyy年MM月dd日"));
            // The edit path trusts the saved destination, so ordering is allowed without the
            // subsidiary check.
            placeAnOrder = true;
            List<ReserveOrderDetail.ScmReserveOrderGoods> reserveItemResponses = mTransferDetail.getReserveItems();
            // refactoring ends by calling checkQuantity(2), which queries inventory for the loaded
            // items.
            refactoring(reserveItemResponses);//原本數據在外層套一層盒子,為下單作準備
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }


    @OnClick({R.id.bt_click_save, R.id.iv_click_back, R.id.tv_select_purpose, R.id.tv_select_date, R.id.tv_select_source, R.id.tv_choose_product})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_click_save://點擊儲存
                // Taps that Utils.coolingTime rejects do nothing, so quick repeat taps cannot
                // start a second inventory check.
                if (!Utils.coolingTime(view)) return;
                if (placeAnOrder) {
                    // Code 0 is passed with the goods ids to the presenter's inventory query; an
                    // empty list goes straight to the product chooser instead.
                    checkQuantity(0);
                } else {
                    T.showShort(this, getString(R.string.not_allowed));//是否可以下單
                }
                break;
            case R.id.iv_click_back:
                // With no goods there is nothing to lose, so the screen closes; otherwise a
                // confirm dialog comes first.
                if (productInformation == null || productInformation.size() == 0) {
                    finish();
                } else {
                    finishActivity();
                }
                break;
            case R.id.tv_choose_product:
                if (placeAnOrder) {
                    // Same inventory query as save, with code 1; with no goods this opens the
                    // chooser directly.
                    checkQuantity(1);//選擇商品
                } else {
                    T.showShort(this, getString(R.string.not_allowed));//是否可以下單
                }
                break;
            case R.id.tv_select_date:
                TimeSelectionDialog timeSelectionDialog = TimeSelectionDialog.getInstance();
                timeSelectionDialog.showDialog(this, new TimeSelectionDialog.SelectTimeListener() {
                    @SuppressLint("SetTextI18n")
                    @Override
                    public void selectTime(String selectText, String startTime, String endTime) {
                        if (!TextUtils.isEmpty(endTime)) {
                            try {
                                // If reformatting fails, endTime keeps its raw text and that text
                                // is still shown and reported.
                                endTime = CommonUtils.stringDateToString(endTime, "yyyy年MM月dd日");
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                            tvToDate.setText(endTime);
                            try {
                                JSONObject jsonObject = new JSONObject();
                                jsonObject.put("goodsTime", endTime);
                                // Reports the picked date to YMUtils as a JSON array string.
                                YMUtils.editSelectDate("20", "51", YMUtils.toArrayString(jsonObject));
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }, 0);
                // Runs right after the dialog opens, not from the selectTime callback, so it reads
                // the date text shown before the user picks.
                commodityButtonDisplay();//时间改变 判断商品选择按钮是否该显示
                break;
            case R.id.tv_select_purpose://目的仓
                // A null list means the presenter has not delivered destinations yet.
                if (purposeFilters != null) {
                    JSONObject jsonObject = new JSONObject();
                    try {
                        jsonObject.put("warehouseId", purposeLocationId);
                        jsonObject.put("warehouseName", purposeLocationName);
                        YMUtils.editGoalWarehouse("20", "29", YMUtils.toArrayString(jsonObject));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // Passing the current destination id lets toSelectWareHouse mark that entry as
                    // not addable.
                    toSelectWareHouse(102, purposeFilters, purposeLocationId);
                } else {
                    T.showShort(this, getString(R.string.not_selectable));//無法選擇
                }
                break;
            case R.id.tv_select_source://原仓
                if (sourceFilters != null) {
                    JSONObject jsonObject = new JSONObject();
                    try {
                        jsonObject.put("warehouseId", sourceLocationId);
                        jsonObject.put("warehouseName", sourceLocationName);
                        YMUtils.editSourceWarehouse("20", "53", YMUtils.toArrayString(jsonObject));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // Changing the source empties the goods list, so a confirm dialog comes before
                    // the picker.
                    wareHouseDialog();
                } else {
                    T.showShort(this, getString(R.string.not_selectable));//無法選擇
                }
                break;
        }
    }


    /**
     * 別出仓库选择弹窗
     */
    @SuppressLint("NewApi")
    private void wareHouseDialog() {
        // Not cancelable, so the user must tap cancel or confirm to close it.
        Dialog dialog = new Dialog(this);
        dialog.setCancelable(false);
        View view = View.inflate(this, R.layout.input_dialog_carry, null);
        Objects.requireNonNull(dialog.getWindow()).setContentView(view);
        dialog.show();
        //绑定控件
        TextView tvCancel = view.findViewById(R.id.tv_cancel_dialog);
        TextView tvConfirm = view.findViewById(R.id.tv_confirm_dialog);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                dialog.dismiss();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                dialog.dismiss();
                // Goods are cleared because the inventory queries and the product chooser are
                // keyed by sourceLocationId, which is about to change.
                if (productInformation != null) {
                    productInformation.clear();
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                }
                // Request 101 is handled in onActivityResult, which stores the new source and asks
                // the presenter for its locations.
                toSelectWareHouse(101, sourceFilters, sourceLocationId);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }


    /**
     * 選擇
     */
    private void toSelectWareHouse(int requestCode, List<Filters> filtersList, String sourceString) {
        // The intent is built before the null check but only started when a list exists.
        Intent intent = new Intent();
        if (filtersList == null) return;
        // Sets add=false on the entry whose id equals sourceString and true on the rest, e.g. with
        // current id "12" only the "12" entry gets false. The flags change the shared Filters
        // objects, so they stay on purposeFilters or sourceFilters.
        for (Filters filters : filtersList) {
            String locationId = filters.getLocationId();
            if (sourceString.equals(locationId)) {
                filters.setAdd(false);
            } else {
                filters.setAdd(true);
            }
        }
        intent.setClass(this, SelectWareHouseActivity.class);
        // The list travels as one Serializable extra under "warehouseList".
        intent.putExtra("warehouseList", (Serializable) filtersList);
        // The result returns through onActivityResult under the same request code.
        startActivityForResult(intent, requestCode);
    }

    @SuppressLint("StringFormatInvalid")
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // resultCode is not checked; any return that carries data is applied.
        super.onActivityResult(requestCode, resultCode, data);
        Filters filter;
        switch (requestCode) {
            case 101://选择仓库回调
                if (data != null) {
                    // The picker returns a single Filters under "FILTERS"; its region fields
                    // replace those taken from the earlier source.
                    filter = (Filters) data.getSerializableExtra("FILTERS");
                    sourceLocationName = filter.getLocationName();
                    sourceLocationId = filter.getLocationId();
                    province = filter.getProvinceId();
                    city = filter.getCityId();
                    area = filter.getAreaId();
                    largeAreaId = filter.getLargeAreaId();
                    largeAreaName = filter.getLargeAreaName();//大区
                    String locationName = getResources().getString(R.string.source_warehouse_s);
                    // source_warehouse_s is a format string with one slot for the name.
                    locationName = String.format(locationName, sourceLocationName);
                    tvWarehouseSource.setText(locationName);
                    // Requests the locations for the new source; Long.parseLong needs a numeric
                    // id.
                    createStockTransferPresenter.getLocationSource(Integer.parseInt(userId), merchantId, companyID, Long.parseLong(sourceLocationId));
                }
                break;
            case 102:
                if (data != null) {
                    filter = (Filters) data.getSerializableExtra("FILTERS");
                    purposeLocationName = filter.getLocationName();
                    purposeLocationId = filter.getLocationId();
                    // Recomputed on each destination pick, e.g. subsidiaryId 7 and a filter
                    // subsidiary of 7 allow ordering, 8 blocks it.
                    placeAnOrder = subsidiaryId == filter.getSubsidiaryId();
                    String locationName = getResources().getString(R.string.purpose_warehouse_s);
                    locationName = String.format(locationName, purposeLocationName);
                    tvWarehousePurpose.setText(locationName);
                    commodityButtonDisplay();
                }
                break;
            case 103://产品选择回调
                if (data != null) {
                    if (productInformation != null) {
                        // Clears the old list object before the reference moves to the chooser's
                        // list.
                        productInformation.clear();
                    }
                    productInformation = (List<Item>) data.getSerializableExtra("product_information");
                    // Negative-stock items saved by inventoryList are appended after the chooser's
                    // picks.
                    if (usuallyList != null && usuallyList.size() != 0) {
                        productInformation.addAll(usuallyList);
                    }
                    // A fresh adapter over the new list; the notify below also refreshes an older
                    // adapter when no data came back.
                    setItemAdapter();
                }
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                // Refreshes button state after the product list changes.
                commodityButtonDisplay();
                break;
        }
    }


    /**
     * 适配器加载
     */
    private void setItemAdapter() {
        // An empty or null list leaves any earlier adapter attached to the RecyclerView.
        if (productInformation != null && productInformation.size() != 0) {
            // The adapter holds the same list object, so removals in delOnClickListener show after
            // notifyDataSetChanged.
            adapter = new TransferCreateAdapter(this, productInformation, 0);
            rvCreateOrder.setAdapter(adapter);
            // Routes delete and quantity taps back to delOnClickListener and
            // dialogOnClickListener.
            adapter.setDelItemRefresh(this);
            // A large view cache keeps item views from being rebuilt while scrolling long lists.
            rvCreateOrder.setItemViewCacheSize(500);
        }
    }


    @Override
    public void toSubRequisitionResponseSuccess(Integer response) {
        /*下单回调*/
        T.showShort(mContext, R.string.demand_create_ok);
        // RESULT_OK goes to the caller before this screen opens the detail of the new order and
        // finishes.
        setResult(RESULT_OK);
        Intent intent = new Intent(mContext, TransferDetailActivity.class);
        // The new order id is passed as a string extra under "reserveOrderId".
        intent.putExtra("reserveOrderId", "" + response);
        startActivity(intent);
        finish();
    }


    @Override
    public void toSubRequisitionResponseError(String message) {
        T.showShort(mContext, message);
    }

    /**
     * 商品选择和保存按钮是否可见
     */
    private void commodityButtonDisplay() {
        String toDate = tvToDate.getText().toString();
        // Chooser and save button show when Utils.stringEmpty returns true for destination name,
        // source name and date text, and hide otherwise.
        if (Utils.stringEmpty(purposeLocationName, sourceLocationName, toDate)) {
            tv_choose_product.setVisibility(View.VISIBLE);
            btClickSave.setVisibility(View.VISIBLE);
        } else {
            tv_choose_product.setVisibility(View.GONE);
            btClickSave.setVisibility(View.GONE);
        }
        // Save is enabled and drawn active only when at least one product is listed.
        if (productInformation != null && productInformation.size() != 0) {
            btClickSave.setBackgroundResource(R.drawable.order_state_button_solid);
            btClickSave.setEnabled(true);
        } else {
            btClickSave.setBackgroundResource(R.drawable.create_order_promotion_not_5);
            btClickSave.setEnabled(false);
        }
    }

    @Override
    public void changeRequisitionResponseSuccess(String response) {
        // Unlike the create callback, a successful change just finishes without setting a result
        // or opening the detail.
        T.showShort(mContext, R.string.demand_change_ok);
        finish();
    }

    @Override
    public void changeRequisitionResponseError(String message) {
        T.showShort(mContext, message);
    }

    @Override
    public void showToast(String error) {
        T.showShort(this, error);

    }

    /**
     * 判断库存数量是否足够
     */
    @Override
    public void listInventory(List<InventoryItemInfo> response) {
        // Collects one alert per selected item whose matching batch has fewer available units than
        // selected.
        List<StockAlert> stockAlerts = new ArrayList<>();
        // For each selected item the loops walk every goods entry and every batch in the response.
        for (int i = 0; i < productInformation.size(); i++) {
            Item productInformationListBean = productInformation.get(i);
            String productInformationItemId = productInformationListBean.getGoodsId() + "";//id
            String productInformationItemName = productInformationListBean.getItemName();//商品名字
            int productInformationSelectedQuantity = productInformationListBean.getSelectedQuantity();//所选数目
            String productInformationLotNumber = productInformationListBean.getLotNumber();//所选批次
            BigInteger productInformationInvid = productInformationListBean.getGoodOnlyid();//所选批次id
            String productInformationProductionTime = productInformationListBean.getProductionTime();//生產時間
            for (int k = 0; k < response.size(); k++) {
                InventoryItemInfo productCheckListBean = response.get(k);
                String productCheckItemId = productCheckListBean.getGoodsNo();//id
                List<InventoryInfo> inventoryList = productCheckListBean.getInventoryList();
                //判断是否在库存表中
                for (int i1 = 0; i1 < inventoryList.size(); i1++) {
                    InventoryInfo inventoryListBean = inventoryList.get(i1);
                    //库存数量
                    int inventoryListAvailableCount = inventoryListBean.getAvailableCount();
                    String inventoryListLotNumber = inventoryListBean.getBatchNo();
                    //库存表中所选批次id
                    BigInteger inventoryListLotNumberid = inventoryListBean.getId();
                    // A batch matches only when goods id text equals goodsNo and both lot number
                    // and batch id are equal; items with no matching batch produce no alert, so
                    // they pass.
                    if (productInformationItemId.equals(productCheckItemId) && productInformationLotNumber.equals(inventoryListLotNumber) && productInformationInvid.equals(inventoryListLotNumberid)) {
                        //所选数量大于库存数量
                        if (productInformationSelectedQuantity > inventoryListAvailableCount) {
                            // The alert carries the item name, lot, both counts and production
                            // time for InventoryLessDialog.
                            StockAlert stockAlert = new StockAlert();
                            stockAlert.setItemName(productInformationItemName);
                            stockAlert.setLotNumber(inventoryListLotNumber);
                            stockAlert.setQuantityAvailable(productInformationSelectedQuantity);
                            stockAlert.setRequiredQuantity(inventoryListAvailableCount);
                            stockAlert.setProductionTime(productInformationProductionTime);
                            stockAlerts.add(stockAlert);
                        }
                    }
                }
            }
        }
        // With no shortage the order is built and sent; otherwise only the alert dialog appears.
        if (stockAlerts.size() == 0) {//没有库存不足
            createOrderForm();
        } else {
            showInStockInsufficient(stockAlerts);//有库存不足情况下显示提示框
        }
    }


    /**
     * 查询下有批次库存的产品集合
     *
     * @param response
     */
    @Override
    public void inventoryList(List<InventoryItemInfo> response) {
        // itemList becomes the chooser's preselection; usuallyList is rebuilt on each call.
        List<Item> itemList = new ArrayList<>();
        usuallyList = new ArrayList<>();
        for (InventoryItemInfo inventoryListBean : response) {
            String areaId = inventoryListBean.getGoodsNo();//id
            List<InventoryInfo> listBeans = inventoryListBean.getInventoryList();
            for (Item stockCheckListBean : productInformation) {
                long productInformationItemId = stockCheckListBean.getGoodsId();//id
                String productInformationLotNumber = stockCheckListBean.getLotNumber();
                String imageUrl = stockCheckListBean.getItemImage();//图片
                BigInteger productInformationInvid = stockCheckListBean.getGoodOnlyid();//批次id
                // Goods are matched by comparing goodsNo with the item's goods id as text.
                if (StringUtils.isSame(areaId, productInformationItemId + "")) {
                    for (InventoryInfo stockDetailBean : listBeans) {
                        String inventoryListLotNumber = stockDetailBean.getBatchNo();//批次
                        String buyOrderNo = stockDetailBean.getBuyOrderNo();//采购订单编号
                        String qualityStatus = stockDetailBean.getQualityStatus();//品质状况
                        String productionTime = stockDetailBean.getProductionTime();//生产日期
                        String expirationDate = stockDetailBean.getExpireDate();//到期日期
                        String locationName = stockDetailBean.getLocationName();//位置名称
                        long locationId = stockDetailBean.getLocationId();//位置ID
                        BigInteger invId = stockDetailBean.getId();//批次id
                        // Selected count, specification, unit and name come from the current item;
                        // batch details come from the inventory record.
                        int selectedQuantity = stockCheckListBean.getSelectedQuantity();//所选数目
                        String itemItemSpecification = stockCheckListBean.getItemSpecification();//商品描述
                        String saleUnit = stockCheckListBean.getSaleUnit();//销售单位
                        String itemName = stockCheckListBean.getItemName();//商品名称
                        String areaName = stockDetailBean.getAreaName();//区域名称
                        long areaId1 = stockDetailBean.getAreaId();//区域ID
                        int quantity = stockDetailBean.getAvailableCount();//可用库存
                        // A positive available count with matching lot and batch id gives a
                        // preselected item whose quantity is that count.
                        if (quantity > 0 && StringUtils.isSame(inventoryListLotNumber, productInformationLotNumber) && productInformationInvid.equals(invId)) {
                            Item item = new Item();
                            item.setSelectedQuantity(selectedQuantity);//所选数目  *( 如有数目传入页面显示 )
                            item.setItemSpecification(itemItemSpecification);//商品描述
                            item.setSaleUnit(saleUnit);//销售单位
                            item.setItemName(itemName);//商品名称
                            item.setQuantity(quantity);//库存数量
                            item.setLotNumber(inventoryListLotNumber);//批次
                            item.setGoodOnlyid(productInformationInvid);//批次ID
                            item.setBuyOrderNo(buyOrderNo);//采购订单编号
                            item.setQualityStatus(qualityStatus);//品质状况
                            item.setProductionTime(productionTime);//生产日期
                            item.setExpirationDate(expirationDate);//到期日期
                            item.setLocationId(locationId);//位置ID
                            item.setLocationName(locationName);//位置名称
                            item.setAreaId(areaId1);//区域ID
                            item.setAreaName(areaName);//区域名称
                            item.setGoodsId(productInformationItemId);//商品id
                            item.setItemImage(imageUrl);
                            itemList.add(item);
                        } else if (quantity < 0 && StringUtils.isSame(inventoryListLotNumber, productInformationLotNumber) && productInformationInvid.equals(invId)) {
                            Item item = new Item();
                            item.setSelectedQuantity(selectedQuantity);//所选数目  *( 如有数目传入页面显示 )
                            item.setItemSpecification(itemItemSpecification);//商品描述
                            item.setSaleUnit(saleUnit);//销售单位
                            item.setQuantity(quantity);//库存数量
                            item.setItemName(itemName);//商品名称
                            item.setLotNumber(inventoryListLotNumber);//批次
                            item.setGoodOnlyid(productInformationInvid);//批次ID
                            item.setBuyOrderNo(buyOrderNo);//采购订单编号
                            item.setQualityStatus(qualityStatus);//品质状况
                            item.setProductionTime(productionTime);//生产日期
                            item.setExpirationDate(expirationDate);//到期日期
                            item.setLocationId(locationId);//位置ID
                            item.setLocationName(locationName);//位置名称
                            item.setAreaId(areaId1);//区域ID
                            item.setAreaName(areaName);//区域名称
                            item.setGoodsId(productInformationItemId);//商品id
                            // These items have no image set, unlike the positive branch.
                            usuallyList.add(item);
                        }
                    }
                }
            }
        }
        // Opens the chooser with the positive-stock items preselected; with none, no product extra
        // is attached.
        toChooseProduct(itemList);
    }

    /**
     * 获取目的地点
     *
     * @param filters
     */
    @Override
    public void getPurposeFilters(List<Filters> filters) {
        // The list is stored even when empty, so the destination click check sees it as present.
        purposeFilters = filters;
        if (purposeFilters != null && filters.size() != 0) {
            //是否可以下单
            if (mTransferDetail == null) {
                // Defaults to the first destination.
                Filters filter = filters.get(0);
                // from the goods chooser (type 100) the destination chosen before stays
                for (Filters chosen : filters) {
                    // For type 100 an entry whose id equals the destination from the intent
                    // replaces the default; with several matches the last one wins.
                    if (type == 100 && StringUtils.isSame(purposeLocationId, chosen.getLocationId())) {
                        filter = chosen;
                    }
                }
                purposeLocationName = filter.getLocationName();
                purposeLocationId = filter.getLocationId();
                // Marks the chosen destination as not addable for the picker.
                filter.setAdd(false);
                String locationName = getResources().getString(R.string.purpose_warehouse_s);
                locationName = String.format(locationName, purposeLocationName);
                tvWarehousePurpose.setText(locationName);
                // Ordering is allowed only when the chosen destination belongs to subsidiaryId.
                placeAnOrder = subsidiaryId == filter.getSubsidiaryId();
            }
        } else {
            // No destinations: the choice is cleared and ordering is blocked.
            purposeLocationName = null;
            purposeLocationId = null;
            tvWarehousePurpose.setText(getResources().getString(R.string.purpose_warehouse));
            placeAnOrder = false;
        }
        // Runs on every path, including edit mode, to sync the buttons with the new state.
        commodityButtonDisplay();
    }

    /**
     * 获取原地点
     */
    @Override
    public void getSourceFilters(List<Filters> filters) {
        sourceFilters = filters;
        // A null or empty list leaves all source fields untouched and makes no presenter call.
        if (sourceFilters != null && filters.size() != 0) {
            // Stays 0 when no entry matches, and then 0 is sent to getLocationSource.
            long id = 0;
            if (mTransferDetail == null) {
                // Keeps the source from the intent; only its id and region fields are filled in
                // from the matching entry, and its name stays as given.
                if (type == 100) {//表示从那相货跳转过来的
                    for (int i = 0; i < filters.size(); i++) {
                        if (StringUtils.isSame(sourceLocationId, filters.get(i).getLocationId())) {
                            id = Long.parseLong(filters.get(i).getLocationId());
                            province = filters.get(i).getProvinceId();
                            city = filters.get(i).getCityId();
                            area = filters.get(i).getAreaId();
                            largeAreaId = filters.get(i).getLargeAreaId();
                            largeAreaName = filters.get(i).getLargeAreaName();
                            filters.get(i).setAdd(false);
                        }
                    }
                } else {
                    // In a new order the first source is chosen by default.
                    Filters filter = filters.get(0);
                    id = Long.parseLong(filter.getLocationId());
                    sourceLocationName = filter.getLocationName();
                    sourceLocationId = filter.getLocationId();
                    province = filters.get(0).getProvinceId();
                    city = filters.get(0).getCityId();
                    area = filters.get(0).getAreaId();
                    largeAreaId = filters.get(0).getLargeAreaId();
                    largeAreaName = filters.get(0).getLargeAreaName();
                    String locationName = getResources().getString(R.string.source_warehouse_s);
                    locationName = String.format(locationName, sourceLocationName);
                    filter.setAdd(false);
                    tvWarehouseSource.setText(locationName);
                }

            } else {
                // Edit mode matches the order's source by id and copies province, city and area;
                // largeAreaId and largeAreaName stay as initChangeView set them.
                for (int i = 0; i < filters.size(); i++) {
                    if (StringUtils.isSame(mTransferDetail.getFromWarehouseId() + "", filters.get(i).getLocationId())) {
                        id = Long.parseLong(filters.get(i).getLocationId());
                        province = filters.get(i).getProvinceId();
                        city = filters.get(i).getCityId();
                        area = filters.get(i).getAreaId();
                    }
                }
            }
            // Sends the resolved source id, or 0 when nothing matched, to the presenter.
            createStockTransferPresenter.getLocationSource(Integer.parseInt(userId), merchantId, companyID, id);//获取目的地点
        }
    }


    /**
     * 加入原批次
     */
    @Override
    public void AddDetailInventory(List<InventoryItemInfo> response) {
        // Writes the available count of each matching batch into the item's quantity, which
        // dialogOnClickListener later uses as the cap.
        if (response != null) {
            if (productInformation != null && productInformation.size() > 0) {
                for (int i = 0; i < productInformation.size(); i++) {
                    Item listBean = productInformation.get(i);
                    for (int k = 0; k < response.size(); k++) {
                        InventoryItemInfo beanList = response.get(k);
                        //添加批次
                        for (int h = 0; h < beanList.getInventoryList().size(); h++) {
                            InventoryInfo detailBean = beanList.getInventoryList().get(h);
                            // Same triple match as listInventory: goods id text, lot number and
                            // batch id.
                            if (StringUtils.isSame(listBean.getGoodsId() + "", beanList.getGoodsNo()) && StringUtils.isSame(listBean.getLotNumber(), detailBean.getBatchNo()) && listBean.getGoodOnlyid().equals(detailBean.getId())) {
                                listBean.setQuantity(detailBean.getAvailableCount());
                            }
                        }
                    }
                }
            }
        }
        // Runs even when response is null, so the list is still shown and the buttons refreshed.
        setItemAdapter();
        commodityButtonDisplay();
    }


    /**
     * 判断是新建还是修改
     */
    private void createOrderForm() {
        // The create-or-change choice rests on StringUtils.isBlank of reserveOrderId's text; 0
        // submits as new and 1 as a change.
        if (StringUtils.isBlank(reserveOrderId + "")) {//新建订单
            createOrChange(0);//下单
        } else {//更改订单
            createOrChange(1);//修改
        }
    }

    /**
     * 下单请求
     */
    private void createOrChange(int type) {
        // Status 0 is set on every request built here.
        ToSubmitReserveandReturn toSubmitReserve = new ToSubmitReserveandReturn();
        //保存状态
        toSubmitReserve.setStatus(0);
        //时间
        Date date = CommonUtils.previousDate(tvToDate.getText().toString(), "yyyy年MM月dd日");
        // The date comes from parsing the shown text in its display format through
        // CommonUtils.previousDate.
        L.e("okhttp-時間-" + date);
        toSubmitReserve.setDocumentTime(date);
        //大区
        toSubmitReserve.setAreaId(largeAreaId);
        toSubmitReserve.setAreaName(largeAreaName);
        //公司ID
        toSubmitReserve.setCompanyId(companyID);
        //公司名称
        toSubmitReserve.setCompanyName(companyName);
        //商户id
        toSubmitReserve.setMerchantId(merchantId);
        //商户名称
        toSubmitReserve.setMerchantName(merchantName);
        //部门id
        toSubmitReserve.setDepartmentId(departmentId);
        //部门名称
        toSubmitReserve.setDepartmentName(departmentName);
        //用户id
        toSubmitReserve.setUserId(Integer.parseInt(userId));
        //用户名
        toSubmitReserve.setUserName(MainSharedPreference.getInstance(this).getEmployeeName());
        //源地点
        toSubmitReserve.setFromWarehouseId(Integer.valueOf(sourceLocationId));
        toSubmitReserve.setFromWarehouseName(sourceLocationName);
        //目的地
        toSubmitReserve.setToWarehouseId(Integer.valueOf(purposeLocationId));
        toSubmitReserve.setToWarehouseName(purposeLocationName);
        //详情数据
        List<ToSubmitReserveandReturn.ReserveItemRequest> items = new ArrayList<>();
        // One request line per listed item, in list order.
        for (int i = 0; i < productInformation.size(); i++) {
            ToSubmitReserveandReturn.ReserveItemRequest reserveItemRequest = new ToSubmitReserveandReturn.ReserveItemRequest();
            Item item = productInformation.get(i);
            //商品id
            reserveItemRequest.setGoodsId(item.getGoodsId());
            //商品名字
            reserveItemRequest.setGoodsName(item.getItemName());
            //商品规格
            reserveItemRequest.setSpecifications(item.getItemSpecification());
            //单位
            reserveItemRequest.setUnit(item.getSaleUnit());
            //数量
            BigDecimal bigdecimal = new BigDecimal(item.getSelectedQuantity());
            reserveItemRequest.setReserveCount(bigdecimal);
            //区域id
            reserveItemRequest.setWarehouseAreaId(item.getAreaId());
            //区域名字
            reserveItemRequest.setWarehouseAreaName(item.getAreaName());
            //位置ID
            reserveItemRequest.setWarehousePositionId(item.getLocationId());
            //位置Name
            reserveItemRequest.setWarehousePositionName(item.getLocationName());
            //批次
            reserveItemRequest.setBatchNo(item.getLotNumber());
            //品质状况
            reserveItemRequest.setQualityStatus(item.getQualityStatus());
            //采购单号
            reserveItemRequest.setPurchaseNo(item.getBuyOrderNo());
            //生产日期
            reserveItemRequest.setManufactureDate(item.getProductionTime());
            //到期日期
            reserveItemRequest.setExpirationDate(item.getExpirationDate());
            //批次id
            reserveItemRequest.setStockLocationId(item.getGoodOnlyid().longValue());
            items.add(reserveItemRequest);
        }
        toSubmitReserve.setItems(items);
        // The parameter type shadows the field of the same name, so this tests 0 or 1 from
        // createOrderForm, not the intent's 100.
        if (type == 0) {
            createStockTransferPresenter.toSubRequisitionRequest(toSubmitReserve);
        } else {
            // Only the change request carries the order id.
            toSubmitReserve.setId(reserveOrderId);
            createStockTransferPresenter.changeRequisitionRequest(toSubmitReserve);
        }

    }

    /**
     * 库存不足提示框
     */
    private void showInStockInsufficient(List<StockAlert> stockAlerts) {
        // The sure listener is empty, so the dialog only informs; nothing is submitted until
        // quantities are lowered and save is tapped again.
        InventoryLessDialog dialog = new InventoryLessDialog(this, stockAlerts, "要货：");
        dialog.show();
        dialog.setOnClickDialogListener(new InventoryLessDialog.OnClickDialogListener() {
            @Override
            public void onClickSure() {

            }
        });
    }

    /**
     * 重构ReserveItemResponses（商品信息）
     */
    private void refactoring(List<ReserveOrderDetail.ScmReserveOrderGoods> reserveItemResponses) {
        // A null list leaves productInformation as it was and makes no inventory query.
        if (reserveItemResponses != null) {
            List<Item> itemList = new ArrayList<>();
            for (int i = 0; i < reserveItemResponses.size(); i++) {
                ReserveOrderDetail.ScmReserveOrderGoods transferCommodity = reserveItemResponses.get(i);
                Item item = new Item();
                item.setItemName(transferCommodity.getGoodsName());
                item.setGoodsId(transferCommodity.getGoodsId());
                item.setLotNumber(transferCommodity.getBatchNo());
                // intValue drops any fraction, e.g. a reserve count of 2.7 becomes 2.
                item.setSelectedQuantity(transferCommodity.getReserveCount().intValue());
                item.setItemSpecification(transferCommodity.getSpecifications());
                item.setSaleUnit(transferCommodity.getUnit());
                // The stock location id is converted to BigInteger via its text so it compares
                // with InventoryInfo.getId with equals.
                BigInteger goodonlyid = new BigInteger(transferCommodity.getStockLocationId().toString());
                item.setGoodOnlyid(goodonlyid);
                //采购订单编号
                item.setBuyOrderNo(transferCommodity.getPurchaseNo());
                //品质状况
                item.setQualityStatus(transferCommodity.getQualityStatus());
                //生产日期
                item.setProductionTime(transferCommodity.getManufactureDate());
                //到期日期
                item.setExpirationDate(transferCommodity.getExpirationDate());
                //库存位置id
                item.setLocationId(transferCommodity.getWarehousePositionId());
                //库存位置名字
                item.setLocationName(transferCommodity.getWarehousePositionName());
                //库存区域id
                item.setAreaId(transferCommodity.getWarehouseAreaId());
                //库存区域name
                item.setAreaName(transferCommodity.getWarehouseAreaName());
                itemList.add(item);
            }
            // Replaces the working list before the inventory query reads it.
            productInformation = itemList;
            checkQuantity(2);//不需要跳转产品选择页面
        }
    }

    /**
     * 查询所有商品库存
     */
    private void checkQuantity(int features) {
        // With no goods there is nothing to check, so the chooser opens at once whatever the
        // features code.
        if ((productInformation == null || productInformation.size() == 0)) {
            toChooseProduct(productInformation);
        } else {
            StringBuilder stringBuilder = new StringBuilder();
            for (Item scmReserveOrderGoods : productInformation) {
                // Only the element equal to the last one gets no trailing comma, e.g. ids 11, 12,
                // 13 give "11,12,13".
                if (scmReserveOrderGoods.equals(productInformation.get(productInformation.size() - 1))) {
                    stringBuilder.append(scmReserveOrderGoods.getGoodsId());
                } else {
                    stringBuilder.append(scmReserveOrderGoods.getGoodsId()).append(",");
                }
            }
            // The features code goes to the presenter with the source id and the joined goods ids.
            createStockTransferPresenter.listInventory(sourceLocationId, stringBuilder.toString(), features);
        }
    }

    /**
     * 跳转到选择产品
     */
    private void toChooseProduct(List<Item> productInformation) {
        Intent intent = new Intent();
        intent.setClass(this, ChooseProductsActivity.class);
        // The chooser gets the source region and warehouse id so it can list goods for that
        // source.
        intent.putExtra("province", province);
        intent.putExtra("city", city);
        intent.putExtra("area", area);
        intent.putExtra("WAREHOUSESOURCE", sourceLocationId);
        // Only a non-empty list is attached, so the chooser sees no "product_information" extra
        // when nothing is selected.
        if (productInformation != null && productInformation.size() != 0) {
            intent.putExtra("product_information", (Serializable) productInformation);
        }
        // The result returns as request 103 in onActivityResult.
        startActivityForResult(intent, 103);
    }

    /**
     * 删除item
     */
    @Override
    public void delOnClickListener(Item item) {
        // Removes from the list the adapter shares, then refreshes so save turns off when the last
        // item goes.
        productInformation.remove(item);
        adapter.notifyDataSetChanged();
        commodityButtonDisplay();
    }

    /**
     * 输入数量弹窗
     */
    @SuppressLint("NewApi")
    @Override
    public void dialogOnClickListener(Item item) {
        // Not cancelable, so only the dialog's own buttons close it.
        Dialog dialog = new Dialog(this);
        dialog.setCancelable(false);
        View view = View.inflate(this, R.layout.input_dialog_number, null);
        Objects.requireNonNull(dialog.getWindow()).setContentView(view);
        dialog.show();
        //绑定控件
        EditText evMsg = view.findViewById(R.id.ed_message_dialog);
        TextView tvCancel = view.findViewById(R.id.tv_cancel_dialog);
        TextView tvConfirm = view.findViewById(R.id.tv_confirm_dialog);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                dialog.dismiss();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        // Quantity holds the available count written by inventoryList or AddDetailInventory and
        // serves as the cap for the entry.
        final int quantity = item.getQuantity();
        // The hint with the available count appears only when that count is positive.
        if (quantity > 0) {
            String availableText = getResources().getString(R.string.available_number);
            String AvailableHint = String.format(availableText, quantity);
            evMsg.setHint(AvailableHint);
        }
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                // Text is read before dismiss so the entry is kept even though the dialog closes
                // first.
                String string = evMsg.getText().toString();
                dialog.dismiss();
                // Text that is not a whole number within int range is skipped like empty input.
                if (!TextUtils.isEmpty(string) && StringUtils.isInteger(string)) {
                    int integer = Integer.valueOf(string);
                    // A quantity of 0 or less sets no cap, so any entered number is taken;
                    // otherwise the entry is capped at the available count, e.g. 12 entered
                    // with 10 available stores 10.
                    if (quantity > 0) {
                        if (integer <= quantity) {
                            item.setSelectedQuantity(integer);
                            // The adapter shows the same Item objects, so a notify is enough to
                            // show the new count.
                            adapter.notifyDataSetChanged();
                        } else {
                            item.setSelectedQuantity(quantity);
                            adapter.notifyDataSetChanged();
                        }
                    } else {
                        item.setSelectedQuantity(integer);
                        adapter.notifyDataSetChanged();
                    }
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    /**
     * 弹窗并跳转
     */
    @SuppressLint("NewApi")
    private void finishActivity() {
        // Same dialog layout as the source change confirm, with its title set to the save prompt.
        Dialog dialog = new Dialog(this);
        dialog.setCancelable(false);
        View view = View.inflate(this, R.layout.input_dialog_carry, null);
        Objects.requireNonNull(dialog.getWindow()).setContentView(view);
        dialog.show();
        //绑定控件
        TextView tvCancel = view.findViewById(R.id.tv_cancel_dialog);
        TextView tvConfirm = view.findViewById(R.id.tv_confirm_dialog);
        TextView tvTitle = view.findViewById(R.id.tv_title_dialog);
        tvTitle.setText(getString(R.string.save_on));
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                dialog.dismiss();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        // Confirm closes the screen; nothing is saved or submitted here.
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                dialog.dismiss();
                // Qualified this is needed inside the anonymous listener to finish the activity
                // rather than the listener.
                CreateStockTransferActivity.this.finish();
                NBSActionInstrumentation.onClickEventExit();
            }
        });

    }

    /**
     * 是否保存并退出订单
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Reports the key press to the instrumentation agent before the back handling below.
        NBSActionInstrumentation.onKeyDownAction(keyCode, this.getClass().getName());
        // Back with a non-empty product list opens the leave-confirm dialog and consumes the key;
        // an empty or null list just falls through to the default back.
        if (keyCode == KeyEvent.KEYCODE_BACK && productInformation != null && productInformation.size() > 0) {
            finishActivity();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
    
	/**
	 * The lifecycle overrides below only wrap the super calls with instrumentation begin and end
	 * hooks; super must still run between them.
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
