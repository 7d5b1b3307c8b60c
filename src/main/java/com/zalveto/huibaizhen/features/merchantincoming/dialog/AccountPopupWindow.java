/*
 * Shows a popup anchored to the bottom of the screen that lists two account types and reports the
 * tapped one back to the caller. accountPopupWindowShow builds the view once, stores the callback,
 * wires all three text views to this class's onClick, dims the background and shows the window.
 * onClick then maps the tapped view to a type code and its label, calls select and dismisses.
 * Cancel dismisses without any callback.
 */
package com.zalveto.huibaizhen.features.merchantincoming.dialog;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.zalveto.huibaizhen.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

/**
 * 入驻账户类型PW
 */
@NBSInstrumented
public class AccountPopupWindow extends BasePWUtil implements View.OnClickListener {
    private TextView tvType1;
    private TextView tvType3;
    private AccountPwInterface accountPwInterface;

    /**
     * pw的接口回调
     */
    public interface AccountPwInterface {
        void select(int type, String name);
    }

    /**
     * Does nothing while popupWindow is non-null, so a repeat call keeps the first callback. It
     * relies on createPWView having set popupWindow before the window is shown below.
     */
    public void accountPopupWindowShow(Activity activity, AccountPwInterface accountPwInterface) {
        if (popupWindow == null) {
            this.accountPwInterface = accountPwInterface;
            View pwView = super.createPWView(activity, R.layout.popup_account_type_choose);
            TextView tvCancel = pwView.findViewById(R.id.tv_pw_cancel);
            tvType1 = pwView.findViewById(R.id.tv_account_1);
            tvType3 = pwView.findViewById(R.id.tv_account_3);

            tvCancel.setOnClickListener(this);
            tvType1.setOnClickListener(this);
            tvType3.setOnClickListener(this);

            setBackgroundAlpha(false);
            popupWindow.showAtLocation(popupWindow.getContentView(), Gravity.BOTTOM, 0, 0);
        }
    }

    @Override
    public void onClick(View view) {
        NBSActionInstrumentation.onClickEventEnter(view, this);
        // The type code comes from the view id: tv_account_1 sends 1 and tv_account_3 sends 3,
        // each with that view's displayed text as the name. The callback runs before dismiss.
        switch (view.getId()) {
            case R.id.tv_pw_cancel:
                dismiss();
                break;
            case R.id.tv_account_1:
                accountPwInterface.select(1, tvType1.getText().toString());
                dismiss();
                break;
            case R.id.tv_account_3:
                accountPwInterface.select(3, tvType3.getText().toString());
                dismiss();
                break;
        }
        NBSActionInstrumentation.onClickEventExit();
    }
}
