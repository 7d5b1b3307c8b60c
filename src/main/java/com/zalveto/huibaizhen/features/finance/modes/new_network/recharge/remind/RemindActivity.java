/*
 * Shows a result screen after a recharge, a withdrawal or a bank-card rebinding. onCreate inflates
 * the layout and binds the views. initView then reads the launching Intent's "enterType" and
 * "state" extras, plus either "price" or "cardNo", and hideView reveals only the panels that fit
 * that pair. Every button click goes through onClick, which either returns to BankFunctionActivity
 * or opens the recharge or withdrawal screen again. The other lifecycle overrides only wrap the
 * superclass calls with tracing-agent hooks.
 */
package com.zalveto.huibaizhen.features.finance.modes.new_network.recharge.remind;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalveto.huibaizhen.R;
import com.zalveto.huibaizhen.UIFuntionModel.AABasic.AABasicActivity;
import com.zalveto.huibaizhen.features.finance.modes.bank.BankFunctionActivity;
import com.zalveto.huibaizhen.features.finance.modes.new_network.recharge.RechargeStateEnum;
import com.zalveto.huibaizhen.features.finance.modes.new_network.recharge.recharge.RechargeActivity;
import com.zalveto.huibaizhen.features.finance.modes.new_network.withdrawal.user_withdrawal.WithDrawalActivity;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

/**
 * Marks the class for the tracing agent, whose begin and end hooks bracket the superclass call in
 * each lifecycle override below.
 */
@NBSInstrumented
public class RemindActivity extends AABasicActivity {
    public NBSTraceUnit _nbs_trace;
    /**
     * These view fields are null until ButterKnife.bind runs in onCreate. hideView only ever sets
     * VISIBLE, so a view the layout leaves hidden stays hidden unless a branch reveals it.
     */
    @BindView(R.id.tv_title_center)
    TextView tv_title_center;
    @BindView(R.id.ll_recharge_or_with)
    LinearLayout ll_recharge_or_with;
    @BindView(R.id.ll_checking)
    LinearLayout ll_checking;
    @BindView(R.id.ll_recharge_success)
    LinearLayout ll_recharge_success;
    @BindView(R.id.ll_with_success)
    LinearLayout ll_with_success;
    @BindView(R.id.ll_bind_success)
    LinearLayout ll_bind_success;
    @BindView(R.id.ll_recharge_bt)
    LinearLayout ll_recharge_bt;
    @BindView(R.id.ll_with_bt)
    LinearLayout ll_with_bt;
    @BindView(R.id.tv_bind_bt)
    TextView tv_bind_bt;
    @BindView(R.id.tv_recharge_price)
    TextView tv_recharge_price;
    @BindView(R.id.tv_with_price)
    TextView tv_with_price;
    @BindView(R.id.tv_bind_no)
    TextView tv_bind_no;

