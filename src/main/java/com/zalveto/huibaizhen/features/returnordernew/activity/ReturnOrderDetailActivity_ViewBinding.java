/*
 * Connects ReturnOrderDetailActivity's eight view fields and sends clicks from four views to its
 * onClick. tv_client_address acts as both a field and a click source, so it is looked up once and
 * then cast. Every listener is a DebouncingOnClickListener that wraps target.onClick in NBS click
 * enter and exit calls. unbind clears the fields and detaches the four listeners, and it can run
 * only once.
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

public class ReturnOrderDetailActivity_ViewBinding implements Unbinder {
  private ReturnOrderDetailActivity target;

  private View view2131297614;

  private View view2131296701;

  private View view2131297952;

  private View view2131296774;

  @UiThread
  public ReturnOrderDetailActivity_ViewBinding(ReturnOrderDetailActivity target) {
    // Searches the whole window content for the bound ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReturnOrderDetailActivity_ViewBinding(final ReturnOrderDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if its id is missing from the layout or the view has the wrong type.
    target.tv_order_no = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'tv_order_no'", TextView.class);
    target.tv_gather_price = Utils.findRequiredViewAsType(source, R.id.tv_gather_price, "field 'tv_gather_price'", TextView.class);
    target.tv_store_name = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'tv_store_name'", TextView.class);
    target.tv_client_no = Utils.findRequiredViewAsType(source, R.id.tv_client_no, "field 'tv_client_no'", TextView.class);
    target.tv_client_phone = Utils.findRequiredViewAsType(source, R.id.tv_client_phone, "field 'tv_client_phone'", TextView.class);
    // The view is found once; castView then checks that it is a TextView, so the field and the
    // click source are the same view.
    view = Utils.findRequiredView(source, R.id.tv_client_address, "field 'tv_client_address' and method 'onClick'");
    target.tv_client_address = Utils.castView(view, R.id.tv_client_address, "field 'tv_client_address'", TextView.class);
    // Kept so unbind can remove this listener.
    view2131297614 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onClick(v);
        NBSActionInstrumentation.onClickEventExit();

      }
    });
    target.iv_no_goods = Utils.findRequiredViewAsType(source, R.id.iv_no_goods, "field 'iv_no_goods'", ImageView.class);
    target.rv_return_goods_list = Utils.findRequiredViewAsType(source, R.id.rv_return_goods_list, "field 'rv_return_goods_list'", RecyclerView.class);
    // The back, receive and remarks views are not stored on the activity, only here for unbind.
    view = Utils.findRequiredView(source, R.id.iv_click_back, "method 'onClick'");
    view2131296701 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onClick(v);
        NBSActionInstrumentation.onClickEventExit();

      }
    });
    view = Utils.findRequiredView(source, R.id.tv_receive, "method 'onClick'");
    view2131297952 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onClick(v);
        NBSActionInstrumentation.onClickEventExit();

      }
    });
    view = Utils.findRequiredView(source, R.id.iv_remarks, "method 'onClick'");
    view2131296774 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onClick(v);
        NBSActionInstrumentation.onClickEventExit();

      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ReturnOrderDetailActivity target = this.target;
    // Because target is cleared first, a repeated unbind is caught here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the activity's references to its views.
    target.tv_order_no = null;
    target.tv_gather_price = null;
    target.tv_store_name = null;
    target.tv_client_no = null;
    target.tv_client_phone = null;
    target.tv_client_address = null;
    target.iv_no_goods = null;
    target.rv_return_goods_list = null;

    // Every view that got a listener in the constructor has it removed here, then the reference is
    // dropped.
    view2131297614.setOnClickListener(null);
    view2131297614 = null;
    view2131296701.setOnClickListener(null);
    view2131296701 = null;
    view2131297952.setOnClickListener(null);
    view2131297952 = null;
    view2131296774.setOnClickListener(null);
    view2131296774 = null;
  }
}
