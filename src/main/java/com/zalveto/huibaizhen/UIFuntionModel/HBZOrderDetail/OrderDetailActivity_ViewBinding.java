/*
 * Binds the order-detail activity's views from a root view into its fields and wires three
 * clickable views to the activity's onViewClicked. The constructor must run before unbind, and
 * unbind can run only once. Each clickable view is kept in a field so unbind can detach its
 * listener. Every other view is only looked up and assigned. Unbind then drops all field
 * references back to null.
 */
package com.zalveto.huibaizhen.UIFuntionModel.HBZOrderDetail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalveto.huibaizhen.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class OrderDetailActivity_ViewBinding implements Unbinder {
  private OrderDetailActivity target;

  /**
   * Holds the back button so unbind can remove its click listener.
   */
  private View view2131296611;

  /**
   * Holds the promotion row so unbind can remove its click listener.
   */
  private View view2131297000;

  /**
   * Holds the printer row so unbind can remove its click listener.
   */
  private View view2131296997;

  @UiThread
  public OrderDetailActivity_ViewBinding(OrderDetailActivity target) {
    // Searches the window's decor view, so the activity's content must already be set. The
    // required lookups throw if an id is absent from that tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderDetailActivity_ViewBinding(final OrderDetailActivity target, View source) {
    this.target = target;

    View view;
    // The raw view is fetched first and cast separately, instead of using the one-step typed
    // lookup, because it is also stored for listener removal in unbind. The quoted text names the
    // field and method in the error if the view is missing.
    view = Utils.findRequiredView(source, R.id.ib_menu_back, "field 'ibMenuBack' and method 'onViewClicked'");
    target.ibMenuBack = Utils.castView(view, R.id.ib_menu_back, "field 'ibMenuBack'", ImageButton.class);
    view2131296611 = view;
    // The debouncing listener ignores further clicks until the main thread re-enables clicks, so a
    // quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        // All three listeners forward to the same onViewClicked, which must tell the sources apart
        // by the view it receives.
        target.onViewClicked(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.tvSuperiorNumber = Utils.findRequiredViewAsType(source, R.id.tv_superior_number, "field 'tvSuperiorNumber'", TextView.class);
    target.llSuperiorNumber = Utils.findRequiredViewAsType(source, R.id.ll_superior_number, "field 'llSuperiorNumber'", LinearLayout.class);
    target.tvOrderId = Utils.findRequiredViewAsType(source, R.id.tv_order_id, "field 'tvOrderId'", TextView.class);
    target.tvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'tvOrderStatus'", TextView.class);
    target.tvOrderGenre = Utils.findRequiredViewAsType(source, R.id.tv_order_genre, "field 'tvOrderGenre'", TextView.class);
    target.tvCreateDate = Utils.findRequiredViewAsType(source, R.id.tv_create_date, "field 'tvCreateDate'", TextView.class);
    target.tvMallOrderId = Utils.findRequiredViewAsType(source, R.id.tv_mall_order_id, "field 'tvMallOrderId'", TextView.class);
    target.llOrderNumbering = Utils.findRequiredViewAsType(source, R.id.ll_order_numbering, "field 'llOrderNumbering'", LinearLayout.class);
    target.tvMallPayMethod = Utils.findRequiredViewAsType(source, R.id.tv_mall_pay_method, "field 'tvMallPayMethod'", TextView.class);
    target.llOrderMode = Utils.findRequiredViewAsType(source, R.id.ll_order_mode, "field 'llOrderMode'", LinearLayout.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    // The promotion row is wired the same way as the back button.
    view = Utils.findRequiredView(source, R.id.ll_promotion_name, "field 'llPromotionName' and method 'onViewClicked'");
    target.llPromotionName = Utils.castView(view, R.id.ll_promotion_name, "field 'llPromotionName'", LinearLayout.class);
    view2131297000 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onViewClicked(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.tvCouponName = Utils.findRequiredViewAsType(source, R.id.tv_coupon_name, "field 'tvCouponName'", TextView.class);
    target.tvIntegrate = Utils.findRequiredViewAsType(source, R.id.tv_integrate, "field 'tvIntegrate'", TextView.class);
    target.tvOrderAmount = Utils.findRequiredViewAsType(source, R.id.tv_order_amount, "field 'tvOrderAmount'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    // The printer row is wired the same way as the back button.
    view = Utils.findRequiredView(source, R.id.ll_printer, "field 'llPrinter' and method 'onViewClicked'");
    target.llPrinter = Utils.castView(view, R.id.ll_printer, "field 'llPrinter'", LinearLayout.class);
    view2131296997 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onViewClicked(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.rvCommodityMessage = Utils.findRequiredViewAsType(source, R.id.rv_commodity_message, "field 'rvCommodityMessage'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read into a local and the field is nulled before anything else. A second
    // unbind therefore finds null and throws instead of clearing twice.
    OrderDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding views after unbind.
    target.ibMenuBack = null;
    target.tvSuperiorNumber = null;
    target.llSuperiorNumber = null;
    target.tvOrderId = null;
    target.tvOrderStatus = null;
    target.tvOrderGenre = null;
    target.tvCreateDate = null;
    target.tvMallOrderId = null;
    target.llOrderNumbering = null;
    target.tvMallPayMethod = null;
    target.llOrderMode = null;
    target.tvShopName = null;
    target.tvPhone = null;
    target.tvAddress = null;
    target.llPromotionName = null;
    target.tvCouponName = null;
    target.tvIntegrate = null;
    target.tvOrderAmount = null;
    target.tvRemark = null;
    target.llPrinter = null;
    target.rvCommodityMessage = null;

    // The anonymous listeners capture the target, so removing them stops the views from keeping
    // the activity reachable.
    view2131296611.setOnClickListener(null);
    view2131296611 = null;
    view2131297000.setOnClickListener(null);
    view2131297000 = null;
    view2131296997.setOnClickListener(null);
    view2131296997 = null;
  }
}
