/*
 * Binds the views of a ChooseProductsActivity layout to the activity's fields, and sends clicks on
 * the back, filter, create-order and cancel-order views to the activity's single onViewClicked
 * method. The constructor finds each view by id under a source view and stores it in the
 * activity's field where one exists. It also keeps its own reference to every clickable view so
 * that unbind can later detach the listeners. unbind may run only once per binding; it nulls the
 * activity's fields and clears the four listeners.
 */
package com.zalveto.huibaizhen.features.chooseproducts;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalveto.huibaizhen.R;
import com.zalveto.huibaizhen.features.commodity.view.ViewPagerSlide;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class ChooseProductsActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled in. unbind sets this to null, which is how a second unbind
     * call is detected and rejected.
     */
    private ChooseProductsActivity target;

    /**
     * These four views are kept only so unbind can remove their click listeners. The create-order
     * and cancel-order views have no field on the activity, so these are the only references to
     * them.
     */
    private View view2131296701;
    private View view2131296706;
    private View view2131297660;
    private View view2131297595;

    @UiThread
    public ChooseProductsActivity_ViewBinding(ChooseProductsActivity target) {
        // Searches from the window's decor view, so the activity's content view must already be
        // set when this constructor runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ChooseProductsActivity_ViewBinding(final ChooseProductsActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is not in the layout. The description string names the
        // field and method so that error message can identify them.
        view = Utils.findRequiredView(source, R.id.iv_click_back, "field 'ivClickBack' and method 'onViewClicked'");
        target.ivClickBack = Utils.castView(view, R.id.iv_click_back, "field 'ivClickBack'", ImageView.class);
        view2131296701 = view;
        // The debouncing listener suppresses clicks that follow one another too quickly, so a fast
        // double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // The enter and exit calls bracket the handler so the click is recorded around
                // onViewClicked. There is no try/finally, so the exit call is skipped if
                // onViewClicked throws.
                NBSActionInstrumentation.onClickEventEnter(clickedView, this);
                target.onViewClicked(clickedView);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        // Views bound without a listener get no reference in this class, so unbind only nulls them
        // on the activity.
        target.et_serach = Utils.findRequiredViewAsType(source, R.id.et_serach, "field 'et_serach'", EditText.class);
        view = Utils.findRequiredView(source, R.id.iv_click_filtrate, "field 'ivClickFiltrate' and method 'onViewClicked'");
        target.ivClickFiltrate = Utils.castView(view, R.id.iv_click_filtrate, "field 'ivClickFiltrate'", ImageView.class);
        view2131296706 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                NBSActionInstrumentation.onClickEventEnter(clickedView, this);
                target.onViewClicked(clickedView);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        target.vpPager = Utils.findRequiredViewAsType(source, R.id.vp_pager, "field 'vpPager'", ViewPagerSlide.class);
        target.flItemScreen = Utils.findRequiredViewAsType(source, R.id.fl_item_screen, "field 'flItemScreen'", FrameLayout.class);
        target.dlSlideScreen = Utils.findRequiredViewAsType(source, R.id.dl_slide_screen, "field 'dlSlideScreen'", DrawerLayout.class);
        // This view is bound only for its click. The activity tells the four clickable views apart
        // inside onViewClicked by the view it receives.
        view = Utils.findRequiredView(source, R.id.tv_create_order, "method 'onViewClicked'");
        view2131297660 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                NBSActionInstrumentation.onClickEventEnter(clickedView, this);
                target.onViewClicked(clickedView);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_cancel_order, "method 'onViewClicked'");
        view2131297595 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                NBSActionInstrumentation.onClickEventEnter(clickedView, this);
                target.onViewClicked(clickedView);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is read into a local before the field is cleared. A second call finds null
        // and throws IllegalStateException instead of running the cleanup twice.
        ChooseProductsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivClickBack = null;
        target.et_serach = null;
        target.ivClickFiltrate = null;
        target.vpPager = null;
        target.flItemScreen = null;
        target.dlSlideScreen = null;

        // Listeners are removed from the kept views themselves; otherwise those views would still
        // call back into the activity after unbinding.
        view2131296701.setOnClickListener(null);
        view2131296701 = null;
        view2131296706.setOnClickListener(null);
        view2131296706 = null;
        view2131297660.setOnClickListener(null);
        view2131297660 = null;
        view2131297595.setOnClickListener(null);
        view2131297595 = null;
    }
}
