package com.zalveto.huibaizhen.features.returnordernew.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalveto.huibaizhen.MainSharedPreference;
import com.zalveto.huibaizhen.R;
import com.zalveto.huibaizhen.UIFuntionModel.AABasic.AABasicActivity;
import com.zalveto.huibaizhen.features.create.selectstore.model.Client;
import com.zalveto.huibaizhen.features.create.selectstore.model.ShopRequest;
import com.zalveto.huibaizhen.features.create.selectwarehouse.model.CreateWareHouseRequest;
import com.zalveto.huibaizhen.features.create.selectwarehouse.model.WareHouseModel;
import com.zalveto.huibaizhen.features.returnordernew.adapter.SelectWareHouseAdapter;
import com.zalveto.huibaizhen.features.returnordernew.contract.SelectWareHouseContract;
import com.zalveto.huibaizhen.features.returnordernew.presenter.SelectWareHousePresenter;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择退货仓库：lists the warehouses and vehicle warehouses for the customer chosen in
 * SelectCustomActivity; a tap goes on to choosing the goods to return.
 */
@NBSInstrumented
public class SelectWareHouseActivity extends AABasicActivity implements SelectWareHouseContract.View {
    public NBSTraceUnit _nbs_trace;

    @BindView(R.id.et_serach)
    EditText et_serach;
    @BindView(R.id.rv_select_warehouse)
    RecyclerView rv_select_warehouse;
    @BindView(R.id.ll_order_default)
    LinearLayout ll_order_default;

    private SelectWareHousePresenter presenter;
    private SelectWareHouseAdapter adapter;
    /**
     * The one list the adapter holds. It is refilled in place and never replaced, so
     * notifyDataSetChanged is enough to show new rows.
     */
    private List<WareHouseModel> data;
    private Client client;
    /**
     * These ids are read from MainSharedPreference once, in initView, and go into every search.
     */
    private long mMerchantId;
    private int mCompanyId;
    private long mUserId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Tracing starts before super.onCreate so the whole creation is measured;
        // activityCreateEndIns closes it at the end.
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_return_warehouse);
        // The presenter must exist before initView, because initView ends with getData(null).
        presenter = new SelectWareHousePresenter(this);
        // bind must come after setContentView, since the binding looks the views up in the decor
        // view.
        ButterKnife.bind(this);
        initView();
        NBSAppInstrumentation.activityCreateEndIns();
    }

    private void initView() {
        data = new ArrayList<>();
        // getSerializableExtra gives null when "client" is absent. The value is handed on
        // unchanged to SelectReturnGoodsActivity.
        client = (Client) getIntent().getSerializableExtra("client");
        MainSharedPreference sp = MainSharedPreference.getInstance(this);
        mMerchantId = sp.getMerchantId();
        mCompanyId = sp.getCompanyID();
        // The stored user id must be a decimal string; otherwise parseLong throws and onCreate
        // fails.
        mUserId = Long.parseLong(sp.getUserId());

        et_serach.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action starts a query; every other action is ignored.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String keyword = et_serach.getText().toString();
                    // An empty box sends null, the same as the first load, so searching with no
                    // text lists everything again.
                    getData(TextUtils.isEmpty(keyword) ? null : keyword);
                }
                // Returning false leaves the action unconsumed, so the system still applies its
                // default handling.
                return false;
            }
        });

        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_select_warehouse.setLayoutManager(manager);
        adapter = new SelectWareHouseAdapter(this);
        // This is the same list instance that setWareHouseByKeywordResult refills.
        adapter.setData(data);
        adapter.setOnWareHouseItemLClickListener(new SelectWareHouseAdapter.OnWareHouseItemLClickListener() {
            @Override
            public void onItemClick(WareHouseModel info) {
                Intent intent = new Intent(SelectWareHouseActivity.this, SelectReturnGoodsActivity.class);
                intent.putExtra("intentType", 0);
                intent.putExtra("client", client);
                intent.putExtra("warehousemodel", info);
                startActivity(intent);
            }
        });
        rv_select_warehouse.setAdapter(adapter);
        // First load, with no keyword.
        getData(null);
    }

    private void getData(String keyword) {
        // Only page 1 with a page size of 1000 is ever asked for. The same keyword and ids go into
        // both request bodies.
        presenter.getWareHouseListByKeyWord(new ShopRequest(mMerchantId, mCompanyId, 1, 1000, keyword, mUserId),
                new CreateWareHouseRequest(mUserId, keyword, mMerchantId));
    }

    @OnClick(R.id.iv_click_back)
    public void onClick(View view) {
        NBSActionInstrumentation.onClickEventEnter(view, this);
        finish();
        NBSActionInstrumentation.onClickEventExit();
    }

    @Override
    public void setWareHouseByKeywordResult(List<WareHouseModel> result) {
        // result must not be null, because addAll throws on null. The new rows replace the old
        // ones rather than being appended.
        data.clear();
        data.addAll(result);
        // The placeholder shows only when there are zero rows.
        ll_order_default.setVisibility(data.size() == 0 ? View.VISIBLE : View.GONE);
        adapter.notifyDataSetChanged();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The key is reported before super, so normal key handling still follows.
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
        // activityStarted runs before super.onStart and activityStopped before super.onStop; keep
        // the two calls paired.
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
