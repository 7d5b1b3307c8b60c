/*
 * Wires ProductInventoryActivity's annotated fields and click handler to views in its layout. The
 * constructor looks up nine views by id and assigns them to the activity's fields. It then
 * attaches a debouncing listener to three click targets, and each listener forwards to the
 * activity's onClick between tracing hooks. unbind reverses this by clearing the fields and
 * listeners, and it may run only once.
 */
package com.zalveto.huibaizhen.features.Inventory.modes.product_inventory.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.Group;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalveto.huibaizhen.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class ProductInventoryActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value marks the bindings as already cleared.
   */
  private ProductInventoryActivity target;

  /**
   * Kept only so that unbind can detach their listeners.
   */
  private View ivClickBackView;
  private View addBatchView;
  private View tvCompleteView;

  @UiThread
  public ProductInventoryActivity_ViewBinding(ProductInventoryActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set
    // when binding runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProductInventoryActivity_ViewBinding(final ProductInventoryActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws an exception naming the field if the id is missing or the view has the
    // wrong type.
    target.rv_batch = Utils.findRequiredViewAsType(source, R.id.rv_batch, "field 'rv_batch'", RecyclerView.class);
    target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
    target.tv_batch_no = Utils.findRequiredViewAsType(source, R.id.tv_batch_no, "field 'tv_batch_no'", TextView.class);
    target.tv_state = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tv_state'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_bar = Utils.findRequiredViewAsType(source, R.id.tv_bar, "field 'tv_bar'", TextView.class);
    target.tv_spec = Utils.findRequiredViewAsType(source, R.id.tv_spec, "field 'tv_spec'", TextView.class);
    target.tv_stock_count = Utils.findRequiredViewAsType(source, R.id.tv_stock_count, "field 'tv_stock_count'", TextView.class);
    target.gp_stock = Utils.findRequiredViewAsType(source, R.id.gp_stock, "field 'gp_stock'", Group.class);
    view = Utils.findRequiredView(source, R.id.iv_click_back, "method 'onClick'");
    ivClickBackView = view;
    // The debouncing listener suppresses rapid repeat clicks before doClick forwards to the
    // activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // The activity's onClick makes its own enter/exit pair, so each click passes through two
        // nested pairs of tracing calls.
        NBSActionInstrumentation.onClickEventEnter(clickedView, this);
        target.onClick(clickedView);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.add_batch, "method 'onClick'");
    addBatchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        NBSActionInstrumentation.onClickEventEnter(clickedView, this);
        target.onClick(clickedView);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_complete, "method 'onClick'");
    tvCompleteView = view;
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
    ProductInventoryActivity target = this.target;
    // A second call throws because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_batch = null;
    target.ll_empty = null;
    target.tv_batch_no = null;
    target.tv_state = null;
    target.tv_name = null;
    target.tv_bar = null;
    target.tv_spec = null;
    target.tv_stock_count = null;
    target.gp_stock = null;

    // Removing the listeners stops the views from holding references back into the activity.
    ivClickBackView.setOnClickListener(null);
    ivClickBackView = null;
    addBatchView.setOnClickListener(null);
    addBatchView = null;
    tvCompleteView.setOnClickListener(null);
    tvCompleteView = null;
  }
}
