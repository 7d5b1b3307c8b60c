/*
 * Runs the product-picking screen used while building an order or an exchange order. Launch extras
 * choose the mode and may supply earlier order lines; the customer's region, store and warehouse
 * ids are read from those lines and handed to OrderItemPresenter before any query runs. Keyword
 * search, category picks, the drawer filter and paging all call getOrderItemList with the keyword,
 * category, stock and promotion fields, and results come back through orderItemList to the
 * all-items fragment. Selections live in the list returned by that fragment's getChangedOrderItem.
 * The quantity dialog, removeItem and orderItemList edit that list, and the two confirm buttons
 * return it with the original order lines through setResult.
 */
package com.zalveto.huibaizhen.features.orderitem;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.design.widget.TabLayout;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalveto.huibaizhen.MainSharedPreference;
import com.zalveto.huibaizhen.R;
import com.zalveto.huibaizhen.UIFuntionModel.AABasic.AABasicActivity;
import com.zalveto.huibaizhen.Utils.StringUtils;
import com.zalveto.huibaizhen.Utils.ym.YMUtils;
import com.zalveto.huibaizhen.features.changeorder.activity.CreateExchangeOrderActivity;
import com.zalveto.huibaizhen.features.commodity.adapter.VpAdapter;
import com.zalveto.huibaizhen.features.commodity.commodityinterface.ThirdiyItemClick;
import com.zalveto.huibaizhen.features.commodity.view.ViewPagerSlide;
import com.zalveto.huibaizhen.features.create.CreateOrderActivity;
import com.zalveto.huibaizhen.features.create.model.CreateOrder;
import com.zalveto.huibaizhen.features.create.selectstore.model.Client;
import com.zalveto.huibaizhen.features.create.selectwarehouse.model.WareHouseModel;
import com.zalveto.huibaizhen.features.create.selectwarehouse.model.Warehouse;
import com.zalveto.huibaizhen.features.create.selectwarehouse.model.WarehouseCar;
import com.zalveto.huibaizhen.features.orderitem.chooseinterface.AllOrderItemInteraction;
import com.zalveto.huibaizhen.features.orderitem.chooseinterface.ChooseProducts;
import com.zalveto.huibaizhen.features.orderitem.chooseinterface.OrderItemClickInterface;
import com.zalveto.huibaizhen.features.orderitem.dialog.ItemNumberChangeDialog;
import com.zalveto.huibaizhen.features.orderitem.dialog.PromotionPolicyDialog;
import com.zalveto.huibaizhen.features.orderitem.fragment.AllOrderItemFragment;
import com.zalveto.huibaizhen.features.orderitem.fragment.ClassificationOrderItemFragment;
import com.zalveto.huibaizhen.features.orderitem.fragment.FilterOrderItemFragment;
import com.zalveto.huibaizhen.features.orderitem.moder.ItemsListResponse;
import com.zalveto.huibaizhen.features.orderitem.moder.OrderItem;
import com.zalveto.huibaizhen.features.orderitem.moder.PromotionActivityRes;
import com.zalveto.huibaizhen.features.orderitem.moder.SaleCategoryResponse;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

//选择商品
@NBSInstrumented
public class OrderItemActivity extends AABasicActivity implements OrderItemConteact.View, ChooseProducts, AllOrderItemInteraction, ThirdiyItemClick, OrderItemClickInterface {
    @BindView(R.id.iv_click_back)
    ImageView ivClickBack;
    @BindView(R.id.et_serach)
    EditText et_serach;
    @BindView(R.id.tl_click_title)
    TabLayout tlClickTitle;
    @BindView(R.id.vp_pager)
    ViewPagerSlide vpPager;
    @BindView(R.id.iv_click_filtrate)
    ImageView ivClickFiltrate;
    @BindView(R.id.fl_item_screen)
    FrameLayout flItemScreen;
    @BindView(R.id.ll_classification)
    LinearLayout llClassification;
    @BindView(R.id.ll_classification_exchange)
    LinearLayout llClassificationExchange;
    @BindView(R.id.dl_slide_screen)
    DrawerLayout dlSlideScreen;
    /**
     * Read once from the "isExchange" extra in initData. True hides the normal classification bar
     * and shows the exchange one.
     */
    private boolean isExchange;//判断是否是换货单
    private FilterOrderItemFragment mFilterOrderItemFragment;//筛选
    private OrderItemPresenter mPresenter;
    /**
     * These ids and the store and warehouse ids below stay 0 when no earlier order bundle arrives
     * or the client lacks the data.
     */
    private long mCrmStoreId;//客户的CRMID
    private long regionSheng;//省
    private long userShi;//市
    private long xian;//县

