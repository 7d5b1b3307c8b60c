package com.zalveto.huibaizhen.UIFuntionModel.SCMMy;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalveto.huibaizhen.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

/**
 * Binds the title and version texts of SCMSettingActivity and routes back and the password row to
 * onViewClicked.
 */
public class SCMSettingActivity_ViewBinding implements Unbinder {
  private SCMSettingActivity target;

  private View ivClickBackView;

  private View llChangePwdView;

  /**
   * Uses the decor view, so construct only after setContentView.
   */
  @UiThread
  public SCMSettingActivity_ViewBinding(SCMSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Both text views and both clickable views are required; a missing one throws
   * IllegalStateException with its description.
   */
  @UiThread
  public SCMSettingActivity_ViewBinding(final SCMSettingActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_click_back, "method 'onViewClicked'");
    ivClickBackView = view;
    // Debounced, so repeat taps before the main thread runs again reach onViewClicked once. The
    // agent calls bracket each dispatch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onViewClicked(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_change_pwd, "method 'onViewClicked'");
    llChangePwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onViewClicked(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SCMSettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled first so a second unbind throws.
    this.target = null;

    target.tvTitleCenter = null;
    target.tvVersion = null;

    // The listeners hold the activity, so they are removed before the view references are dropped.
    ivClickBackView.setOnClickListener(null);
    ivClickBackView = null;
    llChangePwdView.setOnClickListener(null);
    llChangePwdView = null;
  }
}
