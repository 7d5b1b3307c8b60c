package com.zalveto.huibaizhen.features.main.update.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalveto.huibaizhen.R;
import com.zalveto.huibaizhen.Utils.CustomUpdateProgress;

/**
 * Non-cancelable dialog that shows how far the download of a new version has got (0 to 100).
 */
public class UpdateProgressDialog extends Dialog {

    @BindView(R.id.update_progress)
    CustomUpdateProgress update_progress;

    public UpdateProgressDialog(@NonNull Context context) {
        super(context, R.style.BottomDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_update_progress);
        ButterKnife.bind(this);
    }

    @Override
    public void show() {
        // Clearing FLAG_ALT_FOCUSABLE_IM lets this window interact with the input method.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        // Back and outside touches cannot close the dialog while the download runs.
        setCancelable(false);
        super.show();
        Window window = getWindow();
        // The window is laid out after super.show(): full width, padded by dimens_30 on the left
        // and right, and centred vertically.
        window.setGravity(Gravity.CENTER_VERTICAL);
        window.getDecorView().setPadding(
                (int) getContext().getResources().getDimension(R.dimen.dimens_30), 0,
                (int) getContext().getResources().getDimension(R.dimen.dimens_30), 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
    }

    /**
     * Call this only after show(). update_progress is bound in onCreate, which runs on the first
     * show.
     */
    public void setProgress(int progress) {
        update_progress.setProgress(progress);
    }
}
