/*
 * Binds the views of a FilterOrderFragment from a layout root and sends clicks on fourteen of them
 * to the fragment's single onViewClicked method. The constructor finds each view by id, stores
 * fifteen of them in the fragment's fields, and keeps its own reference to every clickable view.
 * Each click listener wraps the fragment call in NBSActionInstrumentation enter and exit calls.
 * unbind reverses the work: it clears the fragment's fields, detaches every listener and drops the
 * stored views. It may run only once per binding.
 */
package com.zalveto.huibaizhen.features.order.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalveto.huibaizhen.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class FilterOrderFragment_ViewBinding implements Unbinder {
  /**
   * Fragment that receives the views and clicks; held until unbind, where setting it to null marks
   * the binding as cleared so a second unbind call is rejected.
   */
  private FilterOrderFragment target;

  /**
   * One field per clickable view, fourteen in all, so unbind can detach listeners even from views
   * the fragment has no field for, such as the four ll* rows, reset and ok.
   */
  private View tvOrderWaitShipView;
  private View tvOrderAlreadyShipView;
  private View tvOrderAcceptedView;
  private View tvOrderAlreadyPaidView;
  private View tvOrderAlreadyUnpaidView;
  private View tvOrderRejectionView;
  private View tvOrderRefuseReceiveView;
  private View tvOrderSectionPaidView;
  private View llPlaceStartTimeView;
  private View llPlaceEndTimeView;
  private View llGatherStartTimeView;
  private View llGatherEndTimeView;
  private View tvOrderResetView;
  private View tvOrderOkView;

  /**
   * Runs on the UI thread. Each lookup throws if the id is missing from source or the view has the
   * wrong class, so the layout must hold all twenty-one ids used here. The quoted string only
   * names the field or method in that error message.
   */
  @UiThread
  public FilterOrderFragment_ViewBinding(final FilterOrderFragment target, View source) {
    this.target = target;

    target.tv_place_order_des = Utils.findRequiredViewAsType(source, R.id.tv_place_order_des, "field 'tv_place_order_des'", TextView.class);
    target.tv_place_start_time = Utils.findRequiredViewAsType(source, R.id.tv_place_start_time, "field 'tv_place_start_time'", TextView.class);
    target.tv_place_end_time = Utils.findRequiredViewAsType(source, R.id.tv_place_end_time, "field 'tv_place_end_time'", TextView.class);
    // One local variable is reused for every clickable view: find it, cast it into the fragment
    // field where there is one, remember it in the matching private field, then attach the
    // listener.
    View view;
    view = Utils.findRequiredView(source, R.id.tv_order_wait_ship, "field 'tvOrderWaitShip' and method 'onViewClicked'");
    target.tvOrderWaitShip = Utils.castView(view, R.id.tv_order_wait_ship, "field 'tvOrderWaitShip'", TextView.class);
    tvOrderWaitShipView = view;
    // A debouncing listener drops clicks that arrive in quick succession, so a double tap does not
    // run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // The enter and exit calls bracket the handler, so they report the whole time the fragment
        // spends on the click. All fourteen views share this one handler, which must tell them
        // apart by clickedView's id.
        NBSActionInstrumentation.onClickEventEnter(clickedView, this);
        target.onViewClicked(clickedView);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_order_already_ship, "field 'tvOrderAlreadyShip' and method 'onViewClicked'");
    target.tvOrderAlreadyShip = Utils.castView(view, R.id.tv_order_already_ship, "field 'tvOrderAlreadyShip'", TextView.class);
    tvOrderAlreadyShipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        NBSActionInstrumentation.onClickEventEnter(clickedView, this);
        target.onViewClicked(clickedView);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_order_accepted, "field 'tvOrderAccepted' and method 'onViewClicked'");
    target.tvOrderAccepted = Utils.castView(view, R.id.tv_order_accepted, "field 'tvOrderAccepted'", TextView.class);
    tvOrderAcceptedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        NBSActionInstrumentation.onClickEventEnter(clickedView, this);
        target.onViewClicked(clickedView);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    // Text fields and the date labels get plain typed lookups with no listener. Nothing has to be
    // detached from them later, so no private reference is kept.
    target.etOrderNumber = Utils.findRequiredViewAsType(source, R.id.et_order_number, "field 'etOrderNumber'", EditText.class);
    target.tv_gather_start_time = Utils.findRequiredViewAsType(source, R.id.tv_gather_start_time, "field 'tv_gather_start_time'", TextView.class);
    target.tv_gather_end_time = Utils.findRequiredViewAsType(source, R.id.tv_gather_end_time, "field 'tv_gather_end_time'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_order_already_paid, "field 'tvOrderAlreadyPaid' and method 'onViewClicked'");
    target.tvOrderAlreadyPaid = Utils.castView(view, R.id.tv_order_already_paid, "field 'tvOrderAlreadyPaid'", TextView.class);
    tvOrderAlreadyPaidView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        NBSActionInstrumentation.onClickEventEnter(clickedView, this);
        target.onViewClicked(clickedView);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_order_already_unpaid, "field 'tvOrderAlreadyUnpaid' and method 'onViewClicked'");
    target.tvOrderAlreadyUnpaid = Utils.castView(view, R.id.tv_order_already_unpaid, "field 'tvOrderAlreadyUnpaid'", TextView.class);
    tvOrderAlreadyUnpaidView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        NBSActionInstrumentation.onClickEventEnter(clickedView, this);
        target.onViewClicked(clickedView);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.etOrderShopName = Utils.findRequiredViewAsType(source, R.id.et_order_shop_name, "field 'etOrderShopName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_order_rejection, "field 'tvOrderRejection' and method 'onViewClicked'");
    target.tvOrderRejection = Utils.castView(view, R.id.tv_order_rejection, "field 'tvOrderRejection'", TextView.class);
    tvOrderRejectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        NBSActionInstrumentation.onClickEventEnter(clickedView, this);
        target.onViewClicked(clickedView);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_order_refuse_receive, "field 'tvOrderRefuseReceive' and method 'onViewClicked'");
    target.tvOrderRefuseReceive = Utils.castView(view, R.id.tv_order_refuse_receive, "field 'tvOrderRefuseReceive'", TextView.class);
    tvOrderRefuseReceiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        NBSActionInstrumentation.onClickEventEnter(clickedView, this);
        target.onViewClicked(clickedView);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_order_section_paid, "field 'tvOrderSectionPaid' and method 'onViewClicked'");
    target.tvOrderSectionPaid = Utils.castView(view, R.id.tv_order_section_paid, "field 'tvOrderSectionPaid'", TextView.class);
    tvOrderSectionPaidView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        NBSActionInstrumentation.onClickEventEnter(clickedView, this);
        target.onViewClicked(clickedView);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    // From here on the views are bound only for their clicks. The fragment gets no field for them,
    // and the private field is the only reference.
    view = Utils.findRequiredView(source, R.id.ll_place_start_time, "method 'onViewClicked'");
    llPlaceStartTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        NBSActionInstrumentation.onClickEventEnter(clickedView, this);
        target.onViewClicked(clickedView);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_place_end_time, "method 'onViewClicked'");
    llPlaceEndTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        NBSActionInstrumentation.onClickEventEnter(clickedView, this);
        target.onViewClicked(clickedView);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_gather_start_time, "method 'onViewClicked'");
    llGatherStartTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        NBSActionInstrumentation.onClickEventEnter(clickedView, this);
        target.onViewClicked(clickedView);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_gather_end_time, "method 'onViewClicked'");
    llGatherEndTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        NBSActionInstrumentation.onClickEventEnter(clickedView, this);
        target.onViewClicked(clickedView);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_order_reset, "method 'onViewClicked'");
    tvOrderResetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        NBSActionInstrumentation.onClickEventEnter(clickedView, this);
        target.onViewClicked(clickedView);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_order_ok, "method 'onViewClicked'");
    tvOrderOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        NBSActionInstrumentation.onClickEventEnter(clickedView, this);
        target.onViewClicked(clickedView);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
  }

  /**
   * Clears this binding's own target reference first, so a repeat call hits the exception below.
   * It then nulls the fragment's fields, so the fragment no longer holds views of a destroyed
   * layout, and finally removes the listeners.
   */
  @Override
  @CallSuper
  public void unbind() {
    FilterOrderFragment target = this.target;
    // A second unbind on the same binding fails here instead of calling setOnClickListener on view
    // fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_place_order_des = null;
    target.tv_place_start_time = null;
    target.tv_place_end_time = null;
    target.tvOrderWaitShip = null;
    target.tvOrderAlreadyShip = null;
    target.tvOrderAccepted = null;
    target.etOrderNumber = null;
    target.tv_gather_start_time = null;
    target.tv_gather_end_time = null;
    target.tvOrderAlreadyPaid = null;
    target.tvOrderAlreadyUnpaid = null;
    target.etOrderShopName = null;
    target.tvOrderRejection = null;
    target.tvOrderRefuseReceive = null;
    target.tvOrderSectionPaid = null;

    // Each anonymous listener captured target, so removing it cuts the link from the view back to
    // the fragment. These fields are used without null checks, so this relies on the constructor
    // having run to completion.
    tvOrderWaitShipView.setOnClickListener(null);
    tvOrderWaitShipView = null;
    tvOrderAlreadyShipView.setOnClickListener(null);
    tvOrderAlreadyShipView = null;
    tvOrderAcceptedView.setOnClickListener(null);
    tvOrderAcceptedView = null;
    tvOrderAlreadyPaidView.setOnClickListener(null);
    tvOrderAlreadyPaidView = null;
    tvOrderAlreadyUnpaidView.setOnClickListener(null);
    tvOrderAlreadyUnpaidView = null;
    tvOrderRejectionView.setOnClickListener(null);
    tvOrderRejectionView = null;
    tvOrderRefuseReceiveView.setOnClickListener(null);
    tvOrderRefuseReceiveView = null;
    tvOrderSectionPaidView.setOnClickListener(null);
    tvOrderSectionPaidView = null;
    llPlaceStartTimeView.setOnClickListener(null);
    llPlaceStartTimeView = null;
    llPlaceEndTimeView.setOnClickListener(null);
    llPlaceEndTimeView = null;
    llGatherStartTimeView.setOnClickListener(null);
    llGatherStartTimeView = null;
    llGatherEndTimeView.setOnClickListener(null);
    llGatherEndTimeView = null;
    tvOrderResetView.setOnClickListener(null);
    tvOrderResetView = null;
    tvOrderOkView.setOnClickListener(null);
    tvOrderOkView = null;
  }
}
