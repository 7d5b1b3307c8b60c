/*
 * A centred confirmation dialog for submitting, closed only by its own two buttons. Cancel
 * dismisses it, and sure dismisses it and then calls the registered listener. The back key is
 * consumed and setCancelable(false) is applied on show, so neither back nor an outside tap closes
 * it. ButterKnife.bind in onCreate connects both buttons to onClick.
 */
package com.zalveto.huibaizhen.features.Inventory.modes.detail.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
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
public class SubmitDialog extends Dialog {

    private Context context;

    private OnClickDialogListener listener;

    public SubmitDialog(@NonNull Context context) {
        super(context, R.style.BottomDialog);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_submit);
        // Must follow setContentView, since binding looks up tv_cancel and tv_sure in the content
        // just set.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.tv_cancel, R.id.tv_sure})
    public void onClick(View view) {
        NBSActionInstrumentation.onClickEventEnter(view, this);
        switch (view.getId()) {
            case R.id.tv_cancel:
                this.dismiss();
                break;
            case R.id.tv_sure:
                // With no listener set, sure does nothing and the dialog stays open; with one, the
                // dialog is dismissed before the callback runs.
                if (listener != null) {
                    this.dismiss();
                    listener.onClickSure();
                }
                break;
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    @Override
    public void show() {
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        setCancelable(false);
        // Window gravity, padding and size are applied after super.show, once the decor view
        // exists, so they act on the shown window.
        super.show();
        Window dialogWindow = this.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        // Pads the decor view by dimens_40 on the left and right, so the MATCH_PARENT width below
        // leaves that margin on each side.
        dialogWindow.getDecorView().setPadding((int) context.getResources().getDimension(R.dimen.dimens_40), 0, (int) context.getResources().getDimension(R.dimen.dimens_40), 0);
        WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(layoutParams);
    }

    @Override
    public boolean onKeyDown(int keyCode, @NonNull KeyEvent event) {
        // Returning true consumes the back key, so the dialog can only be closed through its
        // buttons.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public interface OnClickDialogListener {
        void onClickSure();
    }

    public void setOnClickDialogListener(OnClickDialogListener listener) {
        // A null argument is ignored, so a listener once set cannot be cleared through this
        // method.
        if (listener != null) {
            this.listener = listener;
        }
    }
}
