package com.zalveto.huibaizhen.features.returnordernew.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalveto.huibaizhen.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

/**
 * Binds the views and click handlers of ConfirmReturnOrderActivity.
 */
public class ConfirmReturnOrderActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind(); a non-null value means the bindings are live.
   */
  private ConfirmReturnOrderActivity target;

  private View tvClientAddressView;

  private View ivClickBackView;

  private View ivRemarksView;

  private View tvCancelView;

  private View tvSubmitView;

  @UiThread
  public ConfirmReturnOrderActivity_ViewBinding(ConfirmReturnOrderActivity target) {
    // Searches the window's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConfirmReturnOrderActivity_ViewBinding(final ConfirmReturnOrderActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from source or has another type, so the
    // layout must hold every bound id.
    target.tv_order_no = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'tv_order_no'", TextView.class);
    target.tv_gather_price = Utils.findRequiredViewAsType(source, R.id.tv_gather_price, "field 'tv_gather_price'", TextView.class);
    target.tv_store_name = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'tv_store_name'", TextView.class);
    target.tv_client_no = Utils.findRequiredViewAsType(source, R.id.tv_client_no, "field 'tv_client_no'", TextView.class);
    target.tv_client_phone = Utils.findRequiredViewAsType(source, R.id.tv_client_phone, "field 'tv_client_phone'", TextView.class);
    // tv_client_address is both a field and a click target, so one lookup serves both and the View
    // is kept for unbind.
    view = Utils.findRequiredView(source, R.id.tv_client_address, "field 'tv_client_address' and method 'onClick'");
    target.tv_client_address = Utils.castView(view, R.id.tv_client_address, "field 'tv_client_address'", TextView.class);
    tvClientAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The agent is told on entry and exit; if onClick throws, the exit call is skipped.
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onClick(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.iv_no_goods = Utils.findRequiredViewAsType(source, R.id.iv_no_goods, "field 'iv_no_goods'", ImageView.class);
    target.rv_return_goods_list = Utils.findRequiredViewAsType(source, R.id.rv_return_goods_list, "field 'rv_return_goods_list'", RecyclerView.class);
    // Back, remarks, cancel and submit are click targets only; the activity keeps no fields for
    // them.
    view = Utils.findRequiredView(source, R.id.iv_click_back, "method 'onClick'");
    ivClickBackView = view;
    // The debouncing listener drops further taps until its reset runs, so one tap opens one
    // dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onClick(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_remarks, "method 'onClick'");
    ivRemarksView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onClick(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onClick'");
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onClick(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onClick'");
    tvSubmitView = view;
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
    ConfirmReturnOrderActivity target = this.target;
    // A second unbind() throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so a repeated call fails fast.
    this.target = null;

    // The activity's view fields become null; any use after unbind throws NullPointerException.
    target.tv_order_no = null;
    target.tv_gather_price = null;
    target.tv_store_name = null;
    target.tv_client_no = null;
    target.tv_client_phone = null;
    target.tv_client_address = null;
    target.iv_no_goods = null;
    target.rv_return_goods_list = null;

    // Each listener refers to target, so detaching it lets the activity be released with its
    // views.
    tvClientAddressView.setOnClickListener(null);
    tvClientAddressView = null;
    ivClickBackView.setOnClickListener(null);
    ivClickBackView = null;
    ivRemarksView.setOnClickListener(null);
    ivRemarksView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