    /**
     * Starts as an empty string but is set to null when cleared. TextUtils.isEmpty treats both the
     * same, and the back button relies on that.
     */
    private String mKeyword = "";//搜索关键字
    private String mCategoryCode = "";//分类编码
    /**
     * Filter flags keep their values across searches and paging, so each request repeats the last
     * choice made in the drawer.
     */
    private boolean mIsPromotion = false;//是否参加
    private boolean mIsStock = true;//是否有库存
    /**
     * Page size for every reload that restarts at offset 0; paging passes its own size instead.
     */
    private int mLimit = 10;

    /**
     * Lines of the order being built, passed in under "SELECT_ITEM". It stays null when the screen
     * opens without them, and orderItemList checks for that.
     */
    private List<CreateOrder> mOrderList;
    private AllOrderItemFragment mAllOrderItemFragment;
    private ClassificationOrderItemFragment mClassificationOrderItemFragment;
    private long mStoreId;
    private long mWarehouseId;

    public NBSTraceUnit _nbs_trace;

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Each lifecycle override wraps its super call in the tracing agent's begin and end calls
        // so the agent can time that step.
        NBSTraceEngine.startTracing(this.getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_products);
        ButterKnife.bind(this);
        // Must follow ButterKnife.bind, because initData uses the bound views.
        initData();

        // Reports a page-open event using this screen's code "13", which the click events below
        // also use.
        YMUtils.openPage("13", "");

