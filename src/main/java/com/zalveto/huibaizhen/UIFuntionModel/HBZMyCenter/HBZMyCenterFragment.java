/*
 * Runs a personal-center screen that shows sales and activation progress rings, a line chart of
 * this month's daily sales, task completion, a supervisor contact list and Bluetooth status, with
 * links to password change and the system Bluetooth settings. onCreateView binds every view and
 * then calls initData and initView. initData checks the stored token expiry and either runs the
 * two target request builders or getKPIToken. The result callbacks fill the rings and build
 * index-aligned date and score lists that initMPChart and setData turn into the chart. Bluetooth
 * messages reach the views through the static fragmentInstance, which onResume sets before
 * connecting, and onPause unsubscribes the presenter.
 */
package com.zalveto.huibaizhen.UIFuntionModel.HBZMyCenter;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.CandleEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.zalveto.huibaizhen.MainApplication;
import com.zalveto.huibaizhen.MainSharedPreference;
import com.zalveto.huibaizhen.R;
import com.zalveto.huibaizhen.UIFuntionModel.AABasic.AABasicFrgment;
import com.zalveto.huibaizhen.UIFuntionModel.HBZModifyPassword.HBZModifyPasswordActivity;
import com.zalveto.huibaizhen.UIWidget.HBZCircleProgressView;
import com.zalveto.huibaizhen.Utils.BluetoothUtils;
import com.zalveto.huibaizhen.Utils.StringUtils;
import com.zalveto.huibaizhen.Utils.Utils;
import com.zalveto.huibaizhen.db.DBHelper;
import com.zalveto.huibaizhen.db.SupervisorModelDao;
import com.zalveto.huibaizhen.logutil.L;
import com.zalveto.huibaizhen.logutil.T;
import com.zalveto.huibaizhen.model.SupervisorModel;
import com.zalveto.huibaizhen.model.kpi.SaleDayTargetRequest;
import com.zalveto.huibaizhen.model.kpi.SaleDayTargetResponse;
import com.zalveto.huibaizhen.model.kpi.SaleReportGetTokenRequest;
import com.zalveto.huibaizhen.model.kpi.SaleReportGetTokenResponse;
import com.zalveto.huibaizhen.model.kpi.SaleTargetRequest;
import com.zalveto.huibaizhen.model.kpi.SaleTargetResponse;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Use the {@link HBZMyCenterFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
@NBSInstrumented
public class HBZMyCenterFragment extends AABasicFrgment implements OnChartValueSelectedListener, HBZMyCenterContract.View {
    public NBSTraceUnit _nbs_trace;
    /**
     * Built when the field initializes, with this fragment as its view, so it exists before any
     * lifecycle method runs. onPause unsubscribes it.
     */
    private HBZMyCenterPresenter myCenterPresenter = new HBZMyCenterPresenter(this);
    /**
     * Static, so it is shared by every instance of this class. newInstance and onResume overwrite
     * it, and the handler writes to this instance's views, which belong to the fragment created or
     * resumed most recently, not necessarily the one that owns the handler.
     */
    private static HBZMyCenterFragment fragmentInstance;
    // the fragment initialization parameters
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * Copied from the arguments bundle in onCreate. Stays null when no bundle was set.
     */
    private String mParam1;
    private String mParam2;

    /**
     * Its progress is the sale completion ratio times 100, truncated to an int, and its second
     * hint is the same ratio as a percent string.
     */
    private HBZCircleProgressView circleprogressbar_salesreach;
    private TextView textview_saletarget = null;
    private TextView textview_saleactual = null;
    private HBZCircleProgressView circleprogressbar_activatereach;
    private TextView textview_activetarget = null;
    private TextView textview_activeactual = null;
    /**
     * Shows completed tasks as a whole-number percentage of all tasks, filled only when the task
     * module is enabled.
     */
    private HBZCircleProgressView progressViewTaskTotal;
    private TextView textview_today_task = null;
    private TextView textview_over_task = null;
    /**
     * Configured and filled only by initMPChart, which saleDaySuccess calls, so it stays empty
     * until daily sales arrive.
     */
    private LineChart chart;
    private LinearLayout linyoutTaskInfo;
    /**
     * Receives one inflated row per supervisor in initView. Rows are appended after any views the
     * layout already holds.
     */
    private LinearLayout lLayoutLeaderInfo = null;
    private ImageView ivClickBack;
    private TextView tvTitleCenter;

    /**
     * Null until onCreateView binds it, which is why each handler branch checks it before writing.
     */
    private TextView tvBluetoothStatus = null;
    private ImageView imgViewBluetoothSet = null;
    /**
     * Messages are routed through the static fragmentInstance, which newInstance sets and onResume
     * points at the resumed fragment before its handler is connected. getString and getResources throw
     * IllegalStateException once the fragment is detached; the catch below swallows that, so a
     * late message only logs.
     */
    private Handler bluetoothHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            try {
                Log.d("bluetoothtest", "SettingFragment handleMessage: "+msg.what+" : "+msg.arg1 + " threadId: " + Thread.currentThread().getId());
                // msg.what selects the event, and only what 1 also reads arg1 as a connection
                // state. Codes not listed fall through without any effect.
                switch (msg.what) {
                    // connection state changed
                    case 1:
                        switch (msg.arg1) {
                            // connected
                            case 3:
                                // The toast uses the application instance, so it does not need the
                                // fragment to be attached.
                                T.showShort(MainApplication.getInstances(),"蓝牙连接成功");
                                if (fragmentInstance.tvBluetoothStatus != null) {
                                    // The device name comes from preferences, where case 4 stored
                                    // it. When it is blank, the status shows the plain resource
                                    // text without a name suffix.
                                    String bluetoothName = MainSharedPreference.getInstance(fragmentInstance.getActivity()).getBlueDeviceName();
                                    if (StringUtils.isNotBlank(bluetoothName)) {
                                        // getString resolves against the fragment that owns this
                                        // handler, while the text is written to fragmentInstance's
                                        // view. If the owner is detached, this throws the
                                        // IllegalStateException caught below.
                                        String cbluetooth_connected = getString(R.string.bluetooth_connect_success);
                                        fragmentInstance.tvBluetoothStatus.setText(cbluetooth_connected+"("+bluetoothName+")");
                                    } else {
                                        fragmentInstance.tvBluetoothStatus.setText(R.string.bluetooth_connect_success);
                                    }
                                }
                                Log.d("bluetoothtest", "SettingFragment STATE_CONNECTED");
                                break;
                            // connecting
                            case 2:
                                T.showShort(MainApplication.getInstances(),"蓝牙正在连接");
                                if (fragmentInstance.tvBluetoothStatus != null) {
                                    String bluetoothName = MainSharedPreference.getInstance(fragmentInstance.getActivity()).getBlueDeviceName();
                                    if (StringUtils.isNotBlank(bluetoothName)) {
                                        String cbluetooth_connecting = getString(R.string.bluetooth_connecting);
                                        fragmentInstance.tvBluetoothStatus.setText(cbluetooth_connecting+"("+bluetoothName+")");
                                    } else {
                                        fragmentInstance.tvBluetoothStatus.setText(R.string.bluetooth_connecting);
                                    }
                                }
                                Log.d("bluetoothtest", "SettingFragment STATE_CONNECTING");
                                break;
                            // listening or not connected
                            case 1:
                            case 0:
                                T.showShort(MainApplication.getInstances(),"蓝牙连接失败");
                                if (fragmentInstance.tvBluetoothStatus != null) {
                                    String bluetoothName = MainSharedPreference.getInstance(fragmentInstance.getActivity()).getBlueDeviceName();
                                    if (StringUtils.isNotBlank(bluetoothName)) {
                                        String cbluetooth_connect_fail = getString(R.string.bluetooth_connect_fail);
                                        fragmentInstance.tvBluetoothStatus.setText(cbluetooth_connect_fail+"("+bluetoothName+")");
                                    } else {
                                        fragmentInstance.tvBluetoothStatus.setText(R.string.bluetooth_connect_fail);
                                    }
                                    // Clears the stored name after a failed or idle state, so
                                    // later status text has no name until case 4 stores a new one.
                                    // This runs only when the status view exists.
                                    MainSharedPreference.getInstance(fragmentInstance.getActivity()).setBlueDeviceName("");
                                }
                                Log.d("bluetoothtest", "SettingFragment STATE_NONE");
                                break;
                        }
                        break;
                    // device name received
                    case 4:
                        // save the connected device's name
                        String mConnectedDeviceName = msg.getData().getString("device_name");
                        // The name is read from the message bundle under the key device_name and
                        // passed to preferences unchanged.
                        MainSharedPreference.getInstance(fragmentInstance.getActivity()).setBlueDeviceName(mConnectedDeviceName);
                        break;
                    // no paired device
                    case 22:
                        if (fragmentInstance.tvBluetoothStatus != null) {
                            fragmentInstance.tvBluetoothStatus.setText(R.string.buletooth_none_paired);
                        }
                        break;
                    // bluetooth inactive
                    case 11:
                        if (fragmentInstance.tvBluetoothStatus != null) {
                            fragmentInstance.tvBluetoothStatus.setText(R.string.bluetooth_inactive);
                        }
                        break;
                    // bluetooth active
                    case 33:
                        if (fragmentInstance.tvBluetoothStatus != null) {
                            String bluetoothName = MainSharedPreference.getInstance(fragmentInstance.getActivity()).getBlueDeviceName();
                            if (StringUtils.isNotBlank(bluetoothName)) {
                                // Uses the same success text as the connected state, with the
                                // stored name appended when there is one.
                                String bluetooth_connect_success = getResources().getString(R.string.bluetooth_connect_success);
                                fragmentInstance.tvBluetoothStatus.setText(bluetooth_connect_success+"("+bluetoothName+")");
                            } else {
                                String bluetooth_connect_success = getResources().getString(R.string.bluetooth_connect_success);
                                fragmentInstance.tvBluetoothStatus.setText(bluetooth_connect_success);
                            }
                        }
                        break;
                }
            } catch (IllegalStateException ise) {
                Log.d("bluetoothtest", ise.getMessage());
            }
        }
    };

    /**
     * Cleared at the start of getPKISaleDayTarget, even when that method then returns early.
     * saleDaySuccess replaces it with the list it receives.
     */
    private List<SaleDayTargetResponse> mResponse = new ArrayList<>();
    /**
     * The x values are month-and-day keys parsed as ints, so a leading zero is lost (0305 becomes
     * 305). score holds the amount at the same index.
     */
    private ArrayList<Integer> date;
    private ArrayList<Float> score;
    /**
     * Visible when no chart point is selected. The time and trend views replace it while a point
     * is selected.
     */
    private TextView textview_unit;
    private TextView textview_time;
    private TextView textview_salestrend;

    /**
     * Holds the inflated row and its two text views for one supervisor entry built in initView.
     */
    public class ViewHolderLeader
    {
        public ViewGroup viewGroupContent = null;
        public TextView txtViewLeaderName = null;
        public TextView txtViewTelphone = null;
    }

    public HBZMyCenterFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment HBZMyCenterFragment.
     */
    public static HBZMyCenterFragment newInstance(String param1, String param2) {
        // Also stores the new fragment in the static fragmentInstance, so the handler targets it
        // until a later onResume replaces it.
        HBZMyCenterFragment fragment = new HBZMyCenterFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        fragmentInstance = fragment;
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The tracing start and end calls bracket the superclass call and the argument reads.
        NBSTraceEngine.startTracingInFragment(getClass().getName());
        super.onCreate(savedInstanceState);
        // Without arguments both params stay null. With arguments, a missing key yields null as
        // well.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }

        NBSFragmentSession.fragmentOnCreateEnd(getClass().getName());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(), "com.zalveto.huibaizhen.UIFuntionModel.HBZMyCenter.HBZMyCenterFragment", container);
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_hbzmy_center, container, false);
        // Every view must be bound before initData and initView run below, because both write to
        // these fields.
        progressViewTaskTotal = (HBZCircleProgressView) view.findViewById(R.id.circleprogressbar_total);
        textview_today_task = (TextView) view.findViewById(R.id.textview_today_task);
        textview_over_task = (TextView) view.findViewById(R.id.textview_over_task);
        linyoutTaskInfo = (LinearLayout) view.findViewById(R.id.linyoutTaskInfo);

        lLayoutLeaderInfo = (LinearLayout) view.findViewById(R.id.linearlayout_leaderinfo);

        circleprogressbar_salesreach = (HBZCircleProgressView) view.findViewById(R.id.circleprogressbar_salesreach);
        textview_saletarget = (TextView) view.findViewById(R.id.textview_saletarget);
        textview_saleactual = (TextView) view.findViewById(R.id.textview_saleactual);
        circleprogressbar_activatereach = (HBZCircleProgressView) view.findViewById(R.id.circleprogressbar_activatereach);
        textview_activetarget = (TextView) view.findViewById(R.id.textview_activetarget);
        textview_activeactual = (TextView) view.findViewById(R.id.textview_activeactual);
        chart = (LineChart) view.findViewById(R.id.chart);
        textview_time = (TextView) view.findViewById(R.id.textview_time);
        textview_salestrend = (TextView) view.findViewById(R.id.textview_salestrend);
        textview_unit = (TextView) view.findViewById(R.id.textview_unit);
        ivClickBack = (ImageView) view.findViewById(R.id.iv_click_back);
        // Hidden rather than removed, so the title bar keeps its layout spacing on this top-level
        // screen.
        ivClickBack.setVisibility(View.INVISIBLE);
        tvTitleCenter = (TextView) view.findViewById(R.id.tv_title_center);
        tvTitleCenter.setText(R.string.mainhome_label_mycenter);

        imgViewBluetoothSet = (ImageView) view.findViewById(R.id.imageview_bluetooth_set);
        tvBluetoothStatus = (TextView)view.findViewById(R.id.tvBluetoothStatus);
        // The row click delegates to onBtnModifyPassword_Clicked, which opens the password screen.
        view.findViewById(R.id.linearlayout_modify_password).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBtnModifyPassword_Clicked(view);
            }
        });
        // Opens the system Bluetooth settings. NEW_TASK starts that screen in its own task.
        imgViewBluetoothSet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view, this);
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_BLUETOOTH_SETTINGS);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // If no activity handles the action, the exception is printed and the click does
                // nothing, instead of crashing.
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException cnf) {
                    cnf.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        // initData runs first and may start the token path. initView then reads local task counts
        // and supervisors, which need no token.
        initData();
        initView();
        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(), "com.zalveto.huibaizhen.UIFuntionModel.HBZMyCenter.HBZMyCenterFragment");
        return  view;
    }

    @Override
    public void onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(), "com.zalveto.huibaizhen.UIFuntionModel.HBZMyCenter.HBZMyCenterFragment");
        super.onResume();
        // connect nbo device
        fragmentInstance = this;
        // Hands this fragment's handler to the Bluetooth helper on every resume. The line above
        // points fragmentInstance at this fragment first, so status messages reach the views just
        // bound.
        BluetoothUtils.getInstance().connect(getActivity(), bluetoothHandler);
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(), "com.zalveto.huibaizhen.UIFuntionModel.HBZMyCenter.HBZMyCenterFragment");
    }

    private void initData() {
        // tokenPast returns true while the token is still valid. In that case both target builders
        // run directly.
        if (tokenPast()) {
            getPKISaleTarget();
            getPKISaleDayTarget();
        } else {
            L.e("过期");
            // Reached when the token is missing or past its stored expiry time.
            getKPIToken();
        }
    }

    private void getPKISaleDayTarget() {
        // Clearing happens before the token check, so an empty token still leaves the list empty.
        mResponse.clear();
        // An empty stored token shows a toast and stops before any request is built.
        if ("".equals(MainSharedPreference.getInstance(getContext()).getKpiToken())){
            T.showShort(getContext(),"参数异常");
            return;
        } else {
            Date now = new Date();
            // The range runs from the first day of the current month to today. The begin date is
            // the yyyyMM prefix of now with 01 appended, and the end date is now formatted as
            // yyyyMMdd.
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd");
            SimpleDateFormat dateFormatbegin = new SimpleDateFormat("yyyyMM");
            String endTime = dateFormat.format(now);
            String beginTime = dateFormatbegin.format(now)+"01";
            SaleDayTargetRequest saleDayTargetRequest = new SaleDayTargetRequest();
            saleDayTargetRequest.setBeginDate(beginTime);
            saleDayTargetRequest.setEndDate(endTime);
            // The int employee id is turned into a string by concatenating it with an empty
            // string.
            saleDayTargetRequest.setSalesmanID(MainSharedPreference.getInstance(getContext()).getEmployeeId()+ "");
        }
    }

    /**
     * An empty score list gives an axis maximum of 0.
     * date and score must be index-aligned, since setData pairs them by position.
     */
    private void initMPChart(ArrayList<Integer> date, ArrayList<Float> score, int size) {
        // background color
        chart.setBackgroundColor(Color.WHITE);

        // disable description text
        chart.getDescription().setEnabled(false);

        //hide Legend
        Legend legend = chart.getLegend();
        // The legend is disabled, so the legend form settings in setData do not show.
        legend.setEnabled(false);

        // enable touch gestures
        chart.setTouchEnabled(true);

        // set listeners
        chart.setOnChartValueSelectedListener(this);
        // The listener is this fragment, so taps land in onValueSelected and onNothingSelected.
        chart.setDrawGridBackground(false);

        // create a custom MarkerView (extend MarkerView) and specify the layout
        // to use for it
        MyMarkerView mv = new MyMarkerView(getContext(), R.layout.custom_marker_view);
        // set the marker to the chart
        mv.setChartView(chart);
        // The marker view is bound to the chart before it is set, so it can position itself
        // relative to the chart.
        chart.setMarker(mv);

        // enable dragging, disable scaling
        chart.setDragEnabled(true);
        // Dragging is allowed and scaling is off, so the chart scrolls but does not zoom in or
        // out.
        chart.setScaleEnabled(false);

        // force pinch zoom along both axis
        chart.setPinchZoom(true);

        // The x axis is at the bottom, with no grid lines or axis line, and gray labels.
        XAxis xAxis = chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(false);
        xAxis.setTextColor(Color.parseColor("#B6B8B8"));

        // Caps the forced label count at three. For example, 20 days gives 3 evenly spaced labels
        // and 2 days gives 2. Forcing the count spreads the labels evenly and does not snap them
        // to entries.
        if (size>3){
            xAxis.setLabelCount(3,true);
        } else {
            xAxis.setLabelCount(size,true);
        }

        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // A float x such as 305.0 becomes the string 305. string2Data then parses it as
                // Mdd and returns 03-05.
                int IValue = (int) value;
                String timStamp = string2Data(IValue+"");
                return timStamp;
            }
        });

        // Dash of 10 and gap of 10 with phase 0. Grid lines are disabled above, so the dash only
        // applies if they are turned back on.
        xAxis.enableGridDashedLine(10f, 10f, 0f);

        YAxis yAxis = chart.getAxisLeft();

        YAxis rightAxis = chart.getAxisRight();
        // Only the left axis shows values. The right axis is disabled completely.
        rightAxis.setEnabled(false);

        yAxis.setDrawAxisLine(false);
        yAxis.enableGridDashedLine(10f, 10f, 0f);
        yAxis.setTextColor(Color.parseColor("#B6B8B8"));
        // The top of the axis is the largest daily amount, so the highest point touches the top
        // edge.
        float max = score.isEmpty() ? 0f : Collections.max(score);
        yAxis.setAxisMaximum(max);
        yAxis.setAxisMinimum(0f);
        // The formatter captures the truncated maximum, so every y label passes the same second
        // argument to float2RMB, derived from the largest amount.
        final int y = (int)max;
        yAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                String dValue = Utils.float2RMB(value, Utils.sizeOfInt(y));
                return dValue;
            }
        });


        // set data
        setData(date, score);
    }
    /**
     * Pairs count.get(i) with range.get(i) for each index of range. count must be at least as long
     * as range, or get throws IndexOutOfBoundsException.
     */
    private void setData(ArrayList<Integer> count, ArrayList<Float> range) {
        ArrayList<Entry> values = new ArrayList<Entry>();

        for (int i = 0; i < range.size(); i++) {
            float val = (float) (range.get(i));

            values.add(new Entry(count.get(i), val));
        }
        LineDataSet set1;

        // On a later call the existing first dataset is kept, so its styling stays and only the
        // values change. Notifying the set, then the data, then the chart makes the chart
        // recompute its bounds before the next redraw.
        if (chart.getData() != null &&
                chart.getData().getDataSetCount() > 0) {

            set1 = (LineDataSet) chart.getData().getDataSetByIndex(0);
            set1.setValues(values);
            set1.notifyDataSetChanged();
            chart.getData().notifyDataChanged();
            chart.notifyDataSetChanged();

        } else {
            // create a dataset and give it a type
            set1 = new LineDataSet(values, "DataSet 1");

            set1.setDrawIcons(false);

            // Values and point circles are hidden, so only the line shows. Touching it still
            // highlights the nearest entry.
            set1.setDrawValues(false);
            set1.setDrawCircles(false);

            // line color, thickness and point size
            set1.setColor(Color.parseColor("#5A7AE6"));
            set1.setLineWidth(2f);
            set1.setCircleRadius(3f);

            // draw points as solid circles
            set1.setDrawCircleHole(false);

            // customize legend entry
            set1.setFormLineWidth(2f);
            set1.setFormLineDashEffect(new DashPathEffect(new float[]{10f, 5f}, 0f));
            set1.setFormSize(15.f);

            // text size of values
            set1.setValueTextSize(9f);

            // A line length of 10 with zero spacing and phase, so the highlight draws as a
            // continuous line.
            set1.enableDashedHighlightLine(10f, 0f, 0f);

            // vertical highlight line only
            set1.setHighLightColor(Color.parseColor("#C1CDF5"));
             // Only the vertical highlight line is drawn at the selected x, in a light blue.
             set1.setDrawVerticalHighlightIndicator(true);
            set1.setDrawHorizontalHighlightIndicator(false);
            set1.setDrawFilled(false);

            ArrayList<ILineDataSet> dataSets = new ArrayList<ILineDataSet>();
            dataSets.add(set1); // add the datasets

            // create a data object with the datasets
            LineData data = new LineData(dataSets);


            // set data
            chart.setData(data);
        }
    }

    /**
     * Uses the same empty-token guard and the same month-to-today range as getPKISaleDayTarget. It
     * also sets the employee name from preferences.
     */
    private void getPKISaleTarget() {
        if ("".equals(MainSharedPreference.getInstance(getContext()).getKpiToken())){
            T.showShort(getContext(),"参数异常");
            return;
        } else {
            Date now = new Date();
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd");
            SimpleDateFormat dateFormatbegin = new SimpleDateFormat("yyyyMM");
            String endTime = dateFormat.format(now);
            String beginTime = dateFormatbegin.format(now)+"01";
            SaleTargetRequest saleTargetRequest = new SaleTargetRequest();
            saleTargetRequest.setBeginDate(beginTime);
            saleTargetRequest.setEndDate(endTime);
            saleTargetRequest.setSalesmanID(MainSharedPreference.getInstance(getContext()).getEmployeeId()+ "");

            saleTargetRequest.setSalesManName(MainSharedPreference.getInstance(getContext()).getEmployeeName());
        }
    }

    // true while the stored KPI token has not expired
    private boolean tokenPast() {
        // An empty token together with a zero expiry means no token was ever stored, so this
        // counts as not valid.
        if (("".equals(MainSharedPreference.getInstance(getContext()).getKpiToken())) && (MainSharedPreference.getInstance(getContext()).getKpiTokenTime() == 0)){
            return false;
        }
        long systemNowTime = System.currentTimeMillis();
        long kpiTokenTime = MainSharedPreference.getInstance(getContext()).getKpiTokenTime();
        // The expiry is an epoch time in milliseconds. The token is valid while now is less than
        // or equal to it.
        return systemNowTime > kpiTokenTime ? false : true;
    }

    @Override
    public void getKPIToken() {
        // Reached from initData when tokenPast returns false. Results are delivered to
        // getTokenSuccess or getTokenFailure.
        SaleReportGetTokenRequest getTokenRequest = new SaleReportGetTokenRequest();
        getTokenRequest.setLoginName("demo_user");
        getTokenRequest.setPassword("YOUR_PASSWORD");
    }

    @Override
    public void saleDaySuccess(List<SaleDayTargetResponse> saleDayTargetResponseList) {
        // Keeps a reference to the callback's list rather than a copy.
        mResponse = saleDayTargetResponseList;

        date = new ArrayList<Integer>();
        score = new ArrayList<Float>();
        for (int i = 0; i < saleDayTargetResponseList.size(); i++) {
            // last four digits of the date key are MMdd
            String dateKey = saleDayTargetResponseList.get(i).getDateKey()+"";
            // Takes the last four characters. For example, a key ending in 0305 gives 0305, and
            // parseInt turns it into 305. A key shorter than four characters makes substring
            // throw.
            String substring = dateKey.substring(dateKey.length()-4,dateKey.length());
            date.add(Integer.parseInt(substring));
            score.add(saleDayTargetResponseList.get(i).getTotalAmt());
        }
        // Resets the header to its no-selection state, matching onNothingSelected, because the
        // chart is rebuilt.
        textview_unit.setVisibility(View.VISIBLE);
        textview_time.setVisibility(View.GONE);
        textview_salestrend.setVisibility(View.GONE);
        // The response size equals the size of both lists, and it drives the x label count.
        initMPChart(date, score,saleDayTargetResponseList.size());
    }

    @Override
    public void saleDayFailure(String message) {
        T.showShort(getContext(), message);
    }

    @Override
    public void getTokenSuccess(SaleReportGetTokenResponse tokenResponse) {
        MainSharedPreference.getInstance(getContext()).setKpiToken(tokenResponse.getSaleReportToken());
        // The expiry is set one hour ahead: 1000 × 60 × 60 = 3,600,000 ms added to now.
        long accessTime = System.currentTimeMillis()+1000*60*60;
        MainSharedPreference.getInstance(getContext()).setKpiTokenTime(accessTime);
        // With the token stored, this runs the same two builders that initData runs when the token
        // is valid.
        getPKISaleTarget();
        getPKISaleDayTarget();
    }

    @Override
    public void getTokenFailure(String message) {
        T.showShort(getContext(), message);
    }

    @Override
    public void getSaleTargetSuccess(List<SaleTargetResponse> saleTargetResponseList) {

        // Only the first element is read. An empty list makes get(0) throw
        // IndexOutOfBoundsException.
        textview_saletarget.setText(Utils.float2RMB(saleTargetResponseList.get(0).getSaleTarget(),0)+"元");
        textview_saleactual.setText(Utils.float2RMB(saleTargetResponseList.get(0).getTotalAmt(),0)+"元");
        // The ring takes the ratio times 100, truncated. For example, 0.756 gives 75, while
        // getPercentFormat with 2 fraction digits gives 75.60% for the hint.
        circleprogressbar_salesreach.setProgress((int)(saleTargetResponseList.get(0).getSaleComplete()*100.0));
         circleprogressbar_salesreach.setmTxtHint2(getPercentFormat(saleTargetResponseList.get(0).getSaleComplete(),6,2));

        // The counts are shown as raw numbers with no unit suffix, unlike the amounts above.
        textview_activetarget.setText(saleTargetResponseList.get(0).getActiveMerchantTarget()+"");
        textview_activeactual.setText(saleTargetResponseList.get(0).getActiveCnt()+ "");
        circleprogressbar_activatereach.setProgress((int) (saleTargetResponseList.get(0).getActiveComplete()*100.0));
        circleprogressbar_activatereach.setmTxtHint2(getPercentFormat(saleTargetResponseList.get(0).getActiveComplete(),6,2));
    }

    @Override
    public void getSaleTargetFailure(String message) {
        T.showShort(getContext(), message);
    }

    /**
     * Opens the password screen with an explicit intent. The View argument is not read.
     */
    public void onBtnModifyPassword_Clicked(View sender) {
        Intent itActivity = new Intent();
        itActivity.setClass(getActivity(), HBZModifyPasswordActivity.class);

        startActivity(itActivity);
    }

    /**
     * Returns the supervisor rows whose EmployeeID equals the stored employee id. This may be an
     * empty list, in which case initView adds no rows.
     */
    private List<SupervisorModel> getLeaderInfoList() {
        int employeeID = MainSharedPreference.getInstance(getActivity()).getEmployeeId();
        List<SupervisorModel> result =  MainApplication.getInstances().getDaoSession().getSupervisorModelDao()
                .queryBuilder()
                .where(SupervisorModelDao.Properties.EmployeeID.eq(employeeID))
                .build()
                .list();

        return result;
    }

    private void initView() {
        // The task section shows only when the stored module value contains mobile_task. Otherwise
        // it is hidden and no task counts are read.
        if (MainSharedPreference.getInstance(getActivity()).getMyModule().contains("mobile_task")) {
            linyoutTaskInfo.setVisibility(View.VISIBLE);
            // Both keys must be present in the map. Unboxing a missing key into int throws
            // NullPointerException.
            Map<String, Integer> taskMap=  DBHelper.Task.getTaskCompletedCount();

            int taskTotalCount=  taskMap.get("totalCount");
            int taskCompletedCount=  taskMap.get("completedCount");
            // A zero total gives 0 before any division happens. For example, 3 completed of 8
            // gives 3/8 × 100 = 37.5, truncated to 37.
            progressViewTaskTotal.setProgress(taskTotalCount == 0 ? 0 : (int) ((float)taskCompletedCount / taskTotalCount*100));
            int taskshow;
            if (taskTotalCount == 0) {
                taskshow = 0;
            } else {
                taskshow = (int)(((float)taskCompletedCount/taskTotalCount)*100);
            }
            progressViewTaskTotal.setmTxtHint2(taskshow+"%");
            textview_today_task.setText(taskTotalCount+"");
            textview_over_task.setText(taskCompletedCount+"");

        } else {
            linyoutTaskInfo.setVisibility(View.GONE);
        }


        DBHelper.User.getSysUserModel();
        List<SupervisorModel> leaderInfolist = getLeaderInfoList();

        for (int i = 0;i<leaderInfolist.size(); i++)
        {
            ViewHolderLeader holder = new ViewHolderLeader();

            // Inflating with a null parent means the row root's layout params from XML are not
            // applied. addView then gives the row default LinearLayout params.
            holder.viewGroupContent = (ViewGroup) LayoutInflater.from(getContext())
                    .inflate(R.layout.listview_item_leaderinfo, null);

            holder.txtViewLeaderName = (TextView) holder.viewGroupContent.findViewById(R.id.textview_leadername);
            holder.txtViewTelphone = (TextView) holder.viewGroupContent.findViewById(R.id.textview_leadertelphone);
            lLayoutLeaderInfo.addView(holder.viewGroupContent);

            SupervisorModel rowModel = leaderInfolist.get(i);

            holder.txtViewLeaderName.setText(rowModel.getEmployeeName());
            holder.txtViewTelphone.setText(rowModel.getPhone());

        }


    }

    /**
     * The percent instance multiplies by 100. Setting the minimum fraction digits above the
     * default maximum raises the maximum too, so 0.756 with 2 digits formats as 75.60% (the
     * separators depend on the locale). IntegerDigits caps the digits before the decimal point.
     */
    public static String getPercentFormat(double d, int IntegerDigits, int FractionDigits){
        NumberFormat nf = NumberFormat.getPercentInstance();
        nf.setMaximumIntegerDigits(IntegerDigits);//小数点前保留几位
        nf.setMinimumFractionDigits(FractionDigits);
        // 百分比小数点后的位数
        String str = nf.format(d);
        return str;
    }

    @Override
    public void onValueSelected(Entry e, Highlight h) {
        // A selection swaps the unit label for the date and amount of the tapped point.
        textview_unit.setVisibility(View.GONE);
        textview_time.setVisibility(View.VISIBLE);
        textview_salestrend.setVisibility(View.VISIBLE);
        Date now = new Date();
        // The year comes from the current date, not from the data. The month and day come from the
        // entry's x key through string2Data.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-");
        String beginTime = dateFormat.format(now);
        textview_time.setText(beginTime + string2Data((int)e.getX()+""));

        // setData creates plain Entry objects only, so chart data built here always takes the else
        // branch.
        if(e instanceof CandleEntry) {

            CandleEntry ce = (CandleEntry) e;

            textview_salestrend.setText("销售额:"+Utils.float2RMB(ce.getHigh(),0)+"元");
        }
        else {

            textview_salestrend.setText("销售额:"+Utils.float2RMB(e.getY(),0)+"元");
        }
    }

    @Override
    public void onNothingSelected() {
        // Restores the header to the no-selection state that saleDaySuccess also sets.
        textview_unit.setVisibility(View.VISIBLE);
        textview_time.setVisibility(View.GONE);
        textview_salestrend.setVisibility(View.GONE);
    }

    // turns an MMdd (or Mdd) key into MM-dd
    private String string2Data(String valueKey) {
        // A three-character key is parsed as Mdd, and any other length as MMdd. For example, 305
        // gives 03-05 and 1231 gives 12-31. On a parse failure the exception is printed and an
        // empty string is returned.
        String timStamp = "";
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MMdd");
        SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("Mdd");
        SimpleDateFormat sDateFormat = new SimpleDateFormat("MM-dd");
        try {
            if (valueKey.length() == 3) {
                Date date = simpleDateFormat2.parse(valueKey);
                timStamp = sDateFormat.format(date);
                return sDateFormat.format(date);
            } else {
                Date date = simpleDateFormat.parse(valueKey);
                timStamp = sDateFormat.format(date);
                return sDateFormat.format(date);
            }
        } catch (ParseException px) {
            px.printStackTrace();
        }
        return timStamp;
    }

    @Override
    public void onPause() {
        // The tracing pause is recorded first, and the presenter is unsubscribed after
        // super.onPause.
        NBSFragmentSession.getInstance().fragmentSessionPause(getClass().getName(), isVisible());
        super.onPause();
        // Unsubscribing here pairs with onResume. Each resume reconnects Bluetooth, and each pause
        // detaches the presenter.
        myCenterPresenter.unsubscribe();
    }

    @Override
    public void onStart() {
        // The tracing start and end calls bracket super.onStart, in the same way onCreate and
        // onResume are bracketed.
        NBSFragmentSession.getInstance().fragmentSessionStarted(getClass().getName(), "com.zalveto.huibaizhen.UIFuntionModel.HBZMyCenter.HBZMyCenterFragment");
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(getClass().getName(), "com.zalveto.huibaizhen.UIFuntionModel.HBZMyCenter.HBZMyCenterFragment");
    }

    /**
     * Interaction callback for activities hosting this fragment.
     */
    public interface OnFragmentInteractionListener {
        /**
         * For a host activity to implement. Nothing in this class calls it.
         */
        void onFragmentInteraction(Uri uri);


    }


}
