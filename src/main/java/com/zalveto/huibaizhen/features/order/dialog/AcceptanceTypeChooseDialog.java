/*
 * Dialog that lets the user pick photo or signature acceptance and reports the choice to an
 * AcceptanceToChooseListener. onCreate inflates the layout, and initView wires the close icon and
 * both options to onClick. onClick dismisses on close; for either option it hands off to the
 * listener and leaves the dialog open. show() makes the dialog non-cancelable and, once the window
 * appears, centers it at full width.
 */
package com.zalveto.huibaizhen.features.order.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalveto.huibaizhen.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
public class AcceptanceTypeChooseDialog extends Dialog implements View.OnClickListener {


    private Context context;
    private ImageView ivCloseDialog;
    private TextView tvTakePhotoAcceptance;
    private TextView tvSignAcceptance;
    /**
     * Set only by the four-argument constructor or by the setter. onClick calls it without a null
     * check, so it must be set before either option is tapped.
     */
    private AcceptanceToChooseListener acceptanceToChooseListener;


    public AcceptanceTypeChooseDialog(@NonNull Context context) {
        super(context);
        this.context=context;
    }

    public AcceptanceTypeChooseDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.context=context;
    }

    public AcceptanceTypeChooseDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener,AcceptanceToChooseListener acceptanceToChooseListener) {
        super(context, cancelable, cancelListener);
        this.context=context;
        this.acceptanceToChooseListener=acceptanceToChooseListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_acceptance_type);
        initView();
    }

    @Override
    public void show() {
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        // This overrides any cancelable value given to the constructor, so back presses and
        // outside taps do not close the dialog; the close icon does.
        setCancelable(false);
        super.show();
        // Window attributes are applied after super.show(). The decor view's dimens_10 side
        // padding keeps the MATCH_PARENT content inset from both screen edges.
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        window.getDecorView().setPadding((int)context.getResources().getDimension(R.dimen.dimens_10),0,(int)context.getResources().getDimension(R.dimen.dimens_10),0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width=WindowManager.LayoutParams.MATCH_PARENT;
        lp.height=WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
    }

    private void initView() {
        ivCloseDialog=findViewById(R.id.iv_close_dialog);
        tvTakePhotoAcceptance=findViewById(R.id.tv_take_photo_acceptance);
        tvSignAcceptance=findViewById(R.id.tv_sign_acceptance);
        ivCloseDialog.setOnClickListener(this);
        tvTakePhotoAcceptance.setOnClickListener(this);
        tvSignAcceptance.setOnClickListener(this);

    }

    @Override
    public void onClick(View view) {
        NBSActionInstrumentation.onClickEventEnter(view, this);
        switch (view.getId()){
            case R.id.iv_close_dialog:
                dismiss();
                break;
            // Choosing an option leaves the dialog open; the listener decides whether to dismiss
            // it.
            case R.id.tv_take_photo_acceptance:
                acceptanceToChooseListener.openCamera();
                break;
            case R.id.tv_sign_acceptance:
                acceptanceToChooseListener.openSign();
                break;
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    public void setAcceptanceToChooseListener(AcceptanceToChooseListener acceptanceToChooseListener) {
        this.acceptanceToChooseListener = acceptanceToChooseListener;
    }

    public interface AcceptanceToChooseListener {
        void openCamera();
        void openSign();
    }


}
