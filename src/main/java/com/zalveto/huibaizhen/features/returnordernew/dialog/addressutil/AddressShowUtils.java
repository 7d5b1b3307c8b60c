/*
 * Static helper that shows a LookAddressDialog for an address. When its copy button is pressed, it
 * puts the address on the system clipboard as plain text and shows a CopySuccessDialog for about
 * 500 ms. Both dialogs are kept in static fields, and MyHandler dismisses the copy dialog and
 * clears both references when its delayed message arrives.
 */
package com.zalveto.huibaizhen.features.returnordernew.dialog.addressutil;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Handler;
import android.os.Message;

public class AddressShowUtils {

    private AddressShowUtils() {
    }

    private static LookAddressDialog lookAddressDialog;
    private static CopySuccessDialog copyDialog;

    /**
     * Created when the class is first used, on that thread's Looper; the no-argument Handler
     * constructor needs one.
     */
    private static MyHandler handler = new MyHandler();

    /**
     * Each call builds a fresh LookAddressDialog and replaces the static reference. The listener
     * is set after show(), but before any click on the dialog can be handled.
     */
    public static void showAddressDialog(Context context, String address) {
        lookAddressDialog = new LookAddressDialog(context, address);
        lookAddressDialog.show();
        lookAddressDialog.setOnClickDialogListener(new LookAddressDialog.OnClickDialogListener() {
            @Override
            public void onClickCopy(String addressName) {
                ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                // 将地址文本放入到系统剪贴板里
                ClipData mClipData = ClipData.newPlainText("address", addressName);
                cm.setPrimaryClip(mClipData);
                // Reused if an earlier copy dialog has not yet been cleared by the handler.
                if (copyDialog == null)
                    copyDialog = new CopySuccessDialog(context);
                copyDialog.show();
                // The message code is not inspected; any message runs the same cleanup.
                handler.sendEmptyMessageDelayed(1, 500);
            }
        });
    }


    private static class MyHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (copyDialog != null) {
                if (copyDialog.isShowing()) {
                    copyDialog.dismiss();
                }
            }

            if (copyDialog != null) {
                copyDialog = null;
            }

            if (lookAddressDialog != null) {
                lookAddressDialog = null;
            }
        }
    }

}
