/*
 * Connects SCMCustomerActivity's annotated fields to views found by id, and routes clicks on the
 * back and scroll-to-top icons to onViewClicked. The constructor looks up each required view,
 * casts it to its field's type and attaches the click listeners. unbind reverses this by nulling
 * the fields and removing both listeners. The one-argument constructor searches the window's decor
 * view, so the content view has to be set before it runs.
 */
package com.zalveto.huibaizhen.UIFuntionModel.SCMCustomer;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalveto.huibaizhen.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SCMCustomerActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the bindings as already released.
   */
  private SCMCustomerActivity target;

  /**
   * The two clickable views are kept so that unbind can remove the listeners set on them.
   */
  private View ivClickBackView;

  private View ivStickView;

  @UiThread
  public SCMCustomerActivity_ViewBinding(SCMCustomerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SCMCustomerActivity_ViewBinding(final SCMCustomerActivity target, View source) {
    this.target = target;

    View view;
    // A missing id makes the lookup fail, and the description text names the field and method in
    // that error.
    view = Utils.findRequiredView(source, R.id.iv_click_back, "field 'ivClickBack' and method 'onViewClicked'");
    target.ivClickBack = Utils.castView(view, R.id.iv_click_back, "field 'ivClickBack'", ImageView.class);
    ivClickBackView = view;
    // The debouncing listener ignores repeat clicks that come too close together; the NBS enter
    // and exit calls wrap each forwarded click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onViewClicked(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    // Views without click handlers are found and cast in a single step.
    target.rl_content = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rl_content'", RelativeLayout.class);
    target.rvCreateStore = Utils.findRequiredViewAsType(source, R.id.rv_create_store, "field 'rvCreateStore'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_stick, "field 'ivStick' and method 'onViewClicked'");
    target.ivStick = Utils.castView(view, R.id.iv_stick, "field 'ivStick'", ImageView.class);
    ivStickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onViewClicked(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.ivShowWithout = Utils.findRequiredViewAsType(source, R.id.iv_show_without, "field 'ivShowWithout'", ImageView.class);
    target.et_serach = Utils.findRequiredViewAsType(source, R.id.et_serach, "field 'et_serach'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SCMCustomerActivity target = this.target;
    // Calling unbind a second time throws, because target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClickBack = null;
    target.rl_content = null;
    target.rvCreateStore = null;
    target.ivStick = null;
    target.refreshLayout = null;
    target.ivShowWithout = null;
    target.et_serach = null;

    // Removing the listeners means the views no longer reach the activity through them.
    ivClickBackView.setOnClickListener(null);
    ivClickBackView = null;
    ivStickView.setOnClickListener(null);
    ivStickView = null;
  }
}
