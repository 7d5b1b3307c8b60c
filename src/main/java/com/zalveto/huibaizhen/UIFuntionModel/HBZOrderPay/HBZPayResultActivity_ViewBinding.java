/*
 * Generated by ButterKnife for HBZPayResultActivity: the constructor finds the six views by id and
 * stores them in the activity's package-visible fields, and unbind clears them.
 * findRequiredViewAsType throws if an id is missing or the view has another type, so the layout
 * and the field types must agree.
 */
package com.zalveto.huibaizhen.UIFuntionModel.HBZOrderPay;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalveto.huibaizhen.R;

public class HBZPayResultActivity_ViewBinding implements Unbinder {
  private HBZPayResultActivity target;

  @UiThread
  public HBZPayResultActivity_ViewBinding(HBZPayResultActivity target) {
    // Uses the window's decor view as the search root, so every id must be found somewhere in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HBZPayResultActivity_ViewBinding(HBZPayResultActivity target, View source) {
    this.target = target;

    // The quoted field name is only used in the exception message when the view cannot be found or
    // cast.
    target.imagebuttonTopmenuBack = Utils.findRequiredViewAsType(source, R.id.imagebutton_topmenu_back, "field 'imagebuttonTopmenuBack'", ImageButton.class);
    target.textviewPayresultAmount = Utils.findRequiredViewAsType(source, R.id.textview_payresult_amount, "field 'textviewPayresultAmount'", TextView.class);
    target.relativelayoutResultBottom = Utils.findRequiredViewAsType(source, R.id.relativelayout_result_bottom, "field 'relativelayoutResultBottom'", Button.class);
    target.textviewPayresultTitle = Utils.findRequiredViewAsType(source, R.id.textview_payresult_title, "field 'textviewPayresultTitle'", TextView.class);
    target.imageviewPayresultImag = Utils.findRequiredViewAsType(source, R.id.imageview_payresult_imag, "field 'imageviewPayresultImag'", ImageView.class);
    target.textviewPayresultImageTip = Utils.findRequiredViewAsType(source, R.id.textview_payresult_image_tip, "field 'textviewPayresultImageTip'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HBZPayResultActivity target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the views be collected while the activity object is still
    // referenced.
    target.imagebuttonTopmenuBack = null;
    target.textviewPayresultAmount = null;
    target.relativelayoutResultBottom = null;
    target.textviewPayresultTitle = null;
    target.imageviewPayresultImag = null;
    target.textviewPayresultImageTip = null;
  }
}
