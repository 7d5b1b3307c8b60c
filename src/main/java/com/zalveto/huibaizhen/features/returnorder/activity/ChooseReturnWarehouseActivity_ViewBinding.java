package com.zalveto.huibaizhen.features.returnorder.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalveto.huibaizhen.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds the views of ChooseReturnWarehouseActivity and routes back and search to target.onClick.
 */
public class ChooseReturnWarehouseActivity_ViewBinding implements Unbinder {
  private ChooseReturnWarehouseActivity target;

  private View ivClickBackView;

  private View ivSearchView;

  @UiThread
  public ChooseReturnWarehouseActivity_ViewBinding(ChooseReturnWarehouseActivity target) {
    // Searches the window's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseReturnWarehouseActivity_ViewBinding(final ChooseReturnWarehouseActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the listener; the cast throws if the view is not an
    // ImageView.
    view = Utils.findRequiredView(source, R.id.iv_click_back, "field 'ivClickBack' and method 'onClick'");
    target.ivClickBack = Utils.castView(view, R.id.iv_click_back, "field 'ivClickBack'", ImageView.class);
    // Kept apart from target.ivClickBack because unbind nulls the target fields first and still
    // needs the view to detach its listener.
    ivClickBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onClick(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_search, "field 'ivSearch' and method 'onClick'");
    target.ivSearch = Utils.castView(view, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    ivSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onClick(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.rvReturnWarehouse = Utils.findRequiredViewAsType(source, R.id.rv_return_warehouse, "field 'rvReturnWarehouse'", RecyclerView.class);
    target.srlReturnWarehouse = Utils.findRequiredViewAsType(source, R.id.srl_return_warehouse, "field 'srlReturnWarehouse'", SmartRefreshLayout.class);
    target.llWarehouseDefault = Utils.findRequiredViewAsType(source, R.id.ll_warehouse_default, "field 'llWarehouseDefault'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseReturnWarehouseActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClickBack = null;
    target.etSearch = null;
    target.ivSearch = null;
    target.rvReturnWarehouse = null;
    target.srlReturnWarehouse = null;
    target.llWarehouseDefault = null;

    // The listeners hold target, so they are detached here through the saved references.
    ivClickBackView.setOnClickListener(null);
    ivClickBackView = null;
    ivSearchView.setOnClickListener(null);
    ivSearchView = null;
  }
}
