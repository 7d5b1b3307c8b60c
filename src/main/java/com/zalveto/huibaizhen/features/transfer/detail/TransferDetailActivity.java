/*
 * Shows one reserve order's details and lets the user delete, edit or submit it. On creation it
 * reads the order id from the launching intent and the user id from shared preferences, then asks
 * the presenter to load the detail. The presenter calls back into getDetailSuccess or
 * getDetailFailure, and the success path stores the order in mTransferDetail so the edit screen
 * can later be opened with it. Delete and submit pass the order id, parsed as an int, to the
 * presenter, and their outcomes return through the matching contract callbacks. Coming back from
 * the edit screen with request code 100 triggers a fresh load.
 */
package com.zalveto.huibaizhen.features.transfer.detail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalveto.huibaizhen.MainSharedPreference;
import com.zalveto.huibaizhen.R;
import com.zalveto.huibaizhen.UIFuntionModel.AABasic.AABasicActivity;
import com.zalveto.huibaizhen.Utils.CommonUtils;
import com.zalveto.huibaizhen.Utils.StringUtils;
import com.zalveto.huibaizhen.features.transfer.adapter.TransferDetailAdapter;
import com.zalveto.huibaizhen.features.transfer.create.CreateStockTransferActivity;
import com.zalveto.huibaizhen.features.transfer.dialog.GoodsDeleteDialog;
import com.zalveto.huibaizhen.features.transfer.dialog.InventoryLessDialog;
import com.zalveto.huibaizhen.logutil.T;
import com.zalveto.huibaizhen.model.transfer.ReserveOrderDetail;
import com.zalveto.huibaizhen.model.transfer.StockAlert;
import com.zalveto.huibaizhen.model.transfer.TransferSubmitResponse;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the contract's View; the presenter keeps a reference back to it and checks isActive
 * before each callback.
 */
@NBSInstrumented
public class TransferDetailActivity extends AABasicActivity implements TransferDetailContract.View{

    /**
     * Trace handle for the instrumentation calls that wrap the lifecycle methods below; nothing in
     * this class reads it.
     */
    public NBSTraceUnit _nbs_trace;

    /**
     * These views are bound by ButterKnife.bind in onCreate, so they are null before that call and
     * are set to null again by the binding's unbind.
     */
    @BindView(R.id.tv_title_center)
    TextView title;
    @BindView(R.id.tv_storehouse)
    TextView storehouse;
    @BindView(R.id.tv_storehouse_name)
    TextView storehouseName;
    @BindView(R.id.tv_transfer_number)
    TextView transferNumber;
    @BindView(R.id.iv_transfer_status)
    ImageView transferStatus;
    @BindView(R.id.tv_transfer_date)
    TextView transferDate;
    @BindView(R.id.tv_transfer_sell_number)
    TextView sellNumber;
    @BindView(R.id.tv_transfer_purchase_date)
    TextView purchaseDate;
    @BindView(R.id.rv_transfer_detail)
    RecyclerView recyclerView;
    /**
     * Container that getDetailSuccess makes visible only for statuses 0 and 501; for any other
     * status it keeps the visibility given by the layout.
     */
    @BindView(R.id.ll_transfer_detail_bottom)
    LinearLayout transferBottom;

    /**
     * Kept as the string from the intent for the detail request, and parsed to an int for delete
     * and submit.
     */
    private String reserveOrderId;
    /**
     * Read from shared preferences in onCreate; the detail is only requested when this is
     * non-empty.
     */
    private String userId;
    private ImageView mIvAnim;

