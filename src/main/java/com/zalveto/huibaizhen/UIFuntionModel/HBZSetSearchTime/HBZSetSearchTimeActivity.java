/*
 * Shows the order search start and end dates kept in MainSharedPreference and lets the user change
 * each one through a date picker. onCreate binds the views and sends every click to onClick, then
 * loads both dates from preferences into fields and shows them. Picking a date formats it as
 * "yyyy-MM-dd" and writes it to the text view, the field and the preference together, so the field
 * always matches what was last stored. The lifecycle and key overrides wrap their super calls with
 * NBS tracing calls.
 */
package com.zalveto.huibaizhen.UIFuntionModel.HBZSetSearchTime;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalveto.huibaizhen.MainSharedPreference;
import com.zalveto.huibaizhen.R;
import com.zalveto.huibaizhen.UIFuntionModel.AABasic.AABasicActivity;
import com.zalveto.huibaizhen.Utils.StringUtils;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import java.util.Calendar;

@NBSInstrumented
public class HBZSetSearchTimeActivity extends AABasicActivity implements View.OnClickListener {
    public NBSTraceUnit _nbs_trace;
    private TextView textviewStartDate = null;
    private TextView textviewEndDate = null;
    private ImageButton imgBtnTopMenuBack = null;
    private Button btnTopMenuAccept = null;
    private LinearLayout lLayoutStartDate = null;
    private LinearLayout lLayoutEndDate = null;

