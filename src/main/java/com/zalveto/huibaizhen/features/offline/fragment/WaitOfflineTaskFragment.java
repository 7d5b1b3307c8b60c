/*
 * Fragment for tasks still waiting to be visited. It inflates the same visit list layout as the
 * visited fragment, binds its RecyclerView and SmartRefreshLayout through ButterKnife, and
 * releases them in onDestroyView. newInstance stores the task list in the arguments Bundle under
 * WAITTASKS. NBS session and trace calls bracket each overridden lifecycle callback.
 */
package com.zalveto.huibaizhen.features.offline.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.zalveto.huibaizhen.R;
import com.zalveto.huibaizhen.model.OfflineTask;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.io.Serializable;
import java.util.List;

/**
 * 待拜访
 */
@NBSInstrumented
public class WaitOfflineTaskFragment extends Fragment {
    /**
     * Argument key under which newInstance stores the waiting task list.
     */
    private static final String WAITTASKS = "waitTasks";
    public NBSTraceUnit _nbs_trace;
    /**
     * Set by ButterKnife.bind in onCreateView; onDestroyView unbinds it.
     */
    Unbinder unbinder;
    @BindView(R.id.rl_visit_wait_shop)
    RecyclerView rlVisitWaitShop;
    @BindView(R.id.srl_visit)
    SmartRefreshLayout srlVisit;


    /**
     * Public no-argument constructor the framework needs to recreate the fragment; data is passed
     * through arguments instead.
     */
    public WaitOfflineTaskFragment() {
    }

    /**
     * The list is cast to Serializable, so a non-serializable List implementation throws
     * ClassCastException here.
     */
    public static WaitOfflineTaskFragment newInstance(List<OfflineTask> waitTasks) {
        WaitOfflineTaskFragment taskFragment = new WaitOfflineTaskFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(WAITTASKS, (Serializable) waitTasks);
        taskFragment.setArguments(bundle);
        return taskFragment;
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(),
                "com.zalveto.huibaizhen.features.offline.fragment.WaitOfflineTaskFragment", container);
        // attachToRoot is false because the fragment manager attaches the returned view.
        View view = inflater.inflate(R.layout.fragment_visit_wait, container, false);
        // rlVisitWaitShop and srlVisit stay null until this binding runs.
        unbinder = ButterKnife.bind(this, view);
        getArguments();
        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(),
                "com.zalveto.huibaizhen.features.offline.fragment.WaitOfflineTaskFragment");
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after super; from here the bound view fields are null.
        unbinder.unbind();
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Tracing starts before super.onCreate so the superclass work is inside the trace.
        NBSTraceEngine.startTracingInFragment(getClass().getName());
        super.onCreate(bundle);
        NBSFragmentSession.fragmentOnCreateEnd(getClass().getName());
    }

    @Override
    public void onPause() {
        // Reports the fragment's visibility to the session before the superclass pause.
        NBSFragmentSession.getInstance().fragmentSessionPause(getClass().getName(), isVisible());
        super.onPause();
    }

    @Override
    public void onResume() {
        // The begin and end hooks bracket super.onResume.
        NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(),
                "com.zalveto.huibaizhen.features.offline.fragment.WaitOfflineTaskFragment");
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(),
                "com.zalveto.huibaizhen.features.offline.fragment.WaitOfflineTaskFragment");
    }

    @Override
    public void onStart() {
        // The start hooks bracket super.onStart.
        NBSFragmentSession.getInstance()
                .fragmentSessionStarted(getClass().getName(),
                "com.zalveto.huibaizhen.features.offline.fragment.WaitOfflineTaskFragment");
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(getClass().getName(),
                "com.zalveto.huibaizhen.features.offline.fragment.WaitOfflineTaskFragment");
    }
}
