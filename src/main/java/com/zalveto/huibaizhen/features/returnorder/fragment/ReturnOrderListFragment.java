/*
 * Shows a paged list of return orders filtered by a status tab. onCreateView binds the views,
 * creates the presenter and reads sourceType from the arguments. initView then loads page 1 and
 * wires pull-to-refresh (reset to page 1) and load-more (next page) to getData, which builds the
 * request from the stored page and the user id in shared preferences. The presenter answers
 * through getReturnOrderList, which replaces or extends the list, notifies the adapter and ends
 * both refresh animations. After each result and each item tap, checkPending posts an EventBus
 * string saying whether any loaded order has status 150.
 */
package com.zalveto.huibaizhen.features.returnorder.fragment;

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
import com.zalveto.huibaizhen.features.returnorder.activity.CreateReturnOrderActivity;
import com.zalveto.huibaizhen.features.returnorder.adapter.ReturnOrderAdapter;
import com.zalveto.huibaizhen.features.returnorder.contract.WaitCommitReturnContract;
import com.zalveto.huibaizhen.features.returnorder.model.SaleReturnOrderBean;
import com.zalveto.huibaizhen.features.returnorder.model.SaleReturnOrderListReq;
import com.zalveto.huibaizhen.features.returnorder.presenter.WaitCommitReturnPresenter;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.internal.InternalClassics;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

@NBSInstrumented
public class ReturnOrderListFragment extends AABasicFrgment implements WaitCommitReturnContract.View {
    public NBSTraceUnit _nbs_trace;
    @BindView(R.id.ll_return_order_default)
    LinearLayout llReturnOrderDefault;
    @BindView(R.id.rv_return_order)
    RecyclerView rvReturnOrder;
    @BindView(R.id.srl_return_order)
    SmartRefreshLayout srlReturnOrder;

