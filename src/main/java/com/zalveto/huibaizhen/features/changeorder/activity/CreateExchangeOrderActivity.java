/*
 * Shows an exchange order as an expandable list of goods (groups) and their lots (children), with
 * a header view of customer and amount details. The screen opens either with an exchange order id,
 * whose detail the presenter fetches, or in sourceType 3 with a sale order and warehouse, from
 * which a draft request is built locally. Both routes end in dealWithData, which fills the group
 * and child lists and then calls initData to set up the header, the buttons and the adapter. In
 * sourceType 3 the user picks extra goods through OrderItemActivity, and confirm sends a create
 * request. The returned id is then fetched as a detail, which switches the screen to sourceType 0
 * for submission. Presenter callbacks report results with toasts, finish the screen and post
 * refresh events on EventBus.
 */
package com.zalveto.huibaizhen.features.changeorder.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.zalveto.huibaizhen.MainSharedPreference;
import com.zalveto.huibaizhen.R;
import com.zalveto.huibaizhen.UIFuntionModel.AABasic.AABasicActivity;
import com.zalveto.huibaizhen.features.changeorder.adapter.ExchangeOrderExpendAdapter;
import com.zalveto.huibaizhen.features.changeorder.contract.CreateExchangeOrderContract;
import com.zalveto.huibaizhen.features.changeorder.dialog.ExchangeOrderEditPopupWindow;
import com.zalveto.huibaizhen.features.changeorder.model.ExchangeOrderCreateBean;
import com.zalveto.huibaizhen.features.changeorder.model.ExchangeOrderRequest;
import com.zalveto.huibaizhen.features.changeorder.presenter.CreateExchangeOrderPresenter;
import com.zalveto.huibaizhen.features.create.model.CreateOrder;
import com.zalveto.huibaizhen.features.create.selectstore.model.Client;
import com.zalveto.huibaizhen.features.create.selectwarehouse.model.WareHouseModel;
import com.zalveto.huibaizhen.features.create.selectwarehouse.model.WarehouseCar;
import com.zalveto.huibaizhen.features.order.model.Good;
import com.zalveto.huibaizhen.features.order.model.ScmSaleDispatchGoodsLot;
import com.zalveto.huibaizhen.features.order.model.ScmSaleOrder;
import com.zalveto.huibaizhen.features.orderitem.OrderItemActivity;
import com.zalveto.huibaizhen.features.orderitem.moder.OrderItem;
import com.zalveto.huibaizhen.network.BaseResponseToB;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 创建换货单
 */
@NBSInstrumented
public class CreateExchangeOrderActivity extends AABasicActivity implements CreateExchangeOrderContract.View {

