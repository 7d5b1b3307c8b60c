package com.zalveto.huibaizhen.features.returnordernew.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalveto.huibaizhen.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

/**
 * Binds the views and click handlers of SelectReturnGoodsActivity; every id must be in its layout.
 */
public class SelectReturnGoodsActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a second unbind throws.
   */
  private SelectReturnGoodsActivity target;

  private View ivClickBackView;

  private View tvSureView;

  private View ivScanView;

  private View iconDrawerView;

  private View llGatherStartTimeView;

  private View llGatherEndTimeView;

  private View llPlaceStartTimeView;

  private View llPlaceEndTimeView;

  private View tvDrawerSureView;

  private View tvDrawerResetView;

  @UiThread
  public SelectReturnGoodsActivity_ViewBinding(SelectReturnGoodsActivity target) {
    // Searches the window's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectReturnGoodsActivity_ViewBinding(final SelectReturnGoodsActivity target, View source) {
    this.target = target;

    View view;
    // The field is named et_serach and must keep that name for this binding.
    target.et_serach = Utils.findRequiredViewAsType(source, R.id.et_serach, "field 'et_serach'", EditText.class);
    target.rv_select_goods = Utils.findRequiredViewAsType(source, R.id.rv_select_goods, "field 'rv_select_goods'", RecyclerView.class);
    // Each id here must be in the layout with this exact view type, or binding throws on open.
    target.ll_drawer = Utils.findRequiredViewAsType(source, R.id.ll_drawer, "field 'll_drawer'", LinearLayout.class);
    target.tv_place_start_time = Utils.findRequiredViewAsType(source, R.id.tv_place_start_time, "field 'tv_place_start_time'", TextView.class);
    target.tv_place_end_time = Utils.findRequiredViewAsType(source, R.id.tv_place_end_time, "field 'tv_place_end_time'", TextView.class);
    target.iv_order_state = Utils.findRequiredViewAsType(source, R.id.iv_order_state, "field 'iv_order_state'", ImageView.class);
    target.rl_order_state = Utils.findRequiredViewAsType(source, R.id.rl_order_state, "field 'rl_order_state'", RelativeLayout.class);
    target.tv_gather_start_time = Utils.findRequiredViewAsType(source, R.id.tv_gather_start_time, "field 'tv_gather_start_time'", TextView.class);
    target.tv_gather_end_time = Utils.findRequiredViewAsType(source, R.id.tv_gather_end_time, "field 'tv_gather_end_time'", TextView.class);
    target.iv_gather_state = Utils.findRequiredViewAsType(source, R.id.iv_gather_state, "field 'iv_gather_state'", ImageView.class);
    target.rl_gather_state = Utils.findRequiredViewAsType(source, R.id.rl_gather_state, "field 'rl_gather_state'", RelativeLayout.class);
    target.drawer_layout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawer_layout'", DrawerLayout.class);
    target.ll_order_default = Utils.findRequiredViewAsType(source, R.id.ll_order_default, "field 'll_order_default'", LinearLayout.class);
    target.et_order_id = Utils.findRequiredViewAsType(source, R.id.et_order_id, "field 'et_order_id'", EditText.class);
    target.et_product_name = Utils.findRequiredViewAsType(source, R.id.et_product_name, "field 'et_product_name'", EditText.class);
    // Click-only views get no field on target; they are kept here only so unbind can detach their
    // listeners.
    view = Utils.findRequiredView(source, R.id.iv_click_back, "method 'onClick'");
    ivClickBackView = view;
    // Every click target calls the same target.onClick, which must tell them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onClick(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    // This tv_sure belongs to this activity's layout, separate from the tv_sure bound for
    // CreateReturnOrderActivity.
    view = Utils.findRequiredView(source, R.id.tv_sure, "method 'onClick'");
    tvSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onClick(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_scan, "method 'onClick'");
    ivScanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onClick(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    // icon_drawer only takes clicks; the drawer itself is reached through the drawer_layout field.
    view = Utils.findRequiredView(source, R.id.icon_drawer, "method 'onClick'");
    iconDrawerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onClick(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    // The four time rows share onClick; start and end for gather and place differ only by id.
    view = Utils.findRequiredView(source, R.id.ll_gather_start_time, "method 'onClick'");
    llGatherStartTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onClick(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_gather_end_time, "method 'onClick'");
    llGatherEndTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onClick(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_place_start_time, "method 'onClick'");
    llPlaceStartTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onClick(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_place_end_time, "method 'onClick'");
    llPlaceEndTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onClick(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    // The drawer's confirm and reset buttons also route through target.onClick.
    view = Utils.findRequiredView(source, R.id.tv_drawer_sure, "method 'onClick'");
    tvDrawerSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onClick(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_drawer_reset, "method 'onClick'");
    tvDrawerResetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onClick(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectReturnGoodsActivity target = this.target;
    // A second unbind throws instead of failing quietly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbind every view field on target is null, so the activity must not touch them
    // afterwards.
    target.et_serach = null;
    target.rv_select_goods = null;
    target.ll_drawer = null;
    target.tv_place_start_time = null;
    target.tv_place_end_time = null;
    target.iv_order_state = null;
    target.rl_order_state = null;
    target.tv_gather_start_time = null;
    target.tv_gather_end_time = null;
    target.iv_gather_state = null;
    target.rl_gather_state = null;
    target.drawer_layout = null;
    target.ll_order_default = null;
    target.et_order_id = null;
    target.et_product_name = null;

    // Listeners are detached before each field is nulled, since the field is the only handle on
    // that view.
    ivClickBackView.setOnClickListener(null);
    ivClickBackView = null;
    tvSureView.setOnClickListener(null);
    tvSureView = null;
    ivScanView.setOnClickListener(null);
    ivScanView = null;
    iconDrawerView.setOnClickListener(null);
    iconDrawerView = null;
    llGatherStartTimeView.setOnClickListener(null);
    llGatherStartTimeView = null;
    llGatherEndTimeView.setOnClickListener(null);
    llGatherEndTimeView = null;
    llPlaceStartTimeView.setOnClickListener(null);
    llPlaceStartTimeView = null;
    llPlaceEndTimeView.setOnClickListener(null);
    llPlaceEndTimeView = null;
    tvDrawerSureView.setOnClickListener(null);
    tvDrawerSureView = null;
    tvDrawerResetView.setOnClickListener(null);
    tvDrawerResetView = null;
  }
}
