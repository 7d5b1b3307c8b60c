/*
 * Shows a pageable list of sale orders in a RecyclerView inside a SmartRefreshLayout, with a label
 * for the chosen creation-date range. It never fetches data itself. Pull to refresh, load more, a
 * date pick or the filter button each go to the hosting activity through FilterByDrawer, and the
 * host answers with getOrderList or handleErrorUi. Three pieces of state tie these paths together:
 * mInquireOrderRequest, the last request, which is null until the host supplies one; offset, the
 * 1-based page; and mSaleOrders, the list the adapter reads. Page 1 replaces the rows and later
 * pages append to them.
 */
package com.zalveto.huibaizhen.features.order.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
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
import com.zalveto.huibaizhen.Utils.CommonUtils;
import com.zalveto.huibaizhen.Utils.PageCaptureUtils;
import com.zalveto.huibaizhen.Utils.TimeSelectionDialog;
import com.zalveto.huibaizhen.Utils.Utils;
import com.zalveto.huibaizhen.Utils.ym.YMUtils;
import com.zalveto.huibaizhen.features.order.adapter.TodayOrderAdapterNew;
import com.zalveto.huibaizhen.features.order.communicate.FilterByDrawer;
import com.zalveto.huibaizhen.features.order.model.InquireOrderRequest;
import com.zalveto.huibaizhen.features.order.model.OrderResponse;
import com.zalveto.huibaizhen.features.order.model.ScmSaleOrder;
import com.zalveto.huibaizhen.features.returnordernew.dialog.addressutil.AddressShowUtils;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.internal.InternalClassics;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

/**
 * 类描述：订单查询
 */
@NBSInstrumented
public class InquireOrderFragment extends Fragment {

    public NBSTraceUnit _nbs_trace;

    /**
     * Returned by ButterKnife.bind in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;
    @BindView(R.id.rv_order_todo)
    RecyclerView rvOrderTodo;
    @BindView(R.id.tv_create_date)
    TextView tvCreateDate;

    /**
     * Set in onAttach; every data request and every order action from the adapter goes through it.
     */
    private FilterByDrawer mFilterByDrawer;
    private TodayOrderAdapterNew mAdapter;

    /**
     * The same list object is handed to the adapter in initData. The code must change it in place
     * and then call notifyDataSetChanged, never swap in a new list.
     */
    private List<ScmSaleOrder> mSaleOrders;

    /**
     * Range bounds as yyyy-MM-dd strings, taken from the date dialog or from the request passed to
     * getOrderList.
     */
    private String startCreateTime;
    private String endCreateTime;

    /**
     * The last request the host returned. Refresh, load more and a date pick send nothing while it
     * is null.
     */
    private InquireOrderRequest mInquireOrderRequest;

    @BindView(R.id.ll_filter_order)
    LinearLayout llFilterOrder;
    @BindView(R.id.ll_order_default)
    LinearLayout llOrderDefault;
    @BindView(R.id.srl_order)
    SmartRefreshLayout srlOrder;

    private TextView mLoadMoreTitle;

    /**
     * page
     */
    private int offset = 1;

