/*
 * Fragment that shows historical offline tasks for a chosen visit date. onCreateView inflates the
 * layout, binds the annotated views through ButterKnife, and sets the list's layout manager. It
 * also shows today's date in yyyy-MM-dd form as the starting query date. Tapping the date label
 * opens TimeSelectionDialog; a non-empty end time from it replaces mInquireDate and updates the
 * label. newInstance passes the task list in through arguments. Each lifecycle callback is wrapped
 * by NBS session calls, and the binding made in onCreateView is undone in onDestroyView.
 */
package com.zalveto.huibaizhen.features.offline.fragment;

import android.annotation.SuppressLint;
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
import com.zalveto.huibaizhen.Utils.TimeSelectionDialog;
import com.zalveto.huibaizhen.model.OfflineTask;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.io.Serializable;
import java.text.ParseException;
import java.util.List;

@NBSInstrumented
public class HistoricalOfflineTaskFragment extends Fragment {
    /**
     * Argument key that newInstance uses to store the task list in the Bundle.
     */
    private static final String HISTORICALTASKS = "historicalTasks";
    public NBSTraceUnit _nbs_trace;
    /**
     * Set by ButterKnife.bind in onCreateView; onDestroyView calls unbind on it, which nulls the
     * bound view fields.
     */
    Unbinder unbinder;
    @BindView(R.id.tv_inquire_date)
    TextView tvInquireDate;
    @BindView(R.id.tv_visit_search)
    TextView tvVisitSearch;
    @BindView(R.id.rl_visit_wait_shop)
    RecyclerView rlVisitWaitShop;
    @BindView(R.id.srl_visit)
    SmartRefreshLayout srlVisit;
    /**
     * Query date as yyyy-MM-dd text; onCreateView sets it to today, and the date dialog replaces
     * it when it returns a non-empty end time.
     */
    private String mInquireDate;

    /**
     * The framework recreates fragments through a public no-argument constructor, so data has to
     * arrive through arguments (newInstance), not constructor parameters.
     */
    public HistoricalOfflineTaskFragment() {

    }

    /**
     * The list is cast to Serializable, so the caller must pass a serializable List such as
     * ArrayList; any other implementation throws ClassCastException here.
     */
    public static HistoricalOfflineTaskFragment newInstance(List<OfflineTask> historicalTasks) {
        HistoricalOfflineTaskFragment taskFragment = new HistoricalOfflineTaskFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(HISTORICALTASKS, (Serializable) historicalTasks);
        taskFragment.setArguments(bundle);
        return taskFragment;
    }

    @SuppressLint({"SetTextI18n"})
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The NBS begin hook runs before any view work and pairs with the end hook just before the
        // return.
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(),
                "com.zalveto.huibaizhen.features.offline.fragment.HistoricalOfflineTaskFragment", container);
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_visit_histoaarical, container, false);
        // Must run before tvInquireDate or rlVisitWaitShop is touched, because those fields stay
        // null until binding.
        unbinder = ButterKnife.bind(this, view);
        // The label and mInquireDate come from two formattedToday calls with the same pattern, so
        // on the same day they show the same text.
        tvInquireDate.setText("拜访日期：" + CommonUtils.formattedToday("yyyy-MM-dd"));
        // RecyclerView lays out no rows until it has a layout manager; this one gives a vertical
        // list.
        rlVisitWaitShop.setLayoutManager(new LinearLayoutManager(getActivity()));
        mInquireDate = CommonUtils.formattedToday("yyyy-MM-dd");
        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(),
                "com.zalveto.huibaizhen.features.offline.fragment.HistoricalOfflineTaskFragment");
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after super; from here the bound view fields are null until onCreateView binds
        // again.
        unbinder.unbind();
    }

    /**
     * One handler serves both bound views; the binding class routes clicks from both here, and the
     * view id picks the branch.
     */
    @SuppressLint({"SetTextI18n"})
    @OnClick({R.id.tv_inquire_date, R.id.tv_visit_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_inquire_date:
                TimeSelectionDialog timeSelectionDialog = TimeSelectionDialog.getInstance();
                timeSelectionDialog.showDialog(getActivity(), new TimeSelectionDialog.SelectTimeListener() {
                    @Override
                    @SuppressLint("SetTextI18n")
                    public void selectTime(String selectText, String startTime, String endTime) {
                        // Only the end time is used; TextUtils.isEmpty treats null as empty, so a
                        // null or empty end time leaves the date and label unchanged.
                        if (!TextUtils.isEmpty(endTime)) {
                            try {
                                // Converts to yyyy-MM-dd; on ParseException the stack trace is
                                // printed and the unconverted endTime is still stored and shown
                                // below.
                                endTime = CommonUtils.stringDateToString(endTime, "yyyy-MM-dd");
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                            // The stored date and the label are updated together, so the shown
                            // date always matches mInquireDate after a selection.
                            mInquireDate = endTime;
                            tvInquireDate.setText("拜访日期：" + mInquireDate);
                        }
                    }
                }, 0);
                break;
            case R.id.tv_visit_search:
                break;
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Tracing starts before super.onCreate so the framework's create work falls inside the
        // traced span.
        NBSTraceEngine.startTracingInFragment(getClass().getName());
        super.onCreate(bundle);
        NBSFragmentSession.fragmentOnCreateEnd(getClass().getName());
    }

    @Override
    public void onPause() {
        // The pause hook runs before super and passes whether the fragment is visible at that
        // moment.
        NBSFragmentSession.getInstance().fragmentSessionPause(getClass().getName(), isVisible());
        super.onPause();
    }

    @Override
    public void onResume() {
        // The begin and end hooks bracket super.onResume so its duration is measured.
        NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(),
                "com.zalveto.huibaizhen.features.offline.fragment.HistoricalOfflineTaskFragment");
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(),
                "com.zalveto.huibaizhen.features.offline.fragment.HistoricalOfflineTaskFragment");
    }

    @Override
    public void onStart() {
        // The start hooks bracket super.onStart the same way the resume hooks bracket
        // super.onResume.
        NBSFragmentSession.getInstance()
                .fragmentSessionStarted(getClass().getName(),
                "com.zalveto.huibaizhen.features.offline.fragment.HistoricalOfflineTaskFragment");
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(getClass().getName(),
                "com.zalveto.huibaizhen.features.offline.fragment.HistoricalOfflineTaskFragment");
    }
}
