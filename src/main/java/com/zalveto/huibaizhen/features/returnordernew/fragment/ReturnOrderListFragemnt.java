/*
 * Shows one status tab of return orders as a paged list, with pull-to-refresh and load-more.
 * onCreateView binds the views, reads the status argument and wires the refresh layout and adapter
 * in initView. The first request is sent from firstVisible. Every request goes through getData to
 * the presenter. The presenter answers through getChangeOrderList, which merges the page into the
 * shared data list, or through handleErrorUI, which undoes the page advance. Both answers stop the
 * refresh indicators. Tapping a row opens a detail screen chosen by the tab's status.
 */
package com.zalveto.huibaizhen.features.returnordernew.fragment;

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
import com.zalveto.huibaizhen.features.returnordernew.activity.CompleteReturnOrderActivity;
import com.zalveto.huibaizhen.features.returnordernew.activity.ConfirmReturnOrderActivity;
import com.zalveto.huibaizhen.features.returnordernew.activity.ReturnOrderDetailActivity;
import com.zalveto.huibaizhen.features.returnordernew.adapter.ReturnOrderListAdapter;
import com.zalveto.huibaizhen.features.returnordernew.contract.ReturnOrderListContract;
import com.zalveto.huibaizhen.features.returnordernew.dialog.addressutil.AddressShowUtils;
import com.zalveto.huibaizhen.features.returnordernew.dialog.addressutil.CopySuccessDialog;
import com.zalveto.huibaizhen.features.returnordernew.model.ReturnOrderListRequest;
import com.zalveto.huibaizhen.features.returnordernew.model.ReturnOrderListResponse;
import com.zalveto.huibaizhen.features.returnordernew.presenter.ReturnOrderListPresenter;
import com.zalveto.huibaizhen.features.returnordernew.constant.ReturnGoodsConstant;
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

@NBSInstrumented
public class ReturnOrderListFragemnt extends AABasicFrgment implements ReturnOrderListContract.View {

    public NBSTraceUnit _nbs_trace;

    /**
     * Empty-state layout, shown only when no rows have been loaded. Like the two views below, it
     * is set by the generated binding in onCreateView and set back to null by unbind in
     * onDestroyView.
     */
    @BindView(R.id.ll_return_order_default)
    LinearLayout llReturnOrderDefault;

    @BindView(R.id.rv_order_states)
    RecyclerView rvReturnOrder;

    @BindView(R.id.srl_order_states)
    SmartRefreshLayout srlReturnOrder;

    private ReturnOrderListPresenter presenter;

    /**
     * Rows of every page loaded so far. A page-1 result clears it, and it is handed to the adapter
     * again after each update.
     */
    private List<ReturnOrderListResponse> data;

    private ReturnOrderListAdapter adapter;

    /**
     * 1-based page of the current request. Pull-to-refresh and refreshData reset it to 1,
     * load-more raises it, and handleErrorUI lowers it again on failure.
     */
    private int page = 1;

    /**
     * Status filter read from the "status" argument. It is sent with every request and decides
     * which screen onItemClick opens.
     */
    private int type;

    private static CopySuccessDialog copyDialog;

