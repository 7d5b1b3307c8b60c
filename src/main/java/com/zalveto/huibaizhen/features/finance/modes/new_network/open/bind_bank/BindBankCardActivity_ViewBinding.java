/*
 * Connects BindBankCardActivity to its layout. It looks up the four fields it fills and attaches
 * click listeners to five views, and each listener forwards to the activity's onClick. The five
 * clickable views are kept in fields so unbind can detach their listeners. After unbind, the
 * activity's view fields are null and a second unbind throws.
 */
package com.zalveto.huibaizhen.features.finance.modes.new_network.open.bind_bank;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalveto.huibaizhen.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class BindBankCardActivity_ViewBinding implements Unbinder {
    private BindBankCardActivity target;

    private View view2131296701;
    private View view2131298079;
    private View view2131296694;
    private View view2131297796;
    private View view2131296927;

    @UiThread
    public BindBankCardActivity_ViewBinding(BindBankCardActivity target) {
        // Uses the window's decor view as the root, so every id is looked up across the whole
        // content hierarchy.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BindBankCardActivity_ViewBinding(final BindBankCardActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing or has another type, so layout
        // mismatches fail at bind time rather than on first use.
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.etCardNo = Utils.findRequiredViewAsType(source, R.id.et_card_no, "field 'etCardNo'", EditText.class);
        target.tvBankName = Utils.findRequiredViewAsType(source, R.id.tv_bank_name, "field 'tvBankName'", TextView.class);
        target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_click_back, "method 'onClick'");
        view2131296701 = view;
        // DebouncingOnClickListener drops further clicks until the current one has been handled.
        // Tracing enter/exit wraps the forwarded call, and onClick adds its own enter/exit inside.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                NBSActionInstrumentation.onClickEventEnter(clicked, this);
                target.onClick(clicked);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_sure, "method 'onClick'");
        view2131298079 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                NBSActionInstrumentation.onClickEventEnter(clicked, this);
                target.onClick(clicked);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_camera, "method 'onClick'");
        view2131296694 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                NBSActionInstrumentation.onClickEventEnter(clicked, this);
                target.onClick(clicked);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_look_bank, "method 'onClick'");
        view2131297796 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                NBSActionInstrumentation.onClickEventEnter(clicked, this);
                target.onClick(clicked);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_bank_name, "method 'onClick'");
        view2131296927 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                NBSActionInstrumentation.onClickEventEnter(clicked, this);
                target.onClick(clicked);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    /**
     * The target is nulled before the views are cleared. This makes the null check on entry reject
     * a second unbind with IllegalStateException.
     */
    @Override
    @CallSuper
    public void unbind() {
        BindBankCardActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvName = null;
        target.etCardNo = null;
        target.tvBankName = null;
        target.tv_phone = null;

        // Listeners are removed so the clickable views no longer hold references to the activity
        // through the anonymous listeners.
        view2131296701.setOnClickListener(null);
        view2131296701 = null;
        view2131298079.setOnClickListener(null);
        view2131298079 = null;
        view2131296694.setOnClickListener(null);
        view2131296694 = null;
        view2131297796.setOnClickListener(null);
        view2131297796 = null;
        view2131296927.setOnClickListener(null);
        view2131296927 = null;
    }
}
