/*
 * Bottom-sheet dialog for choosing one of three transaction filters: all, recharge or withdrawal.
 * The caller passes the starting type, may set a listener, then calls showDialog. Tapping an
 * option only moves the highlight. Confirm hands the held type to the listener and dismisses;
 * close dismisses without reporting.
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
public class TransactionTypeDialog extends Dialog {
    private Context context;
    private OnSureClickListener listener;
    public static final int TYPE_ALL = 0;
    public static final int TYPE_RECHARGE = 1;
    public static final int TYPE_WITHDRAWAL = 2;

    @BindView(R.id.tv_all)
    TextView tv_all;
    @BindView(R.id.tv_recharge)
    TextView tv_recharge;
    @BindView(R.id.tv_withdrawal)
    TextView tv_withdrawal;
    /**
     * Holds the pending choice. It is reported only on confirm, so tapping options and then
     * closing leaves the caller's filter unchanged.
     */
    private int selectType = TYPE_ALL;

    public interface OnSureClickListener {
        void onSure(int type);
    }


    public TransactionTypeDialog(@NonNull Context context, int selectType) {
        super(context, R.style.BottomDialog);
        this.context = context;
        this.selectType = selectType;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_transcation_type);
        ButterKnife.bind(this);
        changeStateView();
    }

    @OnClick({2131298079, 2131298138, 2131297557, 2131297958, 2131296709})
    public void onClick(View view) {
        NBSActionInstrumentation.onClickEventEnter(view, this);
        switch (view.getId()) {
            case R.id.tv_all:
                selectType = TYPE_ALL;
                changeStateView();
                break;
            case R.id.tv_recharge:
                selectType = TYPE_RECHARGE;
                changeStateView();
                break;
            case R.id.tv_withdrawal:
                selectType = TYPE_WITHDRAWAL;
                changeStateView();
                break;
            case R.id.tv_sure:
                if(listener!=null){
                    listener.onSure(selectType);
                }
                dismiss();
                break;
            case R.id.iv_close:
                dismiss();
                break;
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    /**
     * Selects exactly one option when selectType is 0, 1 or 2, and none for any other constructor
     * value. The views are null until onCreate binds them.
     */
    private void changeStateView() {
        tv_all.setSelected(selectType == TYPE_ALL);
        tv_recharge.setSelected(selectType == TYPE_RECHARGE);
        tv_withdrawal.setSelected(selectType == TYPE_WITHDRAWAL);
    }

    public void showDialog() {
        Window window = this.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        // Not cancelable, so back and outside taps do nothing. Only the confirm and close controls
        // end the dialog.
        this.setCancelable(false);
        // show() runs onCreate the first time, so the content is bound before gravity and
        // full-width size are applied.
        this.show();
        window.setGravity(Gravity.BOTTOM);  //此处可以设置dialog显示的位置
        WindowManager.LayoutParams lp;
        lp = window.getAttributes();  //获取对话框当前的参数值
        lp.width = WindowManager.LayoutParams.MATCH_PARENT; //宽度
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT; //高度
        window.setAttributes(lp);
    }

    /**
     * A null argument is ignored rather than clearing an earlier listener.
     */
    public void setOnSureClickListener(OnSureClickListener listener){
        if(listener!=null){
            this.listener = listener;
        }
    }


}
