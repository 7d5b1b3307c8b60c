/*
 * Lists warehouses fetched by SelectWareHousePresenter for the merchant, company and user stored
 * in MainSharedPreference, lets the user filter them by keyword, and returns the chosen one to the
 * caller as an activity result. init reads the ids, builds the adapter over mWareHouseModels and
 * requests the first load. Each search sends a fresh request, and the presenter answers through
 * transferLocation, which refills the shown list. A floating icon scrolls back to the top and is
 * visible only while scrolling down past the first row.
 */
package com.zalveto.huibaizhen.features.create.selectwarehouse;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalveto.huibaizhen.MainSharedPreference;
import com.zalveto.huibaizhen.R;
import com.zalveto.huibaizhen.UIFuntionModel.AABasic.AABasicActivity;
import com.zalveto.huibaizhen.Utils.ym.YMUtils;
import com.zalveto.huibaizhen.features.create.CreateOrderActivity;
import com.zalveto.huibaizhen.features.create.selectstore.model.ShopRequest;
import com.zalveto.huibaizhen.features.create.selectwarehouse.adapter.WarehouseNameAdapter;
import com.zalveto.huibaizhen.features.create.selectwarehouse.model.CreateWareHouseRequest;
import com.zalveto.huibaizhen.features.create.selectwarehouse.model.WareHouseModel;
import com.zalveto.huibaizhen.features.create.selectwarehouse.model.Warehouse;
import com.zalveto.huibaizhen.features.create.selectwarehouse.model.WarehouseCar;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

@NBSInstrumented
public class SelectWareHouseActivity extends AABasicActivity implements SelectWareHouseContract.View {

