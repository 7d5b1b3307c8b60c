/*
 * Wires FilterOrderFragment to its inflated layout with Butter Knife. The constructor looks up
 * each view by id, stores the TextViews in the fragment's package-visible fields, and for every
 * clickable view keeps a reference and installs a debounced listener. Each listener forwards to
 * the fragment's single onViewClicked, wrapped in click-tracing enter and exit calls. unbind
 * reverses this, nulling the fragment's fields and detaching every listener; a second call throws.
 */
package com.zalveto.huibaizhen.UIFuntionModel.HBZReturn.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalveto.huibaizhen.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class FilterOrderFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled; nulled by unbind, which also marks the binding as spent.
   */
  private FilterOrderFragment target;

  /**
   * Each of these clickable views is kept only so unbind can remove its listener later.
   */
  private View viewPendingOrder;

  private View viewAlreadyOrder;

  private View viewCarryOut;

  private View viewClickReset;

  private View viewClickOk;

  private View viewSelectAll;

  private View viewCancel;

  private View viewRejected;

  private View viewPlaceStartTime;

  private View viewPlaceEndTime;

  private View viewGatherStartTime;

  private View viewGatherEndTime;

  /**
   * Must run on the UI thread after the layout is inflated; any id missing from the layout makes
   * the required-view lookups throw, so the layout and these ids must change together.
   */
  @UiThread
  public FilterOrderFragment_ViewBinding(final FilterOrderFragment target, View source) {
    this.target = target;

    View view;
    // Date labels are display-only here: they get a field but no listener, since clicks go to the
    // surrounding ll_ containers.
    target.tv_place_start_time = Utils.findRequiredViewAsType(source, R.id.tv_place_start_time, "field 'tv_place_start_time'", TextView.class);
    target.tv_place_end_time = Utils.findRequiredViewAsType(source, R.id.tv_place_end_time, "field 'tv_place_end_time'", TextView.class);
    // One lookup serves both the field and the click listener; the description text is used in the
    // error message if the view is absent.
    view = Utils.findRequiredView(source, R.id.tv_pending_order, "field 'tvPendingOrder' and method 'onViewClicked'");
    target.tvPendingOrder = Utils.castView(view, R.id.tv_pending_order, "field 'tvPendingOrder'", TextView.class);
    viewPendingOrder = view;
    // The debouncing base class suppresses rapid repeat clicks. Enter and exit bracket the
    // fragment's handler so the tracing sees the whole click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onViewClicked(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_already_order, "field 'tvAlreadyOrder' and method 'onViewClicked'");
    target.tvAlreadyOrder = Utils.castView(view, R.id.tv_already_order, "field 'tvAlreadyOrder'", TextView.class);
    viewAlreadyOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onViewClicked(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_carry_out, "field 'tvCarryOut' and method 'onViewClicked'");
    target.tvCarryOut = Utils.castView(view, R.id.tv_carry_out, "field 'tvCarryOut'", TextView.class);
    viewCarryOut = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onViewClicked(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.tv_gather_start_time = Utils.findRequiredViewAsType(source, R.id.tv_gather_start_time, "field 'tv_gather_start_time'", TextView.class);
    target.tv_gather_end_time = Utils.findRequiredViewAsType(source, R.id.tv_gather_end_time, "field 'tv_gather_end_time'", TextView.class);
    // Reset and confirm feed the same onViewClicked switch as the status toggles.
    view = Utils.findRequiredView(source, R.id.tv_click_reset, "field 'btClickReset' and method 'onViewClicked'");
    target.btClickReset = Utils.castView(view, R.id.tv_click_reset, "field 'btClickReset'", TextView.class);
    viewClickReset = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onViewClicked(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_click_ok, "field 'btClickOk' and method 'onViewClicked'");
    target.btClickOk = Utils.castView(view, R.id.tv_click_ok, "field 'btClickOk'", TextView.class);
    viewClickOk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onViewClicked(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    // The "select all" toggle is bound like the individual statuses; the fragment's logic keeps
    // them exclusive.
    view = Utils.findRequiredView(source, R.id.tv_select_all, "field 'tvSelectAll' and method 'onViewClicked'");
    target.tvSelectAll = Utils.castView(view, R.id.tv_select_all, "field 'tvSelectAll'", TextView.class);
    viewSelectAll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onViewClicked(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    viewCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onViewClicked(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_rejected, "field 'tvRejected' and method 'onViewClicked'");
    target.tvRejected = Utils.castView(view, R.id.tv_rejected, "field 'tvRejected'", TextView.class);
    viewRejected = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onViewClicked(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    // The four ll_ containers have no field in the fragment; they are bound only to route clicks,
    // and the two order-date ones open the same picker.
    view = Utils.findRequiredView(source, R.id.ll_place_start_time, "method 'onViewClicked'");
    viewPlaceStartTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onViewClicked(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_place_end_time, "method 'onViewClicked'");
    viewPlaceEndTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onViewClicked(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    // Both delivery-date containers reach the same handler branch, which opens the picker for the
    // delivery range.
    view = Utils.findRequiredView(source, R.id.ll_gather_start_time, "method 'onViewClicked'");
    viewGatherStartTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onViewClicked(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_gather_end_time, "method 'onViewClicked'");
    viewGatherEndTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onViewClicked(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
  }

  /**
   * Called through the Unbinder the fragment keeps, from its onDestroyView.
   */
  @Override
  @CallSuper
  public void unbind() {
    FilterOrderFragment target = this.target;
    // Guards against a double unbind; after the first call target is null, so a repeat fails
    // loudly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields below so the binding counts as spent even if a later step throws.
    this.target = null;

    // Nulling the fragment's view fields drops references to the destroyed view hierarchy.
    target.tv_place_start_time = null;
    target.tv_place_end_time = null;
    target.tvPendingOrder = null;
    target.tvAlreadyOrder = null;
    target.tvCarryOut = null;
    target.tv_gather_start_time = null;
    target.tv_gather_end_time = null;
    target.btClickReset = null;
    target.btClickOk = null;
    target.tvSelectAll = null;
    target.tvCancel = null;
    target.tvRejected = null;

    // Listeners are removed before each reference is dropped, so the views no longer hold
    // callbacks into the fragment.
    viewPendingOrder.setOnClickListener(null);
    viewPendingOrder = null;
    viewAlreadyOrder.setOnClickListener(null);
    viewAlreadyOrder = null;
    viewCarryOut.setOnClickListener(null);
    viewCarryOut = null;
    viewClickReset.setOnClickListener(null);
    viewClickReset = null;
    viewClickOk.setOnClickListener(null);
    viewClickOk = null;
    viewSelectAll.setOnClickListener(null);
    viewSelectAll = null;
    viewCancel.setOnClickListener(null);
    viewCancel = null;
    viewRejected.setOnClickListener(null);
    viewRejected = null;
    viewPlaceStartTime.setOnClickListener(null);
    viewPlaceStartTime = null;
    viewPlaceEndTime.setOnClickListener(null);
    viewPlaceEndTime = null;
    viewGatherStartTime.setOnClickListener(null);
    viewGatherStartTime = null;
    // Last of the twelve stored click views; any new clickable binding needs a matching detach
    // here.
    viewGatherEndTime.setOnClickListener(null);
    viewGatherEndTime = null;
  }
}
