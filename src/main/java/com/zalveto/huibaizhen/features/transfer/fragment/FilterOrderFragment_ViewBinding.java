/*
 * Wires FilterOrderFragment to its inflated layout. The constructor finds each view by id, stores
 * twelve TextViews into the fragment's fields and gives twelve views a click listener that
 * forwards to onViewClicked; four of those views have no fragment field. Each clicked view is also
 * kept in a private field so that unbind can later detach its listener. unbind may run once: it
 * clears the fragment's view fields and every listener, and a second call throws.
 */
package com.zalveto.huibaizhen.features.transfer.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalveto.huibaizhen.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

@SuppressWarnings("ALL")
public class FilterOrderFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind uses null here to detect a repeated call.
     */
    private FilterOrderFragment target;

    /**
     * One field per clicked view. Each is held only so that unbind can remove its listener, and
     * unbind sets it to null afterwards.
     */
    private View view2131297914;
    private View view2131297559;
    private View view2131297597;
    private View view2131297612;
    private View view2131297609;
    private View view2131297997;
    private View view2131297593;
    private View view2131297966;
    private View view2131296994;
    private View view2131296993;
    private View view2131296960;
    private View view2131296959;

    @UiThread
    public FilterOrderFragment_ViewBinding(final FilterOrderFragment target, View source) {
        this.target = target;

        View view;
        // Views without click handling are looked up and cast in a single step.
        target.tv_place_start_time = Utils.findRequiredViewAsType(source, R.id.tv_place_start_time, "field 'tv_place_start_time'", TextView.class);
        target.tv_place_end_time = Utils.findRequiredViewAsType(source, R.id.tv_place_end_time, "field 'tv_place_end_time'", TextView.class);
        // Clickable views are found first and then cast into the field, so that the same reference
        // can also be stored and given the listener.
        view = Utils.findRequiredView(source, R.id.tv_pending_order, "field 'tvPendingOrder' and method 'onViewClicked'");
        target.tvPendingOrder = Utils.castView(view, R.id.tv_pending_order, "field 'tvPendingOrder'", TextView.class);
        view2131297914 = view;
        // DebouncingOnClickListener drops clicks that arrive in quick succession, so a rapid
        // double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The enter and exit calls bracket the forwarded click for the NBS action
                // instrumentation.
                NBSActionInstrumentation.onClickEventEnter(v, this);
                // All twelve listeners forward to the same fragment method, which tells the views
                // apart by their id.
                target.onViewClicked(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_already_order, "field 'tvAlreadyOrder' and method 'onViewClicked'");
        target.tvAlreadyOrder = Utils.castView(view, R.id.tv_already_order, "field 'tvAlreadyOrder'", TextView.class);
        view2131297559 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.onViewClicked(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_carry_out, "field 'tvCarryOut' and method 'onViewClicked'");
        target.tvCarryOut = Utils.castView(view, R.id.tv_carry_out, "field 'tvCarryOut'", TextView.class);
        view2131297597 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.onViewClicked(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        // The two gather-time views only show text; clicks reach the fragment through the gather
        // rows bound further down.
        target.tv_gather_start_time = Utils.findRequiredViewAsType(source, R.id.tv_gather_start_time, "field 'tv_gather_start_time'", TextView.class);
        target.tv_gather_end_time = Utils.findRequiredViewAsType(source, R.id.tv_gather_end_time, "field 'tv_gather_end_time'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_click_reset, "field 'btClickReset' and method 'onViewClicked'");
        target.btClickReset = Utils.castView(view, R.id.tv_click_reset, "field 'btClickReset'", TextView.class);
        view2131297612 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.onViewClicked(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_click_ok, "field 'btClickOk' and method 'onViewClicked'");
        target.btClickOk = Utils.castView(view, R.id.tv_click_ok, "field 'btClickOk'", TextView.class);
        view2131297609 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.onViewClicked(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_select_all, "field 'tvSelectAll' and method 'onViewClicked'");
        target.tvSelectAll = Utils.castView(view, R.id.tv_select_all, "field 'tvSelectAll'", TextView.class);
        view2131297997 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.onViewClicked(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
        target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
        view2131297593 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.onViewClicked(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_rejected, "field 'tvRejected' and method 'onViewClicked'");
        target.tvRejected = Utils.castView(view, R.id.tv_rejected, "field 'tvRejected'", TextView.class);
        view2131297966 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.onViewClicked(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        // These four ids are only click targets. The fragment keeps no field for them, so the
        // private reference here is the only handle unbind has.
        view = Utils.findRequiredView(source, R.id.ll_place_start_time, "method 'onViewClicked'");
        view2131296994 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.onViewClicked(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_place_end_time, "method 'onViewClicked'");
        view2131296993 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.onViewClicked(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_gather_start_time, "method 'onViewClicked'");
        view2131296960 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.onViewClicked(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_gather_end_time, "method 'onViewClicked'");
        view2131296959 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.onViewClicked(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Reading target into a local and nulling the field first makes a second unbind fail with
        // IllegalStateException instead of repeating the teardown.
        FilterOrderFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls every bound view in the fragment so that it holds none after its view is
        // destroyed; FilterOrderFragment.onDestroyView triggers this through its Unbinder.
        target.tv_place_start_time = null;
        target.tv_place_end_time = null;
        target.tvPendingOrder = null;
        target.tvAlreadyOrder = null;
        target.tvCarryOut = null;
        target.tv_gather_start_time = null;
        target.tv_gather_end_time = null;
        target.btClickReset = null;
        target.btClickOk = null;
        target.tvSelectAll = null;
        target.tvCancel = null;
        target.tvRejected = null;

        // Each listener is removed and its stored view dropped, which ends the link from those
        // views back to the fragment through the listeners.
        view2131297914.setOnClickListener(null);
        view2131297914 = null;
        view2131297559.setOnClickListener(null);
        view2131297559 = null;
        view2131297597.setOnClickListener(null);
        view2131297597 = null;
        view2131297612.setOnClickListener(null);
        view2131297612 = null;
        view2131297609.setOnClickListener(null);
        view2131297609 = null;
        view2131297997.setOnClickListener(null);
        view2131297997 = null;
        view2131297593.setOnClickListener(null);
        view2131297593 = null;
        view2131297966.setOnClickListener(null);
        view2131297966 = null;
        view2131296994.setOnClickListener(null);
        view2131296994 = null;
        view2131296993.setOnClickListener(null);
        view2131296993 = null;
        view2131296960.setOnClickListener(null);
        view2131296960 = null;
        view2131296959.setOnClickListener(null);
        view2131296959 = null;
    }
}
