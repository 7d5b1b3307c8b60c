/*
 * Binds SelectWareHouseActivity's views by id and sends clicks on the back and scroll-to-top
 * images to onViewClicked. The constructor looks up each required view under a root view, assigns
 * it to the activity's field, and keeps the two clickable views so unbind can detach their
 * listeners. unbind works once: it sets the activity's fields and the listeners to null, and a
 * second call throws IllegalStateException.
 */
package com.zalveto.huibaizhen.features.transfer.warehouse;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalveto.huibaizhen.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class SelectWareHouseActivity_ViewBinding implements Unbinder {
    private SelectWareHouseActivity target;

    private View clickBackView;
    private View stickView;

    @UiThread
    public SelectWareHouseActivity_ViewBinding(SelectWareHouseActivity target) {
        // Uses the window's decor view as the root, so this must run after setContentView;
        // otherwise the required views are not found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SelectWareHouseActivity_ViewBinding(final SelectWareHouseActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing from the root. The description string names
        // the field and the method in that error.
        view = Utils.findRequiredView(source, R.id.iv_click_back, "field 'ivClickBack' and method 'onViewClicked'");
        target.ivClickBack = Utils.castView(view, R.id.iv_click_back, "field 'ivClickBack'", ImageView.class);
        clickBackView = view;
        // DebouncingOnClickListener ignores a click that arrives too soon after another. The
        // handler brackets onViewClicked with click trace enter and exit calls.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                NBSActionInstrumentation.onClickEventEnter(clickedView, this);
                target.onViewClicked(clickedView);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        target.rvCreateWarehouse = Utils.findRequiredViewAsType(source, R.id.rv_create_warehouse, "field 'rvCreateWarehouse'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.iv_stick, "field 'ivStick' and method 'onViewClicked'");
        target.ivStick = Utils.castView(view, R.id.iv_stick, "field 'ivStick'", ImageView.class);
        stickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                NBSActionInstrumentation.onClickEventEnter(clickedView, this);
                target.onViewClicked(clickedView);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        target.svInputSearch = Utils.findRequiredViewAsType(source, R.id.sv_input_search, "field 'svInputSearch'", EditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SelectWareHouseActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the rest of the work makes any later unbind fail at the check
        // above.
        this.target = null;

        target.ivClickBack = null;
        target.rvCreateWarehouse = null;
        target.ivStick = null;
        target.svInputSearch = null;

        // Removing the listeners stops the views from holding the anonymous listeners, which refer
        // to the activity.
        clickBackView.setOnClickListener(null);
        clickBackView = null;
        stickView.setOnClickListener(null);
        stickView = null;
    }
}
