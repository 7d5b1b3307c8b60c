/*
 * Connects TransferDetailActivity's annotated fields and its click handler to views in the
 * activity's layout, and undoes those links in unbind. The constructor looks up each view by id
 * under a root view, which is the window's decor view by default, and throws if a required view is
 * missing or has the wrong type. All four clickable views forward to the activity's single
 * onClick, which chooses what to do by view id. Those views are also kept in fields so unbind can
 * detach their listeners.
 */
package com.zalveto.huibaizhen.features.transfer.detail;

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
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

/**
 * Holds the activity only until unbind, which clears this reference.
 */
public class TransferDetailActivity_ViewBinding implements Unbinder {
  private TransferDetailActivity target;

  /**
   * Kept only so that unbind can remove their click listeners.
   */
  private View ivClickBackView;
  private View buttonDeleteView;
  private View buttonUpdateView;
  private View buttonSubmitView;

  @UiThread
  public TransferDetailActivity_ViewBinding(TransferDetailActivity target) {
    // The decor view is the root, so any view in the activity's window can be found by id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TransferDetailActivity_ViewBinding(final TransferDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view is not of the given class; the quoted
    // text names the field in that error.
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'title'", TextView.class);
    target.storehouse = Utils.findRequiredViewAsType(source, R.id.tv_storehouse, "field 'storehouse'", TextView.class);
    target.storehouseName = Utils.findRequiredViewAsType(source, R.id.tv_storehouse_name, "field 'storehouseName'", TextView.class);
    target.transferNumber = Utils.findRequiredViewAsType(source, R.id.tv_transfer_number, "field 'transferNumber'", TextView.class);
    target.transferStatus = Utils.findRequiredViewAsType(source, R.id.iv_transfer_status, "field 'transferStatus'", ImageView.class);
    target.transferDate = Utils.findRequiredViewAsType(source, R.id.tv_transfer_date, "field 'transferDate'", TextView.class);
    target.sellNumber = Utils.findRequiredViewAsType(source, R.id.tv_transfer_sell_number, "field 'sellNumber'", TextView.class);
    target.purchaseDate = Utils.findRequiredViewAsType(source, R.id.tv_transfer_purchase_date, "field 'purchaseDate'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_transfer_detail, "field 'recyclerView'", RecyclerView.class);
    target.transferBottom = Utils.findRequiredViewAsType(source, R.id.ll_transfer_detail_bottom, "field 'transferBottom'", LinearLayout.class);
    // The quoted text names the handler in the error thrown when the view is missing.
    view = Utils.findRequiredView(source, R.id.iv_click_back, "method 'onClick'");
    ivClickBackView = view;
    // DebouncingOnClickListener ignores a click that comes too soon after the previous one, and
    // doClick forwards the click to the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // These trace calls bracket the activity's onClick, which adds its own pair of the same
        // calls inside.
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onClick(p0);
          NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_delete, "method 'onClick'");
    buttonDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onClick(p0);
          NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_update, "method 'onClick'");
    buttonUpdateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onClick(p0);
          NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_submit, "method 'onClick'");
    buttonSubmitView = view;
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
    TransferDetailActivity target = this.target;
    // A second unbind throws here because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's view fields are nulled so it no longer holds the views once unbound.
    target.title = null;
    target.storehouse = null;
    target.storehouseName = null;
    target.transferNumber = null;
    target.transferStatus = null;
    target.transferDate = null;
    target.sellNumber = null;
    target.purchaseDate = null;
    target.recyclerView = null;
    target.transferBottom = null;

    // Each listener is removed before its reference is dropped, so the view stops forwarding
    // clicks to the activity.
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
