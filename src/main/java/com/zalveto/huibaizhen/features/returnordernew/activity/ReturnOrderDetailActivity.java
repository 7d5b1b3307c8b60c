/*
 * Shows one return order, loaded by the orderId from the launching intent, and lets the buyer
 * confirm receipt. onCreate builds the presenter and binds the views, then initView requests the
 * detail. The presenter answers through returnOrderDetailResult, which fills the header views,
 * caches the address and memo for the click handlers, and refreshes the goods list. Confirming
 * receipt passes through a ConfirmDialog and then the presenter. The success callbacks post an
 * EventBus string and open ReturnOrderStateActivity. The lifecycle overrides only bracket their
 * super calls with NBS instrumentation.
 */
package com.zalveto.huibaizhen.features.returnordernew.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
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
import com.zalveto.huibaizhen.features.order.lookremarks.LookRemarksActivity;
import com.zalveto.huibaizhen.features.returnordernew.adapter.CommonReturnOrderAdapter;
import com.zalveto.huibaizhen.features.returnordernew.contract.ReturnOrderDetailContract;
import com.zalveto.huibaizhen.features.returnordernew.dialog.ConfirmDialog;
import com.zalveto.huibaizhen.features.returnordernew.dialog.addressutil.AddressShowUtils;
import com.zalveto.huibaizhen.features.returnordernew.model.CancelReturnOrderRequest;
import com.zalveto.huibaizhen.features.returnordernew.model.CommonReturnOrderResponse;
import com.zalveto.huibaizhen.features.returnordernew.model.ConfirmReceiveRequest;
import com.zalveto.huibaizhen.features.returnordernew.presenter.ReturnOrderDetailPresenter;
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

@NBSInstrumented
public class ReturnOrderDetailActivity extends AABasicActivity implements ReturnOrderDetailContract.View {
    public NBSTraceUnit _nbs_trace;

    @BindView(R.id.tv_order_no)
    TextView tv_order_no;
    @BindView(R.id.tv_gather_price)
    TextView tv_gather_price;
    @BindView(R.id.tv_store_name)
    TextView tv_store_name;
    @BindView(R.id.tv_client_no)
    TextView tv_client_no;
    @BindView(R.id.tv_client_phone)
    TextView tv_client_phone;
    @BindView(R.id.tv_client_address)
    TextView tv_client_address;
    @BindView(R.id.iv_no_goods)
    ImageView iv_no_goods;
    @BindView(R.id.rv_return_goods_list)
    RecyclerView rv_return_goods_list;

    private ReturnOrderDetailPresenter presenter;
    private CommonReturnOrderAdapter adapter;
    /**
     * The same list instance is handed to the adapter, so changing it and then notifying the
     * adapter redraws the rows.
     */
    private List<CommonReturnOrderResponse.GoodsListEntity> data;
    /**
     * Falls back to 0 when the intent has no "orderId" extra.
     */
    private int orderId;
    /**
     * "#0.00" always gives two decimals and at least one integer digit, for example 5 becomes
     * "5.00" and 3.456 becomes "3.46".
     */
    private DecimalFormat df;
    /**
     * Stays null until the detail result arrives; showConfirmReceiveDialog checks it.
     */
    private CommonReturnOrderResponse response;
    /**
     * Paired with orderId in the confirm and cancel requests.
     */
    private long buyerId;

