/*
 * ButterKnife binder for LookAddressDialog. It fills tv_address and routes clicks on tv_complete
 * and tv_copy_address to the dialog's onClick, through debouncing listeners with
 * NBSActionInstrumentation enter and exit calls. unbind undoes both and may be called only once.
 */
package com.zalveto.huibaizhen.features.returnordernew.dialog.addressutil;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalveto.huibaizhen.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class LookAddressDialog_ViewBinding implements Unbinder {
  private LookAddressDialog target;

  /**
   * Kept only for unbind: this one holds tv_complete, and the next one tv_copy_address.
   */
  private View view2131297634;

  private View view2131297646;

  @UiThread
  public LookAddressDialog_ViewBinding(LookAddressDialog target) {
    // Searches the dialog window's decor view, which holds the content set in onCreate.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LookAddressDialog_ViewBinding(final LookAddressDialog target, View source) {
    this.target = target;

    View view;
    // Throws if tv_address is missing from the layout or is not a TextView.
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_complete, "method 'onClick'");
    view2131297634 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v,this);
        target.onClick(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_copy_address, "method 'onClick'");
    view2131297646 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v,this);
        target.onClick(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LookAddressDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_address = null;

    view2131297634.setOnClickListener(null);
    view2131297634 = null;
    view2131297646.setOnClickListener(null);
    view2131297646 = null;
  }
}
