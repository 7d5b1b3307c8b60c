package com.zalveto.huibaizhen.UIWidget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.zalveto.huibaizhen.R;

/**
 * 底部对话框: a sheet at the bottom of the screen with a title, the caller's content and, when a
 * listener is given, cancel and confirm buttons that run it and close the sheet.
 */
public class HBZBottomDialog extends Dialog {

    public HBZBottomDialog(Context context) {
        super(context, R.style.BottomDialog);
    }

    /**
     * Each setter returns the builder. An unset title shows empty, and an unset listener hides its
     * button.
     */
    public static class Builder {
        private final Context context;
        private String title;
        private View contentView;
        private View.OnClickListener negativeButtonClickListener;
        private View.OnClickListener positiveButtonClickListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setContentView(View view) {
            contentView = view;
            return this;
        }

        public Builder setNegativeButtonClickListener(View.OnClickListener listener) {
            negativeButtonClickListener = listener;
            return this;
        }

        public Builder setPositiveButtonClickListener(View.OnClickListener listener) {
            positiveButtonClickListener = listener;
            return this;
        }

        public HBZBottomDialog create() {
            final HBZBottomDialog dialog = new HBZBottomDialog(context);
            // Inflated without a root, so the layout's own root size is dropped; the window is
            // sized below instead.
            View layout = LayoutInflater.from(context).inflate(R.layout.dialog_hbz_bottom, null);
            ((TextView) layout.findViewById(R.id.hbz_bottom_dialog_title)).setText(title);
            if (contentView != null) {
                ((FrameLayout) layout.findViewById(R.id.hbz_bottom_dialog_content)).addView(contentView);
            }
            bindButton(dialog, (TextView) layout.findViewById(R.id.hbz_bottom_dialog_cancel), negativeButtonClickListener);
            bindButton(dialog, (TextView) layout.findViewById(R.id.hbz_bottom_dialog_ok), positiveButtonClickListener);
            dialog.setContentView(layout);
            // Full screen width, as tall as the content, pinned to the bottom.
            Window window = dialog.getWindow();
            if (window != null) {
                window.setGravity(Gravity.BOTTOM);
                window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            return dialog;
        }

        private void bindButton(final Dialog dialog, TextView button, final View.OnClickListener listener) {
            if (listener == null) {
                // INVISIBLE, not GONE, keeps the button's space, so the other button stays in its
                // place.
                button.setVisibility(View.INVISIBLE);
                return;
            }
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener runs before the dismiss, while the dialog is still showing.
                    listener.onClick(v);
                    dialog.dismiss();
                }
            });
        }
    }
}
