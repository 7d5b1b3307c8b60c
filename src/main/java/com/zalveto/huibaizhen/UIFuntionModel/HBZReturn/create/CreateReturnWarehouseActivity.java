package com.zalveto.huibaizhen.UIFuntionModel.HBZReturn.create;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalveto.huibaizhen.MainSharedPreference;
import com.zalveto.huibaizhen.R;
import com.zalveto.huibaizhen.UIFuntionModel.AABasic.AABasicActivity;
import com.zalveto.huibaizhen.UIFuntionModel.HBZReturn.detail.WarehouseDetailActivity;
import com.zalveto.huibaizhen.UIFuntionModel.HBZReturn.goods.ChooseProductsActivity;
import com.zalveto.huibaizhen.Utils.CommonUtils;
import com.zalveto.huibaizhen.Utils.StringUtils;
import com.zalveto.huibaizhen.Utils.TimeSelectionDialog;
import com.zalveto.huibaizhen.Utils.Utils;
import com.zalveto.huibaizhen.features.transfer.adapter.TransferCreateAdapter;
import com.zalveto.huibaizhen.features.transfer.dialog.InventoryLessDialog;
import com.zalveto.huibaizhen.features.transfer.warehouse.SelectWareHouseActivity;
import com.zalveto.huibaizhen.logutil.T;
import com.zalveto.huibaizhen.model.reconsitution.Filters;
import com.zalveto.huibaizhen.model.reconsitution.Item;
import com.zalveto.huibaizhen.model.reserveandreturn.ReturnBunkItemsRequest;
import com.zalveto.huibaizhen.model.reserveandreturn.ReturnOrderDetail;
import com.zalveto.huibaizhen.model.transfer.InventoryInfo;
import com.zalveto.huibaizhen.model.transfer.InventoryItemInfo;
import com.zalveto.huibaizhen.model.transfer.StockAlert;
import com.zalveto.huibaizhen.model.transfer.ToSubmitReserveandReturn;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Creates or edits a return order: goods go back from the user's vehicle warehouse (调出) to the
 * vehicle's parent warehouse (调入). Started from CreateReturnSelectActivity with "returnAll"
 * (true loads every lot of the vehicle with its full stock), or from WarehouseDetailActivity with
 * the Bundle "returnOrder" to edit.
 */
