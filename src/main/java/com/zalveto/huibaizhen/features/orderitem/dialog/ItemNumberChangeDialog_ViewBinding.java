/*
 * Wires the dialog's layout to ItemNumberChangeDialog. The constructor finds the required input
 * field and the cancel and confirm views, and sends clicks on either button to onViewClicked,
 * which tells them apart by view id. unbind undoes all of this and may run only once.
 */
package com.zalveto.huibaizhen.features.orderitem.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalveto.huibaizhen.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class ItemNumberChangeDialog_ViewBinding implements Unbinder {
  private ItemNumberChangeDialog target;

  private View view2131297594;

  private View view2131297636;

  @UiThread
  public ItemNumberChangeDialog_ViewBinding(final ItemNumberChangeDialog target, View source) {
    this.target = target;

    View view;
    // The findRequired lookups fail when the layout lacks an id, so the layout must contain all
    // three views.
    target.edMessageDialog = Utils.findRequiredViewAsType(source, R.id.ed_message_dialog, "field 'edMessageDialog'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel_dialog, "method 'onViewClicked'");
    view2131297594 = view;
    // The debouncing listener ignores repeated clicks that come in quick succession, and the
    // instrumentation enter and exit calls bracket the dialog's handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onViewClicked(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm_dialog, "method 'onViewClicked'");
    view2131297636 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onViewClicked(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ItemNumberChangeDialog target = this.target;
    // Clearing target first makes a second unbind throw instead of touching views that were
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edMessageDialog = null;

    // Removing the listeners drops the dialog references captured by the anonymous classes.
    view2131297594.setOnClickListener(null);
    view2131297594 = null;
    view2131297636.setOnClickListener(null);
    view2131297636 = null;
  }
}
