/*
 * Lists sale orders in a pull-to-refresh RecyclerView, with paging driven by the host activity.
 * onAttach requires the host to implement FilterByDrawer. Refresh and load-more ask the host for a
 * page through condition(...), and the host answers with getOrderList or handleErrorUi.
 * getOrderList reports the orders through YMUtils, then replaces mSaleOrders on page 1 or appends
 * to it on later pages, and toggles the empty-state layout. mSaleOrders is the adapter's backing
 * list, so it is changed in place and followed by notifyDataSetChanged.
 */
package com.zalveto.huibaizhen.features.order.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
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
import com.zalveto.huibaizhen.features.order.adapter.DelaySubmitAdapter;
import com.zalveto.huibaizhen.features.order.communicate.FilterByDrawer;
import com.zalveto.huibaizhen.features.order.model.OrderResponse;
import com.zalveto.huibaizhen.features.order.model.ScmSaleOrder;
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

@NBSInstrumented
public class DelaySubmitFragment extends Fragment{

    public NBSTraceUnit _nbs_trace;
    @BindView(R.id.rv_today_order)
    RecyclerView rvTodayOrder;
    @BindView(R.id.srl_order)
    SmartRefreshLayout srlOrder;
    @BindView(R.id.ll_today_total_amount)
    LinearLayout llTodayTotalAmount;
    @BindView(R.id.ll_order_default)
    LinearLayout llOrderDefault;
    private DelaySubmitAdapter mAdapter;
    private TextView mLoadMoreTitle;
    /**
     * The same instance is handed to the adapter in initData. It must be changed in place and
     * never replaced, or the adapter would keep showing the old list.
     */
    private List<ScmSaleOrder> mSaleOrders;
    private FilterByDrawer mFilterByDrawer;
    Unbinder unbinder;
    /**
     * The page last loaded. It starts at 1, is set to 1 when a refresh starts, and is otherwise
     * changed only by getOrderList.
     */
    private int offset = 1;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that does not implement FilterByDrawer fails here at attach time rather than at
        // the first refresh.
        if (context instanceof FilterByDrawer) {
            mFilterByDrawer = (FilterByDrawer) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement FilterByDrawer");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(), "com.zalveto.huibaizhen.features.order.fragment.DelaySubmitFragment", container);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.fragment_today_order, container, false);
        // initData reads the bound views, so it must run after the bind call.
        unbinder = ButterKnife.bind(this,view);
        initData();
        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(),"com.zalveto.huibaizhen.features.order.fragment.DelaySubmitFragment");
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(),"com.zalveto.huibaizhen.features.order.fragment.DelaySubmitFragment");
        super.onResume();
        PageCaptureUtils.add(this);
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(),"com.zalveto.huibaizhen.features.order.fragment.DelaySubmitFragment");
    }

    private void initData(){
        mSaleOrders = new ArrayList<>();
        // The total-amount row is always hidden in this list.
        llTodayTotalAmount.setVisibility(View.GONE);
        rvTodayOrder.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The title TextView of the load-more footer is looked up by SmartRefreshLayout's classic
        // id and is retitled when a load is released.
        mLoadMoreTitle = (TextView) srlOrder.getLayout().findViewById(InternalClassics.ID_TEXT_TITLE);
        srlOrder.setOnMultiPurposeListener(mSimpleMultiPurposeListener);
        mAdapter = new DelaySubmitAdapter(getActivity(), mSaleOrders);
        rvTodayOrder.setAdapter(mAdapter);
    }

    /**
     * Stops both the refresh and the load-more animations; the data and offset are left as they
     * were.
     */
    public void handleErrorUi() {
        srlOrder.finishLoadMore();
        srlOrder.finishRefresh();
    }

    public void getOrderList(OrderResponse orderResponse,int page) {
        // offset takes the page the host reports before anything else, because the branches below
        // test it.
        offset=page;
        // Both indicators stop on every response, including an empty one.
        srlOrder.finishLoadMore();
        srlOrder.finishRefresh();
        List<ScmSaleOrder> saleOrders = orderResponse.getSaleOrders();
        String details = "";
        // Details JSON is built only for a non-empty page; otherwise an empty string is reported.
        if(saleOrders != null && saleOrders.size() > 0){
            JSONArray jsonArray = new JSONArray();
            for (ScmSaleOrder orderItem : saleOrders) {
                try {
                    JSONObject json = new JSONObject();
                    json.put("orderId", orderItem.getParentOrderId());
                    // orderTime records the current time at reporting, not a time taken from the
                    // order.
                    json.put("orderTime", YMUtils.getCurrentTime());
                    json.put("orderAmount", orderItem.getCashAmount() + "");
                    jsonArray.put(json);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            details = NBSJSONArrayInstrumentation.toString(jsonArray);
        }
        // Runs for every response, including an empty or null list.
        YMUtils.openPageNew("9", "", details);
        if (null != saleOrders) {
            // Page 1 with an empty list and nothing shown yet displays the empty view. Page 3 with
            // 10 orders appends them to the list already shown. Page 1 with 10 orders replaces the
            // list and hides the empty view.
            if (saleOrders.size() == 0 && mSaleOrders.size() == 0) {
                llOrderDefault.setVisibility(View.VISIBLE);
            } else if (offset != 1) {
                if (mAdapter != null) {
                    mSaleOrders.addAll(orderResponse.getSaleOrders());
                    mAdapter.notifyDataSetChanged();
                }
            } else {
                mSaleOrders.clear();
                mSaleOrders.addAll(orderResponse.getSaleOrders());
                llOrderDefault.setVisibility(View.GONE);
                mAdapter.notifyDataSetChanged();
            }
        } else if (offset == 1) {
            mSaleOrders.clear();
            llOrderDefault.setVisibility(View.VISIBLE);
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 处理下拉刷新与上拉加载回调
     */
    SimpleMultiPurposeListener mSimpleMultiPurposeListener = new SimpleMultiPurposeListener() {
        @Override
        public void onStateChanged(@android.support.annotation.NonNull RefreshLayout refreshLayout, @android.support.annotation.NonNull RefreshState oldState, @android.support.annotation.NonNull RefreshState newState) {
            // Releasing the footer only changes its title text. Entering Refreshing resets offset
            // to 1 and asks the host for that page.
            if (newState == RefreshState.LoadReleased) {
                mLoadMoreTitle.setText("订单正在加载中...");
            } else if (newState == RefreshState.Refreshing) {
                offset = 1;
                // The arguments null, 1 and 0 are passed as they are; only the last argument, the
                // page, changes between refresh and load-more.
                mFilterByDrawer.condition(null, 1,0, offset);
            }
        }

        @Override
        public void onLoadMore(@android.support.annotation.NonNull RefreshLayout refreshLayout) {
            // The next page is requested, and getOrderList sets offset to the page the host
            // reports once it succeeds.
            mFilterByDrawer.condition(null, 1,0, offset + 1);
        }
    };

    @Override
    public void onCreate(Bundle bundle) {
        // Tracing starts before super.onCreate, and fragmentOnCreateEnd is called after it, so the
        // trace spans the whole create step.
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
        NBSFragmentSession.getInstance().fragmentSessionStarted(getClass().getName(),"com.zalveto.huibaizhen.features.order.fragment.DelaySubmitFragment");
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(getClass().getName(),"com.zalveto.huibaizhen.features.order.fragment.DelaySubmitFragment");
    }

}
