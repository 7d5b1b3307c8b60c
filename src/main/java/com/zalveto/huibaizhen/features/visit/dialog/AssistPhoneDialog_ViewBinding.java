/*
 * Binds AssistPhoneDialog's title, input and confirm views by id, and gives the confirm and cancel
 * views listeners that call onViewClicked. unbind nulls those fields and removes the listeners.
 * The dialog reaches it through the Unbinder returned by ButterKnife.bind, calling it in
 * onDestroyView.
 */
package com.zalveto.huibaizhen.features.visit.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalveto.huibaizhen.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class AssistPhoneDialog_ViewBinding implements Unbinder {
  private AssistPhoneDialog target;

  private View view2131297636;

  private View view2131297594;

  @UiThread
  public AssistPhoneDialog_ViewBinding(AssistPhoneDialog target, View source) {
    this.target = target;

    View view;
    target.tvDialogTitle = Utils.findRequiredViewAsType(source, R.id.tv_dialog_title, "field 'tvDialogTitle'", TextView.class);
    target.edMessageDialog = Utils.findRequiredViewAsType(source, R.id.ed_message_dialog, "field 'edMessageDialog'", EditText.class);
    // The confirm view is looked up once. castView stores it as tvConfirmDialog, whose text
    // onViewCreated changes, and the same view gets the click listener.
    view = Utils.findRequiredView(source, R.id.tv_confirm_dialog, "field 'tvConfirmDialog' and method 'onViewClicked'");
    target.tvConfirmDialog = Utils.castView(view, R.id.tv_confirm_dialog, "field 'tvConfirmDialog'", TextView.class);
    view2131297636 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0,this);
          target.onViewClicked(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    // Cancel has no field on the dialog. It is kept in view2131297594 only so that unbind can
    // detach its listener.
    view = Utils.findRequiredView(source, R.id.tv_cancel_dialog, "method 'onViewClicked'");
    view2131297594 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0,this);
          target.onViewClicked(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AssistPhoneDialog target = this.target;
    // Throws if unbind is called again after target has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDialogTitle = null;
    target.edMessageDialog = null;
    target.tvConfirmDialog = null;

    view2131297636.setOnClickListener(null);
    view2131297636 = null;
    view2131297594.setOnClickListener(null);
    view2131297594 = null;
  }
}
