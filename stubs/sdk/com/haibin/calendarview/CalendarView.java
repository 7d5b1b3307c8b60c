// Stand-in for haibin's CalendarView in range mode: a month grid of days. The first tap on a day
// starts a range and the next tap on the same or a later day ends it (an earlier day starts anew),
// each reported to the range listener unless the intercept listener holds the day back. Months
// change through scrollToNext()/scrollToPre() or the year view's month cells.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class CalendarView extends LinearLayout {
    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    public interface OnCalendarRangeSelectListener {
        void onCalendarSelectOutOfRange(Calendar calendar);

        void onSelectOutOfRange(Calendar calendar, boolean isOutOfMinRange);

        void onCalendarRangeSelect(Calendar calendar, boolean isEnd);
    }

    public interface OnCalendarInterceptListener {
        boolean onCalendarIntercept(Calendar calendar);

        void onCalendarInterceptClick(Calendar calendar, boolean isClick);
    }

    private static final String[] WEEK = {"日", "一", "二", "三", "四", "五", "六"};
    private static final int SELECTED = Color.rgb(0x2E, 0x7D, 0xD2);

    private final int curYear;
    private final int curMonth;
    private int shownYear;
    private int shownMonth;
    private Calendar rangeStart;
    private Calendar rangeEnd;
    private OnMonthChangeListener monthChangeListener;
    private OnCalendarRangeSelectListener rangeSelectListener;
    private OnCalendarInterceptListener interceptListener;

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        java.util.Calendar today = java.util.Calendar.getInstance();
        curYear = today.get(java.util.Calendar.YEAR);
        curMonth = today.get(java.util.Calendar.MONTH) + 1;
        shownYear = curYear;
        shownMonth = curMonth;
        showMonth();
    }

    public int getCurYear() {
        return curYear;
    }

    public int getCurMonth() {
        return curMonth;
    }

    /** Months change here only through the calls above; there is no swipe to turn off. */
    public void setMonthViewScrollable(boolean scrollable) {
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        monthChangeListener = listener;
    }

    public void setOnCalendarRangeSelectListener(OnCalendarRangeSelectListener listener) {
        rangeSelectListener = listener;
    }

    public void setOnCalendarInterceptListener(OnCalendarInterceptListener listener) {
        interceptListener = listener;
    }

    public void scrollToNext() {
        moveTo(shownYear, shownMonth + 1);
    }

    public void scrollToPre() {
        moveTo(shownYear, shownMonth - 1);
    }

    /** Shows the twelve months of the year; tapping one shows that month. */
    public void showYearSelectLayout(final int year) {
        removeAllViews();
        addView(cell(String.valueOf(year), null));
        for (int row = 0; row < 3; row++) {
            LinearLayout line = row();
            for (int col = 0; col < 4; col++) {
                final int month = row * 4 + col + 1;
                line.addView(cell(month + "月", new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        moveTo(year, month);
                    }
                }), weighted());
            }
            addView(line);
        }
    }

    private void moveTo(int year, int month) {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        shownYear = c.get(java.util.Calendar.YEAR);
        shownMonth = c.get(java.util.Calendar.MONTH) + 1;
        showMonth();
        if (monthChangeListener != null) {
            monthChangeListener.onMonthChange(shownYear, shownMonth);
        }
    }

    private void showMonth() {
        removeAllViews();
        LinearLayout header = row();
        for (String w : WEEK) {
            header.addView(cell(w, null), weighted());
        }
        addView(header);
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(shownYear, shownMonth - 1, 1);
        int lead = c.get(java.util.Calendar.DAY_OF_WEEK) - 1;
        int days = c.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
        LinearLayout line = null;
        for (int i = 0; i < lead + days; i++) {
            if (i % 7 == 0) {
                line = row();
                addView(line);
            }
            if (i < lead) {
                line.addView(cell("", null), weighted());
                continue;
            }
            final Calendar day = new Calendar(shownYear, shownMonth, i - lead + 1);
            TextView cell = cell(String.valueOf(day.getDay()), new OnClickListener() {
                @Override
                public void onClick(View v) {
                    onDayClick(day);
                }
            });
            boolean selected = rangeStart != null && (day.key() == rangeStart.key()
                    || rangeEnd != null && day.key() >= rangeStart.key() && day.key() <= rangeEnd.key());
            cell.setSelected(selected);
            cell.setBackgroundColor(selected ? SELECTED : Color.TRANSPARENT);
            cell.setTextColor(selected ? Color.WHITE : Color.BLACK);
            line.addView(cell, weighted());
        }
        while (line != null && line.getChildCount() < 7) {
            line.addView(cell("", null), weighted());
        }
    }

    private void onDayClick(Calendar day) {
        if (interceptListener != null && interceptListener.onCalendarIntercept(day)) {
            interceptListener.onCalendarInterceptClick(day, true);
            return;
        }
        // No date or range-length limits are applied here, so onCalendarSelectOutOfRange and
        // onSelectOutOfRange are never called, unlike haibin's view, which calls them for days
        // past its limits.
        boolean isEnd = rangeStart != null && rangeEnd == null && day.key() >= rangeStart.key();
        if (isEnd) {
            rangeEnd = day;
        } else {
            rangeStart = day;
            rangeEnd = null;
        }
        showMonth();
        if (rangeSelectListener != null) {
            rangeSelectListener.onCalendarRangeSelect(day, isEnd);
        }
    }

    private LinearLayout row() {
        LinearLayout line = new LinearLayout(getContext());
        line.setOrientation(HORIZONTAL);
        return line;
    }

    private static LayoutParams weighted() {
        return new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1);
    }

    private TextView cell(String text, OnClickListener onClick) {
        TextView view = new TextView(getContext());
        int pad = (int) (10 * getResources().getDisplayMetrics().density);
        view.setPadding(0, pad, 0, pad);
        view.setGravity(Gravity.CENTER);
        view.setText(text);
        view.setTextColor(Color.BLACK);
        if (onClick != null) {
            view.setOnClickListener(onClick);
        }
        return view;
    }
}
