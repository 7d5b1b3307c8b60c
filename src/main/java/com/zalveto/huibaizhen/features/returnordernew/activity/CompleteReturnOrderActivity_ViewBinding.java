/*
 * Connects CompleteReturnOrderActivity's bound fields and its click handler to the views of a
 * layout, and undoes this in unbind. The constructor finds each required view by id in the source
 * view, casts it and stores it in the activity. It then attaches debouncing click listeners to the
 * address text, the back icon and the remarks icon, each forwarding to the activity's onClick.
 * Those three views are kept in fields so unbind can detach their listeners. unbind nulls the
 * activity's view fields and may be called only once.
 */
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

public class CompleteReturnOrderActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a second unbind is detected.
   */
  private CompleteReturnOrderActivity target;

  /**
   * The address text view, kept only so unbind can remove its click listener.
   */
  private View view2131297614;

  /**
   * The back icon, kept only so unbind can remove its click listener.
   */
  private View view2131296701;

  /**
   * The remarks icon, kept only so unbind can remove its click listener.
   */
  private View view2131296774;

  @UiThread
  public CompleteReturnOrderActivity_ViewBinding(CompleteReturnOrderActivity target) {
    // With no source given, the window's decor view is searched, so the activity's layout must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompleteReturnOrderActivity_ViewBinding(final CompleteReturnOrderActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails when the id is missing or of another type; the quoted text
    // names the field in that error.
    target.tv_order_no = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'tv_order_no'", TextView.class);
    target.tv_gather_price = Utils.findRequiredViewAsType(source, R.id.tv_gather_price, "field 'tv_gather_price'", TextView.class);
    target.tv_store_name = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'tv_store_name'", TextView.class);
    target.tv_client_no = Utils.findRequiredViewAsType(source, R.id.tv_client_no, "field 'tv_client_no'", TextView.class);
    target.tv_client_phone = Utils.findRequiredViewAsType(source, R.id.tv_client_phone, "field 'tv_client_phone'", TextView.class);
    // tv_client_address is both a field and a click target, so it is found once, cast separately
    // and then given a listener.
    view = Utils.findRequiredView(source, R.id.tv_client_address, "field 'tv_client_address' and method 'onClick'");
    target.tv_client_address = Utils.castView(view, R.id.tv_client_address, "field 'tv_client_address'", TextView.class);
    view2131297614 = view;
    // DebouncingOnClickListener ignores repeated clicks in quick succession; doClick brackets the
    // activity's onClick with NBS enter and exit calls.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        NBSActionInstrumentation.onClickEventEnter(clickedView,this);
        target.onClick(clickedView);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.iv_no_goods = Utils.findRequiredViewAsType(source, R.id.iv_no_goods, "field 'iv_no_goods'", ImageView.class);
    target.rv_return_goods_list = Utils.findRequiredViewAsType(source, R.id.rv_return_goods_list, "field 'rv_return_goods_list'", RecyclerView.class);
    // The back and remarks icons are only click targets, so no activity field receives them.
    view = Utils.findRequiredView(source, R.id.iv_click_back, "method 'onClick'");
    view2131296701 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        NBSActionInstrumentation.onClickEventEnter(clickedView,this);
        target.onClick(clickedView);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_remarks, "method 'onClick'");
    view2131296774 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        NBSActionInstrumentation.onClickEventEnter(clickedView,this);
        target.onClick(clickedView);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CompleteReturnOrderActivity target = this.target;
    // A second unbind fails here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before anything else, so the check above fails on every later call.
    this.target = null;

    target.tv_order_no = null;
    target.tv_gather_price = null;
    target.tv_store_name = null;
    target.tv_client_no = null;
    target.tv_client_phone = null;
    target.tv_client_address = null;
    target.iv_no_goods = null;
    target.rv_return_goods_list = null;

    // Removing the listeners drops the anonymous listeners' references to the activity.
    view2131297614.setOnClickListener(null);
    view2131297614 = null;
    view2131296701.setOnClickListener(null);
    view2131296701 = null;
    view2131296774.setOnClickListener(null);
    view2131296774 = null;
  }
}
