package com.zalveto.huibaizhen.features.commodity.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalveto.huibaizhen.R;

/**
 * Binds the first- and second-level category lists.
 */
public class ClassifyFragment_ViewBinding implements Unbinder {
  private ClassifyFragment target;

  @UiThread
  public ClassifyFragment_ViewBinding(ClassifyFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the layout lacks the id or the view found is not a
    // RecyclerView.
    target.showFirst = Utils.findRequiredViewAsType(source, R.id.rv_show_first, "field 'showFirst'", RecyclerView.class);
    target.showSecond = Utils.findRequiredViewAsType(source, R.id.rv_show_second, "field 'showSecond'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind throws instead of passing silently.
    ClassifyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.showFirst = null;
    target.showSecond = null;
  }
}
