/*
 * Shows one sale-task customer's details on a screen with a Baidu map marker. It lets the user set
 * and save the customer's coordinate, and view or add store staff. onCreate binds the views, then
 * initData reads the task customer ID and store ID from the launching Intent and asks
 * CustomerInfoPresenter for the detail. The presenter answers through the
 * CustomerInfoContract.View callbacks, where getCustomerDetail fills the text views and records
 * mCusId, crmMerchantId and mLl. The coordinate in mLl is shared: it is replaced by a positioning
 * tap, by the map-picker result or by the detail response, and the save button sends whatever it
 * holds.
 */
package com.zalveto.huibaizhen.features.visit.customer;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.location.BDLocation;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLng;
import com.zalveto.huibaizhen.MainApplication;
import com.zalveto.huibaizhen.MainSharedPreference;
import com.zalveto.huibaizhen.R;
import com.zalveto.huibaizhen.UIFuntionModel.AABasic.AABasicActivity;
import com.zalveto.huibaizhen.features.visit.dialog.AddCustomerDialog;
import com.zalveto.huibaizhen.features.visit.dialog.CustomerInfoDialog;
import com.zalveto.huibaizhen.features.visit.mapgetposition.MapPositionInfoActivity;
import com.zalveto.huibaizhen.features.visit.model.Position;
import com.zalveto.huibaizhen.features.visit.model.SaleTaskCustomer;
import com.zalveto.huibaizhen.logutil.L;
import com.zalveto.huibaizhen.model.customer.AddStaffRequest;
import com.zalveto.huibaizhen.model.customer.StaffListRespose;
import com.zalveto.huibaizhen.model.customer.StaffRequest;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import java.math.BigDecimal;
import java.util.List;

/**
 * Implements the contract's View, so the presenter created in initData pushes its results back
 * into this screen through the callbacks below.
 */
