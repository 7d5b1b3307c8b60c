package com.zalveto.huibaizhen.Utils;

import android.app.ProgressDialog;
import android.content.Context;

import com.zalveto.huibaizhen.R;

/**
 * 连接中对话框: a spinning wait while a scanned payment is being confirmed.
 */
public class ConnectingDialog extends ProgressDialog {

    public ConnectingDialog(Context context) {
        super(context);
        setProgressStyle(ProgressDialog.STYLE_SPINNER);
        setMessage(context.getString(R.string.connecting_dialog_message));
        // Back and outside taps can't dismiss it; the caller must dismiss it when the payment is
        // settled.
        setCancelable(false);
    }
}