    private int limit = 10;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(),
                "com.zalveto.huibaizhen.features.order.fragment.InquireOrderFragment", container);
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_myorder_delaysubmit, container, false);
        unbinder = ButterKnife.bind(this, view);
        initData();
        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(),
                "com.zalveto.huibaizhen.features.order.fragment.InquireOrderFragment");
        return view;
    }

    private void initData() {
        mSaleOrders = new ArrayList<>();
        rvOrderTodo.setLayoutManager(new LinearLayoutManager(getActivity()));

        // The footer's title view is kept so the state listener can change its text when a
        // load-more is released.
        mLoadMoreTitle = (TextView) srlOrder.getLayout().findViewById(InternalClassics.ID_TEXT_TITLE);
        srlOrder.setOnMultiPurposeListener(mSimpleMultiPurposeListener);

        // Before any result arrives, the label shows the range text from Utils.yesterdayTToday in
        // yyyy-MM-dd form.
        String time = Utils.yesterdayTToday("yyyy-MM-dd");
        String dateStr = getString(R.string.create_order_date_160) + time;

        tvCreateDate.setText(dateStr);

        mAdapter = new TodayOrderAdapterNew(getActivity(), mSaleOrders);
        rvOrderTodo.setAdapter(mAdapter);
        // The adapter's row actions are passed straight to the host, or shown as an address
        // dialog.
        mAdapter.setOrdersClickListener(new TodayOrderAdapterNew.OrdersClickListener() {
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

    }


    /**
     * After unbind the bound fields are null, so the host must not call getOrderList or
     * handleErrorUi after this point.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(),
                "com.zalveto.huibaizhen.features.order.fragment.InquireOrderFragment");
        super.onResume();
        PageCaptureUtils.add(this);
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(),
                "com.zalveto.huibaizhen.features.order.fragment.InquireOrderFragment");
    }

    @OnClick({R.id.ll_filter_order, R.id.tv_create_date})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_filter_order:
                // Passes the current request, which is still null before the first result, so the
                // drawer can show the filters in use.
                mFilterByDrawer.openDrawer(0, mInquireOrderRequest);
                break;
            case R.id.tv_create_date:
                TimeSelectionDialog timeSelectionDialog = TimeSelectionDialog.getInstance();
                timeSelectionDialog.showDialog(getActivity(), new TimeSelectionDialog.SelectTimeListener() {
                    @Override
                    @SuppressLint("SetTextI18n")
                    public void selectTime(String name, String startTime, String endTime) {

                        // Both ends are required; a pick with either end empty changes nothing.
                        if (!TextUtils.isEmpty(startTime) && !TextUtils.isEmpty(endTime)) {
                            // Both ends are normalised to yyyy-MM-dd. If parsing fails, the stack
                            // trace is printed and the strings are used as they came.
                            try {
                                endTime = CommonUtils.stringDateToString(endTime, "yyyy-MM-dd");
                                startTime = CommonUtils.stringDateToString(startTime, "yyyy-MM-dd");
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }

                            startCreateTime = startTime;
                            endCreateTime = endTime;
                            tvCreateDate.setText(getString(R.string.create_order_date_160) + startCreateTime + getString(R.string.to) + endCreateTime);

                            // A new range restarts the list. With a request on hand, offset goes
                            // back to 1 and is passed to the host along with the new start and end
                            // times.
                            if (mInquireOrderRequest != null) {
                                offset = 1;
                                mInquireOrderRequest.setStartTime(startCreateTime);
                                mInquireOrderRequest.setEndTime(endCreateTime);
                                mFilterByDrawer.condition(mInquireOrderRequest, 2, 0, offset);
                            }
                        }

                    }
                }, 1);
                break;
        }

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement FilterByDrawer; attaching to any other context fails at once
        // rather than at the first click.
        if (context instanceof FilterByDrawer) {
            mFilterByDrawer = (FilterByDrawer) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement FilterByDrawer");
        }
    }

    /**
     * 请求失败重置页面
     */
    public void handleErrorUi(InquireOrderRequest mInquireOrderRequest) {
        // A null argument keeps the request already stored, so the page can still be rolled back
        // below.
        if (mInquireOrderRequest != null) {
            this.mInquireOrderRequest = mInquireOrderRequest;
        }
        // A failed load-more gives back its page so the same page is asked for again.
        if (srlOrder.getState() == RefreshState.Loading && offset > 1 && this.mInquireOrderRequest != null) {
            offset--;
            this.mInquireOrderRequest.setPage(offset);
        }
        // Both indicators are finished, since the failure may have come from either a refresh or a
        // load-more.
        srlOrder.finishLoadMore();
        srlOrder.finishRefresh();
    }

    /**
     * 查询订单列表
     *
     * @param mQuery
     * @param inquireOrderRequest
     */
    public void getOrderList(OrderResponse mQuery, InquireOrderRequest inquireOrderRequest) {

        YMUtils.openPage("10", "");
        // Stops whichever indicator started this call before the list is updated.
        srlOrder.finishLoadMore();
        srlOrder.finishRefresh();

        // inquireOrderRequest must not be null. It becomes the stored request, and its page
        // becomes offset, which decides whether the reply replaces the rows or is appended to
        // them.
        startCreateTime = inquireOrderRequest.getStartTime();
        endCreateTime = inquireOrderRequest.getEndTime();
        //全量拿走 这里记录一下 方便刷新的时候使用
        mInquireOrderRequest = null;
        mInquireOrderRequest = inquireOrderRequest;
        offset = inquireOrderRequest.getPage();
        inquireOrderRequest.setStartTime(startCreateTime);
        inquireOrderRequest.setEndTime(endCreateTime);
        String str = getString(R.string.create_order_date_160) + startCreateTime + getString(R.string.to) + endCreateTime;
        tvCreateDate.setText(str);
        if (mQuery != null) {
            List<ScmSaleOrder> saleOrders = mQuery.getSaleOrders();
            if (saleOrders != null) {
                // The placeholder shows only when the reply and the current list are both empty.
                if (saleOrders.size() == 0 && mSaleOrders.size() == 0) {
                    llOrderDefault.setVisibility(View.VISIBLE);
                } else {
                    // Example: page 3 appends its orders below those of pages 1 and 2, while page
                    // 1 clears the list first and hides the placeholder.
                    if (offset != 1) {
                        if (mAdapter != null) {
                            mSaleOrders.addAll(mQuery.getSaleOrders());
                            mAdapter.notifyDataSetChanged();
                        }
                    } else {
                        mSaleOrders.clear();
                        mSaleOrders.addAll(mQuery.getSaleOrders());
                        llOrderDefault.setVisibility(View.GONE);
                        mAdapter.notifyDataSetChanged();
                    }
                }
            } else {

                // A missing order list empties the view only on page 1; on later pages the rows
                // already shown are kept.
                if (offset == 1) {
                    mSaleOrders.clear();
                    llOrderDefault.setVisibility(View.VISIBLE);
                    mAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * Handles both gestures. A released load-more only updates the footer text, while entering
     * Refreshing asks the host for page 1 of the stored request. Example: after pages up to 4, a
     * pull sets offset and the request page to 1.
     */
    SimpleMultiPurposeListener mSimpleMultiPurposeListener = new SimpleMultiPurposeListener() {
        @Override
        public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
            if (newState == RefreshState.LoadReleased) {
                mLoadMoreTitle.setText("订单正在加载中...");
            } else if (newState == RefreshState.Refreshing) {
                if (mInquireOrderRequest != null) {
                    offset = 1;
                    mInquireOrderRequest.setPage(offset);
                    mFilterByDrawer.condition(mInquireOrderRequest, 2, 0, offset);
                }
            }
        }

        @Override
        public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
            if (mInquireOrderRequest != null) {
                // The page goes up before any reply arrives; a failed call lowers it again in
                // handleErrorUi, so the next load-more asks for the same page.
                offset++;
                mInquireOrderRequest.setPage(offset);
                mFilterByDrawer.condition(mInquireOrderRequest, 2, 0, offset);
            }
        }

    };

    @Override
    public void onCreate(Bundle bundle) {
        // Tracing starts before super.onCreate so the whole creation step is measured.
        NBSTraceEngine.startTracingInFragment(getClass().getName());
        super.onCreate(bundle);
        NBSFragmentSession.fragmentOnCreateEnd(getClass().getName());
    }

    @Override
    public void onPause() {
        // The pause is reported together with whether the fragment was visible.
        NBSFragmentSession.getInstance().fragmentSessionPause(getClass().getName(), isVisible());
        super.onPause();
    }

    @Override
    public void onStart() {
        // The start is reported around super.onStart, and both calls name this class.
        NBSFragmentSession.getInstance().fragmentSessionStarted(getClass().getName(),
                "com.zalveto.huibaizhen.features.order.fragment.InquireOrderFragment");
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(getClass().getName(),
                "com.zalveto.huibaizhen.features.order.fragment.InquireOrderFragment");
    }
}
