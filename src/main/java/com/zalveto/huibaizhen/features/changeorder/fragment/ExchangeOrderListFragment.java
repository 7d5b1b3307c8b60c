/*
 * Lists exchange orders for one status tab, ten per page, and keeps the pending-icon event in step
 * with the rows held. onCreateView binds the views, creates the presenter and reads the tab index
 * from the "sourceType" argument. The first request is sent from firstVisible; pull-to-refresh
 * restarts at page 1 and load-more advances the page. getData builds the query; replies arrive
 * through getChangeOrderList, which merges rows into the list the adapter shares, and failures for
 * the list URL arrive through handleErrorUI.
 */
package com.zalveto.huibaizhen.features.changeorder.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.zalveto.huibaizhen.MainSharedPreference;
import com.zalveto.huibaizhen.R;
import com.zalveto.huibaizhen.UIFuntionModel.AABasic.AABasicFrgment;
import com.zalveto.huibaizhen.features.changeorder.activity.CreateExchangeOrderActivity;
import com.zalveto.huibaizhen.features.changeorder.adapter.ExchangeOrderListAdapter;
import com.zalveto.huibaizhen.features.changeorder.contract.ExchangeOrderListContract;
import com.zalveto.huibaizhen.features.changeorder.model.SaleExchangeOrderAppQueryRequest;
import com.zalveto.huibaizhen.features.changeorder.model.SaleExchangeOrderListBean;
import com.zalveto.huibaizhen.features.changeorder.presenter.ExchangeOrderListPresenter;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 按类型（状态 0、100、200）分页展示兑换单
 */
