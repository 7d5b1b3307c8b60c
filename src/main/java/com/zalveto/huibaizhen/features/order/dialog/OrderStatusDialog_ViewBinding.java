/*
 * Connects an OrderStatusDialog to its views. The constructor looks up sixteen text views by id
 * and stores them in the dialog's fields. It then attaches click listeners to the close view and
 * the three copy views, and each listener forwards to the dialog's onClick. unbind reverses both
 * steps and may run only once per binder. The four View fields exist only so unbind can detach
 * those listeners later.
 */
package com.zalveto.huibaizhen.features.order.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalveto.huibaizhen.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class OrderStatusDialog_ViewBinding implements Unbinder {
  /**
   * Dialog being bound. unbind sets it to null, which is how a second unbind call is detected.
   */
  private OrderStatusDialog target;

  private View view2131297621;

  private View view2131297648;

  private View view2131297649;

  private View view2131297647;

  /**
   * Uses the dialog window's decor view as the root for every lookup, so the dialog's content view
   * must already be set; otherwise the required lookups below fail.
   */
  @UiThread
  public OrderStatusDialog_ViewBinding(OrderStatusDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderStatusDialog_ViewBinding(final OrderStatusDialog target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws an IllegalStateException naming the field when the id is absent
    // from source or the view is not a TextView. Binding stops at the first failure, leaving later
    // fields unset.
    target.tvOrderState = Utils.findRequiredViewAsType(source, R.id.tv_order_state, "field 'tvOrderState'", TextView.class);
    target.tv_credit = Utils.findRequiredViewAsType(source, R.id.tv_credit, "field 'tv_credit'", TextView.class);
    target.tv_daofu = Utils.findRequiredViewAsType(source, R.id.tv_daofu, "field 'tv_daofu'", TextView.class);
    target.tv_order_no = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'tv_order_no'", TextView.class);
    target.tv_store = Utils.findRequiredViewAsType(source, R.id.tv_store, "field 'tv_store'", TextView.class);
    target.tv_owner = Utils.findRequiredViewAsType(source, R.id.tv_owner, "field 'tv_owner'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    target.tv_order_type = Utils.findRequiredViewAsType(source, R.id.tv_order_type, "field 'tv_order_type'", TextView.class);
    target.tv_receive_state = Utils.findRequiredViewAsType(source, R.id.tv_receive_state, "field 'tv_receive_state'", TextView.class);
    target.tv_parent_order = Utils.findRequiredViewAsType(source, R.id.tv_parent_order, "field 'tv_parent_order'", TextView.class);
    target.tv_mall_order = Utils.findRequiredViewAsType(source, R.id.tv_mall_order, "field 'tv_mall_order'", TextView.class);
    target.tv_order_time = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tv_order_time'", TextView.class);
    target.tv_receive_time = Utils.findRequiredViewAsType(source, R.id.tv_receive_time, "field 'tv_receive_time'", TextView.class);
    target.tv_remark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tv_remark'", TextView.class);
    // tv_close is both a field and a click target, so it is found once and then cast. The copy
    // views below are only click targets and get no field.
    view = Utils.findRequiredView(source, R.id.tv_close, "field 'tv_close' and method 'onClick'");
    target.tv_close = Utils.castView(view, R.id.tv_close, "field 'tv_close'", TextView.class);
    // Kept so unbind can remove this listener, because the local view variable is reused for the
    // next lookup.
    view2131297621 = view;
    // Butter Knife's debouncing listener ignores further clicks until the re-enable it posts has
    // run, so a quick double tap reaches onClick once. The instrumentation enter and exit calls
    // bracket the dialog's handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onClick(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    // The three copy views all route to the same target.onClick, as tv_close does, and each passes
    // the clicked view along.
    view = Utils.findRequiredView(source, R.id.tv_copy_order_no, "method 'onClick'");
    view2131297648 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onClick(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_copy_parent_order, "method 'onClick'");
    view2131297649 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onClick(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_copy_mall_order, "method 'onClick'");
    view2131297647 = view;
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
    // target is read and cleared first, so a repeated unbind finds null and throws instead of
    // touching the views twice.
    OrderStatusDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be released while the dialog object itself stays alive.
    target.tvOrderState = null;
    target.tv_credit = null;
    target.tv_daofu = null;
    target.tv_order_no = null;
    target.tv_store = null;
    target.tv_owner = null;
    target.tv_address = null;
    target.tv_phone = null;
    target.tv_order_type = null;
    target.tv_receive_state = null;
    target.tv_parent_order = null;
    target.tv_mall_order = null;
    target.tv_order_time = null;
    target.tv_receive_time = null;
    target.tv_remark = null;
    target.tv_close = null;

    // Removing the listeners drops the anonymous classes' references to target, which they
    // captured as a final parameter.
    view2131297621.setOnClickListener(null);
    view2131297621 = null;
    view2131297648.setOnClickListener(null);
    view2131297648 = null;
    view2131297649.setOnClickListener(null);
    view2131297649 = null;
    view2131297647.setOnClickListener(null);
    view2131297647 = null;
  }
}
