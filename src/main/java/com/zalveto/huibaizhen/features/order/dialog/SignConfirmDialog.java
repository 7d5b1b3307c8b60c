/*
 * Shows a confirmation sheet with a close row and a confirm button. onCreate inflates
 * dialog_sign_confirm and binds the clicks. Confirming calls the listener's onSureClick and
 * dismisses, while closing only dismisses. show() makes the dialog non-cancelable and anchors it
 * to the bottom at full width, with side padding dimens_10 and bottom padding dimens_149.
 */
package com.zalveto.huibaizhen.features.order.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalveto.huibaizhen.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
public class SignConfirmDialog extends Dialog {
    private Context context;
    private OnClickDialogSureListener listener;

    public SignConfirmDialog(@NonNull Context context) {
        super(context, R.style.BottomDialog);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_sign_confirm);
        ButterKnife.bind(this);
    }

    /**
     * Both the close row and the confirm button are routed to this method.
     */
    @OnClick({R.id.rl_close, R.id.tv_sign_sure})
    public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        switch (v.getId()) {
            case R.id.rl_close:
                // Closing does not notify the listener; the listener interface has no cancel
                // callback.
                dismiss();
                break;
            case R.id.tv_sign_sure:
                if(listener != null){
                    listener.onSureClick();
                }
                dismiss();
                break;
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    @Override
    public void show() {
        // Clearing FLAG_NOT_FOCUSABLE lets the window take focus. Because the dialog is
        // non-cancelable, the back key and outside taps do not close it.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        setCancelable(false);
        super.show();
        Window dialogWindow = getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        // The bottom padding of dimens_149 lifts the content above the bottom edge of the
        // bottom-anchored window.
        dialogWindow.getDecorView().setPadding((int) context.getResources().getDimension(R.dimen.dimens_10), 0,
                (int) context.getResources().getDimension(R.dimen.dimens_10),
                (int) context.getResources().getDimension(R.dimen.dimens_149));
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);
    }

    public interface OnClickDialogSureListener {
        void onSureClick();
    }

    /**
     * A null argument is ignored, so an earlier listener stays in place.
     */
    public void setOnClickDialogSureListener(OnClickDialogSureListener listener) {
        if(listener != null){
            this.listener = listener;
        }
    }
}