@NBSInstrumented
public class ExchangeOrderListFragment extends AABasicFrgment implements ExchangeOrderListContract.View {
    public NBSTraceUnit _nbs_trace;
    @BindView(R.id.rv_return_order)
    RecyclerView rvReturnOrder;
    @BindView(R.id.srl_return_order)
    SmartRefreshLayout srlReturnOrder;
    Unbinder unbinder;
    @BindView(R.id.ll_return_order_default)
    LinearLayout llReturnOrderDefault;
    /**
     * 1-based page of the next request. Refresh and refreshData reset it to 1, load-more raises it
     * before requesting, and a failed list request lowers it again.
     */
    private int page = 1;
    /**
     * Tab index 0, 1 or 2, not a status code; getData maps it to the status that is sent.
     */
    private int type;
    private ExchangeOrderListAdapter exchangeOrderListAdapter;
    private ExchangeOrderListPresenter presenter;
    /**
     * The same list instance is given to the adapter, so the rows update only when this list is
     * cleared or appended to and notifyDataSetChanged follows.
     */
    private List<SaleExchangeOrderListBean> list = new ArrayList<>();


    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName() , "com.zalveto.huibaizhen.features.changeorder.fragment.ExchangeOrderListFragment", container);
        View view = inflater.inflate(R.layout.fragment_wait_commit, container, false);
        unbinder = ButterKnife.bind(this, view);
        // The presenter must exist before firstVisible or a refresh calls getData.
        presenter = new ExchangeOrderListPresenter(this);
        // getArguments() must not be null; a Bundle without "sourceType" yields 0, the first tab.
        type = getArguments().getInt("sourceType");
        initView();
        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName() , "com.zalveto.huibaizhen.features.changeorder.fragment.ExchangeOrderListFragment");
        return view;
    }

    @Override
    protected void firstVisible() {
        super.firstVisible();
        // The first request waits until the base class reports first visibility and uses page as
        // it stands, which is 1 on a new fragment.
        getData(type);
    }

    private void initView() {
        srlReturnOrder.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                getData(type);
            }
        });
        srlReturnOrder.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Example: after page 1 has loaded, load-more asks for page 2; if that fails,
                // handleErrorUI sets page back to 1.
                page++;
                getData(type);
            }
        });

        rvReturnOrder.setLayoutManager(new LinearLayoutManager(getContext()));
        exchangeOrderListAdapter = new ExchangeOrderListAdapter(getContext());
        exchangeOrderListAdapter.setData(list);
        rvReturnOrder.setAdapter(exchangeOrderListAdapter);
        exchangeOrderListAdapter.setItemOnClickListener(new ExchangeOrderListAdapter.ItemOnClickListener() {
            @Override
            public void itemOnClick(SaleExchangeOrderListBean saleExchangeOrderListBean, int type) {
                Intent intent = new Intent(getContext(), CreateExchangeOrderActivity.class);
                intent.putExtra("sourceType", type);
                // getId() returns a boxed number that is unboxed here, so a null id throws
                // NullPointerException.
                intent.putExtra("salesExchangeOrderId",saleExchangeOrderListBean.getId().longValue());
                getContext().startActivity(intent);
                // Re-posts the pending-icon event from the rows currently held.
                checkPending();
            }
        });
    }

    private void getData(int type) {
        String userId = MainSharedPreference.getInstance(getContext()).getUserId();
        SaleExchangeOrderAppQueryRequest saleExchangeOrderAppQueryRequest=new SaleExchangeOrderAppQueryRequest();
        saleExchangeOrderAppQueryRequest.setPage(page);
        // Tab 0 asks for status 0, tab 1 for 100 and tab 2 for 200; any other value leaves the
        // status unset on the request.
        switch (type) {
            case 0:
                saleExchangeOrderAppQueryRequest.setStatus(0);
                break;
            case 1:
                saleExchangeOrderAppQueryRequest.setStatus(100);
                break;
            case 2:
                saleExchangeOrderAppQueryRequest.setStatus(200);
                break;
        }
        saleExchangeOrderAppQueryRequest.setPageSize(10);
        // The stored user id must be numeric: Long.parseLong throws NumberFormatException for null
        // or other text.
        saleExchangeOrderAppQueryRequest.setBuyerId(Long.parseLong(userId));
        presenter.getChangeOrderList(saleExchangeOrderAppQueryRequest);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bindings made in onCreateView; the bound view fields are null afterwards.
        unbinder.unbind();
    }

    @Override
    public void getChangeOrderList(List<SaleExchangeOrderListBean> list) {
        // The empty view shows only when this reply and the held list are both empty. Example: 10
        // rows held and page 2 returns none → the else branch adds nothing and the 10 rows stay.
        if (list.size() == 0 && this.list.size() == 0) {
            llReturnOrderDefault.setVisibility(View.VISIBLE);
            this.list.clear();
        } else {
            // Page 1 replaces the rows and later pages append: 10 rows on page 1 and then 4 on
            // page 2 leaves 14.
            if (page == 1) this.list.clear();
            llReturnOrderDefault.setVisibility(View.GONE);
            this.list.addAll(list);
            exchangeOrderListAdapter.setData(this.list);
        }
        // Both spinners are closed because the reply may answer either a refresh or a load-more.
        exchangeOrderListAdapter.notifyDataSetChanged();
        srlReturnOrder.finishLoadMore();
        srlReturnOrder.finishRefresh();
        checkPending();
    }

    @Override
    public void handleErrorUI(String url) {
        // Only a failed list request stops the spinners; a failed load-more gives its page back,
        // so the next load-more asks for the same page again.
        if ("saleExchangeOrder/getList".equals(url)) {
            if (page > 1) {
                page--;
            }
            srlReturnOrder.finishLoadMore();
            srlReturnOrder.finishRefresh();
        }
    }

    /**
     * 是否存在待处理
     */
    private void checkPending() {
        boolean isShowIcon = false;
        for (SaleExchangeOrderListBean saleExchangeOrderListBean : list) {
            // One order with status 150 is enough to show the icon, so the loop stops at the first
            // match.
            if (saleExchangeOrderListBean.getStatus() == 150) {
                isShowIcon = true;
                break;
            }
        }
        // A String event is posted on every call, show or hide, so subscribers get the current
        // state even when it has not changed.
        if (isShowIcon) EventBus.getDefault().post("show_exchange_pending_icon");
        else EventBus.getDefault().post("hide_exchange_pending_icon");
    }

    /**
     * Switches to another tab and reloads from page 1; the old rows stay until the reply arrives,
     * and both branches of getChangeOrderList then clear them for page 1.
     */
    public void refreshData(int type) {
        page = 1;
        this.type = type;
        getData(type);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
      // Tracing starts before super.onCreate, so the base class's creation work falls inside the
      // trace.
      NBSTraceEngine.startTracingInFragment(getClass().getName());  super.onCreate(savedInstanceState);
        NBSFragmentSession.fragmentOnCreateEnd(getClass().getName() );
    }

    @Override
    public void onPause() {
        NBSFragmentSession.getInstance().fragmentSessionPause(getClass().getName() , isVisible());
        super.onPause();
    }

    @Override
    public void onResume() {
        // The session begin and end calls wrap super.onResume; onStart follows the same pattern.
        NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName() ,"com.zalveto.huibaizhen.features.changeorder.fragment.ExchangeOrderListFragment");
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName() ,"com.zalveto.huibaizhen.features.changeorder.fragment.ExchangeOrderListFragment");
    }

    @Override
    public void onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(getClass().getName() ,"com.zalveto.huibaizhen.features.changeorder.fragment.ExchangeOrderListFragment");
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(getClass().getName() ,"com.zalveto.huibaizhen.features.changeorder.fragment.ExchangeOrderListFragment");
    }
}
