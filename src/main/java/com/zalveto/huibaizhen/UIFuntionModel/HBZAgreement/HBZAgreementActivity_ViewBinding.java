package com.zalveto.huibaizhen.UIFuntionModel.HBZAgreement;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalveto.huibaizhen.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds the activity's view fields by resource id, and unbind sets them back to null.
 */
public class HBZAgreementActivity_ViewBinding implements Unbinder {
  private HBZAgreementActivity target;

  @UiThread
  public HBZAgreementActivity_ViewBinding(HBZAgreementActivity target) {
    // With no view given, looks up the views under the window's decor view, which holds the whole
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HBZAgreementActivity_ViewBinding(HBZAgreementActivity target, View source) {
    this.target = target;

    // Each lookup fails at once if the id is missing or has another type; the quoted field name is
    // shown in that error.
    target.ivClickBack = Utils.findRequiredViewAsType(source, R.id.iv_click_back, "field 'ivClickBack'", ImageView.class);
    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
    target.etSearchKey = Utils.findRequiredViewAsType(source, R.id.etSearchKey, "field 'etSearchKey'", EditText.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.listview_customers, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.txtSearch = Utils.findRequiredViewAsType(source, R.id.txtSearch, "field 'txtSearch'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_show_rv, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HBZAgreementActivity target = this.target;
    // Unbinding twice is an error, because the target reference is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClickBack = null;
    target.tvTitleCenter = null;
    target.etSearchKey = null;
    target.refreshLayout = null;
    target.txtSearch = null;
    target.recyclerView = null;
  }
}
