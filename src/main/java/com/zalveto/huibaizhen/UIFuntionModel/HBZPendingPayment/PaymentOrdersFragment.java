/*
 * Shows the list fetched with order status 0, ten rows per page, in a pull-to-refresh list, and
 * opens the payment screen for a tapped order. Once the views are bound, the fragment builds a
 * PendingPaymentPresenter and asks for page 1 at once. The presenter answers through
 * showPaymentList with each page, or through handleErrorUI when a request fails. The field page is
 * shared by the refresh listener, the load-more listener and the error handler: refresh resets it
 * to 1 and clears the adapter, load-more raises it, and a failed load-more lowers it again. NBS
 * calls wrap each lifecycle step for tracing.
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
import com.zalveto.huibaizhen.UIFuntionModel.HBZOrderPay.PaymentActivity;
import com.zalveto.huibaizhen.UIFuntionModel.HBZPendingPayment.adapter.PaymentOrdersAdapter;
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
 * 待收款界面
 */
@NBSInstrumented
public class PaymentOrdersFragment extends AABasicFrgment implements PendingPaymentContract.View {

    public NBSTraceUnit _nbs_trace;

    /**
     * Filled in by ButterKnife.bind in onCreateView, so this field and recyclerView are null
     * before that call and must not be touched earlier.
     */
    @BindView(R.id.srl_payment_orders)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.rv_payment_orders)
    RecyclerView recyclerView;

    /**
     * Request code passed to the host activity's startActivityForResult, so the payment result is
     * delivered to the activity's onActivityResult and not to this fragment.
     */
    private int PAY_ALIPay = 1;
    private View contentView;
    private String salemanId;
    /**
     * One-based number of the last page asked for; every request pairs it with a limit of 10.
     */
    private int page = 1;
    private PaymentOrdersAdapter paymentOrdersAdapter;
    private PendingPaymentContract.Presenter presenter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(),
                "com.zalveto.huibaizhen.UIFuntionModel.HBZPendingPayment.PaymentOrdersFragment", container);
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        contentView = inflater.inflate(R.layout.fragment_payment_orders, container, false);
        // Binding has to happen here, before onViewCreated runs initViews, which uses both bound
        // views.
        ButterKnife.bind(this, contentView);
        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(),
                "com.zalveto.huibaizhen.UIFuntionModel.HBZPendingPayment.PaymentOrdersFragment");
        return contentView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // initViews runs before super.onViewCreated, so the first list request has already been
        // sent when the base class sees the view.
        initViews();

        super.onViewCreated(view, savedInstanceState);
    }

    //初始化页面
    private void initViews() {
        // The employee id from shared preferences becomes the salesman id string used by every
        // list request from this screen.
        salemanId = String.valueOf(MainSharedPreference.getInstance(getContext()).getEmployeeId());
        presenter = new PendingPaymentPresenter(this);
        refreshLayout.setEnableAutoLoadMore(false);
        // Load-more starts off and is switched on only by showPaymentList after a full page of 10
        // arrives, so an empty or short first page never offers paging.
        refreshLayout.setEnableLoadMore(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // The click callback ignores the row position and passes the tapped order's amount and
        // order id to PaymentActivity under the keys paymentPrice and saleOrderId.
        paymentOrdersAdapter = new PaymentOrdersAdapter(getContext(), new OrderItemClick() {
            @Override
            public void selectedOrder(int position, PendingPayment pendingPayment) {
                Intent intent = new Intent(getContext(), PaymentActivity.class);
                intent.putExtra("paymentPrice", pendingPayment.getAmount());
                intent.putExtra("saleOrderId", pendingPayment.getNsOrderId());
                getActivity().startActivityForResult(intent, PAY_ALIPay);
            }
        });
        recyclerView.setAdapter(paymentOrdersAdapter);

        // First load: status 0, page 1, 10 rows.
        presenter.getPaymentList(salemanId, 0, page, 10);

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The page is reset and the adapter cleared before the new request, because
                // showPaymentList only appends, so a fresh page 1 replaces the rows already shown
                // instead of adding to them.
                page = 1;
                paymentOrdersAdapter.clearList();
                presenter.getPaymentList(salemanId, 0, page, 10);
                sendBroadcast();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is raised before the request and is lowered again if the request
                // fails.
                page += 1;
                presenter.getPaymentList(salemanId, 0, page, 10);
            }
        });
    }

    private void sendBroadcast() {
        // The same intent, carrying data=refresh, goes both to local receivers in this process and
        // out as a normal broadcast from the activity.
        Intent intent = new Intent("android.intent.action.PAY_BROADCAST");
        intent.putExtra("data", "refresh");
        LocalBroadcastManager.getInstance(getContext()).sendBroadcast(intent);
        getActivity().sendBroadcast(intent);
    }

    @Override
    public void showPaymentList(List<PendingPayment> paymentList) {
        // Both spinners are stopped whatever started the request, because one callback serves the
        // first load, refresh and load-more.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // A page of exactly 10 rows may have more behind it, so load-more is enabled; fewer rows
        // means the end was reached. For 25 rows, pages come back with 10, 10 and 5 rows, and
        // load-more turns off after page 3; for exactly 20 rows, page 3 comes back empty, which
        // also turns it off and adds nothing.
        if (paymentList.size() == 10) {
            refreshLayout.setEnableLoadMore(true);
        } else {
            refreshLayout.setEnableLoadMore(false);
        }
        if (paymentList.size() > 0) {
            paymentOrdersAdapter.addPaymentOrdersList(paymentList);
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
        // Only errors tagged with the same name the presenter gives its list request are handled;
        // any other tag leaves page and both spinners untouched.
        if ("cashpay/getOrderCashPayList".equals(functionName)) {
            // Only load-more raises the page above 1, so a failed load-more gives its page back.
            if (page > 1) {
                page -= 1;
            }
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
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
                "com.zalveto.huibaizhen.UIFuntionModel.HBZPendingPayment.PaymentOrdersFragment");
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(),
                "com.zalveto.huibaizhen.UIFuntionModel.HBZPendingPayment.PaymentOrdersFragment");
    }

    @Override
    public void onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(getClass().getName(),
                "com.zalveto.huibaizhen.UIFuntionModel.HBZPendingPayment.PaymentOrdersFragment");
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(getClass().getName(),
                "com.zalveto.huibaizhen.UIFuntionModel.HBZPendingPayment.PaymentOrdersFragment");
    }

    /**
     * Row-click callback from PaymentOrdersAdapter to this fragment, giving the row index and the
     * order in that row.
     */
    public interface OrderItemClick {
        void selectedOrder(int position, PendingPayment pendingPayment);
    }
}
