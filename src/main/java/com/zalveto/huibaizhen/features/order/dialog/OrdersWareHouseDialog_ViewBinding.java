package com.zalveto.huibaizhen.features.order.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalveto.huibaizhen.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

/**
 * Binds the warehouse spinner and sends cancel and confirm clicks to onViewClicked.
 */
public class OrdersWareHouseDialog_ViewBinding implements Unbinder {
  private OrdersWareHouseDialog target;

  private View view2131297594;

  private View view2131297636;

  @UiThread
  public OrdersWareHouseDialog_ViewBinding(final OrdersWareHouseDialog target, View source) {
    this.target = target;

    View view;
    target.spWarehouse = Utils.findRequiredViewAsType(source, R.id.sp_warehouse, "field 'spWarehouse'", Spinner.class);
    // Both buttons are fields and click targets, so each is found once, cast, and kept for unbind.
    view = Utils.findRequiredView(source, R.id.tv_cancel_dialog, "field 'tvCancelDialog' and method 'onViewClicked'");
    target.tvCancelDialog = Utils.castView(view, R.id.tv_cancel_dialog, "field 'tvCancelDialog'", TextView.class);
    view2131297594 = view;
    // Debounced so a fast double tap cannot call the callback and dismiss twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onViewClicked(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm_dialog, "field 'tvConfirmDialog' and method 'onViewClicked'");
    target.tvConfirmDialog = Utils.castView(view, R.id.tv_confirm_dialog, "field 'tvConfirmDialog'", TextView.class);
    view2131297636 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onViewClicked(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OrdersWareHouseDialog target = this.target;
    // A second unbind throws rather than silently running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.spWarehouse = null;
    target.tvCancelDialog = null;
    target.tvConfirmDialog = null;

    // Detaching the listeners drops their references to the dialog.
    view2131297594.setOnClickListener(null);
    view2131297594 = null;
    view2131297636.setOnClickListener(null);
    view2131297636 = null;
  }
}
