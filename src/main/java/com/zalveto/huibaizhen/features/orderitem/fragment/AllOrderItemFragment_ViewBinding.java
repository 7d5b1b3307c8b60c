/*
 * Connects AllOrderItemFragment's annotated fields to the matching views in an inflated layout and
 * wires the top button's click to onViewClicked; unbind undoes both. A required view that is
 * missing makes the constructor fail with a message naming the field.
 */
package com.zalveto.huibaizhen.features.orderitem.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalveto.huibaizhen.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AllOrderItemFragment_ViewBinding implements Unbinder {
  private AllOrderItemFragment target;

  /**
   * Kept only so that unbind can remove the click listener set on it.
   */
  private View ivClickStickView;

  @UiThread
  public AllOrderItemFragment_ViewBinding(final AllOrderItemFragment target, View source) {
    this.target = target;

    target.rl_whole = Utils.findRequiredViewAsType(source, R.id.rl_whole, "field 'rl_whole'", RelativeLayout.class);
    target.ivShowWithout = Utils.findRequiredViewAsType(source, R.id.iv_show_without, "field 'ivShowWithout'", ImageView.class);
    target.rvProductDisplay = Utils.findRequiredViewAsType(source, R.id.rv_product_display, "field 'rvProductDisplay'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_click_stick, "field 'ivClickStick' and method 'onViewClicked'");
    target.ivClickStick = Utils.castView(view, R.id.iv_click_stick, "field 'ivClickStick'", ImageView.class);
    ivClickStickView = view;
    // The click goes through a debouncing listener and is wrapped in the monitoring agent's enter
    // and exit calls around onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onViewClicked();
        NBSActionInstrumentation.onClickEventExit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AllOrderItemFragment target = this.target;
    // A second call to unbind throws, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_whole = null;
    target.ivShowWithout = null;
    target.rvProductDisplay = null;
    target.refreshLayout = null;
    target.ivClickStick = null;

    ivClickStickView.setOnClickListener(null);
    ivClickStickView = null;
  }
}
