/*
 * Filter panel with a stock-only toggle, a promotion toggle, an OK button and a reset button,
 * which reports the chosen pair of flags to its host. onAttach requires the host Activity to
 * implement ChooseProducts. onCreateView binds the views through ButterKnife, and every click
 * lands in onViewClicked. That method flips isStock or isPromotion, restores the setDefaultState
 * values, or hands both flags to chooseProducts.filterCondition. setDefaultState and reset touch
 * the bound TextViews, so they work only between onCreateView and onDestroyView. The lifecycle
 * overrides wrap their super calls with NBS tracing hooks.
 */
package com.zalveto.huibaizhen.features.orderitem.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.zalveto.huibaizhen.R;
import com.zalveto.huibaizhen.features.orderitem.chooseinterface.ChooseProducts;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import java.util.Objects;

@NBSInstrumented
public class FilterOrderItemFragment extends Fragment {
    public NBSTraceUnit _nbs_trace;

    @BindView(R.id.tv_click_only)
    TextView tvClickOnly;
    @BindView(R.id.tv_click_promotion)
    TextView tvClickPromotion;
    @BindView(R.id.tv_click_ok)
    TextView btClickOk;
    Unbinder unbinder;
    /**
     * Live filter flags. isStock starts true to match the stock toggle that onCreateView shows as
     * activated, and isPromotion starts false.
     */
    private boolean isStock = true;
    private boolean isPromotion = false;
    /**
     * Reset targets, written only by setDefaultState. Until it runs, both are false, so a reset
     * turns both toggles off.
     */
    private boolean initIsPromotion;
    private boolean initIsStock;

    /**
     * Host Activity captured in onAttach. OK clicks send the current flags to it.
     */
    private ChooseProducts chooseProducts;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(),
                "com.zalveto.huibaizhen.features.orderitem.fragment.FilterOrderItemFragment", container);
        // Inflates with an inflater taken from the Activity rather than the one passed in.
        // attachToRoot is false because the Fragment manager adds the returned view to container
        // itself.
        View rootView = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_commodity_screen, container, false);
        // Keeps the Unbinder so that onDestroyView can drop the view references and listeners.
        unbinder = ButterKnife.bind(this, rootView);
        // Shows the stock toggle as on, to agree with the initial true of isStock. The promotion
        // toggle is hidden, so users cannot flip isPromotion from this layout.
        tvClickOnly.setActivated(true);
        tvClickPromotion.setVisibility(View.GONE);
        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(),
                "com.zalveto.huibaizhen.features.orderitem.fragment.FilterOrderItemFragment");
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the bound TextViews, and a second unbind throws IllegalStateException.
        unbinder.unbind();
    }


    /**
     * NewApi lint is suppressed for java.util.Objects, which needs API 19.
     */
    @SuppressLint("NewApi")
    @OnClick({R.id.tv_click_only, R.id.tv_click_promotion, R.id.tv_click_ok, R.id.tv_click_reset})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_click_only:
                // Flips the flag, then mirrors it in the activated state and the text colour: true
                // uses colorBule5A and false uses grey_2e. For example, starting from true, one
                // click gives false with grey text, and a second click gives blue again.
                isStock = !isStock;
                view.setActivated(isStock);
                TextView textView = (TextView) view;
                if (isStock)
                    textView.setTextColor(ContextCompat.getColor(Objects.requireNonNull(getActivity()), R.color.colorBule5A));
                else
                    textView.setTextColor(ContextCompat.getColor(Objects.requireNonNull(getActivity()), R.color.grey_2e));
                break;
            case R.id.tv_click_promotion:
                isPromotion = !isPromotion;
                view.setActivated(isPromotion);
                break;
            case R.id.tv_click_ok:
                // Argument order is promotion first, stock second. chooseProducts is non-null here
                // because onAttach throws otherwise.
                chooseProducts.filterCondition(isPromotion, isStock);
                break;
            case R.id.tv_click_reset:
                // Restores both flags and both activated states to the last setDefaultState values
                // without notifying the host; only OK reports to chooseProducts.
                isPromotion = initIsPromotion;
                isStock = initIsStock;
                tvClickOnly.setActivated(isStock);
                tvClickPromotion.setActivated(isPromotion);
                break;
            default:
                break;
        }
    }

    /**
     * Call only while the view exists; the bound TextViews are null before onCreateView and after
     * onDestroyView. Sets the reset targets, the toggle display and the live isStock and
     * isPromotion values.
     */
    public void setDefaultState(boolean isPromotion, boolean isStock) {
        // Storing both the reset copies and the live copies makes a later reset return to exactly
        // these values.
        initIsPromotion = isPromotion;
        initIsStock = isStock;
        this.isPromotion = isPromotion;
        this.isStock = isStock;
        tvClickOnly.setActivated(isStock);
        tvClickPromotion.setActivated(isPromotion);

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Fails during attach if the host Activity does not implement ChooseProducts, so
        // onViewClicked can call it without a null check.
        if (context instanceof ChooseProducts)
            chooseProducts = ((ChooseProducts) context);
        else {
            throw new RuntimeException(context.toString() + " must implement ChooseProducts");
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Tracing starts before super.onCreate, so the NBS session covers the whole create step.
        // onStart and onResume bracket their super calls with begin and end hooks in the same way.
        NBSTraceEngine.startTracingInFragment(getClass().getName());
        super.onCreate(bundle);
        NBSFragmentSession.fragmentOnCreateEnd(getClass().getName());
    }

    @Override
    public void onPause() {
        // Reports the pause, including whether the fragment is visible, before super.onPause runs.
        NBSFragmentSession.getInstance().fragmentSessionPause(getClass().getName(), isVisible());
        super.onPause();
    }

    @Override
    public void onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(),
                "com.zalveto.huibaizhen.features.orderitem.fragment.FilterOrderItemFragment");
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(),
                "com.zalveto.huibaizhen.features.orderitem.fragment.FilterOrderItemFragment");
    }

    @Override
    public void onStart() {
        NBSFragmentSession.getInstance()
                .fragmentSessionStarted(getClass().getName(),
                        "com.zalveto.huibaizhen.features.orderitem.fragment.FilterOrderItemFragment");
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(getClass().getName(),
                "com.zalveto.huibaizhen.features.orderitem.fragment.FilterOrderItemFragment");
    }
}
