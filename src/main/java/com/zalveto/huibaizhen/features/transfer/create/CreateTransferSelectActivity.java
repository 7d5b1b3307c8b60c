package com.zalveto.huibaizhen.features.transfer.create;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalveto.huibaizhen.MainSharedPreference;
import com.zalveto.huibaizhen.R;
import com.zalveto.huibaizhen.UIFuntionModel.AABasic.AABasicActivity;
import com.zalveto.huibaizhen.Utils.CommonUtils;
import com.zalveto.huibaizhen.Utils.StringUtils;
import com.zalveto.huibaizhen.Utils.TimeSelectionDialog;
import com.zalveto.huibaizhen.features.chooseproducts.ChooseProductsActivity;
import com.zalveto.huibaizhen.features.transfer.utils.ConstantUtils;
import com.zalveto.huibaizhen.features.transfer.warehouse.SelectWareHouseActivity;
import com.zalveto.huibaizhen.logutil.T;
import com.zalveto.huibaizhen.model.reconsitution.Filters;
import com.zalveto.huibaizhen.model.transfer.InventoryItemInfo;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import java.io.Serializable;
import java.text.ParseException;
import java.util.List;

/**
 * 创建要货单页, first step: the source warehouse, the destination warehouse and the date, then the
 * goods in ChooseProductsActivity (type 100), which opens CreateStockTransferActivity and closes
 * this screen. The warehouse lists come through CreateStockTransferPresenter.
 */
@NBSInstrumented
public class CreateTransferSelectActivity extends AABasicActivity implements CreateStockTransferContract.View {

    public NBSTraceUnit _nbs_trace;
    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    @BindView(R.id.tv_warehouse_source)
    TextView tvWarehouseSource;
    @BindView(R.id.tv_warehouse_purpose)
    TextView tvWarehousePurpose;
    @BindView(R.id.tv_to_date)
    TextView tvToDate;

