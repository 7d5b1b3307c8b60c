package com.zalveto.huibaizhen.features.merchantincoming.merchantinfo;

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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds the merchant list's views and routes the back and add clicks to onClick.
 */
public class MerchantInfoActivity_ViewBinding implements Unbinder {
  private MerchantInfoActivity target;

  private View ivClickBackView;

  private View tvAddMerchantView;

  @UiThread
  public MerchantInfoActivity_ViewBinding(MerchantInfoActivity target) {
    // Binds against the decor view, so every view of the activity's content can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MerchantInfoActivity_ViewBinding(final MerchantInfoActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of another type throws, and the message names the field.
    target.srlMerchantInfo = Utils.findRequiredViewAsType(source, R.id.srl_merchant_info, "field 'srlMerchantInfo'", SmartRefreshLayout.class);
    target.rvMerchantInfo = Utils.findRequiredViewAsType(source, R.id.rv_merchant_info, "field 'rvMerchantInfo'", RecyclerView.class);
    target.tvMerchantEmpty = Utils.findRequiredViewAsType(source, R.id.tv_merchant_empty, "field 'tvMerchantEmpty'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_click_back, "method 'onClick'");
    ivClickBackView = view;
    // DebouncingOnClickListener drops a click that follows another too closely, so one tap on add
    // cannot start step 1 twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onClick(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_merchant, "method 'onClick'");
    tvAddMerchantView = view;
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
    MerchantInfoActivity target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.srlMerchantInfo = null;
    target.rvMerchantInfo = null;
    target.tvMerchantEmpty = null;

    // The listeners are removed so the views no longer hold the activity through target.
    ivClickBackView.setOnClickListener(null);
    ivClickBackView = null;
    tvAddMerchantView.setOnClickListener(null);
    tvAddMerchantView = null;
  }
}
