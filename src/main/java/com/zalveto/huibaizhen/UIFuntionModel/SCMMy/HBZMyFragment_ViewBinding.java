package com.zalveto.huibaizhen.UIFuntionModel.SCMMy;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalveto.huibaizhen.R;

/**
 * Binds the title bar and the three profile texts into HBZMyFragment.
 */
public class HBZMyFragment_ViewBinding implements Unbinder {
  private HBZMyFragment target;

  /**
   * The fragment passes its own inflated root as source. Every listed view is required, and a
   * missing one throws IllegalStateException.
   */
  @UiThread
  public HBZMyFragment_ViewBinding(HBZMyFragment target, View source) {
    this.target = target;

    target.ivClickBack = Utils.findRequiredViewAsType(source, R.id.iv_click_back, "field 'ivClickBack'", ImageView.class);
    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
    target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    target.tvMyName = Utils.findRequiredViewAsType(source, R.id.tv_my_name, "field 'tvMyName'", TextView.class);
    target.tvMyAccount = Utils.findRequiredViewAsType(source, R.id.tv_my_account, "field 'tvMyAccount'", TextView.class);
    target.tvMySubsidiary = Utils.findRequiredViewAsType(source, R.id.tv_my_subsidiary, "field 'tvMySubsidiary'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HBZMyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a second unbind throws. After unbind the fragment's view fields are null
    // until bound again.
    this.target = null;

    // No click listeners are bound, so only the fields need clearing.
    target.ivClickBack = null;
    target.tvTitleCenter = null;
    target.tvTitleRight = null;
    target.tvMyName = null;
    target.tvMyAccount = null;
    target.tvMySubsidiary = null;
  }
}
