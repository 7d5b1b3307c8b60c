/*
 * Product picker screen that lets the user choose goods and quantities, then either starts a stock
 * transfer or returns the choice to its caller. initData reads the mode (type), the warehouse,
 * region ids and any preselected items from the intent, then initView. initView puts
 * AllProductsFragment in a ViewPagerSlide and FilterCommodityFragment in a drawer and requests the
 * first page. stockFlag, promotionFlag, limit, keyWord and searchType are shared by listing,
 * search, paging and the filter, so each reload reuses the current filter and page size. Selected
 * items live in storeItemList, refreshed through deduplication before any reload or exit, and
 * itemNumber keeps a running quantity total.
 */
package com.zalveto.huibaizhen.features.chooseproducts;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalveto.huibaizhen.R;
import com.zalveto.huibaizhen.UIFuntionModel.AABasic.AABasicActivity;
import com.zalveto.huibaizhen.Utils.ActivityControlUtils;
import com.zalveto.huibaizhen.Utils.StringUtils;
import com.zalveto.huibaizhen.features.chooseproducts.chooseinterface.AllChooseInteraction;
import com.zalveto.huibaizhen.features.chooseproducts.chooseinterface.ChooseProducts;
import com.zalveto.huibaizhen.features.chooseproducts.chooseinterface.LoadInventory;
import com.zalveto.huibaizhen.features.chooseproducts.chooseinterface.NumberOfOperations;
import com.zalveto.huibaizhen.features.chooseproducts.fragment.AllProductsFragment;
import com.zalveto.huibaizhen.features.chooseproducts.fragment.FilterCommodityFragment;
import com.zalveto.huibaizhen.features.commodity.adapter.ShowPromotionAdapter;
import com.zalveto.huibaizhen.features.commodity.adapter.VpAdapter;
import com.zalveto.huibaizhen.features.commodity.view.ViewPagerSlide;
import com.zalveto.huibaizhen.features.transfer.create.CreateStockTransferActivity;
import com.zalveto.huibaizhen.features.transfer.create.CreateTransferSelectActivity;
import com.zalveto.huibaizhen.logutil.T;
import com.zalveto.huibaizhen.model.reconsitution.GoodsPromotions;
import com.zalveto.huibaizhen.model.reconsitution.Item;
import com.zalveto.huibaizhen.model.transfer.InventoryInfo;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Description: 选择商品页面
 */
