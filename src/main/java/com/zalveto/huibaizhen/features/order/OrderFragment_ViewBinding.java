/*
 * Binds OrderFragment's six view fields and its two click targets from an inflated layout, and
 * undoes that in unbind. The constructor looks up each view by id and type, and routes clicks on
 * the back and add icons to onViewClicked, wrapped in NBS click instrumentation. unbind may run
 * only once: it nulls target first, then clears every field and detaches both listeners.
 */
package com.zalveto.huibaizhen.features.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalveto.huibaizhen.R;
import com.zalveto.huibaizhen.features.commodity.view.ViewPagerSlide;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class OrderFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null target marks the bindings as already cleared.
   */
  private OrderFragment target;

  /**
   * view2131296701 holds the back icon and view2131296687 the add icon, kept so unbind can remove
   * their listeners.
   */
  private View view2131296701;

  private View view2131296687;

  @UiThread
  public OrderFragment_ViewBinding(final OrderFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException when the id is missing from the layout
    // or the view has another type; the quoted field name appears in that message.
    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
    target.tlOrderOption = Utils.findRequiredViewAsType(source, R.id.tl_order_option, "field 'tlOrderOption'", TabLayout.class);
    target.vpPager = Utils.findRequiredViewAsType(source, R.id.vp_pager, "field 'vpPager'", ViewPagerSlide.class);
    target.tvTodayOrderSize = Utils.findRequiredViewAsType(source, R.id.tv_today_order_size, "field 'tvTodayOrderSize'", TextView.class);
    target.tvTodayTotalAmount = Utils.findRequiredViewAsType(source, R.id.tv_today_total_amount, "field 'tvTodayTotalAmount'", TextView.class);
    target.llTodayTotalAmount = Utils.findRequiredViewAsType(source, R.id.ll_today_total_amount, "field 'llTodayTotalAmount'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_click_back, "method 'onViewClicked'");
    view2131296701 = view;
    // DebouncingOnClickListener suppresses a second click that arrives before the main thread has
    // re-enabled clicks after the first, so a double tap is handled once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        NBSActionInstrumentation.onClickEventEnter(clickedView, this);
        target.onViewClicked(clickedView);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_add_right, "method 'onViewClicked'");
    view2131296687 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        NBSActionInstrumentation.onClickEventEnter(clickedView, this);
        target.onViewClicked(clickedView);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderFragment target = this.target;
    // Calling unbind twice fails here instead of clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleCenter = null;
    target.tlOrderOption = null;
    target.vpPager = null;
    target.tvTodayOrderSize = null;
    target.tvTodayTotalAmount = null;
    target.llTodayTotalAmount = null;

    view2131296701.setOnClickListener(null);
    view2131296701 = null;
    view2131296687.setOnClickListener(null);
    view2131296687 = null;
  }
}
