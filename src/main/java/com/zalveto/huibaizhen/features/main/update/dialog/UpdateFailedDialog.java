/*
 * Shows a notice that an update failed, which cannot be cancelled, centered vertically at full
 * width with dimens_30 side padding. Its only interaction is tv_sure, which dismisses the dialog
 * and then calls the optional OnUpdateFailedListener.
 */
package com.zalveto.huibaizhen.features.main.update.dialog;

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

public class UpdateFailedDialog extends Dialog {

    private OnUpdateFailedListener listener;
    private Context context;
    public UpdateFailedDialog(@NonNull Context context) {
        super(context, R.style.BottomDialog);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_update_failed);
        // The dialog has no bound fields, but binding is still needed to attach the tv_sure click
        // to click().
        ButterKnife.bind(this);
    }

    @Override
    public void show() {
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        setCancelable(false);
        super.show();
        Window window = getWindow();
        // Unlike the update prompt, no top offset is added; only the side padding is set, after
        // super.show.
        window.setGravity(Gravity.CENTER_VERTICAL);
        window.getDecorView().setPadding(
                (int) context.getResources().getDimension(R.dimen.dimens_30), 0,
                (int) context.getResources().getDimension(R.dimen.dimens_30), 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
    }

    @OnClick(R.id.tv_sure)
    public void click(View view) {
        if(view.getId()==R.id.tv_sure){
            // Closing first means the callback runs after the dialog is gone; with no listener
            // set, the tap only dismisses.
            dismiss();
            if (listener!=null){
                listener.onFailedSure();
            }
        }
    }

    public void setOnUpdateFailedListener(OnUpdateFailedListener listener){
        // Null is ignored, so the previous listener stays in place.
        if (listener!=null){
            this.listener = listener;
        }
    }

    public interface OnUpdateFailedListener{
        void onFailedSure();
    }
}
