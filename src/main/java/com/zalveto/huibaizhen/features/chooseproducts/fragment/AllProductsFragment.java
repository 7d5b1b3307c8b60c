/*
 * Shows a paged product list in a RecyclerView inside a pull-to-load layout, and hands page
 * requests, promotion dialogs and batch loading to the host activity, which must implement
 * AllChooseInteraction and LoadInventory. The host sends results back through itemList or
 * searchItemList. These reset or extend the shared items list, add a marker row with finallyType 1
 * once the last page is reached, copy chosen quantities from the archived selection list onto the
 * loaded batches, and then refresh the adapter. getItems works the other way: it rebuilds a
 * caller's selection list from the quantities chosen in the loaded batches. A draggable
 * back-to-top button is shown on downward scrolls once more than one page has been loaded.
 */
package com.zalveto.huibaizhen.features.chooseproducts.fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.zalveto.huibaizhen.R;
import com.zalveto.huibaizhen.Utils.CustomChooseProductRecyclerView;
import com.zalveto.huibaizhen.features.chooseproducts.adapter.ChooseInformationAdapter;
import com.zalveto.huibaizhen.features.chooseproducts.chooseinterface.AdapterClickInterface;
import com.zalveto.huibaizhen.features.chooseproducts.chooseinterface.AllChooseInteraction;
import com.zalveto.huibaizhen.features.chooseproducts.chooseinterface.LoadInventory;
import com.zalveto.huibaizhen.logutil.T;
import com.zalveto.huibaizhen.model.reconsitution.GoodsPromotions;
import com.zalveto.huibaizhen.model.reconsitution.Item;
import com.zalveto.huibaizhen.model.transfer.InventoryInfo;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.internal.InternalClassics;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

/**
 * 全部商品列表，支持加载更多、促销活动展示和可拖动的置顶按钮
 */

@NBSInstrumented
public class AllProductsFragment extends Fragment {

