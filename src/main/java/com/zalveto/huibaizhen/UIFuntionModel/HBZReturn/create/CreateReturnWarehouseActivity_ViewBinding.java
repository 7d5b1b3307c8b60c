/*
 * Binds the views of CreateReturnWarehouseActivity's layout into the activity's fields and routes
 * six clickable views to its single onViewClicked handler. The constructor looks up each required
 * view in the given source and assigns it to the matching target field. For each clickable view it
 * also keeps the view in a private field and installs a debouncing listener. unbind may run once
 * after construction; it clears the target fields, detaches every listener and drops the kept
 * views.
 */
package com.zalveto.huibaizhen.UIFuntionModel.HBZReturn.create;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalveto.huibaizhen.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class CreateReturnWarehouseActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value marks the bindings as cleared and
   * makes a second unbind throw.
   */
  private CreateReturnWarehouseActivity target;

  /**
   * Each of these six fields keeps one clickable view so unbind can remove its listener; the
   * constructor assigns them in the same order that unbind clears them.
   */
  private View view2131296701;

  private View view2131296355;

  private View view2131297602;

  private View view2131298003;

  private View view2131298002;

  private View view2131297999;

  /**
   * Searches from the activity window's decor view, so the content view must already be set, or
   * the required lookups below fail.
   */
  @UiThread
  public CreateReturnWarehouseActivity_ViewBinding(CreateReturnWarehouseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Accepts any root view to search, so the bindings can be made against a view other than the
   * window's decor view.
   */
  @UiThread
  public CreateReturnWarehouseActivity_ViewBinding(final CreateReturnWarehouseActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source; the description string names the
    // field and method for that error message.
    view = Utils.findRequiredView(source, R.id.iv_click_back, "field 'ivClickBack' and method 'onViewClicked'");
    // castView checks the found view against ImageView and fails with a similar message if the
    // type differs.
    target.ivClickBack = Utils.castView(view, R.id.iv_click_back, "field 'ivClickBack'", ImageView.class);
    view2131296701 = view;
    // DebouncingOnClickListener drops repeat clicks that arrive before it resets, so a quick
    // double tap does not run the handler twice; the instrumentation enter and exit calls bracket
    // the handler call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        // All six listeners call the same onViewClicked, so the activity must tell clicks apart by
        // the id of the view passed in.
        target.onViewClicked(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    // These eight views only fill fields and get no listener, so unbind only nulls them.
    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
    target.tvWarehouseSource = Utils.findRequiredViewAsType(source, R.id.tv_warehouse_source, "field 'tvWarehouseSource'", TextView.class);
    target.llWarehouseSource = Utils.findRequiredViewAsType(source, R.id.ll_warehouse_source, "field 'llWarehouseSource'", LinearLayout.class);
    target.tvWarehousePurpose = Utils.findRequiredViewAsType(source, R.id.tv_warehouse_purpose, "field 'tvWarehousePurpose'", TextView.class);
    target.llWarehousePurpose = Utils.findRequiredViewAsType(source, R.id.ll_warehouse_purpose, "field 'llWarehousePurpose'", LinearLayout.class);
    target.tvToDate = Utils.findRequiredViewAsType(source, R.id.tv_to_date, "field 'tvToDate'", TextView.class);
    target.llToDate = Utils.findRequiredViewAsType(source, R.id.ll_to_date, "field 'llToDate'", LinearLayout.class);
    target.rvCreateOrder = Utils.findRequiredViewAsType(source, R.id.rv_create_order, "field 'rvCreateOrder'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.bt_click_save, "field 'btClickSave' and method 'onViewClicked'");
    target.btClickSave = Utils.castView(view, R.id.bt_click_save, "field 'btClickSave'", Button.class);
    view2131296355 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onViewClicked(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_choose_product, "field 'tvChooseProducts' and method 'onViewClicked'");
    target.tvChooseProducts = Utils.castView(view, R.id.tv_choose_product, "field 'tvChooseProducts'", TextView.class);
    view2131297602 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onViewClicked(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    // The three select rows have no field in the activity; each view is kept only in a private
    // field so its listener can be removed later.
    view = Utils.findRequiredView(source, R.id.tv_select_source, "method 'onViewClicked'");
    view2131298003 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onViewClicked(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_select_purpose, "method 'onViewClicked'");
    view2131298002 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onViewClicked(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_select_date, "method 'onViewClicked'");
    view2131297999 = view;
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
    CreateReturnWarehouseActivity target = this.target;
    // Calling unbind a second time throws instead of failing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before anything else so the check above catches any later call.
    this.target = null;

    target.ivClickBack = null;
    target.tvTitleCenter = null;
    target.tvWarehouseSource = null;
    target.llWarehouseSource = null;
    target.tvWarehousePurpose = null;
    target.llWarehousePurpose = null;
    target.tvToDate = null;
    target.llToDate = null;
    target.rvCreateOrder = null;
    target.btClickSave = null;
    target.tvChooseProducts = null;

    // Listeners are removed because each one holds the activity through its captured target; left
    // in place, they would keep the activity reachable from the views.
    view2131296701.setOnClickListener(null);
    view2131296701 = null;
    view2131296355.setOnClickListener(null);
    view2131296355 = null;
    view2131297602.setOnClickListener(null);
    view2131297602 = null;
    view2131298003.setOnClickListener(null);
    view2131298003 = null;
    view2131298002.setOnClickListener(null);
    view2131298002 = null;
    view2131297999.setOnClickListener(null);
    view2131297999 = null;
  }
}
