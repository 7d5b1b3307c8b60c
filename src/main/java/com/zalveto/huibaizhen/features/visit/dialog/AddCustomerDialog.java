/*
 * Dialog that collects a contact's name, phone and gender and passes them to an
 * OnClickDialogListener. onCreate binds the views with ButterKnife and preselects checkbox_boy.
 * onClick handles close, cancel and confirm, and show places the window near the top at full
 * width. Confirm validates the input, dismisses the dialog and only then calls onClickSure.
 */
package com.zalveto.huibaizhen.features.visit.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.RadioButton;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalveto.huibaizhen.R;
import com.zalveto.huibaizhen.Utils.StringUtils;
import com.zalveto.huibaizhen.logutil.T;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
public class AddCustomerDialog extends Dialog {
    @BindView(R.id.ed_add_employees_name)
    EditText ed_add_employees_name;
    @BindView(R.id.ed_add_employees_phone)
    EditText ed_add_employees_phone;
    @BindView(R.id.checkbox_boy)
    RadioButton checkbox_boy;
    @BindView(R.id.checkbox_girl)
    RadioButton checkbox_girl;

    private Context context;
    private OnClickDialogListener listener;

    public AddCustomerDialog(@NonNull Context context) {
        super(context, R.style.BottomDialog);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.input_dialog_add_employees);
        ButterKnife.bind(this);
        // Preselecting a radio button keeps one choice checked. On confirm, anything other than
        // checkbox_boy being checked maps to "女".
        checkbox_boy.setChecked(true);

        initData();
    }


    private void initData() {

    }

    @OnClick({R.id.iv_close_dialog, R.id.tv_cancel_dialog, R.id.tv_confirm_dialog})
    public void onClick(View view) {
        // The NBS enter and exit calls bracket the whole switch. Every case leaves through break,
        // not return, so onClickEventExit runs on each path, including failed validation.
        NBSActionInstrumentation.onClickEventEnter(view, this);
        switch (view.getId()) {
            case R.id.iv_close_dialog:
            case R.id.tv_cancel_dialog:
                dismiss();
                break;
            case R.id.tv_confirm_dialog:
                // With no listener set, confirm does nothing and the dialog stays open.
                // setOnClickDialogListener ignores null, so a listener, once set, cannot be
                // cleared.
                if (listener != null) {
                    String ed_name = ed_add_employees_name.getText().toString();
                    String ed_phone = ed_add_employees_phone.getText().toString();
                    if (StringUtils.isBlank(ed_name)) {
                        T.showCenterCanChangeText(context, context.getString(R.string.customer_toast_no_name));
                        break;
                    }
                    if (StringUtils.isBlank(ed_phone)) {
                        T.showCenterCanChangeText(context, context.getString(R.string.customer_toast_no_phone));
                        break;
                    }
                    // Accepts only 11-character numbers that do not start with 0. "13800000000"
                    // passes, while "1380000000" (10 characters) and "01234567890" fail. The
                    // length counts characters, not digits.
                    if (ed_phone.length() != 11 || (ed_phone.startsWith("0") && ed_phone.length() == 11)) {
                        T.showCenterCanChangeText(context, context.getString(R.string.input_phone_error));
                        break;
                    }
                    String sax;
                    if (checkbox_boy.isChecked()) {
                        sax = "男";
                    } else {
                        sax = "女";
                    }
                    // Dismissing first means onClickSure runs with the dialog already closed.
                    dismiss(); //关闭dialog
                    listener.onClickSure(ed_name, ed_phone, sax);
                }
                break;
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    @Override
    public void show() {
        // Clearing FLAG_ALT_FOCUSABLE_IM lets the EditText fields in this window bring up the soft
        // keyboard.
        getWindow().clearFlags(WindowManager.LayoutParams
                .FLAG_ALT_FOCUSABLE_IM);
        // Not cancelable, and onKeyDown also swallows the back key. Only the close icon, cancel or
        // a valid confirm close the dialog.
        setCancelable(false);
        super.show();
        Window window = this.getWindow();

        window.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        // Window settings are applied after super.show(). Top gravity, dimens_30 padding on the
        // sides and dimens_112 on top place the content below the top edge, and the layout params
        // make it full width.
        window.getDecorView()
                .setPadding((int) context.getResources().getDimension(R.dimen.dimens_30),
                        (int) context.getResources().getDimension(R.dimen.dimens_112),
                        (int) context.getResources().getDimension(R.dimen.dimens_30), 0);
        //可以设置Dialog内部内容的大小
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);



    }

    @Override
    public boolean onKeyDown(int keyCode, @NonNull KeyEvent event) {

        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    public void setOnClickDialogListener(OnClickDialogListener listener) {
        if (listener != null) {
            this.listener = listener;
        }
    }

    public interface OnClickDialogListener {
        void onClickSure(String name, String phone, String sax);
    }
}
