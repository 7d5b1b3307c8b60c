/*
 * Shows a paged list of order items and gets each page from the host activity. When the fragment
 * first becomes visible it calls the host's getAllData. Each load-more adds limit to offset and
 * calls paging(offset, limit) on the host, which hands the page back through itemList together
 * with the offset it used. itemList copies quantities already chosen in the adapter onto the new
 * items, replaces the list for offset 0 and appends otherwise, and shows a placeholder image when
 * the first page is empty. A draggable button appears while scrolling down once a later page has
 * been requested, and tapping it scrolls the list back to the top.
 */
package com.zalveto.huibaizhen.features.orderitem.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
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
import com.zalveto.huibaizhen.UIFuntionModel.AABasic.LazyBaseFragment;
import com.zalveto.huibaizhen.Utils.PageCaptureUtils;
import com.zalveto.huibaizhen.Utils.ym.YMUtils;
import com.zalveto.huibaizhen.features.orderitem.OrderItemActivity;
import com.zalveto.huibaizhen.features.orderitem.adapter.OrderItemAdapter;
import com.zalveto.huibaizhen.features.orderitem.chooseinterface.AllOrderItemInteraction;
import com.zalveto.huibaizhen.features.orderitem.moder.ItemsListResponse;
import com.zalveto.huibaizhen.features.orderitem.moder.OrderItem;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.internal.InternalClassics;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import java.util.ArrayList;
import java.util.List;

@NBSInstrumented
public class AllOrderItemFragment extends LazyBaseFragment {

