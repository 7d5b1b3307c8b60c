/*
 * Connects CreateStockTransferActivity's view fields to views in its layout and routes clicks from
 * six of those views to the activity's onViewClicked. The constructor looks up each view by id,
 * casts it to the field's declared type and stores it on the target. It also keeps its own
 * reference to every clickable view. unbind later clears the target's fields and detaches those
 * listeners. Each click handler is a Butter Knife DebouncingOnClickListener whose body wraps the
 * call to onViewClicked in NBSActionInstrumentation enter and exit calls.
 */
package com.zalveto.huibaizhen.features.transfer.create;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalveto.huibaizhen.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class CreateStockTransferActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; null marks bindings that are already released.
   */
  private CreateStockTransferActivity target;

  /**
   * These view references exist only so unbind can remove the listeners. The tv_select_date view
   * has such a reference but no field on the activity.
   */
  private View ivClickBackView;

  private View tvChooseProductView;

  private View tvSelectSourceView;

  private View tvSelectPurposeView;

  private View btClickSaveView;

  private View tvSelectDateView;

  @UiThread
  public CreateStockTransferActivity_ViewBinding(CreateStockTransferActivity target) {
    // Uses the window's decor view as the lookup root, so any view in the activity's window can be
    // found by id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreateStockTransferActivity_ViewBinding(final CreateStockTransferActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, and the description string names the field
    // and method for that error. castView throws if the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_click_back, "field 'ivClickBack' and method 'onViewClicked'");
    target.ivClickBack = Utils.castView(view, R.id.iv_click_back, "field 'ivClickBack'", ImageView.class);
    ivClickBackView = view;
    // Every listener passes the clicked view to the one onViewClicked method, which can tell the
    // six sources apart by id. Debouncing drops a click that follows another too soon, so a quick
    // double tap fires once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onViewClicked(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_choose_product, "field 'tv_choose_product' and method 'onViewClicked'");
    target.tv_choose_product = Utils.castView(view, R.id.tv_choose_product, "field 'tv_choose_product'", TextView.class);
    tvChooseProductView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onViewClicked(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    // Views bound without a listener are found and cast in one step.
    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
    target.tvWarehouseSource = Utils.findRequiredViewAsType(source, R.id.tv_warehouse_source, "field 'tvWarehouseSource'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_select_source, "field 'tv_select_source' and method 'onViewClicked'");
    target.tv_select_source = Utils.castView(view, R.id.tv_select_source, "field 'tv_select_source'", TextView.class);
    tvSelectSourceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onViewClicked(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.tvWarehousePurpose = Utils.findRequiredViewAsType(source, R.id.tv_warehouse_purpose, "field 'tvWarehousePurpose'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_select_purpose, "field 'tv_select_purpose' and method 'onViewClicked'");
    target.tv_select_purpose = Utils.castView(view, R.id.tv_select_purpose, "field 'tv_select_purpose'", TextView.class);
    tvSelectPurposeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onViewClicked(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.tvToDate = Utils.findRequiredViewAsType(source, R.id.tv_to_date, "field 'tvToDate'", TextView.class);
    target.rvCreateOrder = Utils.findRequiredViewAsType(source, R.id.rv_create_order, "field 'rvCreateOrder'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.bt_click_save, "field 'btClickSave' and method 'onViewClicked'");
    target.btClickSave = Utils.castView(view, R.id.bt_click_save, "field 'btClickSave'", Button.class);
    btClickSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onViewClicked(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    // The date view is looked up only to attach a click listener; no field on the activity holds
    // it.
    view = Utils.findRequiredView(source, R.id.tv_select_date, "method 'onViewClicked'");
    tvSelectDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onViewClicked(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CreateStockTransferActivity target = this.target;
    // A second call throws IllegalStateException, because target is set to null before the fields
    // are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClickBack = null;
    target.tv_choose_product = null;
    target.tvTitleCenter = null;
    target.tvWarehouseSource = null;
    target.tv_select_source = null;
    target.tvWarehousePurpose = null;
    target.tv_select_purpose = null;
    target.tvToDate = null;
    target.rvCreateOrder = null;
    target.btClickSave = null;

    // Removing each listener drops the anonymous handler, which captured the activity as target.
    // After that, these views no longer reference the activity.
    ivClickBackView.setOnClickListener(null);
    ivClickBackView = null;
    tvChooseProductView.setOnClickListener(null);
    tvChooseProductView = null;
    tvSelectSourceView.setOnClickListener(null);
    tvSelectSourceView = null;
    tvSelectPurposeView.setOnClickListener(null);
    tvSelectPurposeView = null;
    btClickSaveView.setOnClickListener(null);
    btClickSaveView = null;
    tvSelectDateView.setOnClickListener(null);
    tvSelectDateView = null;
  }
}
