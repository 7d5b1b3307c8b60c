/*
 * Runs the commodity list screen. It sets up a two-page pager (an item list and a category view),
 * a search box and a right-side filter drawer, and sends every query to
 * CommodityInformationPresenter, whose results come back through the contract callbacks such as
 * productMessage, searchingProduct and getItemCategory. Shared fields hold the filter state
 * (warehouse location ids, stock and promotion flags, keyword, category code, search mode), and
 * getProductList turns that state into one of three presenter queries. Loading starts only after
 * the warehouse filters reach getFilters, which fills locations and fires the first list query.
 * Sharing goes from shareDialog through a QR code request to showQRcode, downloads the QR image on
 * a worker thread, saves it under DCIM/Camera, and finishes on handlerWx, which snapshots a view
 * and sends it to WeChat.
 */
package com.zalveto.huibaizhen.features.commodity;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zalveto.huibaizhen.MainApplication;
import com.zalveto.huibaizhen.MainSharedPreference;
import com.zalveto.huibaizhen.R;
import com.zalveto.huibaizhen.UIFuntionModel.AABasic.AABasicActivity;
import com.zalveto.huibaizhen.db.DBHelper;
import com.zalveto.huibaizhen.db.SysUserModelDao;
import com.zalveto.huibaizhen.features.commodity.adapter.VpAdapter;
import com.zalveto.huibaizhen.features.commodity.commodityinterface.DialogClick;
import com.zalveto.huibaizhen.features.commodity.commodityinterface.ThirdiyItemClick;
import com.zalveto.huibaizhen.features.commodity.fragment.ClassifyFragment;
import com.zalveto.huibaizhen.features.commodity.fragment.ItemListFragment;
import com.zalveto.huibaizhen.features.commodity.fragment.ScreenFragment;
import com.zalveto.huibaizhen.features.commodity.utlis.ViewScreenshot;
import com.zalveto.huibaizhen.features.commodity.utlis.WeChatShare;
import com.zalveto.huibaizhen.features.commodity.utlis.WeChatSharePicture;
import com.zalveto.huibaizhen.features.commodity.utlis.WeChatShareProcedure;
import com.zalveto.huibaizhen.features.commodity.view.ViewPagerSlide;
import com.zalveto.huibaizhen.model.SysUserModel;
import com.zalveto.huibaizhen.model.reconsitution.Filters;
import com.zalveto.huibaizhen.model.reconsitution.Item;
import com.zalveto.huibaizhen.model.reconsitution.ItemCategory;
import com.zalveto.huibaizhen.model.reconsitution.ItemCategorySecond;
import com.zalveto.huibaizhen.model.reconsitution.ItemPromotions;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSBitmapFactoryInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Set;

/**
 * class describe：商品管理界面
 */
