/*
 * Builds and submits a sales order from one shared row list: the store row sits at index 0, item
 * rows follow it, and a promotion result can add promotion and gift rows after them. Store,
 * warehouse, item and signature choices come from child screens and return through
 * onActivityResult. Network work goes through CreateOrderPresenter, which answers through the
 * CreateOrderContract.View callbacks further down. A store leads to a warehouse lookup (car
 * warehouses first, physical ones as a fallback), then item selection, promotion calculation,
 * optional points authorization, a distance check and a whitelist or signature step, and finally
 * confirmCreateOrder assembles the request. Most edits to items or points go through
 * restoreInterface, which clears promotions and points and hides the order panel until the
 * promotion is calculated again.
 */
package com.zalveto.huibaizhen.features.create;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Group;
import android.support.v4.app.DialogFragment;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.baidu.location.BDLocation;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;
import com.blankj.utilcode.util.ToastUtils;
import com.zalveto.huibaizhen.MainApplication;
import com.zalveto.huibaizhen.MainSharedPreference;
import com.zalveto.huibaizhen.R;
import com.zalveto.huibaizhen.UIFuntionModel.AABasic.AABasicActivity;
import com.zalveto.huibaizhen.Utils.BigDecimalUtils;
import com.zalveto.huibaizhen.Utils.FontUtil;
import com.zalveto.huibaizhen.Utils.Utils;
import com.zalveto.huibaizhen.Utils.ym.YMUtils;
import com.zalveto.huibaizhen.features.create.adapter.CreateOrderAdapter;
import com.zalveto.huibaizhen.features.create.communicate.GiftDistribution;
import com.zalveto.huibaizhen.features.create.dialog.CreateOrderErrorDialog;
import com.zalveto.huibaizhen.features.create.dialog.GetIntegralPW;
import com.zalveto.huibaizhen.features.create.dialog.InsufficientQuantityDialog;
import com.zalveto.huibaizhen.features.create.dialog.RemarksFragmentDialog;
import com.zalveto.huibaizhen.features.create.model.AuthorizationBean;
import com.zalveto.huibaizhen.features.create.model.CartGiftSkuDetail;
import com.zalveto.huibaizhen.features.create.model.CreateOrder;
import com.zalveto.huibaizhen.features.create.model.Gift;
import com.zalveto.huibaizhen.features.create.model.InsufficientQuantityBean;
import com.zalveto.huibaizhen.features.create.model.ItemIds;
import com.zalveto.huibaizhen.features.create.model.ItemListPrice;
import com.zalveto.huibaizhen.features.create.model.PromotionBasicInfo;
import com.zalveto.huibaizhen.features.create.model.PromotionItems;
import com.zalveto.huibaizhen.features.create.model.PromotionItemsRequest;
import com.zalveto.huibaizhen.features.create.model.ScmCreateOrderRequest;
import com.zalveto.huibaizhen.features.create.model.ScmSaleOrderPromotion;
import com.zalveto.huibaizhen.features.create.selectstore.SelectStoreActivity;
import com.zalveto.huibaizhen.features.create.selectstore.model.Client;
import com.zalveto.huibaizhen.features.create.selectstore.model.ShopRequest;
import com.zalveto.huibaizhen.features.create.selectwarehouse.SelectWareHouseActivity;
import com.zalveto.huibaizhen.features.create.selectwarehouse.model.CreateWareHouseRequest;
import com.zalveto.huibaizhen.features.create.selectwarehouse.model.WareHouseModel;
import com.zalveto.huibaizhen.features.create.selectwarehouse.model.Warehouse;
import com.zalveto.huibaizhen.features.create.selectwarehouse.model.WarehouseCar;
import com.zalveto.huibaizhen.features.main.dialog.AbnormalCheckInDialog;
import com.zalveto.huibaizhen.features.order.dialog.SignConfirmDialog;
import com.zalveto.huibaizhen.features.order.model.CreateOrderStockResponse;
import com.zalveto.huibaizhen.features.order.model.Good;
import com.zalveto.huibaizhen.features.order.model.ScmSaleOrder;
import com.zalveto.huibaizhen.features.order.model.StockInsufficientResponse;
import com.zalveto.huibaizhen.features.order.model.WhiteListRequest;
import com.zalveto.huibaizhen.features.order.model.WhiteListResponse;
import com.zalveto.huibaizhen.features.order.sign.SignActivity;
import com.zalveto.huibaizhen.features.orderitem.OrderItemActivity;
import com.zalveto.huibaizhen.features.orderitem.moder.OrderItem;
import com.zalveto.huibaizhen.features.orderitem.moder.SaleSkuPriceSheet;
import com.zalveto.huibaizhen.features.visit.mapgetposition.ViewPositionInfoActivity;
import com.zalveto.huibaizhen.logutil.T;
import com.zalveto.huibaizhen.model.PointOfCRM;
import com.zalveto.huibaizhen.model.login.PhoneRequest;
import com.zalveto.huibaizhen.network.BaseResponseToB;
import com.zalveto.huibaizhen.Utils.ResponseCode;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

@NBSInstrumented
public class CreateOrderActivity extends AABasicActivity implements CreateOrderContract.View,GiftDistribution {

    //门店距离阈值（米）
    public static final int DISTANCE = 500;
    public NBSTraceUnit _nbs_trace;

    @BindView(R.id.rv_create_order)
    RecyclerView rvCreateOrder;
    @BindView(R.id.tv_choose_products)
    TextView tvChooseProducts;
    @BindView(R.id.iv_click_back)
    ImageView ivClickBack;
    @BindView(R.id.tv_create_calculate_promotion)
    TextView tvCreateCalculatePromotion;
    /**
     * Rows shown by the adapter, which holds this same list instance. Index 0 is the store row
     * (orderType 0, a Client) and later rows are items (orderType 1, OrderItem). After a promotion
     * result the list may also hold rows of type 2 or 3. Several methods loop from index 1 and
     * cast every row to OrderItem, so they expect promotion rows to be absent or already removed
     * by restoreInterface. Each change here is followed by a notify call so the adapter stays in
     * step.
     */
    private List<CreateOrder> mCreateOrders;
    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    @BindView(R.id.iv_title_right)
    ImageView tvTitleRight;
    @BindView(R.id.tv_aggregate_amount)
    TextView tvAggregateAmount;
    @BindView(R.id.tv_discounts_amount)
    TextView tvDiscountsAmount;
    @BindView(R.id.tv_order_amount)
    TextView tvOrderAmount;
    @BindView(R.id.tv_create_amount_receivable)
    TextView tvCreateAmountReceivable;
    @BindView(R.id.gp_create_order)
    Group gp_create_order;
    @BindView(R.id.gp_calculate)
    Group gp_calculate;
    @BindView(R.id.cl_order_message)
    ConstraintLayout clOrderMessage;
    /**
     * Read from MainSharedPreference in init. mUserId is passed through Long.parseLong for the
     * warehouse, whitelist and order requests, so it has to hold a numeric string.
     */
    private String mUserId;
    private int mCompanyId;
    private long mMerchantId;
    private String mMerchantName;
    /**
     * Selected customer store. It is set from the launching intent, from the store picker (request
     * 3) or rebuilt from a pending order in pendingMsg. Most later steps dereference it without a
     * null check, so a store must be chosen before items, points or ordering are used.
     */
    private Client mClient;
    /**
     * Warehouse id string taken from a pending order in pendingMsg. getWareHouseCar compares it
     * with each car warehouse after Long.parseLong, so it must be numeric there.
     * confirmCreateOrder declares a local of the same name and does not read this field.
     */
    private String mWarehouseId;
    /**
     * Holds a Warehouse when modelType is 0 and a WarehouseCar when modelType is 1.
     * calculationPromotion, confirmCreateOrder and getWareHouseCar cast getWareHouseModel()
     * according to modelType, so both values must be set together.
     */
    private WareHouseModel mWareHouseModel;
    /**
     * Goods total before promotion and points. amountCalculation recomputes it from scratch on
     * each call, and it is sent as saleTotalAmount.
     */
    private BigDecimal mAmount;
    /**
     * Id of a reopened pending order. The value 0 marks a new order; any other value is copied
     * into the request id by confirmCreateOrder.
     */
    private long mWaitId  = 0;
    private String mRemarks;
    /**
     * Discount from the last promotion result. restoreInterface resets it to zero, so any change
     * to the list drops the discount until the next calculation.
     */
    private BigDecimal mPromotionAmount = BigDecimal.ZERO;
    /**
     * Promotion details from the last calculation. It stays null until the first result, and
     * restoreInterface only strips promotion rows once it is non-null. confirmCreateOrder turns
     * each entry into a ScmSaleOrderPromotion when the order is submitted.
     */
    private List<PromotionBasicInfo> mPromotionBasicInfos;
    private Context mContext;
    @BindView(R.id.et_integral_number)
    EditText etIntegralNumber;
    @BindView(R.id.tv_get_use_integral)
    TextView tvGetUseIntegral;
    /**
     * Kept so that checkCodeResult can close the points popup after a correct code.
     */
    private GetIntegralPW getIntegralPW;
    private BigDecimal mAmountReceivable;
    /**
     * Points balance from integralAmount. It caps what the points field accepts, and its digit
     * count sets the field's maximum length.
     */
    private int mIntegral;
    /**
     * Set true once the whitelist asks for a signature. confirmCreateOrder then sends matter and
     * signUrl, which come back from SignActivity under request 1001.
     */
    private boolean isSignCustom;
    private String signUrl;
    private String matter;
    /**
     * Launch mode read from the intent. Any value other than -1 means the store arrives inside a
     * Bundle under SELECT_STORE.
     */
    private int type;
    /**
     * Goods of a reopened pending order. createItemList copies their saleCount back onto the newly
     * priced rows, matching them by sku id.
     */
    private List<Good> mGoods;
    private String mUserName;
    @BindView(R.id.ll_audience_promotion)
    LinearLayout llAudiencePromotion;
    @BindView(R.id.tv_audience_name)
    TextView tvAudienceName;
    @BindView(R.id.tv_audience_full_reduction)
    TextView tvAudienceFullReduction;
    @BindView(R.id.tv_num)
    TextView tv_num;
    /**
     * These two values also serve as arguments. For a normal order, CACHE_STATE (1) is passed as
     * isHasEnoughGoods and NORMAL_STATE (0) as operateState. Saving as pending passes 0 and
     * CACHE_STATE (1) the other way round. NORMAL_STATE is also the message code that
     * onNumberChange posts to the handler.
     */
    public final int NORMAL_STATE = 0;
    public final int CACHE_STATE = 1;
    /**
     * Runs restoreInterface on the main thread shortly after a quantity edit; see onNumberChange.
     */
    private MyHandler handler = new MyHandler(this);
    private CreateOrderPresenter mPresenter;
    private CreateOrderAdapter mCreateOrderAdapter;
    /**
     * Copies of mAmount and mPromotionAmount taken just before the order request. The analytics
     * event in createOrderSuccess reports these values, which are the ones that were sent.
     */
    private BigDecimal ymAmount;
    private BigDecimal ymPromotionAmount;
    /**
     * Handler that reaches the activity only through a WeakReference, so a message still queued
     * after the screen is gone does not keep it alive. Once the activity has been collected,
     * handleMessage does nothing.
     */
    private static class MyHandler extends Handler {
        private WeakReference<CreateOrderActivity> weakReference;

