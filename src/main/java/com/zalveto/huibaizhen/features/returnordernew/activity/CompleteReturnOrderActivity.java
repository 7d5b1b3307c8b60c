/*
 * Shows a finished return order: its number, total amount, customer name, number, phone and
 * address, and the returned goods. onCreate reads the orderId extra, creates the presenter and
 * goods list, and binds the views. initView then asks the presenter for the order and sets up the
 * RecyclerView. The presenter answers through completeReturnOrderListResult, which fills the text
 * views and the goods list the adapter draws from. It also stores memo and receiveAddress, which
 * onClick later reads to open the remarks screen or the address dialog. The lifecycle overrides
 * wrap the superclass calls with NBS instrumentation.
 */
package com.zalveto.huibaizhen.features.returnordernew.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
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
import com.zalveto.huibaizhen.R;
import com.zalveto.huibaizhen.UIFuntionModel.AABasic.AABasicActivity;
import com.zalveto.huibaizhen.Utils.FontUtil;
import com.zalveto.huibaizhen.Utils.RecyclerViewLinearDecoration;
import com.zalveto.huibaizhen.features.order.lookremarks.LookRemarksActivity;
import com.zalveto.huibaizhen.features.returnordernew.adapter.CommonReturnOrderAdapter;
import com.zalveto.huibaizhen.features.returnordernew.contract.CompleteReturnOrderContract;
import com.zalveto.huibaizhen.features.returnordernew.dialog.addressutil.AddressShowUtils;
import com.zalveto.huibaizhen.features.returnordernew.model.CommonReturnOrderResponse;
import com.zalveto.huibaizhen.features.returnordernew.presenter.CompleteReturnOrderPresenter;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

@NBSInstrumented
public class CompleteReturnOrderActivity extends AABasicActivity implements CompleteReturnOrderContract.View{

    public NBSTraceUnit _nbs_trace;

    @BindView(R.id.tv_order_no)
    TextView tv_order_no;

    @BindView(R.id.tv_gather_price)
    TextView tv_gather_price;

    @BindView(R.id.iv_no_goods)
    ImageView iv_no_goods;

    @BindView(R.id.rv_return_goods_list)
    RecyclerView rv_return_goods_list;

    @BindView(R.id.tv_store_name)
    TextView tv_store_name;

    @BindView(R.id.tv_client_no)
    TextView tv_client_no;

    @BindView(R.id.tv_client_phone)
    TextView tv_client_phone;

    @BindView(R.id.tv_client_address)
    TextView tv_client_address;


    /**
     * The one list handed to the adapter; completeReturnOrderListResult clears it or appends to it
     * and then notifies the adapter.
     */
    private List<CommonReturnOrderResponse.GoodsListEntity> data;

    private CommonReturnOrderAdapter adapter;

    private CompleteReturnOrderPresenter presenter;

    /**
     * Read from the orderId intent extra; 0 when the extra is absent.
     */
    private int orderId;

    /**
     * The pattern #0.00 keeps at least one integer digit and exactly two decimals, so 12.5 prints
     * as 12.50 and 0.3 as 0.30.
     */
    private DecimalFormat df;

    /**
     * Null until the order response arrives; the remarks click tests it with TextUtils.isEmpty.
     */
    private String memo;

    /**
     * Kept from the response so the address click can show it in a dialog.
     */
    private String receiveAddress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Tracing starts before super.onCreate, and activityCreateEndIns is the last step, so the
        // whole creation falls inside the trace.
        NBSTraceEngine.startTracing(this.getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_complete_return_order);

        presenter=new CompleteReturnOrderPresenter(this);
        data=new ArrayList<>();
        orderId=getIntent().getIntExtra("orderId",0);
        df=new DecimalFormat("#0.00");

        // Binding must follow setContentView, because the bound views are looked up in that
        // layout, and must come before initView, which uses rv_return_goods_list.
        ButterKnife.bind(this);
        initView();
        NBSAppInstrumentation.activityCreateEndIns();
    }

    private void initView() {
        // Starts loading the order for orderId; the reply comes back through
        // completeReturnOrderListResult.
        presenter.completeReturnOrderListRequest(orderId);

        LinearLayoutManager manage=new LinearLayoutManager(this);
        manage.setOrientation(OrientationHelper.VERTICAL);
        rv_return_goods_list.setLayoutManager(manage);
        // Row divider built from the context, 1, a thickness read from dimens_1_2 and the colour
        // #e4e4e4.
        rv_return_goods_list.addItemDecoration(new RecyclerViewLinearDecoration(this, 1
                , (int) getResources().getDimension(R.dimen.dimens_1_2), Color.parseColor("#e4e4e4")));
        adapter=new CommonReturnOrderAdapter(this);
        // The adapter holds the same data list, so later changes to data show once
        // notifyDataSetChanged is called.
        adapter.setData(data);
        rv_return_goods_list.setAdapter(adapter);
    }

    @OnClick({R.id.iv_click_back, R.id.tv_client_address,R.id.iv_remarks})
    public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        switch (v.getId()) {
            case R.id.iv_click_back:
                this.finish();
                break;
            case R.id.iv_remarks:
                // Only a non-empty memo opens LookRemarksActivity under the remarks extra; a null
                // or empty memo shows the 无备注信息！ toast instead.
                if(!TextUtils.isEmpty(memo)){
                    Intent intent=new Intent(this,LookRemarksActivity.class);
                    intent.putExtra("remarks",memo);
                    startActivity(intent);
                }else{
                    ToastUtils.showShort("无备注信息！");
                }
                break;
            case R.id.tv_client_address:
                // A null or empty address leaves this click without effect.
                if (!TextUtils.isEmpty(receiveAddress)) {
                    AddressShowUtils.showAddressDialog(this, receiveAddress);
                }
                break;
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    @Override
    public void completeReturnOrderListResult(CommonReturnOrderResponse commonReturnOrderResponse) {
        tv_order_no.setText(commonReturnOrderResponse.getReturnOrderNo());
        // The total is formatted with df and prefixed with the rmb_unit string, so 35.5 becomes
        // that unit followed by 35.50, and is set through FontUtil.
        FontUtil.setFont(this,tv_gather_price,getString(R.string.rmb_unit)+df.format(commonReturnOrderResponse.getReturnTotalAmount()));
        tv_store_name.setText(commonReturnOrderResponse.getCustomerName());
        tv_client_no.setText(commonReturnOrderResponse.getCustomerNo());
        tv_client_phone.setText(commonReturnOrderResponse.getPhone());
        receiveAddress=commonReturnOrderResponse.getAddress();
        memo=commonReturnOrderResponse.getMemo();
        tv_client_address.setText(receiveAddress);
        List<CommonReturnOrderResponse.GoodsListEntity> goodsList = commonReturnOrderResponse.getGoodsList();
        // A null or empty goods list shows iv_no_goods and empties data; otherwise the image is
        // hidden and the goods are appended to data without clearing it first.
        if(goodsList==null||goodsList.size()==0){
            iv_no_goods.setVisibility(View.VISIBLE);
            data.clear();
        }else{
            iv_no_goods.setVisibility(View.GONE);
            data.addAll(goodsList);
        }
        // setData receives the same list again before notifyDataSetChanged redraws every row.
        adapter.setData(data);
        adapter.notifyDataSetChanged();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode, getClass().getName());
        // The key press is only recorded; the superclass still handles it and returns the result.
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
        // The stop is reported before super.onStop, just as onStart reports the start before
        // super.onStart.
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }
}
