/*
 * Drives a filter panel for an order list. The user toggles order-status chips and picks two date
 * ranges, then the confirm tap hands the chosen ranges and a comma-joined status string to the
 * host activity through NextPage and closes the drawer through it. Status selection lives in the
 * states map, kept in step with each chip's activated flag; one combined key acts as a "select
 * all" and is never on at the same time as the five single keys. The place-date range can arrive
 * through updateDate before or after the view exists, and isViewCom and isDataCom decide when it
 * is copied into the text views.
 */
package com.zalveto.huibaizhen.features.transfer.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.zalveto.huibaizhen.R;
import com.zalveto.huibaizhen.Utils.CommonUtils;
import com.zalveto.huibaizhen.Utils.TimeSelectionDialog;
import com.zalveto.huibaizhen.Utils.Utils;
import com.zalveto.huibaizhen.features.transfer.utils.NextPage;
import com.zalveto.huibaizhen.logutil.T;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import java.text.ParseException;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

@SuppressWarnings("ALL")
@NBSInstrumented
public class FilterOrderFragment extends Fragment {

    public NBSTraceUnit _nbs_trace;

    @BindView(R.id.tv_place_start_time)
    TextView tv_place_start_time;
    @BindView(R.id.tv_place_end_time)
    TextView tv_place_end_time;
    @BindView(R.id.tv_pending_order)
    TextView tvPendingOrder;
    @BindView(R.id.tv_already_order)
    TextView tvAlreadyOrder;
    @BindView(R.id.tv_carry_out)
    TextView tvCarryOut;
    @BindView(R.id.tv_gather_start_time)
    TextView tv_gather_start_time;
    @BindView(R.id.tv_gather_end_time)
    TextView tv_gather_end_time;
    @BindView(R.id.tv_click_reset)
    TextView btClickReset;
    @BindView(R.id.tv_click_ok)
    TextView btClickOk;
    @BindView(R.id.tv_select_all)
    TextView tvSelectAll;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_rejected)
    TextView tvRejected;
    /**
     * Holds the ButterKnife binding made in onCreateView; onDestroyView releases it, which nulls
     * every bound view field.
     */
    Unbinder unbinder;
    /**
     * isViewCom turns true once the views are bound; isDataCom turns true once updateDate has
     * supplied a place range. setBaseTime writes the range only when both hold, so the two events
     * can happen in either order.
     */
    private boolean isViewCom, isDataCom;
    /**
     * Keyed by status code string, plus the combined key for all statuses. Every key must be
     * present, because onViewClicked and changeAllStates unbox the value directly and a missing
     * key would throw NullPointerException; resetStatus rebuilds the whole map.
     */
    private Map<String, Boolean> states;
    private NextPage nextPage;

    /**
     * Dates as yyyy-MM-dd text. The desire pair backs the gather range and is reset to empty
     * strings, which are passed on as they are; the reserve pair backs the place range.
     */
    private String desireTimeStart, desireTimeEnd, reserveTimeStart, reserveTimeEnd;

    private TimeSelectionDialog timeSelectionDialog;


    @Nullable
    @Override
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(),
                "com.zalveto.huibaizhen.features.transfer.fragment.FilterOrderFragment", container);
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_order_filter, container, false);
        unbinder = ButterKnife.bind(this, view);
        // initView runs while isViewCom is still false, so a range already given by updateDate
        // survives it; setBaseTime then shows that range.
        initView();
        isViewCom = true;
        setBaseTime();
        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(),
                "com.zalveto.huibaizhen.features.transfer.fragment.FilterOrderFragment");
        return view;
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    private void initView() {
        timeSelectionDialog = TimeSelectionDialog.getInstance();
        resetStatus();
        // On first creation isViewCom is still false, so the default range is used only if
        // updateDate has not run yet. From the reset button isViewCom is true, so the default
        // always wins. The default ends today and starts at Utils.getBeforeDate(today, 1).
        if (isViewCom || !isDataCom) {
            reserveTimeEnd = CommonUtils.formatDate(new Date(), "yyyy-MM-dd");
            reserveTimeStart = Utils.getBeforeDate(reserveTimeEnd, 1);
        }
        // Clearing the gather range also puts the hint string back into both gather views.
        desireTimeEnd = "";
        desireTimeStart = "";
        tv_place_start_time.setText(reserveTimeStart);
        tv_place_end_time.setText(reserveTimeEnd);
        tv_gather_start_time.setText(getString(R.string.select_return_goods_time_place));
        tv_gather_end_time.setText(getString(R.string.select_return_goods_time_place));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Can be called before the view exists; then only the fields change, and onCreateView shows
     * them later through setBaseTime.
     */
    public void updateDate(String startTime, String endTime) {
        reserveTimeEnd = endTime;
        reserveTimeStart = startTime;
        isDataCom = true;
        setBaseTime();
    }

    private void setBaseTime() {
        if (isDataCom && isViewCom) {
            tv_place_start_time.setText(reserveTimeStart);
            tv_place_end_time.setText(reserveTimeEnd);
        }
    }

    @OnClick({R.id.ll_place_start_time, R.id.ll_place_end_time, R.id.tv_pending_order, R.id.tv_already_order, R.id.tv_carry_out, R.id.ll_gather_start_time, R.id.ll_gather_end_time, R.id.tv_click_reset, R.id.tv_click_ok, R.id.tv_select_all, R.id.tv_cancel, R.id.tv_rejected})
    @SuppressLint("NewApi")
    public void onViewClicked(View view) {
        boolean aBoolean;
        // Each status chip flips its own map value and activated flag together. Turning a single
        // status on clears the combined key, and turning the combined key on clears all five
        // singles. Turning a chip off clears nothing else, so every key can end up off, which
        // filterMessage reports instead of sending.
        switch (view.getId()) {
            case R.id.tv_pending_order:
                aBoolean = states.get("0");
                view.setActivated(!aBoolean);
                if (!aBoolean) {
                    changeAllStates();
                }
                states.put("0", !aBoolean);
                break;
            case R.id.tv_already_order:
                aBoolean = states.get("100");
                view.setActivated(!aBoolean);
                if (!aBoolean) {
                    changeAllStates();
                }
                states.put("100", !aBoolean);
                break;
            case R.id.tv_cancel:
                aBoolean = states.get("500");
                view.setActivated(!aBoolean);
                if (!aBoolean) {
                    changeAllStates();
                }
                states.put("500", !aBoolean);
                break;
            case R.id.tv_carry_out:
                aBoolean = states.get("200");
                view.setActivated(!aBoolean);
                if (!aBoolean) {
                    changeAllStates();
                }
                states.put("200", !aBoolean);
                break;
            case R.id.tv_rejected:
                aBoolean = states.get("501");
                view.setActivated(!aBoolean);
                if (!aBoolean) {
                    changeAllStates();
                }
                states.put("501", !aBoolean);
                break;
            case R.id.tv_select_all:
                aBoolean = states.get("0,100,200,500,501");
                view.setActivated(!aBoolean);
                if (!aBoolean) {
                    changeOtherStates();
                }
                states.put("0,100,200,500,501", !aBoolean);
                break;
            case R.id.tv_click_ok:
                filterMessage();
                break;
            case R.id.tv_click_reset:
                // Reset rebuilds states and restores the default place range and empty gather
                // range, even when updateDate supplied a range earlier.
                initView();
                break;
            case R.id.ll_place_start_time:
            case R.id.ll_place_end_time:
                // Both ends of a range open the same dialog, and the picked pair replaces start
                // and end together.
                setOrderDate(0);
                break;
            case R.id.ll_gather_start_time:
            case R.id.ll_gather_end_time:
                setOrderDate(1);
                break;
            default:
                break;
        }
    }

    /**
     * 取消"全部"的选中状态
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    private void changeAllStates() {
        // Acts only when the combined key is on and leaves the single keys untouched.
        if (states.get("0,100,200,500,501")) {
            tvSelectAll.setActivated(false);
            states.put("0,100,200,500,501", false);
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    private void changeOtherStates() {
        tvPendingOrder.setActivated(false);
        tvAlreadyOrder.setActivated(false);
        tvCancel.setActivated(false);
        tvRejected.setActivated(false);
        tvCarryOut.setActivated(false);
        states.put("0", false);
        states.put("100", false);
        states.put("500", false);
        states.put("200", false);
        states.put("501", false);
    }

    /**
     * 选择时间段，type为1时设置预计揽件时间，否则设置下单时间
     */
    private void setOrderDate(final int type) {
        // The callback rewrites both ends of whichever range type selects; type 1 means the gather
        // range, any other value the place range.
        timeSelectionDialog.showDialog(getActivity(), new TimeSelectionDialog.SelectTimeListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void selectTime(String oldTime, String startTime, String endTime) {
                // An empty start or end leaves the current range and its text unchanged.
                if (TextUtils.isEmpty(startTime) || TextUtils.isEmpty(endTime)) return;
                try {
                    // Normalises both values to yyyy-MM-dd. If parsing throws, any value not yet
                    // converted keeps its raw form and is still stored and shown.
                    endTime = CommonUtils.stringDateToString(endTime, "yyyy-MM-dd");
                    startTime = CommonUtils.stringDateToString(startTime, "yyyy-MM-dd");
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                if (type == 1) {
                    desireTimeStart = startTime;
                    desireTimeEnd = endTime;
                    tv_gather_start_time.setText(startTime);
                    tv_gather_end_time.setText(endTime);
                } else {
                    reserveTimeStart = startTime;
                    reserveTimeEnd = endTime;
                    tv_place_start_time.setText(startTime);
                    tv_place_end_time.setText(endTime);
                }

            }
        }, 1);
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    private void filterMessage() {
        // Joins every key whose value is true, each followed by a comma, then drops the last
        // comma. Example: with only "0" and "200" on, the text becomes "0,200," and then "0,200";
        // with only the combined key on it becomes "0,100,200,500,501". HashMap iteration leaves
        // the order of codes unspecified.
        StringBuilder uri = new StringBuilder();
        for (Map.Entry<String, Boolean> next : states.entrySet()) {
            if (next.getValue()) {
                uri.append(next.getKey()).append(",");
            }
        }
        // With nothing selected no request is made and the drawer stays as it is; a toast asks for
        // a status instead.
        if (!TextUtils.isEmpty(uri.toString())) {
            uri.deleteCharAt(uri.toString().length() - 1);
            nextPage.getFirstOrderList(desireTimeStart, desireTimeEnd, reserveTimeStart, reserveTimeEnd, uri.toString());
            nextPage.closeOrOpenDrawerLayout(false);
        } else {
            T.showShort(getActivity(), Objects.requireNonNull(getActivity()).getString(R.string.select_order_status));
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    private void resetStatus() {
        tvPendingOrder.setActivated(false);
        tvAlreadyOrder.setActivated(false);
        tvCarryOut.setActivated(false);
        tvCancel.setActivated(false);
        tvRejected.setActivated(false);
        tvSelectAll.setActivated(true);
        // A fresh map on each reset. The default turns on the combined key only, which matches
        // tvSelectAll being activated above.
        states = new HashMap<>(5);
        states.put("0", false);
        states.put("100", false);
        states.put("200", false);
        states.put("500", false);
        states.put("501", false);
        //默认的为查看全部
        states.put("0,100,200,500,501", true);
    }

    @Override
    public void onAttach(Context mContext) {
        super.onAttach(mContext);
        // The host activity is the only receiver of filter results, so any host that does not
        // implement NextPage fails at attach time.
        if (mContext instanceof NextPage) {
            nextPage = (NextPage) mContext;
        } else {
            throw new RuntimeException(mContext.toString()
                    + " must implement NextPage");
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        // The NBS calls here and in the lifecycle methods below bracket each super call for the
        // instrumentation and do not touch the filter state.
        NBSTraceEngine.startTracingInFragment(getClass().getName());
        super.onCreate(bundle);
        NBSFragmentSession.fragmentOnCreateEnd(getClass().getName());
    }

    @Override
    public void onPause() {
        NBSFragmentSession.getInstance().fragmentSessionPause(getClass().getName(), isVisible());
        super.onPause();
    }

    @Override
    public void onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(),
                "com.zalveto.huibaizhen.features.transfer.fragment.FilterOrderFragment");
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(),
                "com.zalveto.huibaizhen.features.transfer.fragment.FilterOrderFragment");
    }

    @Override
    public void onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(getClass().getName(),
                "com.zalveto.huibaizhen.features.transfer.fragment.FilterOrderFragment");
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(getClass().getName(),
                "com.zalveto.huibaizhen.features.transfer.fragment.FilterOrderFragment");
    }
}
