/*
 * Shows a list of pay ways in a dialog and reports which one the user picks. The constructor
 * stores the strings, onCreate inflates the layout and binds views, and initView fills a vertical
 * RecyclerView with them through SelectPayWayAdapter. Tapping a row passes that row's string to
 * the listener's onSureClick, and the close icon calls onCancel; both then dismiss. show() makes
 * the dialog non-cancelable and stretches it to full width, centered, with side padding. A
 * listener is optional, so each callback is guarded against null.
 */
package com.zalveto.huibaizhen.features.order.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalveto.huibaizhen.R;
import com.zalveto.huibaizhen.Utils.RecyclerViewLinearDecoration;
import com.zalveto.huibaizhen.features.order.adapter.SelectPayWayAdapter;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import java.util.List;

@NBSInstrumented
public class SelectPayWayDialog extends Dialog {

    @BindView(R.id.rv_way)
    RecyclerView rv_way;

    private Context context;

    private OnClickDialogSureListener listener;

    /**
     * Kept as the caller passed it and handed to the adapter in initView; null or empty lists are
     * not checked here.
     */
    private List<String> waysList;

    public SelectPayWayDialog(@NonNull Context context, List<String> payWays) {
        super(context, R.style.BottomDialog);
        this.context = context;
        this.waysList = payWays;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_select_pay_way);
        ButterKnife.bind(this);
        // initView uses rv_way, which ButterKnife.bind assigns, so it has to run after the bind
        // call.
        initView();
    }

    private void initView() {
        rv_way.setLayoutManager(new LinearLayoutManager(context));
        // Divider between rows, drawn by RecyclerViewLinearDecoration with a thickness of
        // dimens_1_2 cut to whole pixels and the colour #e4e4e4.
        rv_way.addItemDecoration(new RecyclerViewLinearDecoration(context,
                1, (int) context.getResources().getDimension(R.dimen.dimens_1_2), Color.parseColor("#e4e4e4")));
        SelectPayWayAdapter adapter = new SelectPayWayAdapter(context, waysList);
        rv_way.setAdapter(adapter);
        adapter.setOnItemClickListener(new SelectPayWayAdapter.OnItemClickListener() {
            @Override
            public void onClickItem(String type) {
                // The choice reaches the listener before dismiss, and the dialog closes whether or
                // not a listener was set.
                if (listener != null) {
                    listener.onSureClick(type);
                }
                dismiss();
            }
        });
    }

    /**
     * Only iv_close is routed here; any other id skips the switch and goes straight to the exit
     * call.
     */
    @OnClick({R.id.iv_close})
    public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        switch (v.getId()) {
            case R.id.iv_close:
                if (listener != null) {
                    listener.onCancel();
                }
                dismiss();
                break;
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    @Override
    public void show() {
        // Clearing FLAG_NOT_FOCUSABLE lets the window take focus. setCancelable(false) stops back
        // presses and outside taps, which leaves the close icon and a row tap as this class's own
        // ways to close it.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        setCancelable(false);
        super.show();
        // Gravity, padding and size are applied to the window after super.show().
        Window dialogWindow = getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.getDecorView().setPadding((int) context.getResources().getDimension(R.dimen.dimens_15), 0,
                (int) context.getResources().getDimension(R.dimen.dimens_15), 0);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);
    }

    public interface OnClickDialogSureListener {
        void onCancel();

        void onSureClick(String type);
    }

    /**
     * A null argument is ignored, so a listener once set cannot be cleared through this method.
     */
    public void setOnClickDialogSureListener(OnClickDialogSureListener listener) {
        if (listener != null) {
            this.listener = listener;
        }
    }
}
