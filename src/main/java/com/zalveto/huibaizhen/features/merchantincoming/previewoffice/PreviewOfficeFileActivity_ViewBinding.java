package com.zalveto.huibaizhen.features.merchantincoming.previewoffice;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalveto.huibaizhen.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

/**
 * Binds the preview screen's views and routes the back and open clicks to onClick.
 */
public class PreviewOfficeFileActivity_ViewBinding implements Unbinder {
  private PreviewOfficeFileActivity target;

  private View ivClickBackView;

  private View tvOpenFileView;

  @UiThread
  public PreviewOfficeFileActivity_ViewBinding(PreviewOfficeFileActivity target) {
    // Binds against the window's decor view, so setContentView has to run before this constructor.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PreviewOfficeFileActivity_ViewBinding(final PreviewOfficeFileActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the layout. The quoted text names the
    // field or method in that error.
    target.tvFileName = Utils.findRequiredViewAsType(source, R.id.tv_file_name, "field 'tvFileName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_open_file, "field 'tvOpenFile' and method 'onClick'");
    target.tvOpenFile = Utils.castView(view, R.id.tv_open_file, "field 'tvOpenFile'", TextView.class);
    // Kept so that unbind can take the listener off again.
    tvOpenFileView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has run again, so a
    // double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onClick(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    // The back arrow has no field of its own. It is only looked up to attach the click.
    view = Utils.findRequiredView(source, R.id.iv_click_back, "method 'onClick'");
    ivClickBackView = view;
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
    PreviewOfficeFileActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvFileName = null;
    target.tvOpenFile = null;

    tvOpenFileView.setOnClickListener(null);
    tvOpenFileView = null;
    ivClickBackView.setOnClickListener(null);
    ivClickBackView = null;
  }
}
