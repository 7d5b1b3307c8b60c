/*
 * Connects GiftDialog's bound RecyclerView field and its close handler to views in the inflated
 * layout. The constructor fills rvChangeGift and gives the close icon a debounced listener that
 * calls onViewClicked inside NBS click tracing. unbind clears the field and the listener, and it
 * can run only once.
 */
package com.zalveto.huibaizhen.features.create.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalveto.huibaizhen.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class GiftDialog_ViewBinding implements Unbinder {
  private GiftDialog target;

  /**
   * Holds the close icon so unbind can remove its listener.
   */
  private View view7f0901c6;

  @UiThread
  public GiftDialog_ViewBinding(GiftDialog target, View source) {
    this.target = target;

    // Throws if the id is missing from the layout or the view is not a RecyclerView, so a layout
    // mismatch fails at bind time.
    target.rvChangeGift = Utils.findRequiredViewAsType(source, R.id.rv_change_gift, "field 'rvChangeGift'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_close_dialog, "method 'onViewClicked'");
    view7f0901c6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        NBSActionInstrumentation.onClickEventEnter(clickedView, this);
        target.onViewClicked();
        NBSActionInstrumentation.onClickEventExit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GiftDialog target = this.target;
    // The first unbind sets target to null, so any second call stops here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvChangeGift = null;

    view7f0901c6.setOnClickListener(null);
    view7f0901c6 = null;
  }
}
