/*
 * Shows sales-task customers in a pull-to-refresh list and leaves fetching to the host activity,
 * which must implement DatePageInterface. A pull to refresh resets the page offset to 1 and asks
 * the host for that page with today's date string. listTask and handleErrorUI are the public entry
 * points for results and failures, and both stop the refresh and load-more spinners. The customer
 * list is one ArrayList created here and passed to VisitAdapter, so updates change it in place and
 * then notify the adapter. The other lifecycle overrides wrap the superclass calls in NBS tracing
 * begin and end calls.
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
public class WaitVisitFragment extends Fragment {

    public NBSTraceUnit _nbs_trace;
    @BindView(R.id.rl_visit_wait_shop)
    RecyclerView rlVisitWaitShop;
    @BindView(R.id.srl_visit)
    SmartRefreshLayout srlVisit;
    Unbinder unbinder;
    private List<SaleTaskCustomer> saleTaskCustomers;
    private DatePageInterface mDatePageInterface;
    /**
     * Page number sent to the host: it is 1 after a refresh and goes up by one for each load-more,
     * so two load-mores after a refresh request page 3.
     */
    private int offset = 1;
    private VisitAdapter mAdapter;
    /**
     * Title text of the refresh layout's classic header or footer, rewritten while more items
     * load.
     */
    private TextView mLoadMoreTitle;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(),
                "com.zalveto.huibaizhen.features.visit.fragment.WaitVisitFragment", container);
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_visit_wait, container, false);

        // Must run before the lines below, because it assigns rlVisitWaitShop and srlVisit.
        // unbinder is kept so onDestroyView can release them.
        unbinder = ButterKnife.bind(this, view);

        rlVisitWaitShop.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Finds the title view by the id shared by the classic header and footer; the cast assumes
        // that view is a TextView.
        mLoadMoreTitle = (TextView)srlVisit.getLayout().findViewById(InternalClassics.ID_TEXT_TITLE);
        // Load-more starts disabled, so onLoadMore and the LoadReleased branch fire only if
        // load-more is enabled later.
        srlVisit.setEnableLoadMore(false);

        srlVisit.setOnMultiPurposeListener(mSimpleMultiPurposeListener);

        saleTaskCustomers = new ArrayList<>();
        mAdapter = new VisitAdapter(getActivity(), saleTaskCustomers, "4");
        rlVisitWaitShop.setAdapter(mAdapter);
        // Keeps up to 500 off-screen item views bound instead of recycling them.
        rlVisitWaitShop.setItemViewCacheSize(500);
        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(),
                "com.zalveto.huibaizhen.features.visit.fragment.WaitVisitFragment");
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this srlVisit and rlVisitWaitShop are null, so listTask and handleErrorUI must not
        // be called until onCreateView runs again.
        unbinder.unbind();
    }


    @Override
    public void onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(),
                "com.zalveto.huibaizhen.features.visit.fragment.WaitVisitFragment");
        super.onResume();
        PageCaptureUtils.add(this);
        YMUtils.openPage("4", "");
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(),
                "com.zalveto.huibaizhen.features.visit.fragment.WaitVisitFragment");
    }

    /**
     * Stops both spinners without touching the list, so the last loaded customers stay on screen.
     */
    public void handleErrorUI() {
        srlVisit.finishRefresh();
        srlVisit.finishLoadMore();
    }

    public void listTask(List<SaleTaskCustomer> saleTaskCustomers, int page) {
        srlVisit.finishRefresh();
        srlVisit.finishLoadMore();
        // The spinners stop before the null check, so a null result still ends the refresh. Each
        // non-null call replaces the whole list rather than appending to it.
        if (saleTaskCustomers == null)
            return;
        // The list is mutated in place rather than reassigned, so it stays the same instance that
        // was passed to the VisitAdapter constructor.
        this.saleTaskCustomers.clear();
        this.saleTaskCustomers.addAll(saleTaskCustomers);
        mAdapter.notifyDataSetChanged();
    }

    public void dataSetChanged() {
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Failing fast here guarantees that mDatePageInterface is set before the refresh listener
        // can call it.
        if (context instanceof DatePageInterface) {
            mDatePageInterface = (DatePageInterface) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement DatePageInterface");
        }
    }

    SimpleMultiPurposeListener mSimpleMultiPurposeListener = new SimpleMultiPurposeListener() {
        @Override
        public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
            // Only two states matter: LoadReleased rewrites the load-more title, and Refreshing
            // restarts from page 1.
            if(newState == RefreshState.LoadReleased){
                mLoadMoreTitle.setText("订单正在加载中...");
            }else if(newState == RefreshState.Refreshing){
                offset = 1;
                mDatePageInterface.datePage(CommonUtils.formattedToday("yyyy-MM-dd"), offset);
            }
        }

        @Override
        public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
            // The offset goes up before the request, so the first load-more after a refresh asks
            // for page 2.
            offset++;
            mDatePageInterface.datePage(CommonUtils.formattedToday("yyyy-MM-dd"), offset);
        }
    };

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
    public void onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(getClass().getName(),
                "com.zalveto.huibaizhen.features.visit.fragment.WaitVisitFragment");
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(getClass().getName(),
                "com.zalveto.huibaizhen.features.visit.fragment.WaitVisitFragment");
    }
}