    /**
     * Trace handle for the instrumentation annotation on this class; the class body never reads
     * it.
     */
    public NBSTraceUnit _nbs_trace;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    /**
     * Header inflated in initView and attached to the list once, in initData; the text views below
     * are looked up inside it rather than bound by ButterKnife.
     */
    private View headerView;
    private LinearLayout llWait;
    private RelativeLayout rlOrderInfo;
    private TextView tvReturnOrderNum;
    private TextView tvAmount;
    private TextView tvReturnOrderStatusWaitCommit;
    private TextView tvReturnOrderStatusWaitPay;
    private TextView tvMerchantName;
    private TextView tvCustomerNum;
    private TextView tvCustomerPhone;
    private TextView tvCustomerAddress;
    private TextView tvWarehouseName;
    private TextView tvOrderNum;
    private TextView tvOrderTotalAmount;
    private TextView tvOrderReceivableAmount;
    @BindView(R.id.exlv_return_order)
    ExpandableListView exlvReturnOrder;
    @BindView(R.id.ll_bottom_btn)
    LinearLayout llBottomBtn;
    @BindView(R.id.iv_click_back)
    ImageView ivClickBack;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    private CreateExchangeOrderPresenter presenter;
    private ExchangeOrderExpendAdapter exchangeOrderExpendAdapter;
    /**
     * Group rows shown by the adapter. After dealWithData, index i of childExchange and
     * childExchangeEdited holds the lots of group i. In sourceType 3 this same list object is also
     * set as the goods of exchangeOrderRequest.
     */
    private List<ExchangeOrderRequest.Goods> groupExchange = new ArrayList<>();
    private List<List<ExchangeOrderRequest.Goods.Lots>> childExchange = new ArrayList<>();
    /**
     * Holds the same inner lot lists as childExchange, so a quantity set through it also changes
     * the lot the adapter displays; confirm() then copies its outer list back into childExchange.
     */
    private List<List<ExchangeOrderRequest.Goods.Lots>> childExchangeEdited = new ArrayList<>();
    /**
     * Guards addHeaderView so the header is attached only once, because initData runs again
     * whenever a detail response arrives.
     */
    private boolean isHaveHeader;
    /**
     * Set after goods come back from the item picker; it switches the sourceType 3 confirm button
     * from opening the picker to sending the create request.
     */
    private boolean isAddExchangeGoods;
    //0 下单页面的，1 待审核页面，2 已完成页面，3 调拨自动填充页面 4 待验收界面
    private int sourceType;
    private ScmSaleOrder scmSaleOrder;
    private List<CreateOrder> createOrders;
    private long userId;
    private WarehouseCar warehouseCar;
    /**
     * Current order model: the server detail in sourceTypes 0, 1, 2 and 4, or the draft built from
     * scmSaleOrder in sourceType 3. initData and sendExchangeOrder both read from it.
     */
    private ExchangeOrderRequest exchangeOrderRequest;
    /**
     * Order id used for submit and acceptance; it comes from the intent, or from the detail
     * response after a create in sourceType 3.
     */
    private long exchangeOrderId;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Opens a trace for this activity, which activityCreateEndIns closes at the end of
        // onCreate.
        NBSTraceEngine.startTracing(this.getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_exchange_order);
        ButterKnife.bind(this);
        presenter = new CreateExchangeOrderPresenter(this);
        // initView must run before any data path, because in sourceType 3 dealWithData and
        // initData run synchronously below and write into the header views it looks up.
        initView();
        // A missing extra defaults to 0, the pending-submission mode.
        sourceType = getIntent().getIntExtra("sourceType", 0);
        userId = Long.parseLong(MainSharedPreference.getInstance(this).getUserId());
        // Existing-order modes load the detail asynchronously, and the view is filled in
        // getExchangeOrderDetail. Mode 3 has all its data in the intent and builds the list at
        // once.
        switch (sourceType) {
            case 0:
            case 1:
            case 2:
            case 4:
                exchangeOrderId = getIntent().getLongExtra("salesExchangeOrderId", 0);
                presenter.getExchangeOrderDetail(exchangeOrderId);
                break;
            case 3:
                scmSaleOrder = (ScmSaleOrder) getIntent().getSerializableExtra("scmSaleOrder");
                // The warehouse extra may be absent; dealWithData then leaves the warehouse fields
                // of the draft unset.
                warehouseCar = (WarehouseCar) getIntent().getSerializableExtra("warehouse");
                dealWithData();
                break;
        }
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * 初始化
     */
    private void initView() {
        // Inflated with no parent so it can be handed to ExpandableListView.addHeaderView later.
        headerView = LayoutInflater.from(this).inflate(R.layout.item_create_return_order_header, null);
        rlOrderInfo = headerView.findViewById(R.id.rl_order_info);
        tvReturnOrderNum = headerView.findViewById(R.id.tv_return_order_num);
        tvAmount = headerView.findViewById(R.id.tv_amount);
        llWait = headerView.findViewById(R.id.ll_wait);
        tvReturnOrderStatusWaitCommit = headerView.findViewById(R.id.tv_return_order_status_wait_commit);
        tvReturnOrderStatusWaitPay = headerView.findViewById(R.id.tv_return_order_status_wait_pay);
        tvMerchantName = headerView.findViewById(R.id.tv_merchant_name);
        tvCustomerNum = headerView.findViewById(R.id.tv_customer_num);
        tvCustomerPhone = headerView.findViewById(R.id.tv_customer_phone);
        tvCustomerAddress = headerView.findViewById(R.id.tv_customer_address);
        tvWarehouseName = headerView.findViewById(R.id.tv_warehouse_name);
        tvOrderNum = headerView.findViewById(R.id.tv_order_num);
        tvOrderTotalAmount = headerView.findViewById(R.id.tv_order_total_amount);
        tvOrderReceivableAmount = headerView.findViewById(R.id.tv_order_receivable_amount);
    }


