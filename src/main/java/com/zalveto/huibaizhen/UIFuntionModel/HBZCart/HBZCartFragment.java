/*
 * Shows the logged-in employee's online orders for a chosen date range and lets the user act on
 * them. Loads are triggered by onResume, the search button and a "back_to_order_list" broadcast.
 * Each goes through mHandler to setRefreshing, then onRefresh and requestOnlineOrders, and the
 * presenter answers through the HBZCartContract.View callbacks. On a successful load, orders
 * flagged as B2B type "1" are dropped and amounts are recomputed for orders that have returns. The
 * orderModel field holds the last clicked order for later callbacks, and adapterOrderModels holds
 * the pending upload list between tryRequestOnlineOrder and allowOrderSuccess.
 */
package com.zalveto.huibaizhen.UIFuntionModel.HBZCart;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.zalveto.huibaizhen.MainApplication;
import com.zalveto.huibaizhen.MainSharedPreference;
import com.zalveto.huibaizhen.R;
import com.zalveto.huibaizhen.UIFuntionModel.AABasic.AABasicFrgment;
import com.zalveto.huibaizhen.UIFuntionModel.HBZOrderCreate.HBZOederItemDialogAdapter;
import com.zalveto.huibaizhen.UIFuntionModel.HBZOrderCreate.HBZOrderCreateActivity;
import com.zalveto.huibaizhen.UIFuntionModel.HBZOrderDetail.OrderDetailActivity;
import com.zalveto.huibaizhen.Utils.CommonUtils;
import com.zalveto.huibaizhen.Utils.ReturnOrderUtils;
import com.zalveto.huibaizhen.Utils.StringUtils;
import com.zalveto.huibaizhen.Utils.Utils;
import com.zalveto.huibaizhen.db.OrderDetailsModelDao;
import com.zalveto.huibaizhen.db.OrderModelDao;
import com.zalveto.huibaizhen.db.SysUserModelDao;
import com.zalveto.huibaizhen.logutil.T;
import com.zalveto.huibaizhen.model.Inventory;
import com.zalveto.huibaizhen.model.order.OrderDetailsModel;
import com.zalveto.huibaizhen.model.order.OrderModel;
import com.zalveto.huibaizhen.model.reconsitution.Filters;
import com.zalveto.huibaizhen.network.BaseResponse;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Acts as the presenter's view, the list's refresh listener, the click handler for the create and
 * date controls, and the adapter's upload callback target.
 */
