/*
 * Shows the "my" tab: a header with avatar, name, phone and two figures, plus a menu of entries.
 * onCreateView inflates the layout and lets ButterKnife fill the bound fields and attach the click
 * handlers, and every one of those handlers lands in onClick. The lifecycle overrides wrap each
 * superclass call in the imported fragment session instrumentation, with begin calls before super
 * and end calls after it.
 */
package com.zalveto.huibaizhen.features.center;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.zalveto.huibaizhen.R;
import com.zalveto.huibaizhen.UIFuntionModel.AABasic.AABasicFrgment;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

/**
 *  我的 频道
 */
@NBSInstrumented
public class CenterFragment extends AABasicFrgment{

    public NBSTraceUnit _nbs_trace;
    View parent;
    /**
     * Returned by ButterKnife.bind; calling unbind on it clears the bound views and detaches the
     * click listeners.
     */
    Unbinder unbinder;
    @BindView(R.id.iv_head_pic)
    ImageView ivHeadPic;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_user_phone)
    TextView tvUserPhone;
    @BindView(R.id.tv_purchase_price)
    TextView tvPurchasePrice;
    @BindView(R.id.tv_collection_bills)
    TextView tvCollectionBills;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(), "com.zalveto.huibaizhen.features.center.CenterFragment", container);
        // Inflates through the activity's inflater rather than the one passed in; attachToRoot is
        // false since the fragment manager attaches the returned view.
        parent = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_center,container,false);
        // Must run after inflation because it looks up every @BindView and @OnClick id in parent
        // and fails if one is missing.
        unbinder = ButterKnife.bind(this,parent);
        View view = parent;
        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(), "com.zalveto.huibaizhen.features.center.CenterFragment");
        return view;
    }

    /**
     * Each of these eleven ids gets a listener that forwards here, and the switch picks the entry
     * by the clicked view's id.
     */
    @OnClick({R.id.iv_update, R.id.ll_achievement, R.id.ll_rank, R.id.ll_data_analysis, R.id.ll_reward, R.id.ll_activity_center, R.id.ll_car_stock, R.id.ll_my_custom, R.id.ll_message, R.id.ll_problem, R.id.ll_help})
    public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        switch (v.getId()){
            case R.id.iv_update:
                //查看更新

                break;
            case R.id.ll_achievement:
                //我的业绩

                break;
            case R.id.ll_rank:
                //我的排名

                break;
            case R.id.ll_data_analysis:
                //数据分析

                break;
            case R.id.ll_reward:
                //我的奖励

                break;
            case R.id.ll_activity_center:
                //活动中心

                break;
            case R.id.ll_car_stock:
                //车载库存

                break;
            case R.id.ll_my_custom:
                //我的客户

                break;
            case R.id.ll_message:
                //消息中心

                break;
            case R.id.ll_problem:
                //有问必答

                break;
            case R.id.ll_help:
                //帮助中心

                break;
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Tracing starts before super.onCreate so the superclass work falls inside the traced
        // span.
        NBSTraceEngine.startTracingInFragment(getClass().getName());
        super.onCreate(bundle);
        NBSFragmentSession.fragmentOnCreateEnd(getClass().getName());
    }

    @Override
    public void onPause() {
        // Records the pause, and whether the fragment is visible, before the superclass pauses it.
        NBSFragmentSession.getInstance().fragmentSessionPause(getClass().getName(), isVisible());
        super.onPause();
    }

    @Override
    public void onResume() {
        // The begin and end calls bracket super.onResume so its time is measured; onStart below
        // follows the same pattern.
        NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(), "com.zalveto.huibaizhen.features.center.CenterFragment");
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(), "com.zalveto.huibaizhen.features.center.CenterFragment");
    }

    @Override
    public void onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(getClass().getName(), "com.zalveto.huibaizhen.features.center.CenterFragment");
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(getClass().getName(), "com.zalveto.huibaizhen.features.center.CenterFragment");
    }
}
