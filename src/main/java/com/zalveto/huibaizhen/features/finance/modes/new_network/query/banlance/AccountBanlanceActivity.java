/*
 * Shows the account balance and a bound bank card number, switches the card between a masked and a
 * full form, and opens the recharge, withdrawal and transaction-detail screens. onCreate binds the
 * views, creates a BanlancePresenter with this activity as its view, and then calls initData.
 * initData reads the card number from the intent and the user id from MainSharedPreference, shows
 * the card and asks the presenter for the balance. The presenter answers through
 * queryBanlanceResult, which writes the formatted ledger balance. The lifecycle and key overrides
 * report to the NBS agent around the superclass calls.
 */
package com.zalveto.huibaizhen.features.finance.modes.new_network.query.banlance;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalveto.huibaizhen.MainSharedPreference;
import com.zalveto.huibaizhen.R;
import com.zalveto.huibaizhen.UIFuntionModel.AABasic.AABasicActivity;
import com.zalveto.huibaizhen.Utils.FontUtil;
import com.zalveto.huibaizhen.features.finance.modes.new_network.open.RequestOpenDataEntity;
import com.zalveto.huibaizhen.features.finance.modes.new_network.query.account_info.BanlanceResponseEntity;
import com.zalveto.huibaizhen.features.finance.modes.new_network.query.transaction_details.TransactionDetailsActivity;
import com.zalveto.huibaizhen.features.finance.modes.new_network.recharge.recharge.RechargeActivity;
import com.zalveto.huibaizhen.features.finance.modes.new_network.withdrawal.user_withdrawal.WithDrawalActivity;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import java.text.DecimalFormat;

/**
 * 账户余额查询界面
 */
@NBSInstrumented
public class AccountBanlanceActivity extends AABasicActivity implements BanlanceContract.BanlanceView {

    /**
     * Receives the formatted ledger balance in queryBanlanceResult; it keeps its layout text until
     * a parseable balance arrives.
     */
    @BindView(R.id.tv_banlance)
    TextView tv_banlance;
    /**
     * Its selected state is the display mode: selected shows cardNo, unselected shows hideCardNo.
     */
    @BindView(R.id.iv_change)//切换
            ImageView iv_change;

    @BindView(R.id.tv_card_no)
    TextView tv_card_no;//绑定银行卡

    /**
     * Null when the intent has no "cardNo" extra; hideCardNo then stays null as well.
     */
    private String cardNo;//查询的银行卡号
    /**
     * Set only when cardNo is non-empty: a 19-character number "1234567890123456789" becomes
     * "1234***********6789", and any other length is kept unmasked.
     */
    private String hideCardNo;//只显示前4位和后4位的银行卡号

    /**
     * Created in onCreate before initData, which already calls queryBanlance on it.
     */
    private BanlancePresenter presenter;

    private String userId;

    public NBSTraceUnit _nbs_trace;

    /**
     * ButterKnife.bind must run before initData, because changeView reads iv_change and
     * tv_card_no.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(this.getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_banlance);
        ButterKnife.bind(this);
        presenter = new BanlancePresenter(this);
        initData();
        NBSAppInstrumentation.activityCreateEndIns();
    }

    private void initData() {
        cardNo = getIntent().getStringExtra("cardNo");//获取传递过来的银行卡.
        if (!TextUtils.isEmpty(cardNo)) {
            // Eleven asterisks replace the eleven middle characters, so the masked text keeps the
            // 19-character length.
            if (cardNo.length() == 19) {
                hideCardNo = cardNo.substring(0, 4) + "***********" + cardNo.substring(cardNo.length() - 4);
            } else {
                hideCardNo = cardNo;
            }
        }
        userId = MainSharedPreference.getInstance(getApplicationContext()).getUserId();
        // Shows the masked form unless iv_change already starts selected.
        changeView();

        // The balance is queried by the stored user id; cardNo is only displayed.
        RequestOpenDataEntity entity = new RequestOpenDataEntity(userId, "FX");
        presenter.queryBanlance(entity);

    }

    @OnClick({R.id.iv_click_back, R.id.iv_change, R.id.tv_recharge, R.id.tv_withdrawal, R.id.tv_transcation})
    public void onClick(View view) {
        NBSActionInstrumentation.onClickEventEnter(view, this);
        Intent gotoIntent;
        switch (view.getId()) {
            case R.id.iv_click_back:
                finish();
                break;
            case R.id.iv_change:
                // Flips the mode first, then re-renders, so each tap alternates between the masked
                // and full number.
                iv_change.setSelected(!iv_change.isSelected());
                changeView();
                break;
            case R.id.tv_recharge:
                gotoIntent = new Intent(this, RechargeActivity.class);
                startActivity(gotoIntent);
                break;
            case R.id.tv_withdrawal:
                gotoIntent = new Intent(this, WithDrawalActivity.class);
                startActivity(gotoIntent);
                break;
            case R.id.tv_transcation:
                gotoIntent = new Intent(this, TransactionDetailsActivity.class);
                startActivity(gotoIntent);
                break;
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    private void changeView() {
        boolean isSelected = iv_change.isSelected();
        String cardno = isSelected ? cardNo : hideCardNo;
        tv_card_no.setText(cardno);
    }

    /**
     * "#0.00" always prints two decimals and at least one integer digit, so 0.5 becomes "0.50".
     */
    private DecimalFormat df = new DecimalFormat("#0.00");

    @Override
    public void queryBanlanceResult(BanlanceResponseEntity result) {
        if (result != null) {
            String ledgerBal = result.getLedgerBal();
            // Formats the ledger balance to two decimals, e.g. "1234.5" becomes "1234.50"; a null
            // or non-numeric string leaves the balance text as it was.
            if (!TextUtils.isEmpty(ledgerBal)) {
                try {
                    FontUtil.setBankFont(this, tv_banlance, df.format(Double.parseDouble(ledgerBal)), 13, 11, Color.WHITE);
                } catch (NumberFormatException e) {
                    // keep the previous balance text
                }
            }
        }
    }

    @Override
    public boolean onKeyDown(int key, KeyEvent ev) {
        // Reports the key to the agent and returns the superclass result, so back and other keys
        // keep their default handling.
        NBSActionInstrumentation.onKeyDownAction(key, this.getClass().getName());

        return super.onKeyDown(key, ev);
    }

    @Override
    protected void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this.getClass().getName());
        super.onRestart();

        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    protected void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this.getClass().getName());
        super.onResume();

        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    protected void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(this.getClass().getName());
        super.onStart();

        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    protected void onStop() {
        // The stop is reported before super.onStop, with no end call, unlike the other lifecycle
        // hooks.
        NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());
        super.onStop();

    }
}
