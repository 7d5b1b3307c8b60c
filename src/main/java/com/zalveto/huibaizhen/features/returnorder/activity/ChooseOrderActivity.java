/*
 * Shows the current user's sale orders in a paged, pull-to-refresh list and lets the user pick one
 * to return, then passes its id to ChooseReturnWarehouseActivity and closes. One
 * InquireOrderRequest object lasts for the whole screen. The search box, the filter drawer and the
 * refresh and load-more gestures all write into it and pass it to ChooseReturnOrderPresenter,
 * which answers through getOrderList or handleErrorUI. The page field is the shared paging cursor:
 * page 1 replaces the list, and higher pages append to it. Lifecycle, key and click methods are
 * wrapped in NBS instrumentation calls.
 */
package com.zalveto.huibaizhen.features.returnorder.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.DrawerLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.zalveto.huibaizhen.MainSharedPreference;
import com.zalveto.huibaizhen.R;
import com.zalveto.huibaizhen.UIFuntionModel.AABasic.AABasicActivity;
import com.zalveto.huibaizhen.Utils.CommonUtils;
import com.zalveto.huibaizhen.Utils.TimeSelectionDialog;
import com.zalveto.huibaizhen.features.order.model.InquireOrderRequest;
import com.zalveto.huibaizhen.features.order.model.OrderResponse;
import com.zalveto.huibaizhen.features.order.model.ScmSaleOrder;
import com.zalveto.huibaizhen.features.returnorder.adapter.ChooseOrderAdapter;
import com.zalveto.huibaizhen.features.returnorder.contract.ChooseReturnOrderContract;
import com.zalveto.huibaizhen.features.returnorder.presenter.ChooseReturnOrderPresenter;
import com.zalveto.huibaizhen.network.BaseResponseToB;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.internal.InternalClassics;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * 选择退货订单
 */
@NBSInstrumented
public class ChooseOrderActivity extends AABasicActivity implements ChooseReturnOrderContract.View {

    public NBSTraceUnit _nbs_trace;

    @BindView(R.id.layout_filter)
    NestedScrollView layoutFilter;
    @BindView(R.id.drawer_layout)
    DrawerLayout drawerLayout;