    /**
     * 处理数据
     */
    private void dealWithData() {
        //非调拨自动页面
        if (sourceType != 3) {
            // Rebuilt from scratch on every call, so a repeated detail load does not duplicate
            // rows.
            groupExchange.clear();
            groupExchange.addAll(exchangeOrderRequest.getGoods());
            childExchange.clear();
            childExchangeEdited.clear();
            int index = -1;
            BigDecimal returnAllPrice = BigDecimal.ZERO;
            for (ExchangeOrderRequest.Goods good : exchangeOrderRequest.getGoods()) {
                for (ExchangeOrderRequest.Goods.Lots lot : good.getLots()) {
                    // Starts each lot's editable quantity at its stored exchange count; the edit
                    // popup and sendExchangeOrder work on currentQuantity.
                    lot.setCurrentQuantity(lot.getExchangeCount());
                    BigDecimal count = BigDecimal.valueOf(lot.getExchangeCount());
                    BigDecimal multiply = lot.getExchangeSinglePrice().multiply(count);
                    returnAllPrice = returnAllPrice.add(multiply);
                }
                // The same lots list goes into both child lists, keeping them index-aligned with
                // groupExchange until the header is inserted.
                childExchange.add(good.getLots());
                childExchangeEdited.add(good.getLots());
            }
            // Finds the first good with isSource 0, the first one not taken from the original
            // sale. For goods [source, source, added], index is 2.
            for (ExchangeOrderRequest.Goods good : exchangeOrderRequest.getGoods()) {
                if (good.getIsSource() == 0) {
                    index = exchangeOrderRequest.getGoods().indexOf(good);
                    break;
                }
            }
            // Synthetic header row marked by isHasExchangeHeader 1, carrying the order number and
            // the exchange total. It gets one empty lot so its group has a child entry, and
            // sendExchangeOrder skips it.
            ExchangeOrderRequest.Goods groupListBeanHeader = new ExchangeOrderRequest.Goods();
            groupListBeanHeader.setIsHasExchangeHeader(1);
            groupListBeanHeader.setHeaderOrderNo(exchangeOrderRequest.getOrderNo());
            groupListBeanHeader.setGoodsPrice(exchangeOrderRequest.getExchangeOrderTotalAmount());
            groupListBeanHeader.setCashAmount(exchangeOrderRequest.getExchangeOrderTotalAmount());
            List<ExchangeOrderRequest.Goods.Lots> lotsList = new ArrayList<>();
            ExchangeOrderRequest.Goods.Lots lots = new ExchangeOrderRequest.Goods.Lots();
            lotsList.add(lots);
            groupListBeanHeader.setLots(lotsList);
            // Inserting at the same index in all three lists keeps groups and children aligned.
            // Continuing the example, the header becomes group 2 and the added good moves to 3;
            // with no added goods, no header row is shown.
            if (index >= 0) {
                groupExchange.add(index, groupListBeanHeader);
                childExchange.add(index, lotsList);
                childExchangeEdited.add(index, lotsList);
            }
        } else {
            //组件需要的对象数据
            Client mClient = new Client();
            // Client and WareHouseModel copy the sale order's customer, address, region and
            // warehouse into createOrders, which the item picker receives when confirm is pressed.
            mClient.setId(scmSaleOrder.getId());
            mClient.setCustomerName(scmSaleOrder.getCustomerName());
            mClient.setCrmStoreId(scmSaleOrder.getCrmStoreId());
            mClient.setContactPhone(scmSaleOrder.getPhone());
            mClient.setIsCredit(scmSaleOrder.getIsCredit());
            mClient.setSurplusCreditPrice(scmSaleOrder.getSurplusCredit());
            mClient.setAddress(scmSaleOrder.getAddress());
            mClient.setLatitude(scmSaleOrder.getLatitude());
            mClient.setLongitude(scmSaleOrder.getLongitude());
            mClient.setProvinceId(String.valueOf(scmSaleOrder.getProvinceId()));
            mClient.setCityId(String.valueOf(scmSaleOrder.getCityId()));
            mClient.setAreaId(String.valueOf(scmSaleOrder.getDistrictId()));
            mClient.setProvinceName(scmSaleOrder.getProvinceName());
            mClient.setCityName(scmSaleOrder.getCityName());
            mClient.setAreaName(scmSaleOrder.getDistrictName());
            WareHouseModel mWareHouseModel = new WareHouseModel();
            mWareHouseModel.setWareHouseModel(warehouseCar);
            mWareHouseModel.setModelType(1);
            mClient.setWareHouseModel(mWareHouseModel);

            // Single-entry list passed as SELECT_ITEM to OrderItemActivity in onClick.
            CreateOrder createOrder = new CreateOrder();
            createOrder.setModer(mClient);
            createOrder.setOrderType(0);
            createOrders = new ArrayList<>();
            createOrders.add(createOrder);

            //创建退货单
            ExchangeOrderRequest exchangeOrderRequest = new ExchangeOrderRequest();
            exchangeOrderRequest.setOrderId(BigInteger.valueOf(scmSaleOrder.getId()));
            exchangeOrderRequest.setOrderNo(scmSaleOrder.getScmOrderNo());
            if (warehouseCar != null) {
                exchangeOrderRequest.setWarehouseId(BigInteger.valueOf(warehouseCar.getWarehouseId()));
                // Warehouse name and vehicle number are joined with no separator.
                exchangeOrderRequest.setWarehouseName(warehouseCar.getWarehouseName() + warehouseCar.getVehicelNummber());
            }
            exchangeOrderRequest.setCustomerId(BigInteger.valueOf(scmSaleOrder.getCustomerId()));
            exchangeOrderRequest.setCustomerName(scmSaleOrder.getCustomerName());
            ExchangeOrderRequest.ExchangeOrderAddress address = new ExchangeOrderRequest.ExchangeOrderAddress();
            address.setAddress(scmSaleOrder.getAddress());
            address.setPhone(scmSaleOrder.getPhone());
            exchangeOrderRequest.setExchangeOrderAddress(address);
            // Clears the shared lists before rebuilding; goods collects the groups first so lots
            // can be attached to them by goods id below.
            groupExchange.clear();
            childExchange.clear();
            childExchangeEdited.clear();
            List<ExchangeOrderRequest.Goods> goods = new ArrayList<>();
            int returnAllCount = 0;
            BigDecimal exchangeAllAmount = BigDecimal.ZERO;
            //计算父组件
            for (Good goodsLot : scmSaleOrder.getGoods()) {
                // Every group built from the sale is marked isSource 1, an original sale line.
                ExchangeOrderRequest.Goods groupGoods = new ExchangeOrderRequest.Goods();
                groupGoods.setIsGift(goodsLot.getIsGift());
                groupGoods.setGoodsPrice(goodsLot.getSaleAllPrice());
                groupGoods.setSpecifications(goodsLot.getSpecifications());
                groupGoods.setGoodsCount(goodsLot.getSaleCount().intValue());
                BigInteger goodsId = BigInteger.valueOf(goodsLot.getGoodsId());
                groupGoods.setGoodsId(goodsId);
                groupGoods.setGoodsName(goodsLot.getGoodsName());
                groupGoods.setUnit(goodsLot.getUnit());
                groupGoods.setSaleSinglePrice(goodsLot.getSaleSinglePrice());
                groupGoods.setIsSource(1);
                groupGoods.setTaxRate(goodsLot.getTaxRate());
                // Only goods not fully returned are kept: sale count 5 with return count 5 is
                // dropped, while return count 3 is kept.
                if (goodsLot.getReturnCount() < goodsLot.getSaleCount().intValue()) {
                    goods.add(groupGoods);
                }
            }
            //处理子组件
            for (Good good : scmSaleOrder.getGoodsLots()) {
                BigDecimal cashAmount = BigDecimal.ZERO;
                List<ExchangeOrderRequest.Goods.Lots> childList = new ArrayList<>();
                for (ScmSaleDispatchGoodsLot lot : good.getGoodsLots()) {
                    if (lot.getOutCount() != null) {
                        // compareTo of zero against outCount is negative only when outCount is
                        // greater than zero, so zero and negative counts are skipped.
                        int i = BigDecimal.ZERO.compareTo(lot.getOutCount());
                        if (i < 0) {
                            ExchangeOrderRequest.Goods.Lots childGoods = new ExchangeOrderRequest.Goods.Lots();
                            childGoods.setLotNo(lot.getBatchNo());
                            childGoods.setExchangeCount(lot.getOutCount().intValue());
                            childGoods.setExchangeSinglePrice(lot.getBuyOrderPrice());
                            childGoods.setCurrentQuantity(lot.getOutCount().intValue());
                            childGoods.setLocationId((int) lot.getLocationId());
                            childList.add(childGoods);
                            returnAllCount += lot.getOutCount().intValue();
                            // Example: out count 2 at buy price 5.50 adds 11.00 to both the order
                            // total exchangeAllAmount and this goods' cashAmount, and
                            // returnAllCount grows by 2.
                            BigDecimal itemPrice = lot.getOutCount().multiply(lot.getBuyOrderPrice());
                            exchangeAllAmount = exchangeAllAmount.add(itemPrice);
                            itemPrice = cashAmount.add(itemPrice);
                            cashAmount = itemPrice;
                        }
                    }
                }
                // A match needs both the same goods id and the same gift flag, so a gift line and
                // a paid line of the same goods get separate lots. Goods dropped above receive no
                // lots.
                for (ExchangeOrderRequest.Goods good1 : goods) {
                    if (good1.getGoodsId().longValue() == good.getGoodsId() && good1.getIsGift() == good.getIsGift()) {
                        good1.setCashAmount(cashAmount);
                        good1.setLots(childList);
                    }
                }
            }
            groupExchange.addAll(goods);
            // One lot list per group, in the groups' order.
            for (ExchangeOrderRequest.Goods good1 : goods) {
                childExchange.add(good1.getLots());
                childExchangeEdited.add(good1.getLots());
            }
            // The request shares the groupExchange list, so goods added later in onActivityResult
            // also appear in the request.
            exchangeOrderRequest.setGoods(groupExchange);
            exchangeOrderRequest.setReturnTotalCount(returnAllCount);
            exchangeOrderRequest.setReturnTotalAmount(exchangeAllAmount);
            exchangeOrderRequest.setCashAmount(scmSaleOrder.getCashAmount());
            // Only here does the draft reach the field; the local of the same name shadowed it
            // above.
            this.exchangeOrderRequest = exchangeOrderRequest;
        }

        // Both branches end here, so initData always sees the rebuilt lists and the current
        // exchangeOrderRequest.
        initData();

    }

