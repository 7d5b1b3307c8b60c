/*
 * Connects AbnormalCheckInDialog's annotated fields and click method to views in the inflated
 * layout, and undoes this on unbind. The constructor finds each required view, stores it in the
 * target's field and installs a listener that forwards to onViewClicked. unbind nulls the fields,
 * detaches the listeners and may run only once.
 */
package com.zalveto.huibaizhen.features.main.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalveto.huibaizhen.R;

public class AbnormalCheckInDialog_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which marks the binding as cleared.
     */
    private AbnormalCheckInDialog target;

    /**
     * Views that carry click listeners, kept so unbind can detach each one.
     */
    private View view2131296350;
    private View view2131296349;
    private View view2131296709;

    @UiThread
    public AbnormalCheckInDialog_ViewBinding(final AbnormalCheckInDialog target, View source) {
        this.target = target;

        View view;
        // The description string appears in the error raised when the id is missing or the view
        // has the wrong type.
        target.tvDialogMsg = Utils.findRequiredViewAsType(source, R.id.tv_dialog_msg, "field 'tvDialogMsg'", TextView.class);
        view = Utils.findRequiredView(source, R.id.bt_cancel, "field 'btCancel' and method 'onViewClicked'");
        target.btCancel = Utils.castView(view, R.id.bt_cancel, "field 'btCancel'", Button.class);
        view2131296350 = view;
        // DebouncingOnClickListener filters rapid repeat clicks before forwarding them to
        // onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_again, "field 'btAgain' and method 'onViewClicked'");
        target.btAgain = Utils.castView(view, R.id.bt_again, "field 'btAgain'", Button.class);
        view2131296349 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // The close icon gets a listener but no field, so unbind clears no target field for it.
        view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
        view2131296709 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AbnormalCheckInDialog target = this.target;
        // A second unbind throws instead of acting on views that were already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvDialogMsg = null;
        target.btCancel = null;
        target.btAgain = null;

        // Detaching the listeners drops the anonymous classes that captured target, so the views
        // stop referencing the dialog.
        view2131296350.setOnClickListener(null);
        view2131296350 = null;
        view2131296349.setOnClickListener(null);
        view2131296349 = null;
        view2131296709.setOnClickListener(null);
        view2131296709 = null;
    }
}
