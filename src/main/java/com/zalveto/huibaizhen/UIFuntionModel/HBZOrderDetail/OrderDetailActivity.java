package com.zalveto.huibaizhen.UIFuntionModel.HBZOrderDetail;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.eztlib.PrinterEscCmd;
import com.zalveto.huibaizhen.MainSharedPreference;
import com.zalveto.huibaizhen.R;
import com.zalveto.huibaizhen.UIFuntionModel.AABasic.AABasicActivity;
import com.zalveto.huibaizhen.Utils.BluetoothUtils;
import com.zalveto.huibaizhen.Utils.Utils;
import com.zalveto.huibaizhen.db.DBHelper;
import com.zalveto.huibaizhen.logutil.T;
import com.zalveto.huibaizhen.model.CustomerModel;
import com.zalveto.huibaizhen.model.ItemModel;
import com.zalveto.huibaizhen.model.order.OrderDetailsModel;
import com.zalveto.huibaizhen.model.order.OrderModel;
import com.zalveto.huibaizhen.model.order.OrderPrint;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * 订单详情：订单列表点进来，显示订单、店铺、商品与优惠信息，可用蓝牙打印机打印小票
 * extras: orderModelData (OrderModel), orderType (int), isNewPayment (String "true"/"false")
 */
@NBSInstrumented
public class OrderDetailActivity extends AABasicActivity implements HBZOrderDetailContract.View {

    /**
     * Field read by the NBS instrumentation; kept public and untouched by this class.
     */
    public NBSTraceUnit _nbs_trace;

