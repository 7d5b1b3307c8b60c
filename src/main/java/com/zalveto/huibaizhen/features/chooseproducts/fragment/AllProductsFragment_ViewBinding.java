/*
 * Binds the views of AllProductsFragment's layout onto its fields and wires one click handler,
 * then clears them again. The constructor looks each view up by id in the given root view and
 * assigns it to the fragment; a layout without one of the ids makes binding throw. unbind clears
 * those fields and the listener, and may run only once after binding, since a second call throws.
 */
package com.zalveto.huibaizhen.features.chooseproducts.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalveto.huibaizhen.R;
import com.zalveto.huibaizhen.Utils.CustomChooseProductRecyclerView;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AllProductsFragment_ViewBinding implements Unbinder {
  private AllProductsFragment target;

  /**
   * Kept apart from the target field so unbind can still detach the listener after the target's
   * fields are nulled.
   */
  private View ivClickStickView;

  @UiThread
  public AllProductsFragment_ViewBinding(final AllProductsFragment target, View source) {
    this.target = target;

    target.ivShowWithout = Utils.findRequiredViewAsType(source, R.id.iv_show_without, "field 'ivShowWithout'", ImageView.class);
    target.rvProductDisplay = Utils.findRequiredViewAsType(source, R.id.rv_product_display, "field 'rvProductDisplay'", CustomChooseProductRecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // Looked up first as a plain View so the same instance can be cast into the field and also
    // given the listener.
    View view = Utils.findRequiredView(source, R.id.iv_click_stick, "field 'ivClickStick' and method 'onViewClicked'");
    target.ivClickStick = Utils.castView(view, R.id.iv_click_stick, "field 'ivClickStick'", ImageView.class);
    ivClickStickView = view;
    // Clicks go through ButterKnife's debouncing listener, which drops rapid repeat clicks, and
    // the fragment's onViewClicked is wrapped in NBS enter and exit calls.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onViewClicked();
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.rl_whole = Utils.findRequiredViewAsType(source, R.id.rl_whole, "field 'rl_whole'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllProductsFragment target = this.target;
    // Clearing target first marks the binding as used, so any later call fails here instead of
    // nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivShowWithout = null;
    target.rvProductDisplay = null;
    target.refreshLayout = null;
    target.ivClickStick = null;
    target.rl_whole = null;

    ivClickStickView.setOnClickListener(null);
    ivClickStickView = null;
  }
}
