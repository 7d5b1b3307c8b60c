/*
 * Shows promotion and stock filter toggles and reports the chosen pair to the host activity.
 * onAttach takes the host as ChooseProducts, onCreateView binds the views, and setDefaultState
 * then records the baseline values that reset returns to. Clicks on the promotion, OK and reset
 * views arrive at onViewClicked. Promotion flips isPromotion and its activated look, OK passes
 * isPromotion and isStock to the host, and reset copies the baseline back into both flags and
 * views. Lifecycle methods wrap their super calls in NBS session calls.
 */
package com.zalveto.huibaizhen.features.chooseproducts.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.zalveto.huibaizhen.R;
import com.zalveto.huibaizhen.features.chooseproducts.chooseinterface.ChooseProducts;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

@NBSInstrumented
public class FilterCommodityFragment extends Fragment {

    public NBSTraceUnit _nbs_trace;
    @BindView(R.id.tv_click_only)
    TextView tvClickOnly;
    @BindView(R.id.tv_click_promotion)
    TextView tvClickPromotion;
    @BindView(R.id.tv_click_ok)
    TextView btClickOk;
    @BindView(R.id.tv_click_reset)
    TextView tvClickReset;
    Unbinder unbinder;
    /**
     * Current choices, sent on OK; they start as stock on and promotion off until setDefaultState
     * overwrites them.
     */
    private boolean isStock = true;
    private boolean isPromotion = false;
    /**
     * Baseline for reset, false until setDefaultState runs; so a reset before that turns isStock
     * from true to false, for example.
     */
    private boolean initIsPromotion;
    private boolean initIsStock;
    private ChooseProducts chooseProducts;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(),
                "com.zalveto.huibaizhen.features.chooseproducts.fragment.FilterCommodityFragment", container);
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_commodity_screen, container, false);
        unbinder = ButterKnife.bind(this, view);
        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(),
                "com.zalveto.huibaizhen.features.chooseproducts.fragment.FilterCommodityFragment");
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this the bound view fields are null, so setDefaultState would fail until the view
        // is created again.
        unbinder.unbind();
    }

    @SuppressLint("NewApi")
    @OnClick({R.id.tv_click_promotion, R.id.tv_click_ok, R.id.tv_click_reset})
    public void onViewClicked(View view) {
        // No case flips isStock, so tvClickOnly only shows the value from setDefaultState or
        // reset.
        switch (view.getId()) {
            case R.id.tv_click_promotion:
                isPromotion = !isPromotion;
                // Activated state mirrors the flag: false becomes true on the first tap and goes
                // back to false on the next.
                view.setActivated(isPromotion);
                break;
            case R.id.tv_click_ok:
                // chooseProducts is non-null here once onAttach has run, because onAttach either
                // sets it or throws.
                chooseProducts.filterCondition(isPromotion, isStock);
                break;
            case R.id.tv_click_reset:
                isPromotion = initIsPromotion;
                isStock = initIsStock;
                tvClickOnly.setActivated(isStock);
                tvClickPromotion.setActivated(isPromotion);
                break;
        }
    }

    /**
     * Saves the values that reset returns to and shows them at once. It needs bound views, so call
     * it only after onCreateView. It also sets the current isPromotion and isStock to them.
     */
    public void setDefaultState(boolean isPromotion, boolean isStock) {
        this.initIsPromotion = isPromotion;
        this.initIsStock = isStock;
        this.isPromotion = isPromotion;
        this.isStock = isStock;
        tvClickOnly.setActivated(isStock);
        tvClickPromotion.setActivated(isPromotion);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that does not implement ChooseProducts fails when the fragment attaches instead
        // of on the first OK click.
        if (context instanceof ChooseProducts) {
            chooseProducts = (ChooseProducts) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement ChooseProducts");
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Tracing starts before super.onCreate and the end mark follows it, so the NBS timing
        // brackets the framework call.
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
    public void onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(),
                "com.zalveto.huibaizhen.features.chooseproducts.fragment.FilterCommodityFragment");
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(),
                "com.zalveto.huibaizhen.features.chooseproducts.fragment.FilterCommodityFragment");
    }

    @Override
    public void onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(getClass().getName(),
                "com.zalveto.huibaizhen.features.chooseproducts.fragment.FilterCommodityFragment");
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(getClass().getName(),
                "com.zalveto.huibaizhen.features.chooseproducts.fragment.FilterCommodityFragment");
    }
}
