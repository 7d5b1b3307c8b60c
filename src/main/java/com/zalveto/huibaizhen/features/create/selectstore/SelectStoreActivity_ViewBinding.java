/*
 * Binds the activity's annotated view fields by id from a root view. It attaches click listeners
 * that send back-button and stick-button clicks to onViewClicked, each wrapped in click
 * instrumentation. The one-argument constructor uses the window's decor view as the root, so it
 * must run after setContentView. unbind clears every field and both listeners and may be called
 * only once per binding.
 */
package com.zalveto.huibaizhen.features.create.selectstore;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalveto.huibaizhen.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SelectStoreActivity_ViewBinding implements Unbinder {
  private SelectStoreActivity target;

  /**
   * Keeps the view whose listener was set so that unbind can remove it.
   */
  private View view2131296701;

  private View view2131296791;

  @UiThread
  public SelectStoreActivity_ViewBinding(SelectStoreActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectStoreActivity_ViewBinding(final SelectStoreActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description if the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.iv_click_back, "field 'ivClickBack' and method 'onViewClicked'");
    target.ivClickBack = Utils.castView(view, R.id.iv_click_back, "field 'ivClickBack'", ImageView.class);
    view2131296701 = view;
    // The debouncing listener ignores rapid repeat clicks, so a double tap does not call
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        NBSActionInstrumentation.onClickEventEnter(clickedView, this);
        target.onViewClicked(clickedView);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.iv_show_without = Utils.findRequiredViewAsType(source, R.id.iv_show_without, "field 'iv_show_without'", ImageView.class);
    target.rvCreateStore = Utils.findRequiredViewAsType(source, R.id.rv_create_store, "field 'rvCreateStore'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_stick, "field 'ivStick' and method 'onViewClicked'");
    target.ivStick = Utils.castView(view, R.id.iv_stick, "field 'ivStick'", ImageView.class);
    view2131296791 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        NBSActionInstrumentation.onClickEventEnter(clickedView, this);
        target.onViewClicked(clickedView);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.sv_input_search = Utils.findRequiredViewAsType(source, R.id.sv_input_search, "field 'sv_input_search'", EditText.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectStoreActivity target = this.target;
    // A second unbind throws because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClickBack = null;
    target.iv_show_without = null;
    target.rvCreateStore = null;
    target.ivStick = null;
    target.sv_input_search = null;
    target.refreshLayout = null;

    // The listeners are removed so the views no longer call back into the released activity.
    view2131296701.setOnClickListener(null);
    view2131296701 = null;
    view2131296791.setOnClickListener(null);
    view2131296791 = null;
  }
}