public class CreateReturnWarehouseActivity extends AABasicActivity implements CreateStockTransferContract.View,
        TransferCreateAdapter.DelItemRefresh {

    @BindView(R.id.iv_click_back)
    ImageView ivClickBack;
    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    @BindView(R.id.tv_warehouse_source)
    TextView tvWarehouseSource;
    @BindView(R.id.ll_warehouse_source)
    LinearLayout llWarehouseSource;
    @BindView(R.id.tv_warehouse_purpose)
    TextView tvWarehousePurpose;
    @BindView(R.id.ll_warehouse_purpose)
    LinearLayout llWarehousePurpose;
    @BindView(R.id.tv_to_date)
    TextView tvToDate;
    @BindView(R.id.ll_to_date)
    LinearLayout llToDate;
    @BindView(R.id.rv_create_order)
    RecyclerView rvCreateOrder;
    @BindView(R.id.bt_click_save)
    Button btClickSave;
    @BindView(R.id.tv_choose_product)
    TextView tvChooseProducts;

    private CreateReturnWarehousePresenter presenter = new CreateReturnWarehousePresenter(this);
    private TransferCreateAdapter adapter;
    private ReturnOrderDetail mReturnDetail;
    private Integer returnOrderId;
    private boolean returnAll;
    /** Vehicle warehouses of the user (warehouse/vehicleWarehouseList). */
    private List<Filters> vehicleFilters;
    /** Parent warehouses of the chosen vehicle (warehouse/getParentByWarehouseId). */
    private List<Filters> parentFilters;
    private String userId;
    private String companyName;
    private int companyID;
    private int departmentId;
    private String departmentName;
    private long merchantId;
    private String merchantName;
    private String sourceLocationId;
    private String sourceLocationName;
    private String purposeLocationId;
    private String purposeLocationName;
    private Integer largeAreaId;
    private String largeAreaName;
    private List<Item> productInformation;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_return_warehouse);
        ButterKnife.bind(this);
        rvCreateOrder.setLayoutManager(new LinearLayoutManager(this));
        Intent intent = getIntent();
        if (intent.getExtras() != null && intent.getExtras().getSerializable("returnOrder") != null) {
            mReturnDetail = (ReturnOrderDetail) intent.getExtras().getSerializable("returnOrder");
            tvTitleCenter.setText(R.string.return_change_title);
            initChangeView();
        } else {
            returnAll = intent.getBooleanExtra("returnAll", false);
            tvTitleCenter.setText(R.string.return_create);
            tvToDate.setText(CommonUtils.formattedToday("yyyy年MM月dd日"));
        }
        initData();
        commodityButtonDisplay();
    }

    private void initData() {
        MainSharedPreference preference = MainSharedPreference.getInstance(this);
        userId = preference.getUserId();
        companyName = preference.getCompanyName();
        companyID = preference.getCompanyID();
        departmentId = preference.getDepartmentId();
        departmentName = preference.getDepartmentName();
        merchantId = preference.getMerchantId();
        merchantName = preference.getMerchantName();
        presenter.getLocationPurpose(Integer.parseInt(userId), merchantId, companyID);
    }

    /**
     * Edit: the warehouses, area and date come from the order, its goods become the list and their
     * stock is read again (features 2).
     */
    private void initChangeView() {
        returnOrderId = mReturnDetail.getId();
        sourceLocationId = mReturnDetail.getFromWarehouseId() + "";
        sourceLocationName = mReturnDetail.getFromWarehouseName();
        purposeLocationId = mReturnDetail.getToWarehouseId() + "";
        purposeLocationName = mReturnDetail.getToWarehouseName();
        largeAreaId = mReturnDetail.getAreaId();
        largeAreaName = mReturnDetail.getAreaName();
        tvWarehouseSource.setText(String.format(getString(R.string.source_warehouse_s), sourceLocationName));
        tvWarehousePurpose.setText(String.format(getString(R.string.purpose_warehouse_s), purposeLocationName));
        try {
            tvToDate.setText(CommonUtils.dateToString(mReturnDetail.getDocumentTime(), "yyyy年MM月dd日"));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        List<Item> itemList = new ArrayList<>();
        if (mReturnDetail.getReturnItems() != null) {
            for (ReturnBunkItemsRequest returnItem : mReturnDetail.getReturnItems()) {
                Item item = new Item();
                item.setItemName(returnItem.getGoodsName());
                item.setItemImage(returnItem.getImageUrl());
                item.setGoodsId(returnItem.getGoodsId());
                item.setLotNumber(returnItem.getBatchNo());
                item.setSelectedQuantity(returnItem.getReturnCount().intValue());
                item.setItemSpecification(returnItem.getSpecifications());
                item.setSaleUnit(returnItem.getUnit());
                item.setGoodOnlyid(new BigInteger(returnItem.getStockLocationId().toString()));
                item.setBuyOrderNo(returnItem.getPurchaseNo());
                item.setQualityStatus(returnItem.getQualityStatus());
                item.setProductionTime(returnItem.getManufactureDate());
                item.setExpirationDate(returnItem.getExpirationDate());
                item.setLocationId(returnItem.getWarehousePositionId());
                item.setLocationName(returnItem.getWarehousePositionName());
                item.setAreaId(returnItem.getWarehouseAreaId());
                item.setAreaName(returnItem.getWarehouseAreaName());
                itemList.add(item);
            }
        }
        productInformation = itemList;
        setItemAdapter();
        checkQuantity(2);
    }

    @OnClick({R.id.iv_click_back, R.id.bt_click_save, R.id.tv_choose_product, R.id.tv_select_source,
            R.id.tv_select_purpose, R.id.tv_select_date})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_click_back:
                finish();
                break;
            case R.id.bt_click_save:
                if (!Utils.coolingTime(view)) return;
                checkQuantity(0);
                break;
            case R.id.tv_choose_product:
                checkQuantity(1);
                break;
            case R.id.tv_select_source:
                // The vehicle of an order being edited stays; its goods belong to it.
                if (vehicleFilters != null && mReturnDetail == null) {
                    toSelectWareHouse(101, vehicleFilters, sourceLocationId);
                } else {
                    T.showShort(this, getString(R.string.not_selectable));
                }
                break;
            case R.id.tv_select_purpose:
                if (parentFilters != null) {
                    toSelectWareHouse(102, parentFilters, purposeLocationId);
                } else {
                    T.showShort(this, getString(R.string.not_selectable));
                }
                break;
            case R.id.tv_select_date:
                TimeSelectionDialog.getInstance().showDialog(this, new TimeSelectionDialog.SelectTimeListener() {
                    @Override
                    public void selectTime(String selectText, String startTime, String endTime) {
                        if (!TextUtils.isEmpty(endTime)) {
                            try {
                                endTime = CommonUtils.stringDateToString(endTime, "yyyy年MM月dd日");
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                            tvToDate.setText(endTime);
                            commodityButtonDisplay();
                        }
                    }
                }, 0);
                break;
            default:
        }
    }

    private void toSelectWareHouse(int requestCode, List<Filters> filtersList, String currentId) {
        for (Filters filters : filtersList) {
            filters.setAdd(!StringUtils.isSame(currentId, filters.getLocationId()));
        }
        Intent intent = new Intent(this, SelectWareHouseActivity.class);
        intent.putExtra("warehouseList", (Serializable) filtersList);
        startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) {
            return;
        }
        switch (requestCode) {
            case 101:
                Filters vehicle = (Filters) data.getSerializableExtra("FILTERS");
                setSource(vehicle);
                // The chosen goods were lots of the former vehicle.
                if (productInformation != null) {
                    productInformation.clear();
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                }
                presenter.getLocationSource(Long.parseLong(sourceLocationId));
                break;
            case 102:
                setPurpose((Filters) data.getSerializableExtra("FILTERS"));
                break;
            case 103:
                productInformation = (List<Item>) data.getSerializableExtra("product_information");
                setItemAdapter();
                break;
            default:
        }
        commodityButtonDisplay();
    }

    private void setSource(Filters filter) {
        sourceLocationId = filter.getLocationId();
        sourceLocationName = filter.getLocationName();
        tvWarehouseSource.setText(String.format(getString(R.string.source_warehouse_s), sourceLocationName));
    }

    private void setPurpose(Filters filter) {
        purposeLocationId = filter.getLocationId();
        purposeLocationName = filter.getLocationName();
        largeAreaId = filter.getLargeAreaId();
        largeAreaName = filter.getLargeAreaName();
        tvWarehousePurpose.setText(String.format(getString(R.string.purpose_warehouse_s), purposeLocationName));
    }

    /**
     * The user's vehicle warehouses: the first one is the warehouse the goods leave, and its parent
     * is asked for next.
     */
    @Override
    public void getPurposeFilters(List<Filters> filters) {
        vehicleFilters = filters;
        if (mReturnDetail == null) {
            setSource(filters.get(0));
        }
        presenter.getLocationSource(Long.parseLong(sourceLocationId));
    }

    /**
     * The vehicle's parent warehouses: the first one receives the goods. With "returnAll" every
     * goods of the vehicle is loaded once the warehouses are known.
     */
    @Override
    public void getSourceFilters(List<Filters> filters) {
        parentFilters = filters;
        if (mReturnDetail == null && filters.size() > 0) {
            setPurpose(filters.get(0));
            if (returnAll && (productInformation == null || productInformation.size() == 0)) {
                presenter.getProductList(true, sourceLocationId, 0, 10);
            }
        }
        commodityButtonDisplay();
    }

    @Override
    public void getAllGoods(List<Item> items) {
        productInformation = new ArrayList<>(items);
        setItemAdapter();
        commodityButtonDisplay();
    }

    private void setItemAdapter() {
        if (productInformation == null) {
            productInformation = new ArrayList<>();
        }
        adapter = new TransferCreateAdapter(this, productInformation, 0);
        adapter.setDelItemRefresh(this);
        rvCreateOrder.setAdapter(adapter);
    }

    /**
     * Choosing goods needs the two warehouses and the date; saving needs goods too.
     */
    private void commodityButtonDisplay() {
        String toDate = tvToDate.getText().toString();
        if (Utils.stringEmpty(purposeLocationName, sourceLocationName, toDate)) {
            tvChooseProducts.setVisibility(View.VISIBLE);
            btClickSave.setVisibility(View.VISIBLE);
        } else {
            tvChooseProducts.setVisibility(View.GONE);
            btClickSave.setVisibility(View.GONE);
        }
        if (productInformation != null && productInformation.size() != 0) {
            btClickSave.setBackgroundResource(R.drawable.order_state_button_solid);
            btClickSave.setEnabled(true);
        } else {
            btClickSave.setBackgroundResource(R.drawable.create_order_promotion_not_5);
            btClickSave.setEnabled(false);
        }
    }

    /**
     * Reads the vehicle's stock of the listed goods: 0 checks it before saving, 1 before choosing
     * goods, 2 refreshes the stock of an edited order's lines.
     */
    private void checkQuantity(int features) {
        if (productInformation == null || productInformation.size() == 0) {
            if (features == 1) {
                toChooseProduct(productInformation);
            }
        } else {
            presenter.listInventory(sourceLocationId, Utils.stringItemIds(productInformation), features);
        }
    }

    private void toChooseProduct(List<Item> items) {
        Intent intent = new Intent(this, ChooseProductsActivity.class);
        intent.putExtra("WAREHOUSESOURCE", sourceLocationId);
        if (items != null && items.size() != 0) {
            intent.putExtra("product_information", (Serializable) items);
        }
        startActivityForResult(intent, 103);
    }

    /**
     * Stock check before saving: a line asking for more than its lot holds stops the save.
     */
    @Override
    public void listInventory(List<InventoryItemInfo> goodsStockList) {
        List<StockAlert> stockAlerts = new ArrayList<>();
        for (Item item : productInformation) {
            InventoryInfo lot = findLot(goodsStockList, item);
            if (lot != null && item.getSelectedQuantity() > lot.getAvailableCount()) {
                StockAlert stockAlert = new StockAlert();
                stockAlert.setItemName(item.getItemName());
                stockAlert.setLotNumber(lot.getBatchNo());
                stockAlert.setQuantityAvailable(item.getSelectedQuantity());
                stockAlert.setRequiredQuantity(lot.getAvailableCount());
                stockAlert.setProductionTime(item.getProductionTime());
                stockAlerts.add(stockAlert);
            }
        }
        if (stockAlerts.size() == 0) {
            createOrChange();
        } else {
            new InventoryLessDialog(this, stockAlerts, getString(R.string.return_stock_less)).show();
        }
    }

    /**
     * Before choosing goods: the lines whose lot still has stock go to the picker with that stock.
     */
    @Override
    public void inventoryList(List<InventoryItemInfo> filters) {
        List<Item> inStock = new ArrayList<>();
        for (Item item : productInformation) {
            InventoryInfo lot = findLot(filters, item);
            if (lot != null && lot.getAvailableCount() > 0) {
                item.setQuantity(lot.getAvailableCount());
                inStock.add(item);
            }
        }
        toChooseProduct(inStock);
    }

    /**
     * Edited order: each line gets the present stock of its lot.
     */
    @Override
    public void AddDetailInventory(List<InventoryItemInfo> goodsStockList) {
        for (Item item : productInformation) {
            InventoryInfo lot = findLot(goodsStockList, item);
            if (lot != null) {
                item.setQuantity(lot.getAvailableCount());
            }
        }
        setItemAdapter();
        commodityButtonDisplay();
    }

    /**
     * The stock record of a line: same goods, lot number and lot id.
     */
    private InventoryInfo findLot(List<InventoryItemInfo> stock, Item item) {
        for (InventoryItemInfo goods : stock) {
            if (StringUtils.isSame(item.getGoodsId() + "", goods.getGoodsNo())) {
                for (InventoryInfo lot : goods.getInventoryList()) {
                    if (StringUtils.isSame(item.getLotNumber(), lot.getBatchNo()) && item.getGoodOnlyid().equals(lot.getId())) {
                        return lot;
                    }
                }
            }
        }
        return null;
    }

    private void createOrChange() {
        ToSubmitReserveandReturn toSubmitReturn = new ToSubmitReserveandReturn();
        toSubmitReturn.setStatus(0);
        toSubmitReturn.setDocumentTime(CommonUtils.previousDate(tvToDate.getText().toString(), "yyyy年MM月dd日"));
        toSubmitReturn.setAreaId(largeAreaId);
        toSubmitReturn.setAreaName(largeAreaName);
        toSubmitReturn.setCompanyId(companyID);
        toSubmitReturn.setCompanyName(companyName);
        toSubmitReturn.setMerchantId(merchantId);
        toSubmitReturn.setMerchantName(merchantName);
        toSubmitReturn.setDepartmentId(departmentId);
        toSubmitReturn.setDepartmentName(departmentName);
        toSubmitReturn.setUserId(Integer.parseInt(userId));
        toSubmitReturn.setUserName(MainSharedPreference.getInstance(this).getEmployeeName());
        toSubmitReturn.setFromWarehouseId(Integer.valueOf(sourceLocationId));
        toSubmitReturn.setFromWarehouseName(sourceLocationName);
        toSubmitReturn.setToWarehouseId(Integer.valueOf(purposeLocationId));
        toSubmitReturn.setToWarehouseName(purposeLocationName);
        List<ToSubmitReserveandReturn.ReserveItemRequest> items = new ArrayList<>();
        for (Item item : productInformation) {
            ToSubmitReserveandReturn.ReserveItemRequest itemRequest = new ToSubmitReserveandReturn.ReserveItemRequest();
            itemRequest.setGoodsId(item.getGoodsId());
            itemRequest.setGoodsName(item.getItemName());
            itemRequest.setSpecifications(item.getItemSpecification());
            itemRequest.setUnit(item.getSaleUnit());
            itemRequest.setReserveCount(new BigDecimal(item.getSelectedQuantity()));
            itemRequest.setWarehouseAreaId(item.getAreaId());
            itemRequest.setWarehouseAreaName(item.getAreaName());
            itemRequest.setWarehousePositionId(item.getLocationId());
            itemRequest.setWarehousePositionName(item.getLocationName());
            itemRequest.setBatchNo(item.getLotNumber());
            itemRequest.setQualityStatus(item.getQualityStatus());
            itemRequest.setPurchaseNo(item.getBuyOrderNo());
            itemRequest.setManufactureDate(item.getProductionTime());
            itemRequest.setExpirationDate(item.getExpirationDate());
            itemRequest.setStockLocationId(item.getGoodOnlyid().longValue());
            items.add(itemRequest);
        }
        toSubmitReturn.setItems(items);
        if (returnOrderId == null) {
            presenter.toSubRequisitionRequest(toSubmitReturn);
        } else {
            toSubmitReturn.setId(returnOrderId);
            presenter.changeRequisitionRequest(toSubmitReturn);
        }
    }

    @Override
    public void toSubRequisitionResponseSuccess(Integer transferId) {
        T.showShort(this, R.string.return_create_ok);
        setResult(RESULT_OK);
        Intent intent = new Intent(this, WarehouseDetailActivity.class);
        intent.putExtra("reserveOrderId", "" + transferId);
        startActivity(intent);
        finish();
    }

    @Override
    public void toSubRequisitionResponseError(String message) {
        T.showShort(this, message);
    }

    @Override
    public void changeRequisitionResponseSuccess(String message) {
        T.showShort(this, R.string.return_change_ok);
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void changeRequisitionResponseError(String message) {
        T.showShort(this, message);
    }

    @Override
    public void showToast(String s) {
        T.showShort(this, s);
    }

    @Override
    public void delOnClickListener(Item item) {
        productInformation.remove(item);
        adapter.notifyDataSetChanged();
        commodityButtonDisplay();
    }

    /**
     * Typed quantity of a line, at most its stock when the stock is known.
     */
    @SuppressLint("NewApi")
    @Override
    public void dialogOnClickListener(final Item item) {
        final Dialog dialog = new Dialog(this);
        dialog.setCancelable(false);
        View view = View.inflate(this, R.layout.input_dialog_number, null);
        Objects.requireNonNull(dialog.getWindow()).setContentView(view);
        dialog.show();
        final EditText evMsg = view.findViewById(R.id.ed_message_dialog);
        final int quantity = item.getQuantity();
        if (quantity > 0) {
            evMsg.setHint(String.format(getString(R.string.available_number), quantity));
        }
        view.findViewById(R.id.tv_cancel_dialog).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        view.findViewById(R.id.tv_confirm_dialog).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String string = evMsg.getText().toString();
                dialog.dismiss();
                if (!TextUtils.isEmpty(string) && StringUtils.isInteger(string)) {
                    int number = Integer.valueOf(string);
                    item.setSelectedQuantity(quantity != 0 && number > quantity ? quantity : number);
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }
}
