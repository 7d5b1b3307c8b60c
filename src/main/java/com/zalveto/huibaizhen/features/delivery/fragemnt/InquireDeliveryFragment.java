/*
 * Shows a date-filtered, paged list of sale orders, with a date-range picker and a button that
 * opens the host's filter drawer. Every query goes through the host FilterByDrawer as
 * condition(mInquireOrderRequest, 2, 1, offset). The host answers with distributionList, which
 * stores the request it ran; later refreshes, load-mores and date changes reuse that request.
 * Refresh resets offset to 1, load-more raises it, and handleErrorUI rolls back a failed
 * load-more. Order taps go to the host and address taps open a dialog, while the lifecycle methods
 * also report to the NBS instrumentation session.
 */
package com.zalveto.huibaizhen.features.delivery.fragemnt;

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
import com.zalveto.huibaizhen.features.delivery.adapter.InquireDeliveryOrderAdapter;
import com.zalveto.huibaizhen.features.order.communicate.FilterByDrawer;
import com.zalveto.huibaizhen.features.order.model.InquireOrderRequest;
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

@NBSInstrumented
public class InquireDeliveryFragment extends Fragment {

    public NBSTraceUnit _nbs_trace;
    /**
     * First view carrying the classic title id inside the refresh layout; it is relabelled when a
     * load-more is released.
     */
    private TextView mLoadMoreTitle;
    private InquireDeliveryOrderAdapter mAdapter;
    /**
     * Backing list that the adapter holds; it is changed in place, so it must not be swapped for a
     * new list.
     */
    private List<ScmSaleOrder> mSaleOrders;
    /**
     * Host activity, set in onAttach; every query and every row click goes through it.
     */
    private FilterByDrawer mFilterByDrawer;
    Unbinder unbinder;
    @BindView(R.id.ll_filter_order)
    LinearLayout llFilterOrder;
    @BindView(R.id.tv_create_date)
    TextView tvCreateDate;
    @BindView(R.id.rv_order_todo)
    RecyclerView rvOrderTodo;
    @BindView(R.id.srl_order)
    SmartRefreshLayout srlOrder;
    @BindView(R.id.ll_order_default)
    LinearLayout llOrderDefault;
    /**
     * Stays null until the host's first distributionList call, so refresh before then passes
     * null and load-more before then is ended without a query.
     */
    private InquireOrderRequest mInquireOrderRequest;
    /**
     * The start and end of the range shown in the date label; they are set by the picker or copied
     * from the host's request in distributionList.
     */
    private String startCreateTime;
    private String endCreateTime;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup group, @Nullable Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(),
                "com.zalveto.huibaizhen.features.delivery.fragemnt.InquireDeliveryFragment", group);
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_myorder_delaysubmit, group, false);
        // Binding must come before initData, which dereferences the bound views.
        unbinder = ButterKnife.bind(this, view);
        initData();
        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(),
                "com.zalveto.huibaizhen.features.delivery.fragemnt.InquireDeliveryFragment");
        return view;
    }

    @Override
    public void onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(),
                "com.zalveto.huibaizhen.features.delivery.fragemnt.InquireDeliveryFragment");
        super.onResume();
        PageCaptureUtils.add(this);
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(),
                "com.zalveto.huibaizhen.features.delivery.fragemnt.InquireDeliveryFragment");
    }

    /**
     * 1-based number of the current page, kept equal to the page field of the stored request when
     * a load-more is issued.
     */
    private int offset = 1;

    @SuppressLint("SetTextI18n")
    private void initData() {
        mSaleOrders = new ArrayList<>();
        rvOrderTodo.setLayoutManager(new LinearLayoutManager(getActivity()));
        mLoadMoreTitle = (TextView) srlOrder.getLayout().findViewById(InternalClassics.ID_TEXT_TITLE);
        srlOrder.setOnMultiPurposeListener(mSimpleMultiPurposeListener);
        String todayDate = Utils.yesterdayTToday("yyyy-MM-dd");
        // This label lasts only until the first result or the first picked range overwrites it.
        tvCreateDate.setText(getString(R.string.create_order_date_160)+todayDate);
        mAdapter = new InquireDeliveryOrderAdapter(getActivity(), mSaleOrders);
        mAdapter.setDelivery(true);
        rvOrderTodo.setAdapter(mAdapter);
        // Order taps and detail taps go to the host with the ids the adapter supplies.
        mAdapter.setOrdersClickListener(new InquireDeliveryOrderAdapter.OrdersClickListener() {
            @Override
            public void ordersClickListener(long crmStoreId, long orderId) {
                mFilterByDrawer.orders(crmStoreId, orderId);
            }

            @Override
            public void ordersDetails(long orderId) {
                mFilterByDrawer.ordersDetails(orderId);
            }

            @Override
            public void clickAddress(String addr) {
                AddressShowUtils.showAddressDialog(getActivity(),addr);
            }
        });

    }

    SimpleMultiPurposeListener mSimpleMultiPurposeListener = new SimpleMultiPurposeListener() {
        @Override
        public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
            if (mInquireOrderRequest == null) {
                refreshLayout.finishLoadMore();
                return;
            }
            offset++;
            // The request carries the same page as offset, because distributionList later reads
            // offset back from the request's page; for example, offset 2 becomes 3 and the request
            // asks for page 3.
            mInquireOrderRequest.setPage(offset);
            mFilterByDrawer.condition(mInquireOrderRequest, 2, 1, offset);
        }

        @Override
        public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
            if (newState == RefreshState.LoadReleased) {
                mLoadMoreTitle.setText("订单正在加载中...");
            } else if (newState == RefreshState.Refreshing) {
                // Restarting at page 1 makes distributionList replace the rows instead of
                // appending to them.
                offset = 1;
                mFilterByDrawer.condition(mInquireOrderRequest, 2, 1, offset);
            }
        }
    };

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Handles two click targets: the date label opens the range picker, and the filter row opens
     * the host's drawer.
     */
    @OnClick({R.id.tv_create_date, R.id.ll_filter_order})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_create_date:
                TimeSelectionDialog dialog = TimeSelectionDialog.getInstance();
                dialog.showDialog(getActivity(), new TimeSelectionDialog.SelectTimeListener() {
                    @SuppressLint("SetTextI18n")
                    @Override
                    public void selectTime(String time, String startTime, String endTime) {
                        // Only a complete range is applied; if either end is empty, nothing
                        // changes.
                        if (!TextUtils.isEmpty(startTime) && !TextUtils.isEmpty(endTime)) {
                            try {
                                // endTime is converted first, so if it fails to parse, startTime
                                // is not converted either; any value that failed keeps the
                                // picker's text and is still used.
                                endTime = CommonUtils.stringDateToString(endTime, "yyyy-MM-dd");
                                startTime = CommonUtils.stringDateToString(startTime, "yyyy-MM-dd");
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                            startCreateTime = startTime;
                            endCreateTime = endTime;
                            tvCreateDate.setText(getString(R.string.create_order_date_160) + startCreateTime + getString(R.string.to) + endCreateTime);
                            // Before the first result, the picked range only changes the label and
                            // the fields, and distributionList later overwrites the fields with
                            // the dates from the host's request.
                            if (mInquireOrderRequest != null) {
                                // A new range restarts at page 1, so its result replaces the list.
                                offset = 1;
                                mInquireOrderRequest.setStartTime(startCreateTime);
                                mInquireOrderRequest.setEndTime(endCreateTime);
                                mFilterByDrawer.condition(mInquireOrderRequest, 2, 1, offset);
                            }
                        }
                    }
                }, 1);

                break;
            case R.id.ll_filter_order:
                // Hands the current request, which is null before the first result, to the host's
                // drawer.
                mFilterByDrawer.openDrawer(1, mInquireOrderRequest);
                break;
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement FilterByDrawer; any other context makes attach fail with a
        // RuntimeException.
        if (context instanceof FilterByDrawer) {
            mFilterByDrawer = ((FilterByDrawer) context);
        } else
            throw new RuntimeException(context.toString() + " must implement FilterByDrawer");
    }

    public void handleErrorUI(){
        // Example: load-more raised offset from 3 to 4 and failed, so offset goes back to 3; a
        // failed refresh leaves offset unchanged.
        if (srlOrder.getState() == RefreshState.Loading && offset > 1) {
            offset--;
        }
        srlOrder.finishRefresh();
        srlOrder.finishLoadMore();
    }

    /**
     * inquireOrderRequest is dereferenced before the list is checked, so the host must pass a
     * request even when the list is null; from then on, it is the request that refresh, load-more
     * and date changes reuse.
     */
    public void distributionList(List<ScmSaleOrder> scmSaleAPPOrder, InquireOrderRequest inquireOrderRequest) {
        srlOrder.finishLoadMore();
        srlOrder.finishRefresh();
        mInquireOrderRequest = null;
        mInquireOrderRequest = inquireOrderRequest;

        //刷新时，恢复页数到1，加载更多+1
        offset = inquireOrderRequest.getPage();

        startCreateTime = inquireOrderRequest.getStartTime();
        endCreateTime = inquireOrderRequest.getEndTime();
        mInquireOrderRequest.setStartTime(startCreateTime);
        mInquireOrderRequest.setEndTime(endCreateTime);
        if (scmSaleAPPOrder != null) {
            // The label is updated only when a list arrives; a null list leaves the previous range
            // on screen.
            String dateFormat = getString(R.string.create_order_date_160) + startCreateTime + getString(R.string.to) + endCreateTime;
            tvCreateDate.setText(dateFormat);
            // The placeholder is shown only when nothing is on screen; an empty later page keeps
            // the rows already loaded.
            if (scmSaleAPPOrder.size() == 0 && mSaleOrders.size()==0) {
                llOrderDefault.setVisibility(View.VISIBLE);
            } else {
                // Example: after 6 rows are shown, a page-2 request returning 4 orders makes 10
                // rows.
                if (offset!=1){
                    if (mAdapter != null){
                        mSaleOrders.addAll(scmSaleAPPOrder);
                        mAdapter.notifyDataSetChanged();
                    }
                }else {
                    // The list object is cleared and refilled because the adapter holds this same
                    // list.
                    mSaleOrders.clear();
                    mSaleOrders.addAll(scmSaleAPPOrder);
                    // An empty first page (a query that finds nothing) shows the placeholder.
                    llOrderDefault.setVisibility(scmSaleAPPOrder.size() == 0 ? View.VISIBLE : View.GONE);
                    mAdapter.notifyDataSetChanged();
                }
            }
        } else {
            // A null list clears the rows only on page 1; on a later page the rows stay as they
            // were.
            if (offset == 1){
                mSaleOrders.clear();
                llOrderDefault.setVisibility(View.VISIBLE);
                mAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Tracing starts before super.onCreate and the create-end mark follows it, so the two
        // bracket the base call.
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
                "com.zalveto.huibaizhen.features.delivery.fragemnt.InquireDeliveryFragment");
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(getClass().getName(),
                "com.zalveto.huibaizhen.features.delivery.fragemnt.InquireDeliveryFragment");
    }
}
