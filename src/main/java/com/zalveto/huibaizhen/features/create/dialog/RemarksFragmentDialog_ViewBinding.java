/*
 * Attaches RemarksFragmentDialog's etDialogRemarks field and routes clicks on its cancel and OK
 * buttons to onViewClicked, passing the clicked view, inside NBS click tracing. The constructor
 * looks every view up under the given root, and unbind reverses all of it exactly once.
 */
package com.zalveto.huibaizhen.features.create.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalveto.huibaizhen.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class RemarksFragmentDialog_ViewBinding implements Unbinder {
  private RemarksFragmentDialog target;

  /**
   * Holds the cancel and OK buttons so unbind can remove their listeners.
   */
  private View view7f090065;

  private View view7f090066;

  @UiThread
  public RemarksFragmentDialog_ViewBinding(RemarksFragmentDialog target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent or the view is not an EditText, so a layout mismatch fails at
    // bind time.
    target.etDialogRemarks = Utils.findRequiredViewAsType(source, R.id.et_dialog_remarks, "field 'etDialogRemarks'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bt_dialog_cancel, "method 'onViewClicked'");
    view7f090065 = view;
    // The debounced listener drops a repeat tap that arrives before the first has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        NBSActionInstrumentation.onClickEventEnter(clickedView, this);
        // Passing clickedView lets onViewClicked tell cancel from OK by id; the OK listener below
        // does the same.
        target.onViewClicked(clickedView);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_dialog_ok, "method 'onViewClicked'");
    view7f090066 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        NBSActionInstrumentation.onClickEventEnter(clickedView, this);
        target.onViewClicked(clickedView);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RemarksFragmentDialog target = this.target;
    // target is set to null on the first call, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, etDialogRemarks is null, so onViewClicked's OK branch must not run once the view
    // is destroyed.
    target.etDialogRemarks = null;

    view7f090065.setOnClickListener(null);
    view7f090065 = null;
    view7f090066.setOnClickListener(null);
    view7f090066 = null;
  }
}
