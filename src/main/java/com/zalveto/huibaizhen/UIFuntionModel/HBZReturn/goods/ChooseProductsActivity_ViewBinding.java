package com.zalveto.huibaizhen.UIFuntionModel.HBZReturn.goods;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalveto.huibaizhen.R;

/**
 * Binds the search field, and the back, cancel and create buttons to onViewClicked. The debouncing
 * listeners drop clicks that arrive before the main thread has run again, which prevents double
 * finishes.
 */
public class ChooseProductsActivity_ViewBinding implements Unbinder {
  private ChooseProductsActivity target;

  private View ivClickBackView;
  private View tvCancelOrderView;
  private View tvCreateOrderView;

  @UiThread
  public ChooseProductsActivity_ViewBinding(ChooseProductsActivity target) {
    // Without an explicit root, views are looked up from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseProductsActivity_ViewBinding(final ChooseProductsActivity target, View source) {
    this.target = target;

    View view;
    target.et_serach = Utils.findRequiredViewAsType(source, R.id.et_serach, "field 'et_serach'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_click_back, "method 'onViewClicked'");
    ivClickBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel_order, "method 'onViewClicked'");
    tvCancelOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_create_order, "method 'onViewClicked'");
    tvCreateOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseProductsActivity target = this.target;
    // A second unbind throws, because target is cleared first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_serach = null;

    // Listeners are detached so the views stop calling into the activity.
    ivClickBackView.setOnClickListener(null);
    ivClickBackView = null;
    tvCancelOrderView.setOnClickListener(null);
    tvCancelOrderView = null;
    tvCreateOrderView.setOnClickListener(null);
    tvCreateOrderView = null;
  }
}
