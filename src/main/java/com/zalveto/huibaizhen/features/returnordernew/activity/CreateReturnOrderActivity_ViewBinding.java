package com.zalveto.huibaizhen.features.returnordernew.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalveto.huibaizhen.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

/**
 * Binds the views and click handlers of the new-return CreateReturnOrderActivity.
 */
public class CreateReturnOrderActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a second unbind throws.
   */
  private CreateReturnOrderActivity target;

  private View tvClientAddressView;

  private View ivClickBackView;

  private View tvAddGoodsView;

  private View llRemarksView;

  private View tvSureView;

  @UiThread
  public CreateReturnOrderActivity_ViewBinding(CreateReturnOrderActivity target) {
    // Searches the window's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreateReturnOrderActivity_ViewBinding(final CreateReturnOrderActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or has another view type;
    // the quoted text names the field in that error.
    target.tv_store_name = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'tv_store_name'", TextView.class);
    target.tv_client_no = Utils.findRequiredViewAsType(source, R.id.tv_client_no, "field 'tv_client_no'", TextView.class);
    target.tv_client_phone = Utils.findRequiredViewAsType(source, R.id.tv_client_phone, "field 'tv_client_phone'", TextView.class);
    // tv_client_address is both a field and a click target, so it is found once and then cast for
    // the field.
    view = Utils.findRequiredView(source, R.id.tv_client_address, "field 'tv_client_address' and method 'onClick'");
    target.tv_client_address = Utils.castView(view, R.id.tv_client_address, "field 'tv_client_address'", TextView.class);
    tvClientAddressView = view;
    // A fast second tap is dropped by the debouncing listener, so tv_sure cannot submit twice on a
    // double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // target.onClick also calls onClickEventEnter and onClickEventExit, so each click opens
        // two nested events.
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onClick(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.tv_warehouse_name = Utils.findRequiredViewAsType(source, R.id.tv_warehouse_name, "field 'tv_warehouse_name'", TextView.class);
    target.rv_return_goods_list = Utils.findRequiredViewAsType(source, R.id.rv_return_goods_list, "field 'rv_return_goods_list'", RecyclerView.class);
    target.tv_remarks = Utils.findRequiredViewAsType(source, R.id.tv_remarks, "field 'tv_remarks'", TextView.class);
    target.tv_return_price = Utils.findRequiredViewAsType(source, R.id.tv_return_price, "field 'tv_return_price'", TextView.class);
    // Click-only views are kept here only so unbind can detach their listeners.
    view = Utils.findRequiredView(source, R.id.iv_click_back, "method 'onClick'");
    ivClickBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onClick(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_goods, "method 'onClick'");
    tvAddGoodsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onClick(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_remarks, "method 'onClick'");
    llRemarksView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onClick(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sure, "method 'onClick'");
    tvSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onClick(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CreateReturnOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_store_name = null;
    target.tv_client_no = null;
    target.tv_client_phone = null;
    target.tv_client_address = null;
    target.tv_warehouse_name = null;
    target.rv_return_goods_list = null;
    target.tv_remarks = null;
    target.tv_return_price = null;

    // Detaching the listeners releases the anonymous classes that hold target; this must happen
    // before the fields are nulled, as the fields are the only handle.
    tvClientAddressView.setOnClickListener(null);
    tvClientAddressView = null;
    ivClickBackView.setOnClickListener(null);
    ivClickBackView = null;
    tvAddGoodsView.setOnClickListener(null);
    tvAddGoodsView = null;
    llRemarksView.setOnClickListener(null);
    llRemarksView = null;
    tvSureView.setOnClickListener(null);
    tvSureView = null;
  }
}
