/*
 * Shows one shop customer for viewing, editing or creating, with a Baidu map of its position, and
 * saves it through a presenter or straight into the local database. onCreate binds the views, then
 * initData reads the add and read-only flags and the customer from the intent. initView fills and
 * locks the rows from that customer, or from the signed-in user's region when adding, and initMap
 * places a marker. Saving runs checkDataValid and then saveCustomer. Online saves wait for
 * customerSuccess or customerFailure before writing locally, while offline saves write at once;
 * deputy phone numbers are added through a dialog and confirmed in deputyPhoneSuccess.
 */
package com.zalveto.huibaizhen.UIFuntionModel.HBZCustomerDetail;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.baidu.location.BDLocation;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.navi.BaiduMapAppNotSupportNaviException;
import com.baidu.mapapi.navi.BaiduMapNavigation;
import com.baidu.mapapi.navi.NaviParaOption;
import com.baidu.mapapi.utils.OpenClientUtil;
import com.zalveto.huibaizhen.MainApplication;
import com.zalveto.huibaizhen.MainSharedPreference;
import com.zalveto.huibaizhen.R;
import com.zalveto.huibaizhen.UIFuntionModel.AABasic.AABasicActivity;
import com.zalveto.huibaizhen.UIWidget.HBZBottomDialog;
import com.zalveto.huibaizhen.Utils.HBZDialogEditTextView;
import com.zalveto.huibaizhen.Utils.Marco;
import com.zalveto.huibaizhen.Utils.StringUtils;
import com.zalveto.huibaizhen.Utils.Utils;
import com.zalveto.huibaizhen.db.CustomerModelDao;
import com.zalveto.huibaizhen.db.DBHelper;
import com.zalveto.huibaizhen.db.WarehouseModelDao;
import com.zalveto.huibaizhen.logutil.T;
import com.zalveto.huibaizhen.model.CustomerModel;
import com.zalveto.huibaizhen.model.DeputyPhoneNumber;
import com.zalveto.huibaizhen.model.RegionModel;
import com.zalveto.huibaizhen.model.SysUserModel;
import com.zalveto.huibaizhen.model.WarehouseModel;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import java.util.ArrayList;
import java.util.List;

import kankan.wheel.widget.OnWheelChangedListener;
import kankan.wheel.widget.WheelView;

/**
 * Acts as the view side of the customer-detail contract: the presenter created in the constructor
 * reports back through customerSuccess, customerFailure, deputyPhoneSuccess and
 * deputyPhoneFailure, and this class also handles its own clicks and the map-loaded callback.
 */
@NBSInstrumented
public class HBZCustomerDetailActivity extends AABasicActivity implements View.OnClickListener, BaiduMap.OnMapLoadedCallback, HBZCustomerDetailContract.View {

    public NBSTraceUnit _nbs_trace;

    /**
     * Each detail row wraps a TextView in an HBZDialogEditTextView that holds its string value;
     * the code locks a row by calling setEditable(false) on it.
     */
    private HBZDialogEditTextView detShopName = null;
    private HBZDialogEditTextView detShopId = null;
    private HBZDialogEditTextView detShopOwner = null;
    private HBZDialogEditTextView detTelphone = null;
    /**
     * Shows the deputy numbers one per line, while the stored form separates them with commas.
     */
    private TextView assistPhone = null;
    private ImageView ivAssistPhone = null;
    private HBZDialogEditTextView detShopAddress = null;
    private HBZDialogEditTextView detAddress = null;
    private HBZDialogEditTextView detWarehouse = null;

    private ImageButton imgBtnTopMenuBack = null;
    private Button btnSave = null;
    private TextView txtViewGps = null;
    private Button btnRelocatioin = null;
    private Button btnStartNavigation = null;
    private LinearLayout lLayoutMap = null;
    private MapView mMapView = null;

    /**
     * Device coordinates used as the navigation start; these literals stay in use until
     * initLocationView or resetBaiduLocation gets a usable fix.
     */
    private double mMySlefLat = 39.915291;
    private double mMySlefLon = 116.403857;
    /**
     * Customer coordinates used for the edit-mode marker and as the navigation end; initData
     * replaces them with the customer's GpsX/GpsY when those are non-empty, otherwise these
     * literals remain.
     */
    private double mDestinationLat = 40.056858;
    private double mDestinationLon = 116.308194;

    /**
     * mMarker marks a stored customer position in edit mode, and mGeoMarker marks the device's
     * current fix.
     */
    BitmapDescriptor mMarker = null;
    BitmapDescriptor mGeoMarker = null;
    private HBZCustomerDetailPresenter detailPresenter;

    /**
     * True when creating a new customer; read from the is_add extra and false when the intent has
     * no extras. It selects insert versus update in every save path.
     */
    private boolean isAdd;

    /**
     * From the only_read extra; when true, initView locks every row, hides save and detaches the
     * warehouse click.
     */
    private boolean onlyRead;

    /**
     * Number typed in the deputy-phone dialog, kept so that deputyPhoneSuccess can append it after
     * the presenter answers; a later submit overwrites it.
     */
    private String deputyPhone;
    /**
     * Split of the stored comma-separated deputy list, used for the duplicate check; it is
     * assigned only when that list contains a comma, so it stays null while zero or one number is
     * stored.
     */
    private String[] splitAssistPhone;

