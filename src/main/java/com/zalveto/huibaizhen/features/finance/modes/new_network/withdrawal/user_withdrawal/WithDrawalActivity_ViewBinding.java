/*
 * Connects WithDrawalActivity's annotated fields and its click handler to the layout. The
 * constructor looks up each view by id and assigns it to the activity. It also gives the all-out,
 * back and confirm views a click listener that forwards to the activity's onClick between
 * instrumentation enter and exit calls. unbind reverses all of this, clearing the fields and the
 * listeners, and can succeed only once per binding.
 */
package com.zalveto.huibaizhen.features.finance.modes.new_network.withdrawal.user_withdrawal;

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

public class WithDrawalActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means the binding has already been undone.
   */
  private WithDrawalActivity target;

  private View tvAllOutView;
  private View ivClickBackView;
  private View tvSureView;

  @UiThread
  public WithDrawalActivity_ViewBinding(WithDrawalActivity target) {
    // When only the activity is given, the lookups search its window's decor view, so binding has
    // to happen after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WithDrawalActivity_ViewBinding(final WithDrawalActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an error naming the field if the id is missing or the view
    // is another type. Layout changes must therefore keep these ids and widget classes.
    target.et_price = Utils.findRequiredViewAsType(source, R.id.et_price, "field 'et_price'", EditText.class);
    target.tv_banlance = Utils.findRequiredViewAsType(source, R.id.tv_banlance, "field 'tv_banlance'", TextView.class);
    target.iv_in_pic = Utils.findRequiredViewAsType(source, R.id.iv_in_pic, "field 'iv_in_pic'", ImageView.class);
    target.tv_bank_info = Utils.findRequiredViewAsType(source, R.id.tv_bank_info, "field 'tv_bank_info'", TextView.class);
    // tv_all_out is both a field and a click target, so it is looked up once, cast, and kept in
    // tvAllOutView for unbind.
    view = Utils.findRequiredView(source, R.id.tv_all_out, "field 'tv_all_out' and method 'onClick'");
    target.tv_all_out = Utils.castView(view, R.id.tv_all_out, "field 'tv_all_out'", TextView.class);
    tvAllOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
          NBSActionInstrumentation.onClickEventEnter(clicked,this);;
        target.onClick(clicked);
          NBSActionInstrumentation.onClickEventExit();;
      }
    });
    // Back and confirm are only click targets. Just the view is kept, so that unbind can clear its
    // listener.
    view = Utils.findRequiredView(source, R.id.iv_click_back, "method 'onClick'");
    ivClickBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
          NBSActionInstrumentation.onClickEventEnter(clicked,this);;
        target.onClick(clicked);
          NBSActionInstrumentation.onClickEventExit();;
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sure, "method 'onClick'");
    tvSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
          NBSActionInstrumentation.onClickEventEnter(clicked,this);;
        target.onClick(clicked);
          NBSActionInstrumentation.onClickEventExit();;
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WithDrawalActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_price = null;
    target.tv_banlance = null;
    target.iv_in_pic = null;
    target.tv_bank_info = null;
    target.tv_all_out = null;

    // Removing the listeners drops the references to the activity that their anonymous classes
    // hold.
    tvAllOutView.setOnClickListener(null);
    tvAllOutView = null;
    ivClickBackView.setOnClickListener(null);
    ivClickBackView = null;
    tvSureView.setOnClickListener(null);
    tvSureView = null;
  }
}