    /**
     * Matched against "recharge", "withdrawal" and "change_bind". Any other value, including null,
     * leaves the title as the layout has it and reads neither price nor cardNo.
     */
    private String enterType;
    /**
     * Compared with RechargeStateEnum codes, and -1 when the extra is absent.
     */
    private int state;
    /**
     * Read only for recharge or withdrawal. cardNo is read only for change_bind, so one of the two
     * always stays null.
     */
    private String price;
    private String cardNo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Tracing starts before super.onCreate and ends with activityCreateEndIns once the views
        // are filled, so the span covers the whole creation.
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recharge_remind);
        // bind must follow setContentView because it looks views up in the inflated layout.
        // initView must follow bind, or its setText calls would hit null fields.
        ButterKnife.bind(this);
        initView();
        NBSAppInstrumentation.activityCreateEndIns();
    }

    private void initView() {
        Intent intent = getIntent();
        enterType = intent.getStringExtra("enterType");
        state = intent.getIntExtra("state", -1);
        // Calling equals on the constant keeps a missing extra (null) from throwing.
        if ("recharge".equals(enterType)) {
            price = intent.getStringExtra("price");
            tv_title_center.setText("充值提醒");
        } else if ("withdrawal".equals(enterType)) {
            price = intent.getStringExtra("price");
            tv_title_center.setText("提现提醒");
        } else if ("change_bind".equals(enterType)) {
            cardNo = intent.getStringExtra("cardNo");
            tv_title_center.setText("换绑卡提醒");
        }
        // Must run last, since it reads enterType, state, price and cardNo as set above.
        hideView();
    }

    private void hideView() {
        // CHECKING shows only the checking panel, whatever enterType is. Any code other than
        // CHECKING or SUCCESS, including the -1 default, reveals nothing.
        if (state == RechargeStateEnum.CHECKING.getCode()) {
            ll_checking.setVisibility(View.VISIBLE);
        } else if (state == RechargeStateEnum.SUCCESS.getCode()) {
            // Shared success container, shown even when enterType matches none of the three
            // branches.
            ll_recharge_or_with.setVisibility(View.VISIBLE);
            if ("recharge".equals(enterType)) {
                ll_recharge_success.setVisibility(View.VISIBLE);
                ll_recharge_bt.setVisibility(View.VISIBLE);
                tv_recharge_price.setText("¥ " + price);
            } else if ("withdrawal".equals(enterType)) {
                ll_with_success.setVisibility(View.VISIBLE);
                ll_with_bt.setVisibility(View.VISIBLE);
                tv_with_price.setText("¥ " + price);
            } else if ("change_bind".equals(enterType)) {
                ll_bind_success.setVisibility(View.VISIBLE);
                tv_bind_bt.setVisibility(View.VISIBLE);
                // A null or empty card number leaves tv_bind_no with its layout text.
                if (!TextUtils.isEmpty(cardNo)) {
                    // Mask the middle digits of long card numbers
                    if (cardNo.length() > 10) {
                        // Keeps the first 6 and last 4 characters. For example, "1234567890123456"
                        // becomes "123456****3456". An 11-character "12345678901" becomes
                        // "123456****8901" and loses only index 6.
                        String newBankNo = cardNo.substring(0, 6) + "****" + cardNo.substring(cardNo.length() - 4);
                        tv_bind_no.setText(newBankNo);
                    } else {
                        tv_bind_no.setText(cardNo);
                    }
                }
            }
        }
    }

    @OnClick({R.id.iv_click_back, R.id.tv_check_home, R.id.tv_contnue_with, R.id.tv_with_com, R.id.tv_recharge_com, R.id.tv_continue_recharge, R.id.tv_bind_bt})
    public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        // Back, check home and the two "done" buttons of each outcome all call goHome. Only the
        // two "continue" buttons open a different screen.
        switch (v.getId()) {
            case R.id.iv_click_back:
                goHome();
                break;
            case R.id.tv_check_home:   //检查首页
                goHome();
                break;
            case R.id.tv_contnue_with: // 继续提现
                // The withdrawal screen starts on top, and this activity is not finished, so
                // pressing back returns here.
                Intent withdrawalIntent = new Intent(this, WithDrawalActivity.class);
                startActivity(withdrawalIntent);
                break;
            case R.id.tv_with_com:    //完成
                goHome();
                break;
            case R.id.tv_continue_recharge:    //继续充值
                Intent rechargeIntent = new Intent(this,RechargeActivity.class);
                startActivity(rechargeIntent);
                break;
            case R.id.tv_recharge_com:      //完成
                goHome();
                break;
            case R.id.tv_bind_bt:      //完成
                goHome();
                break;
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    /**
     * Starts BankFunctionActivity with no intent flags and does not finish this activity.
     */
    private void goHome() {
        Intent intent = new Intent(this, BankFunctionActivity.class);
        startActivity(intent);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The key is reported to the agent and then handled by the base class unchanged, so back
        // behaves as in AABasicActivity.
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

    /**
     * The start is reported to the state monitor before super.onStart. onStop likewise reports the
     * stop before super.onStop.
     */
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
