/*
 * Lets the user pick one commodity and hands it back to the calling activity through
 * setResult(RESULT_OK) with an "item_model" extra, then finishes. The switch picks one of two
 * modes. When it is on, the presenter loads pages of products, either all of them or those
 * matching the keyword, into the RecyclerView, and reaching the bottom asks for the next page.
 * When it is off, the user drills through categories stored in the local database: itemTypeList
 * holds the chosen path, the tab bar mirrors it, and loaded goods go to the presenter for
 * promotion rules whose callback fills in their promotion names. The handlers and the presenter
 * callbacks share itemArrayList, itemTypeList, pItem and offSet.
 */
package com.zalveto.huibaizhen.UIFuntionModel.HBZSelectCommodity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.zalveto.huibaizhen.MainApplication;
import com.zalveto.huibaizhen.MainSharedPreference;
import com.zalveto.huibaizhen.R;
import com.zalveto.huibaizhen.UIFuntionModel.AABasic.AABasicActivity;
import com.zalveto.huibaizhen.Utils.StringUtils;
import com.zalveto.huibaizhen.Utils.Utils;
import com.zalveto.huibaizhen.db.DBHelper;
import com.zalveto.huibaizhen.db.ItemModelDao;
import com.zalveto.huibaizhen.db.ItemTypeDao;
import com.zalveto.huibaizhen.logutil.T;
import com.zalveto.huibaizhen.model.AcquisitionPromotionRules;
import com.zalveto.huibaizhen.model.ItemModel;
import com.zalveto.huibaizhen.model.ItemType;
import com.zalveto.huibaizhen.model.PromotionRules;
import com.zalveto.huibaizhen.model.reconsitution.Item;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import java.util.ArrayList;
import java.util.List;

/**
 * Title: HBZSelectCommodityActivity.java <br>
 * Description: 选择商品 <br>
 */
@NBSInstrumented
public class HBZSelectCommodityActivity extends AABasicActivity implements View.OnClickListener, AdapterView.OnItemClickListener, HBZSelectCommodityContract.View, CompoundButton.OnCheckedChangeListener {
    /**
     * Trace unit field for the tracing instrumentation agent; none of the methods shown read or
     * assign it.
     */
    public NBSTraceUnit _nbs_trace;
    // UI定义相关
    private ImageButton imgBtnTopMenuBack = null;
    /**
     * List for category mode; pull-to-refresh is turned off in onCreate, so it behaves as a plain
     * list.
     */
    private PullToRefreshListView listviewCommodity = null;
    /**
     * Tab that returns to the root level; the next two tabs show the first and second chosen
     * categories once the path is that deep.
     */
    private LinearLayout lLayoutTab00 = null;
    private LinearLayout lLayoutTab01 = null;
    private LinearLayout lLayoutTab02 = null;
    private LinearLayout lLayoutTab03 = null;
    private HorizontalScrollView hsTabTitle;

    //声明AppBar组件
    private ImageButton btnCancel;
    private EditText etSearchKey;//搜索关键字

    /**
     * Rows of the current category level, search result or goods list; handlers usually replace it
     * with a new list, so it must be passed to mAdapter.setItems again after each change.
     */
    private ArrayList<HBZCommodityAdapter.Item> itemArrayList = null;
    private HBZCommodityAdapter mAdapter = null;
    /**
     * Assigned the category whose goods were loaded when a promotion response arrives.
     */
    private ItemType itemTypeLevel2;//当前品牌药1品牌
    /**
     * Category row whose goods are waiting for promotion rules; it is null after a keyword search,
     * so the success callback then leaves the path unchanged.
     */
    private HBZCommodityAdapter.Item pItem;
    private String searchKey;
    /**
     * Read from the "merchantid" extra in initData and sent as the merchant in each promotion
     * request.
     */
    private long merchantId;//商户id
    /**
     * Read from "enter_type"; 1 makes selectGood return only the model, while any other value also
     * adds the inventory float.
     */
    private int nEnterType;//进入类型
    /**
     * Chosen category path; its size (0, 1 or 2) decides what a row click does and which tabs are
     * visible.
     */
    private List<ItemType> itemTypeList;
    /**
     * Ids of goods the caller already has, kept as strings, so a numeric id is matched as "" + id.
     */
    private List<String> itemIdAddedList;
    private Switch swSearch;
    private RecyclerView rvCommodity;