    public NBSTraceUnit _nbs_trace;
    @BindView(R.id.iv_show_without)
    ImageView ivShowWithout;
    @BindView(R.id.rl_whole)
    RelativeLayout rl_whole;
    @BindView(R.id.rv_product_display)
    RecyclerView rvProductDisplay;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.iv_click_stick)
    ImageView ivClickStick;
    Unbinder unbinder;
    private OrderItemAdapter mOrderItemAdapter;
    /**
     * Offset of the last page requested. It starts at 0, grows by limit on each load-more, and
     * itemList overwrites it with the offset the host reports.
     */
    private int offset;
    /**
     * Page size, set to 10 by the constructor and sent with every paging request.
     */
    private final int limit;
    /**
     * Backing list, created together with the adapter in getAdapter and passed to its constructor;
     * itemList clears and refills it.
     */
    private List<OrderItem> items;
    /**
     * The attached context; onAttach refuses any context that does not implement this interface,
     * so the load listener calls it without a null check.
     */
    private AllOrderItemInteraction mAllOrderItemInteraction;
    private OrderItemActivity OrderItemActivity;

    public AllOrderItemFragment() {
        offset=0;
        limit=10;
    }

    /**
     * The first page is fetched on first visibility rather than in onCreateView, so the data loads
     * lazily; if the host is not an OrderItemActivity, nothing is requested here.
     */
    @Override
    protected void firstVisible() {
        super.firstVisible();

       if(OrderItemActivity!=null){
           OrderItemActivity.getAllData();
       }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable final Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(),
                "com.zalveto.huibaizhen.features.orderitem.fragment.AllOrderItemFragment", container);
        View view=LayoutInflater.from(getContext()).inflate(R.layout.fragment_item_list,container,false);
        // Binding has to come before initView, because initView uses the bound views straight
        // away.
        unbinder = ButterKnife.bind(this, view);

        PageCaptureUtils.add(this);
        initView();
        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(),
                "com.zalveto.huibaizhen.features.orderitem.fragment.AllOrderItemFragment");
        return view;
    }

    @Override
    public void onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(),
                "com.zalveto.huibaizhen.features.orderitem.fragment.AllOrderItemFragment");
        super.onResume();
        PageCaptureUtils.add(this);
        YMUtils.goodsClick("13","33","");
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(),
                "com.zalveto.huibaizhen.features.orderitem.fragment.AllOrderItemFragment");
    }

    /**
     * Wires the list, the load-more and state listener on the refresh layout, and a touch listener
     * that lets the top button be dragged as well as clicked.
     */
    private void initView(){
        rvProductDisplay.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvProductDisplay.setItemViewCacheSize(500);
        //加载数据的时候，允许下拉 no
        refreshLayout.setEnableRefresh(false);
        rvProductDisplay.setAdapter(getAdapter());
        rvProductDisplay.addOnScrollListener(scrollListener);

        // The first view in the refresh layout that carries the library's classic title id,
        // captured once so the state listener can change its text later.
        final TextView loadMoreTitle= refreshLayout.getLayout().findViewById(InternalClassics.ID_TEXT_TITLE);
        refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener(){

            // The offset moves forward before the request, so from 10 the host receives paging(20,
            // 10); if that page comes back null, itemList steps it back again.
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                offset=offset+limit;
                mAllOrderItemInteraction.paging(offset, limit);
            }

            // Only two states act here: LoadReleased relabels the loading title, and Refreshing
            // asks the host for offset 0 again, although pull-to-refresh is switched off above.
            @Override
            public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
                switch (newState){
                    case None:
                        break;
                    case PullUpToLoad:
                        break;
                    case Loading:
                        break;
                    case LoadReleased:

                        loadMoreTitle.setText("商品正在加载中...");
                        break;
                    case ReleaseToLoad:
                        break;
                    case Refreshing:

                        mAllOrderItemInteraction.paging(0, limit);
                        break;

                }
            }
        });

        // ACTION_DOWN marks a possible click and records the finger's screen Y. Every ACTION_MOVE
        // turns the gesture into a drag and shifts the button by the change in Y since the
        // previous event.
        ivClickStick.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()){
                    case MotionEvent.ACTION_DOWN:
                        isClcik=true;
                        lastY= (int)event.getRawY();
                      break;
                    case MotionEvent.ACTION_MOVE:
                        isClcik=false;
                        int dy= (int)event.getRawY();
                        move(dy-lastY);
                        lastY=dy;
                      break;
                }
               // For a press with no movement this returns false, so the view handles ACTION_UP
               // itself and the click bound to onViewClicked fires. After any move it returns
               // true, which consumes ACTION_UP, so a drag does not also scroll the list to the
               // top.
               return !isClcik;
            }
        });
    }

    /**
     * Set to true on each ACTION_DOWN and cleared by the first ACTION_MOVE; lastY below holds the
     * raw Y of the previous touch event.
     */
    private boolean isClcik=false;
    private int lastY=0;

    /**
     * Moves the button vertically by reducing its bottom margin by dy. A finger moving up 30 px
     * gives dy = -30, which adds 30 to bottomMargin.
     */
    private void move(int dy){
        RelativeLayout.LayoutParams lp= (RelativeLayout.LayoutParams) ivClickStick.getLayoutParams();
        lp.bottomMargin -= dy;
        ivClickStick.setLayoutParams(lp);
    }

    /**
     * The top button shows only while scrolling toward later items (dy > 0) and only when offset
     * is past 0, that is, after a load-more. Any upward or zero scroll hides it.
     */
    RecyclerView.OnScrollListener scrollListener=new RecyclerView.OnScrollListener() {

        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);

        }

        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            final RecyclerView.LayoutManager mLayoutManager=recyclerView.getLayoutManager();
            if(mLayoutManager instanceof LinearLayoutManager){
                if(dy>0){
                    ivClickStick.setVisibility((offset==0)?View.GONE:View.VISIBLE);
                }else{
                    ivClickStick.setVisibility(View.GONE);
                }

            }
        }
    };

    /**
     * The offset argument replaces the field, so the host's view of paging wins over the value
     * onLoadMore set. Selected quantities are then merged into the new items before any display
     * change.
     */
    public void itemList(ItemsListResponse itemsListResponse,int offset){
        this.offset=offset;
        List<OrderItem> orderItems=itemsListResponse.getItems();
        //适配器中已选好的数据，数量同步到新加载的数据上
        List<OrderItem> list=getChangedOrderItem();
        if(orderItems!=null){
            if(list!=null){
                // Every selected item is compared with every new item by sale SKU id. For example,
                // a selected item with id 7 and quantity 3 sets quantity 3 on each new item with
                // id 7.
                for(OrderItem orderItem:list){
                    long m=orderItem.getSaleSkuId();
                    for(OrderItem orderItem1:orderItems){
                        long n=orderItem1.getSaleSkuId();
                        if(m==n){
                            int quantity=orderItem.getItemQuantity();
                            orderItem1.setItemQuantity(quantity);
                        }
                    }
                }
            }
            // An empty first page shows the placeholder on white and returns before finishLoadMore
            // and finishRefresh are called. A non-empty first page clears the old items, so it
            // replaces them instead of adding to them.
            if(offset==0){//第一次加载数据
                if(orderItems.size()==0){
                    ivShowWithout.setVisibility(View.VISIBLE);
                    rvProductDisplay.setVisibility(View.GONE);
                    rl_whole.setBackgroundColor(0XFFFFFFFF);
                    return;
                }
                items.clear();
            }
            // A later page reaches this point even when it is empty, and then appends nothing.
            ivShowWithout.setVisibility(View.GONE);
            rvProductDisplay.setVisibility(View.VISIBLE);
            rl_whole.setBackgroundColor(getResources().getColor(R.color.colorf4));
            refreshLayout.finishLoadMore();
            refreshLayout.finishRefresh();
            items.addAll(orderItems);
            adapterOperating();
        }else{
            // With a null item list, only a first-page request switches to the placeholder; for
            // later pages the offset steps back one page and load-more is finished.
            if(offset==0){
                ivShowWithout.setVisibility(View.VISIBLE);
                rvProductDisplay.setVisibility(View.GONE);
                rl_whole.setBackgroundColor(0XFFFFFFFF);
            }else{
                // For example, an offset of 20 goes back to 10, so the next load-more asks for 20
                // again.
                this.offset=offset-limit;
                refreshLayout.finishLoadMore();
            }
        }
    }



    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the views bound in onCreateView; unbinder is only set once onCreateView has run.
        unbinder.unbind();
    }

    /**
     * The generated binding calls this through a debounced click listener, and the touch listener
     * lets it fire only for presses without movement.
     */
    @OnClick({R.id.iv_click_stick})
    public void onViewClicked() {
        rvProductDisplay.smoothScrollToPosition(0);
    }

    /**
     * Redraws every row after itemList has changed items, then jumps to a position computed from
     * offset and limit.
     */
    private void adapterOperating(){
        getAdapter().notifyDataSetChanged();

            rvProductDisplay.scrollToPosition((offset-1)*limit);

    }

    /**
     * Keeps the host as an OrderItemActivity when it is one, for use in firstVisible. Every host
     * has to implement AllOrderItemInteraction, or attaching fails with a RuntimeException.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if(context instanceof OrderItemActivity){
            OrderItemActivity=(OrderItemActivity)context;
        }
        if(!(context instanceof AllOrderItemInteraction)){
            throw  new RuntimeException(context.toString()+" must implement AllOrderItemInteraction");
        }
        mAllOrderItemInteraction= (AllOrderItemInteraction) context;
    }

    /**
     * Lets the host redraw every row after it changes items outside itemList.
     */
    public void dataSetChanged(){
        getAdapter().notifyDataSetChanged();
    }

    /**
     * Items the adapter reports as selected; itemList copies their quantities onto freshly loaded
     * items.
     */
    public List<OrderItem> getChangedOrderItem(){
        return getAdapter().getSelectedItemList();
    }

    /**
     * Creates the adapter and its items list together on first use, so initView and itemList work
     * with the same list; items stays null until this has run.
     */
    private OrderItemAdapter getAdapter(){
        if(mOrderItemAdapter==null){
            items=new ArrayList<OrderItem>();
            mOrderItemAdapter =new OrderItemAdapter(getActivity(),items);
        }
        return mOrderItemAdapter;
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Tracing starts before super.onCreate and its end is marked after it, so the timed span
        // covers the base class's onCreate work; onPause and onStart are bracketed the same way.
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
    public void onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(getClass().getName(),
                "com.zalveto.huibaizhen.features.orderitem.fragment.AllOrderItemFragment");
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(getClass().getName(),
                "com.zalveto.huibaizhen.features.orderitem.fragment.AllOrderItemFragment");
    }

}
