/*
 * Connects the reading activity's annotated view fields to the views in its layout and later
 * releases them. The constructors look up each required id under a root view and assign it to the
 * matching field, and unbind sets those fields back to null.
 */
package com.zalveto.huibaizhen.UIFuntionModel.HBZAgreementReading;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalveto.huibaizhen.R;

public class HBZAgreementReadingActivity_ViewBinding implements Unbinder {
  private HBZAgreementReadingActivity target;

  @UiThread
  public HBZAgreementReadingActivity_ViewBinding(HBZAgreementReadingActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HBZAgreementReadingActivity_ViewBinding(HBZAgreementReadingActivity target, View source) {
    this.target = target;

    // Each lookup uses its quoted field name in the error it raises when the id is not found or
    // the view is not of the requested type.
    target.imagebuttonBack = Utils.findRequiredViewAsType(source, R.id.iv_click_back, "field 'imagebuttonBack'", ImageView.class);
    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
    target.webviewBrowse = Utils.findRequiredViewAsType(source, R.id.webview_browse, "field 'webviewBrowse'", WebView.class);
    target.buttonOption = Utils.findRequiredViewAsType(source, R.id.button_option, "field 'buttonOption'", Button.class);
    target.activityHbzagreementReading = Utils.findRequiredViewAsType(source, R.id.activity_hbzagreement_reading, "field 'activityHbzagreementReading'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HBZAgreementReadingActivity target = this.target;
    // Clearing target right after the check makes a second unbind throw instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imagebuttonBack = null;
    target.tvTitleCenter = null;
    target.webviewBrowse = null;
    target.buttonOption = null;
    target.activityHbzagreementReading = null;
  }
}
