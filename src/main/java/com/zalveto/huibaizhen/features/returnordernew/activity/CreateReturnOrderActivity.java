package com.zalveto.huibaizhen.features.returnordernew.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.zalveto.huibaizhen.MainSharedPreference;
import com.zalveto.huibaizhen.R;
import com.zalveto.huibaizhen.UIFuntionModel.AABasic.AABasicActivity;
import com.zalveto.huibaizhen.Utils.FontUtil;
import com.zalveto.huibaizhen.Utils.RecyclerViewLinearDecoration;
import com.zalveto.huibaizhen.features.create.selectstore.model.Client;
import com.zalveto.huibaizhen.features.create.selectwarehouse.model.WareHouseModel;
import com.zalveto.huibaizhen.features.create.selectwarehouse.model.Warehouse;
import com.zalveto.huibaizhen.features.create.selectwarehouse.model.WarehouseCar;
import com.zalveto.huibaizhen.features.returnordernew.adapter.CreateReturnOrderAdapter;
import com.zalveto.huibaizhen.features.returnordernew.constant.ReturnGoodsConstant;
import com.zalveto.huibaizhen.features.returnordernew.contract.CreateReturnOrderContract;
import com.zalveto.huibaizhen.features.returnordernew.dialog.addressutil.AddressShowUtils;
import com.zalveto.huibaizhen.features.returnordernew.model.CreateReturnOrderRequest;
import com.zalveto.huibaizhen.features.returnordernew.model.DiffEntity;
import com.zalveto.huibaizhen.features.returnordernew.model.LotsEntity;
import com.zalveto.huibaizhen.features.returnordernew.model.SelectReturnGoodsResponse;
import com.zalveto.huibaizhen.features.returnordernew.presenter.CreateReturnOrderPresenter;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 退货申请：the goods picked in SelectReturnGoodsActivity ("data") for the customer ("client") and
 * warehouse ("warehousemodel") chosen before. Goods can be added, lot counts edited or removed,
 * a memo written; tv_sure creates the return order.
 */
@NBSInstrumented
public class CreateReturnOrderActivity extends AABasicActivity implements CreateReturnOrderContract.View {
    public NBSTraceUnit _nbs_trace;
    /**
     * Request codes for startActivityForResult; onActivityResult tells the goods picker and the
     * memo screen apart only by these.
     */
    private static final int REQUEST_ADD_GOODS = 1;
    private static final int REQUEST_REMARKS = 2;

    @BindView(R.id.tv_store_name)
    TextView tv_store_name;
    @BindView(R.id.tv_client_no)
    TextView tv_client_no;
    @BindView(R.id.tv_client_phone)
    TextView tv_client_phone;
    @BindView(R.id.tv_client_address)
    TextView tv_client_address;
    @BindView(R.id.tv_warehouse_name)
    TextView tv_warehouse_name;
    @BindView(R.id.rv_return_goods_list)
    RecyclerView rv_return_goods_list;
    @BindView(R.id.tv_remarks)
    TextView tv_remarks;
    @BindView(R.id.tv_return_price)
    TextView tv_return_price;

