/*
 * Shows a paged list of return orders filtered by a creation-date range, with pull-to-refresh,
 * load more and an empty-state view. The host activity must implement NextPage. The fragment asks
 * it for pages through getNextOrderList with a 1-based offset and the current start and end dates,
 * and rows come in through the public getOrderList, while finishRefresh stops the indicators. The
 * offset, the date range and the row list are shared state: a date pick or a local broadcast
 * triggers a refresh, and the refresh resets the offset to 1. Load more raises the offset by one,
 * and getOrderList clears the list whenever the offset is 1.
 */
package com.zalveto.huibaizhen.UIFuntionModel.HBZReturn.fragment;

import android.annotation.SuppressLint;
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.zalveto.huibaizhen.R;
import com.zalveto.huibaizhen.UIFuntionModel.AABasic.LazyBaseFragment;
import com.zalveto.huibaizhen.UIFuntionModel.HBZReturn.adapter.ReturnWarehouseAdapter;
import com.zalveto.huibaizhen.UIFuntionModel.HBZReturn.detail.WarehouseDetailActivity;
import com.zalveto.huibaizhen.UIFuntionModel.HBZReturn.utils.NextPage;
import com.zalveto.huibaizhen.Utils.CommonUtils;
import com.zalveto.huibaizhen.Utils.PageCaptureUtils;
import com.zalveto.huibaizhen.Utils.TimeSelectionDialog;
import com.zalveto.huibaizhen.Utils.Utils;
import com.zalveto.huibaizhen.Utils.ym.YMUtils;
import com.zalveto.huibaizhen.model.reserveandreturn.ScmReturnOrderList;
import com.zalveto.huibaizhen.model.wareHouse.WareHouseRequest;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSJSONArrayInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@NBSInstrumented
public class WaitInquireFragment extends LazyBaseFragment {
    public NBSTraceUnit _nbs_trace;
    @BindView(R.id.rv_pending_order)
    RecyclerView rvPendingOrder;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_create_date)
    TextView tvCreateDate;
    /**
     * Returned by ButterKnife.bind in onCreateView and released in onDestroyView; releasing it
     * nulls the bound view fields.
     */
    Unbinder unbinder;
    @BindView(R.id.ll_filter_order)
    LinearLayout llFilterOrder;
    @BindView(R.id.ll_order_default)
    LinearLayout noData;
    /**
     * Rows handed to mAdapter; each change made here is followed by notifyDataSetChanged so the
     * list view matches.
     */
    private List<ScmReturnOrderList> wareHouseList;
    private ReturnWarehouseAdapter mAdapter;
    /**
     * 1-based page number sent with each request: refresh sets it to 1, load more adds 1, and
     * getOrderList treats 1 as a fresh start.
     */
    private int offset = 1;
    /**
     * Current filter range as text, set by initView, the date dialog and initData, and sent
     * unchanged with every page request.
     */
    private String startCreateTime;
    private String endCreateTime;
    /**
     * Host activity, cast in onAttach; null until then, so page requests and the filter drawer
     * depend on the fragment being attached.
     */
    private NextPage nextPage;
    /**
     * Created and registered in initDate on each view creation, and removed in onDestroyView.
     */
    private BroadcastReceiver mItemViewListClickReceiver;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The NBS begin and end calls bracket the whole view creation so the agent times it.
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(),
                "com.zalveto.huibaizhen.UIFuntionModel.HBZReturn.fragment.WaitInquireFragment", container);
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_wait_inquire, container, false);
        // Binding has to come before initView, which writes to tvCreateDate and configures
        // refreshLayout and rvPendingOrder.
        unbinder = ButterKnife.bind(this, view);
        initView();
        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(),
                "com.zalveto.huibaizhen.UIFuntionModel.HBZReturn.fragment.WaitInquireFragment");
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering here pairs with the registration that initDate makes on each view
        // creation, so a recreated view does not leave an earlier receiver still registered.
        LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(mItemViewListClickReceiver);
        unbinder.unbind();
    }

    @OnClick({R.id.tv_create_date, R.id.ll_filter_order})
    public void onViewClicked(View view) {
        // Both ids are wired to this method by the generated binding class.
        switch (view.getId()) {
            case R.id.tv_create_date:
                setCrateDate();
                break;
            case R.id.ll_filter_order:
                nextPage.closeOrOpenDrawerLayout(true);
                break;
            default:
        }
    }

    @Override
    public void onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(),
                "com.zalveto.huibaizhen.UIFuntionModel.HBZReturn.fragment.WaitInquireFragment");
        super.onResume();
        PageCaptureUtils.add(this);
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(),
                "com.zalveto.huibaizhen.UIFuntionModel.HBZReturn.fragment.WaitInquireFragment");
    }

    /**
     * 创建时间
     */
    private void setCrateDate() {
        // The filter changes only when the pick has both ends non-empty; otherwise the current
        // range and list stay as they are.
        TimeSelectionDialog timeSelectionDialog = TimeSelectionDialog.getInstance();
        timeSelectionDialog.showDialog(getActivity(), new TimeSelectionDialog.SelectTimeListener() {

            @SuppressLint("SetTextI18n")
            @Override
            public void selectTime(String selectText, String startTime, String endTime) {
                if (!TextUtils.isEmpty(startTime) && !TextUtils.isEmpty(endTime)) {
                    try {
                        // Both ends are reformatted as yyyy-MM-dd. If parsing throws, the stack
                        // trace is printed, and any value not yet converted is stored as it came
                        // from the dialog.
                        endTime = CommonUtils.stringDateToString(endTime, "yyyy-MM-dd");
                        startTime = CommonUtils.stringDateToString(startTime, "yyyy-MM-dd");
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    startCreateTime = startTime;
                    endCreateTime = endTime;
                    tvCreateDate.setText(getString(R.string.return_create_date_160) + startCreateTime + getString(R.string.to) + endCreateTime);
                    // autoRefresh runs the refresh listener set in initView, which resets the
                    // offset and reloads with the new range.
                    refreshLayout.autoRefresh();

                }
            }
        }, 1);
    }

    @Override
    protected void firstVisible() {
        super.firstVisible();
        // The first page is requested only here, when the lazy base class reports first
        // visibility, not when the view is created.
        nextPage.getNextOrderList(offset, startCreateTime, endCreateTime);
    }

    @SuppressLint("SetTextI18n")
    private void initView() {
        // Default filter: the end date is today as yyyy-MM-dd, and the start is derived from it by
        // Utils.getBeforeDate with 1. The label shows both dates.
        endCreateTime = CommonUtils.formatDate(new Date(),"yyyy-MM-dd");
        startCreateTime = Utils.getBeforeDate(endCreateTime,1);
        tvCreateDate.setText(getString(R.string.return_create_date_160) + startCreateTime + getString(R.string.to) + endCreateTime);
        // initDate must run before any listener can fire, because the listeners use wareHouseList
        // and mAdapter, which initDate creates.
        initDate();
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh always starts from page 1 and empties the list at once, so stale rows
                // are not shown while the request runs.
                offset = 1;
                wareHouseList.clear();
                mAdapter.notifyDataSetChanged();
                nextPage.getNextOrderList(offset, startCreateTime, endCreateTime);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Asks for the next page; for example, after pages 1 and 2 have loaded, offset
                // becomes 3.
                offset = offset + 1;
                nextPage.getNextOrderList(offset, startCreateTime, endCreateTime);
            }
        });
    }

    private void initDate() {
        wareHouseList = new ArrayList<>();
        // Load more starts off and is turned on by getOrderList only after a page of 10 rows, so
        // an empty or short first answer never offers paging.
        refreshLayout.setEnableLoadMore(false);
        rvPendingOrder.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvPendingOrder.setHasFixedSize(true);
        rvPendingOrder.setItemAnimator(new DefaultItemAnimator());
        mAdapter = new ReturnWarehouseAdapter(getActivity(), wareHouseList);
        rvPendingOrder.setAdapter(mAdapter);
        mAdapter.setOnCityClickListener(new ReturnWarehouseAdapter.OnStockTransferClickListener() {

            @Override
            public void onStockTransferClick(String reserveOrderId) {
                // The detail screen gets the clicked order's id. The activity, not this fragment,
                // starts it with request code 1, so the result goes to the activity's
                // onActivityResult.
                Intent intent = new Intent(getContext(), WarehouseDetailActivity.class);
                intent.putExtra("reserveOrderId", reserveOrderId);
                getActivity().startActivityForResult(intent, 1);
            }

        });
        // The receiver is registered here and unregistered in onDestroyView; the null check below
        // covers the unbound field.
        LocalBroadcastManager broadcastManager = LocalBroadcastManager.getInstance(getContext());
        IntentFilter intentFilter = new IntentFilter();
        // Only local broadcasts with this action and a data extra equal to returnRefresh reload
        // the list; other data values are ignored.
        intentFilter.addAction("android.intent.action.PENDING_ORDER");
        mItemViewListClickReceiver = new BroadcastReceiver() {

            @Override
            public void onReceive(Context context, Intent intent) {
                String msg = intent.getStringExtra("data");
                if ("returnRefresh".equals(msg)) {
                    if (refreshLayout != null) {
                        refreshLayout.autoRefresh();
                    }
                }
            }
        };
        broadcastManager.registerReceiver(mItemViewListClickReceiver, intentFilter);
    }

    /**
     * Appends one page to the list, so each load-more call adds to what is already shown; a first
     * page starts the list again.
     */
    public void getOrderList(WareHouseRequest stockTransfers) {
        // A first page starts the list again: a refresh broadcast may still be loading it when the
        // tab is first shown, and both answers would be appended.
        if (offset == 1) {
            wareHouseList.clear();
        }
        // totalCount decides whether the answer has rows at all; the page size is checked
        // separately below.
        if (stockTransfers.getTotalCount() != 0) {
            refreshLayout.setVisibility(View.VISIBLE);
            noData.setVisibility(View.GONE);
            // Load more stays enabled only when this page is full (10 rows); a shorter page ends
            // paging.
            if (stockTransfers.getList().size() == 10) {
                refreshLayout.setEnableLoadMore(true);
            } else {
                refreshLayout.setEnableLoadMore(false);
            }
            // For example, with 25 matching orders in pages of 10: offset 1 adds 10 and enables
            // load more, offset 2 adds 10 more, and offset 3 adds 5 and disables it, leaving 25
            // rows.
            wareHouseList.addAll(stockTransfers.getList());
            mAdapter.notifyDataSetChanged();
        } else {
            // A zero count on a later page keeps the rows already loaded and just ends paging.
            // Only an empty list, as after offset 1 cleared it, swaps the list for the no-data
            // view.
            if (wareHouseList.size() != 0) {
                refreshLayout.setEnableLoadMore(false);
                refreshLayout.setVisibility(View.VISIBLE);
                noData.setVisibility(View.GONE);
            } else {
                refreshLayout.setVisibility(View.GONE);
                noData.setVisibility(View.VISIBLE);
            }
        }
        // 调用云脉埋点
        if (wareHouseList.size() > 0) {
            // The tracking payload lists every row now held, not just this page, so each later
            // page resends the earlier rows too.
            JSONArray jsonArray = new JSONArray();
            for (ScmReturnOrderList transferList : wareHouseList) {
                try {
                    JSONObject jsonObject = new JSONObject();
                    // Dates are added only when present. The status code maps to a label: 0
                    // pending, 100 already, 500 cancel, 501 reject, and any other code the
                    // carry-out label.
                    jsonObject.put("orderId", transferList.getReturnOrderNo());
                    if (!TextUtils.isEmpty(transferList.getCreateTime())) {
                        jsonObject.put("orderTime", CommonUtils.dateToString(transferList.getCreateTime(), "yyyy-MM-dd"));
                    }
                    if (!TextUtils.isEmpty(transferList.getDocumentTime())) {
                        jsonObject.put("returnTime", CommonUtils.dateToString(transferList.getDocumentTime(), "yyyy-MM-dd"));
                    }
                    String statu;
                    int status = transferList.getStatus();
                    if (status == 0) {
                        statu = getString(R.string.order_pending);
                    } else if (status == 100) {
                        statu = getString(R.string.order_already);
                    } else if (status == 500) {
                        statu = getString(R.string.order_cancel);
                    } else if (status == 501) {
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
            YMUtils.openReturnInuqire("21", "18", NBSJSONArrayInstrumentation.toString(jsonArray));
        } else {
            // With no rows the same event is still sent, with an empty payload.
            YMUtils.openReturnInuqire("21", "18", "");
        }
    }

    /**
     *  关闭刷新
     */
    public void finishRefresh(){
        // Both are called so that whichever indicator started the current request, refresh or load
        // more, is stopped.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    /**
     * Sets a new range from outside and clears the rows, but neither resets offset nor requests
     * data. The null check skips clearing when initDate has not yet created the list.
     */
    public void initData(String startTime, String endTime) {
        startCreateTime = startTime;
        endCreateTime = endTime;
        tvCreateDate.setText(getString(R.string.return_create_date_160) + startCreateTime + getString(R.string.to) + endCreateTime);
        if (wareHouseList != null) {
            wareHouseList.clear();
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Any context that does not implement NextPage fails here with a RuntimeException, rather
        // than later when a page is requested.
        if (context instanceof NextPage) {
            nextPage = (NextPage) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement NextPage");
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Tracing starts before super.onCreate and is closed after it, so the agent covers the
        // whole creation.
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
                "com.zalveto.huibaizhen.UIFuntionModel.HBZReturn.fragment.WaitInquireFragment");
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(getClass().getName(),
                "com.zalveto.huibaizhen.UIFuntionModel.HBZReturn.fragment.WaitInquireFragment");
    }
}