    private CustomerModel customerModel;
    private SysUserModel sysUserModel;

    /**
     * Warehouse written into the customer on save; when editing it is looked up by the customer's
     * warehouse ID, when adding it is set from the warehouse dialog.
     */
    private WarehouseModel selectedWarehouse;
    private TextView txtWarehouse;

    private BaiduMap mBaiduMap;

    /**
     * Region chain saved with the customer. Province, city and county come from the customer when
     * editing, or from the signed-in user when adding; town and village come only from the
     * customer or from the detail-address dialog.
     */
    private RegionModel selectedProvince;
    private RegionModel selectedCity;
    private RegionModel selectedCounty;
    private RegionModel selectedTown;
    private RegionModel selectedVillage;

    /**
     * Pending wheel choices in the detail-address dialog; they reach selectedTown and
     * selectedVillage only when its positive button is pressed.
     */
    private RegionModel dialogSelectedTown;
    private RegionModel dialogSelectedVillage;

    /**
     * Lists backing the town and village wheels; the wheel positions index into them.
     */
    private List<RegionModel> dialogTownList;
    private List<RegionModel> dialogVillageList;


    /**
     * Minimum length of the main phone in add mode: 1234567 passes, 123456 is refused.
     */
    private static int PHONE_MIN_LEN = 7;

    /**
     * Creates the presenter here, before onCreate, passing this activity as its view so that the
     * results land in the contract callbacks below.
     */
    public HBZCustomerDetailActivity(){
        super();
        detailPresenter = new HBZCustomerDetailPresenter(this);
    }





    @Override protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(this.getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hbzcustomer_detail);

        // Icons are built before initMap, which uses them for the markers.
        mMarker = BitmapDescriptorFactory.fromResource(R.mipmap.icon_gcoding);
        mGeoMarker = BitmapDescriptorFactory.fromResource(R.mipmap.icon_geo);

        // Each row starts empty; the two Chinese strings prompt for input and title the row's edit
        // dialog.
        detShopName = new HBZDialogEditTextView(this,
                (TextView) findViewById(R.id.textview_shopname), "",
                "请输入店铺名称", "设置店铺名称");
        detShopId = new HBZDialogEditTextView(this, (TextView) findViewById(R.id.textview_shopid),
                "", "请输入店铺编号", "设置店铺编号");
        detShopOwner = new HBZDialogEditTextView(this,
                (TextView) findViewById(R.id.textview_shopowner), "", "请输入店主姓名", "设置店主姓名");
        detTelphone = new HBZDialogEditTextView(this, (TextView) findViewById(R.id.textview_telphone),
                "", "请输入联系电话", "设置联系电话", 2);
        detShopAddress = new HBZDialogEditTextView(this,
                (TextView) findViewById(R.id.textview_shopaddress), "", "请输入店铺地址", "设置店铺地址");
        detAddress = new HBZDialogEditTextView(this,
                (TextView) findViewById (R.id.textview_address), "", "请输入店铺详细地址", "设置店铺详细地址");
        detWarehouse = new HBZDialogEditTextView(this,
                (TextView) findViewById (R.id.textview_warehouse), "", "请输入所属仓库", "设置所属仓库");
        imgBtnTopMenuBack = (ImageButton) findViewById (R.id.imagebutton_topmenu_back);
        assistPhone = (TextView) findViewById(R.id.textview_assist_phone);
        ivAssistPhone = (ImageView) findViewById(R.id.imageview_assist_phone);
        btnSave = (Button) findViewById (R.id.button_topmenu_save);
        txtViewGps = (TextView) findViewById(R.id.textview_gps);
        btnRelocatioin = (Button) findViewById (R.id.button_relocation);
        btnStartNavigation = (Button) findViewById (R.id.button_startnavigation);
        lLayoutMap = (LinearLayout) findViewById(R.id.linearlayout_map);
        mMapView = (MapView) findViewById(R.id.bmapView);
        // Same view that detWarehouse wraps; its click listener is set in initView depending on
        // onlyRead, and onClick opens the warehouse dialog only when adding.
        txtWarehouse = (TextView) findViewById(R.id.textview_warehouse);

        // The warehouse row is not registered here, because initView decides its listener.
        imgBtnTopMenuBack.setOnClickListener(this);
        btnSave.setOnClickListener (this);
        txtViewGps.setOnClickListener(this);
        btnRelocatioin.setOnClickListener(this);
        ivAssistPhone.setOnClickListener(this);
        btnStartNavigation.setOnClickListener(this);

