/*
 * Binds and releases the ten views the checkout activity declares with @BindView. The constructor
 * looks up each id under the source view and assigns it to the matching field, failing when a view
 * is missing or of the wrong type. unbind nulls the fields and the stored target, and a second
 * call throws IllegalStateException.
 */
package com.zalveto.huibaizhen.UIFuntionModel.HBZOrderPay.checkStand;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalveto.huibaizhen.R;

public class HBZCheckStandActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; the null value marks the bindings as cleared.
     */
    private HBZCheckStandActivity target;

    @UiThread
    public HBZCheckStandActivity_ViewBinding(HBZCheckStandActivity target) {
        // Activity form uses the window's decor view as the root for every id lookup.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HBZCheckStandActivity_ViewBinding(HBZCheckStandActivity target, View source) {
        this.target = target;

        // The quoted field description is used in the error message when the lookup fails.
        target.imagebuttonTopmenuBack = Utils.findRequiredViewAsType(source, R.id.imagebutton_topmenu_back, "field 'imagebuttonTopmenuBack'", ImageButton.class);

        target.textviewCheckstandOrder = Utils.findRequiredViewAsType(source, R.id.textview_checkstand_order, "field 'textviewCheckstandOrder'", TextView.class);

        target.textviewCheckstandCompany = Utils.findRequiredViewAsType(source, R.id.textview_checkstand_company, "field 'textviewCheckstandCompany'", TextView.class);

        target.textviewCheckstandCustomername = Utils.findRequiredViewAsType(source, R.id.textview_checkstand_customername, "field 'textviewCheckstandCustomername'", TextView.class);

        target.textviewCheckstandPay = Utils.findRequiredViewAsType(source, R.id.textview_checkstand_pay, "field 'textviewCheckstandPay'", TextView.class);

        target.checkstandSacn = Utils.findRequiredViewAsType(source, R.id.cl_scan, "field 'checkstandSacn'", ConstraintLayout.class);

        target.checkstandWechat = Utils.findRequiredViewAsType(source, R.id.cl_wechat, "field 'checkstandWechat'", ConstraintLayout.class);

        target.checkstandAli = Utils.findRequiredViewAsType(source, R.id.cl_zfb, "field 'checkstandAli'", ConstraintLayout.class);

        target.checkstandCach = Utils.findRequiredViewAsType(source, R.id.cl_cash, "field 'checkstandCach'", ConstraintLayout.class);

        target.checkstandPos = Utils.findRequiredViewAsType(source, R.id.cl_pos, "field 'checkstandPos'", ConstraintLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // A local copy is taken so the fields can still be cleared after this.target is nulled.
        HBZCheckStandActivity target = this.target;
        // Guard makes unbind one-shot: the target is cleared before the fields, so a repeat call
        // fails fast.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field drops the activity's references to the views once the bindings are
        // released.
        target.imagebuttonTopmenuBack = null;

        target.textviewCheckstandOrder = null;

        target.textviewCheckstandCompany = null;

        target.textviewCheckstandCustomername = null;

        target.textviewCheckstandPay = null;

        target.checkstandSacn = null;

        target.checkstandWechat = null;

        target.checkstandAli = null;

        target.checkstandCach = null;

        target.checkstandPos = null;

    }
}
