/*
 * Shows a bottom-styled dialog that lists a customer's staff in a RecyclerView, filled from the
 * list given to the constructor. onCreate inflates the layout, binds the views and installs the
 * adapter. show then pins the window to the top with side and top padding and makes it full width.
 * The back key and outside taps cannot close it, so only the close icon or the add button dismiss
 * it, and the add button also notifies the registered OnClickDialogListener.
 */
package com.zalveto.huibaizhen.features.visit.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalveto.huibaizhen.R;
import com.zalveto.huibaizhen.features.visit.customer.CustomerInfoEmployeesDialogAdapter;
import com.zalveto.huibaizhen.model.customer.StaffListRespose;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import java.util.List;

@NBSInstrumented
public class CustomerInfoDialog extends Dialog {

    private Context context;
    private OnClickDialogListener listener;
    @BindView(R.id.rv_customer_employees)
    RecyclerView rv_customer_employees;

    private List<StaffListRespose> result;

    public CustomerInfoDialog(@NonNull Context context,List<StaffListRespose> result) {
        super(context, R.style.BottomDialog);
        this.context = context;
        this.result = result;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_dialog_customer_info);
        // Binding must happen before initData, because initData uses rv_customer_employees.
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        rv_customer_employees.setLayoutManager(new LinearLayoutManager(context));
        // With a null or empty result no adapter is set, so the list area shows no rows while both
        // buttons still work.
        if (result != null && result.size() > 0) {
            CustomerInfoEmployeesDialogAdapter detailDialogAdapter = new CustomerInfoEmployeesDialogAdapter(context, result, "");
            rv_customer_employees.setAdapter(detailDialogAdapter);
        }
    }

    @OnClick({R.id.iv_dialog_customer_info_close, R.id.tv_dialog_customer_info_add})
    public void onClick(View view) {
        NBSActionInstrumentation.onClickEventEnter(view, this);
        switch (view.getId()) {
            case R.id.iv_dialog_customer_info_close:
                dismiss();
                break;
            case R.id.tv_dialog_customer_info_add:
                // The dialog is dismissed before onClickSure runs, so the callback sees it already
                // closing; with no listener set, the add button only closes the dialog.
                dismiss();
                if (listener != null) {
                    listener.onClickSure();
                }
                break;

            default:
                break;
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    @Override
    public void show() {
        //用于设置back键和点击外部不可消失
        this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        setCancelable(false);
        super.show();
        // Window changes are made after super.show() so they apply to the window now on screen;
        // the padding values come from dimension resources and are cast down to whole pixels.
        Window window = this.getWindow();
        window.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        window.getDecorView().setPadding((int) context.getResources().getDimension(R.dimen.dimens_30),
                (int) context.getResources().getDimension(R.dimen.dimens_112),
                (int) context.getResources().getDimension(R.dimen.dimens_30),
                0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = LinearLayout.LayoutParams.MATCH_PARENT;
        lp.height = LinearLayout.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
    }


    @Override
    public boolean onKeyDown(int keyCode, @NonNull KeyEvent event) {
        //屏蔽返回键
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Returning true consumes the back press, so Dialog never receives it and cannot
            // cancel; every other key gets the default handling.
            return true;
        }
        return super.onKeyDown(keyCode, event);

    }

    public void setOnClickDialogListener(OnClickDialogListener listener) {
        // A null argument is ignored, so this method cannot clear a listener once one is set.
        if (listener != null) {
            this.listener = listener;
        }
    }

    /**
     * Single callback for the add button; the close icon does not use it.
     */
    public interface OnClickDialogListener {
        void onClickSure();

    }
}
