/*
 * Shows a bottom popup that wraps a layout chosen by the caller inside a fixed frame with a single
 * button that dismisses it.
 */
package com.zalveto.huibaizhen.features.merchantincoming.dialog;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.zalveto.huibaizhen.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

/**
 * 实例图片pw
 */
public class ExamplePopupWindow extends BasePWUtil {
    private TextView tvKnow;
    private FrameLayout flContent;

    /**
     * There is no popupWindow null check here, so each call inflates resId again and adds it to a
     * newly created frame view.
     */
    public void examplePopupWindowShow(Activity activity, int resId){

        View pwView = super.createPWView(activity, R.layout.pop_example);
        // Inflated with a null parent, so the root's layout_ attributes are not used, and addView
        // gives it the frame's default layout parameters.
        View resView = LayoutInflater.from(activity).inflate(resId, null);

        tvKnow = pwView.findViewById(R.id.tv_know);
        flContent = pwView.findViewById(R.id.fl_content);

        flContent.addView(resView);

        setBackgroundAlpha(false);
        popupWindow.showAtLocation(popupWindow.getContentView(), Gravity.BOTTOM, 0, 0);

        tvKnow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                dismiss();
                NBSActionInstrumentation.onClickEventExit();
            }
        });

    }
}
