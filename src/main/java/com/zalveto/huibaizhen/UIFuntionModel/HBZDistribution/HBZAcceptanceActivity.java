package com.zalveto.huibaizhen.UIFuntionModel.HBZDistribution;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.eztlib.PrinterEscCmd;
import com.zalveto.huibaizhen.MainSharedPreference;
import com.zalveto.huibaizhen.R;
import com.zalveto.huibaizhen.UIFuntionModel.AABasic.AABasicActivity;
import com.zalveto.huibaizhen.UIFuntionModel.HBZOrderPay.orderPay.HBZOrderPayActivity;
import com.zalveto.huibaizhen.Utils.BluetoothUtils;
import com.zalveto.huibaizhen.Utils.CommonUtils;
import com.zalveto.huibaizhen.Utils.Utils;
import com.zalveto.huibaizhen.db.DBHelper;
import com.zalveto.huibaizhen.logutil.T;
import com.zalveto.huibaizhen.model.B2B.ItemsMessage;
import com.zalveto.huibaizhen.model.B2B.MallAcceptItem;
import com.zalveto.huibaizhen.model.B2B.MallConfirmAndInvoice;
import com.zalveto.huibaizhen.model.B2B.MallConfirmReceipt;
import com.zalveto.huibaizhen.model.B2B.OrderpayToB;
import com.zalveto.huibaizhen.model.CustomerModel;
import com.zalveto.huibaizhen.model.ItemModel;
import com.zalveto.huibaizhen.model.OrderIsPay;
import com.zalveto.huibaizhen.model.StockDetails;
import com.zalveto.huibaizhen.model.order.OrderDetailsModel;
import com.zalveto.huibaizhen.model.order.OrderModel;
import com.zalveto.huibaizhen.model.order.OrderPrint;
import com.zalveto.huibaizhen.network.BaseResponse;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import java.util.ArrayList;
import java.util.List;

/**
 * 配送订单验收：发票与待收金额、订单与店铺、商品及批次分配、促销；拒收、确认收货、下一步（按批次生成支付）与收款
 * extras: orderId (int), orderTypeToB (String), orderType (int), isNewPayment (String "true"/"false"),
 * orderPayType (开票标志 isBilled，"F" 时分配批次)
 */
@NBSInstrumented
public class HBZAcceptanceActivity extends AABasicActivity implements AcceptanceContract.View {

    public NBSTraceUnit _nbs_trace;

