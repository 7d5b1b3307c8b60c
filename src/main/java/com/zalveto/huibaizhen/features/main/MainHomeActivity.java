/*
 * Runs the app's main screen, where a five-tab bottom bar (a grid RecyclerView that cannot scroll)
 * switches a ViewPagerSlide between the home, visit, order, delivery and mine fragments, and a
 * right-hand drawer holds FilterOrderFragment for order and delivery filters. Child fragments call
 * back through the implemented interfaces, and this activity forwards each call to the fragment it
 * belongs to, starts another activity, or runs visit check-in, which measures the given
 * coordinates against the current Baidu location with a 500 m limit. onCreate registers with
 * EventBus, builds the views and then asks MainHomePresenter for the server version: a higher
 * version opens an update dialog, and any other result starts Bugly patch setup once per process.
 * EventBus messages drive the download progress and failure dialogs and a forced return to
 * sign-on.
 */
package com.zalveto.huibaizhen.features.main;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baidu.location.BDLocation;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;
import com.blankj.utilcode.util.ToastUtils;
import com.zalveto.huibaizhen.MainApplication;
import com.zalveto.huibaizhen.MainSharedPreference;
import com.zalveto.huibaizhen.R;
import com.zalveto.huibaizhen.UIFuntionModel.AABasic.AABasicFragmentActivity;
import com.zalveto.huibaizhen.UIFuntionModel.HBZAgreement.HBZAgreementActivity;
import com.zalveto.huibaizhen.UIFuntionModel.HBZPendingPayment.PendingPaymentActivity;
import com.zalveto.huibaizhen.UIFuntionModel.HBZReturn.ReturnWarehouseActivity;
import com.zalveto.huibaizhen.UIFuntionModel.HBZSignOn.HBZSignOnActivity;
import com.zalveto.huibaizhen.UIFuntionModel.SCMCustomer.SCMCustomerActivity;
import com.zalveto.huibaizhen.UIFuntionModel.SCMMy.HBZMyFragment;
import com.zalveto.huibaizhen.Utils.ActivityControlUtils;
import com.zalveto.huibaizhen.Utils.CommonUtils;
import com.zalveto.huibaizhen.Utils.PageCaptureUtils;
import com.zalveto.huibaizhen.Utils.eagle.EagleUtils;
import com.zalveto.huibaizhen.Utils.ym.YMUtils;
import com.zalveto.huibaizhen.callback.GoHome;
import com.zalveto.huibaizhen.features.Inventory.modes.manage.activities.InventoryManagerActivity;
import com.zalveto.huibaizhen.features.changeorder.activity.ExchangeGoodsActivity;
import com.zalveto.huibaizhen.features.commodity.view.ViewPagerSlide;
import com.zalveto.huibaizhen.features.delivery.DeliveryFragment;
import com.zalveto.huibaizhen.features.delivery.communicate.DeliveryDetail;
import com.zalveto.huibaizhen.features.hotfix.dialog.HotFixDialog;
import com.zalveto.huibaizhen.features.main.adapter.CustomLazyFragmentPagerAdapter;
import com.zalveto.huibaizhen.features.main.adapter.MainGuideAdapter;
import com.zalveto.huibaizhen.features.main.dialog.AbnormalCheckInDialog;
import com.zalveto.huibaizhen.features.main.fragment.HomeFragment;
import com.zalveto.huibaizhen.features.main.model.FeaturesSelect;
import com.zalveto.huibaizhen.features.main.update.dialog.UpdateDialog;
import com.zalveto.huibaizhen.features.main.update.dialog.UpdateFailedDialog;
import com.zalveto.huibaizhen.features.main.update.dialog.UpdateProgressDialog;
import com.zalveto.huibaizhen.features.main.update.model.UpdateMessage;
import com.zalveto.huibaizhen.features.merchantincoming.merchantinfo.MerchantInfoActivity;
import com.zalveto.huibaizhen.features.merchantincomingH5.activities.BankInActivity;
import com.zalveto.huibaizhen.features.order.OrderFragment;
import com.zalveto.huibaizhen.features.order.communicate.DeleteOrder;
import com.zalveto.huibaizhen.features.order.communicate.FilterByDrawer;
import com.zalveto.huibaizhen.features.order.fragment.FilterOrderFragment;
import com.zalveto.huibaizhen.features.order.model.InquireOrderRequest;
import com.zalveto.huibaizhen.features.registration.StoreRegistrationActivity;
import com.zalveto.huibaizhen.features.returnordernew.activity.ReturnOrderStateActivity;
import com.zalveto.huibaizhen.features.transfer.StockTransferActivity;
import com.zalveto.huibaizhen.features.visit.VisitFragment;
import com.zalveto.huibaizhen.features.visit.adapter.VisitAdapter;
import com.zalveto.huibaizhen.features.visit.communicate.DatePageInterface;
import com.zalveto.huibaizhen.features.visit.mapgetposition.ViewPositionInfoActivity;
import com.zalveto.huibaizhen.features.visit.model.SaleTaskExecute;
import com.zalveto.huibaizhen.logutil.L;
import com.zalveto.huibaizhen.logutil.T;
import com.zalveto.huibaizhen.model.VersionCheckResponse;
import com.zalveto.huibaizhen.model.login.LogoutRequest;
import com.zalveto.huibaizhen.network.service.DownloadService;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.tencent.bugly.Bugly;
import com.tencent.bugly.beta.Beta;
import com.tencent.bugly.beta.interfaces.BetaPatchListener;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 首页
 */
