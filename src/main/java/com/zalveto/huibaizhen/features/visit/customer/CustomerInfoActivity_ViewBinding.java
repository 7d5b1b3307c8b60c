/*
 * Connects CustomerInfoActivity's annotated view fields and click handler to the views in its
 * layout, and undoes that link on unbind. The constructor looks up each view by ID under a source
 * root, casts it to the field's type and assigns it on the activity. Six clickable views also get
 * a listener that forwards to target.onViewClicked between NBS click enter and exit calls. Each
 * clickable view is kept in a field so unbind can later remove its listener. unbind nulls the
 * target, the bound fields and the listeners, and a second call throws IllegalStateException.
 */
package com.zalveto.huibaizhen.features.visit.customer;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.zalveto.huibaizhen.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class CustomerInfoActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  private CustomerInfoActivity target;

  /**
   * Clickable views kept only so unbind can clear their listeners.
   */
  private View view2131296716;
  private View view2131297680;
  private View view2131296356;
  private View view2131297674;
  private View view2131296360;
  private View view2131296692;

  @UiThread
  public CustomerInfoActivity_ViewBinding(CustomerInfoActivity target) {
    // Binds against the whole window decor view, so every required ID must be present somewhere in
    // the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CustomerInfoActivity_ViewBinding(final CustomerInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the ID is absent or the view has another type, and the
    // description string names the field in that error.
    target.mvCustomerMap = Utils.findRequiredViewAsType(source, R.id.mv_customer_map, "field 'mvCustomerMap'", MapView.class);
    target.tvCustomerShopName = Utils.findRequiredViewAsType(source, R.id.tv_customer_shop_name, "field 'tvCustomerShopName'", TextView.class);
    target.tvItemPayment = Utils.findRequiredViewAsType(source, R.id.tv_item_payment, "field 'tvItemPayment'", TextView.class);
    // Views that are both fields and click targets are first found as a plain View and then cast,
    // so the same View can be stored for unbind.
    view = Utils.findRequiredView(source, R.id.iv_customer_open_close, "field 'ivCustomerOpenClose' and method 'onViewClicked'");
    target.ivCustomerOpenClose = Utils.castView(view, R.id.iv_customer_open_close, "field 'ivCustomerOpenClose'", ImageView.class);
    view2131296716 = view;
    // DebouncingOnClickListener ignores a click that arrives right after another one across all
    // its instances, so a quick double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The enter and exit calls wrap the forward so the instrumentation measures the handler.
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onViewClicked(v);
        NBSActionInstrumentation.onClickEventExit();
     }
    });
    target.tvCustomerQuota = Utils.findRequiredViewAsType(source, R.id.tv_customer_quota, "field 'tvCustomerQuota'", TextView.class);
    target.tvCustomerOwnerName = Utils.findRequiredViewAsType(source, R.id.tv_customer_owner_name, "field 'tvCustomerOwnerName'", TextView.class);
    target.tvCustomerPhone = Utils.findRequiredViewAsType(source, R.id.tv_customer_phone, "field 'tvCustomerPhone'", TextView.class);
    target.tvCustomerID = Utils.findRequiredViewAsType(source, R.id.tv_customer_id, "field 'tvCustomerID'", TextView.class);
    target.tvCustomerShippingAddress = Utils.findRequiredViewAsType(source, R.id.tv_customer_shipping_address, "field 'tvCustomerShippingAddress'", TextView.class);
    target.tvCustomerCoordinate = Utils.findRequiredViewAsType(source, R.id.tv_customer_coordinate, "field 'tvCustomerCoordinate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_customer_positioning, "field 'tvCustomerPositioning' and method 'onViewClicked'");
    target.tvCustomerPositioning = Utils.castView(view, R.id.tv_customer_positioning, "field 'tvCustomerPositioning'", TextView.class);
    view2131297680 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onViewClicked(v);
        NBSActionInstrumentation.onClickEventExit();
     }
    });
    view = Utils.findRequiredView(source, R.id.bt_customer_save, "field 'btCustomerSave' and method 'onViewClicked'");
    target.btCustomerSave = Utils.castView(view, R.id.bt_customer_save, "field 'btCustomerSave'", Button.class);
    view2131296356 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onViewClicked(v);
        NBSActionInstrumentation.onClickEventExit();
     }
    });
    target.clContent = Utils.findRequiredViewAsType(source, R.id.cl_content, "field 'clContent'", ConstraintLayout.class);
    target.tvCustomerResidualCreditLine = Utils.findRequiredViewAsType(source, R.id.tv_customer_residual_credit_line, "field 'tvCustomerResidualCreditLine'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_customer_info, "field 'tvCustomerInfo' and method 'onViewClicked'");
    target.tvCustomerInfo = Utils.castView(view, R.id.tv_customer_info, "field 'tvCustomerInfo'", TextView.class);
    view2131297674 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onViewClicked(v);
        NBSActionInstrumentation.onClickEventExit();
     }
    });
    view = Utils.findRequiredView(source, R.id.bt_map_get_position, "field 'btMapGetPosition' and method 'onViewClicked'");
    target.btMapGetPosition = Utils.castView(view, R.id.bt_map_get_position, "field 'btMapGetPosition'", Button.class);
    view2131296360 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onViewClicked(v);
        NBSActionInstrumentation.onClickEventExit();
     }
    });
    // iv_back_over has no field on the activity. It is bound only for its click, and its View is
    // kept only for unbind.
    view = Utils.findRequiredView(source, R.id.iv_back_over, "method 'onViewClicked'");
    view2131296692 = view;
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
    CustomerInfoActivity target = this.target;
    // Guards against a second unbind. The target is cleared before the fields are cleared, so the
    // binding is marked as unbound first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to the bound views.
    target.mvCustomerMap = null;
    target.tvCustomerShopName = null;
    target.tvItemPayment = null;
    target.ivCustomerOpenClose = null;
    target.tvCustomerQuota = null;
    target.tvCustomerOwnerName = null;
    target.tvCustomerPhone = null;
    target.tvCustomerID = null;
    target.tvCustomerShippingAddress = null;
    target.tvCustomerCoordinate = null;
    target.tvCustomerPositioning = null;
    target.btCustomerSave = null;
    target.clContent = null;
    target.tvCustomerResidualCreditLine = null;
    target.tvCustomerInfo = null;
    target.btMapGetPosition = null;

    // Listeners are removed before the references are dropped, because each listener holds the
    // target activity.
    view2131296716.setOnClickListener(null);
    view2131296716 = null;
    view2131297680.setOnClickListener(null);
    view2131297680 = null;
    view2131296356.setOnClickListener(null);
    view2131296356 = null;
    view2131297674.setOnClickListener(null);
    view2131297674 = null;
    view2131296360.setOnClickListener(null);
    view2131296360 = null;
    view2131296692.setOnClickListener(null);
    view2131296692 = null;
  }
}
