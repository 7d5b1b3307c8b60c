/*
 * Connects HomeFragment's fields and announcement click handler to the views of its inflated
 * layout: the constructor looks up tv_announcement and rv_features under the given root view, and
 * unbind reverses that. HomeFragment keeps the instance as its Unbinder.
 */
package com.zalveto.huibaizhen.features.main.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalveto.huibaizhen.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  /**
   * Kept separately so that unbind can remove the click listener after the target's fields have
   * been cleared.
   */
  private View tvAnnouncementView;

  @UiThread
  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with this description if the id is missing from the layout, so a
    // renamed view breaks binding at once.
    view = Utils.findRequiredView(source, R.id.tv_announcement, "field 'tvAnnouncement' and method 'onViewClicked'");
    target.tvAnnouncement = Utils.castView(view, R.id.tv_announcement, "field 'tvAnnouncement'", TextView.class);
    tvAnnouncementView = view;
    // Debounced clicks call onViewClicked, wrapped in NBS enter and exit calls.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        NBSActionInstrumentation.onClickEventEnter(clicked,this);
        target.onViewClicked();
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.rvFeatures = Utils.findRequiredViewAsType(source, R.id.rv_features, "field 'rvFeatures'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    // The target is nulled by the first unbind, so a repeated call is caught here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAnnouncement = null;
    target.rvFeatures = null;

    tvAnnouncementView.setOnClickListener(null);
    tvAnnouncementView = null;
  }
}