@NBSInstrumented
public class MainHomeActivity extends AABasicFragmentActivity
        implements
        HomeFragment.JumpPageInfo,
        MainGuideAdapter.GuideItem,
        MainHomeContract.View,
        DatePageInterface,
        VisitAdapter.TaskDetail,
        FilterByDrawer,
        GoHome,
        DeliveryDetail,
        DeleteOrder {

    /** 跳转拜访位置 */
    private static final String LATITUDE = "latitude";
    /**
     * Bundle and Intent extra keys. The same keys carry the visit coordinates from taskExecute
     * into mHandler, and from there to ViewPositionInfoActivity.
     */
    private static final String LONGITUDE = "longitude";
    /**
     * Bundle key under which taskExecute stores the SaleTaskExecute, so that mHandler can read it
     * back with getSerializable.
     */
    private static final String SALE_TASK_EXECUTE = "SaleTaskExecute";

    /**
     * Request code sent with the combined camera and storage permission request in
     * checkPermissionCamera.
     */
    private static final int TAKE_PICTURE_PERMISSION_REQUEST_CODE = 102;
    /**
     * Largest allowed distance in metres between the visit coordinates and the device's current
     * location. Example: at 620 m, 620 > 500, so AbnormalCheckInDialog opens and a retry submits
     * with exceptionSign 1. At 300 m the task is submitted at once with exceptionSign 0.
     */
    private static final Double DISTANCE = 500d;
    public NBSTraceUnit _nbs_trace;
    /**
     * Drawer whose END side holds FilterOrderFragment. initView locks it closed, so the user
     * cannot swipe it open and it opens only through openDrawer.
     */
    @BindView(R.id.dl_slide_screen)
    DrawerLayout dlSlideScreen;

    /**
     * Bottom tab bar and the pager it switches. ButterKnife fills both in onCreate, so they are
     * null until bind has run.
     */
    @BindView(R.id.rv_guide) RecyclerView rvGuide;
    @BindView(R.id.vp_pager) ViewPagerSlide vpPager;

    /**
     * Tab label resources. Position i here, in both icon arrays and in the pager's fragment list
     * must describe the same tab, because initView pairs them by index and the navigation methods
     * select pages by that same index.
     */
    private int[] guideNameArray = {
            R.string.home,
            R.string.visit,
            R.string.order,
            R.string.delivery,
            R.string.mine
    };
    /**
     * Icons for unselected tabs, in the same order as guideNameArray.
     */
    private int[] guideIconArray = {
            R.mipmap.icon_home_off,
            R.mipmap.icon_visit_off,
            R.mipmap.icon_order_off,
            R.mipmap.icon_delivery_off,
            R.mipmap.icon_mine_off
    };

    /**
     * Icons for the selected tab. Each FeaturesSelect carries both icons, and its on flag marks
     * the current tab.
     */
    private int[] guideIconArrayOn = {
            R.mipmap.icon_home,
            R.mipmap.icon_visit,
            R.mipmap.icon_order,
            R.mipmap.icon_delivery,
            R.mipmap.icon_mine
    };
    /**
     * One FeaturesSelect per tab. After initView only tab 0 is flagged on, and each toThere case
     * that changes tab moves the flag to exactly one entry before the adapter is redrawn.
     */
    private List<FeaturesSelect> mFeaturesSelects;
    private MainGuideAdapter mGuideAdapter;
    /**
     * Created in initData before checkVersion uses it. Results come back through the
     * MainHomeContract.View callbacks further down: logout, version check and task sync.
     */
    private MainHomePresenter presenter;
    /** 版本更新 */
    private UpdateProgressDialog progressDialog;
    /**
     * Created on the first "failed" message and shown again on later failures.
     */
    private UpdateFailedDialog failedDialog;
    /**
     * Kept as fields so that callbacks from other fragments can be forwarded to them. initView
     * creates each one once, so every forwarding method depends on initView having run.
     */
    private OrderFragment mOrderFragment;
    private DeliveryFragment mDeliveryFragment;
    private VisitFragment mVisitFragment;
    /**
     * Drawer content. openDrawer hands it the current order or delivery request together with a 0
     * or 1 type.
     */
    private FilterOrderFragment mScreenFragment;
    /**
     * Read from MainSharedPreference in initData and written onto every SaleTaskExecute this class
     * builds.
     */
    private int employeeId;
    /**
     * Remembered filter for the order tab. It is replaced by openDrawer, and by condition when
     * orderType is 2 and the request is not null.
     */
    private InquireOrderRequest mOrderRequest;
    /**
     * Remembered filter for the delivery tab. It follows the same rules as mOrderRequest, but for
     * featuresType values other than 0.
     */
    private InquireOrderRequest mDeliveryRequest;

    /**
     * The list object supplied through imgFiles. setPhoto inserts captured files into this same
     * object, so the caller's list grows in place. It stays null until imgFiles has been called.
     */
    private List<File> mFileList;

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            Bundle data = msg.getData();
            String latitude = data.getString(MainHomeActivity.LATITUDE);
            String longitude = data.getString(MainHomeActivity.LONGITUDE);
            // Both coordinates must be non-empty. Otherwise the visit error toast is shown and
            // nothing is submitted.
            if (!TextUtils.isEmpty(latitude) && !TextUtils.isEmpty(longitude)){
                // Double.parseDouble throws NumberFormatException on text that is not a number, so
                // callers must pass decimal strings.
                LatLng latLng = new LatLng(Double.parseDouble(latitude), Double.parseDouble(longitude));
                // Current location held by MainApplication. It is the comparison point for the
                // distance and also becomes the position saved on the task.
                BDLocation bdLocation = MainApplication.getInstances().getBDLocation();

                LatLng bdLatLng = new LatLng(bdLocation.getLatitude(), bdLocation.getLongitude());
                /** 计算的方法 返回值的的单位是米*/
                double distance = DistanceUtil.getDistance(latLng, bdLatLng);
                // The task packed by taskExecute. If it is null, the distance is still checked and
                // the dialog can still appear, but nothing is submitted.
                SaleTaskExecute saleTaskExecute = (SaleTaskExecute) data.getSerializable(SALE_TASK_EXECUTE);
                if (saleTaskExecute != null) {
                    // The saved position is the device's current location, not the coordinates
                    // passed in. The passed coordinates serve only the distance check and the
                    // position view.
                    saleTaskExecute.setOptLat(String.valueOf(bdLocation.getLatitude()));
                    saleTaskExecute.setOptLog(String.valueOf(bdLocation.getLongitude()));
                }
                // Only a distance strictly greater than 500 m counts as abnormal, so exactly 500 m
                // passes as normal.
                if (distance > DISTANCE) {
                    // Full-screen dialog with two actions: retry, which still submits but flags
                    // the task, and a view of the expected position.
                    AbnormalCheckInDialog dialog = AbnormalCheckInDialog.newInstance(0);
                    dialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.Dialog_FullScreen);
                    dialog.show(getSupportFragmentManager(), "edit");
                    dialog.setAgainCheckIn(new AbnormalCheckInDialog.AgainCheckIn() {
                        @Override public void checkIn() {
                            if (saleTaskExecute != null) {
                                // exceptionSign 1 marks an out-of-range check-in. It is submitted
                                // through VisitFragment with a null file list, so no photos are
                                // sent on this path.
                                saleTaskExecute.setExceptionSign(1);
                                mVisitFragment.getTaskExecute(saleTaskExecute,null);
                            }
                        }
                    });
                    dialog.setViewPositionInfo(new AbnormalCheckInDialog.ViewPositionInfo() {
                        @Override public void viewClick() {
                            // Passes the original visit coordinates rather than the current
                            // location, so the opened screen shows the point the visit data gives.
                            Intent intent = new Intent(MainHomeActivity.this, ViewPositionInfoActivity.class);
                            intent.putExtra(MainHomeActivity.LATITUDE, latitude);
                            intent.putExtra(MainHomeActivity.LONGITUDE, longitude);
                            startActivity(intent);
                        }
                    });
                } else {
                    if (saleTaskExecute != null) {
                        // Within range: the task is flagged 0 and submitted immediately, with no
                        // dialog.
                        saleTaskExecute.setExceptionSign(0);
                        mVisitFragment.getTaskExecute(saleTaskExecute,null);
                    }
                }
            } else {
                T.showShort(MainHomeActivity.this, MainHomeActivity.this.getString(R.string.visit_error));
            }
            super.handleMessage(msg);
        }
    };
    private String userName;
    private String userId;
    private int versionCode;

    /**
     * Order matters here. ButterKnife.bind must fill the views before initView configures them,
     * and initView creates the fragments that every later callback forwards to.
     */
    @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(this.getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_home);
        ButterKnife.bind(this);
        PageCaptureUtils.add(this);

        // The guard avoids a second registration, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initView();
        // initData comes last: it starts the version check, whose callbacks show dialogs on the
        // finished screen.
        initData();
        NBSAppInstrumentation.activityCreateEndIns();
    }

    private void initData() {
        // The presenter must exist before checkVersion calls presenter.checkVersion.
        presenter = new MainHomePresenter(this);
        // checkVersion reads versionCode from the package before starting the request. The
        // employee id and name fields are filled after it.
        checkVersion();
        MainSharedPreference mainSharedPreference = MainSharedPreference.getInstance(this);
        employeeId = mainSharedPreference.getEmployeeId();
        userName = mainSharedPreference.getEmployeeName();
        userId = mainSharedPreference.getUserId();
    }


    private void initView() {

        // Builds the five tab models from the three parallel arrays. Tab 0 starts selected,
        // matching the pager's initial page 0.
        mFeaturesSelects = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            FeaturesSelect select = new FeaturesSelect();
            select.setFeaturesName(getString(guideNameArray[i]));
            select.setFeaturesIcon(guideIconArray[i]);
            select.setFeaturesIconOn(guideIconArrayOn[i]);
            if (i == 0) {
                select.setFeaturesOn(true);
            } else {
                select.setFeaturesOn(false);
            }
            mFeaturesSelects.add(select);
        }
        // The span count equals the tab count, so all tabs sit in one row. Vertical scrolling is
        // turned off so the bar stays fixed.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, mFeaturesSelects.size()) {
            @Override public boolean canScrollVertically() {
                return false;
            }
        };
        rvGuide.setLayoutManager(gridLayoutManager);
        mGuideAdapter = new MainGuideAdapter(this, mFeaturesSelects);
        rvGuide.setAdapter(mGuideAdapter);

        // The order of pages here fixes the indices used everywhere else: 0 home, 1 visit, 2
        // order, 3 delivery, 4 mine.
        List<Fragment> mFragmentList = new ArrayList<>();
        mFragmentList.add(new HomeFragment());
        mVisitFragment = new VisitFragment();
        mOrderFragment = new OrderFragment();
        mDeliveryFragment = new DeliveryFragment();
        HBZMyFragment mHBZMyFragment = new HBZMyFragment();
        mFragmentList.add(mVisitFragment);
        mFragmentList.add(mOrderFragment);
        mFragmentList.add(mDeliveryFragment);
        mFragmentList.add(mHBZMyFragment);
        CustomLazyFragmentPagerAdapter fragmentAdapter = new CustomLazyFragmentPagerAdapter(getSupportFragmentManager(), mFragmentList);
        vpPager.setAdapter(fragmentAdapter);
        vpPager.setOffscreenPageLimit(0);
        // Clicks in the tab bar arrive in onGuideItemClickListener.
        mGuideAdapter.setGuideItem(this);
        // LOCK_MODE_LOCKED_CLOSED blocks swipe gestures. openDrawer still opens the drawer in
        // code.
        dlSlideScreen.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = supportFragmentManager.beginTransaction();
        mScreenFragment = new FilterOrderFragment();

        // Puts the filter fragment into the drawer container, tagged with its simple class name.
        // FragmentManager runs the committed transaction asynchronously.
        fragmentTransaction.replace(R.id.fl_item_screen,mScreenFragment, FilterOrderFragment.class.getSimpleName());
        fragmentTransaction.commit();

        dlSlideScreen.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
    }

    /**
     * Runs on every return to this screen. It starts the EagleUtils service only when
     * eagleIsRunning reports it stopped, but registers the broadcast every time. onDestroy stops
     * the service.
     */
    @Override protected void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this.getClass().getName());
        super.onResume();
        PageCaptureUtils.add(this);
        // Every navigation path passes YMUtils.home a fixed code. This class does not interpret
        // the codes.
        YMUtils.home("0");
        if (!EagleUtils.eagleIsRunning(this)) {
            EagleUtils.startEagleService(this);
        }
        EagleUtils.registerBroadcast(this);

        NBSAppInstrumentation.activityResumeEndIns();
    }

    /** 功能模块点击事件 切换到指定的模块
     * @param index
     */
    @Override public void toThere(String index) {
        // Dispatches on the exact label text, so a label with no matching case does nothing except
        // the final redraw. The first three cases change pager page and move the on flag. The
        // others start activities and leave the tab selection as it was.
        switch (index) {
            case "拜访任务":
                vpPager.setCurrentItem(1);
                // Reloads the visit fragment with 1 and today's date in yyyy-MM-dd form, the same
                // call onGuideItemClickListener and onActivityResult use.
                mVisitFragment.initDate(1, CommonUtils.formattedToday("yyyy-MM-dd"));
                for (int i = 0; i < mFeaturesSelects.size(); i++) {
                    FeaturesSelect selectOn = mFeaturesSelects.get(i);
                    if (i == 1) {
                        selectOn.setFeaturesOn(true);
                    } else {
                        selectOn.setFeaturesOn(false);
                    }

                }
                YMUtils.home("1");
                break;
            case "我的订单":
                vpPager.setCurrentItem(2);
                for (int i = 0; i < mFeaturesSelects.size(); i++) {
                    FeaturesSelect selectOn = mFeaturesSelects.get(i);
                    if (i == 2) {
                        selectOn.setFeaturesOn(true);
                    } else {
                        selectOn.setFeaturesOn(false);
                    }
                }
                YMUtils.home("45");
                break;
            case "配送任务":
                vpPager.setCurrentItem(3);
                for (int i = 0; i < mFeaturesSelects.size(); i++) {
                    FeaturesSelect selectOn = mFeaturesSelects.get(i);
                    if (i == 3) {
                        selectOn.setFeaturesOn(true);
                    } else {
                        selectOn.setFeaturesOn(false);
                    }
                }
                YMUtils.home("55");
                break;
            case "车销返仓":
                Intent returnIntent = new Intent(this, ReturnWarehouseActivity.class);
                startActivity(returnIntent);
                YMUtils.home("5");
                break;
            case "车销要货":
                Intent transfIerntent = new Intent(this, StockTransferActivity.class);
                startActivity(transfIerntent);
                YMUtils.home("6");

                break;
            case "客户信息":
                Intent custmerIntent = new Intent(this, SCMCustomerActivity.class);
                startActivity(custmerIntent);
                YMUtils.home("25");

                break;
            case "陈列协议":
                Intent agreementIntent = new Intent(this, HBZAgreementActivity.class);
                startActivity(agreementIntent);
                YMUtils.home("7");

                break;
            case "待缴货款":
                // Moves the pager to page 4 without changing the tab flags, then opens
                // PendingPaymentActivity on top of it.
                vpPager.setCurrentItem(4);
                Intent pendingIntent = new Intent(this, PendingPaymentActivity.class);
                startActivity(pendingIntent);
                YMUtils.home("11");

                break;
            case "盘点管理":
                Intent inventoryManageIntent = new Intent(this, InventoryManagerActivity.class);
                startActivity(inventoryManageIntent);
                // The only activity-starting case with no YMUtils call.
                break;
            case "退出登录":
                // Logout is not sent here. It waits for the confirmation dialog.
                showExitConfirmDialog();
                break;
            case "买家入驻":
                Intent settledIntent = new Intent(this, StoreRegistrationActivity.class);
                startActivity(settledIntent);
                YMUtils.home("27");
                break;
            // Both labels lead to MerchantInfoActivity with the same code.
            case "交行进件":
            case "商户进件":
                Intent bankIntent = new Intent(this, MerchantInfoActivity.class);
                startActivity(bankIntent);
                YMUtils.home("38");
                break;

            case "金融服务":
                // Shows a short toast and stays on the current page.
                ToastUtils.showShort("暂未开放请稍后");
                break;

            case "新交行进件":
                Intent bankIntent2 = new Intent(this,BankInActivity.class);
                // This launch is the only one in the switch that adds an extra, the int type 1601.
                bankIntent2.putExtra("type", 1601);
                startActivity(bankIntent2);
                break;

            case "订单退货":
                Intent returnGoodsIntent = new Intent(this,ReturnOrderStateActivity.class);
                startActivity(returnGoodsIntent);
                YMUtils.home("16");
                break;

            case "订单退换货":
                Intent exchangeGoodsIntent = new Intent(this,ExchangeGoodsActivity.class);
                startActivity(exchangeGoodsIntent);
                YMUtils.home("15");
                break;

        }
        // A redraw is needed because the flags in mFeaturesSelects were changed in place, and the
        // adapter reads that same list.
        mGuideAdapter.notifyDataSetChanged();
    }

    private void showExitConfirmDialog() {
        // The token is read when the dialog opens, and the click listener uses that captured
        // value. Confirming sends it through presenter.logOut, whose outcome arrives in
        // logOutSuccess or logOutFailure. Cancel only closes the dialog.
        final String token = MainSharedPreference.getInstance(this).getAppToken();
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(R.string.exit_confirm);
        builder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
            @Override public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                LogoutRequest lotoutToken = new LogoutRequest();
                lotoutToken.setToken(token);
                presenter.logOut(lotoutToken);
            }
        });
        builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
            @Override public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();
    }

    /**
     * adapter的条目点击事件 的跳转
     * @param index
     */
    @Override public void onGuideItemClickListener(int index) {
        // The adapter's index is used directly as the pager page, so the tab order must match the
        // fragment list. This method does not change the on flags. Only page 1 reloads today's
        // visit tasks, and index 0 changes page without a YMUtils call.
        vpPager.setCurrentItem(index);
        if (index == 1) {
            YMUtils.home("2");
            mVisitFragment.initDate(1, CommonUtils.formattedToday("yyyy-MM-dd"));
        } else if (index == 2){
            YMUtils.home("17");
        } else if (index == 3){
            YMUtils.home("30");
        } else if (index == 4){
            YMUtils.home("46");

        }
        mGuideAdapter.notifyDataSetChanged();
    }

    @Override protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Only RESULT_OK is handled. Code 201 is the capture started by checkPermissionCamera, and
        // code 300 reloads today's visit tasks. Every result still goes to super, which also
        // passes it on to fragments.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 201:
                    Bundle extras = data.getExtras();
                    // With no output URI given, the capture result carries a small bitmap under
                    // the "data" extra. That bitmap is what setPhoto compresses.
                    Bitmap bitmap = (Bitmap) extras.get("data");
                    setPhoto(bitmap);
                    break;
                case 300:
                    mVisitFragment.initDate(1, CommonUtils.formattedToday("yyyy-MM-dd"));
                    break;
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 拍照权限
     */
    private void checkPermissionCamera() {
        // Checks only CAMERA. If it is granted, the system capture starts with code 201. Otherwise
        // CAMERA and WRITE_EXTERNAL_STORAGE are requested and the deny toast shows. Nothing here
        // retries the capture after a grant, so the user has to start it again.
        PackageManager pkgManager = getPackageManager();

        // 相机权限
        boolean cameraPermission =
                pkgManager.checkPermission(Manifest.permission.CAMERA, getPackageName()) == PackageManager.PERMISSION_GRANTED;

        if (cameraPermission) {
            Intent intent1 = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            startActivityForResult(intent1, 201);

        } else {
            ActivityCompat.requestPermissions(this, new String[] { Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE }, TAKE_PICTURE_PERMISSION_REQUEST_CODE);
            Toast.makeText(this, R.string.camera_permission_deny, Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * Compresses the bitmap to JPEG and lowers the quality until it fits, writes the bytes to
     * external storage under a timestamp name, then puts the file at the front of mFileList and
     * asks VisitFragment to refresh.
     */
    public void setPhoto(Bitmap bitmap) {
        // 在SD卡的指定目录下创建图片文件，文件名是系统当前时间
        //创建一个文件，准备用来存放新获取的图片
        //bitmap转变成文件
        //准备一个字节数组输出流
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        //然后将压缩的信息放入到字节输出流中
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        //保存用的文件名
        String fileName = new SimpleDateFormat("yyyyMMddHHmmSS").format(new Date(System.currentTimeMillis()));
        //拿到这图片将要保存到文件系统中
        File file = new File(Environment.getExternalStorageDirectory(), fileName + ".png");
        //不停的压缩图片的质量，知道忍不了的时候就会停止
        int options = 100;
        // Each pass lowers quality by 10 until the output is at most 20 KB. Integer division means
        // anything up to 21503 bytes ends the loop. Example: 45 KB at quality 100 leads to retries
        // at 90, 80 and so on until the size drops below the limit.
        while (baos.toByteArray().length / 1024 > 20) {
            baos.reset();//如果不清除掉之前的输出流，压缩就是再之前的基础上继续压缩
            options -= 10;
            bitmap.compress(Bitmap.CompressFormat.JPEG, options, baos);
        }
        try {
            // If opening or writing fails, the stack trace is printed and the method returns
            // before the list is touched, so a failed file is never added.
            FileOutputStream fos = new FileOutputStream(file);
            try {
                fos.write(baos.toByteArray());
                fos.flush();
                fos.close();
            } catch (IOException ex) {
                ex.printStackTrace();
                return;
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return;
        }
        // mFileList is null until imgFiles has run. In that case the photo is written to storage
        // but not kept, and a retry toast shows.
        if (mFileList != null) {
            // Index 0 keeps the newest photo first.
            mFileList.add(0,file);
            mVisitFragment.refreshAdapter();
        }else {
            ToastUtils.showShort("解析异常请返回重试!");
        }

    }

    /**
     * 提交数据
     */
    @Override public void obtainDetail(final int cusId, final long taskCusId, final int taskDetailCusId, final int taskGroupSortId, int isClose, String memo, List<File> fileList) {
        // Builds a submission from the visit detail and uses the current location as its position.
        // It passes the photo list straight to VisitFragment and does no distance check, unlike
        // taskExecute.
        BDLocation bdLocation = MainApplication.getInstances().getBDLocation();
        SaleTaskExecute saleTaskExecute = new SaleTaskExecute();
        saleTaskExecute.setCusId(cusId);
        saleTaskExecute.setTaskDistributionCusId(taskCusId);
        saleTaskExecute.setTaskDistributionDetailId(taskDetailCusId);
        saleTaskExecute.setTaskGroupSortId(taskGroupSortId);
        saleTaskExecute.setMemo(memo);
        saleTaskExecute.setIsClose(isClose);
        saleTaskExecute.setEmployeeId(employeeId);
        saleTaskExecute.setOptLog(String.valueOf(bdLocation.getLongitude()));
        saleTaskExecute.setOptLat(String.valueOf(bdLocation.getLatitude()));
        mVisitFragment.getTaskExecute(saleTaskExecute,fileList);
    }

    /**
     * 拜访签到，与当前定位比对距离
     * @param cusId
     * @param taskCusId
     * @param taskDetailCusId
     * @param taskGroupSortId
     * @param isClose
     * @param longitude
     * @param latitude        拜访中获取到的经纬度
     */
    @Override public void taskExecute(int cusId, long taskCusId, int taskDetailCusId, int taskGroupSortId, int isClose, String longitude,
                                      String latitude) {
        // Packs the task and the passed coordinates into a Message and then calls
        // mHandler.handleMessage directly. The check and any submission happen inside this call,
        // not later on the message queue.
        SaleTaskExecute saleTaskExecute = new SaleTaskExecute();
        saleTaskExecute.setCusId(cusId);
        saleTaskExecute.setTaskDistributionCusId(taskCusId);
        saleTaskExecute.setTaskDistributionDetailId(taskDetailCusId);
        saleTaskExecute.setTaskGroupSortId(taskGroupSortId);
        saleTaskExecute.setIsClose(isClose);
        saleTaskExecute.setEmployeeId(employeeId);

        Message message = new Message();
        Bundle bundle = new Bundle();
        bundle.putSerializable(SALE_TASK_EXECUTE, saleTaskExecute);
        bundle.putString(MainHomeActivity.LONGITUDE, longitude);
        bundle.putString(MainHomeActivity.LATITUDE, latitude);
        message.setData(bundle);
        mHandler.handleMessage(message);
    }

    @Override
    public void imgFiles(List<File> fileList) {
        // Keeps the caller's list so setPhoto can add the captured file to it, then starts the
        // camera or permission flow.
        mFileList = fileList;
        checkPermissionCamera();
    }

    @Override
    public void condition(InquireOrderRequest inquireOrderRequest,int orderType,int featuresType,int page) {
        // featuresType 0 routes to the order tab and any other value to delivery. Only orderType 2
        // with a non-null request is remembered as that tab's filter. The query itself runs in
        // every case with the given request, type and page.
        if (featuresType == 0) {
            if (orderType == 2 && inquireOrderRequest != null) mOrderRequest = inquireOrderRequest;
            mOrderFragment.waitInquireOrders(inquireOrderRequest,orderType,page);
        }else {
            if (orderType == 2 && inquireOrderRequest != null) mDeliveryRequest = inquireOrderRequest;
            mDeliveryFragment.deliveryOrder(inquireOrderRequest, orderType, page);
        }
    }

    @Override
    public void openDrawer(int featuresType,InquireOrderRequest inquireOrderRequest) {
        // Opens on the END edge. closeDrawer uses RIGHT, which is the same edge in left-to-right
        // layouts.
        dlSlideScreen.openDrawer(Gravity.END);
        if (featuresType == 0) {
            // The request is stored per tab and passed on with 0 for order or 1 for delivery,
            // matching featuresType.
            mOrderRequest = inquireOrderRequest;
            mScreenFragment.setInquireOrderRequest(mOrderRequest,0);
        } else {
            mDeliveryRequest = inquireOrderRequest;
            mScreenFragment.setInquireOrderRequest(mDeliveryRequest,1);
        }
    }

    /** 点击蒙层关闭filterOderFragmen */
    @SuppressLint("RtlHardcoded")
    @Override public void closeDrawer() {
        dlSlideScreen.closeDrawer(Gravity.RIGHT);
    }

    /**
     * filterOderFragmen返回条件获取订单
     * @param crmStoreId
     * @param orderId
     */
    @Override public void orders(long crmStoreId, long orderId) {
        // The drawer's chosen store and order ids always go to the order fragment, whichever tab
        // is showing.
        mOrderFragment.orders(crmStoreId,orderId);
    }

    /** 订单的详情 */
    @Override public void ordersDetails(long orderId) {
        // Page 2 is the order tab. Any other page, delivery included, sends the id to the delivery
        // fragment.
        if (vpPager.getCurrentItem() == 2) {
            mOrderFragment.ordersDetails(orderId);
        } else {
            mDeliveryFragment.deliveryOrderDetail(orderId);
        }
    }

    /** 返回首页 */
    @Override public void goHome() {
        // Changes the page and redraws only. mFeaturesSelects flags are not changed in this
        // method.
        vpPager.setCurrentItem(0);
        mGuideAdapter.notifyDataSetChanged();
    }

    /** 配送任务的详情 */
    @Override public void orderId(long  orderId) {
        // Detail requests from DeliveryDetail always go to the delivery fragment, whatever page is
        // current.
        mDeliveryFragment.deliveryOrderDetail(orderId);
    }

    @Override public void deleteOrder(long orderId) {
        mOrderFragment.deleteOrder(orderId);
    }

    /** 日历页面回掉 */
    @Override public void datePage(String date, int page) {
        // Calendar selections are forwarded unchanged to the visit fragment.
        mVisitFragment.pagination(date, page);
    }

    /**
     * Clears the saved name and password and the DAO session, marks the app logged out, then
     * finishes this activity.
     */
    @Override public void logOutSuccess(String message) {
        YMUtils.home("44");
        T.showShort(this, R.string.logout_success);
        MainSharedPreference.getInstance(this).clearExtNameAndPwd();
        MainApplication.getInstances().getDaoSession().clear();
        MainApplication.isLogin = false;
        finish();

    }

    /**
     * The failure path still logs out locally. It clears the DAO session and stores an empty user
     * id instead of clearing the saved name and password, then finishes.
     */
    @Override public void logOutFailure(String message) {
        T.showShort(this, message);
        MainApplication.getInstances().getDaoSession().clear();//清除session;
        MainSharedPreference.getInstance(this).setUserId("");//userId 也清除
        MainApplication.isLogin = false;
        finish();
    }

    @Override public void checkVersionSuccess(VersionCheckResponse versionUpdateResponse) {
        // The server code is parsed with Integer.parseInt, which throws on text that is not a
        // number, and compared with the installed versionCode. Example: server 12 against
        // installed 11 opens the update dialog and skips initHotFix. A code of 11 or a null
        // response goes to initHotFix instead.
        if (versionUpdateResponse != null) {
            if (Integer.parseInt(versionUpdateResponse.getVersionCode()) > versionCode) {
                String versionUrl = versionUpdateResponse.getDownloadUrl();
                showUpdateDialog(versionUpdateResponse.getVersionCode(),
                        versionUpdateResponse.getVersion(),
                        versionUpdateResponse.getMessage(),
                        versionUrl,
                        true);
            } else {
                initHotFix();
            }
        } else {
            initHotFix();

        }
    }

    @Override public void checkVersionFailure(String message) {
        // A failed version check still runs the patch setup.
        initHotFix();
    }

    @Override public void synchronizeTaskSuccess() {
        // Called from the presenter when task sync finishes.
        T.showShort(this, getString(R.string.all_sync_success));
    }

    /**
     * 更新对话框
     */
    private void showUpdateDialog(String versionCode, String versionName, String description, final String versionUrl, boolean isForce) {
        //升级信息
        String updateInfo = getUpdateInfo(versionCode, versionName, description);
        //在这里更新版本
        UpdateDialog dialog = new UpdateDialog(this, updateInfo, description);
        // The listener is attached right after show. Confirming starts DownloadService with the
        // download URL, and download progress appears here only through the UpdateMessage events
        // handled below.
        dialog.show();
        dialog.setOnUpdateSureListener(new UpdateDialog.OnUpdateSureListener() {
            @Override public void onClickSure() {
                startVersionUpdateService(versionUrl);
            }
        });
    }

    /**
     * 开始下载新版本
     */
    private void startVersionUpdateService(String versionUrl) {
        // Passes the URL and the launcher icon resource as the extras versionUrl and icon.
        Intent intent = new Intent(this, DownloadService.class);
        intent.putExtra("versionUrl", versionUrl);
        intent.putExtra("icon", R.mipmap.ic_launcher);
        startService(intent);
    }

    /**
     * 接收消息
     */
    @Subscribe(threadMode = ThreadMode.MAIN) public void onGetMessage(String tagOfCall) {
        // EventBus delivers this on the main thread. Only again_login acts: it clears credentials
        // and session, finishes every activity tracked by ActivityControlUtils, and starts sign-on
        // with FLAG_ACTIVITY_NEW_TASK. All other strings are ignored.
        switch (tagOfCall) {
            case "again_login"://重新登录
                MainSharedPreference.getInstance(this).clearExtNameAndPwd();
                MainApplication.getInstances().getDaoSession().clear();
                MainApplication.isLogin = false;
                ActivityControlUtils.finishAllActivity();
                Intent intent = new Intent(this, HBZSignOnActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    /**
     * 接收消息
     */
    @Subscribe(threadMode = ThreadMode.MAIN) public void onGetMessage(UpdateMessage updateMessage) {
        // start opens the progress dialog at 0, update sets the value, complete dismisses the
        // dialog if it is showing, and failed runs updateFailed. A null tag would throw
        // NullPointerException in the string switch.
        String updateTag = updateMessage.getUpdateTag();
        switch (updateTag) {
            case "start":
                startProgressDialog();
                break;
            case "update":
                updateProgress(updateMessage.getProgress());
                break;
            case "complete":
                if (progressDialog != null) {
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                }
                break;
            case "failed":
                updateFailed();
                break;
        }
    }

    /**
     * 更新失败
     */
    private void updateFailed() {
        // Hides any progress dialog first so the two dialogs do not overlap. Confirming the
        // failure dialog finishes every tracked activity and ends the process with System.exit(0).
        if (progressDialog != null) {
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        }
        if (failedDialog == null) {
            failedDialog = new UpdateFailedDialog(this);
        }
        failedDialog.show();
        // The listener is set again on each failure and replaces the earlier one on the reused
        // dialog.
        failedDialog.setOnUpdateFailedListener(new UpdateFailedDialog.OnUpdateFailedListener() {
            @Override public void onFailedSure() {
                ActivityControlUtils.finishAllActivity();
                System.exit(0);
            }
        });
    }

    /**
     * 开始下载
     */
    private void startProgressDialog() {
        // One dialog instance is reused, and its value is reset to 0 at each start.
        if (progressDialog == null) {
            progressDialog = new UpdateProgressDialog(this);
        }
        progressDialog.show();
        progressDialog.setProgress(0);
    }

    /**
     * 更新进度
     */
    private void updateProgress(int progress) {
        // Also covers an update that arrives with no start before it, or after the dialog was
        // hidden: the dialog is created or shown again before the value is set.
        if (progressDialog == null) {
            progressDialog = new UpdateProgressDialog(this);
            progressDialog.show();
            progressDialog.setProgress(progress);
        } else {
            if (progressDialog.isShowing()) {
                progressDialog.setProgress(progress);
            } else {
                progressDialog.show();
                progressDialog.setProgress(progress);
            }
        }
    }

    /**
     * 获取升级内容
     */
    private String getUpdateInfo(String versionCode, String versionName, String description) {
        //版本信息
        String updateInfo = "";
        //发现新版本
        updateInfo += "发现新版本：" + versionName;
        // The text is the fixed prefix followed by versionName alone. UpdateDialog receives
        // description separately.
        return updateInfo;
    }

    /**
     * 获取应用版本号
     */
    private void checkVersion() {
        // If the package lookup fails, versionCode stays 0 and the check still runs, so any server
        // code above 0 then opens the update dialog.
        PackageInfo info;
        try {
            info = getPackageManager().getPackageInfo(getPackageName(), 0);
            versionCode = info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            L.e("test" + e.getMessage());
        }
        presenter.checkVersion(versionCode);

    }

    /**
     * Static, so the patch setup runs at most once per process even when this activity is created
     * again. The first version result to arrive, success or failure, triggers it.
     */
    private static boolean isFirstHotFix = true;
    private void initHotFix(){
        if (!isFirstHotFix) return;
        isFirstHotFix = false;
        /*bugly热修复*/
        Beta.enableHotfix = true;
        Beta.canAutoDownloadPatch = true;
        Beta.canAutoPatch = true;
        // Only onApplySuccess reacts, by showing the patch dialog. The other callbacks have empty
        // bodies.
        Beta.betaPatchListener = new BetaPatchListener() {
            @Override public void onPatchReceived(String patchFile) {

            }

            @Override public void onDownloadReceived(long savedLength, long totalLength) {

            }

            @Override public void onDownloadSuccess(String msg) {

            }

            @Override public void onDownloadFailure(String msg) {

            }

            @Override public void onApplySuccess(String msg) {
                showHotFixDialog();
            }

            @Override public void onApplyFailure(String msg) {

            }

            @Override public void onPatchRollback() {

            }
        };
        Bugly.init(this, "YOUR_BUGLY_APP_ID", false);
    }

    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            showHotFixDialog();
        }
    };
    private void showHotFixDialog(){
        try {
            // Built on MainApplication's runtime context rather than this activity. Any exception
            // while creating or showing it sends the retry through handler.
            HotFixDialog dialog = new HotFixDialog(MainApplication.getInstances().getRuntimeContext());
            dialog.show();
        }catch (Exception e){
            // 界面尚未就绪时稍后重试
            handler.sendEmptyMessageDelayed(0,500);
        }

    }

    /**
     * Undoes the EventBus registration made in onCreate and stops the EagleUtils service that
     * onResume may have started.
     */
    @Override protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        EagleUtils.stopEagleService(this);
        EagleUtils.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Reports the key to the tracing library, then returns the default handling's result
        // unchanged.
        NBSActionInstrumentation.onKeyDownAction(keyCode, this.getClass().getName());
        return super.onKeyDown(keyCode, event);
    }

    @Override protected void onRestart() {
        // onRestart, onStart and onStop only add tracing calls around the super call. Apart from
        // that they keep the default lifecycle behaviour.
        NBSAppInstrumentation.activityRestartBeginIns(this.getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override protected void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(this.getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override protected void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());
        super.onStop();
    }
}
