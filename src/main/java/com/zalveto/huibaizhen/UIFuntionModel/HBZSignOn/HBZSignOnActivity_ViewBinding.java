/*
 * Binds the sign-on screen's four clickable views (login, forgot password, get code, privacy) to
 * the activity's single onClick method. The constructor looks up each view under the source root,
 * keeps it in a field and attaches a debouncing listener. Each click passes through
 * instrumentation enter and exit calls around target.onClick. unbind must run once and reverses
 * all of this.
 */
package com.zalveto.huibaizhen.UIFuntionModel.HBZSignOn;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalveto.huibaizhen.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class HBZSignOnActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and unbind uses that to detect a second call.
   */
  private HBZSignOnActivity target;

  private View view7f090602;

  private View view7f0905b8;

  private View view7f0905bf;

  private View view7f090691;

  @UiThread
  public HBZSignOnActivity_ViewBinding(HBZSignOnActivity target) {
    // With no source given, the activity's window decor view is the root used for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HBZSignOnActivity_ViewBinding(final HBZSignOnActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent under source, so a layout missing any of these
    // four views fails at bind time rather than on click.
    view = Utils.findRequiredView(source, R.id.tv_login, "method 'onClick'");
    view7f090602 = view;
    // The debouncing listener ignores further clicks until it re-enables itself, so a fast double
    // tap calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The enter and exit calls bracket target.onClick. If onClick throws, the exit call is
        // skipped.
        NBSActionInstrumentation.onClickEventEnter(p0,this);
        target.onClick(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_forget_pwd, "method 'onClick'");
    view7f0905b8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0,this);
        target.onClick(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_get_code, "method 'onClick'");
    view7f0905bf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0,this);
        target.onClick(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_privacy, "method 'onClick'");
    view7f090691 = view;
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
    // A second unbind throws IllegalStateException instead of dereferencing the already-cleared
    // view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;


    // Removing the listeners stops the views from holding the anonymous listeners, which refer to
    // the activity.
    view7f090602.setOnClickListener(null);
    view7f090602 = null;
    view7f0905b8.setOnClickListener(null);
    view7f0905b8 = null;
    view7f0905bf.setOnClickListener(null);
    view7f0905bf = null;
    view7f090691.setOnClickListener(null);
    view7f090691 = null;
  }
}
