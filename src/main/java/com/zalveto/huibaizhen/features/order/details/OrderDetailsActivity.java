package com.zalveto.huibaizhen.features.order.details;

import android.content.Intent;
import android.os.Bundle;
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
import com.zalveto.huibaizhen.R;
import com.zalveto.huibaizhen.UIFuntionModel.AABasic.AABasicActivity;
import com.zalveto.huibaizhen.Utils.CommonUtils;
import com.zalveto.huibaizhen.Utils.PageCaptureUtils;
import com.zalveto.huibaizhen.features.order.adapter.ParticularsOrderItemAdapter;
import com.zalveto.huibaizhen.features.order.dialog.OrderDetailSelectWindow;
import com.zalveto.huibaizhen.features.order.dialog.OrderStatusDialog;
import com.zalveto.huibaizhen.features.order.dialog.PromotionNameDialog;
import com.zalveto.huibaizhen.features.order.lookremarks.LookRemarksActivity;
import com.zalveto.huibaizhen.features.order.looksign.LookSignActivity;
import com.zalveto.huibaizhen.features.order.model.Good;
import com.zalveto.huibaizhen.features.order.model.ScmSaleOrder;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 订单详情: the order's state, number, customer and time (tap for the full order sheet), its goods
 * with the totals footer (tap the promotion line for the promotions taken), and a menu for the
 * remarks and the customer's signature. Reads the long extra "orderId".
 */
@NBSInstrumented
public class OrderDetailsActivity extends AABasicActivity implements OrderDetailsContract.View {

    public NBSTraceUnit _nbs_trace;

    @BindView(R.id.tv_title_center)
    TextView tv_title_center;
    @BindView(R.id.tv_order_state)
    TextView tv_order_state;
    @BindView(R.id.tv_order_no)
    TextView tv_order_no;
    @BindView(R.id.tv_customer_name)
    TextView tv_customer_name;
    @BindView(R.id.tv_order_time)
    TextView tv_order_time;
    @BindView(R.id.rv_order_goods)
    RecyclerView rv_order_goods;