    /**
     * Cached from the detail result so the address and remarks clicks can check for empty values
     * without the response.
     */
    private String receiveAddress;
    private String memo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_return_order_detail);
        data = new ArrayList<>();
        orderId = getIntent().getIntExtra("orderId", 0);
        // The presenter reports back to this activity through the ReturnOrderDetailContract.View
        // callbacks.
        presenter = new ReturnOrderDetailPresenter(this);
        df = new DecimalFormat("#0.00");
        // bind has to run before initView, because initView configures the bound RecyclerView.
        ButterKnife.bind(this);
        initView();
        NBSAppInstrumentation.activityCreateEndIns();
    }

    private void initView(){
        // Long.parseLong throws NumberFormatException if the stored user id is null or not
        // numeric.
        buyerId = Long.parseLong(MainSharedPreference.getInstance(this).getUserId());
        // The result comes back through returnOrderDetailResult.
        presenter.returnOrderDetailRequest(orderId);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_return_goods_list.setLayoutManager(linearLayoutManager);
        // Adds a light grey divider between rows, with its thickness taken from a dimension
        // resource.
        rv_return_goods_list.addItemDecoration(new RecyclerViewLinearDecoration(this, LinearLayoutManager.VERTICAL,
                (int) getResources().getDimension(R.dimen.dimens_1_2), Color.parseColor("#e4e4e4")));
        adapter = new CommonReturnOrderAdapter(this);
        adapter.setData(data);
        rv_return_goods_list.setAdapter(adapter);
    }

    /**
     * One handler serves all four views; the binding class attaches it to each of them.
     */
    @OnClick({R.id.iv_click_back, R.id.tv_receive, R.id.tv_client_address, R.id.iv_remarks})
    public void onClick(View view){
        NBSActionInstrumentation.onClickEventEnter(view, this);
        switch (view.getId()){
            case R.id.iv_click_back:
                finish();
                break;
            case R.id.tv_receive:
                showConfirmReceiveDialog();
                break;
            case R.id.tv_client_address:
                // Before the detail loads, or when the address is empty, tapping the address does
                // nothing.
                if(!TextUtils.isEmpty(receiveAddress)){
                    AddressShowUtils.showAddressDialog(this, receiveAddress);
                }
                break;
            case R.id.iv_remarks:
                // The memo is passed to LookRemarksActivity under the "remarks" key; otherwise a
                // short toast reports that there are no remarks.
                if(!TextUtils.isEmpty(memo)){
                    Intent intent = new Intent(this, LookRemarksActivity.class);
                    intent.putExtra("remarks", memo);
                    startActivity(intent);
                }else{
                    ToastUtils.showShort("无备注信息！");
                }
                break;
        }
        // Runs after every branch, so each enter call is paired with an exit call.
        NBSActionInstrumentation.onClickEventExit();
    }

    private void showConfirmReceiveDialog(){
        // There is nothing to confirm until the detail response has arrived.
        if(response == null){
            return;
        }
        double returnPrice = response.getReturnTotalAmount();
        String returnCount = String.valueOf(response.getReturnTotalCount());
        ConfirmDialog dialog = new ConfirmDialog(this);
        dialog.show();
        // The count and the two-decimal amount fill the format string in that order, for example 3
        // items and 45.5 give "3" and "45.50".
        String title = String.format(getString(R.string.order_detail_confirm_dialog_title), returnCount, df.format(returnPrice));
        dialog.setTitle(title);
        dialog.setOnClickDialogListener(new ConfirmDialog.OnClickDialogListener() {
            @Override
            public void onClickSure() {
                // Only the dialog's sure action sends the confirm request.
                comfirmReceive();
            }
        });
    }

    private void comfirmReceive(){
        // Pairs the loaded order with the logged-in buyer.
        ConfirmReceiveRequest request = new ConfirmReceiveRequest(orderId, buyerId);
        presenter.confirmReceiveRequest(request);
    }

    private void cancelReturnOrder(){
        // Uses the same order and buyer pair as the confirm request.
        CancelReturnOrderRequest request = new CancelReturnOrderRequest(orderId, buyerId);
        presenter.cancelReturnOrderRequest(request);
    }

    @Override
    public void returnOrderDetailResult(CommonReturnOrderResponse response) {
        // Kept for showConfirmReceiveDialog, which reads the total count and amount from it.
        this.response = response;
        tv_order_no.setText(response.getReturnOrderNo());
        // Shows the currency unit followed by the amount in the same two-decimal format used by
        // the dialog.
        FontUtil.setFont(this, tv_gather_price, getString(R.string.rmb_unit) + df.format(response.getReturnTotalAmount()));
        tv_store_name.setText(response.getCustomerName());
        tv_client_no.setText(response.getCustomerNo());
        tv_client_phone.setText(response.getPhone());
        receiveAddress = response.getAddress();
        memo = response.getMemo();
        tv_client_address.setText(receiveAddress);
        List<CommonReturnOrderResponse.GoodsListEntity> goodsList = response.getGoodsList();
        // A null or empty list shows the placeholder image and empties the backing list. Otherwise
        // the placeholder is hidden and the goods are appended to data.
        if(goodsList == null || goodsList.size() == 0){
            iv_no_goods.setVisibility(View.VISIBLE);
            data.clear();
        }else{
            iv_no_goods.setVisibility(View.GONE);
            data.addAll(goodsList);
        }
        // Passes the same shared list again, then notifies so the RecyclerView redraws.
        adapter.setData(data);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void cancelReturnOrderSuccess() {
        // Subscribers receive a plain string event, then the state screen is opened.
        EventBus.getDefault().post("refresh_cancel_return_order_in_check");
        Intent intent = new Intent(ReturnOrderDetailActivity.this, ReturnOrderStateActivity.class);
        startActivity(intent);
    }

    @Override
    public void confirmReceiveSuccess() {
        // Uses the same sequence as the cancel callback but with a different event string.
        EventBus.getDefault().post("refresh_confirm_receive");
        Intent intent = new Intent(ReturnOrderDetailActivity.this, ReturnOrderStateActivity.class);
        startActivity(intent);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Records the key press before the default handling and returns super's result unchanged.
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
        // The state monitor is told before super.onStart; the end hook runs after it.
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
