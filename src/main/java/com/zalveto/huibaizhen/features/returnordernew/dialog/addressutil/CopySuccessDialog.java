/*
 * Non-cancelable dialog that shows the dialog_copy_success layout near the top of the screen,
 * horizontally centered and sized to its content. It ignores the back key, so it closes only
 * through dismiss() from code, as AddressShowUtils does through its handler.
 */
package com.zalveto.huibaizhen.features.returnordernew.dialog.addressutil;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.zalveto.huibaizhen.R;

public class CopySuccessDialog extends Dialog {

    /**
     * Used only to read the padding dimensions in show.
     */
    private Context context;

    public CopySuccessDialog(@NonNull Context context) {
        super(context, R.style.CopySuccessDialog);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_copy_success);
    }

    /**
     * Window gravity, padding and size are set after super.show(); the top padding dimens_210 sets
     * how far from the top edge the dialog appears.
     */
    @Override
    public void show() {
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        setCancelable(false);
        super.show();
        Window wm = getWindow();
        wm.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        wm.getDecorView().setPadding((int) context.getResources().getDimension(R.dimen.dimens_10),
                (int) context.getResources().getDimension(R.dimen.dimens_210),
                (int) context.getResources().getDimension(R.dimen.dimens_10),
                0);
        WindowManager.LayoutParams layoutParams = wm.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        wm.setAttributes(layoutParams);
    }

    @Override
    public boolean onKeyDown(int keyCode, @NonNull KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) return true;
        return super.onKeyDown(keyCode, event);
    }
}
