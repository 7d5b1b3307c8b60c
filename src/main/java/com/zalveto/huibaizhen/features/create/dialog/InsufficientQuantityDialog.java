/*
 * Shows a modal question asking whether goods with insufficient quantity should be deleted from
 * the order. The constructor keeps the list; onCreate inflates the layout, binds tv_content and
 * joins the goods names into the message. show() makes the dialog non-cancelable and centers it
 * with side margins. The sure button hands the same list to the registered listener and then
 * dismisses the dialog; cancel only dismisses it, and the back key is swallowed.
 */
package com.zalveto.huibaizhen.features.create.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalveto.huibaizhen.R;
import com.zalveto.huibaizhen.features.create.model.InsufficientQuantityBean;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import java.util.List;

@NBSInstrumented
public class InsufficientQuantityDialog extends Dialog {

    @BindView(R.id.tv_content)
    TextView tv_content;
    private Context context;
    /**
     * Must be non-null by onCreate, where its size drives the message loop; the same list is later
     * passed back on sure.
     */
    private List<InsufficientQuantityBean> beanList;
    /**
     * May stay null; the sure button then just dismisses the dialog.
     */
    private OnClickDialogListener listener;


    public InsufficientQuantityDialog(@NonNull Context context,List<InsufficientQuantityBean> goosNames) {
        super(context, R.style.BottomDialog);
        this.context = context;
        this.beanList = goosNames;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_insufficient_quantity);
        ButterKnife.bind(this);

        // A separator follows every name except the last. For names A, B and C the text becomes
        // "A、B、C" followed by the question; an empty list leaves only the question.
        StringBuilder buffer = new StringBuilder();
        for (int i = 0; i < beanList.size(); i++) {
            if(i == beanList.size() -1){
                buffer.append(beanList.get(i).getGoosName());
            }else{
                buffer.append(beanList.get(i).getGoosName()+"、");
            }
        }

        tv_content.setText(buffer.toString()+"数量已不足，是否从订单中删除该商品？");
    }

    /**
     * Both ids are routed here by the view binding, which passes the clicked view.
     */
    @OnClick({ R.id.tv_cancel, R.id.tv_sure})
    public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        switch (v.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_sure:
                // The listener receives the whole list shown in the message, not a single item.
                if (listener != null) {
                    listener.onClickSure(beanList);
                }
                dismiss();
                break;
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    @Override
    public void show() {
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        // Together with the onKeyDown override, this leaves the two buttons as the only ways to
        // close the dialog.
        setCancelable(false);
        super.show();
        // The window layout is set after super.show(), so it applies to the shown window.
        Window window = getWindow();
        // 设置显示的位置
        window.setGravity(Gravity.CENTER);
        // With MATCH_PARENT width, padding of dimens_40 on each side makes the card the screen
        // width minus twice that dimension.
        window.getDecorView().setPadding((int) context.getResources().getDimension(R.dimen.dimens_40),0,(int) context.getResources().getDimension(R.dimen.dimens_40),0);
        // 获取dialog的 LayoutParams
        WindowManager.LayoutParams param = window.getAttributes();
        param.width = ViewGroup.LayoutParams.MATCH_PARENT; // 设置宽度
        param.height = ViewGroup.LayoutParams.WRAP_CONTENT;  // 设置高度
        window.setAttributes(param);
    }

    @Override
    public boolean onKeyDown(int keyCode, @NonNull KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {//返回键，事件处理，这里设置总是返回真，不让返回键点击有效果;
            // Returning true consumes the back key; every other key gets Dialog's default
            // handling.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public interface OnClickDialogListener{
        void onClickSure(List<InsufficientQuantityBean> beanList);

    }

    /**
     * A null argument is ignored and keeps the earlier listener, so this method cannot clear one
     * once set.
     */
    public void setOnClickDialogListener(OnClickDialogListener listener) {
        if (listener != null) {
            this.listener = listener;
        }
    }

}
