/*
 * Screen that lists warehouses for one sale order and, when one is tapped, opens either
 * return-order or exchange-order creation with that warehouse and the order's details. onCreate
 * reads the order id, the flow flag and the user and merchant ids, then asks the presenter for an
 * unfiltered warehouse list and for the order details. The presenter answers through
 * getWarehouseCarResult and getOrderAppDetail. The search icon re-queries using the typed text,
 * and picking an item starts the next screen and finishes this one.
 */
package com.zalveto.huibaizhen.features.returnorder.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.zalveto.huibaizhen.MainSharedPreference;
import com.zalveto.huibaizhen.R;
import com.zalveto.huibaizhen.UIFuntionModel.AABasic.AABasicActivity;
import com.zalveto.huibaizhen.features.changeorder.activity.CreateExchangeOrderActivity;
import com.zalveto.huibaizhen.features.create.selectwarehouse.model.CreateWareHouseRequest;
import com.zalveto.huibaizhen.features.create.selectwarehouse.model.WarehouseCar;
import com.zalveto.huibaizhen.features.order.model.ScmSaleOrder;
import com.zalveto.huibaizhen.features.returnorder.adapter.WarehouseAdapter;
import com.zalveto.huibaizhen.features.returnorder.contract.ChooseReturnWarehouseContract;
import com.zalveto.huibaizhen.features.returnorder.presenter.ChooseReturnWarehousePresenter;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择退货仓库页面
 */
@NBSInstrumented
public class ChooseReturnWarehouseActivity extends AABasicActivity implements ChooseReturnWarehouseContract.View {

    /**
     * Public trace handle used by the instrumentation library; nothing in the shown code reads or
     * writes it.
     */
    public NBSTraceUnit _nbs_trace;
    @BindView(R.id.iv_click_back)
    ImageView ivClickBack;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.rv_return_warehouse)
    RecyclerView rvReturnWarehouse;
    @BindView(R.id.srl_return_warehouse)
    SmartRefreshLayout srlReturnWarehouse;
    @BindView(R.id.ll_warehouse_default)
    LinearLayout llWarehouseDefault;
    private String wareHouseId;
    private long mMerchantId;
    private long mUserId;
    private int mCompanyId;
    private long orderId;
    private ChooseReturnWarehousePresenter presenter;
    /**
     * The same list instance is handed to the adapter in initView, so results must be copied into
     * it rather than assigned as a new list.
     */
    private List<WarehouseCar> warehouseCar = new ArrayList<>();
    private WarehouseAdapter warehouseAdapter;
    private boolean isReturn;//true:来自退货   false:来自换货
    private ScmSaleOrder scmSaleOrder;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(this.getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_return_warehouse);
        // A missing extra gives an order id of 0, and a missing intent_type gives false, which
        // sends taps down the exchange branch.
        orderId = getIntent().getLongExtra("orderId", 0);
        isReturn = getIntent().getBooleanExtra("intent_type", false);
        ButterKnife.bind(this);
        presenter = new ChooseReturnWarehousePresenter(this);
        MainSharedPreference preference = MainSharedPreference.getInstance(this);
        mCompanyId = preference.getCompanyID();
        mMerchantId = preference.getMerchantId();
        // Long.parseLong throws NumberFormatException if the stored user id is not a parsable
        // long, so this screen depends on a numeric id already being saved.
        mUserId = Long.parseLong(preference.getUserId());
        //传入筛选条件
        getWareHouse("");
        presenter.getOrderAppDetail(orderId);
        // initView creates the adapter that getWarehouseCarResult notifies, so the adapter must
        // exist before that result is delivered.
        initView();
        NBSAppInstrumentation.activityCreateEndIns();
    }

    private void initView() {
        rvReturnWarehouse.setLayoutManager(new LinearLayoutManager(this));
        warehouseAdapter = new WarehouseAdapter(this, warehouseCar);
        rvReturnWarehouse.setAdapter(warehouseAdapter);
        warehouseAdapter.setOnItemClickListener(new WarehouseAdapter.OnItemClickListener() {
            @Override
            public void onItemClickListener(WarehouseCar warehose) {
                // Both branches send the same three extras and differ only in the target activity.
                // scmSaleOrder is whatever getOrderAppDetail last stored, which is null if the tap
                // comes before the details arrive.
                if (isReturn) {
                    Intent intent = new Intent(ChooseReturnWarehouseActivity.this, CreateReturnOrderActivity.class);
                    intent.putExtra("sourceType", 3);
                    intent.putExtra("scmSaleOrder", scmSaleOrder);
                    intent.putExtra("warehouse", warehose);
                    startActivity(intent);
                    finish();
                } else {
                    Intent intent = new Intent(ChooseReturnWarehouseActivity.this, CreateExchangeOrderActivity.class);
                    intent.putExtra("sourceType", 3);
                    intent.putExtra("scmSaleOrder", scmSaleOrder);
                    intent.putExtra("warehouse", warehose);
                    startActivity(intent);
                    finish();
                }
            }
        });
    }

    private void getWareHouse(String filter) {
        CreateWareHouseRequest wareHouseRequest;
        // An empty filter sends null as the search term; any other text, including whitespace such
        // as " ", is sent unchanged.
        if (filter.equals("")) {
            wareHouseRequest = new CreateWareHouseRequest(mUserId, null, mMerchantId);
        } else {
            wareHouseRequest = new CreateWareHouseRequest(mUserId, filter, mMerchantId);
        }
        presenter.getWarehouseCar(wareHouseRequest);
    }

    @OnClick({R.id.iv_click_back, R.id.iv_search})
    public void onClick(View view) {
        NBSActionInstrumentation.onClickEventEnter(view, this);
        // Ids other than the two bound ones fall through the switch with no effect.
        switch (view.getId()) {
            case R.id.iv_click_back:
                finish();
                break;
            case R.id.iv_search:
                // Searching replaces the current list with the filtered result; clearing the field
                // and searching again sends the null term and fetches the full list.
                String filterResult = etSearch.getText().toString();
                getWareHouse(filterResult);
                break;
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    @Override
    public void getOrderAppDetail(ScmSaleOrder result) {
        this.scmSaleOrder = result;
    }

    @Override
    public void getWarehouseCarResult(List<WarehouseCar> result) {
        // An empty result shows a toast but still clears the list below, so earlier results are
        // not left on screen. For example, a search with no match leaves an empty list plus the
        // message.
        if (result.size() == 0) {
            ToastUtils.showLong(getString(R.string.warehouse_nothing));
        }
        // The list is cleared and refilled in place, then the whole adapter is refreshed, because
        // the adapter holds this exact list.
        warehouseCar.clear();
        warehouseCar.addAll(result);
        warehouseAdapter.notifyDataSetChanged();
    }

    /**
     * The lifecycle and key overrides below only wrap the superclass call with instrumentation
     * hooks; they do not change behaviour.
     */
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
