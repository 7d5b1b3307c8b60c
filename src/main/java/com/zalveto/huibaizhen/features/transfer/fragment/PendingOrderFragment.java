/*
 * Shows a pull-to-refresh list of transfer orders with status 0 or 501, paged by a 1-based page
 * number that the host activity fetches through NextPage. onAttach checks that the host implements
 * NextPage. firstVisible asks for the current page, a refresh clears the list and asks for page 1,
 * and load-more asks for the next page. getOrderList appends each returned page, switches between
 * the list and the empty view, turns load-more on or off, and passes a JSON summary of every
 * loaded order to YMUtils. A local broadcast whose data is "refresh" starts a refresh while the
 * view exists.
 */
package com.zalveto.huibaizhen.features.transfer.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.zalveto.huibaizhen.R;
import com.zalveto.huibaizhen.UIFuntionModel.AABasic.LazyBaseFragment;
import com.zalveto.huibaizhen.Utils.CommonUtils;
import com.zalveto.huibaizhen.Utils.PageCaptureUtils;
import com.zalveto.huibaizhen.Utils.ym.YMUtils;
import com.zalveto.huibaizhen.features.transfer.adapter.StockTransferAdapter;
import com.zalveto.huibaizhen.features.transfer.detail.TransferDetailActivity;
import com.zalveto.huibaizhen.features.transfer.utils.ConstantUtils;
import com.zalveto.huibaizhen.features.transfer.utils.NextPage;
import com.zalveto.huibaizhen.model.transfer.TransferList;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSJSONArrayInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Lists transfer orders with status "0,501" (pending submission and rejected). The host activity
 * fetches the pages through NextPage and must pass each result back through getOrderList and
 * finishRefresh, and each failed request through handleErrorUI.
 */
@NBSInstrumented
public class PendingOrderFragment extends LazyBaseFragment {

    public NBSTraceUnit _nbs_trace;