    /**
     * Created during field initialisation with this activity as its view, so it exists before
     * onCreate runs.
     */
    private TransferDetailPresenter detailPresenter = new TransferDetailPresenter(this);
    private Context mContext;
    /**
     * Holds an empty order until the first successful load replaces it;
     * toChangeStockTransferActivity serialises whatever this holds into the edit screen's intent.
     */
    private ReserveOrderDetail mTransferDetail = new ReserveOrderDetail();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Tracing starts before super.onCreate and is closed by activityCreateEndIns at the end of
        // the method, so it brackets the whole creation.
        NBSTraceEngine.startTracing(this.getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transfer_detail);
        // Binding has to happen before any annotated view is used, including the title set just
        // below.
        ButterKnife.bind(this);
        mContext = TransferDetailActivity.this;
        title.setText("要货单详情");
        // This key must match the one put into the restart intent in
        // subRequisitionResponseSuccess.
        reserveOrderId = getIntent().getStringExtra("reserveOrderId");
        userId = MainSharedPreference.getInstance(this).getUserId();
        // Without a stored user id no request is made and the screen keeps its layout defaults.
        if (!TextUtils.isEmpty(userId)){
            detailPresenter.getTransferDetail(Integer.parseInt(userId),reserveOrderId);
        }
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * Fills the header from the loaded order and sets up the item list; the presenter calls it
     * only when the response carries a non-null result.
     */
    @Override
    public void getDetailSuccess(ReserveOrderDetail transferDetail) {
        mTransferDetail = transferDetail;
        storehouse.setText(transferDetail.getFromWarehouseName());
        storehouseName.setText(transferDetail.getToWarehouseName());
        transferNumber.setText(transferDetail.getReserveOrderNo());
        // Each listed status selects a status icon, and 0 and 501 also reveal the bottom
        // container; any other value leaves the icon and container unchanged.
        switch (transferDetail.getStatus()){
            case 0:
                transferStatus.setImageResource(R.mipmap.icon_detail_wait_submit);
                transferBottom.setVisibility(View.VISIBLE);
                break;
            case 100:
                transferStatus.setImageResource(R.mipmap.icon_detail_wait_move);
                break;
            case 500:
                transferStatus.setImageResource(R.mipmap.icon_detail_close);
                break;
            case 200:
                transferStatus.setImageResource(R.mipmap.icon_detail_complete);
                break;
            case 501:
                transferBottom.setVisibility(View.VISIBLE);
                transferStatus.setImageResource(R.mipmap.icon_detail_overrule);
                break;
        }
        // Both stay null unless formatting succeeds; a ParseException is only printed, and the
        // labels below are set either way.
        String createTimeStr = null;
        String documentTimeStr = null;
        try {
            if (!StringUtils.isBlank(""+ transferDetail.getCreateTime())) {
                // Creation time is formatted with date and time, while the document time in the
                // next branch gets the date only.
                createTimeStr = CommonUtils.dateToString(transferDetail.getCreateTime(), "yyyy-MM-dd  HH:mm:ss");
            }
            if (!StringUtils.isBlank("" + transferDetail.getDocumentTime())) {
                documentTimeStr = CommonUtils.dateToString(transferDetail.getDocumentTime(), "yyyy-MM-dd");
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        transferDate.setText("要货日期："+documentTimeStr);
        purchaseDate.setText("下单时间："+createTimeStr);
        // A blank transfer number is replaced by a fixed placeholder string.
        String transferNo = StringUtils.isBlank(transferDetail.getTransferNo())?"无":transferDetail.getTransferNo();
        sellNumber.setText("待移库号："+ transferNo);
        // A new layout manager is attached on every load, so a reload replaces the earlier one.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        // With no items no adapter is set, so the list keeps any adapter from an earlier load.
        if (transferDetail.getReserveItems().size()>0){
            TransferDetailAdapter transferDetailAdapter = new TransferDetailAdapter(this, transferDetail.getReserveItems());
            recyclerView.setAdapter(transferDetailAdapter);
        }
    }

    @Override
    public void getDetailFailure(String errorInfo) {
        T.showShort(this,errorInfo);
    }

    /**
     * One handler for the back, delete, update and submit views, chosen by view id; the binding
     * class routes each of those views here.
     */
    @OnClick({R.id.iv_click_back, R.id.button_delete, R.id.button_update, R.id.button_submit})
    void onClick(View view){
        NBSActionInstrumentation.onClickEventEnter(view, this);
        switch (view.getId()){
            case R.id.iv_click_back:
                finish();
                break;
            case R.id.button_delete:
                // Deletion is only requested once the user confirms in the dialog, and the order
                // id is parsed at that moment.
                final GoodsDeleteDialog goodsDeleteDialog = new GoodsDeleteDialog(this);
                goodsDeleteDialog.show();
                goodsDeleteDialog.setTitle(getString(R.string.demand_delect_tip));
                goodsDeleteDialog.setOnClickDialogListener(new GoodsDeleteDialog.OnClickDialogListener() {
                    @Override
                    public void onClickSure() {
                        detailPresenter.delRequisitionRequest(Integer.parseInt(reserveOrderId));
                    }
                });
                break;
            case R.id.button_update:
                toChangeStockTransferActivity();
                break;
            case R.id.button_submit:
                // Submit is sent without a confirmation dialog; the result comes back through the
                // three subRequisition callbacks.
                detailPresenter.subRequisitionRequest(Integer.parseInt(reserveOrderId));
                break;
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    /**
     * Turns a submit response into StockAlert rows and shows them in a dialog whose confirm button
     * opens the edit screen. Location items take precedence: warehouse items are used only when
     * the location list is null or empty, so a response holding both shows only location rows.
     * Location rows also carry a production time, and warehouse rows leave it unset. Each
     * available count is narrowed with intValue before it is stored as the required quantity.
     */
    public void showDialog(TransferSubmitResponse message) {
        List<StockAlert> stringList = new ArrayList<StockAlert>();
        List<TransferSubmitResponse.StockLocationItem> stockLocationItemList = message.getStockLocationItemList();
        List<TransferSubmitResponse.StockWarehouseItem> stockwarehouseItemList = message.getStockwarehouseItemList();
        if (stockLocationItemList != null && stockLocationItemList.size() > 0){
            for (int j = 0; j <stockLocationItemList.size() ; j++) {
                TransferSubmitResponse.StockLocationItem stockLocationItem = stockLocationItemList.get(j);
                StockAlert mStockAlert = new StockAlert();
                mStockAlert.setProductionTime(stockLocationItem.getProductionTime());
                mStockAlert.setItemName(stockLocationItem.getGoodsName());
                mStockAlert.setRequiredQuantity(stockLocationItem.getStockLocationAvailableCount().intValue());
                stringList.add(mStockAlert);
            }
        } else if(stockwarehouseItemList != null && stockwarehouseItemList.size() > 0){
            for (int i = 0; i <stockwarehouseItemList.size() ; i++) {
                TransferSubmitResponse.StockWarehouseItem stockwarehouseItem = stockwarehouseItemList.get(i);
                StockAlert mStockAlert = new StockAlert();
                mStockAlert.setItemName(stockwarehouseItem.getGoodsName());
                mStockAlert.setRequiredQuantity(stockwarehouseItem.getStockWarehouseAvailableCount().intValue());
                stringList.add(mStockAlert);
            }
        }
        // The dialog is shown even when both lists were empty, in which case it has no rows.
        final InventoryLessDialog inventoryLessDialog = new InventoryLessDialog(this, stringList,"");
        inventoryLessDialog.show();
        inventoryLessDialog.setOnClickDialogListener(new InventoryLessDialog.OnClickDialogListener() {
            @Override
            public void onClickSure() {
                toChangeStockTransferActivity();
            }
        });
    }

    /**
     * Opens the edit screen with the current order serialised under the key reserveOrder;
     * onActivityResult uses request code 100 to decide whether to reload.
     */
    private void toChangeStockTransferActivity() {
        Intent intent = new Intent(mContext,CreateStockTransferActivity.class);
        Bundle args = new Bundle();
        args.putSerializable("reserveOrder",mTransferDetail);
        intent.putExtras(args);
        startActivityForResult(intent,100);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result for request code 100 reloads the detail, whatever the result code and even if
        // the edit was cancelled.
        if (requestCode == 100){
            detailPresenter.getTransferDetail(Integer.parseInt(MainSharedPreference.getInstance(this).getUserId()), reserveOrderId);
        }
    }

    /**
     * After a successful submit the screen restarts itself: it reports RESULT_OK to its caller,
     * starts a new instance with the same order id so the detail loads fresh, and finishes this
     * one.
     */
    @Override
    public void subRequisitionResponseSuccess(String message) {
        T.showCenter(mContext, R.layout.dialog_commit_result);
        setResult(RESULT_OK);
        Intent intent = new Intent(mContext,TransferDetailActivity.class);
        intent.putExtra("reserveOrderId",reserveOrderId);
        startActivity(intent);
        finish();
    }

    @Override
    public void subRequisitionResponseError(String message) {
        T.showLong(mContext, message);
    }

    @Override
    public void subRequisitionResponseDialog(TransferSubmitResponse data) {
        showDialog(data);
    }

    /**
     * Unlike a successful submit, deletion closes the screen with RESULT_OK and does not reload or
     * restart it.
     */
    @Override
    public void delRequisitionResponseSuccess(String message) {
        T.showCenter(mContext, R.layout.dialog_delect_result);
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void delRequisitionResponseError(String message) {
        T.showShort(mContext,message);
    }

    /**
     * This and the lifecycle methods below only place trace calls around the superclass behaviour.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode,this.getClass().getName());
        return super.onKeyDown(keyCode, event);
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
}
