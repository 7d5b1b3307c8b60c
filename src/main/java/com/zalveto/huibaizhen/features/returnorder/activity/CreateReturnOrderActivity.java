package com.zalveto.huibaizhen.features.returnorder.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ExpandableListView;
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
import com.zalveto.huibaizhen.features.create.selectwarehouse.model.WarehouseCar;
import com.zalveto.huibaizhen.features.order.model.Good;
import com.zalveto.huibaizhen.features.order.model.ScmSaleDispatchGoodsLot;
import com.zalveto.huibaizhen.features.order.model.ScmSaleOrder;
import com.zalveto.huibaizhen.features.returnorder.adapter.ReturnOrderExpendAdapter;
import com.zalveto.huibaizhen.features.returnorder.contract.CreateReturnOrderContract;
import com.zalveto.huibaizhen.features.returnorder.dialog.InputApproveNumPW;
import com.zalveto.huibaizhen.features.returnorder.dialog.ReturnOrderEditPopupWindow;
import com.zalveto.huibaizhen.features.returnorder.model.DeleteReturnOrderReq;
import com.zalveto.huibaizhen.features.returnorder.model.SaleReturnOrderBean;
import com.zalveto.huibaizhen.features.returnorder.model.SaleReturnOrderDetail;
import com.zalveto.huibaizhen.features.returnorder.model.ScmSaleReturnOrderConfirmAppRequest;
import com.zalveto.huibaizhen.features.returnorder.presenter.CreateReturnOrderPresenter;
import com.zalveto.huibaizhen.features.returnordernew.model.CreateReturnOrderRequest;
import com.zalveto.huibaizhen.network.BaseResponseToB;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 退货单：creates a return order from a sale order (sourceType 3, with "scmSaleOrder" and
 * "warehouse"), or shows a saved one ("salesReturnOrderId") to re-save or delete (0 待提交), to
 * confirm receipt with an approval number (4 待收货), or just to view (1 待审核, 2 已完成).
 * The twin of CreateExchangeOrderActivity, on the same layout.
 */
@NBSInstrumented
public class CreateReturnOrderActivity extends AABasicActivity implements CreateReturnOrderContract.View {

