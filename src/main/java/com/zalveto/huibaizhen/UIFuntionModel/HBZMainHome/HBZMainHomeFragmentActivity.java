/*
 * Hosts the main screen: a side drawer holding a four-by-three grid of menu cells, built from the
 * user's module list in shared preferences, and a content area that shows the page chosen in that
 * grid. onCreate binds the grid and opens the first entry's page. It then either checks for a
 * newer app version through HBZMainHomePresenter or first shows a sync prompt. Tapping a cell
 * either swaps a fragment into fragment_content and moves the highlight, which is recorded in
 * rLayoutCurrSelected, or starts a separate activity. While the activity is resumed, two broadcast
 * receivers update the task badge and refresh the shown fragment or rebuild the grid. The
 * presenter reports version and logout results back through the contract's view methods, which
 * show update dialogs, start the download service, or clear the session and finish.
 */
package com.zalveto.huibaizhen.UIFuntionModel.HBZMainHome;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.zalveto.huibaizhen.MainApplication;
import com.zalveto.huibaizhen.MainSharedPreference;
import com.zalveto.huibaizhen.R;
import com.zalveto.huibaizhen.UIFuntionModel.AABasic.AABasicFragmentActivity;
import com.zalveto.huibaizhen.UIFuntionModel.HBZCart.HBZCartFragment;
import com.zalveto.huibaizhen.UIFuntionModel.HBZCheck.HBZCheckFragment;
import com.zalveto.huibaizhen.UIFuntionModel.HBZCustomer.HBZCustomerFragment;
import com.zalveto.huibaizhen.UIFuntionModel.HBZDiscount.HBZDiscountFragment;
import com.zalveto.huibaizhen.UIFuntionModel.HBZDistribution.HBZDistributionFragment;
import com.zalveto.huibaizhen.UIFuntionModel.HBZMyCenter.HBZMyCenterFragment;
import com.zalveto.huibaizhen.UIFuntionModel.HBZPendingPayment.PendingPaymentActivity;
import com.zalveto.huibaizhen.UIFuntionModel.HBZReturn.ReturnWarehouseActivity;
import com.zalveto.huibaizhen.UIFuntionModel.HBZSetting.HBZSettingFragment;
import com.zalveto.huibaizhen.UIFuntionModel.HBZTask.HBZTaskFragment;
import com.zalveto.huibaizhen.Utils.StringUtils;
import com.zalveto.huibaizhen.Utils.Utils;
import com.zalveto.huibaizhen.db.CustomerModelDao;
import com.zalveto.huibaizhen.db.DBHelper;
import com.zalveto.huibaizhen.features.commodity.CommodityInformationActivity;
import com.zalveto.huibaizhen.features.transfer.StockTransferActivity;
import com.zalveto.huibaizhen.logutil.L;
import com.zalveto.huibaizhen.logutil.T;
import com.zalveto.huibaizhen.model.CustomerModel;
import com.zalveto.huibaizhen.model.SysUserModel;
import com.zalveto.huibaizhen.model.VersionCheckResponse;
import com.zalveto.huibaizhen.model.VersionUpdateResponse;
import com.zalveto.huibaizhen.model.login.LogoutRequest;
import com.zalveto.huibaizhen.network.service.DownloadService;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Title : HBZMainHomeFragmentActivity
 * Description : 主页面
 */
