/*
 * Connects SelectCustomActivity to its layout. The constructor fills the refresh layout, the list,
 * the search box and the empty placeholder from the given root view. It also puts a debounced
 * click handler on the back button that passes the click to the activity's onClick inside NBS
 * click tracing. Every lookup is required, so a missing id or wrong view type fails during
 * binding. unbind sets those fields to null, removes the listener and may be called only once.
 */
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SelectCustomActivity_ViewBinding implements Unbinder {
  private SelectCustomActivity target;

  /**
   * Holds the back button so unbind can clear its click listener.
   */
  private View view7f080123;

  @UiThread
  public SelectCustomActivity_ViewBinding(SelectCustomActivity target) {
    // Binds against the decor view of the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectCustomActivity_ViewBinding(final SelectCustomActivity target, View source) {
    this.target = target;

    View view;
    target.srl_select_custom = Utils.findRequiredViewAsType(source, R.id.srl_select_custom, "field 'srl_select_custom'", SmartRefreshLayout.class);
    target.rv_select_custom = Utils.findRequiredViewAsType(source, R.id.rv_select_custom, "field 'rv_select_custom'", RecyclerView.class);
    target.et_serach = Utils.findRequiredViewAsType(source, R.id.et_serach, "field 'et_serach'", EditText.class);
    target.ll_order_default = Utils.findRequiredViewAsType(source, R.id.ll_order_default, "field 'll_order_default'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_click_back, "method 'onClick'");
    view7f080123 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onClick(p0);
        com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation.onClickEventExit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectCustomActivity target = this.target;
    // A repeat call throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.srl_select_custom = null;
    target.rv_select_custom = null;
    target.et_serach = null;
    target.ll_order_default = null;

    view7f080123.setOnClickListener(null);
    view7f080123 = null;
  }
}
