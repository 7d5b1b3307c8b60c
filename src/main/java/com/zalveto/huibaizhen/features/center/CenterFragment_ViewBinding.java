/*
 * Binds CenterFragment's fields and click handling to its inflated layout. The constructor finds
 * five display views and stores them in the fragment. It then finds eleven clickable views, keeps
 * each in a field and gives it a debouncing listener that forwards to CenterFragment.onClick
 * inside instrumentation enter and exit calls. unbind reverses this: it clears the fragment's
 * fields, removes every listener and drops its own references, and it may run only once per
 * binding.
 */
package com.zalveto.huibaizhen.features.center;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalveto.huibaizhen.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class CenterFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; it becomes null after unbind, which marks the binding as cleared.
   */
  private CenterFragment target;

  /**
   * The clickable views are kept only so unbind can remove their listeners.
   */
  private View ivUpdate;

  private View llAchievement;

  private View llRank;

  private View llDataAnalysis;

  private View llReward;

  private View llActivityCenter;

  private View llCarStock;

  private View llMyCustom;

  private View llMessage;

  private View llProblem;

  private View llHelp;

  @UiThread
  public CenterFragment_ViewBinding(final CenterFragment target, View source) {
    this.target = target;

    // Reused for each clickable lookup before the view is stored in its own field.
    View view;
    target.ivHeadPic = Utils.findRequiredViewAsType(source, R.id.iv_head_pic, "field 'ivHeadPic'", ImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvUserPhone = Utils.findRequiredViewAsType(source, R.id.tv_user_phone, "field 'tvUserPhone'", TextView.class);
    target.tvPurchasePrice = Utils.findRequiredViewAsType(source, R.id.tv_purchase_price, "field 'tvPurchasePrice'", TextView.class);
    target.tvCollectionBills = Utils.findRequiredViewAsType(source, R.id.tv_collection_bills, "field 'tvCollectionBills'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_update, "method 'onClick'");
    ivUpdate = view;
    // DebouncingOnClickListener ignores further clicks on any such listener until it re-enables
    // itself after the current click, so one tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The instrumentation enter and exit calls bracket the forwarded click;
        // CenterFragment.onClick makes its own pair of calls inside them.
        NBSActionInstrumentation.onClickEventEnter(clicked,this);
        target.onClick(clicked);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    // Same steps for each remaining id: find the view, keep it, and attach the forwarding
    // listener.
    view = Utils.findRequiredView(source, R.id.ll_achievement, "method 'onClick'");
    llAchievement = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        NBSActionInstrumentation.onClickEventEnter(clicked,this);
        target.onClick(clicked);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_rank, "method 'onClick'");
    llRank = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        NBSActionInstrumentation.onClickEventEnter(clicked,this);
        target.onClick(clicked);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_data_analysis, "method 'onClick'");
    llDataAnalysis = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        NBSActionInstrumentation.onClickEventEnter(clicked,this);
        target.onClick(clicked);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_reward, "method 'onClick'");
    llReward = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        NBSActionInstrumentation.onClickEventEnter(clicked,this);
        target.onClick(clicked);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_activity_center, "method 'onClick'");
    llActivityCenter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        NBSActionInstrumentation.onClickEventEnter(clicked,this);
        target.onClick(clicked);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_car_stock, "method 'onClick'");
    llCarStock = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        NBSActionInstrumentation.onClickEventEnter(clicked,this);
        target.onClick(clicked);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_custom, "method 'onClick'");
    llMyCustom = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        NBSActionInstrumentation.onClickEventEnter(clicked,this);
        target.onClick(clicked);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_message, "method 'onClick'");
    llMessage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        NBSActionInstrumentation.onClickEventEnter(clicked,this);
        target.onClick(clicked);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_problem, "method 'onClick'");
    llProblem = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        NBSActionInstrumentation.onClickEventEnter(clicked,this);
        target.onClick(clicked);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_help, "method 'onClick'");
    llHelp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        NBSActionInstrumentation.onClickEventEnter(clicked,this);
        target.onClick(clicked);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    // Copied to a local so the field can be cleared before the rest of the teardown.
    CenterFragment target = this.target;
    // A second unbind finds target null and throws, so each binding is torn down only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields means the fragment no longer holds these views.
    target.ivHeadPic = null;
    target.tvUserName = null;
    target.tvUserPhone = null;
    target.tvPurchasePrice = null;
    target.tvCollectionBills = null;

    // Removing each listener breaks the link from the view back to target through the anonymous
    // listener, and then the field is cleared.
    ivUpdate.setOnClickListener(null);
    ivUpdate = null;
    llAchievement.setOnClickListener(null);
    llAchievement = null;
    llRank.setOnClickListener(null);
    llRank = null;
    llDataAnalysis.setOnClickListener(null);
    llDataAnalysis = null;
    llReward.setOnClickListener(null);
    llReward = null;
    llActivityCenter.setOnClickListener(null);
    llActivityCenter = null;
    llCarStock.setOnClickListener(null);
    llCarStock = null;
    llMyCustom.setOnClickListener(null);
    llMyCustom = null;
    llMessage.setOnClickListener(null);
    llMessage = null;
    llProblem.setOnClickListener(null);
    llProblem = null;
    llHelp.setOnClickListener(null);
    llHelp = null;
  }
}
