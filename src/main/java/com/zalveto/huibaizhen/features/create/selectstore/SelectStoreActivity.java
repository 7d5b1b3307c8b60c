/*
 * Shows a paged, searchable list of clients and hands the chosen one on to order creation. init
 * reads the company, merchant and user ids from shared preferences, takes the application's cached
 * location and asks the presenter for page 1. A search, a pull-to-refresh or a load-more each
 * builds a new request from the shared page, keyword and coordinate fields. The presenter answers
 * through transmissionSalesmanMerchantInfo, which replaces the list or appends to it depending on
 * the page. handleErrorUI rolls the page back when a load-more fails. A click either blocks the
 * client, returns it to the caller or opens the order screen.
 */
package com.zalveto.huibaizhen.features.create.selectstore;

import android.content.Context;
import android.content.Intent;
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.location.BDLocation;
import com.zalveto.huibaizhen.MainApplication;
import com.zalveto.huibaizhen.MainSharedPreference;
import com.zalveto.huibaizhen.R;
import com.zalveto.huibaizhen.UIFuntionModel.AABasic.AABasicActivity;
import com.zalveto.huibaizhen.Utils.ym.YMUtils;
import com.zalveto.huibaizhen.features.create.CreateOrderActivity;
import com.zalveto.huibaizhen.features.create.selectstore.adapter.SelectStoreAdapter;
import com.zalveto.huibaizhen.features.create.selectstore.model.Client;
import com.zalveto.huibaizhen.features.create.selectstore.model.ShopRequestNew;
import com.zalveto.huibaizhen.features.order.dialog.RefuseOrderDialog;
import com.zalveto.huibaizhen.features.returnordernew.dialog.addressutil.AddressShowUtils;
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

import org.json.JSONException;
import org.json.JSONObject;

@NBSInstrumented

public class SelectStoreActivity extends AABasicActivity implements SelectStoreContract.View {
    /**
     * Trace handle for the performance instrumentation that wraps onCreate and the other lifecycle
     * methods.
     */
    public NBSTraceUnit _nbs_trace;
    @BindView(R.id.iv_click_back)
    ImageView ivClickBack;
    @BindView(R.id.iv_show_without)
    ImageView iv_show_without;
    @BindView(R.id.rv_create_store)
    RecyclerView rvCreateStore;
    @BindView(R.id.iv_stick)
    ImageView ivStick;
    @BindView(R.id.sv_input_search)
    EditText sv_input_search;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private TextView mLoadMoreTitle;
    /**
     * Backing list shared with the adapter; it is cleared and refilled in place so the adapter
     * keeps the same reference.
     */
    private List<Client> mClients;
    private SelectStoreAdapter mSelectStoreAdapter;
    private long mMerchantId;
    private String mUserId;
    private int mCompanyId;
    /**
     * Current search text, or null when no keyword is active, so that a refresh or load-more
     * resends the last search.
     */
    private String mKeywords;
    /**
     * One-based number of the last requested page, with a page size of 10 taken from limit.
     */
    private int page = 1;
    private int limit = 10;
    private SelectStorePresenter presenter;
    /**
     * Coordinates kept as strings and refreshed from the application's cached location before most
     * requests; they stay null if no location was ever available.
     */
    String longitude;
    String latitude;
    /**
     * Id of an already chosen client, taken from the launching intent; 0 means none, and a
     * matching client in any loaded page is marked as selected.
     */
    private int merchantInfoId;
    /**
     * -1 when the intent has no "type" extra; it decides whether a selection is returned as a
     * result or opens the order screen.
     */
    private int type;

