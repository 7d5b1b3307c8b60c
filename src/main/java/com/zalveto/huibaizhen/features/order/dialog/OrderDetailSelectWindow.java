/*
 * Popup menu with three order actions: remarks, print and signature. It appears under an anchor
 * view with its right edge aligned to the anchor's right edge. While it is visible, the host
 * activity's window is dimmed, and every dismiss() call restores it. Each item calls the matching
 * OnWindowItemClickListener method if a listener was given, then closes the popup; showPopWindow
 * toggles between showing and dismissing.
 */
package com.zalveto.huibaizhen.features.order.dialog;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.zalveto.huibaizhen.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class OrderDetailSelectWindow extends PopupWindow {

    private Activity activity;
    private TextView tv_look_remarks,tv_print_order,tv_look_sign;


    private OnWindowItemClickListener listener;

    public OrderDetailSelectWindow(final Activity activity, OnWindowItemClickListener listener) {
        this.activity = activity;
        this.listener = listener;
        // Inflated with a null root, so the WRAP_CONTENT size set below decides the popup's size.
        View view = LayoutInflater.from(activity).inflate(R.layout.pop_order_detail_select, null);
        tv_print_order = view.findViewById(R.id.tv_print_order);
        tv_look_remarks = view.findViewById(R.id.tv_look_remarks);
        tv_look_sign = view.findViewById(R.id.tv_look_sign);
        setContentView(view);

        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        // Being focusable and outside-touchable lets a tap outside the popup close it.
        setFocusable(true);
        setOutsideTouchable(true);
        update();

        tv_look_remarks.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                if (null != listener) {
                    listener.onClickLookRemarks();
                }
                dismiss();
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        tv_print_order.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view, this);
                if (null != listener) {
                    listener.onClickPrintOrder();
                }
                dismiss();
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        tv_look_sign.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view, this);
                if (null != listener) {
                    listener.onClickLookSign();
                }
                dismiss();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    @Override
    public void dismiss() {
        super.dismiss();
        setBackgroundAlpha(true);
    }

    public void showPopWindow(View anchor) {
        if (!this.isShowing()) {
            setBackgroundAlpha(false);
            getContentView().measure(View.MeasureSpec.UNSPECIFIED,View.MeasureSpec.UNSPECIFIED);
            // The content is measured with UNSPECIFIED first because it has not been laid out yet.
            // With a content width of 300 px and an anchor 100 px wide, the x offset is -300 + 100
            // = -200.
            int w = getContentView().getMeasuredWidth();
            // 弹窗右边缘与锚点右边缘对齐
            showAsDropDown(anchor,-w+anchor.getWidth(), (int) activity.getResources().getDimension(R.dimen.dimens_5));
        } else {
            this.dismiss();
        }
    }

    /**
     * Dimming sets the activity window's alpha to 0.7 and adds FLAG_DIM_BEHIND; lightening resets
     * alpha to 1 and clears the flag. The changed attributes take effect only through
     * setAttributes, and a null activity skips the change.
     */
    protected void setBackgroundAlpha(boolean light) {
        if (activity == null)
            return;
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = light ? 1f : 0.7f;
        if (light) {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        } else {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        activity.getWindow().setAttributes(lp);
    }

    public interface OnWindowItemClickListener {
        void onClickLookRemarks();

        void onClickPrintOrder();

        void onClickLookSign();
    }
}
