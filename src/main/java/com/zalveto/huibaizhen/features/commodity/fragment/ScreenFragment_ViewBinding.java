package com.zalveto.huibaizhen.features.commodity.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalveto.huibaizhen.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

/**
 * Binds the warehouse list and the two flag chips, and routes the four clicks to onViewClicked.
 */
public class ScreenFragment_ViewBinding implements Unbinder {
  private ScreenFragment target;

  private View tvClickOnlyView;

  private View tvClickPromotionView;

  private View tvClickResetView;

  private View tvClickOkView;

  /**
   * Every required view must exist in source, or the lookup throws and binding fails. All four
   * clicks go to the one onViewClicked, which tells them apart by id.
   */
  @UiThread
  public ScreenFragment_ViewBinding(final ScreenFragment target, View source) {
    this.target = target;

    target.rvShowWarehouse = Utils.findRequiredViewAsType(source, R.id.rv_show_warehouse, "field 'rvShowWarehouse'", RecyclerView.class);
    View view = Utils.findRequiredView(source, R.id.tv_click_only, "field 'tvClickOnly' and method 'onViewClicked'");
    target.tvClickOnly = Utils.castView(view, R.id.tv_click_only, "field 'tvClickOnly'", TextView.class);
    tvClickOnlyView = view;
    // DebouncingOnClickListener drops a further click that arrives before the main thread has
    // moved past the previous one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onViewClicked(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_click_promotion, "field 'tvClickPromotion' and method 'onViewClicked'");
    target.tvClickPromotion = Utils.castView(view, R.id.tv_click_promotion, "field 'tvClickPromotion'", TextView.class);
    tvClickPromotionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onViewClicked(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    // For reset and OK, only the view is kept, so that unbind can clear its listener. The fragment
    // has no field for either.
    view = Utils.findRequiredView(source, R.id.tv_click_reset, "method 'onViewClicked'");
    tvClickResetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onViewClicked(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_click_ok, "method 'onViewClicked'");
    tvClickOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onViewClicked(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Bindings can be cleared once; a second unbind throws.
    ScreenFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvShowWarehouse = null;
    target.tvClickOnly = null;
    target.tvClickPromotion = null;

    // Removing the listeners drops their references to the fragment, so a view that outlives the
    // binding does not keep the fragment alive.
    tvClickOnlyView.setOnClickListener(null);
    tvClickOnlyView = null;
    tvClickPromotionView.setOnClickListener(null);
    tvClickPromotionView = null;
    tvClickResetView.setOnClickListener(null);
    tvClickResetView = null;
    tvClickOkView.setOnClickListener(null);
    tvClickOkView = null;
  }
}
