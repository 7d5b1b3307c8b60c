/*
 * Shows a paged product list for picking goods, asks the host activity for each page through
 * AllChooseInteraction, and rebuilds the list when the host sends results back through itemList or
 * searchItemList. A fresh result (isSlide false) clears the list and resets offset, while a
 * load-more result appends to it. Either kind may add a closing Item with finallyType 1 once the
 * total is reached. Before each adapter refresh, mergeItemList copies selected quantities from the
 * host-supplied storeItemList onto matching inventory rows; getItems works the other way, writing
 * every row with a positive selection into a store list. A draggable button scrolls the list back
 * to the top.
 */
package com.zalveto.huibaizhen.UIFuntionModel.HBZReturn.goods;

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
import com.zalveto.huibaizhen.features.chooseproducts.chooseinterface.AllChooseInteraction;
import com.zalveto.huibaizhen.logutil.T;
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

@NBSInstrumented
public class AllProductsFragment extends Fragment {
    /**
     * Set in onCreateView and released in onDestroyView, where the bound view fields are cleared.
     */
    Unbinder unbinder;
    @BindView(R.id.iv_show_without)
    ImageView ivShowWithout;
    @BindView(R.id.rv_product_display)
    RecyclerView rvProductDisplay;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.iv_click_stick)
    ImageView ivClickStick;
    private ChooseInformationAdapter adapter;
    /**
     * Rows handed to the adapter: server items plus, once the last page is reached, one closing
     * Item with finallyType 1. The list is created on the first itemList call.
     */
    private List<Item> items;      //存储转换商品信息
    /**
     * Supplied by the host through setStoreItemList; until then mergeItemList returns without
     * doing anything.
     */
    private List<Item> storeItemList;  //已选的商品

    /**
     * Index in items where the most recently requested page starts; onLoadMore advances it by
     * limit and a fresh result resets it to 0.
     */
    private int offset = 0; //分页偏移
    /**
     * Total count reported with the latest result; onLoadMore stops requesting once offset + limit
     * reaches it.
     */
    private int max = 0;//总数
    private final int limit = 10;
    /**
     * 0 for the plain list; searchItemList stores the caller's type so later pages keep the same
     * search.
     */
    private int searchType = 0;
    /**
     * Set to 1 when a Refreshing state starts, so the next fresh result calls T.showLong once and
     * then clears it back to 0.
     */
    private int loadMore = 0;

    @BindView(R.id.rl_whole)
    RelativeLayout rl_whole;

    private AllChooseInteraction allChooseInteraction;
    /**
     * True between finger down and the first move, which decides whether the touch is a tap or a
     * drag.
     */
    private boolean isClcik = false;
    /**
     * Raw screen Y of the previous touch event, used to work out each drag step.
     */
    private int lastY = 0;

    public AllProductsFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The NBS session calls bracket inflation and binding; initView must run after
        // ButterKnife.bind because it uses the bound view fields.
        NBSFragmentSession.fragmentOnCreateViewBegin(this.getClass().getName(), "com.zalveto.huibaizhen.UIFuntionModel.HBZReturn.goods.AllProductsFragment", container);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.fragment_item_list, container, false);
        unbinder = ButterKnife.bind(this, view);
        initView();
        NBSFragmentSession.fragmentOnCreateViewEnd(this.getClass().getName(), "com.zalveto.huibaizhen.UIFuntionModel.HBZReturn.goods.AllProductsFragment");
        return view;
    }

    private void initView() {
        rvProductDisplay.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new ChooseInformationAdapter(getContext());
        rvProductDisplay.setAdapter(adapter);
        // Keeps up to 500 off-screen row views ready instead of sending them to the recycled pool,
        // so scrolling back does not rebind them.
        rvProductDisplay.setItemViewCacheSize(500);
        // Pull-down refresh is disabled, so only the load-more footer is active.
        refreshLayout.setEnableRefresh(false);
        rvProductDisplay.addOnScrollListener(scrollListener);
        // Title text view of the classic refresh layout, captured so the listener can change its
        // wording when loading is released.
        TextView loadMoreTitle = refreshLayout.getLayout().findViewById(InternalClassics.ID_TEXT_TITLE);
        refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
                // LoadReleased relabels the footer; Refreshing marks loadMore and asks the host
                // for the first page of the current search type.
                switch (newState) {
                    case LoadReleased:
                        loadMoreTitle.setText("商品正在加载中...");
                        break;
                    case Refreshing:
                        loadMore = 1;
                        allChooseInteraction.paging(0, limit, searchType);

                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // No further page exists here: with offset 10, limit 10 and max 20, 20 >= 20, so
                // the footer is closed without sending a request.
                if ((offset + limit) >= max) {
                    refreshLayout.finishLoadMore();
                    return;
                }
                // Offset advances before the request, so the appended result and mergeItemList
                // start at the new page. With offset 0 and max 25, the request asks for rows 10 to
                // 19.
                offset += limit;
                if (searchType != 0) {
                    allChooseInteraction.paging(offset, limit, searchType);
                } else {
                    allChooseInteraction.paging(offset, limit, searchType);
                }
            }
        });

        // A tap lets the bound click listener scroll to the top, while a drag moves the button
        // instead.
        ivClickStick.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Returning false on ACTION_DOWN leaves the event to the view, so a click can
                // still fire. After any move isClcik is false, so the rest of the gesture,
                // including the lift, is consumed and no click is delivered.
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN:            //手指按下
                        isClcik = true;
                        lastY = (int) motionEvent.getRawY();
                        break;
                    case MotionEvent.ACTION_MOVE:            //手指拖动
                        isClcik = false;
                        int dy = (int) motionEvent.getRawY();
                        // Positive when the finger has moved down the screen since the previous
                        // event.
                        int disY = dy - lastY;
                        move(disY);
                        lastY = dy;
                        break;
                    default:
                        break;
                }
                //拖动时消费事件，点击时交给onClick处理
                return !isClcik;
            }
        });
    }

    //手指移动设置布局位置
    private void move(int disY) {
        RelativeLayout.LayoutParams layout = (RelativeLayout.LayoutParams) ivClickStick.getLayoutParams();
        // The button is positioned by its bottom margin. Moving the finger 30 px down (disY 30)
        // lowers the margin by 30, so the button follows the finger.
        layout.bottomMargin = layout.bottomMargin - disY;
        ivClickStick.setLayoutParams(layout);
    }

    /**
     * Called by the host with a page of the plain list: count is the total, and isSlide tells a
     * load-more page from a fresh one.
     */
    public void itemList(List<Item> items, int count, boolean isSlide) {
        if (this.items == null) {
            this.items = new ArrayList<>();
        }
        // Resets the search so onLoadMore keeps paging the plain list.
        searchType = 0;
        max = count;

        showView(items, isSlide);
        //强制关闭分页
        if (max <= offset + limit) {
            // Last page reached: with max 23, offset 20 and limit 10, 23 <= 30, so a closing row
            // with finallyType 1 is appended after the data.
            Item item = new Item();
            item.setFinallyType(1);
            this.items.add(item);
        }
        // Restores the stored selections onto the rows before the adapter sees them.
        mergeItemList(storeItemList, this.items);
        adapterOperating(this.items);

    }

    /**
     * An empty page hides the list and shows the empty image. Otherwise the page either replaces
     * items (fresh result) or is appended to them (load more), and the matching refresh or
     * load-more animation is ended.
     */
    public void showView(List<Item> items, boolean isSlide) {
        if (items.size() == 0) {
            ivShowWithout.setImageResource(R.mipmap.icon_without);
            ivShowWithout.setVisibility(View.VISIBLE);
            refreshLayout.setVisibility(View.GONE);
            rl_whole.setBackgroundColor(Color.WHITE);
        } else {
            ivShowWithout.setVisibility(View.GONE);
            refreshLayout.setVisibility(View.VISIBLE);
            rl_whole.setBackgroundColor(Color.parseColor("#f4f4f4"));
            if (!isSlide) {
                refreshLayout.finishRefresh();
                // Fresh result: the old rows, including any closing row, are dropped and paging
                // starts over.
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
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields and the click listener on the back-to-top button.
        unbinder.unbind();
    }


    /**
     * Shows the back-to-top button only while scrolling down after at least one load-more page
     * (offset not 0); any upward scroll hides it.
     */
    RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
        }

        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            if (layoutManager instanceof LinearLayoutManager) {
                if (dy <= 0) {
                    ivClickStick.setVisibility(View.GONE);
                } else {
                    ivClickStick.setVisibility(offset == 0 ? View.GONE : View.VISIBLE);
                }
            }
        }
    };

    /**
     * Bound by the view binding to a debounced click listener; runs only for taps, because drags
     * are consumed by the touch listener.
     */
    @OnClick(R.id.iv_click_stick)
    public void onViewClicked() {
        rvProductDisplay.smoothScrollToPosition(0);  //点击回到顶部
    }

    /**
     * Follows the same flow as itemList for a search result, with three differences: the search
     * type is stored, a different empty image is shown, and an empty result skips the closing row,
     * the merge and the adapter refresh. It writes into this.items, which only itemList creates,
     * so itemList must have run first.
     */
    public void searchItemList(int searchType, List<Item> items, int count, boolean isSlide) {
        if (items == null) {
            items = new ArrayList<>();
        }
        max = count;
        if (items.size() == 0) {
            ivShowWithout.setImageResource(R.mipmap.icon_search);
            ivShowWithout.setVisibility(View.VISIBLE);
            refreshLayout.setVisibility(View.GONE);
            rl_whole.setBackgroundColor(Color.WHITE);

        } else {
            ivShowWithout.setVisibility(View.GONE);
            refreshLayout.setVisibility(View.VISIBLE);
            rl_whole.setBackgroundColor(Color.parseColor("#f4f4f4"));
            if (!isSlide) {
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
            // Only a non-empty result changes the stored type that onLoadMore uses.
            this.searchType = searchType;
            //强制关闭分页
            if (max <= offset + limit) {
                Item item = new Item();
                item.setFinallyType(1);
                this.items.add(item);
            }
            mergeItemList(storeItemList, this.items);
            adapterOperating(this.items);

        }
    }

    /**
     * After notifying, jumps to offset, which is the first row of the newest page: after the
     * second page (offset 10), row 10 is shown.
     */
    private void adapterOperating(List<Item> items) {
        adapter.setProductMessageList(items);
        adapter.notifyDataSetChanged();
        rvProductDisplay.scrollToPosition(offset);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // The host activity must implement AllChooseInteraction, since every page request goes
        // through it; otherwise attaching fails at once.
        if (context instanceof AllChooseInteraction) {
            allChooseInteraction = (AllChooseInteraction) context;
        } else {
            throw new RuntimeException(
                    context.toString() + " must implement AllChooseInteraction");
        }
    }

    /**
     * Writes the rows the user picked into storeList, changing it in place.
     */
    public void getItems(List<Item> storeList) {
        if (storeList == null) {
            storeList = new ArrayList<>();
        }
        // Each key joins goodsId, lot number and goodOnlyid with no separator: goods 101, lot A7
        // and id 5 give 101A75. The same key built from each inventory row finds an existing
        // entry.
        List<String> sIdLots = new ArrayList<>();   //存商品id和批号
        for (int i = 0; i < storeList.size(); i++) {
            Item product = storeList.get(i);
            sIdLots.add(product.getGoodsId() + product.getLotNumber() + product.getGoodOnlyid());
        }

        if (items != null) {
            for (Item item : items) {
                // Skips the closing row that is added when the last page is reached.
                if (item.getFinallyType() != 1) {
                    long itemId = item.getGoodsId();
                    String itemName = item.getItemName();
                    String saleUnit = item.getSaleUnit();
                    String imageUrl = item.getItemImage();
                    String itemSpecification = item.getItemSpecification();
                    List<InventoryInfo> stockDetailList = item.getinventoryList();
                    // Only inventory rows with a positive selected quantity produce an entry; rows
                    // set back to zero are neither added nor removed.
                    if (stockDetailList != null && stockDetailList.size() != 0) {
                        for (InventoryInfo stockDetail : stockDetailList) {
                            int selectedQuantity = stockDetail.getSelectedQuantity();
                            if (selectedQuantity > 0) {
                                int quantity = stockDetail.getAvailableCount();
                                String lotNumber = stockDetail.getBatchNo();
                                BigInteger lotNumberid = stockDetail.getId();
                                String buyOrderNo = stockDetail.getBuyOrderNo();
                                long locationId = stockDetail.getLocationId();
                                String locationName = stockDetail.getLocationName();
                                String qualityStatus = stockDetail.getQualityStatus();
                                String productionTime = stockDetail.getProductionTime();
                                String expirationDate = stockDetail.getExpireDate();
                                String areaName = stockDetail.getAreaName();
                                long areaId = stockDetail.getAreaId();

                                Item product = new Item();
                                product.setGoodsId(itemId);
                                product.setItemName(itemName);
                                product.setSaleUnit(saleUnit);
                                product.setItemImage(imageUrl);
                                product.setItemSpecification(itemSpecification);
                                // Quantity takes the row's available stock, not the selected
                                // amount, which goes into selectedQuantity instead.
                                product.setQuantity(quantity);
                                if (sIdLots.size() != 0) {
                                    // On a matching key, every store entry with that key is
                                    // replaced by the newly built Item at the same index; rows
                                    // without a match are appended.
                                    if (sIdLots.contains(itemId + lotNumber + lotNumberid)) {
                                        for (int snum = 0; snum < sIdLots.size(); snum++) {
                                            String sIdLot = sIdLots.get(snum);
                                            if ((itemId + lotNumber + lotNumberid).equals(sIdLot)) {
                                                product.setLotNumber(lotNumber);
                                                product.setGoodOnlyid(lotNumberid);
                                                product.setBuyOrderNo(buyOrderNo);
                                                product.setQualityStatus(qualityStatus);
                                                product.setProductionTime(productionTime);
                                                product.setExpirationDate(expirationDate);
                                                product.setLocationId(locationId);
                                                product.setLocationName(locationName);
                                                product.setAreaId(areaId);
                                                product.setAreaName(areaName);
                                                product.setSelectedQuantity(selectedQuantity);
                                                storeList.set(snum, product);
                                            }
                                        }
                                    } else {
                                        product.setLotNumber(lotNumber);
                                        product.setGoodOnlyid(lotNumberid);
                                        product.setBuyOrderNo(buyOrderNo);
                                        product.setQualityStatus(qualityStatus);
                                        product.setProductionTime(productionTime);
                                        product.setExpirationDate(expirationDate);
                                        product.setLocationId(locationId);
                                        product.setLocationName(locationName);
                                        product.setAreaId(areaId);
                                        product.setAreaName(areaName);
                                        product.setSelectedQuantity(selectedQuantity);
                                        storeList.add(product);
                                    }
                                } else {
                                    product.setLotNumber(lotNumber);
                                    product.setGoodOnlyid(lotNumberid);
                                    product.setBuyOrderNo(buyOrderNo);
                                    product.setQualityStatus(qualityStatus);
                                    product.setProductionTime(productionTime);
                                    product.setExpirationDate(expirationDate);
                                    product.setLocationId(locationId);
                                    product.setLocationName(locationName);
                                    product.setAreaId(areaId);
                                    product.setAreaName(areaName);
                                    product.setSelectedQuantity(selectedQuantity);
                                    storeList.add(product);
                                }

                            }
                        }
                    }
                }

            }
        }
    }

    /**
     * Walks newItem from offset, so after a load more only the latest page is updated. After a
     * fresh result offset is 0, so every row is walked.
     */
    public void mergeItemList(List<Item> storeItem, List<Item> newItem) {
        if (storeItem == null) {
            return;
        }

        if (newItem == null) {
            return;
        }

        for (int offsets = offset; offsets < newItem.size(); offsets++) {
            Item item = newItem.get(offsets);
            List<InventoryInfo> details = item.getinventoryList();
            if (details != null) {
                long idItem = item.getGoodsId();
                for (int snum = 0; snum < storeItem.size(); snum++) {
                    Item product = storeItem.get(snum);
                    int selectedNum = product.getSelectedQuantity();
                    String lotNumber = product.getLotNumber();
                    BigInteger goodonlyid = product.getGoodOnlyid();
                    long iditem = product.getGoodsId();
                    //筛选出id相同产品
                    if (iditem == idItem) {
                        // Any stored entry with the same goodsId marks the item open. The
                        // inventory row whose id equals that entry's goodOnlyid receives the
                        // stored selectedQuantity.
                        item.setOpen(true);
                        for (InventoryInfo detail : details) {
                            if (detail.getId().equals(goodonlyid)) {
                                detail.setSelectedQuantity(selectedNum);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Must be called before results arrive, or no selections are merged into the list.
     */
    public void setStoreItemList(List<Item> storeItemList) {
        this.storeItemList = storeItemList;
    }

    /**
     * Redraws the rows after the host has changed their data in place.
     */
    public void dataSetChanged() {
        adapter.notifyDataSetChanged();
    }

    public NBSTraceUnit _nbs_trace;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracingInFragment(this.getClass().getName());
        super.onCreate(savedInstanceState);
        NBSFragmentSession.fragmentOnCreateEnd(this.getClass().getName());
    }

    /**
     * Pause, resume and start only report to NBSFragmentSession around the super call.
     */
    @Override
    public void onPause()
    {
        NBSFragmentSession.getInstance().fragmentSessionPause(this.getClass().getName(),this.isVisible());
        super.onPause();
    }

    @Override
    public void onResume()
    {
        NBSFragmentSession.fragmentSessionResumeBegin(this.getClass().getName(),"com.zalveto.huibaizhen.UIFuntionModel.HBZReturn.goods.AllProductsFragment");
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(this.getClass().getName(),"com.zalveto.huibaizhen.UIFuntionModel.HBZReturn.goods.AllProductsFragment");
    }

    @Override
    public void onStart()
    {
        NBSFragmentSession.getInstance().fragmentSessionStarted(this.getClass().getName(),"com.zalveto.huibaizhen.UIFuntionModel.HBZReturn.goods.AllProductsFragment");
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(this.getClass().getName(),"com.zalveto.huibaizhen.UIFuntionModel.HBZReturn.goods.AllProductsFragment");
    }
}