    @BindView(R.id.ib_menu_back)
    ImageButton ibMenuBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rv_order_list)
    RecyclerView rvOrderList;
    @BindView(R.id.tv_promotion_name)
    TextView tvPromotionName;
    @BindView(R.id.ll_promotion_name)
    LinearLayout llPromotionName;
    @BindView(R.id.tv_coupon_name)
    TextView tvCouponName;
    @BindView(R.id.ll_coupon)
    LinearLayout llCoupon;
    @BindView(R.id.tv_integrate)
    TextView tvIntegrate;
    @BindView(R.id.ll_integrate)
    LinearLayout llIntegrate;
    @BindView(R.id.rv_integrate)
    RelativeLayout rvIntegrate;
    @BindView(R.id.tv_order_amount)
    TextView tvOrderAmount;
    @BindView(R.id.ll_order_amount)
    LinearLayout llOrderAmount;
    @BindView(R.id.tv_order_unbill)
    TextView tvOrderUnbill;
    @BindView(R.id.ll_unbill)
    LinearLayout llUnbill;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    @BindView(R.id.ll_printer)
    LinearLayout llPrinter;
    @BindView(R.id.bt_reject_all)
    Button btRejectAll;
    @BindView(R.id.bt_pay_order)
    Button btPayOrder;
    @BindView(R.id.btnOrderNext)
    Button btnOrderNext;
    @BindView(R.id.ll_btns)
    LinearLayout llBtns;
    @BindView(R.id.tv_o2o_tips)
    TextView tvO2oTips;
    @BindView(R.id.tv_superior_number)
    TextView tvSuperiorNumber;
    @BindView(R.id.ll_superior_number)
    LinearLayout llSuperiorNumber;
    @BindView(R.id.tv_order_id)
    TextView tvOrderId;
    @BindView(R.id.tv_order_status)
    TextView tvOrderStatus;
    @BindView(R.id.tv_order_genre)
    TextView tvOrderGenre;
    @BindView(R.id.tv_create_date)
    TextView tvCreateDate;
    @BindView(R.id.tv_order_channel)
    TextView tvOrderChannel;
    @BindView(R.id.tv_order_shop_warehouse_in_numerator)
    TextView tvOrderShopWarehouseInNumerator;
    @BindView(R.id.tv_order_shop_warehouse_in_denominator)
    TextView tvOrderShopWarehouseInDenominator;
    @BindView(R.id.ll_order_warehouse_in)
    LinearLayout llOrderWarehouseIn;
    @BindView(R.id.ll_order_type)
    LinearLayout llorderType;
    @BindView(R.id.tv_mall_order_id)
    TextView tvMallOrderId;
    @BindView(R.id.tv_mall_pay_method)
    TextView tvMallPayMethod;
    @BindView(R.id.ll_mall_info)
    LinearLayout llMallInfo;
    @BindView(R.id.tv_shop_name)
    TextView tvShopName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.ll_shop_info)
    LinearLayout llShopInfo;

    private AcceptancePresenter presenter = new AcceptancePresenter(this);
    private int orderId;
    private String orderTypeToB;
    private String isNewPayment;
    private String orderPayType;
    private boolean isRONGBANGPay;

    private OrderModel orderModel;
    private List<OrderDetailsModel> promotionDetails = new ArrayList<>();
    private float unBill;
    private int invoiceId;
    private String invoiceNo;

    private PrinterEscCmd printer = new PrinterEscCmd();
    private int pageNumber = 0;//剩余打印份数
    private OrderPrint orderPrint;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hbzacceptance);
        ButterKnife.bind(this);

        Bundle bundle = getIntent().getExtras();
        orderId = bundle.getInt("orderId");
        orderTypeToB = bundle.getString("orderTypeToB");
        isNewPayment = bundle.getString("isNewPayment");
        orderPayType = bundle.getString("orderPayType");
        isRONGBANGPay = Boolean.parseBoolean(isNewPayment);

        tvTitle.setText(R.string.rest1_acceptance_title);
        rvOrderList.setLayoutManager(new LinearLayoutManager(this));
        rvOrderList.setNestedScrollingEnabled(false);
        // 订单加载完成前不可操作
        llBtns.setVisibility(View.GONE);

        presenter.getInvoice(String.valueOf(orderId), isRONGBANGPay);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public void invoice(float amount, int invoiceType, String key) {
        unBill = amount;
        invoiceId = invoiceType;
        invoiceNo = key;
        llUnbill.setVisibility(View.VISIBLE);
        tvOrderUnbill.setText(getString(R.string.rmb) + amount);
    }

    @Override
    public void noInvoice() {
        llUnbill.setVisibility(View.GONE);
    }

    @Override
    public void promotionList(List<OrderDetailsModel> orderDetailsModelList) {
        promotionDetails = orderDetailsModelList;
        List<String> names = getPromotionNames();
        tvPromotionName.setText(names.isEmpty() ? getString(R.string.rest1_no_promotion) : TextUtils.join("，", names));
    }

    @Override
    public void discountedPrice(String price) {
        tvCouponName.setText(getString(R.string.rmb) + price);
    }

    /**
     * 已开票、有退货单或已结算/已关闭的订单：只显示，不分配批次；有待收金额时可收款
     */
    @Override
    public void updatePage(String mallPayMethod, String orderAmount, Float couponAAmount, String note, OrderModel orderModel, int orderType) {
        showOrder(orderModel, mallPayMethod, orderAmount, couponAAmount, note);
        rvOrderList.setAdapter(new AcceptanceAdapter(this, orderModel.getOrderDetailsModelList(), isRONGBANGPay, ""));
        btRejectAll.setVisibility(View.GONE);
        btnOrderNext.setVisibility(View.GONE);
        findViewById(R.id.bt_mall_order_over).setVisibility(View.GONE);
        btPayOrder.setVisibility(View.VISIBLE);
        llBtns.setVisibility(orderType != 14 && unBill > 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * 未开票的订单：按批次验收，可全部拒收、确认收货或下一步生成支付
     */
    @Override
    public void collectionDisplay(OrderModel orderModel, float collectionPayStatus) {
        unBill = collectionPayStatus;
        showOrder(orderModel, orderModel.getMallPaymethod(), orderModel.getOrderAmount(), orderModel.getCouponAAmount(), orderModel.getNote());
        rvOrderList.setAdapter(new AcceptanceAdapter(this, orderModel.getOrderDetailsModelList(), isRONGBANGPay, orderPayType));
        btRejectAll.setVisibility(View.VISIBLE);
        btnOrderNext.setVisibility(View.VISIBLE);
        btPayOrder.setVisibility(View.GONE);
        // 商城订单可直接确认收货
        findViewById(R.id.bt_mall_order_over).setVisibility("B".equals(orderTypeToB) ? View.VISIBLE : View.GONE);
        llBtns.setVisibility(View.VISIBLE);
    }

    /**
     * 订单、店铺与金额信息
     */
    @SuppressLint("SetTextI18n")
    private void showOrder(OrderModel order, String mallPayMethod, String orderAmount, float couponAAmount, String note) {
        orderModel = order;
        if (TextUtils.isEmpty(order.getMasterOrderNumber())) {
            llSuperiorNumber.setVisibility(View.GONE);
        } else {
            llSuperiorNumber.setVisibility(View.VISIBLE);
            tvSuperiorNumber.setText(order.getMasterOrderNumber());
        }
        tvOrderId.setText(order.getSoNumber());
        tvOrderStatus.setText(order.getOrderStatus());
        if ("0".equals(order.getOrderGenre())) {
            tvOrderGenre.setText(R.string.self_operated);
        } else if ("1".equals(order.getOrderGenre())) {
            tvOrderGenre.setText(R.string.non_self_operated);
        }
        tvCreateDate.setText(Utils.longToDate(order.getOrderDate()));
        tvOrderChannel.setText(order.getOrdertype());
        // 门店自提（O2O）：已提货数/总数
        if (TextUtils.isEmpty(order.getO2oTotalCount())) {
            llOrderWarehouseIn.setVisibility(View.GONE);
            tvO2oTips.setVisibility(View.GONE);
        } else {
            llOrderWarehouseIn.setVisibility(View.VISIBLE);
            tvOrderShopWarehouseInNumerator.setText(order.getO2oWaitingPickUpCount());
            tvOrderShopWarehouseInDenominator.setText(order.getO2oTotalCount());
        }
        if ("B".equals(orderTypeToB)) {
            llMallInfo.setVisibility(View.VISIBLE);
            tvMallOrderId.setText(order.getMallOrderID());
            tvMallPayMethod.setText("0".equals(mallPayMethod) ? "微信支付（预付）" : "货到付款（请跟店主确认信息）");
        } else {
            llMallInfo.setVisibility(View.GONE);
        }

        CustomerModel customerModel = order.getNetWorkCustomerModel();
        if (customerModel == null) {
            customerModel = DBHelper.Customer.getCustomerModelByErpId(order.getErpCustomerID());
        }
        if (customerModel != null) {
            tvShopName.setText(customerModel.getCustomerName());
            tvPhone.setText(customerModel.getPhone());
            tvAddress.setText(customerModel.getAddress());
        } else {
            tvShopName.setText(order.getCustomerName());
            tvPhone.setText(order.getPhone());
            tvAddress.setText(order.getAddress());
        }

        tvOrderAmount.setText(getString(R.string.rmb) + orderAmount);
        tvIntegrate.setText(getString(R.string.rmb) + couponAAmount);
        tvRemark.setText(note);
    }

    private List<String> getPromotionNames() {
        List<String> names = new ArrayList<>();
        for (OrderDetailsModel detailsModel : promotionDetails) {
            if (!TextUtils.isEmpty(detailsModel.getPromotionName()) && !names.contains(detailsModel.getPromotionName())) {
                names.add(detailsModel.getPromotionName());
            }
        }
        return names;
    }

    @OnClick({R.id.ib_menu_back, R.id.ll_promotion_name, R.id.ll_printer, R.id.bt_reject_all, R.id.bt_pay_order, R.id.btnOrderNext, R.id.bt_mall_order_over})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_menu_back:
                finish();
                break;
            case R.id.ll_promotion_name:
                List<String> lines = new ArrayList<>();
                for (OrderDetailsModel detailsModel : promotionDetails) {
                    lines.add((TextUtils.isEmpty(detailsModel.getPromotionName()) ? "" : detailsModel.getPromotionName())
                            + " " + getString(R.string.rmb) + detailsModel.getAmount());
                }
                if (lines.isEmpty()) {
                    T.showShort(mContext, R.string.rest1_no_promotion);
                } else {
                    new AlertDialog.Builder(this)
                            .setTitle(R.string.rest1_label_promotion)
                            .setItems(lines.toArray(new String[0]), null)
                            .setPositiveButton(R.string.ok, null)
                            .show();
                }
                break;
            case R.id.ll_printer:
                presenter.getPrintSettings();
                break;
            case R.id.bt_reject_all:
                new AlertDialog.Builder(this)
                        .setTitle(R.string.title_info)
                        .setMessage(R.string.rest1_reject_all_confirm)
                        .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // 全部拒收：不带收货商品
                                presenter.mallConfirmReceipt(getMallConfirmAndInvoice(1, new ArrayList<MallAcceptItem>()));
                            }
                        })
                        .setNegativeButton(R.string.cancel, null)
                        .show();
                break;
            case R.id.bt_pay_order:
                toOrderPay(orderModel.getSoNumber(), unBill);
                break;
            case R.id.btnOrderNext:
                // 先查订单是否已支付，再按分配的批次生成支付
                presenter.getOrderIsPay(new OrderIsPay(String.valueOf(orderId)));
                break;
            case R.id.bt_mall_order_over:
                presenter.checkConfirmReceiptOrder(String.valueOf(orderId));
                break;
        }
    }

    @Override
    public void getOrderIsPaySuccess(BaseResponse baseResponse) {
        boolean orderPaid = baseResponse.getCode() == 200 && "true".equals(String.valueOf(baseResponse.getData()));
        List<ItemsMessage> items = new ArrayList<>();
        for (OrderDetailsModel detailsModel : orderModel.getOrderDetailsModelList()) {
            if (detailsModel.getStockDetailsList() == null) {
                continue;
            }
            for (StockDetails stockDetails : detailsModel.getStockDetailsList()) {
                if (stockDetails.getCurrentQuantity() > 0) {
                    ItemsMessage itemsMessage = new ItemsMessage();
                    itemsMessage.setItemId(String.valueOf(detailsModel.getItemID()));
                    itemsMessage.setLotNumberId(stockDetails.getLotNumber());
                    itemsMessage.setLotNumber(stockDetails.getActualLotNumber());
                    itemsMessage.setBinNumber(stockDetails.getBinNumber());
                    itemsMessage.setQuantity(stockDetails.getCurrentQuantity());
                    itemsMessage.setUnitType(detailsModel.getItem_unit());
                    items.add(itemsMessage);
                }
            }
        }
        OrderpayToB orderpayToB = new OrderpayToB();
        orderpayToB.setSalesOrderId(String.valueOf(orderId));
        orderpayToB.setPaymentAmount(orderModel.getOrderAmount());
        orderpayToB.setLocationId(String.valueOf(orderModel.getWarehouseID()));
        orderpayToB.setbOrderPaid(orderPaid);
        orderpayToB.setGeneratePayment(isRONGBANGPay);
        orderpayToB.setItems(items);
        presenter.createOrderPayToB(orderpayToB);
    }

    @Override
    public void orderPaySuccess(String orderCode) {
        toOrderPay(orderCode, Float.parseFloat(orderModel.getOrderAmount()));
    }

    private void toOrderPay(String orderNo, float sumMoney) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("combine_pay", false);
        bundle.putFloat("sumMoney", sumMoney);
        bundle.putString("orderNo", orderNo);
        bundle.putLong("orderId", orderId);
        bundle.putString("invoiceNo", invoiceNo);
        bundle.putString("orderTypeToB", orderTypeToB);
        bundle.putInt("invoiceId", invoiceId);
        Intent intent = new Intent(this, HBZOrderPayActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);
        finish();
    }

    @Override
    public void orderPayFailure(String msg) {
        T.showShort(mContext, msg);
    }

    @Override
    public void checkConfirmReceiptOrder(BaseResponse baseResponse) {
        if (baseResponse.getCode() != 200) {
            T.showShort(mContext, baseResponse.getMessage());
            return;
        }
        List<MallAcceptItem> acceptItems = new ArrayList<>();
        for (OrderDetailsModel detailsModel : orderModel.getOrderDetailsModelList()) {
            MallAcceptItem acceptItem = new MallAcceptItem();
            acceptItem.setItemId(String.valueOf(detailsModel.getItemID()));
            acceptItem.setPromtRule(String.valueOf(detailsModel.getPromotionRule()));
            acceptItems.add(acceptItem);
        }
        presenter.mallConfirmReceipt(getMallConfirmAndInvoice(0, acceptItems));
    }

    private MallConfirmAndInvoice getMallConfirmAndInvoice(int receiptType, List<MallAcceptItem> acceptItems) {
        MallConfirmReceipt mallConfirmReceipt = new MallConfirmReceipt();
        mallConfirmReceipt.setLocationId(String.valueOf(orderModel.getWarehouseID()));
        mallConfirmReceipt.setSaleOrderNo(String.valueOf(orderId));
        mallConfirmReceipt.setFirmReceiptTime(CommonUtils.formattedToday("yyyy-MM-dd HH:mm:ss"));
        mallConfirmReceipt.setReceiptType(receiptType);
        mallConfirmReceipt.setAcceptItemList(acceptItems);
        MallConfirmAndInvoice mallConfirmAndInvoice = new MallConfirmAndInvoice();
        mallConfirmAndInvoice.setIsNewPayment(isNewPayment);
        mallConfirmAndInvoice.setMallConfirmReceipt(mallConfirmReceipt);
        return mallConfirmAndInvoice;
    }

    @Override
    public void mallConfirmReceipt(int flag) {
        if (flag == 0) {
            T.showShort(mContext, R.string.rest1_receipt_success);
            finish();
        } else {
            T.showShort(mContext, R.string.rest1_receipt_failure);
        }
    }

    @Override
    public void lotNumberError() {
        dismissProgressDialog();
        T.showShort(mContext, R.string.rest1_lot_number_error);
    }

    @Override
    public void showToast(String msg) {
        dismissProgressDialog();
        T.showShort(mContext, msg);
    }

    @Override
    public void printSetting(OrderPrint orderPrint) {
        this.orderPrint = orderPrint;
        pageNumber = orderPrint.getPageNumber();
        BluetoothUtils.getInstance().connect(mContext, bluetoothHandler);
    }

    /**
     * 蓝牙连接结果：连上（或已连接）后逐份打印
     */
    @SuppressLint("HandlerLeak")
    private Handler bluetoothHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    if (msg.arg1 == 3) {
                        printCopies();
                    } else if (msg.arg1 == 2) {
                        T.showShort(mContext, R.string.bluetooth_connecting);
                    } else {
                        T.showShort(mContext, R.string.bluetooth_connect_fail);
                    }
                    break;
                case 4:
                    MainSharedPreference.getInstance(mContext).setBlueDeviceName(msg.getData().getString("device_name"));
                    break;
                case 22:
                    T.showShort(mContext, R.string.buletooth_none_paired);
                    break;
                case 33:
                    printCopies();
                    break;
                case 11:
                    T.showShort(mContext, R.string.bluetooth_inactive);
                    break;
                default:
                    break;
            }
        }
    };

    private void printCopies() {
        T.showShort(mContext, R.string.bluetooth_printing);
        while (pageNumber > 0) {
            if (!printOrder()) {
                T.showShort(mContext, "打印数据出错，请检查设备是否连接");
                return;
            }
            pageNumber--;
        }
    }

    /**
     * 打印一份小票：订单号、日期、店铺、商品（品名/数量/金额）、合计与公司信息
     */
    private boolean printOrder() {
        if (!printer.escInit()) {
            return false;
        }
        printer.escLabelStart();
        printer.escBufClear();
        printer.escCharFont(PrinterEscCmd.LOAD_ID.FONT_12.getValue());
        printer.escAlign(PrinterEscCmd.ALIGN_MODE.ALIGN_Lift.getValue());
        printer.escBold(true);
        printer.escPrintText("订单号：" + orderModel.getSoNumber() + "\r\n");
        printer.escBold(false);
        printer.escPrintText("下单日期：" + Utils.longToDate(orderModel.getOrderDate()) + "\r\n");
        printer.escPrintText("客户姓名：" + tvShopName.getText() + "\r\n");
        printer.escPrintText("- - - - - - - - - - - - - - - - \r\n");
        for (OrderDetailsModel detailsModel : orderModel.getOrderDetailsModelList()) {
            ItemModel itemModel = detailsModel.getItemModel();
            printer.escPrintText((itemModel != null ? itemModel.getItemName() : String.valueOf(detailsModel.getItemID())) + "\r\n");
            printer.escPrintText(detailsModel.getQuantity() + " × " + detailsModel.getPrice());
            printer.escposition(250);
            printer.escPrintText(detailsModel.getAmount() + "\r\n");
        }
        printer.escPrintText("- - - - - - - - - - - - - - - - \r\n");
        printer.escBold(true);
        printer.escPrintText("订单金额:");
        printer.escposition(250);
        printer.escPrintText(orderModel.getOrderAmount() + "\r\n");
        printer.escBold(false);
        printer.escPrintText(orderPrint.getCompanyName() + "\r\n");
        printer.escPrintText("电话：" + orderPrint.getCompanyPhone() + "\r\n\r\n\r\n");
        printer.escCuter(PrinterEscCmd.Cuter_TYPE.FullCut.getValue(), (byte) 0);
        return true;
    }

    @Override
    protected void onDestroy() {
        presenter.unsubscribe();
        super.onDestroy();
    }
}
