/*
 * Wires BankShareActivity to its views: the share image is looked up into the activity's
 * iv_share_pic field, and the back button and download area both get click listeners that forward
 * to the activity's single onClick. The two clickable views are kept in fields so unbind can
 * detach their listeners, and unbind may run only once per binding.
 */
package com.zalveto.huibaizhen.features.finance.modes.share;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalveto.huibaizhen.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class BankShareActivity_ViewBinding implements Unbinder {
  private BankShareActivity target;

  private View view2131296701;

  private View view2131296950;

  @UiThread
  public BankShareActivity_ViewBinding(BankShareActivity target) {
    // Searches from the window's decor view, so the activity must have set its content view first;
    // a missing id makes the required lookup fail instead of leaving a field null.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BankShareActivity_ViewBinding(final BankShareActivity target, View source) {
    this.target = target;

    target.iv_share_pic = Utils.findRequiredViewAsType(source, R.id.iv_share_pic, "field 'iv_share_pic'", ImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_click_back, "method 'onClick'");
    view2131296701 = view;
    // Both listeners call the same target.onClick, so the activity must tell the back button and
    // download area apart by the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        //埋点
        NBSActionInstrumentation.onClickEventEnter(clickedView,this);
        target.onClick(clickedView);
        //埋点
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_download, "method 'onClick'");
    view2131296950 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        //埋点
        NBSActionInstrumentation.onClickEventEnter(clickedView,this);
        target.onClick(clickedView);
        //埋点
        NBSActionInstrumentation.onClickEventExit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BankShareActivity target = this.target;
    // Clearing target before the views makes a second unbind call fail here instead of touching
    // views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_share_pic = null;

    view2131296701.setOnClickListener(null);
    view2131296701 = null;
    view2131296950.setOnClickListener(null);
    view2131296950 = null;
  }
}
