package com.zalveto.huibaizhen.UIFuntionModel.HBZAgreementSubscribe;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalveto.huibaizhen.R;

/**
 * Binds the views of HBZAgreementSubscribeActivity to its fields. unbind() releases them and can
 * be called only once.
 */
public class HBZAgreementSubscribeActivity_ViewBinding implements Unbinder {
  private HBZAgreementSubscribeActivity target;

  @UiThread
  public HBZAgreementSubscribeActivity_ViewBinding(HBZAgreementSubscribeActivity target) {
    // Searches the whole window decor view, so it must run after setContentView or the required
    // lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HBZAgreementSubscribeActivity_ViewBinding(HBZAgreementSubscribeActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view is of another type. The
    // quoted field name appears in that error.
    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
    // The view with id iv_click_back must be an ImageView or a subclass, whatever the field name
    // suggests.
    target.imagebuttonTopmenuBack = Utils.findRequiredViewAsType(source, R.id.iv_click_back, "field 'imagebuttonTopmenuBack'", ImageView.class);
    target.activityHbzagreementSubscribe = Utils.findRequiredViewAsType(source, R.id.activity_hbzagreement_subscribe, "field 'activityHbzagreementSubscribe'", LinearLayout.class);
    target.textviewShopname = Utils.findRequiredViewAsType(source, R.id.textview_shopname, "field 'textviewShopname'", TextView.class);
    target.textviewAddress = Utils.findRequiredViewAsType(source, R.id.textview_address, "field 'textviewAddress'", TextView.class);
    target.textviewUnittype = Utils.findRequiredViewAsType(source, R.id.textview_unittype, "field 'textviewUnittype'", TextView.class);
    target.textviewCreatedate = Utils.findRequiredViewAsType(source, R.id.textview_createdate, "field 'textviewCreatedate'", TextView.class);
    target.relativelayoutPhotoContent01 = Utils.findRequiredViewAsType(source, R.id.relativelayout_photo_content_01, "field 'relativelayoutPhotoContent01'", RelativeLayout.class);
    target.imageviewPhoto01 = Utils.findRequiredViewAsType(source, R.id.imageview_photo_01, "field 'imageviewPhoto01'", ImageView.class);
    // The delete views must be ImageButtons. The photo containers and images use the looser types
    // above.
    target.imagebuttonDelete01 = Utils.findRequiredViewAsType(source, R.id.imagebutton_delete_01, "field 'imagebuttonDelete01'", ImageButton.class);
    target.relativelayoutPhotoContent02 = Utils.findRequiredViewAsType(source, R.id.relativelayout_photo_content_02, "field 'relativelayoutPhotoContent02'", RelativeLayout.class);
    target.imageviewPhoto02 = Utils.findRequiredViewAsType(source, R.id.imageview_photo_02, "field 'imageviewPhoto02'", ImageView.class);
    target.imagebuttonDelete02 = Utils.findRequiredViewAsType(source, R.id.imagebutton_delete_02, "field 'imagebuttonDelete02'", ImageButton.class);
    target.relativelayoutPhotoContent03 = Utils.findRequiredViewAsType(source, R.id.relativelayout_photo_content_03, "field 'relativelayoutPhotoContent03'", RelativeLayout.class);
    target.imageviewPhoto03 = Utils.findRequiredViewAsType(source, R.id.imageview_photo_03, "field 'imageviewPhoto03'", ImageView.class);
    target.imagebuttonDelete03 = Utils.findRequiredViewAsType(source, R.id.imagebutton_delete_03, "field 'imagebuttonDelete03'", ImageButton.class);
    target.relativelayoutPhotoContent04 = Utils.findRequiredViewAsType(source, R.id.relativelayout_photo_content_04, "field 'relativelayoutPhotoContent04'", RelativeLayout.class);
    target.imageviewPhoto04 = Utils.findRequiredViewAsType(source, R.id.imageview_photo_04, "field 'imageviewPhoto04'", ImageView.class);
    target.imagebuttonDelete04 = Utils.findRequiredViewAsType(source, R.id.imagebutton_delete_04, "field 'imagebuttonDelete04'", ImageButton.class);
    target.relativelayoutPhotoContent05 = Utils.findRequiredViewAsType(source, R.id.relativelayout_photo_content_05, "field 'relativelayoutPhotoContent05'", RelativeLayout.class);
    target.imageviewPhoto05 = Utils.findRequiredViewAsType(source, R.id.imageview_photo_05, "field 'imageviewPhoto05'", ImageView.class);
    target.imagebuttonDelete05 = Utils.findRequiredViewAsType(source, R.id.imagebutton_delete_05, "field 'imagebuttonDelete05'", ImageButton.class);
    target.checkboxBox = Utils.findRequiredViewAsType(source, R.id.checkbox_box, "field 'checkboxBox'", CheckBox.class);
    target.checkboxBottle = Utils.findRequiredViewAsType(source, R.id.checkbox_bottle, "field 'checkboxBottle'", CheckBox.class);
    target.imageviewLeading = Utils.findRequiredViewAsType(source, R.id.imageview_leading, "field 'imageviewLeading'", ImageView.class);
    target.linearlayoutSubmit = Utils.findRequiredViewAsType(source, R.id.linearlayout_submit, "field 'linearlayoutSubmit'", LinearLayout.class);
    target.buttonSubmit = Utils.findRequiredViewAsType(source, R.id.button_submit, "field 'buttonSubmit'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is cleared before the fields, so a second unbind throws instead of silently nulling
    // fields again.
    HBZAgreementSubscribeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping every view reference means the activity holds no views after unbind. Any field read
    // after this point gets null.
    target.tvTitleCenter = null;
    target.imagebuttonTopmenuBack = null;
    target.activityHbzagreementSubscribe = null;
    target.textviewShopname = null;
    target.textviewAddress = null;
    target.textviewUnittype = null;
    target.textviewCreatedate = null;
    target.relativelayoutPhotoContent01 = null;
    target.imageviewPhoto01 = null;
    target.imagebuttonDelete01 = null;
    target.relativelayoutPhotoContent02 = null;
    target.imageviewPhoto02 = null;
    target.imagebuttonDelete02 = null;
    target.relativelayoutPhotoContent03 = null;
    target.imageviewPhoto03 = null;
    target.imagebuttonDelete03 = null;
    target.relativelayoutPhotoContent04 = null;
    target.imageviewPhoto04 = null;
    target.imagebuttonDelete04 = null;
    target.relativelayoutPhotoContent05 = null;
    target.imageviewPhoto05 = null;
    target.imagebuttonDelete05 = null;
    target.checkboxBox = null;
    target.checkboxBottle = null;
    target.imageviewLeading = null;
    target.linearlayoutSubmit = null;
    target.buttonSubmit = null;
  }
}
