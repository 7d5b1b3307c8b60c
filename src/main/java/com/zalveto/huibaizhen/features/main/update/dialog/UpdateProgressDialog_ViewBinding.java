/*
 * Assigns UpdateProgressDialog's update_progress field from the CustomUpdateProgress view with
 * that id, found under the dialog window's decor view by default, and clears the field again in
 * unbind.
 */
package com.zalveto.huibaizhen.features.main.update.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalveto.huibaizhen.R;
import com.zalveto.huibaizhen.Utils.CustomUpdateProgress;

public class UpdateProgressDialog_ViewBinding implements Unbinder {
  private UpdateProgressDialog target;

  @UiThread
  public UpdateProgressDialog_ViewBinding(UpdateProgressDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpdateProgressDialog_ViewBinding(UpdateProgressDialog target, View source) {
    this.target = target;

    target.update_progress = Utils.findRequiredViewAsType(source, R.id.update_progress, "field 'update_progress'", CustomUpdateProgress.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UpdateProgressDialog target = this.target;
    // A repeated unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.update_progress = null;
  }
}
