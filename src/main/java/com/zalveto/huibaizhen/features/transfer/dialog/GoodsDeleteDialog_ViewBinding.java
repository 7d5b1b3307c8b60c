/*
 * Binds GoodsDeleteDialog's three text views from its window's decor view and attaches debounced
 * click listeners to cancel and confirm, both forwarding to the dialog's onClick. The two
 * clickable views are kept in fields so unbind can detach their listeners and clear every
 * reference.
 */
package com.zalveto.huibaizhen.features.transfer.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalveto.huibaizhen.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class GoodsDeleteDialog_ViewBinding implements Unbinder {
  private GoodsDeleteDialog target;

  /**
   * Cancel button, kept so unbind can remove its listener.
   */
  private View view2131297593;

  /**
   * Confirm button, kept for the same reason.
   */
  private View view2131298079;

  @UiThread
  public GoodsDeleteDialog_ViewBinding(GoodsDeleteDialog target) {
    // Uses the decor view as the lookup root, so it only finds the views once setContentView has
    // run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodsDeleteDialog_ViewBinding(final GoodsDeleteDialog target, View source) {
    this.target = target;

    View view;
    // Each findRequired call throws if the id is missing, and its error message names the field.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tv_cancel' and method 'onClick'");
    target.tv_cancel = Utils.castView(view, R.id.tv_cancel, "field 'tv_cancel'", TextView.class);
    view2131297593 = view;
    // The debouncing listener drops rapid repeat clicks, so confirm cannot fire the callback twice
    // in a burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onClick(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tv_sure' and method 'onClick'");
    target.tv_sure = Utils.castView(view, R.id.tv_sure, "field 'tv_sure'", TextView.class);
    view2131298079 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onClick(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsDeleteDialog target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.tv_cancel = null;
    target.tv_sure = null;

    // The listeners are removed because each anonymous listener holds a reference to the dialog.
    view2131297593.setOnClickListener(null);
    view2131297593 = null;
    view2131298079.setOnClickListener(null);
    view2131298079 = null;
  }
}
