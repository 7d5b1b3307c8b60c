/*
 * Binds five views of the signature screen to fields of the activity by resource id, and sets
 * those fields back to null on unbind. The one-argument constructor searches the window's decor
 * view, and the two-argument one searches the given root. Each lookup fails when the id is absent
 * or the view is not of the requested type.
 */
package com.zalveto.huibaizhen.UIFuntionModel.HBZSignature;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalveto.huibaizhen.R;
import com.zalveto.huibaizhen.UIWidget.HBZSignatureView;

public class HBZSignatureActivity_ViewBinding implements Unbinder {
  private HBZSignatureActivity target;

  @UiThread
  public HBZSignatureActivity_ViewBinding(HBZSignatureActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HBZSignatureActivity_ViewBinding(HBZSignatureActivity target, View source) {
    this.target = target;

    // The quoted text names the field in the error that is raised when the view is not found.
    target.imagebuttonTopmenuBack = Utils.findRequiredViewAsType(source, R.id.iv_click_back, "field 'imagebuttonTopmenuBack'", ImageView.class);
    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
    target.signatureviewSign = Utils.findRequiredViewAsType(source, R.id.hbzsignatureview_sign, "field 'signatureviewSign'", HBZSignatureView.class);
    target.buttonTopmenuClear = Utils.findRequiredViewAsType(source, R.id.button_topmenu_clear, "field 'buttonTopmenuClear'", TextView.class);
    target.buttonTopmenuAccept = Utils.findRequiredViewAsType(source, R.id.button_topmenu_accept, "field 'buttonTopmenuAccept'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HBZSignatureActivity target = this.target;
    // target is cleared before the fields, so a second unbind on the same binding throws instead
    // of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imagebuttonTopmenuBack = null;
    target.tvTitleCenter = null;
    target.signatureviewSign = null;
    target.buttonTopmenuClear = null;
    target.buttonTopmenuAccept = null;
  }
}
