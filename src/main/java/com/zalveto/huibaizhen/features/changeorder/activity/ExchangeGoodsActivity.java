package com.zalveto.huibaizhen.features.changeorder.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalveto.huibaizhen.R;
import com.zalveto.huibaizhen.UIFuntionModel.AABasic.AABasicActivity;
import com.zalveto.huibaizhen.features.changeorder.fragment.ExchangeOrderListFragment;
import com.zalveto.huibaizhen.features.returnorder.activity.ChooseOrderActivity;
import com.zalveto.huibaizhen.features.returnorder.fragment.ReturnOrderListFragment;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 订单退换货：the return orders and the exchange orders, each a list whose status tab (0 待提交,
 * 1 待审核, 2 已完成) is chosen above it. iv_add starts a new return or exchange from a sale order
 * (ChooseOrderActivity, "intent_type" true for a return). A red dot on a kind marks orders waiting
 * for receipt or acceptance (status 150).
 */
@NBSInstrumented
public class ExchangeGoodsActivity extends AABasicActivity {

    public NBSTraceUnit _nbs_trace;
    @BindView(R.id.tv_return_order)
    TextView tvReturnOrder;
    @BindView(R.id.tv_exchange_order)
    TextView tvExchangeOrder;
    @BindView(R.id.iv_return_pending)
    ImageView ivReturnPending;
    @BindView(R.id.iv_exchange_pending)
    ImageView ivExchangePending;
    @BindView(R.id.tl_order_state)
    TabLayout tlOrderState;

    private ReturnOrderListFragment returnOrderListFragment;
    private ExchangeOrderListFragment exchangeOrderListFragment;
    /**
     * true while the return orders are shown.
     */
    private boolean isReturn = true;
    private int returnType;
    private int exchangeType;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(this.getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exchange_goods);
        ButterKnife.bind(this);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initView();
        NBSAppInstrumentation.activityCreateEndIns();
    }

    private void initView() {
        tlOrderState.addTab(tlOrderState.newTab().setText(R.string.order_state_wait_commit));
        tlOrderState.addTab(tlOrderState.newTab().setText(R.string.order_state_wait_check));
        tlOrderState.addTab(tlOrderState.newTab().setText(R.string.order_state_complete));
        tlOrderState.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                refreshShown();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        returnOrderListFragment = (ReturnOrderListFragment) getSupportFragmentManager().findFragmentByTag("return_order_list");
        exchangeOrderListFragment = (ExchangeOrderListFragment) getSupportFragmentManager().findFragmentByTag("exchange_order_list");
        if (returnOrderListFragment == null || exchangeOrderListFragment == null) {
            FragmentTransaction addTransaction = getSupportFragmentManager().beginTransaction();
            if (returnOrderListFragment != null) {
                addTransaction.remove(returnOrderListFragment);
            }
            if (exchangeOrderListFragment != null) {
                addTransaction.remove(exchangeOrderListFragment);
            }

            returnOrderListFragment = new ReturnOrderListFragment();
            Bundle returnBundle = new Bundle();
            returnBundle.putInt("sourceType", 0);
            returnOrderListFragment.setArguments(returnBundle);

            exchangeOrderListFragment = new ExchangeOrderListFragment();
            Bundle exchangeBundle = new Bundle();
            exchangeBundle.putInt("sourceType", 0);
            exchangeOrderListFragment.setArguments(exchangeBundle);

            addTransaction
                    .add(R.id.fl_exchange_goods, returnOrderListFragment, "return_order_list")
                    .add(R.id.fl_exchange_goods, exchangeOrderListFragment, "exchange_order_list")
                    .hide(exchangeOrderListFragment)
                    .commit();
        }
        showKind(true);
    }

    /**
     * Shows the return list (true) or the exchange list (false), reloaded for the chosen status
     * when that list last loaded another one.
     */
    private void showKind(boolean showReturn) {
        isReturn = showReturn;
        tvReturnOrder.setSelected(showReturn);
        tvExchangeOrder.setSelected(!showReturn);
        tvReturnOrder.setTextColor(getResources().getColor(showReturn ? R.color.colorBule5A : R.color.grey_2e));
        tvExchangeOrder.setTextColor(getResources().getColor(showReturn ? R.color.grey_2e : R.color.colorBule5A));
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (showReturn) {
            transaction.hide(exchangeOrderListFragment).show(returnOrderListFragment);
        } else {
            transaction.hide(returnOrderListFragment).show(exchangeOrderListFragment);
        }
        transaction.commit();
        int state = tlOrderState.getSelectedTabPosition();
        if ((showReturn ? returnType : exchangeType) != state) {
            refreshShown();
        }
    }

    /**
     * Reloads the shown list from page 1 for the selected status tab.
     */
    private void refreshShown() {
        int state = tlOrderState.getSelectedTabPosition();
        if (isReturn) {
            returnType = state;
            returnOrderListFragment.refreshData(state);
        } else {
            exchangeType = state;
            exchangeOrderListFragment.refreshData(state);
        }
    }

    @OnClick({R.id.iv_click_back, R.id.iv_add, R.id.tv_return_order, R.id.tv_exchange_order})
    public void onClick(View view) {
        NBSActionInstrumentation.onClickEventEnter(view, this);
        switch (view.getId()) {
            case R.id.iv_click_back:
                finish();
                break;
            case R.id.iv_add:
                Intent intent = new Intent(this, ChooseOrderActivity.class);
                intent.putExtra("intent_type", isReturn);
                startActivity(intent);
                break;
            case R.id.tv_return_order:
                if (!isReturn) {
                    showKind(true);
                }
                break;
            case R.id.tv_exchange_order:
                if (isReturn) {
                    showKind(false);
                }
                break;
            default:
                break;
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(String message) {
        switch (message) {
            case "show_pending_icon":
                ivReturnPending.setVisibility(View.VISIBLE);
                break;
            case "hide_pending_icon":
                ivReturnPending.setVisibility(View.GONE);
                break;
            case "show_exchange_pending_icon":
                ivExchangePending.setVisibility(View.VISIBLE);
                break;
            case "hide_exchange_pending_icon":
                ivExchangePending.setVisibility(View.GONE);
                break;
            //退货单创建、提交、删除、确认收货后
            case "Refresh_return_order":
                returnOrderListFragment.refreshData(returnType);
                break;
            //换货单创建、提交、验收后
            case "Refresh_exchange_wait_review":
            case "Refresh_exchange_wait_complete":
                exchangeOrderListFragment.refreshData(exchangeType);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode, getClass().getName());
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onRestart() {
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