    private OrderDetailsPresenter presenter;
    private long orderId;
    private ScmSaleOrder mScmSaleOrder;
    private DecimalFormat df;
    private OrderDetailSelectWindow selectWindow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_details);
        ButterKnife.bind(this);
        presenter = new OrderDetailsPresenter(this);
        // A missing extra gives 0. That value is still sent for the detail and for the promotions.
        orderId = getIntent().getLongExtra("orderId", 0);
        // "#0.00" always shows two decimals and at least one integer digit, with half-even
        // rounding. For example, 0 shows as 0.00, 12.5 as 12.50, and 2.345 as 2.34.
        df = new DecimalFormat("#0.00");
        tv_title_center.setText(R.string.orders_detail_title);
        rv_order_goods.setLayoutManager(new LinearLayoutManager(this));
        presenter.getOrderAppDetail(orderId);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @OnClick({R.id.iv_click_back, R.id.iv_title_right, R.id.ll_order_info})
    public void onClick(View view) {
        NBSActionInstrumentation.onClickEventEnter(view, this);
        switch (view.getId()) {
            case R.id.iv_click_back:
                finish();
                break;
            case R.id.iv_title_right:
                // The popup is built on the first tap and then reused. Its callbacks read
                // mScmSaleOrder when tapped, so before the detail loads they pass null.
                if (selectWindow == null) {
                    selectWindow = new OrderDetailSelectWindow(this, new OrderDetailSelectWindow.OnWindowItemClickListener() {
                        @Override
                        public void onClickLookRemarks() {
                            Intent intent = new Intent(OrderDetailsActivity.this, LookRemarksActivity.class);
                            intent.putExtra("remarks", mScmSaleOrder == null ? null : mScmSaleOrder.getMemo());
                            startActivity(intent);
                        }

                        @Override
                        public void onClickPrintOrder() {
                            // The app holds no code that prints an order.
                        }

                        @Override
                        public void onClickLookSign() {
                            Intent intent = new Intent(OrderDetailsActivity.this, LookSignActivity.class);
                            intent.putExtra("signUrl", mScmSaleOrder == null ? null : mScmSaleOrder.getCheckImageUrl());
                            startActivity(intent);
                        }
                    });
                }
                selectWindow.showPopWindow(view);
                break;
            case R.id.ll_order_info:
                // Tapping does nothing until the detail has loaded.
                if (mScmSaleOrder != null) {
                    new OrderStatusDialog(this, mScmSaleOrder).show();
                }
                break;
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    @Override
    public void getOrderAppDetail(ScmSaleOrder scmSaleOrder) {
        mScmSaleOrder = scmSaleOrder;
        // stateName maps the status code. An unknown code shows as is.
        tv_order_state.setText(stateName(scmSaleOrder.getStatus()));
        tv_order_no.setText(scmSaleOrder.getScmOrderNo());
        tv_customer_name.setText(scmSaleOrder.getCustomerName());
        // createTime is expected as yyyy-MM-dd'T'HH:mm:ss. It shows as yyyy-MM-dd HH:mm, dropping
        // the seconds and the T.
        tv_order_time.setText(CommonUtils.changeDateFormat(scmSaleOrder.getCreateTime(), "yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd HH:mm"));

        // A null goods list becomes an empty one, so the adapter always gets a list.
        List<Good> goods = scmSaleOrder.getGoods() == null ? new ArrayList<Good>() : scmSaleOrder.getGoods();
        // Car sales carry the stock lots of each line; the car rows show them.
        int itemType = "车销".equals(scmSaleOrder.getOrderChannel()) ? 1 : 0;
        String rmb = getString(R.string.rmb_unit);
        // Amounts arrive as finished text with the currency sign. Points are a plain number, and
        // couponAmount is passed as it comes.
        ParticularsOrderItemAdapter adapter = new ParticularsOrderItemAdapter(this, goods, itemType,
                rmb + money(scmSaleOrder.getSaleTotalAmount()),
                rmb + money(scmSaleOrder.getDiscountAmount()),
                String.valueOf(scmSaleOrder.getUsePoint()),
                rmb + money(scmSaleOrder.getCashAmount()),
                scmSaleOrder.getCouponAmount());
        // Promotions are fetched only on tap, not with the detail. Each tap sends a new request.
        adapter.setOnClickPromotionListerner(new ParticularsOrderItemAdapter.OnClickPromotionListerner() {
            @Override
            public void clickPromotion() {
                // Uses the orderId from the intent, not an id read from the loaded order.
                presenter.getOrderPromotionInfo(orderId);
            }
        });
        rv_order_goods.setAdapter(adapter);
    }

    @Override
    public void getOrderPromotionInfo(List<String> promotionNames) {
        // A null or empty list both mean no promotions, so a toast is shown and no dialog opens.
        if (promotionNames == null || promotionNames.isEmpty()) {
            ToastUtils.showShort(getString(R.string.orders_no_promotion));
            return;
        }
        new PromotionNameDialog(this, promotionNames).show();
    }

    private String money(BigDecimal amount) {
        // A null amount shows as 0.00, so the footer never shows "null".
        return df.format(amount == null ? BigDecimal.ZERO : amount);
    }

    private String stateName(String status) {
        // A null or empty status shows nothing.
        if (TextUtils.isEmpty(status)) {
            return "";
        }
        switch (status) {
            case "0":
                return getString(R.string.wait_order);
            case "150":
                return getString(R.string.wait_ship);
            case "160":
                return getString(R.string.already_ship);
            case "200":
                return getString(R.string.accepted);
            case "500":
                return getString(R.string.rejection);
            case "130":
                return getString(R.string.cart_label_orderstatus_deny);
            default:
                return status;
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
        // Called on every resume, not only the first.
        PageCaptureUtils.add(this);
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