@NBSInstrumented
public class ChooseProductsActivity extends AABasicActivity implements ChooseProductsContract.View, ChooseProducts,
                AllChooseInteraction, NumberOfOperations, LoadInventory {
    public NBSTraceUnit _nbs_trace;
    @BindView(R.id.iv_click_filtrate)
    ImageView ivClickFiltrate;
    @BindView(R.id.vp_pager)
    ViewPagerSlide vpPager;
    @BindView(R.id.iv_click_back)
    ImageView ivClickBack;
    @BindView(R.id.et_serach)
    EditText et_serach;
    @BindView(R.id.fl_item_screen)
    FrameLayout flItemScreen;
    @BindView(R.id.dl_slide_screen)
    DrawerLayout dlSlideScreen;
    private ChooseProductsPresenter presenter;
    private FilterCommodityFragment screenFragment;
    /**
     * Stock filter passed to every list and search request; starts true and is replaced by
     * filterCondition.
     */
    private boolean stockFlag = true;
    /**
     * Promotion filter passed alongside stockFlag; starts false.
     */
    private boolean promotionFlag = false;
    private AllProductsFragment allProductsFragment;
    /**
     * Page size for requests; paging overwrites it with the size the fragment asks for.
     */
    private int limit = 10;
    private String warehouseId;
    private String warehouseName;
    /**
     * 省
     */
    private String provinceId;
    /**
     * 市
     */
    private String cityId;
    /**
     * 区
     */
    private String countyId;
    /**
     * 搜索关键字
     */
    private String keyWord;
    /**
     * 数量
     */
    private int itemNumber = 0;

    /**
     * Items chosen so far; seeded from the product_information extra and handed to the fragment
     * and to the next screen or caller.
     */
    private List<Item> storeItemList;
    /**
     * 目的仓库
     */
    private String destinetionName;
    private String destinetionId;
    private String date;
    /**
     * 0 while showing the normal list and 1 while showing search results; returnButton and paging
     * branch on it.
     */
    private int searchType;
    /**
     * 100 selects the transfer flow with source and destination extras; any other value, including
     * -1 when the extra is missing, selects the warehouse-only flow.
     */
    int type;

    @Override
    @RequiresApi(api = Build.VERSION_CODES.M)
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(this.getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods_choose_products);
        // Views must be bound before initData, because initView attaches a listener to et_serach
        // and uses the pager and drawer container.
        ButterKnife.bind(this);
        initData();
         NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * Runs from initData after the presenter and warehouse and region ids are set, because it
     * passes them to presenter.initData before loading page 0.
     */
    private void initView() {

        et_serach.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard search action starts a search; other editor actions return
                // false so default handling applies.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {//搜索键
                    searchOperating();
                    return true;
                }
                return false;
            }
        });
        List<Fragment> fragments = new ArrayList<>();
        allProductsFragment = new AllProductsFragment();
        fragments.add(allProductsFragment);
        VpAdapter vpAdapter = new VpAdapter(getSupportFragmentManager(), fragments);
        vpPager.setAdapter(vpAdapter);
        vpPager.setSlide(true);

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        screenFragment = new FilterCommodityFragment();
        // replace rather than add leaves a single filter fragment in the drawer container, found
        // later by its simple class name.
        fragmentTransaction.replace(R.id.fl_item_screen, screenFragment, FilterCommodityFragment.class.getSimpleName());
        fragmentTransaction.commit();
        presenter.initData(provinceId, cityId, countyId, warehouseId);
        presenter.getProductList(stockFlag, promotionFlag, 0, limit);

    }

    /**
     * Must run before initView: it creates the presenter and reads the ids that initView sends to
     * it.
     */
    @RequiresApi(api =  Build.VERSION_CODES.M)
    private void initData() {
        presenter = new ChooseProductsPresenter(this);
        Intent intent = getIntent();
        type = intent.getIntExtra("type",-1);
        if (type == 100){
            warehouseId = intent.getStringExtra("source_id");//调出仓库Id
            warehouseName = intent.getStringExtra("source_name");//调出仓库名称
            destinetionName = intent.getStringExtra("destinetion_name");//调入仓库名称
            destinetionId = intent.getStringExtra("destinetion_id");//调入仓库Id
            date = intent.getStringExtra("date");
        }else {
            warehouseId = intent.getStringExtra("WAREHOUSESOURCE");
        }
        provinceId = intent.getStringExtra("province");
        cityId = intent.getStringExtra("city");
        countyId = intent.getStringExtra("area");
        itemNumber = 0;
        // The extra is cast without checking its element type. For example, two preselected items
        // with quantities 2 and 3 make itemNumber 5.
        storeItemList = (List<Item>) intent.getSerializableExtra("product_information");
        if (storeItemList != null) {
            for (Item item : storeItemList) {
                itemNumber += item.getSelectedQuantity();
            }
        }
        // Passing false replaces the total instead of adding to it, so the count always restarts
        // from the preselected items.
        setItemNumber(itemNumber, false);

        initView();
    }

    @SuppressLint("RtlHardcoded")
    @OnClick({R.id.tv_cancel_order, R.id.tv_create_order, R.id.iv_click_filtrate, R.id.iv_click_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel_order:
                finish();
                break;
            case R.id.tv_create_order:
                // Any open soft keyboard is hidden before leaving the screen.
                View view1 = getCurrentFocus();
                if (view1 != null) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }
                toCreateStockTransfer();
                break;
            case R.id.iv_click_filtrate:
                dlSlideScreen.openDrawer(Gravity.RIGHT);
                // Syncs the drawer's controls with the current flags; note the argument order is
                // promotion first, then stock.
                screenFragment.setDefaultState(promotionFlag,stockFlag);
                break;
            case R.id.iv_click_back:
                returnButton();
                break;
            default:
                break;
        }
    }

    /**
     * In search mode, back returns to page 0 of the normal list with the current filters instead
     * of closing the screen.
     */
    private void returnButton() {
        if (searchType == 0) {
            finish();
        } else {
            vpPager.setCurrentItem(0);
            presenter.getProductList(stockFlag, promotionFlag, 0, limit);
            searchType = 0;
        }
    }

    //搜索查询
    private void searchOperating() {
        // An empty keyword only shows a toast; searchType and the list stay unchanged.
        keyWord = et_serach.getText().toString();
        if (TextUtils.isEmpty(keyWord)) {
            showToast("请输入有效信息");
        } else {
            searchType = 1;
            //防止搜索时存储容器为null
            if (storeItemList == null){
                storeItemList = new ArrayList<>();
            }
            // The current selection is collected before the results are replaced, so chosen items
            // are not lost by the new search.
            deduplication();
            presenter.search(keyWord, stockFlag, promotionFlag, 0, limit);
        }
    }

    /*商品的跳转*/
    private void toCreateStockTransfer() {
        deduplication();
        if(type == 100){
            Intent intent = new Intent(this, CreateStockTransferActivity.class);
            intent.putExtra("source_id", warehouseId);//调出仓库Id
            intent.putExtra("source_name",warehouseName);//调出仓库名称
            intent.putExtra("destinetion_name",destinetionName);//调入仓库名称
            intent.putExtra("destinetion_id",destinetionId);//调入仓库Id
            intent.putExtra("product_information", (Serializable) storeItemList);
            intent.putExtra("type",type);
            intent.putExtra("date",date);
            // Finishes the first CreateTransferSelectActivity found in the tracked activity list
            // before starting the transfer screen.
            for (Activity activity:ActivityControlUtils.activities){
                if (activity instanceof CreateTransferSelectActivity){
                    activity.finish();
                    break;
                }
            }
            startActivity(intent);
            finish();
        }else {
            // In the non-transfer flow, the selection is returned with RESULT_OK to the activity
            // that started this screen.
            Intent intent = new Intent();
            intent.putExtra("product_information", (Serializable) storeItemList);
            intent.setClass(this, CreateStockTransferActivity.class);
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
    }

    /**
     * @para all第一个界面获取选择的商品
     */
    private void deduplication() {
        if (storeItemList == null) {
            storeItemList = new ArrayList<>();
        }
        allProductsFragment.getItems(storeItemList);
    }

    /**
     * @para 商品列表
     */
    @Override
    public void productMessage(List<Item> items, int size, boolean isOffset) {
        // An empty or missing selection is not passed on, so the fragment only receives a
        // selection that has items in it.
        if (storeItemList != null && storeItemList.size() != 0) {
            allProductsFragment.setStoreItemList(storeItemList);
        }
        allProductsFragment.itemList(items, size, isOffset);
    }

    /**
     * 搜索时从服务端获取的数据
     */
    @Override
    public void searchingProduct(int searchType, boolean isOffset, List<Item> items, int size) {
        // Search results always go to the first page of the pager, which holds the only fragment.
        vpPager.setCurrentItem(0);
        allProductsFragment.searchItemList(searchType, items, size, isOffset);
    }

    @Override
    public void showToast(String msg) {
        T.showShort(this, msg);
    }

    /**
     * @param promotionsList 加载促销信息
     */
    @Override
    public void getItemPromotions(List<GoodsPromotions> promotionsList) {
        // Bottom sheet style dialog: shown first, then its window is bottom-anchored, full width,
        // wrap height and dimmed at 0.3.
        final android.app.AlertDialog dialog = new android.app.AlertDialog.Builder(mContext, R.style.AppTheme).create();
        View inflate = View.inflate(mContext, R.layout.dialog_show_promotion, null);
        Window window = dialog.getWindow();
        if (window != null) {
            dialog.show();
            window.setGravity(Gravity.BOTTOM);
            window.getDecorView().setPadding(0, 0, 0, 0);
            window.setContentView(inflate);
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
            attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
            attributes.dimAmount = 0.3f;
            attributes.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
            window.setAttributes(attributes);
        }
        TextView titlePromotion = inflate.findViewById(R.id.tv_title_promotion);
        Button clickClose = inflate.findViewById(R.id.bt_click_close);
        RecyclerView showPromotion = inflate.findViewById(R.id.rv_show_promotion);
        showPromotion.setLayoutManager(new LinearLayoutManager(mContext));
        ShowPromotionAdapter promotionAdapter = new ShowPromotionAdapter(mContext, promotionsList);
        showPromotion.setAdapter(promotionAdapter);
        String txtSelectOk = getResources().getString(R.string.promotion_message);
        // The title is formatted with the number of promotions, e.g. three entries fill the
        // string's placeholder with 3.
        String txtSelectOk1 = String.format(txtSelectOk, promotionsList.size());
        titlePromotion.setText(txtSelectOk1);
        clickClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                dialog.dismiss();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    @Override
    public void changeView(int type) {
        List<Item> items = new ArrayList<>();
        allProductsFragment.showView(items, false);
    }

    @Override
    public void filterCondition(boolean type, boolean checked) {
        promotionFlag = type;
        stockFlag = checked;
        dlSlideScreen.closeDrawer(Gravity.RIGHT);
        deduplication();
        presenter.  getProductList(stockFlag, promotionFlag, 0, limit);
    }

    @Override
    public void paging(int page, int pageSize, int... searchType) {
        limit = pageSize;
        if (searchType.length != 0) {
            if (searchType[0] == 0) {
                presenter.getProductList(stockFlag, promotionFlag, page, pageSize);
            } else if (searchType[0] == 1) {
                presenter.search(keyWord, stockFlag, promotionFlag, page, pageSize);
            }
        }
        this.searchType = searchType[0];
    }

    /**
     * @param items 根据商品去加载批次库存
     */
    @Override
    public void loadInventory(Item items) {
        // Load state is 1 while the batch request is pending; getBatchInventoryResult resets it to
        // 0 and marks the item as loaded.
        items.setInventtoryLoadState(1);
        presenter.getBatchInventory(items);
    }

    @Override
    public void getBatchInventoryResult(Item item, List<InventoryInfo> result) {
        // Setting the loaded flag before the fragment renders the batches lets the item's state
        // show they are already fetched.
        item.setInventtoryIsHasLoad(true);
        item.setInventtoryLoadState(0);
        allProductsFragment.batchList(item, result);
    }

    /**
     * @param promotionsList 点击促销图标显示促销信息
     */
    @Override
    public void promotionDialog(List<GoodsPromotions> promotionsList) {
        getItemPromotions(promotionsList);
    }

    @Override
    public void increase() {
        itemNumber++;
        setItemNumber(itemNumber,false);
    }

    @Override
    public void cutBack() {
        itemNumber--;
        setItemNumber(itemNumber,false);
    }

    /**
     * @param stockDetail 点击数量进行改变数量
     */

    @Override
    @SuppressLint("NewApi")
    public void dialogClickListener(InventoryInfo stockDetail) {
        // Non-cancelable dialog for typing a quantity; its hint shows the batch's available count.
        Dialog dialog = new Dialog(this);
        dialog.setCancelable(false);
        @SuppressLint("InflateParams") View inflate = View.inflate(this, R.layout.input_dialog_number, null);
        Objects.requireNonNull(dialog.getWindow()).setContentView(inflate);
        dialog.show();
        EditText evMsg = inflate.findViewById(R.id.ed_message_dialog);
        TextView tvCancel = inflate.findViewById(R.id.tv_cancel_dialog);
        TextView tvConfirm = inflate.findViewById(R.id.tv_confirm_dialog);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view, this);
                dialog.dismiss();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        int quantity = stockDetail.getAvailableCount();
        String txtSelectOk = getResources().getString(R.string.available_number);
        String txtSelectOk1 = String.format(txtSelectOk, quantity);
        evMsg.setHint(txtSelectOk1);
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view, this);
                String string = evMsg.getText().toString();
                // The dialog closes before parsing. Non-numeric text, or a number outside int
                // range, is skipped like empty input.
                dialog.dismiss();
                if (!TextUtils.isEmpty(string) && StringUtils.isInteger(string)) {
                    int integer = Integer.valueOf(string);
                    int selectedQuantity = stockDetail.getSelectedQuantity();
                    // Input above the available count is clamped with a toast. For example, with
                    // 10 available and 3 selected, entering 15 sets 10 and adds 7 to itemNumber,
                    // while entering 4 adds 1.
                    if (integer <= quantity) {
                        stockDetail.setSelectedQuantity(integer);
                        setItemNumber(integer - selectedQuantity, true);
                    } else {
                        stockDetail.setSelectedQuantity(quantity);
                        setItemNumber(quantity - selectedQuantity, true);
                        T.showShort(ChooseProductsActivity.this,getString(R.string.more_than_available));
                    }
                }
                // The fragment is refreshed even when the input was skipped, so the list redraws
                // after every confirm.
                allProductsFragment.dataSetChanged();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    /**
     * @para remode选择数量操作移除所选商品信息
     */
    @Override
    public void remodeItem(InventoryInfo stockDetail) {
        // Matches by a string built from goods number, batch number and id, compared with the
        // item's goods id, lot number and unique id joined the same way.
        String stockOnly = stockDetail.getGoodsNo() + stockDetail.getBatchNo()+ stockDetail.getId();
        if (storeItemList != null && storeItemList.size() > 0) {
            for (int i = 0; i < storeItemList.size(); i++) {
                Item item = storeItemList.get(i);
                String itemOnly = item.getGoodsId() + item.getLotNumber()+item.getGoodOnlyid();
                if (StringUtils.isSame(itemOnly, stockOnly)) {
                    storeItemList.remove(i);
                }
            }
        }
    }

    @Override
    public void setItemNumber(int number, boolean isAdd) {
        if (isAdd) {
            itemNumber = itemNumber + number;
        } else {
            itemNumber = number;
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Reports the key press to the tracing agent before the normal key handling.
        NBSActionInstrumentation.onKeyDownAction(keyCode, this.getClass().getName());
        return super.onKeyDown(keyCode, event);

    }

    /**
     * The lifecycle overrides below only wrap the super calls with the tracing agent's begin and
     * end hooks.
     */
    protected void onRestart() {
         NBSAppInstrumentation.activityRestartBeginIns(this.getClass().getName());
        super.onRestart();
	    NBSAppInstrumentation.activityRestartEndIns();
    }

    protected void onResume() {
	    NBSAppInstrumentation.activityResumeBeginIns(this.getClass().getName());
        super.onResume();
	    NBSAppInstrumentation.activityResumeEndIns();
    }

    protected void onStart() {
	    NBSApplicationStateMonitor.getInstance().activityStarted(this.getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    protected void onStop() {
	    NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());
        super.onStop();
    }

}