    @BindView(R.id.ib_menu_back)
    ImageButton ibMenuBack;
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
    @BindView(R.id.tv_mall_order_id)
    TextView tvMallOrderId;
    @BindView(R.id.ll_order_numbering)
    LinearLayout llOrderNumbering;
    @BindView(R.id.tv_mall_pay_method)
    TextView tvMallPayMethod;
    @BindView(R.id.ll_order_mode)
    LinearLayout llOrderMode;
    @BindView(R.id.tv_shop_name)
    TextView tvShopName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.ll_promotion_name)
    LinearLayout llPromotionName;
    @BindView(R.id.tv_coupon_name)
    TextView tvCouponName;
    @BindView(R.id.tv_integrate)
    TextView tvIntegrate;
    @BindView(R.id.tv_order_amount)
    TextView tvOrderAmount;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    @BindView(R.id.ll_printer)
    LinearLayout llPrinter;
    @BindView(R.id.rv_commodity_message)
    RecyclerView rvCommodityMessage;

    private OrderModel orderModel;
    /**
     * Built with this activity as its view; the print settings come back through
     * getPrintSettingsSuccess or getPrintSettingsFailure.
     */
    private OrderDetailPresenter presenter = new OrderDetailPresenter(this);
    private PrinterEscCmd printer = new PrinterEscCmd();
    /**
     * Stays 2 until getPrintSettingsSuccess replaces it, so a print confirmed before the settings
     * arrive makes 2 copies.
     */
    private int totalNumber = 2;//打印份数
    /**
     * Reset to totalNumber on every confirmed print and counted down by printCopies, one per
     * ticket sent.
     */
    private int pageNumber = 0;//剩余打印份数
    /**
     * Printed at the foot of every ticket; both stay empty if the settings never load.
     */
    private String companyName = "";
    private String companyPhone = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_detail);
        ButterKnife.bind(this);

        // The caller must put orderModelData in the extras; every method below reads orderModel
        // without a null check.
        Bundle bundle = getIntent().getExtras();
        orderModel = (OrderModel) bundle.getSerializable("orderModelData");
        // Boolean.parseBoolean gives false for a missing extra or any text other than "true" (any
        // case).
        boolean isNewPayment = Boolean.parseBoolean(bundle.getString("isNewPayment"));

        showOrderInfo();
        List<OrderDetailsModel> orderDetailsModels = getGoods();
        rvCommodityMessage.setLayoutManager(new LinearLayoutManager(this));
        rvCommodityMessage.setNestedScrollingEnabled(false);
        rvCommodityMessage.setAdapter(new OrderDetailAdapter(this, orderDetailsModels, isNewPayment));

        // Asked once per screen; until it answers, printing uses the defaults above.
        presenter.getPrintSettings();
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * 订单、店铺与金额信息
     */
    @SuppressLint("SetTextI18n")
    private void showOrderInfo() {
        if (TextUtils.isEmpty(orderModel.getMasterOrderNumber())) {
            llSuperiorNumber.setVisibility(View.GONE);
        } else {
            llSuperiorNumber.setVisibility(View.VISIBLE);
            tvSuperiorNumber.setText(orderModel.getMasterOrderNumber());
        }
        tvOrderId.setText(orderModel.getSoNumber());
        tvOrderStatus.setText(orderModel.getOrderStatus());
        // Any genre other than "0" or "1" leaves the text the layout already has.
        if ("0".equals(orderModel.getOrderGenre())) {
            tvOrderGenre.setText(R.string.self_operated);
        } else if ("1".equals(orderModel.getOrderGenre())) {
            tvOrderGenre.setText(R.string.non_self_operated);
        }
        tvCreateDate.setText(Utils.longToDate(orderModel.getOrderDate()));
        // 商城订单（B）显示商城订单号与支付方式
        if ("B".equals(orderModel.getOrdertype())) {
            llOrderNumbering.setVisibility(View.VISIBLE);
            llOrderMode.setVisibility(View.VISIBLE);
            tvMallOrderId.setText(orderModel.getMallOrderID());
            // Any pay method other than "0", including null, shows cash on delivery.
            if ("0".equals(orderModel.getMallPaymethod())) {
                tvMallPayMethod.setText("微信支付（预付）");
            } else {
                tvMallPayMethod.setText("货到付款（请跟店主确认信息）");
            }
        } else {
            llOrderNumbering.setVisibility(View.GONE);
            llOrderMode.setVisibility(View.GONE);
        }

        // 列表显示时已把店铺放进订单；商城订单带网络店铺，否则按ERP编号查本地
        CustomerModel customerModel = orderModel.getCustomerModel1();
        // Either lookup may still give null; the order's own name, phone and address are used
        // then.
        if (customerModel == null) {
            customerModel = TextUtils.isEmpty(orderModel.getMallOrderID())
                    ? DBHelper.Customer.getCustomerModelByErpId(orderModel.getErpCustomerID())
                    : orderModel.getNetWorkCustomerModel();
        }
        if (customerModel != null) {
            tvShopName.setText(customerModel.getCustomerName());
            tvPhone.setText(customerModel.getPhone());
            // Parts are joined with no separator and empty ones skipped: province "P", city "C",
            // empty county and address "12 Road" give "PC12 Road".
            String address = "";
            if (!TextUtils.isEmpty(customerModel.getProvinceName())) address += customerModel.getProvinceName();
            if (!TextUtils.isEmpty(customerModel.getCityName())) address += customerModel.getCityName();
            if (!TextUtils.isEmpty(customerModel.getCountyName())) address += customerModel.getCountyName();
            if (!TextUtils.isEmpty(customerModel.getAddress())) address += customerModel.getAddress();
            tvAddress.setText(address);
        } else {
            tvShopName.setText(orderModel.getCustomerName());
            tvPhone.setText(orderModel.getPhone());
            tvAddress.setText(orderModel.getAddress());
        }

        Set<String> promotionNames = getPromotionNames();
        // Names are joined with a Chinese comma in the order they were first seen in the details.
        tvCouponName.setText(promotionNames.isEmpty() ? getString(R.string.legacy_order_no_promotion) : TextUtils.join("，", promotionNames));
        // Both amounts are shown as the model gives them, with only the currency prefix added.
        tvIntegrate.setText(getString(R.string.rmb) + orderModel.getCouponAAmount());
        tvOrderAmount.setText(getString(R.string.rmb) + orderModel.getOrderAmount());
        tvRemark.setText(orderModel.getNote());
    }

    /**
     * 订单中的商品行（剔除优惠、积分与分隔的虚拟行25/26/-2）；订单来自服务器、经Intent传来，不连数据库，明细按收到的读
     */
    private List<OrderDetailsModel> getGoods() {
        List<OrderDetailsModel> goods = new ArrayList<>();
        if (orderModel._getOrderDetailsModelList() != null) {
            for (OrderDetailsModel detailsModel : orderModel._getOrderDetailsModelList()) {
                if (detailsModel.getItemID() != 25L && detailsModel.getItemID() != 26L && detailsModel.getItemID() != -2L) {
                    // A missing item model is filled from the local item table and stored on the
                    // detail, so the print loop finds it set; the lookup can still leave it null.
                    if (detailsModel.getItemModel() == null) {
                        detailsModel.setItemModel(DBHelper.Item.getItemModelById(detailsModel.getItemID()));
                    }
                    goods.add(detailsModel);
                }
            }
        }
        return goods;
    }

    /**
     * Distinct non-empty promotion names over all detail rows, including the virtual rows getGoods
     * skips; LinkedHashSet drops repeats and keeps first-seen order.
     */
    private Set<String> getPromotionNames() {
        Set<String> names = new LinkedHashSet<>();
        if (orderModel._getOrderDetailsModelList() != null) {
            for (OrderDetailsModel detailsModel : orderModel._getOrderDetailsModelList()) {
                if (!TextUtils.isEmpty(detailsModel.getPromotionName())) {
                    names.add(detailsModel.getPromotionName());
                }
            }
        }
        return names;
    }

    @OnClick({R.id.ib_menu_back, R.id.ll_promotion_name, R.id.ll_printer})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_menu_back:
                finish();
                break;
            case R.id.ll_promotion_name:
                Set<String> promotionNames = getPromotionNames();
                if (promotionNames.isEmpty()) {
                    T.showShort(mContext, R.string.legacy_order_no_promotion);
                } else {
                    new AlertDialog.Builder(this)
                            .setTitle(R.string.legacy_order_promotion)
                            .setItems(promotionNames.toArray(new String[0]), null)
                            .setPositiveButton(R.string.ok, null)
                            .show();
                }
                break;
            case R.id.ll_printer:
                new AlertDialog.Builder(this)
                        .setTitle(R.string.title_info)
                        .setMessage(R.string.legacy_order_print_confirm)
                        .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The counter is set before connecting because printing starts
                                // from bluetoothHandler, not here.
                                pageNumber = totalNumber;
                                BluetoothUtils.getInstance().connect(mContext, bluetoothHandler);
                            }
                        })
                        .setNegativeButton(R.string.cancel, null)
                        .show();
                break;
        }
    }

    /**
     * 蓝牙连接结果：连上（或已连接）后逐份打印
     */
    @SuppressLint("HandlerLeak")
    private Handler bluetoothHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Message 1 carries the connect state in arg1: 3 prints at once, 2 only tells the
            // user, any other value is shown as a failure.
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
                    // Message 33 prints straight away, the same as state 1 with arg1 3.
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

    /**
     * Prints pageNumber tickets in a row. It stops at the first failed ticket and leaves
     * pageNumber at the copies not yet printed: with 2 copies and the second failing, pageNumber
     * stays 1.
     */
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
     * 打印一份小票：订单号、日期、店铺、商品（品名/数量/单价/金额）、合计与公司信息
     */
    private boolean printOrder() {
        // Only escInit is checked; the later commands' results are not looked at, so a ticket
        // counts as printed once init succeeds.
        if (!printer.escInit()) {
            return false;
        }
        // The same tab stops are set before the header row and before every goods row so the
        // quantity, price and amount columns line up under their titles.
        byte[] positiontab = {0x06, 0x0C, 0x16};
        printer.escLabelStart();
        printer.escBufClear();
        printer.escCharFont(PrinterEscCmd.LOAD_ID.FONT_12.getValue());
        printer.escAlign(PrinterEscCmd.ALIGN_MODE.ALIGN_Lift.getValue());
        printer.escPrintText("* * * * * * * * * * * * * * * * \r\n");
        printer.escBold(true);
        printer.escPrintText("订单号：" + orderModel.getSoNumber() + "\r\n");
        printer.escBold(false);
        printer.escPrintText("下单日期：" + Utils.longToDate(orderModel.getOrderDate()) + "\r\n");
        // Uses the shown shop name, so the ticket matches whichever source showOrderInfo chose.
        printer.escPrintText("客户姓名：" + tvShopName.getText() + "\r\n");
        printer.escPrintText("- - - - - - - - - - - - - - - - \r\n");
        printer.escPrintText("品名");
        printer.escpositiontab(positiontab, positiontab.length);
        printer.escmaketab();
        printer.escPrintText("数量");
        printer.escmaketab();
        printer.escPrintText("单价");
        printer.escmaketab();
        printer.escPrintText("金额\r\n");
        int sumNumber = 0;
        for (OrderDetailsModel detailsModel : getGoods()) {
            ItemModel itemModel = detailsModel.getItemModel();
            // The name takes its own line and the values go on the next; without an item model the
            // item id is printed instead.
            printer.escPrintText((itemModel != null ? itemModel.getItemName() : String.valueOf(detailsModel.getItemID())) + "\r\n");
            printer.escpositiontab(positiontab, positiontab.length);
            printer.escmaketab();
            printer.escPrintText(detailsModel.getQuantity() + "");
            printer.escmaketab();
            printer.escPrintText(Utils.moneyFormat(detailsModel.getPrice()));
            printer.escmaketab();
            printer.escPrintText(Utils.moneyFormat(detailsModel.getAmount()) + "\r\n");
            // Sums the quantities of goods rows only; the virtual rows are already filtered out by
            // getGoods.
            sumNumber += detailsModel.getQuantity();
        }
        printer.escPrintText("- - - - - - - - - - - - - - - - \r\n");
        printer.escPrintText("数量合计:");
        printer.escposition(250);
        printer.escPrintText(sumNumber + "\r\n");
        printer.escBold(true);
        printer.escPrintText("订单金额:");
        printer.escposition(250);
        // Printed unformatted, unlike the line prices and amounts, which go through
        // Utils.moneyFormat.
        printer.escPrintText(orderModel.getOrderAmount() + "\r\n");
        printer.escBold(false);
        printer.escPrintText("* * * * * * * * * * * * * * * * \r\n");
        printer.escPrintText(companyName + "\r\n");
        // The blank lines feed the paper past the cutter before the full cut.
        printer.escPrintText("电话：" + companyPhone + "\r\n\r\n\r\n");
        printer.escCuter(PrinterEscCmd.Cuter_TYPE.FullCut.getValue(), (byte) 0);
        return true;
    }

    @Override
    public void getPrintSettingsSuccess(OrderPrint print) {
        // A page number of 0 or less makes a confirmed print send nothing, as printCopies loops
        // only while pageNumber > 0.
        totalNumber = print.getPageNumber();
        companyName = print.getCompanyName();
        companyPhone = print.getCompanyPhone();
    }

    @Override
    public void getPrintSettingsFailure(String msg) {
        T.showShort(mContext, msg);
    }

    @Override
    protected void onDestroy() {
        // The presenter is released before the activity is torn down.
        presenter.unsubscribe();
        super.onDestroy();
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
