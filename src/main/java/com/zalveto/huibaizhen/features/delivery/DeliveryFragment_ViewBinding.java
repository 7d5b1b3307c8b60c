/*
 * Binds DeliveryFragment's annotated fields to the views in its inflated layout and routes clicks
 * on the back icon to onViewClicked. The constructor looks up each required view by id and throws
 * if a view is missing or of the wrong type. unbind clears every field and the click listener, and
 * it can run only once.
 */
package com.zalveto.huibaizhen.features.delivery;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalveto.huibaizhen.R;
import com.zalveto.huibaizhen.features.commodity.view.ViewPagerSlide;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class DeliveryFragment_ViewBinding implements Unbinder {
  private DeliveryFragment target;

  /**
   * Kept so unbind can remove the click listener.
   */
  private View ivClickBackView;

  @UiThread
  public DeliveryFragment_ViewBinding(final DeliveryFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_click_back, "field 'ivClickBack' and method 'onViewClicked'");
    target.ivClickBack = Utils.castView(view, R.id.iv_click_back, "field 'ivClickBack'", ImageView.class);
    ivClickBackView = view;
    // The debouncing listener ignores further clicks until it re-enables itself on the main
    // thread; each accepted click runs onViewClicked between NBS enter and exit calls.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onViewClicked(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    // Each lookup throws if the id is absent or the view is not of the given class, and names the
    // field in the message.
    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
    target.tlOrderOption = Utils.findRequiredViewAsType(source, R.id.tl_order_option, "field 'tlOrderOption'", TabLayout.class);
    target.vpPager = Utils.findRequiredViewAsType(source, R.id.vp_pager, "field 'vpPager'", ViewPagerSlide.class);
    target.tvTodayOrderSize = Utils.findRequiredViewAsType(source, R.id.tv_today_order_size, "field 'tvTodayOrderSize'", TextView.class);
    target.tvTodayTotalAmount = Utils.findRequiredViewAsType(source, R.id.tv_today_total_amount, "field 'tvTodayTotalAmount'", TextView.class);
    target.llTodayTotalAmount = Utils.findRequiredViewAsType(source, R.id.ll_today_total_amount, "field 'llTodayTotalAmount'", LinearLayout.class);
    target.tvWaitNumber = Utils.findRequiredViewAsType(source, R.id.tv_wait_number, "field 'tvWaitNumber'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeliveryFragment target = this.target;
    // A second call throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClickBack = null;
    target.tvTitleCenter = null;
    target.tlOrderOption = null;
    target.vpPager = null;
    target.tvTodayOrderSize = null;
    target.tvTodayTotalAmount = null;
    target.llTodayTotalAmount = null;
    target.tvWaitNumber = null;

    // Detaching the listener drops its hold on the old target.
    ivClickBackView.setOnClickListener(null);
    ivClickBackView = null;
  }
}
