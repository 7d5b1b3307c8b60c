package com.zalveto.huibaizhen.Utils;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 日历: one month at a time, a title with arrows to the previous and next month, a week row and
 * the days. The first day tapped while no first date is set becomes the first date (the start of
 * a range); later taps mark the other end. Days are given to the listener as "yyyy年MM月dd日".
 */
public class CustomCalendar extends LinearLayout {

    private static final String DAY_FORMAT = "yyyy年MM月dd日";
    private static final String[] WEEK = {"日", "一", "二", "三", "四", "五", "六"};
    private static final int COLOR_TEXT = Color.parseColor("#333333");
    private static final int COLOR_SELECTED = Color.parseColor("#3F8CFF");
    private static final int COLOR_RANGE = Color.parseColor("#D6E6FF");

    /** First day of the month shown. */
    private final Calendar month = Calendar.getInstance();
    private String firstDate = "";
    private String lastDate = "";
    private TextView title;
    private final List<TextView> dayCells = new ArrayList<>();
    private onClickListener listener;

    public CustomCalendar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setOrientation(VERTICAL);
        // Day 1 at midnight, so a clone set to any day is also midnight and compares equal to
        // millis() of the same date.
        month.set(Calendar.DAY_OF_MONTH, 1);
        month.set(Calendar.HOUR_OF_DAY, 0);
        month.set(Calendar.MINUTE, 0);
        month.set(Calendar.SECOND, 0);
        month.set(Calendar.MILLISECOND, 0);

        LinearLayout titleRow = row();
        TextView left = cell("<");
        left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The arrows only report to the listener; the month changes only when the listener
                // calls monthChange.
                if (listener != null) {
                    listener.onLeftRowClick();
                }
            }
        });
        title = cell("");
        TextView right = cell(">");
        right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onRightRowClick();
                }
            }
        });
        titleRow.addView(left, weight(1));
        titleRow.addView(title, weight(5));
        titleRow.addView(right, weight(1));

        LinearLayout weekRow = row();
        for (String week : WEEK) {
            weekRow.addView(cell(week), weight(1));
        }

        // 6 rows of 7 cover any month: a 31-day month starting on Saturday needs 6 + 31 = 37
        // cells.
        for (int r = 0; r < 6; r++) {
            LinearLayout dayRow = row();
            for (int c = 0; c < 7; c++) {
                final TextView day = cell("");
                day.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onDayCellClick(day);
                    }
                });
                dayCells.add(day);
                dayRow.addView(day, weight(1));
            }
        }
        refresh();
    }

    private LinearLayout row() {
        LinearLayout row = new LinearLayout(getContext());
        row.setOrientation(HORIZONTAL);
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        return row;
    }

    private TextView cell(String text) {
        TextView cell = new TextView(getContext());
        cell.setText(text);
        cell.setGravity(Gravity.CENTER);
        cell.setTextColor(COLOR_TEXT);
        cell.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        int padding = (int) (8 * getResources().getDisplayMetrics().density);
        cell.setPadding(0, padding, 0, padding);
        return cell;
    }

    private LayoutParams weight(float weight) {
        return new LayoutParams(0, LayoutParams.WRAP_CONTENT, weight);
    }

    private void onDayCellClick(TextView cell) {
        String text = cell.getText().toString();
        // Blank cells lie outside the month and ignore taps.
        if (text.length() == 0) {
            return;
        }
        int day = Integer.parseInt(text);
        Calendar date = (Calendar) month.clone();
        date.set(Calendar.DAY_OF_MONTH, day);
        String dayText = new SimpleDateFormat(DAY_FORMAT).format(date.getTime());
        // The first date is set once. Later taps only move the last date until setFirstDate resets
        // it.
        if (firstDate.length() == 0) {
            firstDate = dayText;
        }
        lastDate = dayText;
        refresh();
        if (listener != null) {
            // DayFinish carries nothing; a new one is made per tap.
            listener.onDayClick(day, dayText, new DayFinish());
        }
    }

    private void refresh() {
        title.setText(new SimpleDateFormat("yyyy年MM月").format(month.getTime()));
        // Blank cells before day 1. A month starting on Wednesday gives 4 - 1 = 3, so cell 3 shows
        // "1".
        int offset = month.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
        int days = month.getActualMaximum(Calendar.DAY_OF_MONTH);
        long first = millis(firstDate);
        long last = millis(lastDate);
        // Ordered, so a last date picked before the first still shades the days between.
        long from = Math.min(first, last);
        long to = Math.max(first, last);
        Calendar date = (Calendar) month.clone();
        for (int i = 0; i < dayCells.size(); i++) {
            TextView cell = dayCells.get(i);
            int day = i - offset + 1;
            cell.setBackgroundColor(Color.TRANSPARENT);
            cell.setTextColor(COLOR_TEXT);
            if (day < 1 || day > days) {
                cell.setText("");
                continue;
            }
            cell.setText(String.valueOf(day));
            date.set(Calendar.DAY_OF_MONTH, day);
            long time = date.getTimeInMillis();
            // Exact equality holds because both sides are midnight in the default time zone.
            if (time == first || time == last) {
                cell.setBackgroundColor(COLOR_SELECTED);
                cell.setTextColor(Color.WHITE);
            } else if (first > 0 && last > 0 && time > from && time < to) {
                cell.setBackgroundColor(COLOR_RANGE);
            }
        }
    }

    /** Midnight of a "yyyy年MM月dd日" day; 0 for none. */
    private long millis(String dayText) {
        if (dayText.length() == 0) {
            return 0;
        }
        try {
            return new SimpleDateFormat(DAY_FORMAT).parse(dayText).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }

    /**
     * Sets the start of the range ("yyyy年MM月dd日"); "" clears the range.
     */
    public void setFirstDate(String date) {
        // The last date is cleared so a new range starts from the given date.
        firstDate = date == null ? "" : date;
        lastDate = "";
        refresh();
    }

    public String getFirstDate() {
        return firstDate;
    }

    /**
     * Moves the month shown by the given number of months.
     */
    public void monthChange(int change) {
        // Calendar.add crosses years: -1 from January shows December of the year before.
        month.add(Calendar.MONTH, change);
        refresh();
    }

    public void setOnClickListener(onClickListener listener) {
        this.listener = listener;
    }

    /**
     * A tapped day.
     */
    public static class DayFinish {
    }

    /**
     * Taps on the title and the week row are not reported.
     */
    public interface onClickListener {
        void onTitleClick(String monthText, Date month);

        void onLeftRowClick();

        void onRightRowClick();

        void onWeekClick(int weekIndex, String weekText);

        void onDayClick(int day, String dayText, DayFinish dayFinish);
    }
}
