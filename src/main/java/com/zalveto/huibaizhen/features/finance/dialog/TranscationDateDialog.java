/*
 * Bottom-sheet dialog that marks one of two date fields, start or end, as selected. onCreate binds
 * the views and highlights the start field. Each tap on a field moves the highlight to it. Nothing
 * is reported back to the caller.
 */
package com.zalveto.huibaizhen.features.finance.dialog;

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
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
public class TranscationDateDialog extends Dialog {
    private Context context;
    @BindView(R.id.tv_start_date)
    TextView tv_start_date;
    @BindView(R.id.tv_end_date)
    TextView tv_end_date;

    /**
     * Static constants are initialized before any instance exists, so using TYPE_START_TIME above
     * its declaration is legal. The selection starts on the start date.
     */
    private int selectType = TYPE_START_TIME;
    private static final int TYPE_START_TIME = 1;
    private static final int TYPE_END_TIME = 2;

    public TranscationDateDialog(@NonNull Context context) {
        super(context, R.style.BottomDialog);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_transcation_date);
        ButterKnife.bind(this);
        changeViewState();
    }

    /**
     * Only the two date views react; there is no confirm or close handling, so this dialog has no
     * button of its own to close it and is closed by back or outside taps.
     */
    @OnClick({R.id.tv_end_date, R.id.tv_start_date})
    public void onClick(View view) {
        NBSActionInstrumentation.onClickEventEnter(view, this);
        switch (view.getId()) {
            case R.id.tv_start_date:
                selectType = TYPE_START_TIME;
                changeViewState();
                break;
            case R.id.tv_end_date:
                selectType = TYPE_END_TIME;
                changeViewState();
                break;
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    /**
     * Only one view is selected at a time, because selectType only ever holds 1 or 2.
     */
    private void changeViewState() {
        tv_start_date.setSelected(selectType == TYPE_START_TIME);
        tv_end_date.setSelected(selectType == TYPE_END_TIME);
    }

    public void showDialog() {
        Window window = this.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        // Cancelable, unlike the transaction type dialog, because back or an outside tap is the
        // only way to close it.
        this.setCancelable(true);
        // show() runs onCreate on first use, so the window is sized after its content is bound.
        this.show();
        window.setGravity(Gravity.BOTTOM);  //此处可以设置dialog显示的位置
        WindowManager.LayoutParams lp;
        lp = window.getAttributes();  //获取对话框当前的参数值
        lp.width = WindowManager.LayoutParams.MATCH_PARENT; //宽度
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT; //高度
        window.setAttributes(lp);
    }
}