    /**
     * 初始化数据
     */
    private void initData() {
        //判断页面来源
        switch (sourceType) {
            //下单页面的 待提交
            case 0:
                // Pending submission: order info and status are shown, cancel is visible, and
                // confirm is relabelled to submit.
                rlOrderInfo.setVisibility(View.VISIBLE);
                tvReturnOrderStatusWaitCommit.setVisibility(View.VISIBLE);
                tvWarehouseName.setVisibility(View.GONE);
                tvCancel.setVisibility(View.VISIBLE);
                tvConfirm.setText("提交");
                tvReturnOrderNum.setText(exchangeOrderRequest.getExchangeOrderNo());
                break;
            //待审核页面 待审核
            case 1:
                rlOrderInfo.setVisibility(View.VISIBLE);
                tvReturnOrderStatusWaitCommit.setVisibility(View.VISIBLE);
                tvWarehouseName.setVisibility(View.GONE);
                // Pending review is read-only, so the bottom buttons are hidden.
                llBottomBtn.setVisibility(View.GONE);
                tvTitle.setText("退换货详情");
                tvReturnOrderStatusWaitCommit.setText("待审核");
                tvReturnOrderNum.setText(exchangeOrderRequest.getExchangeOrderNo());
                break;
            //已完成页面 已完成 已支付
            case 2:
                rlOrderInfo.setVisibility(View.VISIBLE);
                tvWarehouseName.setVisibility(View.GONE);
                // Completed is read-only as well and shows both the completed and the paid status
                // labels.
                llBottomBtn.setVisibility(View.GONE);
                tvTitle.setText("退换货单详情");
                tvReturnOrderStatusWaitCommit.setText("已完成");
                tvReturnOrderStatusWaitPay.setText("已支付");
                tvReturnOrderStatusWaitCommit.setVisibility(View.VISIBLE);
                tvReturnOrderStatusWaitPay.setVisibility(View.VISIBLE);
                tvReturnOrderNum.setText(exchangeOrderRequest.getExchangeOrderNo());
                break;
            //调拨自动完成页面
            case 3:
                // The draft mode keeps the header's default visibility and only hides cancel;
                // cancel is shown again once goods are added.
                tvCancel.setVisibility(View.GONE);
                break;
            //待验收页面
            case 4:
                rlOrderInfo.setVisibility(View.VISIBLE);
                tvReturnOrderStatusWaitCommit.setVisibility(View.VISIBLE);
                tvReturnOrderStatusWaitPay.setVisibility(View.VISIBLE);
                tvWarehouseName.setVisibility(View.GONE);
                // Pending acceptance: confirm becomes the acceptance action handled in onClick.
                tvCancel.setVisibility(View.GONE);
                tvReturnOrderStatusWaitCommit.setText("待验收");
                tvConfirm.setText("验收");
                tvTitle.setText("退换货单详情");
                tvReturnOrderNum.setText(exchangeOrderRequest.getExchangeOrderNo());
                break;
        }

        //设置头部信息相关内容
        String customerName = exchangeOrderRequest.getCustomerName();
        String customerNo = String.valueOf(exchangeOrderRequest.getCustomerId());
        String phone = exchangeOrderRequest.getExchangeOrderAddress().getPhone();
        String address = exchangeOrderRequest.getExchangeOrderAddress().getAddress();
        String warehouseName = exchangeOrderRequest.getWarehouseName();
        String orderNo = exchangeOrderRequest.getOrderNo();
        BigDecimal saleTotalAmount = BigDecimal.ZERO;
        // The order total counts only isSource 1 goods, the original sale lines, and excludes
        // added goods. For example, 3 at 12.50 plus 2 at 4.00 gives 45.50.
        for (ExchangeOrderRequest.Goods good : exchangeOrderRequest.getGoods()) {
            if (good.getIsSource() == 1) {
                saleTotalAmount = saleTotalAmount.add(BigDecimal.valueOf(good.getGoodsCount()).multiply(good.getSaleSinglePrice()));
            }
        }
        // Amounts are rounded to two places half-up for display, so 45.505 becomes 45.51. The
        // receivable line shows the return total, and the large amount shows the cash amount.
        BigDecimal saleCashAmount = exchangeOrderRequest.getReturnTotalAmount().setScale(2, RoundingMode.HALF_UP);
        BigDecimal cashAmount = exchangeOrderRequest.getCashAmount().setScale(2, RoundingMode.HALF_UP);

        tvMerchantName.setText("店铺： " + customerName);
        tvCustomerNum.setText("客户编号： " + customerNo);
        tvCustomerPhone.setText("电话： " + phone);
        tvCustomerAddress.setText("地址：" + address);
        tvWarehouseName.setText(warehouseName);
        tvOrderNum.setText("原销售单号： " + orderNo);
        tvOrderTotalAmount.setText("订单总金额： " + saleTotalAmount.setScale(2, RoundingMode.HALF_UP));
        tvOrderReceivableAmount.setText("应收金额： " + saleCashAmount);
        tvAmount.setText("￥ " + cashAmount);
        // 添加header
        if (!isHaveHeader) {
            exlvReturnOrder.addHeaderView(headerView);
            isHaveHeader = true;
        }
        //设置adapter
        exchangeOrderExpendAdapter = new ExchangeOrderExpendAdapter(this, groupExchange, childExchange, sourceType);
        exchangeOrderExpendAdapter.setIsFirst(true);
        exlvReturnOrder.setAdapter(exchangeOrderExpendAdapter);
        //设置父组件不可点击
        exlvReturnOrder.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                // 在这个地方return true就能屏蔽展开收缩事件
                return true;
            }
        });
        exchangeOrderExpendAdapter.setOnItemClickListener(new ExchangeOrderExpendAdapter.OnItemClickListener() {
            @Override
            public void onClickItem(int groupPosition) {
                if (exlvReturnOrder.isGroupExpanded(groupPosition)) {
                    exlvReturnOrder.collapseGroup(groupPosition);
                } else {
                    exlvReturnOrder.expandGroup(groupPosition);
                }
            }

            @Override
            public void onClickChildItem(int groupPosition, int childPosition, ExchangeOrderRequest.Goods groupListBean, ExchangeOrderRequest.Goods.Lots childListBean, int currentNum) {
                // Stores the quantity the row currently shows before opening the popup, which
                // receives this lot.
                childListBean.setCurrentQuantity(currentNum);
                ExchangeOrderEditPopupWindow exchangeOrderEditPopupWindow = new ExchangeOrderEditPopupWindow();
                exchangeOrderEditPopupWindow.exchangeOrderEditPopupWindow(groupListBean, childListBean, CreateExchangeOrderActivity.this, new ExchangeOrderEditPopupWindow.ExchangeOrderEditInterface() {
                    @Override
                    public void confirm(int returnGoodsNum) {
                        // The popup's value is written through childExchangeEdited. Its inner
                        // lists are the same objects as childExchange's, so the refill that
                        // follows keeps the alignment and the refresh shows the new number.
                        childExchangeEdited.get(groupPosition).get(childPosition).setCurrentQuantity(returnGoodsNum);
                        childExchange.clear();
                        childExchange.addAll(childExchangeEdited);
                        exchangeOrderExpendAdapter.setIsFirst(false);
                        exchangeOrderExpendAdapter.notifyDataSetChanged();
                    }
                });

            }
        });
    }

    /**
     * 点击事件
     *
     * @param view 控件本身
     */
    @OnClick({R.id.iv_click_back, R.id.tv_cancel, R.id.tv_confirm})
    public void onClick(View view) {
        // Instrumentation enter and exit calls bracket the whole handler.
        NBSActionInstrumentation.onClickEventEnter(view, this);
        switch (view.getId()) {
            //返回
            case R.id.iv_click_back:
                finish();
                break;
            //取消
            case R.id.tv_cancel:
                finish();
                break;
            //提交
            case R.id.tv_confirm:
                //调拨状态下提交
                if (sourceType == 3) {
                    //是否添加新商品，如添加调用创建接口，未添加只做页面跳转
                    if (isAddExchangeGoods) {
                        // Goods were added, so the create request is built from the current model
                        // and sent.
                        sendExchangeOrder();
                    } else {
                        // No goods added yet: open the item picker with the order's client data;
                        // the result returns to onActivityResult with request code 7.
                        Intent intent = new Intent(this, OrderItemActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("SELECT_ITEM", (Serializable) createOrders);
                        intent.putExtra("SELECT_ITEM", bundle);
                        intent.putExtra("isExchange", true);
                        startActivityForResult(intent, 7);
                    }
                }
                //下单页面提交操作
                if (sourceType == 0) {
                    // Uses the id of the loaded order. In sourceType 3 this id is set only after
                    // the create and refetch, by which time the mode has become 0.
                    presenter.submitExchangeOrder(exchangeOrderId);
                }
                //验收操作
                if (sourceType == 4) {
                    presenter.acceptanceExchangeOrder(exchangeOrderId);
                }
                break;
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    /**
     * 发送退货单
     */
    private void sendExchangeOrder() {
        // Builds the create payload from the model: header rows (isHasExchangeHeader 1) are
        // skipped, and each lot sends its edited currentQuantity as the exchange count.
        ExchangeOrderCreateBean exchangeOrderCreateBean = new ExchangeOrderCreateBean();
        exchangeOrderCreateBean.setId(exchangeOrderRequest.getId());
        exchangeOrderCreateBean.setOrderId(exchangeOrderRequest.getOrderId());
        exchangeOrderCreateBean.setWarehouseId(exchangeOrderRequest.getWarehouseId());
        exchangeOrderCreateBean.setWarehouseName(exchangeOrderRequest.getWarehouseName());
        List<ExchangeOrderCreateBean.Goods> createGoodsList = new ArrayList<>();
        int returnAllGoodsNum = 0;
        for (ExchangeOrderRequest.Goods good : exchangeOrderRequest.getGoods()) {
            if (good.getIsHasExchangeHeader() == 0) {
                ExchangeOrderCreateBean.Goods createGoods = new ExchangeOrderCreateBean.Goods();
                createGoods.setGoodsCount(good.getGoodsCount());
                createGoods.setGoodsId(good.getGoodsId());
                createGoods.setGoodsName(good.getGoodsName());
                createGoods.setIsGift(good.getIsGift());
                createGoods.setIsSource(good.getIsSource());
                createGoods.setSpecifications(good.getSpecifications());
                createGoods.setTaxRate(good.getTaxRate());
                createGoods.setUnit(good.getUnit());
                List<ExchangeOrderCreateBean.Goods.Lots> createLotsList = new ArrayList<>();
                if (good.getLots() != null) {
                    for (ExchangeOrderRequest.Goods.Lots lot : good.getLots()) {
                        ExchangeOrderCreateBean.Goods.Lots createLots = new ExchangeOrderCreateBean.Goods.Lots();
                        createLots.setLotNo(lot.getLotNo());
                        createLots.setExchangeCount(lot.getCurrentQuantity());
                        createLots.setExchangeSinglePrice(lot.getExchangeSinglePrice());
                        createLots.setLocationId(lot.getLocationId());
                        // Only non-gift lots count toward the zero check: lots of 2 and 3 plus a
                        // gift lot of 1 give 5.
                        if (createGoods.getIsGift() == 0) {
                            returnAllGoodsNum = returnAllGoodsNum + lot.getCurrentQuantity();
                        }
                        createLotsList.add(createLots);
                    }
                }
                createGoods.setLots(createLotsList);
                createGoodsList.add(createGoods);
            }
        }
        exchangeOrderCreateBean.setGoodsList(createGoodsList);
        // A payload with no non-gift quantity is rejected here with a toast and never sent.
        if (returnAllGoodsNum == 0) {
            ToastUtils.showShort("退货商品数量不能为0.");
            return;
        }
        presenter.sendExchangeOrder(exchangeOrderCreateBean);
    }

    /**
     * 请求创建退货单接口后的返回
     *
     * @param integerBaseResponseToB BaseResponseToB
     */
    @Override
    public void createExchangeOrderResult(BaseResponseToB<Integer> integerBaseResponseToB) {
        // Status 200 means success; any other status shows the server message and keeps the screen
        // open.
        if (integerBaseResponseToB.getStatus() == 200) {
            //调拨状态下创建成功重新获取detail
            if (sourceType == 3) {
                // In draft mode the new order's id is loaded as a detail, so the screen re-renders
                // as the saved order instead of closing.
                presenter.getExchangeOrderDetail(integerBaseResponseToB.getResult().intValue());
            } else {
                ToastUtils.showShort("创建成功");
                finish();
                EventBus.getDefault().post("Refresh_exchange_wait_review");
            }
        } else {
            ToastUtils.showShort(integerBaseResponseToB.getMessage());
        }
    }

    /**
     * 请求退货单详情数据后的返回
     *
     * @param exchangeOrderRequestBaseResponseToB BaseResponseToB<ExchangeOrderRequest>
     */
    @Override
    public void getExchangeOrderDetail(BaseResponseToB<ExchangeOrderRequest> exchangeOrderRequestBaseResponseToB) {
        exchangeOrderRequest = exchangeOrderRequestBaseResponseToB.getResult();
        // After a create in draft mode, the saved order is treated as pending submission. This
        // also sends dealWithData down its server-detail branch and shows the submit button.
        if (sourceType == 3) {
            sourceType = 0;
        }
        // Kept for later submit and acceptance calls.
        exchangeOrderId = exchangeOrderRequest.getId().longValue();
        dealWithData();
    }

    /**
     * 请求提交退货单数据后的返回
     *
     * @param objectBaseResponseToB BaseResponseToB<Object>
     */
    @Override
    public void submitExchangeOrderResult(BaseResponseToB<Object> objectBaseResponseToB) {
        if (objectBaseResponseToB.getStatus() == 200) {
            ToastUtils.showShort("提交成功。");
            finish();
            EventBus.getDefault().post("Refresh_exchange_wait_review");
        } else {
            ToastUtils.showShort(objectBaseResponseToB.getMessage());
        }
    }

    /**
     * 请求验收退货单数据后的返回
     *
     * @param objectBaseResponseToB BaseResponseToB<Object>
     */
    @Override
    public void acceptanceExchangeOrderResult(BaseResponseToB<Object> objectBaseResponseToB) {
        if (objectBaseResponseToB.getStatus() == 200) {
            ToastUtils.showShort("验收成功。");
            finish();
            // Acceptance posts a different refresh key from the one used by create and submit.
            EventBus.getDefault().post("Refresh_exchange_wait_complete");
        } else {
            ToastUtils.showShort(objectBaseResponseToB.getMessage());
        }
    }

    /**
     * 添加商品返回数据处理
     *
     * @param requestCode 请求值
     * @param resultCode  返回值
     * @param data        数据
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the item picker's request code 7 with data is handled; a picker that returns no
        // data changes nothing.
        if (requestCode == 7 && data != null) {
            //处理数据
            //获取选择的商品，添加到退货单中
            List<OrderItem> mOrderItems = (List<OrderItem>) data.getBundleExtra("SELECT_ITEM").getSerializable("SELECT_ITEM");
            BigDecimal returnAllPrice = BigDecimal.ZERO;
            List<ExchangeOrderRequest.Goods> exchangeGoods = new ArrayList<>();
            for (OrderItem mOrderItem : mOrderItems) {
                // This loop variable shadows the groupExchange field, and after the loop the name
                // refers to the field again.
                ExchangeOrderRequest.Goods groupExchange = new ExchangeOrderRequest.Goods();
                groupExchange.setSaleSinglePrice(mOrderItem.getSaleSkuPriceSheet().getPrice());
                groupExchange.setGoodsId(BigInteger.valueOf(mOrderItem.getGoodId()));
                groupExchange.setGoodsName(mOrderItem.getItemName());
                groupExchange.setGoodsCount(mOrderItem.getItemQuantity());
                groupExchange.setUnit(mOrderItem.getSaleUnit());
                groupExchange.setSpecifications(mOrderItem.getItemSpecification());
                // Picked goods are isSource 0, new goods beyond the original sale. Each is priced
                // at sheet price times quantity, for example 4 × 2.50 = 10.00.
                groupExchange.setIsSource(0);
                BigDecimal count = BigDecimal.valueOf(mOrderItem.getItemQuantity());
                BigDecimal multiply = mOrderItem.getSaleSkuPriceSheet().getPrice().multiply(count);
                returnAllPrice = returnAllPrice.add(multiply);
                groupExchange.setGoodsPrice(multiply);
                groupExchange.setCashAmount(multiply);
                exchangeGoods.add(groupExchange);
            }
            // A header row carrying the sum of the picked goods goes before them, as in
            // dealWithData; none is added if nothing was picked.
            if (mOrderItems.size() > 0) {
                ExchangeOrderRequest.Goods groupListBeanHeader = new ExchangeOrderRequest.Goods();
                groupListBeanHeader.setIsHasExchangeHeader(1);
                groupListBeanHeader.setGoodsPrice(returnAllPrice);
                groupListBeanHeader.setCashAmount(returnAllPrice);
                groupExchange.add(groupListBeanHeader);
            }
            //添加数据
            groupExchange.addAll(exchangeGoods);
            exchangeOrderExpendAdapter.notifyDataSetChanged();
            // The request now lists the header and the picked goods after the original ones;
            // sendExchangeOrder later skips the header.
            exchangeOrderRequest.setGoods(groupExchange);
            //改变button状态
            isAddExchangeGoods = true;
            tvCancel.setVisibility(View.VISIBLE);
            tvConfirm.setText("保存");
        }
    }

    /**
     * The key and lifecycle overrides only add instrumentation calls around the superclass
     * behaviour.
     */
    @Override
    public boolean onKeyDown(int i, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(i, this.getClass().getName());
        return super.onKeyDown(i, event);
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
}
