/*
 * Binds InsufficientQuantityDialog's tv_content and routes clicks on the cancel and sure views to
 * its onClick, each inside NBS click tracing. The one-argument constructor searches the dialog
 * window's decor view, so it works only after setContentView has attached the layout. unbind
 * clears the text field and both listeners, and can run only once.
 */
package com.zalveto.huibaizhen.features.create.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalveto.huibaizhen.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class InsufficientQuantityDialog_ViewBinding implements Unbinder {
  private InsufficientQuantityDialog target;

  /**
   * Holds the cancel and sure views so unbind can remove their listeners.
   */
  private View view7f090539;

  private View view7f09071f;

  @UiThread
  public InsufficientQuantityDialog_ViewBinding(InsufficientQuantityDialog target) {
    // Views are looked up under the window's decor view, the root that holds the layout set by
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InsufficientQuantityDialog_ViewBinding(final InsufficientQuantityDialog target,
                                                View source) {
    this.target = target;

    View view;
    // Throws if tv_content is missing or is not a TextView.
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onClick'");
    view7f090539 = view;
    // The debounced listener drops a repeat click that arrives before the first one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        NBSActionInstrumentation.onClickEventEnter(clickedView, this);
        // The clicked view is passed on so onClick can pick its branch by id; the sure listener
        // below does the same.
        target.onClick(clickedView);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sure, "method 'onClick'");
    view7f09071f = view;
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
    InsufficientQuantityDialog target = this.target;
    // The first unbind sets target to null, so any second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_content = null;

    view7f090539.setOnClickListener(null);
    view7f090539 = null;
    view7f09071f.setOnClickListener(null);
    view7f09071f = null;
  }
}
