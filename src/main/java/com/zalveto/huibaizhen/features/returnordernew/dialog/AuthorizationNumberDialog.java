/*
 * Shows a bottom-anchored dialog that asks for an authorization number and hands it to a listener.
 * Its views are bound in onCreate, which runs on the first show(). show() then stretches the
 * window to full width and pads it in from the screen edges. Only the two buttons close the
 * dialog, because outside taps and the back key are both blocked. Pressing sure with an empty
 * field shows a toast and keeps the dialog open.
 */
package com.zalveto.huibaizhen.features.returnordernew.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.zalveto.huibaizhen.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
public class AuthorizationNumberDialog extends Dialog {

    private Context context;
    private OnClickDialogListener listener;
    @BindView(R.id.et_autorization_number)
    EditText et_autorization_number;

    public AuthorizationNumberDialog(@NonNull Context context) {
        super(context, R.style.BottomDialog);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_authorization_number);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.tv_cancel,R.id.tv_sure})
    public void onClick(View view) {
        NBSActionInstrumentation.onClickEventEnter(view, this);

        switch (view.getId()){
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_sure:
                // An empty field only shows a toast. A non-empty number is passed on and the
                // dialog closes, but only when a listener is set; with no listener the dialog
                // stays open.
                String number=et_autorization_number.getText().toString();

                if (TextUtils.isEmpty(number)){
                    ToastUtils.showShort(R.string.dialog_authorization_enter_no);
                }else {
                    if (listener != null) {
                        listener.onClickSure(number);
                        dismiss();
                    }
                }
                break;
            default:
                break;
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    @Override
    public void show() {
        // Clearing FLAG_ALT_FOCUSABLE_IM lets the window work with the soft keyboard, so the
        // number field can take input.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        setCancelable(false);
        super.show();
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        // Insets the content by dimens_10 on each side and dimens_88 from the bottom. With the
        // MATCH_PARENT width below, the dialog spans the screen minus these margins.
        window.getDecorView().setPadding((int) context.getResources().getDimension(R.dimen.dimens_10), 0, (int) context.getResources().getDimension(R.dimen.dimens_10), (int) context.getResources().getDimension(R.dimen.dimens_88));
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
    }


    @Override
    public boolean onKeyDown(int keyCode, @NonNull KeyEvent event) {
        // Swallowing the back key keeps the dialog up, on top of the setCancelable(false) call in
        // show().
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public interface OnClickDialogListener {
        void onClickSure(String number);
    }

    public void setOnClickDialogListener(OnClickDialogListener listener) {
        // A null argument is ignored, so a listener that has been set cannot be cleared through
        // this method.
        if (listener != null) {
            this.listener = listener;
        }
    }
}
