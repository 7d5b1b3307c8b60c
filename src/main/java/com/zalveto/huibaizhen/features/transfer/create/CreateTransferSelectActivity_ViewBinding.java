package com.zalveto.huibaizhen.features.transfer.create;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalveto.huibaizhen.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

/**
 * Binds the title, source, purpose and date views and five click views of
 * CreateTransferSelectActivity; unbind undoes this and may run only once.
 */
public class CreateTransferSelectActivity_ViewBinding implements Unbinder {
  private CreateTransferSelectActivity target;
  /**
   * The click views are kept only so unbind can remove their listeners.
   */
  private View clickBackView;
  private View selectSourceView;
  private View selectPurposeView;
  private View selectDateView;
  private View chooseProductView;

  @UiThread
  public CreateTransferSelectActivity_ViewBinding(CreateTransferSelectActivity target) {
    // The decor view is the search root, so every id below must be in the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreateTransferSelectActivity_ViewBinding(final CreateTransferSelectActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or of another type, so a layout without
    // one of these views fails here at bind time.
    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
    target.tvWarehouseSource = Utils.findRequiredViewAsType(source, R.id.tv_warehouse_source, "field 'tvWarehouseSource'", TextView.class);
    target.tvWarehousePurpose = Utils.findRequiredViewAsType(source, R.id.tv_warehouse_purpose, "field 'tvWarehousePurpose'", TextView.class);
    target.tvToDate = Utils.findRequiredViewAsType(source, R.id.tv_to_date, "field 'tvToDate'", TextView.class);
    // All five click views share onViewClicked, which has to tell them apart by the clicked view's
    // id.
    view = Utils.findRequiredView(source, R.id.iv_click_back, "method 'onViewClicked'");
    clickBackView = view;
    // DebouncingOnClickListener drops a further click that arrives before the previous one has
    // been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Enter and exit bracket the handler for the instrumentation agent; an exception from
        // onViewClicked skips the exit call.
        NBSActionInstrumentation.onClickEventEnter(clicked, this);
        target.onViewClicked(clicked);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_select_source, "method 'onViewClicked'");
    selectSourceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        NBSActionInstrumentation.onClickEventEnter(clicked, this);
        target.onViewClicked(clicked);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_select_purpose, "method 'onViewClicked'");
    selectPurposeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        NBSActionInstrumentation.onClickEventEnter(clicked, this);
        target.onViewClicked(clicked);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_select_date, "method 'onViewClicked'");
    selectDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        NBSActionInstrumentation.onClickEventEnter(clicked, this);
        target.onViewClicked(clicked);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_choose_product, "method 'onViewClicked'");
    chooseProductView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        NBSActionInstrumentation.onClickEventEnter(clicked, this);
        target.onViewClicked(clicked);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CreateTransferSelectActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleCenter = null;
    target.tvWarehouseSource = null;
    target.tvWarehousePurpose = null;
    target.tvToDate = null;

    // Removing the listeners stops the views from holding the anonymous listeners, which reference
    // the activity.
    clickBackView.setOnClickListener(null);
    clickBackView = null;
    selectSourceView.setOnClickListener(null);
    selectSourceView = null;
    selectPurposeView.setOnClickListener(null);
    selectPurposeView = null;
    selectDateView.setOnClickListener(null);
    selectDateView = null;
    chooseProductView.setOnClickListener(null);
    chooseProductView = null;
  }
}
