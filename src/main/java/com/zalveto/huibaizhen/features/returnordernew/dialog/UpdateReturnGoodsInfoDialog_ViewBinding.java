/*
 * ButterKnife binder for UpdateReturnGoodsInfoDialog. The constructor fills each of the dialog's
 * bound view fields from its view tree and wires tv_add, tv_sub, tv_sure and tv_cancel to the
 * dialog's onClick. It does this through debouncing listeners wrapped in NBSActionInstrumentation
 * enter and exit calls. unbind reverses this by nulling the fields and detaching the listeners,
 * and it may run only once.
 */
package com.zalveto.huibaizhen.features.returnordernew.dialog;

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

public class UpdateReturnGoodsInfoDialog_ViewBinding implements Unbinder {
  private UpdateReturnGoodsInfoDialog target;

  /**
   * Views kept only so unbind can remove their click listeners: this one holds tv_add, and the
   * next three hold tv_sub, tv_sure and tv_cancel in that order.
   */
  private View view2131297544;

  private View view2131298076;

  private View view2131298079;

  private View view2131297593;

  @UiThread
  public UpdateReturnGoodsInfoDialog_ViewBinding(UpdateReturnGoodsInfoDialog target) {
    // The single-argument form searches the dialog window's decor view, so setContentView must
    // already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpdateReturnGoodsInfoDialog_ViewBinding(final UpdateReturnGoodsInfoDialog target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from the layout or the view has another
    // type; the quoted text names the field in that message.
    target.tv_goods_name = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tv_goods_name'", TextView.class);
    target.tv_specifications = Utils.findRequiredViewAsType(source, R.id.tv_specifications, "field 'tv_specifications'", TextView.class);
    target.et_num = Utils.findRequiredViewAsType(source, R.id.et_num, "field 'et_num'", EditText.class);
    target.tv_return_single_price = Utils.findRequiredViewAsType(source, R.id.tv_return_single_price, "field 'tv_return_single_price'", TextView.class);
    target.tv_discount_price = Utils.findRequiredViewAsType(source, R.id.tv_discount_price, "field 'tv_discount_price'", TextView.class);
    target.tv_point_price = Utils.findRequiredViewAsType(source, R.id.tv_point_price, "field 'tv_point_price'", TextView.class);
    target.tv_cost_single_price = Utils.findRequiredViewAsType(source, R.id.tv_cost_single_price, "field 'tv_cost_single_price'", TextView.class);
    // tv_add is both a field and a click target, so its view is found once, cast for the field and
    // kept for unbind.
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'tv_add' and method 'onClick'");
    target.tv_add = Utils.castView(view, R.id.tv_add, "field 'tv_add'", TextView.class);
    view2131297544 = view;
    // DebouncingOnClickListener filters rapid repeat clicks before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // These enter and exit calls wrap the dispatch, and the dialog's onClick adds its own
        // pair, so each click passes through both.
        NBSActionInstrumentation.onClickEventEnter(v,this);
        target.onClick(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sub, "field 'tv_sub' and method 'onClick'");
    target.tv_sub = Utils.castView(view, R.id.tv_sub, "field 'tv_sub'", TextView.class);
    view2131298076 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v,this);
        target.onClick(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    // tv_sure and tv_cancel have no fields on the dialog, so only their views are kept, for
    // unbind.
    view = Utils.findRequiredView(source, R.id.tv_sure, "method 'onClick'");
    view2131298079 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v,this);
        target.onClick(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onClick'");
    view2131297593 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v,this);
        target.onClick(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
  }

  /**
   * target is cleared first, so a second call throws. Afterwards the dialog's view fields are
   * null, and its methods that touch them would throw NullPointerException.
   */
  @Override
  @CallSuper
  public void unbind() {
    UpdateReturnGoodsInfoDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_goods_name = null;
    target.tv_specifications = null;
    target.et_num = null;
    target.tv_return_single_price = null;
    target.tv_discount_price = null;
    target.tv_point_price = null;
    target.tv_cost_single_price = null;
    target.tv_add = null;
    target.tv_sub = null;

    // Removing the listeners drops these views' references to the dialog held by the listener
    // objects.
    view2131297544.setOnClickListener(null);
    view2131297544 = null;
    view2131298076.setOnClickListener(null);
    view2131298076 = null;
    view2131298079.setOnClickListener(null);
    view2131298079 = null;
    view2131297593.setOnClickListener(null);
    view2131297593 = null;
  }
}
