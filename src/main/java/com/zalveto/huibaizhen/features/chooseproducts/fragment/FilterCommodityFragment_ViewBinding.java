/*
 * Binds FilterCommodityFragment's four TextViews by id and routes clicks on three of them
 * (promotion, OK, reset) to the single onViewClicked(View), which tells them apart by view id.
 * tvClickOnly is bound with no listener. Each clickable view is also held in its own field, so
 * unbind can detach its listener after the target fields are nulled; unbind may run only once.
 */
package com.zalveto.huibaizhen.features.chooseproducts.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalveto.huibaizhen.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class FilterCommodityFragment_ViewBinding implements Unbinder {
  private FilterCommodityFragment target;

  private View tvClickPromotionView;

  private View btClickOkView;

  private View tvClickResetView;

  @UiThread
  public FilterCommodityFragment_ViewBinding(final FilterCommodityFragment target, View source) {
    this.target = target;

    target.tvClickOnly = Utils.findRequiredViewAsType(source, R.id.tv_click_only, "field 'tvClickOnly'", TextView.class);
    // The id is looked up once as a View, then cast into the field and given a listener, so the
    // field and the listener share the same instance.
    View view = Utils.findRequiredView(source, R.id.tv_click_promotion, "field 'tvClickPromotion' and method 'onViewClicked'");
    target.tvClickPromotion = Utils.castView(view, R.id.tv_click_promotion, "field 'tvClickPromotion'", TextView.class);
    tvClickPromotionView = view;
    // The clicked view is passed on as p0 so onViewClicked can switch on its id; the debouncing
    // base drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onViewClicked(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    // The same view local is reused for each clickable id; its previous value is already stored in
    // tvClickPromotionView.
    view = Utils.findRequiredView(source, R.id.tv_click_ok, "field 'btClickOk' and method 'onViewClicked'");
    target.btClickOk = Utils.castView(view, R.id.tv_click_ok, "field 'btClickOk'", TextView.class);
    btClickOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onViewClicked(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_click_reset, "field 'tvClickReset' and method 'onViewClicked'");
    target.tvClickReset = Utils.castView(view, R.id.tv_click_reset, "field 'tvClickReset'", TextView.class);
    tvClickResetView = view;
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
    FilterCommodityFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvClickOnly = null;
    target.tvClickPromotion = null;
    target.btClickOk = null;
    target.tvClickReset = null;

    // Listeners are removed from the held views so they no longer call into the fragment after
    // unbinding.
    tvClickPromotionView.setOnClickListener(null);
    tvClickPromotionView = null;
    btClickOkView.setOnClickListener(null);
    btClickOkView = null;
    tvClickResetView.setOnClickListener(null);
    tvClickResetView = null;
  }
}
