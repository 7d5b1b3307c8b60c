/*
 * Shows a bottom-anchored dialog with a calendar for choosing a date range, then reports it
 * through SelectTimeListener as display text plus start and end dates in yyyyMMdd form. All
 * selection state lives in fields of one shared instance, so values such as startTime and endTime
 * carry over between showDialog calls. Day taps fill the start and end labels, each label holding
 * MM月dd日 with its year prefix kept separately. Confirm rebuilds full dates from those parts, and
 * cancel sends back the previously confirmed start and end.
 */
package com.zalveto.huibaizhen.Utils;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.allen.library.SuperTextView;
import com.zalveto.huibaizhen.R;

import java.util.Date;

/**
 * 功能:时间选择单例
 */

public class TimeSelectionDialog {
    private Dialog dialog;
    /**
     * false means the next tap on the calendar's first date sets the start label; true means such
     * a tap sets the end label.
     */
    private boolean isStart = false;
    /**
     * Year prefixes hold the first five characters of a yyyy年MM月dd日 string, that is, the year plus
     * 年.
     */
    private String startYear;
    private String overYear;
    /**
     * Start and end in yyyyMMdd form, kept from the last confirm; cancel reports them as they are,
     * which is null before any confirm.
     */
    private String startTime;
    private String endTime;
    private String selectText;
    private static TimeSelectionDialog instance;

    private TimeSelectionDialog() {
    }

    /**
     * The null check is repeated inside the lock so that two threads entering together still
     * create only one instance.
     */
    public static TimeSelectionDialog getInstance() {
        if (instance == null) {
            synchronized (TimeSelectionDialog.class) {
                if (instance == null) {
                    instance = new TimeSelectionDialog();
                }
            }
        }
        return instance;
    }

    /**
     * selectType 0 fixes the start to today and hides the start label. Any other value shows the
     * start label and leaves the start to be picked.
     */
    public void showDialog(Context context,SelectTimeListener selectTime,int selectType) {
        dialog = new Dialog(context, R.style.quick_option_dialog);
        View view = View.inflate(context, R.layout.dialog_distribution_time, null);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(false);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);//设置对话框位置
        dialog.show();
        android.view.WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;// 宽度填满
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;// 高度自适应
        // Assigning flags replaces all existing window flags with dim-behind, and dimAmount 0.5
        // darkens the screen behind halfway.
        lp.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        lp.dimAmount = 0.5f;
        window.setAttributes(lp);
        dialog.setContentView(view);

