/*
 * Binds the order-filter screen's views into ChooseOrderActivity's fields and sends clicks on
 * fifteen of them to the activity's single onClick(View). The two-argument constructor looks up
 * each id in the given view tree, checks its type and stores it in the matching target field. For
 * each clickable view it also keeps the raw View in a field of this class and attaches a
 * debouncing listener that forwards to target.onClick. unbind() undoes this: it drops the target,
 * nulls the twenty-five bound activity fields, then detaches the listeners through the kept View
 * fields. Construction needs the layout already inflated, and unbind may succeed only once.
 */
package com.zalveto.huibaizhen.features.returnorder.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.DrawerLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalveto.huibaizhen.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ChooseOrderActivity_ViewBinding implements Unbinder {
    /**
     * The activity receiving the views; set by the constructor and nulled by unbind, so a null
     * here means the bindings are already cleared.
     */
    private ChooseOrderActivity target;

    /**
     * These fifteen fields hold the same views as the activity's clickable fields. They are kept
     * here so unbind can still reach each view to remove its listener after the activity's fields
     * have been nulled.
     */
    private View ivClickBackView;
    private View ivFilterView;
    private View ivSearchView;
    private View tvOrderStartDateView;
    private View tvOrderEndDateView;
    private View tvOrderWaitShipView;
    private View tvOrderAlreadyShipView;
    private View tvOrderAcceptedView;
    private View tvOrderRejectionView;
    private View tvOrderCollectionStartDateView;
    private View tvOrderCollectionEndDateView;
    private View tvOrderAlreadyPaidView;
    private View tvOrderAlreadyUnpaidView;
    private View btOrderResetView;
    private View btOrderOkView;

    @UiThread
    public ChooseOrderActivity_ViewBinding(ChooseOrderActivity target) {
        // Uses the window's decor view as the search root, so any id inside the activity's content
        // resolves; setContentView must have run first or the lookups below find nothing and
        // throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ChooseOrderActivity_ViewBinding(final ChooseOrderActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws IllegalStateException if the id is absent from source. The
        // description string is only used to name the field and method in that error message.
        view = Utils.findRequiredView(source, R.id.iv_click_back, "field 'ivClickBack' and method 'onClick'");
        // castView checks that the found view is an ImageView and throws with the field
        // description if it is some other type.
        target.ivClickBack = Utils.castView(view, R.id.iv_click_back, "field 'ivClickBack'", ImageView.class);
        ivClickBackView = view;
        // Each clickable view gets its own listener, but all of them call the same target.onClick,
        // so the activity must branch on the clicked view's id. The debouncing base class ignores
        // a further click that arrives before the main thread re-enables clicks, which stops
        // double taps from running a handler twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The instrumentation enter and exit calls bracket the activity's handler so the
                // click is recorded around it. The same pattern repeats for every listener below.
                NBSActionInstrumentation.onClickEventEnter(p0, this);
                target.onClick(p0);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_filter, "field 'ivFilter' and method 'onClick'");
        target.ivFilter = Utils.castView(view, R.id.iv_filter, "field 'ivFilter'", ImageView.class);
        ivFilterView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                NBSActionInstrumentation.onClickEventEnter(p0, this);
                target.onClick(p0);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        // The search text field only needs a reference, not a click handler, so it is bound in one
        // step and no View copy is kept for unbind.
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
        view = Utils.findRequiredView(source, R.id.iv_search, "field 'ivSearch' and method 'onClick'");
        target.ivSearch = Utils.castView(view, R.id.iv_search, "field 'ivSearch'", ImageView.class);
        ivSearchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                NBSActionInstrumentation.onClickEventEnter(p0, this);
                target.onClick(p0);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        // The list, refresh layout and empty-state container are bound as plain references; none
        // of them gets a listener here.
        target.rvReturnOrder = Utils.findRequiredViewAsType(source, R.id.rv_return_order, "field 'rvReturnOrder'", RecyclerView.class);
        target.srlReturnOrder = Utils.findRequiredViewAsType(source, R.id.srl_return_order, "field 'srlReturnOrder'", SmartRefreshLayout.class);
        target.llOrderDefault = Utils.findRequiredViewAsType(source, R.id.ll_order_default, "field 'llOrderDefault'", LinearLayout.class);
        // The start and end date views are clickable, so the activity's onClick receives taps on
        // them like any other bound button.
        view = Utils.findRequiredView(source, R.id.tv_order_start_date, "field 'tvOrderStartDate' and method 'onClick'");
        target.tvOrderStartDate = Utils.castView(view, R.id.tv_order_start_date, "field 'tvOrderStartDate'", TextView.class);
        tvOrderStartDateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                NBSActionInstrumentation.onClickEventEnter(p0, this);
                target.onClick(p0);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_order_end_date, "field 'tvOrderEndDate' and method 'onClick'");
        target.tvOrderEndDate = Utils.castView(view, R.id.tv_order_end_date, "field 'tvOrderEndDate'", TextView.class);
        tvOrderEndDateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                NBSActionInstrumentation.onClickEventEnter(p0, this);
                target.onClick(p0);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        // The four status views that follow are bound the same way and all feed into
        // target.onClick.
        view = Utils.findRequiredView(source, R.id.tv_order_wait_ship, "field 'tvOrderWaitShip' and method 'onClick'");
        target.tvOrderWaitShip = Utils.castView(view, R.id.tv_order_wait_ship, "field 'tvOrderWaitShip'", TextView.class);
        tvOrderWaitShipView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                NBSActionInstrumentation.onClickEventEnter(p0, this);
                target.onClick(p0);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_order_already_ship, "field 'tvOrderAlreadyShip' and method 'onClick'");
        target.tvOrderAlreadyShip = Utils.castView(view, R.id.tv_order_already_ship, "field 'tvOrderAlreadyShip'", TextView.class);
        tvOrderAlreadyShipView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                NBSActionInstrumentation.onClickEventEnter(p0, this);
                target.onClick(p0);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_order_accepted, "field 'tvOrderAccepted' and method 'onClick'");
        target.tvOrderAccepted = Utils.castView(view, R.id.tv_order_accepted, "field 'tvOrderAccepted'", TextView.class);
        tvOrderAcceptedView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                NBSActionInstrumentation.onClickEventEnter(p0, this);
                target.onClick(p0);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_order_rejection, "field 'tvOrderRejection' and method 'onClick'");
        target.tvOrderRejection = Utils.castView(view, R.id.tv_order_rejection, "field 'tvOrderRejection'", TextView.class);
        tvOrderRejectionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                NBSActionInstrumentation.onClickEventEnter(p0, this);
                target.onClick(p0);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        // Plain lookup with no listener.
        target.etOrderNumber = Utils.findRequiredViewAsType(source, R.id.et_order_number, "field 'etOrderNumber'", EditText.class);
        // The collection date pair follows the same find, cast, keep and listen sequence as the
        // order date pair above.
        view = Utils.findRequiredView(source, R.id.tv_order_collection_start_date, "field 'tvOrderCollectionStartDate' and method 'onClick'");
        target.tvOrderCollectionStartDate = Utils.castView(view, R.id.tv_order_collection_start_date, "field 'tvOrderCollectionStartDate'", TextView.class);
        tvOrderCollectionStartDateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                NBSActionInstrumentation.onClickEventEnter(p0, this);
                target.onClick(p0);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_order_collection_end_date, "field 'tvOrderCollectionEndDate' and method 'onClick'");
        target.tvOrderCollectionEndDate = Utils.castView(view, R.id.tv_order_collection_end_date, "field 'tvOrderCollectionEndDate'", TextView.class);
        tvOrderCollectionEndDateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                NBSActionInstrumentation.onClickEventEnter(p0, this);
                target.onClick(p0);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        // Only the paid and unpaid views are clickable; the section-paid view bound after them is
        // a plain reference with no listener.
        view = Utils.findRequiredView(source, R.id.tv_order_already_paid, "field 'tvOrderAlreadyPaid' and method 'onClick'");
        target.tvOrderAlreadyPaid = Utils.castView(view, R.id.tv_order_already_paid, "field 'tvOrderAlreadyPaid'", TextView.class);
        tvOrderAlreadyPaidView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                NBSActionInstrumentation.onClickEventEnter(p0, this);
                target.onClick(p0);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_order_already_unpaid, "field 'tvOrderAlreadyUnpaid' and method 'onClick'");
        target.tvOrderAlreadyUnpaid = Utils.castView(view, R.id.tv_order_already_unpaid, "field 'tvOrderAlreadyUnpaid'", TextView.class);
        tvOrderAlreadyUnpaidView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                NBSActionInstrumentation.onClickEventEnter(p0, this);
                target.onClick(p0);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        target.tvOrderSectionPaid = Utils.findRequiredViewAsType(source, R.id.tv_order_section_paid, "field 'tvOrderSectionPaid'", TextView.class);
        target.etOrderShopName = Utils.findRequiredViewAsType(source, R.id.et_order_shop_name, "field 'etOrderShopName'", EditText.class);
        target.etOrderGoodsName = Utils.findRequiredViewAsType(source, R.id.et_order_goods_name, "field 'etOrderGoodsName'", EditText.class);
        // The reset and confirm buttons are Button views, so castView is given Button.class; a
        // layout that uses another widget type for these ids makes binding fail.
        view = Utils.findRequiredView(source, R.id.bt_order_reset, "field 'btOrderReset' and method 'onClick'");
        target.btOrderReset = Utils.castView(view, R.id.bt_order_reset, "field 'btOrderReset'", Button.class);
        btOrderResetView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                NBSActionInstrumentation.onClickEventEnter(p0, this);
                target.onClick(p0);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_order_ok, "field 'btOrderOk' and method 'onClick'");
        target.btOrderOk = Utils.castView(view, R.id.bt_order_ok, "field 'btOrderOk'", Button.class);
        btOrderOkView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                NBSActionInstrumentation.onClickEventEnter(p0, this);
                target.onClick(p0);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        // The drawer and filter panel are bound last as plain references. The order of the lookups
        // does not matter, because each one searches the whole source tree on its own.
        target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
        target.layoutFilter = Utils.findRequiredViewAsType(source, R.id.layout_filter, "field 'layoutFilter'", NestedScrollView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Reads the target into a local variable, rejects a second call, then clears the field, so
        // any call after the first throws IllegalStateException.
        ChooseOrderActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the activity's fields drops its references to the view tree. Any activity code
        // that touches these fields after unbind gets a NullPointerException.
        target.ivClickBack = null;
        target.ivFilter = null;
        target.etSearch = null;
        target.ivSearch = null;
        target.rvReturnOrder = null;
        target.srlReturnOrder = null;
        target.llOrderDefault = null;
        target.tvOrderStartDate = null;
        target.tvOrderEndDate = null;
        target.tvOrderWaitShip = null;
        target.tvOrderAlreadyShip = null;
        target.tvOrderAccepted = null;
        target.tvOrderRejection = null;
        target.etOrderNumber = null;
        target.tvOrderCollectionStartDate = null;
        target.tvOrderCollectionEndDate = null;
        target.tvOrderAlreadyPaid = null;
        target.tvOrderAlreadyUnpaid = null;
        target.tvOrderSectionPaid = null;
        target.etOrderShopName = null;
        target.etOrderGoodsName = null;
        target.btOrderReset = null;
        target.btOrderOk = null;
        target.drawerLayout = null;
        target.layoutFilter = null;

        // Listeners are removed through this class's own View fields because the activity's fields
        // are already null at this point. Each anonymous listener captures the final target, so
        // clearing it also drops the view's path back to the activity.
        ivClickBackView.setOnClickListener(null);
        ivClickBackView = null;
        ivFilterView.setOnClickListener(null);
        ivFilterView = null;
        ivSearchView.setOnClickListener(null);
        ivSearchView = null;
        tvOrderStartDateView.setOnClickListener(null);
        tvOrderStartDateView = null;
        tvOrderEndDateView.setOnClickListener(null);
        tvOrderEndDateView = null;
        tvOrderWaitShipView.setOnClickListener(null);
        tvOrderWaitShipView = null;
        tvOrderAlreadyShipView.setOnClickListener(null);
        tvOrderAlreadyShipView = null;
        tvOrderAcceptedView.setOnClickListener(null);
        tvOrderAcceptedView = null;
        tvOrderRejectionView.setOnClickListener(null);
        tvOrderRejectionView = null;
        tvOrderCollectionStartDateView.setOnClickListener(null);
        tvOrderCollectionStartDateView = null;
        tvOrderCollectionEndDateView.setOnClickListener(null);
        tvOrderCollectionEndDateView = null;
        tvOrderAlreadyPaidView.setOnClickListener(null);
        tvOrderAlreadyPaidView = null;
        tvOrderAlreadyUnpaidView.setOnClickListener(null);
        tvOrderAlreadyUnpaidView = null;
        btOrderResetView.setOnClickListener(null);
        btOrderResetView = null;
        btOrderOkView.setOnClickListener(null);
        btOrderOkView = null;
    }
}
