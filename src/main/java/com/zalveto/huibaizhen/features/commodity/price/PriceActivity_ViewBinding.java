package com.zalveto.huibaizhen.features.commodity.price;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalveto.huibaizhen.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

/**
 * Binds the price-sheet list, its empty notice and the back button.
 */
public class PriceActivity_ViewBinding implements Unbinder {
  private PriceActivity target;

  private View ivClickBackView;

  /**
   * For an activity the decor view is the search root, so ids anywhere in its window are found.
   */
  @UiThread
  public PriceActivity_ViewBinding(PriceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PriceActivity_ViewBinding(final PriceActivity target, View source) {
    this.target = target;

    target.rvShowPrice = Utils.findRequiredViewAsType(source, R.id.rv_show_price, "field 'rvShowPrice'", RecyclerView.class);
    target.tvShowNothing = Utils.findRequiredViewAsType(source, R.id.tv_show_nothing, "field 'tvShowNothing'", TextView.class);
    // The back button is kept only so its listener can be cleared. The activity has no field for
    // it.
    View view = Utils.findRequiredView(source, R.id.iv_click_back, "method 'onViewClicked'");
    ivClickBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onViewClicked(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PriceActivity target = this.target;
    // Clearing the bindings twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvShowPrice = null;
    target.tvShowNothing = null;

    // Removing the listener drops its reference to the activity.
    ivClickBackView.setOnClickListener(null);
    ivClickBackView = null;
  }
}
