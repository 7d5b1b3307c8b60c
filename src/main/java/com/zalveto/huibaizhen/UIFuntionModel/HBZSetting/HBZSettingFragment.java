/*
 * Shows the last sync time of each data module the user may sync, starts uploads one module at a
 * time or all in sequence, and reports Bluetooth connection status. onCreateView binds every view.
 * It then runs initData, which builds permissionsModules from the stored module list, and
 * initSyncView, which shows or hides rows from that list. The top upload button walks
 * permissionsModules through syncHandler: each sync service calls back onNext, which posts the
 * next module name until the list ends. onResume hands bluetoothHandler to BluetoothUtils, and
 * that handler writes status text onto the static fragmentInstance and keeps the connected device
 * name in MainSharedPreference.
 */
package com.zalveto.huibaizhen.UIFuntionModel.HBZSetting;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalveto.huibaizhen.MainApplication;
import com.zalveto.huibaizhen.MainSharedPreference;
import com.zalveto.huibaizhen.R;
import com.zalveto.huibaizhen.UIFuntionModel.AABasic.AABasicFrgment;
import com.zalveto.huibaizhen.UIFuntionModel.HBZSetSearchTime.HBZSetSearchTimeActivity;
import com.zalveto.huibaizhen.Utils.BluetoothUtils;
import com.zalveto.huibaizhen.Utils.StringUtils;
import com.zalveto.huibaizhen.Utils.Utils;
import com.zalveto.huibaizhen.db.DBHelper;
import com.zalveto.huibaizhen.logutil.T;
import com.zalveto.huibaizhen.model.SysUserModel;
import com.zalveto.huibaizhen.network.service.OnSyncDataCompletedListener;
import com.zalveto.huibaizhen.network.service.SyncCustomerService;
import com.zalveto.huibaizhen.network.service.SyncMySelfService;
import com.zalveto.huibaizhen.network.service.SyncStockTakingService;
import com.zalveto.huibaizhen.network.service.SyncTaskService;
import com.zalveto.huibaizhen.network.service.SyncWarehouseItemService;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as the click listener for every button on the screen, told apart by view identity in
 * onClick, and as the completion listener that the chained sync services call through onNext.
 */
@NBSInstrumented
public class HBZSettingFragment extends AABasicFrgment implements View.OnClickListener, OnSyncDataCompletedListener {
    /**
     * Bundle keys written by newInstance and read back in onCreate.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private String mParam1;
    private String mParam2;
    /**
     * Set in onAttach from the host context and cleared in onDetach, so it is non-null only while
     * attached.
     */
    private OnFragmentInteractionListener mListener;
    /**
     * Set by newInstance and onCreate and read by bluetoothHandler. The status label updated is the one on the
     * most recently created instance, not necessarily this one.
     */
    private static HBZSettingFragment fragmentInstance;
    public NBSTraceUnit _nbs_trace;

    //标题栏上传按钮
    private ImageButton imgBtnTopMenuUpload = null;
    //顾客基本信息上传
    private ImageView imgViewCustomInfoUpload = null;
    //任务信息上传
    private ImageView imgViewTaskInfoUpload = null;
    //商品信息上传
    private ImageView imgViewGoodsInfoUpload = null;
    //订单信息上传
    private ImageView imgViewOrderInfoUpload = null;
    //盘点信息上传
    private ImageView imgViewCheckInfoUpload = null;
    //个人信息上传
    private ImageView imgViewPersonInfoUpload = null;
    //蓝牙设置
    private ImageView imgViewBluetoothSet = null;
    //设置搜索时间
    private LinearLayout lLayoutSetSearchTime = null;

    //上传 时间
    private TextView tvSyncCustomerTime = null;
    private TextView tvSyncTaskTime = null;
    private TextView tvSyncGoodsTime = null;
    private TextView  tvSyncOrderTime = null;
    private TextView tvSyncCheckTime = null;
    private TextView tvSyncPersonTime = null;

    /**
     * Whole sync section, hidden together with the top upload button for the role excluded in
     * initSyncView.
     */
    private LinearLayout linearlayoutSync = null;

    /**
     * Per-module sync rows whose visibility initSyncView sets from permissionsModules.
     */
    private LinearLayout linyoutSyncCustomer = null;
    private LinearLayout linyoutSyncTask = null;
    private LinearLayout linyoutSyncGoods = null;
    private LinearLayout linyoutSyncOrder = null;
    private LinearLayout linyoutSyncCheck = null;
    private LinearLayout linyoutSyncPerson = null;

