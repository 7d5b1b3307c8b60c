/*
 * Wires AuthorizationNumberDialog to its layout. The constructor looks up the number field and
 * both buttons under the given root view and routes each button's clicks into the dialog's
 * onClick, which tells the buttons apart by view id. unbind releases those references so the
 * dialog and its views can be collected, and calling it a second time throws.
 */
package com.zalveto.huibaizhen.features.returnordernew.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalveto.huibaizhen.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class AuthorizationNumberDialog_ViewBinding implements Unbinder {
  private AuthorizationNumberDialog target;

  private View view2131297593;

  private View view2131298079;

  @UiThread
  public AuthorizationNumberDialog_ViewBinding(AuthorizationNumberDialog target) {
    // The one-argument form searches from the dialog window's decor view, so it must run after the
    // content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AuthorizationNumberDialog_ViewBinding(final AuthorizationNumberDialog target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing from the layout or the view is not an
    // EditText, so a layout change fails here rather than later.
    target.et_autorization_number = Utils.findRequiredViewAsType(source, R.id.et_autorization_number, "field 'et_autorization_number'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onClick'");
    view2131297593 = view;
    // DebouncingOnClickListener drops rapid repeat clicks, and the instrumentation enter and exit
    // calls bracket the forwarded onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        NBSActionInstrumentation.onClickEventEnter(clicked, this);
        target.onClick(clicked);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sure, "method 'onClick'");
    view2131298079 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        NBSActionInstrumentation.onClickEventEnter(clicked, this);
        target.onClick(clicked);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AuthorizationNumberDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_autorization_number = null;

    view2131297593.setOnClickListener(null);
    view2131297593 = null;
    view2131298079.setOnClickListener(null);
    view2131298079 = null;
  }
}
