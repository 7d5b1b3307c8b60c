package com.zalveto.huibaizhen.features.merchantincoming.merchantinfo;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalveto.huibaizhen.MainSharedPreference;
import com.zalveto.huibaizhen.R;
import com.zalveto.huibaizhen.UIFuntionModel.AABasic.AABasicActivity;
import com.zalveto.huibaizhen.features.merchantincoming.MerchantIncomingStep1Activity;
import com.zalveto.huibaizhen.features.merchantincoming.MerchantIncomingStep4Activity;
import com.zalveto.huibaizhen.features.merchantincoming.model.LocalDataUtil;
import com.zalveto.huibaizhen.features.merchantincoming.model.MerchantInfoListBean;
import com.zalveto.huibaizhen.features.merchantincoming.model.MerchantInfoReq;
import com.zalveto.huibaizhen.features.merchantincoming.model.QueryMerchantReq;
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * 商户进件: the salesman's merchant applications, ten a page. A row opens the application in step 4
 * with its review status ("merchant_status") and refusal reason ("refuse_reason"); the add button
 * starts a new application at step 1. The list reloads on the event "Merchant_Info_Refresh" that
 * step 4 posts after a submission.
 */
@NBSInstrumented
public class MerchantInfoActivity extends AABasicActivity implements MerchantInfoContract.View {
    public NBSTraceUnit _nbs_trace;

    private static final int PAGE_SIZE = 10;

    @BindView(R.id.srl_merchant_info)
    SmartRefreshLayout srlMerchantInfo;
    @BindView(R.id.rv_merchant_info)
    RecyclerView rvMerchantInfo;
    @BindView(R.id.tv_merchant_empty)
    TextView tvMerchantEmpty;

    private MerchantInfoPresenter mPresenter;
    private MerchantInfoAdapter adapter;
    private List<MerchantInfoListBean.ListBean> data = new ArrayList<>();
    /**
     * One-based; refresh resets it to 1, an answered load-more raises it.
     */
    private int page = 1;
    /**
     * Page asked for by the request in flight; becomes {@link #page} once it is answered.
     */
    private int requestPage = 1;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(this.getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_merchant_info);
        ButterKnife.bind(this);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        mPresenter = new MerchantInfoPresenter(this);
        initView();
        NBSAppInstrumentation.activityCreateEndIns();
    }

    private void initView() {
        rvMerchantInfo.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MerchantInfoAdapter(this);
        adapter.setData(data);
        adapter.setOnMerchantClickListener(new MerchantInfoAdapter.OnMerchantClickListener() {
            @Override
            public void onMerchantClick(MerchantInfoListBean.ListBean merchant) {
                LocalDataUtil.setMerchantInfoReq(merchant);
                Intent intent = new Intent(MerchantInfoActivity.this, MerchantIncomingStep4Activity.class);
                intent.putExtra("merchant_status", merchant.getStatus());
                intent.putExtra("refuse_reason", merchant.getRefuseReason());
                startActivity(intent);
            }
        });
        rvMerchantInfo.setAdapter(adapter);

        srlMerchantInfo.setEnableLoadMore(false);
        srlMerchantInfo.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refresh();
            }
        });
        srlMerchantInfo.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                requestPage = page + 1;
                getData();
            }
        });
        refresh();
    }

    /**
     * Empties the list and asks for the first page again; an empty answer leaves it empty.
     */
    private void refresh() {
        page = 1;
        requestPage = 1;
        data.clear();
        adapter.notifyDataSetChanged();
        getData();
    }

    private void getData() {
        MainSharedPreference sp = MainSharedPreference.getInstance(this);
        QueryMerchantReq req = new QueryMerchantReq();
        req.setSaleManId(String.valueOf(sp.getEmployeeId()));
        req.setSaleManName(sp.getEmployeeName());
        req.setStartPage(requestPage);
        req.setPageSize(PAGE_SIZE);
        mPresenter.getMerchantList(req);
    }

    @Override
    public void savePositionSuccess(List<MerchantInfoListBean.ListBean> merchantList, boolean hasNextPage) {
        page = requestPage;
        data.addAll(merchantList);
        adapter.notifyDataSetChanged();
        srlMerchantInfo.setEnableLoadMore(hasNextPage);
    }

    /**
     * Every request of the list ends here (answered, empty or failed), so the pull-to-refresh and
     * load-more spinners stop and the empty hint follows the list.
     */
    @Override
    public void dismissProgressDialog() {
        super.dismissProgressDialog();
        srlMerchantInfo.finishRefresh();
        srlMerchantInfo.finishLoadMore();
        tvMerchantEmpty.setVisibility(data.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @OnClick({R.id.iv_click_back, R.id.tv_add_merchant})
    public void onClick(View view) {
        NBSActionInstrumentation.onClickEventEnter(view, this);
        switch (view.getId()) {
            case R.id.iv_click_back:
                finish();
                break;
            case R.id.tv_add_merchant:
                // A new application starts empty, as a first submission (review status -1).
                LocalDataUtil.setMerchantInfoReq(new MerchantInfoReq());
                LocalDataUtil.MERCHANT_REVIEW_STATUS = -1;
                LocalDataUtil.isHasMerchantDec = false;
                startActivity(new Intent(this, MerchantIncomingStep1Activity.class));
                break;
            default:
                break;
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(String message) {
        if ("Merchant_Info_Refresh".equals(message)) {
            refresh();
        }
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        mPresenter.unsubscribe();
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode, this.getClass().getName());
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this.getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    protected void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this.getClass().getName());
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    protected void onStart() {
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