        final TextView cancel = (TextView) view.findViewById(R.id.dialog_distribution_tv_cancel);
        final TextView affirm = (TextView) view.findViewById(R.id.dialog_distribution_tv_affirm);
        final SuperTextView stv_startTime = (SuperTextView) view.findViewById(R.id.dialog_distribution_stv_starttime);
        final SuperTextView stv_overTime = (SuperTextView) view.findViewById(R.id.dialog_distribution_stv_overtime);
        final CustomCalendar calendar = view.findViewById(R.id.dialog_distribution_calender);
        if(selectType==0){
            isStart = true;
            // Today's year prefix serves for both start and end until a day tap replaces the end
            // year.
            startYear = CommonUtils.formattedToday("yyyy年MM月dd日").substring(0, 5);
            overYear = startYear;
            stv_startTime.setVisibility(View.GONE);
            stv_startTime.setLeftBottomString(CommonUtils.formattedToday("MM月dd日"));
            calendar.setFirstDate(CommonUtils.formattedToday("yyyy年MM月dd日"));
            stv_overTime.setLeftTopString("当前时间");
            stv_overTime.setLeftBottomString(CommonUtils.formattedToday("MM月dd日"));
        }else{
            stv_startTime.setVisibility(View.VISIBLE);
        }
        calendar.setOnClickListener(new CustomCalendar.onClickListener() {
            @Override
            public void onTitleClick(String s, Date date) {

            }
            @Override
            public void onLeftRowClick() {
                calendar.monthChange(-1);
            }

            @Override
            public void onRightRowClick() {
                calendar.monthChange(1);
            }

            @Override
            public void onWeekClick(int i, String s) {

            }

            @Override
            public void onDayClick(int i, String s, CustomCalendar.DayFinish dayFinish) {
                // The tapped date s is split into its five-character year prefix and the remaining
                // MM月dd日 part. Tapping the first date sets the start only while isStart is false;
                // every other tap sets the end.
                if (calendar.getFirstDate().equals(s)) {
                    if (!isStart) {
                        isStart = true;
                        startYear = s.substring(0, 5);
                        stv_startTime.setLeftBottomString(s.substring(5, s.length()));
                    } else {

                        overYear = s.substring(0, 5);
                        stv_overTime.setLeftBottomString(s.substring(5, s.length()));
                    }
                } else {
                    overYear = s.substring(0, 5);
                    stv_overTime.setLeftBottomString(s.substring(5, s.length()));
                }
            }
        });
        stv_startTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the start label clears the first date and both labels and resets
                // isStart, so the next tap on the first date defines a new start.
                calendar.setFirstDate("");
                stv_overTime.setLeftBottomString(null);
                stv_overTime.setCenterTextGravity(Gravity.CENTER);
                stv_startTime.setLeftBottomString(null);
                isStart = false;
            }
        });
        // Cancel reports the fixed text 时间段筛选 together with the last confirmed start and end, and
        // does not read the labels.
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (selectTime!=null) {
                    selectTime.selectTime("时间段筛选",startTime,endTime);
                }
                isStart = false;
                dialog.dismiss();
            }
        });
        affirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String startDate = stv_startTime.getLeftBottomString().toString().trim();
                String overDate = stv_overTime.getLeftBottomString().toString().trim();
                // With both labels filled, each year prefix plus its label forms yyyy年MM月dd日,
                // which is converted to yyyy/MM/dd for the display text and then to yyyyMMdd for
                // startTime and endTime.
                if (!TextUtils.isEmpty(startDate) && !TextUtils.isEmpty(overDate)) {
                    String start = null;
                    if (!TextUtils.isEmpty(startYear)) {
                        start = CommonUtils.changeDateFormat(startYear + startDate, "yyyy年MM月dd日", "yyyy/MM/dd");
                    }
                    String over = null;
                    if (!TextUtils.isEmpty(overYear)) {
                        over = CommonUtils.changeDateFormat(overYear + overDate, "yyyy年MM月dd日", "yyyy/MM/dd");
                    }
                    selectText = String.format("%s%s%s", start, StringFinalUtils.STRINGHORIZONTAL, over);
                    if (!TextUtils.isEmpty(start)) {
                        startTime = CommonUtils.changeDateFormat(start, "yyyy/MM/dd", "yyyyMMdd");
                    }
                    if (!TextUtils.isEmpty(over)) {
                        endTime = CommonUtils.changeDateFormat(over, "yyyy/MM/dd", "yyyyMMdd");
                    }
                } else {
                    // When either label is empty, both ends fall back to today and the display
                    // text reverts to 时间段筛选.
                    startTime = CommonUtils.formattedToday("yyyyMMdd");
                    endTime = CommonUtils.formattedToday("yyyyMMdd");
                    selectText = "时间段筛选";
                    isStart = false;
                }
                if (selectTime!=null) {
                    selectTime.selectTime(selectText,startTime,endTime);
                }
                // isStart is reset on every close so the next showDialog starts by picking a start
                // date unless selectType is 0.
                isStart = false;
                dialog.dismiss();
            }
        });
    }
    /**
     * Receives the display text and the yyyyMMdd start and end on both confirm and cancel.
     */
    public interface SelectTimeListener {
        void selectTime(String selectText,String startTime,String endTime);
    }

}
