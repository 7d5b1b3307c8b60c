package com.zalveto.huibaizhen.features.returnordernew.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalveto.huibaizhen.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

/**
 * Binds the views and the back button of SelectWareHouseActivity.
 */
public class SelectWareHouseActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, which is how a second unbind is detected.
   */
  private SelectWareHouseActivity target;

  /**
   * Kept so that unbind can detach the click listener.
   */
  private View ivClickBackView;

  @UiThread
  public SelectWareHouseActivity_ViewBinding(SelectWareHouseActivity target) {
    // Searches the window's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectWareHouseActivity_ViewBinding(final SelectWareHouseActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the layout lacks the id or the view has another type.
    target.et_serach = Utils.findRequiredViewAsType(source, R.id.et_serach, "field 'et_serach'", EditText.class);
    target.rv_select_warehouse = Utils.findRequiredViewAsType(source, R.id.rv_select_warehouse, "field 'rv_select_warehouse'", RecyclerView.class);
    target.ll_order_default = Utils.findRequiredViewAsType(source, R.id.ll_order_default, "field 'll_order_default'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_click_back, "method 'onClick'");
    ivClickBackView = view;
    // The debouncing listener ignores repeat clicks in quick succession, so a double tap on back
    // finishes the screen only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onClick(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectWareHouseActivity target = this.target;
    // Calling unbind a second time throws instead of failing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_serach = null;
    target.rv_select_warehouse = null;
    target.ll_order_default = null;

    // Removing the listener drops the view's reference to the activity.
    ivClickBackView.setOnClickListener(null);
    ivClickBackView = null;
  }
}