    public NBSTraceUnit _nbs_trace;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.exlv_return_order)
    ExpandableListView exlvReturnOrder;
    @BindView(R.id.ll_bottom_btn)
    LinearLayout llBottomBtn;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    private View headerView;
    private RelativeLayout rlOrderInfo;
    private TextView tvReturnOrderNum;
    private TextView tvAmount;
    private TextView tvReturnOrderStatusWaitCommit;
    private TextView tvMerchantName;
    private TextView tvCustomerNum;
    private TextView tvCustomerPhone;
    private TextView tvCustomerAddress;
    private TextView tvWarehouseName;
    private TextView tvOrderNum;
    private TextView tvOrderTotalAmount;
    private TextView tvOrderReceivableAmount;
    private CreateReturnOrderPresenter presenter;
    private ReturnOrderExpendAdapter returnOrderExpendAdapter;
    /**
     * The adapter is built on this one instance; dealWithData clears and refills it in place
     * instead of replacing it.
     */
    private List<SaleReturnOrderDetail.ScmSaleReturnOrderGoodsListBean> groupList = new ArrayList<>();
    /**
     * initData can run more than once, and the header may only be added to the list once.
     */
    private boolean isHaveHeader;
    //0 待提交，1 待审核，2 已完成，3 调拨自动填充页面 4 待收货
    private int sourceType;
    private ScmSaleOrder scmSaleOrder;
    private WarehouseCar warehouseCar;
    private SaleReturnOrderDetail saleReturnOrderDetail;
    /**
     * Stays 0 for type 3. Delete and confirm-receipt read it only in types 0 and 4, where it has
     * been loaded.
     */
    private long salesReturnOrderId;
    /**
     * Sent as buyerId with every create, delete and confirm request.
     */
    private long userId;
    private InputApproveNumPW inputApproveNumPW;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(this.getClass().getName());
        super.onCreate(savedInstanceState);
        // The same layout as the exchange order screen; the return-order header is inflated
        // separately in initView.
        setContentView(R.layout.activity_create_exchange_order);
        ButterKnife.bind(this);
        presenter = new CreateReturnOrderPresenter(this);
        // Must run before dealWithData, because type 3 fills the header views straight away.
        initView();
        // A missing extra means 0 (待提交), which loads a detail by salesReturnOrderId.
        sourceType = getIntent().getIntExtra("sourceType", 0);
        // Throws NumberFormatException if the stored user id is null or not numeric, so the screen
        // needs a logged-in user.
        userId = Long.parseLong(MainSharedPreference.getInstance(this).getUserId());
        // Any other sourceType starts no load, and the screen stays empty.
        switch (sourceType) {
            case 0:
            case 1:
            case 2:
            case 4:
                salesReturnOrderId = getIntent().getLongExtra("salesReturnOrderId", 0);
                presenter.getReturnOrderDetail(salesReturnOrderId);
                break;
            case 3:
                // Type 3 needs the sale order. The warehouse may be null; the check below then
                // leaves the warehouse unset.
                scmSaleOrder = (ScmSaleOrder) getIntent().getSerializableExtra("scmSaleOrder");
                warehouseCar = (WarehouseCar) getIntent().getSerializableExtra("warehouse");
                dealWithData();
                break;
        }
        NBSAppInstrumentation.activityCreateEndIns();
    }

    private void initView() {
        headerView = LayoutInflater.from(this).inflate(R.layout.item_create_return_order_header, null);
        rlOrderInfo = headerView.findViewById(R.id.rl_order_info);
        tvReturnOrderNum = headerView.findViewById(R.id.tv_return_order_num);
        tvAmount = headerView.findViewById(R.id.tv_amount);
        tvReturnOrderStatusWaitCommit = headerView.findViewById(R.id.tv_return_order_status_wait_commit);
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
     * 处理数据：type 3 builds the order from the sale order's goods that still have something to
     * return, with the delivered lots; the other types use the loaded detail. Every lot starts
     * with its full return count.
     */
    private void dealWithData() {
        if (sourceType == 3) {
            SaleReturnOrderDetail detail = new SaleReturnOrderDetail();
            detail.setOrderId(scmSaleOrder.getId());
            detail.setOrderNo(scmSaleOrder.getScmOrderNo());
            detail.setCustomerId(scmSaleOrder.getCustomerId());
            detail.setCustomerName(scmSaleOrder.getCustomerName());
            detail.setCustomerNo(scmSaleOrder.getCustomerNo());
            if (warehouseCar != null) {
                detail.setWarehouseId(warehouseCar.getWarehouseId());
                // The shown name is the warehouse name followed directly by the vehicle number,
                // with no separator.
                detail.setWarehouseName(warehouseCar.getWarehouseName() + warehouseCar.getVehicelNummber());
            }
            SaleReturnOrderBean.ScmSaleReturnOrderAddress address = new SaleReturnOrderBean.ScmSaleReturnOrderAddress();
            address.setAddress(scmSaleOrder.getAddress());
            address.setPhone(scmSaleOrder.getPhone());
            detail.setScmSaleReturnOrderAddress(address);
            List<SaleReturnOrderDetail.ScmSaleReturnOrderGoodsListBean> goods = new ArrayList<>();
            int returnAllCount = 0;
            BigDecimal returnAllAmount = BigDecimal.ZERO;
            for (Good good : scmSaleOrder.getGoods()) {
                // Goods already fully returned are left out. intValue truncates the sale count, so
                // 2.5 sold counts as 2.
                if (good.getReturnCount() >= good.getSaleCount().intValue()) {
                    continue;
                }
                SaleReturnOrderDetail.ScmSaleReturnOrderGoodsListBean bean = new SaleReturnOrderDetail.ScmSaleReturnOrderGoodsListBean();
                bean.setGoodsId(good.getGoodsId());
                bean.setGoodsName(good.getGoodsName());
                bean.setSpecifications(good.getSpecifications());
                bean.setUnit(good.getUnit());
                bean.setIsGift(good.getIsGift());
                bean.setSaleSinglePrice(good.getSaleSinglePrice());
                // The line's return price starts as its whole sale price; initData sums these
                // prices into 订单总金额.
                bean.setReturnPrice(good.getSaleAllPrice());
                bean.setIntegralPrice(good.getIntegralPrice());
                bean.setDiscountPrice(good.getDiscountPrice());
                List<SaleReturnOrderDetail.ScmSaleReturnOrderGoodsListBean.ReturnGoodsLotNosBean> lots = new ArrayList<>();
                int returnCount = 0;
                for (Good goodsLot : scmSaleOrder.getGoodsLots()) {
                    // Lots are matched by goods id and gift flag together, so a gift line and a
                    // paid line of the same goods keep separate lots.
                    if (goodsLot.getGoodsId() != good.getGoodsId() || goodsLot.getIsGift() != good.getIsGift()) {
                        continue;
                    }
                    for (ScmSaleDispatchGoodsLot lot : goodsLot.getGoodsLots()) {
                        // Only lots with a positive out count are offered for return; null and
                        // zero counts are skipped.
                        if (lot.getOutCount() != null && BigDecimal.ZERO.compareTo(lot.getOutCount()) < 0) {
                            SaleReturnOrderDetail.ScmSaleReturnOrderGoodsListBean.ReturnGoodsLotNosBean lotBean = new SaleReturnOrderDetail.ScmSaleReturnOrderGoodsListBean.ReturnGoodsLotNosBean();
                            lotBean.setLotNo(lot.getBatchNo());
                            // The count is truncated while the amount below uses the exact out
                            // count: 1.5 out at 10 gives count 1 but amount 15.
                            lotBean.setReturnCount(lot.getOutCount().intValue());
                            lotBean.setReturnSinglePrice(lot.getBuyOrderPrice());
                            lots.add(lotBean);
                            returnCount += lot.getOutCount().intValue();
                            // Adds out count times buy-order price, e.g. 3 × 12.50 adds 37.50. A
                            // null price throws here.
                            returnAllAmount = returnAllAmount.add(lot.getOutCount().multiply(lot.getBuyOrderPrice()));
                        }
                    }
                }
                bean.setReturnCount(returnCount);
                bean.setReturnGoodsLotNos(lots);
                returnAllCount += returnCount;
                // A line with no delivered lots is still listed, with count 0 and no lots.
                goods.add(bean);
            }
            detail.setScmSaleReturnOrderGoodsList(goods);
            detail.setReturnTotalCount(returnAllCount);
            detail.setReturnTotalAmount(returnAllAmount);
            // For a new order, the cash amount equals the whole return amount.
            detail.setCashAmount(returnAllAmount);
            saleReturnOrderDetail = detail;
        }
        // The list is refilled in place, so earlier adapters and sendReturnOrder keep seeing the
        // same instance.
        groupList.clear();
        if (saleReturnOrderDetail.getScmSaleReturnOrderGoodsList() != null) {
            groupList.addAll(saleReturnOrderDetail.getScmSaleReturnOrderGoodsList());
        }
        for (SaleReturnOrderDetail.ScmSaleReturnOrderGoodsListBean bean : groupList) {
            // A null lot list becomes an empty one, so the loops below and sendReturnOrder never
            // meet null.
            if (bean.getReturnGoodsLotNos() == null) {
                bean.setReturnGoodsLotNos(new ArrayList<SaleReturnOrderDetail.ScmSaleReturnOrderGoodsListBean.ReturnGoodsLotNosBean>());
            }
            for (SaleReturnOrderDetail.ScmSaleReturnOrderGoodsListBean.ReturnGoodsLotNosBean lot : bean.getReturnGoodsLotNos()) {
                // currentQuantity is the editable amount. It starts at the full return count, so
                // submitting without edits returns everything.
                lot.setCurrentQuantity(lot.getReturnCount());
            }
        }
        initData();
    }

    private String money(BigDecimal value) {
        // Null shows as "0.00". Otherwise the value is rounded half up to two places, e.g. 12.345
        // gives "12.35" and 7 gives "7.00".
        return value == null ? "0.00" : value.setScale(2, RoundingMode.HALF_UP).toString();
    }

    /**
     * 初始化数据：header texts and buttons by sourceType, then the goods list.
     */
    private void initData() {
        // Only the draft (0) and the new order (3) let the lot quantities be edited.
        boolean isShowEdit = false;
        switch (sourceType) {
            //待提交
            case 0:
                rlOrderInfo.setVisibility(View.VISIBLE);
                tvReturnOrderStatusWaitCommit.setVisibility(View.VISIBLE);
                tvReturnOrderStatusWaitCommit.setText("待提交");
                tvWarehouseName.setVisibility(View.GONE);
                tvCancel.setVisibility(View.VISIBLE);
                tvCancel.setText("删除");
                tvConfirm.setText("提交");
                tvTitle.setText("退货单详情");
                tvReturnOrderNum.setText(saleReturnOrderDetail.getReturnOrderNo());
                isShowEdit = true;
                break;
            //待审核
            case 1:
                rlOrderInfo.setVisibility(View.VISIBLE);
                tvReturnOrderStatusWaitCommit.setVisibility(View.VISIBLE);
                tvReturnOrderStatusWaitCommit.setText("待审核");
                tvWarehouseName.setVisibility(View.GONE);
                llBottomBtn.setVisibility(View.GONE);
                tvTitle.setText("退货单详情");
                tvReturnOrderNum.setText(saleReturnOrderDetail.getReturnOrderNo());
                break;
            //已完成
            case 2:
                rlOrderInfo.setVisibility(View.VISIBLE);
                tvReturnOrderStatusWaitCommit.setVisibility(View.VISIBLE);
                tvReturnOrderStatusWaitCommit.setText("已完成");
                tvWarehouseName.setVisibility(View.GONE);
                llBottomBtn.setVisibility(View.GONE);
                tvTitle.setText("退货单详情");
                tvReturnOrderNum.setText(saleReturnOrderDetail.getReturnOrderNo());
                break;
            //调拨自动填充页面
            case 3:
                // Type 3 leaves the order info, the status and the warehouse name as the layout
                // sets them, and keeps the cancel button's own text.
                tvCancel.setVisibility(View.VISIBLE);
                tvConfirm.setText("提交");
                tvTitle.setText("创建退货单");
                isShowEdit = true;
                break;
            //待收货
            case 4:
                rlOrderInfo.setVisibility(View.VISIBLE);
                tvReturnOrderStatusWaitCommit.setVisibility(View.VISIBLE);
                tvReturnOrderStatusWaitCommit.setText("待收货");
                tvWarehouseName.setVisibility(View.GONE);
                // Only the confirm-receipt button remains on this screen.
                tvCancel.setVisibility(View.GONE);
                tvConfirm.setText("确认收货");
                tvTitle.setText("退货单详情");
                tvReturnOrderNum.setText(saleReturnOrderDetail.getReturnOrderNo());
                break;
        }

        SaleReturnOrderBean.ScmSaleReturnOrderAddress address = saleReturnOrderDetail.getScmSaleReturnOrderAddress();
        // 订单总金额 is the sum of the lines' return prices, skipping nulls; 应收金额 comes from
        // returnTotalAmount instead.
        BigDecimal saleTotalAmount = BigDecimal.ZERO;
        for (SaleReturnOrderDetail.ScmSaleReturnOrderGoodsListBean bean : groupList) {
            if (bean.getReturnPrice() != null) {
                saleTotalAmount = saleTotalAmount.add(bean.getReturnPrice());
            }
        }
        tvMerchantName.setText("店铺： " + saleReturnOrderDetail.getCustomerName());
        tvCustomerNum.setText("客户编号： " + saleReturnOrderDetail.getCustomerNo());
        tvCustomerPhone.setText("电话： " + (address == null ? "" : address.getPhone()));
        tvCustomerAddress.setText("地址：" + (address == null ? "" : address.getAddress()));
        tvWarehouseName.setText(saleReturnOrderDetail.getWarehouseName());
        tvOrderNum.setText("原销售单号： " + saleReturnOrderDetail.getOrderNo());
        tvOrderTotalAmount.setText("订单总金额： " + money(saleTotalAmount));
        tvOrderReceivableAmount.setText("应收金额： " + money(saleReturnOrderDetail.getReturnTotalAmount()));
        tvAmount.setText("￥ " + money(saleReturnOrderDetail.getCashAmount()));
        // The header is added only the first time, even if the detail is loaded again.
        if (!isHaveHeader) {
            exlvReturnOrder.addHeaderView(headerView);
            isHaveHeader = true;
        }
        // A new adapter is built on every call, on the same groupList.
        returnOrderExpendAdapter = new ReturnOrderExpendAdapter(this, groupList, isShowEdit);
        returnOrderExpendAdapter.setIsFirst(true);
        exlvReturnOrder.setAdapter(returnOrderExpendAdapter);
        // Returning true consumes group clicks, so groups expand and collapse only through the
        // adapter's onClickItem.
        exlvReturnOrder.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                return true;
            }
        });
        returnOrderExpendAdapter.setOnItemClickListener(new ReturnOrderExpendAdapter.OnItemClickListener() {
            @Override
            public void onClickItem(int groupPosition) {
                if (exlvReturnOrder.isGroupExpanded(groupPosition)) {
                    exlvReturnOrder.collapseGroup(groupPosition);
                } else {
                    exlvReturnOrder.expandGroup(groupPosition);
                }
            }

            @Override
            public void onClickChildItem(int groupPosition, int childPosition, SaleReturnOrderDetail.ScmSaleReturnOrderGoodsListBean bean,
                                         final SaleReturnOrderDetail.ScmSaleReturnOrderGoodsListBean.ReturnGoodsLotNosBean returnGoodsLotNosBean, int number) {
                // Stored before the popup opens, so the row's number stays even if the popup
                // closes without confirm.
                returnGoodsLotNosBean.setCurrentQuantity(number);
                ReturnOrderEditPopupWindow popupWindow = new ReturnOrderEditPopupWindow();
                popupWindow.ReturnOrderEditPopupWindowShow(bean, returnGoodsLotNosBean, CreateReturnOrderActivity.this, new ReturnOrderEditPopupWindow.ReturnOrderEditInterface() {
                    @Override
                    public void confirm(int goodsNum) {
                        // The confirmed number replaces the stored one; the adapter is marked as
                        // no longer first before it is redrawn.
                        returnGoodsLotNosBean.setCurrentQuantity(goodsNum);
                        returnOrderExpendAdapter.setIsFirst(false);
                        returnOrderExpendAdapter.notifyDataSetChanged();
                    }
                });
            }
        });
    }

    @OnClick({R.id.iv_click_back, R.id.tv_cancel, R.id.tv_confirm})
    public void onClick(View view) {
        NBSActionInstrumentation.onClickEventEnter(view, this);
        switch (view.getId()) {
            //返回
            case R.id.iv_click_back:
                finish();
                break;
            //取消 / 删除
            case R.id.tv_cancel:
                // Only a saved draft is deleted on the server; in every other mode this button
                // only closes the screen.
                if (sourceType == 0) {
                    DeleteReturnOrderReq deleteReturnOrderReq = new DeleteReturnOrderReq();
                    deleteReturnOrderReq.setId(salesReturnOrderId);
                    deleteReturnOrderReq.setBuyerId(userId);
                    presenter.deleteReturnOrder(deleteReturnOrderReq);
                } else {
                    finish();
                }
                break;
            //提交 / 确认收货
            case R.id.tv_confirm:
                // Types 1 and 2 hide the button bar, and this branch does nothing for them either.
                if (sourceType == 0 || sourceType == 3) {
                    sendReturnOrder();
                }
                if (sourceType == 4) {
                    confirmReceive();
                }
                break;
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    /**
     * 发送退货单：the lots with their edited quantities; a saved order (type 0) is sent with its id.
     */
    private void sendReturnOrder() {
        CreateReturnOrderRequest request = new CreateReturnOrderRequest();
        request.setId(saleReturnOrderDetail.getId());
        request.setWarehouseId(saleReturnOrderDetail.getWarehouseId());
        request.setCustomerId(saleReturnOrderDetail.getCustomerId());
        request.setBuyerId(userId);
        List<CreateReturnOrderRequest.GoodsListEntity> goodsList = new ArrayList<>();
        int returnAllGoodsNum = 0;
        for (SaleReturnOrderDetail.ScmSaleReturnOrderGoodsListBean bean : groupList) {
            List<CreateReturnOrderRequest.GoodsListEntity.LotsEntity> lots = new ArrayList<>();
            // Never null here, because dealWithData replaced any null lot list with an empty one.
            for (SaleReturnOrderDetail.ScmSaleReturnOrderGoodsListBean.ReturnGoodsLotNosBean lot : bean.getReturnGoodsLotNos()) {
                // Lots with zero or negative quantities are left out, and a line left with no lots
                // is dropped below.
                if (lot.getCurrentQuantity() > 0) {
                    CreateReturnOrderRequest.GoodsListEntity.LotsEntity lotsEntity = new CreateReturnOrderRequest.GoodsListEntity.LotsEntity();
                    lotsEntity.setLotNo(lot.getLotNo());
                    lotsEntity.setReturnCount(lot.getCurrentQuantity());
                    lots.add(lotsEntity);
                    // Gifts do not count, so an order of gifts only is refused.
                    if (bean.getIsGift() == 0) {
                        returnAllGoodsNum += lot.getCurrentQuantity();
                    }
                }
            }
            if (lots.size() > 0) {
                CreateReturnOrderRequest.GoodsListEntity goods = new CreateReturnOrderRequest.GoodsListEntity();
                goods.setGoodsId(bean.getGoodsId());
                goods.setScmOrderId(saleReturnOrderDetail.getOrderId());
                goods.setIsGift(bean.getIsGift());
                goods.setLots(lots);
                goodsList.add(goods);
            }
        }
        // Zero when every quantity was set to 0 or every kept lot is a gift; nothing is sent then.
        if (returnAllGoodsNum == 0) {
            ToastUtils.showShort("退货商品数量不能为0.");
            return;
        }
        request.setGoodsList(goodsList);
        presenter.createReturnOrder(request);
    }

    /**
     * 确认收货：asks for the approval number first.
     */
    private void confirmReceive() {
        inputApproveNumPW = new InputApproveNumPW();
        inputApproveNumPW.showDialog(this, new InputApproveNumPW.ApproveNumEditInterface() {
            @Override
            public void confirm(String approveNum) {
                // An empty number keeps the dialog open, so the user can enter it.
                if (TextUtils.isEmpty(approveNum)) {
                    ToastUtils.showShort("请输入审批号。");
                    return;
                }
                // The dialog closes before the request is made, whatever its result.
                inputApproveNumPW.dismiss();
                ScmSaleReturnOrderConfirmAppRequest request = new ScmSaleReturnOrderConfirmAppRequest();
                request.setId(salesReturnOrderId);
                request.setBuyerId(userId);
                request.setProcessNumber(approveNum);
                presenter.confirmReceivePayment(request);
            }
        });
    }

    @Override
    public void createReturnOrder(BaseResponseToB<Integer> reqResult) {
        // The screen finishes before the event is posted. Subscribers must match the exact string
        // "Refresh_return_order".
        if (reqResult.getStatus() == 200) {
            ToastUtils.showShort("提交成功。");
            finish();
            EventBus.getDefault().post("Refresh_return_order");
        } else {
            ToastUtils.showShort(reqResult.getMessage());
        }
    }

    @Override
    public void getReturnOrderDetail(BaseResponseToB<SaleReturnOrderDetail> reqResult) {
        // A 200 with a null result is handled like a failure and shows only the message.
        if (reqResult.getStatus() == 200 && reqResult.getResult() != null) {
            saleReturnOrderDetail = reqResult.getResult();
            dealWithData();
        } else {
            ToastUtils.showShort(reqResult.getMessage());
        }
    }

    @Override
    public void getConfirmReceivePaymentResult(BaseResponseToB<Integer> reqResult) {
        // The same exit path as create: close, then ask the lists to refresh.
        if (reqResult.getStatus() == 200) {
            ToastUtils.showShort("确认成功。");
            finish();
            EventBus.getDefault().post("Refresh_return_order");
        } else {
            ToastUtils.showShort(reqResult.getMessage());
        }
    }

    @Override
    public void deleteReturnOrderResult(BaseResponseToB<Integer> reqResult) {
        // The same exit path as create: close, then ask the lists to refresh.
        if (reqResult.getStatus() == 200) {
            ToastUtils.showShort("删除成功。");
            finish();
            EventBus.getDefault().post("Refresh_return_order");
        } else {
            ToastUtils.showShort(reqResult.getMessage());
        }
    }

    @Override
    public boolean onKeyDown(int i, KeyEvent event) {
        // Reports the key, then leaves all handling to the default.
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
