/*
 * Binds SingleRollDialog's RecyclerView and routes the cancel view's clicks to the dialog's
 * onClick. It does this through a debouncing listener wrapped in the instrumentation enter and
 * exit calls. Unbind clears both.
 */
package com.zalveto.huibaizhen.features.finance.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalveto.huibaizhen.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class SingleRollDialog_ViewBinding implements Unbinder {
  private SingleRollDialog target;

  private View view2131297593;

  @UiThread
  public SingleRollDialog_ViewBinding(SingleRollDialog target) {
    // Looks views up in the dialog window's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SingleRollDialog_ViewBinding(SingleRollDialog target, View source) {
    this.target = target;

    // Throws if the layout has no view with this id, or if that view is not a RecyclerView.
    target.rv_roll = Utils.findRequiredViewAsType(source, R.id.rv_roll, "field 'rv_roll'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onClick'");
    view2131297593 = view;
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
    SingleRollDialog target = this.target;
    // A repeat unbind throws, because target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_roll = null;

    view2131297593.setOnClickListener(null);
    view2131297593 = null;
  }
}