@NBSInstrumented
public class HBZMainHomeFragmentActivity extends AABasicFragmentActivity implements View.OnClickListener, HBZCartFragment.OnFragmentInteractionListener,
        HBZCheckFragment.OnFragmentInteractionListener,
        HBZCustomerFragment.OnFragmentInteractionListener,
        HBZDiscountFragment.OnFragmentInteractionListener,
        HBZMyCenterFragment.OnFragmentInteractionListener,
        HBZSettingFragment.OnFragmentInteractionListener,
        HBZTaskFragment.OnFragmentInteractionListener,
        HBZDistributionFragment.OnFragmentInteractionListener,
        HBZMainHomeContract.View {

    /**
     * Holds the title of the first menu entry, set in bindMenu and returned by getViewName.
     * Because it is static, every instance of this activity shares it, and it keeps the value from
     * the most recent bind that had entries.
     */
    private static String menuNameString = "";
    private TextView txtViewVersion = null;
    private TextView txtViewUserRole = null;
    private TextView txtViewUserAccount = null;

    /**
     * Twelve holders, one per grid position, filled in reading order by initMenus: row 1 is
     * indexes 0 to 2, row 4 is indexes 9 to 11. Entry i of arrMenu is always shown in
     * holderMenus[i].
     */
    private MenuViewHolder[] holderMenus = new MenuViewHolder[12];
    /**
     * Ordered entries built by createMenu. In each map KEY_MENU_ID, KEY_MENU_TITLE and
     * KEY_MENU_NOTIFY hold Strings and KEY_MENU_ICON holds an Integer drawable id; bindMenu and
     * initView cast them to exactly these types.
     */
    private ArrayList<HashMap<String, Object>> arrMenu = new ArrayList<>();/*菜单*/

    /**
     * Shortcut to the grid cell bound to each function, assigned in bindMenu. A field stays null
     * when its module is not in the user's module list, so onClick and initView can only match
     * functions that are really in the menu.
     */
    private RelativeLayout rLayoutCart = null;
    private RelativeLayout rLayoutCheck = null;
    private RelativeLayout rLayoutCustomer = null;
    private RelativeLayout rLayoutDiscount = null;
    private RelativeLayout rLayoutMycenter = null;
    private RelativeLayout rLayoutSetting = null;
    public RelativeLayout rLayoutTask = null;
    private RelativeLayout rLayoutDistribution = null;
    private RelativeLayout rLayoutAgreement = null;
    private RelativeLayout rLayoutItem = null;
    private RelativeLayout rLayoutToOrder = null;
    private RelativeLayout rLayoutReturn = null;
    private RelativeLayout rLayoutPayment = null;
    /**
     * Badge views taken from the same holder as the matching cell above. Of these, only the task
     * badge is updated in this class, by updateTaskUncompletedCount.
     */
    private TextView txtViewNotifyCart = null;
    private TextView txtViewNotifyCheck = null;
    private TextView txtViewNotifyCustomer = null;
    private TextView txtViewNotifyDiscount = null;
    private TextView txtViewNotifyMycenter = null;
    private TextView txtViewNotifySetting = null;
    private TextView txtViewNotifyTask = null;
    private TextView txtViewNotifyDistribution = null;
    private TextView txtViewNotifyAgreement = null;
    private TextView txtViewNotifyItem = null;
    private TextView txtViewNotifyToOrder = null;
    private TextView txtViewNotifyReturn = null;
    private TextView textViewPayment = null;
    /**
     * The cell whose page was last selected, or null before any selection. Each onBtn handler
     * returns early when the tapped cell equals it, so tapping the open page again does nothing.
     * The sync receiver uses it to decide which fragment a refresh broadcast applies to.
     */
    private RelativeLayout rLayoutCurrSelected = null;
    private DrawerLayout drawerLayoutMain = null;//侧边栏

    /**
     * Set by initData from the launching intent. onCreate uses it to decide whether the version
     * check runs at once or only after the sync prompt is confirmed.
     */
    private boolean syncSuccess;

    /**
     * Built with this activity as its view. Results come back through logOutSuccess,
     * logOutFailure, versionSuccess, versionFailure, checkVersionSuccess and checkVersionFailure.
     */
    private HBZMainHomePresenter homePresenter = new HBZMainHomePresenter(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hbzmain_home);
        // initMenus must run before bindMenu, because bindMenu writes into the holders that
        // initMenus creates. bindMenu must run before initView, which opens the page of the first
        // bound cell.
        initMenus();
        bindMenu(createMenu());
        // The drawer has to be found before initView, because every onBtn handler called from
        // there starts by closing it.
        drawerLayoutMain = findViewById(R.id.simple_navigation_drawer);
        txtViewVersion = findViewById(R.id.textview_version);
        txtViewUserRole = findViewById(R.id.textview_userrole);
        txtViewUserAccount = findViewById(R.id.textview_useraccount);
        try {
            // The version label is "v" plus versionName, so a versionName of "1.2.0" shows
            // "v1.2.0". If the package lookup fails, the label keeps its layout text.
            PackageInfo pi = getPackageManager().getPackageInfo(getPackageName(), 0);
            String strVersion = String.format("v%s", pi.versionName);
            txtViewVersion.setText(strVersion);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // When no user record is stored, the role and name labels keep their layout text.
        SysUserModel sysUserModel = DBHelper.User.getSysUserModel();
        if (sysUserModel != null) {
            txtViewUserRole.setText(sysUserModel.getRoleName());
            txtViewUserAccount.setText(sysUserModel.getEmployeeName());
        }
        // Only the opened callback does any work: each time the drawer opens, the task badge is
        // reloaded from the database, which catches count changes broadcast while the receivers
        // were unregistered.
        drawerLayoutMain.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
            }

            @Override
            public void onDrawerOpened(View drawerView) {
                updateTaskView();
            }

            @Override
            public void onDrawerClosed(View drawerView) {
            }

            @Override
            public void onDrawerStateChanged(int newState) {
            }
        });

        // initData must run before the syncSuccess test below, since it is what sets the flag.
        initData();
        initView();
        // When login reports a failed sync, the prompt comes first and the version check runs only
        // from that prompt's OK button.
        if (syncSuccess) {
            checkVersion();
        } else {
            showSettingSyncDialog();
        }
    }

    /**
     * Creates fresh holders, looks up the five views of each cell by their row and column ids,
     * then hides every cell and badge so that only cells later bound by bindMenu become visible.
     * The sync receiver calls it again before rebuilding the menu.
     */
    private void initMenus() {
        for (int index = 0; index < holderMenus.length; index++) {
            holderMenus[index] = new MenuViewHolder();
        }
        // row 1 col 1
        holderMenus[0].rLayoutMenu = findViewById(R.id.relativelayout_menu_r01_c01);
        holderMenus[0].rLayoutMenuCover = findViewById(R.id.relativelayout_menu_cover_r01_c01);
        holderMenus[0].imageViewIcon = findViewById(R.id.imageview_menu_r01_c01);
        holderMenus[0].textViewTitle = findViewById(R.id.textview_menu_title_r01_c01);
        holderMenus[0].textViewNotify = findViewById(R.id.textview_notify_r01_c01);
        // row 1 col 2
        holderMenus[1].rLayoutMenu = findViewById(R.id.relativelayout_menu_r01_c02);
        holderMenus[1].rLayoutMenuCover = findViewById(R.id.relativelayout_menu_cover_r01_c02);
        holderMenus[1].imageViewIcon = findViewById(R.id.imageview_menu_r01_c02);
        holderMenus[1].textViewTitle = findViewById(R.id.textview_menu_title_r01_c02);
        holderMenus[1].textViewNotify = findViewById(R.id.textview_notify_r01_c02);
        // row 1 col 3
        holderMenus[2].rLayoutMenu = findViewById(R.id.relativelayout_menu_r01_c03);
        holderMenus[2].rLayoutMenuCover = findViewById(R.id.relativelayout_menu_cover_r01_c03);
        holderMenus[2].imageViewIcon = findViewById(R.id.imageview_menu_r01_c03);
        holderMenus[2].textViewTitle = findViewById(R.id.textview_menu_title_r01_c03);
        holderMenus[2].textViewNotify = findViewById(R.id.textview_notify_r01_c03);
        // row 2 col 1
        holderMenus[3].rLayoutMenu = findViewById(R.id.relativelayout_menu_r02_c01);
        holderMenus[3].rLayoutMenuCover = findViewById(R.id.relativelayout_menu_cover_r02_c01);
        holderMenus[3].imageViewIcon = findViewById(R.id.imageview_menu_r02_c01);
        holderMenus[3].textViewTitle = findViewById(R.id.textview_menu_title_r02_c01);
        holderMenus[3].textViewNotify = findViewById(R.id.textview_notify_r02_c01);
        // row 2 col 2
        holderMenus[4].rLayoutMenu = findViewById(R.id.relativelayout_menu_r02_c02);
        holderMenus[4].rLayoutMenuCover = findViewById(R.id.relativelayout_menu_cover_r02_c02);
        holderMenus[4].imageViewIcon = findViewById(R.id.imageview_menu_r02_c02);
        holderMenus[4].textViewTitle = findViewById(R.id.textview_menu_title_r02_c02);
        holderMenus[4].textViewNotify = findViewById(R.id.textview_notify_r02_c02);
        // row 2 col 3
        holderMenus[5].rLayoutMenu = findViewById(R.id.relativelayout_menu_r02_c03);
        holderMenus[5].rLayoutMenuCover = findViewById(R.id.relativelayout_menu_cover_r02_c03);
        holderMenus[5].imageViewIcon = findViewById(R.id.imageview_menu_r02_c03);
        holderMenus[5].textViewTitle = findViewById(R.id.textview_menu_title_r02_c03);
        holderMenus[5].textViewNotify = findViewById(R.id.textview_notify_r02_c03);
        // row 3 col 1
        holderMenus[6].rLayoutMenu = findViewById(R.id.relativelayout_menu_r03_c01);
        holderMenus[6].rLayoutMenuCover = findViewById(R.id.relativelayout_menu_cover_r03_c01);
        holderMenus[6].imageViewIcon = findViewById(R.id.imageview_menu_r03_c01);
        holderMenus[6].textViewTitle = findViewById(R.id.textview_menu_title_r03_c01);
        holderMenus[6].textViewNotify = findViewById(R.id.textview_notify_r03_c01);
        // row 3 col 2
        holderMenus[7].rLayoutMenu = findViewById(R.id.relativelayout_menu_r03_c02);
        holderMenus[7].rLayoutMenuCover = findViewById(R.id.relativelayout_menu_cover_r03_c02);
        holderMenus[7].imageViewIcon = findViewById(R.id.imageview_menu_r03_c02);
        holderMenus[7].textViewTitle = findViewById(R.id.textview_menu_title_r03_c02);
        holderMenus[7].textViewNotify = findViewById(R.id.textview_notify_r03_c02);
        // row 3 col 3
        holderMenus[8].rLayoutMenu = findViewById(R.id.relativelayout_menu_r03_c03);
        holderMenus[8].rLayoutMenuCover = findViewById(R.id.relativelayout_menu_cover_r03_c03);
        holderMenus[8].imageViewIcon = findViewById(R.id.imageview_menu_r03_c03);
        holderMenus[8].textViewTitle = findViewById(R.id.textview_menu_title_r03_c03);
        holderMenus[8].textViewNotify = findViewById(R.id.textview_notify_r03_c03);
        // row 4 col 1
        holderMenus[9].rLayoutMenu = findViewById(R.id.relativelayout_menu_r04_c01);
        holderMenus[9].rLayoutMenuCover = findViewById(R.id.relativelayout_menu_cover_r04_c01);
        holderMenus[9].imageViewIcon = findViewById(R.id.imageview_menu_r04_c01);
        holderMenus[9].textViewTitle = findViewById(R.id.textview_menu_title_r04_c01);
        holderMenus[9].textViewNotify = findViewById(R.id.textview_notify_r04_c01);
        // row 4 col 2
        holderMenus[10].rLayoutMenu = findViewById(R.id.relativelayout_menu_r04_c02);
        holderMenus[10].rLayoutMenuCover = findViewById(R.id.relativelayout_menu_cover_r04_c02);
        holderMenus[10].imageViewIcon = findViewById(R.id.imageview_menu_r04_c02);
        holderMenus[10].textViewTitle = findViewById(R.id.textview_menu_title_r04_c02);
        holderMenus[10].textViewNotify = findViewById(R.id.textview_notify_r04_c02);
        // row 4 col 3
        holderMenus[11].rLayoutMenu = findViewById(R.id.relativelayout_menu_r04_c03);
        holderMenus[11].rLayoutMenuCover = findViewById(R.id.relativelayout_menu_cover_r04_c03);
        holderMenus[11].imageViewIcon = findViewById(R.id.imageview_menu_r04_c03);
        holderMenus[11].textViewTitle = findViewById(R.id.textview_menu_title_r04_c03);
        holderMenus[11].textViewNotify = findViewById(R.id.textview_notify_r04_c03);

        // Hiding all twelve cells here keeps cells past the end of arrMenu invisible; with five
        // entries, for example, cells 5 to 11 stay hidden and cannot be clicked.
        for (int index = 0; index < holderMenus.length; index++) {
            holderMenus[index].rLayoutMenu.setVisibility(View.INVISIBLE);
            holderMenus[index].textViewNotify.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Marks the app as logged in and reads the sync result. An intent without the
     * "login_sync_success" extra counts as a successful sync, so the version check runs directly.
     */
    private void initData() {
        MainApplication.isLogin = true;
        Intent intent = getIntent();
        if (intent != null && intent.hasExtra("login_sync_success")) {
            syncSuccess = intent.getExtras().getBoolean("login_sync_success");
        } else {
            syncSuccess = true;
        }
    }

    /**
     * Opens the page of the first menu entry by calling the same handler a click would. For
     * example, the modules "mobile_customer" and "mobile_order" give [CUSTOMER, CART], so the
     * customer page opens first. With an empty menu nothing opens and the delivery extra is not
     * checked.
     */
    private void initView() {
        if (arrMenu.size() > 0) {
            HashMap<String, Object> mapMenu = arrMenu.get(0);
            String strFunId = (String) mapMenu.get("KEY_MENU_ID");
            // The id strings compared here must match the ones written by createMenu. An id that
            // matches no branch leaves the content area empty at startup.
            if (strFunId.equals("MENU_ID_DISCOUNT")) {
                onBtnDiscount_Clicked(rLayoutDiscount);
            } else if (strFunId.equals("MENU_ID_CUSTOMER")) {
                onBtnCustomer_Clicked(rLayoutCustomer);
            } else if (strFunId.equals("MENU_ID_TASK")) {
                onBtnTask_Clicked(rLayoutTask);
            } else if (strFunId.equals("MENU_ID_CART")) {
                onBtnCart_Clicked(rLayoutCart);
            } else if (strFunId.equals("MENU_ID_DISTRIBUTION")) {
                onBtnDistribution_Clicked(rLayoutDistribution);
            } else if (strFunId.equals("MENU_ID_SETTING")) {
                onBtnSetting_Clicked(rLayoutSetting);
            } else if (strFunId.equals("MENU_ID_MYCENTER")) {
                onBtnMycenter_Clicked(rLayoutMycenter);
            } else if (strFunId.equals("MENU_ID_AGREEMENT")) {
                onBtnAgreement_Clicked(rLayoutAgreement);
            } else if (strFunId.equals("MENU_ID_ITMEN")) {
                // A first entry of goods, order-request or return starts its own activity right
                // away, and only when online. A payment entry first starts its activity with no
                // connection test.
                onBtnItem_Clicked(rLayoutItem);
            }
            else if (strFunId.equals("MENU_ID_TOORDER")) {
                onBtnToOrder_Clicked(rLayoutToOrder);
            }
            else if (strFunId.equals("MENU_ID_RETURN")) {
                onBtnReturn_Clicked(rLayoutReturn);
            }else if (strFunId.equals("MENU_ID_PAYMENT")) {
                onBtnPayment(rLayoutPayment);
            }
            // When this extra is present, the delivery page replaces the first page. If delivery
            // is not in the menu, the extra is ignored.
            if (getIntent() != null && getIntent().hasExtra("to_distribution") && rLayoutDistribution != null) {
                onBtnDistribution_Clicked(rLayoutDistribution);
            }
        }
    }

    /**
     * Rebuilds arrMenu in place from the module keys in shared preferences and returns that same
     * list object. The order of the twelve checks fixes each entry's grid position and which page
     * opens by default. Each check adds at most one entry, so the list never exceeds the twelve
     * cells, and a module key repeated in the stored list still yields only one entry.
     */
    private ArrayList<HashMap<String, Object>> createMenu() {
        ArrayList<HashMap<String, Object>> arr = arrMenu;
        // Clearing first lets the sync receiver call this method again without earlier entries
        // staying in the list.
        arr.clear();
        List<String> modules = MainSharedPreference.getInstance(this).getMyModule();
        if (modules.contains("mobile_task")) {
            HashMap<String, Object> mapMenu = new HashMap<>();
            mapMenu.put("KEY_MENU_ID", "MENU_ID_TASK");
            mapMenu.put("KEY_MENU_ICON", R.mipmap.leftside_icon_task);
            mapMenu.put("KEY_MENU_TITLE", "任务");
            // Every entry starts with badge text "0". bindMenu copies it into the badge, but the
            // badge stays hidden from initMenus until updateTaskUncompletedCount shows it.
            mapMenu.put("KEY_MENU_NOTIFY", "0");
            arr.add(mapMenu);
        }
        if (modules.contains("mobile_customer")) {
            HashMap<String, Object> mapMenu = new HashMap<>();
            mapMenu.put("KEY_MENU_ID", "MENU_ID_CUSTOMER");
            mapMenu.put("KEY_MENU_ICON", R.mipmap.leftside_icon_customer);
            mapMenu.put("KEY_MENU_TITLE", "客户");
            mapMenu.put("KEY_MENU_NOTIFY", "0");
            arr.add(mapMenu);
        }
        if (modules.contains("mobile_order")) {
            HashMap<String, Object> mapMenu = new HashMap<>();
            mapMenu.put("KEY_MENU_ID", "MENU_ID_CART");
            mapMenu.put("KEY_MENU_ICON", R.mipmap.leftside_icon_cart);
            mapMenu.put("KEY_MENU_TITLE", "订单");
            mapMenu.put("KEY_MENU_NOTIFY", "0");
            arr.add(mapMenu);
        }
        if (modules.contains("mobile_delivery")) {
            HashMap<String, Object> mapMenu = new HashMap<>();
            mapMenu.put("KEY_MENU_ID", "MENU_ID_DISTRIBUTION");
            mapMenu.put("KEY_MENU_ICON", R.mipmap.leftside_icon_truck);
            mapMenu.put("KEY_MENU_TITLE", "配送");
            mapMenu.put("KEY_MENU_NOTIFY", "0");
            arr.add(mapMenu);
        }
        if (modules.contains("mobile_sales")) {
            HashMap<String, Object> mapMenu = new HashMap<>();
            mapMenu.put("KEY_MENU_ID", "MENU_ID_DISCOUNT");
            mapMenu.put("KEY_MENU_ICON", R.mipmap.leftside_icon_discount);
            mapMenu.put("KEY_MENU_TITLE", "促销");
            mapMenu.put("KEY_MENU_NOTIFY", "0");
            arr.add(mapMenu);
        }
        if (modules.contains("mobile_goods")) {
            HashMap<String, Object> mapMenu = new HashMap<>();
            mapMenu.put("KEY_MENU_ID", "MENU_ID_ITMEN");
            mapMenu.put("KEY_MENU_ICON", R.mipmap.icon_commodity);
            mapMenu.put("KEY_MENU_TITLE", "商品");
            mapMenu.put("KEY_MENU_NOTIFY", "0");
            arr.add(mapMenu);
        }

        if (modules.contains("mobile_setting")) {
            HashMap<String, Object> mapMenu = new HashMap<>();
            mapMenu.put("KEY_MENU_ID", "MENU_ID_SETTING");
            mapMenu.put("KEY_MENU_ICON", R.mipmap.leftside_icon_setting);
            mapMenu.put("KEY_MENU_TITLE", "设置");
            mapMenu.put("KEY_MENU_NOTIFY", "0");
            arr.add(mapMenu);
        }
        if (modules.contains("mobile_myself")) {
            HashMap<String, Object> mapMenu = new HashMap<>();
            mapMenu.put("KEY_MENU_ID", "MENU_ID_MYCENTER");
            mapMenu.put("KEY_MENU_ICON", R.mipmap.leftside_icon_mycenter);
            mapMenu.put("KEY_MENU_TITLE", "我的");
            mapMenu.put("KEY_MENU_NOTIFY", "0");
            arr.add(mapMenu);
        }
        if (modules.contains("mobile_agreement")) {
            HashMap<String, Object> mapMenu = new HashMap<>();
            mapMenu.put("KEY_MENU_ID", "MENU_ID_AGREEMENT");
            // The agreement entry uses the same icon as the task entry.
            mapMenu.put("KEY_MENU_ICON", R.mipmap.leftside_icon_task);
            mapMenu.put("KEY_MENU_TITLE", "协议");
            mapMenu.put("KEY_MENU_NOTIFY", "0");
            arr.add(mapMenu);
        }
        if (modules.contains("mobile_reserve")) {
            HashMap<String, Object> mapMenu = new HashMap<>();
            mapMenu.put("KEY_MENU_ID", "MENU_ID_TOORDER");
            mapMenu.put("KEY_MENU_ICON", R.mipmap.icon_to_order);
            mapMenu.put("KEY_MENU_TITLE", "要货");
            mapMenu.put("KEY_MENU_NOTIFY", "0");
            arr.add(mapMenu);
        }
        if (modules.contains("mobile_backwarehouse")) {
            HashMap<String, Object> mapMenu = new HashMap<>();
            mapMenu.put("KEY_MENU_ID", "MENU_ID_RETURN");
            mapMenu.put("KEY_MENU_ICON", R.mipmap.leftside_icon_return);
            mapMenu.put("KEY_MENU_TITLE", "返仓");
            mapMenu.put("KEY_MENU_NOTIFY", "0");
            arr.add(mapMenu);
        }
        if (modules.contains("mobile_pay")) {
            HashMap<String, Object> mapMenu = new HashMap<>();
            mapMenu.put("KEY_MENU_ID", "MENU_ID_PAYMENT");
            mapMenu.put("KEY_MENU_ICON", R.mipmap.leftside_icon_payment);
            mapMenu.put("KEY_MENU_TITLE", "缴款");
            mapMenu.put("KEY_MENU_NOTIFY", "0");
            arr.add(mapMenu);
        }
        return arr;
    }

    /**
     * Copies each entry into the holder at the same index: it makes the cell visible and
     * clickable, sets the title, badge text and icon, stores the holder as the cell's tag, and
     * records the cell and badge in the matching shortcut fields. The parameter shadows the
     * arrMenu field; it is the same list when called with createMenu(). The loop bound drops any
     * entry past the twelfth.
     */
    private void bindMenu(ArrayList<HashMap<String, Object>> arrMenu) {
        // With an empty menu, menuNameString keeps its previous value.
        if (arrMenu.size() > 0) {
            HashMap<String, Object> mapMenu = arrMenu.get(0);
            menuNameString = (String) mapMenu.get("KEY_MENU_TITLE");
        }
        for (int index = 0; index < arrMenu.size() && index < holderMenus.length; index++) {
            HashMap<String, Object> mapMenu = arrMenu.get(index);
            String strFunId = (String) mapMenu.get("KEY_MENU_ID");
            holderMenus[index].rLayoutMenu.setVisibility(View.VISIBLE);
            holderMenus[index].rLayoutMenu.setOnClickListener(this);
            holderMenus[index].textViewTitle.setText((String) mapMenu.get("KEY_MENU_TITLE"));
            holderMenus[index].textViewNotify.setText((String) mapMenu.get("KEY_MENU_NOTIFY"));
            holderMenus[index].imageViewIcon.setImageResource((Integer) mapMenu.get("KEY_MENU_ICON"));
            // The onBtn handlers cast this tag back to MenuViewHolder to reach the cover view. Any
            // view passed to them therefore has to be a cell bound here, or the tag is not a
            // holder.
            holderMenus[index].rLayoutMenu.setTag(holderMenus[index]);
            // Each id is matched to its pair of shortcut fields, which is how onClick and the
            // receivers later tell cells apart.
            if (strFunId.equals("MENU_ID_DISCOUNT")) {
                rLayoutDiscount = holderMenus[index].rLayoutMenu;
                txtViewNotifyDiscount = holderMenus[index].textViewNotify;
            } else if (strFunId.equals("MENU_ID_CUSTOMER")) {
                rLayoutCustomer = holderMenus[index].rLayoutMenu;
                txtViewNotifyCustomer = holderMenus[index].textViewNotify;
            } else if (strFunId.equals("MENU_ID_TASK")) {
                rLayoutTask = holderMenus[index].rLayoutMenu;
                txtViewNotifyTask = holderMenus[index].textViewNotify;
            } else if (strFunId.equals("MENU_ID_CART")) {
                rLayoutCart = holderMenus[index].rLayoutMenu;
                txtViewNotifyCart = holderMenus[index].textViewNotify;
            } else if (strFunId.equals("MENU_ID_DISTRIBUTION")) {
                rLayoutDistribution = holderMenus[index].rLayoutMenu;
                txtViewNotifyDistribution = holderMenus[index].textViewNotify;
            } else if (strFunId.equals("MENU_ID_SETTING")) {
                rLayoutSetting = holderMenus[index].rLayoutMenu;
                txtViewNotifySetting = holderMenus[index].textViewNotify;
            } else if (strFunId.equals("MENU_ID_MYCENTER")) {
                rLayoutMycenter = holderMenus[index].rLayoutMenu;
                txtViewNotifyMycenter = holderMenus[index].textViewNotify;
            } else if (strFunId.equals("MENU_ID_AGREEMENT")) {
                rLayoutAgreement = holderMenus[index].rLayoutMenu;
                txtViewNotifyAgreement = holderMenus[index].textViewNotify;
            } else if (strFunId.equals("MENU_ID_ITMEN")) {
                rLayoutItem = holderMenus[index].rLayoutMenu;
                txtViewNotifyItem = holderMenus[index].textViewNotify;
            } else if (strFunId.equals("MENU_ID_TOORDER")) {
                rLayoutToOrder = holderMenus[index].rLayoutMenu;
                txtViewNotifyToOrder = holderMenus[index].textViewNotify;
            } else if (strFunId.equals("MENU_ID_RETURN")) {
                rLayoutReturn = holderMenus[index].rLayoutMenu;
                txtViewNotifyReturn = holderMenus[index].textViewNotify;
            }else if (strFunId.equals("MENU_ID_PAYMENT")) {
                rLayoutPayment = holderMenus[index].rLayoutMenu;
                textViewPayment = holderMenus[index].textViewNotify;
            }
        }
    }

    @Override
    public void onClick(View view) {
        // Matches the clicked view by identity against the shortcut fields. Unbound cells are
        // invisible, and a null field cannot equal a real view, so only bound cells dispatch. The
        // instrumentation enter and exit calls bracket the whole dispatch.
        NBSActionInstrumentation.onClickEventEnter(view, this);
        if (view == rLayoutCart) {
            onBtnCart_Clicked(view);
        } else if (view == rLayoutCustomer) {
            onBtnCustomer_Clicked(view);
        } else if (view == rLayoutDiscount) {
            onBtnDiscount_Clicked(view);
        } else if (view == rLayoutMycenter) {
            onBtnMycenter_Clicked(view);
        } else if (view == rLayoutSetting) {
            onBtnSetting_Clicked(view);
        } else if (view == rLayoutTask) {
            onBtnTask_Clicked(view);
        } else if (view == rLayoutDistribution) {
            onBtnDistribution_Clicked(view);
        } else if (view == rLayoutAgreement) {
            onBtnAgreement_Clicked(view);
        } else if (view == rLayoutItem) {
            onBtnItem_Clicked(view);
        } else if (view == rLayoutToOrder) {
            onBtnToOrder_Clicked(view);
        } else if (view == rLayoutReturn) {
            onBtnReturn_Clicked(view);
        }else if (view == rLayoutPayment) {
            onBtnPayment(view);
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    private void registerReceiver() {
        // Called from onResume and undone by unregisterReceiver in onPause. Each resume registers
        // both receivers once and each pause removes them once.
        registerReceiver(mTaskUpdateReceiver, new IntentFilter("update_task"));
        registerReceiver(mSyncRefreshUiReceiver, new IntentFilter("sync_refresh_ui"));
    }

    private void unregisterReceiver() {
        if (mTaskUpdateReceiver != null) {
            unregisterReceiver(mTaskUpdateReceiver);
        }
        if (mSyncRefreshUiReceiver != null) {
            unregisterReceiver(mSyncRefreshUiReceiver);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Receivers run only while the activity is resumed, so task-count and refresh broadcasts
        // sent while it is paused are not delivered here.
        registerReceiver();
    }

    @Override
    public void onFragmentInteraction(Uri uri) {
    }

    @Override
    protected void onStop() {
        // Only calls through to the superclass; nothing is released at stop.
        super.onStop();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // This balances the registration in onResume. Android throws IllegalArgumentException when
        // a receiver that is not registered is unregistered, so the two calls must stay paired
        // across these lifecycle methods.
        unregisterReceiver();
        // The presenter is unsubscribed on every pause, together with the receivers.
        homePresenter.unsubscribe();
    }

    /*** 取消所有按钮选中状态 */
    public void cancelAllButtonSelected() {
        // Resets the cover of all twelve cells, visible or not, to the normal colour. Every page
        // handler calls it before colouring the chosen cover, so at most one cell is highlighted
        // at a time.
        int menuNormalColor = ContextCompat.getColor(this, R.color.colorMenuNormal);
        for (int index = 0; index < holderMenus.length; index++) {
            holderMenus[index].rLayoutMenuCover.setBackgroundColor(menuNormalColor);
        }
    }

    public void onBtnCart_Clicked(View sender) {
        // The drawer closes before any check, so even a tap that is rejected, or a tap on the page
        // already open, still closes it.
        drawerLayoutMain.closeDrawer(Gravity.LEFT);
        if (rLayoutCurrSelected == sender) {
            return;
        }
        // The order page is blocked until the customer table is fully upgraded: the first stored
        // customer's synchronization value must equal "升级完成3". An empty table passes. A blocked
        // tap shows a toast and leaves the selection and the shown page unchanged.
        CustomerModelDao customerModelDao = MainApplication.getInstances().getDaoSession().getCustomerModelDao();
        List<CustomerModel> customerModels = customerModelDao.loadAll();
        if (customerModels != null && customerModels.size() > 0) {
            if (!StringUtils.isSame("升级完成3", customerModels.get(0).getSynchronization())) {
                T.showShort(this, getResources().getString(R.string.synchronization_client));
                return;
            }
        }

        cancelAllButtonSelected();
        // The selection moves only after the gate passes, so a blocked tap never highlights this
        // cell.
        rLayoutCurrSelected = (RelativeLayout) sender;
        MenuViewHolder viewHolder = (MenuViewHolder) sender.getTag();
        viewHolder.rLayoutMenuCover.setBackgroundColor(ContextCompat.getColor(this, R.color.colorMenuSelected));

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // A new fragment is created on every switch and added with its simple class name as tag.
        // mSyncRefreshUiReceiver looks fragments up by that same tag, so the two must agree.
        HBZCartFragment openFragment = HBZCartFragment.newInstance("", "");
        fragmentTransaction.replace(R.id.fragment_content, openFragment, HBZCartFragment.class.getSimpleName());
        fragmentTransaction.commit();
    }

    /**
     * Uses the same gate as onBtnCart_Clicked on the first customer's synchronization value, and
     * logs the value before comparing it.
     */
    public void onBtnCustomer_Clicked(View sender) {
        drawerLayoutMain.closeDrawer(Gravity.LEFT);
        if (rLayoutCurrSelected == sender) {
            return;
        }
        CustomerModelDao customerModelDao = MainApplication.getInstances().getDaoSession().getCustomerModelDao();
        List<CustomerModel> customerModels = customerModelDao.loadAll();
        if (customerModels != null && customerModels.size() > 0) {
            CustomerModel customerModel = customerModels.get(0);
            L.e("客户表升级"+customerModel.getSynchronization());
            if (!StringUtils.isSame("升级完成3", customerModel.getSynchronization())) {
                T.showShort(this, getResources().getString(R.string.synchronization_client));
                return;
            }
        }

        cancelAllButtonSelected();
        rLayoutCurrSelected = (RelativeLayout) sender;
        MenuViewHolder viewHolder = (MenuViewHolder) sender.getTag();
        viewHolder.rLayoutMenuCover.setBackgroundColor(ContextCompat.getColor(this, R.color.colorMenuSelected));

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        HBZCustomerFragment openFragment = new HBZCustomerFragment();
        fragmentTransaction.replace(R.id.fragment_content, openFragment, HBZCustomerFragment.class.getSimpleName());
        fragmentTransaction.commit();
    }

    /**
     * Follows the common page pattern with no database gate: close the drawer, skip if the page is
     * already selected, move the highlight, then replace the content with a new fragment.
     */
    public void onBtnDiscount_Clicked(View sender) {
        drawerLayoutMain.closeDrawer(Gravity.LEFT);
        if (rLayoutCurrSelected == sender) {
            return;
        }
        cancelAllButtonSelected();
        rLayoutCurrSelected = (RelativeLayout) sender;
        MenuViewHolder viewHolder = (MenuViewHolder) sender.getTag();
        viewHolder.rLayoutMenuCover.setBackgroundColor(ContextCompat.getColor(this, R.color.colorMenuSelected));

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        HBZDiscountFragment openFragment = HBZDiscountFragment.newInstance("", "");
        fragmentTransaction.replace(R.id.fragment_content, openFragment, HBZDiscountFragment.class.getSimpleName());
        fragmentTransaction.commit();
    }

    /**
     * Same page pattern as onBtnDiscount_Clicked, opening the personal-centre fragment.
     */
    public void onBtnMycenter_Clicked(View sender) {
        drawerLayoutMain.closeDrawer(Gravity.LEFT);
        if (rLayoutCurrSelected == sender) {
            return;
        }
        cancelAllButtonSelected();
        rLayoutCurrSelected = (RelativeLayout) sender;
        MenuViewHolder viewHolder = (MenuViewHolder) sender.getTag();
        viewHolder.rLayoutMenuCover.setBackgroundColor(ContextCompat.getColor(this, R.color.colorMenuSelected));

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        HBZMyCenterFragment openFragment = HBZMyCenterFragment.newInstance("", "");
        fragmentTransaction.replace(R.id.fragment_content, openFragment, HBZMyCenterFragment.class.getSimpleName());
        fragmentTransaction.commit();
    }

    /**
     * Same page pattern; this page is the only one whose refresh broadcast, id 10, rebuilds the
     * whole grid.
     */
    public void onBtnSetting_Clicked(View sender) {
        drawerLayoutMain.closeDrawer(Gravity.LEFT);
        if (rLayoutCurrSelected == sender) {
            return;
        }
        cancelAllButtonSelected();
        rLayoutCurrSelected = (RelativeLayout) sender;
        MenuViewHolder viewHolder = (MenuViewHolder) sender.getTag();
        viewHolder.rLayoutMenuCover.setBackgroundColor(ContextCompat.getColor(this, R.color.colorMenuSelected));

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        HBZSettingFragment openFragment = HBZSettingFragment.newInstance("", "");
        fragmentTransaction.replace(R.id.fragment_content, openFragment, HBZSettingFragment.class.getSimpleName());
        fragmentTransaction.commit();
    }

    /**
     * Same page pattern; initView also calls it when the intent carries the "to_distribution"
     * extra. The fragment is built with 0 and an empty string as its arguments.
     */
    public void onBtnDistribution_Clicked(View sender) {
        drawerLayoutMain.closeDrawer(Gravity.LEFT);
        if (rLayoutCurrSelected == sender) {
            return;
        }
        cancelAllButtonSelected();
        rLayoutCurrSelected = (RelativeLayout) sender;
        MenuViewHolder viewHolder = (MenuViewHolder) sender.getTag();
        viewHolder.rLayoutMenuCover.setBackgroundColor(ContextCompat.getColor(this, R.color.colorMenuSelected));

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        HBZDistributionFragment openFragment = HBZDistributionFragment.newInstance(0, "");
        fragmentTransaction.replace(R.id.fragment_content, openFragment, HBZDistributionFragment.class.getSimpleName());
        fragmentTransaction.commit();
    }

    /**
     * Same page pattern; a refresh broadcast with id 2 calls updateView on this fragment while it
     * is the selected page.
     */
    public void onBtnTask_Clicked(View sender) {
        drawerLayoutMain.closeDrawer(Gravity.LEFT);
        if (rLayoutCurrSelected == sender) {
            return;
        }
        cancelAllButtonSelected();
        rLayoutCurrSelected = (RelativeLayout) sender;
        MenuViewHolder viewHolder = (MenuViewHolder) sender.getTag();
        viewHolder.rLayoutMenuCover.setBackgroundColor(ContextCompat.getColor(this, R.color.colorMenuSelected));

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        HBZTaskFragment openFragment = HBZTaskFragment.newInstance("", "");
        fragmentTransaction.replace(R.id.fragment_content, openFragment, HBZTaskFragment.class.getSimpleName());
        fragmentTransaction.commit();
    }

    /**
     * Moves the highlight to the agreement cell but replaces no fragment, so the content area
     * keeps showing the page that was opened before.
     */
    public void onBtnAgreement_Clicked(View sender) {
        drawerLayoutMain.closeDrawer(Gravity.LEFT);
        if (rLayoutCurrSelected == sender) {
            return;
        }
        cancelAllButtonSelected();
        rLayoutCurrSelected = (RelativeLayout) sender;
        MenuViewHolder viewHolder = (MenuViewHolder) sender.getTag();
        viewHolder.rLayoutMenuCover.setBackgroundColor(ContextCompat.getColor(this, R.color.colorMenuSelected));
    }


    /**
     * Opens the commodity screen as its own activity when Utils.isOnline reports a connection, and
     * otherwise shows a network-error toast. rLayoutCurrSelected is not changed, so the highlight
     * stays on the previous page and the cell can be tapped again.
     */
    public void onBtnItem_Clicked(View sender) {
        drawerLayoutMain.closeDrawer(Gravity.LEFT);
        if (rLayoutCurrSelected == sender) {
            return;
        }
        if (Utils.isOnline(this)) {
            Intent intent = new Intent(this, CommodityInformationActivity.class);
            startActivity(intent);
        } else {
            Toast.makeText(this, "网络异常，请重试", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Same pattern as onBtnItem_Clicked, starting the stock transfer screen when online.
     */
    public void onBtnToOrder_Clicked(View sender) {
        drawerLayoutMain.closeDrawer(Gravity.LEFT);
        if (rLayoutCurrSelected == sender) {
            return;
        }
        if (Utils.isOnline(this)) {
            Intent intent = new Intent(this, StockTransferActivity.class);
            startActivity(intent);
        } else {
            Toast.makeText(this, "网络异常，请重试", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Same pattern as onBtnItem_Clicked, starting the return-to-warehouse screen when online.
     */
    public void onBtnReturn_Clicked(View sender) {
        drawerLayoutMain.closeDrawer(Gravity.LEFT);
        if (rLayoutCurrSelected == sender) {
            return;
        }
        if (Utils.isOnline(this)) {
            Intent intent = new Intent(this, ReturnWarehouseActivity.class);
            startActivity(intent);
        } else {
            Toast.makeText(this, "网络异常，请重试", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Starts the pending payment screen without any connectivity test, and leaves the selection
     * unchanged.
     */
    public void onBtnPayment(View view) {
        drawerLayoutMain.closeDrawer(Gravity.LEFT);
        if (rLayoutCurrSelected == view) {
            return;
        }
        Intent intent = new Intent(this, PendingPaymentActivity.class);
        startActivity(intent);
    }

    /**
     * Logging out only happens after the user confirms in this dialog.
     */
    public void onBtnQuit_Clicked(View view) {
        showExitConfirmDialog();
    }

    public void onBtnMenuOpen_Clicked(View view) {
        // The null check covers a call made before onCreate has looked up the drawer.
        if (drawerLayoutMain != null) {
            drawerLayoutMain.openDrawer(Gravity.LEFT);
        }
    }

    /*** 数据同步提示框 */
    private void showSettingSyncDialog() {
        // Only the OK button leads to checkVersion. AlertDialog is cancelable by default, so
        // closing the prompt with back or an outside tap dismisses it without a version check.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(R.string.setting_sync_confirm);
        builder.setPositiveButton(R.string.ok,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        checkVersion();
                    }
                });
        builder.create().show();
    }

    /**
     * Installed version code, read in checkVersion and compared in checkVersionSuccess. It is 0
     * until checkVersion runs, and stays 0 if the package lookup fails, in which case any positive
     * server code triggers the update dialog.
     */
    private int versionCode;

    /*** 自动检测升级 */
    private void checkVersion() {
        // Reads the installed version code, then asks the presenter for the latest one. The answer
        // arrives in checkVersionSuccess or checkVersionFailure.
        try {
            versionCode = getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            L.e("test" + e.getMessage());
        }
        homePresenter.checkVersion(versionCode);
    }

    public void showExitConfirmDialog() {
        // The token is read when the dialog is built and captured as final for the OK handler. OK
        // sends it in a LogoutRequest through the presenter; Cancel only closes the dialog.
        final String token = MainSharedPreference.getInstance(this).getAppToken();
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(R.string.exit_confirm);
        builder.setPositiveButton(R.string.ok,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        LogoutRequest lotoutToken = new LogoutRequest();
                        lotoutToken.setToken(token);
                        homePresenter.logOut(lotoutToken);
                    }
                });
        builder.setNegativeButton(R.string.cancel,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
        builder.create().show();
    }

    public void showLeaveConfirmDialog() {
        // Used by onBackPressed. OK finishes only this activity: it does not log out and does not
        // reset the login flag.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(R.string.leave_confirm);
        builder.setPositiveButton(R.string.ok,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        finish();
                    }
                });
        builder.setNegativeButton(R.string.cancel,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
        builder.create().show();
    }

    @Override
    public void logOutSuccess(String message) {
        // Shows the success toast, clears the stored user id and the DAO session, resets the login
        // flag, and finishes. logOutFailure does the same local cleanup after showing the server's
        // message, so the user is signed out locally whatever the server answers.
        T.showShort(this, R.string.logout_success);
        MainSharedPreference.getInstance(this).setUserId("");
        MainApplication.getInstances().getDaoSession().clear();
        MainApplication.isLogin = false;
        finish();
    }

    @Override
    public void logOutFailure(String message) {
        T.showShort(this, message);
        MainApplication.getInstances().getDaoSession().clear();
        MainSharedPreference.getInstance(this).setUserId("");
        MainApplication.isLogin = false;
        finish();
    }

    @Override
    public void versionSuccess(VersionUpdateResponse versionUpdateResponse) {
        // The update dialog is shown only when the server code is non-blank and its value is above
        // the fixed 74; for example "75" shows it and "74" does not. The code must be a decimal
        // integer string for Integer.parseInt. In this path the force flag comes from the
        // response.
        String httpVersionCode = versionUpdateResponse.getVersionCode();
        if (StringUtils.isNotBlank(httpVersionCode)) {
            if (74 < Integer.parseInt(httpVersionCode)) {
                showUpdateDialog(httpVersionCode, versionUpdateResponse.getVersionName(), versionUpdateResponse.getDescription(), versionUpdateResponse.getVersionUrl(), versionUpdateResponse.isForce());
            }
        }
    }

    @Override
    public void versionFailure(String message) {

    }

    @Override
    public void checkVersionSuccess(VersionCheckResponse versionUpdateResponse) {
        // The && stops at a null response. Otherwise the parsed server code is compared with the
        // installed versionCode; with 80 installed, "81" opens a forced dialog with only OK, while
        // "80" does nothing. Every update offered through this path is forced.
        if (versionUpdateResponse != null && Integer.parseInt(versionUpdateResponse.getVersionCode()) > versionCode) {
            showUpdateDialog(versionUpdateResponse.getVersionCode(), versionUpdateResponse.getVersion(), versionUpdateResponse.getMessage(), versionUpdateResponse.getDownloadUrl(), true);
        }
    }

    @Override
    public void checkVersionFailure(String message) {

    }

    private String getUpdateInfo(String versionCode, String versionName, String description) {
        // Builds two lines: "发现新版本：" plus versionName, then the description. For example,
        // versionName "2.1" gives a first line ending in "2.1". Java string concatenation writes a
        // null description as the text "null".
        String info = "发现新版本：" + versionName + "\n";
        info += description;
        return info;
    }

    private void showUpdateDialog(final String versionCode, final String versionName, String description, final String versionUrl, final boolean isForce) {
        // Builds a dialog whose body is the inflated update layout. A non-forced update gets
        // Cancel and OK, and OK starts the download. A forced update gets only OK, which shows a
        // progress dialog first and then starts the download.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.version_update);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_version_update, null);
        builder.setView(view);
        TextView tvInfo = view.findViewById(R.id.tvInfo);
        tvInfo.setText(getUpdateInfo(versionCode, versionName, description));
        if (!isForce) {
            builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            builder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    startVersionUpdateService(versionUrl);
                    dialog.dismiss();
                }
            });
        } else {
            builder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    showProgressDialog("正在下载安装新版本，请稍后...");
                    startVersionUpdateService(versionUrl);
                    dialog.dismiss();
                }
            });
        }
        AlertDialog customDialog = builder.create();
        // Turning off cancel and outside taps blocks the back key and touches outside the dialog,
        // so in the forced case OK is the only way out.
        customDialog.setCancelable(false);
        customDialog.setCanceledOnTouchOutside(false);
        customDialog.show();
    }

    private void startVersionUpdateService(String versionUrl) {
        // Hands the download URL and the launcher icon id to DownloadService as the "versionUrl"
        // and "icon" extras. The toast appears as soon as the service is started.
        Intent intent = new Intent(this, DownloadService.class);
        intent.putExtra("versionUrl", versionUrl);
        intent.putExtra("icon", R.mipmap.ic_launcher);
        startService(intent);
        T.showShort(this, "开始下载...");
    }

    private void updateTaskView() {
        // Reads the uncompleted task count from the database, guarded like
        // updateTaskUncompletedCount so that nothing is queried when the task cell is absent or
        // hidden.
        List<String> myModule = MainSharedPreference.getInstance(this).getMyModule();
        if (myModule.contains("mobile_task") && rLayoutTask != null && rLayoutTask.getVisibility() == View.VISIBLE) {
            updateTaskUncompletedCount(DBHelper.Task.getTaskUncompletedCount());
        }
    }

    private void updateTaskUncompletedCount(int count) {
        // The guard also ensures txtViewNotifyTask was bound, since bindMenu assigns it together
        // with rLayoutTask. A count of 0 removes the badge with GONE; any other count is shown as
        // decimal text, so 3 shows "3".
        List<String> myModule = MainSharedPreference.getInstance(this).getMyModule();
        if (myModule.contains("mobile_task") && rLayoutTask != null && rLayoutTask.getVisibility() == View.VISIBLE) {
            if (count == 0) {
                txtViewNotifyTask.setVisibility(View.GONE);
            } else {
                txtViewNotifyTask.setVisibility(View.VISIBLE);
                txtViewNotifyTask.setText(count + "");
            }
        }
    }

    /**
     * Updates the task badge from a broadcast. A missing "task_uncompleted_count" extra reads as
     * 0, which hides the badge.
     */
    private BroadcastReceiver mTaskUpdateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            int count = intent.getIntExtra("task_uncompleted_count", 0);
            if (StringUtils.isSame(action, "update_task")) {
                updateTaskUncompletedCount(count);
            }
        }
    };

    /**
     * Refreshes the shown page only when the broadcast's fragment_id matches the selected cell: 1
     * for customer, 3 for cart, 8 for check, 2 for task, and 10 for settings. Any other pair is
     * ignored, and a broadcast without fragment_id reads as -1, which matches none of them.
     */
    private BroadcastReceiver mSyncRefreshUiReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (StringUtils.isSame(action, "sync_refresh_ui")) {
                int fragmentId = intent.getIntExtra("fragment_id", -1);
                // With no page selected there is nothing to refresh, and a null cell must not
                // match a function that is not in the menu.
                if (rLayoutCurrSelected == null) {
                    return;
                }

                if (rLayoutCurrSelected == rLayoutCustomer) {
                    if (fragmentId == 1) {
                        FragmentManager fragmentManager = getSupportFragmentManager();
                        // The fragment is found by the class-name tag it was given when its page
                        // was opened.
                        HBZCustomerFragment hbzCustomerFragment = (HBZCustomerFragment) fragmentManager.findFragmentByTag(HBZCustomerFragment.class.getSimpleName());
                        hbzCustomerFragment.updateView();
                    }
                } else if (rLayoutCurrSelected == rLayoutCart) {
                    if (fragmentId == 3) {
                        FragmentManager fragmentManager = getSupportFragmentManager();
                        HBZCartFragment fragment = (HBZCartFragment) fragmentManager.findFragmentByTag(HBZCartFragment.class.getSimpleName());
                    }
                } else if (rLayoutCurrSelected == rLayoutCheck) {
                    if (fragmentId == 8) {
                        FragmentManager fragmentManager = getSupportFragmentManager();
                        HBZCheckFragment hbzCheckFragment = (HBZCheckFragment) fragmentManager.findFragmentByTag(HBZCheckFragment.class.getSimpleName());
                        hbzCheckFragment.updateView();
                    }
                } else if (rLayoutCurrSelected == rLayoutTask) {
                    if (fragmentId == 2) {
                        FragmentManager fragmentManager = getSupportFragmentManager();
                        HBZTaskFragment hbzTaskFragment = (HBZTaskFragment) fragmentManager.findFragmentByTag(HBZTaskFragment.class.getSimpleName());
                        hbzTaskFragment.updateView();
                    }
                } else if (rLayoutCurrSelected == rLayoutSetting) {
                    if (fragmentId == 10) {
                        // With the settings page open, id 10 rebuilds the grid from the current
                        // module list. initMenus hides every cell, and the shortcut fields are
                        // nulled so that functions removed from the list no longer match clicks.
                        // createMenu and bindMenu then reassign the functions that remain.
                        initMenus();
                        rLayoutCart = rLayoutCustomer = rLayoutDiscount = rLayoutMycenter = rLayoutSetting = rLayoutTask = rLayoutDistribution = rLayoutAgreement = rLayoutItem = rLayoutToOrder = rLayoutReturn = rLayoutPayment = null;
                        bindMenu(createMenu());
                        // The selection is pointed at the new settings cell, which may now sit at
                        // a different index. If settings was removed from the modules, the
                        // selection becomes null and no cell is highlighted.
                        rLayoutCurrSelected = rLayoutSetting;
                        cancelAllButtonSelected();
                        // The highlight is set directly instead of through onBtnSetting_Clicked,
                        // so the settings fragment already shown is kept and not recreated.
                        if (rLayoutSetting != null) {
                            ((MenuViewHolder) rLayoutSetting.getTag()).rLayoutMenuCover.setBackgroundColor(ContextCompat.getColor(HBZMainHomeFragmentActivity.this, R.color.colorMenuSelected));
                        }
                    }
                }
            }
        }
    };

    @Override
    public void onBackPressed() {
        showLeaveConfirmDialog();
    }

    /**
     * Groups the views of one grid cell. rLayoutCover is the view whose background marks the
     * selection, and each instance is stored as the tag of its own rLayoutMenu.
     */
    private class MenuViewHolder {
        private String strMenuId = "";
        private RelativeLayout rLayoutMenu = null;
        private RelativeLayout rLayoutMenuCover = null;
        private ImageView imageViewIcon = null;
        private TextView textViewTitle = null;
        private TextView textViewNotify = null;

    }

    /**
     * Returns the title of the first menu entry from the last bind that had entries, or "" if no
     * bind had any.
     */
    public String getViewName() {
        return menuNameString;
    }
}
