/*
 * Binds a ReturnWarehouseActivity's title, tab, drawer and pager views by resource id, and wires
 * the back and title-right icons to the activity's single onViewClicked handler. The constructor
 * must run on the UI thread before the activity uses these fields. Unbind reverses every
 * assignment and may be called only once.
 */
package com.zalveto.huibaizhen.UIFuntionModel.HBZReturn;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalveto.huibaizhen.R;
import com.zalveto.huibaizhen.features.commodity.view.ViewPagerSlide;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

/** @noinspection ALL*/
public class ReturnWarehouseActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the binding as cleared.
   */
  private ReturnWarehouseActivity target;

  /**
   * Kept so unbind can detach the listener it installed.
   */
  private View clickBackView;
private View titleRightView;

  @UiThread
  public ReturnWarehouseActivity_ViewBinding(ReturnWarehouseActivity target) {
    // Uses the window's decor view as the lookup root, so any id in the activity's content view
    // can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReturnWarehouseActivity_ViewBinding(final ReturnWarehouseActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
    target.tlClickText = Utils.findRequiredViewAsType(source, R.id.tl_click_text, "field 'tlClickText'", TabLayout.class);
    target.dlSlideScreen = Utils.findRequiredViewAsType(source, R.id.dl_slide_screen, "field 'dlSlideScreen'", DrawerLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_pager, "field 'mViewPager'", ViewPagerSlide.class);
    // Both clickable icons feed the same handler, so onViewClicked must tell them apart by the
    // clicked view's id.
    view = Utils.findRequiredView(source, R.id.iv_click_back, "method 'onViewClicked'");
    clickBackView = view;
    // The debouncing listener suppresses rapid repeat taps, and the enter/exit instrumentation
    // calls bracket the handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        NBSActionInstrumentation.onClickEventEnter(clicked, this);
        target.onViewClicked(clicked);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_title_right, "method 'onViewClicked'");
    titleRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        NBSActionInstrumentation.onClickEventEnter(clicked, this);
        target.onViewClicked(clicked);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ReturnWarehouseActivity target = this.target;
    // A second unbind fails fast here instead of dereferencing views that were already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleCenter = null;
    target.tlClickText = null;
    target.dlSlideScreen = null;
    target.mViewPager = null;

    clickBackView.setOnClickListener(null);
    clickBackView = null;
    titleRightView.setOnClickListener(null);
    titleRightView = null;
  }
}
