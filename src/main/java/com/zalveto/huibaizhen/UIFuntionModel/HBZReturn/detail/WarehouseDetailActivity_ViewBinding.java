package com.zalveto.huibaizhen.UIFuntionModel.HBZReturn.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalveto.huibaizhen.R;

/**
 * Binds the nine view fields and the four click targets of WarehouseDetailActivity. Every id is
 * required, so a layout lacking any of them fails at bind time with the field or method name in
 * the message.
 */
public class WarehouseDetailActivity_ViewBinding implements Unbinder {
  private WarehouseDetailActivity target;

  /**
   * Click views are held so unbind can detach their listeners.
   */
  private View ivClickBackView;
  private View buttonDeleteView;
  private View buttonUpdateView;
  private View buttonSubmitView;

  @UiThread
  public WarehouseDetailActivity_ViewBinding(WarehouseDetailActivity target) {
    // The one-argument form searches the whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WarehouseDetailActivity_ViewBinding(final WarehouseDetailActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'title'", TextView.class);
    target.storehouse = Utils.findRequiredViewAsType(source, R.id.tv_storehouse, "field 'storehouse'", TextView.class);
    target.storehouseName = Utils.findRequiredViewAsType(source, R.id.tv_storehouse_name, "field 'storehouseName'", TextView.class);
    target.returnNumber = Utils.findRequiredViewAsType(source, R.id.tv_transfer_number, "field 'returnNumber'", TextView.class);
    target.returnStatus = Utils.findRequiredViewAsType(source, R.id.iv_transfer_status, "field 'returnStatus'", ImageView.class);
    target.returnDate = Utils.findRequiredViewAsType(source, R.id.tv_transfer_date, "field 'returnDate'", TextView.class);
    target.createDate = Utils.findRequiredViewAsType(source, R.id.tv_transfer_purchase_date, "field 'createDate'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_transfer_detail, "field 'recyclerView'", RecyclerView.class);
    target.returnBottom = Utils.findRequiredViewAsType(source, R.id.ll_transfer_detail_bottom, "field 'returnBottom'", LinearLayout.class);
    // All four click targets route to the single onClick, which switches on the view id. The
    // debouncing listener drops rapid repeat clicks.
    view = Utils.findRequiredView(source, R.id.iv_click_back, "method 'onClick'");
    ivClickBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_delete, "method 'onClick'");
    buttonDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_update, "method 'onClick'");
    buttonUpdateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_submit, "method 'onClick'");
    buttonSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WarehouseDetailActivity target = this.target;
    // Unbinding is allowed once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields and listeners releases the views and the activity reference that each
    // listener captures.
    target.title = null;
    target.storehouse = null;
    target.storehouseName = null;
    target.returnNumber = null;
    target.returnStatus = null;
    target.returnDate = null;
    target.createDate = null;
    target.recyclerView = null;
    target.returnBottom = null;

    ivClickBackView.setOnClickListener(null);
    ivClickBackView = null;
    buttonDeleteView.setOnClickListener(null);
    buttonDeleteView = null;
    buttonUpdateView.setOnClickListener(null);
    buttonUpdateView = null;
    buttonSubmitView.setOnClickListener(null);
    buttonSubmitView = null;
  }
}