    /**
     * Written by bluetoothHandler, always through fragmentInstance rather than through the
     * instance that owns the handler.
     */
    private TextView tvBluetoothStatus = null;

    public HBZSettingFragment() {
    }


    /**
     * Also records the new fragment in fragmentInstance, so Bluetooth messages go to it. onCreate
     * records it again, so an instance the system recreates is updated too.
     */
    public static HBZSettingFragment newInstance(String param1, String param2) {
        HBZSettingFragment fragment = new HBZSettingFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        fragmentInstance = fragment;
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracingInFragment(getClass().getName());
        super.onCreate(savedInstanceState);
        fragmentInstance = this;
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
        NBSFragmentSession.fragmentOnCreateEnd(getClass().getName());
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(), "com.zalveto.huibaizhen.UIFuntionModel.HBZSetting.HBZSettingFragment", group);
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_hbzsetting, group, false);
        imgBtnTopMenuUpload = (ImageButton) view.findViewById(R.id.imagebutton_topmenu_upload);

        // 6大一级模块定义
        linyoutSyncCustomer = (LinearLayout) view.findViewById(R.id.linyoutSyncCustomer);
        linyoutSyncTask = (LinearLayout) view.findViewById(R.id.linyoutSyncTask);
        linyoutSyncGoods = (LinearLayout) view.findViewById(R.id.linyoutSyncGoods);
        linyoutSyncOrder = (LinearLayout) view.findViewById(R.id.linyoutSyncOrder);
        linyoutSyncCheck = (LinearLayout) view.findViewById(R.id.linyoutSyncCheck);
        linyoutSyncPerson = (LinearLayout) view.findViewById(R.id.linyoutSyncPerson);


        imgViewCustomInfoUpload = (ImageView) view.findViewById(R.id.imageview_custominfo_upload);
        imgViewTaskInfoUpload = (ImageView) view.findViewById(R.id.imageview_taskinfo_upload);
        imgViewGoodsInfoUpload = (ImageView) view.findViewById(R.id.imageview_goodsinfo_upload);
        imgViewOrderInfoUpload = (ImageView) view.findViewById(R.id.imageview_orderinfo_upload);
        imgViewCheckInfoUpload = (ImageView) view.findViewById(R.id.imageview_checkinfo_upload);
        imgViewPersonInfoUpload = (ImageView) view.findViewById(R.id.imageview_personinfo_upload);
        imgViewBluetoothSet = (ImageView) view.findViewById(R.id.imageview_bluetooth_set);
        lLayoutSetSearchTime = (LinearLayout) view.findViewById(R.id.linearlayout_set_search_time);

        tvSyncCustomerTime = (TextView) view.findViewById(R.id.tvSyncCustomerTime);
        tvSyncTaskTime = (TextView) view.findViewById(R.id.tvSyncTaskTime);
        tvSyncGoodsTime = (TextView) view.findViewById(R.id.tvSyncGoodsTime);
        tvSyncOrderTime = (TextView) view.findViewById(R.id.tvSyncOrderTime);
        tvSyncCheckTime = (TextView) view.findViewById(R.id.tvSyncCheckTime);
        tvSyncPersonTime = (TextView) view.findViewById(R.id.tvSyncPersonTime);

        linearlayoutSync = (LinearLayout) view.findViewById(R.id.linearlayout_sync);

        tvBluetoothStatus = (TextView) view.findViewById(R.id.tvBluetoothStatus);

        // Every clickable view shares this fragment as its listener, so onClick must compare the
        // view against each field to pick the action.
        imgBtnTopMenuUpload.setOnClickListener(this);
        imgViewCustomInfoUpload.setOnClickListener(this);
        imgViewTaskInfoUpload.setOnClickListener(this);
        imgViewGoodsInfoUpload.setOnClickListener(this);
        imgViewOrderInfoUpload.setOnClickListener(this);
        imgViewCheckInfoUpload.setOnClickListener(this);
        imgViewPersonInfoUpload.setOnClickListener(this);
        imgViewBluetoothSet.setOnClickListener(this);

        lLayoutSetSearchTime.setOnClickListener(this);

        // Order matters: initSyncView reads sysUserModel and permissionsModules, which only
        // initData fills.
        initData();

        initSyncView();
        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(), "com.zalveto.huibaizhen.UIFuntionModel.HBZSetting.HBZSettingFragment");
        return view;
    }

    private void initData() {
        // Every later step dereferences this model, so a missing user row would fail here or in
        // initSyncView.
        sysUserModel = DBHelper.User.getSysUserModel();
        // Region id handed to the customer, stock-taking and personal-info sync calls.
        xianId = sysUserModel.getRegion_Xian();
        permissionsModules = new ArrayList<>();
        List<String> moduleList = MainSharedPreference.getInstance(getActivity()).getMyModule();
        for (int i = 0; i < moduleList.size(); i++) {
            String moudle = moduleList.get(i);
            // contains is a substring test, so any module name with "mobile" anywhere in it is
            // kept, not only those that start with it.
            if (moudle.contains("mobile")) {
                permissionsModules.add(moudle);
            }
        }
        // List.remove(Object) drops only the first match, so a name stored twice would keep one
        // copy. What survives, in stored order, is the upload-all sequence; for example
        // [mobile_customer, mobile_sales, mobile_task] becomes [mobile_customer, mobile_task].
        permissionsModules.remove("mobile_sales");
        permissionsModules.remove("mobile_delivery");
        permissionsModules.remove("mobile_setting");
        permissionsModules.remove("mobile_agreement");
        permissionsModules.remove("mobile_order");
        permissionsModules.remove("mobile_check");

        permissionsModules.remove("mobile_goods");
        permissionsModules.remove("mobile_pay");
        permissionsModules.remove("mobile_reserve");

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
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
    public void onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(), "com.zalveto.huibaizhen.UIFuntionModel.HBZSetting.HBZSettingFragment");
        super.onResume();
        BluetoothUtils.getInstance().connect(getActivity(), bluetoothHandler);
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(), "com.zalveto.huibaizhen.UIFuntionModel.HBZSetting.HBZSettingFragment");
    }

    @Override
    public void onPause() {
        NBSFragmentSession.getInstance().fragmentSessionPause(getClass().getName(), isVisible());
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    private void initSyncView() {
        // For the role matched here, the whole sync section and the top button are hidden and the
        // method returns, so the per-row visibility below is never set.
        if (sysUserModel.getRoleName().equals("配送员")) {
            linearlayoutSync.setVisibility(View.GONE);
            imgBtnTopMenuUpload.setVisibility(View.GONE);
            return;
        }

        if (permissionsModules.contains("mobile_customer")) {
            linyoutSyncCustomer.setVisibility(View.VISIBLE);
            String sync_time = DBHelper.SyncTime.getSyncTime("customer");
            // A blank time makes the label INVISIBLE rather than GONE, so the row keeps its layout
            // space.
            if (StringUtils.isNotBlank(sync_time)) {
                tvSyncCustomerTime.setText(sync_time);
                tvSyncCustomerTime.setVisibility(View.VISIBLE);
            } else {
                tvSyncCustomerTime.setVisibility(View.INVISIBLE);
            }

        } else {
            linyoutSyncCustomer.setVisibility(View.GONE);
        }
        // The stock-taking row is hidden whatever the permissions are.
        linyoutSyncCheck.setVisibility(View.GONE);
        // One permission controls both the task row and the goods row, each with its own stored
        // sync time.
        if (permissionsModules.contains("mobile_task")) {
            linyoutSyncTask.setVisibility(View.VISIBLE);
            linyoutSyncGoods.setVisibility(View.VISIBLE);

            String sync_time = DBHelper.SyncTime.getSyncTime("task");
            if (StringUtils.isNotBlank(sync_time)) {
                tvSyncTaskTime.setText(sync_time);
                tvSyncTaskTime.setVisibility(View.VISIBLE);
            } else {
                tvSyncTaskTime.setVisibility(View.INVISIBLE);
            }
            sync_time = DBHelper.SyncTime.getSyncTime("warehouse_item");
            if (StringUtils.isNotBlank(sync_time)) {
                tvSyncGoodsTime.setText(sync_time);
                tvSyncGoodsTime.setVisibility(View.VISIBLE);
            } else {
                tvSyncGoodsTime.setVisibility(View.INVISIBLE);
            }
        } else {
            linyoutSyncTask.setVisibility(View.GONE);
            linyoutSyncGoods.setVisibility(View.GONE);
        }

        // The personal-info time is filled for every role that reaches this point, with no
        // permission check.
        String sync_time = DBHelper.SyncTime.getSyncTime("my_self");
        if (StringUtils.isNotBlank(sync_time)) {
            tvSyncPersonTime.setText(sync_time);
            tvSyncPersonTime.setVisibility(View.VISIBLE);
        } else {
            tvSyncPersonTime.setVisibility(View.INVISIBLE);
        }

    }

    /**
     * Index into permissionsModules of the module being synced during upload-all; onClick resets
     * it to 0 and onNext advances it.
     */
    int currentModule = 0;
    /**
     * These three are filled by initData before any click can arrive.
     */
    SysUserModel sysUserModel;
    int xianId;
    List<String> permissionsModules;

    @Override
    public void onClick(View view) {
        NBSActionInstrumentation.onClickEventEnter(view, this);
        if (imgBtnTopMenuUpload == view) {
            //全部上传

            if (permissionsModules != null && permissionsModules.size()>0) {
                // Restarting at 0 means a second tap begins the whole sequence again from the
                // first module.
                currentModule =0;
                // Posting a message instead of calling directly makes the first step run on the
                // handler's looper, the same path every later step takes.
                Message message = new Message();
                message.obj = permissionsModules.get(currentModule);
                syncHandler.sendMessage(message);
            }
        } else if (imgViewCustomInfoUpload == view) {
            // Single-module uploads pass null instead of this fragment as listener, so they take
            // no part in the upload-all sequence and leave currentModule unchanged.
            if (Utils.isOnline(getActivity())) {
                // The label passed in is the same sync-time label that initSyncView fills for this
                // row.
                SyncCustomerService customerService = new SyncCustomerService(getActivity(), tvSyncCustomerTime, true, null);
                customerService.syncCustomer(xianId);
            } else {
                T.showShort(getActivity(), R.string.network_error);
            }
        } else if (imgViewTaskInfoUpload == view) {
            if (Utils.isOnline(getActivity())) {
                SyncTaskService taskService = new SyncTaskService(getActivity(), tvSyncTaskTime, true, null);
                taskService.syncTask();
            } else {
                T.showShort(getActivity(), R.string.network_error);
            }
        } else if (imgViewGoodsInfoUpload == view) {
            if (Utils.isOnline(getActivity())) {
                SyncWarehouseItemService warehouseItemService = new SyncWarehouseItemService(getActivity(), tvSyncGoodsTime, true, null);
                warehouseItemService.syncWarehouseItem();
            } else {
                T.showShort(getActivity(), R.string.network_error);
            }

        } else if (imgViewOrderInfoUpload == view) {

        } else if (imgViewCheckInfoUpload == view) {
            if (Utils.isOnline(getActivity())) {
                SyncStockTakingService stockTakingService = new SyncStockTakingService(getActivity(), tvSyncCheckTime, true, null);
                stockTakingService.syncStockTaking(xianId);
            } else {
                T.showShort(getActivity(), R.string.network_error);
            }

        } else if (imgViewPersonInfoUpload == view) {
            if (Utils.isOnline(getActivity())) {
                SyncMySelfService mySelfService = new SyncMySelfService(getActivity(), tvSyncPersonTime, true, null);
                mySelfService.syncMySelfInfo(xianId);
            } else {
                T.showShort(getActivity(), R.string.network_error);
            }

        } else if (imgViewBluetoothSet == view) {
            Intent intent = new Intent();
            intent.setAction(Settings.ACTION_BLUETOOTH_SETTINGS);
            // NEW_TASK lets the system settings screen open in its own task.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                // 手机可能不存在蓝牙设置页面
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (lLayoutSetSearchTime == view) {
            Activity topActivity = getActivity();
            /* 跳转到下一个页面的界面 */
            Intent itActivity = new Intent();
            itActivity.setClass(topActivity, HBZSetSearchTimeActivity.class);
            // Opens the search-time settings screen from the host activity.
            topActivity.startActivity(itActivity);
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    /**
     * The host activity must implement this, or onAttach throws.
     */
    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }

    /**
     * The no-argument Handler constructor binds to the Looper of the thread that builds the
     * fragment, so status messages are handled on that thread.
     */
    private Handler bluetoothHandler = new Handler() {
        @Override
        public void handleMessage(final Message msg) {
            try {
                Log.d("bluetoothtest", "SettingFragment handleMessage: " + msg.what+" : "+msg.arg1+" threadId: "+Thread.currentThread().getId());
                switch (msg.what) {
                    // connection state changed, arg1 holds the new state
                    case 1:
                        switch (msg.arg1) {
                            // Both arg1 values 0 and 1 are handled as a failed connection, which
                            // the log labels STATE_NONE.
                            case 0:
                            case 1:
                                T.showShort(MainApplication.getInstances(), "蓝牙连接失败");
                                // The null check covers an instance whose view has not been
                                // created yet. fragmentInstance itself must be non-null, so
                                // onCreate must have run.
                                if (HBZSettingFragment.fragmentInstance.tvBluetoothStatus != null) {
                                    String device_name = MainSharedPreference.getInstance(HBZSettingFragment.fragmentInstance.getActivity()).getBlueDeviceName();
                                    if(StringUtils.isNotBlank(device_name)){
                                        // getString runs on the fragment that owns this handler,
                                        // not on fragmentInstance, and throws
                                        // IllegalStateException if that fragment is detached; the
                                        // catch at the end absorbs it.
                                        HBZSettingFragment.fragmentInstance.tvBluetoothStatus.setText(getString(R.string.bluetooth_connect_fail)+"("+device_name+")");
                                    }else {
                                        HBZSettingFragment.fragmentInstance.tvBluetoothStatus.setText(R.string.bluetooth_connect_fail);
                                    }
                                    // The stored name is cleared after a failure, so later
                                    // messages show plain text until case 4 stores a new name.
                                    MainSharedPreference.getInstance(HBZSettingFragment.fragmentInstance.getActivity()).setBlueDeviceName("");
                                }
                                Log.d("bluetoothtest", "SettingFragment STATE_NONE");
                                break;
                            case 2:
                                // While connecting, the stored name (if any) is appended, for
                                // example "connecting(X)" when the name is X.
                                T.showShort(MainApplication.getInstances(), "蓝牙正在连接");
                                if (HBZSettingFragment.fragmentInstance.tvBluetoothStatus != null) {
                                    String device_name = MainSharedPreference.getInstance(HBZSettingFragment.fragmentInstance.getActivity()).getBlueDeviceName();
                                    if(StringUtils.isNotBlank(device_name)){
                                        HBZSettingFragment.fragmentInstance.tvBluetoothStatus.setText(getString(R.string.bluetooth_connecting)+"("+device_name+")");
                                    }else {
                                        HBZSettingFragment.fragmentInstance.tvBluetoothStatus.setText(R.string.bluetooth_connecting);
                                    }
                                }
                                Log.d("bluetoothtest", "SettingFragment STATE_CONNECTING");
                                break;
                            case 3:
                                T.showShort(MainApplication.getInstances(), "蓝牙连接成功");
                                if (HBZSettingFragment.fragmentInstance.tvBluetoothStatus != null) {
                                    String device_name = MainSharedPreference.getInstance(HBZSettingFragment.fragmentInstance.getActivity()).getBlueDeviceName();
                                    if(StringUtils.isNotBlank(device_name)){
                                        HBZSettingFragment.fragmentInstance.tvBluetoothStatus.setText(getString(R.string.bluetooth_connect_success)+"("+device_name+")");
                                    }else {
                                        HBZSettingFragment.fragmentInstance.tvBluetoothStatus.setText(R.string.bluetooth_connect_success);
                                    }

                                }
                                Log.d("bluetoothtest", "SettingFragment STATE_CONNECTED");
                                break;
                        }
                        break;

                    // no paired device
                    case 22:
                        if (HBZSettingFragment.fragmentInstance.tvBluetoothStatus != null) {
                            // Shows the no-paired-device text; the stored device name is left as
                            // is.
                            HBZSettingFragment.fragmentInstance.tvBluetoothStatus.setText(R.string.buletooth_none_paired);
                        }
                        break;
                    // bonded device connected
                    case 33:
                        if (HBZSettingFragment.fragmentInstance.tvBluetoothStatus != null) {
                            String device_name = MainSharedPreference.getInstance(HBZSettingFragment.fragmentInstance.getActivity()).getBlueDeviceName();
                            if(StringUtils.isNotBlank(device_name)){
                                // getResources, like getString above, belongs to the fragment that
                                // owns the handler.
                                HBZSettingFragment.fragmentInstance.tvBluetoothStatus.setText(getResources().getString(R.string.bluetooth_connect_success)+"("+device_name+")");
                            }else {
                                HBZSettingFragment.fragmentInstance.tvBluetoothStatus.setText(getResources().getString(R.string.bluetooth_connect_success));
                            }
                        }
                        break;
                    // bluetooth switched off
                    case 11:
                        if (HBZSettingFragment.fragmentInstance.tvBluetoothStatus != null) {
                            // Shows the Bluetooth-off text; the stored device name is left as is.
                            HBZSettingFragment.fragmentInstance.tvBluetoothStatus.setText(R.string.bluetooth_inactive);
                        }
                        break;
                    case 4:
                        // save the connected device's name
                        Bundle bundle = msg.getData();
                        String name = bundle.getString("device_name");
                        MainSharedPreference.getInstance(HBZSettingFragment.fragmentInstance.getActivity()).setBlueDeviceName(name);
                        break;
                }
            }catch (IllegalStateException e){
                Log.d("bluetoothtest", e.getMessage());
            }
        }


    };

    @Override
    public void onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(getClass().getName(), "com.zalveto.huibaizhen.UIFuntionModel.HBZSetting.HBZSettingFragment");
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(getClass().getName(), "com.zalveto.huibaizhen.UIFuntionModel.HBZSetting.HBZSettingFragment");
    }

    /**
     * Runs one step of upload-all: the module name in msg.obj picks which sync service to start.
     * Only the names matched below start a service.
     */
    Handler syncHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Log.d("Sync", "" + msg.obj.toString());
            // When offline, the step ends with a toast and posts nothing, so the sequence stops
            // with currentModule where it was.
            if (!Utils.isOnline(getActivity())) {
                T.showShort(getActivity(), R.string.network_error);
                return;
            }
            switch (msg.obj.toString()) {
                case "mobile_myself":
                    // 个人信息同步完成后继续同步商品
                    SyncMySelfService mySelfService = new SyncMySelfService(getActivity(), tvSyncPersonTime, true, new OnSyncDataCompletedListener() {
                        @Override
                        public void onNext() {
                            Message message = new Message();
                            message.obj = "mobile_warehouse_item";
                            syncHandler.sendMessage(message);
                        }
                    });
                    mySelfService.syncMySelfInfo(xianId);
                    break;
                case "mobile_task":
                    // Passing this fragment as listener makes the service call onNext when it
                    // finishes, which moves to the next module.
                    SyncTaskService taskService = new SyncTaskService(getActivity(), tvSyncTaskTime, true, HBZSettingFragment.this);
                    taskService.syncTask();
                    break;
                case "mobile_warehouse_item":
                    SyncWarehouseItemService warehouseItemService = new SyncWarehouseItemService(getActivity(), tvSyncGoodsTime, true, HBZSettingFragment.this);
                    warehouseItemService.syncWarehouseItem();
                    break;
                case "mobile_customer":
                    SyncCustomerService customerService = new SyncCustomerService(getActivity(), tvSyncCustomerTime, true, HBZSettingFragment.this);
                    customerService.syncCustomer(xianId);
                    break;
                case "mobile_check":
                    // Same callback path, but initData removes "mobile_check" from
                    // permissionsModules, so the sequence does not post this name.
                    SyncStockTakingService stockTakingService = new SyncStockTakingService(getActivity(), tvSyncCheckTime, true, HBZSettingFragment.this);
                    stockTakingService.syncStockTaking(xianId);
                    break;
            }
        }
    };

    @Override
    public void onNext() {
        Log.d("Sync", "onNext");
        if(permissionsModules != null && permissionsModules.size()>0){
            // Advances to the next module. For example, with [mobile_customer, mobile_task], the
            // first onNext moves to index 1 and posts mobile_task. The second makes it 2, equal to
            // the size, so the else branch ends the run.
            currentModule++;
            Log.d("Sync", "currentModule: "+currentModule+" size : "+permissionsModules.size());
            if (permissionsModules != null && permissionsModules.size()>0) {
                if (currentModule < permissionsModules.size()) {
                    Message message = new Message();
                    message.obj = permissionsModules.get(currentModule);
                    syncHandler.sendMessage(message);
                } else {
                    // Reached once every module in the list has called back, which re-enables the
                    // top button and shows the all-synced message.
                    imgBtnTopMenuUpload.setEnabled(true);
                    T.showShort(getActivity(), R.string.all_sync_success);
                }
            }
        }


    }
}
