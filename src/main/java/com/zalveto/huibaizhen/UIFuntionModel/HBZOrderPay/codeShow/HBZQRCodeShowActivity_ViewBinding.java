/*
 * Connects the nine @BindView fields of HBZQRCodeShowActivity to views in its layout and later
 * releases them. ButterKnife.bind in onCreate reaches the one-argument constructor, which searches
 * from the window's decor view by delegating to the two-argument one. unbind clears the same
 * fields so the activity no longer holds its views.
 */
package com.zalveto.huibaizhen.UIFuntionModel.HBZOrderPay.codeShow;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalveto.huibaizhen.R;

public class HBZQRCodeShowActivity_ViewBinding implements Unbinder {
  private HBZQRCodeShowActivity target;

  @UiThread
  public HBZQRCodeShowActivity_ViewBinding(HBZQRCodeShowActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HBZQRCodeShowActivity_ViewBinding(HBZQRCodeShowActivity target, View source) {
    this.target = target;

    target.imagebuttonTopmenuBack = Utils.findRequiredViewAsType(source, R.id.imagebutton_topmenu_back, "field 'imagebuttonTopmenuBack'", ImageButton.class);
    target.relativelayoutQrcodeTitle = Utils.findRequiredViewAsType(source, R.id.relativelayout_qrcode_title, "field 'relativelayoutQrcodeTitle'", TextView.class);
    target.textviewQrcodeAmount = Utils.findRequiredViewAsType(source, R.id.textview_qrcode_amount, "field 'textviewQrcodeAmount'", TextView.class);
    target.textviewQrcodeSoname = Utils.findRequiredViewAsType(source, R.id.textview_qrcode_soname, "field 'textviewQrcodeSoname'", TextView.class);
    target.linearlayoutQrcodeUp = Utils.findRequiredViewAsType(source, R.id.linearlayout_qrcode_up, "field 'linearlayoutQrcodeUp'", LinearLayout.class);
    target.imageviewQrcodeTxt = Utils.findRequiredViewAsType(source, R.id.imageview_qrcode_txt, "field 'imageviewQrcodeTxt'", ImageView.class);
    target.textviewQrcodePayWay = Utils.findRequiredViewAsType(source, R.id.textview_qrcode_pay_way, "field 'textviewQrcodePayWay'", TextView.class);
    target.imageviewQrcode = Utils.findRequiredViewAsType(source, R.id.imageview_qrcode, "field 'imageviewQrcode'", ImageView.class);
    target.textviewQrcodeTip = Utils.findRequiredViewAsType(source, R.id.textview_qrcode_tip, "field 'textviewQrcodeTip'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HBZQRCodeShowActivity target = this.target;
    // target is nulled before the fields are cleared, so a second unbind call fails here instead
    // of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imagebuttonTopmenuBack = null;
    target.relativelayoutQrcodeTitle = null;
    target.textviewQrcodeAmount = null;
    target.textviewQrcodeSoname = null;
    target.linearlayoutQrcodeUp = null;
    target.imageviewQrcodeTxt = null;
    target.textviewQrcodePayWay = null;
    target.imageviewQrcode = null;
    target.textviewQrcodeTip = null;
  }
}