@NBSInstrumented
public class CustomerInfoActivity extends AABasicActivity implements CustomerInfoContract.View {
    public NBSTraceUnit _nbs_trace;
    /**
     * These view fields are assigned by ButterKnife.bind in onCreate from the
     * activity_customer_details layout and are null before that call.
     */
    @BindView(R.id.mv_customer_map)
    MapView mvCustomerMap;
    @BindView(R.id.tv_customer_shop_name)
    TextView tvCustomerShopName;
    @BindView(R.id.tv_item_payment)
    TextView tvItemPayment;
    @BindView(R.id.iv_customer_open_close)
    ImageView ivCustomerOpenClose;
    @BindView(R.id.tv_customer_quota)
    TextView tvCustomerQuota;
    @BindView(R.id.tv_customer_owner_name)
    TextView tvCustomerOwnerName;
    @BindView(R.id.tv_customer_phone)
    TextView tvCustomerPhone;
    @BindView(R.id.tv_customer_id)
    TextView tvCustomerID;
    @BindView(R.id.tv_customer_shipping_address)
    TextView tvCustomerShippingAddress;
    @BindView(R.id.tv_customer_coordinate)
    TextView tvCustomerCoordinate;
    @BindView(R.id.tv_customer_positioning)
    TextView tvCustomerPositioning;
    @BindView(R.id.bt_customer_save)
    Button btCustomerSave;
    /**
     * Collapsible block whose visibility is toggled by the open/close arrow in onViewClicked.
     */
    @BindView(R.id.cl_content)
    ConstraintLayout clContent;
    @BindView(R.id.tv_customer_residual_credit_line)
    TextView tvCustomerResidualCreditLine;
    @BindView(R.id.tv_customer_info)
    TextView tvCustomerInfo;
    @BindView(R.id.bt_map_get_position)
    Button btMapGetPosition;
    /**
     * Read from the saleTaskCustomerId extra, 0 when the extra is absent, and passed to the detail
     * request.
     */
    private long id;   //  操作执行任务时客户ID
    /**
     * Set from the detail response and carried by the saved Position; stays 0 until that response
     * arrives.
     */
    private int mCusId;//    客户ID
    /**
     * Read from MainSharedPreference in initData; it must parse as a long when a position is
     * saved.
     */
    private String mUserId;//    登陆用户ID
    /**
     * Boxed Long that stays null until getCustomerDetail runs, so staff requests made before the
     * response carry a null merchant.
     */
    private Long crmMerchantId; //  CRM销售任务所属的商户
    /**
     * From the crmStoreId extra, 0 if absent; used as the store in both the staff-list and
     * add-staff requests.
     */
    private long crmId;   // CRM 销售任务门店
    /**
     * Map controller taken from mvCustomerMap in initData; baiduMapSetting draws the marker on it.
     */
    private BaiduMap mBaiduMap;
    private Intent intent;
    private Dialog dialog;
    private CustomerInfoPresenter mPresenter;
    /**
     * Current customer coordinate. It stays null until a detail response with both parts, a
     * positioning tap or a map-picker result sets it, and no Position is sent while it is null.
     */
    private LatLng mLl;
    private String mAssistPhone;
    /**
     * Customer name from the detail response, passed to the map picker as position_name; null
     * before the response.
     */
    private String cusShopName;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Tracing starts before super.onCreate and ends with activityCreateEndIns, so binding and
        // the detail request fall inside the traced span.
        NBSTraceEngine.startTracing(this.getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customer_details);
        // Binding must come before initData, which reads mvCustomerMap.
        ButterKnife.bind(this);
        initView();//动态修改系统顶部状态栏的状态
        // Only starts the detail request; the fields stay empty until the presenter calls
        // getCustomerDetail.
        initData();
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * @intro 初始化数据
     */
    @SuppressLint("SetTextI18n")
    private void initData() {

        // The presenter gets this activity as its View; every response comes back through the
        // contract callbacks.
        mPresenter = new CustomerInfoPresenter(this);
        MainSharedPreference instance = MainSharedPreference.getInstance(this);
        mUserId = instance.getUserId();
        mBaiduMap = mvCustomerMap.getMap();
        intent = getIntent();
        // Both IDs default to 0 when the launcher leaves the extra out, and the request is still
        // sent with that 0.
        id = intent.getLongExtra("saleTaskCustomerId", 0);
        crmId = intent.getLongExtra("crmStoreId", 0);
        mPresenter.getCustomerDetail(id);

    }


    /**
     * @param latLng :  定位回来的百度地图经纬度
     * @intro 设置 百度地图的标志
     */
    private void baiduMapSetting(LatLng latLng) {
        // Clears the earlier marker first so only the current position stays marked.
        mBaiduMap.clear();
        //定义Maker坐标点
        BitmapDescriptor mGeoMarker = BitmapDescriptorFactory
                .fromResource(R.mipmap.icon_geo);
//构建MarkerOption，用于在地图上添加Marker
        OverlayOptions option = new MarkerOptions()
                .position(latLng)
                .icon(mGeoMarker)
                // 设置Marker的Z轴
                .zIndex(9)
                .draggable(true);
//在地图上添加Marker，并显示
        mBaiduMap.addOverlay(option);

        // Only the centre moves; newLatLng leaves the zoom level as it is.
        MapStatusUpdate update = MapStatusUpdateFactory.newLatLng(latLng); // 更新地图中心点并移动
        mBaiduMap.animateMapStatus(update);
    }


