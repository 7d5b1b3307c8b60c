/*
 * Lists agreement templates for one customer and lets the user open one to read. The customer
 * arrives in the launching intent under key_data. getAgreements builds a request from the stored
 * user id, the customer's id and the current page, and the presenter answers through
 * getTemplateSuccess or getTemplateFailure. Tapping a row starts the reading screen with request
 * code 2; a result of 1 marks the matching template signed in place. Pull-to-refresh restarts from
 * page 1, and load-more is switched off.
 */
package com.zalveto.huibaizhen.UIFuntionModel.HBZSelectAgreement;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalveto.huibaizhen.MainSharedPreference;
import com.zalveto.huibaizhen.R;
import com.zalveto.huibaizhen.UIFuntionModel.AABasic.AABasicActivity;
import com.zalveto.huibaizhen.UIFuntionModel.HBZAgreementReading.HBZAgreementReadingActivity;
import com.zalveto.huibaizhen.logutil.L;
import com.zalveto.huibaizhen.logutil.T;
import com.zalveto.huibaizhen.model.agreement.AgreementPageRequest;
import com.zalveto.huibaizhen.model.agreement.AgreementPageRespose;
import com.zalveto.huibaizhen.model.agreement.CustomerPageRespose;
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
public class HBZSelectAgreementActivity extends AABasicActivity implements View.OnClickListener,HBZSelectAgreementContract.View {

    public NBSTraceUnit _nbs_trace;

    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    @BindView(R.id.iv_click_back)
    ImageView imgBtnTopMenuBack;

    @BindView(R.id.rv_show_rv)
    RecyclerView recyclerView;

    @BindView(R.id.listview_agreements)
    SmartRefreshLayout refreshLayout;

    /**
     * Set from the intent in onCreate and passed along when a template is opened; getAgreements
     * reads its id, so it must be non-null.
     */
    public CustomerPageRespose customerModel = null; //客户model
    /**
     * 1-based page number sent with each request.
     */
    private int page = 1;

    private  HBZSCMSelectAgreementAdapter mAdapter = null;
    /**
     * Created at field initialisation, with this activity as its view, before onCreate runs.
     */
    private HBZSelectAgreementPresenter presenter = new HBZSelectAgreementPresenter(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_hbz_scm_select_agreement);
        ButterKnife.bind(this);

        mAdapter = new HBZSCMSelectAgreementAdapter(this);
        Bundle bundle = getIntent().getExtras();
        // The intent must carry extras with a CustomerPageRespose under key_data; without extras,
        // getExtras returns null and this line throws.
        customerModel = (CustomerPageRespose)bundle.getSerializable("key_data");
        //设置导航标题
        tvTitleCenter.setText(getString(R.string.select_agreement_label_title));
        //设置监听点击事件
        imgBtnTopMenuBack.setOnClickListener(this);

        // Load-more is turned off here, so pages are requested only by the first load and by
        // pull-to-refresh unless it is enabled again.
        refreshLayout.setEnableAutoLoadMore(false);
        refreshLayout.setEnableLoadMore(false);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(mAdapter);

        mAdapter. setOnAgreementClickListener(new HBZSCMSelectAgreementAdapter.AgreementItemClick(){
            @Override
            public void selectedAgreement(int index, AgreementPageRespose templateModel) {
                Bundle bundle=new Bundle();
                bundle.putSerializable("key_customerdata",customerModel);
                // The template goes as a Parcelable and the customer as a Serializable;
                // onActivityResult reads the template back under the same key.
                bundle.putParcelable("key_templatedate",templateModel);
                //下一个页面 点击跳转
                Intent itActivity=new Intent();
                itActivity.putExtras(bundle);
                itActivity.setClass(getApplicationContext(), HBZAgreementReadingActivity.class);
                // Request code 2 is the one onActivityResult handles.
                startActivityForResult(itActivity,2);
            }
        });
        // The first page is requested before the refresh listeners are attached.
        getAgreements();

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 1;
                // The list is emptied without notifying; the redraw happens when
                // getTemplateSuccess calls notifyDataSetChanged.
                mAdapter.removeAllItems();
                L.e("okhttp--page"+page);
                getAgreements();
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Advances the page, but addItems replaces the list, so the next page's rows take
                // the place of the current ones instead of following them.
                page = page +1;
                L.e("okhttp--page"+page);
                getAgreements();
            }
        });
        NBSAppInstrumentation.activityCreateEndIns();
    }

    private void getAgreements(){
        AgreementPageRequest agreementPage = new AgreementPageRequest();
        // The salesman id comes from shared preferences and the store id from the customer, both
        // turned into strings.
        agreementPage.setSalemanId(MainSharedPreference.getInstance(mContext).getUserId()+"");
        agreementPage.setStoreId(customerModel.getId()+"");
        agreementPage.setPage(page);
        agreementPage.setLimit(10);

        presenter.getSCMTemplate(agreementPage);
    }

    @Override
    public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        // Only the back icon is handled, and it closes the screen.
        if (imgBtnTopMenuBack == v){
            onBtnBack_Clicked(v);
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode){
            case 2:
                //从协议阅读页返回，把对应协议标记为已签署
                if (requestCode == 2 && resultCode == 1)
                {
                    // Relies on the reading screen returning data whose extras hold the template
                    // under key_templatedate; null data would throw here.
                    AgreementPageRespose templateModel = (AgreementPageRespose) data.getExtras().getParcelable("key_templatedate");
                    // Every adapter row with the same id as the returned template gets signed set
                    // to 1, then the whole list is redrawn so the completed label appears.
                    for(int index = 0; index < mAdapter.getItemCount(); index++)
                    {
                        AgreementPageRespose adpTemplate = (AgreementPageRespose) mAdapter.getItem(index);
                        if(adpTemplate.getId() == templateModel.getId())
                            adpTemplate.setSigned(1);
                    }
                    mAdapter.notifyDataSetChanged();
                }
                break;
        }
    }

    private void onBtnBack_Clicked(View sender){
        finish();
    }

    @Override
    public void getTemplateSuccess(List<AgreementPageRespose> agreementTemplateModels) {
        // Both indicators are finished whichever action started the request; failure does the
        // same.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // The cast needs the presenter to pass an ArrayList; addItems then replaces the shown rows
        // with this page.
        mAdapter.addItems((ArrayList<AgreementPageRespose>) agreementTemplateModels);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void getTemplateFailure(String message) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        T.showShort(mContext,message);

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Every pause calls presenter.unsubscribe, and onResume does not request the list again.
        presenter.unsubscribe();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // This and the lifecycle overrides below only wrap the superclass calls with tracing
        // hooks.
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
