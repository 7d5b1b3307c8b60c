package com.zalveto.huibaizhen.UIFuntionModel.HBZReturn.create;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalveto.huibaizhen.R;

/**
 * ButterKnife binding: finds the title view, sends the three clicks to onViewClicked, and unbind
 * undoes both.
 */
public class CreateReturnSelectActivity_ViewBinding implements Unbinder {
  private CreateReturnSelectActivity target;

  private View ivClickBackView;
  private View tvReturnAllView;
  private View tvReturnChooseView;

  @UiThread
  public CreateReturnSelectActivity_ViewBinding(CreateReturnSelectActivity target) {
    // The decor view is the search root for all ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreateReturnSelectActivity_ViewBinding(final CreateReturnSelectActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups: a layout without one of these ids fails here, naming the field or method
    // in the message.
    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_click_back, "method 'onViewClicked'");
    ivClickBackView = view;
    // The debouncing listener drops clicks that come too close together, so one tap cannot start
    // the create screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_return_all, "method 'onViewClicked'");
    tvReturnAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_return_choose, "method 'onViewClicked'");
    tvReturnChooseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CreateReturnSelectActivity target = this.target;
    // A second unbind throws rather than silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleCenter = null;

    ivClickBackView.setOnClickListener(null);
    ivClickBackView = null;
    tvReturnAllView.setOnClickListener(null);
    tvReturnAllView = null;
    tvReturnChooseView.setOnClickListener(null);
    tvReturnChooseView = null;
  }
}