    /**
     * @intro 动态修改系统顶部状态栏的状态
     */
    private void initView() {

        // 5.0版本以及以上处理;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Everything in this block needs API 21 or later; earlier versions keep the default
            // status bar.
            Window window = getWindow();
            //设置透明状态栏
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            //在SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN 模式下，布局全屏
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            // Needed for setStatusBarColor to take effect, because the window then draws the bar
            // background itself.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            //设置状态栏颜色
            window.setStatusBarColor(Color.TRANSPARENT);
        }
        // 6.0  设置黑色的字体
        View decor = getWindow().getDecorView();
        // On API 23 and later this second setSystemUiVisibility replaces the earlier flags,
        // dropping SYSTEM_UI_FLAG_LAYOUT_STABLE and adding the light-status-bar flag for dark
        // icons.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    /**
     * One handler serves six clickable views, and each case is picked by view ID.
     */
    @OnClick({R.id.tv_customer_positioning, R.id.bt_customer_save, R.id.iv_back_over, R.id.iv_customer_open_close, R.id.tv_customer_info, R.id.bt_map_get_position})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_customer_positioning:
                // Uses the last location held by MainApplication. The map and coordinate text
                // update at once, but nothing is saved until the save button is pressed.
                BDLocation bLocation = MainApplication.getInstances().getBDLocation();
                mLl = new LatLng(bLocation.getLatitude(), bLocation.getLongitude());
                baiduMapSetting(mLl);
                // Latitude comes first, joined by a plain comma, e.g. 30.1 and 120.2 give
                // "30.1,120.2".
                String coordinate = bLocation.getLatitude() + "," + bLocation.getLongitude();
                tvCustomerCoordinate.setText(coordinate);
                break;
            case R.id.bt_customer_save:
                // RESULT_OK is set before the null check, so the caller gets OK even when no
                // coordinate exists and nothing is sent.
                setResult(Activity.RESULT_OK);
                // 尚无定位坐标时不保存
                if (mLl == null) {
                    break;
                }
                Position position = new Position();
                position.setCusId(mCusId);
                // Long.parseLong throws NumberFormatException if the stored user ID is null or not
                // a decimal number.
                position.setSalemanId(Long.parseLong(mUserId));
                position.setLatitude(String.valueOf(mLl.latitude));
                position.setLongitude(String.valueOf(mLl.longitude));
                L.e(mLl.latitude + mLl.longitude + "经纬度");
                // The outcome comes back through savePositionSuccess or savePositionFailure.
                mPresenter.position(position);

