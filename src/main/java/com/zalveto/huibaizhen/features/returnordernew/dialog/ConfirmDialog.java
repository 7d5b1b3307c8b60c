/*
 * Shows a bottom-anchored yes/no dialog whose title and button texts can be replaced, and reports
 * a sure press to a listener. Its views are bound in onCreate, which the platform runs during the
 * first show(). setTitle, setSureTitle and setCancleTitle therefore need show() or create() called
 * first, or they hit unbound fields. Both buttons close the dialog; back presses and outside taps
 * do not.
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
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalveto.huibaizhen.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import java.text.DecimalFormat;

@NBSInstrumented
public class ConfirmDialog extends Dialog {

    private Context context;
    private OnClickDialogListener listener;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_cancel)
    TextView tv_cancel;
    @BindView(R.id.tv_sure)
    TextView tv_sure;
    private DecimalFormat df;

    public ConfirmDialog(@NonNull Context context) {
        super(context, R.style.BottomDialog);
        this.context = context;
        df=new DecimalFormat("#0.00");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_confirm_receive);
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

                // Unlike the authorization dialog, sure always closes this dialog, notifying the
                // listener first when one is set.
                if (listener != null) {
                    listener.onClickSure();
                }
                dismiss();

                break;
            default:
                break;
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    @Override
    public void show() {
        // Clearing FLAG_ALT_FOCUSABLE_IM lets the window work with the soft keyboard, and
        // setCancelable(false) stops outside taps and back presses from closing it.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        setCancelable(false);
        super.show();
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        // Pads dimens_10 on the left and right and dimens_91 at the bottom, a different bottom
        // inset from the authorization dialog's dimens_88.
        window.getDecorView().setPadding((int) context.getResources().getDimension(R.dimen.dimens_10), 0, (int) context.getResources().getDimension(R.dimen.dimens_10), (int) context.getResources().getDimension(R.dimen.dimens_91));
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
    }


    public void setTitle(String message) {

        // Empty or null text is ignored, so the layout's default title stays; the same holds for
        // both button setters.
        if (!TextUtils.isEmpty(message)){
            tv_title.setText(message);
        }
    }

    public void setSureTitle(String message) {

        if (!TextUtils.isEmpty(message)){
            tv_sure.setText(message);
        }
    }

    public void setCancleTitle(String message) {

        if (!TextUtils.isEmpty(message)){
            tv_cancel.setText(message);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, @NonNull KeyEvent event) {
        // Consuming the back key keeps the dialog open until a button is pressed.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public interface OnClickDialogListener {
        void onClickSure();
    }

    public void setOnClickDialogListener(OnClickDialogListener listener) {
        // Null is ignored, so an existing listener is kept.
        if (listener != null) {
            this.listener = listener;
        }
    }
}
