/*
 * Shows a centred, non-cancelable agreement prompt with a confirm button, a cancel button and no
 * dynamic content. After showDialog, confirm calls the optional OnSureClickListener and then
 * dismisses the dialog, while cancel only dismisses it. ButterKnife.bind in onCreate is needed
 * only to wire the two click handlers.
 */
package com.zalveto.huibaizhen.features.finance.dialog;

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

/**
 * 功能：短信协议弹窗
 */
@NBSInstrumented
public class ShortMessageAgreementDialog extends Dialog {
    private Context context;

    public ShortMessageAgreementDialog(@NonNull Context context) {
        super(context, R.style.BottomDialog);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_short_message_agreement);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.tv_sure, R.id.tv_cancel})
    public void onClick(View view) {
        NBSActionInstrumentation.onClickEventEnter(view, this);
        switch (view.getId()) {
            // Dismisses with no callback, so the caller gets no signal of a refusal.
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_sure:
                // A null listener is allowed; the dialog still closes.
                if (listener != null) {
                    listener.onSure();
                }
                dismiss();
                break;
            default:
                break;
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    public void showDialog() {
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        // Only the two buttons can close the dialog, since back and outside taps are disabled.
        setCancelable(false);
        super.show();
        // The window is sized after super.show() has run onCreate: full width with dimens_30
        // padding on each side, and a wrapped height.
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        window.getDecorView().setPadding((int)context.getResources().getDimension(R.dimen.dimens_30), 0, (int) context.getResources().getDimension(R.dimen.dimens_30), 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
    }

    private OnSureClickListener listener;

    public void setOnSureClickListener(OnSureClickListener listener) {
        // Passing null clears any earlier listener, so confirm then just dismisses.
        this.listener = listener;
    }

    public interface OnSureClickListener {
        void onSure();
    }
}
