/*
 * Hooks UpdateFailedDialog's tv_sure view to its click method and detaches it again in unbind; no
 * fields are assigned. The one-argument form roots the lookup at the dialog window's decor view,
 * so the content view must already be set.
 */
package com.zalveto.huibaizhen.features.main.update.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalveto.huibaizhen.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class UpdateFailedDialog_ViewBinding implements Unbinder {
  private UpdateFailedDialog target;

  private View tvSureView;

  @UiThread
  public UpdateFailedDialog_ViewBinding(UpdateFailedDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpdateFailedDialog_ViewBinding(UpdateFailedDialog target, View source) {
    this.target = target;

    View view;
    // The lookup fails if the layout lacks tv_sure; the view is kept because unbind needs it to
    // remove the listener.
    view = Utils.findRequiredView(source, R.id.tv_sure, "method 'click'");
    tvSureView = view;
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
    UpdateFailedDialog target = this.target;
    // Calling unbind again throws, since the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    tvSureView.setOnClickListener(null);
    tvSureView = null;
  }
}
