/*
 * Shows a paged list of today's sale orders inside a pull-to-refresh layout. Pages are requested
 * from the host activity, which must implement FilterByDrawer, through condition(...). A request
 * starts on pull-to-refresh, on load-more, or on a local broadcast whose data extra is "refresh".
 * Results arrive through getOrderList, which records the page in offset, sends an analytics page
 * event, and replaces or appends rows in the list the adapter shares. handleErrorUi only stops the
 * spinners. Row clicks from the adapter are forwarded to the same host.
 */
package com.zalveto.huibaizhen.features.order.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.zalveto.huibaizhen.R;
import com.zalveto.huibaizhen.Utils.PageCaptureUtils;
import com.zalveto.huibaizhen.Utils.ym.YMUtils;
import com.zalveto.huibaizhen.features.order.adapter.TodayOrderAdapterNew;
import com.zalveto.huibaizhen.features.order.communicate.FilterByDrawer;
import com.zalveto.huibaizhen.features.order.model.OrderResponse;
import com.zalveto.huibaizhen.features.order.model.ScmSaleOrder;
import com.zalveto.huibaizhen.features.returnordernew.dialog.addressutil.AddressShowUtils;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSJSONArrayInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.internal.InternalClassics;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 今日订单
 */
@NBSInstrumented
public class TodayOrderFragment extends Fragment {

    @BindView(R.id.rv_today_order)
    RecyclerView rvTodayOrder;

    @BindView(R.id.ll_order_default)
    LinearLayout llOrderDefault;

    @BindView(R.id.srl_order)
    SmartRefreshLayout srlOrder;
    @BindView(R.id.ll_today_total_amount)
    LinearLayout llTodayTotalAmount;
    Unbinder unbinder;

    /**
     * Set in onAttach, and every data request and order-row click goes through it, so it must be
     * set before the view is created.
     */
    private FilterByDrawer mFilterByDrawer;
    /**
     * The 1-based page now shown. A starting refresh resets it to 1, and getOrderList overwrites
     * it with the page each result belongs to.
     */
    private int offset = 1;
    /**
     * The same list instance the adapter holds, so it is changed in place and followed by
     * notifyDataSetChanged instead of being replaced.
     */
    private List<ScmSaleOrder> mSaleOrders;
    private TodayOrderAdapterNew mAdapter;
    /**
     * A title text view inside the refresh layout, used to show a loading message once a load-more
     * pull is released.
     */
    private TextView mLoadMoreTitle;
    private BroadcastReceiver mItemViewListClickReceiver;
    SimpleMultiPurposeListener mSimpleMultiPurposeListener = new SimpleMultiPurposeListener() {
        @Override
        public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState,
                                   @NonNull RefreshState newState) {

            // LoadReleased only changes the text, because the request itself is sent from
            // onLoadMore.
            if (newState == RefreshState.LoadReleased) {
                mLoadMoreTitle.setText("订单正在加载中...");
            } else if (newState == RefreshState.Refreshing) {
                offset = 1;
                mFilterByDrawer.condition(null, 0, 0, offset);
            }
        }

