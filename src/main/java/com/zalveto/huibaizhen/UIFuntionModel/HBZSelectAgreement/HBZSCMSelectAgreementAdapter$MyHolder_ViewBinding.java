/*
 * Finds the four row views of an agreement-list holder by id inside the source view and stores
 * them on the holder. It fails with a message naming the field if a view is absent or has the
 * wrong type. unbind clears those fields again.
 */
package com.zalveto.huibaizhen.UIFuntionModel.HBZSelectAgreement;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalveto.huibaizhen.R;

public class HBZSCMSelectAgreementAdapter$MyHolder_ViewBinding implements Unbinder {
  private HBZSCMSelectAgreementAdapter.MyHolder target;

  @UiThread
  public HBZSCMSelectAgreementAdapter$MyHolder_ViewBinding(
      HBZSCMSelectAgreementAdapter.MyHolder target, View source) {
    this.target = target;

    target.textViewTitle = Utils.findRequiredViewAsType(source, R.id.textview_title, "field 'textViewTitle'", TextView.class);
    target.textViewDetail = Utils.findRequiredViewAsType(source, R.id.textview_detail, "field 'textViewDetail'", TextView.class);
    // The status label is bound as a TextView under the textview_agreementstatus id.
    target.imageviewIsSelected = Utils.findRequiredViewAsType(source, R.id.textview_agreementstatus, "field 'imageviewIsSelected'", TextView.class);
    target.llAgreementAgreement = Utils.findRequiredViewAsType(source, R.id.ll_agreement_agreement, "field 'llAgreementAgreement'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HBZSCMSelectAgreementAdapter.MyHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewTitle = null;
    target.textViewDetail = null;
    target.imageviewIsSelected = null;
    target.llAgreementAgreement = null;
  }
}
