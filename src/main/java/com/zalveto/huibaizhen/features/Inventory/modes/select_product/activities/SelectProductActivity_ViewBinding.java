/*
 * Binds SelectProductActivity's annotated fields and click handler to the views in its layout. The
 * constructor finds each required view by id, assigns it to the target, and gives the back and
 * scan icons debounced listeners that forward to target.onClick between monitoring enter and exit
 * calls. unbind undoes this once, clearing the fields and listeners, and throws if it is called
 * again.
 */
package com.zalveto.huibaizhen.features.Inventory.modes.select_product.activities;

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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SelectProductActivity_ViewBinding implements Unbinder {
  private SelectProductActivity target;

  /**
   * The two clickable views are kept so unbind can remove their listeners.
   */
  private View view2131296701;

  private View view2131296779;

  @UiThread
  public SelectProductActivity_ViewBinding(SelectProductActivity target) {
    // When no source is given, the search starts from the window's decor view, so every view in
    // the activity's content can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectProductActivity_ViewBinding(final SelectProductActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails if the id is absent or the view has another type, so the layout must
    // contain each of these views.
    target.rv_product = Utils.findRequiredViewAsType(source, R.id.rv_product, "field 'rv_product'", RecyclerView.class);
    target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
    target.et_serach = Utils.findRequiredViewAsType(source, R.id.et_serach, "field 'et_serach'", EditText.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_click_back, "method 'onClick'");
    view2131296701 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        NBSActionInstrumentation.onClickEventEnter(clickedView, this);
        target.onClick(clickedView);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_scan, "method 'onClick'");
    view2131296779 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        NBSActionInstrumentation.onClickEventEnter(clickedView, this);
        target.onClick(clickedView);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectProductActivity target = this.target;
    // Throws if the bindings were already cleared, so a second unbind fails instead of clearing
    // things twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields so that this binding no longer holds a reference to
    // the activity.
    this.target = null;

    target.rv_product = null;
    target.ll_empty = null;
    target.et_serach = null;
    target.refreshLayout = null;

    // Removing the listeners drops the anonymous classes that hold the target.
    view2131296701.setOnClickListener(null);
    view2131296701 = null;
    view2131296779.setOnClickListener(null);
    view2131296779 = null;
  }
}
