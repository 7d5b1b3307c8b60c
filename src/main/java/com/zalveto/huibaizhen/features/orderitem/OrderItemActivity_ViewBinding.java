/*
 * Binds the views of an OrderItemActivity layout to the activity's fields and sends clicks on six
 * views to its onViewClicked method. The constructor looks up every view by id and keeps its own
 * reference to each clickable view so that unbind can remove the listener later. Each listener is
 * a DebouncingOnClickListener whose doClick wraps the activity call in instrumentation enter and
 * exit hooks. unbind may run only once, and afterwards the activity's bound fields and the stored
 * views are null.
 */
package com.zalveto.huibaizhen.features.orderitem;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalveto.huibaizhen.R;
import com.zalveto.huibaizhen.features.commodity.view.ViewPagerSlide;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class OrderItemActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind sets it to null, and a null value is what makes a second unbind
   * fail.
   */
  private OrderItemActivity target;

  /**
   * These views carry click listeners and are held only so that unbind can detach them. Four of
   * them (create order, cancel, confirm, cancel order) have no field on the activity, so this
   * binding holds the only references to them.
   */
  private View ivClickBackView;
  private View ivClickFiltrateView;
  private View tvCreateOrderView;
  private View tvCancelView;
  private View tvConfirmView;
  private View tvCancelOrderView;

  @UiThread
  public OrderItemActivity_ViewBinding(OrderItemActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's window can be
    // found. The content view must already be set, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderItemActivity_ViewBinding(final OrderItemActivity target, View source) {
    this.target = target;

    // One local is reused for every lookup, so each result is copied into its matching *View field
    // before the next lookup overwrites it.
    View view;
    // The description string is used only in the exception thrown when the id is missing from
    // source, and it names both the field and the click method that need the view.
    view = Utils.findRequiredView(source, R.id.iv_click_back, "field 'ivClickBack' and method 'onViewClicked'");
    // castView checks the found view against ImageView, so a layout that puts another widget type
    // under this id fails here with the field name in the message.
    target.ivClickBack = Utils.castView(view, R.id.iv_click_back, "field 'ivClickBack'", ImageView.class);
    ivClickBackView = view;
    // The debouncing listener ignores a click that comes in while an earlier click is still being
    // dispatched, so a quick double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        NBSActionInstrumentation.onClickEventEnter(clickedView, this);
        // All six listeners call the same onViewClicked, so that method must tell the views apart
        // by the clicked view's id.
        target.onViewClicked(clickedView);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_click_filtrate, "field 'ivClickFiltrate' and method 'onViewClicked'");
    target.ivClickFiltrate = Utils.castView(view, R.id.iv_click_filtrate, "field 'ivClickFiltrate'", ImageView.class);
    ivClickFiltrateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        NBSActionInstrumentation.onClickEventEnter(clickedView, this);
        target.onViewClicked(clickedView);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    // Views with no click handling are looked up and cast in a single step, and the binding keeps
    // no reference of its own to them.
    target.tlClickTitle = Utils.findRequiredViewAsType(source, R.id.tl_click_title, "field 'tlClickTitle'", TabLayout.class);
    target.vpPager = Utils.findRequiredViewAsType(source, R.id.vp_pager, "field 'vpPager'", ViewPagerSlide.class);
    target.flItemScreen = Utils.findRequiredViewAsType(source, R.id.fl_item_screen, "field 'flItemScreen'", FrameLayout.class);
    target.dlSlideScreen = Utils.findRequiredViewAsType(source, R.id.dl_slide_screen, "field 'dlSlideScreen'", DrawerLayout.class);
    target.llClassification = Utils.findRequiredViewAsType(source, R.id.ll_classification, "field 'llClassification'", LinearLayout.class);
    target.llClassificationExchange = Utils.findRequiredViewAsType(source, R.id.ll_classification_exchange, "field 'llClassificationExchange'", LinearLayout.class);
    target.et_serach = Utils.findRequiredViewAsType(source, R.id.et_serach, "field 'et_serach'", EditText.class);
    // Only a click handler is bound for this id, so no activity field is set.
    view = Utils.findRequiredView(source, R.id.tv_create_order, "method 'onViewClicked'");
    tvCreateOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        NBSActionInstrumentation.onClickEventEnter(clickedView, this);
        target.onViewClicked(clickedView);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        NBSActionInstrumentation.onClickEventEnter(clickedView, this);
        target.onViewClicked(clickedView);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onViewClicked'");
    tvConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        NBSActionInstrumentation.onClickEventEnter(clickedView, this);
        target.onViewClicked(clickedView);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel_order, "method 'onViewClicked'");
    tvCancelOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        NBSActionInstrumentation.onClickEventEnter(clickedView, this);
        target.onViewClicked(clickedView);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderItemActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls each activity field that the constructor set, so the activity no longer holds the
    // views.
    target.ivClickBack = null;
    target.ivClickFiltrate = null;
    target.tlClickTitle = null;
    target.vpPager = null;
    target.flItemScreen = null;
    target.dlSlideScreen = null;
    target.llClassification = null;
    target.llClassificationExchange = null;
    target.et_serach = null;

    // Listeners are detached before the references are dropped because each anonymous listener
    // captures the activity as target. A listener left on a view would keep the activity reachable
    // from that view.
    ivClickBackView.setOnClickListener(null);
    ivClickBackView = null;
    ivClickFiltrateView.setOnClickListener(null);
    ivClickFiltrateView = null;
    tvCreateOrderView.setOnClickListener(null);
    tvCreateOrderView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
    tvCancelOrderView.setOnClickListener(null);
    tvCancelOrderView = null;
  }
}