        public MyHandler(CreateOrderActivity activity) {
            weakReference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            // msg.what is not checked, so every message sent to this handler ends in
            // restoreInterface.
            if (weakReference.get() != null) {
                weakReference.get().restoreInterface();
            }
        }
    }
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Performance tracing wraps onCreate. It starts here and ends after init has run, and the
        // lifecycle overrides at the bottom add the matching hooks.
        NBSTraceEngine.startTracing(this.getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_order);
        // Views must be bound before init, because init touches them straight away.
        ButterKnife.bind(this);
        mContext = this;
        init();
        YMUtils.openPage("12","");
        NBSAppInstrumentation.activityCreateEndIns();
    }

    private void init() {
        isSignCustom = false;
        // Points entry stays disabled until checkCodeResult reports a verified code.
        etIntegralNumber.setEnabled(false);
        etIntegralNumber.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus){
                    // Moves the cursor to the end whenever the field gains focus, including the
                    // requestFocus call in checkCodeResult.
                    etIntegralNumber.setSelection(etIntegralNumber.getText().length());
                }
            }
        });
        mWareHouseModel = new WareHouseModel();
        // RecyclerView keeps up to 500 detached row views before recycling them, so item rows
        // scrolled out and back in are not rebound.
        rvCreateOrder.setItemViewCacheSize(500);
        tvTitleCenter.setText(R.string.create_order);
        tvChooseProducts.setVisibility(View.INVISIBLE);
        tvTitleRight.setVisibility(View.GONE);
        clOrderMessage.setVisibility(View.GONE);
        mCreateOrders = new ArrayList<>();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rvCreateOrder.setLayoutManager(linearLayoutManager);
        // The adapter receives mCreateOrders itself. The list therefore has to exist before this
        // call, and afterwards it is only changed in place, never replaced.
        addAdapter();
        mPresenter = new CreateOrderPresenter(this);
        Intent intent = getIntent();
        mWareHouseModel = new WareHouseModel();
        // waitId defaults to -1. Any other value reopens that pending order: its details arrive in
        // getOrderAppDetail and are applied by pendingMsg.
        type = intent.getIntExtra("type", -1);
        long waitId = intent.getLongExtra("waitId", -1);
        if (-1!=waitId) {
            mPresenter.getOrderAppDetail(waitId);
        }

        MainSharedPreference preference = MainSharedPreference.getInstance(this);
        mUserId = preference.getUserId();
        mCompanyId = preference.getCompanyID();
        mMerchantId = preference.getMerchantId();
        mMerchantName = preference.getMerchantName();
        mUserName = preference.getEmployeeName();

        // A store passed directly as a Serializable extra becomes mClient and starts a
        // car-warehouse lookup. The store row itself is added later by the warehouse callback, not
        // here.
        Client modelClient = (Client) intent.getSerializableExtra("SELECT_STORE");
        if (modelClient!=null) {
            long id = modelClient.getId();
            mClient = modelClient;
            tvChooseProducts.setVisibility(View.VISIBLE);
            mPresenter.getWareHouseCar(new CreateWareHouseRequest(Long.parseLong(mUserId), null,mMerchantId),null);
            if (mCreateOrders.size() > 1) {
                removeOther();
                amountCalculation();
            }
            // Resets totals, points and the state of the calculate button for the new store.
            restoreInterface();
        }
        if (type!=-1) {
            // When a type is given, the store comes inside a Bundle stored under the same
            // SELECT_STORE key. That Bundle must be present, or this line throws.
            Bundle bundleSelectStore = intent.getBundleExtra("SELECT_STORE");
            mClient = (Client) bundleSelectStore.get("SELECT_STORE");
            long id = mClient.getId();
            mPresenter.getWareHouseCar(new CreateWareHouseRequest(Long.parseLong(mUserId), null,mMerchantId),null);
            restoreInterface();
        }
    }

    /**
     * Rebuilds the screen from a saved pending order. It stores the order id in mWaitId and
     * recreates mClient from the order's customer, contact, credit, address, coordinates and
     * region fields. For the car-sale channel it runs a car-warehouse lookup and passes the order
     * along. Any other channel rebuilds a physical Warehouse from the saved id and name and prices
     * the goods at once. The store row is appended at the end of this method, and createItemList
     * appends the item rows when the prices arrive.
     */
    private void pendingMsg(ScmSaleOrder scmSaleOrder) {
        long id = scmSaleOrder.getCustomerId();
        mWaitId = scmSaleOrder.getId();
        long crmStoreId = scmSaleOrder.getCrmStoreId();
        //客户名称
        String customerName = scmSaleOrder.getCustomerName();
        //电话
        String phone = scmSaleOrder.getPhone();

        // isCredit and surplusCredit feed the credit check in confirmCreateOrder.
        int sign = scmSaleOrder.getIsCredit();

        BigDecimal surplusCredit = scmSaleOrder.getSurplusCredit();
        //地址
        String address = scmSaleOrder.getAddress();
        //仓储Id
        mWarehouseId = scmSaleOrder.getWarehouseId();
        //仓储名称
        String warehouseName = scmSaleOrder.getWarehouseName();
        //渠道
        String orderChannel = scmSaleOrder.getOrderChannel();
        //业务员
        String salesmanName = scmSaleOrder.getSalesmanName();
        mGoods = scmSaleOrder.getGoods();


        //网店关联
        Long storeId = scmSaleOrder.getStoreId();

        int provinceId = scmSaleOrder.getProvinceId();
        long cityId = scmSaleOrder.getCityId();
        long districtId = scmSaleOrder.getDistrictId();

        // A new Client replaces any earlier one. The numeric region ids are turned into strings
        // for Client's setters.
        mClient = new Client();
        mClient.setId(id);
        mClient.setCustomerName(customerName);
        mClient.setCrmStoreId(crmStoreId);
        mClient.setContactPhone(phone);
        mClient.setIsCredit(sign);
        mClient.setSurplusCreditPrice(surplusCredit);
        mClient.setAddress(address);
        mClient.setLatitude(scmSaleOrder.getLatitude());
        mClient.setLongitude(scmSaleOrder.getLongitude());
        mClient.setProvinceId(String.valueOf(provinceId));
        mClient.setCityId(String.valueOf(cityId));
        mClient.setAreaId(String.valueOf(districtId));
        mClient.setSalesmanName(salesmanName);

        mWareHouseModel = new WareHouseModel();
        // The label "车销" is the same text confirmCreateOrder writes for car-sale orders, so a
        // saved car-sale order comes back on this branch. The order is handed on so that
        // getWareHouseCar can price its goods.
        if ("车销".equals(orderChannel)) {
            //车销
            mPresenter.getWareHouseCar(new CreateWareHouseRequest(Long.parseLong(mUserId), null,mMerchantId),scmSaleOrder);
        }else {
            //实体店
            Warehouse warehouse = new Warehouse();
            // mWarehouseId must parse as a long here. Model type 0 marks a physical warehouse for
            // the later casts.
            warehouse.setId(Long.parseLong(mWarehouseId));
            warehouse.setWarehouseName(warehouseName);
            warehouse.setStoreId(storeId);
            mWareHouseModel.setWareHouseModel(warehouse);
            mWareHouseModel.setModelType(0);
            mClient.setWareHouseModel(mWareHouseModel);
            // Prices the saved goods against this warehouse and the store it belongs to.
            itemMessage(scmSaleOrder,storeId,Long.parseLong(mWarehouseId));
        }


        // Store row for index 0. Every item loop starts at index 1, so this row is skipped.
        CreateOrder createOrder = new CreateOrder();
        createOrder.setModer(mClient);
        createOrder.setOrderType(0);
        mCreateOrders.add(createOrder);
        tvChooseProducts.setVisibility(View.VISIBLE);
    }

    /**
     * Builds the price-list request for a pending order's goods. Each saved good contributes its
     * skuId as itemId and its goodsId as merchantSkuId. The buying store is the order's
     * crmStoreId, while the selling store and warehouse come from the arguments. Province, city
     * and county ids are sent as strings.
     */
    private void itemMessage(ScmSaleOrder scmSaleOrder,long storeId,long warehouseId) {
        long crmStoreId = scmSaleOrder.getCrmStoreId();
        List<Good> goods = scmSaleOrder.getGoods();
        List<ItemIds> itemId = new ArrayList<>();
        for (Good good : goods) {
            long skuId = good.getSkuId();
            long goodsId = good.getGoodsId();

            ItemIds itemIds = new ItemIds();
            itemIds.setItemId(skuId);
            itemIds.setMerchantSkuId(goodsId);

            itemId.add(itemIds);
        }
        ItemListPrice itemListPrice = new ItemListPrice();
        itemListPrice.setBuyStoreId(String.valueOf(crmStoreId));
        itemListPrice.setStoreId(storeId);
        itemListPrice.setItemIds(itemId);
        itemListPrice.setWarehouseId(warehouseId);
        itemListPrice.setProvinceId(String.valueOf(scmSaleOrder.getProvinceId()));
        itemListPrice.setCityId(String.valueOf(scmSaleOrder.getCityId()));
        itemListPrice.setCountyId(String.valueOf(scmSaleOrder.getDistrictId()));
        mPresenter.getItemList(itemListPrice);

    }

    /**
     * Dispatches the bound clicks. The back arrow asks before leaving only when items are
     * selected, meaning the list holds more than the store row. The other cases open the remarks
     * dialog, the item picker, the promotion calculation, the order flow or the points
     * authorization.
     */
    @OnClick({R.id.iv_click_back,  R.id.tv_choose_products
                , R.id.tv_create_order, R.id.tv_create_calculate_promotion, R.id.iv_title_right, R.id.tv_get_use_integral})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_click_back:
                if (mCreateOrders!=null&&mCreateOrders.size() > 1) {
                    finishActivity();
                }else {
                    finish();
                }
                break;
            case R.id.iv_title_right:
                // The dialog is prefilled with the current remark. Its callback stores the new
                // text and closes the dialog, and the text is later sent as the order memo.
                RemarksFragmentDialog remarksFragmentDialog = RemarksFragmentDialog.newInstance(mRemarks);
                remarksFragmentDialog.setStyle(DialogFragment.STYLE_NORMAL,R.style.Dialog_FullScreen);
                remarksFragmentDialog.show(getSupportFragmentManager(),"edit");
                remarksFragmentDialog.setRemarksMessage(new RemarksFragmentDialog.RemarksMessage() {
                    @Override
                    public void remarks(String remark) {
                        mRemarks = remark;
                        remarksFragmentDialog.dismiss();
                    }
                });
                break;
            case R.id.tv_choose_products:
                YMUtils.selectGoods("12","48");
                // The whole row list, store row included, goes to the item picker as a
                // Serializable inside a Bundle. The picker's answer comes back as request 7.
                Intent itemIntent = new Intent(this, OrderItemActivity.class);
                Bundle modelBundle = new Bundle();
                modelBundle.putSerializable("SELECT_ITEM", (Serializable) mCreateOrders);
                itemIntent.putExtra("SELECT_ITEM", modelBundle);
                itemIntent.putExtra("isExchange", false);
                startActivityForResult(itemIntent, 7);
                // Drops promotion rows and points straight away. Request 7 replaces the item rows,
                // so promotions have to be calculated again after the pick.
                restoreInterface();
                break;
            case R.id.tv_create_calculate_promotion:
                View view1 = CreateOrderActivity.this.getCurrentFocus();

                // Hides the keyboard using the window token of the focused view. getCurrentFocus
                // is read a second time, which gives the same non-null view checked above.
                if (view1 != null) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(CreateOrderActivity.this.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(CreateOrderActivity.this.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }
                // Items with quantity 0 are listed first. Confirming the dialog removes them,
                // matched by goods id and a quantity of 0, before the calculation is done. Only
                // the first such row per goods id is removed for each entry.
                List<InsufficientQuantityBean> beanList = checkInsufficientGoods();
                // Rows with a quantity of 0 go through the confirmation dialog first. When there
                // are none, the calculation starts at once.
                if (beanList.size()>0) {
                    InsufficientQuantityDialog quantityDialog = new InsufficientQuantityDialog(this,beanList);
                    quantityDialog.show();
                    quantityDialog.setOnClickDialogListener(new InsufficientQuantityDialog.OnClickDialogListener() {
                        @Override
                        public void onClickSure(List<InsufficientQuantityBean> beanList) {
                            List<CreateOrder> removeCreateOrders = new ArrayList<>();
                            for (InsufficientQuantityBean bean : beanList) {
                                long goodsId = bean.getGoodsId();
                                // Scanning starts at index 1 to skip the store row.
                                for (int i = 1; i < mCreateOrders.size(); i++) {
                                    CreateOrder createOrder = mCreateOrders.get(i);
                                    OrderItem modelOrderItem = (OrderItem) createOrder.getModer();
                                    if (modelOrderItem.getGoodId()==goodsId && modelOrderItem.getItemQuantity()==0) {
                                        removeCreateOrders.add(createOrder);
                                        break;
                                    }
                                }
                            }
                            mCreateOrders.removeAll(removeCreateOrders);
                            mCreateOrderAdapter.notifyDataSetChanged();
                            prepareCalculationPromotion();
                        }
                    });
                }else {
                    prepareCalculationPromotion();
                }

                break;
            case R.id.tv_create_order:
                // The order flow starts only when Utils.coolingTime(view) returns true. It then
                // runs the distance check, the whitelist and the signature steps before
                // confirmCreateOrder builds the request.
                if (Utils.coolingTime(view)) {
                    checkCreateOrder();
                }
                break;
            case R.id.tv_get_use_integral:
                // Authorization needs the store's contact phone. An empty phone only shows a
                // toast. Otherwise the popup is prefilled with the customer name, the points
                // balance and that phone.
                if (mClient.getContactPhone().isEmpty()){
                    ToastUtils.showShort("当前用户未维护联系电话，不能授权！");
                }else {
                    getIntegralPW = new GetIntegralPW();
                    getIntegralPW.accountPopupWindowShow(CreateOrderActivity.this,mClient.getCustomerName(), mIntegral + "", mClient.getContactPhone(), new GetIntegralPW.GetIntegralPWInterface() {
                        @Override
                        public void onGetCode(String phone) {
                            // Requests a verification code for the phone that the popup reports.
                            mPresenter.getCode(new PhoneRequest(phone));
                        }

                        @Override
                        public void onConfirm(String phone, String code) {
                            AuthorizationBean authorizationBean = new AuthorizationBean();
                            authorizationBean.setPhone(phone);
                            authorizationBean.setCode(code);
                            // The code check is answered in checkCodeResult, which unlocks the
                            // points field on success.
                            mPresenter.checkCode(authorizationBean);
                        }
                    });
                }
                break;
        }
    }

    /**
     * Builds one (goodId, name) bean for each item row whose quantity is 0, in row order, skipping
     * the store row. An empty result means there is nothing to warn about.
     */
    private List<InsufficientQuantityBean> checkInsufficientGoods() {
        List<InsufficientQuantityBean> beanList = new ArrayList<>();
        if (mCreateOrders.size()>1) {
            for (int i = 1; i < mCreateOrders.size(); i++) {
                CreateOrder createOrder = mCreateOrders.get(i);
                OrderItem modelOrderItem = (OrderItem) createOrder.getModer();
                int itemQuantity = modelOrderItem.getItemQuantity();
                if (itemQuantity==0) {
                    String itemName = modelOrderItem.getItemName();
                    long goodId = modelOrderItem.getGoodId();

                    InsufficientQuantityBean beanGoods = new InsufficientQuantityBean(goodId,itemName);
                    beanList.add(beanGoods);
                }
            }
        }
        return beanList;
    }

    /**
     * Hands the presenter the current rows before calculationPromotion sends the request. The
     * promotion reply later replaces the list contents in promotionInfo.
     */
    private void prepareCalculationPromotion() {
        mPresenter.setCreateOrders(mCreateOrders);
        YMUtils.calulatePromotion("12","21");
        calculationPromotion();
    }

    /**
     * Compares the store's saved coordinates with the current map location before ordering.
     * Missing coordinates skip the check. A distance above DISTANCE (500 m) asks the user to
     * continue or view the position, and any other distance orders directly. Each path calls
     * createOrder with CACHE_STATE (1) as isHasEnoughGoods and NORMAL_STATE (0) as operateState.
     */
    private void checkCreateOrder() {
        double distance = 0;
        if (TextUtils.isEmpty(mClient.getLatitude()) || TextUtils.isEmpty(mClient.getLongitude())) {
            //创建订单
            createOrder(CACHE_STATE, null, NORMAL_STATE);

        }else {
            // Coordinates are parsed as doubles, so the stored strings must be numeric. An
            // UnsatisfiedLinkError from the map library's native code is caught, and distance
            // stays at 0.
            try {
                LatLng clientLatLng = new LatLng(Double.parseDouble(mClient.getLatitude()), Double.parseDouble(mClient.getLongitude()));
                BDLocation bdLocation = MainApplication.getInstances().getBDLocation();
                LatLng locationSelf = new LatLng(bdLocation.getLatitude(),
                        bdLocation.getLongitude());
                distance = DistanceUtil.getDistance(clientLatLng, locationSelf);
            } catch (UnsatisfiedLinkError e) {
                ToastUtils.showShort("未开启定位权限，请手动开启。");
            }


            // Example: a store 650 m away opens the dialog. Its checkIn callback creates the order
            // and closes the dialog. viewClick opens ViewPositionInfoActivity with the store's
            // coordinates and leaves the dialog open.
            if (distance > DISTANCE) {
                AbnormalCheckInDialog alertDialog = AbnormalCheckInDialog.newInstance(1);
                alertDialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.Dialog_FullScreen);
                alertDialog.show(getSupportFragmentManager(), "edit");
                alertDialog.setAgainCheckIn(new AbnormalCheckInDialog.AgainCheckIn() {
                    @Override
                    public void checkIn() {
                        //创建订单
                        createOrder(CACHE_STATE, null, NORMAL_STATE);
                        alertDialog.dismiss();
                    }
                });
                alertDialog.setViewPositionInfo(new AbnormalCheckInDialog.ViewPositionInfo() {
                    @Override
                    public void viewClick() {
                        Intent intent = new Intent(CreateOrderActivity.this, ViewPositionInfoActivity.class);
                        intent.putExtra("latitude", mClient.getLatitude());
                        intent.putExtra("longitude", mClient.getLongitude());
                        startActivity(intent);
                    }
                });

            } else {
                // A distance of exactly 0, which is also the value a failed computation leaves,
                // shows a toast, and the order is still created.
                if (distance == 0) {
                    ToastUtils.showShort("当前位置与门店位置信息相差超过500米。");
                }
                //创建订单
                createOrder(CACHE_STATE, null, NORMAL_STATE);
            }
        }


    }

    /**
     * 优惠计算
     */
    private void calculationPromotion() {
        // Sends every item row to the promotion service with its sale sku id, quantity, unit
        // price, selling store and optional trade channel; the buying crm store id is the
        // request's store id. Nothing is sent while only the store row exists. The selling store
        // id comes from whichever warehouse kind modelType says is held. mAmount, as last computed
        // by amountCalculation, goes along with the crm store id.
        if (mCreateOrders.size() > 1) {
            PromotionItemsRequest request = new PromotionItemsRequest();
            long crmStoreId = mClient.getCrmStoreId();
            request.setStoreId(String.valueOf(crmStoreId));
            int modelType = mWareHouseModel.getModelType();
            long storeId;
            if (modelType==0) {
                Warehouse warehouse = (Warehouse) mWareHouseModel.getWareHouseModel();
                storeId = warehouse.getStoreId();
            }else {
                WarehouseCar warehouseCar = (WarehouseCar) mWareHouseModel.getWareHouseModel();
                storeId = warehouseCar.getStoreId();
            }

            List<PromotionItems> promotionItemsList = new ArrayList<>();
            for (int i = 1; i < mCreateOrders.size(); i++) {
                CreateOrder createOrder = mCreateOrders.get(i);
                OrderItem modelOrderItem = (OrderItem) createOrder.getModer();
                long saleSkuId = modelOrderItem.getSaleSkuId();
                int itemQuantity = modelOrderItem.getItemQuantity();
                String tradeChannelId = modelOrderItem.getTradeChannelId();
                SaleSkuPriceSheet saleSkuPriceSheet = modelOrderItem.getSaleSkuPriceSheet();
                // A single row without a price sheet aborts the whole request with a toast, so no
                // partial promotion is calculated.
                if (saleSkuPriceSheet == null) {
                    T.showShort(this, getString(R.string.no_can_execute));
                    return;
                }
                BigDecimal price = saleSkuPriceSheet.getPrice();
                PromotionItems promotionItems = new PromotionItems();
                promotionItems.setSkuId(String.valueOf(saleSkuId));
                promotionItems.setQuantity(itemQuantity);
                promotionItems.setSaleStoreId(String.valueOf(storeId));
                // tradeChannelId may be null. When it is present, it must be an integer string.
                if (tradeChannelId != null) {
                    promotionItems.setSaleSkuChannel(Integer.parseInt(tradeChannelId));
                }
                promotionItems.setSkuPrice(price);
                promotionItemsList.add(promotionItems);
            }

            request.setPromotionItemsList(promotionItemsList);
            mPresenter.getPromotionInfoByIds(request, new PointOfCRM(crmStoreId, mAmount));
        }

    }

    /**
     * startActivityForResult回调
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Routes picker results by request code: 3 is the store, 5 the warehouse, 7 the items and
        // 1001 the signature. resultCode is not checked. A null data Intent leaves the list
        // unchanged; for request 7 the remarks button is still made visible.
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 3:
                //得到选择后的门店传值
                if (data != null) {
                    // The new store replaces mClient and a new warehouse lookup starts. When items
                    // exist, the list is cut back to its first row and the total recomputed; the
                    // warehouse reply then rebuilds the store row for the new store.
                    Bundle bundleSelectStore = data.getBundleExtra("SELECT_STORE");
                    mClient = (Client) bundleSelectStore.get("SELECT_STORE");
                    long id = mClient.getId();
                    mPresenter.getWareHouseCar(new CreateWareHouseRequest(Long.parseLong(mUserId), null,mMerchantId),null);
                    if (mCreateOrders.size() > 1) {
                        removeOther();
                        amountCalculation();
                    }
                    restoreInterface();
                }
                break;
            case 5:
                //得到选择后的仓库传值
                if (data != null) {
                    // A chosen warehouse is written onto the Client held by the store row. Any
                    // selected items are then dropped and the totals recomputed.
                    Bundle modelWareHouse = data.getBundleExtra("SELECT_WAREHOUSE");
                    mWareHouseModel = (WareHouseModel) modelWareHouse.get("SELECT_WAREHOUSE");
                    if (mWareHouseModel != null) {
                        CreateOrder createOrder = mCreateOrders.get(0);
                        Client client = (Client) createOrder.getModer();
                        client.setWareHouseModel(mWareHouseModel);
                    }
                    mCreateOrderAdapter.notifyDataSetChanged();
                    if (mCreateOrders.size()>1) {
                        removeOther();
                        amountCalculation();
                    }
                    restoreInterface();
                }
                break;
            case 7:
                //得到选择后的商品传值
                if (data != null) {
                    //获取选择后的商品
                    Bundle modelBundle = data.getBundleExtra("SELECT_ITEM");
                    List<OrderItem> mOrderItems = (List<OrderItem>) modelBundle.getSerializable("SELECT_ITEM");

                    List<CreateOrder> delOrderItems = new ArrayList<>();

                    // Previous item rows (type 1) are removed and the returned items appended as
                    // new type 1 rows. Items missing from the result therefore disappear from the
                    // order, and the store row stays at index 0.
                    for (int i = 1; i < mCreateOrders.size(); i++) {
                        CreateOrder createOrder = mCreateOrders.get(i);
                        int orderType = createOrder.getOrderType();
                        if (orderType==1) {
                            delOrderItems.add(createOrder);
                        }
                    }
                    mCreateOrders.removeAll(delOrderItems);

                    for (OrderItem orderItem : mOrderItems) {
                        CreateOrder createOrder = new CreateOrder();
                        createOrder.setOrderType(1);
                        createOrder.setModer(orderItem);
                        mCreateOrders.add(createOrder);
                    }

                    mCreateOrderAdapter.notifyDataSetChanged();
                    // restoreInterface clears promotions and points for the new selection before
                    // the total is recalculated.
                    restoreInterface();
                    amountCalculation();
                    tvCreateCalculatePromotion.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.order_state_button_solid, null));
                }
                tvTitleRight.setVisibility(View.VISIBLE);
                break;
            case 1001:
                if (data!=null) {

                    // Only a "success" result continues. The signature URL and matter are kept for
                    // the request. status, operateState and goodsDetails use the same keys that
                    // getWhiteListResult put on the intent to SignActivity, and they resume
                    // confirmCreateOrder. Missing int extras default to -1.
                    String result = data.getStringExtra("result");
                    if ("success".equals(result)) {
                        signUrl = data.getStringExtra("signUrl");
                        matter = data.getStringExtra("matter");
                        int isHasEnoughGoods = data.getIntExtra("status", -1);
                        int operateState = data.getIntExtra("operateState", -1);

                        List<CreateOrderStockResponse> goodsDetails = (List<CreateOrderStockResponse>) data.getSerializableExtra("goodsDetails");

                        confirmCreateOrder(isHasEnoughGoods,goodsDetails,operateState);
                    }
                }

                break;
        }
    }

    /**
     * 商品合计
     */
    private void amountCalculation() {
        //订单金额
        mAmount = BigDecimal.ZERO;
        // Sums price × quantity over the item rows (type 1) that have a price sheet; unpriced rows
        // add nothing. The receivable is the total minus the promotion discount minus points /
        // 100. Example: 2 × 12.50 plus 1 × 5.00 gives 30.00. With a 3.00 discount and 500 points
        // typed, 30.00 − 3.00 − 5.00 leaves 22.00, shown after the rmb prefix.
        for (int i = 1; i < mCreateOrders.size() ; i++) {
            CreateOrder createOrder = mCreateOrders.get(i);
            int orderType = createOrder.getOrderType();
            if (orderType==1) {
                OrderItem modelOrderItem = (OrderItem) createOrder.getModer();
                SaleSkuPriceSheet saleSkuPriceSheet = modelOrderItem.getSaleSkuPriceSheet();
                if (saleSkuPriceSheet!=null) {
                    BigDecimal price = saleSkuPriceSheet.getPrice();
                    int itemQuantity = modelOrderItem.getItemQuantity();
                    //单价数量相乘
                    BigDecimal multiply = BigDecimalUtils.multiply(itemQuantity, price,true);
                    mAmount = BigDecimalUtils.add(mAmount, multiply);

                }
            }
        }
        // The aggregate shows the plain number, while the order amount and the receivable get the
        // rmb prefix through FontUtil.
        tvAggregateAmount.setText(String.valueOf(mAmount));
        FontUtil.setFont(this, tvOrderAmount, getString(R.string.rmb) + mAmount);
        String integral = etIntegralNumber.getText().toString();
        BigDecimal sub = BigDecimalUtils.sub(mAmount,mPromotionAmount, BigDecimalUtils.divide(integral,100,true));
        FontUtil.setFont(this, tvCreateAmountReceivable, getString(R.string.rmb) + sub);
    }
    /**
     * recycleView添加适配器并调用接口
     */
    public void addAdapter() {
        //适配器
        mCreateOrderAdapter = new CreateOrderAdapter(mContext,mCreateOrders);
        // Adapter and activity share the row list. The listener below turns row clicks into
        // pickers, deletions and delayed resets.
        rvCreateOrder.setAdapter(mCreateOrderAdapter);
        mCreateOrderAdapter.setOnStoreClickListener(mOnItemClickListener);
    }
    CreateOrderAdapter.OnItemClickListener mOnItemClickListener = new CreateOrderAdapter.OnItemClickListener() {
        @Override
        public void setOnStoreClickListener(long merchantInfoId) {
            // Store picker, answered as request 3 in onActivityResult.
            Intent intent = new Intent(CreateOrderActivity.this, SelectStoreActivity.class);
            intent.putExtra("merchantInfoId", merchantInfoId);
            startActivityForResult(intent, 3);
        }

        @Override
        public void onWarehouseClickListener(long locationId) {
            //选择仓库
            Intent intent = new Intent(CreateOrderActivity.this, SelectWareHouseActivity.class);
            // Warehouse picker, answered as request 5 in onActivityResult.
            intent.putExtra("locationId", locationId);
            startActivityForResult(intent, 5);
        }

        @Override
        public void onDelItemClickListener(CreateOrder createOrder) {
            // Removing a row drops promotions and points through restoreInterface, then recomputes
            // the total.
            mCreateOrders.remove(createOrder);
            mCreateOrderAdapter.notifyDataSetChanged();
            if (mCreateOrders.size()>1) {
                restoreInterface();
            }else{
                restoreInterface();
            }
            amountCalculation();
        }

        @Override
        public void onNumberChange() {
            // Each quantity change posts a message that runs restoreInterface 100 ms later.
            // Several quick changes each post their own message, so the reset can run more than
            // once.
            handler.sendEmptyMessageDelayed(NORMAL_STATE, 100);
        }
    };

    /**
     * 订单车销/实体店回调
     *
     * @param warehouseList
     */
    @Override
    public void warehouseList(List<Warehouse> warehouseList) {
        // Physical-warehouse reply. The first warehouse becomes the model with type 0, and a store
        // row carrying it is appended. A null or empty list adds no store row and only shows
        // warehouse_zero.
        if (warehouseList != null && warehouseList.size() > 0) {
            tvChooseProducts.setVisibility(View.VISIBLE);
            Warehouse warehouse = warehouseList.get(0);
            mWareHouseModel.setWareHouseModel(warehouse);
            mWareHouseModel.setModelType(0);
            mClient.setWareHouseModel(mWareHouseModel);
            CreateOrder createOrder = new CreateOrder();
            createOrder.setModer(mClient);
            createOrder.setOrderType(0);
            mCreateOrders.add(createOrder);
            mCreateOrderAdapter.notifyDataSetChanged();
        } else {
            T.showLong(this, R.string.warehouse_zero);
        }
    }

    /**
     * 订单车销/实体店回调
     *
     * @param warehouseCars
     */
    @Override
    public void warehouseCarList(List<WarehouseCar> warehouseCars) {
        // Clears the whole row list first, so earlier items and the old store row are discarded.
        // With at least one car warehouse, the first one becomes the model with type 1 and a new
        // store row is added. With none, the physical warehouse list is requested, and the store
        // row is added only once a warehouse is found.
        mCreateOrders.clear();
        if (warehouseCars != null && warehouseCars.size() > 0) {
            tvChooseProducts.setVisibility(View.VISIBLE);
            WarehouseCar warehouse = warehouseCars.get(0);
            mWareHouseModel.setWareHouseModel(warehouse);
            mWareHouseModel.setModelType(1);
            mClient.setWareHouseModel(mWareHouseModel);
            CreateOrder createOrder = new CreateOrder();
            createOrder.setModer(mClient);
            createOrder.setOrderType(0);
            mCreateOrders.add(createOrder);
            mCreateOrderAdapter.notifyDataSetChanged();
        } else {
            mPresenter.getPhysicalWarehouseList(new ShopRequest(mMerchantId, mCompanyId, 1, 1, null, Long.parseLong(mUserId)));
        }
    }

    /**
     * 订单生成成功回调后返回
     */
    @Override
    public void createOrderSuccess(int operateState,String orderId) {
        // operateState 1 is the value finishActivity passes when saving as pending, and it only
        // shows a toast. Other states send an analytics event with the new order id and the
        // amounts copied in confirmCreateOrder. In both cases the screen returns RESULT_OK and
        // closes.
        if (operateState == 1) {
            T.showLong(this, getString(R.string.wait_order_toast));
        } else {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("orderTime",YMUtils.getCurrentTime());
                jsonObject.put("orderAmount",ymAmount);
                jsonObject.put("orderId",orderId);
                jsonObject.put("salesDiscounts",ymPromotionAmount);

            } catch (JSONException e) {
                e.printStackTrace();
            }
            YMUtils.createOrder("12","8",YMUtils.toArrayString(jsonObject));
        }
        setResult(RESULT_OK);
        this.finish();
    }

    /**
     * 订单生成失败回调
     */
    @Override
    public void createOrderFailure(BaseResponseToB error) {
        // Status 502 and unrecognized statuses show the server message. For
        // ResponseCode.ERROR_INSUFFICIENT, the message itself is JSON that is parsed into
        // StockInsufficientResponse for a dialog. Continuing from that dialog calls createOrder
        // again with the returned goodsDetails. confirmCreateOrder then uses them to lower gift
        // quantities and drop empty lines.
        int status = error.getStatus();
        String errorMessage = error.getMessage();
        if (status == 502) {
            T.showShort(this, errorMessage);
        } else if (status == ResponseCode.ERROR_INSUFFICIENT) {
            StockInsufficientResponse response = JSON.parseObject(errorMessage, StockInsufficientResponse.class);
            CreateOrderErrorDialog dialog1 = CreateOrderErrorDialog.newInstance(response);
            dialog1.setStyle(DialogFragment.STYLE_NORMAL, R.style.Dialog_FullScreen);
            dialog1.show(getSupportFragmentManager(), "edit");
            dialog1.setContinueCreateOrder(new CreateOrderErrorDialog.ContinueCreateOrder() {
                @Override
                public void continueOrder(List<CreateOrderStockResponse> goodsDetails) {
                    createOrder(CACHE_STATE, goodsDetails, NORMAL_STATE);
                    dialog1.dismiss();
                }
            });


        } else {
            T.showShort(this, errorMessage);
        }

    }

    /**
     * 商品加入购物车后，获取优惠信息回调
     */
    @Override
    public void promotionInfo(List<CreateOrder> createOrders, List<PromotionBasicInfo> cartItemDetailsList) {
        // Replaces the list contents in place, since the adapter keeps the same instance. It then
        // swaps the calculate group for the create-order group.
        mPromotionBasicInfos = cartItemDetailsList;
        mCreateOrders.clear();
        mCreateOrders.addAll(createOrders);
        mCreateOrderAdapter.notifyDataSetChanged();
        gp_create_order.setVisibility(View.VISIBLE);
        gp_calculate.setVisibility(View.GONE);
    }

    /**
     * 获取买赠满减优惠信息
     *
     * @param promotionName    优惠名称
     * @param ifFullPreference 是否是满减
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void audiencePromotion(BigDecimal discount, String promotionName, boolean ifFullPreference) {

        // Only a full-reduction promotion shows the banner, with the name and the discount after
        // the one_horizontal and rmb prefixes. Any other kind hides the banner.
        if (ifFullPreference) {
            llAudiencePromotion.setVisibility(View.VISIBLE);
            tvAudienceName.setText(promotionName);
            String prompt = getString(R.string.one_horizontal) + getString(R.string.rmb) + discount;
            tvAudienceFullReduction.setText(prompt);
        }else {
            llAudiencePromotion.setVisibility(View.GONE);
        }
    }

    /**
     * 获取当前订单优惠总金额回调
     *
     * @param amount 优惠总金额
     */
    @Override
    public void promotionAmount(BigDecimal amount) {
        // A null, zero or negative amount counts as no discount. The summary panel then appears,
        // and amountCalculation refreshes the receivable with the new discount.
        if (amount != null && amount.compareTo(BigDecimal.ZERO) > 0) {
            String prompt = getString(R.string.one_horizontal) + getString(R.string.rmb) + amount;
            tvDiscountsAmount.setText(prompt);
            mPromotionAmount = amount;
        } else {
            tvDiscountsAmount.setText(String.valueOf(0));
            mPromotionAmount = BigDecimal.ZERO;
        }
        tvAggregateAmount.setText(String.valueOf(mAmount));
        clOrderMessage.setVisibility(View.VISIBLE);
        amountCalculation();

    }
    /**
     * 查询积分回调
     * @param integral
     */
    @Override
    public void integralAmount(int integral) {
        // Stores the points balance, asks whether this customer has authorized the use of points
        // (answered in getAuthorizationResult), and shows the balance in the field's hint.
        mIntegral = integral;
        mPresenter.getIntegralAuthorization(mClient.getId());
        String preference = mContext.getResources().getString(R.string.points_available);
        String format = String.format(preference, String.valueOf(mIntegral));
        etIntegralNumber.setHint(format);
        etIntegralNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Clamps a typed value above the balance down to the balance. The setText call
                // re-enters this watcher with the clamped value, which passes the check, so the
                // recursion stops after one step.
                if (!TextUtils.isEmpty(s)){
                    int text = Integer.parseInt(s.toString());
                    if (text>mIntegral){
                        etIntegralNumber.setText(String.valueOf(mIntegral));
                    }else if (text<0){
                        etIntegralNumber.setText(String.valueOf(0));
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Keeps the receivable at zero or above. When the points would push it negative,
                // the field is rewritten to (total − discount) × 100 points, truncated by
                // intValue. Example: a 30.00 total, a 3.00 discount and 3000 points typed give
                // −3.00. The field becomes 2700, and the watcher runs again and shows 0.00.
                String integral = etIntegralNumber.getText().toString();
                BigDecimal divide = BigDecimalUtils.divide(integral,100,true);
                BigDecimal sub = BigDecimalUtils.sub(mAmount,mPromotionAmount,divide);
                if (sub.compareTo(BigDecimal.ZERO)>=0){
                    FontUtil.setFont(CreateOrderActivity.this,tvCreateAmountReceivable,getString(R.string.rmb) + sub);
                }else {
                    BigDecimal bigDecimal = BigDecimalUtils.sub(mAmount,mPromotionAmount);
                    BigDecimal multiply = BigDecimalUtils.multiply(bigDecimal,100,true);
                    etIntegralNumber.setText(String.valueOf(multiply.intValue()));
                }

            }
        });
    }

    /**
     * Each order starts with the whitelist lookup. getWhiteListResult then chooses between the
     * signature screen and confirmCreateOrder, and the three arguments are carried through
     * unchanged.
     */
    private void createOrder(int isHasEnoughGoods,List<CreateOrderStockResponse> goodsDetails,int operateState) {
        //获取白名单
        WhiteListRequest request = new WhiteListRequest(Long.parseLong(mUserId), mCompanyId);
        mPresenter.getWhiteListRequest(request,isHasEnoughGoods,goodsDetails,operateState);
    }

    private void confirmCreateOrder(int isHasEnoughGoods,List<CreateOrderStockResponse> goodsDetails,int operateState) {
        // Credit customers (isCredit 1) cannot go past their remaining credit. getMoney strips the
        // currency prefix from the receivable text, and the result is compared with
        // surplusCreditPrice. Example: a receivable of 220.00 against a credit of 200.00 stops
        // with the credit_line message, while 180.00 passes. The check also applies when saving as
        // pending.
        if (mClient.getIsCredit() == 1) {
            String money = tvCreateAmountReceivable.getText().toString();
            BigDecimal amount = BigDecimalUtils.format(getMoney(money));
            BigDecimal amountCredit = mClient.getSurplusCreditPrice();
            if (amount.compareTo(amountCredit) > 0) {
                String format = mContext.getResources().getString(R.string.credit_line);
                String creditMessage = String.format(format, String.valueOf(amountCredit));
                T.showLong(this, creditMessage);
                return;
            }
        }
        //订单转换
        if (mCreateOrders.size() > 1) {
            // The request is built only when item rows exist. The current map location is read
            // here and sent as optLat and optLog at the end.
            BDLocation bdLocation = MainApplication.getInstances().getBDLocation();
            ScmCreateOrderRequest scmCreateOrderRequest = new ScmCreateOrderRequest();
            String warehouseName;
            long mWarehouseId;
            int modelType = mWareHouseModel.getModelType();
            // The channel label and warehouse id depend on the warehouse kind. A physical
            // Warehouse gives its getId and "访销"; a WarehouseCar gives its getWarehouseId and
            // "车销", the label that pendingMsg later tests for.
            if (modelType==0) {
                Warehouse warehouse = (Warehouse) mWareHouseModel.getWareHouseModel();
                warehouseName = warehouse.getWarehouseName();
                mWarehouseId = warehouse.getId();
                scmCreateOrderRequest.setOrderChannel("访销");
            } else {
                WarehouseCar warehouseCar = (WarehouseCar) mWareHouseModel.getWareHouseModel();
                warehouseName = warehouseCar.getWarehouseName();
                mWarehouseId = warehouseCar.getWarehouseId();
                scmCreateOrderRequest.setOrderChannel("车销");
            }
            long mClientId = mClient.getId();
            String customerName = mClient.getCustomerName();
            scmCreateOrderRequest.setCompanyId(mCompanyId);
            scmCreateOrderRequest.setCompanyName("2");
            scmCreateOrderRequest.setMerchantId(mMerchantId);
            scmCreateOrderRequest.setMerchantName(mMerchantName);
            scmCreateOrderRequest.setBuyerId(Long.parseLong(mUserId));
            scmCreateOrderRequest.setBuyerName(mUserName);
            scmCreateOrderRequest.setWarehouseId(mWarehouseId);
            scmCreateOrderRequest.setWarehouseName(warehouseName);
            scmCreateOrderRequest.setSaleTotalAmount(mAmount);
            scmCreateOrderRequest.setCustomerId(mClientId);
            scmCreateOrderRequest.setCustomerName(customerName);
            scmCreateOrderRequest.setIsSubmit(isHasEnoughGoods);
            scmCreateOrderRequest.setMemo(mRemarks);
            // Signature data goes only into orders for which the whitelist demanded a signature.
            // An empty matter is sent as 0.
            if (isSignCustom){
                if (!TextUtils.isEmpty(matter)) {
                    scmCreateOrderRequest.setMatter(Integer.parseInt(matter));
                }else {
                    scmCreateOrderRequest.setMatter(0);
                }
                scmCreateOrderRequest.setCheckImageUrl(signUrl);
            }

            // Points typed by the user; an empty field sends 0. Non-empty text must parse as an
            // int.
            String integral = etIntegralNumber.getText().toString();
            if (!TextUtils.isEmpty(integral)) {
                scmCreateOrderRequest.setUsePoint(Integer.parseInt(integral));
            }else {
                scmCreateOrderRequest.setUsePoint(0);
            }
            scmCreateOrderRequest.setDiscountAmount(mPromotionAmount);
            List<ScmSaleOrderPromotion> scmSaleOrderPromotions = new ArrayList<>();
            List<Good> goods = new ArrayList<>();
            // Builds one Good for each item row (type 1), holding its quantity and, when priced,
            // its unit price and line total. Discount, tax and points fields start at zero, and
            // isGift is 0 for these lines.
            for (int i = 1; i < mCreateOrders.size(); i++) {
                Good good = new Good();
                CreateOrder createOrder = mCreateOrders.get(i);
                int orderType = createOrder.getOrderType();
                if (orderType==1) {
                    OrderItem orderItem = (OrderItem) createOrder.getModer();
                    long saleSkuId = orderItem.getSaleSkuId();
                    //商品名称
                    String itemName = orderItem.getItemName();
                    //规格
                    String itemSpecification = orderItem.getItemSpecification();
                    //单位
                    String saleUnit = orderItem.getSaleUnit();
                    long goodId = orderItem.getGoodId();
                    int itemQuantity = orderItem.getItemQuantity();
                    String itemImage = orderItem.getItemImage();
                    SaleSkuPriceSheet saleSkuPriceSheet = orderItem.getSaleSkuPriceSheet();


                    if (saleSkuPriceSheet!=null) {
                        BigDecimal price = saleSkuPriceSheet.getPrice();
                        good.setSaleSinglePrice(price);
                        good.setSaleAllPrice(BigDecimalUtils.multiply(itemQuantity, price,true));
                    }
                    good.setGoodsId(goodId);
                    good.setSkuId(saleSkuId);
                    good.setGoodsName(itemName);
                    good.setSpecifications(itemSpecification);
                    good.setUnit(saleUnit);
                    good.setIntegralPrice(BigDecimalUtils.format(0));
                    good.setSaleCount(BigDecimalUtils.format(itemQuantity));
                    good.setDiscountPrice(BigDecimalUtils.format(0));
                    good.setPolicyId("");
                    good.setPolicyName("");
                    good.setTaxAmount(BigDecimal.ZERO);
                    good.setTaxRate(BigDecimal.ZERO);
                    good.setIsGift(0);
                    good.setImageUrl(itemImage);

                    goods.add(good);
                }

            }
            // A reopened pending order keeps its id, so the request carries that id.
            if (mWaitId!=0) {
                scmCreateOrderRequest.setId(mWaitId);
            }

            // Promotions and gifts are attached only when isHasEnoughGoods is 1. The checkout
            // paths here pass 1, while the save-as-pending dialog passes 0. Each
            // PromotionBasicInfo becomes one ScmSaleOrderPromotion, and processingGift also merges
            // its gift skus into goods as gift lines.
            if (isHasEnoughGoods==1) {
                if (mPromotionBasicInfos != null) {
                    for (PromotionBasicInfo basicInfo : mPromotionBasicInfos) {
                        ScmSaleOrderPromotion scmSaleOrderPromotion = new ScmSaleOrderPromotion();
                        List<String> skuIds = basicInfo.getSkuIds();
                        BigDecimal discount = basicInfo.getDiscount();
                        String promotionName = basicInfo.getPromotionName();
                        Integer isMultipleChoice = basicInfo.getIsMultipleChoice();
                        String promotionId = String.valueOf(basicInfo.getPromotionId());
                        List<CartGiftSkuDetail> giftSkus = basicInfo.getGiftSkus();
                        if (giftSkus != null) {
                            List<Gift> scmSaleOrderGifts = processingGift(isMultipleChoice, giftSkus, goods);
                            scmSaleOrderPromotion.setGiftItemInfos(scmSaleOrderGifts);
                        }
                        scmSaleOrderPromotion.setItemIds(skuIds);
                        scmSaleOrderPromotion.setDiscountAmount(discount);
                        scmSaleOrderPromotion.setPromotionName(promotionName);
                        scmSaleOrderPromotion.setPromotionId(promotionId);
                        scmSaleOrderPromotions.add(scmSaleOrderPromotion);
                    }
                }
            }
            // goodsDetails comes from the stock-shortage dialog. Each gift line whose skuId equals
            // a response's goodsId takes that response's availableCount as its quantity; paid
            // lines keep their quantities.
            if (goodsDetails != null) {
                for (Good good : goods) {
                    int isGift = good.getIsGift();
                    long iGoodId = good.getSkuId();
                    if (isGift == 1) {
                        for (CreateOrderStockResponse responseGoods : goodsDetails) {
                            long jGoodId = responseGoods.getGoodsId();
                            if (iGoodId==jGoodId) {
                                long availableCount = responseGoods.getAvailableCount();
                                good.setSaleCount(BigDecimal.valueOf(availableCount));
                            }
                        }
                    }
                }

                // Lines left with a quantity of zero are removed, together with gift lines for one
                // fixed goods id. This filtering runs only when goodsDetails was given.
                List<Good> delGoods = new ArrayList<>();
                for (Good good : goods) {
                    BigDecimal saleCount = good.getSaleCount();
                    if (saleCount.compareTo(BigDecimal.ZERO)==0) {
                        delGoods.add(good);

                    }
                    int isGift = good.getIsGift();
                    long goodsId = good.getGoodsId();
                    if (isGift==1&&goodsId==120050601000082L) {
                        delGoods.add(good);
                    }
                }
                goods.removeAll(delGoods);
            }

            scmCreateOrderRequest.setGoods(goods);

            scmCreateOrderRequest.setScmSaleOrderPromotions(scmSaleOrderPromotions);
            scmCreateOrderRequest.setOptLat(String.valueOf(bdLocation.getLatitude()));
            scmCreateOrderRequest.setOptLog(String.valueOf(bdLocation.getLongitude()));
            // Copies kept for the analytics event sent by createOrderSuccess.
            ymPromotionAmount = mPromotionAmount;
            ymAmount = mAmount;
            mPresenter.createOrder(scmCreateOrderRequest, operateState);
        }
    }

    /**
     * Adds a gift line to goods, or folds it into an existing gift line with the same skuId by
     * adding the quantities. A paid line, or a gift whose sku matches only a paid line, is
     * appended as a separate line. Example: an existing gift for sku 9 with quantity 2 plus a new
     * gift for sku 9 with quantity 1 leaves one line with quantity 3.
     */
    private void meargeGoods(Good iGood, List<Good> jGoods) {
        boolean ifExistence = false;
        long iSkuId = iGood.getSkuId();
        BigDecimal iSaleCount = iGood.getSaleCount();
        long iIsGift = iGood.getIsGift();
        for (Good good : jGoods) {
            long jSkuId = good.getSkuId();
            long jIsGift = good.getIsGift();
            BigDecimal jSaleCount = good.getSaleCount();
            if (iSkuId==jSkuId&&iIsGift==1&&jIsGift==1) {
                ifExistence = true;
                BigDecimal add = jSaleCount.add(iSaleCount);
                good.setSaleCount(add);
                break;
            }
        }
        if (!ifExistence) {
            jGoods.add(iGood);
        }
    }

    /**
     * Returns the text from its first digit onwards, which drops a currency prefix: "¥22.00" gives
     * "22.00". A text without any digit comes back whole, and a leading minus sign is dropped
     * along with the prefix.
     */
    private String getMoney(String money) {
        char[] charArray = money.toCharArray();
        int next = 0;
        for (int i = 0; i < charArray.length; i++) {
            if (Character.isDigit(charArray[i])) {
                next = i;
                break;
            }
        }
        return money.substring(next);
    }

    /**
     * Turns a promotion's gift skus into zero-priced gift lines merged into goods, and into Gift
     * entries for the promotion. When isMultipleChoice equals 1, every gift sku is taken. When it
     * is null or any other value, only the skus marked isChange are taken. skuId and count must be
     * numeric strings, since both are parsed.
     */
    private List<Gift> processingGift(Integer isMultipleChoice, List<CartGiftSkuDetail> giftSkus, List<Good> goods) {
        List<Gift> scmSaleOrderGifts = new ArrayList<>();

        if (isMultipleChoice != null && isMultipleChoice == 1) {
            for (CartGiftSkuDetail giftSkuDetail : giftSkus) {
                String skuId = giftSkuDetail.getSkuId();
                //商品名称
                String giftName = giftSkuDetail.getGiftName();
                String count = giftSkuDetail.getCount();
                //规格
                String giftSpecification = giftSkuDetail.getGiftSpecification();
                //单位
                String giftUnit = giftSkuDetail.getGiftUnit();
                //图片
                String giftPicture = giftSkuDetail.getGiftPicture();

                // Gift lines carry goodsId 0 and zero prices, with the gift's count as their
                // quantity.
                Good good = new Good();
                good.setGoodsId(0);
                good.setSkuId(Long.parseLong(skuId));
                good.setGoodsName(giftName);
                good.setSaleSinglePrice(BigDecimal.ZERO);
                good.setSaleAllPrice(BigDecimal.ZERO);
                good.setSpecifications(giftSpecification);
                good.setUnit(giftUnit);
                good.setIntegralPrice(BigDecimalUtils.format(0));
                good.setSaleCount(BigDecimalUtils.format(count));
                good.setDiscountPrice(BigDecimalUtils.format(0));
                good.setPolicyId("");
                good.setPolicyName("");
                good.setTaxAmount(BigDecimal.ZERO);
                good.setTaxRate(BigDecimal.ZERO);
                good.setIsGift(1);
                good.setImageUrl(giftPicture);
                meargeGoods(good,goods);


                Gift scmSaleOrderGift = new Gift();
                scmSaleOrderGift.setItemId(Long.parseLong(skuId));
                scmSaleOrderGift.setItemName(giftName);
                scmSaleOrderGift.setQuantity(Integer.parseInt(count));
                scmSaleOrderGifts.add(scmSaleOrderGift);
            }
        } else {
            for (CartGiftSkuDetail giftSkuDetail : giftSkus) {
                boolean change = giftSkuDetail.isChange();
                if (change) {
                    String skuId = giftSkuDetail.getSkuId();
                    //商品名称
                    String giftName = giftSkuDetail.getGiftName();
                    String count = giftSkuDetail.getCount();
                    //规格
                    String giftSpecification = giftSkuDetail.getGiftSpecification();
                    //单位
                    String giftUnit = giftSkuDetail.getGiftUnit();
                    //图片
                    String giftPicture = giftSkuDetail.getGiftPicture();


                    Good good = new Good();
                    good.setGoodsId(0);
                    good.setSkuId(Long.parseLong(skuId));
                    good.setGoodsName(giftName);
                    good.setSaleSinglePrice(BigDecimal.ZERO);
                    good.setSaleAllPrice(BigDecimal.ZERO);
                    good.setSpecifications(giftSpecification);
                    good.setUnit(giftUnit);
                    good.setIntegralPrice(BigDecimalUtils.format(0));
                    good.setSaleCount(BigDecimalUtils.format(count));
                    good.setDiscountPrice(BigDecimalUtils.format(0));
                    good.setPolicyId("");
                    good.setPolicyName("");
                    good.setTaxAmount(BigDecimal.ZERO);
                    good.setTaxRate(BigDecimal.ZERO);
                    good.setIsGift(1);
                    good.setImageUrl(giftPicture);
                    meargeGoods( good,goods);

                    Gift scmSaleOrderGift = new Gift();
                    scmSaleOrderGift.setItemId(Long.parseLong(skuId));
                    scmSaleOrderGift.setItemName(giftName);
                    scmSaleOrderGift.setQuantity(Integer.parseInt(count));
                    scmSaleOrderGifts.add(scmSaleOrderGift);
                }
            }
        }

        return scmSaleOrderGifts;
    }


    /**
     * Asks whether to keep the selection, in a dialog that cannot be cancelled. Cancel closes the
     * screen. Confirm saves the order as pending through confirmCreateOrder(0, null, CACHE_STATE),
     * which skips the distance, whitelist and signature steps but still runs the credit check.
     * When that check fails, the dialog is already gone and the screen stays open.
     */
    @SuppressLint("NewApi")
    private void finishActivity() {
        //则弹出对话框
        final Dialog dialog = new Dialog(this);
        dialog.setCancelable(false);
        @SuppressLint("InflateParams") View viewAgain = View.inflate(this, R.layout.input_dialog_carry, null);
        Objects.requireNonNull(dialog.getWindow()).setContentView(viewAgain);
        dialog.show();
        TextView tv_cancel_dialog = viewAgain.findViewById(R.id.tv_cancel_dialog);
        TextView tv_confirm_dialog = viewAgain.findViewById(R.id.tv_confirm_dialog);
        //自定义标题
        TextView tvTitle = viewAgain.findViewById(R.id.tv_title_dialog);
        tvTitle.setText(getString(R.string.again));
        tv_confirm_dialog.setText(getString(R.string.ok));
        tv_cancel_dialog.setText(getString(R.string.cancel));
        tv_cancel_dialog.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view, this);
                dialog.dismiss();
                finish();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        tv_confirm_dialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view, this);
                dialog.dismiss();
                //保存为待处理订单
                confirmCreateOrder(0,null,CACHE_STATE);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    /**
     * 捕捉返回键，已选商品时弹出确认对话框
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode, this.getClass().getName());
        // Back with items selected opens the same keep-or-leave dialog and consumes the key.
        // Otherwise the normal back handling runs.
        if(keyCode == KeyEvent.KEYCODE_BACK && (mCreateOrders!=null&&mCreateOrders.size()>1)){
            finishActivity();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 优惠/积分等回归初始设置
     */
    private void restoreInterface() {
        // Returns the screen to its state before calculation. Promotion rows (types 2 and 3) are
        // removed once a promotion result exists, the discount and points are cleared, and the
        // totals recomputed. The order panel and promotion banner are hidden and the calculate
        // group shown. With only the store row left, the remarks button is hidden and the
        // calculate button gets the inactive drawable.
        if (mPromotionBasicInfos!=null) {
            List<CreateOrder> delCreateOrderList = new ArrayList<>();
            for (CreateOrder createOrder : mCreateOrders) {
                int orderType = createOrder.getOrderType();
                if (orderType==2||orderType==3) {
                    delCreateOrderList.add(createOrder);
                }
            }
            mCreateOrders.removeAll(delCreateOrderList);
        }
        mPromotionAmount = BigDecimal.ZERO;
        mCreateOrderAdapter.notifyDataSetChanged();
        amountCalculation();
        // Clearing the points field also runs the points TextWatcher if integralAmount has added
        // one.
        etIntegralNumber.setText("");
        gp_create_order.setVisibility(View.GONE);
        llAudiencePromotion.setVisibility(View.GONE);
        gp_calculate.setVisibility(View.VISIBLE);
        clOrderMessage.setVisibility(View.GONE);
        if (mCreateOrders.size() < 2) {
            tvTitleRight.setVisibility(View.GONE);
            tvCreateCalculatePromotion.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.create_order_promotion_not, null));
        } else {
            tvTitleRight.setVisibility(View.VISIBLE);
            tvCreateCalculatePromotion.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.order_state_button_solid, null));
        }
        itemNumber();
    }

    /**
     * 只保留第一项（门店信息）
     */
    private void removeOther() {
        // Keeps only the row at index 0, so the list must not be empty.
        CreateOrder createOrder = mCreateOrders.get(0);
        mCreateOrders.clear();
        mCreateOrders.add(createOrder);
    }

    /**
     * Adds up the quantities of all item rows for the counter. With no items, the counter shows 0.
     */
    private void itemNumber() {
        int integer = 0;
        if (mCreateOrders.size() > 1) {
            for (int i = 1; i < mCreateOrders.size(); i++) {
                CreateOrder createOrder = mCreateOrders.get(i);
                OrderItem mOrderItem = (OrderItem) createOrder.getModer();
                int itemQuantity = mOrderItem.getItemQuantity();
                integer += itemQuantity;
            }
        }
        if (integer > 0) {
            tv_num.setText(String.valueOf(integer));
        } else {
            tv_num.setText("0");
        }
    }

    /**
     * Replaces the row at position with a type 3 row holding the chosen gift sku and refreshes
     * only that row. restoreInterface later drops it together with the other promotion rows.
     */
    @Override
    public void findOwnership(CartGiftSkuDetail cartGiftSkuDetail, int position) {
        CreateOrder createOrder = new CreateOrder();
        createOrder.setModer(cartGiftSkuDetail);
        createOrder.setOrderType(3);
        mCreateOrders.set(position, createOrder);
        mCreateOrderAdapter.notifyItemChanged(position);
    }
    /**
     * Item rows priced for a reopened pending order. When saved goods exist, each row whose
     * saleSkuId matches a saved skuId takes that good's saleCount, truncated to an int, as its
     * quantity. The rows are then appended after the store row and the screen is reset.
     */
    @Override
    public void createItemList(List<CreateOrder> createOrders) {
        if (mGoods!=null) {
            for (CreateOrder createOrder : createOrders) {
                OrderItem orderItem = (OrderItem) createOrder.getModer();
                long saleSkuId = orderItem.getSaleSkuId();
                for (Good good : mGoods) {
                    long skuId = good.getSkuId();
                    BigDecimal saleCount = good.getSaleCount();
                    if (saleSkuId==skuId) {
                        orderItem.setItemQuantity(saleCount.intValue());
                    }
                }
            }
        }
        mCreateOrders.addAll(createOrders);
        mCreateOrderAdapter.notifyDataSetChanged();
        restoreInterface();
    }

    /**
     * Pending car-sale path. Among the returned car warehouses, this picks the one whose
     * warehouseId equals the saved mWarehouseId; when none matches, warehouse_zero is shown and no
     * items are loaded. mWarehouseId must be numeric.
     */
    @Override
    public void getWareHouseCar(List<WarehouseCar> warehouseCars,ScmSaleOrder scmSaleOrder) {
        long storeId = 0;
        // If several car warehouses share the id, the last one wins. storeId stays 0 when none
        // matches.
        for (WarehouseCar warehouseCar : warehouseCars) {
            long warehouseId = warehouseCar.getWarehouseId();
            if (warehouseId==Long.parseLong(mWarehouseId)) {
                storeId = warehouseCar.getStoreId();
                mWareHouseModel.setWareHouseModel(warehouseCar);
                mWareHouseModel.setModelType(1);
                mClient.setWareHouseModel(mWareHouseModel);
            }
        }
        // The cast expects the model to hold a WarehouseCar, and in this method only the loop
        // above sets one.
        WarehouseCar wareHouseModel = (WarehouseCar) mWareHouseModel.getWareHouseModel();
        if (wareHouseModel == null) {
            T.showLong(this, R.string.warehouse_zero);
            return;
        }
        itemMessage(scmSaleOrder, storeId, wareHouseModel.getWarehouseId());
    }
    @Override
    public void getOrderAppDetail(ScmSaleOrder scmSaleOrder) {
        pendingMsg(scmSaleOrder);
    }

    /**
     * Shows the get-points button only when the customer has authorized it and the balance is
     * above zero.
     */
    @Override
    public void getAuthorizationResult(boolean ifTrue) {
        if (ifTrue){
            tvGetUseIntegral.setVisibility(View.VISIBLE);
            if (mIntegral==0){
                tvGetUseIntegral.setVisibility(View.GONE);
            }
        }else {
            //隐藏获取积分
            tvGetUseIntegral.setVisibility(View.GONE);
        }
    }
    @Override
    public void checkCodeResult(Boolean ifTrue) {
        if (ifTrue){
            if (getIntegralPW!=null&&getIntegralPW.isShowing()){
                getIntegralPW.dismiss();
            }
            etIntegralNumber.setEnabled(true);
            // The length limit is the digit count of the balance. With 1500 points, up to four
            // digits can be typed, and the watcher clamps anything above 1500.
            int maxLength = String.valueOf(mIntegral).length();
            InputFilter[] filters = {new InputFilter.LengthFilter(maxLength)};
            etIntegralNumber.setFilters(filters);
            tvGetUseIntegral.setVisibility(View.GONE);
            etIntegralNumber.requestFocus();
        }else {
            ToastUtils.showShort("验证码错误!");
            etIntegralNumber.setEnabled(false);
        }
    }

    @Override
    public void getWhiteListResult(List<WhiteListResponse> data,int isHasEnoughGoods,List<CreateOrderStockResponse> goodsDetails,int operateState) {
        // An empty whitelist goes straight to confirmCreateOrder. Otherwise only the first entry
        // counts. Matter "1" requires a signature, so the confirmation dialog opens SignActivity
        // under request 1001 with the order arguments attached. Any other matter shows a toast and
        // no order is created.
        if (data.size()>0) {
            //1为需要
            if ("1".equals(data.get(0).getMatter())) {
                isSignCustom = true;
                SignConfirmDialog dialog = new SignConfirmDialog(this);
                dialog.show();
                dialog.setOnClickDialogSureListener(new SignConfirmDialog.OnClickDialogSureListener() {
                    @Override
                    public void onSureClick() {
                        YMUtils.clickSign("12","31");
                        Intent intent = new Intent(CreateOrderActivity.this,SignActivity.class);
                        intent.putExtra("matter",data.get(0).getMatter());
                        intent.putExtra("status",isHasEnoughGoods);
                        intent.putExtra("operateState",operateState);
                        Bundle modelBundle = new Bundle();
                        modelBundle.putSerializable("goodsDetails", (Serializable) goodsDetails);
                        intent.putExtras(modelBundle);
                        startActivityForResult(intent,1001);
                    }
                });
            } else {
                ToastUtils.showShort("暂无此数据");
            }
        }else {
            confirmCreateOrder(isHasEnoughGoods,goodsDetails,operateState);
        }
    }

    /**
     * The lifecycle overrides below only add tracing hooks around the superclass calls.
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
