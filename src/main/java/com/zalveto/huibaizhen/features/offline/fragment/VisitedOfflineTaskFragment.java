/*
 * Fragment for visited tasks: it inflates the visit list layout, binds its RecyclerView and
 * SmartRefreshLayout through ButterKnife, and releases them in onDestroyView through the stored
 * Unbinder. newInstance puts the given task list into the arguments Bundle under VISITEDTASKS. The
 * lifecycle callbacks onCreate, onCreateView, onStart, onResume and onPause are each wrapped by
 * NBS session or trace calls around the superclass call.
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
 * 已拜访
 */
@NBSInstrumented
public class VisitedOfflineTaskFragment extends Fragment {
    /**
     * Argument key under which newInstance stores the visited task list.
     */
    private static final String VISITEDTASKS = "visitedTasks";
    public NBSTraceUnit _nbs_trace;
    /**
     * Returned by ButterKnife.bind in onCreateView and unbound in onDestroyView.
     */
    Unbinder unbinder;
    @BindView(R.id.rl_visit_wait_shop)
    RecyclerView rlVisitWaitShop;
    @BindView(R.id.srl_visit)
    SmartRefreshLayout srlVisit;

    /**
     * Required public no-argument constructor; any data must come through newInstance arguments.
     */
    public VisitedOfflineTaskFragment() {

    }

    /**
     * The cast requires a serializable List implementation; a non-serializable one throws
     * ClassCastException.
     */
    public static VisitedOfflineTaskFragment newInstance(List<OfflineTask> visitedTasks) {
        VisitedOfflineTaskFragment taskFragment = new VisitedOfflineTaskFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(VISITEDTASKS, (Serializable) visitedTasks);
        taskFragment.setArguments(bundle);
        return taskFragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(),
                "com.zalveto.huibaizhen.features.offline.fragment.VisitedOfflineTaskFragment", container);
        // attachToRoot is false; the fragment manager adds the returned view to the container.
        View view = inflater.inflate(R.layout.fragment_visit_wait, container, false);
        // The bound fields rlVisitWaitShop and srlVisit are null until this call.
        unbinder = ButterKnife.bind(this, view);
        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(),
                "com.zalveto.huibaizhen.features.offline.fragment.VisitedOfflineTaskFragment");
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbind, the bound view fields are null until onCreateView runs again.
        unbinder.unbind();
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Tracing begins before super.onCreate so the superclass work is included.
        NBSTraceEngine.startTracingInFragment(getClass().getName());
        super.onCreate(bundle);
        NBSFragmentSession.fragmentOnCreateEnd(getClass().getName());
    }

    @Override
    public void onPause() {
        // The pause hook reports visibility before the superclass pauses.
        NBSFragmentSession.getInstance().fragmentSessionPause(getClass().getName(), isVisible());
        super.onPause();
    }

    @Override
    public void onResume() {
        // The begin and end hooks bracket super.onResume.
        NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(),
                "com.zalveto.huibaizhen.features.offline.fragment.VisitedOfflineTaskFragment");
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(),
                "com.zalveto.huibaizhen.features.offline.fragment.VisitedOfflineTaskFragment");
    }

    @Override
    public void onStart() {
        // The start hooks bracket super.onStart.
        NBSFragmentSession.getInstance()
                .fragmentSessionStarted(getClass().getName(),
                "com.zalveto.huibaizhen.features.offline.fragment.VisitedOfflineTaskFragment");
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(getClass().getName(),
                "com.zalveto.huibaizhen.features.offline.fragment.VisitedOfflineTaskFragment");
    }
}
