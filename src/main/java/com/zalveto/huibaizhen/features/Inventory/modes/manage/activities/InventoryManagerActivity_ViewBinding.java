/*
 * Connects InventoryManagerActivity to its layout. The constructor looks up the TabLayout and
 * ViewPagerSlide by id into the activity's fields and attaches a debounced click listener on the
 * back icon that forwards to the activity's onClick. The one-argument constructor searches from
 * the window's decor view. unbind clears the fields and the listener and may run only once.
 */
package com.zalveto.huibaizhen.features.Inventory.modes.manage.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalveto.huibaizhen.R;
import com.zalveto.huibaizhen.features.commodity.view.ViewPagerSlide;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class InventoryManagerActivity_ViewBinding implements Unbinder {
  private InventoryManagerActivity target;

  /**
   * Keeps the back icon view so unbind can detach its listener later.
   */
  private View view2131296701;

  @UiThread
  public InventoryManagerActivity_ViewBinding(InventoryManagerActivity target) {
    // Requires the activity's content view to be set already, since the lookups search the decor
    // view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InventoryManagerActivity_ViewBinding(final InventoryManagerActivity target, View source) {
    this.target = target;

    View view;
    // A missing or wrongly typed view throws an exception that names the field, instead of leaving
    // it null.
    target.tl_table = Utils.findRequiredViewAsType(source, R.id.tl_table, "field 'tl_table'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_pager, "field 'mViewPager'", ViewPagerSlide.class);
    view = Utils.findRequiredView(source, R.id.iv_click_back, "method 'onClick'");
    view2131296701 = view;
    // The debouncing listener filters rapid repeat clicks, so a double tap calls finish through
    // onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        NBSActionInstrumentation.onClickEventEnter(clickedView, this);
        target.onClick(clickedView);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InventoryManagerActivity target = this.target;
    // A second unbind finds target null and throws, because the assignment below clears it before
    // any fields are reset.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tl_table = null;
    target.mViewPager = null;

    view2131296701.setOnClickListener(null);
    view2131296701 = null;
  }
}
