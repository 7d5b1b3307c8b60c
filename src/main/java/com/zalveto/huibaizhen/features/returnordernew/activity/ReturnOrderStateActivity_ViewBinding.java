/*
 * Connects ReturnOrderStateActivity to its layout. The constructor finds tabLayout and vpPager in
 * the given root view and puts click handlers on the back and add buttons. Both handlers pass the
 * click to the activity's onClick inside NBS click tracing. Every lookup is required, so a missing
 * id or wrong view type fails during binding. unbind undoes each of these steps and may run only
 * once.
 */
package com.zalveto.huibaizhen.features.returnordernew.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalveto.huibaizhen.R;
import com.zalveto.huibaizhen.features.commodity.view.ViewPagerSlide;

public class ReturnOrderStateActivity_ViewBinding implements Unbinder {
  private ReturnOrderStateActivity target;

  /**
   * Kept so unbind can remove the listener from the back button.
   */
  private View view7f080123;

  /**
   * Kept so unbind can remove the listener from the add button.
   */
  private View view7f080118;

  @UiThread
  public ReturnOrderStateActivity_ViewBinding(ReturnOrderStateActivity target) {
    // The one-argument form binds against the whole decor view of the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReturnOrderStateActivity_ViewBinding(final ReturnOrderStateActivity target, View source) {
    this.target = target;

    View view;
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.vpPager = Utils.findRequiredViewAsType(source, R.id.vp_pager, "field 'vpPager'", ViewPagerSlide.class);
    view = Utils.findRequiredView(source, R.id.iv_click_back, "method 'onClick'");
    view7f080123 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onClick(p0);
        com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_add, "method 'onClick'");
    view7f080118 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onClick(p0);
        com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation.onClickEventExit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ReturnOrderStateActivity target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.vpPager = null;

    view7f080123.setOnClickListener(null);
    view7f080123 = null;
    view7f080118.setOnClickListener(null);
    view7f080118 = null;
  }
}
