/*
 * Lists the current user's customers page by page, sending salesman id, keyword, page and the last
 * known location to SCMCustomerPresenter and appending each returned page to customerList for the
 * adapter. The first load starts in init. A search action or a pull-to-refresh resets page to 1,
 * rereads the coordinates, clears the list and unsubscribes the presenter before loading again,
 * while load-more raises page until totalPage is passed. getCustomerSuccess switches between the
 * list and an empty-state image. Tapping a row opens the customer detail screen only when location
 * permission is granted.
 */
package com.zalveto.huibaizhen.UIFuntionModel.SCMCustomer;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.location.BDLocation;
import com.zalveto.huibaizhen.MainApplication;
import com.zalveto.huibaizhen.MainSharedPreference;
import com.zalveto.huibaizhen.R;
import com.zalveto.huibaizhen.UIFuntionModel.AABasic.AABasicActivity;
import com.zalveto.huibaizhen.Utils.Utils;
import com.zalveto.huibaizhen.features.create.selectstore.model.Client;
import com.zalveto.huibaizhen.features.merchantincomingH5.activities.BankInActivity;
import com.zalveto.huibaizhen.features.visit.customer.CustomerInfoActivity;
import com.zalveto.huibaizhen.logutil.T;
import com.zalveto.huibaizhen.model.agreement.CustomerPageRequestNew;
import com.zalveto.huibaizhen.model.agreement.CustomerPageRespose;
import com.zalveto.huibaizhen.model.customer.CustomerResponse;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.internal.InternalClassics;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import java.util.ArrayList;
import java.util.List;

@NBSInstrumented
public class SCMCustomerActivity extends AABasicActivity implements SCMCustomerContract.View {
    public NBSTraceUnit _nbs_trace;

    @BindView(R.id.iv_click_back)
    ImageView ivClickBack;
    @BindView(R.id.rl_content)
    RelativeLayout rl_content;
    @BindView(R.id.rv_create_store)
    RecyclerView rvCreateStore;

