/*
 * Wires StoreRegistrationActivity's views in the ButterKnife binding style. It looks up the
 * WebView, the back icon and the title text in the given view tree and assigns them to the
 * activity's fields. It routes back-icon clicks to onViewClicked, surrounded by NBS click
 * instrumentation. unbind clears those references and the click listener, and may run only once.
 */
package com.zalveto.huibaizhen.features.registration;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalveto.huibaizhen.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class StoreRegistrationActivity_ViewBinding implements Unbinder {
  private StoreRegistrationActivity target;

  private View ivClickBackView;

  @UiThread
  public StoreRegistrationActivity_ViewBinding(StoreRegistrationActivity target) {
    // Uses the window's decor view as the root, so all three ids must exist in the activity's
    // content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StoreRegistrationActivity_ViewBinding(final StoreRegistrationActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an exception naming the field if the id is missing or has the
    // wrong view type.
    target.wvStoreRegistered = Utils.findRequiredViewAsType(source, R.id.wv_store_registered, "field 'wvStoreRegistered'", WebView.class);
    view = Utils.findRequiredView(source, R.id.iv_click_back, "field 'ivClickBack' and method 'onViewClicked'");
    target.ivClickBack = Utils.castView(view, R.id.iv_click_back, "field 'ivClickBack'", ImageView.class);
    ivClickBackView = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap calls onViewClicked only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        NBSActionInstrumentation.onClickEventEnter(clickedView, this);
        target.onViewClicked();
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StoreRegistrationActivity target = this.target;
    // A second call fails here, because the target was cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wvStoreRegistered = null;
    target.ivClickBack = null;
    target.tvTitleCenter = null;

    // Removing the listener drops the anonymous listener's reference to the activity.
    ivClickBackView.setOnClickListener(null);
    ivClickBackView = null;
  }
}