@NBSInstrumented
public class CommodityInformationActivity extends AABasicActivity implements CommodityInformationContract.View,
        ScreenFragment.Interaction, IWXAPIEventHandler, ItemListFragment.AllItemInteraction, ThirdiyItemClick,
        DialogClick, DrawerLayout.DrawerListener, TabLayout.BaseOnTabSelectedListener {
    public NBSTraceUnit _nbs_trace;
    @BindView(R.id.iv_click_back)
    ImageView ivClickBack;
    @BindView(R.id.tl_click_title)
    TabLayout tlClickTitle;
    @BindView(R.id.vp_pager)
    ViewPagerSlide vpPager;
    @BindView(R.id.iv_click_filtrate)
    ImageView ivClickFiltrate;
    @BindView(R.id.fl_item_screen)
    FrameLayout flItemScreen;
    @BindView(R.id.dl_slide_screen)
    DrawerLayout dlSlideScreen;
    private CommodityInformationPresenter presenter;
    @BindView(R.id.iv_show_without)
    ImageView ivShowWithout;
    /**
     * Region ids read from MainSharedPreference in init and passed as strings to every presenter
     * query; employeeId is the string form sent with QR code requests.
     */
    private String provinceId, cityId, countyId, employeeId;
    private ScreenFragment screenFragment;
    private ItemListFragment itemListFragment;
    private ClassifyFragment classifyFragment;
    /**
     * Warehouse location ids, filled by getFilters and replaced by filtersList; every list query
     * is refused with a toast while the set is empty, and the ids are joined with commas before
     * they reach the presenter.
     */
    private Set<String> locations;
    /**
     * Filter flags passed with each query; init starts them at stock true and promotion false.
     */
    private boolean stockFlag, promotionFlag;
    /**
     * keyWord is read from the search box when the search button is pressed and used by type 1
     * queries; categoryCode is set by searchKeyWord and cleared by type 0 and type 1 loads, and a
     * non-null value makes filtersList choose the category query.
     */
    private String keyWord, categoryCode;
    //软件输入框
    private EditText editText;
    /**
     * True while keyword or category results replace the normal list; in that mode the tabs stay
     * hidden, pager swiping is off, and the back button restores the list instead of finishing the
     * activity.
     */
    private boolean isSearch;
    //滑动条是否打开
    private boolean drawerLayoutOpen;
    @BindView(R.id.tv_click_search)
    TextView tvClickSearch;
    @BindView(R.id.sv_input_search)
    SearchView svInputSearch;
    @BindView(R.id.iv_show_qrcode)
    ImageView ivShowQrcode;
    @BindView(R.id.iv_show_shop)
    SimpleDraweeView ivShowShop;
    @BindView(R.id.ll_show_wx)
    LinearLayout llShowWx;
    @BindView(R.id.tv_show_name)
    TextView tvShowName;
    @BindView(R.id.tv_show_user)
    TextView tvShowUser;
    //微信分享图片名称
    private String fileName;
    /**
     * Numeric employee id loaded from the stored user row in init; it is the fourth share
     * argument, while the preference-based employeeId goes to QR code requests.
     */
    private int employeeID;
    /**
     * Created on the first share and reused afterwards.
     */
    private IWXAPI wxapi;
    //商品网络请求参数的回传
    private int limit = 5;
    //当前分享的商品
    private Item item;

    /**
     * Finishes a share after saveFile has written the QR image, and handles only what 10010. arg1
     * carries the share type chosen in shareDialog (0 from ll_click_friend, 1 from
     * ll_click_circle), and that type picks both the view to snapshot and the share service.
     */
    @SuppressLint("HandlerLeak")
    private Handler handlerWx = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 10010) {
                // The QR image is read back from the same DCIM/Camera path that saveFile wrote and
                // is placed in ivShowQrcode, so it is already in llShowWx when that layout is
                // snapshotted for type 1.
                Bitmap bmp = NBSBitmapFactoryInstrumentation.decodeFile(Environment.getExternalStorageDirectory().getPath() + "/DCIM/Camera/" +
                        fileName);
                //如果已经下载到sd卡内 直接获取sd卡内的图片文件
                ivShowQrcode.setImageBitmap(bmp);
                Bitmap shareBitmap;
                // Type 0 snapshots only the product image view; any other type snapshots the whole
                // llShowWx layout.
                if (msg.arg1 == 0) {
                    shareBitmap = ViewScreenshot.viewConversionBitmap(ivShowShop);
                } else {
                    shareBitmap = ViewScreenshot.viewConversionBitmap(llShowWx);
                }
                WeChatShare weChatShare = new WeChatShare();
                // Type 0 uses WeChatShareProcedure and any other type uses WeChatSharePicture,
                // passed in through setWeChatShareService.
                if (msg.arg1 == 0) {
                    weChatShare.setWeChatShareService(new WeChatShareProcedure());
                } else {
                    weChatShare.setWeChatShareService(new WeChatSharePicture());
                }
                final String itemName = item.getItemName();
                final String itemCategoryCode = item.getItemCategoryCode();
                final String itemId = "" + item.getGoodsId();
                // Share arguments in fixed order: item name, goods id as text, category code, then
                // the numeric employee id.
                String[] arg = {itemName, itemId, itemCategoryCode, String.valueOf(employeeID)};
                weChatShare.setBitmap(shareBitmap, arg);
                weChatShare.sendReq(getApplicationContext());
                // The snapshot is recycled as soon as sendReq returns, so nothing may draw or read
                // it after this point.
                shareBitmap.recycle();
                // The downloaded QR file is removed once the share is sent; onResp deletes the
                // same path again if it still exists.
                File myCaptureFile = new File(Environment.getExternalStorageDirectory().getPath() + "/DCIM/Camera/" +
                        fileName);
                if (myCaptureFile.exists()) {
                    //删除该文件
                    myCaptureFile.delete();
                }
            }
            super.handleMessage(msg);
        }
    };

    /**
     * Takes the QR URL from obj and the share type from arg1 and starts the download.
     * shareImageToWx calls handleMessage directly instead of sending the message, so this runs at
     * once on the caller's thread.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            returnBitMap((String) msg.obj, msg.arg1);
            super.handleMessage(msg);
        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(getClass().getName());
                super.onCreate(savedInstanceState);
                setContentView(com.zalveto.huibaizhen.R.layout.activity_hbzcommoditylist);
                // Views must be bound and the presenter created before init, which styles the
                // bound views and asks the presenter for warehouse data.
                ButterKnife.bind(this);
                presenter = new CommodityInformationPresenter(this);
                init();
                NBSAppInstrumentation.activityCreateEndIns();

    }

    /**
     * 获取商品列表
     *
     * @param locationsList
     */
    private void getProductList(Set<String> locationsList, int offset, int limit, int type, boolean stockFlag, boolean promotionFlag) {
        //仓库id
        if (locationsList.size() == 0) {
            // An empty location set stops the query before any request, so nothing loads until
            // getFilters has filled locations.
            showToast("仓库信息获取失败");
            return;
        }
        // Joins the ids with commas and no trailing separator; a set holding A and B gives "A,B",
        // in whatever order the HashSet iterates.
        StringBuilder locations = new StringBuilder();
        for (Iterator iterator = locationsList.iterator(); iterator.hasNext(); ) {
            String location = (String) iterator.next();
            if (iterator.hasNext()) {
                locations.append(location).append(",");
            } else {
                locations.append(location);
            }
        }
        String locationId = locations.toString();
        // Type 0 loads the full list and type 1 runs the keyword search, and both clear
        // categoryCode; any other value (callers pass 3) queries by the current categoryCode.
        if (type == 0) {
            categoryCode = null;
            presenter.getProductList(provinceId, cityId, countyId, locationId, stockFlag, promotionFlag, offset, limit);
        } else if (type == 1) {
            categoryCode = null;
            presenter.search(keyWord, provinceId, cityId, countyId, locationId, stockFlag, promotionFlag, offset, limit);
        } else {
            presenter.getProductListThirdiy(provinceId, cityId, countyId, locationId, stockFlag, promotionFlag, offset, limit, categoryCode);
        }
    }

    /**
     * 界面基本设置
     */
    @SuppressLint("NewApi")
    private void init() {
        //滑动部分设置
        //--------------------------------------------------
        List<String> mTitleList = new ArrayList<>();
        // These titles go to the pager adapter; setupWithViewPager below repopulates the tabs from
        // that adapter.
        mTitleList.add(getString(R.string.all));
        mTitleList.add(getString(R.string.classify));
        tlClickTitle.addTab(tlClickTitle.newTab().setText(getString(R.string.all)));
        tlClickTitle.addTab(tlClickTitle.newTab().setText(getString(R.string.classify)));
        // Context.getColor exists from API 23; older versions fall back to the deprecated
        // Resources.getColor.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            tlClickTitle.setTabTextColors(getColor(R.color.grey_97), getColor(R.color.colorBule5A));
        } else {
            tlClickTitle.setTabTextColors(getResources().getColor(R.color.grey_97), getResources().getColor(R.color.colorBule5A));
        }
        // Tab selections go to onTabSelected, which reloads either the list or the categories.
        tlClickTitle.addOnTabSelectedListener(this);
        /*-----------------------------------------------*/
        //修改SearchView内置Icon和下划线颜色
        /*----------------------------------------------*/
        View underline = svInputSearch.findViewById(R.id.search_plate);
        underline.setBackgroundColor(ContextCompat.getColor(this, R.color.white_de));
        // search_plate, search_mag_icon and search_src_text are internal views of the SearchView,
        // looked up by id so they can be restyled.
        ImageView searchViewIcon = (ImageView) svInputSearch.findViewById(R.id.search_mag_icon);
        // LayoutParams takes raw pixels, so the icon is 48 by 48 pixels whatever the screen
        // density.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(48, 48);
        params.setMargins(0, 0, 0, 0);
        params.gravity = Gravity.CENTER_VERTICAL;
        searchViewIcon.setLayoutParams(params);
        searchViewIcon.setImageResource(R.mipmap.icon_black_search);
        //输入框
        /*----------------------------------------------------------*/
        editText = (EditText) svInputSearch.findViewById(R.id.search_src_text);
        editText.setBackgroundColor(ContextCompat.getColor(this, R.color.white_30de));
        editText.setTextSize(14);
        editText.setTextColor(ContextCompat.getColor(this, R.color.grey_2e));
        editText.setHintTextColor(ContextCompat.getColor(this, R.color.grey_97));
        editText.setHint(getString(R.string.input_hint));
        dlSlideScreen.addDrawerListener(this);
        //设置抽屉模式，锁定为关闭状态
        dlSlideScreen.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        // Places the filter panel in the drawer's fl_item_screen container; the tag is its simple
        // class name.
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        screenFragment = new ScreenFragment();
        fragmentTransaction.replace(R.id.fl_item_screen, screenFragment, ScreenFragment.class.getSimpleName());
        fragmentTransaction.commit();
        // Company and employee ids come from the stored user row keyed by the saved user id.
        String userId = MainSharedPreference.getInstance(MainApplication.getInstances()).getUserId();
        SysUserModelDao sysUserModelDao = MainApplication.getInstances().getDaoSession().getSysUserModelDao();
        int companyID = sysUserModelDao.load(userId).getCompanyID();
        employeeID = sysUserModelDao.load(userId).getEmployeeID();
        // Starts the warehouse request; its answer arrives in getFilters, which triggers the first
        // product load.
        presenter.warehouseMessage(String.valueOf(companyID));
        List<Fragment> fragmentList = new ArrayList<>();
        // Created after warehouseMessage is called; getFilters adds to this set, so the warehouse
        // reply has to arrive after init has finished.
        locations = new HashSet<>();
        itemListFragment = new ItemListFragment();
        classifyFragment = new ClassifyFragment();
        fragmentList.add(itemListFragment);
        fragmentList.add(classifyFragment);
        // Page 0 is the item list and page 1 the category view; onTabSelected, searchKeyWord,
        // filtersList and the back button rely on these positions.
        VpAdapter adapter = new VpAdapter(getSupportFragmentManager(), fragmentList, mTitleList);
        vpPager.setAdapter(adapter);
        // Swiping starts enabled; searches turn it off and leaving search turns it back on.
        vpPager.setSlide(true);
        //将TabLayout和ViewPager关联起来
        tlClickTitle.setupWithViewPager(vpPager);
        //城市相关参数
        MainSharedPreference instance = MainSharedPreference.getInstance(this);
        // The stored numeric region ids become strings for the presenter.
        provinceId = String.valueOf(instance.getRegionSheng());
        cityId = String.valueOf(instance.getUserShi());
        countyId = String.valueOf(instance.getRegionXian());
        employeeId = String.valueOf(instance.getEmployeeId());
        // Default filter is stock on and promotions off; filtersList replaces both when the drawer
        // is confirmed.
        stockFlag = true;
        promotionFlag = false;

    }

    /**
     * 网络请求获得的商品列表
     *
     * @param items
     * @param totalCount
     */
    @Override
    public void productMessage(List<Item> items, int totalCount, boolean isOffset) {
        // The empty-state image is only hidden here and only shown by showDefault, so an empty
        // page leaves it as it was.
        if (items.size() > 0) {
            ivShowWithout.setVisibility(View.GONE);
        }
        itemListFragment.itemList(items, totalCount, isOffset);
    }

    /**
     * 搜索获得的商品信息
     *
     * @param searchType
     * @param items
     * @param totalCount
     */
    @Override
    public void searchingProduct(int searchType, boolean isOffset, List<Item> items, int totalCount) {
        if (items.size() > 0) {
            ivShowWithout.setVisibility(View.GONE);
        }
        // Search results hide the tabs and switch to page 0, because the item list fragment
        // displays them.
        tlClickTitle.setVisibility(View.GONE);
        vpPager.setCurrentItem(0);
        itemListFragment.searchItemList(searchType, items, totalCount, isOffset);
    }

    /**
     * 网络请求到仓库信息
     *
     * @param filtersList
     */
    @Override
    public void getFilters(List<Filters> filtersList) {
        // The panel receives the warehouses only when there is at least one, but every id is
        // merged into locations; because it is a set, a repeated reply adds no duplicates.
        if (filtersList.size() > 0) {
            screenFragment.warehouseList(filtersList);
        }
        for (int i = 0; i < filtersList.size(); i++) {
            locations.add(filtersList.get(i).getLocationId());
        }
        // Resets to the unfiltered view (no search, tabs visible, empty keyword), then loads the
        // full list from offset 0.
        isSearch = false;
        tlClickTitle.setVisibility(View.VISIBLE);
        editText.setText("");
        getProductList(locations, 0, limit, 0, stockFlag, promotionFlag);
    }

    /**
     * toast封装
     *
     * @param message
     */
    @Override
    public void showToast(String message) {
        Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * 网络请求到分类的产品
     *
     * @param firstClassifyList
     * @param secondClassifyList
     */
    @Override
    public void getItemCategory(List<ItemCategory> firstClassifyList, List<ItemCategorySecond> secondClassifyList) {
        classifyFragment.firstAndSecondClassifyList(firstClassifyList, secondClassifyList);
    }

    @Override
    public void showDialog(String... message) {
        // Any message shows the progress dialog with the first string; a call with no arguments
        // dismisses it.
        if (message != null && message.length != 0) {
            showProgressDialog(message[0]);
        } else {
            dismissProgressDialog();
        }
    }

    /**
     * 展示商品促销信息
     *
     * @param promotionsList
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void getItemPromotions(List<ItemPromotions> promotionsList) {
        // Bottom-anchored dialog spanning the screen width with a 30 percent dim behind it.
        AlertDialog dialog = new AlertDialog.Builder(mContext, R.style.AppTheme).create();
        View view = View.inflate(mContext, R.layout.dialog_show_promotion, null);
        Window window = dialog.getWindow();
        if (window != null) {
            //设置弹出位置
            window.setGravity(Gravity.BOTTOM);
            //设置对话框大小
            window.getDecorView().setPadding(0, 0, 0, 0);
            // The dialog is shown first so that AlertDialog has installed its own content before
            // the window content is replaced with the custom view.
            dialog.show();
            window.setContentView(view);
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            params.dimAmount = 0.3f;
            // Assigning flags replaces every window flag with FLAG_DIM_BEHIND alone instead of
            // adding it.
            params.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
            window.setAttributes(params);
        }
        TextView titlePromotion = (TextView) view.findViewById(R.id.tv_title_promotion);
        Button clickClose = (Button) view.findViewById(R.id.bt_click_close);
        RecyclerView showPromotion = (RecyclerView) view.findViewById(R.id.rv_show_promotion);
        showPromotion.setLayoutManager(new LinearLayoutManager(mContext));
        String txtSelectOk = getResources().getString(R.string.promotion_message);
        // The format string is filled with the number of promotions; a list of three entries fills
        // in 3.
        String txtSelectOk1 = String.format(txtSelectOk, promotionsList.size());
        titlePromotion.setText(txtSelectOk1);
        clickClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view, this);
                // The listener captures dialog from the enclosing method, which Java allows
                // because it is effectively final.
                dialog.dismiss();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    @Override
    public void offsetValue(int offset) {
        // Forwards the paging offset from the presenter to the list fragment.
        itemListFragment.setOffset(offset);
    }

    @Override
    public void showDefault(int type) {
        // Type 0 shows the empty-list image and type 1 the empty-search image; any other value
        // leaves the view unchanged.
        switch (type) {
            case 0:
                ivShowWithout.setVisibility(View.VISIBLE);
                ivShowWithout.setImageResource(R.mipmap.icon_without);
                break;
            case 1:
                ivShowWithout.setVisibility(View.VISIBLE);
                ivShowWithout.setImageResource(R.mipmap.icon_search);
                break;
            default:
        }
    }

    /**
     * 获取二维码回传值
     *
     * @param url
     * @param type
     */
    @Override
    public void showQRcode(String url, int type, Item item) {
        // Stored for handlerWx, which reads the item's name, goods id and category code when it
        // sends the share.
        this.item = item;
        shareFriendCircle(item, type, url);
    }

    /**
     * 获取筛选属性
     *
     * @param locations
     * @param stockFlag
     * @param promotionFlag
     * @param drawerLayoutOpen
     */
    @SuppressLint("RtlHardcoded")
    @Override
    public void filtersList(Set<String> locations, boolean stockFlag, boolean promotionFlag, boolean drawerLayoutOpen) {
        // Saved before the drawer closes so that onDrawerClosed can tell a confirmed close from a
        // dismissal and knows whether to reset the panel.
        this.drawerLayoutOpen = drawerLayoutOpen;
        dlSlideScreen.closeDrawer(Gravity.RIGHT);
        // An empty selection closes the drawer but keeps the previous filter.
        if (locations.size() != 0) {
            this.locations.clear();
            // After the old set is cleared, the field points at the caller's set object itself.
            this.locations = locations;
            this.stockFlag = stockFlag;
            this.promotionFlag = promotionFlag;
            // On page 0 the query type follows the current state: a set categoryCode gives 3,
            // otherwise a non-empty search box gives 1, otherwise 0, each starting at offset 0
            // with 5 rows. On page 1 the categories are reloaded with the new filter.
            if (vpPager.getCurrentItem() == 0) {
                int searchType;
                if (categoryCode == null) {
                    if (TextUtils.isEmpty(editText.getText())) {
                        searchType = 0;
                    } else {
                        searchType = 1;
                    }
                } else {
                    searchType = 3;
                }
                getProductList(locations, 0, 5, searchType, stockFlag, promotionFlag);
            } else {
                StringBuilder buffer = new StringBuilder();
                for (Iterator iterator = locations.iterator(); iterator.hasNext(); ) {
                    String location = (String) iterator.next();
                    if (iterator.hasNext()) {
                        buffer.append(location).append(",");
                    } else {
                        buffer.append(location);
                    }
                }
                String locationId = buffer.toString();
                presenter.getItemCategory(provinceId, cityId, countyId, locationId, stockFlag, promotionFlag);
            }
        }
    }

    public void shareFriendCircle(Item item, int type, String imgQRCode) {
        // The API handle is created and registered with the app id only once, then reused by later
        // shares.
        if (wxapi == null) {
            wxapi = WXAPIFactory.createWXAPI(getApplicationContext(), "WECHAT_APP_ID_PLACEHOLDER", true);
            wxapi.registerApp("WECHAT_APP_ID_PLACEHOLDER");
        }
        // Sharing goes ahead only if WeChat is installed; otherwise isWeiXinAppInstall shows a
        // toast.
        if (isWeiXinAppInstall()) {
            shareImageToWx(item, type, imgQRCode);
        }
    }


    @SuppressLint("SetTextI18n")
    public void shareImageToWx(Item item, int type, String imgQRCode) {
        // An empty QR URL stops here, before any view is filled or a download starts.
        if (TextUtils.isEmpty(imgQRCode)) {
            showToast("暂无分享图片");
            return;
        }
        String imgshop = item.getItemImage();
        // The share layout is filled with the product image, the name and a line built from the
        // user's role and employee name while the QR code downloads, so all of it is in place when
        // handlerWx takes the snapshot.
        ivShowShop.setImageURI(imgshop);
        SysUserModel sysUserModel = DBHelper.User.getSysUserModel();
        tvShowName.setText(item.getItemName());
        tvShowUser.setText("示例商城" + sysUserModel.getRoleName() + sysUserModel.getEmployeeName());
        // The message is passed to handler.handleMessage directly, so returnBitMap starts its
        // download thread right away from this thread.
        Message message = new Message();
        message.arg1 = type;
        message.obj = imgQRCode;
        handler.handleMessage(message);
    }

    /**
     * 微信分享检测是否安装微信应用
     */
    public boolean isWeiXinAppInstall() {
        // Needs wxapi to exist; shareFriendCircle creates it before calling this method.
        if (wxapi.isWXAppInstalled()) {
            return true;
        } else {
            Toast.makeText(getApplicationContext(), "未寻找到微信应用", Toast.LENGTH_SHORT).show();
            return false;
        }
    }

    @Override
    public void onReq(BaseReq baseReq) {

    }

    /**
     * 微信分享回调 判断分享情况
     *
     * @param baseResp
     */
    @Override
    public void onResp(BaseResp baseResp) {
        String result;
        // Every branch deletes the saved QR image if it is still there, and then a toast reports
        // the result; any unlisted error code is reported as a cancelled share.
        switch (baseResp.errCode) {
            case BaseResp.ErrCode.ERR_OK:
                result = "分享成功";
                File myCaptureFile = new File(Environment.getExternalStorageDirectory().getPath() + "/DCIM/Camera/" +
                        fileName);
                if (myCaptureFile.exists()) {
                    //删除该文件
                    myCaptureFile.delete();
                }
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                result = "分享取消";
                myCaptureFile = new File(Environment.getExternalStorageDirectory().getPath() + "/DCIM/Camera/" +
                        fileName);
                if (myCaptureFile.exists()) {
                    //删除该文件
                    myCaptureFile.delete();
                }
                break;
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                result = "分享被拒绝";
                myCaptureFile = new File(Environment.getExternalStorageDirectory().getPath() + "/DCIM/Camera/" +
                        fileName);
                if (myCaptureFile.exists()) {
                    //删除该文件
                    myCaptureFile.delete();
                }
                break;
            default:
                myCaptureFile = new File(Environment.getExternalStorageDirectory().getPath() + "/DCIM/Camera/" +
                        fileName);
                if (myCaptureFile.exists()) {
                    //删除该文件
                    myCaptureFile.delete();
                }
                result = "取消了分享";
                break;
        }
        showToast(result);
    }

    /**
     * 从分享路径下载图片并保存到本地
     */
    public void returnBitMap(final String url, final int type) {
        // Runs on a new thread because URL.openStream does network I/O, which Android does not
        // allow on the main thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                URL imgUrl;
                try {
                    imgUrl = new URL(url);
                    InputStream input = imgUrl.openStream();
                    Bitmap myBitmap = NBSBitmapFactoryInstrumentation.decodeStream(input);
                    input.close();
                    // A response that is not an image decodes to null; throwing here sends it down
                    // the same failure path as a network error.
                    if (myBitmap == null) {
                        throw new IOException("image decode failed");
                    }
                    //存储QRCode
                    fileName = "1111" + ".jpg";
                    // Every share uses the same file name, so each download overwrites the
                    // previous image.
                    saveFile(myBitmap, fileName, type);
                } catch (IOException e) {
                    e.printStackTrace();
                    // Toast needs a Looper on the current thread; prepare creates one for this
                    // worker and loop keeps it running so the toast can be shown.
                    Looper.prepare();
                    showToast("分享失败，请确认商品的分享链接");
                    Looper.loop();
                }

            }
        }).start();
    }


    /**
     * 将下载的图片存入本地sd/DCIM 相机 目录下
     *
     * @param bm
     * @param fileName
     */
    public void saveFile(Bitmap bm, String fileName, int type) throws IOException {
        // Only the storage root is checked and created; if DCIM/Camera does not exist,
        // FileOutputStream throws FileNotFoundException, an IOException that returnBitMap reports
        // with a toast.
        File dirFile = new File(Environment.getExternalStorageDirectory().getPath());
        if (!dirFile.exists()) {
            dirFile.mkdir();
        }
        File myCaptureFile = new File(Environment.getExternalStorageDirectory().getPath() + "/DCIM/Camera/" +
                fileName);
        BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(myCaptureFile));
        // Written as JPEG at quality 80.
        bm.compress(Bitmap.CompressFormat.JPEG, 80, bos);
        bos.flush();
        bos.close();
        // handlerWx was created on the thread that built the activity, so the snapshot and share
        // run there and not on this download thread.
        if (myCaptureFile.exists()) {
            Message message = new Message();
            message.arg1 = type;
            message.what = 10010;
            handlerWx.sendMessageAtTime(message, 2000);
        }
    }

    /**
     * @param offset
     * @param limit
     * @param isSlide
     * @param searchType
     */
    @Override
    public void paging(int offset, int limit, boolean isSlide, int... searchType) {
        if (locations.size() == 0) {
            showToast("仓库信息获取失败");
            return;
        }
        // Stores the page size the fragment asked for, so later tab and warehouse reloads use it
        // too.
        this.limit = limit;
        // searchType 0 and 3 keep their query types; a missing array, more than one value or any
        // other value falls back to the keyword search, type 1.
        if (searchType != null && searchType.length == 1 && searchType[0] == 0) {
            getProductList(locations, offset, limit, 0, stockFlag, promotionFlag);
        } else if (searchType != null && searchType.length == 1 && searchType[0] == 3) {
            getProductList(locations, offset, limit, 3, stockFlag, promotionFlag);
        } else {
            getProductList(locations, offset, limit, 1, stockFlag, promotionFlag);
        }

    }

    @Override
    public void searchKeyWord(String categoryCode) {
        // Category search turns on search mode, moves to page 1, hides the tabs and locks swiping,
        // then runs a type 3 load with the new categoryCode.
        isSearch = true;
        this.categoryCode = categoryCode;
        vpPager.setCurrentItem(1);
        tlClickTitle.setVisibility(View.GONE);
        vpPager.setSlide(false);
        getProductList(locations, 0, limit, 3, stockFlag, promotionFlag);
    }

    /**
     * 子项目启动 进行分享那个界面设置
     *
     * @param item
     */
    @Override
    public void shareDialog(Item item) {
        AlertDialog dialog = new AlertDialog.Builder(mContext, R.style.AppTheme).create();
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_share, null);
        dialog.show();
        Window window = dialog.getWindow();
        if (window != null) {
            //设置弹出位置
            window.setGravity(Gravity.BOTTOM);
            //设置对话框大小
            window.getDecorView().setPadding(0, 0, 0, 0);
            window.setContentView(view);
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            params.dimAmount = 0.3f;
            params.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
            window.setAttributes(params);
        }
        LinearLayout clickFriend = (LinearLayout) view.findViewById(R.id.ll_click_friend);
        LinearLayout clickCircle = (LinearLayout) view.findViewById(R.id.ll_click_circle);
        TextView clickClose = (TextView) view.findViewById(R.id.tv_click_close);
        // Each option requests a QR code with its share type (0 here, 1 for ll_click_circle)
        // together with the item, then closes the dialog.
        clickFriend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view, this);
                presenter.getItemsQrCode("" + item.getGoodsId(), employeeId, 0, item);
                dialog.dismiss();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        clickCircle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view, this);
                presenter.getItemsQrCode("" + item.getGoodsId(), employeeId, 1, item);
                dialog.dismiss();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        clickClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view, this);
                dialog.dismiss();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    /**
     * 子项目被启动，进行促销那个界面于设置
     *
     * @param item
     */
    @Override
    public void promotionDialog(Item item) {
        // The goods id, brand, category and series codes plus the region ids make up the promotion
        // query; the result is shown by getItemPromotions.
        String itemId = "" + item.getGoodsId();
        String itemBrand = item.getItemBrandId();
        String itemCategoryCode = item.getItemCategoryCode();
        String seriesCode = item.getSeriesCode();
        presenter.getItemPromotions(itemId, provinceId, cityId, countyId, itemBrand, itemCategoryCode, seriesCode);
    }

    @Override
    public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {

    }

    /**
     * 抽屉打开时
     *
     * @param drawerView
     */
    @Override
    public void onDrawerOpened(@NonNull View drawerView) {
        // Opening clears the flag, so closing without confirming resets the panel; filtersList
        // sets the flag from its argument before it closes the drawer.
        drawerLayoutOpen = false;
    }

    /**
     * 抽屉关闭
     *
     * @param drawerView
     */
    @Override
    public void onDrawerClosed(@NonNull View drawerView) {
        //判断条件去除由于点击确定而导致的监听误判
        if (!drawerLayoutOpen) {
            // Discards unconfirmed edits in the filter panel.
            screenFragment.reset();
        }
    }

    @Override
    public void onDrawerStateChanged(int newState) {

    }

    @OnClick({R.id.iv_click_back, R.id.iv_click_filtrate, R.id.tv_click_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_click_back:
                // Back clears the keyword and category first. In search mode it leaves search and
                // reloads the current page (a type 0 list of 5 rows, or the categories); otherwise
                // it closes the screen.
                editText.setText("");
                categoryCode = null;
                if (isSearch) {
                    vpPager.setSlide(true);
                    isSearch = false;
                    tlClickTitle.setVisibility(View.VISIBLE);
                    if (vpPager.getCurrentItem() == 0) {
                        getProductList(locations, 0, 5, 0, stockFlag, promotionFlag);
                    } else {
                        if (locations.size() > 0) {
                            StringBuilder buffer = new StringBuilder();
                            for (Iterator iterator = locations.iterator(); iterator.hasNext(); ) {
                                String location = (String) iterator.next();
                                if (iterator.hasNext()) {
                                    buffer.append(location).append(",");
                                } else {
                                    buffer.append(location);
                                }
                            }
                            String locationId = buffer.toString();
                            presenter.getItemCategory(provinceId, cityId, countyId, locationId, stockFlag, promotionFlag);
                        }
                    }
                } else {
                    finish();
                }
                break;
            case R.id.iv_click_filtrate:
                // Each time the drawer opens, the panel is reloaded with the current filter, so
                // edits left from an earlier unconfirmed opening are dropped.
                dlSlideScreen.openDrawer(GravityCompat.END);
                //初始化弹出框内容,防止频繁切换查询前后布局不同
                screenFragment.resetDefault(locations, stockFlag, promotionFlag);
                break;
            case R.id.tv_click_search:
                InputMethodManager inputMethodManager;
                inputMethodManager = (InputMethodManager) getSystemService(this.INPUT_METHOD_SERVICE);
                if (inputMethodManager != null && inputMethodManager.isActive()) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                        // Hides the keyboard using the window token of the focused view.
                        inputMethodManager.hideSoftInputFromWindow(Objects.requireNonNull(getCurrentFocus()).getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    }
                }
                // An empty keyword or an empty warehouse set stops the search with a toast;
                // otherwise search mode starts with a type 1 query of 5 rows from offset 0.
                keyWord = editText.getText().toString();
                if (TextUtils.isEmpty(keyWord)) {
                    showToast("请输入有效信息");
                    return;
                } else if (locations.size() == 0) {
                    showToast("仓库信息获取失败");
                    return;
                }
                isSearch = true;
                //不让左右滑动
                vpPager.setSlide(false);
                getProductList(locations, 0, 5, 1, stockFlag, promotionFlag);
                break;
            default:
        }
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Tab 0 reloads the full list unless a search is showing; tab 1 clears the keyword and
        // categoryCode and reloads the categories, or shows a toast when no warehouse is known.
        int tag = tab.getPosition();
        switch (tag) {
            case 0:
                if (locations.size() != 0 && !isSearch) {
                    getProductList(locations, 0, limit, 0, stockFlag, promotionFlag);
                }
                break;
            case 1:
                editText.setText("");
                vpPager.setCurrentItem(1);
                if (locations.size() > 0) {
                    StringBuilder buffer = new StringBuilder();
                    for (Iterator iterator = locations.iterator(); iterator.hasNext(); ) {
                        String location = (String) iterator.next();
                        if (iterator.hasNext()) {
                            buffer.append(location).append(",");
                        } else {
                            buffer.append(location);
                        }
                    }
                    String locationId = buffer.toString();
                    categoryCode = null;
                    presenter.getItemCategory(provinceId, cityId, countyId, locationId, stockFlag, promotionFlag);
                } else {
                    showToast("仓库信息获取失败");
                }
                break;
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode, getClass().getName());
        return super.onKeyDown(keyCode, event);
    }

    /**
     * These lifecycle overrides only wrap the superclass calls in tracing hooks.
     */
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
