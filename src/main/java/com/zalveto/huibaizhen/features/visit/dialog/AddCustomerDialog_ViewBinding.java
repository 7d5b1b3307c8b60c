/*
 * Wires AddCustomerDialog's views and clicks for ButterKnife. The constructor looks up the four
 * input views by id into the dialog's package-private fields. It gives the cancel, confirm and
 * close views listeners that call onClick. unbind reverses this, nulling those fields and removing
 * the listeners so the binding no longer holds the views.
 */
package com.zalveto.huibaizhen.features.visit.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalveto.huibaizhen.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class AddCustomerDialog_ViewBinding implements Unbinder {
  private AddCustomerDialog target;

  /**
   * Each clicked view is kept in its own field so that unbind can remove its listener later.
   */
  private View view2131297594;

  private View view2131297636;

  private View view2131296710;

  @UiThread
  public AddCustomerDialog_ViewBinding(AddCustomerDialog target) {
    // Uses the window's decor view as the lookup root, so it must run after setContentView.
    // Otherwise the required lookups find no views and throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddCustomerDialog_ViewBinding(final AddCustomerDialog target, View source) {
    this.target = target;

    View view;
    target.ed_add_employees_name = Utils.findRequiredViewAsType(source, R.id.ed_add_employees_name, "field 'ed_add_employees_name'", EditText.class);
    target.ed_add_employees_phone = Utils.findRequiredViewAsType(source, R.id.ed_add_employees_phone, "field 'ed_add_employees_phone'", EditText.class);
    target.checkbox_boy = Utils.findRequiredViewAsType(source, R.id.checkbox_boy, "field 'checkbox_boy'", RadioButton.class);
    target.checkbox_girl = Utils.findRequiredViewAsType(source, R.id.checkbox_girl, "field 'checkbox_girl'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel_dialog, "method 'onClick'");
    view2131297594 = view;
    // DebouncingOnClickListener drops further clicks until the main thread next runs its queue, so
    // a fast double tap on confirm calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0,this);
          target.onClick(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm_dialog, "method 'onClick'");
    view2131297636 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0,this);
          target.onClick(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close_dialog, "method 'onClick'");
    view2131296710 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0,this);
          target.onClick(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddCustomerDialog target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ed_add_employees_name = null;
    target.ed_add_employees_phone = null;
    target.checkbox_boy = null;
    target.checkbox_girl = null;

    view2131297594.setOnClickListener(null);
    view2131297594 = null;
    view2131297636.setOnClickListener(null);
    view2131297636 = null;
    view2131296710.setOnClickListener(null);
    view2131296710 = null;
  }
}