    Unbinder unbinder;
    private WaitCommitReturnPresenter presenter;
    /**
     * This one list instance is given to the adapter and kept for the fragment's life. Replies
     * clear it or add to it in place, and the adapter shows the change after notifyDataSetChanged.
     */
    private List<SaleReturnOrderBean> list = new ArrayList<>();
    private ReturnOrderAdapter returnOrderAdapter;
    /**
     * Page number for the next request, starting at 1. Refresh and refreshData reset it to 1, and
     * load-more increments it before requesting.
     */
    private int page = 1;
    /**
     * Status tab: getData maps 0, 1 and 2 to status codes, and any other value sends no status.
     */
    private int type;
    private View mLoadMoreTitle;


    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(),
                "com.zalveto.huibaizhen.features.returnorder.fragment.ReturnOrderListFragment", container);
        View view = inflater.inflate(R.layout.fragment_wait_commit, container, false);
        unbinder = ButterKnife.bind(this, view);
        presenter = new WaitCommitReturnPresenter(this);

        // Arguments must be set before the view is created, or this call throws
        // NullPointerException. A missing sourceType key makes getInt return 0, which selects the
        // first tab's status.
        type = getArguments().getInt("sourceType");
        initView();

        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(),
                "com.zalveto.huibaizhen.features.returnorder.fragment.ReturnOrderListFragment");
        return view;
    }

    private void initView() {
        getData(type);
        mLoadMoreTitle = srlReturnOrder.getLayout().findViewById(InternalClassics.ID_TEXT_TITLE);
        srlReturnOrder.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Reset before the request, so getReturnOrderList clears the old rows when the
                // reply arrives.
                page = 1;
                getData(type);
            }
        });
        srlReturnOrder.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // Incremented before the request. The reply is then appended, because
                // getReturnOrderList clears only on page 1.
                page++;
                getData(type);
            }
        });


        rvReturnOrder.setLayoutManager(new LinearLayoutManager(getContext()));
        returnOrderAdapter = new ReturnOrderAdapter(getContext());
        returnOrderAdapter.setData(list);
        rvReturnOrder.setAdapter(returnOrderAdapter);

        returnOrderAdapter.setItemOnClickListener(new ReturnOrderAdapter.ItemOnClickListener() {
            @Override
            public void itemOnClick(SaleReturnOrderBean saleReturnOrderBeans, int type) {
                Intent intent = new Intent(getContext(), CreateReturnOrderActivity.class);
                intent.putExtra("sourceType", type);
                intent.putExtra("salesReturnOrderId", saleReturnOrderBeans.getId());
                getContext().startActivity(intent);
                // Posts the pending-icon event again from the current list right after starting
                // the detail screen.
                checkPending();
            }
        });
    }

    private void getData(int type) {
        // The stored user id is parsed with Long.parseLong for buyerId. A null or non-numeric id
        // throws NumberFormatException.
        String buyId = MainSharedPreference.getInstance(getContext()).getUserId();
        SaleReturnOrderListReq saleReturnOrderListReq = new SaleReturnOrderListReq();
        saleReturnOrderListReq.setPage(page);
        // Tab to status: 0 sends "0", 1 sends "100" and 2 sends "200". Any other type leaves
        // status unset on the request.
        switch (type) {
            case 0:  //待提交
                saleReturnOrderListReq.setStatus("0");
                break;
            case 1:  //待审核
                saleReturnOrderListReq.setStatus("100");
                break;
            case 2: //已审核
                saleReturnOrderListReq.setStatus("200");
                break;
            default:
                break;
        }
        // Fixed page size of 10 on every request.
        saleReturnOrderListReq.setPageSize(10);
        saleReturnOrderListReq.setBuyerId(Long.parseLong(buyId));
        presenter.getReturnOrderList(saleReturnOrderListReq);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Sets the three ButterKnife-bound view fields to null through the generated binding.
        unbinder.unbind();
    }

    @Override
    public void getReturnOrderList(List<SaleReturnOrderBean> saleReturnOrderBeans) {
        // The empty view appears only when this reply and the current list are both empty. For an
        // empty page-1 reply while old rows exist, the else branch runs: the list is cleared,
        // nothing is added and the empty view stays hidden.
        if (saleReturnOrderBeans.size() == 0 && list.size() == 0) {
            llReturnOrderDefault.setVisibility(View.VISIBLE);
            list.clear();
        } else {
            // Page 1 replaces the rows and later pages append. A first page of 10 followed by a
            // full page 2 gives 20 rows.
            if (page == 1) {
                list.clear();
            }
            llReturnOrderDefault.setVisibility(View.GONE);
            list.addAll(saleReturnOrderBeans);
            returnOrderAdapter.setData(list);
        }
        // Runs on both branches, so the adapter redraws even when the empty view is shown.
        returnOrderAdapter.notifyDataSetChanged();
        // Both finish calls run on every reply, because the same callback serves refresh and
        // load-more.
        srlReturnOrder.finishLoadMore();
        srlReturnOrder.finishRefresh();

        checkPending();
    }

    /**
     * Scans the loaded list for any order with status 150. It posts "show_pending_icon" if one is
     * found and "hide_pending_icon" otherwise, so an empty list posts hide.
     */
    private void checkPending() {
        boolean isShowIcon = false;
        for (SaleReturnOrderBean saleReturnOrderBean : list) {
            if (saleReturnOrderBean.getStatus() == 150) {
                isShowIcon = true;
                break;
            }
        }
        if (isShowIcon) {
            EventBus.getDefault().post("show_pending_icon");
        } else {
            EventBus.getDefault().post("hide_pending_icon");
        }
    }

    /**
     * 传入type刷新数据
     */
    public void refreshData(int type) {
        // Resets to page 1 and stores the new tab, so later refresh and load-more requests use it
        // too.
        page = 1;
        this.type = type;
        getData(type);
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Tracing starts before super.onCreate, and the session end call follows it. The other
        // lifecycle overrides wrap super in the same way.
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
                "com.zalveto.huibaizhen.features.returnorder.fragment.ReturnOrderListFragment");
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(),
                "com.zalveto.huibaizhen.features.returnorder.fragment.ReturnOrderListFragment");
    }

    @Override
    public void onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(getClass().getName(),
                "com.zalveto.huibaizhen.features.returnorder.fragment.ReturnOrderListFragment");
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(getClass().getName(),
                "com.zalveto.huibaizhen.features.returnorder.fragment.ReturnOrderListFragment");
    }
}
