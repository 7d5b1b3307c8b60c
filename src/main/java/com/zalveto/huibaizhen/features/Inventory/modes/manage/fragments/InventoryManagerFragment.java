/*
 * Shows one tab of inventory-count tasks as a paged list with pull-to-refresh and load-more.
 * initData builds a request from the user id, a history flag taken from the "type" argument, the
 * page number and a page size of 10, and sends it to the presenter. The answer arrives in
 * manageListResult, which replaces the list on page 1 and appends otherwise, or in handleErrorUI,
 * which steps the page number back. The list object is shared with InventoryManageAdapter, so
 * every change is followed by notifyDataSetChanged. The first load waits for firstVisible, and any
 * activity result reloads page 1.
 */
package com.zalveto.huibaizhen.features.Inventory.modes.manage.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.zalveto.huibaizhen.MainSharedPreference;
import com.zalveto.huibaizhen.R;
import com.zalveto.huibaizhen.UIFuntionModel.AABasic.AABasicFrgment;
import com.zalveto.huibaizhen.features.Inventory.modes.manage.adapter.InventoryManageAdapter;
import com.zalveto.huibaizhen.features.Inventory.modes.manage.contract.ManageContract;
import com.zalveto.huibaizhen.features.Inventory.modes.manage.entity.ManageRequestEntity;
import com.zalveto.huibaizhen.features.Inventory.modes.manage.entity.ManageResponseEntity;
import com.zalveto.huibaizhen.features.Inventory.modes.manage.presenter.ManagePresenter;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

@NBSInstrumented
public class InventoryManagerFragment extends AABasicFrgment implements ManageContract.ManageView {
    public NBSTraceUnit _nbs_trace;
    private View parnet;
    private ManagePresenter presenter;
    /**
     * currentPage is 1-based and holds the page the last or pending request asked for; pageSize is
     * fixed at 10 in onCreateView.
     */
    private int currentPage,pageSize;
    private long userId;
    private int type;
    private List<ManageResponseEntity> manageEntityList;
    private InventoryManageAdapter adapter;
    /**
     * Either 0 or 1, sent as the second argument of ManageRequestEntity; it is 1 only when the
     * "type" argument is 1501.
     */
    private int history;

    @BindView(R.id.rv_inventory)
    RecyclerView rv_inventory;

    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;

    @BindView(R.id.ll_empty)
    LinearLayout ll_empty;
    private Unbinder bind;
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(),
                "com.zalveto.huibaizhen.features.Inventory.modes.manage.fragments.InventoryManagerFragment", container);
        this.parnet = inflater.inflate(R.layout.fragment_inventory_manage, container, false);
        bind = ButterKnife.bind(this,parnet);
        // getArguments must be non-null here, since getInt is called on it directly; a missing
        // "type" key reads as 0, which gives history 0.
        Bundle args = getArguments();
        type = args.getInt("type");
        manageEntityList = new ArrayList<>();
        presenter = new ManagePresenter(this);
        currentPage = 1;
        pageSize = 10;
        // An empty or non-numeric stored user id makes Long.parseLong throw NumberFormatException
        // here.
        userId = Long.parseLong(MainSharedPreference.getInstance(getActivity().getApplicationContext()).getUserId());
        if(type != 1501 ){
            history = 0;
        }else{
            history = 1;
        }
        // Runs after the list and presenter exist, because the adapter is given this list instance
        // and the listeners call initData.
        initView();
        View localView = this.parnet;
        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(),
                "com.zalveto.huibaizhen.features.Inventory.modes.manage.fragments.InventoryManagerFragment");
        return localView;
    }

    private void initView(){
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // The page number moves ahead before the request is sent and is moved back in
                // handleErrorUI if the request fails, so the same page is asked for next time.
                currentPage++;
                initData();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Resetting to page 1 makes manageListResult clear the list before adding the new
                // rows.
                currentPage = 1;
                initData();
            }
        });

        rv_inventory.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter gets this fragment so that a tap starts the detail activity with its result
        // delivered back here.
        adapter = new InventoryManageAdapter(getActivity(),this);
        adapter.setData(manageEntityList);
        rv_inventory.setAdapter(adapter);
    }

    @Override
    protected void firstVisible() {
        super.firstVisible();
        initData();
    }

    private void initData(){
        // Each call builds a fresh request from the current fields, so currentPage must already
        // hold the wanted page.
        ManageRequestEntity requestEntity = new ManageRequestEntity(userId,history,currentPage,pageSize);
        presenter.getManageList(requestEntity);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the ButterKnife bindings made in onCreateView.
        bind.unbind();
    }

    @Override
    public void manageListResult(List<ManageResponseEntity> manageResponseEntityList) {

        // Both are finished because one callback serves both refresh and load-more, and either may
        // be the one in progress.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();

        // Example: after three pages the list holds 30 rows; a refresh sets page 1, so those 30
        // are cleared and the new 10 replace them, whereas page 4 would be appended to make 40.
        if(currentPage==1){
            manageEntityList.clear();
        }


        // A null or empty page adds nothing, and the rows already held stay.
        if(manageResponseEntityList !=null && manageResponseEntityList.size()>0){

            manageEntityList.addAll(manageResponseEntityList);
        }


        // The empty view replaces the RecyclerView only when no rows are held at all, not when a
        // later page comes back empty.
        if(manageEntityList.size()==0){
            ll_empty.setVisibility(View.VISIBLE);
            rv_inventory.setVisibility(View.GONE);
        }else{
            ll_empty.setVisibility(View.GONE);
            rv_inventory.setVisibility(View.VISIBLE);
        }

        adapter.notifyDataSetChanged();
    }

    @Override
    public void handleErrorUI(String throwableMsg) {
        // Only errors tagged "inventoryList" are handled: the page number steps back, never below
        // 1, and both indicators stop. Other messages leave this state as it is.
        if("inventoryList".equals(throwableMsg)){
            if(currentPage > 1){
                currentPage--;
            }
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any result, whatever its request or result code, reloads the list from page 1 so that
        // edits made in the detail screen show up.
        super.onActivityResult(requestCode, resultCode, data);
        //刷新数据
        currentPage = 1;
        initData();
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Tracing calls bracket the super calls here and in onPause, onResume and onStart; the
        // fragment's own setup and teardown happen in onCreateView and onDestroy.
        NBSTraceEngine.startTracingInFragment(getClass().getName());
        super.onCreate(bundle);
        NBSFragmentSession.fragmentOnCreateEnd(getClass().getName());
    }

    @Override
    public void onPause() {
        // The session is paused before super.onPause, passing whether the fragment is currently
        // visible.
        NBSFragmentSession.getInstance().fragmentSessionPause(getClass().getName(), isVisible());
        super.onPause();
    }

    @Override
    public void onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(),
                "com.zalveto.huibaizhen.features.Inventory.modes.manage.fragments.InventoryManagerFragment");
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(),
                "com.zalveto.huibaizhen.features.Inventory.modes.manage.fragments.InventoryManagerFragment");
    }

    @Override
    public void onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(getClass().getName(),
                "com.zalveto.huibaizhen.features.Inventory.modes.manage.fragments.InventoryManagerFragment");
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(getClass().getName(),
                "com.zalveto.huibaizhen.features.Inventory.modes.manage.fragments.InventoryManagerFragment");
    }
}
