/*
 * Shows an update prompt that cannot be cancelled, with a version name and description, placed
 * near the top of the screen at full width. The texts are passed to the constructor and written
 * into the bound views in onCreate. Tapping tv_sure dismisses the dialog and then notifies the
 * optional OnUpdateSureListener.
 */
package com.zalveto.huibaizhen.features.main.update.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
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

public class UpdateDialog extends Dialog {

    @BindView(R.id.tv_version_name)
    TextView tv_version_name;
    @BindView(R.id.tv_version_des)
    TextView tv_version_des;

    private String versionName;
    private String versionDes;

    private OnUpdateSureListener listener;

    private Context context;

    public UpdateDialog(@NonNull Context context, String versionName,String versionDes) {
        // The BottomDialog style supplies the window theme; the context is kept for dimension
        // lookups in show.
        super(context, R.style.BottomDialog);
        this.context = context;
        this.versionDes = versionDes;
        this.versionName = versionName;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_update_version);
        // Binding must come after setContentView, because it looks the views up in the dialog's
        // window.
        ButterKnife.bind(this);

        tv_version_name.setText(versionName);
        tv_version_des.setText(versionDes);
    }

    @Override
    public void show() {
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        // With cancelling disabled, back presses and outside taps do nothing, so tv_sure is the
        // only way to close the dialog.
        setCancelable(false);
        super.show();
        // Gravity, padding and size are applied after super.show, so they act on the displayed
        // window: dimens_30 on each side, dimens_89 at the top and no bottom padding.
        Window window = getWindow();
        window.setGravity(Gravity.TOP);

        window.getDecorView().setPadding(
                (int) context.getResources().getDimension(R.dimen.dimens_30),
                (int) context.getResources().getDimension(R.dimen.dimens_89),
                (int) context.getResources().getDimension(R.dimen.dimens_30), 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
    }

    @OnClick(R.id.tv_sure)
    public void click(View view) {
        if(view.getId()==R.id.tv_sure){
            // Dismissal comes before the callback, so the listener runs with the dialog already
            // closed.
            dismiss();
            if (listener!=null){
                listener.onClickSure();
            }
        }
    }

    public void setOnUpdateSureListener(OnUpdateSureListener listener){
        // A null argument is ignored, so an existing listener cannot be cleared this way.
        if (listener!=null){
            this.listener = listener;
        }
    }

    public interface OnUpdateSureListener{
        void onClickSure();
    }
}