    @BindView(R.id.iv_click_back)
    ImageView ivClickBack;
    @BindView(R.id.rv_create_warehouse)
    RecyclerView rvCreateWarehouse;
    @BindView(R.id.sv_input_search)
    EditText svInputSearch;
    @BindView(R.id.iv_stick)
    ImageView ivStick;
    private SelectWareHousePresenter mPresenter;
    private List<WareHouseModel> mWareHouseModels;
    private WarehouseNameAdapter mAdapter;
    /**
     * These ids are loaded once in init and reused for the first load and for every search.
     */
    private int mCompanyId;
    private long mMerchantId;
    private long mUserId;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(this.getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_warehouse_new);
        // Views must be bound before init runs, because init dereferences svInputSearch and
        // rvCreateWarehouse.
        ButterKnife.bind(this);
        init();
        YMUtils.openPage("14", "");
        NBSAppInstrumentation.activityCreateEndIns();
    }

    private void init() {
        mWareHouseModels = new ArrayList<>();
        Intent intent = getIntent();
        // This is 0 when the caller passed no locationId; the adapter receives the value
        // unchanged.
        long locationId = intent.getLongExtra("locationId", 0);

        svInputSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                // Only the keyboard's search action triggers a load. Empty text becomes a null
                // keyword, the same value the first load uses, so clearing the box and searching
                // repeats the initial query. Text of only spaces is not empty, so it is sent as a
                // keyword.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {

                    String text = svInputSearch.getText().toString();
                    if ((!TextUtils.isEmpty(text))) {
                        searchResetData(text);
                    } else {
                        searchResetData(null);
                    }
                }
                // Returning false lets the editor's default handling of the action still run.
                return false;
            }
        });

        rvCreateWarehouse.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        MainSharedPreference instance = MainSharedPreference.getInstance(this);
        mCompanyId = instance.getCompanyID();
        mMerchantId = instance.getMerchantId();
        String id = instance.getUserId();
        // A missing or empty user id falls back to 0. A non-numeric id makes Long.parseLong throw
        // NumberFormatException during onCreate.
        mUserId = !TextUtils.isEmpty(id) ? Long.parseLong(id) : 0;
        mPresenter = new SelectWareHousePresenter(this);
        rvCreateWarehouse.addOnScrollListener(scrollListener);
        // The adapter receives the same list instance that transferLocation later clears and
        // refills.
        mAdapter = new WarehouseNameAdapter(this, mWareHouseModels, locationId);
        rvCreateWarehouse.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new WarehouseNameAdapter.OnItemClickListener() {
            @Override
            public void onItemClickListener(WareHouseModel wareHouseModel) {

                long id;
                String name;
                // A modelType of 0 means the wrapped object is a Warehouse, and its own id is
                // used. Any other value casts it to WarehouseCar and uses its warehouse id. If the
                // type and the object do not match, the cast throws ClassCastException.
                if (wareHouseModel.getModelType() == 0) {
                    Warehouse warehouse = (Warehouse) wareHouseModel.getWareHouseModel();
                    id = warehouse.getId();
                    name = warehouse.getWarehouseName();
                } else {
                    WarehouseCar warehouseCar = (WarehouseCar) wareHouseModel.getWareHouseModel();
                    id = warehouseCar.getWarehouseId();
                    name = warehouseCar.getWarehouseName();
                }
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("warehouseName", name);
                    jsonObject.put("warehouseId", id);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                YMUtils.selectWareHouse("14", "4", YMUtils.toArrayString(jsonObject));
                // The whole WareHouseModel is returned inside a Bundle stored under
                // "SELECT_WAREHOUSE", and inside that Bundle the Serializable uses the same key.
                // The receiver must read the Bundle extra first, then the serializable from it.
                Intent intent = new Intent(SelectWareHouseActivity.this, CreateOrderActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("SELECT_WAREHOUSE", wareHouseModel);
                intent.putExtra("SELECT_WAREHOUSE", bundle);
                // setResult must come before finish, or the caller does not get this result.
                setResult(RESULT_OK, intent);
                finish();
            }
        });

        // The first load asks for page 1, up to 1000 entries and no keyword. Both requests carry
        // the same user and merchant ids.
        mPresenter.getLocation(new ShopRequest(mMerchantId, mCompanyId, 1, 1000, null, mUserId), new CreateWareHouseRequest(mUserId, null, mMerchantId));
    }

    @OnClick({R.id.iv_click_back, R.id.iv_stick})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_click_back:
                finish();
                break;
            case R.id.iv_stick:
                // Jumps straight to the first row, without animation.
                rvCreateWarehouse.scrollToPosition(0);
                break;
        }
    }

    /**
     * Requests page 1 again with the new keyword; the response replaces the whole list rather than
     * appending to it.
     */
    public void searchResetData(String searchWord) {

        mPresenter.getLocation(new ShopRequest(mMerchantId, mCompanyId, 1, 1000, searchWord, mUserId), new CreateWareHouseRequest(mUserId, searchWord, mMerchantId));

    }


    RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
        }

        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
            if (manager instanceof LinearLayoutManager) {
                int firstVisibleItemPosition = ((LinearLayoutManager) manager).findFirstVisibleItemPosition();
                // Scrolling up or not moving hides the top icon. Scrolling down shows it only when
                // the first visible row is not row 0. For example, dy -8 hides it; dy 12 with row
                // 5 first shows it; dy 12 with row 0 first keeps it hidden.
                if (dy <= 0) {
                    ivStick.setVisibility(View.GONE);
                } else {
                    int position = firstVisibleItemPosition != 0 ? View.VISIBLE : View.GONE;
                    ivStick.setVisibility(position);
                }
            }
        }
    };

    @Override
    public void transferLocation(List<WareHouseModel> wareHouseModels) {
        // An empty result shows a toast, but execution still continues below, so the old entries
        // are cleared and an empty list is shown.
        if (wareHouseModels.size() == 0) {
            com.zalveto.huibaizhen.logutil.T.showLong(SelectWareHouseActivity.this, getString(R.string.warehouse_nothing));
        }

        mWareHouseModels.clear();
        mWareHouseModels.addAll(wareHouseModels);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode, this.getClass().getName());
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Each lifecycle override places the super call between the monitoring agent's begin and end
     * hooks and adds no behaviour of its own.
     */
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

    public NBSTraceUnit _nbs_trace;
}
