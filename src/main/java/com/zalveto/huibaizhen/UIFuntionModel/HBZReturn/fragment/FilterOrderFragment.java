/*
 * Drives a filter panel for return orders: two date ranges (order date and delivery date) and a
 * set of status toggles, sent to the host activity on confirm. The host must implement NextPage,
 * which is checked in onAttach and called from filterMessage to run the query and close the
 * drawer. The states map is the single source of truth for which status codes are selected; view
 * activation only mirrors it. It holds one key per status plus a combined "all" key, and the click
 * handler keeps "all" and the individual statuses mutually exclusive. Dates pushed in through
 * updateDate before the view exists are held and shown once onCreateView has run.
 */
package com.zalveto.huibaizhen.UIFuntionModel.HBZReturn.fragment;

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
import com.zalveto.huibaizhen.UIFuntionModel.HBZReturn.utils.NextPage;
import com.zalveto.huibaizhen.Utils.CommonUtils;
import com.zalveto.huibaizhen.Utils.TimeSelectionDialog;
import com.zalveto.huibaizhen.Utils.Utils;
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

@NBSInstrumented
public class FilterOrderFragment extends Fragment {

    /**
     * Tracing handle used by the performance instrumentation around the lifecycle callbacks.
     */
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
     * Host activity, set in onAttach; every confirmed filter goes through it.
     */
    private NextPage nextPage;
    /**
     * Shared dialog instance from TimeSelectionDialog.getInstance(), fetched again on every
     * initView.
     */
    private TimeSelectionDialog timeSelectionDialog;
    //选择的起始结束时间
    private String reserveTimeStart;//下单开始时间
    /**
     * Defaults to today, formatted yyyy-MM-dd, until replaced by the dialog or updateDate.
     */
    private String reserveTimeEnd;//下单结束时间
    /**
     * Empty string until a delivery range is picked, and passed to the query as such.
     */
    private String desireTimeStart;//送达开始时间
    private String desireTimeEnd;//送达结束时间
    /**
     * The status keys below must match the literal keys read in onViewClicked ("0", "100", "200",
     * "500", "501").
     */
    private static final String STATUS_UN_KNOW = "0";
    private static final String STATUS_DRAFT = "100";//暂存
    private static final String STATUS_WAITER_CHECK = "200";//待审核
    private static final String STATUS_STOP = "500";//作废
    private static final String STATUS_REFUSE = "501";//拒绝
    /**
     * Combined key: when its entry is true, filterMessage sends this whole comma list as one
     * token.
     */
    private static final String STATUS_ALL = "0,100,200,500,501";//所有
    /**
     * Recreated by resetStatus with five status keys false and the combined key true, so a fresh
     * or reset panel means every status.
     */
    private Map<String, Boolean> states;//各状态是否选中
    Unbinder unbinder;
    /**
     * Set once the views are bound; updateTvDate writes nothing before this, so an early
     * updateDate can't touch null views.
     */
    boolean isInitCom = false;
    /**
     * Set by updateDate; tells onCreateView to keep the host's dates instead of initView's
     * defaults.
     */
    boolean isDataCom = false;

