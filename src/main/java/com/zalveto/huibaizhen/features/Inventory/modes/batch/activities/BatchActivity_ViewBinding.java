/*
 * Connects BatchActivity's annotated fields and click handler to views found by resource id, and
 * detaches them again in unbind. The constructor fills the fifteen view fields, then attaches a
 * debouncing click listener to four views that forwards to target.onClick between instrumentation
 * enter and exit calls; the activity's onClick adds its own pair, so each tap passes through both.
 * The four clickable views are read only in unbind, where their listeners are removed. unbind may
 * run once; a second call throws IllegalStateException because target is already null.
 */
package com.zalveto.huibaizhen.features.Inventory.modes.batch.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalveto.huibaizhen.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class BatchActivity_ViewBinding implements Unbinder {
  private BatchActivity target;

  private View scanView;

  private View backView;

  private View submitView;

  private View cancelView;

  @UiThread
  public BatchActivity_ViewBinding(BatchActivity target) {
    // This form searches the activity's whole decor view, so it must run after setContentView or
    // the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BatchActivity_ViewBinding(BatchActivity target, View source) {
    this.target = target;

    // Every lookup is required: a missing id or a view of another type throws, naming the field in
    // the message string.
    target.tv_batch_no = Utils.findRequiredViewAsType(source, R.id.tv_batch_no, "field 'tv_batch_no'", TextView.class);
    target.tv_delivery_state = Utils.findRequiredViewAsType(source, R.id.tv_delivery_state, "field 'tv_delivery_state'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_bar = Utils.findRequiredViewAsType(source, R.id.tv_bar, "field 'tv_bar'", TextView.class);
    target.tv_spec = Utils.findRequiredViewAsType(source, R.id.tv_spec, "field 'tv_spec'", TextView.class);
    target.tv_warehouse = Utils.findRequiredViewAsType(source, R.id.tv_warehouse, "field 'tv_warehouse'", TextView.class);
    target.tv_area = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tv_area'", TextView.class);
    target.tv_position = Utils.findRequiredViewAsType(source, R.id.tv_position, "field 'tv_position'", TextView.class);
    target.tv_state = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tv_state'", TextView.class);
    target.tv_product_time = Utils.findRequiredViewAsType(source, R.id.tv_product_time, "field 'tv_product_time'", TextView.class);
    target.tv_end_time = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tv_end_time'", TextView.class);
    target.tv_rate = Utils.findRequiredViewAsType(source, R.id.tv_rate, "field 'tv_rate'", TextView.class);
    target.et_batch_count = Utils.findRequiredViewAsType(source, R.id.et_batch_count, "field 'et_batch_count'", EditText.class);
    target.et_batch_num = Utils.findRequiredViewAsType(source, R.id.et_batch_num, "field 'et_batch_num'", EditText.class);
    View view;
    // iv_scan is both a field and a click target, so it is found once, cast for the field, and the
    // same view gets the listener.
    view = Utils.findRequiredView(source, R.id.iv_scan, "field 'iv_scan' and method 'onClick'");
    target.iv_scan = Utils.castView(view, R.id.iv_scan, "field 'iv_scan'", ImageView.class);
    scanView = view;
    // DebouncingOnClickListener drops further clicks until a re-enable posted to the main thread
    // runs, so a quick double tap triggers the handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onClick(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    // Back, submit and cancel have no fields, only listeners; all four listeners route to the same
    // onClick, which switches on the view id.
    view = Utils.findRequiredView(source, R.id.iv_click_back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onClick(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onClick'");
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onClick(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onClick'");
    cancelView = view;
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
    BatchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before anything else, so a repeat call fails the check above.
    this.target = null;

    // Nulling the fields drops the activity's references to the views.
    target.tv_batch_no = null;
    target.tv_delivery_state = null;
    target.tv_name = null;
    target.tv_bar = null;
    target.tv_spec = null;
    target.tv_warehouse = null;
    target.tv_area = null;
    target.tv_position = null;
    target.tv_state = null;
    target.tv_product_time = null;
    target.tv_end_time = null;
    target.tv_rate = null;
    target.et_batch_count = null;
    target.et_batch_num = null;
    target.iv_scan = null;

    // Removing each listener breaks the link from the view back to target through the anonymous
    // listener.
    scanView.setOnClickListener(null);
    scanView = null;
    backView.setOnClickListener(null);
    backView = null;
    submitView.setOnClickListener(null);
    submitView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
