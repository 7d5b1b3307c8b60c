/*
 * Shows a single-date picker in a bottom popup and, on confirm, reports the chosen day as a
 * year-month-day string. The show method builds the view once and routes both buttons to onClick.
 * The picker's values are read only at confirm time.
 */
package com.zalveto.huibaizhen.features.merchantincoming.dialog;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import com.zalveto.huibaizhen.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

/**
 * 日期选择PW
 */
@NBSInstrumented
public class DatePopupWindow extends BasePWUtil implements View.OnClickListener {
    private DatePicker datePicker;
    private String selectDate = "";
    /**
     * pw的接口回调
     */
    public interface CalendarPwInterface {
        void select(String selectDate);
    }
    private CalendarPwInterface calendarPwInterface;

    public void CalendarPopupWindowShow(Activity activity, CalendarPwInterface calendarPwInterface) {
        // Builds and shows only while popupWindow is null, so a repeat call keeps the first
        // callback.
        if (popupWindow == null) {
            this.calendarPwInterface = calendarPwInterface;
            View pwView = super.createPWView(activity, R.layout.pop_date_picker);
            TextView tvCancel = pwView.findViewById(R.id.tv_pw_cancel);
            TextView tvConfirm = pwView.findViewById(R.id.tv_pw_confirm);
            datePicker = pwView.findViewById(R.id.date_picker);
            // Blocking descendant focus keeps the picker's inner fields from taking focus, so
            // values change by scrolling rather than typing.
            datePicker.setDescendantFocusability(DatePicker.FOCUS_BLOCK_DESCENDANTS);
            tvCancel.setOnClickListener(this);
            tvConfirm.setOnClickListener(this);

            setBackgroundAlpha(false);
            popupWindow.showAtLocation(popupWindow.getContentView(), Gravity.BOTTOM, 0, 0);
        }
    }

    @Override
    public void onClick(View view) {
        NBSActionInstrumentation.onClickEventEnter(view, this);
        switch (view.getId()) {
            case R.id.tv_pw_cancel:
                dismiss();
                break;
            case R.id.tv_pw_confirm:
                // DatePicker months count from 0, hence the +1: January reads 0 and is sent as 1.
                // Parts have no zero padding, so day 7 is sent as 7.
                selectDate=datePicker.getYear()+"-"+(datePicker.getMonth()+1)+"-"+datePicker.getDayOfMonth();
                calendarPwInterface.select(selectDate);
                dismiss();
                break;
        }
        NBSActionInstrumentation.onClickEventExit();
    }
}
