/*
 * Binds the acceptance screen's views to the fields of an HBZAcceptanceActivity and wires their
 * clicks. The constructor looks up each view by resource id under one root view, casts it to the
 * field's type and stores it on the activity. Seven clickable views get a debounced listener, and
 * every listener forwards to the same target.onViewClicked(v), bracketed by
 * NBSActionInstrumentation enter and exit calls. The constructor must run once before unbind;
 * unbind clears the fields, detaches the listeners and throws if it is called again.
 */
package com.zalveto.huibaizhen.UIFuntionModel.HBZDistribution;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalveto.huibaizhen.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class HBZAcceptanceActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; it stays non-null until unbind, which uses null to mark the bindings as
   * already cleared.
   */
  private HBZAcceptanceActivity target;

  /**
   * Views that received click listeners are kept here so that unbind can detach those listeners
   * later.
   */
  private View ibMenuBackView;
  private View llPromotionNameView;
  private View llPrinterView;
  private View btRejectAllView;
  private View btPayOrderView;
  private View btnOrderNextView;
  private View btMallOrderOverView;

  @UiThread
  public HBZAcceptanceActivity_ViewBinding(HBZAcceptanceActivity target) {
    // Uses the window's decor view as the search root, so every id is looked up across the whole
    // activity window; the content view has to be inflated before this runs, or the required
    // lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HBZAcceptanceActivity_ViewBinding(final HBZAcceptanceActivity target, View source) {
    this.target = target;

    View view;
    // The description string is only used to build the error message when the id is not found or
    // the view has the wrong type.
    view = Utils.findRequiredView(source, R.id.ib_menu_back, "field 'ibMenuBack' and method 'onViewClicked'");
    target.ibMenuBack = Utils.castView(view, R.id.ib_menu_back, "field 'ibMenuBack'", ImageButton.class);
    ibMenuBackView = view;
    // A DebouncingOnClickListener drops further clicks until it re-enables itself on a later
    // main-thread pass, so a quick double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        // All seven listeners call this same method, so the activity has to tell the clicked view
        // apart by v.getId().
        target.onViewClicked(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    // findRequiredViewAsType does the lookup and the cast in one step and is used for views that
    // need no click handler.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rvOrderList = Utils.findRequiredViewAsType(source, R.id.rv_order_list, "field 'rvOrderList'", RecyclerView.class);
    target.tvPromotionName = Utils.findRequiredViewAsType(source, R.id.tv_promotion_name, "field 'tvPromotionName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_promotion_name, "field 'llPromotionName' and method 'onViewClicked'");
    target.llPromotionName = Utils.castView(view, R.id.ll_promotion_name, "field 'llPromotionName'", LinearLayout.class);
    llPromotionNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onViewClicked(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.tvCouponName = Utils.findRequiredViewAsType(source, R.id.tv_coupon_name, "field 'tvCouponName'", TextView.class);
    target.llCoupon = Utils.findRequiredViewAsType(source, R.id.ll_coupon, "field 'llCoupon'", LinearLayout.class);
    target.tvIntegrate = Utils.findRequiredViewAsType(source, R.id.tv_integrate, "field 'tvIntegrate'", TextView.class);
    target.llIntegrate = Utils.findRequiredViewAsType(source, R.id.ll_integrate, "field 'llIntegrate'", LinearLayout.class);
    // The field is filled with a RelativeLayout cast, so the layout element with this id must be a
    // RelativeLayout or the cast check fails during binding.
    target.rvIntegrate = Utils.findRequiredViewAsType(source, R.id.rv_integrate, "field 'rvIntegrate'", RelativeLayout.class);
    target.tvOrderAmount = Utils.findRequiredViewAsType(source, R.id.tv_order_amount, "field 'tvOrderAmount'", TextView.class);
    target.llOrderAmount = Utils.findRequiredViewAsType(source, R.id.ll_order_amount, "field 'llOrderAmount'", LinearLayout.class);
    target.tvOrderUnbill = Utils.findRequiredViewAsType(source, R.id.tv_order_unbill, "field 'tvOrderUnbill'", TextView.class);
    target.llUnbill = Utils.findRequiredViewAsType(source, R.id.ll_unbill, "field 'llUnbill'", LinearLayout.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_printer, "field 'llPrinter' and method 'onViewClicked'");
    target.llPrinter = Utils.castView(view, R.id.ll_printer, "field 'llPrinter'", LinearLayout.class);
    llPrinterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onViewClicked(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_reject_all, "field 'btRejectAll' and method 'onViewClicked'");
    target.btRejectAll = Utils.castView(view, R.id.bt_reject_all, "field 'btRejectAll'", Button.class);
    btRejectAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onViewClicked(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_pay_order, "field 'btPayOrder' and method 'onViewClicked'");
    target.btPayOrder = Utils.castView(view, R.id.bt_pay_order, "field 'btPayOrder'", Button.class);
    btPayOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onViewClicked(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    // Unlike the other ids, this one is camel-case, so it has to match the layout's id exactly as
    // written.
    view = Utils.findRequiredView(source, R.id.btnOrderNext, "field 'btnOrderNext' and method 'onViewClicked'");
    target.btnOrderNext = Utils.castView(view, R.id.btnOrderNext, "field 'btnOrderNext'", Button.class);
    btnOrderNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onViewClicked(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.llBtns = Utils.findRequiredViewAsType(source, R.id.ll_btns, "field 'llBtns'", LinearLayout.class);
    target.tvO2oTips = Utils.findRequiredViewAsType(source, R.id.tv_o2o_tips, "field 'tvO2oTips'", TextView.class);
    target.tvSuperiorNumber = Utils.findRequiredViewAsType(source, R.id.tv_superior_number, "field 'tvSuperiorNumber'", TextView.class);
    target.llSuperiorNumber = Utils.findRequiredViewAsType(source, R.id.ll_superior_number, "field 'llSuperiorNumber'", LinearLayout.class);
    target.tvOrderId = Utils.findRequiredViewAsType(source, R.id.tv_order_id, "field 'tvOrderId'", TextView.class);
    target.tvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'tvOrderStatus'", TextView.class);
    target.tvOrderGenre = Utils.findRequiredViewAsType(source, R.id.tv_order_genre, "field 'tvOrderGenre'", TextView.class);
    target.tvCreateDate = Utils.findRequiredViewAsType(source, R.id.tv_create_date, "field 'tvCreateDate'", TextView.class);
    target.tvOrderChannel = Utils.findRequiredViewAsType(source, R.id.tv_order_channel, "field 'tvOrderChannel'", TextView.class);
    target.tvOrderShopWarehouseInNumerator = Utils.findRequiredViewAsType(source, R.id.tv_order_shop_warehouse_in_numerator, "field 'tvOrderShopWarehouseInNumerator'", TextView.class);
    target.tvOrderShopWarehouseInDenominator = Utils.findRequiredViewAsType(source, R.id.tv_order_shop_warehouse_in_denominator, "field 'tvOrderShopWarehouseInDenominator'", TextView.class);
    target.llOrderWarehouseIn = Utils.findRequiredViewAsType(source, R.id.ll_order_warehouse_in, "field 'llOrderWarehouseIn'", LinearLayout.class);
    target.llorderType = Utils.findRequiredViewAsType(source, R.id.ll_order_type, "field 'llorderType'", LinearLayout.class);
    target.tvMallOrderId = Utils.findRequiredViewAsType(source, R.id.tv_mall_order_id, "field 'tvMallOrderId'", TextView.class);
    target.tvMallPayMethod = Utils.findRequiredViewAsType(source, R.id.tv_mall_pay_method, "field 'tvMallPayMethod'", TextView.class);
    target.llMallInfo = Utils.findRequiredViewAsType(source, R.id.ll_mall_info, "field 'llMallInfo'", LinearLayout.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.llShopInfo = Utils.findRequiredViewAsType(source, R.id.ll_shop_info, "field 'llShopInfo'", LinearLayout.class);
    // No field is bound for this button, only its click handler, so btMallOrderOverView is the
    // only reference this class keeps to it.
    view = Utils.findRequiredView(source, R.id.bt_mall_order_over, "method 'onViewClicked'");
    btMallOrderOverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onViewClicked(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read into a local and the field is nulled before any clearing, so a second
    // unbind call hits the check and throws instead of clearing twice.
    HBZAcceptanceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field stops the activity from holding views after unbind; code that touches
    // these fields afterwards gets null.
    target.ibMenuBack = null;
    target.tvTitle = null;
    target.rvOrderList = null;
    target.tvPromotionName = null;
    target.llPromotionName = null;
    target.tvCouponName = null;
    target.llCoupon = null;
    target.tvIntegrate = null;
    target.llIntegrate = null;
    target.rvIntegrate = null;
    target.tvOrderAmount = null;
    target.llOrderAmount = null;
    target.tvOrderUnbill = null;
    target.llUnbill = null;
    target.tvRemark = null;
    target.llPrinter = null;
    target.btRejectAll = null;
    target.btPayOrder = null;
    target.btnOrderNext = null;
    target.llBtns = null;
    target.tvO2oTips = null;
    target.tvSuperiorNumber = null;
    target.llSuperiorNumber = null;
    target.tvOrderId = null;
    target.tvOrderStatus = null;
    target.tvOrderGenre = null;
    target.tvCreateDate = null;
    target.tvOrderChannel = null;
    target.tvOrderShopWarehouseInNumerator = null;
    target.tvOrderShopWarehouseInDenominator = null;
    target.llOrderWarehouseIn = null;
    target.llorderType = null;
    target.tvMallOrderId = null;
    target.tvMallPayMethod = null;
    target.llMallInfo = null;
    target.tvShopName = null;
    target.tvPhone = null;
    target.tvAddress = null;
    target.llShopInfo = null;

    // The anonymous listeners capture the activity, so detaching them keeps the views from holding
    // it. Each view field is then nulled as well.
    ibMenuBackView.setOnClickListener(null);
    ibMenuBackView = null;
    llPromotionNameView.setOnClickListener(null);
    llPromotionNameView = null;
    llPrinterView.setOnClickListener(null);
    llPrinterView = null;
    btRejectAllView.setOnClickListener(null);
    btRejectAllView = null;
    btPayOrderView.setOnClickListener(null);
    btPayOrderView = null;
    btnOrderNextView.setOnClickListener(null);
    btnOrderNextView = null;
    btMallOrderOverView.setOnClickListener(null);
    btMallOrderOverView = null;
  }
}
