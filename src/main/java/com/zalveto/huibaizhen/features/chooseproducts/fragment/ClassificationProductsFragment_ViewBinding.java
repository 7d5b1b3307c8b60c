/*
 * Binds ClassificationProductsFragment's two RecyclerViews from its layout by id and clears them
 * on unbind. A missing id throws during binding, and unbind may run only once, since target is set
 * to null.
 */
package com.zalveto.huibaizhen.features.chooseproducts.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalveto.huibaizhen.R;

public class ClassificationProductsFragment_ViewBinding implements Unbinder {
  private ClassificationProductsFragment target;

  @UiThread
  public ClassificationProductsFragment_ViewBinding(ClassificationProductsFragment target,
      View source) {
    this.target = target;

    target.rvShowFirst = Utils.findRequiredViewAsType(source, R.id.rv_show_first, "field 'rvShowFirst'", RecyclerView.class);
    target.rvShowSecond = Utils.findRequiredViewAsType(source, R.id.rv_show_second, "field 'rvShowSecond'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassificationProductsFragment target = this.target;
    // A second unbind finds target already null and fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvShowFirst = null;
    target.rvShowSecond = null;
  }
}