    private HBZSelectCommodityPresenter presenter = new HBZSelectCommodityPresenter(this);
    private long warehouseID;
    /**
     * Pages collected in paged mode; hbzOnlyAdapter is built on this same list, so appending and
     * calling notifyDataSetChanged is enough to show a new page.
     */
    private List<Item> items;
    /**
     * Offset of the last requested page; 0 tells productMessage to replace the rows instead of
     * appending them.
     */
    private int offSet = 0;
    private int limit = 20;
    /**
     * Total reported by the last page response; the scroll listener compares it with offSet to
     * decide whether more pages exist.
     */
    private int totalCount;
    /**
     * Null until the first page arrives and set back to null when category mode starts, so the
     * next page response builds a fresh adapter on the new items list.
     */
    private HBZOnlyAdapter hbzOnlyAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Starts instrumentation tracing for this class before the normal create work.
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hbzselect_commodity);
        //控件初始化
        imgBtnTopMenuBack = (ImageButton) findViewById(R.id.imagebutton_topmenu_back); //顶层菜单返回按钮
        listviewCommodity = (PullToRefreshListView) findViewById(R.id.listview_commodity);//商品选择列表
        lLayoutTab00 = (LinearLayout) findViewById(R.id.linearlayout_tab_00);//第1级
        lLayoutTab01 = (LinearLayout) findViewById(R.id.linearlayout_tab_01);//第2级
        lLayoutTab02 = (LinearLayout) findViewById(R.id.linearlayout_tab_02);//第3级
        lLayoutTab03 = (LinearLayout) findViewById(R.id.linearlayout_tab_03);//第4级

        hsTabTitle = (HorizontalScrollView) findViewById(R.id.hs_tab_title);

        //AppBar控件初始化
        etSearchKey = (EditText) findViewById(R.id.etSearchKey);//搜索关键字
        btnCancel = (ImageButton) findViewById(R.id.btnCancel);//清除搜索关键字
        swSearch = (Switch) findViewById(R.id.sw_search);//搜索模式切换

        rvCommodity = (RecyclerView) findViewById(R.id.rv_commodity);//product

        //注册监听器
        imgBtnTopMenuBack.setOnClickListener(this);
        listviewCommodity.setMode(PullToRefreshBase.Mode.DISABLED);
        lLayoutTab00.setOnClickListener(this);
        lLayoutTab01.setOnClickListener(this);
        lLayoutTab02.setOnClickListener(this);
        lLayoutTab03.setOnClickListener(this);
        btnCancel.setOnClickListener(this);
        etSearchKey.addTextChangedListener(textWatcherSearchKey);
        rvCommodity.setLayoutManager(new GridLayoutManager(this, 1));
        rvCommodity.addOnScrollListener(new MyOnScrollListener());

        // Extras are read only when present; otherwise warehouseID stays 0 and itemIdAddedList
        // stays null until initData fills it.
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            if (bundle.containsKey("warehouse_id")) {
                warehouseID = intent.getLongExtra("warehouse_id", 0);
            }
            if (bundle.containsKey("item_model_ids")) {
                itemIdAddedList = intent.getStringArrayListExtra("item_model_ids");
            }
        }
        // The region values from preferences go to the presenter together with the warehouse id as
        // strings, before the first page request in onlyAll.
        MainSharedPreference instance = MainSharedPreference.getInstance(this);
        String s = String.valueOf(instance.getRegionSheng());
        String s1 = String.valueOf(instance.getUserShi());
        String s2 = String.valueOf(instance.getRegionXian());
        presenter.initData(s, s1, s2, String.valueOf(warehouseID));
        // Opens in paged mode. The switch listener is attached only afterwards, so
        // setChecked(true) inside onlyAll cannot call back into onlyAll and send a second request.
        onlyAll(true);
        swSearch.setOnCheckedChangeListener(this);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * Switches modes. Calls from the listener never re-fire it, because setChecked with the state
     * already set does not report a change.
     */
    private void onlyAll(boolean isChecked) {
        if (isChecked) {
            // Paged mode starts from offset 0 with a new list, so productMessage replaces the
            // rows, and the keyword still in the field decides between search and the full list.
            offSet = 0;
            items = new ArrayList<>();
            swSearch.setChecked(true);
            swSearch.setSwitchTextAppearance(this, R.style.s_true);
            hsTabTitle.setVisibility(View.GONE);
            listviewCommodity.setVisibility(View.GONE);
            rvCommodity.setVisibility(View.VISIBLE);
            searchKey = etSearchKey.getText().toString();
            if (!TextUtils.isEmpty(searchKey)) {
                presenter.search(searchKey, offSet, limit);
            } else {
                presenter.getProductList(offSet, limit);
            }
        } else {
            swSearch.setChecked(false);
            swSearch.setSwitchTextAppearance(this, R.style.s_false);
            hsTabTitle.setVisibility(View.VISIBLE);
            listviewCommodity.setVisibility(View.VISIBLE);
            rvCommodity.setVisibility(View.GONE);
            // Nulls the adapter so that the next paged response builds one on the new items list
            // created when paged mode returns.
            hbzOnlyAdapter = null;
            // initData rebuilds the category adapter at root level, and onBtnSearch_Clicked then
            // runs a local search if the field still holds a keyword.
            initData();
            onBtnSearch_Clicked();
        }
    }

    private void initData() {
        if (getIntent() != null) {
            if (getIntent().getExtras() != null) {
                if (getIntent().getExtras().containsKey("merchantid")) {
                    merchantId = getIntent().getLongExtra("merchantid", 0);
                }
                if (getIntent().getExtras().containsKey("enter_type")) {
                    nEnterType = getIntent().getIntExtra("enter_type", 0);
                }
            }
        }
        // Each call starts an empty path, so category mode always opens at the root.
        itemTypeList = new ArrayList<>();//分类集合
        if (itemIdAddedList == null) {
            itemIdAddedList = new ArrayList<>();
        }

        //Adapter
        mAdapter = new HBZCommodityAdapter(this, nEnterType);

        //加载数据
        itemArrayList = getTypeList(DBHelper.ItemType.getItemTypeLevel1());

        mAdapter.setItems(itemArrayList);
        listviewCommodity.setAdapter(mAdapter);
        //设置子项Item点击事件
        listviewCommodity.setOnItemClickListener(this);
        // 更新Tab显示
        updateTabView();
    }

    /**
     * Wraps each category in an adapter row, keeping the source order.
     */
    ArrayList<HBZCommodityAdapter.Item> getTypeList(List<ItemType> sourceTypeList) {
        ArrayList<HBZCommodityAdapter.Item> tempList = new ArrayList<>();
        for (ItemType value : sourceTypeList) {
            HBZCommodityAdapter.Item item = new HBZCommodityAdapter.Item(value);
            tempList.add(item);
        }
        return tempList;
    }

    /**
     * Wraps each goods model in a row and sets its added flag on the model itself; for example,
     * with ["12"] in itemIdAddedList, the model with id 12 is marked added and all others are
     * cleared.
     */
    ArrayList<HBZCommodityAdapter.Item> getGoodList(List<ItemModel> sourceGoodsList) {

        ArrayList<HBZCommodityAdapter.Item> tempList = new ArrayList<>();
        for (ItemModel value : sourceGoodsList) {
            if (itemIdAddedList != null) {
                if (itemIdAddedList.contains("" + value.getItemID())) {
                    // 已添加过
                    value.setAdded(true);
                } else {
                    // 未添加过
                    value.setAdded(false);
                }
            } else {
                value.setAdded(false);
            }

            HBZCommodityAdapter.Item item = new HBZCommodityAdapter.Item(value);
            tempList.add(item);
        }
        return tempList;
    }

    /**
     * 更新Tab显示
     */
    private void updateTabView() {
        // Path size 0 shows the root tab and the last tab; size 1 also shows tab 01 with path[0]'s
        // name; size 2 shows all four tabs, with names for path[0] and path[1]. A longer path
        // changes no views.
        if (itemTypeList.size() < 1) {
            lLayoutTab00.setVisibility(View.VISIBLE);
            lLayoutTab01.setVisibility(View.GONE);
            lLayoutTab02.setVisibility(View.GONE);
            lLayoutTab03.setVisibility(View.VISIBLE);
        } else if (itemTypeList.size() < 2) {
            lLayoutTab00.setVisibility(View.VISIBLE);
            lLayoutTab01.setVisibility(View.VISIBLE);
            lLayoutTab02.setVisibility(View.GONE);
            lLayoutTab03.setVisibility(View.VISIBLE);
            TextView txtInfo = (TextView) lLayoutTab01.findViewById(R.id.textview_name_01);
            txtInfo.setText((itemTypeList.get(0)).getItemTypeName());
        } else if (itemTypeList.size() < 3) {
            lLayoutTab00.setVisibility(View.VISIBLE);
            lLayoutTab01.setVisibility(View.VISIBLE);
            lLayoutTab02.setVisibility(View.VISIBLE);
            lLayoutTab03.setVisibility(View.VISIBLE);
            TextView txtInfo01 = (TextView) lLayoutTab01.findViewById(R.id.textview_name_01);
            txtInfo01.setText((itemTypeList.get(0)).getItemTypeName());
            TextView txtInfo02 = (TextView) lLayoutTab02.findViewById(R.id.textview_name_02);
            txtInfo02.setText((itemTypeList.get(1)).getItemTypeName());
        }
    }


    /**
     * 重写
     */

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        NBSActionInstrumentation.onItemClickEnter(view, position, this);
        // Acts only on clicks from the inner list view of the pull-to-refresh list.
        if (listviewCommodity.getRefreshableView() == parent) {

            // Subtracts one to map the list position onto the adapter index, so position 1 is the
            // first row.
            HBZCommodityAdapter.Item item = mAdapter.getItem(position - 1);
            // With an empty path, the rows are root categories unless a keyword search has filled
            // them with goods; in that case a goods row not yet added is returned at once.
            if (itemTypeList.size() == 0) {
                if (StringUtils.isBlank(searchKey)) {
                    ItemType category = item.itemTypeModel;
                    itemArrayList.clear();
                    itemArrayList = getTypeList(DBHelper.ItemType.getItemTypeByParentId(category.getItemTypeID()));
                    mAdapter.setItems(itemArrayList);
                    mAdapter.notifyDataSetChanged();
                    itemTypeList.add((item).itemTypeModel);
                    updateTabView();
                } else {
                    ItemModel ic = item.itemModel;
                    if (ic != null && !ic.isAdded()) {
                        ic.setAdded(true);
                        selectGood(ic);
                    }
                }
            } else if (itemTypeList.size() == 1) {
                // At depth 1 the rows are subcategories. Their goods are loaded and sent for
                // promotion rules, and the path and tabs only deepen in the success callback.
                ItemType category = item.itemTypeModel;
                itemArrayList.clear();
                if (category != null) {
                    // A category without an id stops the click here, after itemArrayList has
                    // already been cleared.
                    if (category.getItemTypeID() == null) {
                        NBSActionInstrumentation.onItemClickExit();
                        return;
                    }
                    itemArrayList = getGoodList(DBHelper.Item.getItemModelByParentId(category.getItemTypeID()));
                    getPromotions(itemArrayList, item);
                } else {
                    itemArrayList.add(item);
                    selectGood(itemArrayList.get(0).itemModel);
                }
            } else if (itemTypeList.size() == 2) {
                // At depth 2 every row is expected to hold a goods model; rows already added are
                // ignored.
                ItemModel ic = item.itemModel;
                if (!ic.isAdded()) {
                    ic.setAdded(true);
                    selectGood(ic);
                }
            }
        }
        NBSActionInstrumentation.onItemClickExit();
    }

    /**
     * Builds one request entry per row, using each row's goods model, so every row passed here
     * must hold an itemModel; pItem is remembered for the response.
     */
    private void getPromotions(ArrayList<HBZCommodityAdapter.Item> itemArrayList, HBZCommodityAdapter.Item item) {
        pItem = item;
        AcquisitionPromotionRules acquisitionPromotionRules = new AcquisitionPromotionRules();
        acquisitionPromotionRules.setMerchantId(String.valueOf(merchantId));
        List<AcquisitionPromotionRules.ItemsBean> itemsBeanList = new ArrayList<>();
        for (int i = 0; i < itemArrayList.size(); i++) {
            AcquisitionPromotionRules.ItemsBean itemsBean = new AcquisitionPromotionRules.ItemsBean();
            itemsBean.setBrandId(itemArrayList.get(i).itemModel.getBrandID());
            itemsBean.setItemId(String.valueOf(itemArrayList.get(i).itemModel.getItemID()));
            itemsBean.setSeriesCode(itemArrayList.get(i).itemModel.getSeriesID());
            ItemTypeDao itemTypeDao = MainApplication.getInstances().getDaoSession().getItemTypeDao();
            List<ItemType> itemTypeList = itemTypeDao.queryBuilder().where(ItemTypeDao.Properties.ItemTypeID.eq(itemArrayList.get(i).itemModel.getItemType())).list();
            if (itemTypeList.size() > 0) {
                // The category code is the second space-separated token of the last ':'-separated
                // part of the stored type string; for example, "a:b:X 123" gives "X 123" and then
                // "123". When no matching type row exists, the code is left unset.
                String[] split = itemTypeList.get(0).getItemType().split(":");
                String s = split[split.length - 1];
                String[] category = s.split(" ");
                itemsBean.setCategoryCode(category[1]);
            }
            itemsBeanList.add(itemsBean);
        }
        acquisitionPromotionRules.setItems(itemsBeanList);
        presenter.getAcquisitionPromotionRules(acquisitionPromotionRules);
    }

    /**
     * 选择商品
     */
    private void selectGood(ItemModel ic) {
        // Hides the soft keyboard before returning the result and finishing.
        Utils.hideSoftInput(this);
        if (nEnterType == 1) {
            ic.setAdded(true);
            Bundle bundle = new Bundle();
            bundle.putSerializable("item_model", ic);
            Intent intent = new Intent().putExtras(bundle);
            setResult(RESULT_OK, intent);
            finish();
        } else {
            Bundle bundle = new Bundle();
            bundle.putSerializable("item_model", ic);
            // Other enter types also receive this float under "item_model_inventory".
            bundle.putFloat("item_model_inventory", Integer.MAX_VALUE + 0.1111f);
            Intent intent = new Intent().putExtras(bundle);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    @Override
    public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        if (imgBtnTopMenuBack == v) {
//*************************************************topmenu*************************************************
            onBtnBack_Clicked(v);
        } else if (lLayoutTab00 == v) {
            // Back to the root: it reloads the level-1 categories and empties the path by removing
            // a copy of every entry.
            itemArrayList.clear();
            itemArrayList = getTypeList(DBHelper.ItemType.getItemTypeLevel1());
            mAdapter.setItems(itemArrayList);
            mAdapter.notifyDataSetChanged();
            List<ItemType> tempList = new ArrayList<>();
            for (int i = 0; i < itemTypeList.size(); i++) {
                tempList.add(itemTypeList.get(i));
            }
            if (tempList.size() > 0) {
                itemTypeList.removeAll(tempList);
            }
            // Clearing the field also fires the text watcher, which in category mode reruns
            // onBtnSearch_Clicked with an empty key.
            etSearchKey.setText("");
            searchKey = "";
            updateTabView();
        } else if (lLayoutTab01 == v) {
            // Reloads the children of path[0] and removes entries from index 1 onward; for
            // example, a path [A, B] is trimmed to [A].
            ItemType category = itemTypeList.get(0);
            itemArrayList.clear();
            itemArrayList = getTypeList(DBHelper.ItemType.getItemTypeByParentId(category.getItemTypeID()));
            mAdapter.setItems(itemArrayList);
            mAdapter.notifyDataSetChanged();
            List<ItemType> tempList = new ArrayList<>();
            for (int i = 1; i < itemTypeList.size(); i++) {
                tempList.add(itemTypeList.get(i));
            }
            if (tempList.size() > 0) {
                itemTypeList.removeAll(tempList);
            }
            etSearchKey.setText("");
            searchKey = "";
            updateTabView();
        } else if (lLayoutTab02 == v) {
            // Reloads the goods of path[1] straight from the database and keeps the first two path
            // entries; no promotion request is sent here.
            ItemType category = itemTypeList.get(1);
            itemArrayList.clear();

            itemArrayList = getGoodList(DBHelper.Item.getItemModelByParentId(category.getItemTypeID()));
            mAdapter.setItems(itemArrayList);
            mAdapter.notifyDataSetChanged();
            List<ItemType> tempList = new ArrayList<>();
            for (int i = 2; i < itemTypeList.size(); i++) {
                tempList.add(itemTypeList.get(i));
            }
            if (tempList.size() > 0) {
                itemTypeList.removeAll(tempList);
            }
            etSearchKey.setText("");
            searchKey = "";
            updateTabView();
        } else if (btnCancel == v) {
            // In category mode this is a full reset to the root; in paged mode, emptying the field
            // makes the text watcher reload the first page of all products.
            if (!swSearch.isChecked()) {
                onBtnClearSearchKey_Clicked(v);
            } else {
                etSearchKey.setText(null);
            }
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    // 响应topmenu的返回事件
    private void onBtnBack_Clicked(View sender) {
        finish();
    }

    // 响应AppBar的搜索事件
    public void onBtnSearch_Clicked() {
        // Blank text, including whitespace only, becomes an empty key and resets to the root; any
        // other text runs the local search.
        if (StringUtils.isBlank(etSearchKey.getText())) {
            searchKey = "";
        } else {
            searchKey = etSearchKey.getText().toString();
        }
        if (StringUtils.isNotBlank(searchKey)) {

            searchGood();

        } else {
            itemArrayList.clear();
            itemArrayList = getTypeList(DBHelper.ItemType.getItemTypeLevel1());
            mAdapter.setItems(itemArrayList);
            mAdapter.notifyDataSetChanged();
            List<ItemType> tempList = new ArrayList<>();
            for (int i = 0; i < itemTypeList.size(); i++) {
                tempList.add(itemTypeList.get(i));
            }
            if (tempList.size() > 0) {
                itemTypeList.removeAll(tempList);
            }
            updateTabView();
        }
    }

    // 响应AppBar的清楚关键字事件
    public void onBtnClearSearchKey_Clicked(View sender) {
        // The field is cleared only when it holds text, so an already empty field does not fire
        // the watcher again.
        if (StringUtils.isNotBlank(etSearchKey.getText())) {
            etSearchKey.setText("");
        }
        searchKey = "";
        itemArrayList.clear();
        itemArrayList = getTypeList(DBHelper.ItemType.getItemTypeLevel1());
        mAdapter.setItems(itemArrayList);
        mAdapter.notifyDataSetChanged();
        List<ItemType> tempList = new ArrayList<>();
        for (int i = 0; i < itemTypeList.size(); i++) {
            tempList.add(itemTypeList.get(i));
        }
        if (tempList.size() > 0) {
            itemTypeList.removeAll(tempList);
        }
        updateTabView();
    }

    /**
     * 在本地数据库中按名称搜索商品
     */
    private void searchGood() {
        // Matches the keyword anywhere in the item name through a LIKE query on the local
        // database. The results reach the adapter only in the promotion success callback.
        ItemModelDao itemModelDao = MainApplication.getInstances().getDaoSession().getItemModelDao();
        List<ItemModel> list = itemModelDao.queryBuilder().where(ItemModelDao.Properties.ItemName.like("%" + searchKey + "%")).list();
        itemArrayList = getGoodList(list);
        // When nothing matches, a toast is shown and the adapter keeps its previous rows.
        if (itemArrayList.size() == 0) {
            Toast.makeText(this, "该品牌暂无商品", Toast.LENGTH_LONG).show();
            return;
        }
        // Passes no category row, so the promotion response updates the rows without extending the
        // path.
        getPromotions(itemArrayList, null);
    }

    @Override
    public void productMessage(List<Item> itemsBeans, int totalCount) {

        // Goods whose id is already in the caller's list get finallyType 1.
        if (itemIdAddedList != null) {
            for (Item goodsBean : itemsBeans
                    ) {
                long itemId = goodsBean.getGoodsId();
                if (itemIdAddedList.contains("" + itemId)) {
                    // 已添加过
                    goodsBean.setFinallyType(1);
                }
            }
        }

        this.totalCount = totalCount;
        // Offset 0 means a new query, so earlier pages are dropped; any other offset appends the
        // page.
        if (offSet == 0) {
            items.clear();
            items.addAll(itemsBeans);
        } else {
            items.addAll(itemsBeans);
        }
        if (hbzOnlyAdapter == null) {
            hbzOnlyAdapter = new HBZOnlyAdapter(HBZSelectCommodityActivity.this, items);
            rvCommodity.setAdapter(hbzOnlyAdapter);
            hbzOnlyAdapter.setItemClickListener(new HBZOnlyAdapter.ItemClickListener() {
                @Override
                public void clickListener(Item item) {
                    goOrderCreateActivity(item);
                }
            });
        } else {
            hbzOnlyAdapter.notifyDataSetChanged();
        }
        // Scrolls to the first row of the page just added; for example, offSet 20 brings row 20
        // into view.
        rvCommodity.scrollToPosition(offSet);
    }

    /**
     * Builds a new model from the paged item's fields and returns it without any inventory extra,
     * whatever the enter type.
     */
    private void goOrderCreateActivity(Item item) {
        ItemModel ic = new ItemModel();
        ic.setItemName(item.getItemName());
        ic.setSpecification(item.getItemSpecification());
        ic.setItemID(item.getGoodsId());
        ic.setSaleUnit(item.getSaleUnit());
        ic.setSeriesID(item.getSeriesCode());
        ic.setBrandID(item.getItemBrandId());
        Bundle bundle = new Bundle();
        bundle.putSerializable("item_model", ic);
        Intent intent = new Intent().putExtras(bundle);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void getAcquisitionPromotionRulesSuccess(List<PromotionRules> promotionRules) {
        // Matches rows to rules by comparing the row's item id as a string. The promotion names of
        // a match are appended to the row's existing promotionName, joined by newlines with none
        // after the last; for example, P1 and P2 add "P1\nP2".
        for (int i = 0; i < itemArrayList.size(); i++) {
            for (int j = 0; j < promotionRules.size(); j++) {
                // A row without a goods model or a null rule ends the whole method at once, so the
                // adapter update and path extension below are skipped.
                if (itemArrayList.get(i).itemModel == null || promotionRules.get(j) == null){
                    return;
                }
                if (String.valueOf(itemArrayList.get(i).itemModel.getItemID()).equals(promotionRules.get(j).getItemId())) {
                    if (promotionRules.get(j).getPromotionItems() != null){
                        for (int k = 0; k < promotionRules.get(j).getPromotionItems().size(); k++) {
                            if (k == promotionRules.get(j).getPromotionItems().size() - 1) {
                                itemArrayList.get(i).promotionName += promotionRules.get(j).getPromotionItems().get(k).getPromotionName();
                            } else {
                                itemArrayList.get(i).promotionName += promotionRules.get(j).getPromotionItems().get(k).getPromotionName() + "\n";
                            }
                        }
                    }
                }
            }
        }
        mAdapter.setItems(itemArrayList);
        mAdapter.notifyDataSetChanged();
        // The tabs are redrawn after pItem is added, so they show the new depth. pItem is null
        // after a keyword search, so the path is left as it is.
        if (pItem != null) {
            itemTypeList.add(pItem.itemTypeModel);
            itemTypeLevel2 = pItem.itemTypeModel;
            updateTabView();
        }

    }

    @Override
    public void getAcquisitionPromotionRulesFailure(String errorMessage) {
        // On failure only the message is shown; pItem is not added, so the path and tabs stay at
        // their previous depth.
        T.showShort(mContext, errorMessage);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Calls the presenter's unsubscribe on each pause.
        presenter.unsubscribe();
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        onlyAll(isChecked);
    }

    private TextWatcher textWatcherSearchKey = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // In paged mode every edit restarts from offset 0, searching when text remains and
            // loading all products when the field is empty; in category mode every edit reruns
            // onBtnSearch_Clicked.
            if (swSearch.isChecked()) {
                offSet = 0;
                searchKey = etSearchKey.getText().toString();
                if (!TextUtils.isEmpty(searchKey)) {
                    presenter.search(searchKey, offSet, limit);
                } else {
                    presenter.getProductList(offSet, limit);
                }
            } else {
                onBtnSearch_Clicked();
            }

        }
    };

    /**
     * Expects a non-empty array and returns its largest position; for example, [5, 9, 7] gives 9.
     */
    private int findMax(int[] lastPositions) {
        int max = lastPositions[0];
        for (int value : lastPositions) {
            if (value > max) {
                max = value;
            }
        }
        return max;
    }

    private class MyOnScrollListener extends RecyclerView.OnScrollListener {
        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
        }

        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            int lastVisibleItem = -1;
            // Checks for the bottom only once scrolling has stopped, not on every scroll step.
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                if (layoutManager instanceof GridLayoutManager) {
                    lastVisibleItem = ((GridLayoutManager) layoutManager).findLastVisibleItemPosition();
                } else if (layoutManager instanceof LinearLayoutManager) {
                    lastVisibleItem = ((LinearLayoutManager) layoutManager).
                            findLastVisibleItemPosition();
                } else if (layoutManager instanceof StaggeredGridLayoutManager) {
                    int[] lastPositions = new int[((StaggeredGridLayoutManager) layoutManager).getSpanCount()];
                    ((StaggeredGridLayoutManager) layoutManager).findLastVisibleItemPositions(lastPositions);
                    lastVisibleItem = findMax(lastPositions);
                }
                // Treats the list as fully scrolled when the last visible position is the
                // adapter's last index.
                if (lastVisibleItem == recyclerView.getLayoutManager().getItemCount() - 1) {
                    //到底了
                    if (totalCount <= offSet) {
                        T.showShort(HBZSelectCommodityActivity.this, getString(R.string.finally_type));
                    } else {
                        offSet = offSet + limit;
                        // Takes the keyword from the field again, so a later page uses the same
                        // query type as the text now shown.
                        searchKey = etSearchKey.getText().toString();
                        if (TextUtils.isEmpty(searchKey)) {
                            presenter.getProductList(offSet, limit);
                        } else {
                            presenter.search(searchKey, offSet, limit);
                        }
                    }
                }
            }
        }
    }

    /**
     * 监听键盘按键事件
     *
     * @param keyCode 按下键盘按键值
     * @param event   事件信息
     * @return 逻辑处理结果
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Records the key press with the instrumentation agent, then applies the default key
        // handling.
        NBSActionInstrumentation.onKeyDownAction(keyCode, getClass().getName());
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onRestart() {
        // Each lifecycle override wraps the super call in instrumentation begin and end markers
        // named after this class.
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
        // Reports the start to the agent's application state monitor before the normal start.
        NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    protected void onStop() {
        // Reports the stop to the same monitor before the normal stop.
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }
}
