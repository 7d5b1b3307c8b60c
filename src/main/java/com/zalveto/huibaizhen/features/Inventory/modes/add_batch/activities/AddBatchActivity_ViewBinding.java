/*
 * Wires an AddBatchActivity to its layout. The constructor looks up fourteen display and input
 * views and stores them in the activity's fields. It then attaches click listeners to ten more
 * views, all of which forward to the activity's single onClick(View) method. This object keeps
 * references to those ten clicked views so that unbind() can later detach their listeners and
 * clear every reference, including the activity's own fields. The constructor must run before the
 * activity reads any bound field, and unbind() may be called only once.
 */
package com.zalveto.huibaizhen.features.Inventory.modes.add_batch.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalveto.huibaizhen.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class AddBatchActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. unbind() sets it to null, and that null is how a second unbind() call is
   * detected.
   */
  private AddBatchActivity target;

  /**
   * Each View field below holds one view that received a click listener, and is kept only so
   * unbind() can remove that listener later.
   */
  private View view2131296701;

  private View view2131296924;

  private View view2131296995;

  private View view2131297019;

  private View view2131297003;

  private View view2131297593;

  private View view2131298077;

  private View view2131296999;

  private View view2131296953;

  private View view2131296779;

  /**
   * Uses the window's decor view as the search root, so any view anywhere in the activity's window
   * can be found.
   */
  @UiThread
  public AddBatchActivity_ViewBinding(AddBatchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * All field lookups run first and listener attachment runs second. Each lookup throws if its id
   * is absent from source, so a layout missing any of these views fails here rather than later
   * with a null field.
   */
  @UiThread
  public AddBatchActivity_ViewBinding(final AddBatchActivity target, View source) {
    this.target = target;

    View view;
    // The quoted description only labels the error raised when the view is missing or is not a
    // TextView.
    target.tv_batch_no = Utils.findRequiredViewAsType(source, R.id.tv_batch_no, "field 'tv_batch_no'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_bar = Utils.findRequiredViewAsType(source, R.id.tv_bar, "field 'tv_bar'", TextView.class);
    target.tv_spec = Utils.findRequiredViewAsType(source, R.id.tv_spec, "field 'tv_spec'", TextView.class);
    target.tv_inventory_state = Utils.findRequiredViewAsType(source, R.id.tv_inventory_state, "field 'tv_inventory_state'", TextView.class);
    target.tvWarehouse = Utils.findRequiredViewAsType(source, R.id.tv_warehouse, "field 'tvWarehouse'", TextView.class);
    target.tv_product_date = Utils.findRequiredViewAsType(source, R.id.tv_product_date, "field 'tv_product_date'", TextView.class);
    target.tv_end_date = Utils.findRequiredViewAsType(source, R.id.tv_end_date, "field 'tv_end_date'", TextView.class);
    target.tvReservoirArea = Utils.findRequiredViewAsType(source, R.id.tv_reservoir_area, "field 'tvReservoirArea'", TextView.class);
    target.tvReservoirPosition = Utils.findRequiredViewAsType(source, R.id.tv_reservoir_position, "field 'tvReservoirPosition'", TextView.class);
    target.tv_rate = Utils.findRequiredViewAsType(source, R.id.tv_rate, "field 'tv_rate'", TextView.class);
    target.tvQualityState = Utils.findRequiredViewAsType(source, R.id.tv_quality_state, "field 'tvQualityState'", TextView.class);
    // The last two lookups expect EditText, the only editable inputs bound here.
    target.et_batch_count = Utils.findRequiredViewAsType(source, R.id.et_batch_count, "field 'et_batch_count'", EditText.class);
    target.et_batch_num = Utils.findRequiredViewAsType(source, R.id.et_batch_num, "field 'et_batch_num'", EditText.class);
    // Click targets are looked up without a type, since only setOnClickListener is needed. The
    // same local variable is reused for each one and copied into its own field.
    view = Utils.findRequiredView(source, R.id.iv_click_back, "method 'onClick'");
    view2131296701 = view;
    // All ten listeners call the same target.onClick(v), so the activity has to tell the sources
    // apart by the view it receives, for example by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The enter and exit calls bracket the handler so the instrumentation library sees where
        // each click begins and ends. If onClick throws, the exit call is not reached.
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onClick(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_area, "method 'onClick'");
    view2131296924 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onClick(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_position, "method 'onClick'");
    view2131296995 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onClick(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_state, "method 'onClick'");
    view2131297019 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onClick(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_rate, "method 'onClick'");
    view2131297003 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onClick(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onClick'");
    view2131297593 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onClick(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onClick'");
    view2131298077 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onClick(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_product_time, "method 'onClick'");
    view2131296999 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onClick(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_end_time, "method 'onClick'");
    view2131296953 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onClick(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_scan, "method 'onClick'");
    view2131296779 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onClick(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
  }

  /**
   * Releases everything the constructor set up. Calling it a second time throws
   * IllegalStateException because target is already null.
   */
  @Override
  @CallSuper
  public void unbind() {
    AddBatchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before any other cleanup, so any later unbind() call hits the check above.
    this.target = null;

    // Nulling the activity's view fields stops it from holding these views after unbinding, and
    // any code that reads them afterwards gets null.
    target.tv_batch_no = null;
    target.tv_name = null;
    target.tv_bar = null;
    target.tv_spec = null;
    target.tv_inventory_state = null;
    target.tvWarehouse = null;
    target.tv_product_date = null;
    target.tv_end_date = null;
    target.tvReservoirArea = null;
    target.tvReservoirPosition = null;
    target.tv_rate = null;
    target.tvQualityState = null;
    target.et_batch_count = null;
    target.et_batch_num = null;

    // Each anonymous listener captures target, so removing the listener from its view drops that
    // hidden reference to the activity.
    view2131296701.setOnClickListener(null);
    view2131296701 = null;
    view2131296924.setOnClickListener(null);
    view2131296924 = null;
    view2131296995.setOnClickListener(null);
    view2131296995 = null;
    view2131297019.setOnClickListener(null);
    view2131297019 = null;
    view2131297003.setOnClickListener(null);
    view2131297003 = null;
    view2131297593.setOnClickListener(null);
    view2131297593 = null;
    view2131298077.setOnClickListener(null);
    view2131298077 = null;
    view2131296999.setOnClickListener(null);
    view2131296999 = null;
    view2131296953.setOnClickListener(null);
    view2131296953 = null;
    view2131296779.setOnClickListener(null);
    view2131296779 = null;
  }
}