    private CreateReturnOrderPresenter presenter;
    private CreateReturnOrderAdapter adapter;
    private List<SelectReturnGoodsResponse> data;
    private Client client;
    private WareHouseModel wareHouseModel;
    private long buyerId;
    private String memo;
    private DecimalFormat df;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_return_order);
        presenter = new CreateReturnOrderPresenter(this);
        // Always two decimals and at least one integer digit: 0 shows as "0.00", 12.5 as "12.50".
        df = new DecimalFormat("#0.00");
        // Must follow setContentView, since the binding looks views up in the window; initView
        // uses the bound views, so it must come after.
        ButterKnife.bind(this);
        initView();
        NBSAppInstrumentation.activityCreateEndIns();
    }

    private void initView() {
        // A missing "data" extra leaves an empty list, so the total, the picker diff and the
        // request loops still run.
        data = getIntent().getParcelableArrayListExtra("data");
        if (data == null) {
            data = new ArrayList<>();
        }
        // "client" and "warehousemodel" are required: both are dereferenced below without a null
        // check.
        client = (Client) getIntent().getSerializableExtra("client");
        wareHouseModel = (WareHouseModel) getIntent().getSerializableExtra("warehousemodel");
        // The stored user id must be a decimal number; parseLong throws otherwise.
        buyerId = Long.parseLong(MainSharedPreference.getInstance(this).getUserId());

        tv_store_name.setText(client.getCustomerName());
        tv_client_no.setText(client.getCustomerNo());
        tv_client_phone.setText(client.getContactPhone());
        tv_client_address.setText(client.getAddress());
        // Type 0 holds a Warehouse, any other value a WarehouseCar; the cast throws if the held
        // object does not match. createReturnOrder branches the same way.
        if (wareHouseModel.getModelType() == 0) {
            Warehouse warehouse = (Warehouse) wareHouseModel.getWareHouseModel();
            tv_warehouse_name.setText(warehouse.getWarehouseName());
        } else {
            WarehouseCar warehouseCar = (WarehouseCar) wareHouseModel.getWareHouseModel();
            tv_warehouse_name.setText(warehouseCar.getWarehouseName() + warehouseCar.getVehicelNummber());
        }

        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_return_goods_list.setLayoutManager(manager);
        rv_return_goods_list.addItemDecoration(new RecyclerViewLinearDecoration(this, LinearLayoutManager.VERTICAL,
                (int) getResources().getDimension(R.dimen.dimens_1_2), Color.parseColor("#e4e4e4")));
        adapter = new CreateReturnOrderAdapter(this);
        adapter.setData(data);
        adapter.setOnOperateEntityListener(new CreateReturnOrderAdapter.OnOperateEntityListener() {
            @Override
            public void remove(SelectReturnGoodsResponse goodsEntity) {
                // The removed line's position is not passed in, so the whole list is redrawn.
                data.remove(goodsEntity);
                adapter.notifyDataSetChanged();
                // The total is recomputed from data after every change instead of being adjusted.
                showReturnPrice();
            }

            @Override
            public void refresh(int position) {
                adapter.notifyItemChanged(position);
                showReturnPrice();
            }
        });
        rv_return_goods_list.setAdapter(adapter);
        showReturnPrice();
    }

    /**
     * 退款合计：Σ selectNum × discountSinglePrice over every chosen lot.
     */
    private void showReturnPrice() {
        // Example: lots of 2 and 3 at a discount price of 4.5 give 22.5, shown as "22.50". Lots
        // with a count of 0 add nothing; getLots() must not be null.
        double sum = 0;
        for (SelectReturnGoodsResponse goods : data) {
            for (LotsEntity lot : goods.getLots()) {
                sum += lot.getSelectNum() * goods.getDiscountSinglePrice();
            }
        }
        FontUtil.setFont(this, tv_return_price, getString(R.string.rmb_unit) + df.format(sum));
    }

    @OnClick({R.id.iv_click_back, R.id.tv_client_address, R.id.tv_add_goods, R.id.ll_remarks, R.id.tv_sure})
    public void onClick(View view) {
        NBSActionInstrumentation.onClickEventEnter(view, this);
        switch (view.getId()) {
            case R.id.iv_click_back:
                finish();
                break;
            case R.id.tv_client_address:
                // The dialog opens only when there is an address to show.
                if (!TextUtils.isEmpty(client.getAddress())) {
                    AddressShowUtils.showAddressDialog(this, client.getAddress());
                }
                break;
            case R.id.tv_add_goods:
                addGoods();
                break;
            case R.id.ll_remarks:
                Intent intent = new Intent(this, RemarksActivity.class);
                // memo is null until the memo screen first returns; RemarksActivity prefills
                // nothing for null or empty.
                intent.putExtra("remarks", memo);
                startActivityForResult(intent, REQUEST_REMARKS);
                break;
            case R.id.tv_sure:
                createReturnOrder();
                break;
            default:
                break;
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    /**
     * Opens the goods picker with what is already chosen, so the picker counts it as returned.
     */
    private void addGoods() {
        ArrayList<DiffEntity> diffEntities = new ArrayList<>();
        for (SelectReturnGoodsResponse goods : data) {
            List<DiffEntity.LotInfo> lotInfos = new ArrayList<>();
            for (LotsEntity lot : goods.getLots()) {
                // Only lots with a positive count are listed; a line with none still goes in, with
                // an empty lot list.
                if (lot.getSelectNum() > 0) {
                    lotInfos.add(new DiffEntity.LotInfo(lot.getBatchNo(), lot.getSelectNum()));
                }
            }
            diffEntities.add(new DiffEntity(goods.getScmOrderId(), goods.getGoodsId(), goods.getIsGift(), lotInfos));
        }
        Intent intent = new Intent(this, SelectReturnGoodsActivity.class);
        intent.putExtra("intentType", 1);
        intent.putExtra("customId", client.getId());
        intent.putParcelableArrayListExtra("diffData", diffEntities);
        startActivityForResult(intent, REQUEST_ADD_GOODS);
    }

    /**
     * Adds newly picked goods: a line already on the order (same goods, order and gift flag) gets
     * the picked counts added to its lots, any other line is appended.
     */
    private void mergeGoods(List<SelectReturnGoodsResponse> picks) {
        for (SelectReturnGoodsResponse pick : picks) {
            SelectReturnGoodsResponse same = null;
            for (SelectReturnGoodsResponse goods : data) {
                // A line is identified by goods id, order id and gift flag together, the same
                // three fields sent per line in createReturnOrder.
                if (goods.getGoodsId() == pick.getGoodsId() && goods.getScmOrderId() == pick.getScmOrderId()
                        && goods.getIsGift() == pick.getIsGift()) {
                    same = goods;
                    break;
                }
            }
            if (same == null) {
                // A new line is appended as picked, including any zero-count lots.
                data.add(pick);
                continue;
            }
            for (LotsEntity pickLot : pick.getLots()) {
                // Zero-count picks are skipped so they add no empty lots to an existing line.
                if (pickLot.getSelectNum() <= 0) {
                    continue;
                }
                LotsEntity sameLot = null;
                for (LotsEntity lot : same.getLots()) {
                    // Lots match on batch number; every existing lot needs a non-null batch
                    // number.
                    if (lot.getBatchNo().equals(pickLot.getBatchNo())) {
                        sameLot = lot;
                        break;
                    }
                }
                if (sameLot == null) {
                    // The picked lot object itself is added to the existing line.
                    same.getLots().add(pickLot);
                } else {
                    // Example: 2 already chosen plus 3 picked gives 5.
                    sameLot.setSelectNum(sameLot.getSelectNum() + pickLot.getSelectNum());
                }
            }
        }
    }

    private void createReturnOrder() {
        List<CreateReturnOrderRequest.GoodsListEntity> goodsList = new ArrayList<>();
        for (SelectReturnGoodsResponse goods : data) {
            List<CreateReturnOrderRequest.GoodsListEntity.LotsEntity> lots = new ArrayList<>();
            for (LotsEntity lot : goods.getLots()) {
                // Lots with a count of 0 are dropped, and a line left with no lots is not sent.
                if (lot.getSelectNum() > 0) {
                    CreateReturnOrderRequest.GoodsListEntity.LotsEntity lotsEntity = new CreateReturnOrderRequest.GoodsListEntity.LotsEntity();
                    lotsEntity.setLotNo(lot.getBatchNo());
                    lotsEntity.setReturnCount(lot.getSelectNum());
                    lots.add(lotsEntity);
                }
            }
            if (lots.size() > 0) {
                CreateReturnOrderRequest.GoodsListEntity goodsListEntity = new CreateReturnOrderRequest.GoodsListEntity();
                goodsListEntity.setGoodsId(goods.getGoodsId());
                goodsListEntity.setScmOrderId(goods.getScmOrderId());
                goodsListEntity.setIsGift(goods.getIsGift());
                goodsListEntity.setLots(lots);
                goodsList.add(goodsListEntity);
            }
        }
        // With nothing to return, only a toast is shown and no request is made.
        if (goodsList.size() == 0) {
            ToastUtils.showShort(R.string.select_goods_please_select_good);
            return;
        }
        CreateReturnOrderRequest request = new CreateReturnOrderRequest();
        if (wareHouseModel.getModelType() == 0) {
            request.setWarehouseId(((Warehouse) wareHouseModel.getWareHouseModel()).getId());
        } else {
            // A vehicle warehouse sends getWarehouseId, not an id of its own.
            request.setWarehouseId(((WarehouseCar) wareHouseModel.getWareHouseModel()).getWarehouseId());
        }
        request.setCustomerId(client.getId());
        request.setBuyerId(buyerId);
        // May be null if the memo screen never returned, or empty if it returned blank text.
        request.setMemo(memo);
        request.setGoodsList(goodsList);
        presenter.createReturnOrderRequest(request);
    }

    @Override
    public void createReturnOrderResult(Object o) {
        ToastUtils.showShort("创建成功");
        // Posted before leaving, so subscribers refresh while this screen is still open.
        EventBus.getDefault().post(ReturnGoodsConstant.REFRESH_CREATE_RETURN_ORDER);
        // Back to the state board, closing the customer, warehouse and goods pickers above it.
        Intent intent = new Intent(this, ReturnOrderStateActivity.class);
        // With SINGLE_TOP, a board already in the stack receives the intent through onNewIntent
        // instead of being recreated.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // A cancelled or empty result changes nothing, so the old goods and memo stay.
        if (resultCode != RESULT_OK || intent == null) {
            return;
        }
        if (requestCode == REQUEST_ADD_GOODS) {
            List<SelectReturnGoodsResponse> picks = intent.getParcelableArrayListExtra("data");
            if (picks != null) {
                mergeGoods(picks);
                adapter.notifyDataSetChanged();
                showReturnPrice();
            }
        } else if (requestCode == REQUEST_REMARKS) {
            // The memo is replaced as returned, even when empty.
            memo = intent.getStringExtra("remarks");
            tv_remarks.setText(memo);
        }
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