                break;
            case R.id.iv_back_over:
                setResult(Activity.RESULT_OK);
                finish();
                break;
            case R.id.iv_customer_open_close:
                // Flips between VISIBLE and GONE. The icon is chosen after the flip, so it matches
                // the new state.
                clContent.setVisibility(clContent.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                ivCustomerOpenClose.setImageResource(clContent.getVisibility() == View.VISIBLE ? R.mipmap.icon_hide_more_blue : R.mipmap.icon_look_more_blue);
                break;
            case R.id.tv_customer_info:
                StaffRequest staffRequest = new StaffRequest();
                // crmMerchantId is still null if this is tapped before the detail response
                // arrives.
                staffRequest.setCrmMerchantId(crmMerchantId);
                staffRequest.setCrmStoreId(crmId);
                // A successful reply opens the staff dialog through getStaffListSuccess.
                mPresenter.getStaffList(staffRequest);
                break;
            case R.id.bt_map_get_position:
                Intent intent = new Intent(this, MapPositionInfoActivity.class);
                // The picker's answer is matched in onActivityResult by request code 10001
                // together with result code 20001.
                intent.putExtra("intent_path", 1);
                intent.putExtra("position_name",cusShopName);
                // With no coordinate yet the picker receives "0.0" for both extras, so it always
                // gets parseable strings.
                if (mLl!=null){
                    intent.putExtra("latitude", String.valueOf(mLl.latitude));
                    intent.putExtra("longitude", String.valueOf(mLl.longitude));
                }else {
                    intent.putExtra("latitude", String.valueOf(0.0));
                    intent.putExtra("longitude", String.valueOf( 0.0));
                }
                startActivityForResult(intent,10001);
                break;
        }
    }

    /**
     * @param result : 员工列表数据
     * @intro 显示员工信息数据
     */
    private void showCustomerInfoDialog(final List<StaffListRespose> result) {
        // The list dialog's confirm button chains into the add-staff dialog, so adding staff is
        // reached only from the staff list.
        final CustomerInfoDialog dialog = new CustomerInfoDialog(this, result);
        dialog.show();
        dialog.setOnClickDialogListener(new CustomerInfoDialog.OnClickDialogListener() {
            @Override
            public void onClickSure() {
                addCustomerEmployeesDialog();

            }
        });
    }

    /**
     * @intro 添加负责人、配送员、跟单员
     */
    private void addCustomerEmployeesDialog() {
        // The dialog hands back name, phone and gender. They go into one AddStaffRequest with the
        // same merchant and store IDs as the list request.
        final AddCustomerDialog dialog = new AddCustomerDialog(this);
        dialog.show();
        dialog.setOnClickDialogListener(new AddCustomerDialog.OnClickDialogListener() {
            @Override
            public void onClickSure(String name, String mAddEmPhone, String mAddEmSex) {
                AddStaffRequest addStaffRequest = new AddStaffRequest();
                addStaffRequest.setGender(mAddEmSex);
                addStaffRequest.setCrmMerchantId(crmMerchantId);
                addStaffRequest.setCrmStoreId(crmId);
                addStaffRequest.setName(name);
                addStaffRequest.setPhone(mAddEmPhone);
                // The result arrives through addStaffSuccess or addStaffFailure.
                mPresenter.addStaff(addStaffRequest);
            }
        });
    }

    /**
     * @param mAssistPhone : 电话号码
     * @intro TextView 大于23的时候 电话号码换行
     */
    private void mAssistPhoneString(String mAssistPhone) {
        if (mAssistPhone.length() > 23) {
            int j = 0;
            String replace = mAssistPhone.replaceAll(",", " ");
            int loc = replace.indexOf(" ");
            StringBuilder stringBuilder = new StringBuilder(replace);
            while (loc != -1) {
                loc = replace.indexOf(" ", loc + 1);
                if (loc != -1) {
                    j = j + 1;
                    if (j % 2 != 0) {
                        stringBuilder.replace(loc - 1, loc, "\n");
                    }
                }
            }
        }
    }

    /**
     * @param saleTaskCustomer :  销售任务客户对象数据
     * @intro 获取客户详情
     */
    @Override
    public void getCustomerDetail(SaleTaskCustomer saleTaskCustomer) {
        // Stored first because later staff-list and add-staff requests read it.
        crmMerchantId = saleTaskCustomer.getCrmMerchantId();
        int isCredit;// 判断该账户是否有授信
        String cusName;  //   客户名称
        String address; //   地址
        String employeeName;   //    负责人名称
        String latitude;
        String longitude;
        BigDecimal surplusCredit;
        isCredit = saleTaskCustomer.getIsCredit();
        mCusId = saleTaskCustomer.getCusId();
        cusName = saleTaskCustomer.getCusName();
        cusShopName=cusName;
        mAssistPhone = saleTaskCustomer.getAssistPhone();
        String mContactPhone = saleTaskCustomer.getContactPhone();
        String mBuyStoreId = saleTaskCustomer.getBuyStoreId() + "";
        address = saleTaskCustomer.getAddress();
        employeeName = saleTaskCustomer.getEmployeeName();
        latitude = saleTaskCustomer.getLatitude();
        longitude = saleTaskCustomer.getLongitude();
        surplusCredit = saleTaskCustomer.getSurplusCredit();
        tvCustomerShopName.setText(cusName);
        tvCustomerPhone.setText(mContactPhone);
        tvCustomerID.setText(mBuyStoreId);
        tvCustomerShippingAddress.setText(address);
        tvCustomerOwnerName.setText(employeeName);
        tvCustomerQuota.setText(String.valueOf(surplusCredit));
        // The text is shown even when a part is empty; e.g. 30.1 and 120.2 give 30.1, then the
        // comma string resource, then 120.2.
        String coordinate = latitude + getString(R.string.comma) + longitude;
        tvCustomerCoordinate.setText(coordinate);
        // The marker is placed only when both parts are non-empty, and Double.parseDouble throws
        // NumberFormatException on non-numeric text. A late response replaces any coordinate
        // already set by a tap.
        if (!TextUtils.isEmpty(latitude) && !TextUtils.isEmpty(longitude)) {
            mLl = new LatLng(Double.parseDouble(latitude), Double.parseDouble(longitude));
            baiduMapSetting(mLl);

        }
        // Any value other than 1 hides the payment label and the two credit views below.
        if (isCredit == 1) { //  判断该账户是否有授信  是否挂账收款  0 为否 , 1 为是
            tvItemPayment.setVisibility(View.VISIBLE);
        } else {
            tvItemPayment.setVisibility(View.GONE);
        }
        tvCustomerResidualCreditLine.setVisibility(isCredit == 1 ? View.VISIBLE : View.GONE);
        tvCustomerQuota.setVisibility(isCredit == 1 ? View.VISIBLE : View.GONE);
    }

    /**
     * @param mStaffListRespose : 获取员工列表
     * @intro 显示员工信息
     */
    @Override
    public void getStaffListSuccess(List<StaffListRespose> mStaffListRespose) {
        // Opens the list dialog, whose confirm path leads to addCustomerEmployeesDialog.
        showCustomerInfoDialog(mStaffListRespose);
    }

    /**
     * @param msg :   请求失败的消息
     * @intro 显示员工信息失败
     */
    @Override
    public void getStaffListFailure(String msg) {

        com.zalveto.huibaizhen.logutil.T.showLong(mContext, msg);

    }

    /**
     * @param result :   添加一个员工
     * @intro 添加员工成功
     */
    @Override
    public void addStaffSuccess(Boolean result) {
        if (dialog != null) {
            dialog.dismiss();
        }
        com.zalveto.huibaizhen.logutil.T.showCenterCanChangeText(mContext, "员工添加成功");

    }

    /**
     * @param msg :   请求失败的消息
     * @intro 添加员工失败
     */
    @Override
    public void addStaffFailure(String msg) {

        com.zalveto.huibaizhen.logutil.T.showLong(mContext, msg);
    }

    /**
     * @param positionWashPaper : 上传销售任务客户定位成功
     * @intro 上传销售任务客户定位成功
     */
    @Override
    public void savePositionSuccess(Object positionWashPaper) {
        com.zalveto.huibaizhen.logutil.T.showCenterCanChangeText(mContext, "保存定位成功");
    }

    /**
     * @param msg : 上传销售任务客户定位失败
     * @intro 上传销售任务客户定位失败
     */
    @Override
    public void savePositionFailure(String msg) {
        com.zalveto.huibaizhen.logutil.T.showLong(mContext, msg);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the picker's reply to request 10001 with result code 20001 and non-null data is
        // used, so a cancelled picker leaves mLl unchanged. Double.parseDouble throws if either
        // extra is missing.
        if (requestCode==10001&&resultCode==20001&&data!=null){
            String latitude = data.getStringExtra("result_latitude");
            String longitude = data.getStringExtra("result_longitude");
            // The picked point replaces mLl but is only sent when the save button is pressed.
            mLl = new LatLng(Double.parseDouble(latitude), Double.parseDouble(longitude));
            baiduMapSetting(mLl);
            String coordinate = latitude + "," + longitude;
            tvCustomerCoordinate.setText(coordinate);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Reports the key press to the NBS instrumentation, then keeps the default key handling.
        NBSActionInstrumentation.onKeyDownAction(keyCode, getClass().getName());
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onRestart() {
        // super.onRestart is bracketed by the begin and end instrumentation calls.
        NBSAppInstrumentation.activityRestartBeginIns(getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    protected void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
        super.onResume();
        // The Baidu MapView needs its host's onResume, onPause and onDestroy forwarded, and these
        // three overrides do that.
        mvCustomerMap.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mvCustomerMap.onPause();
    }

    @Override
    protected void onStart() {
        // Start and stop are reported to the application state monitor before super in both
        // onStart and onStop.
        NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    protected void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the map after the activity's own teardown.
        mvCustomerMap.onDestroy();
    }
}
