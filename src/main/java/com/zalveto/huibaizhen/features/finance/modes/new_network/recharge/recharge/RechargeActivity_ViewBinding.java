/*
 * Connects RechargeActivity to its layout. The constructor looks up each annotated view by id and
 * stores it in the activity's package-visible fields, then attaches click listeners to the back,
 * info and confirm views that forward to RechargeActivity.onClick. unbind undoes this by clearing
 * the fields and listeners, and it can succeed only once per binding.
 */
package com.zalveto.huibaizhen.features.finance.modes.new_network.recharge.recharge;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalveto.huibaizhen.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class RechargeActivity_ViewBinding implements Unbinder {
  private RechargeActivity target;

  /**
   * Kept only so that unbind can detach the click listeners from the same views.
   */
  private View view7f090128;

  private View view7f0902d7;

  private View view7f0908af;

  @UiThread
  public RechargeActivity_ViewBinding(RechargeActivity target) {
    // With no explicit root, the activity's decor view is searched, so setContentView must already
    // have been called.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RechargeActivity_ViewBinding(final RechargeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the source view or the view is not
    // of the requested class; the quoted text names the field in that error.
    target.iv_out_pic = Utils.findRequiredViewAsType(source, R.id.iv_out_pic, "field 'iv_out_pic'", ImageView.class);
    target.tv_out_name = Utils.findRequiredViewAsType(source, R.id.tv_out_name, "field 'tv_out_name'", TextView.class);
    target.tv_out_carno = Utils.findRequiredViewAsType(source, R.id.tv_out_carno, "field 'tv_out_carno'", TextView.class);
    target.tv_signle_limit = Utils.findRequiredViewAsType(source, R.id.tv_signle_limit, "field 'tv_signle_limit'", TextView.class);
    target.tv_today_limit = Utils.findRequiredViewAsType(source, R.id.tv_today_limit, "field 'tv_today_limit'", TextView.class);
    target.iv_in_pic = Utils.findRequiredViewAsType(source, R.id.iv_in_pic, "field 'iv_in_pic'", ImageView.class);
    target.tv_in_name = Utils.findRequiredViewAsType(source, R.id.tv_in_name, "field 'tv_in_name'", TextView.class);
    target.tv_in_backno = Utils.findRequiredViewAsType(source, R.id.tv_in_backno, "field 'tv_in_backno'", TextView.class);
    target.et_price = Utils.findRequiredViewAsType(source, R.id.et_price, "field 'et_price'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_click_back, "method 'onClick'");
    view7f090128 = view;
    // DebouncingOnClickListener drops a repeat click that arrives before the earlier one has been
    // released on the main thread. This helps keep a quick double tap on confirm from running
    // onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        NBSActionInstrumentation.onClickEventEnter(clickedView, this);//统计单击
        target.onClick(clickedView);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_into, "method 'onClick'");
    view7f0902d7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        NBSActionInstrumentation.onClickEventEnter(clickedView, this);//统计单击
        target.onClick(clickedView);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sure, "method 'onClick'");
    view7f0908af = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        NBSActionInstrumentation.onClickEventEnter(clickedView, this);//统计单击
        target.onClick(clickedView);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RechargeActivity target = this.target;
    // A second unbind finds target already null and throws, so a double release fails loudly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point the activity's view fields are null, so any later use of them in
    // RechargeActivity would throw.
    target.iv_out_pic = null;
    target.tv_out_name = null;
    target.tv_out_carno = null;
    target.tv_signle_limit = null;
    target.tv_today_limit = null;
    target.iv_in_pic = null;
    target.tv_in_name = null;
    target.tv_in_backno = null;
    target.et_price = null;

    // Detaching the listeners removes the views' references back to this binding and its target.
    view7f090128.setOnClickListener(null);
    view7f090128 = null;
    view7f0902d7.setOnClickListener(null);
    view7f0902d7 = null;
    view7f0908af.setOnClickListener(null);
    view7f0908af = null;
  }
}
