/*
 * Connects SelectPayWayDialog to its views. It looks up rv_way and the close icon under a root
 * view and stores rv_way in the dialog's field. Close-icon clicks go through a debouncing listener
 * to the dialog's onClick, wrapped in NBS click instrumentation. unbind reverses this and can
 * succeed only once.
 */
package com.zalveto.huibaizhen.features.order.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalveto.huibaizhen.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class SelectPayWayDialog_ViewBinding implements Unbinder {
  private SelectPayWayDialog target;

  private View view2131296709;

  @UiThread
  public SelectPayWayDialog_ViewBinding(SelectPayWayDialog target) {
    // With no root given, the dialog window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectPayWayDialog_ViewBinding(final SelectPayWayDialog target, View source) {
    this.target = target;

    // Throws when the id is missing or the view is not a RecyclerView, naming the field in the
    // message.
    target.rv_way = Utils.findRequiredViewAsType(source, R.id.rv_way, "field 'rv_way'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onClick'");
    // Kept so unbind can detach the click listener.
    view2131296709 = view;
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
    SelectPayWayDialog target = this.target;
    // A second unbind throws here, before anything else is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_way = null;

    view2131296709.setOnClickListener(null);
    view2131296709 = null;
  }
}
