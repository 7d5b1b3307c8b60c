/*
 * Shows today's visit tasks as a paged list with pull-to-refresh and load-more. Neither gesture
 * fetches data itself. Both ask the host activity through DatePageInterface.datePage, passing
 * today's date and a page number. The host reports back by calling listTask with the rows, or
 * handleErrorUI on failure. offset holds the page last requested: refresh resets it to 1 and
 * load-more raises it. onAttach must find the interface on the host before any gesture can fire.
 */
package com.zalveto.huibaizhen.features.visit.fragment;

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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.zalveto.huibaizhen.R;
import com.zalveto.huibaizhen.Utils.CommonUtils;
import com.zalveto.huibaizhen.Utils.PageCaptureUtils;
import com.zalveto.huibaizhen.Utils.ym.YMUtils;
import com.zalveto.huibaizhen.features.visit.adapter.VisitAdapter;
import com.zalveto.huibaizhen.features.visit.communicate.DatePageInterface;
import com.zalveto.huibaizhen.features.visit.model.SaleTaskCustomer;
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

@NBSInstrumented
public class AlreadyVisitFragment extends Fragment {

    public NBSTraceUnit _nbs_trace;

    Unbinder unbinder;

    @BindView(R.id.rl_visit_wait_shop)
    RecyclerView rlVisitWaitShop;
    @BindView(R.id.srl_visit)
    SmartRefreshLayout srlVisit;
    /**
     * Backing list shared with the adapter; listTask clears and fills this same object, so the
     * adapter sees the changes once notified.
     */
    private List<SaleTaskCustomer> saleTaskCustomers;
    private VisitAdapter mAdapter;
    private DatePageInterface mDatePageInterface;
    /**
     * 1-based page counter: refresh and page-1 results set it to 1, and each load-more adds one.
     */
    private int offset = 1;
    private TextView mMLoadMoreTitle;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(),
                "com.zalveto.huibaizhen.features.visit.fragment.AlreadyVisitFragment", container);
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_visit_wait, container, false);
        unbinder = ButterKnife.bind(this, view);
        rlVisitWaitShop.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Looks up the first view with the classics title id inside the refresh layout;
        // onStateChanged rewrites its text when a load-more drag is released.
        mMLoadMoreTitle = (TextView) srlVisit.getLayout().findViewById(InternalClassics.ID_TEXT_TITLE);
        srlVisit.setOnMultiPurposeListener(mSimpleMultiPurposeListener);
        saleTaskCustomers = new ArrayList<>();
        // The "5" tag given to the adapter is the same value that onResume passes to
        // YMUtils.openPage.
        mAdapter = new VisitAdapter(getActivity(), saleTaskCustomers,"5");
        rlVisitWaitShop.setAdapter(mAdapter);
        // Keeps up to 500 off-screen row views cached instead of recycling them, trading memory
        // for fewer rebinds.
        rlVisitWaitShop.setItemViewCacheSize(500);
        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(),
                "com.zalveto.huibaizhen.features.visit.fragment.AlreadyVisitFragment");
        return view;
    }

    @Override
    public void onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(),
                "com.zalveto.huibaizhen.features.visit.fragment.AlreadyVisitFragment");
        super.onResume();
        PageCaptureUtils.add(this);
        YMUtils.openPage("5","");
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(),
                "com.zalveto.huibaizhen.features.visit.fragment.AlreadyVisitFragment");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }


    SimpleMultiPurposeListener mSimpleMultiPurposeListener = new SimpleMultiPurposeListener() {
        @Override
        public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
            // offset is raised before the request goes out and is lowered again in
            // handleErrorUI when the load fails, so the next attempt asks for the same page.
            offset++;
            mDatePageInterface.datePage(CommonUtils.formattedToday("yyyy-MM-dd"), offset);

        }

        @Override
        public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
            // The reload for a refresh starts here, on entering Refreshing, and not in an
            // onRefresh override.
            if (newState == RefreshState.LoadReleased) {
                mMLoadMoreTitle.setText("订单正在加载中...");
            } else if (newState == RefreshState.Refreshing) {
                // Reset before the request so page 1 is sent; listTask then replaces the list when
                // page 1 comes back.
                offset = 1;
                mDatePageInterface.datePage(CommonUtils.formattedToday("yyyy-MM-dd"), offset);
            }
        }
    };

    /**
     * Ends the refresh and load-more animations; the list already shown is left untouched, and
     * offset is stepped back when a load-more failed.
     */
    public void handleErrorUI() {
        // Only a failed load-more rolls back, because during a refresh the state is Refreshing and
        // offset is already 1. Example: after two load-mores offset is 3; a failure while Loading
        // brings it back to 2, so the next pull asks for page 3 again.
        if (srlVisit.getState() == RefreshState.Loading && offset > 1) {
            offset--;
        }
        srlVisit.finishRefresh();
        srlVisit.finishLoadMore();
    }

    public void listTask(List<SaleTaskCustomer> saleTaskCustomers, int page) {
        // The animations are stopped first, so even a null result ends the spinners.
        srlVisit.finishLoadMore();
        srlVisit.finishRefresh();
        // A null list leaves both the rows and offset untouched.
        if (saleTaskCustomers == null) {
            return;
        }
        // Page 1 replaces the list and any other page appends. Example: with 10 rows shown, page 2
        // brings 10 more for 20 in total; a later page 1 with 8 rows leaves 8.
        if (page == 1) {
            offset = 1;
            this.saleTaskCustomers.clear();
        }
        this.saleTaskCustomers.addAll(saleTaskCustomers);
        mAdapter.notifyDataSetChanged();
    }

    public void dataSetChanged(){
        // Redraws from the current list without changing offset or requesting data.
        mAdapter.notifyDataSetChanged();
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // onAttach runs before onCreateView, so the interface is set before the refresh listener
        // can call it; a host without it fails here at once.
        if (context instanceof DatePageInterface) {

            mDatePageInterface = (DatePageInterface) context;

        }else{
            throw new RuntimeException(context.toString() + " must implement DatePageInterface");
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Tracing starts before super.onCreate so the fragment's creation falls inside the trace.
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
                "com.zalveto.huibaizhen.features.visit.fragment.AlreadyVisitFragment");
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(getClass().getName(),
                "com.zalveto.huibaizhen.features.visit.fragment.AlreadyVisitFragment");
    }
}