    @BindView(R.id.iv_click_back)
    ImageView ivClickBack;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.iv_filter)
    ImageView ivFilter;
    @BindView(R.id.rv_return_order)
    RecyclerView rvReturnOrder;
    @BindView(R.id.ll_order_default)
    LinearLayout llOrderDefault;
    @BindView(R.id.srl_return_order)
    SmartRefreshLayout srlReturnOrder;

    @BindView(R.id.tv_order_accepted)
    TextView tvOrderAccepted;//已接单
    @BindView(R.id.tv_order_already_ship)
    TextView tvOrderAlreadyShip;//已发货
    @BindView(R.id.tv_order_wait_ship)
    TextView tvOrderWaitShip;//待发货
    @BindView(R.id.tv_order_rejection)
    TextView tvOrderRejection;//已驳回
    @BindView(R.id.tv_order_already_paid)
    TextView tvOrderAlreadyPaid;//已支付
    @BindView(R.id.tv_order_already_unpaid)
    TextView tvOrderAlreadyUnpaid;//未支付
    @BindView(R.id.et_order_number)
    EditText etOrderNumber;//订单号
    @BindView(R.id.et_order_shop_name)
    EditText etOrderShopName;//店铺名称
    @BindView(R.id.et_order_goods_name)
    EditText etOrderGoodsName;//商品名称
    @BindView(R.id.tv_order_start_date)
    TextView tvOrderStartDate;//创建日期起始时间
    @BindView(R.id.tv_order_end_date)
    TextView tvOrderEndDate;//创建日期结束时间
    @BindView(R.id.tv_order_section_paid)
    TextView tvOrderSectionPaid;//账款时间
    @BindView(R.id.tv_order_collection_start_date)
    TextView tvOrderCollectionStartDate;//账款日期起始时间
    @BindView(R.id.tv_order_collection_end_date)
    TextView tvOrderCollectionEndDate;//账款结束时间
    @BindView(R.id.bt_order_ok)
    Button btOrderOk;
    @BindView(R.id.bt_order_reset)
    Button btOrderReset;

    private String mUserId;
    private ChooseReturnOrderPresenter presenter;
    private ChooseOrderAdapter returnCommitAdapter;
    /**
     * Current 1-based page. Refresh, search and filter reset it to 1, load more raises it, and
     * handleErrorUI lowers it again when a later page fails.
     */
    private int page = 1;
    /**
     * Backing list handed to the adapter; getOrderList clears and appends to this same instance.
     */
    private List<ScmSaleOrder> scmSaleOrdersList;
    private Set<Integer> orderStatus;
    private Set<Integer> collectionStatus;
    /**
     * Dates picked in the filter drawer; an empty string means no bound, and testFilterBy skips
     * it.
     */
    private String startCreateTime, endCreateTime, startCollectionTime, endCollectionTime;
    /**
     * Read from the intent_type extra and passed unchanged to the next screen.
     */
    private boolean isReturn;
    /**
     * Reused for every query, so filters set earlier stay in effect for refresh and load more
     * until resetOrderCondition nulls them.
     */
    InquireOrderRequest inquireOrderRequest;
    private TextView mLoadMoreTitle;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The trace opens before super.onCreate and closes after initView, bracketing the whole
        // setup.
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_return_order);
        // Binds the @BindView fields; it must run after setContentView and before initView touches
        // any view.
        ButterKnife.bind(this);
        initView();
        NBSAppInstrumentation.activityCreateEndIns();
    }

    private void initView() {
        // Defaults to false when the extra is absent.
        isReturn = getIntent().getBooleanExtra("intent_type", false);
        mUserId = MainSharedPreference.getInstance(this).getUserId();

        presenter = new ChooseReturnOrderPresenter(this);
        inquireOrderRequest = new InquireOrderRequest();
        // Long.valueOf throws NumberFormatException if the stored user id is null or not a decimal
        // number, so a stored numeric user id is a precondition.
        inquireOrderRequest.setBuyerId(Long.valueOf(mUserId));
        inquireOrderRequest.setPage(page);
        inquireOrderRequest.setLimit(10);
        // Requests the first page of ten orders, with no filters set on the fresh request.
        getData(inquireOrderRequest);
        mLoadMoreTitle = srlReturnOrder.getLayout().findViewById(InternalClassics.ID_TEXT_TITLE);
        srlReturnOrder.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh restarts at page 1 so that getOrderList replaces the list
                // instead of appending.
                page = 1;
                inquireOrderRequest.setPage(page);
                inquireOrderRequest.setLimit(10);
                getData(inquireOrderRequest);
            }
        });
        srlReturnOrder.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Asks for the next page; if that call fails, handleErrorUI steps page back so the
                // same page is requested again.
                page++;
                inquireOrderRequest.setPage(page);
                inquireOrderRequest.setLimit(10);
                getData(inquireOrderRequest);
            }
        });
        scmSaleOrdersList = new ArrayList<>();
        rvReturnOrder.setLayoutManager(new LinearLayoutManager(this));
        returnCommitAdapter = new ChooseOrderAdapter(this);
        // The adapter gets the same list instance that getOrderList later changes.
        returnCommitAdapter.setData(scmSaleOrdersList);
        rvReturnOrder.setAdapter(returnCommitAdapter);
        returnCommitAdapter.setItemOnClickListener(new ChooseOrderAdapter.ItemOnClickListener() {
            @Override
            public void itemOnClick(ScmSaleOrder scmSaleOrder) {
                Intent intent = new Intent(ChooseOrderActivity.this, ChooseReturnWarehouseActivity.class);
                intent.putExtra("intent_type", isReturn);
                intent.putExtra("orderId", scmSaleOrder.getId());
                startActivity(intent);
                // Finishing here removes this screen, so going back from the warehouse screen
                // skips the order list.
                finish();
            }
        });
        // Puts the drawer's labels, colours and activated states into their defaults and nulls the
        // request's filter fields.
        resetOrderCondition();
    }

    private void getData(InquireOrderRequest inquireOrderRequest) {
        presenter.getOrderList(inquireOrderRequest);
    }

    @OnClick({R.id.iv_click_back, R.id.iv_filter, R.id.iv_search, R.id.tv_order_already_paid,
            R.id.tv_order_already_unpaid, R.id.tv_order_wait_ship, R.id.tv_order_already_ship,
            R.id.tv_order_accepted, R.id.tv_order_rejection, R.id.tv_order_end_date,
            R.id.tv_order_start_date, R.id.tv_order_collection_end_date,
            R.id.tv_order_collection_start_date, R.id.bt_order_ok, R.id.bt_order_reset})
    public void onClick(View view) {
        NBSActionInstrumentation.onClickEventEnter(view, this);
        switch (view.getId()) {
            case R.id.iv_click_back:
                finish();
                break;
            case R.id.iv_filter://打开筛选
                drawerLayout.openDrawer(layoutFilter);
                break;
            case R.id.iv_search://搜索
                // The top search box searches by order number only. It overwrites the request's
                // order number and restarts at page 1, while other filters already on the request
                // stay.
                String search = etSearch.getText().toString();
                //判断是否为空
                if (TextUtils.isEmpty(search)) {
                    ToastUtils.showShort("请输入订单号。");
                    break;
                }
                inquireOrderRequest.setOrderNumber(search);
                page = 1;
                inquireOrderRequest.setPage(1);
                inquireOrderRequest.setLimit(10);
                presenter.getOrderList(inquireOrderRequest);
                break;
            case R.id.tv_order_accepted://已接单
                break;
            case R.id.tv_order_already_ship://已发货
                break;
            case R.id.tv_order_wait_ship://待发货
                break;
            case R.id.tv_order_rejection://已驳回
                break;
            case R.id.tv_order_already_paid://已支付
                break;
            case R.id.tv_order_already_unpaid://未支付
                break;
            // Start and end labels open the same dialog, since one selection sets both ends of the
            // range.
            case R.id.tv_order_start_date://创建起始日期
            case R.id.tv_order_end_date://创建结束日期
                setCrateOrCollectionDate(0);
                break;
            case R.id.tv_order_collection_start_date://账款起始日期
            case R.id.tv_order_collection_end_date://账款结束日期
                setCrateOrCollectionDate(1);
                break;
            case R.id.bt_order_ok:
                // Applies the drawer's filters, reloads from page 1 and closes the drawer.
                testFilterBy();
                break;
            case R.id.bt_order_reset:
                resetOrderCondition();
                break;
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    /**
     * 重置筛选条件
     */
    private void resetOrderCondition() {
        // These placeholders are only shown; the stored bounds are the string fields cleared
        // below.
        tvOrderStartDate.setText("年/月/日");//创建日期起始时间
        tvOrderEndDate.setText("年/月/日");//创建日期结束时间
        tvOrderCollectionStartDate.setText("年/月/日");//账款日期起始时间
        tvOrderCollectionEndDate.setText("年/月/日");//账款结束时间
        tvOrderAlreadyPaid.setActivated(true);//已支付
        tvOrderAlreadyUnpaid.setActivated(true);//未支付
        etOrderNumber.setText("");//订单号
        etOrderShopName.setText("");//店铺名称

        startCreateTime = "";
        endCreateTime = "";
        startCollectionTime = "";
        endCollectionTime = "";
        // Context.getColor(int) exists from API 23, so the colours and the activation of the four
        // shipping states are set only there. The paid and unpaid tabs are also activated above on
        // every version.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            tvOrderAlreadyPaid.setTextColor(getColor(R.color.colorBlue63));//已支付
            tvOrderAlreadyUnpaid.setTextColor(getColor(R.color.colorBlue63));//未支付
            tvOrderWaitShip.setTextColor(getColor(R.color.colorBlue63));//待发货
            tvOrderAlreadyShip.setTextColor(getColor(R.color.colorBlue63));//已发货
            tvOrderAccepted.setTextColor(getColor(R.color.colorBlue63));//已接单
            tvOrderRejection.setTextColor(getColor(R.color.colorBlue63));//已驳回
            tvOrderWaitShip.setActivated(true);//待发货
            tvOrderAlreadyShip.setActivated(true);//已发货
            tvOrderAccepted.setActivated(true);//已接单
            tvOrderRejection.setActivated(true);//已驳回
            tvOrderAlreadyPaid.setActivated(true);//已支付
            tvOrderAlreadyUnpaid.setActivated(true);//未支付
        }
        // Only the request is cleared here. No new query is sent until the user confirms a filter,
        // searches or refreshes.
        inquireOrderRequest.setStartTime(null);
        inquireOrderRequest.setEndTime(null);
        inquireOrderRequest.setOrderNumber(null);
        inquireOrderRequest.setShopName(null);
        inquireOrderRequest.setGoodsName(null);
        inquireOrderRequest.setPaymentStartDate(null);
        inquireOrderRequest.setPaymentEndDate(null);
    }

    /**
     * 得到订单列表
     */
    @Override
    public void getOrderList(BaseResponseToB<OrderResponse> response) {
        // A null result is handled like an empty answer: the placeholder is shown and the list is
        // emptied.
        if (response.getResult() != null) {
            OrderResponse result = response.getResult();
            // The placeholder shows only when this page is empty and no rows are held yet. For
            // example, page 2 returning nothing after 10 rows keeps those 10 rows visible.
            if (result.getSaleOrders().size() == 0 && scmSaleOrdersList.size() == 0) {
                llOrderDefault.setVisibility(View.VISIBLE);
                scmSaleOrdersList.clear();
            } else {
                llOrderDefault.setVisibility(View.GONE);
                // Page 1 replaces the held rows and later pages append; for example, 10 held rows
                // plus a page of 10 gives 20.
                if (page == 1)
                    scmSaleOrdersList.clear();
                scmSaleOrdersList.addAll(result.getSaleOrders());
            }
        } else {
            llOrderDefault.setVisibility(View.VISIBLE);
            scmSaleOrdersList.clear();
        }
        // setData gets the same list again, then a full redraw is requested.
        returnCommitAdapter.setData(scmSaleOrdersList);
        returnCommitAdapter.notifyDataSetChanged();
        // Both indicators are stopped because the response does not say whether a refresh or a
        // load more started it.
        srlReturnOrder.finishLoadMore();
        srlReturnOrder.finishRefresh();

    }

    @Override
    public void handleErrorUI(String interfaceName) {
        // Only failures of the order list call are handled here; any other interface name is
        // ignored.
        if ("order/getOrderListForSaleReturnOrder".equals(interfaceName)) {
            // Undoes the increment from onLoadMore. For example, a failed page 3 leaves page at 2,
            // so the next load more asks for 3 again. Page 1 is never lowered.
            if (page > 1) {
                page--;
            }
            srlReturnOrder.finishLoadMore();
            srlReturnOrder.finishRefresh();
        }
    }

    /**
     * 创建日期与账款日期
     *
     * @param dateType 创建日期传0  账款日期传1
     */
    private void setCrateOrCollectionDate(int dateType) {

        TimeSelectionDialog timeSelectionDialog = TimeSelectionDialog.getInstance();
        timeSelectionDialog.showDialog(this, new TimeSelectionDialog.SelectTimeListener() {
            @Override
            @SuppressLint("SetTextI18n")
            public void selectTime(String selectText, String startTime, String endTime) {
                // A selection missing either end is ignored, so the old range and labels stay.
                if (!TextUtils.isEmpty(startTime) && !TextUtils.isEmpty(endTime)) {
                    try {
                        // End is converted before start. If end fails, neither value is converted;
                        // if start fails, only end is. The stack trace is printed and whatever
                        // text remains is stored.
                        endTime = CommonUtils.stringDateToString(endTime, "yyyy-MM-dd");
                        startTime = CommonUtils.stringDateToString(startTime, "yyyy-MM-dd");
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    // dateType 0 stores the creation range and any other value stores the payment
                    // range; the labels show exactly the stored text.
                    if (dateType == 0) {
                        startCreateTime = startTime;
                        endCreateTime = endTime;
                        tvOrderStartDate.setText(startCreateTime);
                        tvOrderEndDate.setText(endCreateTime);
                    } else {
                        startCollectionTime = startTime;
                        endCollectionTime = endTime;
                        tvOrderCollectionStartDate.setText(startCollectionTime);
                        tvOrderCollectionEndDate.setText(endCollectionTime);
                    }
                }
            }
        }, 1);
    }

    /**
     * 筛选订单
     */
    private void testFilterBy() {
        // Filtering always starts from page 1 so that the filtered result replaces the list.
        page = 1;
        String orderNumber = etOrderNumber.getText().toString();
        String shopName = etOrderShopName.getText().toString();
        String goodName = etOrderGoodsName.getText().toString();

        // Each value is copied only when it is non-empty. A blank field leaves whatever the
        // request already holds, so emptying a text box does not remove an earlier filter unless
        // resetOrderCondition has run.
        if (!TextUtils.isEmpty(startCreateTime)) {
            inquireOrderRequest.setStartTime(startCreateTime);
        }
        if (!TextUtils.isEmpty(endCreateTime)) {
            inquireOrderRequest.setEndTime(endCreateTime);
        }
        if (!TextUtils.isEmpty(orderNumber)) {
            inquireOrderRequest.setOrderNumber(orderNumber);
        }
        if (!TextUtils.isEmpty(shopName)) {
            inquireOrderRequest.setShopName(shopName);
        }
        if (!TextUtils.isEmpty(goodName)) {
            inquireOrderRequest.setGoodsName(goodName);
        }
        if (!TextUtils.isEmpty(startCollectionTime)) {
            inquireOrderRequest.setPaymentStartDate(startCollectionTime);
        }
        if (!TextUtils.isEmpty(endCollectionTime)) {
            inquireOrderRequest.setPaymentEndDate(endCollectionTime);
        }
        inquireOrderRequest.setPage(page);
        inquireOrderRequest.setLimit(10);
        getData(inquireOrderRequest);
        // Closes the drawer right after sending; the list itself updates when getOrderList is
        // called back.
        drawerLayout.closeDrawer(layoutFilter);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Records the key press, then leaves all handling to the superclass.
        NBSActionInstrumentation.onKeyDownAction(keyCode, getClass().getName());
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onRestart() {
        // Each lifecycle override brackets its super call with instrumentation begin and end
        // markers.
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
        // Reports the start to the state monitor before the superclass runs.
        NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    protected void onStop() {
        // Reports the stop to the state monitor before the superclass runs; no end marker follows.
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }
}
