/*
 * Dialog pinned near the top that displays an address and offers two buttons. Copy passes the
 * stored address to the OnClickDialogListener and then dismisses; complete only dismisses. It is
 * not cancelable and ignores the back key, so those buttons are the only way to close it. The
 * address is put into tv_address in onCreate, after ButterKnife binds it.
 */
package com.zalveto.huibaizhen.features.returnordernew.dialog.addressutil;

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

@NBSInstrumented
public class LookAddressDialog extends Dialog {

    private Context context;

    /**
     * Fixed at construction; the copy callback always receives this value, even after setAddress
     * changes the displayed text.
     */
    private String addressName;

    private OnClickDialogListener listener;

    @BindView(R.id.tv_address)
    TextView tv_address;

    public LookAddressDialog(@NonNull Context context, String addressName) {
        super(context, R.style.BottomDialog);
        this.context = context;
        this.addressName = addressName;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_look_address);
        ButterKnife.bind(this);
        tv_address.setText(addressName);
    }

    /**
     * Chosen by view id; with no listener set, copy still dismisses without reporting the address.
     */
    @OnClick({R.id.tv_copy_address, R.id.tv_complete})
    public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        switch (v.getId()) {
            case R.id.tv_copy_address:
                if (listener != null) {
                    listener.onClickCopy(addressName);
                }
                dismiss();
                break;
            case R.id.tv_complete:
                dismiss();
                break;
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    /**
     * Changes only the shown text; a null or empty address leaves it as it is. tv_address is bound
     * in onCreate, which runs on the first show, so this must be called after that.
     */
    public void setAddress(String address) {
        if (!TextUtils.isEmpty(address)) {
            tv_address.setText(address);
        }
    }

    /**
     * Clears FLAG_ALT_FOCUSABLE_IM, then places the window at the top, full width and content
     * height. The window settings are applied after super.show(), with top padding dimens_150 and
     * side padding dimens_10.
     */
    @Override
    public void show() {
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        setCancelable(false);
        super.show();
        Window wm = getWindow();
        wm.setGravity(Gravity.TOP);
        wm.getDecorView().setPadding((int) context.getResources().getDimension(R.dimen.dimens_10),
                (int) context.getResources().getDimension(R.dimen.dimens_150),
                (int) context.getResources().getDimension(R.dimen.dimens_10),
                0);
        WindowManager.LayoutParams layoutParams = wm.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        wm.setAttributes(layoutParams);
    }

    @Override
    public boolean onKeyDown(int keyCode, @NonNull KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) return true;
        return super.onKeyDown(keyCode, event);
    }

    /**
     * A null argument is ignored, so an existing listener is never cleared here.
     */
    public void setOnClickDialogListener(OnClickDialogListener listener) {
        if (listener != null) {
            this.listener = listener;
        }
    }

    public interface OnClickDialogListener {

        void onClickCopy(String addressName);

    }

}
