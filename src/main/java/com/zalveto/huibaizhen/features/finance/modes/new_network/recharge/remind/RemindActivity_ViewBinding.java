/*
 * Connects RemindActivity's annotated fields and click handler to the views of its layout. The
 * constructor looks up each required view and assigns it to the activity's package-private field.
 * For the seven clickable ids it also attaches a debouncing listener that forwards to
 * RemindActivity.onClick, and it keeps those views in fields of its own. unbind reverses this: it
 * nulls the activity's view fields and detaches every listener, and it may succeed only once per
 * instance.
 */
package com.zalveto.huibaizhen.features.finance.modes.new_network.recharge.remind;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalveto.huibaizhen.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class RemindActivity_ViewBinding implements Unbinder {

    /**
     * Non-null from construction until unbind, where null marks the bindings as cleared.
     */
    private RemindActivity target;

    /**
     * Uses the window's decor view as the search root, so it must be called after setContentView
     * or every lookup fails.
     */
    @UiThread
    public RemindActivity_ViewBinding(RemindActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RemindActivity_ViewBinding(final RemindActivity target, View source) {
        this.target = target;

        target.tv_title_center = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tv_title_center'", TextView.class);
        target.ll_recharge_or_with = Utils.findRequiredViewAsType(source, R.id.ll_recharge_or_with, "field 'll_recharge_or_with'", LinearLayout.class);
        target.ll_checking = Utils.findRequiredViewAsType(source, R.id.ll_checking, "field 'll_checking'", LinearLayout.class);
        target.ll_recharge_success = Utils.findRequiredViewAsType(source, R.id.ll_recharge_success, "field 'll_recharge_success'", LinearLayout.class);
        target.ll_with_success = Utils.findRequiredViewAsType(source, R.id.ll_with_success, "field 'll_with_success'", LinearLayout.class);
        target.ll_bind_success = Utils.findRequiredViewAsType(source, R.id.ll_bind_success, "field 'll_bind_success'", LinearLayout.class);
        target.ll_recharge_bt = Utils.findRequiredViewAsType(source, R.id.ll_recharge_bt, "field 'll_recharge_bt'", LinearLayout.class);
        target.ll_with_bt = Utils.findRequiredViewAsType(source, R.id.ll_with_bt, "field 'll_with_bt'", LinearLayout.class);
        // tv_bind_bt is both a field and a click target. It is fetched as a plain View, cast for
        // the field, and that same View is kept so unbind can detach its listener.
        View tv_bind_bankView = Utils.findRequiredView(source, R.id.tv_bind_bt, "field 'tv_bind_bt' and method 'onClick'");
        target.tv_bind_bt = Utils.castView(tv_bind_bankView, R.id.tv_bind_bt, "field 'tv_bind_bt'", TextView.class);
        tvBindBtView = tv_bind_bankView;
        // The debouncing listener ignores clicks that arrive before the previous one is released.
        // A quick double tap therefore runs onClick once instead of starting two screens.
        tv_bind_bankView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The agent hooks bracket the forwarded call. RemindActivity.onClick also reports
                // its own enter and exit inside this pair.
                NBSActionInstrumentation.onClickEventEnter(p0, this);
                target.onClick(p0);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        // The price and card-number text views only display values and get no listener.
        target.tv_recharge_price = Utils.findRequiredViewAsType(source, R.id.tv_recharge_price, "field 'tv_recharge_price'", TextView.class);
        target.tv_with_price = Utils.findRequiredViewAsType(source, R.id.tv_with_price, "field 'tv_with_price'", TextView.class);
        target.tv_bind_no = Utils.findRequiredViewAsType(source, R.id.tv_bind_no, "field 'tv_bind_no'", TextView.class);

        // The remaining six ids are click-only, with no matching activity field. A plain required
        // lookup is enough, and the View is stored only so it can be detached later.
        ivClickBackView = Utils.findRequiredView(source, R.id.iv_click_back, "method 'onClick'");
        ivClickBackView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                NBSActionInstrumentation.onClickEventEnter(p0, this);
                target.onClick(p0);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        // "Check home" reaches the goHome branch of onClick.
        tvCheckHomeView = Utils.findRequiredView(source, R.id.tv_check_home, "method 'onClick'");
        tvCheckHomeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                NBSActionInstrumentation.onClickEventEnter(p0, this);
                target.onClick(p0);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        // "Continue recharge" reaches the branch that starts RechargeActivity.
        tvContinueRechargeView = Utils.findRequiredView(source, R.id.tv_continue_recharge, "method 'onClick'");
        tvContinueRechargeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                NBSActionInstrumentation.onClickEventEnter(p0, this);
                target.onClick(p0);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        // Recharge "done" reaches the goHome branch.
        tvRechargeComView = Utils.findRequiredView(source, R.id.tv_recharge_com, "method 'onClick'");
        tvRechargeComView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                NBSActionInstrumentation.onClickEventEnter(p0, this);
                target.onClick(p0);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        // "Continue withdrawal" reaches the branch that starts WithDrawalActivity.
        tvContnueWithView = Utils.findRequiredView(source, R.id.tv_contnue_with, "method 'onClick'");
        tvContnueWithView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                NBSActionInstrumentation.onClickEventEnter(p0, this);
                target.onClick(p0);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        // Withdrawal "done" reaches the goHome branch.
        tvWithComView = Utils.findRequiredView(source, R.id.tv_with_com, "method 'onClick'");
        tvWithComView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                NBSActionInstrumentation.onClickEventEnter(p0, this);
                target.onClick(p0);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    /**
     * Each view is held only so unbind can remove its listener, and each is null after unbind.
     */
    private View tvBindBtView;
    private View ivClickBackView;
    private View tvCheckHomeView;
    private View tvContinueRechargeView;
    private View tvRechargeComView;
    private View tvContnueWithView;
    private View tvWithComView;

    @Override
    @CallSuper
    public void unbind() {
        // Copied to a local before the field is cleared, so the rest of the method can still null
        // the activity's fields.
        RemindActivity target = this.target;
        // A second unbind on the same instance throws instead of clearing anything again.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // After this point the activity's view fields are null, so hideView or any setText on them
        // would throw.
        target.tv_title_center = null;
        target.ll_recharge_or_with = null;
        target.ll_checking = null;
        target.ll_recharge_success = null;
        target.ll_with_success = null;
        target.ll_bind_success = null;
        target.ll_recharge_bt = null;
        target.ll_with_bt = null;
        target.tv_bind_bt = null;
        target.tv_recharge_price = null;
        target.tv_with_price = null;
        target.tv_bind_no = null;

        // Removing each listener drops the anonymous listener, and with it the captured target,
        // from the view before the stored reference is released.
        tvBindBtView.setOnClickListener(null);
        tvBindBtView = null;
        ivClickBackView.setOnClickListener(null);
        ivClickBackView = null;
        tvCheckHomeView.setOnClickListener(null);
        tvCheckHomeView = null;
        tvContinueRechargeView.setOnClickListener(null);
        tvContinueRechargeView = null;
        tvRechargeComView.setOnClickListener(null);
        tvRechargeComView = null;
        tvContnueWithView.setOnClickListener(null);
        tvContnueWithView = null;
        tvWithComView.setOnClickListener(null);
        tvWithComView = null;
    }
}
