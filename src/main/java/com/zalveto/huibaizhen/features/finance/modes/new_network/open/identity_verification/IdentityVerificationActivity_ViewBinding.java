/*
 * Connects IdentityVerificationActivity to its layout. It looks up the required views, assigns the
 * two image views and three EditTexts to the activity's fields, and forwards clicks on the image
 * views, tv_next and iv_click_back to onClick. The constructor must run before the activity
 * touches those fields, and unbind undoes every assignment and listener exactly once.
 */
package com.zalveto.huibaizhen.features.finance.modes.new_network.open.identity_verification;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalveto.huibaizhen.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class IdentityVerificationActivity_ViewBinding implements Unbinder {
  private IdentityVerificationActivity target;

  /**
   * The clicked views are kept so that unbind can detach their listeners.
   */
  private View view2131296769;

  private View view2131296777;

  private View view2131297830;

  private View view2131296701;

  /**
   * Uses the window's decor view as the root to search in.
   */
  @UiThread
  public IdentityVerificationActivity_ViewBinding(IdentityVerificationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IdentityVerificationActivity_ViewBinding(final IdentityVerificationActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description when the id is missing from the layout, so
    // every id used here must exist.
    view = Utils.findRequiredView(source, R.id.iv_positive, "field 'iv_positive' and method 'onClick'");
    target.iv_positive = Utils.castView(view, R.id.iv_positive, "field 'iv_positive'", ImageView.class);
    view2131296769 = view;
    // DebouncingOnClickListener drops repeated clicks until the main thread has run its reset,
    // then calls onClick inside the click-tracing calls.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
    	  NBSActionInstrumentation.onClickEventEnter(clickedView, this);
        target.onClick(clickedView);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_reverse, "field 'iv_reverse' and method 'onClick'");
    target.iv_reverse = Utils.castView(view, R.id.iv_reverse, "field 'iv_reverse'", ImageView.class);
    view2131296777 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
    	  NBSActionInstrumentation.onClickEventEnter(clickedView, this);
        target.onClick(clickedView);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    // Text fields are found and cast in one step and get no listeners.
    target.et_card = Utils.findRequiredViewAsType(source, R.id.et_card, "field 'et_card'", EditText.class);
    target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
    // tv_next and iv_click_back get click handlers only, not fields.
    view = Utils.findRequiredView(source, R.id.tv_next, "method 'onClick'");
    view2131297830 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
    	  NBSActionInstrumentation.onClickEventEnter(clickedView, this);
        target.onClick(clickedView);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_click_back, "method 'onClick'");
    view2131296701 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
    	  NBSActionInstrumentation.onClickEventEnter(clickedView, this);
        target.onClick(clickedView);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    IdentityVerificationActivity target = this.target;
    // A second call throws, because the first call cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_positive = null;
    target.iv_reverse = null;
    target.et_card = null;
    target.et_name = null;
    target.et_phone = null;

    // Removing the listeners stops the views from referring to the activity.
    view2131296769.setOnClickListener(null);
    view2131296769 = null;
    view2131296777.setOnClickListener(null);
    view2131296777 = null;
    view2131297830.setOnClickListener(null);
    view2131297830 = null;
    view2131296701.setOnClickListener(null);
    view2131296701 = null;
  }
}
