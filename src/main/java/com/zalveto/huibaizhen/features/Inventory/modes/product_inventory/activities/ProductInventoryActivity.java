/*
 * Shows one goods item's lots during an inventory count and lets the user edit a lot, add a lot or
 * finish. onCreate reads the goods entity and its context values from the launching intent.
 * initView then fills the header and points the adapter at the data list, which is then filled
 * with the item's lots. A row's scan action opens BatchActivity for that lot, and the add button
 * opens AddBatchActivity; onActivityResult replaces or appends the returned lot in the same list
 * and refreshes the adapter. Complete writes the list back into the goods entity and returns it
 * with its position to the caller.
 */
package com.zalveto.huibaizhen.features.Inventory.modes.product_inventory.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.constraint.Group;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import com.zalveto.huibaizhen.features.Inventory.modes.add_batch.activities.AddBatchActivity;
import com.zalveto.huibaizhen.features.Inventory.modes.batch.activities.BatchActivity;
import com.zalveto.huibaizhen.features.Inventory.modes.detail.entity.InventoryDetailResponseEntity;
import com.zalveto.huibaizhen.features.Inventory.modes.product_inventory.adapter.ProductInventoryAdapter;
import com.zalveto.huibaizhen.features.Inventory.modes.product_inventory.dialog.NoMatchDialog;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