        @Override
        public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
            // Requests the next page; getOrderList then overwrites offset with the page the
            // result belongs to.
            mFilterByDrawer.condition(null, 0, 0, offset + 1);
        }
    };
    public NBSTraceUnit _nbs_trace;

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(), "com.zalveto.huibaizhen.features.order.fragment.TodayOrderFragment", container);
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_today_order, container, false);
        unbinder = ButterKnife.bind(this, view);
        // The page is added to PageCaptureUtils both here and on every onResume.
        PageCaptureUtils.add(this);
        initData();
        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(),"com.zalveto.huibaizhen.features.order.fragment.TodayOrderFragment");
        return view;
    }

    private void initData() {
        // The today total amount row is always hidden in this fragment.
        llTodayTotalAmount.setVisibility(View.GONE);
        rvTodayOrder.setLayoutManager(new LinearLayoutManager(getActivity()));
        // findViewById returns the first view with the classics title id anywhere under the
        // refresh layout.
        mLoadMoreTitle = (TextView) srlOrder.getLayout().findViewById(InternalClassics.ID_TEXT_TITLE);
        srlOrder.setOnMultiPurposeListener(mSimpleMultiPurposeListener);
        mSaleOrders = new ArrayList<>();
        // Passing mSaleOrders means the later clear and addAll calls reach the adapter directly.
        mAdapter = new TodayOrderAdapterNew(getActivity(), mSaleOrders);
        rvTodayOrder.setAdapter(mAdapter);

        //我的订单监听
        mAdapter.setOrdersClickListener(new TodayOrderAdapterNew.OrdersClickListener() {
            // Order-row clicks go to the host unchanged. Only the address tap is handled here, by
            // opening the address dialog.
            @Override
            public void ordersClickListener(long crmStoreId, long orderId) {
                mFilterByDrawer.orders(crmStoreId, orderId);
            }

            @Override
            public void ordersDetails(long orderId) {
                mFilterByDrawer.ordersDetails(orderId);
            }

            @Override
            public void clickAddress(String address) {
                AddressShowUtils.showAddressDialog(getActivity(), address);
            }
        });

        //注册广播
        LocalBroadcastManager broadcastManager = LocalBroadcastManager.getInstance(getContext());
        // The receiver is registered each time the view is created and unregistered in
        // onDestroyView, so the two calls stay paired for every view.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("android.intent.action.PENDING_ORDER");
        mItemViewListClickReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String msg = intent.getStringExtra("data");
                // Any other value of the data extra is ignored. The null check covers a refresh
                // layout that is no longer bound.
                if ("refresh".equals(msg) ) {//刷新
                    if(srlOrder != null) {
                        srlOrder.autoRefresh();
                    }
                }
            }
        };
        broadcastManager.registerReceiver(mItemViewListClickReceiver,intentFilter);
    }



    @Override
    public void onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(this.getClass().getName(),"com.zalveto.huibaizhen.features.order.fragment.TodayOrderFragment");
        super.onResume();
        PageCaptureUtils.add(this);
        NBSFragmentSession.fragmentSessionResumeEnd(this.getClass().getName(),"com.zalveto.huibaizhen.features.order.fragment.TodayOrderFragment");
    }

    @Override
    public void onDestroyView() {
        // Setting the field to null afterwards makes a repeated call do nothing.
        if (mItemViewListClickReceiver != null) {
            LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(mItemViewListClickReceiver);
            mItemViewListClickReceiver = null;
        }
        super.onDestroyView();
    }

    public void getOrderList(OrderResponse orderResponse, int page) {
        // Recorded first so that the branches below and the next onLoadMore use this result's
        // page. For example, a result for page 3 makes the next load-more ask for page 4.
        this.offset = page;
        List<ScmSaleOrder> saleOrders = orderResponse.getSaleOrders();
        //自定义事件
        String data = "";
        // Builds one JSON object per order for the analytics event. A null or empty page sends an
        // empty data string.
        if (saleOrders != null && saleOrders.size() > 0) {
            JSONArray jsonArray = new JSONArray();
            for (ScmSaleOrder saleOrder : saleOrders) {
                try {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("orderId", saleOrder.getParentOrderId());
                    // orderTime is the device's current time from YMUtils, not a field of the
                    // order.
                    jsonObject.put("orderTime", YMUtils.getCurrentTime());
                    String status = saleOrder.getStatus();
                    String orderState = "";
                    // Only the five listed status codes get a label. Any other status is sent with
                    // an empty orderState.
                    switch (status){
                        case "200"://已接单
                            orderState = getString(R.string.accepted);
                            break;
                        case "150"://待发货
                            orderState = getString(R.string.wait_ship);
                            break;
                        case "160"://已发货
                            orderState = getString(R.string.already_ship);
                            break;
                        case "500"://已拒单
                            orderState = getString(R.string.rejection);
                            break;
                        case "130":
                            orderState = getString(R.string.cart_label_orderstatus_deny);
                            break;
                    }
                    jsonObject.put("orderState", orderState);
                    jsonObject.put("orderAmount", saleOrder.getCashAmount() + "");
                    jsonArray.put(jsonObject);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            data = !(jsonArray instanceof JSONArray) ? jsonArray.toString()
                    : NBSJSONArrayInstrumentation.toString(jsonArray);
        }
        // The page event is sent for every result, including empty and null pages.
        YMUtils.openPageNew("8","",data);
        if (saleOrders != null) {
            // The empty view appears only when this page is empty and nothing is listed yet. For
            // example, page 2 returning no orders after page 1 listed five leaves the five rows on
            // screen.
            if (saleOrders.size() == 0 && mSaleOrders.size() == 0) {
                llOrderDefault.setVisibility(View.VISIBLE);
            } else {
                // Later pages append, and page 1 replaces the whole list and hides the empty view.
                // For example, page 1 with 3 orders and then page 2 with 2 orders gives 5 rows.
                if (offset != 1) {
                    if (mAdapter != null) {
                        mSaleOrders.addAll(orderResponse.getSaleOrders());
                        mAdapter.notifyDataSetChanged();
                    }
                } else {
                    mSaleOrders.clear();
                    mSaleOrders.addAll(saleOrders);
                    llOrderDefault.setVisibility(View.GONE);
                    mAdapter.notifyDataSetChanged();
                }
            }
        } else {
            // A null order list clears the screen only on page 1. On later pages the current rows
            // stay.
            if (offset == 1) {
                mSaleOrders.clear();
                llOrderDefault.setVisibility(View.VISIBLE);
                mAdapter.notifyDataSetChanged();
            }
        }
        // Both finish calls run on every path, so whichever spinner is active stops.
        srlOrder.finishLoadMore();
        srlOrder.finishRefresh();
    }

    /**
     * 消息获取失败界面处理
     */
    public void handleErrorUi() {
        // Only ends the load-more and refresh spinners. The rows, the empty view and offset keep
        // their current state.
        srlOrder.finishLoadMore();
        srlOrder.finishRefresh();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Fails fast when the host lacks FilterByDrawer, because refresh, load-more and row clicks
        // all call it.
        if (context instanceof FilterByDrawer) {
            mFilterByDrawer = (FilterByDrawer) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement FilterByDrawer");
        }
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The NBS session calls around each lifecycle callback only trace the fragment and do not
        // change its state.
        NBSTraceEngine.startTracingInFragment(this.getClass().getName());
        super.onCreate(savedInstanceState);
        NBSFragmentSession.fragmentOnCreateEnd(this.getClass().getName());
    }

    @Override
    public void onPause() {

        NBSFragmentSession.getInstance().fragmentSessionPause(this.getClass().getName(),this.isVisible());
        super.onPause();

    }

    @Override
    public void onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(this.getClass().getName(),"com.zalveto.huibaizhen.features.order.fragment.TodayOrderFragment");
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(this.getClass().getName(), "com.zalveto.huibaizhen.features.order.fragment.TodayOrderFragment");
    }
}
