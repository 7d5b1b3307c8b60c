/*
 * Shows a month calendar in a bottom popup for picking a start and end date, and passes both to
 * the caller as strings on confirm. The show method builds the view once and keeps the header text
 * in step with the visible month. The range-select listener records the picked range in the
 * startDate and endDate fields. onClick handles month paging, the year chooser, cancel and
 * confirm.
 */
package com.zalveto.huibaizhen.features.merchantincoming.dialog;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.zalveto.huibaizhen.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

/**
 * 日期选择PW
 */
@NBSInstrumented
public class CalendarPopupWindow extends BasePWUtil implements View.OnClickListener {
    private CalendarView calendarView;
    /**
     * Both stay empty until picked. Confirm reports only when both are non-empty, and each new
     * start date clears endDate.
     */
    private String startDate = "";
    private String endDate = "";
    /**
     * pw的接口回调
     */
    public interface CalendarPwInterface {
        void select(String startDate, String endDate);
    }
    private CalendarPwInterface calendarPwInterface;

    public void CalendarPopupWindowShow(Activity activity, CalendarPwInterface calendarPwInterface) {
        if (popupWindow == null) {
            this.calendarPwInterface = calendarPwInterface;
            View pwView = super.createPWView(activity, R.layout.pop_calender_choose);
            calendarView = pwView.findViewById(R.id.calendarView);
            TextView tvCancel = pwView.findViewById(R.id.tv_pw_cancel);
            TextView tvConfirm = pwView.findViewById(R.id.tv_pw_confirm);
            TextView tvChangeMode = pwView.findViewById(R.id.tv_change_mode);
            ImageView ivPre = pwView.findViewById(R.id.iv_pre);
            ImageView ivNext = pwView.findViewById(R.id.iv_next);
            TextView tvStartDate = pwView.findViewById(R.id.tv_start_date);
            TextView tvEndDate = pwView.findViewById(R.id.tv_end_date);

            // With swipe paging turned off, the month changes only through the previous and next
            // arrows or the year chooser.
            calendarView.setMonthViewScrollable(false);

            setBackgroundAlpha(false);
            // The header reads year, 年, month, 月, taken from the calendar's current date;
            // onMonthChange keeps it updated as the user pages.
            tvChangeMode.setText(calendarView.getCurYear() + "年" + calendarView.getCurMonth() + "月");
            popupWindow.showAtLocation(popupWindow.getContentView(), Gravity.BOTTOM, 0, 0);

            tvCancel.setOnClickListener(this);
            tvConfirm.setOnClickListener(this);
            tvChangeMode.setOnClickListener(this);
            ivPre.setOnClickListener(this);
            ivNext.setOnClickListener(this);

            calendarView.setOnMonthChangeListener(new CalendarView.OnMonthChangeListener() {
                @Override
                public void onMonthChange(int year, int month) {
                    tvChangeMode.setText(year + "年" + month + "月");
                }
            });

            calendarView.setOnCalendarRangeSelectListener(new CalendarView.OnCalendarRangeSelectListener() {
                @Override
                public void onCalendarSelectOutOfRange(Calendar calendar) {

                }

                @Override
                public void onSelectOutOfRange(Calendar calendar, boolean isOutOfMinRange) {

                }

                @Override
                public void onCalendarRangeSelect(Calendar calendar, boolean isEnd) {
                    if (!isEnd) {
                        // Parts are joined without zero padding, so month 3 and day 5 appear as 3
                        // and 5, not 03 and 05.
                        startDate = calendar.getYear() + "-" + calendar.getMonth() + "-" + calendar.getDay();
                        endDate = "";
                        tvStartDate.setText("开始日期：" + startDate);
                    } else {
                        // A second tap ends the range; a new first tap overwrites startDate and
                        // clears the old endDate.
                        endDate = calendar.getYear() + "-" + calendar.getMonth() + "-" + calendar.getDay();
                        tvEndDate.setText("结束日期:" + endDate);
                    }

                }
            });
            calendarView.setOnCalendarInterceptListener(new CalendarView.OnCalendarInterceptListener() {
                @Override
                public boolean onCalendarIntercept(Calendar calendar) {
                    // Returning false intercepts no date, so every day stays selectable.
                    return false;
                }

                @Override
                public void onCalendarInterceptClick(Calendar calendar, boolean isClick) {

                }
            });
        }
    }

    @Override
    public void onClick(View view) {
        NBSActionInstrumentation.onClickEventEnter(view, this);
        switch (view.getId()) {
            case R.id.iv_next:
                calendarView.scrollToNext();
                break;
            case R.id.iv_pre:
                calendarView.scrollToPre();
                break;
            case R.id.tv_change_mode:
                // Opens the year chooser at getCurYear, the same year used for the first header
                // text.
                calendarView.showYearSelectLayout(calendarView.getCurYear());
                break;
            case R.id.tv_pw_cancel:
                popupWindow.dismiss();
                break;
            // Confirm always dismisses. If only a start date is picked, or the callback is null,
            // it closes without reporting.
            case R.id.tv_pw_confirm:
                if (calendarPwInterface != null && !startDate.equals("") && !endDate.equals("")) {
                    calendarPwInterface.select(startDate, endDate);
                }
                popupWindow.dismiss();
                break;
        }
        NBSActionInstrumentation.onClickEventExit();
    }
}