        // Order matters: initData sets isAdd, onlyRead and customerModel, which initView reads to
        // fill rows, and initMap needs them plus the destination coordinates to place its marker.
        initData();
        initView();
        initMap();



        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * Reports the stop to the NBS state monitor before the framework stop.
     */
    @Override protected void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());
        super.onStop();
    }

    /**
     * Releases the map view bound in onCreate after the activity's own teardown.
     */
    @Override protected void onDestroy() {
        super.onDestroy();
        mMapView.onDestroy();
    }


    private void initData() {
        // Starts from an empty CustomerModel so that add mode has an object to fill; edit mode
        // replaces it with the customer_model extra.
        customerModel = new CustomerModel();
        sysUserModel = DBHelper.User.getSysUserModel();

        // A missing intent or missing extras leave both flags false, which means edit mode.
        if(getIntent() != null && getIntent().getExtras() != null) {
            isAdd = getIntent().getExtras().getBoolean("is_add");
            onlyRead = getIntent().getExtras().getBoolean("only_read");
        }else{
            isAdd = false;
            onlyRead = false;
        }

        if(!isAdd){ // 修改
            if(getIntent() != null && getIntent().getExtras() != null) {
                customerModel = (CustomerModel) getIntent().getExtras().getSerializable("customer_model");
            }
            // GpsX is treated as latitude and GpsY as longitude, matching saveCustomer; a
            // non-numeric stored value makes Double.parseDouble throw NumberFormatException.
            mDestinationLat = TextUtils.isEmpty(customerModel.getGpsX())?mDestinationLat:Double.parseDouble(customerModel.getGpsX());
            mDestinationLon = TextUtils.isEmpty(customerModel.getGpsY())?mDestinationLon:Double.parseDouble(customerModel.getGpsY());
        }
    }

    /**
     * Must run after initData, because initLocationView branches on isAdd and reads the
     * destination coordinates.
     */
    private void initMap() {
        Log.d("test", "initMap");
        mBaiduMap = mMapView.getMap();
        mBaiduMap.setMyLocationEnabled(true);
        initLocationView();
    }

    /**
     * Each early return leaves the save button state untouched; only a usable fix reaches
     * setEnabled(true) at the end.
     */
    private void initLocationView(){
        BDLocation location = MainApplication.getInstances().getBDLocation();
        if(mMapView == null){
            btnSave.setEnabled(false);
            return;
        }
        // No fix yet: shows a "locating, try later" toast and 0,0 as the coordinate text.
        if (location == null) {
            T.showShort(this, "定位中,稍后再试");
            txtViewGps.setText("0,0");
            return;
        }

        // Double-to-string uses scientific notation for magnitudes below 10^-3 or at least 10^7,
        // so a value such as 1.0E-5 contains E and counts as a failed fix, while 39.9 prints
        // plainly; a fresh location request is then made.
        if (("" + location.getLatitude()).contains("E") || ("" + location.getLongitude()).contains("E")) { // 定位失败，需要重新定位
            MainApplication.getInstances().requestLocation();
            T.showShort(this, "定位失败,稍后再试");
            txtViewGps.setText(location.getLatitude() + "," + location.getLongitude());
            return;
        }

        // Add mode centres on the device itself with the geo icon, and edit mode centres on the
        // customer's stored position with the customer icon; both zoom to 18.
        if(isAdd) {
            LatLng ll = new LatLng(location.getLatitude(), location.getLongitude());
            MarkerOptions options = new MarkerOptions().position(ll).icon(mGeoMarker).zIndex(9).draggable(true);
            mBaiduMap.addOverlay(options);

            MapStatus ms = new MapStatus.Builder(mBaiduMap.getMapStatus()).zoom(18).target(ll).build();
            MapStatusUpdate u = MapStatusUpdateFactory.newMapStatus(ms);
            mBaiduMap.animateMapStatus(u);

        }else{
            LatLng ll = new LatLng(mDestinationLat, mDestinationLon);
            MarkerOptions options = new MarkerOptions().position(ll).icon(mMarker).zIndex(9).draggable(true);
            mBaiduMap.addOverlay(options);

            MapStatus ms = new MapStatus.Builder(mBaiduMap.getMapStatus()).zoom(18).target(ll).build();
            MapStatusUpdate u = MapStatusUpdateFactory.newMapStatus(ms);
            mBaiduMap.animateMapStatus(u);
        }
        // Own coordinates are stored in both modes for use as the navigation start.
        mMySlefLat = location.getLatitude();
        mMySlefLon = location.getLongitude();
        txtViewGps.setText(location.getLatitude() + "," + location.getLongitude());
        btnSave.setEnabled(true);
    }
    private void initView() {



        // 编辑客户

        if (!isAdd) {
            // Edit mode: every row shows the stored value and is locked, whatever onlyRead says.
            detShopName.setStrValue(customerModel.getCustomerName());
            detShopName.setEditable(false);
            detShopId.setStrValue("" + customerModel.getErp_CustomerID());
            detShopId.setEditable(false);

            detShopOwner.setStrValue(customerModel.getContact());
            detShopOwner.setEditable(false);
            detTelphone.setStrValue(customerModel.getPhone());
            detTelphone.setEditable(false);
            detShopAddress.setStrValue(getShopAddress(customerModel.getProvinceName(), customerModel.getCityName(), customerModel.getCountyName()));
            detShopAddress.setEditable(false);
            detAddress.setStrValue(customerModel.getAddress());
            detAddress.setEditable(false);
            detWarehouse.setStrValue(customerModel.getWarehouseName());
            detWarehouse.setEditable(false);

            // Stored deputies are comma-separated and are displayed one per line, so a,b,c becomes
            // three lines a, b and c; a list without a comma is shown as is.
            String merchantPhoneDeputy = customerModel.getMerchantPhoneDeputy();
            if (merchantPhoneDeputy != null) {
                if (merchantPhoneDeputy.contains(",")) {
                    splitAssistPhone = merchantPhoneDeputy.split(",");

                    StringBuilder assist = new StringBuilder();
                    for (int i = 0; i < splitAssistPhone.length; i++) {
                        if (splitAssistPhone[i] != null) {
                            if (i == splitAssistPhone.length - 1) {
                                assist.append(splitAssistPhone[i]);
                            } else {
                                assist.append(splitAssistPhone[i]);
                                assist.append("\n");
                            }
                        }
                    }
                    assistPhone.setText(assist.toString());

                } else {
                    assistPhone.setText(merchantPhoneDeputy);
                }
            }

            // Region rows are reloaded by their stored IDs so that saveCustomer can write their
            // IDs and names back.
            selectedProvince = DBHelper.Region.getRegionById(customerModel.getRegion_Sheng());
            selectedCity = DBHelper.Region.getRegionById(customerModel.getRegion_Shi());
            selectedCounty = DBHelper.Region.getRegionById(customerModel.getRegion_Xian());
            selectedTown = DBHelper.Region.getRegionById(customerModel.getRegion_Zhen());
            selectedVillage = DBHelper.Region.getRegionById(customerModel.getRegion_Cun());

            // 设置所属仓库信息
            WarehouseModelDao warehouseModelDao = MainApplication.getInstances().getDaoSession().getWarehouseModelDao();
            // greenDAO's unique() gives null when no warehouse has this ID, a case that
            // saveCustomer refuses later.
            selectedWarehouse = warehouseModelDao.queryBuilder().where(WarehouseModelDao.Properties.WarehouseID.eq(customerModel.getWarehouseID())).build().unique();
        } else { // 添加客户
            // Add mode: the shop's province, city and county are the signed-in user's own, and the
            // address row is locked, so every new customer gets the user's region.
            selectedProvince = DBHelper.Region.getRegionById(sysUserModel.getRegion_Sheng());
            selectedCity = DBHelper.Region.getRegionById(sysUserModel.getRegion_Shi());
            selectedCounty = DBHelper.Region.getRegionById(sysUserModel.getRegion_Xian());
            String province = selectedProvince.getRegionName();
            String city = selectedCity.getRegionName();
            String county = selectedCounty.getRegionName();
            detShopAddress.setStrValue(getShopAddress(province, city, county));
            detShopAddress.setEditable(false);

        }
        // 不可编辑状态
        if (onlyRead) {
            // Read-only mode locks all rows again, hides save and removes the warehouse click;
            // otherwise the warehouse row becomes clickable.
            detShopName.setEditable(false);
            detShopId.setEditable(false);
            detShopOwner.setEditable(false);
            detTelphone.setEditable(false);
            detShopAddress.setEditable(false);
            detAddress.setEditable(false);
            detWarehouse.setEditable(false);
            detAddress.setEditable(false);
            btnSave.setVisibility(View.GONE);
            txtWarehouse.setOnClickListener(null);
        } else {
           txtWarehouse.setOnClickListener(this);
        }

    }

    /**
     * Dispatches by comparing the clicked view with the stored references between the NBS enter
     * and exit calls; the warehouse row opens its dialog only when adding, so an edited customer
     * keeps its warehouse.
     */
    @Override public void onClick(View view) {
        NBSActionInstrumentation.onClickEventEnter(view, this);
        if (imgBtnTopMenuBack == view) {
            onBtnBack_Clicked(view);
        } else if (btnSave == view) {
            onBtnSave_Clicked(view);
        } else if(txtViewGps == view){
            onBtnSetGps_Clicked(view);
        } else if (btnRelocatioin == view){
            onBtnRelocatioin_Clicked(view);
        } else if (btnStartNavigation == view) {
            onBtnStartNavigation_Clicked(view);
        } else if (txtWarehouse == view) {
            if (isAdd) {
                showWarehouseDialog();
            }
        } else if (ivAssistPhone == view) {
            showAssistDialog();
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    private void showAssistDialog() {
        final Dialog dialog = new Dialog(HBZCustomerDetailActivity.this);
        View view = View.inflate(HBZCustomerDetailActivity.this, R.layout.dialog_assist_phone, null);
        Button clickCancel = (Button) view.findViewById(R.id.bt_click_cancel);
        Button clickSave = (Button) view.findViewById(R.id.bt_click_save);
        final EditText phoneNumber = (EditText) view.findViewById(R.id.et_phone_number);

        dialog.setContentView(view);
        //拿到dialog的窗口
        Window window = dialog.getWindow();
        // A transparent window background leaves only the inflated layout's own drawing visible.
        window.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        //显示
        dialog.show();

        // Checks run in order: the number differs from the main phone, is not already in
        // splitAssistPhone, has exactly 11 characters and does not start with 0. For example, a
        // new 13800000000 passes. Each refusal shows a toast and calls onClickEventExit before
        // returning, so the NBS enter/exit pair stays balanced.
        clickSave.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View clickedView) {
                NBSActionInstrumentation.onClickEventEnter(clickedView, this);
                deputyPhone = phoneNumber.getText().toString();
                if (!deputyPhone.equals(customerModel.getPhone())) {
                    if (splitAssistPhone != null) {
                        for (int i = 0; i < splitAssistPhone.length; i++) {
                            if (splitAssistPhone[i].equals(deputyPhone)) {
                                T.showShort(mContext, "该手机号已存在，请重新输入");
                                NBSActionInstrumentation.onClickEventExit();
                                return;
                            }
                        }
                    }
                } else {
                    T.showShort(mContext, "该手机号与主号码相同，请重新输入");
                    NBSActionInstrumentation.onClickEventExit();
                    return;
                }
                if (deputyPhone.length() != 11) {
                    T.showShort(mContext, "请输入正确的手机号");
                    NBSActionInstrumentation.onClickEventExit();
                    return;
                }
                if (deputyPhone.startsWith("0")) {
                    T.showShort(mContext, "手机号不能以0开头");
                    NBSActionInstrumentation.onClickEventExit();
                    return;
                }
                // The dialog closes as soon as the request is sent; the outcome arrives in
                // deputyPhoneSuccess or deputyPhoneFailure, and deputyPhone must keep this number
                // until then.
                detailPresenter.modifyCusDeputyPhoneNumber(String.valueOf(customerModel.getErp_CustomerID()), deputyPhone);
                dialog.dismiss();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        clickCancel.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View clickedView) {
                NBSActionInstrumentation.onClickEventEnter(clickedView, this);
                dialog.dismiss();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    /**
     * 点击了返回
     */
    private void onBtnBack_Clicked(View sender) {
        // Closes without calling setResult, so the caller gets no RESULT_OK.
        finish();
    }

    /**
     * 点击了保存
     */
    private void onBtnSave_Clicked(View sender) {
        // checkDataValid has already shown a toast for any failure, so nothing more is shown here.
        if (checkDataValid()) {
            saveCustomer();
        }
    }

    private void onBtnSetGps_Clicked(View sender) {
    }

    private void onBtnRelocatioin_Clicked(View sender) {
        // Recentres the map on a fresh fix and refreshes the stored own coordinates.
        resetBaiduLocation();
    }
    private void onBtnStartNavigation_Clicked(View sender){
        startBaiduNavi();
    }

    /**
     * 获取店铺地址
     */
    private String getShopAddress(String province, String city, String county) {
        // Concatenates the non-blank parts with no separator: province A, a blank city and county
        // C give AC; all blank gives an empty string, which checkDataValid rejects.
        StringBuilder result = new StringBuilder();
        if (StringUtils.isNotBlank(province)) {
            result.append(province);
        }
        if (StringUtils.isNotBlank(city)) {
            result.append(city);
        }
        if (StringUtils.isNotBlank(county)) {
            result.append(county);
        }
        return result.toString();
    }
    /**
     * Returns only the stored detail address; string concatenation turns a null address into the
     * text null.
     */
    private String getShopDetailAddress(CustomerModel customerModel) {
        String townname = customerModel.getTownName();
        String villagename = customerModel.getVillageName();

        return "" + customerModel.getAddress();
    }

    /**
     * 重新定位百度地图
     */
    private void resetBaiduLocation(){
        // Uses the same fix checks as initLocationView, but moves the camera without changing zoom
        // and uses the geo icon; each call adds a new marker without removing earlier ones.
        BDLocation location = MainApplication.getInstances().getBDLocation();
        if(location == null){
            T.showShort(this, "定位中,稍后再试");
            txtViewGps.setText("0,0");
            return;
        }

        if(("" + location.getLatitude()).contains("E") || ("" + location.getLongitude()).contains("E")) { // 定位失败，需要重新定位
            MainApplication.getInstances().requestLocation();
            T.showShort(this, "定位失败,稍后再试");
            txtViewGps.setText(location.getLatitude() + "," + location.getLongitude());
            return;
        }

        LatLng ll = new LatLng(location.getLatitude(), location.getLongitude());
        MarkerOptions options = new MarkerOptions().position(ll).icon(mGeoMarker).zIndex(9).draggable(true);
        mBaiduMap.addOverlay(options);

        MapStatusUpdate u = MapStatusUpdateFactory.newLatLng(ll);
        mBaiduMap.animateMapStatus(u);

        mMySlefLat = location.getLatitude();
        mMySlefLon = location.getLongitude();
        txtViewGps.setText(location.getLatitude() + "," + location.getLongitude());
        btnSave.setEnabled(true);
    }

    /**
     * 开启百度导航
     */
    private void startBaiduNavi(){
        // The start is the last usable device fix or the field defaults, and the end is the
        // customer position from initData or its defaults.
        LatLng pt1 = new LatLng(mMySlefLat, mMySlefLon);
        LatLng pt2 = new LatLng(mDestinationLat, mDestinationLon);
        NaviParaOption para = new NaviParaOption().startPoint(pt1).endPoint(pt2);

        try {
            BaiduMapNavigation.openBaiduMapNavi(para, this);

        } catch (BaiduMapAppNotSupportNaviException e) {
            e.printStackTrace();
            //如果没有安装百度地图弹出对话框
            showBaiduDialog();
        }
    }
    /**
     * Confirm dismisses the dialog and opens the Baidu Map app download through OpenClientUtil;
     * cancel only dismisses it.
     */
    private void showBaiduDialog(){
        AlertDialog.Builder builder  = new AlertDialog.Builder(this);
        builder.setMessage("您尚未安装百度地图app或app版本过低，点击确认安装？");
        builder.setTitle("提示");
        builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                OpenClientUtil.getLatestBaiduMapApp(HBZCustomerDetailActivity.this);
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();
    }


    /**
     * Lists every locally stored warehouse; picking one sets selectedWarehouse and the row text,
     * which checkDataValid and saveCustomer then rely on.
     */
    private void showWarehouseDialog() {
        HBZBottomDialog.Builder dBuilder = new HBZBottomDialog.Builder(this);
        dBuilder.setTitle("选择仓库");

        View layout = LayoutInflater.from(this).inflate(R.layout.dialog_warehouse,null);
        ListView listView = (ListView) layout.findViewById(R.id.list_warehouse);
        final ArrayList<WarehouseModel> warehouseModelList = (ArrayList<WarehouseModel>) MainApplication.getInstances().getDaoSession().getWarehouseModelDao().loadAll();

        HBZWarehouseAdapter adapter = new HBZWarehouseAdapter(this);
        adapter.addItems(warehouseModelList);
        listView.setAdapter(adapter);

        dBuilder.setContentView(layout);
        final HBZBottomDialog dialog = dBuilder.create();
        dialog.show();

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                NBSActionInstrumentation.onItemClickEnter(view, position, this);
                Log.d("test", "onItemClick: " + position + " name: " + warehouseModelList.get(position).getWarehouseName());
                dialog.dismiss();
                selectedWarehouse = warehouseModelList.get(position);
                detWarehouse.setStrValue(warehouseModelList.get(position).getWarehouseName());
                NBSActionInstrumentation.onItemClickExit();
            }
        });
    }

    /**
     * Offers town and village wheels under selectedCounty, and an empty town list swaps the wheels
     * for an empty-state text. Wheel changes only update the pending dialog selections; the
     * positive button copies them into selectedTown and selectedVillage and writes the town name
     * followed by the village name into detAddress.
     */
    private void showDetailAddressDialog() {
        final HBZBottomDialog.Builder dBuilder = new HBZBottomDialog.Builder(this);
        dBuilder.setTitle("选择详细地址");

        View layout = LayoutInflater.from(this).inflate(R.layout.dialog_detail_address,null);
        LinearLayout linyoutWheelView = (LinearLayout) layout.findViewById(R.id.linyout_wheel_view);
        WheelView townView = (WheelView) layout.findViewById(R.id.town);
        final WheelView villageView = (WheelView) layout.findViewById(R.id.village);
        TextView textView = (TextView) layout.findViewById(R.id.txt_empty);

        dialogTownList = DBHelper.Region.getRegionListByParentId(selectedCounty.getRegionID());
        if (dialogTownList == null || dialogTownList.size() == 0) {
            linyoutWheelView.setVisibility(View.GONE);
            textView.setVisibility(View.VISIBLE);
        } else {
            linyoutWheelView.setVisibility(View.VISIBLE);
            textView.setVisibility(View.GONE);
        }

        // Changing the town reloads the village wheel for the town at the new position.
        townView.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                Log.d("test", "townView changed");
                dialogSelectedTown = dialogTownList.get(newValue);
                updateDialogVillages(wheel, villageView);
            }
        });

        villageView.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                // The new position indexes the village list most recently loaded by
                // updateDialogVillages.
                dialogSelectedVillage = dialogVillageList.get(newValue);
            }
        });

        dBuilder.setNegativeButtonClickListener(new View.OnClickListener() {
            // Changes no state, so the pending wheel choices never reach the selected fields.
            @Override public void onClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view, this);
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        dBuilder.setPositiveButtonClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view, this);
                selectedTown = dialogSelectedTown;
                selectedVillage = dialogSelectedVillage;
                StringBuilder address = new StringBuilder();
                // A null town or village contributes nothing, so with no towns the detail address
                // becomes empty.
                if (selectedTown != null) {
                    address.append(selectedTown.getRegionName());
                }
                if (selectedVillage != null) {
                    address.append(selectedVillage.getRegionName());
                }
                detAddress.setStrValue(address.toString());
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        dBuilder.setContentView(layout);

        // The wheels are filled before the dialog is shown, so the first town and its first
        // village start out selected.
        updateDialogTowns(townView, villageView);
        updateDialogVillages(townView, villageView);

        HBZBottomDialog dialog = dBuilder.create();
        dialog.show();
    }

    /**
     * Fills the town wheel from dialogTownList, selects position 0 and then refreshes the
     * villages; with no towns both pending selections become null.
     */
    private void updateDialogTowns(WheelView viewTown, WheelView viewVillage) {
        Log.d("test", "updateDialogTowns");
        if (dialogTownList != null && dialogTownList.size() > 0) {
            Log.d("test", "updateDialogTowns size: " + dialogTownList.size());
            HBZRegionAdapter adapter = new HBZRegionAdapter(this, dialogTownList);
            viewTown.setViewAdapter(adapter);
            viewTown.setCurrentItem(0);

            dialogSelectedTown = dialogTownList.get(0);

            updateDialogVillages(viewTown, viewVillage);
        } else {
            dialogSelectedTown = null;
            dialogSelectedVillage = null;
        }
    }

    /**
     * Loads the children of the town at the town wheel's current position and resets the village
     * wheel to its first entry, or clears the pending village when that town has none.
     */
    private void updateDialogVillages(WheelView viewTown, WheelView viewVillage) {
        Log.d("test", "updateDialogVillages");
        int townCurrentPos = viewTown.getCurrentItem();
        Log.d("test", "updateDialogVillages pos: " + townCurrentPos + " size: " + dialogTownList.size());
        if (dialogTownList != null && dialogTownList.size() > 0) {

            dialogVillageList = DBHelper.Region.getRegionListByParentId(dialogTownList.get(townCurrentPos).getRegionID());
            HBZRegionAdapter adapter = new HBZRegionAdapter(this, dialogVillageList);
            viewVillage.setViewAdapter(adapter);

            Log.d("test", "updateDialogVillages villages: " + dialogVillageList.size());
            if (dialogVillageList != null && dialogVillageList.size() > 0) {
                viewVillage.setCurrentItem(0);
                dialogSelectedVillage = dialogVillageList.get(0);
            } else {
                dialogSelectedVillage = null;
            }
        }
    }


    /**
     * Checks the shop name, the main phone (add mode only), the shop address and the warehouse in
     * that order, stopping at the first failure with a toast; an edited customer's phone is not
     * checked again.
     */
    private boolean checkDataValid() { // 添加客户时联系电话至少为 PHONE_MIN_LEN 位
        String phone = detTelphone.getStrValue();
        if (StringUtils.isBlank(detShopName.getStrValue())) {
            T.showShort(mContext, "店铺名称不能为空");
            return false;
        }
        if (isAdd && (StringUtils.isBlank(phone) || phone.length() < PHONE_MIN_LEN)) {
            T.showShort(mContext, "联系电话至少为" + PHONE_MIN_LEN + "位数字");
            return false;
        }
        if (StringUtils.isBlank(detShopAddress.getStrValue())) {
            T.showShort(mContext, "请选择店铺地址");
            return false;
        }
        if (StringUtils.isBlank(detWarehouse.getStrValue())) {
            T.showShort(mContext, "请选择所属仓库");
            return false;
        }
        return true;
    }

    /**
     * 保存客户信息
     */
    private void saveCustomer() {
        // When editing, the save is refused if the user's company differs from the one on the customer model.
        // This check runs before any field is copied, so a refused save leaves the model
        // unchanged.
        if (!isAdd && sysUserModel.getCompanyID() != customerModel.getCompanyID()) {
            T.showShort(mContext, "店铺所属子公司与您所在子公司不一致，无法修改！");
            return;
        }
        // Copies the rows and selected regions into the model; the level is fixed to C, the
        // employee to 0, and a null region name is stored as an empty string.
        customerModel.setCompanyID(sysUserModel.getCompanyID());
        customerModel.setCustomerName(detShopName.getStrValue());
        customerModel.setCustomerLevel("C");
        customerModel.setContact(detShopOwner.getStrValue());
        customerModel.setPhone(detTelphone.getStrValue());
        customerModel.setEmployeeID(0);
        // These calls need selectedProvince, selectedCity and selectedCounty to be non-null; both
        // initView branches load them by ID.
        customerModel.setRegion_Sheng(selectedProvince.getRegionID().intValue());
        customerModel.setProvinceName(selectedProvince.getRegionName() == null ? "" : selectedProvince.getRegionName());
        customerModel.setRegion_Shi(selectedCity.getRegionID().intValue());
        customerModel.setCityName(selectedCity.getRegionName() == null ? "" : selectedCity.getRegionName());
        customerModel.setRegion_Xian(selectedCounty.getRegionID().intValue());
        customerModel.setCountyName(selectedCounty.getRegionName() == null ? "" : selectedCounty.getRegionName());

        // Newlines are stripped from the stored deputy list, so only the comma-separated form is
        // saved.
        String merchantPhoneDeputy = customerModel.getMerchantPhoneDeputy();
        if (!TextUtils.isEmpty(merchantPhoneDeputy)) {
            String s = merchantPhoneDeputy.replaceAll("\n", "");
            customerModel.setMerchantPhoneDeputy(s);
        }
        customerModel.setAddress(detAddress.getStrValue());
        // Reached when editing a customer whose warehouse ID matched no local row in initView; the
        // same toast as the company check is shown.
        if(selectedWarehouse == null){
            T.showShort(mContext, "店铺所属仓库子公司与您所在子公司不一致，无法修改！");
            return;
        }
        customerModel.setWarehouseID(selectedWarehouse.getWarehouseID());
        customerModel.setWarehouseName(selectedWarehouse.getWarehouseName());

        // Coordinates come from the current device fix, not the map marker; without a usable fix
        // (null, or E-notation as in initLocationView) the model's existing GpsX/GpsY are kept,
        // which for a new customer are whatever a fresh CustomerModel holds.
        BDLocation location = MainApplication.getInstances().getBDLocation();
        if (location == null || ("" + location.getLatitude()).contains("E") || ("" + location.getLongitude()).contains("E")) {
            customerModel.setGpsX(customerModel.getGpsX());
            customerModel.setGpsY(customerModel.getGpsY());
        } else {
            customerModel.setGpsX("" + location.getLatitude());
            customerModel.setGpsY("" + location.getLongitude());
        }

        // Adding gets a new GUID, status A and the creator and creation date; editing gets status
        // M and the modifier and as-of date.
        if (isAdd) {
            customerModel.setCustomerID(Utils.getGuid());
            customerModel.setStatus("A");
            customerModel.setCreateBy(MainSharedPreference.getInstance(mContext).getUserId());
            customerModel.setCreateDate(Utils.getCurrentDate());
        } else {
            customerModel.setStatus("M");
            customerModel.setModifiedBy(MainSharedPreference.getInstance(mContext).getUserId());
            customerModel.setAsofDate(Utils.getCurrentDate());
        }

        // Online, the model is marked uploaded and handed to the presenter, and the local write
        // waits for customerSuccess. Offline, it is marked for upload, written through the DAO at
        // once, and the activity finishes with RESULT_OK.
        if (Utils.isOnline(mContext)) {
            if(isAdd){
                customerModel.setUploadStatus(Marco.STATUS_UPLOADED);
                detailPresenter.saveCustomer(customerModel);
            }else{
                customerModel.setUploadStatus(Marco.STATUS_UPLOADED);
                detailPresenter.updateCustomer(customerModel);
            }


        } else {

            customerModel.setUploadStatus(Marco.STATUS_UPLOAD);
            CustomerModelDao customerModelDao = MainApplication.getInstances().getDaoSession().getCustomerModelDao();
            if (isAdd) {
                customerModelDao.insert(customerModel);
            } else {
                customerModelDao.update(customerModel);
            }
            setResult(RESULT_OK);
            finish();
        }
    }

    /**
     * Animates to zoom 9 using a status built with only the zoom set.
     */
    @Override public void onMapLoaded() {
        MapStatus ms = new MapStatus.Builder().zoom(9).build();
        mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(ms));
    }

    @Override
    public void customerSuccess(CustomerModel customer) {
        // Only a true AppStatus counts as success: the server's CustomerID and ERP ID are copied
        // into the local model, which is then inserted or updated, and the activity finishes with
        // RESULT_OK. Otherwise a generic failure toast is shown and the screen stays open.
        if (customer.getAppStatus()) {

            customerModel.setCustomerID(customer.getCustomerID());
            customerModel.setErp_CustomerID(customer.getErp_CustomerID());
            customerModel.setAppStatus(customer.getAppStatus());
            customerModel.setUploadStatus(Marco.STATUS_UPLOADED);
            CustomerModelDao customerModelDao = MainApplication.getInstances().getDaoSession().getCustomerModelDao();
            if (isAdd) {
                customerModelDao.insert(customerModel);
            } else {
                customerModelDao.update(customerModel);
            }
            setResult(RESULT_OK);
            finish();

        }else{
            T.showShort(mContext, "客户信息操作失败");
        }
    }

    @Override
    public void customerFailure(String message) {
        // Shows the presenter's message and leaves the screen open for another attempt.
        T.showShort(mContext, message);
    }

    @Override
    public void deputyPhoneSuccess(DeputyPhoneNumber deputyPhoneNumber) {
        // Appends the pending deputyPhone with a comma (stored a plus new b gives a,b; nothing
        // stored plus b gives b), then updates the local row.
        String currentDeputyPhones = customerModel.getMerchantPhoneDeputy();
        if (!TextUtils.isEmpty(currentDeputyPhones)) {
            customerModel.setMerchantPhoneDeputy(currentDeputyPhones + "," + deputyPhone);
        } else {
            customerModel.setMerchantPhoneDeputy(deputyPhone);
        }
        CustomerModelDao customerModelDao = MainApplication.getInstances().getDaoSession().getCustomerModelDao();
        customerModelDao.update(customerModel);

        // Rebuilds splitAssistPhone and the one-per-line display in the same way as initView, so
        // later duplicate checks see the new number once the list holds a comma.
        String merchantPhoneDeputy = customerModel.getMerchantPhoneDeputy();
        if (merchantPhoneDeputy != null) {
            if (merchantPhoneDeputy.contains(",")) {
                splitAssistPhone = merchantPhoneDeputy.split(",");

                StringBuilder assist = new StringBuilder();
                for (int i = 0; i < splitAssistPhone.length; i++) {
                    if (splitAssistPhone[i] != null) {
                        if (i == splitAssistPhone.length - 1) {
                            assist.append(splitAssistPhone[i]);
                        } else {
                            assist.append(splitAssistPhone[i]);
                            assist.append("\n");
                        }
                    }
                }
                assistPhone.setText(assist.toString());
            } else {
                assistPhone.setText(merchantPhoneDeputy);
            }
        }
    }

    @Override
    public void deputyPhoneFailure(String message) {
        // Shows the presenter's message; the stored deputy list is left unchanged.
        T.showShort(mContext,message);
    }

    @Override public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Records the key with NBS, then defers to the default key handling.
        NBSActionInstrumentation.onKeyDownAction(keyCode, this.getClass().getName());
        return super.onKeyDown(keyCode, event);
    }

    @Override protected void onRestart() {
        // Wraps the framework restart between the NBS begin and end calls.
        NBSAppInstrumentation.activityRestartBeginIns(this.getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override protected void onResume() {
        // Wraps the framework resume between the NBS begin and end calls.
        NBSAppInstrumentation.activityResumeBeginIns(this.getClass().getName());
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override protected void onStart() {
        // Reports the start to the NBS state monitor, then marks the end of the start after the
        // framework call.
        NBSApplicationStateMonitor.getInstance().activityStarted(this.getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }
}
