/*
 * Connects ShortMessageActivityBySend's views to its fields and click handler. The two-argument
 * constructor looks up tv_phone, tv_getcode and et_code under the given root and assigns them to
 * the activity, and gives tv_getcode, iv_click_back and tv_sure a DebouncingOnClickListener that
 * calls the activity's onClick between instrumentation enter and exit calls. The three view fields
 * keep the views that have listeners so unbind can detach them; unbind clears all of it and may
 * run only once.
 */
package com.zalveto.huibaizhen.features.finance.modes.new_network.recharge.short_message;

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

public class ShortMessageActivityBySend_ViewBinding implements Unbinder {
  private ShortMessageActivityBySend target;

  private View view2131297731;

  private View view2131296701;

  private View view2131298079;

  @UiThread
  public ShortMessageActivityBySend_ViewBinding(ShortMessageActivityBySend target) {
    // The one-argument form searches from the activity window's decor view, so it works only once
    // the layout has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShortMessageActivityBySend_ViewBinding(final ShortMessageActivityBySend target,
      View source) {
    this.target = target;

    View view;
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    // findRequiredView throws if the id is missing from the layout; the found view is both stored
    // in the activity field and given a listener.
    view = Utils.findRequiredView(source, R.id.tv_getcode, "field 'tvGetCode' and method 'onClick'");
    target.tvGetCode = Utils.castView(view, R.id.tv_getcode, "field 'tvGetCode'", TextView.class);
    view2131297731 = view;
    // The debouncing listener ignores further clicks until its reset after the current click has
    // run, which limits double taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        NBSActionInstrumentation.onClickEventEnter(clickedView, this);
        target.onClick(clickedView);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.et_code = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'et_code'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_click_back, "method 'onClick'");
    view2131296701 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        NBSActionInstrumentation.onClickEventEnter(clickedView, this);
        target.onClick(clickedView);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sure, "method 'onClick'");
    view2131298079 = view;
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
    ShortMessageActivityBySend target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_phone = null;
    target.tvGetCode = null;
    target.et_code = null;

    // Listeners are removed so the views no longer call into the released activity.
    view2131297731.setOnClickListener(null);
    view2131297731 = null;
    view2131296701.setOnClickListener(null);
    view2131296701 = null;
    view2131298079.setOnClickListener(null);
    view2131298079 = null;
  }
}
