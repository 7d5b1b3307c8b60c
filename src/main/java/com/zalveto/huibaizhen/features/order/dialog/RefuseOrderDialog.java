/*
 * Shows a centered, content-sized notice with a title and one confirm view, which is the only way
 * to close it. Back is swallowed, and setCancelable(false) blocks taps outside the dialog.
 * setTitle replaces the title text once the views exist.
 */
package com.zalveto.huibaizhen.features.order.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
public class RefuseOrderDialog extends Dialog {
    @BindView(R.id.tv_title)
    TextView tv_title;

    /**
     * Only the style is set here; the layout is applied in onCreate.
     */
    public RefuseOrderDialog(@NonNull Context context) {
        super(context, R.style.BottomDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_refuse_order);
        // tv_title stays null until this line runs. Dialog runs onCreate on the first show() or
        // create(), so setTitle must be called after one of them.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.tv_sure})
    public void onClick(View view) {
        NBSActionInstrumentation.onClickEventEnter(view, this);
        switch (view.getId()){
            case R.id.tv_sure:
                    dismiss();
                break;
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    @Override
    public void show() {
        // Cleared so the window's input-method handling follows its normal focusability.
        getWindow().clearFlags(
                WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);

        setCancelable(false);

        super.show();


        Window window = getWindow();
        window.setGravity(Gravity.CENTER);


        // Both dimensions are WRAP_CONTENT, so the window is as large as the layout's content and
        // is centered by the gravity set above.
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
    }

    /**
     * Null or empty titles are ignored, and the layout's own text stays.
     */
    public void setTitle(String title){
        if (!TextUtils.isEmpty(title)){
            tv_title.setText(title);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, @NonNull KeyEvent event) {
        // 点击返回键，不能去掉对话框
        if (keyCode == KeyEvent.KEYCODE_BACK){
            return true;
        }else {
            return super.onKeyDown(keyCode, event);
        }
    }


}