@NBSInstrumented
public class HBZCartFragment extends AABasicFrgment implements
        PullToRefreshBase.OnRefreshListener,
        View.OnClickListener,
        HBZOrderAdapter.OnUploadOfflineCompletedListener,
        HBZCartContract.View {
    public NBSTraceUnit _nbs_trace;

    /**
     * Bundle keys written by newInstance and read back in onCreate.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private OnFragmentInteractionListener mListener;

    /**
     * A non-blank mParam1 is parsed into orderType, so it must hold a decimal integer or onCreate
     * throws NumberFormatException.
     */
    private String mParam1;
    private String mParam2;

    private PullToRefreshListView listviewOnlineCart = null;
    private LinearLayout linyoutOnlineDate = null;
    private HBZOrderAdapter mOnlineAdapter = null;

    private TextView textviewCurSelected = null;
    //新建订单按钮
    private ImageButton imgBtnCreateOrder = null;
    private TextView tvEmpty = null;
    //手动设置日期
    private TextView textviewStartDate = null;
    private TextView textviewEndDate = null;
    private String startDate;
    private String endDate;
    private TextView textviewSearch = null;

    /**
     * Starts at 11 and can be overwritten by the fragment arguments and by the orderType extra of
     * each received broadcast.
     */
    private int orderType = 11;
    /**
     * Created with the fragment itself as its view, so the presenter's results come back through
     * the callback methods below.
     */
    private HBZCartPresenter cartPresenter = new HBZCartPresenter(this);
    private OrderModel orderModel;
    /**
     * Stays null until the first successful load; initOnlineView treats null the same as an empty
     * list.
     */
    private ArrayList<OrderModel> onlineOrderModelList = null;
    /**
     * Filled by tryRequestOnlineOrder and serialized and uploaded by allowOrderSuccess once the
     * presenter allows ordering.
     */
    private List<OrderModel> adapterOrderModels = null;
    //任何消息都会触发列表刷新
    @SuppressLint("HandlerLeak")
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            listviewOnlineCart.setRefreshing();
        }
    };
    //收到返回订单列表的广播时刷新列表
    private BroadcastReceiver mBackToOrderListReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // The extra is read before the action is checked, with 11 as the default when it is
            // absent.
            orderType = intent.getIntExtra("orderType", 11);
            Log.d("test", "mBackToOrderListReceiver onReceive action: " + action + " orderType:" + orderType);
            if (StringUtils.isSame(action, "back_to_order_list")) {
                mHandler.sendEmptyMessage(1);
            }
        }
    };

    /**
     * The first argument becomes orderType in onCreate, so callers pass a numeric string or a
     * blank one.
     */
    public static HBZCartFragment newInstance(String param1, String param2) {
        HBZCartFragment fragment = new HBZCartFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracingInFragment(getClass().getName());
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
            if (StringUtils.isNotBlank(mParam1)) {
                orderType = Integer.parseInt(mParam1);
            }
        }
        NBSFragmentSession.fragmentOnCreateEnd(getClass().getName());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Tracing hooks bracket view creation, with a begin call here and an end call before the
        // return.
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(), "com.zalveto.huibaizhen.UIFuntionModel.HBZCart.HBZCartFragment", container);

        View view = inflater.inflate(R.layout.fragment_hbzcart, container, false);
        mOnlineAdapter = new HBZOrderAdapter(getContext(), this);

        //search orders
        listviewOnlineCart = (PullToRefreshListView) view.findViewById(R.id.listview_carts_onlineline);
        imgBtnCreateOrder = (ImageButton) view.findViewById(R.id.imagebutton_createorder);
        tvEmpty = (TextView) view.findViewById(R.id.tvEmpty);
        textviewStartDate = (TextView) view.findViewById(R.id.txt_start_date);
        textviewEndDate = (TextView) view.findViewById(R.id.txt_end_date);
        textviewSearch = (TextView) view.findViewById(R.id.txt_search);
        linyoutOnlineDate = (LinearLayout) view.findViewById(R.id.linyout_online_date);
        // Both pull directions start enabled; once a load returns orders, initOnlineView narrows
        // this to pull-from-start only.
        listviewOnlineCart.setMode(PullToRefreshBase.Mode.BOTH);
        listviewOnlineCart.setOnRefreshListener(this);
        listviewOnlineCart.setAdapter(mOnlineAdapter);
        //creat Button
        imgBtnCreateOrder.setOnClickListener(this);
        //显示开始时间截止时间
        textviewStartDate.setOnClickListener(this);
        textviewEndDate.setOnClickListener(this);
        //查询
        textviewSearch.setOnClickListener(this);
        // The receiver is registered on the host activity here and unregistered in onDestroyView,
        // so the two calls stay paired when the view is torn down and made again while attached.
        registerReceiver();
        // initData runs before the two setText calls, so the date fields already hold the default
        // range when they are shown.
        initData();
        textviewStartDate.setText(startDate);
        textviewEndDate.setText(endDate);

        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(), "com.zalveto.huibaizhen.UIFuntionModel.HBZCart.HBZCartFragment");
        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement the listener interface, otherwise attaching fails with a
        // RuntimeException.
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unregisterReceiver();
    }

    @Override
    public void onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(), "com.zalveto.huibaizhen.UIFuntionModel.HBZCart.HBZCartFragment");
        super.onResume();
        // Every resume queues a message, so coming back to the screen always reloads the order
        // list.
        mHandler.sendEmptyMessage(1);
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(), "com.zalveto.huibaizhen.UIFuntionModel.HBZCart.HBZCartFragment");
    }

    @Override
    public void onPause() {
        NBSFragmentSession.getInstance().fragmentSessionPause(getClass().getName(), isVisible());
        super.onPause();
    }

    private void registerReceiver() {
        getActivity().registerReceiver(mBackToOrderListReceiver, new IntentFilter("back_to_order_list"));
    }

    private void unregisterReceiver() {
        if (mBackToOrderListReceiver != null) {
            getActivity().unregisterReceiver(mBackToOrderListReceiver);
        }
    }

    private void initData() {
        // The end date comes from the current date, and the start date is derived from it with an
        // offset of 0; both are stored as yyyy-MM-dd text, which the date dialogs later slice by
        // position.
        endDate = Utils.getCurrentDate();
        startDate = Utils.getBeforeDate(endDate, 0);
    }

    private void initOnlineView() {
        // With no orders, the empty text replaces the list; the date row stays visible in both
        // cases so the range can still be changed.
        if (onlineOrderModelList == null || onlineOrderModelList.size() == 0) {
            tvEmpty.setVisibility(View.VISIBLE);
            listviewOnlineCart.setVisibility(View.GONE);
            linyoutOnlineDate.setVisibility(View.VISIBLE);
        } else {
            tvEmpty.setVisibility(View.GONE);
            linyoutOnlineDate.setVisibility(View.VISIBLE);
            listviewOnlineCart.setVisibility(View.VISIBLE);
            listviewOnlineCart.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        }
        // The click listener is installed again on every call, replacing the previous one.
        mOnlineAdapter.setOrdersClickListener(new HBZOrderAdapter.OrdersClick() {
            @Override
            public void ordersClickListener(String warehouseId, OrderModel order) {
                // The clicked order is kept in a field because getFilters and
                // getB2BOrderDetailSuccess read it later, after the presenter responds.
                orderModel = order;
                SysUserModelDao sysUserModelDao = MainApplication.getInstances().getDaoSession().getSysUserModelDao();
                // The stored user id is the key for loading the local user record, whose employee
                // id is sent as the first argument of the location request.
                String loginId = MainSharedPreference.getInstance(MainApplication.getInstances()).getUserId();
                int subsidiaryId = sysUserModelDao.load(loginId).getEmployeeID();
                cartPresenter.getLocationByDriverIdAndParentId(String.valueOf(subsidiaryId), warehouseId);
            }

            @Override
            public void itemClickListener(String warehouseId, OrderModel order) {
                orderModel = order;
                cartPresenter.getB2BOrderDetail(String.valueOf(orderModel.getOrderID()));
            }
        });
    }

    private void requestOnlineOrders() {
        // The list is shown before the request so its refreshing indicator stays visible while
        // waiting; onlineOrdersSuccess then sets the final visibility.
        tvEmpty.setVisibility(View.GONE);
        listviewOnlineCart.setVisibility(View.VISIBLE);
        //后台接口使用 MM/dd/yyyy 格式的日期
        String startDate = CommonUtils.formatDate(Utils.getDateTimeForDate(this.startDate, "yyyy-MM-dd"), "MM/dd/yyyy");
        String endDate = CommonUtils.formatDate(Utils.getDateTimeForDate(this.endDate, "yyyy-MM-dd"), "MM/dd/yyyy");

        int employeeID = MainSharedPreference.getInstance(getActivity()).getEmployeeId();
        cartPresenter.getOnlineOrders(employeeID, startDate, endDate, false);
    }

    @Override
    public void onlineOrdersSuccess(List<OrderModel> orderModels) {
        // The refresh indicator is stopped first, before the list is rebuilt.
        listviewOnlineCart.onRefreshComplete();
        //清掉旧的数据结构改为新的数据
        if (onlineOrderModelList == null) {
            onlineOrderModelList = new ArrayList<>();
        }
        if (onlineOrderModelList.size() > 0) {
            onlineOrderModelList.clear();
        }
        //过滤 custbodyOrderTypeB2B 为 1 的订单，不显示
        if (orderModels != null) {
            // Matches are collected first and removed afterwards with removeAll, because removing
            // inside the for-each loop would throw ConcurrentModificationException; this also
            // changes the caller's list.
            List<OrderModel> delOrderList = new ArrayList<>();
            for (OrderModel orderModel : orderModels) {
                String custbodyOrderTypeB2B = orderModel.getCustbodyOrderTypeB2B();
                if ("1".equals(custbodyOrderTypeB2B)) {
                    delOrderList.add(orderModel);
                }
            }
            orderModels.removeAll(delOrderList);
        }
        if (orderModels != null) {
            for (OrderModel orderModel : orderModels) {

                List<OrderModel> returnOrderList = orderModel.getReturnOrderList();
                // Orders without returns are added unchanged; orders with returns get a reworked
                // detail list and a new total.
                if (returnOrderList != null && returnOrderList.size() > 0) {
                    BigDecimal amount = BigDecimal.ZERO;
                    //交易订单处理退货单，并计算总金额
                    ReturnOrderUtils.getInstance().initData(returnOrderList);
                    List<OrderDetailsModel> orderDetailsModelList = ReturnOrderUtils.getInstance()._disarrageOrderDetailList(orderModel.getOrderDetailsModelList());
                    for (OrderDetailsModel orderDetailsModel : orderDetailsModelList) {
                        // The total is summed with BigDecimal to avoid binary rounding; for
                        // example, detail amounts 10.50 and 4.25 give 14.75, stored as "14.75" in
                        // orderAmount.
                        amount = amount.add(new BigDecimal(orderDetailsModel.getAmount()));
                    }
                    orderModel.setOrderDetailsModelList(orderDetailsModelList);
                    //需要把总金额添加给orderAmount
                    orderModel.setOrderAmount(amount.toString());
                    //add到新的数据结构中去
                    onlineOrderModelList.add(orderModel);
                } else {
                    onlineOrderModelList.add(orderModel);
                }
            }
        }

        // The adapter is refreshed before initOnlineView switches visibility between the list and
        // the empty text.
        mOnlineAdapter.setItems(onlineOrderModelList);
        mOnlineAdapter.notifyDataSetChanged();
        initOnlineView();
    }

    @Override
    public void onlineOrdersFailure(String message) {
        listviewOnlineCart.onRefreshComplete();
        // On failure, the current list contents and visibility are left as they were.
        T.showShort(getActivity(), "获取订单信息失败，请重试");
    }

    @Override
    public void refreshComplete(String message) {
        T.showShort(getActivity(), message);
        listviewOnlineCart.onRefreshComplete();
        // Re-evaluates visibility against whatever onlineOrderModelList currently holds.
        initOnlineView();
    }

    @Override
    public void allowOrderFailure() {
        T.showShort(getActivity(), R.string.task_upload_time_invalid);
    }

    @Override
    public void allowOrderSuccess() {
        // Before the upload starts, a JSON snapshot of the pending orders is passed to
        // Utils.getPath, under a name made of the prefix and the current time.
        Gson gson = new Gson();
        Utils.getPath(gson.toJson(adapterOrderModels), "orderUpload_Adap_" + Utils.getCurrentTime());
        //开始请求上传
        cartPresenter.getOnlineOrder(adapterOrderModels);

    }

    @Override
    public void uploadOnlineOrderSuccess(List<OrderModel> orderModels) {
        //上传成功时 按 AppOrderID 从本地数据库中删除订单和订单详情
        OrderModel orderModel = orderModels.get(0);
        // Only the first element of the response is examined; the caller must supply at least one
        // order.
        boolean status = orderModel.getOnlineStatus();
        if (status) {
            OrderDetailsModelDao orderDetailsModelDao = MainApplication.getInstances().getDaoSession().getOrderDetailsModelDao();
            OrderModelDao orderModelDao = MainApplication.getInstances().getDaoSession().getOrderModelDao();
            List<OrderDetailsModel> orderDetailsModelListPre = orderDetailsModelDao.queryBuilder()
                    .where(OrderDetailsModelDao.Properties.AppOrderID.eq(orderModels.get(0).getAppOrderID())).list();
            // Details are removed in one transaction before their parent order, both matched by
            // the order's AppOrderID.
            orderDetailsModelDao.deleteInTx(orderDetailsModelListPre);
            orderModelDao.delete(orderModels.get(0));
        } else {
            // A false online status keeps the local records and shows the ERP error text instead.
            T.showShort(getActivity(), orderModel.getErpError());
        }
    }

    @Override
    public void uploadOnlineOrderFailure(String message) {
        T.showShort(getActivity(), message);
    }

    @Override
    public void getB2BOrderDetailSuccess(BaseResponse baseResponse) {
        Intent itActivity = new Intent(getActivity(), OrderDetailActivity.class);
        Bundle bundle = new Bundle();

        int orderType;
        if (orderModel.getReturnOrderList() != null && orderModel.getReturnOrderList().size() > 0) {
            orderType = 11;
        } else {
            orderType = 11;
        }
        bundle.putSerializable("orderModelData", orderModel);
        bundle.putInt("orderType", orderType);
        // The response data is cast to String, so it must be a String or null, or a
        // ClassCastException follows.
        bundle.putString("isNewPayment",(String)baseResponse.getData());

        itActivity.putExtras(bundle);
        startActivity(itActivity);
    }

    //车仓库展示弹框选择
    @Override
    public void getFilters(final List<Filters> list) {
        // The spinner shows location names only; the confirm handler maps the chosen name back to
        // its Filters entry.
        List<String> warehouseList = new ArrayList<String>();
        for (Filters list1 : list
                ) {
            warehouseList.add(list1.getLocationName());
        }
        final Dialog dialog = new Dialog(getActivity());
        // The dialog cannot be dismissed by back press, so only the cancel and confirm texts close
        // it.
        dialog.setCancelable(false);
        // Fixes the dialog width at 300 dp, converted to pixels for the current screen density,
        // and lets the height wrap its content.
        dialog.getWindow().setLayout(Utils.dp2px(getActivity(), 300), ViewGroup.LayoutParams.WRAP_CONTENT);
        View view = View.inflate(getActivity(), R.layout.alert_dialog_orders, null);
        dialog.setContentView(view);
        dialog.show();
        final Spinner spWarehouse = (Spinner) view.findViewById(R.id.sp_warehouse);
        TextView tvCancel = (TextView) view.findViewById(R.id.tv_cancel_dialog);
        TextView tvConfirm = (TextView) view.findViewById(R.id.tv_confirm_dialog);
        ArrayAdapter<String> spinnerAdapter;
        spinnerAdapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, warehouseList);
        spWarehouse.setAdapter(spinnerAdapter);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String item = (String) spWarehouse.getSelectedItem();
                // Matching is by name, so if several entries share the selected name, a transfer
                // is requested for each of them.
                for (Filters list1 : list
                        ) {
                    if (item.equals(list1.getLocationName())) {
                        cartPresenter.transferB2BToVehicle(orderModel, list1.getLocationId());
                    }
                }
                dialog.dismiss();
            }
        });
    }

    @Override
    public void toastError(String message) {
        T.showShort(getActivity(), message);
    }

    @Override
    public void itemInsufficient(List<Inventory> inventories) {

        final Dialog dialog = new Dialog(getActivity());
        View view = View.inflate(getActivity(), R.layout.dialog_understock, null);
        RecyclerView recyclerviewUnderstock = (RecyclerView) view.findViewById(R.id.recyclerview_understock);
        Button buttonUnderstock = (Button) view.findViewById(R.id.button_understock);
        TextView tvTitle = (TextView) view.findViewById(R.id.tv_title);
        buttonUnderstock.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        // Only the button can close this dialog, because both outside touches and back press are
        // disabled.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.setContentView(view);
        dialog.show();
        //去除重复itemId
        for (int i = 0; i < inventories.size(); i++) {
            String currentItemId = inventories.get(i).getItemId();
            for (int j = 0; j < inventories.size(); j++) {
                String itemId = inventories.get(j).getItemId();
                if (i != j && currentItemId.equals(itemId)) {
                    inventories.remove(inventories.get(j));
                }
            }
        }
        // With more than one entry left, the items are listed in the RecyclerView; otherwise the
        // title line is built from the single entry.
        if (inventories.size() > 1) {
            recyclerviewUnderstock.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayout.VERTICAL, false));
            HBZOederItemDialogAdapter adapter = new HBZOederItemDialogAdapter(getActivity(), inventories);
            recyclerviewUnderstock.setAdapter(adapter);
        } else {
            Inventory inventory = inventories.get(0);
            String itemName = inventory.getItemName();
            String item_shortage = getString(R.string.item_name);
            String inventory_shortage = getString(R.string.inventory_shortage);
            // For example, an item named X with quantity 3 gives X, then the item_name resource
            // text, then 3, then the inventory_shortage resource text.
            String splice = itemName + item_shortage + inventory.getQuantity() + inventory_shortage;
            tvTitle.setText(splice);
        }
    }

    /**
     * 转化成功刷新列表
     */
    @Override
    public void conversionSuccess() {
        // The list is emptied and shown empty right away, then the same MM/dd/yyyy range query as
        // requestOnlineOrders is sent without going through the refresh indicator.
        onlineOrderModelList.clear();
        mOnlineAdapter.setItems(onlineOrderModelList);
        mOnlineAdapter.notifyDataSetChanged();
        int employeeId = MainSharedPreference.getInstance(getActivity()).getEmployeeId();
        String startDate = CommonUtils.formatDate(Utils.getDateTimeForDate(this.startDate, "yyyy-MM-dd"), "MM/dd/yyyy");
        String endDate = CommonUtils.formatDate(Utils.getDateTimeForDate(this.endDate, "yyyy-MM-dd"), "MM/dd/yyyy");
        cartPresenter.getOnlineOrders(employeeId, startDate, endDate, false);
    }

    @Override
    public void onClick(View v) {
        if (v == textviewCurSelected) {
            return;
        }
        // Views are compared by identity to route each registered click to its action.
        if (imgBtnCreateOrder == v) {
            Intent itActivity = new Intent();
            itActivity.setClass(getActivity(), HBZOrderCreateActivity.class);
            startActivity(itActivity);
        } else if (textviewStartDate == v) {
            showStartDateDialog();
        } else if (textviewEndDate == v) {
            //显示截止时间
            showEndDateDialog();
        } else if (textviewSearch == v) {
            if (checkDataValid()) {
                // The search goes through the handler, so it runs the same refresh path as a
                // manual pull.
                mHandler.sendEmptyMessage(1);
            }
        }
    }

    @Override
    public void onRefresh(PullToRefreshBase refreshView) {
        // Both pull directions reload the full date range; there is no paging.
        requestOnlineOrders();
    }

    @Override
    public void tryRequestOnlineOrder(List<OrderModel> orderModelList) {
        // The list is stored for allowOrderSuccess, which uploads it once the presenter reports
        // that ordering is allowed.
        cartPresenter.getAllowOrder();
        adapterOrderModels = orderModelList;
    }

    /**
     * onAttach requires the host activity to implement this interface.
     */
    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }

    private void showStartDateDialog() {
        int mYear, mMonth, mDay;
        if (StringUtils.isNotBlank(startDate)) {
            // The date is read by fixed positions, with characters 0-3 as the year, 5-6 as the
            // month and 8-9 as the day, so it must be in yyyy-MM-dd form.
            mYear = Integer.parseInt(startDate.substring(0, 4));
            mMonth = Integer.parseInt(startDate.substring(5, 7));
            mDay = Integer.parseInt(startDate.substring(8, 10));
        } else {
            Calendar c = Calendar.getInstance();
            mYear = c.get(Calendar.YEAR);
            // Calendar months start at 0, so 1 is added to match the 1-based month parsed from the
            // text.
            mMonth = c.get(Calendar.MONTH) + 1;
            mDay = c.get(Calendar.DAY_OF_MONTH);
        }

        DatePickerDialog.OnDateSetListener onDateSetListener = new DatePickerDialog.OnDateSetListener() {
            public void onDateSet(DatePicker datePicker, int year,
                                  int monthOfYear, int dayOfMonth) {
                // The picker reports a 0-based month, hence the +1; the zero padding keeps the
                // yyyy-MM-dd positions fixed, so month index 2 and day 7 become -03-07.
                final String strDate = String.format("%04d-%02d-%02d", year, monthOfYear + 1, dayOfMonth);
                textviewStartDate.setText(strDate);
                startDate = strDate;
                // The chosen date is also saved to shared preferences, though initData recomputes
                // the fields from the current date each time the view is created.
                MainSharedPreference.getInstance(getActivity()).setOrderStartDate(strDate);
            }
        };

        // The 1-based month is converted back to the 0-based month that DatePickerDialog expects.
        DatePickerDialog dpDialog = new DatePickerDialog(getActivity(), onDateSetListener, mYear, mMonth - 1, mDay);
        dpDialog.show();
    }

    private void showEndDateDialog() {
        int mYear, mMonth, mDay;
        if (StringUtils.isNotBlank(endDate)) {
            // Same fixed-position parsing as the start date, so the end date must also stay in
            // yyyy-MM-dd form.
            mYear = Integer.parseInt(endDate.substring(0, 4));
            mMonth = Integer.parseInt(endDate.substring(5, 7));
            mDay = Integer.parseInt(endDate.substring(8, 10));
        } else {
            Calendar c = Calendar.getInstance();
            mYear = c.get(Calendar.YEAR);
            mMonth = c.get(Calendar.MONTH) + 1;
            mDay = c.get(Calendar.DAY_OF_MONTH);
        }

        DatePickerDialog.OnDateSetListener onDateSetListener = new DatePickerDialog.OnDateSetListener() {
            public void onDateSet(DatePicker datePicker, int year,
                                  int monthOfYear, int dayOfMonth) {
                // Same 0-based month correction and zero padding as the start picker.
                final String strDate = String.format("%04d-%02d-%02d", year, monthOfYear + 1, dayOfMonth);
                textviewEndDate.setText(strDate);
                endDate = strDate;
                MainSharedPreference.getInstance(getActivity()).setOrderEndDate(strDate);
            }
        };

        DatePickerDialog dpDialog = new DatePickerDialog(getActivity(), onDateSetListener, mYear, mMonth - 1, mDay);
        dpDialog.show();
    }

    private boolean checkDataValid() {
        // A negative difference blocks the search with a toast; zero or a positive difference lets
        // the reload go ahead.
        if (Utils.getTimeDifference(startDate, endDate) < 0) {
            T.showShort(getActivity(), "截至日期不能小于开始日期,请检查日期设置");
            return false;
        }
        return true;
    }

    @Override
    public void onStart() {
        // Tracing hooks surround super.onStart, with the session marked started before it and the
        // start end reported after it.
        NBSFragmentSession.getInstance()
                .fragmentSessionStarted(getClass().getName(), "com.zalveto.huibaizhen.UIFuntionModel.HBZCart.HBZCartFragment");
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(getClass().getName(), "com.zalveto.huibaizhen.UIFuntionModel.HBZCart.HBZCartFragment");
    }
}
