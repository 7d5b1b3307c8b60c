/*
 * Lists the customers the signed-in user can pick for a new return order, ten at a time, with
 * pull-to-refresh, load-more and keyword search. getData builds each request from the stored ids,
 * the current page, the last searched keyword and the latest known location. The presenter answers
 * through getCustomListReponse, which replaces the list on page 1 and appends on later pages, or
 * through handleErrorUI when the request fails. Tapping a customer opens warehouse selection for
 * that customer, or shows a refusal dialog if a return order may not be created for them.
 */
package com.zalveto.huibaizhen.features.returnordernew.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.location.BDLocation;
import com.zalveto.huibaizhen.MainApplication;
import com.zalveto.huibaizhen.MainSharedPreference;
import com.zalveto.huibaizhen.R;
import com.zalveto.huibaizhen.UIFuntionModel.AABasic.AABasicActivity;
import com.zalveto.huibaizhen.features.create.selectstore.model.Client;
import com.zalveto.huibaizhen.features.create.selectstore.model.ShopRequestNew;
import com.zalveto.huibaizhen.features.order.dialog.RefuseOrderDialog;
import com.zalveto.huibaizhen.features.returnordernew.adapter.SelectCustomAdapter;
import com.zalveto.huibaizhen.features.returnordernew.contract.SelectCustomContract;
import com.zalveto.huibaizhen.features.returnordernew.dialog.addressutil.AddressShowUtils;
import com.zalveto.huibaizhen.features.returnordernew.presenter.SelectCustomPresenter;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

