package com.zalveto.huibaizhen.UIFuntionModel.HBZAgreement;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.baidu.location.BDLocation;
import com.zalveto.huibaizhen.MainApplication;
import com.zalveto.huibaizhen.MainSharedPreference;
import com.zalveto.huibaizhen.R;
import com.zalveto.huibaizhen.UIFuntionModel.AABasic.AABasicActivity;
import com.zalveto.huibaizhen.UIFuntionModel.HBZSelectAgreement.HBZSelectAgreementActivity;
import com.zalveto.huibaizhen.Utils.StringUtils;
import com.zalveto.huibaizhen.logutil.L;
import com.zalveto.huibaizhen.model.CustomerModel;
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
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;

import org.greenrobot.greendao.rx.RxQuery;

/**
 * Customer list for agreements: search, pull-to-refresh and paging all funnel through
 * getCustomers, and results open HBZSelectAgreementActivity.
 */
@NBSInstrumented
public class HBZAgreementActivity extends AABasicActivity implements View.OnClickListener, HBZAgreementContract.View{
    public NBSTraceUnit _nbs_trace;
    @BindView(R.id.iv_click_back)
    ImageView ivClickBack;
    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    @BindView(R.id.etSearchKey)
    EditText etSearchKey;
    @BindView(R.id.listview_customers)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.txtSearch)
    TextView txtSearch;
    @BindView(R.id.rv_show_rv)
    RecyclerView recyclerView;

    Unbinder unbinder;

    /**
     * Built at field-init time with this activity as the view, so it exists before onCreate runs.
     */
    private HBZAgreementPresenter presenter=new HBZAgreementPresenter(this);

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;
    private RxQuery<CustomerModel> rxQuery;
    private boolean onlyRead;
    private Context mContext;
    private boolean isSearch;
    private String searchKey;

    private String longitude;
    private String latitude;

    private HBZSCMAgreementAdapter mAdapter = null;

    public HBZAgreementActivity() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this activity using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of HBZAgreementActivity.
     */
    public static HBZAgreementActivity newInstance(String param1, String param2) {
        // The Bundle is filled but never attached to the returned instance, so param1 and param2
        // do not reach it.
        HBZAgreementActivity fragment = new HBZAgreementActivity();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        return fragment;
    }

    private ArrayList<CustomerPageRespose> pageModels=new ArrayList<>();
    /**
     * Not read anywhere; getCustomers sends a fixed limit of 10 instead.
     */
    private int pageSize=10;
    private boolean isResetData=false;
    /**
     * One-based: refresh and search reset to 1, and each load-more adds one, so the third load
     * asks for page 3.
     */
    private int page=1;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(this.getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_hbz_scm_agreement);

        // Must come before any use of the @BindView fields below, which stay null until bound.
        ButterKnife.bind(this);

        mContext = this;
        searchKey = "";
        isSearch = false;
        this.isResetData = true;

        // Location may be null when no fix is cached; longitude and latitude then stay null and
        // are sent as null.
        BDLocation bdLocation= MainApplication.getInstances().getBDLocation();
        if (bdLocation != null) {
            // Concatenation with "" turns the double into its decimal text, e.g. 116.4 becomes
            // "116.4".
            longitude=""+bdLocation.getLongitude();
            latitude = "" + bdLocation.getLatitude();
        }

        mAdapter = new HBZSCMAgreementAdapter(this);

        tvTitleCenter.setText(getString(R.string.agreement_label_title));
        etSearchKey.setText("");

        txtSearch.setOnClickListener(this);
        ivClickBack.setOnClickListener(this);


        refreshLayout.setEnableAutoLoadMore(false);
        // Load-more is switched off, so the load-more listener below only fires if this is
        // re-enabled elsewhere.
        refreshLayout.setEnableLoadMore(false);

        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnCityClickListener(new HBZSCMAgreementAdapter.CustomerItemClick() {
            @Override
            public void selectedCustomer(int position, CustomerPageRespose customerPageRespose) {
                Bundle bundleExtras = new Bundle();
                bundleExtras.putSerializable("key_data", customerPageRespose);

                Intent itActivity = new Intent();
                itActivity.setClass(mContext, HBZSelectAgreementActivity.class);
                itActivity.putExtras(bundleExtras);
                startActivity(itActivity);
            }
        });


        // The first load is sent before the refresh listeners are attached; it uses page 1 and an
        // empty keyword.
        getCustomers();

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page=1;
                // Clears the list right away, so the view stays empty until the response arrives
                // or the request fails.
                mAdapter.removeAllItems();

                L.e("okhttp--page"+page);
                // Location is read again on every refresh so the request carries the newest fix.
                BDLocation bdLocation= MainApplication.getInstances().getBDLocation();
                if (bdLocation != null) {
                    longitude=""+bdLocation.getLongitude();
                    latitude = "" + bdLocation.getLatitude();
                }
                getCustomers();
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page=page+1;
                L.e("okhttp--page"+page);
                getCustomers();
            }
        });

        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public void handleErrorUI(String interfaceName){
        // Both spinners are stopped whatever the state, so a failed refresh or load-more never
        // stays spinning.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void getAgreementCustomerSuccess(CustomerResponse agreementTemplateModels) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        Log.d("test","size: "+agreementTemplateModels.getTotalCount());

        // Replaces the whole list with the returned page rather than appending, so a later page
        // shows in place of earlier ones.
        mAdapter.setItems((ArrayList) agreementTemplateModels.getList());
        mAdapter.notifyDataSetChanged();
    }

        @Override
    public void getAgreementCustomerFailure(String message) {
            // Also reached when the server returns zero matches; the list then keeps its old rows.
            Log.d("test客户信息获取失败",message);
    }

    @Override
    public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        if(v==txtSearch){
            this.onBtnSearch_Clicked(v);
        }else if(v==ivClickBack){
            finish();
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    private void getCustomers() {
            CustomerPageRequestNew customerPage=new CustomerPageRequestNew();
            // Concatenation turns the user id into text, whatever its type.
            customerPage.setSalemanId(""+ MainSharedPreference.getInstance(mContext).getUserId());
            customerPage.setLimit(10);
            customerPage.setPage(page);
            customerPage.setKeyword(searchKey);
            customerPage.setLatitude(latitude);
            customerPage.setLongitude(longitude);
        presenter.getAgreementCustomerPage(customerPage);
    }

    public void onBtnSearch_Clicked(View sender) {
        // A blank box clears the keyword, so searching with nothing typed reloads the full list.
        if (StringUtils.isBlank(etSearchKey.getText()) == true) {
            isSearch = false;
            searchKey = "";
        } else {
            isSearch = true;
            searchKey = etSearchKey.getText().toString();
        }
        // Any new search goes back to page 1 so results start from the top.
        page=1;
        isResetData = true;
        BDLocation bdLocation= MainApplication.getInstances().getBDLocation();
        if (bdLocation != null) {
            longitude=""+bdLocation.getLongitude();
            latitude = "" + bdLocation.getLatitude();
        }
        // Sends message 0 to the handler, which calls getCustomers on a later main-thread pass
        // rather than inline.
        this.mHandler.sendEmptyMessage(0);
    }

    /**
     * Only what==0 starts a load; any other message is ignored.
     */
    Handler mHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Log.d("test","refreshing handleMessage");
            if (msg.what == 0) {
                getCustomers();
            }
        }
    };

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode,this.getClass().getName());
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
