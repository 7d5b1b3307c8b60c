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
import com.zalveto.huibaizhen.features.returnordernew.constant.ReturnGoodsConstant;
import com.zalveto.huibaizhen.features.returnordernew.contract.ComfirmReturnOrderContract;
import com.zalveto.huibaizhen.features.returnordernew.dialog.AuthorizationNumberDialog;
import com.zalveto.huibaizhen.features.returnordernew.dialog.ConfirmDialog;
import com.zalveto.huibaizhen.features.returnordernew.dialog.addressutil.AddressShowUtils;
import com.zalveto.huibaizhen.features.returnordernew.model.CancelReturnOrderRequest;
import com.zalveto.huibaizhen.features.returnordernew.model.CommonReturnOrderResponse;
import com.zalveto.huibaizhen.features.returnordernew.model.SubmitReturnOrderRequest;
import com.zalveto.huibaizhen.features.returnordernew.presenter.ComfirmReturnOrderPersenter;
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
 * 待提交退货单：shows a return order of status 0 ("orderId") and lets the user revoke it, or
 * submit it for review with an authorization number.
 */
@NBSInstrumented
public class ConfirmReturnOrderActivity extends AABasicActivity implements ComfirmReturnOrderContract.View {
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

    private ComfirmReturnOrderPersenter presenter;
    private CommonReturnOrderAdapter adapter;
    private List<CommonReturnOrderResponse.GoodsListEntity> data;
    /**
     * An int, while buyerId is a long, because the extra is read with getIntExtra.
     */
    private int orderId;
    private long buyerId;
    private DecimalFormat df;
    private String receiveAddress;
    private String memo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_confirm_return_order);
        data = new ArrayList<>();
        // A missing extra, or one stored under another type such as long, reads as 0, and the
        // detail request is still sent for 0.
        orderId = getIntent().getIntExtra("orderId", 0);
        presenter = new ComfirmReturnOrderPersenter(this);
        // Two fixed decimals, no grouping, half-even rounding: 5 becomes "5.00", 1234.5 becomes
        // "1234.50", 2.345 becomes "2.34".
        df = new DecimalFormat("#0.00");
        // Binding must follow setContentView and come before initView, which uses
        // rv_return_goods_list.
        ButterKnife.bind(this);
        initView();
        NBSAppInstrumentation.activityCreateEndIns();
    }

    private void initView() {
        // Long.parseLong throws NumberFormatException if the stored user id is null or not
        // numeric.
        buyerId = Long.parseLong(MainSharedPreference.getInstance(this).getUserId());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_return_goods_list.setLayoutManager(linearLayoutManager);
        // The cast drops the fraction of the divider size in pixels; for example, 1.5 px becomes
        // 1.
        rv_return_goods_list.addItemDecoration(new RecyclerViewLinearDecoration(this, LinearLayoutManager.VERTICAL,
                (int) getResources().getDimension(R.dimen.dimens_1_2), Color.parseColor("#e4e4e4")));
        adapter = new CommonReturnOrderAdapter(this);
        // comfirmReturnOrderListResult refills this same list in place and then notifies, so data
        // must not be reassigned.
        adapter.setData(data);
        rv_return_goods_list.setAdapter(adapter);
        // The presenter's parameter is named pageNo, but it loads the detail of this order id.
        presenter.comfirmReturnOrderListRequest(orderId);
    }

    /**
     * The ids here drive the generated binding; an id handled in the switch but missing here never
     * reaches onClick.
     */
    @OnClick({R.id.iv_click_back, R.id.tv_client_address, R.id.iv_remarks, R.id.tv_cancel, R.id.tv_submit})
    public void onClick(View view) {
        NBSActionInstrumentation.onClickEventEnter(view, this);
        switch (view.getId()) {
            case R.id.iv_click_back:
                finish();
                break;
            case R.id.tv_client_address:
                // receiveAddress is null until the detail arrives, so an early tap does nothing.
                if (!TextUtils.isEmpty(receiveAddress)) {
                    AddressShowUtils.showAddressDialog(this, receiveAddress);
                }
                break;
            case R.id.iv_remarks:
                // Also null before the detail arrives, which shows the toast instead.
                if (!TextUtils.isEmpty(memo)) {
                    Intent intent = new Intent(this, LookRemarksActivity.class);
                    intent.putExtra("remarks", memo);
                    startActivity(intent);
                } else {
                    ToastUtils.showShort("无备注信息！");
                }
                break;
            case R.id.tv_cancel:
                showCancelDialog();
                break;
            case R.id.tv_submit:
                showAuthorizationDialog();
                break;
            default:
                break;
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    private void showCancelDialog() {
        ConfirmDialog dialog = new ConfirmDialog(this);
        dialog.show();
        dialog.setTitle("确定撤销该退货单吗？");
        dialog.setOnClickDialogListener(new ConfirmDialog.OnClickDialogListener() {
            @Override
            public void onClickSure() {
                // Each sure tap sends a new request; nothing here blocks a repeat while one is
                // pending.
                presenter.cancelReturnOrder(new CancelReturnOrderRequest(orderId, buyerId));
            }
        });
    }

    private void showAuthorizationDialog() {
        AuthorizationNumberDialog dialog = new AuthorizationNumberDialog(this);
        dialog.setOnClickDialogListener(new AuthorizationNumberDialog.OnClickDialogListener() {
            @Override
            public void onClickSure(String number) {
                // The number is sent as typed; this screen does not check it for empty.
                presenter.submitReturnOrderRequest(new SubmitReturnOrderRequest(orderId, buyerId, number));
            }
        });
        dialog.show();
    }

    @Override
    public void comfirmReturnOrderListResult(CommonReturnOrderResponse response) {
        tv_order_no.setText(response.getReturnOrderNo());
        FontUtil.setFont(this, tv_gather_price, getString(R.string.rmb_unit) + df.format(response.getReturnTotalAmount()));
        tv_store_name.setText(response.getCustomerName());
        tv_client_no.setText(response.getCustomerNo());
        tv_client_phone.setText(response.getPhone());
        receiveAddress = response.getAddress();
        memo = response.getMemo();
        tv_client_address.setText(receiveAddress);
        List<CommonReturnOrderResponse.GoodsListEntity> goodsList = response.getGoodsList();
        data.clear();
        // data is already cleared, so an empty result leaves no old rows behind the placeholder.
        if (goodsList == null || goodsList.size() == 0) {
            iv_no_goods.setVisibility(View.VISIBLE);
        } else {
            iv_no_goods.setVisibility(View.GONE);
            data.addAll(goodsList);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void cancelReturnOrderSuccess() {
        ToastUtils.showShort("撤销成功");
        // Posted before finish(), so subscribers to this constant hear of the change as the screen
        // closes.
        EventBus.getDefault().post(ReturnGoodsConstant.REFRESH_CANCEL_RETURN_ORDER);
        finish();
    }

    @Override
    public void submitReturnOrderSuccess() {
        ToastUtils.showShort("提交成功");
        EventBus.getDefault().post(ReturnGoodsConstant.REFRESH_SUBMIT_RETURN_ORDER);
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Reports the key to the agent, then keeps the default handling, including back.
        NBSActionInstrumentation.onKeyDownAction(keyCode, getClass().getName());
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onRestart() {
        // The agent's begin and end calls bracket super so the agent measures the lifecycle step
        // itself.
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
        // Start and stop are reported to the agent before super runs.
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
