/*
 * Shows a paged product list with pull-to-refresh and load-more. The host activity must implement
 * AllItemInteraction, or onAttach throws. The fragment asks for pages through paging, and the host
 * pushes results back through itemList or searchItemList. The fields offset, max, limit,
 * searchType and loadMore carry the paging state between those calls: a refresh asks for offset 0
 * and replaces the list, while load-more advances offset by limit and appends. Once the last page
 * is reached, an Item with finallyType 1 is appended as an end marker. A button that scrolls back
 * to the top appears only after more than one page is loaded.
 */
package com.zalveto.huibaizhen.features.commodity.fragment;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.zalveto.huibaizhen.R;
import com.zalveto.huibaizhen.features.commodity.adapter.CommodityInformationAdapter;
import com.zalveto.huibaizhen.model.reconsitution.Item;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.internal.InternalClassics;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

@NBSInstrumented
public class ItemListFragment extends Fragment implements View.OnClickListener {
    public NBSTraceUnit _nbs_trace;
    private RecyclerView productDisplay;
    private ImageView showWithout;
    private ImageView clickStick;
    private AllItemInteraction allItemInteraction;
    private List<Item> items;
    private RefreshLayout swipeRefreshLayout;   /*下拉刷新*/
    /**
     * Index of the first item of the latest page; reset to 0 when a replacing result arrives.
     */
    private int offset=0;
    /**
     * Total item count reported by the host. It is 0 until the first result, so an early load-more
     * ends at once (0 + 5 >= 0).
     */
    private int max=0;
    private final int limit=5;
    /**
     * 0 for the plain listing. It is set by searchItemList, reset by itemList, and passed on in
     * every paging request.
     */
    private int searchType=0;
    /**
     * Set to 1 when a pull-to-refresh starts, so the next replacing result shows the "updated"
     * toast once and then clears it.
     */
    private int loadMore=0;