    /**
     * Views are bound before init runs because init reads them and wires their listeners.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(this.getClass().getName());

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_store_new);
        ButterKnife.bind(this);
        type = getIntent().getIntExtra("type", -1);
        init();
        YMUtils.openPage("11", "");
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * Sets up the search action, reads the session ids, requests page 1 with no keyword, and wires
     * the list, scroll, refresh and item-click listeners.
     */
    private void init() {
        mClients = new ArrayList<>();
        merchantInfoId = getIntent().getIntExtra("merchantInfoId", 0);
        presenter = new SelectStorePresenter(this);
        sv_input_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action triggers a query; the listener returns false
                // so the default editor handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    View view = getCurrentFocus();
                    if (view != null) {
                        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    }
                    mKeywords = sv_input_search.getText().toString();
                    // A non-empty keyword starts a new search from page 1.
                    if (!TextUtils.isEmpty(mKeywords)) {
                        page = 1;
                        BDLocation bdLocation = MainApplication.getInstances().getBDLocation();
                        if (bdLocation != null) {
                            longitude=""+bdLocation.getLongitude();
                            latitude=""+bdLocation.getLatitude();
                        }
                        presenter.getSalesmanMerchantInfo(new ShopRequestNew(mMerchantId, mCompanyId, page, limit, mKeywords, Long.parseLong(mUserId),longitude,latitude));
                    } else {
                        page = 1;
                        BDLocation bdLocation = MainApplication.getInstances().getBDLocation();
                        if (bdLocation != null) {
                            longitude=""+bdLocation.getLongitude();
                            latitude=""+bdLocation.getLatitude();
                        }
                        // Clearing the keyword sends an empty string now and null on later
                        // refreshes or load-mores, which returns to the unfiltered list.
                        mKeywords = null;
                        presenter.getSalesmanMerchantInfo(new ShopRequestNew(mMerchantId, mCompanyId, page, limit, "", Long.parseLong(mUserId),longitude,latitude));
                    }

                }
                return false;
            }
        });
        rvCreateStore.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // These ids must be set before the first request below, and Long.parseLong needs mUserId
        // to be a numeric string.
        MainSharedPreference instance = MainSharedPreference.getInstance(this);
        mCompanyId = instance.getCompanyID();
        mMerchantId = instance.getMerchantId();
        mUserId = instance.getUserId();
        BDLocation bdLocation = MainApplication.getInstances().getBDLocation();
        if (bdLocation != null) {
            longitude=""+bdLocation.getLongitude();
            latitude=""+bdLocation.getLatitude();
        }
        presenter.getSalesmanMerchantInfo(new ShopRequestNew(mMerchantId, mCompanyId, page, limit, null, Long.parseLong(mUserId),longitude,latitude));

        // Footer title view of the refresh layout, looked up by the library's id so its text can
        // be changed during load-more.
        mLoadMoreTitle = (TextView) refreshLayout.getLayout().findViewById(InternalClassics.ID_TEXT_TITLE);
        ivStick.setVisibility(View.GONE);
        rvCreateStore.addOnScrollListener(scrollListener);
        refreshLayout.setOnMultiPurposeListener(mSimpleMultiPurposeListener);
        mSelectStoreAdapter = new SelectStoreAdapter(this, mClients);
        rvCreateStore.setAdapter(mSelectStoreAdapter);
        mSelectStoreAdapter.setOnItemClickListener(new SelectStoreAdapter.OnItemClickListener() {
            @Override
            public void onItemClickListener(Client client) {
                // Reports the chosen customer's id and name to the analytics helper before acting
                // on the click; a JSON error only skips the report.
                try {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("customerId", client.getId());
                    jsonObject.put("customerName", client.getCustomerName());
                    YMUtils.selectCustomer("11", "26", YMUtils.toArrayString(jsonObject));
                } catch (JSONException e) {
                    e.printStackTrace();
                }


                // A client whose order-creation flag is 0 only gets a dialog, and the screen stays
                // open.
                if (client.getIsCreateOrder() == 0) {
                    RefuseOrderDialog orderDialog = new RefuseOrderDialog(SelectStoreActivity.this);
                    orderDialog.show();
                    orderDialog.setTitle(getString(R.string.order_can_not_create_order));
                } else {
                    // Without a type extra, the client goes back to the caller as a result, in a
                    // bundle under SELECT_STORE. Otherwise CreateOrderActivity is started with the
                    // same bundle plus type 1. Both paths finish this screen.
                    if (type == -1) {
                        Intent intent = new Intent(SelectStoreActivity.this, CreateOrderActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("SELECT_STORE", client);
                        intent.putExtra("SELECT_STORE", bundle);
                        setResult(RESULT_OK, intent);
                        finish();
                    }else {
                        Intent intent = new Intent(SelectStoreActivity.this, CreateOrderActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("SELECT_STORE", client);
                        intent.putExtra("SELECT_STORE", bundle);
                        intent.putExtra("type",1);
                        startActivity(intent);
                        finish();
                    }
                }
            }

            @Override
            public void addressClick(String address) {
                AddressShowUtils.showAddressDialog(SelectStoreActivity.this, address);
            }
        });
    }

    /**
     * Shows the back-to-top button only while scrolling down with the first item off screen. For
     * example, dy 12 with first visible position 5 shows it, while any upward or zero scroll hides
     * it.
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
                int linearFirst = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
                if (dy <= 0) {
                    ivStick.setVisibility(View.GONE);
                } else {
                    ivStick.setVisibility(linearFirst == 0 ? View.GONE : View.VISIBLE);
                }
            }
        }
    };

    /**
     * Pull-to-refresh reloads page 1 with the current keyword and a fresh location; load-more asks
     * for the next page with the coordinates already stored.
     */
    SimpleMultiPurposeListener mSimpleMultiPurposeListener = new SimpleMultiPurposeListener() {
        @Override
        public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
            // LoadReleased only changes the footer title; the request itself is sent from
            // onLoadMore.
            if (newState == RefreshState.LoadReleased) {
                mLoadMoreTitle.setText("订单正在加载中...");
            } else if (newState == RefreshState.Refreshing) {
                page = 1;
                BDLocation bdLocation = MainApplication.getInstances().getBDLocation();
                if (bdLocation != null) {
                    longitude=""+bdLocation.getLongitude();
                    latitude=""+bdLocation.getLatitude();
                }
                presenter.getSalesmanMerchantInfo(new ShopRequestNew(mMerchantId, mCompanyId, page, limit, mKeywords, Long.parseLong(mUserId),longitude,latitude));
            }

        }

        @Override
        public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
            // The page is advanced before the response arrives, and handleErrorUI steps it back if
            // this request fails.
            page += 1;
            presenter.getSalesmanMerchantInfo(new ShopRequestNew(mMerchantId, mCompanyId, page, limit, mKeywords, Long.parseLong(mUserId),longitude,latitude));
        }
    };

    /**
     * Back finishes the screen; the stick button jumps the list to its first item.
     */
    @OnClick({R.id.iv_click_back, R.id.iv_stick})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_click_back:
                finish();
                break;
            case R.id.iv_stick:
                rvCreateStore.scrollToPosition(0);
                break;
        }
    }

    @Override
    public void handleErrorUI(String interaceName) {
        if ("shopList".equals(interaceName)) {
            if (refreshLayout.getState() == RefreshState.Loading) {
                page -= 1;
            }
            refreshLayout.finishLoadMore();
            refreshLayout.finishRefresh();
        }
    }

    @Override
    public void transmissionSalesmanMerchantInfo(List<Client> clients, int page) {
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        // An empty first page clears the list and shows the empty-state image; an empty later page
        // falls through and appends nothing.
        if (clients.size() == 0 && page == 1) {
            mClients.clear();
            mSelectStoreAdapter.notifyDataSetChanged();
            iv_show_without.setVisibility(View.VISIBLE);
            rvCreateStore.setVisibility(View.GONE);
        } else {
            iv_show_without.setVisibility(View.GONE);
            rvCreateStore.setVisibility(View.VISIBLE);
            // Marks the client whose id equals merchantInfoId so the adapter can show it as
            // chosen. For example, 42 from the intent matches a client with id 42.
            if (merchantInfoId != 0) {
                for (int j = 0; j < clients.size(); j++) {
                    Client client = clients.get(j);
                    long customerId = client.getId();
                    if (merchantInfoId == customerId) {
                        client.setSelectedType(true);
                    }
                }
            }
            // Page 1 replaces the list and later pages append to it, then the adapter is told the
            // whole data set changed.
            if (page == 1) {
                mClients.clear();
            }
            mClients.addAll(clients);
            mSelectStoreAdapter.notifyDataSetChanged();
        }

    }

    /**
     * These key and lifecycle overrides only wrap the superclass calls with tracing
     * instrumentation.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode, getClass().getName());
        return super.onKeyDown(keyCode, event);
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
