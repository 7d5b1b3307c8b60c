/*
 * Shows a paged list of transfer orders filtered by a creation-date range. Pages are loaded
 * through the host activity, which must implement NextPage. The host sends results back through
 * getOrderList, finishRefresh, handleErrorUI or initData. A pull-to-refresh resets offset to page
 * 1 and clears the shared stockTransferList before the request, while load-more moves offset
 * forward and appends rows. After each page arrives, the whole accumulated list is turned into a
 * JSON array and reported through YMUtils.
 */
package com.zalveto.huibaizhen.features.transfer.fragment;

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
import com.zalveto.huibaizhen.Utils.CommonUtils;
import com.zalveto.huibaizhen.Utils.PageCaptureUtils;
import com.zalveto.huibaizhen.Utils.TimeSelectionDialog;
import com.zalveto.huibaizhen.Utils.Utils;
import com.zalveto.huibaizhen.Utils.ym.YMUtils;
import com.zalveto.huibaizhen.features.transfer.adapter.StockTransferAdapter;
import com.zalveto.huibaizhen.features.transfer.detail.TransferDetailActivity;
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
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 预仓单查询
 */

@NBSInstrumented
public class OrderInquireFragment extends LazyBaseFragment {
    /**
     * Field used by the tracing instrumentation calls that wrap the lifecycle methods below.
     */
    public NBSTraceUnit _nbs_trace;
    @BindView(R.id.rv_pending_order)
    RecyclerView rvPendingOrder;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_create_date)
    TextView tvCreateDate;
    @BindView(R.id.ll_filter_order)
    LinearLayout llFilterOrder;
    @BindView(R.id.ll_order_default)
    LinearLayout noData;
    Unbinder unbinder;

    private StockTransferAdapter mAdapter;
    /**
     * Passed to the adapter in initDate and only ever cleared or appended to, never reassigned;
     * each change is followed by notifyDataSetChanged so the RecyclerView shows it.
     */
    private List<TransferList> stockTransferList;
    /**
     * Page number sent to NextPage, starting at 1. It is reset to 1 on refresh, raised by one on
     * load-more, and lowered by handleErrorUI after a failed load-more.
     */
    private int offset;
    /**
     * Both range ends are sent with every page request and shown in tvCreateDate; they are
     * yyyy-MM-dd strings unless a date conversion failed.
     */
    private String startCreateTime;
    private String endCreateTime;

    /**
     * Host activity that performs the order requests and opens or closes the filter drawer.
     */
    private NextPage nextPage;
    private BroadcastReceiver mItemViewListClickReceiver;


    public OrderInquireFragment() {

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(this.getClass().getName(),"com.zalveto.huibaizhen.features.transfer.fragment.OrderInquireFragment", container);
        LayoutInflater fromContext = LayoutInflater.from(getActivity());
        View inflate = fromContext.inflate(R.layout.fragment_order_inquire, container, false);
        // Binding must run before initView, because initView reads tvCreateDate, refreshLayout and
        // rvPendingOrder.
        unbinder = ButterKnife.bind(this, inflate);

        initView();
        NBSFragmentSession.fragmentOnCreateViewEnd(this.getClass().getName(),"com.zalveto.huibaizhen.features.transfer.fragment.OrderInquireFragment");
        return inflate;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(mItemViewListClickReceiver);
    }


    /**
     * The view binding calls this through debouncing listeners. The date text opens the range
     * picker, and the filter row asks the host to open its drawer.
     */
    @OnClick({R.id.tv_create_date, R.id.ll_filter_order})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_create_date:
                setCrateDate();
                break;
            case R.id.ll_filter_order:
                nextPage.closeOrOpenDrawerLayout(true);
                break;
        }
    }

    @Override
    public void onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(this.getClass().getName(),"com.zalveto.huibaizhen.features.transfer.fragment.OrderInquireFragment");
        super.onResume();
        PageCaptureUtils.add(this);
        NBSFragmentSession.fragmentSessionResumeEnd(this.getClass().getName(),"com.zalveto.huibaizhen.features.transfer.fragment.OrderInquireFragment");
    }

    /**
     * 获取创建时间范围
     */
    private void setCrateDate() {
        TimeSelectionDialog dialog = TimeSelectionDialog.getInstance();
        dialog.showDialog(getActivity(), new TimeSelectionDialog.SelectTimeListener() {
            @Override
            public void selectTime(String selectedTime, @SuppressLint("SupportAnnotationUsage")String startTime, @SuppressLint("SupportAnnotationUsage")String endTime) {
                // The range is applied only when both ends were chosen; otherwise nothing changes
                // and no refresh starts.
                if (!TextUtils.isEmpty(startTime) && !TextUtils.isEmpty(endTime)) {
                    try {
                        endTime = CommonUtils.stringDateToString(endTime, "yyyy-MM-dd");
                        startTime = CommonUtils.stringDateToString(startTime, "yyyy-MM-dd");
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    startCreateTime = startTime;
                    endCreateTime = endTime;
                    tvCreateDate.setText(getString(R.string.create_order_date_160) + startCreateTime + getString(R.string.to) + endCreateTime);
                    // autoRefresh runs the OnRefreshListener, so the list is emptied and page 1 of
                    // the new range is requested.
                    refreshLayout.autoRefresh();
                }
            }
        }, 1);
    }


    @Override
    protected void firstVisible() {
        super.firstVisible();
        // The first load runs when the fragment first becomes visible, through the refresh, which
        // a refresh broadcast may have started already.
        refreshLayout.autoRefresh();
    }

    /**
     * 初始化界面
     */
    @SuppressLint("SetTextI18n")
    private void initView() {
        endCreateTime = CommonUtils.formatDate(new Date(), "yyyy-MM-dd");
        // The start date is computed from the end-date string by Utils.getBeforeDate with the
        // argument 1.
        startCreateTime = Utils.getBeforeDate(endCreateTime, 1);
        tvCreateDate.setText(getString(R.string.create_order_date_160) + startCreateTime + getString(R.string.to) + endCreateTime);

        // initDate creates stockTransferList and mAdapter, which both listeners below use, so it
        // must run first.
        initDate();

        refreshLayout.setOnRefreshListener(new OnRefreshListener() { // 刷新监听
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Example: after pages 1 to 3 are loaded, offset is 3; a refresh sets it back to 1
                // and empties the list, so old rows do not mix with the new range.
                offset = 1;
                stockTransferList.clear();
                mAdapter.notifyDataSetChanged();
                nextPage.getNextOrderList(offset, startCreateTime, endCreateTime);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() { // 加载监听
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Load-more asks for the next page number with the current date range; the rows
                // that come back are added to the list in getOrderList, and handleErrorUI takes the
                // page back if the request fails.
                offset = offset + 1;
                nextPage.getNextOrderList(offset, startCreateTime, endCreateTime);

            }
        });

    }

    /**
     * 数据初始化
     */
    private void initDate(){
        stockTransferList = new ArrayList<>();
        // Load-more stays off until getOrderList receives a full page of 10 rows.
        refreshLayout.setEnableLoadMore(false); // 禁止加载
        rvPendingOrder.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvPendingOrder.setHasFixedSize(true); // 如果Item够简单，高宽相同能设置为true提升性能
        rvPendingOrder.setItemAnimator(new DefaultItemAnimator());
        mAdapter = new StockTransferAdapter(getActivity(), stockTransferList); // 定义并实例化一个自定义的适配器
        rvPendingOrder.setAdapter(mAdapter);

        mAdapter.setOnCityClickListener(new StockTransferAdapter.OnStockTransferClickListener() {
            @Override
            public void onStockTransferClick(String reserveOrderId) {
                Intent intent = new Intent(getContext(), TransferDetailActivity.class);
                intent.putExtra("reserveOrderId", reserveOrderId);
                // The activity, not the fragment, starts the detail screen, so the result for
                // request code 1 goes to the activity's onActivityResult.
                getActivity().startActivityForResult(intent, 1);
            }
        });
        // 接收列表item点击刷新广播
        LocalBroadcastManager broadcastManager = LocalBroadcastManager.getInstance(getContext());
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("android.intent.action.PENDING_ORDER");
        mItemViewListClickReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String msg = intent.getStringExtra("data");
                if ("refresh".equals(msg)) { // 刷新
                    // refreshLayout is null once the view is unbound, in onDestroyView, where
                    // this receiver is also unregistered.
                    if (refreshLayout != null) {
                        refreshLayout.autoRefresh();
                    }
                }
            }
        };

        // The receiver is registered here and is unregistered in onDestroyView; a broadcast with
        // action PENDING_ORDER and data "refresh" triggers an automatic refresh.
        broadcastManager.registerReceiver(mItemViewListClickReceiver, intentFilter);

    }

    /**
     * The host calls this with one page of rows. Exactly 10 rows counts as a full page and turns
     * load-more on; fewer turns it off. Example: pages of 10 and then 4 rows give a 14-row list
     * with load-more off. An empty page keeps the list visible if earlier rows exist and shows the
     * empty view otherwise.
     */
    public void getOrderList(List<TransferList> orderList) {
        if (orderList.size() != 0) {
            refreshLayout.setVisibility(View.VISIBLE);
            noData.setVisibility(View.GONE);
            if (orderList.size() == 10) {
                refreshLayout.setEnableLoadMore(true);
            } else {
                refreshLayout.setEnableLoadMore(false);
            }
            stockTransferList.addAll(orderList);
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
        /*数据埋点*/
        if(stockTransferList.size()>0){

            // Every accumulated row is reported, not only the new page. A row with a blank
            // createTime or documentTime leaves that key out.
            JSONArray jsonArray = new JSONArray();
            for (TransferList transferList : stockTransferList) {
                try{
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("orderId", transferList.getReserveOrderNo());
                    if(!TextUtils.isEmpty(transferList.getCreateTime())) {
                        jsonObject.put("orderTime", CommonUtils.dateToString(transferList.getCreateTime(), "yyyy-MM-dd"));
                    }
                    if(!TextUtils.isEmpty(transferList.getDocumentTime())) {
                        jsonObject.put("goodsTime", CommonUtils.dateToString(transferList.getDocumentTime(), "yyyy-MM-dd"));
                    }
                    String statu;
                    // Status codes 0, 100, 500 and 501 map to their own labels; any other code is
                    // reported with the order_carry_out label.
                    switch (transferList.getStatus()) {
                        case 0:
                            statu = getString(R.string.order_pending);
                            break;
                        case 100:
                            statu = getString(R.string.order_already);
                            break;
                        case 500:
                            statu = getString(R.string.order_cancel);
                            break;
                        case 501:
                            statu = getString(R.string.order_reject);
                            break;
                        default:
                            statu = getString(R.string.order_carry_out);
                            break;
                    }
                    jsonObject.put("orderState", statu);
                    jsonArray.put(jsonObject);

                } catch (JSONException e) {
                    e.printStackTrace();
                } catch (ParseException e) {
                    e.printStackTrace();
                }

            }
            /**埋点*/
            YMUtils.openTransferQuery("19","50",NBSJSONArrayInstrumentation.toString(jsonArray));

        }else{
            // Both branches send the same two leading arguments; only the payload differs, and it
            // is an empty string when the list is empty.
            YMUtils.openTransferQuery("19","50","");
        }

    }

    public void finishRefresh() {
        // Both are ended whatever was running, so the host need not know whether a refresh or a
        // load-more finished.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    /**
     * The host calls this when a request fails; a failed load-more steps offset back to the last
     * loaded page, so the next load-more asks for the same page again.
     */
    public void handleErrorUI() {
        // Example: load-more raised offset from 2 to 3 and the request failed; the Loading state
        // brings it back to 2. A failed refresh leaves offset at 1.
        if (refreshLayout.getState() == RefreshState.Loading && offset > 1) {
            offset--;
        }
        finishRefresh();
    }

    /**
     * This replaces the range and its label and empties the list. It neither notifies the adapter
     * nor requests data, so a refresh must follow before the new range appears. stockTransferList
     * is null until the view has been created, which is why it is checked.
     */
    public void initData(String starTime, String endTime) {
        startCreateTime = starTime;
        endCreateTime = endTime;
        tvCreateDate.setText(getString(R.string.create_order_date_160) + startCreateTime + getString(R.string.to) + endCreateTime);
        if (stockTransferList != null) {
            stockTransferList.clear();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Failing at attach time means nextPage is set before any click, refresh or load-more path
        // can use it.
        if (context instanceof NextPage) {
            nextPage = (NextPage) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement NextPage");
        }
    }
     @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Each tracing call is placed around the lifecycle super call, marking its start before
        // and its end after.
        NBSTraceEngine.startTracingInFragment(this.getClass().getName());
        super.onCreate(savedInstanceState);
        NBSFragmentSession.fragmentOnCreateEnd(this.getClass().getName());
    }

    @Override
    public void onPause() {
        NBSFragmentSession.getInstance().fragmentSessionPause(this.getClass().getName(),isVisible());
        super.onPause();
    }

    @Override
    public void onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(this.getClass().getName(),"com.zalveto.huibaizhen.features.transfer.fragment.OrderInquireFragment");
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(this.getClass().getName(),"com.zalveto.huibaizhen.features.transfer.fragment.OrderInquireFragment");
    }
}
