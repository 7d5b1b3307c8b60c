/*
 * Binds TranscationDateDialog's two date views into its fields. Their clicks go through
 * ButterKnife's debouncing listener to the dialog's onClick, and unbind clears both again.
 * ButterKnife.bind(this) in onCreate reaches this class by the dialog's name.
 */
package com.zalveto.huibaizhen.features.finance.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalveto.huibaizhen.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class TranscationDateDialog_ViewBinding implements Unbinder {
  private TranscationDateDialog target;

  private View tvStartDateView;

  private View tvEndDateView;

  @UiThread
  public TranscationDateDialog_ViewBinding(TranscationDateDialog target) {
    // Searches the window's decor view, so it must run after setContentView; otherwise
    // findRequiredView throws for the absent ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TranscationDateDialog_ViewBinding(final TranscationDateDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_start_date, "field 'tv_start_date' and method 'onClick'");
    target.tv_start_date = Utils.castView(view, R.id.tv_start_date, "field 'tv_start_date'", TextView.class);
    tvStartDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onClick(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_date, "field 'tv_end_date' and method 'onClick'");
    target.tv_end_date = Utils.castView(view, R.id.tv_end_date, "field 'tv_end_date'", TextView.class);
    tvEndDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onClick(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TranscationDateDialog target = this.target;
    // target is nulled right after this check, so a repeated unbind trips it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_start_date = null;
    target.tv_end_date = null;

    // Clearing the listeners drops the anonymous classes' hold on the dialog.
    tvStartDateView.setOnClickListener(null);
    tvStartDateView = null;
    tvEndDateView.setOnClickListener(null);
    tvEndDateView = null;
  }
}