    View parent;

    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(),
                "com.zalveto.huibaizhen.features.returnordernew.fragment.ReturnOrderListFragemnt", container);
        // attachToRoot is false because the inflated view is returned to the framework, which adds
        // it to the container itself.
        parent = inflater.inflate(R.layout.fragment_return_order_list, container, false);
        // Binding must come before initView, which calls methods on srlReturnOrder and
        // rvReturnOrder.
        unbinder = ButterKnife.bind(this, parent);
        presenter = new ReturnOrderListPresenter(this);
        // The list is created before initView because initView passes this same object to the
        // adapter.
        data = new ArrayList<>();
        // Bundle.getInt returns 0 when the key is absent. getArguments() must not be null here.
        type = getArguments().getInt("status");
        initView();
        View parent = this.parent;
        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(),
                "com.zalveto.huibaizhen.features.returnordernew.fragment.ReturnOrderListFragemnt");
        return parent;
    }

    private void initView() {
        srlReturnOrder.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Restarting at page 1 makes getChangeOrderList clear the old rows before adding
                // the new ones.
                page = 1;
                getData(type);//接口数据绑定
            }
        });

        srlReturnOrder.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is advanced before the request and rolled back in handleErrorUI if the
                // request fails, so the next attempt asks for the same page again.
                page += 1;
                getData(type);//接口数据绑定
            }
        });

        //设置管理器
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvReturnOrder.setLayoutManager(layoutManager);

        //设置适配器
        adapter = new ReturnOrderListAdapter(getActivity());

        // A row tap goes to onItemClick. An address tap shows a dialog with that address text.
        adapter.setOnExchangeOrderListOnListener(new ReturnOrderListAdapter.OnExchangeOrderListOnListener() {
            @Override
            public void OnItemClick(ReturnOrderListResponse response) {
                onItemClick(response);
            }

            @Override
            public void onAddressClick(String address) {
                AddressShowUtils.showAddressDialog(getActivity(), address);
            }
        });

        adapter.setData(data);
        rvReturnOrder.setAdapter(adapter);
    }

    @Override
    protected void firstVisible() {
        super.firstVisible();
        // The first load happens when the fragment first becomes visible, with page still at its
        // initial 1.
        getData(type);//接口数据绑定
    }

    //按状态打开对应的详情页
    private void onItemClick(ReturnOrderListResponse response) {
        // The switch uses the fragment's type, not a field of the tapped row. Any other type value
        // ignores the tap. Each case passes the row id as the "orderId" extra.
        switch (type) {
            case ReturnGoodsConstant.ORDER_STATE_WAIT_COMMIT:
                Intent intent = new Intent(getActivity(), ConfirmReturnOrderActivity.class);
                intent.putExtra("orderId", response.getId());
                startActivity(intent);
                break;
            case ReturnGoodsConstant.ORDER_STATE_WAIT_CHECK:
                Intent intent1 = new Intent(getActivity(), ReturnOrderDetailActivity.class);
                intent1.putExtra("orderId", response.getId());
                startActivity(intent1);
                break;
            case ReturnGoodsConstant.ORDER_STATE_COMPLETE:
                Intent intent2 = new Intent(getActivity(), CompleteReturnOrderActivity.class);
                intent2.putExtra("orderId", response.getId());
                startActivity(intent2);
                break;
        }
    }


    private void getData(int status) {
        // The stored user id must be a decimal number string, because Long.parseLong throws
        // NumberFormatException otherwise.
        String userId = MainSharedPreference.getInstance(getContext()).getUserId();
        ReturnOrderListRequest requestBean = new ReturnOrderListRequest();
        requestBean.setPage(page);
        requestBean.setStatus(status);
        // The page size is fixed at 10 per request.
        requestBean.setPageSize(10);
        requestBean.setBuyerId(Long.parseLong(userId));
        // The result comes back through getChangeOrderList on success or handleErrorUI on failure.
        presenter.getChangeOrderList(requestBean);
    }

    @Override
    public void handleErrorUI(String interfaceName) {
        // Failures of any other interface name are ignored here.
        if ("saleReturnOrder/getList".equals(interfaceName)) {
            // Example: load-more from page 2 sets page to 3, and a failure brings it back to 2. A
            // failed refresh at page 1 stays at 1.
            if (page > 1) {
                page -= 1;
            }
            // Both calls are made so that whichever indicator is running stops.
            srlReturnOrder.finishLoadMore();
            srlReturnOrder.finishRefresh();
        }
    }

    @Override
    public void getChangeOrderList(List<ReturnOrderListResponse> list) {
        // A page-1 result replaces the rows, and later pages are appended.
        if (page == 1) {
            data.clear();
        }
        // Example: an empty page 1 clears the data, so both sizes are 0 and the empty view is
        // shown. An empty page 3 after 20 rows takes the else branch and keeps the 20 rows.
        if (list.size() == 0 && data.size() == 0) {
            llReturnOrderDefault.setVisibility(View.VISIBLE);
            data.clear();
        } else {
            llReturnOrderDefault.setVisibility(View.GONE);
            data.addAll(list);
        }
        adapter.setData(data);
        adapter.notifyDataSetChanged();
        srlReturnOrder.finishLoadMore();
        srlReturnOrder.finishRefresh();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }


    /**
     * Switches the tab's status and reloads from page 1. Storing type means later refresh,
     * load-more and taps use the new status.
     */
    public void refreshData(int status) {
        page = 1;
        type = status;
        getData(status);
    }

    @Override
    public void onCreate(Bundle bundle) {
        // The tracing engine is started before super.onCreate so that the whole creation is timed.
        NBSTraceEngine.startTracingInFragment(getClass().getName());
        super.onCreate(bundle);
        NBSFragmentSession.fragmentOnCreateEnd(getClass().getName());
    }

    @Override
    public void onPause() {
        // The session is paused before super.onPause runs, and isVisible() is reported with it.
        NBSFragmentSession.getInstance().fragmentSessionPause(getClass().getName(), isVisible());
        super.onPause();
    }

    @Override
    public void onResume() {
        // The begin and end calls bracket super.onResume so the resume is measured.
        NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(),
                "com.zalveto.huibaizhen.features.returnordernew.fragment.ReturnOrderListFragemnt");
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(),
                "com.zalveto.huibaizhen.features.returnordernew.fragment.ReturnOrderListFragemnt");
    }

    @Override
    public void onStart() {
        // The start and end calls bracket super.onStart so the start is measured.
        NBSFragmentSession.getInstance().fragmentSessionStarted(getClass().getName(),
                "com.zalveto.huibaizhen.features.returnordernew.fragment.ReturnOrderListFragemnt");
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(getClass().getName(),
                "com.zalveto.huibaizhen.features.returnordernew.fragment.ReturnOrderListFragemnt");
    }
}
