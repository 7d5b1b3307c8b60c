package com.zalveto.huibaizhen.Utils;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;

import com.zalveto.huibaizhen.R;

/**
 * 确认对话框: a message with a title and confirm/cancel buttons. The listener is looked up when a
 * button is pressed, so it may be set after the dialog is shown; either button closes the dialog.
 */
public class AlertDialogUtils {

    /**
     * A single instance: the listener and the positive text are shared by every dialog it shows.
     */
    private static AlertDialogUtils instance;
    private String positiveText;
    private OnButtonClickListener onButtonClickListener;

    private AlertDialogUtils() {
    }

    public static AlertDialogUtils getInstance() {
        if (instance == null) {
            instance = new AlertDialogUtils();
        }
        return instance;
    }

    public void setPositiveButton(String text) {
        // Not reset by showConfirmDialog, so the text stays for later dialogs until set again.
        // Null falls back to the ok string.
        positiveText = text;
    }

    public void setOnButtonClickListener(OnButtonClickListener listener) {
        onButtonClickListener = listener;
    }

    /**
     * @param iconResId an icon beside the title; 0 for none
     */
    public void showConfirmDialog(Context context, String message, String title, int iconResId) {
        // Clears any earlier listener, so set the listener after this call; one set before it is
        // lost.
        onButtonClickListener = null;
        final AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setIcon(iconResId)
                .setCancelable(false)
                .create();
        dialog.setButton(DialogInterface.BUTTON_POSITIVE,
                positiveText != null ? positiveText : context.getString(R.string.ok),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        // Looked up at press time, so a listener set after show still gets the
                        // press. Without one, the button just closes the dialog.
                        if (onButtonClickListener != null) {
                            onButtonClickListener.onPositiveButtonClick(dialog);
                        }
                    }
                });
        dialog.setButton(DialogInterface.BUTTON_NEGATIVE, context.getString(R.string.cancel),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        if (onButtonClickListener != null) {
                            onButtonClickListener.onNegativeButtonClick(dialog);
                        }
                    }
                });
        dialog.show();
    }

    public interface OnButtonClickListener {
        void onPositiveButtonClick(AlertDialog dialog);

        void onNegativeButtonClick(AlertDialog dialog);
    }
}
