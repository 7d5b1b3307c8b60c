/*
 * Shows a centred, non-cancelable dialog with cancel and continue buttons, wired by ButterKnife in
 * onCreate. Cancel only closes it. Continue closes it and then calls the registered listener.
 * Back-key presses are swallowed and setCancelable(false) is applied in show, so the two buttons
 * are the only way out.
 */
package com.zalveto.huibaizhen.features.Inventory.modes.product_inventory.dialog;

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
public class NoMatchDialog extends Dialog {

    private Context context;

    public NoMatchDialog(@NonNull Context context) {
        super(context, R.style.BottomDialog);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_no_match);
        ButterKnife.bind(this);
    }

    /**
     * Continue does nothing at all, not even dismissing, when no listener has been set. When there
     * is a listener, the dialog is dismissed before the callback runs.
     */
    @OnClick({R.id.tv_cancel,R.id.tv_continue})
    public void onClick(View view){
        NBSActionInstrumentation.onClickEventEnter(view, this);
        switch (view.getId()){
            case R.id.tv_cancel:
                dismiss();
                break;

            case R.id.tv_continue:
                if(listener != null){
                    dismiss();
                    listener.onClickSure();
                }
                break;
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    @Override
    public void show() {
        // This flag is cleared on the window before it is shown, and cancelability is turned off
        // before super.show.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        setCancelable(false);
        super.show();
        // Layout attributes are applied after super.show, on the live window: full width minus a
        // dimens_40 padding on each side, with wrap-content height.
        Window window = this.getWindow();
        window.setGravity(Gravity.CENTER);
        window.getDecorView().setPadding((int) context.getResources().getDimension(R.dimen.dimens_40),0,(int) context.getResources().getDimension(R.dimen.dimens_40),0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
    }

    @Override
    public boolean onKeyDown(int keyCode, @NonNull KeyEvent event) {
        switch (keyCode){
            // Returning true consumes the back key here, so the default dismiss-on-back never
            // runs.
            case KeyEvent.KEYCODE_BACK:
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public interface OnClickDialogListener{
        void onClickSure();
    }

    private OnClickDialogListener listener;
    /**
     * A null argument is ignored, which keeps any listener that was set earlier.
     */
    public void setOnClickDialogListener(OnClickDialogListener listener){
        if(listener != null){
            this.listener = listener;
        }
    }
}
