/*
 * Shows a centred, non-cancelable dialog asking the user to confirm a change of binding, with a
 * partly masked bankNo. The caller creates it, may set an OnSureClickListener, and calls
 * showDialog; onCreate binds views and fills in the number. Confirm calls the listener and
 * dismisses the dialog, while the other button only dismisses it.
 */
package com.zalveto.huibaizhen.features.finance.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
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

/**
 * 功能：更换绑定弹框
 */
@NBSInstrumented
public class ChangeBindDialog extends Dialog {
    @BindView(R.id.tv_bank_no)
    TextView tv_bank_no;
    private Context context;
    private String bankNo;

    public ChangeBindDialog(@NonNull Context context,String bankNo) {
        super(context, R.style.BottomDialog);
        this.context = context;
        this.bankNo = bankNo;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_change_bind);
        ButterKnife.bind(this);

        // Numbers longer than eleven characters keep the first seven and last four around "****",
        // e.g. "1234567890123456" becomes "1234567****3456". Shorter numbers show as they are, and
        // an empty one leaves the layout text.
        if (!TextUtils.isEmpty(bankNo)) {
            if (bankNo.length() > 11) {
                String newBankNo = bankNo.substring(0, 7) + "****" + bankNo.substring(bankNo.length() - 4);
                tv_bank_no.setText(newBankNo);
            } else {
                tv_bank_no.setText(bankNo);
            }
        }
    }

    @OnClick({R.id.tv_kaolv, R.id.tv_sure})
    public void onClick(View view) {
        NBSActionInstrumentation.onClickEventEnter(view, this);
        switch (view.getId()) {
            // Declines without calling the listener.
            case R.id.tv_kaolv:
                dismiss();
                break;
            case R.id.tv_sure:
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
        // Back and outside taps don't close the dialog; only the two buttons do.
        setCancelable(false);
        super.show();
        // Sizing follows super.show(): full width less dimens_30 on each side, with the height
        // wrapping the content.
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
        // A null argument is ignored, so it cannot clear a listener set earlier.
        if (listener != null) {
            this.listener = listener;
        }

    }

    public interface OnSureClickListener {
        void onSure();
    }
}