    /**
     * Holds a date as a "yyyy-MM-dd" string, which the picker handlers read by fixed character
     * offsets. A blank value makes the picker open on today's date instead.
     */
    private String startDate;
    private String endDate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_hbzset_search_time);

        textviewStartDate = (TextView)findViewById(R.id.textview_startdate);
        textviewEndDate = (TextView)findViewById(R.id.textview_enddate);
        imgBtnTopMenuBack = (ImageButton)findViewById(R.id.imagebutton_topmenu_back);
        btnTopMenuAccept = (Button)findViewById(R.id.button_topmenu_accept);
        lLayoutStartDate = (LinearLayout)findViewById(R.id.linearlayout_startdate);
        lLayoutEndDate = (LinearLayout)findViewById(R.id.linearlayout_enddate);

        imgBtnTopMenuBack.setOnClickListener(this);
        btnTopMenuAccept.setOnClickListener(this);
        lLayoutStartDate.setOnClickListener(this);
        lLayoutEndDate.setOnClickListener(this);

        // initData has to run before initView, because initView only copies the two fields into
        // the text views. In the other order, the views would be given the fields before they are
        // loaded.
        initData();
        initView();
        NBSAppInstrumentation.activityCreateEndIns();
    }

    private void initData() {

        startDate = MainSharedPreference.getInstance(this).getOrderStartDate();
        endDate = MainSharedPreference.getInstance(this).getOrderEndDate();
    }

    private void initView() {
        textviewStartDate.setText(startDate);
        textviewEndDate.setText(endDate);
    }

    @Override
    public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);

        // Matches by reference against the views bound in onCreate. A click from any other view
        // matches no branch, so only the NBS enter and exit calls run.
        if(imgBtnTopMenuBack == v) {
            onBtnBack_Clicked(v);

        } else if(btnTopMenuAccept == v){
            onBtnAccept_Clicked(v);
        } else if(lLayoutStartDate == v){
            onBtnStartDateSet_Clicked(v);
        } else if(lLayoutEndDate == v){
            onBtnEndDateSet_Clicked(v);
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    private void onBtnBack_Clicked(View sender) {
        finish();
    }

    private void onBtnAccept_Clicked(View sender) {
    }

    private void onBtnStartDateSet_Clicked(View sender) {

        int mYear;
        int mMonth;
        int mDay;

        // mMonth is 1-based here (as stored in "yyyy-MM-dd")
        if(StringUtils.isNotBlank(startDate)) {
            // Offsets 0–4, 5–7 and 8–10 take the year, month and day out of "yyyy-MM-dd". A
            // non-blank string that is shorter or not numeric throws
            // StringIndexOutOfBoundsException or NumberFormatException.
            mYear = Integer.parseInt(startDate.substring(0, 4));
            mMonth = Integer.parseInt(startDate.substring(5, 7));
            mDay = Integer.parseInt(startDate.substring(8, 10));
        } else {
            final Calendar c = Calendar.getInstance();
            mYear = c.get(Calendar.YEAR);
            // Calendar.MONTH counts from 0, so one is added to match the 1-based month parsed from
            // the stored string.
            mMonth = c.get(Calendar.MONTH) + 1;
            mDay = c.get(Calendar.DAY_OF_MONTH);
        }

        DatePickerDialog.OnDateSetListener ondate = new DatePickerDialog.OnDateSetListener() {
            public void onDateSet(DatePicker datePicker, int year, int month, int day){
                // DatePicker gives a 0-based month, so month 0 with day 5 becomes "-01-05". The
                // %02d padding keeps the fixed offsets valid the next time the string is parsed.
                String strDate = String.format("%04d-%02d-%02d", year, month + 1, day);
                textviewStartDate.setText(strDate);
                // Updating the field lets the next opening of the picker start at this date
                // without reading preferences again.
                HBZSetSearchTimeActivity.this.startDate = strDate;
                MainSharedPreference.getInstance(HBZSetSearchTimeActivity.this).setOrderStartDate(strDate);
            }
        };
        // mMonth - 1 turns the 1-based month back into the 0-based month that DatePickerDialog
        // expects.
        DatePickerDialog dateDialog = new DatePickerDialog(this, ondate, mYear, mMonth - 1, mDay);
        dateDialog.show();
    }

    /**
     * Works like the start date handler but uses endDate, textviewEndDate and setOrderEndDate. The
     * two dates are chosen separately, and nothing here compares them.
     */
    private void onBtnEndDateSet_Clicked(View sender) {

        int mYear;
        int mMonth;
        int mDay;

        // mMonth is 1-based here (as stored in "yyyy-MM-dd")
        if(StringUtils.isNotBlank(endDate)) {
            mYear = Integer.parseInt(endDate.substring(0, 4));
            mMonth = Integer.parseInt(endDate.substring(5, 7));
            mDay = Integer.parseInt(endDate.substring(8, 10));
        } else {
            final Calendar c = Calendar.getInstance();
            mYear = c.get(Calendar.YEAR);
            mMonth = c.get(Calendar.MONTH) + 1;
            mDay = c.get(Calendar.DAY_OF_MONTH);
        }

        DatePickerDialog.OnDateSetListener ondate = new DatePickerDialog.OnDateSetListener() {
            public void onDateSet(DatePicker datePicker, int year, int month, int day){
                String strDate = String.format("%04d-%02d-%02d", year, month + 1, day);
                textviewEndDate.setText(strDate);
                HBZSetSearchTimeActivity.this.endDate = strDate;
                MainSharedPreference.getInstance(HBZSetSearchTimeActivity.this).setOrderEndDate(strDate);
            }
        };
        DatePickerDialog dateDialog = new DatePickerDialog(this, ondate, mYear, mMonth - 1, mDay);
        dateDialog.show();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The key is reported to NBS first; the event then goes to super unchanged, and super's
        // result is returned.
        NBSActionInstrumentation.onKeyDownAction(keyCode, getClass().getName());
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onRestart() {
        // The begin and end instrumentation calls surround super.onRestart, and onResume surrounds
        // super in the same way.
        NBSAppInstrumentation.activityRestartBeginIns(getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    protected void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    protected void onStart() {
        // The start is reported to the state monitor before super.onStart runs, and onStop reports
        // the stop before super.onStop in the same way.
        NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    protected void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }

}