        NBSAppInstrumentation.activityCreateEndIns();

    }

    private void initData() {
        //获取是否是换货单的标识
        isExchange = getIntent().getBooleanExtra("isExchange", false);

        // In exchange mode the regular classification bar is swapped for the exchange bar.
        if (isExchange) {//换货单
            llClassification.setVisibility(View.GONE);
            llClassificationExchange.setVisibility(View.VISIBLE);
        }

        List<String> mTitleList = new ArrayList<>();
        mTitleList.add(getString(R.string.all));
        mTitleList.add(getString(R.string.classify));

        // setupWithViewPager below rebuilds the tabs from the pager adapter, so these two tabs are
        // replaced at that point.
        tlClickTitle.addTab(tlClickTitle.newTab().setText(getString(R.string.all)));
        tlClickTitle.addTab(tlClickTitle.newTab().setText(getString(R.string.classify)));


        et_serach.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled and consumed by returning true.
                // Other actions return false and get default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String s = et_serach.getText().toString();
                    // A search clears the category filter, so keyword and category never narrow
                    // the list together from this path.
                    mCategoryCode = null;
                    // Empty text means "show everything": the keyword becomes null and the tabs
                    // come back. Otherwise the tabs hide while keyword results are shown. Both
                    // cases reload from offset 0.
                    if (TextUtils.isEmpty(s)) {
                        mKeyword = null;
                        tlClickTitle.setVisibility(View.VISIBLE);
                        mPresenter.getOrderItemList(mKeyword, mCategoryCode, mIsStock, mIsPromotion, 0, mLimit);
                    } else {
                        mKeyword = s;
                        tlClickTitle.setVisibility(View.GONE);
                        mPresenter.getOrderItemList(mKeyword, mCategoryCode, mIsStock, mIsPromotion, 0, mLimit);
                    }
                    return true;
                }
                return false;
            }
        });//监视键盘的搜索键


        List<Fragment> fragments = new ArrayList<>();
        mAllOrderItemFragment = new AllOrderItemFragment();
        mClassificationOrderItemFragment = new ClassificationOrderItemFragment();
        fragments.add(mAllOrderItemFragment);
        fragments.add(mClassificationOrderItemFragment);

        // Page 0 is the all-items fragment and page 1 is the classification fragment, in the same
        // order as the titles.
        VpAdapter vpAdapter = new VpAdapter(getSupportFragmentManager(), fragments, mTitleList);
        vpPager.setAdapter(vpAdapter);
        vpPager.setSlide(true);

        tlClickTitle.setupWithViewPager(vpPager);//进行tablayout和viewpager的绑定
        tlClickTitle.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Position 1 is the classification tab; selecting it reports an extra page event.
                if (tab.getPosition() == 1) {
                    YMUtils.openPage("13", "20");
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });//监听tablayout的切换事件

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        mFilterOrderItemFragment = new FilterOrderItemFragment();
        // replace rather than add, so the drawer container holds a single filter fragment, tagged
        // by its class name.
        fragmentTransaction.replace(R.id.fl_item_screen, mFilterOrderItemFragment, FilterOrderItemFragment.class.getSimpleName());
        fragmentTransaction.commit();

        // Must run before the presenter is built, because it fills the region, store and warehouse
        // ids passed to initData.
        itemWarehouseMessage();

        MainSharedPreference.getInstance(this);
        // The presenter is created last. The search listener above only reads mPresenter when the
        // user searches, which happens after onCreate has finished.
        mPresenter = new OrderItemPresenter(this);
        mPresenter.initData(regionSheng, userShi, xian, mStoreId, mCrmStoreId, mWarehouseId);


    }

    /**
     * Loads the first page with the current keyword, category and filter flags.
     */
    public void getAllData() {
        mPresenter.getOrderItemList(mKeyword, mCategoryCode, mIsStock, mIsPromotion, 0, mLimit);
    }

    public void getClassData() {//获取分类数据

        // Passes the category version saved by getItemCategoryVersion, so the presenter receives
        // the version from the previous response.
        String version = MainSharedPreference.getInstance(this).getVersion();
        mPresenter.getItemCategory(version);
    }

    /**
     * Reads context from the earlier order lines, if any were passed in. It expects the first
     * line's model to be a Client that carries the CRM store id, the region ids and the chosen
     * warehouse.
     */
    private void itemWarehouseMessage() {

        Bundle bundleExtra = getIntent().getBundleExtra("SELECT_ITEM");
        if (bundleExtra != null) {//记录跳转到选择商品界面之前，是否填写过订单页面信息，如果填写过会传递到这个界面接收方便数据进行交互，反之没填写过也不会影响这个页面的正常进入
            mOrderList = (List<CreateOrder>) bundleExtra.get("SELECT_ITEM");
            CreateOrder createOrder = mOrderList.get(0);
            Client client = (Client) createOrder.getModer();
            mCrmStoreId = client.getCrmStoreId();
            // Region ids are parsed only when all three are present. Otherwise all three stay at
            // 0.
            if (StringUtils.isNotBlank(client.getProvinceId()) && StringUtils.isNotBlank(client.getCityId()) && StringUtils.isNotBlank(client.getAreaId())) {
                regionSheng = Long.parseLong(client.getProvinceId());
                userShi = Long.parseLong(client.getCityId());
                xian = Long.parseLong(client.getAreaId());
            }

            WareHouseModel warehouse = client.getWareHouseModel();
            if (warehouse != null) {
                int modelType = warehouse.getModelType();
                // Type 0 holds a Warehouse, whose own id is the warehouse id. Any other type holds
                // a WarehouseCar, whose warehouse id comes from getWarehouseId.
                if (modelType == 0) {
                    Warehouse wareHouseModel = (Warehouse) warehouse.getWareHouseModel();
                    mStoreId = wareHouseModel.getStoreId();
                    mWarehouseId = wareHouseModel.getId();
                } else {
                    WarehouseCar wareHouseModel = (WarehouseCar) warehouse.getWareHouseModel();
                    mStoreId = wareHouseModel.getStoreId();
                    mWarehouseId = wareHouseModel.getWarehouseId();
                }
            }
            // Adds up the quantities of lines with order type 1, the goods lines per the inline
            // comment. For example, lines of 2 and 3 give 5.
            int itemQuantity = 0;
            for (CreateOrder createOrder1 : mOrderList) {
                int orderType = createOrder1.getOrderType();//订单项的类型：商品还是活动
                if (orderType == 1) {
                    OrderItem orderItem = (OrderItem) createOrder1.getModer();
                    int quantity = orderItem.getItemQuantity();
                    itemQuantity += quantity;
                }
            }
        }

    }

    @OnClick({R.id.iv_click_back, R.id.tv_create_order, R.id.iv_click_filtrate, R.id.tv_confirm, R.id.tv_cancel, R.id.tv_cancel_order})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel_order://取消换货单创建
                YMUtils.clickCancle("13", "32");
                finish();
                break;
            case R.id.iv_click_back:
                // Back works in two steps. While a keyword or category narrows the list, the first
                // press clears both, shows the tabs again and reloads page 0. Only an unfiltered
                // list closes the screen.
                if (TextUtils.isEmpty(mKeyword) && TextUtils.isEmpty(mCategoryCode)) {
                    finish();
                } else {
                    mKeyword = null;
                    mCategoryCode = null;
                    tlClickTitle.setVisibility(View.VISIBLE);
                    mPresenter.getOrderItemList(mKeyword, mCategoryCode, mIsStock, mIsPromotion, 0, mLimit);

                }
                break;
            case R.id.iv_click_filtrate:
                dlSlideScreen.openDrawer(Gravity.END);
                // Pushes the current flags into the drawer so its controls show the filter that is
                // actually in effect.
                mFilterOrderItemFragment.setDefaultState(mIsPromotion, mIsStock);
                break;

            case R.id.tv_confirm:
                // Exchange confirm returns the current selections without logging them.
                List<OrderItem> exchangedOrderItem = mAllOrderItemFragment.getChangedOrderItem();
                Intent intentExchange = new Intent(this, CreateExchangeOrderActivity.class);
                Bundle bundleExchange = new Bundle();
                bundleExchange.putSerializable("SELECT_ITEM", (Serializable) exchangedOrderItem);
                bundleExchange.putSerializable("SELECT_ORDER", (Serializable) mOrderList);
                // The same bundle is stored under both extra keys, so the caller can read the
                // selections and the original lines from either one.
                intentExchange.putExtra("SELECT_ITEM", bundleExchange);
                intentExchange.putExtra("SELECT_ORDER", bundleExchange);
                // setResult hands this intent back to the activity that started this screen.
                // mOrderList may be null if none was passed in.
                setResult(RESULT_OK, intentExchange);
                finish();
                break;
            case R.id.tv_cancel:
                finish();
                break;
            case R.id.tv_create_order:
                // Hides the soft keyboard first if any view has focus.
                View localView = this.getCurrentFocus();
                if (localView != null) {
                    InputMethodManager imm = (InputMethodManager) getSystemService
                            (AppCompatActivity.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                            InputMethodManager.HIDE_NOT_ALWAYS);
                }

                List<OrderItem> changedOrderItem = mAllOrderItemFragment.getChangedOrderItem();


                // Builds an analytics payload with one object per selected item: id, name, price
                // and quantity.
                JSONArray jsonArray = new JSONArray();
                for (OrderItem orderItem : changedOrderItem) {
                    JSONObject jsonObject = new JSONObject();
                    try {
                        jsonObject.put("itemId", orderItem.getGoodId());
                        jsonObject.put("itemName", orderItem.getItemName());
                        if (orderItem.getSaleSkuPriceSheet() != null) {
                            jsonObject.put("itemPrice", orderItem.getSaleSkuPriceSheet().getPrice());
                        } else {
                            // Items without a price sheet send a text placeholder instead of a
                            // number. A JSONException skips the remaining fields, but the partly
                            // filled object is still added.
                            jsonObject.put("itemPrice", "暂无价格");
                        }

                        jsonObject.put("itemNumber", orderItem.getItemQuantity());

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    jsonArray.put(jsonObject);
                }
                YMUtils.clickConfirmEve("13", "34", jsonArray.toString());



                // The result intent has the same layout as the exchange branch: both keys point to
                // one bundle holding the selections and the original order lines.
                Intent intent = new Intent(this, CreateOrderActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("SELECT_ITEM", (Serializable) changedOrderItem);
                bundle.putSerializable("SELECT_ORDER", (Serializable) mOrderList);
                intent.putExtra("SELECT_ITEM", bundle);
                intent.putExtra("SELECT_ORDER", bundle);
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }

    /**
     * Receives a page of items. Before display, each fetched item whose saleSkuId matches a goods
     * line in the existing order takes that line's quantity. For example, an order line for sku
     * 501 with quantity 3 makes fetched sku 501 show 3.
     */
    @Override
    public void orderItemList(ItemsListResponse itemsListResponse, int offset) {
        List<OrderItem> items = itemsListResponse.getItems();

        if (mOrderList != null && items != null && items.size() != 0) {
            for (int i = 0; i < mOrderList.size(); i++) {
                CreateOrder createOrder = mOrderList.get(i);
                int orderType = createOrder.getOrderType();
                if (orderType == 1) {
                    OrderItem orderItem = (OrderItem) createOrder.getModer();
                    int itemQuantity = orderItem.getItemQuantity();
                    long orderSaleSkuId = orderItem.getSaleSkuId();

                    for (OrderItem orderItem2 : items) {
                        long itemSaleSkuId = orderItem2.getSaleSkuId();
                        if (orderSaleSkuId == itemSaleSkuId) {
                            orderItem2.setItemQuantity(itemQuantity);
                        }
                    }
                }
            }
        }

        // The fragment gets the items only after the quantities are copied, so it displays the
        // prefilled counts.
        mAllOrderItemFragment.itemList(itemsListResponse, offset);

        // Without earlier order lines there is nothing to merge into the selections.
        if (mOrderList == null) {
            return;
        }

        // Adds each earlier goods line to the fragment's selection list unless an entry with the
        // same saleSkuId is already there. Because of this check, repeated pages do not add the
        // same line twice.
        for (CreateOrder createOrder : mOrderList) {
            int orderType = createOrder.getOrderType();
            if (orderType == 1) {
                List<OrderItem> changedOrderItem = mAllOrderItemFragment.getChangedOrderItem();
                OrderItem orderItem = (OrderItem) createOrder.getModer();
                boolean isAdd = true;
                for (OrderItem item : changedOrderItem) {
                    long saleSkuId = orderItem.getSaleSkuId();
                    long saleSkuId1 = item.getSaleSkuId();
                    if (saleSkuId == saleSkuId1) {
                        isAdd = false;
                    }

                }
                if (isAdd) {
                    changedOrderItem.add(orderItem);
                }
            }
        }


    }

    /**
     * Forwards the two category levels only when both are present. A null for either level leaves
     * the classification page unchanged.
     */
    @Override
    public void itemCategory(List<SaleCategoryResponse> firstSaleCategoryResponse, List<SaleCategoryResponse> secondSaleCategoryResponse) {

        if (firstSaleCategoryResponse != null && secondSaleCategoryResponse != null) {
            mClassificationOrderItemFragment.firstAndSecondClassifyList(firstSaleCategoryResponse, secondSaleCategoryResponse);
        }
    }

    /**
     * Saves the version so that the next getClassData call sends it back.
     */
    @Override
    public void getItemCategoryVersion(String version) {
        MainSharedPreference.getInstance(this).setVersion(version);
    }

    @SuppressLint("RtlHardcoded")
    @Override
    public void filterCondition(boolean isPromotion, boolean isStock) {//点击筛选按钮之后处理筛选条件请求数据
        mIsPromotion = isPromotion;
        mIsStock = isStock;
        dlSlideScreen.closeDrawer(Gravity.RIGHT);
        mPresenter.getOrderItemList(mKeyword, mCategoryCode, mIsStock, mIsPromotion, 0, mLimit);
    }

    /**
     * Next-page request from the list. It keeps the current keyword, category and flags and uses
     * the caller's offset and page size.
     */
    @Override
    public void paging(int offset, int pageSize) {
        mPresenter.getOrderItemList(mKeyword, mCategoryCode, mIsStock, mIsPromotion, offset, pageSize);
    }

    @Override
    public void promotionDialog(OrderItem orderItem) {//点击获取促销政策所显示的Dialog
        if (orderItem.getPromotionActivityResList() != null) {
            List<PromotionActivityRes> list = orderItem.getPromotionActivityResList();
            PromotionPolicyDialog dialog = PromotionPolicyDialog.newInstance(list);
            dialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.Dialog_FullScreen);
            dialog.show(getSupportFragmentManager(), "edit");
        }

    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @Override
    public void dialogClickListener(OrderItem orderItem) {//编辑商品数量的弹框

        ItemNumberChangeDialog dialog = ItemNumberChangeDialog.newInstance(orderItem);
        dialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.Dialog_FullScreen);
        dialog.show(getSupportFragmentManager(), "edit");
        dialog.setOrdersItemClicked(new ItemNumberChangeDialog.OrdersItemClicked() {
            @Override
            public void ordersItemNumber(OrderItem orderItem) {
                long goodId = orderItem.getSaleSkuId();
                int itemQuantity = orderItem.getItemQuantity();
                List<OrderItem> changedOrderItem = mAllOrderItemFragment.getChangedOrderItem();
                boolean isPresence = true;
                for (OrderItem item : changedOrderItem) {
                    long goodId1 = item.getSaleSkuId();
                    if (goodId == goodId1) {
                        isPresence = false;
                        item.setItemQuantity(itemQuantity);
                    }
                }

                if (isPresence) {
                    changedOrderItem.add(orderItem);
                }

                // The list is refreshed after the selection change so the visible counts match.
                mAllOrderItemFragment.dataSetChanged();

                itemNumberChange();
            }
        });

    }

    @Override
    public void itemNumberChange() {//点击订单栏数量对号所触发的事件
    }

    @Override
    public void removeItem(OrderItem orderItem) {
        long goodId = orderItem.getGoodId();
        List<OrderItem> changedOrderItem = mAllOrderItemFragment.getChangedOrderItem();
        if (changedOrderItem != null && changedOrderItem.size() > 0) {
            for (int i = 0; i < changedOrderItem.size(); i++) {
                OrderItem orderItem1 = changedOrderItem.get(i);
                long goodId1 = orderItem1.getGoodId();
                if (goodId == goodId1) {
                    changedOrderItem.remove(i);
                }
            }

        }
    }

    @Override
    public void searchKeyWord(String keyWord) {

        mCategoryCode = keyWord;
        vpPager.setCurrentItem(0);
        mKeyword = null;
        // Clearing the text with setText does not fire the editor action listener, so no second
        // search is triggered.
        et_serach.setText("");//因为是出来全部的商品列表，所以关键字要归为空
        tlClickTitle.setVisibility(View.GONE);//隐藏tablayout
        mPresenter.getOrderItemList(mKeyword, keyWord, mIsStock, mIsPromotion, 0, mLimit);
    }

    /**
     * Total quantity across all selections. For example, quantities 2 and 5 give 7. A null or
     * empty list returns 0.
     */
    private int itemNumber() {
        int number = 0;
        List<OrderItem> changedOrderItem = mAllOrderItemFragment.getChangedOrderItem();

        if (changedOrderItem != null && changedOrderItem.size() != 0) {

            for (OrderItem orderItem : changedOrderItem) {
                int itemQuantity = orderItem.getItemQuantity();
                number += itemQuantity;
            }
            return number;
        }

        return 0;
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Reports the key press to the tracing agent, then keeps the default key handling.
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
        // Start and stop notify the agent's application-state monitor, so it can tell when the app
        // moves between foreground and background.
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
