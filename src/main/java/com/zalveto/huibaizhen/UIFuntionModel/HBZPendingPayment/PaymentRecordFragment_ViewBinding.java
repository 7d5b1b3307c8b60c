/*
 * Links PaymentRecordFragment's refreshLayout and recyclerView fields to views in its inflated
 * layout, and clears them again. The constructor looks up each id under the given root and fails
 * at once if a view is missing or of another type.
 */
package com.zalveto.huibaizhen.UIFuntionModel.HBZPendingPayment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalveto.huibaizhen.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PaymentRecordFragment_ViewBinding implements Unbinder {
  private PaymentRecordFragment target;

  @UiThread
  public PaymentRecordFragment_ViewBinding(PaymentRecordFragment target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_payment_record, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_payment_record, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PaymentRecordFragment target = this.target;
    // The target is set to null on the first call, so a second unbind throws instead of clearing
    // the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.recyclerView = null;
  }
}