@NBSInstrumented
public class ProductInventoryActivity extends AABasicActivity {
    public NBSTraceUnit _nbs_trace;
    @BindView(R.id.rv_batch)
    RecyclerView rv_batch;
    @BindView(R.id.ll_empty)
    LinearLayout ll_empty;
    @BindView(R.id.tv_batch_no)
    TextView tv_batch_no;
    @BindView(R.id.tv_state)
    TextView tv_state;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_bar)
    TextView tv_bar;
    @BindView(R.id.tv_spec)
    TextView tv_spec;
    @BindView(R.id.tv_stock_count)
    TextView tv_stock_count;
    @BindView(R.id.gp_stock)
    Group gp_stock;

    /**
     * Request codes for startActivityForResult; onActivityResult acts only on UPDATE_BATCH and
     * ADD_BATCH.
     */
    private final int REQUEST_SCAN = 101;
    private final int UPDATE_BATCH = 103;
    private final int ADD_BATCH = 104;

    private InventoryDetailResponseEntity.GoodsEntity goodsEntity;
    /**
     * The adapter is given this same list instance, so each add or set here followed by
     * notifyDataSetChanged updates the rows, and batchComplete returns it as the item's lots.
     */
    private List<InventoryDetailResponseEntity.GoodsEntity.LotsEntity> data;
    private ProductInventoryAdapter adapter;
    private SimpleDateFormat dateFormat;
    /**
     * Read from the intent with a default of 0; it picks the label and adapter type in initView
     * and is forwarded to both child screens.
     */
    private int state;
    /**
     * When it equals "0" the stock-count group is hidden; it is also passed to the adapter.
     */
    private String isBlind;
    /**
     * Index of the lot last opened for editing; goScan sets it before toBatchModify reads it.
     */
    private int currentScanPosition;
    private String wareHouseName;
    private String batchNo;
    private NoMatchDialog noMatchDialog;
    private int wareHouseId;
    /**
     * Index of this goods item in the caller's list, returned unchanged by batchComplete alongside
     * the goods.
     */
    private int productPosition;
    /**
     * Defaults to -1 when the extra is missing, unlike the other int extras, which default to 0;
     * it is forwarded only to AddBatchActivity.
     */
    private int companyId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Tracing starts before super.onCreate and ends after initView, so the traced span covers
        // inflation, binding and view setup.
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_inventory);
        // Binding must follow setContentView because the views are looked up in the inflated
        // layout, and initView uses them at once.
        ButterKnife.bind(this);
        data = new ArrayList<>();
        Intent intent = getIntent();
        // Pattern for the productionTime and expireDate strings, with a literal T between date and
        // time; parsing uses the default time zone.
        dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        goodsEntity = intent.getParcelableExtra("good");
        state = intent.getIntExtra("state",0);
        batchNo = intent.getStringExtra("batchNo");
        isBlind = intent.getStringExtra("isBlind");
        wareHouseName = intent.getStringExtra("warehouse");
        wareHouseId = intent.getIntExtra("warehouseId",0);
        productPosition = intent.getIntExtra("position",0);
        companyId = intent.getIntExtra("companyId",-1);
        initView();
        NBSAppInstrumentation.activityCreateEndIns();
    }

    private void initView() {
        tv_batch_no.setText(batchNo);
        tv_name.setText(goodsEntity.getGoodsName());
        tv_bar.setText(goodsEntity.getBarcode());
        tv_spec.setText(goodsEntity.getSpecifications());
        gp_stock.setVisibility("0".equals(isBlind) ? View.GONE : View.VISIBLE);
        tv_stock_count.setText(String.valueOf(goodsEntity.getStockCount()));
        List<InventoryDetailResponseEntity.GoodsEntity.LotsEntity> lots = goodsEntity.getLots();
        rv_batch.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ProductInventoryAdapter(this,isBlind);
        // The adapter receives the list while it is still empty; lots are added to that same list
        // below, so only a notify is needed afterwards.
        adapter.setData(data);
        // States 0 and 201 show 首盘 with adapter type 0, and states 300 and 202 show 复盘 with type
        // 1. Any other value keeps the label from the layout and calls no setType.
        if(state ==0||state==201){
            tv_state.setText("首盘");
            adapter.setType(0);
        }else if(state ==300||state==202){
            tv_state.setText("复盘");
            adapter.setType(1);
        }
        rv_batch.setAdapter(adapter);
        adapter.setScanListener(new ProductInventoryAdapter.OnScanListener() {
            @Override
            public void scan(int position) {
                    goScan(position);
            }
        });
        // A null or empty lots list shows the empty placeholder instead of the list, and data
        // stays empty.
        if (lots != null && lots.size() > 0) {
            rv_batch.setVisibility(View.VISIBLE);
            ll_empty.setVisibility(View.GONE);
            data.addAll(lots);
            adapter.notifyDataSetChanged();
        }else {
            rv_batch.setVisibility(View.GONE);
            ll_empty.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({R.id.iv_click_back,R.id.add_batch,R.id.tv_complete})
    public void onClick(View view){
        NBSActionInstrumentation.onClickEventEnter(view, this);
        switch (view.getId()){
            case R.id.iv_click_back:
                finish();
                break;
            case R.id.add_batch:
                // Shelf life in milliseconds, the gap between expiry and production. It stays 0
                // when either string is empty or fails to parse. For example, an expiry ten days
                // after production gives 10 × 86,400,000 = 864,000,000.
                long guaranteeDate = 0;
                String productionTime = goodsEntity.getProductionTime();
                String endTime = goodsEntity.getExpireDate();
                if(!TextUtils.isEmpty(productionTime)&&!TextUtils.isEmpty(endTime)){
                    try {
                        Date product = dateFormat.parse(productionTime);
                        Date end = dateFormat.parse(endTime);
                        guaranteeDate = end.getTime() - product.getTime();
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
                // Warehouse values go in as direct extras and the goods details go in a bundle;
                // putExtras merges both into the same intent extras.
                Intent intent = new Intent(this, AddBatchActivity.class);
                intent.putExtra("warehouseName",wareHouseName);
                intent.putExtra("warehouseId",wareHouseId);
                Bundle bundle = new Bundle();
                bundle.putString("batchNo",batchNo);
                bundle.putString("goodsName",goodsEntity.getGoodsName());
                bundle.putString("barCode",goodsEntity.getBarcode());
                bundle.putString("specifications",goodsEntity.getSpecifications());
                bundle.putInt("inventoryState",state);
                bundle.putLong("guaranteeDate",guaranteeDate);
                bundle.putInt("companyId",companyId);
                bundle.putString("goodsNo",goodsEntity.getGoodsNo());
                intent.putExtras(bundle);
                // The lot that comes back is appended in onActivityResult under ADD_BATCH.
                startActivityForResult(intent,ADD_BATCH);
                break;
            case R.id.tv_complete:
                batchComplete();
                break;
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    private void batchComplete() {
        // The edited list replaces the entity's lots before it is returned, so lots added or
        // edited on this screen travel back in the result.
        goodsEntity.setLots(data);
        Intent intent = new Intent();
        Bundle bundle =new Bundle();
        // The result uses the key "goods", while the launch intent used "good".
        bundle.putParcelable("goods",goodsEntity);
        bundle.putInt("position",productPosition);
        intent.putExtras(bundle);
        setResult(RESULT_OK,intent);
        finish();
    }

    private void goScan(int position) {
        currentScanPosition = position;
        toBatchModify();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode == UPDATE_BATCH){
            //更新批次信息
            if(data != null){
                InventoryDetailResponseEntity.GoodsEntity.LotsEntity lot = data.getParcelableExtra("lot");
                // The position echoes the one sent by toBatchModify; a missing value (-1) skips
                // the update, so no slot is overwritten.
                int position = data.getIntExtra("position", -1);
                if(position != -1){
                    this.data.set(position,lot);
                    adapter.notifyDataSetChanged();
                }
            }
        }else if(requestCode == ADD_BATCH){
            //新增批次
            if(data != null){
                InventoryDetailResponseEntity.GoodsEntity.LotsEntity lot = data.getParcelableExtra("lot");
                // The lot goes at the end of the list and shows after notifyDataSetChanged.
                this.data.add(lot);
                adapter.notifyDataSetChanged();
            }
        }
    }

    private void toBatchModify() {
        // Reads the lot at the index goScan set just before. The same index is sent along, so the
        // result can be written back to that slot.
        InventoryDetailResponseEntity.GoodsEntity.LotsEntity lotsEntity = data.get(currentScanPosition);
        Intent intent = new Intent(this, BatchActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("lots",lotsEntity);
        bundle.putString("warehouse",wareHouseName);
        bundle.putInt("position",currentScanPosition);
        bundle.putString("batchNo",batchNo);
        bundle.putString("goodsName",goodsEntity.getGoodsName());
        bundle.putString("barCode",goodsEntity.getBarcode());
        bundle.putString("specifications",goodsEntity.getSpecifications());
        bundle.putInt("inventoryState",state);
        intent.putExtras(bundle);
        startActivityForResult(intent,UPDATE_BATCH);
    }

    /**
     * This and the lifecycle overrides below only wrap the superclass calls with tracing hooks.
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
        // onStart and onStop report to the app-state monitor before the superclass call.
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
