/*
 * Shows the list of supported banks. onCreate sets the layout, binds views, registers the activity
 * with ActivityControlUtils, creates the presenter, then runs initView. initView configures the
 * RecyclerView and asks the presenter for the list. The presenter answers through bankListResult,
 * which installs a SupportBankAdapter over the bank entries. The lifecycle and key overrides only
 * wrap the superclass calls with NBS agent tracing calls.
 */
package com.zalveto.huibaizhen.features.finance.modes.new_network.open.support_bank;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalveto.huibaizhen.R;
import com.zalveto.huibaizhen.UIFuntionModel.AABasic.AABasicActivity;
import com.zalveto.huibaizhen.Utils.ActivityControlUtils;
import com.zalveto.huibaizhen.Utils.RecyclerViewLinearDecoration;
import com.zalveto.huibaizhen.features.finance.modes.new_network.open.input_info.AreaResponseEntity;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import java.util.List;

@NBSInstrumented
public class SupportBankActivity extends AABasicActivity implements SupportBankContract.SupportBankView {
    /**
     * Public trace handle declared for the NBS agent; nothing in this class reads it.
     */
    public NBSTraceUnit _nbs_trace;

    @BindView(R.id.rv_bank_list) RecyclerView rv_bank_list;

    private SupportBankPresenter presenter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(this.getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_support_bank);
        ButterKnife.bind(this);
        ActivityControlUtils.addOpenActivity(this);
        // Order matters: initView calls presenter.getBankList, so the presenter must exist first.
        // rv_bank_list is non-null only after ButterKnife.bind.
        presenter = new SupportBankPresenter(this);
        initView();
        NBSAppInstrumentation.activityCreateEndIns();
    }

    private void initView() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        rv_bank_list.setLayoutManager(manager);
        // getDimension returns pixels as a float and the cast truncates, e.g. 1.5 becomes 1.
        int height = (int) getResources().getDimension(R.dimen.dimens_1_2);
        // Alpha 00 makes the divider colour fully transparent.
        int color = Color.parseColor("#00000000");
        RecyclerViewLinearDecoration linearDecoration = new RecyclerViewLinearDecoration(this, LinearLayout.VERTICAL, height, color);
        rv_bank_list.addItemDecoration(linearDecoration);

        // The request entity has no fields, so the list request carries no parameters from this
        // screen.
        SupprotBankListRequestEntity entity = new SupprotBankListRequestEntity();
        presenter.getBankList(entity);
    }

    @OnClick({R.id.iv_click_back})
    public void onClick(View view) {
        NBSActionInstrumentation.onClickEventEnter(view, this);
        // Only the back icon is routed here; any other id matches no case and does nothing.
        switch (view.getId()) {
            case R.id.iv_click_back:
                finish();
                break;
        }
        NBSActionInstrumentation.onClickEventExit();
    }
    @Override
    public void bankListResult(AreaResponseEntity result) {
        // The presenter calls this only with a non-null result, so the check is a second guard.
        // Each call replaces any earlier adapter.
        if (result != null) {
            List<AreaResponseEntity.BankEntity> bank = result.getBank();
            // bank may be null; the adapter then reports zero items.
            rv_bank_list.setAdapter(new SupportBankAdapter(this, bank));
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode,this.getClass().getName());
        return super.onKeyDown(keyCode, event);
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
        NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());
        super.onStop();
    }
}
