/*
 * Attaches the four views of the agreement selection screen to the activity's fields by id,
 * throwing if a required view is missing or of the wrong type. unbind sets those fields to null
 * again.
 */
package com.zalveto.huibaizhen.UIFuntionModel.HBZSelectAgreement;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalveto.huibaizhen.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HBZSelectAgreementActivity_ViewBinding implements Unbinder {
  private HBZSelectAgreementActivity target;

  @UiThread
  public HBZSelectAgreementActivity_ViewBinding(HBZSelectAgreementActivity target) {
    // With no source given, the lookup runs over the window's decor view, so the content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HBZSelectAgreementActivity_ViewBinding(HBZSelectAgreementActivity target, View source) {
    this.target = target;

    target.imgBtnTopMenuBack = Utils.findRequiredViewAsType(source, R.id.iv_click_back, "field 'imgBtnTopMenuBack'", ImageView.class);
    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.listview_agreements, "field 'refreshLayout'", SmartRefreshLayout.class);
    // The recycler is found under rv_show_rv and the refresh layout under listview_agreements, as
    // two separate views.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_show_rv, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HBZSelectAgreementActivity target = this.target;
    // Releasing twice throws, because the first unbind clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBtnTopMenuBack = null;
    target.tvTitleCenter = null;
    target.refreshLayout = null;
    target.recyclerView = null;
  }
}
