/*
 * ButterKnife binding for SelectWareHouseActivity. The constructor looks up the four annotated
 * views under the given root, assigns them to the activity's fields, and routes clicks on the back
 * icon and the top-scroll icon to onViewClicked through debouncing listeners. unbind reverses this
 * once, clearing the fields and detaching the listeners; a second call throws
 * IllegalStateException.
 */
package com.zalveto.huibaizhen.features.create.selectwarehouse;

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

public class SelectWareHouseActivity_ViewBinding implements Unbinder {
  private SelectWareHouseActivity target;

  private View view2131296701;

  private View view2131296791;

  @UiThread
  public SelectWareHouseActivity_ViewBinding(SelectWareHouseActivity target) {
    // The one-argument form searches the whole window through its decor view, so setContentView
    // must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectWareHouseActivity_ViewBinding(final SelectWareHouseActivity target, View source) {
    this.target = target;

    View view;
    // A required view that is missing from the layout makes the lookup throw, so a layout without
    // these ids fails when binding runs rather than later.
    view = Utils.findRequiredView(source, R.id.iv_click_back, "field 'ivClickBack' and method 'onViewClicked'");
    target.ivClickBack = Utils.castView(view, R.id.iv_click_back, "field 'ivClickBack'", ImageView.class);
    // The clickable view is kept in a field so unbind can detach its listener later.
    view2131296701 = view;
    // The debouncing listener ignores clicks that arrive before the previous one has been cleared,
    // so a quick repeat does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onViewClicked(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.rvCreateWarehouse = Utils.findRequiredViewAsType(source, R.id.rv_create_warehouse, "field 'rvCreateWarehouse'", RecyclerView.class);
    target.svInputSearch = Utils.findRequiredViewAsType(source, R.id.sv_input_search, "field 'svInputSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_stick, "field 'ivStick' and method 'onViewClicked'");
    target.ivStick = Utils.castView(view, R.id.iv_stick, "field 'ivStick'", ImageView.class);
    view2131296791 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onViewClicked(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectWareHouseActivity target = this.target;
    // A null target marks the bindings as already cleared, which makes unbind usable only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClickBack = null;
    target.rvCreateWarehouse = null;
    target.svInputSearch = null;
    target.ivStick = null;

    // Listeners are detached through the stored views because the activity's own view fields have
    // already been set to null above.
    view2131296701.setOnClickListener(null);
    view2131296701 = null;
    view2131296791.setOnClickListener(null);
    view2131296791 = null;
  }
}
