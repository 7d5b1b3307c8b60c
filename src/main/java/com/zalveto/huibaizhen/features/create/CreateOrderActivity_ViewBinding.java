/*
 * Connects a CreateOrderActivity to the views of its layout: the constructor looks up each
 * required view by id, casts it to the declared type and stores it in the activity's field. For
 * the six clickable views it also attaches a listener that forwards to the activity's
 * onViewClicked, and keeps the view in a field of its own so the listener can be removed later.
 * unbind must run at most once, after the constructor; it nulls every activity field the
 * constructor set and detaches every listener it attached.
 */
package com.zalveto.huibaizhen.features.create;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Group;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalveto.huibaizhen.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class CreateOrderActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; set to null by unbind, which is how a second unbind call is detected.
   */
  private CreateOrderActivity target;

  /**
   * These clickable views are held only so unbind can remove their listeners; tv_create_order has
   * no activity field, so this object holds the only reference to it.
   */
  private View ivClickBackView;
  private View tvChooseProductsView;
  private View tvTitleRightView;
  private View tvCreateCalculatePromotionView;
  private View tvGetUseIntegralView;
  private View tvCreateOrderView;

  /**
   * Uses the window's decor view as the search root, so any view in the activity's window can be
   * found; the layout must already be inflated, or the required lookups throw.
   */
  @UiThread
  public CreateOrderActivity_ViewBinding(CreateOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required, so a missing id or a view of another class throws an exception
   * instead of leaving a field null; each description string only names the field or method in
   * that error message.
   */
  @UiThread
  public CreateOrderActivity_ViewBinding(final CreateOrderActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_click_back, "field 'ivClickBack' and method 'onViewClicked'");
    target.ivClickBack = Utils.castView(view, R.id.iv_click_back, "field 'ivClickBack'", ImageView.class);
    ivClickBackView = view;
    // The debouncing listener ignores further clicks on any debounced view until the main thread
    // runs its re-enable step, and the enter and exit instrumentation calls bracket the forwarded
    // call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v,this);
        // All six listeners call the same onViewClicked, so the activity must tell the clicks
        // apart by the id of the view it receives.
        target.onViewClicked(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    // findRequiredViewAsType finds and casts in one step, since views with no listener need no
    // extra reference here.
    target.rvCreateOrder = Utils.findRequiredViewAsType(source, R.id.rv_create_order, "field 'rvCreateOrder'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_choose_products, "field 'tvChooseProducts' and method 'onViewClicked'");
    target.tvChooseProducts = Utils.castView(view, R.id.tv_choose_products, "field 'tvChooseProducts'", TextView.class);
    tvChooseProductsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v,this);
        target.onViewClicked(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_title_right, "field 'tvTitleRight' and method 'onViewClicked'");
    target.tvTitleRight = Utils.castView(view, R.id.iv_title_right, "field 'tvTitleRight'", ImageView.class);
    tvTitleRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v,this);
        target.onViewClicked(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.tvOrderAmount = Utils.findRequiredViewAsType(source, R.id.tv_order_amount, "field 'tvOrderAmount'", TextView.class);
    target.tvAudienceName = Utils.findRequiredViewAsType(source, R.id.tv_audience_name, "field 'tvAudienceName'", TextView.class);
    target.tvAudienceFullReduction = Utils.findRequiredViewAsType(source, R.id.tv_audience_full_reduction, "field 'tvAudienceFullReduction'", TextView.class);
    target.llAudiencePromotion = Utils.findRequiredViewAsType(source, R.id.ll_audience_promotion, "field 'llAudiencePromotion'", LinearLayout.class);
    // Constraint-layout Groups: changing a group's visibility changes every view the group
    // references at once.
    target.gp_calculate = Utils.findRequiredViewAsType(source, R.id.gp_calculate, "field 'gp_calculate'", Group.class);
    target.gp_create_order = Utils.findRequiredViewAsType(source, R.id.gp_create_order, "field 'gp_create_order'", Group.class);
    target.tvAggregateAmount = Utils.findRequiredViewAsType(source, R.id.tv_aggregate_amount, "field 'tvAggregateAmount'", TextView.class);
    target.tvDiscountsAmount = Utils.findRequiredViewAsType(source, R.id.tv_discounts_amount, "field 'tvDiscountsAmount'", TextView.class);
    target.etIntegralNumber = Utils.findRequiredViewAsType(source, R.id.et_integral_number, "field 'etIntegralNumber'", EditText.class);
    target.clOrderMessage = Utils.findRequiredViewAsType(source, R.id.cl_order_message, "field 'clOrderMessage'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_create_calculate_promotion, "field 'tvCreateCalculatePromotion' and method 'onViewClicked'");
    target.tvCreateCalculatePromotion = Utils.castView(view, R.id.tv_create_calculate_promotion, "field 'tvCreateCalculatePromotion'", TextView.class);
    tvCreateCalculatePromotionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v,this);
        target.onViewClicked(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.tvCreateAmountReceivable = Utils.findRequiredViewAsType(source, R.id.tv_create_amount_receivable, "field 'tvCreateAmountReceivable'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_get_use_integral, "field 'tvGetUseIntegral' and method 'onViewClicked'");
    target.tvGetUseIntegral = Utils.castView(view, R.id.tv_get_use_integral, "field 'tvGetUseIntegral'", TextView.class);
    tvGetUseIntegralView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v,this);
        target.onViewClicked(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
    // Only a listener is attached here; no activity field receives this view.
    view = Utils.findRequiredView(source, R.id.tv_create_order, "method 'onViewClicked'");
    tvCreateOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v,this);
        target.onViewClicked(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CreateOrderActivity target = this.target;
    // A repeated call fails here because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClickBack = null;
    target.rvCreateOrder = null;
    target.tvChooseProducts = null;
    target.tvTitleCenter = null;
    target.tvTitleRight = null;
    target.tvOrderAmount = null;
    target.tvAudienceName = null;
    target.tvAudienceFullReduction = null;
    target.llAudiencePromotion = null;
    target.gp_calculate = null;
    target.gp_create_order = null;
    target.tvAggregateAmount = null;
    target.tvDiscountsAmount = null;
    target.etIntegralNumber = null;
    target.clOrderMessage = null;
    target.tvCreateCalculatePromotion = null;
    target.tvCreateAmountReceivable = null;
    target.tvGetUseIntegral = null;
    target.tv_num = null;

    // Each anonymous listener captures the activity through target, so listeners are detached
    // before their views are dropped, and the views no longer hold the activity.
    ivClickBackView.setOnClickListener(null);
    ivClickBackView = null;
    tvChooseProductsView.setOnClickListener(null);
    tvChooseProductsView = null;
    tvTitleRightView.setOnClickListener(null);
    tvTitleRightView = null;
    tvCreateCalculatePromotionView.setOnClickListener(null);
    tvCreateCalculatePromotionView = null;
    tvGetUseIntegralView.setOnClickListener(null);
    tvGetUseIntegralView = null;
    tvCreateOrderView.setOnClickListener(null);
    tvCreateOrderView = null;
  }
}
