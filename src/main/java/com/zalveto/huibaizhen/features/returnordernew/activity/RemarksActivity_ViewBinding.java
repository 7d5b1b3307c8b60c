/*
 * Connects RemarksActivity's remarks EditText to its field and routes clicks on the back and
 * confirm views to the activity's onClick. Each click goes through a DebouncingOnClickListener
 * that wraps target.onClick between the NBS click enter and exit calls. unbind reverses all of
 * this and may be called only once per binding.
 */
package com.zalveto.huibaizhen.features.returnordernew.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalveto.huibaizhen.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class RemarksActivity_ViewBinding implements Unbinder {
  private RemarksActivity target;

  private View view2131296701;

  private View view2131298079;

  @UiThread
  public RemarksActivity_ViewBinding(RemarksActivity target) {
    // Uses the window's decor view as the search root, so lookups cover the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RemarksActivity_ViewBinding(final RemarksActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent or the view is not an EditText; the quoted text names the field
    // in that error.
    target.et_remarks = Utils.findRequiredViewAsType(source, R.id.et_remarks, "field 'et_remarks'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_click_back, "method 'onClick'");
    // Kept so unbind can detach this listener later.
    view2131296701 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onClick(v);
        NBSActionInstrumentation.onClickEventExit();

      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sure, "method 'onClick'");
    view2131298079 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onClick(v);
        NBSActionInstrumentation.onClickEventExit();

      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RemarksActivity target = this.target;
    // Clearing target first makes a second unbind detectable, and that second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_remarks = null;

    // Detaching the listeners drops the anonymous listeners that capture target.
    view2131296701.setOnClickListener(null);
    view2131296701 = null;
    view2131298079.setOnClickListener(null);
    view2131298079 = null;
  }
}
