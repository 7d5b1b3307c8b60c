/*
 * Links PendingPaymentActivity's back button, title, tab bar, pager and total-amount text to views
 * in its layout, and sends back-button clicks to pageBack. Each lookup fails at once if the id is
 * missing or the view is of another type. unbind clears every bound field, detaches the click
 * listener and throws if it has already run.
 */
package com.zalveto.huibaizhen.UIFuntionModel.HBZPendingPayment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalveto.huibaizhen.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class PendingPaymentActivity_ViewBinding implements Unbinder {
  private PendingPaymentActivity target;

  /**
   * The back button's view, kept so unbind can remove its click listener.
   */
  private View view2131296701;

  @UiThread
  public PendingPaymentActivity_ViewBinding(PendingPaymentActivity target) {
    // With no root given, lookups search the window's decor view, so the activity's content view
    // must be set before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PendingPaymentActivity_ViewBinding(final PendingPaymentActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_click_back, "field 'ivClickBack' and method 'pageBack'");
    target.ivClickBack = Utils.castView(view, R.id.iv_click_back, "field 'ivClickBack'", ImageView.class);
    view2131296701 = view;
    // DebouncingOnClickListener filters rapid repeat clicks, so a double tap does not run pageBack
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // pageBack runs between the NBS enter and exit calls so the click is traced as one action.
        NBSActionInstrumentation.onClickEventEnter(clickedView, this);
        target.pageBack();
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.totalAmount = Utils.findRequiredViewAsType(source, R.id.tv_pending_total_amount, "field 'totalAmount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PendingPaymentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClickBack = null;
    target.tvTitleCenter = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.totalAmount = null;

    view2131296701.setOnClickListener(null);
    view2131296701 = null;
  }
}
