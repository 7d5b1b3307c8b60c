package com.zalveto.huibaizhen.UIFuntionModel.HBZSignOn;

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

/**
 * Binds the title, the merchant list and the back button of SCMGetMerchantActivity.
 */
public class SCMGetMerchantActivity_ViewBinding implements Unbinder {
  /**
   * The title view and the merchant list are required views, so a layout missing them fails at
   * bind time.
   */
  private SCMGetMerchantActivity target;

  private View ivClickBackView;

  @UiThread
  public SCMGetMerchantActivity_ViewBinding(SCMGetMerchantActivity target) {
    // Without an explicit root, views are looked up from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SCMGetMerchantActivity_ViewBinding(final SCMGetMerchantActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
    target.rvMerchant = Utils.findRequiredViewAsType(source, R.id.rv_merchant, "field 'rvMerchant'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_click_back, "method 'onViewClicked'");
    ivClickBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The instrumentation enter and exit calls bracket the handler, and onViewClicked must
        // stay between them.
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onViewClicked();
        NBSActionInstrumentation.onClickEventExit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SCMGetMerchantActivity target = this.target;
    // A second unbind throws, because target is cleared first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleCenter = null;
    target.rvMerchant = null;

    // Detaching the listener stops the back view from calling into the activity.
    ivClickBackView.setOnClickListener(null);
    ivClickBackView = null;
  }
}