    /**
     * create view
     */
    @Nullable
    @Override
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(),
                "com.zalveto.huibaizhen.UIFuntionModel.HBZReturn.fragment.FilterOrderFragment", container);
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_return_filter, container, false);
        unbinder = ButterKnife.bind(this, view);
        // The host's dates are saved first because initView overwrites both fields with its
        // defaults.
        String hostTimeStart = reserveTimeStart;
        String hostTimeEnd = reserveTimeEnd;
        // resetStatus inside initView touches the bound TextViews, so this must follow
        // ButterKnife.bind.
        initView();
        // If updateDate ran before the view existed, restore its values; otherwise the defaults
        // from initView stay.
        if (isDataCom) {
            reserveTimeStart = hostTimeStart;
            reserveTimeEnd = hostTimeEnd;
        }
        isInitCom = true;
        // Shows the restored host dates when both flags are set; otherwise it does nothing and the
        // defaults written by initView stay visible.
        updateTvDate();
        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(),
                "com.zalveto.huibaizhen.UIFuntionModel.HBZReturn.fragment.FilterOrderFragment");
        return view;
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    private void initView() {
        // Also serves as the reset action: dates and status toggles all go back to their defaults.
        timeSelectionDialog = TimeSelectionDialog.getInstance();
        resetStatus();
        reserveTimeEnd = CommonUtils.formatDate(new Date(), "yyyy-MM-dd");
        // The start date is Utils.getBeforeDate applied to today's date with 1, so both ends share
        // the yyyy-MM-dd form.
        reserveTimeStart = Utils.getBeforeDate(reserveTimeEnd, 1);
        desireTimeEnd = "";
        desireTimeStart = "" ;
        tv_place_start_time.setText(reserveTimeStart);
        tv_place_end_time.setText(reserveTimeEnd);
        // The delivery labels show a placeholder prompt instead of a date, matching the empty
        // delivery fields.
        tv_gather_start_time.setText(getString(R.string.select_return_goods_time_place));
        tv_gather_end_time.setText(getString(R.string.select_return_goods_time_place));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields; the unbinder throws if it is called a second time.
        unbinder.unbind();
    }

    /**
     * Entry point for the host to push an order-date range; safe to call before or after the view
     * exists.
     */
    public void updateDate(String startTime,String endTime){
        reserveTimeEnd = endTime;
        reserveTimeStart = startTime;
        isDataCom = true;
        updateTvDate();
    }
    private void updateTvDate(){
        if (isDataCom && isInitCom){
            tv_place_start_time.setText(reserveTimeStart);
            tv_place_end_time.setText(reserveTimeEnd);
        }
    }

    /**
     * init view event
     */
    @SuppressLint("NewApi")
    @OnClick({R.id.ll_place_start_time, R.id.ll_place_end_time, R.id.tv_pending_order, R.id.tv_already_order,
            R.id.tv_carry_out, R.id.ll_gather_start_time, R.id.ll_gather_end_time, R.id.tv_click_reset,
            R.id.tv_click_ok, R.id.tv_cancel, R.id.tv_select_all,R.id.tv_rejected})
    public void onViewClicked(View view) {
        // Each status toggle reads its state before the click, flips it on the view and in the
        // map, and, when turning on, clears "select all". Example: with "all" on, tapping rejected
        // sets "501" true and "all" false, so the query sends "501".
        switch (view.getId()) {
            case R.id.ll_place_start_time:// 退货时间
            case R.id.ll_place_end_time:
                setOrderDate(0);
                break;
            case R.id.tv_pending_order://待处理
                // The map is built with all these keys, so get never returns null here and
                // unboxing is safe once resetStatus has run.
                Boolean tvPendingState = states.get("0");//点击前的选中状态，取反即为点击后的状态
                view.setActivated(!tvPendingState);//根据tvPendingState的值设置视图状态，选中则激活，反之取消
                if (!tvPendingState) {
                    changeAllStates();
                }
                states.put("0", !tvPendingState);
                break;
            case R.id.tv_already_order://已处理
                Boolean tvAlreadyState = states.get("100");
                view.setActivated(!tvAlreadyState);
                if (!tvAlreadyState) {
                    changeAllStates();
                }
                states.put("100", !tvAlreadyState);
                break;
            case R.id.tv_carry_out://待送达
                Boolean tvCarryOutState = states.get("200");
                view.setActivated(!tvCarryOutState);
                if (!tvCarryOutState) {
                    changeAllStates();
                }
                states.put("200", !tvCarryOutState);
                break;
            case R.id.tv_cancel://已取消
                Boolean tvCancelState = states.get("500");
                view.setActivated(!tvCancelState);
                if (!tvCancelState) {
                    changeAllStates();
                }
                states.put("500", !tvCancelState);
                break;
            case R.id.tv_rejected://已拒绝
                Boolean tvRejectedState = states.get("501");
                view.setActivated(!tvRejectedState);
                if (!tvRejectedState) {
                    changeAllStates();
                }
                states.put("501", !tvRejectedState);
                break;
            case R.id.ll_gather_start_time:// 送达时间
            case R.id.ll_gather_end_time:
                setOrderDate(1);
                break;
            case R.id.tv_select_all:
                // Turning "all" on clears every individual status so the two never coexist in the
                // query; turning it off leaves nothing selected.
                Boolean tvAllState = states.get("0,100,200,500,501");
                view.setActivated(!tvAllState);
                if (!tvAllState) {
                    changeOtherStates();
                }
                states.put("0,100,200,500,501", !tvAllState);
                break;
            case R.id.tv_click_reset://重置
                //日期、状态重置
                initView();
                break;
            case R.id.tv_click_ok://查询
                filterMessage();
                break;
            default:
                break;
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    private void changeAllStates() {
        // Only touches "all" when it is on, so toggling a second status leaves the first one
        // selected.
        Boolean aBoolean = states.get("0,100,200,500,501");
        if (aBoolean) {
            tvSelectAll.setActivated(false);
            states.put("0,100,200,500,501", false);
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    private void changeOtherStates() {
        // View activation and map entries are cleared together so the UI and the query stay in
        // step.
        tvPendingOrder.setActivated(false);
        tvAlreadyOrder.setActivated(false);
        tvCancel.setActivated(false);
        tvRejected.setActivated(false);
        tvCarryOut.setActivated(false);
        states.put(STATUS_UN_KNOW, false);
        states.put(STATUS_DRAFT, false);
        states.put(STATUS_STOP, false);
        states.put(STATUS_WAITER_CHECK, false);
        states.put(STATUS_REFUSE, false);
    }

    /**
     *
     * @param status 1、送达日期，0、退货日期
     */
    private void setOrderDate(int status) {
        // The third argument 1 is passed to the dialog as is. The listener closure captures status
        // to route the result to one of the two date ranges.
        timeSelectionDialog.showDialog(getActivity(), new TimeSelectionDialog.SelectTimeListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void selectTime(String selectText, String startTime, String endTime) {
                // If either end is empty, the picked range is ignored and the current dates stay
                // unchanged.
                if (!TextUtils.isEmpty(startTime) && !TextUtils.isEmpty(endTime)) {
                    try {
                        // On a ParseException the value that failed, and any not yet converted
                        // (endTime is done first), stay as the dialog returned them.
                        endTime = CommonUtils.stringDateToString(endTime, "yyyy-MM-dd");
                        startTime = CommonUtils.stringDateToString(startTime, "yyyy-MM-dd");
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    if(status == 1){
                        desireTimeStart = startTime;
                        desireTimeEnd = endTime;
                        tv_gather_start_time.setText(startTime);
                        tv_gather_end_time.setText(endTime);
                    }else {
                        reserveTimeStart = startTime;
                        reserveTimeEnd = endTime;
                        tv_place_start_time.setText(startTime);
                        tv_place_end_time.setText(endTime);
                    }
                }
            }
        },1);
    }

    /**
     * 过滤数据
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    private void filterMessage() {
        StringBuilder stringStatus = new StringBuilder();
        // Collects every key whose value is true, each followed by a comma. HashMap iteration
        // order is unspecified, so {"100":true, "501":true} may give "100,501" or "501,100".
        for (Map.Entry<String, Boolean> next : states.entrySet()) {
            Boolean value = next.getValue();
            if (value) {
                stringStatus.append(next.getKey()).append(",");
            }
        }
        // Nothing selected gives an empty builder: no query is made, a hint is shown and the
        // drawer stays open.
        if(!TextUtils.isEmpty(stringStatus.toString())){
            // Drops the trailing comma, e.g. "200,500," becomes "200,500".
            stringStatus.deleteCharAt(stringStatus.toString().length() - 1);
            nextPage.getFirstOrderList(desireTimeStart,desireTimeEnd,reserveTimeStart, reserveTimeEnd,stringStatus.toString());
            nextPage.closeOrOpenDrawerLayout(false);
        }else {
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
        // A new map replaces the old one rather than being cleared.
        states = new HashMap<>(5);
        states.put(STATUS_UN_KNOW, false);
        states.put(STATUS_DRAFT, false);
        states.put(STATUS_WAITER_CHECK, false);
        states.put(STATUS_STOP, false);
        states.put(STATUS_REFUSE, false);
        states.put(STATUS_ALL, true);
    }

    /**
     * get host activity
     */
    @Override
    public void onAttach(Context mContext) {
        super.onAttach(mContext);
        // Fails fast on a host that does not implement NextPage, since filterMessage relies on it.
        if (mContext instanceof NextPage) {
            nextPage = (NextPage) mContext;
        } else {
            throw new RuntimeException(mContext.toString()
                    + " must implement NextPage");
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        // The tracing calls in these lifecycle overrides wrap the super call so the measured span
        // covers the platform's own work.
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
                "com.zalveto.huibaizhen.UIFuntionModel.HBZReturn.fragment.FilterOrderFragment");
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(),
                "com.zalveto.huibaizhen.UIFuntionModel.HBZReturn.fragment.FilterOrderFragment");
    }

    @Override
    public void onStart() {
        NBSFragmentSession.getInstance()
                .fragmentSessionStarted(getClass().getName(),
                "com.zalveto.huibaizhen.UIFuntionModel.HBZReturn.fragment.FilterOrderFragment");
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(getClass().getName(),
                "com.zalveto.huibaizhen.UIFuntionModel.HBZReturn.fragment.FilterOrderFragment");
    }
}