    @BindView(R.id.rv_pending_order)
    RecyclerView rvPendingOrder;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.ll_order_default)
    LinearLayout noData;
    Unbinder unbinder;
    /**
     * 1-based page number of the page last asked for. It is set to 1 on refresh, raised by
     * load-more, and lowered by handleErrorUI when a load-more fails.
     */
    private int offset = 1;
    private StockTransferAdapter mAdapter;
    /**
     * Backing list handed to mAdapter. It is changed in place: cleared on refresh and appended to
     * in getOrderList. Each change is followed by notifyDataSetChanged.
     */
    private List<TransferList> stockTransferList;
    /**
     * Host activity, cast in onAttach. firstVisible and the refresh and load-more listeners call
     * it, so they depend on the fragment being attached.
     */
    private NextPage nextPage;
    /**
     * Listener for the PENDING_ORDER local broadcast. initDate registers it, and onDestroyView
     * unregisters it and sets it to null.
     */
    private BroadcastReceiver mItemViewListClickReceiver;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(),
                "com.zalveto.huibaizhen.features.transfer.fragment.PendingOrderFragment", container);
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_pending_order, container, false);
        // Binding has to come before initView, because initDate at once uses refreshLayout and
        // rvPendingOrder.
        unbinder = ButterKnife.bind(this, view);
        initView();
        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(),
                "com.zalveto.huibaizhen.features.transfer.fragment.PendingOrderFragment");
        return view;
    }

    @Override
    protected void firstVisible() {

        super.firstVisible();
        // Requests the page held in offset, which is 1 on a new fragment, with the combined status
        // filter "0,501".
        nextPage.getNextOrderList(offset, ConstantUtils.PENDINGSUBMISSIONANDREJECTED);
    }

    @Override
    public void onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(),
                "com.zalveto.huibaizhen.features.transfer.fragment.PendingOrderFragment");
        super.onResume();
        PageCaptureUtils.add(this);
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(),
                "com.zalveto.huibaizhen.features.transfer.fragment.PendingOrderFragment");
    }

    private void initView() {

        // initDate creates stockTransferList and mAdapter before the listeners below can run, so a
        // refresh callback can clear and notify them.
        initDate();
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {

                // Restarting at page 1 and emptying the list first means the append in
                // getOrderList yields only fresh rows. Notifying now removes the stale rows while
                // the request is still running.
                offset = 1;
                stockTransferList.clear();
                mAdapter.notifyDataSetChanged();
                nextPage.getNextOrderList(offset, ConstantUtils.PENDINGSUBMISSIONANDREJECTED);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

                // The page number goes up before the request is made; handleErrorUI lowers it
                // again if that request fails, while a page with no rows leaves it raised and
                // turns load-more off.
                offset++;
                nextPage.getNextOrderList(offset, ConstantUtils.PENDINGSUBMISSIONANDREJECTED);
            }
        });
    }

    private void initDate() {

        stockTransferList = new ArrayList<>();
        // Load-more starts off. getOrderList turns it on only after a page of exactly 10 rows.
        refreshLayout.setEnableLoadMore(false);
        rvPendingOrder.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvPendingOrder.setHasFixedSize(true);
        rvPendingOrder.setItemAnimator(new DefaultItemAnimator());
        mAdapter = new StockTransferAdapter(getActivity(), stockTransferList);
        rvPendingOrder.setAdapter(mAdapter);
        mAdapter.setOnCityClickListener(new StockTransferAdapter.OnStockTransferClickListener() {
            @Override
            public void onStockTransferClick(String reserveOrderId) {

                Intent intent = new Intent(getContext(), TransferDetailActivity.class);
                intent.putExtra("reserveOrderId", reserveOrderId);
                // Started from the activity rather than the fragment, so the result for request
                // code 1 goes to the activity's onActivityResult.
                getActivity().startActivityForResult(intent, 1);
            }
        });

        LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(getContext());
        IntentFilter intentFilter = new IntentFilter();
        // Any component in the process can make this list reload by sending a local broadcast with
        // this action and the extra data set to "refresh". Other values of data are ignored.
        intentFilter.addAction("android.intent.action.PENDING_ORDER");
        mItemViewListClickReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {

                String msg = intent.getStringExtra("data");
                if ("refresh".equals(msg)) {
                    // refreshLayout is set to null by unbind in onDestroyView, where this
                    // receiver is also unregistered.
                    if (refreshLayout != null) {
                        refreshLayout.autoRefresh();
                    }
                }
            }
        };
        localBroadcastManager.registerReceiver(mItemViewListClickReceiver, intentFilter);
    }

    @Override
    public void onDestroyView() {

        super.onDestroyView();
        // Setting the field to null after unregistering means each receiver that initDate
        // registers is unregistered only once.
        if (mItemViewListClickReceiver != null) {
            LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(mItemViewListClickReceiver);
            mItemViewListClickReceiver = null;
        }
        // After unbind the bound views are null. Until the view is created again, the host must
        // not call getOrderList, finishRefresh or handleErrorUI, because each of them uses
        // refreshLayout.
        unbinder.unbind();
    }

    /**
     * Takes one page of results from the host; stockTransfers must not be null. A page of exactly
     * 10 rows turns load-more on, while a shorter page, for example 7 rows, turns it off. An empty
     * page keeps the rows already loaded visible and turns load-more off. If nothing has been
     * loaded at all, the list is hidden and noData is shown.
     */
    public void getOrderList(List<TransferList> stockTransfers) {

        if (stockTransfers.size() != 0) {
            refreshLayout.setVisibility(View.VISIBLE);
            noData.setVisibility(View.GONE);
            if (stockTransfers.size() == 10) {
                refreshLayout.setEnableLoadMore(true);
            } else {
                refreshLayout.setEnableLoadMore(false);
            }

            stockTransferList.addAll(stockTransfers);
            mAdapter.notifyDataSetChanged();
        } else {
            if (stockTransferList.size() != 0) {
                refreshLayout.setEnableLoadMore(false);
                refreshLayout.setVisibility(View.VISIBLE);
                noData.setVisibility(View.GONE);
            } else {
                refreshLayout.setVisibility(View.GONE);
                noData.setVisibility(View.VISIBLE);
            }
        }

        // The summary covers every order loaded so far, not only the new page, with one JSON
        // object per order. When no orders are loaded, an empty string is passed instead.
        if (stockTransferList.size() > 0) {
            JSONArray jsonArray = new JSONArray();
            for (TransferList transferList : stockTransferList) {
                try {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("orderId", transferList.getReserveOrderNo());
                    // Dates are reformatted to yyyy-MM-dd only when present. The catch encloses
                    // the whole object, so if CommonUtils.dateToString throws ParseException, that
                    // order is left out of the array entirely.
                    if (!TextUtils.isEmpty(transferList.getCreateTime())) {
                        jsonObject.put("orderTime", CommonUtils.dateToString(transferList.getCreateTime(), "yyyy-MM-dd"));
                    }
                    if (!TextUtils.isEmpty(transferList.getDocumentTime())) {
                        jsonObject.put("goodsTime", CommonUtils.dateToString(transferList.getDocumentTime(), "yyyy-MM-dd"));
                    }
                    String statu;
                    // Maps the numeric status to a string resource: order_pending for 0,
                    // order_already for 100, order_cancel for 500 and order_reject for 501. Any
                    // other value, for example 200, gets order_carry_out.
                    if (transferList.getStatus() == 0) {
                        statu = getString(R.string.order_pending);
                    } else if (transferList.getStatus() == 100) {
                        statu = getString(R.string.order_already);
                    } else if (transferList.getStatus() == 500) {
                        statu = getString(R.string.order_cancel);
                    } else if (transferList.getStatus() == 501) {
                        statu = getString(R.string.order_reject);
                    } else {
                        statu = getString(R.string.order_carry_out);
                    }
                    jsonObject.put("orderState", statu);
                    jsonArray.put(jsonObject);
                } catch (JSONException | ParseException e) {
                    e.printStackTrace();
                }
            }
            YMUtils.openTransferSubmit("19", "13",
                    !(jsonArray instanceof JSONArray) ? jsonArray.toString()
                    : NBSJSONArrayInstrumentation.toString(jsonArray));
        } else {
            YMUtils.openTransferSubmit("19", "13", "");
        }
    }

    /**
     * Ends both the refresh and the load-more indicators, since either one may have started the
     * request the host has just completed.
     */
    public void finishRefresh() {

        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    /**
     * The host calls this when a request fails; a failed load-more steps offset back to the last
     * loaded page, so the next load-more asks for the same page again.
     */
    public void handleErrorUI() {

        // Checking the Loading state tells a failed load-more apart from a failed refresh, and
        // offset > 1 keeps the page at 1 or more. For example, a failed request for page 3 sets
        // offset back to 2.
        if (refreshLayout.getState() == RefreshState.Loading && offset > 1) {
            offset--;
        }
        finishRefresh();
    }

    @Override
    public void onAttach(Context context) {

        super.onAttach(context);
        // Throws at attach time if the host lacks NextPage, so nextPage is set before the view or
        // any listener can use it.
        if (!(context instanceof NextPage)) {
            throw new RuntimeException(context.toString() + " must implement NextPage");
        } else {
            nextPage = (NextPage) context;
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        // This and the other lifecycle overrides only wrap the super call with trace and session
        // calls that take the class name. They don't touch the list, offset or the views.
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
        NBSFragmentSession.getInstance()
                .fragmentSessionStarted(getClass().getName(),
                "com.zalveto.huibaizhen.features.transfer.fragment.PendingOrderFragment");
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(getClass().getName(),
                "com.zalveto.huibaizhen.features.transfer.fragment.PendingOrderFragment");
    }

}
