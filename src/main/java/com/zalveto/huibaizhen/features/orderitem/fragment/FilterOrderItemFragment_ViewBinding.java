/*
 * Wires the views of FilterOrderItemFragment for ButterKnife. The constructor looks up each
 * required view in source, stores three of them as TextView fields on the target, and gives all
 * four a debouncing click listener. That listener forwards to onViewClicked between NBS
 * click-event enter and exit calls. Each view with a listener is kept in its own field so that
 * unbind can detach the listener later. unbind works only once: it nulls target, the target's
 * fields and every listener, and a second call throws.
 */
package com.zalveto.huibaizhen.features.orderitem.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalveto.huibaizhen.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class FilterOrderItemFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which then treats null as the already-unbound marker.
     */
    private FilterOrderItemFragment target;
    private View view2131297610;
    private View view2131297611;
    private View view2131297609;
    private View view2131297612;

    @UiThread
    public FilterOrderItemFragment_ViewBinding(FilterOrderItemFragment target, View source) {
        this.target = target;

        // findRequiredView throws with the quoted description if the id is missing from the
        // layout, and castView throws if the view is not a TextView.
        View view = Utils.findRequiredView(source, R.id.tv_click_only, "field 'tvClickOnly' and method 'onViewClicked'");
        target.tvClickOnly = Utils.castView(view, R.id.tv_click_only, "field 'tvClickOnly'", TextView.class);
        view2131297610 = view;
        // DebouncingOnClickListener drops a click that arrives before the previous one has been
        // handled. The enter and exit calls put onViewClicked inside one NBS click event.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                NBSActionInstrumentation.onClickEventEnter(p0, this);
                target.onViewClicked(p0);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_click_promotion, "field 'tvClickPromotion' and method 'onViewClicked'");
        target.tvClickPromotion = Utils.castView(view, R.id.tv_click_promotion, "field 'tvClickPromotion'", TextView.class);
        view2131297611 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                NBSActionInstrumentation.onClickEventEnter(p0, this);
                target.onViewClicked(p0);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_click_ok, "field 'btClickOk' and method 'onViewClicked'");
        target.btClickOk = Utils.castView(view, R.id.tv_click_ok, "field 'btClickOk'", TextView.class);
        view2131297609 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                NBSActionInstrumentation.onClickEventEnter(p0, this);
                target.onViewClicked(p0);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        // The reset view has no field on the fragment. Only its listener is bound, so it is still
        // handled by onViewClicked.
        view = Utils.findRequiredView(source, R.id.tv_click_reset, "method 'onViewClicked'");
        view2131297612 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                NBSActionInstrumentation.onClickEventEnter(p0, this);
                target.onViewClicked(p0);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        FilterOrderItemFragment target = this.target;
        // Guards against a double unbind, such as calling the fragment's Unbinder twice.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared first so that the guard catches any later call.
        this.target = null;

        target.tvClickOnly = null;
        target.tvClickPromotion = null;
        target.btClickOk = null;

        view2131297610.setOnClickListener(null);
        view2131297610 = null;
        view2131297611.setOnClickListener(null);
        view2131297611 = null;
        view2131297609.setOnClickListener(null);
        view2131297609 = null;
        view2131297612.setOnClickListener(null);
        view2131297612 = null;
    }
}
