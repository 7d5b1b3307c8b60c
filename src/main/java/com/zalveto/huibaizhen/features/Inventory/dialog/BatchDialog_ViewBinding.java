/*
 * Connects BatchDialog's annotated fields and click handler to the views of its inflated layout.
 * The constructor looks up both views in the dialog's view tree and fails if either is missing or
 * has the wrong type. Clicks on the container pass through a debouncing listener, which drops
 * rapid repeats, to the dialog's onClick. unbind reverses all of this and may run only once.
 */
package com.zalveto.huibaizhen.features.Inventory.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalveto.huibaizhen.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.zhy.view.flowlayout.TagFlowLayout;

public class BatchDialog_ViewBinding implements Unbinder {
    private BatchDialog target;

    private View viewRlWhole;

    @UiThread
    public BatchDialog_ViewBinding(BatchDialog target) {
        // The decor view holds the layout only after setContentView, so this must run after the
        // content is set, as onCreate does before binding.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BatchDialog_ViewBinding(final BatchDialog target, View source) {
        this.target = target;

        View view;
        target.tfl_content = Utils.findRequiredViewAsType(source, R.id.tfl_content, "field 'tfl_content'", TagFlowLayout.class);
        view = Utils.findRequiredView(source, R.id.rl_whole, "field 'rl_whole' and method 'onClick'");
        target.rl_whole = Utils.castView(view, R.id.rl_whole, "field 'rl_whole'", RelativeLayout.class);
        viewRlWhole = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                NBSActionInstrumentation.onClickEventEnter(clicked, this);
                target.onClick(clicked);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        BatchDialog target = this.target;
        // target is set to null just below, so a second call throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tfl_content = null;
        target.rl_whole = null;

        // Detaching the listener removes the view's reference back to the dialog.
        viewRlWhole.setOnClickListener(null);
        viewRlWhole = null;
    }
}
