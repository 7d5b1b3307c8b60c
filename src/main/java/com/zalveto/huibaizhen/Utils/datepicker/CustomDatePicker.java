package com.zalveto.huibaizhen.Utils.datepicker;

import android.app.DatePickerDialog;
import android.content.Context;
import android.widget.DatePicker;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 日期选择: picks a day between a first and a last "yyyy-MM-dd HH:mm" and hands the choice to the
 * callback in milliseconds (midnight of the day).
 */
public class CustomDatePicker {

    private static final String FORMAT = "yyyy-MM-dd HH:mm";
    private final Context context;
    private final Callback callback;
    private final long beginMillis;
    private final long endMillis;

    public CustomDatePicker(Context context, Callback callback, String beginTime, String endTime) {
        this.context = context;
        this.callback = callback;
        beginMillis = parse(beginTime).getTime();
        endMillis = parse(endTime).getTime();
    }

    private static Date parse(String time) {
        try {
            return new SimpleDateFormat(FORMAT).parse(time);
        } catch (ParseException e) {
            throw new IllegalArgumentException("not " + FORMAT + ": " + time);
        }
    }

    /**
     * Its one caller picks days only (false), so no time is asked.
     */
    public void setCanShowPreciseTime(boolean canShowPreciseTime) {
    }

    /**
     * Android's date picker has no looping wheels, so there is nothing to switch.
     */
    public void setScrollLoop(boolean canLoop) {
    }

    /**
     * Opens the picker on the given "yyyy-MM-dd HH:mm".
     */
    public void show(String time) {
        final Calendar selected = Calendar.getInstance();
        selected.setTime(parse(time));
        DatePickerDialog dialog = new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                selected.set(year, month, dayOfMonth);
                selected.set(Calendar.HOUR_OF_DAY, 0);
                selected.set(Calendar.MINUTE, 0);
                selected.set(Calendar.SECOND, 0);
                selected.set(Calendar.MILLISECOND, 0);
                callback.onTimeSelected(selected.getTimeInMillis());
            }
        }, selected.get(Calendar.YEAR), selected.get(Calendar.MONTH), selected.get(Calendar.DAY_OF_MONTH));
        dialog.getDatePicker().setMinDate(beginMillis);
        dialog.getDatePicker().setMaxDate(endMillis);
        dialog.show();
    }

    public interface Callback {
        void onTimeSelected(long timestamp);
    }
}
