/*
 * Drives the manual order screen. A salesperson picks a customer, adds goods whose prices come
 * back through presenter callbacks, runs a promotion calculation, may spend points, and submits
 * the order, with a credit check and an optional phone verification code; receipts can be printed
 * over Bluetooth. The shared list orderListItems always holds the customer header at index 0 and
 * goods after it, so most loops start at index 1. Cart edits go through setViewMessage, which
 * hides the create button until a new promotion calculation succeeds. Submission runs
 * checkAllowOrder, createNewOrder, usePointCreateOrder, an optional code check, then
 * createOrderToMall.
 */
package com.zalveto.huibaizhen.UIFuntionModel.HBZOrderCreate;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.bluetooth.BluetoothAdapter;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.eztlib.PrinterEscCmd;
import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.jyn.vcview.VerificationCodeView;
import com.zalveto.huibaizhen.MainApplication;
import com.zalveto.huibaizhen.MainSharedPreference;
import com.zalveto.huibaizhen.R;
import com.zalveto.huibaizhen.UIFuntionModel.AABasic.AABasicActivity;
import com.zalveto.huibaizhen.UIFuntionModel.AABasic.AABasicHandler;
import com.zalveto.huibaizhen.UIFuntionModel.HBZCarSales.HBZCarsActivity;
import com.zalveto.huibaizhen.UIFuntionModel.HBZOrderDetail.HBZOrderDetailAdapter;
import com.zalveto.huibaizhen.UIFuntionModel.HBZSelectCommodity.HBZSelectCommodityActivity;
import com.zalveto.huibaizhen.UIFuntionModel.HBZSelectCustomer.HBZSelectCustomerActivity;
import com.zalveto.huibaizhen.UIWidget.FullyLinearLayoutManager;
import com.zalveto.huibaizhen.Utils.BigDecimalUtils;
import com.zalveto.huibaizhen.Utils.BluetoothUtils;
import com.zalveto.huibaizhen.Utils.CheckInventoryUtils;
import com.zalveto.huibaizhen.Utils.Marco;
import com.zalveto.huibaizhen.Utils.OrderPromotionRuleUtils;
import com.zalveto.huibaizhen.Utils.StringUtils;
import com.zalveto.huibaizhen.Utils.Utils;
import com.zalveto.huibaizhen.db.DBHelper;
import com.zalveto.huibaizhen.db.OrderDetailsModelDao;
import com.zalveto.huibaizhen.db.OrderModelDao;
import com.zalveto.huibaizhen.logutil.T;
import com.zalveto.huibaizhen.model.B2B.CheckVerificationCode;
import com.zalveto.huibaizhen.model.CarsItem;
import com.zalveto.huibaizhen.model.CompanyModel;
import com.zalveto.huibaizhen.model.CustomerModel;
import com.zalveto.huibaizhen.model.GiftItems;
import com.zalveto.huibaizhen.model.Inventory;
import com.zalveto.huibaizhen.model.ItemCars;
import com.zalveto.huibaizhen.model.ItemModel;
import com.zalveto.huibaizhen.model.ItemPrice;
import com.zalveto.huibaizhen.model.Items;
import com.zalveto.huibaizhen.model.PromotionCalculation;
import com.zalveto.huibaizhen.model.PromotionGroups;
import com.zalveto.huibaizhen.model.PromotionsBean;
import com.zalveto.huibaizhen.model.SellOnCredit;
import com.zalveto.huibaizhen.model.SysUserModel;
import com.zalveto.huibaizhen.model.order.HBZMallOrderDetailModel;
import com.zalveto.huibaizhen.model.order.OrderDetailsModel;
import com.zalveto.huibaizhen.model.order.OrderGoodListItem;
import com.zalveto.huibaizhen.model.order.OrderItemModel;
import com.zalveto.huibaizhen.model.order.OrderItemsModel;
import com.zalveto.huibaizhen.model.order.OrderModel;
import com.zalveto.huibaizhen.model.order.OrderPrint;
import com.zalveto.huibaizhen.model.order.OrderResponse;
import com.zalveto.huibaizhen.model.order.ReceiverInfo;
import com.zalveto.huibaizhen.network.BaseResponse;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 类名称：HBZOrderCreateActivity
 * 类描述：手工制单界面
 */