@NBSInstrumented
public class SelectCustomActivity extends AABasicActivity implements SelectCustomContract.View {
    public NBSTraceUnit _nbs_trace;
    /**
     * One-based page number sent with every request; only refresh and search set it back to 1.
     */
    private int page = 1;
    /**
     * The same list object is handed to the adapter, so changes made here appear after
     * notifyDataSetChanged.
     */
    private List<Client> data;
    private SelectCustomAdapter adapter;
    private String mUserId;
    private int mCompanyId;
    private long mMerchantId;
    /**
     * Stays null until the first search; after that, refresh and load-more reuse the last searched
     * text.
     */
    private String keyword;
    /**
     * Coordinates kept as strings; they stay null if no location was ever available, and keep the
     * last known values when a later lookup returns null.
     */
    String latitude;
    String longitude;
    SelectCustomPresenter presenter;
    @BindView(R.id.srl_select_custom)
    SmartRefreshLayout srl_select_custom;
    @BindView(R.id.rv_select_custom)
    RecyclerView rv_select_custom;
    @BindView(R.id.et_serach)
    EditText et_serach;
    @BindView(R.id.ll_order_default)
    LinearLayout ll_order_default;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_custom);
        presenter=new SelectCustomPresenter(this);
        // Binding must happen before initView, which uses the bound views.
        ButterKnife.bind(this);
        initView();
        NBSAppInstrumentation.activityCreateEndIns();
    }
    @OnClick(R.id.iv_click_back)
    public void onClick(View view){
        NBSActionInstrumentation.onClickEventEnter(view, this);
        switch (view.getId()){
            case R.id.iv_click_back:
                finish();
                break;
            default:
                break;
        }
        NBSActionInstrumentation.onClickEventExit();
    }
    private void initView() {
        // Created before the adapter so that setData below receives this list.
        data = new ArrayList<>();
        MainSharedPreference sp = MainSharedPreference.getInstance(this);
        mUserId = sp.getUserId();
        mMerchantId = sp.getMerchantId();
        mCompanyId = sp.getCompanyID();
        BDLocation bdLocation = MainApplication.getInstances().getBDLocation();
        // The location may not be known yet; the coordinates then stay null for the first request.
        if (bdLocation != null) {
            longitude = "" + bdLocation.getLongitude();
            latitude = "" + bdLocation.getLatitude();
        }

        srl_select_custom.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                BDLocation bdLocation = MainApplication.getInstances().getBDLocation();
                if (bdLocation != null) {
                    longitude = "" + bdLocation.getLongitude();
                    latitude = "" + bdLocation.getLatitude();
                }
                // A refresh starts over at page 1 so that getCustomListReponse clears the list
                // before adding results.
                page = 1;
                getData();
            }
        });

        srl_select_custom.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page number is rolled back in handleErrorUI if the request fails, so a later
                // load-more asks for the same page again.
                page++;
                getData();
            }
        });

        et_serach.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action starts a query; any other editor action goes straight to
                // the return.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //收起键盘
                    View view = getCurrentFocus();
                    if (view != null) {
                        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE); //隐藏软键盘
                        imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    }

                    String serachContent = et_serach.getText().toString();
                    BDLocation bdLocation = MainApplication.getInstances().getBDLocation();
                    if (bdLocation != null) {
                        longitude = ""+bdLocation.getLongitude();
                         latitude  = ""+bdLocation.getLatitude();
                    }
                    page = 1;
                    // Search starts over at page 1 with the new keyword; an empty box sends an
                    // empty string rather than null.
                    keyword = serachContent;
                    getData();

                }

                // Returning false lets the editor carry on with its default handling of the
                // action.
                return false;
            }
        });

        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_select_custom.setLayoutManager(manager);
        adapter = new SelectCustomAdapter(this);
        adapter.setOnSelectCustomOnClickListener(new SelectCustomAdapter.OnSelectCustomOnClickListener() {
            @Override
            public void onItemClick(Client client) {
                clickItem(client);
            }

            @Override
            public void onAddressClick(String address) {
                AddressShowUtils.showAddressDialog(SelectCustomActivity.this, address);
            }
        });
        adapter.setData(data);
        rv_select_custom.setAdapter(adapter);
        // First load: page 1 with no keyword.
        getData();
    }
    private void clickItem(Client client) {
        //不能创建退货单的客户
        if (client.getIsCreateOrder() == 0) {
            RefuseOrderDialog dailog = new RefuseOrderDialog(this);
            dailog.show();
            dailog.setTitle(getString(R.string.order_can_not_create_return_order));
        }else {
            Intent intent = new Intent(this, SelectWareHouseActivity.class);
            // The whole Client object goes to the next screen as the "client" extra.
            intent.putExtra("client", client);
            startActivity(intent);
        }
    }

    private void getData() {
        // The page size is fixed at 10; Long.parseLong throws NumberFormatException if the stored
        // user id is null or not numeric.
        ShopRequestNew request = new ShopRequestNew(mMerchantId, mCompanyId, page, 10,keyword, Long.parseLong(mUserId),longitude,latitude);
        presenter.getCustomList(request);
    }


    @Override
    public void getCustomListReponse(List<Client> clients) {
        // Page 1 means a refresh or a new search, so the old rows are dropped before the new ones
        // are added.
        if (page==1){
            data.clear();
        }
        // clients must not be null; the placeholder shows only when this response and the list are
        // both empty. Example: page 3 returns 0 rows after 20 are loaded, so the 20 rows stay and
        // the placeholder stays hidden.
        if (clients.size() == 0&&data.size()==0) {
            ll_order_default.setVisibility(View.VISIBLE);
            rv_select_custom.setBackgroundColor(getResources().getColor(R.color.white));
            data.clear();
        } else {
            ll_order_default.setVisibility(View.GONE);
            rv_select_custom.setBackgroundColor(getResources().getColor(R.color.colorf4));
            data.addAll(clients);
        }
        adapter.setData(data);
        adapter.notifyDataSetChanged();
        // Both finish calls run on every response, because this one handler serves both refresh
        // and load-more.
        srl_select_custom.finishRefresh();
        srl_select_custom.finishLoadMore();
    }

    @Override
    public void handleErrorUI(String interfaceName) {
        // Only failures of the customer list request are handled; any other interface name is
        // ignored.
        if ("customer/shopList".equals(interfaceName) ){
            // The page never drops below 1: a failed refresh stays at 1, and a failed load-more of
            // page 3 goes back to 2.
            if (page > 1) {
                page--;
            }
            srl_select_custom.finishRefresh();
            srl_select_custom.finishLoadMore();
        }
    }

    @Override
    public boolean onKeyDown(int i, KeyEvent event) {
        // Records the key press for NBS tracing, then keeps the default key handling.
        NBSActionInstrumentation.onKeyDownAction(i, getClass().getName());
        return super.onKeyDown(i, event);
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
