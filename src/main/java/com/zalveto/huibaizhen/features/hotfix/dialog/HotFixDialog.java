/*
 * Shows a prompt in the BottomDialog style, placed centered at the top of the screen, with two
 * buttons. Cancel only dismisses it. Confirm dismisses it, calls
 * ActivityControlUtils.finishAllActivity and then ends the process. Neither the back key nor
 * cancelling can close it, so the user must pick one of the buttons.
 */
package com.zalveto.huibaizhen.features.hotfix.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.zalveto.huibaizhen.R;
import com.zalveto.huibaizhen.Utils.ActivityControlUtils;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class HotFixDialog extends Dialog {
    TextView tv_upgrade_cancel;
    TextView tv_upgrade_confirm;

    /**
     * Kept only to read the top padding dimension when the dialog is shown.
     */
    private Context context;

    public HotFixDialog(@NonNull Context context) {
        super(context, R.style.BottomDialog);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_hot_fix);
        tv_upgrade_cancel = findViewById(R.id.tv_upgrade_cancel);
        tv_upgrade_confirm = findViewById(R.id.tv_upgrade_confirm);

        tv_upgrade_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //埋点
                NBSActionInstrumentation.onClickEventEnter(v,this);
                dismiss();
                //埋点
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        tv_upgrade_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //埋点
                NBSActionInstrumentation.onClickEventEnter(v,this);
                dismiss();
                ActivityControlUtils.finishAllActivity();
                // Ends the process with status 0 right after the activities are finished, so the
                // next launch starts in a new process.
                System.exit(0);
                //埋点
                NBSActionInstrumentation.onClickEventExit();
            }
        });

    }

    @Override
    public boolean onKeyDown(int keyCode, @NonNull KeyEvent event) {
        // The back key must not close this dialog
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Returning true consumes the key, so the default handling that would cancel the
            // dialog never runs.
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }


    @Override
    public void show() {
        // Clearing FLAG_ALT_FOCUSABLE_IM before the window appears lets it take input-method focus
        // like a normal focusable window.
        this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        // Non-cancellable means outside touches and the back key cannot dismiss it; only the two
        // buttons close it.
        setCancelable(false);
        super.show();
        Window dialogWindow = this.getWindow();
        // Placement is set after super.show(): the window wraps its content, is centered
        // horizontally at the top, and is pushed down by the dimens_170 padding on the decor view.
        dialogWindow.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.TOP);
        dialogWindow.getDecorView().setPadding(0, (int) context.getResources().getDimension(R.dimen.dimens_170), 0, 0);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);
    }

}