    @Nullable
    @Override
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(),
                "com.zalveto.huibaizhen.features.commodity.fragment.ItemListFragment", container);
        View view = View.inflate(getActivity(), R.layout.fragment_item_list, null);
        init(view);
        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(),
                "com.zalveto.huibaizhen.features.commodity.fragment.ItemListFragment");
        return view;
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    private void init(View view) {
        items=new ArrayList<>();
        productDisplay=view.findViewById(R.id.rv_product_display);
        showWithout=view.findViewById(R.id.iv_show_without);
        clickStick=view.findViewById(R.id.iv_click_stick);
        swipeRefreshLayout=view.findViewById(R.id.refreshLayout);
        swipeRefreshLayout.setEnableLoadMore(true);
        swipeRefreshLayout.setEnableRefresh(true);

        // Hidden at start; the scroll listener shows it later.
        clickStick.setVisibility(View.GONE);

        ClassicsFooter footer = new ClassicsFooter(Objects.requireNonNull(getContext()));
        swipeRefreshLayout.setRefreshFooter(footer);
        // The footer's title view is fetched once and captured by the listener below, which
        // changes its text when a load is released.
        TextView textView = (TextView) swipeRefreshLayout.getLayout().findViewById(InternalClassics.ID_TEXT_TITLE);
        productDisplay.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL,false));
        showWithout.setVisibility(View.VISIBLE);

        clickStick.setOnClickListener(this);

        swipeRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener(){
            @Override
            public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {

                switch (newState){
                    case Refreshing:
                        loadMore=1;
                        // A refresh always asks for offset 0 and keeps the current searchType, so
                        // it repeats an active search. The offset field itself is reset only when
                        // the result arrives with isSlid false.
                        allItemInteraction.paging(0,limit,true,searchType);
                        break;
                    case LoadReleased:
                        textView.setText("商品正在加载中...");
                        break;
                }
            }
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Stops when the next page would start at or beyond max. E.g. offset 10 and max 15
                // gives 15 >= 15, so nothing is requested. With max 16, offset becomes 15 and
                // items 15 to 19 are requested.
                if ((offset+limit)>=max){
                    refreshLayout.finishLoadMore();
                    return;
                }
                offset=offset+limit;
                if (searchType!=0){
                    allItemInteraction.paging(offset,limit,true,searchType);
                }else{
                    allItemInteraction.paging(offset,limit,true,searchType);
                }
            }
        });
    }

    /**
     * Takes results for the plain listing. An empty _items shows the empty image and returns,
     * leaving both the list and the refresh layout's state unchanged.
     */
    public void itemList(List<Item> _items, int max,boolean isSlid) {
        this.searchType=0;
        if (_items.size()==0){
            this.showWithout.setImageResource(R.mipmap.icon_without);
            this.showWithout.setVisibility(View.VISIBLE);
            return;
        }
        showWithout.setVisibility(View.GONE);
        // isSlid false means a replacing result: refresh ends, the list is cleared and offset
        // returns to 0. isSlid true means a page to append, and load-more ends.
        if (!isSlid){
            swipeRefreshLayout.finishRefresh();
            this.items.clear();
            offset=0;
            if (loadMore==1){
                Toast.makeText(getContext(),"商品信息已更新",Toast.LENGTH_SHORT).show();
                loadMore=0;
            }
        }else{
            swipeRefreshLayout.finishLoadMore();
        }
        this.items.addAll(_items);
        this.max=max;
        // This adds the end marker after the real items. E.g. offset 10 and max 13 gives 13 <= 15,
        // so the adapter's last element is the finallyType 1 marker.
        if (this.max<=(offset+limit)){
            Item item = new Item();
            item.setFinallyType(1);
            this.items.add(item);
        }
        // A new adapter gets the whole accumulated list. Scrolling to offset then lands on the
        // first item of the page just added; e.g. at offset 10, position 10 is that page's first
        // item.
        CommodityInformationAdapter adapter=new CommodityInformationAdapter(getContext(),this.items);
        productDisplay.setAdapter(adapter);
        productDisplay.scrollToPosition(offset);
        // Attaches the listener that shows or hides the back-to-top button.
        productDisplay.addOnScrollListener(scrollListener);
    }
    /**
     * Mirrors itemList for search results. An empty result shows the search image instead of the
     * empty image.
     */
    public void searchItemList(int searchType,List<Item> _items, int max,boolean isSlid) {
        if (_items.size()==0){
            this.showWithout.setImageResource(R.mipmap.icon_search);
            this.showWithout.setVisibility(View.VISIBLE);
            return;
        }
        showWithout.setVisibility(View.GONE);
        if (!isSlid){
            swipeRefreshLayout.finishRefresh();
            this.items.clear();
            offset=0;
            if (loadMore==1){
                Toast.makeText(getContext(),"商品信息已更新",Toast.LENGTH_SHORT).show();
                loadMore=0;
            }
        }else{
            swipeRefreshLayout.finishLoadMore();
        }
        this.items.addAll(_items);
        this.max=max;
        // Stored only after a non-empty result, so later refresh and load-more requests repeat
        // this search type.
        this.searchType=searchType;
        if (this.max<=(offset+limit)){
            Item item = new Item();
            item.setFinallyType(1);
            this.items.add(item);
        }
        CommodityInformationAdapter adapter=new CommodityInformationAdapter(getContext(),this.items);
        productDisplay.setAdapter(adapter);
        productDisplay.scrollToPosition(offset);
    }


    @Override
    public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        // The back-to-top button smooth-scrolls the list to its first item.
        productDisplay.smoothScrollToPosition(0);
        NBSActionInstrumentation.onClickEventExit();
    }

    RecyclerView.OnScrollListener scrollListener =new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
        }

        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            if (layoutManager instanceof LinearLayoutManager){
                // Scrolling up, or not moving vertically, hides the button. Scrolling down shows
                // it only when offset is above 0, that is after a further page has loaded.
                if (dy <= 0){
                    clickStick.setVisibility(View.GONE);
                } else {
                    clickStick.setVisibility(offset==0?View.GONE:View.VISIBLE);
                }
            }
        }
    };

    /**
     * The host's paging callback. searchType is varargs, but this fragment always passes exactly
     * one value.
     */
    public interface AllItemInteraction{
        void paging(int offset, int limit,boolean isSlid, int... searchType);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Fails immediately if the host lacks the callback, since every paging request goes
        // through it.
        if (context instanceof AllItemInteraction){
            allItemInteraction=(AllItemInteraction)context;
        }else {
            throw new RuntimeException(context.toString() + " must implement AllItemInteraction");
        }
    }

    /**
     * Lets the host overwrite offset and stop both the refresh and load-more indicators. It needs
     * the view, because swipeRefreshLayout is assigned in init.
     */
    public void setOffset(int offset) {
        this.offset = offset;
        swipeRefreshLayout.finishRefresh();
        swipeRefreshLayout.finishLoadMore();
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Same NBS session wrapping as the other lifecycle overrides below: calls before and after
        // each super call mark the phase.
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
                "com.zalveto.huibaizhen.features.commodity.fragment.ItemListFragment");
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(),
                "com.zalveto.huibaizhen.features.commodity.fragment.ItemListFragment");
    }

    @Override
    public void onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(getClass().getName(),
                "com.zalveto.huibaizhen.features.commodity.fragment.ItemListFragment");
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(getClass().getName(),
                "com.zalveto.huibaizhen.features.commodity.fragment.ItemListFragment");
    }
}