    public NBSTraceUnit _nbs_trace;
    @BindView(R.id.rv_product_display)
    CustomChooseProductRecyclerView rvProductDisplay;
    @BindView(R.id.iv_show_without)
    ImageView ivShowWithout;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.iv_click_stick)
    ImageView ivClickStick;
    @BindView(R.id.rl_whole)
    RelativeLayout rl_whole;
    /**
     * Holds every loaded page, not just the last one, plus at most one marker row with finallyType
     * 1; the adapter is given this same list object.
     */
    private List<Item> items;//最新加载的商品信息
    private ChooseInformationAdapter adapter;//适配器
    /**
     * Index of the first row of the last page requested: set back to 0 by a refresh and raised by
     * limit in onLoadMore. It is also the scroll target and the starting index for mergeItemList.
     */
    private int offset = 0;//偏移量
    /**
     * Total row count from the last result; it decides when loading more stops and when the marker
     * row is added.
     */
    private int max = 0;//当前数据的所有条数
    private final int limit = 10;//每页显示条数
    /**
     * Passed to every paging request; itemList sets it to 0 and searchItemList sets it to the
     * search type it receives.
     */
    private int searchType = 0;//页面的来源 0是列表 其他的是搜索后的样子
    /**
     * Set to 1 when the Refreshing state starts; the next refresh result shows the "updated" toast
     * and sets it back to 0.
     */
    private int loadMore = 0;//为0 没有更新，为1时更新了
    /**
     * Archived selection given through setStoreItemList and read by mergeItemList and batchList;
     * while it is null, merging does nothing.
     */
    private List<Item> storeItemList;//归档商品集合
    //置顶按钮的拖动状态
    private boolean isClcik = false;
    /**
     * Raw screen Y of the previous touch event, used to work out each drag step.
     */
    private int lastY = 0;
    Unbinder unbinder;

    /**
     * Set in onAttach from the host context; the list, promotion and batch callbacks all go
     * through these two fields.
     */
    private AllChooseInteraction allChooseInteraction;
    private LoadInventory loadInventory;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Performance-tracing hooks wrap view creation; they do not affect the layout.
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(),
                "com.zalveto.huibaizhen.features.chooseproducts.fragment.AllProductsFragment", container);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.fragment_item_list_new, container, false);
        // Binding has to happen before initView, because initView uses the bound views; the
        // unbinder is released in onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        initView();
        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(),
                "com.zalveto.huibaizhen.features.chooseproducts.fragment.AllProductsFragment");
        return view;
    }



    private void initView() {
        rvProductDisplay.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new ChooseInformationAdapter(getContext());
        rvProductDisplay.setAdapter(adapter);
        // Keeps up to 500 off-screen row views cached so they are not rebound on every scroll.
        rvProductDisplay.setItemViewCacheSize(500);
        // The pull-down refresh gesture is turned off; only loading more from the footer stays
        // active.
        refreshLayout.setEnableRefresh(false);
        // Promotion taps in the adapter go straight to the host.
        adapter.setAdapterClickInterface(new AdapterClickInterface() {
            @Override
            public void promotionDialog(List<GoodsPromotions> mList) {
                allChooseInteraction.promotionDialog(mList);
            }
        });
        // The adapter's request to load a product's batches is passed on to the host through
        // loadInventtoryData.
        adapter.setOnInventtoryLoadListener(new ChooseInformationAdapter.OnInventtoryLoadListener() {
            @Override
            public void loadInventtory(Item item) {
                loadInventtoryData(item);
            }
        });
        rvProductDisplay.addOnScrollListener(scrollListener);
        // The title text view of the library's classic header/footer, looked up by the library's
        // own id so its text can be changed when loading is released.
        final TextView loadMoreTitle = (TextView) refreshLayout.getLayout().findViewById(InternalClassics.ID_TEXT_TITLE);
        refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
                switch (newState) {
                    // A refresh requests the first page again with the current searchType and
                    // raises loadMore, so showView shows the update toast when the result arrives.
                    case Refreshing:
                        loadMore = 1;
                        allChooseInteraction.paging(0, limit,searchType);
                        break;
                    case LoadReleased:
                        loadMoreTitle.setText("商品正在加载中...");
                        break;
                }
            }

            //加载更多的监听
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Stops once the next page would start at or past max. Example with max 25 and
                // limit 10: offset goes 0, then 10, then 20; at 20, 20+10 >= 25, so the footer
                // just finishes.
                if (offset + limit >= max) {
                    refreshLayout.finishLoadMore();
                    return;
                }
                // offset is raised before the request, so when the result arrives, merging and
                // scrolling start at the first row of the new page.
                offset += limit;
                if (searchType!=0){
                    allChooseInteraction.paging(offset, limit,searchType);
                }else {
                    allChooseInteraction.paging(offset, limit,searchType);
                }
            }
        });

        // DOWN arms a click and any MOVE turns the touch into a drag. Once a move has happened the
        // listener consumes the events, including UP, so the @OnClick scroll-to-top only runs for
        // a touch without movement.
        ivClickStick.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        isClcik = true;
                        lastY = (int) event.getRawY();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        isClcik = false;
                        // dy is positive when the finger moves down; move subtracts it from the
                        // bottom margin, so the button follows the finger. Example: dy 15 lowers
                        // bottomMargin by 15.
                        int dy = (int) event.getRawY() - lastY;
                        move(dy);
                        lastY = (int) event.getRawY();
                        break;
                }
                // Returns false while the touch still counts as a click, so the view's own click
                // handling goes on; after a move it returns true.
                return !isClcik;
            }
        });
    }

    /**
     * 监听滚动
     */
    RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        // dy > 0 表示向下滑动
        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
        }



        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            if (layoutManager instanceof LinearLayoutManager) {//判断是否是线性布局
                // Scrolling back toward the top hides the button straight away.
                if (dy <= 0) {//当向上滑动的时候
                    ivClickStick.setVisibility(View.GONE);
                } else {//当向下滑动的时候
                    // Scrolling toward the end shows the button only after at least one load-more,
                    // because offset is 0 on the first page and after a refresh.
                    ivClickStick.setVisibility(offset == 0 ? View.GONE : View.VISIBLE);
                }
            }
        }

    };


    /**
     * 设置move
     *
     * @param dY
     */
    private void move(int dY) {
        // Assumes the button's parent is a RelativeLayout; the cast fails otherwise.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) ivClickStick.getLayoutParams();
        layoutParams.bottomMargin -= dY;
        ivClickStick.setLayoutParams(layoutParams);
    }

    /**
     * 商品列表数据revices
     *
     * @param items      网络请求返回的集合
     * @param isSupported 上啦加载为真 下拉刷新为假
     */
    public void itemList(List<Item> items, int maxSize ,boolean isSupported) {
        // The list must exist before showView, which clears it and adds to it.
        if (this.items == null) {
            this.items = new ArrayList<>();
        }
        // A plain listing result resets searchType, so later onLoadMore pages ask for the plain
        // listing again.
        searchType = 0;
        // For an empty page, showView only switches to the empty image; the steps below still run.
        showView(items,isSupported);
        max = maxSize;
        // Adds the marker row when this page reaches the total. Example: max 25, offset 20, limit
        // 10 gives 25 <= 30, so the marker is added; with offset 10, 25 <= 20 is false, so it is
        // not.
        if (this.max <= offset + limit) {
            Item item = new Item();//  自定义了一个条目
            item.setFinallyType(1);//条目区别标志（自己做的标志，自定义的条目标志为1）
            this.items.add(item);
        }
        // Merging must come before the adapter refresh so the restored quantities show in the rows
        // just loaded.
        mergeItemList(storeItemList, this.items);
        adapterOperating(this.items);
    }

    /**
     * 获取分批请求的返回数据
     * @param item
     * @param result
     */
    public void batchList(Item item, List<InventoryInfo> result){
        // For each archived entry with the same goods id, the matching batch in result (same id as
        // the entry's goodOnlyid) gets the archived quantity. The batches are then added to the
        // item's own list and its nested adapter is refreshed. The item's inventory list and
        // inventory adapter must not be null.
        Long itemId = item.getGoodsId();
        if (storeItemList !=null && storeItemList.size()>0){
            for (Item i :storeItemList) {
                Long deptId = i.getGoodsId();
                if (deptId.equals(itemId)){
                    BigInteger lotNumberId = i.getGoodOnlyid();
                    for (InventoryInfo ii : result){
                        BigInteger searchLotNumberId = ii.getId();
                        if (searchLotNumberId.equals(lotNumberId)){
                            ii.setSelectedQuantity(i.getSelectedQuantity());
                        }
                    }
                }
            }
        }
        // The new batches are added to the item's current list; they do not replace it.
        List<InventoryInfo> itemInventtoryList = item.getinventoryList();
        itemInventtoryList.addAll(result);
        item.getInventtoryAdapter().notifyDataSetChanged();
    }

    /**
     * 获取返回新的item集合
     * @param items 新集合
     * @param isSlide 上啦，下拉 标志
     */
    public void showView(List<Item> items, boolean isSlide) {
        // An empty page shows the list-empty icon and returns before the list is cleared and
        // before the refresh or load-more indicator is finished.
        if (items.size() == 0) {
            ivShowWithout.setImageResource(R.mipmap.icon_without);
            ivShowWithout.setVisibility(View.VISIBLE);
            refreshLayout.setVisibility(View.GONE);
            rl_whole.setBackgroundColor(Color.WHITE);
            return;
        }
        ivShowWithout.setVisibility(View.GONE);
        refreshLayout.setVisibility(View.VISIBLE);
        rl_whole.setBackgroundColor(Color.parseColor("#f4f4f4"));


        // A refresh result replaces the whole list and sets offset back to 0; a load-more result
        // only closes the footer and is added after the rows already there.
        if (!isSlide) {//true 是加载，false是刷新
            refreshLayout.finishRefresh();
            this.items.clear();
            offset = 0;
            if (loadMore == 1) {
                T.showLong(getContext(), "商品信息已更新");
                loadMore = 0;
            }
        } else {
            refreshLayout.finishLoadMore();
        }
        // Runs after the possible clear, so after a refresh the list holds only this page.
        this.items.addAll(items);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick(R.id.iv_click_stick)
    public void onViewClicked() {
        rvProductDisplay.smoothScrollToPosition(0);
    }

    /**
     * 搜索到的商品列表数据
     *
     * @param searchTypeNumber 搜索类型
     * @param items      网络请求返回的集合
     * @param maxSize    数据总条数
     * @param isSupport   为真是上拉加载，为假是下拉刷新
     */
    public void searchItemList(int searchTypeNumber, List<Item> items, int maxSize ,boolean isSupport) {
        // A null result is handled the same as an empty one.
        if (items == null) {
            items = new ArrayList<>();
        }
        // An empty search result shows the search icon and returns before searchType, max, the
        // marker row, merging and the adapter refresh are touched.
        if (items.size() == 0) {
            ivShowWithout.setImageResource(R.mipmap.icon_search);
            ivShowWithout.setVisibility(View.VISIBLE);
            refreshLayout.setVisibility(View.GONE);
            rl_whole.setBackgroundColor(Color.WHITE);
            return;
        }
        ivShowWithout.setVisibility(View.GONE);
        refreshLayout.setVisibility(View.VISIBLE);
        rl_whole.setBackgroundColor(Color.parseColor("#f4f4f4"));


        if (this.items == null) {
            this.items = new ArrayList<>();
        }
        if (!isSupport) {//true 是加载，false是刷新
            refreshLayout.finishRefresh();
            this.items.clear();
            offset = 0;
            if (loadMore == 1) {
                T.showLong(getContext(), "商品信息已更新");
                loadMore = 0;
            }
        } else {
            refreshLayout.finishLoadMore();
        }
        this.items.addAll(items);
        // Storing the type makes later onLoadMore pages repeat the same search.
        this.searchType = searchTypeNumber;
        this.max = maxSize;
        if (this.max <= offset + limit) {
            Item item = new Item();//  自定义了一个条目
            item.setFinallyType(1);//条目区别标志（自己做的标志，自定义的条目标志为1）
            this.items.add(item);
        }
        mergeItemList(storeItemList,this.items);
        adapterOperating(this.items);
    }

    /**
     *适配器操作
     * @param itemList 商品列表集合
     */
    private void adapterOperating(List<Item> itemList) {
        // Gives the adapter the shared list object and redraws it. It then jumps to offset, which
        // is the first new row after a load-more (for example row 10) and the top after a refresh.
        adapter.setProductMessageList(itemList);
        adapter.notifyDataSetChanged();
        rvProductDisplay.scrollToPosition(offset);
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host has to implement both callback interfaces; if it does not, attaching throws
        // RuntimeException.
        if (!(context instanceof AllChooseInteraction && context instanceof LoadInventory)) {
            throw new RuntimeException(context.toString() + " must implement AllChooseInteraction");
        }
        allChooseInteraction = (AllChooseInteraction) context;
        loadInventory = (LoadInventory) context;
    }
    /**
     * Rebuilds the caller's selection list from the loaded batches. Entries are matched by the
     * string goodsId + lotNumber + goodOnlyid, which idList keeps at the same index as
     * aStoreItemList. A null argument is replaced by a new local list, so in that case the caller
     * gets nothing back. If no items are loaded yet, the list is left unchanged.
     */
    public void getItems(List<Item> aStoreItemList){
        if (aStoreItemList == null){
            aStoreItemList =new ArrayList<>();
        }
        List<String> idList = new ArrayList<>();
        for (int i = 0; i < aStoreItemList.size(); i++) {
            Item item = aStoreItemList.get(i);
            idList.add(item.getGoodsId()+item.getLotNumber()+item.getGoodOnlyid());
        }

        if (items != null){
            for (Item pm : items) {
                // Marker rows carry no product data.
                if (pm.getFinallyType() == 1){
                    continue;
                }
                long itemId = pm.getGoodsId();
                String itemName = pm.getItemName();
                String saleUnit = pm.getSaleUnit();
                String imageUrl = pm.getItemImage();
                String itemSpecification = pm.getItemSpecification();
                List<InventoryInfo> itemStockDetailList = pm.getinventoryList();
                // Products whose batches were never loaded are skipped, so their archived entries
                // stay as they were.
                if (itemStockDetailList != null  && itemStockDetailList.size() != 0){
                    for (InventoryInfo inventoryInfo : itemStockDetailList) {
                        int selectCount = inventoryInfo.getSelectedQuantity();
                        // Only batches with a positive count are kept; a count lowered to 0 drops
                        // any earlier stored entry.
                        if (selectCount <= 0){
                            // The key is built the same way as idList entries. Example: goods 7,
                            // batch number "A1", id 3 gives "7A13". Removing from both lists at
                            // the same index keeps them aligned for the next lookup.
                            String storedKey = itemId + inventoryInfo.getBatchNo() + inventoryInfo.getId();
                            int storedIndex;
                            while ((storedIndex = idList.indexOf(storedKey)) >= 0){
                                idList.remove(storedIndex);
                                aStoreItemList.remove(storedIndex);
                            }
                        }
                        // A positive quantity builds a new entry from the product fields and this
                        // batch; quantity is set to the batch's available count.
                        if (selectCount > 0){
                            int avaliable = inventoryInfo.getAvailableCount();
                            String lotNumber = inventoryInfo.getBatchNo();
                            BigInteger lotNumberId = inventoryInfo.getId();
                            String buyOrderId = inventoryInfo.getBuyOrderNo();
                            long stockId = inventoryInfo.getLocationId();
                            String stockName = inventoryInfo.getLocationName();
                            String qualityNumber = inventoryInfo.getQualityStatus();
                            String productionDate = inventoryInfo.getProductionTime();
                            String shelfLife = inventoryInfo.getExpireDate();
                            String cargoSpaceName = inventoryInfo.getAreaName();
                            long cargoSpaceId = inventoryInfo.getAreaId();
                            Item cil = new Item();
                            cil.setGoodsId(itemId);
                            cil.setItemName(itemName);
                            cil.setSaleUnit(saleUnit);
                            cil.setItemImage(imageUrl);
                            cil.setItemSpecification(itemSpecification);
                            cil.setQuantity(avaliable);
                            // If the key is already archived, every matching index is overwritten
                            // in place, so the list keeps its order; otherwise the entry is added
                            // at the end.
                            if (idList.size() != 0){
                                if (idList.contains(itemId+lotNumber+lotNumberId)){
                                    for (int i = 0; i < idList.size(); i++) {
                                        String str = idList.get(i);
                                        if ((itemId+lotNumber+lotNumberId).equals(str)){
                                            cil.setLotNumber(lotNumber);
                                            cil.setGoodOnlyid(lotNumberId);
                                            cil.setBuyOrderNo(buyOrderId);
                                            cil.setQualityStatus(qualityNumber);
                                            cil.setProductionTime(productionDate);
                                            cil.setExpirationDate(shelfLife);
                                            cil.setLocationId(stockId);
                                            cil.setLocationName(stockName);
                                            cil.setAreaId(cargoSpaceId);
                                            cil.setAreaName(cargoSpaceName);
                                            cil.setSelectedQuantity(selectCount);
                                            aStoreItemList.set(i,cil);
                                        }
                                    }
                                }else {
                                    cil.setLotNumber(lotNumber);
                                    cil.setGoodOnlyid(lotNumberId);
                                    cil.setBuyOrderNo(buyOrderId);
                                    cil.setQualityStatus(qualityNumber);
                                    cil.setProductionTime(productionDate);
                                    cil.setExpirationDate(shelfLife);
                                    cil.setLocationId(stockId);
                                    cil.setLocationName(stockName);
                                    cil.setAreaId(cargoSpaceId);
                                    cil.setAreaName(cargoSpaceName);
                                    cil.setSelectedQuantity(selectCount);
                                    // idList is not extended here, so later lookups in this pass
                                    // do not see the new entry.
                                    aStoreItemList.add(cil);
                                }
                            }else {
                                cil.setLotNumber(lotNumber);
                                cil.setGoodOnlyid(lotNumberId);
                                cil.setBuyOrderNo(buyOrderId);
                                cil.setQualityStatus(qualityNumber);
                                cil.setProductionTime(productionDate);
                                cil.setExpirationDate(shelfLife);
                                cil.setLocationId(stockId);
                                cil.setLocationName(stockName);
                                cil.setAreaId(cargoSpaceId);
                                cil.setAreaName(cargoSpaceName);
                                cil.setSelectedQuantity(selectCount);
                                aStoreItemList.add(cil);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * 合并两个集合
     * @param storeItemList 归档集合
     * @param data 普通集合
     */
    public void mergeItemList(List<Item> storeItemList, List<Item> data) {
        // Does nothing until an archived list has been set.
        if (storeItemList == null || data == null){
            return;
        }
        // Starts at offset, so after a load-more only the new page is merged and earlier rows keep
        // their counts; after a refresh offset is 0 and the whole list is merged.
        for (int i = offset; i < data.size(); i++) {
            Item productInformation = data.get(i);
            List<InventoryInfo> itemStockDetailList = productInformation.getinventoryList();
            // Products without a loaded batch list have nothing to copy counts into.
            if (itemStockDetailList == null){
                continue;
            }
            long sItemId = productInformation.getGoodsId();
            for (int thatIndex = 0; thatIndex < storeItemList.size(); thatIndex++) {
                Item pi = storeItemList.get(thatIndex);
                int thisSelectCount = pi.getSelectedQuantity();
                String thisLotNumber = pi.getLotNumber();
                BigInteger lotNumberId = pi.getGoodOnlyid();
                long lItemId = pi.getGoodsId();
                if (lItemId == sItemId) {
                    // Any archived entry for this goods id expands the row, even if none of its
                    // batch ids match.
                    productInformation.setOpen(true);
                    for (InventoryInfo pm : itemStockDetailList) {
                        BigInteger itemLotNumberId = pm.getId();
                        // Batches are matched by id only, within the same goods id; a match takes
                        // the archived selected quantity.
                        if (itemLotNumberId.equals(lotNumberId)) {
                            pm.setSelectedQuantity(thisSelectCount);
                        }
                    }
                }
            }
        }

    }

    /**
     * The list object itself is kept, so later changes made by the caller show up in the next
     * merge and batchList.
     */
    public void setStoreItemList(List<Item> storeItemList ){
        this.storeItemList = storeItemList;
    }

    public void dataSetChanged(){
        // Lets the host redraw the rows after changing item data from outside.
        adapter.notifyDataSetChanged();
    }

    private void loadInventtoryData(Item item){
        // The host must already be attached, because loadInventory is set in onAttach.
        loadInventory.loadInventory(item);
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Performance-tracing hooks wrap the lifecycle calls below and do not change fragment
        // behaviour.
        NBSTraceEngine.startTracingInFragment(getClass().getName());
        super.onCreate(bundle);
        NBSFragmentSession.fragmentOnCreateEnd(getClass().getName());
    }

    @Override
    public void onPause() {
        NBSFragmentSession.getInstance().fragmentSessionPause(getClass().getName(), isVisible());
        super.onPause();
    }

    @Override
    public void onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(),
                "com.zalveto.huibaizhen.features.chooseproducts.fragment.AllProductsFragment");
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(),
                "com.zalveto.huibaizhen.features.chooseproducts.fragment.AllProductsFragment");
    }

    @Override
    public void onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(getClass().getName(),
                "com.zalveto.huibaizhen.features.chooseproducts.fragment.AllProductsFragment");
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(getClass().getName(),
                "com.zalveto.huibaizhen.features.chooseproducts.fragment.AllProductsFragment");
    }
}
