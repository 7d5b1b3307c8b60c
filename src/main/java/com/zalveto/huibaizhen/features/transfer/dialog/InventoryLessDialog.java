/*
 * Shows a list of StockAlert entries with a shared description in a centered, non-cancelable
 * dialog, closed by a single button. onCreate binds the views and then initData, which shifts
 * tv_line's top margin by how many entries there are and feeds the list and description to
 * TransferDetailDialogAdapter. The button calls the optional listener and then dismisses.
 */
package com.zalveto.huibaizhen.features.transfer.dialog;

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
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalveto.huibaizhen.R;
import com.zalveto.huibaizhen.features.transfer.adapter.TransferDetailDialogAdapter;
import com.zalveto.huibaizhen.model.transfer.StockAlert;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import java.util.List;

/**
 * 包 名： com.zalveto.huibaizhen.features.transfer.dialog
 */
@NBSInstrumented
public class InventoryLessDialog extends Dialog {
    /**
     * Must be non-null, since initData calls size() on it and passes it straight to the adapter.
     */
    private List<StockAlert> stringList;
    private Context context;
    /**
     * Passed unchanged to the adapter along with the list.
     */
    private String description;

    @BindView(R.id.tv_line)
    TextView tv_line;

    @BindView(R.id.rv_dialog_transfer)
    RecyclerView rv_dialog_transfer;

    private InventoryLessDialog.OnClickDialogListener listener;

    public InventoryLessDialog(@NonNull Context context, List<StockAlert> list,String description) {
        super(context,R.style.BottomDialog);
        this.context = context;
        this.stringList = list;
        this.description = description;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_transfer_detail);
        ButterKnife.bind(this);
        // initData runs after binding because it needs tv_line and the RecyclerView.
        initData();
    }

    private void initData() {
        int size = stringList.size();
        ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) tv_line.getLayoutParams();
        // Fewer entries get a larger gap above tv_line: for 0 to 2 entries it is dimens_30, for
        // exactly 3 it is dimens_10, and for 4 or more it is 0.
        if (size <= 2) {
            mlp.topMargin = (int) context.getResources().getDimension(R.dimen.dimens_30);
        } else if(size == 3) {
            mlp.topMargin = (int) context.getResources().getDimension(R.dimen.dimens_10);
        } else {
            mlp.topMargin = 0;
        }
        tv_line.setLayoutParams(mlp);
        // The RecyclerView needs a layout manager, or it shows no rows.
        rv_dialog_transfer.setLayoutManager(new LinearLayoutManager(context));

        TransferDetailDialogAdapter detailDialogAdapter = new TransferDetailDialogAdapter(context,stringList,description);
        rv_dialog_transfer.setAdapter(detailDialogAdapter);
    }

    public interface OnClickDialogListener {
        void onClickSure();//确定按钮被点击了
    }

    /**
     * The only clickable view in this dialog.
     */
    @OnClick({R.id.button_dialog_transfer})
    public void onClick(View view) {
        NBSActionInstrumentation.onClickEventEnter(view, this);
        switch (view.getId()) {
            case R.id.button_dialog_transfer:
                if (listener != null) {
                    listener.onClickSure();
                }
                // Dismisses even if no listener was registered.
                dismiss();
                break;
            default:
                break;
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    @Override
    public void show() {
        // The flag is cleared before super.show() so the window opens without it.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        this.setCancelable(false);
        super.show();
        Window window = getWindow();
        //设置弹窗居于屏幕中间
        window.setGravity(Gravity.CENTER);
        //设置dialog与边界的距离
        window.getDecorView()
                .setPadding((int) context.getResources().getDimension(R.dimen.dimens_10), 0, (int) context.getResources().getDimension(R.dimen.dimens_10), 0);
        //获取窗口属性
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        //设置窗口宽度为充满全屏，高度为包裹内容
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        // Width fills the screen, with only dimens_10 of side padding, which is narrower than the
        // delete dialog's dimens_30.
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        //将属性设置给窗体
        window.setAttributes(layoutParams);
    }

    @Override
    public boolean onKeyDown(int keyCode, @NonNull KeyEvent event) {
        //禁用返回键
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Consuming back is the only way it can be blocked here, because the dialog is
            // non-cancelable and has no close action except the button.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * A null argument is ignored and the existing listener stays.
     */
    public void setOnClickDialogListener(InventoryLessDialog.OnClickDialogListener listener) {
        if (listener != null) {
            this.listener = listener;
        }
    }
}
