/*
 * Connects an InventoryManageDetailActivity's view fields and click handling to views found under
 * a root view, and clears them again on unbind. The constructor looks up eleven views by id and
 * stores each in a field of the target. It gives four clickable views a debounced listener that
 * passes every click to the target's single onClick, wrapped in instrumentation enter and exit
 * calls. Those four views are kept in fields so unbind can remove their listeners, and unbind
 * works only once after construction.
 */
package com.zalveto.huibaizhen.features.Inventory.modes.detail.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalveto.huibaizhen.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class InventoryManageDetailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; null here means the bindings were already cleared,
   * which unbind uses to reject a second call.
   */
  private InventoryManageDetailActivity target;

  /**
   * Kept only so unbind can remove the listener from the iv_click_back view; the other three view
   * fields serve the same purpose for their views.
   */
  private View view2131296701;

  private View view2131297546;

  private View view2131296779;

  private View view2131298077;

  @UiThread
  public InventoryManageDetailActivity_ViewBinding(InventoryManageDetailActivity target) {
    // Uses the window's decor view as the root, so every id is searched in the whole activity
    // layout; the content view must already be set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InventoryManageDetailActivity_ViewBinding(final InventoryManageDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view is not of the given class; the
    // quoted string names the field in that error.
    target.rv_product = Utils.findRequiredViewAsType(source, R.id.rv_product, "field 'rv_product'", RecyclerView.class);
    target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
    target.tv_batch_no = Utils.findRequiredViewAsType(source, R.id.tv_batch_no, "field 'tv_batch_no'", TextView.class);
    target.tv_product_num = Utils.findRequiredViewAsType(source, R.id.tv_product_num, "field 'tv_product_num'", TextView.class);
    target.tv_batch_num = Utils.findRequiredViewAsType(source, R.id.tv_batch_num, "field 'tv_batch_num'", TextView.class);
    target.tv_stock_num = Utils.findRequiredViewAsType(source, R.id.tv_stock_num, "field 'tv_stock_num'", TextView.class);
    target.tv_actual_num_des = Utils.findRequiredViewAsType(source, R.id.tv_actual_num_des, "field 'tv_actual_num_des'", TextView.class);
    target.tv_actual_num = Utils.findRequiredViewAsType(source, R.id.tv_actual_num, "field 'tv_actual_num'", TextView.class);
    target.tv_warehouse_name = Utils.findRequiredViewAsType(source, R.id.tv_warehouse_name, "field 'tv_warehouse_name'", TextView.class);
    target.tv_state = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tv_state'", TextView.class);
    target.et_serach = Utils.findRequiredViewAsType(source, R.id.et_serach, "field 'et_serach'", EditText.class);
    // The local view is reused for each clickable view, and each one is then saved in its own
    // field for unbind.
    view = Utils.findRequiredView(source, R.id.iv_click_back, "method 'onClick'");
    view2131296701 = view;
    // The debouncing listener ignores rapid repeat clicks, so one tap does not start the same
    // action twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0,this);
        // The original view p0 is passed on, so the activity's onClick can tell the four buttons
        // apart by id.
        target.onClick(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_product, "method 'onClick'");
    view2131297546 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0,this);
        target.onClick(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_scan, "method 'onClick'");
    view2131296779 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0,this);
        target.onClick(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onClick'");
    view2131298077 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0,this);
        target.onClick(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InventoryManageDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so any later unbind call hits the guard above and
    // throws.
    this.target = null;

    // After this, the activity's view fields are null, and code that touches them after unbind
    // gets null instead of old views.
    target.rv_product = null;
    target.ll_empty = null;
    target.tv_batch_no = null;
    target.tv_product_num = null;
    target.tv_batch_num = null;
    target.tv_stock_num = null;
    target.tv_actual_num_des = null;
    target.tv_actual_num = null;
    target.tv_warehouse_name = null;
    target.tv_state = null;
    target.et_serach = null;

    // Removing each listener drops the view's reference to the anonymous listener, which still
    // captures the activity.
    view2131296701.setOnClickListener(null);
    view2131296701 = null;
    view2131297546.setOnClickListener(null);
    view2131297546 = null;
    view2131296779.setOnClickListener(null);
    view2131296779 = null;
    view2131298077.setOnClickListener(null);
    view2131298077 = null;
  }
}
