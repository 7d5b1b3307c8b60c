/*
 * Wires AllProductsFragment to its inflated layout. The constructor looks up each required view,
 * stores it in the fragment's fields, and routes taps on iv_click_stick to onViewClicked, wrapped
 * in NBSActionInstrumentation enter and exit calls. unbind reverses all of this and works only
 * once per binding.
 */
package com.zalveto.huibaizhen.UIFuntionModel.HBZReturn.goods;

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

public class AllProductsFragment_ViewBinding implements Unbinder {
  private AllProductsFragment target;

  /**
   * Kept so that unbind can remove the click listener it set.
   */
  private View ivClickStickView;

  @UiThread
  public AllProductsFragment_ViewBinding(final AllProductsFragment target, View source) {
    this.target = target;

    View view;
    target.ivShowWithout = Utils.findRequiredViewAsType(source, R.id.iv_show_without, "field 'ivShowWithout'", ImageView.class);
    target.rvProductDisplay = Utils.findRequiredViewAsType(source, R.id.rv_product_display, "field 'rvProductDisplay'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_click_stick, "field 'ivClickStick' and method 'onViewClicked'");
    target.ivClickStick = Utils.castView(view, R.id.iv_click_stick, "field 'ivClickStick'", ImageView.class);
    ivClickStickView = view;
    // DebouncingOnClickListener ignores a click that arrives while an earlier one is still being
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        NBSActionInstrumentation.onClickEventEnter(clicked, this);//统计单击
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
    // A second unbind throws, because the first one clears target.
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
