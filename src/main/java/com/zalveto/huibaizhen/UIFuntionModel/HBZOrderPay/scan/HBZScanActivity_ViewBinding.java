/*
 * Looks up each view annotated with BindView in HBZScanActivity by its id and assigns it to the
 * matching field. The one-argument constructor uses the window's decor view as the source.
 * findRequiredViewAsType requires each view to exist and to be of the given type. unbind clears
 * the target and every view field, and throws if called a second time.
 */
package com.zalveto.huibaizhen.UIFuntionModel.HBZOrderPay.scan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalveto.huibaizhen.R;

public class HBZScanActivity_ViewBinding implements Unbinder {
  private HBZScanActivity target;

  @UiThread
  public HBZScanActivity_ViewBinding(HBZScanActivity target) {
    // Binding against the decor view covers the whole content set by setContentView, so it must
    // run after the layout is inflated.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HBZScanActivity_ViewBinding(HBZScanActivity target, View source) {
    this.target = target;

    target.imagebuttonTopmenuBack = Utils.findRequiredViewAsType(source, R.id.imagebutton_topmenu_back, "field 'imagebuttonTopmenuBack'", ImageButton.class);
    target.textviewCheckstandScanPay = Utils.findRequiredViewAsType(source, R.id.textview_checkstand_scan_pay, "field 'textviewCheckstandScanPay'", TextView.class);
    target.textviewCheckstandScanOrder = Utils.findRequiredViewAsType(source, R.id.textview_checkstand_scan_order, "field 'textviewCheckstandScanOrder'", TextView.class);
    target.flMyContainer = Utils.findRequiredViewAsType(source, R.id.fl_my_container, "field 'flMyContainer'", FrameLayout.class);
    target.linearlayoutScan = Utils.findRequiredViewAsType(source, R.id.linearlayout_scan, "field 'linearlayoutScan'", LinearLayout.class);
    target.activityHbzorderScan = Utils.findRequiredViewAsType(source, R.id.activity_hbzorder_scan, "field 'activityHbzorderScan'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HBZScanActivity target = this.target;
    // The target is cleared on the first unbind, so a repeat call fails with this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are nulled so the activity no longer holds references to its views after
    // unbinding.
    target.imagebuttonTopmenuBack = null;
    target.textviewCheckstandScanPay = null;
    target.textviewCheckstandScanOrder = null;
    target.flMyContainer = null;
    target.linearlayoutScan = null;
    target.activityHbzorderScan = null;
  }
}
