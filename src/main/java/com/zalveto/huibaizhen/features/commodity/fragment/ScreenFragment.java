package com.zalveto.huibaizhen.features.commodity.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.zalveto.huibaizhen.R;
import com.zalveto.huibaizhen.features.commodity.adapter.CommodityInformationFiltrateAdapter;
import com.zalveto.huibaizhen.model.reconsitution.Filters;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 商品筛选：the warehouses to list goods from, in-stock only and promotion only. OK hands a new set of
 * the chosen warehouse ids and both flags to the host; reset goes back to what the host last gave
 * through resetDefault.
 */
@NBSInstrumented
public class ScreenFragment extends Fragment {

    public NBSTraceUnit _nbs_trace;
    @BindView(R.id.rv_show_warehouse)
    RecyclerView rvShowWarehouse;
    @BindView(R.id.tv_click_only)
    TextView tvClickOnly;
    @BindView(R.id.tv_click_promotion)
    TextView tvClickPromotion;
    Unbinder unbinder;
    /**
     * This list outlives the view. Each onCreateView builds a new adapter over the same list, so
     * selections survive view recreation.
     */
    private List<Filters> filtersList = new ArrayList<>();
    private CommodityInformationFiltrateAdapter filtrateAdapter;
    /**
     * Warehouse ids that reset returns to. resetDefault replaces the set rather than adding to it.
     */
    private Set<String> defaultLocations = new HashSet<>();
    private boolean defaultStock = true;
    private boolean defaultPromotion = false;
    /**
     * The flags being edited. They reach the host only when OK is pressed.
     */
    private boolean isStock = true;
    private boolean isPromotion = false;
    private Interaction interaction;

    public interface Interaction {
        void filtersList(Set<String> locations, boolean stockFlag, boolean promotionFlag, boolean drawerLayoutOpen);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(),
                "com.zalveto.huibaizhen.features.commodity.fragment.ScreenFragment", container);
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_commodity_filtrate, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Three warehouses per row.
        rvShowWarehouse.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        filtrateAdapter = new CommodityInformationFiltrateAdapter(getActivity(), filtersList);
        rvShowWarehouse.setAdapter(filtrateAdapter);
        // A freshly inflated layout does not know the flags kept in fields, so they are shown
        // again here.
        showFlags();
        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(),
                "com.zalveto.huibaizhen.features.commodity.fragment.ScreenFragment");
        return view;
    }

    /**
     * The warehouses of the company; all are chosen at first (Filters.isAdd).
     */
    public void warehouseList(List<Filters> warehouses) {
        // The list is refilled in place, so an adapter already holding it stays in step.
        filtersList.clear();
        filtersList.addAll(warehouses);
        // Every listed warehouse joins the defaults, so a reset before any resetDefault chooses
        // them all.
        for (Filters filters : filtersList) {
            defaultLocations.add(filters.getLocationId());
        }
        // The adapter is null while no view exists. The list is still filled and is shown on the
        // next onCreateView.
        if (filtrateAdapter != null) {
            filtrateAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Shows the filters now in force and keeps them as the state that reset returns to.
     */
    public void resetDefault(Set<String> locations, boolean stockFlag, boolean promotionFlag) {
        // The set is copied, so later changes to the host's set leave the defaults alone.
        defaultLocations = new HashSet<>(locations);
        defaultStock = stockFlag;
        defaultPromotion = promotionFlag;
        reset();
    }

    /**
     * Drops the choices not confirmed with OK.
     */
    public void reset() {
        isStock = defaultStock;
        isPromotion = defaultPromotion;
        for (Filters filters : filtersList) {
            filters.setAdd(defaultLocations.contains(filters.getLocationId()));
        }
        // onDestroyView nulls the adapter before unbinding. A non-null adapter therefore means the
        // chips are still bound and showFlags can touch them.
        if (filtrateAdapter != null) {
            filtrateAdapter.notifyDataSetChanged();
            showFlags();
        }
    }

    private void showFlags() {
        tvClickOnly.setActivated(isStock);
        tvClickPromotion.setActivated(isPromotion);
    }

    @OnClick({R.id.tv_click_only, R.id.tv_click_promotion, R.id.tv_click_reset, R.id.tv_click_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_click_only:
                isStock = !isStock;
                showFlags();
                break;
            case R.id.tv_click_promotion:
                isPromotion = !isPromotion;
                showFlags();
                break;
            case R.id.tv_click_reset:
                reset();
                break;
            case R.id.tv_click_ok:
                // A new set is built each time, so the host can keep it without seeing later
                // clicks.
                Set<String> locations = new HashSet<>();
                for (Filters filters : filtersList) {
                    if (filters.isAdd()) {
                        locations.add(filters.getLocationId());
                    }
                }
                // interaction is set in onAttach, which throws if the host lacks Interaction, so
                // it is present here while attached.
                interaction.filtersList(locations, isStock, isPromotion, true);
                break;
            default:
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Failing here exposes a wrong host at attach time rather than at the first OK.
        if (context instanceof Interaction) {
            interaction = (Interaction) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement Interaction");
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulled before unbind so that reset stops touching the chips once the views are gone.
        filtrateAdapter = null;
        unbinder.unbind();
    }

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
    public void onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(),
                "com.zalveto.huibaizhen.features.commodity.fragment.ScreenFragment");
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(),
                "com.zalveto.huibaizhen.features.commodity.fragment.ScreenFragment");
    }

    @Override
    public void onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(getClass().getName(),
                "com.zalveto.huibaizhen.features.commodity.fragment.ScreenFragment");
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(getClass().getName(),
                "com.zalveto.huibaizhen.features.commodity.fragment.ScreenFragment");
    }
}
