/*
 * Shows a list of promotion names in a centered dialog that only its close view can dismiss. The
 * constructor keeps the context and list. onCreate sets the layout, binds the views and gives the
 * RecyclerView a vertical LinearLayoutManager and a PromotionAdapter over the list. show() makes
 * the dialog non-cancelable, shows it, then widens the window to the screen width minus side
 * padding.
 */
package com.zalveto.huibaizhen.features.order.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalveto.huibaizhen.R;
import com.zalveto.huibaizhen.features.order.adapter.PromotionAdapter;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import java.util.List;

@NBSInstrumented
public class PromotionNameDialog extends Dialog {
    @BindView(R.id.rv_promotion)
    RecyclerView rv_promotion;

    /**
     * Used for the layout manager, the adapter and the padding dimension in show().
     */
    private  Context context;
    private List<String> list;

    public PromotionNameDialog(@NonNull Context context, List<String> list) {
        super(context, R.style.BottomDialog);
        this.context = context;
        this.list = list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.module_dialog_promotion_details);
        // Must follow setContentView, because binding looks the views up in the window that the
        // layout fills. rv_promotion is null before this line.
        ButterKnife.bind(this);
        rv_promotion.setLayoutManager(new LinearLayoutManager(context));
        rv_promotion.setAdapter(new PromotionAdapter(context, list));
    }

    @OnClick({R.id.tv_close})
    public void onClick(View view) {
        NBSActionInstrumentation.onClickEventEnter(view, this);
        switch (view.getId()){
            case R.id.tv_close:
                dismiss();
                break;
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    @Override
    public void show() {
        // Clearing FLAG_ALT_FOCUSABLE_IM before showing lets the focusable dialog window interact
        // with the input method.
        getWindow().clearFlags(
                WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);

        // Together with onKeyDown swallowing back, this leaves tv_close as the only way to close
        // the dialog.
        setCancelable(false);

        super.show();


        Window window = getWindow();
        window.setGravity(Gravity.CENTER);


        // getDimension returns pixels as a float, and the cast truncates. With width MATCH_PARENT,
        // the content width is the screen width minus twice dimens_40: for example, 1080 - 2 × 40
        // = 1000 px if dimens_40 resolves to 40 px.
        window.getDecorView().setPadding((int)context.getResources().getDimension(R.dimen.dimens_40), 0, (int)context.getResources().getDimension(R.dimen.dimens_40), 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
    }

    @Override
    public boolean onKeyDown(int keyCode, @NonNull KeyEvent event) {
        // 点击返回键，不能去掉对话框
        if (keyCode == KeyEvent.KEYCODE_BACK){
            return true;
        }else {
            // Keys other than back keep the default handling.
            return super.onKeyDown(keyCode, event);
        }
    }


}