    @BindView(R.id.iv_stick)
    ImageView ivStick;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.iv_show_without)
    ImageView ivShowWithout;
    @BindView(R.id.et_serach)
    EditText et_serach;


    private SCMCustomerPresenter presenter;
    private List<Client> mClients;
    /**
     * Read from preferences in init but not sent with the page request.
     */
    private int mCompanyId;//公司id
    private long mMerchantId;//商户id
    private String mUserId;//userid
    private SCMCustomerAdapter mSelectStoreAdapter;
    private int merchantInfoId;
    /**
     * Kept as text because the request takes strings; they stay null until a location is
     * available.
     */
    private String longitude;//经度
    private String latitude;//纬度
    /**
     * Set from each successful reply; before any reply it is 0, so a load-more raises page to 2,
     * fails 0 >= 2 and only closes the footer.
     */
    private int totalPage = 0;
    /**
     * One-based page sent with each request; search and refresh set it back to 1, load-more adds
     * 1.
     */
    private int page = 1;//初始化加载页数
    private int limit = 10;//每页显示条数
    private TextView mLoadMoreTitle;
    /**
     * Keyword sent with each request; searchClick stores null instead of an empty entry, and a
     * refresh keeps whatever is here.
     */
    private String mKeywords;
    /**
     * Accumulates every page loaded so far; it is cleared, and the request still running is
     * cancelled, before any reload that restarts at page 1.
     */
    private ArrayList<CustomerPageRespose> customerList = new ArrayList<>();
    List<String> myModule;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Tracing starts before super.onCreate and ends after init, so the whole setup falls
        // inside one traced span.
        NBSTraceEngine.startTracing(this.getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_store);
        // Must run before init, which uses et_serach, rvCreateStore and refreshLayout.
        ButterKnife.bind(this);
        myModule= MainSharedPreference.getInstance(mContext).getMyModule();
        init();
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    protected void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this.getClass().getName());
        super.onRestart();
        // Hides the keyboard again when the user comes back to this screen.
        hideKeyboard(getCurrentFocus());
        NBSAppInstrumentation.activityRestartEndIns();
    }

    private void init() {
        mClients = new ArrayList<>();
        Intent intent = getIntent();
        // The location can be null; the coordinates then stay null and go into the request as
        // null.
        BDLocation bdLocation = MainApplication.getInstances().getBDLocation();
        if (bdLocation != null) {
            longitude = bdLocation.getLongitude() + "";
            latitude = bdLocation.getLatitude() + "";
        }
        // Falls back to 0 when the starting intent carries no merchantInfoId.
        merchantInfoId = intent.getIntExtra("merchantInfoId", 0);

        presenter = new SCMCustomerPresenter(this);
        et_serach.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    hideKeyboard(et_serach);
                    searchClick();
                }
                // Returning false leaves the action unconsumed, so the editor's default handling
                // still runs after the search.
                return false;
            }
        });
        rvCreateStore.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        MainSharedPreference instance = MainSharedPreference.getInstance(this);
        mCompanyId = instance.getCompanyID();
        mMerchantId = instance.getMerchantId();
        mUserId = instance.getUserId();
        // The first request goes out before the adapter below exists; getCustomerSuccess needs
        // mSelectStoreAdapter to be set by the time the reply is delivered.
        getCustomers();
        // The footer title view is found once here so the refresh listener can change its text
        // when a load-more is released.
        mLoadMoreTitle = (TextView) refreshLayout.getLayout().findViewById(InternalClassics.ID_TEXT_TITLE);

        ivStick.setVisibility(View.GONE);
        rvCreateStore.addOnScrollListener(scrollListener);
        refreshLayout.setOnMultiPurposeListener(mSimpleMultiPurposeListener);
        mSelectStoreAdapter = new SCMCustomerAdapter(this);
        rvCreateStore.setAdapter(mSelectStoreAdapter);
        mSelectStoreAdapter.setOnCustomerClickListener(new SCMCustomerAdapter.CustomerItemClick() {
            @Override
            public void selectedCustomer(int position, CustomerPageRespose customerPageRespose) {
                // The detail screen is opened only with location permission; otherwise a centred
                // toast is shown instead.
                if (Utils.checkPermissionLocation(mContext)) {
                    Intent intent = new Intent(mContext, CustomerInfoActivity.class);
                    // getId is unboxed here, so a row must carry a non-null id.
                    intent.putExtra("saleTaskCustomerId", customerPageRespose.getId().longValue());
                    intent.putExtra("crmStoreId", customerPageRespose.getCrmStoreId());
                    mContext.startActivity(intent);
                } else {
                    T.showCenterCanChangeText(mContext, "请开启定位权限");
                }
            }

            @Override
            public void onBankAdd(long crmStoreId, String customerName) {
                Intent intentMerchant1 = new Intent(SCMCustomerActivity.this, BankInActivity.class);
                intentMerchant1.putExtra("crmStoreId", crmStoreId);
                intentMerchant1.putExtra("customerName", customerName);
                intentMerchant1.putExtra("type", 1602);
                startActivity(intentMerchant1);
            }
        });
    }

    @OnClick({R.id.iv_click_back, R.id.iv_stick})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_click_back:
                finish();
                break;
            case R.id.iv_stick:
                // Jumps to the first row without animating the scroll.
                rvCreateStore.scrollToPosition(0);
                break;

        }
    }

    /**
     * Works on et_serach whatever view is passed: it clears that field's focus and hides the soft
     * keyboard through the field's window token, after checking that the service is there.
     */
    private void hideKeyboard(View view) {
        et_serach.clearFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(et_serach.getWindowToken(), 0);
        }
    }


    /**
     * 搜索功能
     */
    private void searchClick() {
        mKeywords = et_serach.getText().toString();
        customerList.clear();
        presenter.unsubscribe();
        // Both branches reset page and reread the location; the only difference is that an empty
        // box sends a null keyword, which asks for the list without a filter.
        if (!TextUtils.isEmpty(mKeywords)) {//不为空时
            page = 1;
            BDLocation bdLocation = MainApplication.getInstances().getBDLocation();
            if (bdLocation != null) {
                longitude = bdLocation.getLongitude() + "";
                latitude = bdLocation.getLatitude() + "";
            }
            getCustomers();
        } else {
            page = 1;
            BDLocation bdLocation = MainApplication.getInstances().getBDLocation();
            if (bdLocation != null) {
                longitude = bdLocation.getLongitude() + "";
                latitude = bdLocation.getLatitude() + "";
            }
            mKeywords = null;
            getCustomers();
        }
    }

    /**
     * 获取客户列表
     */
    private void getCustomers() {
        CustomerPageRequestNew customerPage = new CustomerPageRequestNew();
        // The salesman id is read from preferences again for every request rather than taken from
        // mUserId.
        customerPage.setSalemanId(MainSharedPreference.getInstance(mContext).getUserId() + "");
        customerPage.setLimit(10);
        customerPage.setPage(page);
        customerPage.setKeyword(mKeywords);
        customerPage.setLongitude(longitude);
        customerPage.setLatitude(latitude);
        presenter.getSalesmanMerchantInfo(customerPage);
    }

    @Override
    public void getCustomerSuccess(CustomerResponse result) {
        // The same handler serves the first load, refresh and load-more, so both indicators are
        // closed on every reply.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        totalPage = result.getTotalPage();
        // With a total count of 0 the empty-state image replaces the list, and customerList is
        // left as it was.
        if (result.getTotalCount() > 0) {
            rl_content.setBackgroundColor(getResources().getColor(R.color.colorf4));
            ivShowWithout.setVisibility(View.GONE);
            rvCreateStore.setVisibility(View.VISIBLE);
            // Pages are appended, so page 2 of 10 items gives 20 rows. A page still coming when
            // its list is cleared is cancelled, so it never reaches the new list.
            customerList.addAll(result.getList());
            mSelectStoreAdapter.setItems(customerList);
        } else {
            rl_content.setBackgroundColor(Color.WHITE);
            ivShowWithout.setVisibility(View.VISIBLE);
            rvCreateStore.setVisibility(View.GONE);
            ivShowWithout.setImageResource(R.mipmap.icon_without);
        }
        // Runs in both branches so the adapter redraws after setItems or after the list is hidden.
        mSelectStoreAdapter.notifyDataSetChanged();
    }

    /**
     * 异常时统一调用
     */
    @Override
    public void handleErrorUI(String interfaceName) {
        // Only stops the refresh and load-more indicators; page and customerList are left
        // unchanged.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void getCustomerFailure(String message) {
        T.showLong(mContext, message);
    }

    /**
     * 滑动的监听事件
     */
    RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
        }

        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            if (layoutManager instanceof LinearLayoutManager) {
                LinearLayoutManager linearManager = (LinearLayoutManager) layoutManager;
                int firstItemPosition = linearManager.findFirstVisibleItemPosition();
                // Scrolling up, or no vertical movement, hides the button; scrolling down shows it
                // only when row 0 is no longer the first visible row.
                if (dy <= 0) {
                    ivStick.setVisibility(View.GONE);
                } else {
                    ivStick.setVisibility(firstItemPosition != 0 ? View.VISIBLE : View.GONE);
                }
            }
        }
    };
    /**
     * 刷新加载监听
     */
    SimpleMultiPurposeListener mSimpleMultiPurposeListener = new SimpleMultiPurposeListener() {
        @Override
        public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
            // Releasing a load-more only changes the footer text; the load itself is started by
            // onLoadMore.
            if (newState == RefreshState.LoadReleased) {
                mLoadMoreTitle.setText("订单正在加载中...");
            } else if (newState == RefreshState.Refreshing) {
                // A pull-to-refresh restarts from page 1 with a fresh location, like searchClick,
                // but keeps mKeywords, so the current search stays applied.
                page = 1;
                BDLocation bdLocation = MainApplication.getInstances().getBDLocation();
                if (bdLocation != null) {
                    longitude = bdLocation.getLongitude() + "";
                    latitude = bdLocation.getLatitude() + "";
                }
                customerList.clear();
                presenter.unsubscribe();
                getCustomers();
            }
        }

        @Override
        public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
            // page is raised before the check: with totalPage 3 and page 3 it becomes 4, 3 >= 4
            // fails, and the footer just closes while page stays at 4.
            page += 1;
            if (totalPage >= page) {
                getCustomers();
            } else {
                refreshLayout.finishLoadMore();
            }
        }
    };

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Reports the key press to NBSActionInstrumentation and then keeps the default key
        // handling.
        NBSActionInstrumentation.onKeyDownAction(keyCode, this.getClass().getName());
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this.getClass().getName());
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    protected void onStart() {
        // Reports start and stop to NBSApplicationStateMonitor around the normal lifecycle calls.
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