    /**
     * Built together with the activity. The first call to it comes after setContentView and bind.
     */
    private CreateStockTransferPresenter presenter = new CreateStockTransferPresenter(this);
    private int userId;
    private long merchantId;
    private int companyID;
    /**
     * Both lists are null until the presenter answers, and toSelectWareHouse refuses to open the
     * picker while they are null.
     */
    private List<Filters> sourceFilters;
    private List<Filters> purposeFilters;
    /**
     * Location ids are kept as strings; setSource parses the source id to a long.
     */
    private String sourceLocationId;
    private String sourceLocationName;
    private String purposeLocationId;
    private String purposeLocationName;
    private String province;
    private String city;
    private String area;
    /**
     * True only when the destination belongs to the user's own company, as in
     * CreateStockTransferActivity.
     */
    private boolean placeAnOrder;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(this.getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_transfer_select);
        ButterKnife.bind(this);
        tvTitleCenter.setText(R.string.create_to_order);
        // Today is shown in the same yyyy年MM月dd日 format the picker result is converted to. This
        // text is what ChooseProductsActivity receives.
        tvToDate.setText(CommonUtils.formattedToday("yyyy年MM月dd日"));
        MainSharedPreference preference = MainSharedPreference.getInstance(this);
        userId = Integer.parseInt(preference.getUserId());
        merchantId = preference.getMerchantId();
        companyID = preference.getCompanyID();
        // The destinations are loaded first, keyed by the company. Choosing a source later asks
        // again through getLocationSource.
        presenter.getLocationPurpose(userId, merchantId, companyID, String.valueOf(companyID));
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @OnClick({R.id.iv_click_back, R.id.tv_select_source, R.id.tv_select_purpose, R.id.tv_select_date, R.id.tv_choose_product})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_click_back:
                finish();
                break;
            case R.id.tv_select_source:
                toSelectWareHouse(ConstantUtils.SOURCEREQUESTCODE, sourceFilters, sourceLocationId);
                break;
            case R.id.tv_select_purpose:
                toSelectWareHouse(ConstantUtils.PURPOSEREQUESTCODE, purposeFilters, purposeLocationId);
                break;
            case R.id.tv_select_date:
                TimeSelectionDialog.getInstance().showDialog(this, new TimeSelectionDialog.SelectTimeListener() {
                    @Override
                    public void selectTime(String selectText, String startTime, String endTime) {
                        // An empty endTime leaves the shown date unchanged.
                        if (!TextUtils.isEmpty(endTime)) {
                            try {
                                // If parsing fails, endTime is shown unconverted.
                                endTime = CommonUtils.stringDateToString(endTime, "yyyy年MM月dd日");
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                            tvToDate.setText(endTime);
                        }
                    }
                }, 0);
                break;
            case R.id.tv_choose_product:
                // placeAnOrder stays false until a destination of the user's own company is set,
                // so products cannot be chosen before then.
                if (placeAnOrder) {
                    toChooseProducts();
                } else {
                    T.showShort(this, getString(R.string.not_allowed));
                }
                break;
            default:
                break;
        }
    }

    private void toSelectWareHouse(int requestCode, List<Filters> filtersList, String locationId) {
        // A null list means the warehouses have not loaded yet. An empty list still opens the
        // picker.
        if (filtersList == null) {
            T.showShort(this, getString(R.string.not_selectable));
            return;
        }
        for (Filters filters : filtersList) {
            // Only the entry matching the current locationId gets setAdd(false); every other entry
            // gets true. The entries are changed in place before they are sent.
            filters.setAdd(!StringUtils.isSame(locationId, filters.getLocationId()));
        }
        Intent intent = new Intent(this, SelectWareHouseActivity.class);
        intent.putExtra(ConstantUtils.WAREHOUSELIST, (Serializable) filtersList);
        startActivityForResult(intent, requestCode);
    }

    private void toChooseProducts() {
        Intent intent = new Intent(this, ChooseProductsActivity.class);
        intent.putExtra("type", 100);
        intent.putExtra("source_id", sourceLocationId);
        intent.putExtra("source_name", sourceLocationName);
        // These key spellings must match what ChooseProductsActivity reads; correcting them breaks
        // the handoff.
        intent.putExtra("destinetion_name", purposeLocationName);
        intent.putExtra("destinetion_id", purposeLocationId);
        intent.putExtra("date", tvToDate.getText().toString());
        // Province, city and area come from the source warehouse, set in setSource.
        intent.putExtra(ConstantUtils.PROVINCE, province);
        intent.putExtra(ConstantUtils.CITY, city);
        intent.putExtra(ConstantUtils.AREA, area);
        startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result code is not checked, so any return that carries data is applied.
        if (data == null) {
            return;
        }
        // The picker must put a Filters under ConstantUtils.FILTERS; a null here makes setSource
        // or setPurpose throw.
        Filters filter = (Filters) data.getSerializableExtra(ConstantUtils.FILTERS);
        if (requestCode == ConstantUtils.SOURCEREQUESTCODE) {
            setSource(filter);
        } else if (requestCode == ConstantUtils.PURPOSEREQUESTCODE) {
            setPurpose(filter);
        }
    }

    /**
     * A new source changes which destinations may be chosen, so they are asked for again.
     */
    private void setSource(Filters filter) {
        sourceLocationId = filter.getLocationId();
        sourceLocationName = filter.getLocationName();
        province = filter.getProvinceId();
        city = filter.getCityId();
        area = filter.getAreaId();
        tvWarehouseSource.setText(String.format(getString(R.string.source_warehouse_s), sourceLocationName));
        // The location id must be numeric, or parseLong throws. The answer arrives in
        // getPurposeFilters and resets the destination.
        presenter.getLocationSource(userId, merchantId, companyID, Long.parseLong(sourceLocationId));
    }

    private void setPurpose(Filters filter) {
        purposeLocationId = filter.getLocationId();
        purposeLocationName = filter.getLocationName();
        // The destination's subsidiary id is compared with the user's company id.
        placeAnOrder = companyID == filter.getSubsidiaryId();
        tvWarehousePurpose.setText(String.format(getString(R.string.purpose_warehouse_s), purposeLocationName));
    }

    @Override
    public void getSourceFilters(List<Filters> filters) {
        sourceFilters = filters;
        // filters must not be null, because size() is called on it. The first entry is picked
        // automatically, which triggers a reload of the destinations.
        if (filters.size() != 0) {
            setSource(filters.get(0));
        }
    }

    @Override
    public void getPurposeFilters(List<Filters> filters) {
        purposeFilters = filters;
        // A null or empty list clears the destination and blocks the product step.
        if (filters != null && filters.size() != 0) {
            setPurpose(filters.get(0));
        } else {
            purposeLocationId = null;
            purposeLocationName = null;
            placeAnOrder = false;
            tvWarehousePurpose.setText(R.string.purpose_warehouse);
        }
    }

    @Override
    public void showToast(String message) {
        T.showShort(this, message);
    }

    /**
     * This screen has nothing to do for the requisition and inventory callbacks; they are left
     * empty.
     */
    @Override
    public void toSubRequisitionResponseSuccess(Integer result) {
    }

    @Override
    public void toSubRequisitionResponseError(String message) {
    }

    @Override
    public void changeRequisitionResponseSuccess(String message) {
    }

    @Override
    public void changeRequisitionResponseError(String message) {
    }

    @Override
    public void listInventory(List<InventoryItemInfo> inventoryItemInfo) {
    }

    @Override
    public void inventoryList(List<InventoryItemInfo> inventoryItemInfo1) {
    }

    @Override
    public void AddDetailInventory(List<InventoryItemInfo> inventoryItemInfo) {
    }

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
