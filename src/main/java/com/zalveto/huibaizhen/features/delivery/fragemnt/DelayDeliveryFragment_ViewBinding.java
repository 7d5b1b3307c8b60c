/*
 * ButterKnife binding for DelayDeliveryFragment. The constructor looks up the four annotated views
 * by id in the inflated layout and writes them into the fragment's package-private fields, and
 * unbind sets them back to null. Each lookup uses findRequiredViewAsType, which throws when the
 * view is missing or has another type.
 */
package com.zalveto.huibaizhen.features.delivery.fragemnt;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalveto.huibaizhen.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DelayDeliveryFragment_ViewBinding implements Unbinder {

    private DelayDeliveryFragment target;

    @UiThread
    public DelayDeliveryFragment_ViewBinding(DelayDeliveryFragment target, View source) {
        this.target = target;

        target.rvTodayOrder = Utils.findRequiredViewAsType(source, R.id.rv_today_order, "field 'rvTodayOrder'", RecyclerView.class);
        target.srlOrder = Utils.findRequiredViewAsType(source, R.id.srl_order, "field 'srlOrder'", SmartRefreshLayout.class);
        target.llTodayTotalAmount = Utils.findRequiredViewAsType(source, R.id.ll_today_total_amount, "field 'llTodayTotalAmount'", LinearLayout.class);
        target.llOrderDefault = Utils.findRequiredViewAsType(source, R.id.ll_order_default, "field 'llOrderDefault'", LinearLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        DelayDeliveryFragment target = this.target;
        // A second unbind throws, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is dropped before the fields are cleared, so a repeated call fails at the check
        // above.
        this.target = null;

        target.rvTodayOrder = null;
        target.srlOrder = null;
        target.llTodayTotalAmount = null;
        target.llOrderDefault = null;
    }
}
