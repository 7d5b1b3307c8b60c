/*
 * Shows a paged, pull-to-refresh list of sale orders and asks the host activity for each page. The
 * host must implement FilterByDrawer, which onAttach checks. Refresh resets offset to 1 and
 * load-more raises it, and each then calls condition(null, 1, 1, offset) on the host. The host
 * answers with distributionList, passing the orders and their page number, or with handleErrorUI
 * on failure; both end the spinners. Row taps go to the host and address taps open a dialog, while
 * the lifecycle methods also report to the NBS instrumentation session.
 */
package com.zalveto.huibaizhen.features.delivery.fragemnt;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.zalveto.huibaizhen.R;
import com.zalveto.huibaizhen.Utils.PageCaptureUtils;
import com.zalveto.huibaizhen.features.delivery.adapter.InquireDeliveryOrderAdapter;
import com.zalveto.huibaizhen.features.order.communicate.FilterByDrawer;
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

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

@NBSInstrumented
public class DelayDeliveryFragment extends Fragment {

    public NBSTraceUnit _nbs_trace;
    /**
     * First view carrying the classic title id inside the refresh layout; it is relabelled when a
     * load-more is released.
     */
    private TextView mLoadMoreTitle;
    private InquireDeliveryOrderAdapter mAdapter;
    /**
     * Backing list that the adapter holds; it is changed in place and the adapter notified, so it
     * must not be swapped for a new list.
     */
    private List<ScmSaleOrder> mSaleOrders;
    /**
     * Host activity, set in onAttach; every query and every row click goes through it.
     */
    private FilterByDrawer mFilterByDrawer;
    private Set<Integer> mCollectionStatus;
    /**
     * Returned by ButterKnife.bind in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;
    @BindView(R.id.rv_today_order)
    RecyclerView rvTodayOrder;
    @BindView(R.id.srl_order)
    SmartRefreshLayout srlOrder;
    @BindView(R.id.ll_today_total_amount)
    LinearLayout llTodayTotalAmount;
    @BindView(R.id.ll_order_default)
    LinearLayout llOrderDefault;


    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup group, @Nullable Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(),
                "com.zalveto.huibaizhen.features.delivery.fragemnt.DelayDeliveryFragment", group);
        View view = View.inflate(getContext(), R.layout.fragment_today_order,null);
        // Binding must come before initData, which dereferences the bound views.
        unbinder = ButterKnife.bind(this, view);
        initData();
        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(),
                "com.zalveto.huibaizhen.features.delivery.fragemnt.DelayDeliveryFragment");
        return view;
    }

    @Override
    public void onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(),
                "com.zalveto.huibaizhen.features.delivery.fragemnt.DelayDeliveryFragment");
        super.onResume();
        PageCaptureUtils.add(this);
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(),
                "com.zalveto.huibaizhen.features.delivery.fragemnt.DelayDeliveryFragment");
    }

    /**
     * 1-based number of the current page: load-more raises it, refresh resets it to 1,
     * distributionList overwrites it with the host's page, and a failed load-more lowers it.
     */
    private int offset = 1;
    private int limit = 6;

    private void initData() {
        mSaleOrders = new ArrayList<>();
        // The total-amount row from the shared layout stays hidden in this list.
        llTodayTotalAmount.setVisibility(View.GONE);
        rvTodayOrder.setLayoutManager(new LinearLayoutManager(getActivity()));
        mLoadMoreTitle = (TextView) srlOrder.getLayout().findViewById(InternalClassics.ID_TEXT_TITLE);
        // One listener drives both refresh and load-more through onStateChanged and onLoadMore.
        srlOrder.setOnMultiPurposeListener(mSimpleMultiPurposeListener);
        mAdapter = new InquireDeliveryOrderAdapter(getActivity(), mSaleOrders);
        mAdapter.setDelivery(true);
        rvTodayOrder.setAdapter(mAdapter);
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
                AddressShowUtils.showAddressDialog(getActivity(), addr);
            }
        });
    }


    SimpleMultiPurposeListener mSimpleMultiPurposeListener = new SimpleMultiPurposeListener() {
        @Override
        public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
            // Raised before the request, so the host is asked for the next page; after page 2 has
            // loaded, load-more asks for page 3.
            offset++;
            // Same arguments as refresh, with offset as the only difference.
            mFilterByDrawer.condition(null, 1, 1,offset);
        }

        @Override
        public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
            if (newState == RefreshState.LoadReleased) {
                mLoadMoreTitle.setText("订单正在加载中...");
            } else if (newState == RefreshState.Refreshing) {

                // Restarting at page 1 makes distributionList replace the rows instead of
                // appending to them.
                offset = 1;
                mFilterByDrawer.condition(null, 1, 1,offset);
            }
        }
    };

    /**
     * Ends both the refresh and load-more spinners on failure; a failed load-more steps offset
     * back to the last loaded page, and the list does not change.
     */
    public void handleErrorUI(){
        // Example: load-more raised offset from 2 to 3 and failed, so offset goes back to 2 and
        // the next load-more asks for 3 again; the offset > 1 guard keeps it from going below the
        // first page.
        if (srlOrder.getState() == RefreshState.Loading && offset > 1) {
            offset--;
        }
        srlOrder.finishRefresh();
        srlOrder.finishLoadMore();
    }

    /**
     * Host callback carrying a page of orders and its page number. Page 1 replaces the rows and a
     * later page appends to them. A null list clears the rows and shows the placeholder only on
     * page 1; on a later page it leaves them unchanged.
     */
    public void distributionList(List<ScmSaleOrder> scmSaleAPPOrder, int page) {
        // The host's page number takes over, so offset matches what was actually loaded.
        offset = page;
        // Both spinners are ended because the answer can come from either a refresh or a
        // load-more.
        srlOrder.finishRefresh();
        srlOrder.finishLoadMore();
        if (scmSaleAPPOrder != null) {
            // Shows the empty placeholder when nothing has loaded at all; an empty later page
            // keeps the rows already shown.
            if (scmSaleAPPOrder.size() == 0 && mSaleOrders.size()==0) {
                llTodayTotalAmount.setVisibility(View.GONE);
                llOrderDefault.setVisibility(View.VISIBLE);
            } else {
                // Example: after 6 rows are shown, page 2 with 6 orders makes 12 rows.
                if (offset!=1){
                    if (mAdapter != null){
                        mSaleOrders.addAll(scmSaleAPPOrder);
                        mAdapter.notifyDataSetChanged();
                    }
                }else {
                    // The list object is cleared and refilled instead of replaced, because the
                    // adapter holds this same list.
                    mSaleOrders.clear();
                    mSaleOrders.addAll(scmSaleAPPOrder);
                    llTodayTotalAmount.setVisibility(View.GONE);
                    // An empty first page (a refresh that finds nothing) shows the placeholder.
                    llOrderDefault.setVisibility(scmSaleAPPOrder.size() == 0 ? View.VISIBLE : View.GONE);
                    mAdapter.notifyDataSetChanged();
                }
            }
        } else {
            if (offset == 1){
                mSaleOrders.clear();
                llTodayTotalAmount.setVisibility(View.GONE);
                llOrderDefault.setVisibility(View.VISIBLE);
                mAdapter.notifyDataSetChanged();
            }
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbinding, the view fields are null, so distributionList and handleErrorUI depend
        // on being called while the view exists.
        unbinder.unbind();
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
                "com.zalveto.huibaizhen.features.delivery.fragemnt.DelayDeliveryFragment");
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(getClass().getName(),
                "com.zalveto.huibaizhen.features.delivery.fragemnt.DelayDeliveryFragment");
    }
}
