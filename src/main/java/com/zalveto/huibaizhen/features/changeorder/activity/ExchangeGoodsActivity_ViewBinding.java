package com.zalveto.huibaizhen.features.changeorder.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalveto.huibaizhen.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

/**
 * Binds the views of ExchangeGoodsActivity and routes its buttons to target.onClick.
 */
public class ExchangeGoodsActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which checks it to refuse a second call.
   */
  private ExchangeGoodsActivity target;

  /**
   * The binding keeps its own references to the four clicked views. unbind clears target's fields
   * before it detaches the listeners, and the back and add buttons have no field on target.
   */
  private View tvReturnOrderView;

  private View tvExchangeOrderView;

  private View ivClickBackView;

  private View ivAddView;

  @UiThread
  public ExchangeGoodsActivity_ViewBinding(ExchangeGoodsActivity target) {
    // Searches the window's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExchangeGoodsActivity_ViewBinding(final ExchangeGoodsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not under source. The description string names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.tv_return_order, "field 'tvReturnOrder' and method 'onClick'");
    target.tvReturnOrder = Utils.castView(view, R.id.tv_return_order, "field 'tvReturnOrder'", TextView.class);
    tvReturnOrderView = view;
    // All four buttons call the same target.onClick, which must tell them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onClick(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_exchange_order, "field 'tvExchangeOrder' and method 'onClick'");
    target.tvExchangeOrder = Utils.castView(view, R.id.tv_exchange_order, "field 'tvExchangeOrder'", TextView.class);
    tvExchangeOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onClick(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    // These three views are bound as fields only and get no click handler.
    target.ivReturnPending = Utils.findRequiredViewAsType(source, R.id.iv_return_pending, "field 'ivReturnPending'", ImageView.class);
    target.ivExchangePending = Utils.findRequiredViewAsType(source, R.id.iv_exchange_pending, "field 'ivExchangePending'", ImageView.class);
    target.tlOrderState = Utils.findRequiredViewAsType(source, R.id.tl_order_state, "field 'tlOrderState'", TabLayout.class);
    // This is a method binding only, so target has no field for this view.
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
    view = Utils.findRequiredView(source, R.id.iv_add, "method 'onClick'");
    ivAddView = view;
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
    ExchangeGoodsActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvReturnOrder = null;
    target.tvExchangeOrder = null;
    target.ivReturnPending = null;
    target.ivExchangePending = null;
    target.tlOrderState = null;

    // The anonymous listeners reference target, so each one is cleared along with the view
    // reference.
    tvReturnOrderView.setOnClickListener(null);
    tvReturnOrderView = null;
    tvExchangeOrderView.setOnClickListener(null);
    tvExchangeOrderView = null;
    ivClickBackView.setOnClickListener(null);
    ivClickBackView = null;
    ivAddView.setOnClickListener(null);
    ivAddView = null;
  }
}
