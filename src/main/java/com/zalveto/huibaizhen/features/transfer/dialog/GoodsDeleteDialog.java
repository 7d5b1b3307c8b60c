/*
 * Shows a centered confirmation dialog with a title, a cancel button and a confirm button; the
 * layout is inflated and bound in onCreate, and both buttons route to onClick. Confirm calls the
 * registered listener and then dismisses, while cancel only dismisses. The back key and outside
 * cancel are both disabled, so the buttons are the only way to close it. The text setters write to
 * views bound in onCreate, which Dialog runs on the first show(), so they need to be called after
 * show().
 */
package com.zalveto.huibaizhen.features.transfer.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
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
public class GoodsDeleteDialog extends Dialog {

    /**
     * Kept only to read the horizontal padding dimension in show().
     */
    private Context context;

    @BindView(R.id.tv_title)
    TextView tv_title;

    @BindView(R.id.tv_cancel)
    TextView tv_cancel;

    @BindView(R.id.tv_sure)
    TextView tv_sure;

    private GoodsDeleteDialog.OnClickDialogListener listener;

    public GoodsDeleteDialog(@NonNull Context context) {
        super(context,R.style.BottomDialog);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_delete_goods);
        ButterKnife.bind(this);
    }

    /**
     * Fired only for the confirm button, before the dialog dismisses itself.
     */
    public interface OnClickDialogListener {
        void onClickSure();//确定按钮被点击了
    }

    @OnClick({R.id.tv_cancel, R.id.tv_sure})
    public void onClick(View view) {
        NBSActionInstrumentation.onClickEventEnter(view, this);
        // Only the two ids listed in @OnClick reach this switch, so the default branch is just a
        // fallback.
        switch (view.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;

            case R.id.tv_sure:
                // With no listener set, confirm still closes the dialog like cancel does.
                if (listener != null) {
                    listener.onClickSure();
                }
                dismiss();
                break;
            default:
                break;
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    @Override
    public void show() {
        // The flag is cleared before super.show() so the window is shown with it already removed.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        // With cancelable false, touching outside does not close the dialog; the back key is also
        // consumed in onKeyDown.
        setCancelable(false);
        super.show();
        // Window layout is adjusted after super.show(), once the window and its decor view exist.
        Window window = getWindow();
        //设置弹窗居于屏幕中间
        window.setGravity(Gravity.CENTER);
        //设置dialog与边界的距离
        window.getDecorView()
                .setPadding((int) context.getResources().getDimension(R.dimen.dimens_30),
                        0, (int) context.getResources().getDimension(R.dimen.dimens_30), 0);
        //获取窗口属性
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        //设置窗口宽度为充满全屏，高度为包裹内容
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        // With MATCH_PARENT width, the dimens_30 left and right decor padding is what keeps the
        // dialog off the screen edges.
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        //将属性设置给窗体
        window.setAttributes(layoutParams);
    }

    /**
     * A null or empty title keeps whatever text the layout gives tv_title.
     */
    public void setTitle(String title){
        if(!TextUtils.isEmpty(title)){
            tv_title.setText(title);
        }
    }

    public void setSureTitle(String title){
        if(!TextUtils.isEmpty(title)){
            tv_sure.setText(title);
        }
    }

    public void setCancleTitle(String title){
        if(!TextUtils.isEmpty(title)){
            tv_cancel.setText(title);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, @NonNull KeyEvent event) {
        //禁用返回键
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Returning true consumes the back key, so it never reaches Dialog's default cancel
            // handling.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * A null argument is ignored, so a listener once set cannot be cleared through this method.
     */
    public void setOnClickDialogListener(GoodsDeleteDialog.OnClickDialogListener listener) {
        if (listener != null) {
            this.listener = listener;
        }
    }
}
