/*
 * Shows the list fetched with order status 1, ten rows per page, in a pull-to-refresh list whose
 * rows take no clicks. Once the views are bound, the fragment builds a PendingPaymentPresenter and
 * asks for page 1. The presenter answers through showPaymentList with each page, or through
 * handleErrorUI on failure. The field page is shared by the refresh listener, the load-more
 * listener and the error handler: refresh sets it to 1 and clears the adapter, load-more raises
 * it, and any reported error lowers it again. NBS calls wrap each lifecycle step for tracing.
 */
package com.zalveto.huibaizhen.UIFuntionModel.HBZPendingPayment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalveto.huibaizhen.MainSharedPreference;
import com.zalveto.huibaizhen.R;
import com.zalveto.huibaizhen.UIFuntionModel.AABasic.AABasicFrgment;
import com.zalveto.huibaizhen.UIFuntionModel.HBZPendingPayment.adapter.PaymentRecordAdapter;
import com.zalveto.huibaizhen.logutil.T;
import com.zalveto.huibaizhen.model.PendingPayment;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

/**
 * 已收款界面
 */
@NBSInstrumented
public class PaymentRecordFragment extends AABasicFrgment implements PendingPaymentContract.View {

    public NBSTraceUnit _nbs_trace;

    /**
     * Filled in by ButterKnife.bind in onCreateView; this field and recyclerView are null until
     * then.
     */
    @BindView(R.id.srl_payment_record)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.rv_payment_record)
    RecyclerView recyclerView;

    private View contentView;
    private String salemanId;
    /**
     * One-based number of the last page asked for, always paired with a limit of 10.
     */
    private int page = 1;
    private PaymentRecordAdapter paymentRecordAdapter;
    private PendingPaymentContract.Presenter presenter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(),
                "com.zalveto.huibaizhen.UIFuntionModel.HBZPendingPayment.PaymentRecordFragment", container);
        contentView = inflater.inflate(R.layout.fragment_payment_record, container, false);
        ButterKnife.bind(this, contentView);
        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(),
                "com.zalveto.huibaizhen.UIFuntionModel.HBZPendingPayment.PaymentRecordFragment");
        return contentView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // initViews runs before super.onViewCreated, so the first request is already out when the
        // base class sees the view.
        initViews();
        super.onViewCreated(view, savedInstanceState);
    }

    private void initViews() {
        // The employee id from shared preferences, as a string, is the salesman id for every
        // request from this screen.
        salemanId = String.valueOf(MainSharedPreference.getInstance(getContext()).getEmployeeId());
        presenter = new PendingPaymentPresenter(this);
        refreshLayout.setEnableAutoLoadMore(false);
        // Load-more stays off until showPaymentList sees a full page of 10.
        refreshLayout.setEnableLoadMore(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // The adapter is given no click callback, so tapping a row here opens nothing.
        paymentRecordAdapter = new PaymentRecordAdapter(getContext());
        recyclerView.setAdapter(paymentRecordAdapter);
        presenter.getPaymentList(salemanId, 1, page, 10);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // page is reset and the adapter cleared before the request, because
                // showPaymentList only appends rows.
                page = 1;
                paymentRecordAdapter.clearList();
                presenter.getPaymentList(salemanId, 1, page, 10);
                sendBroadcast();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is raised here and lowered again in handleErrorUI if the request
                // fails.
                page += 1;
                presenter.getPaymentList(salemanId, 1, page, 10);
            }
        });
    }

    private void sendBroadcast() {
        // The same refresh intent goes both to local receivers and out as a normal broadcast from
        // the activity.
        Intent intent = new Intent("android.intent.action.PAY_BROADCAST");
        intent.putExtra("data", "refresh");
        LocalBroadcastManager.getInstance(getContext()).sendBroadcast(intent);
        getActivity().sendBroadcast(intent);
    }


    @Override
    public void showPaymentList(List<PendingPayment> paymentList) {
        // Both spinners are stopped, because this one callback answers the first load, refresh and
        // load-more alike.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // Exactly 10 rows means another page may exist, so load-more is enabled; fewer rows turn
        // it off. For 23 rows, page 3 returns 3 rows and paging stops.
        if (paymentList.size() == 10) {
            refreshLayout.setEnableLoadMore(true);
        } else {
            refreshLayout.setEnableLoadMore(false);
        }
        // An empty page adds nothing; it only turns load-more off.
        if (paymentList.size() > 0) {
            paymentRecordAdapter.addRecordList(paymentList);
        }
    }

    /**
     * The total is not used on this screen.
     */
    @Override
    public void showPaymentTotal(String s) {

    }

    @Override
    public void showError(String error) {
        T.showShort(getContext(), error);
    }

    @Override
    public void handleErrorUI(String functionName) {
        // Unlike the orders screen, this handler does not check functionName, so every error
        // reported to this view stops both spinners and gives back a load-more page. If page 3
        // fails, page drops to 2 and the next load-more asks for 3 again; on page 1 it stays 1.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        if (page > 1) {
            page -= 1;
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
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
                "com.zalveto.huibaizhen.UIFuntionModel.HBZPendingPayment.PaymentRecordFragment");
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(),
                "com.zalveto.huibaizhen.UIFuntionModel.HBZPendingPayment.PaymentRecordFragment");
    }

    @Override
    public void onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(getClass().getName(),
                "com.zalveto.huibaizhen.UIFuntionModel.HBZPendingPayment.PaymentRecordFragment");
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(getClass().getName(),
                "com.zalveto.huibaizhen.UIFuntionModel.HBZPendingPayment.PaymentRecordFragment");
    }
}
