/*
 * Binds UpdateDialog's two text fields and its tv_sure click to views in the dialog's layout, and
 * undoes both in unbind. The one-argument constructor uses the window's decor view as the root, so
 * it works only after setContentView has placed the layout there.
 */
package com.zalveto.huibaizhen.features.main.update.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalveto.huibaizhen.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class UpdateDialog_ViewBinding implements Unbinder {
  private UpdateDialog target;

  private View tvSureView;

  @UiThread
  public UpdateDialog_ViewBinding(UpdateDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpdateDialog_ViewBinding(UpdateDialog target, View source) {
    this.target = target;

    View view;
    target.tv_version_name = Utils.findRequiredViewAsType(source, R.id.tv_version_name, "field 'tv_version_name'", TextView.class);
    target.tv_version_des = Utils.findRequiredViewAsType(source, R.id.tv_version_des, "field 'tv_version_des'", TextView.class);
    // tv_sure gets only a click binding; the view is kept so that unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.tv_sure, "method 'click'");
    tvSureView = view;
    // Debounced clicks are passed to UpdateDialog.click with the clicked view, wrapped in NBS
    // enter and exit calls.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        NBSActionInstrumentation.onClickEventEnter(clicked,this);
        target.click(clicked);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UpdateDialog target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_version_name = null;
    target.tv_version_des = null;

    tvSureView.setOnClickListener(null);
    tvSureView = null;
  }
}
