/*
 * Shows a list of loan products fetched for the region codes kept in MainSharedPreference. In
 * onCreate the views are bound, the presenter is created, the RecyclerView gets a vertical layout
 * manager, and then the presenter is asked for the list. The presenter calls back into
 * bankListResult, which either fills the RecyclerView with a new BankListAdapter or shows the
 * empty-state layout. Tapping a row's button reports the click through YMUtils and opens
 * BankFunctionActivity. The lifecycle overrides only wrap the super calls with networkbench
 * instrumentation calls.
 */
package com.zalveto.huibaizhen.features.finance.modes.bank_list;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalveto.huibaizhen.MainSharedPreference;
import com.zalveto.huibaizhen.R;
import com.zalveto.huibaizhen.UIFuntionModel.AABasic.AABasicActivity;
import com.zalveto.huibaizhen.Utils.ym.YMUtils;
import com.zalveto.huibaizhen.features.finance.modes.bank.BankFunctionActivity;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 贷款产品列表
 */

@NBSInstrumented
public class BankListActivity extends AABasicActivity implements BankListContract.BankListView {

    public NBSTraceUnit _nbs_trace;

    @BindView(R.id.rv_bank_list)
    RecyclerView rv_bank_list;

    /**
     * Empty-state layout; bankListResult always shows exactly one of rl_null and rv_bank_list and
     * hides the other.
     */
    @BindView(R.id.rl_null)
    RelativeLayout rl_null;

    private BankListAdapter adapter;

    private BankListPresenter presenter;

    /**
     * Region codes read in initData and used only to build the list request, where each is sent as
     * a decimal string.
     */
    private long provinceCode;
    private long cityCode;
    private long countyCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Tracing starts before super.onCreate so the whole creation is covered, and
        // activityCreateEndIns at the end closes it.
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bank_list);
        // Binding has to come before initView and initData, because rv_bank_list and rl_null stay
        // null until ButterKnife fills them.
        ButterKnife.bind(this);
        // The presenter must exist before initData, which calls getBankList on it.
        presenter = new BankListPresenter(this);
        YMUtils.openPage("30", "79");
        initView();
        initData();
        NBSAppInstrumentation.activityCreateEndIns();
    }

    private void initData() {

        // Preferences are read again on each onCreate, so a region changed elsewhere takes effect
        // the next time this screen opens.
        provinceCode = MainSharedPreference.getInstance(getApplicationContext()).getRegionSheng();
        cityCode = MainSharedPreference.getInstance(getApplicationContext()).getUserShi();
        countyCode =MainSharedPreference.getInstance(getApplicationContext()).getRegionXian();

        // The leading arguments 2, true and 1 are fixed for every request, and only the three
        // region codes vary; a stored province code of 110000 is sent as "110000".
        presenter.getBankList(new BankListRequestEntity(2,true,1, String.valueOf(provinceCode),String.valueOf(cityCode),String.valueOf(countyCode)));
    }

    private void initView() {

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        rv_bank_list.setLayoutManager(layoutManager);

    }


    @OnClick({R.id.iv_click_back})
    public void onClick(View view) {
        NBSActionInstrumentation.onClickEventEnter(view, this);
        // The back arrow is the only bound view, so any click that gets here closes the screen.
        if (view.getId() == R.id.iv_click_back) {
            finish();
        }
        NBSActionInstrumentation.onClickEventExit();
    }


    /**
     * bankType 1 picks the first label and every other value picks the second; the label is only
     * sent in the click report and does not affect navigation.
     */
    private void toBank(int bankType, int bankId) {
        String name;
        if (bankType == 1) {
            name = "新网";
        } else {
            name = "交通";
        }

        JSONObject oject = new JSONObject();
        // JSONObject.put declares JSONException, so the failure is only printed and the click
        // report is still sent.
        try {
            oject.put("name", name);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        YMUtils.clickApplyPage("30", "79", YMUtils.toArrayString(oject));

        // The target screen gets both ids under the extra keys "bankType" and "bankId".
        Intent intent = new Intent(this, BankFunctionActivity.class);
        intent.putExtra("bankType", bankType);
        intent.putExtra("bankId",bankId);
        startActivity(intent);
    }


    @Override
    public void bankListResult(BankListResponseEntity result) {
        // A null response, a null list and an empty list all lead to the empty-state branch.
        if (result != null && result.getList() != null && result.getList().size() > 0) {
            rl_null.setVisibility(View.GONE);
            rv_bank_list.setVisibility(View.VISIBLE);
            // Each non-empty result builds a fresh adapter and replaces the one currently on the
            // RecyclerView.
            adapter = new BankListAdapter(this, result.getList());

            // The listener is attached before setAdapter, so rows bound afterwards already have a
            // non-null listener to forward to.
            adapter.setOnItemClickListener(new BankListAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(int bankType, int bankId) {
                    toBank(bankType, bankId);
                }
            });

            rv_bank_list.setAdapter(adapter);
        } else {
            rl_null.setVisibility(View.VISIBLE);
            rv_bank_list.setVisibility(View.GONE);
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The key is only recorded before the call to super, so back-key behaviour stays the
        // default one.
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
        // The state monitor is told about start and stop before the super calls run.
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
