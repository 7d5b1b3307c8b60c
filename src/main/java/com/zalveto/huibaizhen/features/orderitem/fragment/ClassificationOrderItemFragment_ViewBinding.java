/*
 * Connects ClassificationOrderItemFragment's two list fields to the views with matching ids in an
 * inflated layout, and clears them again in unbind. A required view that is missing makes the
 * constructor throw with a message naming the field.
 */
package com.zalveto.huibaizhen.features.orderitem.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalveto.huibaizhen.R;

public class ClassificationOrderItemFragment_ViewBinding implements Unbinder {
  private ClassificationOrderItemFragment target;

  @UiThread
  public ClassificationOrderItemFragment_ViewBinding(ClassificationOrderItemFragment target,
      View source) {
    this.target = target;

    target.rvShowFirst = Utils.findRequiredViewAsType(source, R.id.rv_show_first, "field 'rvShowFirst'", RecyclerView.class);
    target.rvShowSecond = Utils.findRequiredViewAsType(source, R.id.rv_show_second, "field 'rvShowSecond'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassificationOrderItemFragment target = this.target;
    // Calling unbind a second time throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvShowFirst = null;
    target.rvShowSecond = null;
  }
}
