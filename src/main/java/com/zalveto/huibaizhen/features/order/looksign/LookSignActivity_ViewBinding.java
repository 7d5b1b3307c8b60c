/*
 * Connects LookSignActivity's annotated fields and click handler to views in a layout. The
 * constructor finds the image view, the text view and the back and confirm views, stores the first
 * two on the activity, and attaches listeners that forward clicks to the activity's onClick.
 * unbind undoes this by nulling the activity's fields and detaching both listeners, and it may run
 * only once per instance.
 */
package com.zalveto.huibaizhen.features.order.looksign;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalveto.huibaizhen.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class LookSignActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; set to null by unbind, which is how a second unbind is detected.
   */
  private LookSignActivity target;

  /**
   * Back view, kept so unbind can remove its listener.
   */
  private View view2131296701;

  /**
   * Confirm view, kept for the same reason.
   */
  private View view2131298079;

  @UiThread
  public LookSignActivity_ViewBinding(LookSignActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LookSignActivity_ViewBinding(final LookSignActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the view is missing or is not an ImageView; the description string names the field
    // in that error.
    target.iv_sign = Utils.findRequiredViewAsType(source, R.id.iv_sign, "field 'iv_sign'", ImageView.class);
    target.tv_no_sign = Utils.findRequiredViewAsType(source, R.id.tv_no_sign, "field 'tv_no_sign'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_click_back, "method 'onClick'");
    view2131296701 = view;
    // The debouncing listener drops taps that follow in quick succession, so a double tap reaches
    // onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onClick(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sure, "method 'onClick'");
    view2131298079 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onClick(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LookSignActivity target = this.target;
    // A second call fails here instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_sign = null;
    target.tv_no_sign = null;

    view2131296701.setOnClickListener(null);
    view2131296701 = null;
    view2131298079.setOnClickListener(null);
    view2131298079 = null;
  }
}
