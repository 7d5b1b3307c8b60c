/*
 * Connects LookRemarksActivity's annotated fields and click handler to views in a layout. The
 * constructor finds the two text views and the back and confirm views, stores the text views on
 * the activity, and attaches listeners that forward clicks to the activity's onClick. unbind
 * reverses this by nulling the activity's fields and detaching both listeners, and it may run only
 * once per instance.
 */
package com.zalveto.huibaizhen.features.order.lookremarks;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalveto.huibaizhen.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class LookRemarksActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; set to null by unbind, which is how a second unbind is detected.
   */
  private LookRemarksActivity target;

  /**
   * Back view, kept so unbind can remove its listener.
   */
  private View view2131296701;

  /**
   * Confirm view, kept for the same reason.
   */
  private View view2131298079;

  @UiThread
  public LookRemarksActivity_ViewBinding(LookRemarksActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LookRemarksActivity_ViewBinding(final LookRemarksActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the view is missing or is not a TextView; the description string names the field
    // in that error.
    target.tv_remarks = Utils.findRequiredViewAsType(source, R.id.tv_remarks, "field 'tv_remarks'", TextView.class);
    target.tv_no_remarks = Utils.findRequiredViewAsType(source, R.id.tv_no_remarks, "field 'tv_no_remarks'", TextView.class);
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
    LookRemarksActivity target = this.target;
    // A second call fails here instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_remarks = null;
    target.tv_no_remarks = null;

    view2131296701.setOnClickListener(null);
    view2131296701 = null;
    view2131298079.setOnClickListener(null);
    view2131298079 = null;
  }
}
