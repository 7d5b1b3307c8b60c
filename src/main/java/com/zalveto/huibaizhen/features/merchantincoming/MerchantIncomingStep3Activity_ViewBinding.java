/*
 * Binds the step 3 activity's views. The constructor looks up the close, sign and next views and
 * stores them in the target's fields. Each gets a debouncing click listener that forwards to the
 * target's onClick between tracing enter and exit calls; the web view is only looked up. The three
 * clickable views are also kept here so unbind can detach their listeners.
 */
package com.zalveto.huibaizhen.features.merchantincoming;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalveto.huibaizhen.R;
import com.zalveto.huibaizhen.features.merchantincoming.view.NoScrollWebView;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class MerchantIncomingStep3Activity_ViewBinding implements Unbinder {
  private MerchantIncomingStep3Activity target;

  private View view2131296709;

  private View view2131296789;

  private View view2131296978;

  @UiThread
  public MerchantIncomingStep3Activity_ViewBinding(MerchantIncomingStep3Activity target) {
    // With no source given, views are searched from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MerchantIncomingStep3Activity_ViewBinding(final MerchantIncomingStep3Activity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws with the given description if the view is missing from the layout.
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onClick'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    view2131296709 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        NBSActionInstrumentation.onClickEventEnter(view, this);
        target.onClick(view);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_sign, "field 'ivSign' and method 'onClick'");
    target.ivSign = Utils.castView(view, R.id.iv_sign, "field 'ivSign'", ImageView.class);
    view2131296789 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        NBSActionInstrumentation.onClickEventEnter(view, this);
        target.onClick(view);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_next, "field 'llNext' and method 'onClick'");
    target.llNext = Utils.castView(view, R.id.ll_next, "field 'llNext'", LinearLayout.class);
    view2131296978 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        NBSActionInstrumentation.onClickEventEnter(view, this);
        target.onClick(view);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.webProtocol = Utils.findRequiredViewAsType(source, R.id.web_protocol, "field 'webProtocol'", NoScrollWebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MerchantIncomingStep3Activity target = this.target;
    // A second unbind throws, since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClose = null;
    target.ivSign = null;
    target.llNext = null;
    target.webProtocol = null;

    // Listeners are removed before the references are dropped, so the views no longer hold
    // callbacks that point at the activity.
    view2131296709.setOnClickListener(null);
    view2131296709 = null;
    view2131296789.setOnClickListener(null);
    view2131296789 = null;
    view2131296978.setOnClickListener(null);
    view2131296978 = null;
  }
}
