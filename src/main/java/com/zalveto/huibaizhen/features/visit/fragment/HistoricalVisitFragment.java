/*
 * Lists visits for a date the user picks, paged, with pull-to-refresh and load-more. Picking a
 * date only updates the label and mInquireDate. Rows load when the search button is tapped or a
 * refresh starts, and both ask the host through DatePageInterface.datePage from page 1. The host
 * answers with listTask or handleErrorUI, which manage offset and the shared list. mInquireDate
 * holds the picked date and mListDate the date of the rows on screen, and load-more keeps using
 * mListDate.
 */
package com.zalveto.huibaizhen.features.visit.fragment;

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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.zalveto.huibaizhen.R;
import com.zalveto.huibaizhen.Utils.CommonUtils;
import com.zalveto.huibaizhen.Utils.PageCaptureUtils;
import com.zalveto.huibaizhen.Utils.TimeSelectionDialog;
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

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

@NBSInstrumented
public class HistoricalVisitFragment extends Fragment {

    public NBSTraceUnit _nbs_trace;

    Unbinder unbinder;

    @BindView(R.id.tv_inquire_date)
    TextView tvInquireDate;
    @BindView(R.id.tv_visit_search)
    TextView tvVisitSearch;
    @BindView(R.id.rl_visit_wait_shop)
    RecyclerView rlVisitWaitShop;
    @BindView(R.id.srl_visit)
    SmartRefreshLayout srlVisit;

    private List<SaleTaskCustomer> saleTaskCustomers;
    private VisitAdapter mAdapter;
    private DatePageInterface mDatePageInterface;
    /**
     * Page counter starting at 1; search, refresh and page-1 results reset it, and each load-more
     * adds one.
     */
    private int offset = 1;
    /**
     * Date chosen in the picker and shown in tvInquireDate, formatted as yyyy-MM-dd when it
     * parses; it starts as today.
     */
    private String mInquireDate;
    /**
     * Date of the rows currently listed; it is copied from mInquireDate only when a search or
     * refresh starts.
     */
    private String mListDate;
    private TextView mLoadMoreTitle;

    @SuppressLint("SetTextI18n")
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(),
                "com.zalveto.huibaizhen.features.visit.fragment.HistoricalVisitFragment", container);
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_visit_histoaarical, container, false);
        unbinder = ButterKnife.bind(this, view);
        // The label starts on today's date to match mInquireDate, which is set a few lines below.
        tvInquireDate.setText("拜访日期：" + CommonUtils.formattedToday("yyyy-MM-dd"));
        rlVisitWaitShop.setLayoutManager(new LinearLayoutManager(getActivity()));
        mLoadMoreTitle = (TextView) srlVisit.getLayout().findViewById(InternalClassics.ID_TEXT_TITLE);
        srlVisit.setOnMultiPurposeListener(mSimpleMultiPurposeListener);
        saleTaskCustomers = new ArrayList<>();
        // The "6" tag given to the adapter matches the one onResume passes to YMUtils.openPage.
        mAdapter = new VisitAdapter(getActivity(), saleTaskCustomers, "6");
        mAdapter.setOpen(false);
        mInquireDate = CommonUtils.formattedToday("yyyy-MM-dd");
        mListDate = mInquireDate;
        rlVisitWaitShop.setAdapter(mAdapter);
        // Up to 500 off-screen row views stay cached rather than being recycled.
        rlVisitWaitShop.setItemViewCacheSize(500);
        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(),
                "com.zalveto.huibaizhen.features.visit.fragment.HistoricalVisitFragment");
        return view;
    }

    @Override
    public void onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(),
                "com.zalveto.huibaizhen.features.visit.fragment.HistoricalVisitFragment");
        super.onResume();
        PageCaptureUtils.add(this);
        YMUtils.openPage("6","");
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(),
                "com.zalveto.huibaizhen.features.visit.fragment.HistoricalVisitFragment");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @SuppressLint("SetTextI18n")
    @OnClick({R.id.tv_inquire_date, R.id.tv_visit_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_inquire_date:
            final TimeSelectionDialog timeSelectionDialog = TimeSelectionDialog.getInstance();
            timeSelectionDialog.showDialog(getActivity(), new TimeSelectionDialog.SelectTimeListener() {
                @SuppressLint("SetTextI18n")
                @Override
                public void selectTime(String showTime,String selTime, String endTime) {
                        // An empty endTime leaves both the date and the label as they were.
                        if (!TextUtils.isEmpty(endTime)){
                            try {
                                // Reformats endTime to yyyy-MM-dd; if parsing fails the stack
                                // trace is printed, and the unformatted endTime is still stored
                                // and shown.
                                endTime = CommonUtils.stringDateToString(endTime,"yyyy-MM-dd");
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                            mInquireDate = endTime;
                            tvInquireDate.setText("拜访日期：" + mInquireDate);
                    }
                }
            },0);
                break;
            case R.id.tv_visit_search:
                // Search restarts paging for the picked date and makes it the listed date, so
                // later load-mores follow it.
                offset = 1;
                mListDate = mInquireDate;
                mDatePageInterface.datePage(mInquireDate,offset);
                break;
            default:
                break;
        }
    }


    /**
     * As a field initializer this runs when the fragment is constructed, so the listener exists
     * before onCreateView installs it.
     */
    SimpleMultiPurposeListener mSimpleMultiPurposeListener = new SimpleMultiPurposeListener() {
        @Override
        public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
            // Load-more uses the date of the rows already listed, so changing the date without
            // searching again keeps appending pages for the listed date.
            offset++;
            mDatePageInterface.datePage(mListDate,offset);

        }

        @Override
        public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
            if (newState == RefreshState.LoadReleased) {
                mLoadMoreTitle.setText("订单正在加载中...");
            } else if (newState == RefreshState.Refreshing) {
                offset = 1;
                mListDate = mInquireDate;
                mDatePageInterface.datePage(mInquireDate,offset);
            }
        }
    };


    public void handleErrorUI() {
        // Only a failed load-more rolls offset back. Example: if page 4 fails, offset drops from 4
        // to 3, so the next pull asks for page 4 again.
        if (srlVisit.getState() == RefreshState.Loading && offset > 1) {
            offset--;
        }
        srlVisit.finishRefresh();
        srlVisit.finishLoadMore();
    }

    public void listTask(List<SaleTaskCustomer> saleTaskCustomers, int page) {
        // The animations are stopped before the data checks, so any reply ends the spinners.
        srlVisit.finishLoadMore();
        srlVisit.finishRefresh();
        // Page 1 clears the rows even when saleTaskCustomers is null, so a null first page shows
        // an empty list.
        if (page == 1) {
            offset = 1;
            this.saleTaskCustomers.clear();
        }
        // A null later page keeps the rows as they were but still notifies the adapter.
        if (saleTaskCustomers != null){
            this.saleTaskCustomers.addAll(saleTaskCustomers);
        }
        mAdapter.notifyDataSetChanged();
    }

    public void dataSetChanged(){
        // Redraws the current rows without touching offset or either date.
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Runs before onCreateView, so datePage is ready for the search button and the refresh
        // listener; a host without the interface fails here.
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
                "com.zalveto.huibaizhen.features.visit.fragment.HistoricalVisitFragment");
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(getClass().getName(),
                "com.zalveto.huibaizhen.features.visit.fragment.HistoricalVisitFragment");
    }
}
