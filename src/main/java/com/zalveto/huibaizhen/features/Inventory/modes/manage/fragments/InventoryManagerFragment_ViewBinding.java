package com.zalveto.huibaizhen.features.Inventory.modes.manage.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalveto.huibaizhen.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * Binds three views of InventoryManagerFragment from its root. An id absent from the layout throws
 * while binding.
 */
public class InventoryManagerFragment_ViewBinding implements Unbinder {
  private InventoryManagerFragment target;

  @UiThread
  public InventoryManagerFragment_ViewBinding(InventoryManagerFragment target, View source) {
    this.target = target;

    target.rv_inventory = Utils.findRequiredViewAsType(source, R.id.rv_inventory, "field 'rv_inventory'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InventoryManagerFragment target = this.target;
    // A second unbind throws here. Nulling the fields leaves the fragment holding no views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_inventory = null;
    target.refreshLayout = null;
    target.ll_empty = null;
  }
}
