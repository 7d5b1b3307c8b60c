/*
 * Binds VisitFragment's annotated views from an inflated layout and wires the back button's click
 * to onViewClicked, then undoes both in unbind. The constructor looks up each required view by id
 * and stores it on the target. unbind clears those fields and the click listener, and it can run
 * only once.
 */
package com.zalveto.huibaizhen.features.visit;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalveto.huibaizhen.R;
import com.zalveto.huibaizhen.features.commodity.view.ViewPagerSlide;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class VisitFragment_ViewBinding implements Unbinder {
  private VisitFragment target;

  /**
   * Kept so unbind can detach the click listener from the back button.
   */
  private View view2131296701;

  @UiThread
  public VisitFragment_ViewBinding(final VisitFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is absent from the layout, so every bound view must exist
    // in fragment_visit.
    view = Utils.findRequiredView(source, R.id.iv_click_back, "field 'ivClickBack' and method 'onViewClicked'");
    target.ivClickBack = Utils.castView(view, R.id.iv_click_back, "field 'ivClickBack'", ImageView.class);
    view2131296701 = view;
    // The debouncing listener drops repeated clicks that arrive in quick succession;
    // instrumentation enter and exit calls surround the fragment callback.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        NBSActionInstrumentation.onClickEventEnter(clickedView,this);
        target.onViewClicked();
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
    target.tlVisitOption = Utils.findRequiredViewAsType(source, R.id.tl_visit_option, "field 'tlVisitOption'", TabLayout.class);
    target.vpPager = Utils.findRequiredViewAsType(source, R.id.vp_pager, "field 'vpPager'", ViewPagerSlide.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VisitFragment target = this.target;
    // A second unbind throws, because target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClickBack = null;
    target.tvTitleCenter = null;
    target.tlVisitOption = null;
    target.vpPager = null;

    view2131296701.setOnClickListener(null);
    view2131296701 = null;
  }
}