@NBSInstrumented
public class HBZOrderCreateActivity extends AABasicActivity implements View.OnClickListener,
        AdapterView.OnItemClickListener, HBZOrderDetailAdapter.OnGoodChangedListener, OrderPromotionRuleUtils.OnDataChangedListener,
        CheckInventoryUtils.OnCheckInventoryCallback, HBZOrderListItemAdapter.MinusPlusCount,
        HBZOederItemComplimentaryAdapter.Getcount, HBZOrderCreateContract.View, PromotionComplimentary {

    public NBSTraceUnit _nbs_trace;

    /**
     * Layout manager for recyclerViewOrder. It is built at field initialisation with the activity
     * as its context and attached in onCreate.
     */
    private FullyLinearLayoutManager mLayoutManager = new FullyLinearLayoutManager(this);

    //TopMenuFragment
    private ImageButton imgBtnTopMenuBack = null;
    /**
     * updateTitle hides this button until a customer is set. Taps only open goods selection once
     * isFound is true, and getCreditLimitFailure disables the button.
     */
    private Button btnAddCommodity = null;

    //ListView
    private HBZOrderDetailAdapter mAdapter = null;
    /**
     * Shows the customer header row and, outside the promotion view, the plain goods rows.
     * setHBZMallOrderDetailModel cuts it down to the header alone.
     */
    private PullToRefreshListView listviewOrder = null;
    /**
     * Shows the promotion-grouped cart built by setHBZMallOrderDetailModel. setViewMessage and
     * goods selection hide it again.
     */
    private RecyclerView recyclerViewOrder = null;

    //Button
    private Button btnCreate = null;

    //TextView
    private TextView textViewOrderAmount = null;

    /**
     * updateBtns makes this invisible on every resume.
     */
    private LinearLayout linyoutOrderPay = null;

    /**
     * Set when the screen opens an offline order from the orderModelData extra. Together with
     * isFromTask it stops the header row from opening customer selection, and it makes
     * requestOnlineOrderSuccess delete the local copy.
     */
    private boolean isEditState = false;
    private boolean isFromTask = false;

    //离线订单，二次编辑
    private OrderModel orderModel;
    private List<OrderModel> orderModelRequestList;
    /**
     * Adapter data for listviewOrder. Element 0 is the customer header item of type 1 and has no
     * orderDetailsModel; every later element is a goods line. Loops over goods therefore start at
     * index 1, and updateGoodsCart keeps the header by removing only items that carry an
     * orderDetailsModel.
     */
    private ArrayList<OrderGoodListItem> orderListItems;
    private OrderGoodListItem customerItem;
    /**
     * Goods-only lines. updateGoodsCart rebuilds orderListItems from this list after the header,
     * and onDataChanged may replace the reference with the list it receives.
     */
    private List<OrderGoodListItem> orderGoodListItems;

    private CustomerModel customerModel;
    private SysUserModel sysUserModel;
    /**
     * String item IDs already in the cart. They are passed to the goods selection screen and added
     * before a price arrives. onGoodDeleted removes an ID again when the line is deleted or its
     * price lookup gives no usable price.
     */
    private List<String> itemIdAddedList;
    /**
     * Item and inventory picked in the selection screen. They are held between getItemPrice and
     * the price callbacks, which read them to build the new cart line.
     */
    private ItemModel itemModel;
    private float inventory;
    private OrderDetailsModel orderDetailsModel;
    private OrderGoodListItem orderGoodListItem;

    /**
     * Copies per print job, replaced by getPrintSettingsSuccess. pageNumber counts down from this
     * value as each copy prints.
     */
    private int totalNumber = 2;//打印份数
    private int pageNumber = 2;//当前页码

    /**
     * Printed at the foot of each receipt only when non-empty. Both values come from
     * getPrintSettingsSuccess.
     */
    private String companyName = "";
    private String companyPhone = "";
    /**
     * Created in initData only when the device has a Bluetooth adapter; printOrder uses it without
     * another check.
     */
    private PrinterEscCmd printer;

    private RelativeLayout rlIntegrate = null;//积分
    private RelativeLayout rlAmountTotal = null;//合计金额
    private TextView tvAmountTotal = null;//合计金额
    private LinearLayout llIntegrate = null;
    private LinearLayout llNoIntegrate = null;
    private TextView tvShowIntegrate = null;
    private TextView tvShowNoIntegrate = null;
    public TextView tvIntegrate = null;//积分
    private EditText etInputIntegrate = null;//输入积分
    private EditText etInputCoupons = null;//输入优惠券

    private Button btnApplyForCoupons = null;//申请优惠卷

    public ProgressDialog mProgressDialog = null;
    private EditText etRemark = null;
    public TextView tvInputIntegrate = null;
    public HBZOrderCreateHandler mHandler = null;

    private int selectGiftItemNumbe = 0;//dialog选中赠品数量
    /**
     * Filled by putComplimentary and cleared by getPromotionCalculation before every new
     * calculation. On submit it is read twice: to warn about gifts short of stock and to pick each
     * promotion's gift line.
     */
    private Map<String,GiftItems> giftItemMap = new HashMap<>();//key促销Id，value选中的赠品
    /**
     * Built at field initialisation with this activity as its view. Every server request goes
     * through it, and the activity implements HBZOrderCreateContract.View for the result callbacks
     * below.
     */
    private HBZOrderCreatePresenter presenter = new HBZOrderCreatePresenter(this);
    /**
     * Reset to false whenever a customer is set. getLocationSuccess sets it true only when the
     * warehouse location's subsidiary equals companyId, and the add-goods button refuses to work
     * until then.
     */
    private boolean isFound = false;
    /**
     * Request codes matched in onActivityResult for customer, goods and car-sales selection
     * results.
     */
    public static final int SELECT_CUSTOMER_REQUEST_CODE = 1;
    public static final int SELECT_GOOD_REQUEST_CODE = 2;
    /**
     * Bundle keys used when opening the car-sales warehouse screen.
     */
    public static final String WAREHOUSEID = "WarehouseID";
    public static final String WAREHOUSENAME = "WarehouseName";
    /**
     * The customer's company ID as text, compared with the location's subsidiary ID in
     * getLocationSuccess.
     */
    private String companyId;
    /**
     * Set by getRemainPointSuccess: differenceValue and reservedCouponByRMB both hold the maximum
     * usable points, and remainpoint holds the total. The points dialog caps input at
     * differenceValue and divides by 100 to show a money value.
     */
    private float differenceValue;
    private float remainpoint;
    private float reservedCouponByRMB;
    /**
     * Click handler that opens car-sales warehouse selection. It is null when onCreate builds the
     * first adapter and is only handed to a new adapter in getVehicleListSuccess.
     */
    private View.OnClickListener onClickListener;
    public static final String ASSIGNCUSTOMERMODEL_CAR = "assignCustomerModel";
    public static final int SELECT_CAR_SALES_CODE = 3;

    /**
     * Cart total before promotion discount and points, as a decimal string.
     * setHBZMallOrderDetailModel or getPromotionCalculationSuccess writes it; the points dialog
     * and createNewOrder read it.
     */
    private String finalAmount;
    /**
     * checkDataValid treats promotionGroupsCreate as a non-empty cart. promotionGroupsOpenCreate
     * is null when the last calculation found no promotions, which sends createNewOrder down its
     * no-promotion branch.
     */
    private PromotionGroups promotionGroupsCreate;
    private PromotionGroups promotionGroupsOpenCreate;//只用于请求接口创建订单
    /**
     * Server discount from the last calculation that returned promotions. It is subtracted from
     * finalAmount for the points limit and for the shown total.
     */
    private BigDecimal totalDiscountAmount = BigDecimal.ZERO;

    private long merchantId;
    /**
     * Request body for the promotion calculation; setViewMessage rebuilds it from the cart on each
     * change.
     */
    private PromotionCalculation promotionCalculation;
    /**
     * Filled by setHBZMallOrderDetailModel or getPromotionCalculationSuccess. createNewOrder
     * iterates it, so one of those must have run before submitting.
     */
    private ArrayList<OrderGoodListItem> addOrderListItems;//未参与促销的购物车商品

    private BluetoothAdapter mBluetoothAdapter;

    /**
     * Builder kept for reuse by showNoticeDialog. pdialog and codeView hold the open verification
     * dialog and code view, so checkVerificationCodeSuccess can close or clear them.
     */
    private AlertDialog.Builder builder = null;
    private Dialog pdialog;
    private VerificationCodeView codeView;

    /**
     * 车销仓库
     **/
    public static String warehouseNameId = null;
    /**
     * Both fields are static, so their values outlive one activity instance. onCreate clears them,
     * returnCustomerToCreateOrder sets them from the customer's default warehouse, and a car-sales
     * selection overrides them. warehouseNameId is the location sent with price lookups and with
     * the order.
     */
    public static String carSalesMessage = null;
    /**
     * Order request built by createNewOrder and reused across attempts; the verification and
     * create steps read it.
     */
    private HBZMallOrderDetailModel orderDetail;

    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(this.getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hbzorder_create);
        // The static warehouse fields are cleared here so a value left by an earlier instance does
        // not carry into this order.
        warehouseNameId = null;
        carSalesMessage = null;
        // onClickListener is still null at this point. getVehicleListSuccess replaces this adapter
        // with one that carries the car-sales listener.
        mAdapter = new HBZOrderDetailAdapter(this, 11, this, this, onClickListener);//所有商品清单
        mHandler = new HBZOrderCreateHandler(this);

        imgBtnTopMenuBack = (ImageButton) findViewById(R.id.imagebutton_topmenu_back);
        btnAddCommodity = (Button) findViewById(R.id.button_topmenu_add_commodity);//添加商品按钮
        listviewOrder = (PullToRefreshListView) findViewById(R.id.listview_order_detail);
        recyclerViewOrder = (RecyclerView) findViewById(R.id.recycleview_order_detail);
        textViewOrderAmount = (TextView) findViewById(R.id.txtOrderAmount);//底部合计
        btnCreate = (Button) findViewById(R.id.btn_create);//完成或向服务器创建订单
        rlAmountTotal = (RelativeLayout) findViewById(R.id.rl_amount_total);//合计总价
        linyoutOrderPay = (LinearLayout) findViewById(R.id.linyoutOrderPay);//合计金额布局框
        tvAmountTotal = (TextView) findViewById(R.id.tv_amount_total);//合计总金额的TextView
        etRemark = (EditText) findViewById(R.id.edittext_remark);//备注的EditeText

        rlIntegrate = (RelativeLayout) findViewById(R.id.relativelayout_integrate);//积分布局RelativeLayout
        llIntegrate = (LinearLayout) findViewById(R.id.linearlayout_integrate);//积分使用布局
        llNoIntegrate = (LinearLayout) findViewById(R.id.linearlayout_noIntegrate);//积分不使用布局
        tvIntegrate = (TextView) findViewById(R.id.textview_integrate);//积分数量
        tvShowIntegrate = (TextView) findViewById(R.id.texview_show_integrate);//"使用积分"TextView
        tvShowNoIntegrate = (TextView) findViewById(R.id.texview_show_no_integrate);//当前客户无剩余积分，无法使用
        tvInputIntegrate = (TextView) findViewById(R.id.texview_input_integrate);//输入积分的TextView

        btnApplyForCoupons = (Button) findViewById(R.id.button_apply_for_coupons);//申请优惠券

        imgBtnTopMenuBack.setOnClickListener(this);//退出键
        btnAddCommodity.setOnClickListener(this);
        rlIntegrate.setOnClickListener(this);//积分-点击弹出积分Dialog
        btnApplyForCoupons.setVisibility(View.VISIBLE);
        btnApplyForCoupons.setOnClickListener(this);//优惠卷

        btnCreate.setOnClickListener(this);//完成或向服务器创建订单
        listviewOrder.setMode(PullToRefreshBase.Mode.DISABLED);//禁用PullToRefresh
        listviewOrder.setOnItemClickListener(this);
        listviewOrder.setAdapter(mAdapter);
        recyclerViewOrder.setLayoutManager(mLayoutManager);
        tvShowIntegrate.setText("\u4f7f\u7528\u79ef\u5206");//"使用积分"TextView
        listviewOrder.setNestedScrollingEnabled(false);
        tvShowIntegrate.setText("\u4f7f\u7528\u79ef\u5206");
        // These EditTexts are built in code rather than inflated. The points field is reused by
        // every points dialog, which detaches it from its previous parent first.
        etInputIntegrate = new EditText(HBZOrderCreateActivity.this);//积分Dialog

        //输入积分部分
        etInputIntegrate.setHint("0.00");
        etInputIntegrate.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);

        //优惠卷部分
        etInputCoupons = new EditText(HBZOrderCreateActivity.this);//优惠券输入框
        etInputCoupons.setHint("0.00");
        etInputCoupons.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        // Runs after all views are bound, because returnCustomerToCreateOrder writes
        // tvInputIntegrate and the adapter must already exist.
        initData();

        NBSAppInstrumentation.activityCreateEndIns();
    }


    @Override
    protected void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this.getClass().getName());
        super.onResume();
        // Refreshes button visibility on every resume, so the add-goods button reflects a customer
        // set while another screen was open.
        initView();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    /**
     * 根据Intent中的orderModelData或customer_id初始化数据，并给adapter设置items
     */
    private void initData() {
        //初始化全局变量
        sysUserModel = DBHelper.User.getSysUserModel();
        // Fresh containers on each start. The header item is always added before any goods so it
        // sits at index 0.
        orderModel = new OrderModel();
        orderListItems = new ArrayList<>();
        customerItem = new OrderGoodListItem(1, true);
        orderGoodListItems = new ArrayList<>();
        itemIdAddedList = new ArrayList<>();
        // Three start modes: an offline order to edit, a new order for a given customer, or no
        // extras. In the last case the header shows no customer until one is picked.
        if (getIntent() != null && getIntent().getExtras() != null) {
            if (getIntent().getExtras().containsKey("orderModelData")) {//【离线订单修改】
                orderModel = (OrderModel) getIntent().getExtras().getSerializable("orderModelData");
                isEditState = true;
                // 离线订单的店铺按ERP编号从本地取，订单不换店铺
                CustomerModel customerModel = DBHelper.Customer.getCustomerModelByErpId(orderModel.getErpCustomerID());
                customerItem.customerModel = customerModel;//orderGoodListItem用于显示customerHeadView
                orderListItems.add(customerItem);//添加customerHeadView
                OrderPromotionRuleUtils.getInstance().initOrderPromotionRule();//初始化买赠规则
                // The credit limit is only requested for customers whose getIsShexiao() value is
                // "T".
                if (customerModel != null) {
                    if (!StringUtils.isBlank(customerModel.getIsShexiao()) && StringUtils.isSame(customerModel.getIsShexiao(), "T")) {
                        presenter.getCreditLimit(customerModel.getErp_CustomerID());
                    }
                    returnCustomerToCreateOrder(customerModel);
                }
            } else if (getIntent().getExtras().containsKey("customer_id")) {//【新增订单】

                // The customer_id extra holds a whole serialized CustomerModel, which this branch
                // uses without a null check.
                CustomerModel customerModel = (CustomerModel) getIntent().getExtras().getSerializable("customer_id");
                customerItem.customerModel = customerModel;//orderGoodListItem用于显示customerHeadView
                orderListItems.add(customerItem);//添加customerHeadView
                OrderPromotionRuleUtils.getInstance().initOrderPromotionRule();//初始化买赠规则
                if (!StringUtils.isBlank(customerModel.getIsShexiao()) && StringUtils.isSame(customerModel.getIsShexiao(), "T")) {
                    presenter.getCreditLimit(customerModel.getErp_CustomerID());
                }
                returnCustomerToCreateOrder(customerModel);
            }
        } else {//【未选择客户】
            // this.customerModel has not been assigned yet at this point, so the header starts
            // without a customer.
            customerItem.customerModel = this.customerModel;
            orderListItems.add(customerItem);//添加customerHeadView
            OrderPromotionRuleUtils.getInstance().initOrderPromotionRule();//初始化买赠规则
        }
        mAdapter.setItems(orderListItems);//给adapter设置显示的数据
        mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();//获得蓝牙设备
        // The printer wrapper is only made when the device reports a default Bluetooth adapter.
        if (mBluetoothAdapter != null) {
            printer = new PrinterEscCmd();//蓝牙打印机使用方法
        }
        // Print settings are fetched only when online; otherwise the default of two copies and
        // empty company lines stay in place.
        if (Utils.isOnline(mContext))
            presenter.getPrintSettings();
    }

    private void initView() {
        updateTitle();//根据是否选择客户显示添加商品按钮
        updateBtns();//隐藏合计金额布局框
    }

    public void updateTitle() {
        // The add-goods button stays hidden until a customer exists, since the price lookup needs
        // the customer's ERP ID.
        if (customerModel == null) {
            btnAddCommodity.setVisibility(View.GONE);
        } else {
            btnAddCommodity.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 更新按钮状态
     */
    public void updateBtns() {
        linyoutOrderPay.setVisibility(View.INVISIBLE);//合计金额布局框
    }

    /**
     * 客户界面返回以及更换客户之后设置customerModel更新Adapter
     */
    private void updateCustomerView() {
        // Writes into index 0, so the header item must stay first in orderListItems.
        OrderGoodListItem customerItem = orderListItems.get(0);
        customerItem.type = 1;
        customerItem.customerModel = customerModel;
        mAdapter.notifyDataSetChanged();
    }

    /**
     * 重置购物车
     */
    private void resetGoodsCart() {
        // removeAll keeps the header because the header is not in orderGoodListItems. Clearing the
        // ID list stops the selection screen from marking the old goods.
        orderListItems.removeAll(orderGoodListItems);
        orderGoodListItems.clear();
        itemIdAddedList.clear();
        mAdapter.setItems(orderListItems);
        mAdapter.notifyDataSetChanged();


        // Passes the now-empty goods list to OrderPromotionRuleUtils after the reset.
        OrderPromotionRuleUtils.getInstance().addAppliedPromotionRule(orderGoodListItems);
    }

    /**
     * 更新购物车
     */
    private void updateGoodsCart() {
        // Drops every goods line by testing for an orderDetailsModel, then appends
        // orderGoodListItems after the header. The visible cart therefore mirrors that list in its
        // order.
        Iterator<OrderGoodListItem> it = orderListItems.iterator();
        while (it.hasNext()) {//删除customerHeadView以外的商品项
            OrderGoodListItem item = it.next();
            if (item.orderDetailsModel != null) {
                it.remove();
            }
        }
        orderListItems.addAll(orderGoodListItems);
        // setViewMessage recomputes the total and returns the screen to the state that needs a new
        // promotion calculation.
        setViewMessage(orderListItems);
        mAdapter.setItems(orderListItems);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * 获取商品价格
     *
     * @param msg
     */
    private void getItemPrice(Message msg) {
        // msg.obj is the result Intent from the goods selection screen, posted by
        // onActivityResult.
        itemModel = (ItemModel) ((Intent) msg.obj).getSerializableExtra("item_model");
        // With no inventory extra the default is Integer.MAX_VALUE as a float, so the line later
        // gets a very large maximum quantity.
        inventory = ((Intent) msg.obj).getFloatExtra("item_model_inventory", (float) Integer.MAX_VALUE);
        // The ID is recorded before the price is known. The price callbacks remove it through
        // onGoodDeleted if no usable price comes back.
        itemIdAddedList.add(itemModel.getItemID() + "");
        presenter.getItemPrice(customerModel.getErp_CustomerID(), String.valueOf(itemModel.getItemID()), warehouseNameId);
    }
    //----------------------------------------------------------------------------------------点击事件开始

    @SuppressLint("SetTextI18n")
    @Override
    public void onClick(View view) {
        NBSActionInstrumentation.onClickEventEnter(view, this);
        if (view == imgBtnTopMenuBack) {//返回按钮
            onBtnBack_Clicked(view);
        } else if (view == btnAddCommodity) {//从服务器获取商品数据
            // Adding goods is refused until getLocationSuccess confirms the warehouse belongs to
            // the customer's company.
            if (isFound) {
                onBtnAddCommodity_Clicked(view);
            } else {
                T.showShort(this, "\u5e97\u94fa\u548c\u4ed3\u5e93\u7684\u5b50\u516c\u53f8\u4e0d\u4e00\u81f4\uff0c\u4e0d\u5141\u8bb8\u4e0b\u5355\uff01");
            }

        } else if (view == btnCreate) {//完成或向服务器创建订单,有库存不足的赠品弹出提示

            // Collects selected gifts that are missing or whose quantity exceeds their inventory
            // count, which is parsed from text with Integer.valueOf. For example, a gift of
            // quantity 5 with inventory "3" is listed and triggers the confirmation dialog.
            List<GiftItems> giftItemsList = new ArrayList<>();
            Iterator<String> it = giftItemMap.keySet().iterator();
            while (it.hasNext()) {
                String key = it.next();
                GiftItems giftItems = giftItemMap.get(key);
                if (giftItems == null || !(giftItems.getQuantity() <= Integer.valueOf(giftItems.getInventoryCount()))) {
                    giftItemsList.add(giftItems);
                }
            }

            if (giftItemsList.size() > 0) {
                View dialogview = View.inflate(HBZOrderCreateActivity.this, R.layout.dialog_insufficient, null);
                Button btcontinue = (Button) dialogview.findViewById(R.id.dialog_continue);
                final Button think = (Button) dialogview.findViewById(R.id.dialog_think);
                TextView message = (TextView) dialogview.findViewById(R.id.dialog_message);
                String textMessage = "";
                // Each short gift becomes its name plus inventory, joined by semicolons with none
                // after the last entry.
                for (int i = 0; i < giftItemsList.size(); i++) {
                    if (i == giftItemsList.size() - 1) {
                        textMessage = textMessage + giftItemsList.get(i).getGiftItemName() + " \u5e93\u5b58\u4e3a " + giftItemsList.get(i).getInventoryCount();
                    } else {
                        textMessage = textMessage + giftItemsList.get(i).getGiftItemName() + " \u5e93\u5b58\u4e3a " + giftItemsList.get(i).getInventoryCount() + ";";
                    }
                }
                message.setText("\u8ba2\u5355\u4e2d\u6709\u8d60\u54c1\u4e0d\u8db3\u4e86\uff0c\u60a8\u662f\u5426\u7ee7\u7eed\u63d0\u4ea4\u8ba2\u5355\uff1f(" + textMessage + ")");
                final Dialog dialog = new Dialog(HBZOrderCreateActivity.this);
                dialog.setContentView(dialogview);
                think.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        NBSActionInstrumentation.onClickEventEnter(view, this);
                        dialog.dismiss();
                        NBSActionInstrumentation.onClickEventExit();
                    }
                });
                // Continuing closes the dialog and submits with the outer view, so the
                // three-second repeat check in onBtnSaveOrder_Clicked still uses the create
                // button's tag.
                btcontinue.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view1) {
                        NBSActionInstrumentation.onClickEventEnter(view1, this);
                        dialog.dismiss();
                        onBtnSaveOrder_Clicked(view);
                        NBSActionInstrumentation.onClickEventExit();

                    }

                });
                dialog.show();
            } else {
                // With no gifts short of stock, the order is submitted at once.
                onBtnSaveOrder_Clicked(view);
            }
        } else if (view.getId() == R.id.relativelayout_integrate) {//选择积分

            onBtnIntegrate_Clicked(view);

        } else if (view.getId() == R.id.button_apply_for_coupons) {//申请优惠券

            onBtnApplyForCoupons_Clicked(view);

        }

        NBSActionInstrumentation.onClickEventExit();

    }
    //----------------------------------------------------------------------------------------点击事件结束


    @SuppressLint("NewApi")
    private void createNewOrder() {
        // Reached from checkAllowOrderSuccess. Builds orderDetail from the customer, salesperson,
        // warehouse, points and promotion result, then asks the presenter to check point use. It
        // stops early if checkDataValid fails or the customer has no phone.
        if (checkDataValid()) {//包含创建订单数据的判断

            // orderDetail is created once and then overwritten field by field on later attempts.
            if (orderDetail == null)
                orderDetail = new HBZMallOrderDetailModel();
            SysUserModel sysUserModel = DBHelper.User.getSysUserModel();
            orderDetail.setSalesmanId(String.valueOf(sysUserModel.getEmployeeID()));
            orderDetail.setSalesmanName(sysUserModel.getEmployeeName());
            orderDetail.setDepartment(sysUserModel.getDepartment() + "");//部门
            orderDetail.setClassification("1");
            orderDetail.setMerchantId(String.valueOf(customerModel.getErp_CustomerID()));
            // The location is the customer's own warehouse unless a car-sales selection set
            // warehouseNameId.
            if (warehouseNameId == null) {
                orderDetail.setLocationId(String.valueOf(customerModel.getWarehouseID()));//由客户选定
            } else {
                orderDetail.setLocationId(warehouseNameId);//由弹窗选定
            }

            orderDetail.setMerchantMsg(etRemark.getText().toString().trim());

            ReceiverInfo customerInfo = new ReceiverInfo();
            customerInfo.setReceiverName(customerModel.getContact());
            // A customer without a phone cannot receive the order, so the method returns before
            // any request.
            if (customerModel.getPhone() == null || "".equals(customerModel.getPhone())) {
                T.showShort(mContext, "\u5ba2\u6237\u7535\u8bdd\u4e3a\u7a7a\uff0c\u65e0\u6cd5\u521b\u5efa\u8ba2\u5355");
                return;
            }
            // Every non-digit character is stripped before parsing to a long. "021-1234 5678"
            // becomes the string 02112345678, which Long.valueOf turns into 2112345678.
            String regEx = "[^0-9]";
            Pattern p = Pattern.compile(regEx);
            customerInfo.setReceiverCellPhone(Long.valueOf(p.matcher(customerModel.getPhone()).replaceAll("").trim()));
            // The receiver address is the plain concatenation of province, city and county names,
            // with no separator.
            customerInfo.setReceiverAddress(customerModel.getProvinceName() + customerModel.getCityName() + customerModel.getCountyName());
            orderDetail.setRecerverInfo(customerInfo);

            // Type "2" is used when the chosen location equals the customer's default warehouse,
            // and "3" when car sales chose a different warehouse.
            if (warehouseNameId.equals(String.valueOf(customerModel.getWarehouseID()))) {
                orderDetail.setOrderType("2");//订单类型
            } else {
                orderDetail.setOrderType("3");//订单类型
            }
            // Points come from the label set by the points dialog, and an empty label counts as
            // "0.00". The coupon amount is always "0.00" here.
            String sIntegreate = tvInputIntegrate.getText().toString().trim();//积分
            if (sIntegreate.length() < 1) {
                sIntegreate = "0.00";
            }
            String sCoupon = "0.00";//优惠劵
            orderDetail.setUsePoint(Double.valueOf(sIntegreate));
            orderDetail.setCouponAmount(sCoupon);

            List<OrderItemsModel> orderItemList = new ArrayList<>();
            // All local items are loaded once, so each order line can look up its sale unit by
            // item ID.
            List<ItemModel> itemModelList = MainApplication.getInstances().getDaoSession().getItemModelDao().loadAll();//dao查询所有的商品信息
            if (promotionGroupsOpenCreate != null) {
                /*购物车列表已经有赠品(促销)*/
                orderDetail.setTotalAmount(finalAmount);
                // Cash due is finalAmount minus points divided by 100, the coupon and the server
                // discount. For example, 200 with 1500 points and a discount of 20 gives 200 - (15
                // + 0 + 20) = 165.
                BigDecimal cashAmount = BigDecimalUtils.sub(finalAmount, BigDecimalUtils.add(BigDecimalUtils.divide(sIntegreate, Marco.BIG_DECIMAL_ONE_HUNDRED, true), sCoupon, promotionGroupsOpenCreate.getTotalDiscountAmount()));
                orderDetail.setCashAmount(String.valueOf(cashAmount));
                orderDetail.setOrderItemSource(0);
                orderDetail.setPaymentMethod(3);
                orderDetail.setDiscountTotalAmount(String.valueOf(promotionGroupsOpenCreate.getTotalDiscountAmount()));

                BigDecimal discountAmountJoin = BigDecimal.ZERO;
                for (int i = 0; i < promotionGroupsOpenCreate.getPromotions().size(); i++) {
                    if (promotionGroupsOpenCreate.getPromotions().get(i).getIsTransactionPromotion() == 1) {
                        discountAmountJoin = discountAmountJoin.add(promotionGroupsOpenCreate.getPromotions().get(i).getDiscountAmount());
                    }
                }
                // Each promotion becomes one OrderItemsModel holding its bought items and at most
                // one gift line.
                for (int i = 0; i < promotionGroupsOpenCreate.getPromotions().size(); i++) {
                    PromotionsBean promotionsBean = promotionGroupsOpenCreate.getPromotions().get(i);
                    OrderItemsModel orderItems = new OrderItemsModel();
                    orderItems.setDiscountAmount("" + promotionsBean.getDiscountAmount());
                    orderItems.setDiscountPercentage("" + promotionsBean.getDiscountPercentage());
                    orderItems.setPromotionId(promotionsBean.getPromotionId());
                    orderItems.setIsTransactionPromotion(promotionGroupsOpenCreate.getPromotions().get(i).getIsTransactionPromotion() == 1);
                    List<OrderItemModel> itemsList = new ArrayList<OrderItemModel>();
                    if (promotionsBean.getItems() != null) {
                        for (int j = 0; j < promotionsBean.getItems().size(); j++) {
                            OrderItemModel items1 = new OrderItemModel();
                            items1.setIsGift(false);
                            items1.setItemId(promotionsBean.getItems().get(j).getItemId() + "");
                            items1.setQuantity(promotionsBean.getItems().get(j).getItemQuantity());
                            // If several local items share the ID, the last match sets the unit;
                            // with no match the unit stays unset.
                            for (int k = 0; k < itemModelList.size(); k++) {
                                if ((itemModelList.get(k).getItemID() + "").equals(promotionsBean.getItems().get(j).getItemId())) {
                                    items1.setItemUnit(itemModelList.get(k).getSaleUnit());
                                }
                            }
                            itemsList.add(items1);
                        }
                    }
                    // The gift line prefers the gift picked for this promotion in giftItemMap,
                    // otherwise the promotion's first gift. Either way the quantity is capped at
                    // the gift's inventory count, so 4 selected with inventory "2" sends 2.
                    OrderItemModel items2 = new OrderItemModel();
                    /************购物车赠品列表数据********************/
                    if (promotionsBean.getGiftItems() != null) {
                        if (giftItemMap.get(promotionsBean.getPromotionId()) != null) {
                            items2.setIsGift(true);
                            items2.setItemId(Objects.requireNonNull(giftItemMap.get(promotionsBean.getPromotionId())).getGiftItemId() + "");
                            if (Objects.requireNonNull(giftItemMap.get(promotionsBean.getPromotionId())).getQuantity() > Integer.valueOf(Objects.requireNonNull(giftItemMap.get(promotionsBean.getPromotionId())).getInventoryCount())) {
                                items2.setQuantity(Integer.valueOf(giftItemMap.get(promotionsBean.getPromotionId()).getInventoryCount()));
                            } else {
                                items2.setQuantity(giftItemMap.get(promotionsBean.getPromotionId()).getQuantity());
                            }
                            items2.setItemUnit(giftItemMap.get(promotionsBean.getPromotionId()).getItemUnit());
                            itemsList.add(items2);
                        } else if (promotionsBean.getGiftItems().get(0) != null) {
                            items2.setIsGift(true);
                            items2.setItemId(promotionsBean.getGiftItems().get(0).getGiftItemId() + "");
                            if (promotionsBean.getGiftItems().get(0).getQuantity() > Integer.valueOf(promotionsBean.getGiftItems().get(0).getInventoryCount())) {
                                items2.setQuantity(Integer.valueOf(promotionsBean.getGiftItems().get(0).getInventoryCount()));
                            } else {
                                items2.setQuantity(promotionsBean.getGiftItems().get(0).getQuantity());
                            }
                            items2.setItemUnit(promotionsBean.getGiftItems().get(0).getItemUnit());
                            itemsList.add(items2);
                        }
                    }
                    orderItems.setItems(itemsList);
                    orderItemList.add(orderItems);
                }

            } else {
                /*购物车列表没有赠品(没有促销)*/
                orderDetail.setTotalAmount(finalAmount);
                // Without promotions the discount total is "0", and cash is finalAmount less
                // points divided by 100 and the coupon.
                BigDecimal cashAmount = BigDecimalUtils.sub(finalAmount, BigDecimalUtils.add(BigDecimalUtils.divide(sIntegreate, Marco.BIG_DECIMAL_ONE_HUNDRED, true), sCoupon));
                orderDetail.setCashAmount(String.valueOf(cashAmount));
                orderDetail.setOrderItemSource(0);
                orderDetail.setPaymentMethod(3);
                orderDetail.setDiscountTotalAmount("0");
            }

            /*******************************购物车主数据***********************************/
            OrderItemsModel orderItems = new OrderItemsModel();
            // Goods outside every promotion are sent as one extra OrderItemsModel of non-gift
            // lines. Quantities come from the cart and units from the local item table.
            List<OrderItemModel> itemsList = new ArrayList<OrderItemModel>();
            if (addOrderListItems.size() > 0) {
                for (int i = 0; i < addOrderListItems.size(); i++) {
                    OrderItemModel items3 = new OrderItemModel();
                    items3.setIsGift(false);
                    items3.setItemId(addOrderListItems.get(i).orderDetailsModel.getItemModel().getItemID() + "");
                    items3.setQuantity(addOrderListItems.get(i).orderDetailsModel.getQuantity());

                    for (int k = 0; k < itemModelList.size(); k++) {
                        if ((itemModelList.get(k).getItemID() + "").equals(addOrderListItems.get(i).orderDetailsModel.getItemModel().getItemID() + "")) {
                            items3.setItemUnit(itemModelList.get(k).getSaleUnit());
                        }
                    }

                    itemsList.add(items3);
                }
            }
            orderItems.setItems(itemsList);
            if (itemsList.size() > 0)//有未参与促销的商品才添加
                orderItemList.add(orderItems);
            orderDetail.setOrderItems(orderItemList);
            // Submission continues from the usePointCreateOrder callbacks further down.
            presenter.usePointCreateOrder();//调用订单接口
        }

    }

    private void showNoticeDialog(String lineofcredit) {
        // The builder is kept and reused; each call sets a freshly inflated view before showing
        // it.
        if (builder == null)
            builder = new AlertDialog.Builder(this);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_show_shexiao, null);
        TextView tv_tips = ButterKnife.findById(view, R.id.tv_tips);
        String data = getResources().getString(R.string.customer_dialog_lineofcredit);
        // The limit string is inserted into a format resource, which must contain one placeholder.
        data = String.format(data, lineofcredit);
        tv_tips.setText(data);
        Button btnknow = ButterKnife.findById(view, R.id.btnknow);
        builder.setView(view);
        final AlertDialog dialog = builder.show();
        btnknow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view, this);
                dialog.dismiss();
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        // The window size is set after show(), fixing the width at 280 dp and lowering the
        // background dim.
        dialog.getWindow().setLayout(Utils.dp2px(this, 280), ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setDimAmount(0.3f);
    }

    private void sendVerificationCode(final HBZMallOrderDetailModel orderDetail) {
        // Guards on the field orderDetail but sends to the receiver phone of the parameter; in the
        // calls shown both are the same object.
        if (this.orderDetail == null)
            return;
        presenter.sendVerificationCode("" + orderDetail.getRecerverInfo().getReceiverCellPhone());
    }


    private void showVerificationCodeView(final HBZMallOrderDetailModel orderDetail) {
        // Shows a non-cancelable bottom dialog at full width with the soft keyboard forced
        // visible. It closes through its close icon or after a correct code.
        final Dialog dialog = new Dialog(this, R.style.MyDialog);
        View purchase = LayoutInflater.from(this).inflate(R.layout.dialog_verificationcodeview, null);
        initVerificationCodeView(purchase, dialog, orderDetail);
        dialog.setCancelable(false);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.AnimBottom);
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        dialog.setContentView(purchase);
        dialog.show();
    }

    private void initVerificationCodeView(View purchase, final Dialog dialog, final HBZMallOrderDetailModel orderDetail) {
        ImageView imgClose = (ImageView) purchase.findViewById(R.id.imageview_close);
        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view, this);
                dialog.dismiss();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        TextView textViewCustomer = (TextView) purchase.findViewById(R.id.textview_customer);
        String data = getResources().getString(R.string.dialog_verification_customer);
        // The prompt shows the receiver name and phone through a format resource with two
        // placeholders.
        String data1 = String.format(data, orderDetail.getRecerverInfo().getReceiverName(), orderDetail.getRecerverInfo().getReceiverCellPhone() + "");
        textViewCustomer.setText(data1);
        final VerificationCodeView verificationCode = (VerificationCodeView) purchase.findViewById(R.id.verificationcodeview_code);
        // When all digits are entered, the code and receiver phone are sent for checking. The
        // dialog and view go along so the result can close or clear them.
        verificationCode.setOnCodeFinishListener(new VerificationCodeView.OnCodeFinishListener() {
            @Override
            public void onComplete(String content) {
                CheckVerificationCode verificationCodeData = new CheckVerificationCode();
                verificationCodeData.setCode(content);
                verificationCodeData.setPhone(orderDetail.getRecerverInfo().getReceiverCellPhone() + "");
                checkVerificationCode(verificationCodeData, verificationCode, dialog);
            }
        });
        TextView textViewAgain = (TextView) purchase.findViewById(R.id.textview_verificationcode_again);
        // A 60-second countdown ticking each second starts at once, because
        // usePointCreateOrderSuccess has just sent a code. The resend link stays unclickable until
        // the countdown ends.
        final TimeCount time = new TimeCount(60000, 1000, textViewAgain);
        time.start();
        // Resending sends a new code and restarts the same timer.
        textViewAgain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view, this);
                sendVerificationCode(orderDetail);
                time.start();

                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    /**
     * CountDownTimer that turns the resend link into a seconds countdown, then restores its text
     * and makes it clickable when time runs out.
     */
    class TimeCount extends CountDownTimer {
        TextView textView_timer;

        public TimeCount(long millisInFuture, long countDownInterval, TextView textView_timer) {
            super(millisInFuture, countDownInterval);
            this.textView_timer = textView_timer;
        }

        @Override
        public void onFinish() {
            textView_timer.setText(getResources().getString(R.string.dialog_verification_again));
            textView_timer.setClickable(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            textView_timer.setClickable(false);
            String data = getResources().getString(R.string.dialog_verification_timer);
            // Remaining seconds come from integer division, so 59,500 ms shows 59.
            data = String.format(data, millisUntilFinished / 1000);
            textView_timer.setText(data);
        }

    }

    /**
     * 验证码
     *
     */
    private void checkVerificationCode(CheckVerificationCode verificationCode, VerificationCodeView verificationCodeView, Dialog dialog) {
        if (orderDetail == null)
            return;
        // The dialog and code view are stored so checkVerificationCodeSuccess can dismiss the one
        // or clear the other.
        pdialog = dialog;
        codeView = verificationCodeView;
        presenter.checkVerificationCode(verificationCode);
    }

    /**
     * 客户信用额度够不够
     *
     * @return
     */
    private boolean canCreateOrder() {//赊销客户需校验信用额度
        // Difference between the customer's credit limit and the order total. Only customers whose
        // getIsShexiao() is "T" are checked, and they pass when the difference is zero or more. A
        // limit of 500 with a total of 520 gives -20, so that order is blocked.
        BigDecimal order_dif = BigDecimalUtils.sub(customerModel.getLineofcredit(), BigDecimalUtils.format(orderDetail.getTotalAmount()));
        if (!StringUtils.isBlank(customerModel.getIsShexiao()) && StringUtils.isSame(customerModel.getIsShexiao(), "T")) {
            return order_dif.compareTo(BigDecimal.ZERO) != -1;
        }
        return true;
    }

    /**
     * 清空输入的验证码，及光标位置还原
     *
     */
    private void setEmpty(VerificationCodeView verificationCode) {
        // Expects the code view's first four children to be EditTexts. Clears them from last to
        // first and leaves the cursor and focus on the first box.
        for (int i = 3; i >= 0; i--) {//从末尾遍历验证码编辑框
            EditText editText = (EditText) verificationCode.getChildAt(i);
            editText.setText("");//清空文本，依次序调用
            if (i == 0) {
                editText.setCursorVisible(true);//显示光标
                editText.requestFocus();//获得焦点
            }
        }
    }

    private void requesCreateNewOrder(HBZMallOrderDetailModel orderDetail) {
        if (orderDetail == null)
            return;
        // The outcome is handled in createOrderSuccess and createOrderFailure.
        presenter.createOrderToMall(orderDetail);
    }


    //---------------------------------------------------------------------------------------ListView点击

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        NBSActionInstrumentation.onItemClickEnter(view, i, this);
        if (listviewOrder.getRefreshableView() == adapterView) {
            // The position is reduced by one before asking the adapter. A row of view type 1, the
            // customer header, opens customer selection unless the order is being edited or came
            // from a task.
            if (mAdapter.getItemViewType(i - 1) == 1 && !isEditState && !isFromTask) {
                Intent itActivity = new Intent();
                itActivity.setClass(this, HBZSelectCustomerActivity.class);
                startActivityForResult(itActivity, SELECT_CUSTOMER_REQUEST_CODE);
            }
        }
        NBSActionInstrumentation.onItemClickExit();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored, leaving the cart untouched.
        if (RESULT_OK == resultCode) {
            switch (requestCode) {
                case SELECT_CUSTOMER_REQUEST_CODE://选择店铺的返回结果
                    // A new customer triggers the credit-limit request for credit-sale customers,
                    // then the full customer switch.
                    CustomerModel customerModel = (CustomerModel) data.getExtras().getSerializable("customer_model");
                    if (!StringUtils.isBlank(customerModel.getIsShexiao()) && StringUtils.isSame(customerModel.getIsShexiao(), "T")) {
                        presenter.getCreditLimit(customerModel.getErp_CustomerID());
                    }
                    returnCustomerToCreateOrder(customerModel);
                    listviewOrder.setVisibility(View.VISIBLE);
                    break;
                case SELECT_GOOD_REQUEST_CODE://选择商品的返回结果
                    // Goods results are posted to orderGoodListItemHandler rather than handled
                    // inline; the handler resizes the list and starts the price lookup.
                    Message message = new Message();
                    message.obj = data;
                    orderGoodListItemHandler.sendMessage(message);
                    listviewOrder.setVisibility(View.VISIBLE);
                    break;

                case SELECT_CAR_SALES_CODE://选择车销仓库的返回结果
                    Bundle bundle1 = data.getExtras();
                    if (bundle1 != null) {
                        // Deletes while walking backward by index, so no removal shifts a line that
                        // has not been visited yet.
                        for (int i = orderListItems.size() - 1; i >= 1; i--) {
                            onGoodDeleted(orderListItems.get(i));//清空购物车
                        }
                        CarsItem carsItem = (CarsItem) bundle1.getSerializable("mobile_delivery");
                        // The car-sales warehouse replaces the static location and name, and the
                        // emptied cart is refreshed. getLocation then re-checks that this
                        // warehouse belongs to the customer's company.
                        warehouseNameId = carsItem.getId();
                        carSalesMessage = carsItem.getName();
                        setViewMessage(orderListItems);
                        mAdapter.notifyDataSetChanged();
                        listviewOrder.setVisibility(View.VISIBLE);

                        presenter.getLocation(warehouseNameId);
                    }
                    break;
            }
        }
    }

    //-----------------------------------------------------------------------------------回调接口


    /**
     * 客户界面返回以及更换客户时加载
     *
     * @param customerModel
     */
    private void returnCustomerToCreateOrder(CustomerModel customerModel) {
        // isFound stays false until getLocationSuccess answers for the new warehouse.
        isFound = false;
        long erpCustomerId = 0;
        if (customerModel != null) {
            erpCustomerId = customerModel.getErp_CustomerID();
            // Switching customers resets the location to the customer's default warehouse and
            // clears the points label. Promotion rules are reloaded for that warehouse.
            carSalesMessage = customerModel.getWarehouseName();
            warehouseNameId = customerModel.getWarehouseID() + "";
            tvInputIntegrate.setText("0.00");
            OrderPromotionRuleUtils.getInstance().initData(customerModel.getWarehouseID(), this, this);
        }
        //更换了客户则清空购物车
        if (erpCustomerId != 0 && this.customerModel != null)//客户id不为空 && 非初始化
            if (erpCustomerId != this.customerModel.getErp_CustomerID()) {
                // The comparison uses the previous customer, so it must run before
                // this.customerModel is replaced below. Picking the same ERP customer again keeps
                // the cart.
                resetGoodsCart();
            }

        this.customerModel = customerModel;
        updateCustomerView();//更新标题showCustomer
        setViewMessage(orderListItems);
        // companyId must be set before getLocation, so getLocationSuccess compares against the new
        // customer.
        companyId = String.valueOf(customerModel.getCompanyID());
        presenter.getLocation(String.valueOf(customerModel.getWarehouseID()));

    }


    @Override
    public void onGoodQuantityChanged(ArrayList<OrderGoodListItem> data) {

    }

    @Override
    public void onDataChanged(ArrayList<OrderGoodListItem> data) {
        // Adopts the list passed by the promotion rule helper as the goods list and rebuilds the
        // cart from it.
        orderGoodListItems = data;
        updateGoodsCart();
    }

    @Override
    public void onGoodDeleted(OrderGoodListItem item) {
        // Removes the line from the added-ID list and both cart lists, then recomputes totals. The
        // string ID removal always works. Whether the list removals match a freshly built item, as
        // the price callbacks pass, depends on how OrderGoodListItem defines equality.
        itemIdAddedList.remove(String.valueOf(item.orderDetailsModel.getItemID()));
        orderGoodListItems.remove(item);
        orderListItems.remove(item);
        setViewMessage(orderListItems);
    }
    //---------------------------------------------------------------------------------------按钮点击事件

    @Override
    public void getPromotionCalculation(long merchantId, PromotionCalculation promotionCalculation) {
        // Stores the merchant and calculation. setViewMessage then rebuilds promotionCalculation
        // from the cart, so the field ends up holding that rebuilt request.
        this.merchantId = merchantId;
        this.promotionCalculation = promotionCalculation;
        setViewMessage(orderListItems);
    }

    /**
     * Rebuilds the promotion cart from one promotion group. Promotions that share an item ID are
     * merged into one combined entry, and promotions with no shared items are kept as they are.
     * Cart goods outside every promotion become single-item entries without discount. The result
     * feeds HBZOrderListAdapter in the recycler view while the list view shrinks to the header.
     * The shown total becomes the item sum minus the server discount; finalAmount keeps the
     * undiscounted sum.
     */
    private void setHBZMallOrderDetailModel(PromotionGroups promotionGroups) {
        recyclerViewOrder.setVisibility(View.VISIBLE);
        List<PromotionsBean> promotionsList = new ArrayList<>(promotionGroups.getPromotions());
        List<Items> itemList = new ArrayList<>();//统计所有商品
        List<Items> list = new ArrayList<>();//统计重复商品
        List<PromotionsBean> promotionsBeanList = new ArrayList<>();//未处理交叉数据
        List<PromotionsBean> originalPromotionsBeanList = new ArrayList<>();//promotionsList拷贝
        List<List<PromotionsBean>> promotionsBeanListList = new ArrayList<>();//交叉重新组合
        List<List<PromotionsBean>> promotionsBeanListListGroup = new ArrayList<>();//相同商品组合
        List<Items> notDisposeItemList = new ArrayList<>();//记录不重复Item的数组
        List<PromotionsBean> addDisposeItemList = new ArrayList<>();//组合后的促销
        originalPromotionsBeanList.addAll(promotionsList);
        //promotionList-->items
        for (int i = 0; i < originalPromotionsBeanList.size(); i++) {
            // itemList collects every item of every promotion, repeats included. It is used later
            // to mark which cart goods a promotion covers.
            if (originalPromotionsBeanList.get(i).getItems() != null) {
                for (int j = 0; j < originalPromotionsBeanList.get(i).getItems().size(); j++) {
                    itemList.add(originalPromotionsBeanList.get(i).getItems().get(j));
                }
            }
        }
        //统计重复商品
        for (int i = 0; i < itemList.size() - 1; i++) {
            // For each pair of entries with the same item ID, the later one goes into list, so an
            // ID seen three times is added three times. The HashSet pass below removes those
            // repeats as far as Items equality allows.
            for (int j = itemList.size() - 1; j > i; j--) {
                if (itemList.get(j).getItemId().equals(itemList.get(i).getItemId())) {
                    list.add(itemList.get(j));
                }
            }
        }

        List<PromotionsBean> deletePromotionsBeanList = new ArrayList<>();

        //<editor-fold desc="把相同商品的促销进行组合">
        Set<Items> disposeItemSet = new HashSet<>();
        disposeItemSet.addAll(list);//list去重
        list.clear();
        list.addAll(disposeItemSet);
        // For each shared item, every promotion containing it forms one group. A promotion may
        // land in several groups and is also queued for removal from the plain promotions.
        for (int k = 0; k < list.size(); k++) {
            List<PromotionsBean> combinationList = new ArrayList<>();
            for (int i = 0; i < originalPromotionsBeanList.size(); i++) {
                if (originalPromotionsBeanList.get(i).getItems() != null) {
                    for (int j = 0; j < originalPromotionsBeanList.get(i).getItems().size(); j++) {
                        if (originalPromotionsBeanList.get(i).getItems().get(j).getItemId().equals(list.get(k).getItemId())) {
                            combinationList.add(originalPromotionsBeanList.get(i));
                            deletePromotionsBeanList.add(originalPromotionsBeanList.get(i));
                        }
                    }
                }
            }
            promotionsBeanListListGroup.add(combinationList);
        }
        // The promotions left are those whose items are not shared with any other promotion.
        originalPromotionsBeanList.removeAll(deletePromotionsBeanList);
        //items为空的促销交换到最前面
        for (int i = 0; i < originalPromotionsBeanList.size(); i++) {
            // Promotions without items are swapped to index 0. A single such promotion ends first,
            // but with more, a later swap moves the earlier one out again: [A, N1, B, N2] becomes
            // [N2, A, B, N1].
            if (originalPromotionsBeanList.get(i).getItems() == null) {
                PromotionsBean promotionsBean = originalPromotionsBeanList.get(i);
                originalPromotionsBeanList.set(i, originalPromotionsBeanList.get(0));
                originalPromotionsBeanList.set(0, promotionsBean);
            }
        }
        if (originalPromotionsBeanList.size() > 0)
            promotionsBeanList.addAll(originalPromotionsBeanList);
        //</editor-fold>

        promotionsBeanListList.addAll(promotionsBeanListListGroup);

        //<editor-fold desc="组合后的促销添加到接口返回数据上">
        for (int i = 0; i < promotionsBeanListList.size(); i++) {
            // Each group is folded into one PromotionsBean: names joined with line breaks and
            // discounts summed. The transaction flag, type and combination flag come from the
            // group's last member.
            String promotionName = "";
            BigDecimal discountAmount = BigDecimal.ZERO;
            int isTransactionPromotion = 0;
            int promotionType = 0;
            String combinationFlag = "";
            List<Items> itemsList = new ArrayList<Items>();
            List<List<GiftItems>> giftItemsList = new ArrayList<List<GiftItems>>();
            if (promotionsBeanListList.get(i).size() > 0) {
                for (int j = 0; j < promotionsBeanListList.get(i).size(); j++) {
                    if (promotionsBeanListList.get(i).size() > 0) {
                        promotionName = promotionName + promotionsBeanListList.get(i).get(j).getPromotionName() + "\r\n";
                        discountAmount = discountAmount.add(promotionsBeanListList.get(i).get(j).getDiscountAmount());
                        isTransactionPromotion = promotionsBeanListList.get(i).get(j).getIsTransactionPromotion();
                        promotionType = promotionsBeanListList.get(i).get(j).getPromotionType();
                        combinationFlag = promotionsBeanListList.get(i).get(j).getCombinationFlag();
                        // Items of all members are gathered here. Gift lists are kept as one list
                        // per member that has gifts.
                        itemsList.addAll(promotionsBeanListList.get(i).get(j).getItems());
                        if (promotionsBeanListList.get(i).get(j).getGiftItems() != null) {
                            giftItemsList.add(promotionsBeanListList.get(i).get(j).getGiftItems());
                        }
                    }
                }

                PromotionsBean promotionsBean = new PromotionsBean();
                promotionsBean.setDiscountAmount(discountAmount);
                promotionsBean.setPromotionName(promotionName);
                promotionsBean.setGiftItemsList(giftItemsList);

                promotionsBean.setIsTransactionPromotion(isTransactionPromotion);
                promotionsBean.setPromotionType(promotionType);
                promotionsBean.setCombinationFlag(combinationFlag);
                promotionsBean.setGiftItemsList(giftItemsList);
                // notDisposeItemList gathers the group's items once per shared item in list; this
                // only adds repeats, which the pass below removes.
                notDisposeItemList = new ArrayList<>();
                for (int j = 0; j < list.size(); j++) {
                    for (int k = 0; k < promotionsBeanListList.get(i).size(); k++) {
                        for (int L = 0; L < promotionsBeanListList.get(i).get(k).getItems().size(); L++) {
                            notDisposeItemList.add(promotionsBeanListList.get(i).get(k).getItems().get(L));
                        }
                    }
                }
                // Removes repeated item IDs so each item is shown once per combined promotion.
                // notDisposeItemList is renewed for each group, so it holds only this group's items.
                for (int m = 0; m < notDisposeItemList.size() - 1; m++) {
                    for (int n = notDisposeItemList.size() - 1; n > m; n--) {
                        if (notDisposeItemList.get(n).getItemId().equals(notDisposeItemList.get(m).getItemId())) {
                            notDisposeItemList.remove(notDisposeItemList.get(n));
                        }
                    }
                }
                promotionsBean.setItems(notDisposeItemList);
                addDisposeItemList.add(promotionsBean);
            }
        }
        // Combined promotions are appended after the unshared ones in promotionsBeanList.
        for (int i = 0; i < addDisposeItemList.size(); i++) {
            if (promotionsBeanListList.get(i).size() > 0)
                promotionsBeanList.add(addDisposeItemList.get(i));
        }
        //</editor-fold>

        //<editor-fold desc="购物车数据减法">
        ArrayList<OrderGoodListItem> delOrderListItems = new ArrayList<>();//参与促销的商品及头部
        addOrderListItems = new ArrayList<>();//未参与促销的商品
        addOrderListItems.addAll(orderListItems);
        // The header and every cart line whose item ID appears in any promotion are dropped,
        // leaving only uncovered goods in addOrderListItems. With cart items 11, 12 and 13 and
        // promotion items 11 and 13, only 12 remains.
        delOrderListItems.add(orderListItems.get(0));
        for (int i = 1; i < addOrderListItems.size(); i++) {
            for (int j = 0; j < itemList.size(); j++) {
                if ((addOrderListItems.get(i).orderDetailsModel.getItemID() + "").equals(itemList.get(j).getItemId()))
                    delOrderListItems.add(addOrderListItems.get(i));
            }
        }
        addOrderListItems.removeAll(delOrderListItems);

        PromotionGroups promotionGroupsTer = new PromotionGroups();//购物车列表无促销
        // Each uncovered cart line becomes a promotion entry with one item carrying its price,
        // quantity and name, and no discount, so the recycler shows it like the rest.
        for (int i = 0; i < addOrderListItems.size(); i++) {
            PromotionsBean promotionsBean = new PromotionsBean();
            List<Items> itemsList = new ArrayList<>();
            OrderDetailsModel orderDetailsModel = addOrderListItems.get(i).orderDetailsModel;
            Items items = new Items();
            items.setItemId(String.valueOf(orderDetailsModel.getItemModel().getItemID()));
            items.setItemUnitPrice(BigDecimalUtils.format(orderDetailsModel.getPrice()));
            items.setItemQuantity(orderDetailsModel.getQuantity());
            items.setItemName(orderDetailsModel.getItemModel().getItemName());
            itemsList.add(items);
            promotionsBean.setItems(itemsList);
            promotionsBeanList.add(promotionsBean);//合成模型类List集合
        }
        //</editor-fold>

        promotionGroupsTer.setPromotions(promotionsBeanList);
        // The group's total discount is the server's figure, not a sum over the combined entries.
        promotionGroupsTer.setTotalDiscountAmount(promotionGroups.getTotalDiscountAmount());
        HBZOrderListAdapter adapter = new HBZOrderListAdapter(HBZOrderCreateActivity.this, promotionGroupsTer);
        recyclerViewOrder.setAdapter(adapter);
        recyclerViewOrder.setItemViewCacheSize(500);
        //listviewOrder
        ArrayList<OrderGoodListItem> orderGoodListItemsList = new ArrayList<>();
        orderGoodListItemsList.add(orderListItems.get(0));
        mAdapter.setItems(orderGoodListItemsList);
        mAdapter.notifyDataSetChanged();
        listviewOrder.setVisibility(View.VISIBLE);
        // The list view keeps only the header. The header is measured so the list height becomes
        // its height plus 50 pixels, leaving the rest of the screen to the recycler view.
        View listItem = mAdapter.getView(0, null, listviewOrder);
        listItem.measure(0, 0);//测量头部高度
        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) listviewOrder.getLayoutParams();
        linearParams.height = listItem.getMeasuredHeight() + 50;
        recyclerViewOrder.setVisibility(View.VISIBLE);
        float proportion;
        if (mAdapter.getCount() - adapter.getItemCount() > 0) {
            proportion = adapter.getItemCount() / mAdapter.getCount();
        } else {
            proportion = mAdapter.getCount() / adapter.getItemCount();
        }
        listviewOrder.setWeightSum(1 - proportion);

        //原底部结算
        BigDecimal totalPrices = BigDecimal.ZERO;
        // The undiscounted total sums quantity times unit price over every entry, counting a
        // missing unit price as zero. With 2 x 10, 1 x 30 and a discount of 5, the label shows 45
        // and finalAmount becomes "50".
        for (int i = 0; i < promotionGroupsTer.getPromotions().size(); i++) {
            if (promotionGroupsTer.getPromotions().get(i).getItems() != null) {
                for (int j = 0; j < promotionGroupsTer.getPromotions().get(i).getItems().size(); j++) {
                    BigDecimal price = BigDecimal.ZERO;
                    if (promotionGroupsTer.getPromotions().get(i).getItems().get(j).getItemUnitPrice() != null) {
                        price = promotionGroupsTer.getPromotions().get(i).getItems().get(j).getItemUnitPrice();
                    }
                    BigDecimal quantity = new BigDecimal(promotionGroupsTer.getPromotions().get(i).getItems().get(j).getItemQuantity());
                    totalPrices = totalPrices.add(quantity.multiply(price));
                }
            }
        }
        totalDiscountAmount = promotionGroupsTer.getTotalDiscountAmount();
        textViewOrderAmount.setText(totalPrices.subtract(promotionGroupsTer.getTotalDiscountAmount()) + "");
        finalAmount = totalPrices+"";
    }

    //---------------------------------------------------------------------------------------函数

    /**
     * 判断数据合法性
     *
     */
    private boolean checkDataValid() {
        // Checks run in order, and the first failure shows its message and returns false. A
        // customer must be picked and its ERP ID must be non-zero. Goods or a promotion group must
        // exist. The logged-in user needs a department above zero and an isSalesRep value of "T".
        if (customerModel == null) {
            T.showShort(mContext, "\u5e97\u94fa\u540d\u79f0\u4e0d\u80fd\u4e3a\u7a7a");
            return false;
        }
        if (customerModel.getErp_CustomerID() == 0) {
            T.showShort(mContext, "\u79bb\u7ebf\u5ba2\u6237\u4e0d\u5141\u8bb8\u4e0b\u5355\uff0c\u8bf7\u5148\u540c\u6b65\u5ba2\u6237\u4fe1\u606f");
            return false;
        }
        if ((orderGoodListItems == null || orderGoodListItems.size() == 0) && promotionGroupsCreate == null) {
            T.showShort(mContext, "\u8d2d\u7269\u8f66\u4e3a\u7a7a");
            return false;
        }
        if (!(sysUserModel.getDepartment() > 0)) {
            T.showShort(mContext, "\u8bf7\u8fdb\u5165NetSuite\u4e3a\u5f53\u524d\u767b\u5f55\u5458\u5de5\u9009\u62e9\u4e00\u4e2a\u90e8\u95e8");
            return false;
        }
        if (!StringUtils.isSame(sysUserModel.getIsSalesRep(), "T")) {
            T.showShort(mContext, "\u8bf7\u8fdb\u5165NetSuite\u8bbe\u7f6e\u5f53\u524d\u767b\u5f55\u5458\u5de5\u4e3a\u9500\u552e\u4ee3\u8868");
            return false;
        }
        return true;
    }

    private void backToOrderList(int type) {
        // Broadcasts the back_to_order_list action with the order type, clears the static
        // car-sales text and closes the screen. The print flow always passes 11.
        Intent intent = new Intent("back_to_order_list");
        Bundle bundle = new Bundle();
        bundle.putInt("orderType", type);
        intent.putExtras(bundle);
        sendBroadcast(intent);
        carSalesMessage = null;
        finish();
    }

    //---------------------------------------------------------------------------------------内部类

    @SuppressLint("HandlerLeak")
    private Handler bluetoothHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Handler passed to BluetoothUtils.connect in showPrintDialog. For what 1, arg1 holds
            // the state: 3 starts printing, 2 only reports progress, and 0 or 1 report failure.
            // what 4 stores the device name, 22 reports and leaves, 33 starts printing, and 11
            // only reports.
            switch (msg.what) {
                case 1://蓝牙连接状态变化
                    switch (msg.arg1) {
                        case 3:
                            T.showShort(mContext, "\u84dd\u7259\u8fde\u63a5\u6210\u529f");
                            Log.d("bluetoothtest", "SettingFragment STATE_CONNECTED");
                            printerHandler.sendEmptyMessage(0);
                            break;
                        case 2:
                            T.showShort(mContext, "\u84dd\u7259\u6b63\u5728\u8fde\u63a5");
                            Log.d("bluetoothtest", "SettingFragment STATE_CONNECTING");
                            break;
                        case 0:
                        case 1:
                            T.showShort(mContext, "\u84dd\u7259\u8fde\u63a5\u5931\u8d25");
                            Log.d("bluetoothtest", "SettingFragment STATE_NONE");
                            break;
                        default:
                            break;
                    }
                    break;
                case 4:
                    // save the connected device's name
                    String name = msg.getData().getString("device_name");
                    MainSharedPreference.getInstance(mContext).setBlueDeviceName(name);
                    break;
                case 22:
                    T.showShort(mContext, R.string.buletooth_none_paired);
                    backToOrderList(11);
                    break;
                case 33:
                    printerHandler.sendEmptyMessage(0);
                    break;
                case 11:
                    T.showShort(mContext, R.string.bluetooth_inactive);
                    break;
                default:
                    break;
            }
        }
    };

    @SuppressLint("HandlerLeak")
    Handler printerHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Each message prints one copy while pageNumber is positive, showing progress only on
            // the first copy. printOrder decrements pageNumber and posts again, so with
            // totalNumber 2 copies print at 2 and 1. At 0 the progress dialog closes and the
            // screen returns to the order list.
            super.handleMessage(msg);
            T.showShort(mContext, R.string.bluetooth_printing);
            if (pageNumber > 0) {
                if (pageNumber == totalNumber)
                    showProgressDialog(mContext.getString(R.string.bluetooth_printing));
                printOrder();
            } else {
                dismissProgressDialog();
                backToOrderList(11);
            }
        }
    };

    private Handler orderGoodListItemHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Switches back to the plain list at full height before the price lookup adds the new
            // line.
            recyclerViewOrder.setVisibility(View.GONE);//选择商品需要隐藏底部购物车列表
            listviewOrder.setVisibility(View.VISIBLE);
            LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) listviewOrder.getLayoutParams();
            linearParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            getItemPrice(msg);
            super.handleMessage(msg);
        }
    };

    /**
     * Prints one receipt from orderModel's details, skipping details with three fixed item IDs,
     * then cuts the paper, decrements pageNumber and posts to printerHandler for the next copy. If
     * escInit fails or any exception is thrown, nothing is posted, so the copy loop stops there.
     */
    private void printOrder() {
        try {
            if (orderModel != null) {
                List<OrderDetailsModel> orderDetailsModels = orderModel.getOrderDetailsModelList();
                if (orderDetailsModels != null) {
                    List<OrderDetailsModel> unPromotionModels = new ArrayList<>();//主商品(剔除赠品、促销、积分项)
                    for (int n = 0; n < orderDetailsModels.size(); n++) {
                        OrderDetailsModel detailsModel = orderDetailsModels.get(n);
                        if (detailsModel.getItemID() != 25L &&
                                detailsModel.getItemID() != 26L &&
                                detailsModel.getItemID() != -2L)
                            unPromotionModels.add(detailsModel);
                    }

                    orderDetailsModels = unPromotionModels;

                    SimpleDateFormat sDateFormat = new SimpleDateFormat("yyyy-MM-dd  HH:mm:ss");
                    String printdate = sDateFormat.format(new Date());
                    byte[] positiontab = {0x06, 0x0C, 0x16};
                    // The first escInit result decides whether to print at all. The second call,
                    // after clearing the buffer, resets the printer again.
                    if (!printer.escInit()) {
                        T.showShort(mContext, "\u6253\u5370\u6570\u636e\u51fa\u9519\uff0c\u8bf7\u68c0\u67e5\u8bbe\u5907\u662f\u5426\u8fde\u63a5");
                        return;
                    }
                    printer.escLabelStart();
                    printer.escBufClear();
                    printer.escInit();

                    printer.escCharFont(PrinterEscCmd.LOAD_ID.FONT_12.getValue());
                    printer.escPrintText("* * * * * * * * * * * * * * * * \r\n");
                    printer.escWHEnlarge(PrinterEscCmd.ENLARGE_MODE.ENLARGE_1.getValue());
                    printer.escAlign(PrinterEscCmd.ALIGN_MODE.ALIGN_Lift.getValue());
                    printer.escBold(true);
                    printer.escPrintText("\u8ba2\u5355\u53f7\uff1a" + orderModel.getSoNumber() + " \r\n");
                    printer.escPrintText("\u8bbf\u9500\u5458\u59d3\u540d\uff1a" + sysUserModel.getEmployeeName() + " \r\n");
                    printer.escPrintText("\u8bbf\u9500\u5458\u7535\u8bdd\uff1a" + (TextUtils.isEmpty(sysUserModel.getPhone()) ? "" : sysUserModel.getPhone()) + " \r\n");
                    printer.escWHEnlarge(PrinterEscCmd.ENLARGE_MODE.ENLARGE_N.getValue());
                    printer.escAlign(PrinterEscCmd.ALIGN_MODE.ALIGN_Lift.getValue());
                    printer.escBold(false);
                    printer.escPrintText("* * * * * * * * * * * * * * * * \r\n");

                    printer.escPrintText("\u4e0b\u5355\u65e5\u671f\uff1a" + printdate + "\r\n");
                    printer.escPrintText("\u5ba2\u6237\u59d3\u540d\uff1a" + customerModel.getCustomerName() + "\r\n");
                    printer.escPrintText("\r\n");

                    printer.escPrintText("\u54c1\u540d");
                    // positiontab sets the tab stops for the name, quantity, price and amount
                    // columns, and escmaketab moves between them.
                    printer.escpositiontab(positiontab, positiontab.length);
                    printer.escmaketab();
                    printer.escPrintText("\u6570\u91cf");
                    printer.escmaketab();
                    printer.escPrintText("\u5355\u4ef7");
                    printer.escmaketab();
                    printer.escPrintText("\u91d1\u989d");
                    printer.escPrintText("\r\n");
                    printer.escPrintText("- - - - - - - - - - - - - - - - \r\n");

                    int sumNumber = 0;
                    for (int i = 0; i < orderDetailsModels.size(); i++) {
                        OrderDetailsModel detailsModel = orderDetailsModels.get(i);
                        ItemModel itemModel = detailsModel.getItemModel();
                        // Details without an attached item model fall back to a local lookup by
                        // item ID.
                        if (itemModel == null)
                            itemModel = DBHelper.Item.getItemModelById(detailsModel.getItemID());

                        printer.escPrintText(itemModel.getItemName() + "\r\n");
                        printer.escpositiontab(positiontab, positiontab.length);
                        printer.escmaketab();
                        printer.escPrintText(detailsModel.getQuantity() + "");
                        printer.escmaketab();
                        printer.escPrintText(Utils.moneyFormat(detailsModel.getPrice()));
                        printer.escmaketab();
                        printer.escPrintText(Utils.moneyFormat(detailsModel.getAmount() + ""));
                        printer.escPrintText("\r\n");

                        sumNumber += detailsModel.getQuantity();
                    }
                    printer.escPrintText("- - - - - - - - - - - - - - - - \r\n");
                    // Points come from the label text and print as "0" when the label is empty.
                    String sInegreate = tvInputIntegrate.getText().toString().trim();
                    if (sInegreate.length() < 1) {
                        sInegreate = "0";
                    }
                    if (sInegreate.length() < 1) {
                        sInegreate = "0";
                    }
                    printer.escPrintText("\u6570\u91cf\u5408\u8ba1:");
                    printer.escposition(250);
                    printer.escPrintText(sumNumber + "");
                    printer.escPrintText("\r\n");
                    printer.escPrintText("\u79ef    \u5206:");
                    printer.escposition(250);
                    printer.escPrintText(sInegreate + "");
                    printer.escPrintText("\r\n");
                    printer.escWHEnlarge(PrinterEscCmd.ENLARGE_MODE.ENLARGE_1.getValue());
                    printer.escBold(true);
                    printer.escPrintText("\u5b9e\u6536\u91d1\u989d:");
                    printer.escposition(250);
                    // The amount printed is the helper's total for the printed details minus the
                    // order's two coupon amounts.
                    printer.escPrintText(OrderPromotionRuleUtils.getInstance().getOrderAmountByDetails(orderDetailsModels).subtract(new BigDecimal(orderModel.getCouponAAmount()).add(new BigDecimal(orderModel.getCouponBAmount()))).toString());
                    printer.escPrintText("\r\n");
                    printer.escWHEnlarge(PrinterEscCmd.ENLARGE_MODE.ENLARGE_N.getValue());
                    printer.escBold(false);
                    printer.escPrintText("* * * * * * * * * * * * * * * * \r\n");

                    printer.escWHEnlarge(PrinterEscCmd.ENLARGE_MODE.ENLARGE_1.getValue());
                    printer.escAlign(PrinterEscCmd.ALIGN_MODE.ALIGN_Lift.getValue());
                    printer.escBold(true);
                    if (!TextUtils.isEmpty(companyName))
                        printer.escPrintText("\u516c\u53f8\u540d\u79f0\uff1a" + companyName + "\r\n");
                    if (!TextUtils.isEmpty(companyPhone))
                        printer.escPrintText("\u8054\u7cfb\u7535\u8bdd\uff1a" + companyPhone + "\r\n");

                    printer.escPrintText("\r\n");
                    printer.escPrintText("\r\n");
                    printer.escPrintText("\r\n");
                    printer.escPrintText("\r\n");
                    printer.escPrintText("\r\n");
                    printer.escPrintText("\r\n");

                    printer.escCuter(PrinterEscCmd.Cuter_TYPE.FullCut.getValue(), (byte) 10);

                    // Decrementing before posting drives the copy loop in printerHandler.
                    pageNumber--;
                    printerHandler.sendEmptyMessage(0);
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


    @Override
    public void onCheckInventoryOK() {
        // Saves the request list as JSON through Utils.getPath, under a name built from the
        // current time, then sends it with presenter.createOrder.
        Gson gson = new Gson();
        Utils.getPath(NBSGsonInstrumentation.toJson(gson, orderModelRequestList), "orderUpload_Act_" + Utils.getCurrentTime());
        presenter.createOrder(orderModelRequestList);
    }

    @Override
    public void onCheckInventoryExceed(OrderDetailsModel orderDetailsModel, float inventory, boolean isGift) {
        // The ".00" pattern gives two decimals with no forced leading digit, so 3.5 shows as 3.50
        // and 0.5 as .50. Nothing is shown if the item is missing from the local table.
        DecimalFormat decimalFormat = new DecimalFormat(".00");
        String inventoryStr = decimalFormat.format(inventory);
        ItemModel itemModel = DBHelper.Item.getItemModelById(orderDetailsModel.getItemID());
        if (itemModel != null) {
            String msg = getString(R.string.check_inventory_exceed, itemModel.getItemName(), inventoryStr, orderDetailsModel.getQuantity());
            // Gift lines get a fixed prefix before the message.
            if (isGift) msg = "[\u8d60\u54c1]" + msg;
            T.showLong(mContext, msg);
        }
    }

    @Override
    public void onCheckInventoryFail(OrderDetailsModel orderDetailsModel, boolean isGift) {
        ItemModel itemModel = DBHelper.Item.getItemModelById(orderDetailsModel.getItemID());
        String msg = getString(R.string.check_inventory_fail, itemModel.getItemName());
        if (isGift) msg = "[\u8d60\u54c1]" + msg;
        T.showLong(mContext, msg);
    }

    //-------------------------------------------下面是积分逻辑

    /**
     * 点击积分
     *
     * @param sender
     */
    @SuppressLint("SetTextI18n")
    public void onBtnIntegrate_Clicked(View sender) {
        // Opens a dialog to spend points against the order. It needs a customer and a positive
        // amount left after the promotion discount, so finalAmount must already be set by a
        // promotion calculation.
        if(customerModel == null){
            Toast.makeText(this,"\u8bf7\u5148\u9009\u62e9\u5e97\u94fa\uff01",Toast.LENGTH_SHORT).show();
            return;
        }
        // The remaining amount is finalAmount minus totalDiscountAmount; at zero or below, the
        // dialog is not shown.
        if (new BigDecimal(finalAmount).subtract(totalDiscountAmount).subtract(new BigDecimal(0)).compareTo(BigDecimal.ZERO) <= 0) {
            T.showShort(this,"\u8be5\u5546\u54c1\u65e0\u9700\u4f7f\u7528\u79ef\u5206");
        } else {
            // The shared EditText is detached from the previous dialog's layout, since a view can
            // have only one parent.
            ViewGroup tmpParent = (ViewGroup) etInputIntegrate.getParent();
            if (tmpParent != null)
                tmpParent.removeView(etInputIntegrate);
            etInputIntegrate.setText("");
            AlertDialog.Builder tmpBuilder = new AlertDialog.Builder(this);

            // Limits are shown in points and as money at 100 points per unit; a limit of 1500
            // points shows 15.0.
            etInputIntegrate.setHint("\u6700\u591a\u53ef\u8f93\u5165" + differenceValue / 100 + "\u5143\u79ef\u5206\u62b5\u6263");
            //显示已用积分和可用积分
            LinearLayout linearLayout = new LinearLayout(HBZOrderCreateActivity.this);
            TextView textView = new TextView(HBZOrderCreateActivity.this);
            textView.setPadding(10, 0, 10, 0);
            textView.setText("\u603b\u79ef\u5206" + remainpoint + " " + "\u53ef\u7528\u79ef\u5206" + reservedCouponByRMB + " " + "\u53ef\u62b5\u6263" + reservedCouponByRMB / 100 + "\u5143");
            linearLayout.setOrientation(LinearLayout.VERTICAL);
            linearLayout.addView(etInputIntegrate);
            linearLayout.addView(textView);

            tmpBuilder.setTitle("\u8bf7\u8f93\u5165\u79ef\u5206\u62b5\u6263\u91d1\u989d");
            tmpBuilder.setView(linearLayout);
            tmpBuilder.setNegativeButton("\u53d6\u6d88", null);
            tmpBuilder.setPositiveButton("\u786e\u5b9a", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {

                    String sInputIntegrate = "0.00";
                    if (etInputIntegrate.getText().toString().trim().length() > 0) {
                        sInputIntegrate = etInputIntegrate.getText().toString().trim();
                    }

                    float inputIntegrate = Float.parseFloat(sInputIntegrate);

                    Float.parseFloat(tvIntegrate.getText().toString().trim());//服务器积分

                    // Any input containing a decimal point is rejected with a message, so only
                    // whole numbers of points are applied.
                    boolean isInt = !sInputIntegrate.contains(".") ? true : false;
                    if (!isInt) {
                        Toast.makeText(HBZOrderCreateActivity.this, "\u79ef\u5206\u53ea\u80fd\u4e3a\u6574\u6570", Toast.LENGTH_LONG).show();
                    } else {
                        // Input is clamped to the range 0 to differenceValue.
                        if (inputIntegrate > differenceValue) {
                            inputIntegrate = differenceValue;
                        } else if (inputIntegrate < 0) {
                            inputIntegrate = 0;
                        } else if (inputIntegrate < 1 && inputIntegrate > 0) {
                            inputIntegrate = 1;
                        }

                        // sub is the points' money value minus the amount left after discount.
                        // Zero or less means the points fit: finalAmount 200, discount 20 and 1500
                        // points give 15 - 180 < 0, so the label shows 1500.0 and the total 165.
                        // Otherwise points are cut to the remaining amount times 100 (10 left
                        // gives 1000) and the total shows 0.00.
                        BigDecimal sub = BigDecimalUtils.sub(BigDecimalUtils.divide(inputIntegrate, 100, true), BigDecimalUtils.sub(finalAmount, BigDecimalUtils.add(totalDiscountAmount, 0)));
                        if (sub.compareTo(BigDecimal.ZERO) <= 0) {
                            tvInputIntegrate.setText(String.valueOf(inputIntegrate));
                            textViewOrderAmount.setText(String.valueOf(BigDecimalUtils.sub(finalAmount, BigDecimalUtils.add(totalDiscountAmount, BigDecimalUtils.add(0, BigDecimalUtils.divide(tvInputIntegrate.getText().toString(), 100, true))))));
                        } else {
                            tvInputIntegrate.setText(String.valueOf(BigDecimalUtils.multiply(BigDecimalUtils.sub(finalAmount, BigDecimalUtils.add(totalDiscountAmount, 0)), 100, true)));
                            textViewOrderAmount.setText("0.00");
                        }
                        dialog.dismiss();
                    }
                }
            });
            tmpBuilder.show();
        }

    }


    /**
     * 申请优惠券：请求积分与促销计算
     *
     * @param sender
     */

    public void onBtnApplyForCoupons_Clicked(View sender) {
        // A customer and at least one goods line are required; orderListItems needs two entries
        // because index 0 is the header.
        if (customerModel == null || mAdapter.getCount() < 1 || orderListItems.size() < 2) {
            Toast.makeText(this, "\u8bf7\u5148\u9009\u62e9\u5e97\u94fa\u548c\u5546\u54c1\uff01", Toast.LENGTH_SHORT).show();
            return;
        }
        getPromotionCalculation();
    }


    private void getPromotionCalculation() {
        String locationid = null;
        if (warehouseNameId != null)
            locationid = warehouseNameId;
        // Gift choices from any earlier calculation are discarded before asking again.
        giftItemMap.clear();
        merchantId = customerModel.getErp_CustomerID();
        // The order amount sent is parsed from the label text that setViewMessage sets.
        String orderAmount = textViewOrderAmount.getText().toString();
        presenter.getRemainPoint(customerModel.getErp_CustomerID(), Float.valueOf(orderAmount), merchantId, locationid, promotionCalculation);
    }

    /**
     * 购物车列表
     * @param itemId
     */
    @Override
    public void minusCount(String itemId) {
        // Hides the promotion view. Decrementing never goes below 1, so quantity 1 stays 1 and 3
        // becomes 2. setViewMessage then requires a new calculation.
        recyclerViewOrder.setVisibility(View.GONE);
        for (int i = 1; i < orderListItems.size(); i++) {
            if (itemId.equals(orderListItems.get(i).orderDetailsModel.getItemID() + "")) {
                if (orderListItems.get(i).orderDetailsModel.getQuantity() - 1 <= 0) {
                    orderListItems.get(i).orderDetailsModel.setQuantity(orderListItems.get(i).orderDetailsModel.getQuantity());
                } else {
                    orderListItems.get(i).orderDetailsModel.setQuantity(orderListItems.get(i).orderDetailsModel.getQuantity() - 1);
                }
            }
        }
        setViewMessage(orderListItems);
    }

    @Override
    public void plusCount(String itemId) {
        // Every line whose item ID matches is raised by one.
        for (int i = 1; i < orderListItems.size(); i++) {
            if (itemId.equals(orderListItems.get(i).orderDetailsModel.getItemID() + "")) {
                orderListItems.get(i).orderDetailsModel.setQuantity(orderListItems.get(i).orderDetailsModel.getQuantity() + 1);
            }
        }
        setViewMessage(orderListItems);
    }

    @Override
    public void CommodityCount(String itemId, int count) {
        // Counts of zero or less are stored as 1.
        if (count <= 0)
            count = 1;
        for (int i = 1; i < orderListItems.size(); i++) {
            if (itemId.equals(orderListItems.get(i).orderDetailsModel.getItemID() + "")) {
                orderListItems.get(i).orderDetailsModel.setQuantity(count);
            }
        }
        setViewMessage(orderListItems);
    }

    @Override
    public void delItem(String itemId) {
        // Removes matching lines through onGoodDeleted, then resets the adapter on the list view.
        for (int i = 1; i < orderListItems.size(); i++) {
            if (itemId.equals(orderListItems.get(i).orderDetailsModel.getItemID() + "")) {
                onGoodDeleted(orderListItems.get(i));
            }
        }
        setViewMessage(orderListItems);
        listviewOrder.setAdapter(mAdapter);
    }

    /**
     * 设置积分为0，显示申请优惠券，不显示创建订单，
     *
     * @param orderListItems
     */
    private void setViewMessage(ArrayList<OrderGoodListItem> orderListItems) {
        // Returns the screen to its state before a promotion calculation: apply button shown;
        // create button, points row and promotion view hidden. Any cart change therefore needs the
        // apply step again.
        btnApplyForCoupons.setVisibility(View.VISIBLE);
        btnCreate.setVisibility(View.GONE);
        rlIntegrate.setVisibility(View.GONE);
        recyclerViewOrder.setVisibility(View.GONE);
        listviewOrder.setVisibility(View.VISIBLE);
        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) listviewOrder.getLayoutParams();
        linearParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        mAdapter.setItems(orderListItems);
        mAdapter.notifyDataSetChanged();

        List<PromotionCalculation.ItemsBean> itemsBeanList = new ArrayList<>();
        // A fresh calculation request is built from the goods lines, each with brand, series,
        // item, price and quantity.
        promotionCalculation = new PromotionCalculation();
        String totalPrices = "";
        for (int i = 1; i < orderListItems.size(); i++) {
            String brandID = orderListItems.get(i).orderDetailsModel.getItemModel().getBrandID();
            String seriesID = orderListItems.get(i).orderDetailsModel.getItemModel().getSeriesID();
            long itemID = orderListItems.get(i).orderDetailsModel.getItemModel().getItemID();
            BigDecimal bigDecimal = new BigDecimal(orderListItems.get(i).orderDetailsModel.getPrice());
            int quantity = orderListItems.get(i).orderDetailsModel.getQuantity();
            PromotionCalculation.ItemsBean itemsBean = new PromotionCalculation.ItemsBean(brandID, seriesID, itemID, bigDecimal, quantity);
            itemsBeanList.add(itemsBean);
            // The running total is rounded to two places with rounding mode 4, HALF_UP, and
            // replaces totalPrices only when positive. 2 x 9.99 then 1 x 5 gives 19.98, then
            // 24.98.
            BigDecimal bigyTotalPrices = BigDecimalUtils.add(totalPrices, BigDecimalUtils.multiply(orderListItems.get(i).orderDetailsModel.getPrice(), orderListItems.get(i).orderDetailsModel.getQuantity(), true)).setScale(2, 4);
            if (bigyTotalPrices.compareTo(BigDecimal.ZERO) > 0) {
                totalPrices = String.valueOf(bigyTotalPrices);
            }
        }
        // Any applied points are dropped because the totals changed.
        tvInputIntegrate.setText("0.00");
        promotionCalculation.setItems(itemsBeanList);
        if (!totalPrices.equals("")) {
            textViewOrderAmount.setText(totalPrices);
        } else {
            textViewOrderAmount.setText("0.00");
        }

    }

    /**
     * 记录dialog中选中的赠品数量
     *
     * @param count 数量
     */
    @Override
    public void getcount(int count) {
        selectGiftItemNumbe = count;
    }

    @Override
    public void getRemainPointSuccess(Integral integralModel) {
        // The maximum usable points become both the dialog limit and the displayed usable amount.
        // With a positive limit, the points row is enabled and the total points shown with two
        // decimals (1234.5 as 1234.50). Otherwise the row is disabled and a message includes the
        // remaining points.
        reservedCouponByRMB = integralModel.getMaxUsableAmount();
        remainpoint = integralModel.getAmount();
        differenceValue = reservedCouponByRMB;
        if (reservedCouponByRMB > 0) {
            rlIntegrate.setEnabled(true);
            llIntegrate.setVisibility(View.VISIBLE);
            llNoIntegrate.setVisibility(View.GONE);
            String strMaxInteger = String.format("%.02f", remainpoint);
            tvInputIntegrate.setText("0.00");
            tvIntegrate.setText(strMaxInteger);
        } else {
            llIntegrate.setVisibility(View.GONE);
            llNoIntegrate.setVisibility(View.VISIBLE);
            rlIntegrate.setEnabled(false);
            tvInputIntegrate.setText("0.00");
            String showNoIntegrate = "\u5f53\u524d\u5ba2\u6237\u5269\u4f59\u79ef\u5206" + remainpoint + ",\u672c\u6b21\u8ba2\u5355\u6700\u591a\u53ef\u4f7f\u7528\u79ef\u52060";
            llIntegrate.setVisibility(View.GONE);
            llNoIntegrate.setVisibility(View.VISIBLE);
            tvShowNoIntegrate.setText(showNoIntegrate);
        }
    }

    @Override
    public void getRemainPointFailure(String message) {
        T.showShort(mContext, message);
        // Besides the direct message, a second one is posted to mHandler with AABasicHandler's
        // toast command code in arg1.
        Message msg = new Message();
        msg.arg1 = AABasicHandler.COMMAD_TOAST_MESSAGE;
        msg.obj = "\u670d\u52a1\u5668\u9519\u8bef\uff01";
        mHandler.sendMessage(msg);
    }

    @Override
    public void getVehicleListSuccess(List<ItemCars> itemCarsList) {
        //判断是否显示览车入口
        onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view, this);

                Bundle bundle = new Bundle();
                bundle.putString(WAREHOUSENAME, customerModel.getWarehouseName());
                bundle.putLong(WAREHOUSEID, customerModel.getWarehouseID());
                Intent intent = new Intent();
                intent.putExtra(ASSIGNCUSTOMERMODEL_CAR, bundle);
                intent.setClass(HBZOrderCreateActivity.this, HBZCarsActivity.class);
                startActivityForResult(intent, SELECT_CAR_SALES_CODE);

                NBSActionInstrumentation.onClickEventExit();
            }
        };
        if (itemCarsList.size() > 0) {
            mAdapter = new HBZOrderDetailAdapter(HBZOrderCreateActivity.this, 11, HBZOrderCreateActivity.this, HBZOrderCreateActivity.this, onClickListener);//所有商品清单
            mAdapter.setItems(orderListItems);
            listviewOrder.setAdapter(mAdapter);
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void getVehicleListFailure(String message) {
        onClickListener = null;
        T.showShort(mContext, message);
    }

    @Override
    public void getItemPriceSuccess(ItemPrice itemPrice) {
        // Only the first entry of the returned item list is used. On code 200 a quantity-1 line is
        // built whose amount and final amount equal the price, with max quantity rounded from
        // inventory (12.6 gives 13) and minimum 1. It is added to orderGoodListItems, then shown
        // through updateGoodsCart when the price is zero or more, or removed again when the price
        // is null or negative.
        if (itemPrice.getCode() == 200) {
            BigDecimal price = itemPrice.getData().getItemList().get(0).getPrice();
            orderDetailsModel = new OrderDetailsModel();
            orderDetailsModel.setItemID(itemModel.getItemID());
            orderDetailsModel.setItemModel(itemModel);
            orderDetailsModel.setQuantity(1);
            if (price != null) {
                orderDetailsModel.setPrice(price + "");
                orderDetailsModel.setAmount(price.multiply(new BigDecimal(orderDetailsModel.getQuantity())).toString());
                orderDetailsModel.setFinalAmount(price.multiply(new BigDecimal(orderDetailsModel.getQuantity())).toString());
            }
            orderDetailsModel.setInventory(inventory);
            orderDetailsModel.setMaxQuantity(Math.round(inventory));
            orderDetailsModel.setMinQuantity(1);
            orderGoodListItem = new OrderGoodListItem(2, true, true, orderDetailsModel);
            orderGoodListItems.add(orderGoodListItem);
            if (price == null) {
                T.showShort(mContext, "\u672a\u83b7\u53d6\u5230\u5546\u54c1\u4ef7\u683c");
                onGoodDeleted(orderGoodListItem);
            } else if (price.compareTo(BigDecimal.ZERO) >= 0) {
                //购物车添加这一项而已
                updateGoodsCart();
            } else if (price.compareTo(BigDecimal.ZERO) < 0) {//小于0则删除
                T.showShort(mContext, "\u4ed3\u5e93\u672a\u6709\u6b64\u5546\u54c1");
                onGoodDeleted(orderGoodListItem);
            } else {
                T.showShort(mContext, "\u672a\u83b7\u53d6\u5230\u5546\u54c1\u4ef7\u683c");
                onGoodDeleted(orderGoodListItem);
            }
        } else {
            // For any other code, the message is shown and a line is built only to pass to
            // onGoodDeleted, which clears the pending item ID.
            T.showShort(mContext, itemPrice.getMsg());
            orderDetailsModel = new OrderDetailsModel();
            orderDetailsModel.setItemID(itemModel.getItemID());
            orderDetailsModel.setItemModel(itemModel);
            orderDetailsModel.setQuantity(1);
            if (itemPrice.getData().getItemList().get(0).getPrice() != null) {
                orderDetailsModel.setPrice(itemPrice.getData().getItemList().get(0).getPrice() + "");
                orderDetailsModel.setAmount(itemPrice.getData().getItemList().get(0).getPrice().multiply(new BigDecimal(orderDetailsModel.getQuantity())).toString());
                orderDetailsModel.setFinalAmount(itemPrice.getData().getItemList().get(0).getPrice().multiply(new BigDecimal(orderDetailsModel.getQuantity())).toString());
            }
            orderDetailsModel.setInventory(inventory);
            orderDetailsModel.setMaxQuantity(Math.round(inventory));
            orderDetailsModel.setMinQuantity(1);
            orderGoodListItem = new OrderGoodListItem(2, true, true, orderDetailsModel);
            onGoodDeleted(orderGoodListItem);
        }
    }

    @Override
    public void getItemPriceFailure(String message) {
        // Builds the pending line only so onGoodDeleted can remove its item ID from
        // itemIdAddedList.
        orderDetailsModel = new OrderDetailsModel();
        orderDetailsModel.setItemID(itemModel.getItemID());
        orderDetailsModel.setItemModel(itemModel);
        orderDetailsModel.setQuantity(1);
        orderDetailsModel.setInventory(inventory);
        orderDetailsModel.setInventory(inventory);
        orderDetailsModel.setMaxQuantity(Math.round(inventory));
        orderDetailsModel.setMinQuantity(1);
        orderGoodListItem = new OrderGoodListItem(2, true, true, orderDetailsModel);
        onGoodDeleted(orderGoodListItem);
        T.showLong(this, "\u672a\u83b7\u53d6\u5230\u5546\u54c1\u4ef7\u683c");
        T.showShort(mContext, message);
    }

    @Override
    public void usePointCreateOrderSuccess(BaseResponse baseResponse) {
        // A non-200 code skips the points verification and goes straight to the credit check. With
        // 200 and points above zero, a code is sent and the code dialog opened. Otherwise the
        // credit check decides between creating the order and showing the credit-limit notice.
        if (baseResponse.code != 200) {
            if (canCreateOrder()) {
                requesCreateNewOrder(orderDetail);
            } else {
                showNoticeDialog("" + customerModel.getLineofcredit());
            }
        } else {
            if (orderDetail.getUsePoint() > 0) {
                sendVerificationCode(orderDetail);
                showVerificationCodeView(orderDetail);
            } else {
                if (canCreateOrder()) {
                    requesCreateNewOrder(orderDetail);
                } else {
                    showNoticeDialog("" + customerModel.getLineofcredit());
                }
            }
        }

    }

    @Override
    public void usePointCreateOrderFailure(String message) {
        // The network message appears only when offline; the presenter's message is shown in every
        // case.
        if (!Utils.isOnline(this)) {
            T.showShort(mContext, "\u8fde\u63a5\u5931\u8d25\uff0c\u8bf7\u68c0\u67e5\u7f51\u7edc");
        }
        T.showShort(mContext, message);
    }

    @Override
    public void checkVerificationCodeSuccess(Object response) {
        System.out.println(response.toString());
        // Success requires the response text to be exactly "true". Then the code dialog closes,
        // and the order is created if credit allows; no notice is shown otherwise. A wrong code
        // clears the boxes for another try.
        if ("true".equals(response.toString())) {
            pdialog.dismiss();
            T.showShort(mContext, "\u9a8c\u8bc1\u6210\u529f");
            if (canCreateOrder()) {
                requesCreateNewOrder(orderDetail);
            }
        } else {
            dismissProgressDialog();
            T.showShort(mContext, "\u9a8c\u8bc1\u7801\u9519\u8bef\uff0c\u8bf7\u91cd\u65b0\u8f93\u5165\u3002");
            setEmpty(codeView);
        }
    }

    @Override
    public void createOrderSuccess(BaseResponse<OrderResponse> response) {
        // Code 200 with data closes the screen. Otherwise response.message is parsed as JSON and
        // its status chosen. Status 417 opens a non-cancelable dialog listing Inventory entries
        // parsed from the message field. 515 maps a SellOnCredit code of "0" or "1" to a resource
        // message. 517 shows the message field, and any other status shows the whole response
        // message.
        if (response.getCode() == 200) {
            OrderResponse orderResponse = response.getData();
            if (orderResponse != null) {
                T.showShort(mContext, "\u751f\u6210\u8ba2\u5355\u6210\u529f");
                carSalesMessage = null;
                finish();
            }
        } else {
            try {
                JSONObject obj = NBSJSONObjectInstrumentation.init(response.message);
                int status = (int) obj.get("status");
                if (status == 417) {
                    List<ItemModel> itemModelList = MainApplication.getInstances().getDaoSession().getItemModelDao().loadAll();
                    final Dialog dialog = new Dialog(this);
                    View view = View.inflate(this, R.layout.dialog_understock, null);
                    RecyclerView recyclerview_understock = (RecyclerView) view.findViewById(R.id.recyclerview_understock);
                    Button button_understock = (Button) view.findViewById(R.id.button_understock);
                    button_understock.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            NBSActionInstrumentation.onClickEventEnter(view, this);
                            dialog.dismiss();
                            NBSActionInstrumentation.onClickEventExit();
                        }
                    });
                    dialog.setCanceledOnTouchOutside(false);
                    dialog.setCancelable(false);
                    dialog.setContentView(view);
                    dialog.show();

                    List<Inventory> list = JSON.parseArray(obj.get("message").toString(), Inventory.class);
                    // Each stock entry's name gets the matching local item's specification
                    // appended, matched by item ID.
                    for (int i = 0; i < itemModelList.size(); i++) {
                        for (int j = 0; j < list.size(); j++) {
                            if (list.get(j).getItemId().equals(String.valueOf(itemModelList.get(i).getItemID()))) {
                                list.get(j).setItemName(list.get(j).getItemName() + " " + itemModelList.get(i).getSpecification());
                            }
                        }
                    }

                    recyclerview_understock.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
                    HBZOederItemDialogAdapter hbzOederItemDialogAdapter = new HBZOederItemDialogAdapter(this, list);
                    recyclerview_understock.setAdapter(hbzOederItemDialogAdapter);

                } else if (status == 515) {
                    String message = (String) obj.get("message");
                    SellOnCredit sellOnCredit = JSON.parseObject(message, SellOnCredit.class);
                    switch (sellOnCredit.getCode()) {
                        case "0":
                            T.showShort(mContext, getResources().getString(R.string.non_existent));
                            break;
                        case "1":
                            T.showShort(mContext, getResources().getString(R.string.insufficient_quota));
                            break;
                    }
                } else if (status == 517) {
                    String message = (String) obj.get("message");
                    T.showShort(mContext, message);
                } else {
                    T.showShort(mContext, response.getMessage());
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void createOrderFailure(String message) {
        T.showShort(mContext, message);
    }

    @Override
    public void getCreditLimitSuccess(BigDecimal bigDecimal) {
        // compareTo not equal to 1 means the limit is zero or below, which shows the notice. The
        // limit is stored on the customer either way, for canCreateOrder.
        if (bigDecimal.compareTo(BigDecimal.ZERO) != 1)
            showNoticeDialog(bigDecimal + "");
        customerModel.setLineofcredit(bigDecimal);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void getCreditLimitFailure(String message) {
        // Without a credit limit, the add-goods button is disabled.
        btnAddCommodity.setEnabled(false);
        T.showShort(mContext, message);
    }

    @Override
    public void checkAllowOrderSuccess(BaseResponse baseResponse) {
        // Only a 200 code lets createNewOrder build and send the order.
        if (baseResponse.code != 200) {
            String msg = getResources().getString(R.string.task_create_time_invalid);
            Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
        } else {
            createNewOrder();
        }
    }

    @Override
    public void checkAllowOrderFailure(String message) {
        if (!Utils.isOnline(this))
            T.showShort(mContext, "\u521b\u5efa\u8ba2\u5355\u5931\u8d25\uff0c\u8bf7\u68c0\u67e5\u7f51\u7edc");
        carSalesMessage = null;
    }

    @Override
    public void requestOnlineOrderSuccess(List<OrderModel> orderModelList) {
        // Only the first returned order is used, and it becomes orderModel for printing. If it is
        // marked online and this was an offline edit, the local details with the request's
        // AppOrderID are deleted in one transaction and the local order row is removed; the print
        // prompt follows. Otherwise the ERP error is shown.
        OrderModel orderModel = orderModelList.get(0);
        this.orderModel = orderModel;
        OrderModelDao orderModelDao = MainApplication.getInstances().getDaoSession().getOrderModelDao();
        OrderDetailsModelDao orderDetailsModelDao = MainApplication.getInstances().getDaoSession().getOrderDetailsModelDao();
        if (orderModel.getOnlineStatus()) {
            if (isEditState) {
                List<OrderDetailsModel> orderDetailsModelListPre = orderDetailsModelDao.queryBuilder()
                        .where(OrderDetailsModelDao.Properties.AppOrderID.eq(orderModelRequestList.get(0).getAppOrderID()))
                        .list();
                orderDetailsModelDao.deleteInTx(orderDetailsModelListPre);
                orderModelDao.delete(orderModelRequestList.get(0));
            }
            showPrintDialog();
        } else {
            T.showLong(mContext, orderModel.getErpError());
        }
    }

    @Override
    public void getPrintSettingsSuccess(OrderPrint orderPrint) {
        // Copies per print run and the company lines for receipts.
        totalNumber = orderPrint.getPageNumber();
        companyName = orderPrint.getCompanyName();
        companyPhone = orderPrint.getCompanyPhone();
    }

    @Override
    public void getPrintSettingsFailure(String message) {
        T.showShort(mContext, message);
    }

    @Override
    public void getPromotionCalculationSuccess(List<PromotionGroups> promotionGroups) {
        // Only the first group is read. With promotions, a copy drives the promotion view and the
        // original is kept for building the order. Without promotions, the total is quantity times
        // price summed over the goods rows, with missing prices counted as zero, and every goods
        // line goes into addOrderListItems.
        if (promotionGroups.get(0).getPromotions().size() > 0) {
            PromotionGroups promotionGroups1 = new PromotionGroups();
            promotionGroups1.setPromotions(promotionGroups.get(0).getPromotions());
            promotionGroups1.setTotalDiscountAmount(promotionGroups.get(0).getTotalDiscountAmount());
            promotionGroupsCreate = promotionGroups.get(0);//创建订单
            promotionGroupsOpenCreate = promotionGroups.get(0);//创建订单

            setHBZMallOrderDetailModel(promotionGroups1);
        } else {
            promotionGroupsOpenCreate = null;//创建订单
            addOrderListItems = new ArrayList<>();
            BigDecimal totalPrices = BigDecimal.ZERO;
            for (int i = 1; i < orderListItems.size(); i++) {
                BigDecimal bigDecimal;
                // Rows are read through the adapter, whose items were last set from
                // orderListItems, so index i matches the cart line.
                if (mAdapter.getItem(i).orderDetailsModel.getPrice() != null) {
                    bigDecimal = new BigDecimal(mAdapter.getItem(i).orderDetailsModel.getPrice());
                } else {
                    bigDecimal = new BigDecimal(0);
                }
                totalPrices = totalPrices.add(new BigDecimal(mAdapter.getItem(i).orderDetailsModel.getQuantity()).multiply(bigDecimal));
            }
            addOrderListItems.addAll(orderListItems);
            addOrderListItems.remove(orderListItems.get(0));

            textViewOrderAmount.setText(String.valueOf(totalPrices));

            finalAmount = textViewOrderAmount.getText().toString();
        }
        // After any successful calculation, the apply button gives way to the create button and
        // the points row.
        btnApplyForCoupons.setVisibility(View.GONE);
        btnCreate.setVisibility(View.VISIBLE);
        rlIntegrate.setVisibility(View.VISIBLE);//积分可以输入
    }

    @Override
    public void getPromotionCalculationFailure(String msg) {
        T.showShort(mContext, msg);
    }

    @Override
    public void getLocationSuccess(List<CompanyModel> companyModelList) {
        // Only the first company is checked. A match between its subsidiary ID and companyId sets
        // isFound and requests the employee's vehicle list.
        CompanyModel companyModel = companyModelList.get(0);
        if (companyModel != null && companyId.equals(companyModel.getSubsidiaryId())) {
            isFound = true;
            presenter.getVehicleList("" + MainSharedPreference.getInstance(mContext).getEmployeeId());
        } else {
            isFound = false;
        }
    }

    @Override
    public void putComplimentary(String promotionId, GiftItems giftItems, boolean isFirst) {
        // An empty map or isFirst takes the gift outright; otherwise the gift only fills an
        // existing key whose value is null. With {P1: g1}, (P1, g2, false) leaves g1 and (P2, g3,
        // false) adds nothing. A null gift is never stored.
        if (giftItemMap.size() == 0 && giftItems != null) {
            giftItemMap.put(promotionId, giftItems);
        } else {
            if (giftItems != null) {
                if (isFirst) {
                    giftItemMap.put(promotionId, giftItems);
                } else {
                    Iterator<String> it = giftItemMap.keySet().iterator();
                    while (it.hasNext()) {
                        String key = it.next();
                        if (key.equals(promotionId)) {
                            if (giftItemMap.get(key) == null)
                                giftItemMap.put(promotionId, giftItems);
                        }
                    }
                }
            }
        }
    }

    private void onBtnBack_Clicked(View sender) {
        carSalesMessage = null;
        finish();
    }

    private void onBtnAddCommodity_Clicked(View sender) {

        // Opens goods selection with the warehouse parsed from warehouseNameId, the customer's ERP
        // ID, entry type 1 and the IDs already in the cart. The cast works because itemIdAddedList
        // is created as an ArrayList.
        Intent itActivity = new Intent();
        itActivity.setClass(this, HBZSelectCommodityActivity.class);
        Bundle bundle = new Bundle();
        bundle.putLong("warehouse_id", Long.valueOf(warehouseNameId));
        bundle.putLong("merchantid", customerModel.getErp_CustomerID());
        bundle.putInt("enter_type", 1);
        bundle.putStringArrayList("item_model_ids", (ArrayList<String>) itemIdAddedList);
        itActivity.putExtras(bundle);
        startActivityForResult(itActivity, SELECT_GOOD_REQUEST_CODE);
    }

    /**
     * 提交订单，3秒内重复点击无效
     *
     * @param sender
     */

    public void onBtnSaveOrder_Clicked(View sender) {
        // The view's tag stores the last accepted click time. A click less than 3000 ms after it
        // is dropped without updating the tag, so taps at 0, 1200 and 3500 ms send requests only
        // at 0 and 3500.
        boolean canClick = true;
        Long lastTime = (Long) sender.getTag();
        if (lastTime != null) {
            if (System.currentTimeMillis() - lastTime < 3000) {
                canClick = false;
            } else {
                sender.setTag(System.currentTimeMillis());
            }
        } else {
            sender.setTag(System.currentTimeMillis());
        }
        if (!canClick) return;

        // checkAllowOrderSuccess continues to createNewOrder when the server allows it.
        presenter.checkAllowOrder();
    }

    public void showPrintDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setTitle(R.string.title_info);
        builder.setMessage("\u662f\u5426\u6253\u5370\u8ba2\u5355\uff1f");
        builder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Starting a print job resets pageNumber to the configured copies and connects
                // through BluetoothUtils, passing bluetoothHandler to receive its messages.
                // Cancelling returns to the order list.
                pageNumber = totalNumber;
                BluetoothUtils.getInstance().connect(mContext, bluetoothHandler);
            }
        });
        builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                backToOrderList(11);
                dialog.dismiss();
            }
        });
        builder.create().show();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Runs on every pause, including when a child screen such as customer or goods selection
        // opens.
        presenter.unsubscribe();
    }

    @Override
    public boolean onKeyDown(int i, KeyEvent keyEvent) {
        // The remaining lifecycle overrides only add instrumentation calls around the default
        // behaviour.
        NBSActionInstrumentation.onKeyDownAction(i,this.getClass().getName());
        return super.onKeyDown(i, keyEvent);
    }

    @Override
    protected void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this.getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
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
