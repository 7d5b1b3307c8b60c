/*
 * Hosts the visit-task screen: a title bar, three tabs (waiting, done, history), each backed by a
 * child fragment in a pager, and a presenter that loads tasks. A load runs only after the view is
 * built and a page and date have been supplied. Those can come from initDate, pagination, a tab
 * change or the reload callback. The current tab picks the exec-status filter. Results are merged
 * into one shared customer list and handed to the current tab's fragment. A successful visit
 * submission updates matching entries in that list before the current tab is refreshed.
 */
package com.zalveto.huibaizhen.features.visit;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.zalveto.huibaizhen.MainSharedPreference;
import com.zalveto.huibaizhen.R;
import com.zalveto.huibaizhen.UIFuntionModel.AABasic.AABasicFrgment;
import com.zalveto.huibaizhen.Utils.CommonUtils;
import com.zalveto.huibaizhen.Utils.PageCaptureUtils;
import com.zalveto.huibaizhen.Utils.ym.YMUtils;
import com.zalveto.huibaizhen.callback.GoHome;
import com.zalveto.huibaizhen.features.commodity.adapter.VpAdapter;
import com.zalveto.huibaizhen.features.commodity.view.ViewPagerSlide;
import com.zalveto.huibaizhen.features.visit.fragment.AlreadyVisitFragment;
import com.zalveto.huibaizhen.features.visit.fragment.HistoricalVisitFragment;
import com.zalveto.huibaizhen.features.visit.fragment.WaitVisitFragment;
import com.zalveto.huibaizhen.features.visit.model.CarriedTask;
import com.zalveto.huibaizhen.features.visit.model.SaleTaskCustomer;
import com.zalveto.huibaizhen.features.visit.model.SaleTaskDetail;
import com.zalveto.huibaizhen.features.visit.model.SaleTaskExecute;
import com.zalveto.huibaizhen.features.visit.model.SaleVisitTask;
import com.zalveto.huibaizhen.logutil.T;
import com.zalveto.huibaizhen.network.BaseResponseToB;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

@NBSInstrumented
public class VisitFragment extends AABasicFrgment implements VisitContract.View {

    public NBSTraceUnit _nbs_trace;

    @BindView(R.id.iv_click_back)
    ImageView ivClickBack;
    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    @BindView(R.id.tl_visit_option)
    TabLayout tlVisitOption;
    @BindView(R.id.vp_pager)
    ViewPagerSlide vpPager;
    Unbinder unbinder;
    private VisitPresenter mVisitPresenter;
    private String mDate;
    private WaitVisitFragment mWaitVisitFragment;
    private AlreadyVisitFragment mAlreadyVisitFragment;
    private HistoricalVisitFragment mHistoricalVisitFragment;
    private VpAdapter mVpAdapter;
    /**
     * Shared list handed to the current tab's fragment; initData recreates it on each load
     * request, and taskList fills it.
     */
    private List<SaleTaskCustomer> mSaleTaskCustomers;
    /**
     * Both flags gate initData: isViewCom is set once views are bound, isDataCom on the first
     * initDate, and whichever comes second triggers the first load.
     */
    private boolean isViewCom=false;
    private boolean isDataCom=false;
    /**
     * Page and date of the latest request, kept so a load deferred until the view exists still
     * uses them.
     */
    private String transDate;
    private int transPage;
    /**
     * Taken from the host activity in onAttach; the back button relies on it.
     */
    private GoHome mGoHome;

    public VisitFragment( ) {


    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(), "com.zalveto.huibaizhen.features.visit.VisitFragment", container);
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_visit, container, false);
        // initView must run before isViewCom is set and initData is called, because initData reads
        // the pager's current item.
        unbinder = ButterKnife.bind(this, view);
        initView();
        isViewCom=true;
        initData();

        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(), "com.zalveto.huibaizhen.features.visit.VisitFragment");
        return view;
    }

    @Override
    public void onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(), "com.zalveto.huibaizhen.features.visit.VisitFragment");
        super.onResume();

        PageCaptureUtils.add(this);
        //添加云媒
        YMUtils.openPage("3", "");

        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(), "com.zalveto.huibaizhen.features.visit.VisitFragment");
    }

    /**
     * Records the page and date and marks the data ready; the load happens now only if the view is
     * built, otherwise onCreateView starts it.
     */
    public void initDate(int page, String date) {
        transPage = page;
        transDate = date;
        isDataCom=true;
        initData();

    }

    private void initData() {

        if(isDataCom&&isViewCom){
            // The presenter is rebuilt on each load, and getTaskExecute uses the latest one, so at
            // least one load must have run before a visit is submitted.
            MainSharedPreference instance = MainSharedPreference.getInstance(getActivity());
            mSaleTaskCustomers = new ArrayList<>();
            String id = instance.getUserId();
            mVisitPresenter = new VisitPresenter(this);
            SaleVisitTask saleVisitTask = new SaleVisitTask();
            // The stored user id must be numeric; parseInt throws NumberFormatException otherwise.
            saleVisitTask.setCusId(Integer.parseInt(id));
            int currentItem = vpPager.getCurrentItem();

            // Tab 0 requests exec status "0" and tab 1 status "1"; tab 2 (history) leaves the
            // status unset.
            switch (currentItem) {
                case 0:
                    saleVisitTask.setExecStatus("0");
                    break;
                case 1:
                    saleVisitTask.setExecStatus("1");
                    break;
                case 2:
                    break;
            }
            // Each request asks for up to 500 tasks for the stored page and date.
            saleVisitTask.setLimit(500);
            saleVisitTask.setPage(transPage);
            saleVisitTask.setTaskDate(transDate);
            mVisitPresenter.getTaskList(saleVisitTask);

        }

    }

    private void initView() {
        tvTitleCenter.setText(R.string.features_visit_mission);
        List<String> mTitleList = new ArrayList<>();
        mTitleList.add(getString(R.string.visit_wait));
        mTitleList.add(getString(R.string.visit_already));
        mTitleList.add(getString(R.string.visit_historical_mission));

        for (int i = 0; i < mTitleList.size(); i++) {
            tlVisitOption.addTab(tlVisitOption.newTab().setText(mTitleList.get(i)));

        }
        List<Fragment> fragments = new ArrayList<>();
        mWaitVisitFragment = new WaitVisitFragment();
        mAlreadyVisitFragment = new AlreadyVisitFragment();
        mHistoricalVisitFragment = new HistoricalVisitFragment();
        fragments.add(mWaitVisitFragment);
        fragments.add(mAlreadyVisitFragment);
        fragments.add(mHistoricalVisitFragment);

        mVpAdapter = new VpAdapter(getChildFragmentManager(), fragments, mTitleList);

        vpPager.setAdapter(mVpAdapter);
        // A limit of 3 with three pages keeps every child fragment alive off screen across tab
        // switches.
        vpPager.setOffscreenPageLimit(3);
        vpPager.addOnPageChangeListener(mOnPageChangeListener);
        tlVisitOption.setupWithViewPager(vpPager);

    }

    ViewPager.OnPageChangeListener mOnPageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int i, float v, int i1) {

        }

        @Override
        public void onPageSelected(int i) {
            NBSActionInstrumentation.onPageSelectedEnter(i, this);

            // Each tab change reloads page 1 for today's date, formatted yyyy-MM-dd.
            initDate(1, CommonUtils.formattedToday("yyyy-MM-dd"));

            NBSActionInstrumentation.onPageSelectedExit();
        }

        @Override
        public void onPageScrollStateChanged(int i) {

        }
    };

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        unbinder.unbind();
    }

    @OnClick(R.id.iv_click_back)
    public void onViewClicked() {
        mGoHome.goHome();
    }

    /**
     * Notifies only the current tab's fragment that the shared list changed; any position above 1
     * falls to the history tab.
     */
    public void refreshAdapter() {
        int currentItem = vpPager.getCurrentItem();
        switch (currentItem) {
            case 0:
                mWaitVisitFragment.dataSetChanged();
                break;
            case 1:
                mAlreadyVisitFragment.dataSetChanged();
                break;
            case 2:
            default:
                mHistoricalVisitFragment.dataSetChanged();
                break;
        }
    }

    @Override
    public void handleErrorUI(String method) {
        // Only failures of the getTaskPage request reach the tabs; other method names are ignored.
        if ("getTaskPage".equals(method)) {
            int currentItem = vpPager.getCurrentItem();
            switch (currentItem) {
                case 0:
                    mWaitVisitFragment.handleErrorUI();
                    break;
                case 1:

                    mAlreadyVisitFragment.handleErrorUI();
                    break;
                case 2:
                    mHistoricalVisitFragment.handleErrorUI();
                    break;
            }
        }
    }

    @Override
    public void taskList(List<SaleTaskCustomer> saleTaskCustomers, int page) {
        // A null result leaves the list unchanged; page 1 replaces its contents and later pages
        // append.
        if(saleTaskCustomers!=null){
            if(page==1){
                mSaleTaskCustomers.clear();
            }

            mSaleTaskCustomers.addAll(saleTaskCustomers);
          }

        int currentItem = vpPager.getCurrentItem();
        switch (currentItem) {
            case 0:
                // Only the waiting tab updates its title count, using the size of this page's
                // result rather than the merged list; a null result counts as 0.
                if(saleTaskCustomers!=null){
                    updateTitleCount(0,saleTaskCustomers.size());
                }else{
                    updateTitleCount(0,0);
                }

                mWaitVisitFragment.listTask(mSaleTaskCustomers, page);
                break;
            case 1:
                mAlreadyVisitFragment.listTask(mSaleTaskCustomers, page);
                break;
            case 2:
            default:
                mHistoricalVisitFragment.listTask(mSaleTaskCustomers, page);
                break;
        }



    }
    /**
     * Swaps the tab's custom view for a new one from the adapter. The old view is first removed
     * from its parent, because a view can have only one parent. The tab at the given position must
     * exist.
     */
    protected void updateTitleCount(int position, int count) {
        //更新标题栏数据
        TabLayout.Tab tab = tlVisitOption.getTabAt(position);
        View customView = tab.getCustomView();

        if (customView!=null){
            ViewParent parent = customView.getParent();
            if (parent!=null){
                ((ViewGroup)parent).removeView(customView);
            }
        }
        tab.setCustomView(mVpAdapter.getTabItemView(position, getContext(), count));
    }

    @Override
    public void taskListRe() {

        initDate(1, CommonUtils.formattedToday("yyyy-MM-dd"));
    }

    @Override
    public void taskExecute(BaseResponseToB<CarriedTask> responseToB,long taskDistributionCusId) {
        // Only exec status 1 counts as success. The customer whose id equals taskDistributionCusId
        // is marked done. Within it, the detail whose id equals the result's detail id gets the
        // new time, picture URL and status. For example, with customer 7 and detail 12, only
        // detail 12 of customer 7 changes.
        CarriedTask result = responseToB.getResult();
        if(result.getExecStatus()==1){

            int taskDistributionDetailId = result.getTaskDistributionDetailId();
            String modifyTime = result.getModifyTime();
            String picUrl = result.getPicUrl();

            for (SaleTaskCustomer saleTaskCustomer : mSaleTaskCustomers) {
                long taskCusId = saleTaskCustomer.getId();
                if(taskDistributionCusId==taskCusId){
                    saleTaskCustomer.setExecStatus(1);
                    List<SaleTaskDetail> detailList = saleTaskCustomer.getSaleTaskDetail();
                    for (SaleTaskDetail saleTaskDetail : detailList) {
                        int sortId = saleTaskDetail.getId();
                        if(sortId==taskDistributionDetailId){
                            saleTaskDetail.setModifyTime(modifyTime);
                            saleTaskDetail.setPicUrl(picUrl);
                            saleTaskDetail.setExecStatus(1);
                        }
                    }
                }
            }
            // The entries were changed in place, so the current tab only needs a refresh, not a
            // reload.
            refreshAdapter();


        }else{
            T.showShort(getActivity(),"任务执行失败");
        }
    }

    @Override
    public void taskExecuteError(String msg) {
        T.showShort(getActivity(),msg);

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement GoHome; otherwise attaching fails at once with a
        // RuntimeException.
        if(context instanceof GoHome){
            mGoHome=(GoHome)context;
        }else{
            throw new RuntimeException(context.toString()+" must implement GoHome");
        }
    }

    /**
     * 提交任务（拜访）
     *
     * @param saleTaskExecute 商务人员信息
     * @param files           拍照
     */
    public void getTaskExecute(SaleTaskExecute saleTaskExecute, List<File> files) {
        // Delegates to the presenter made by the latest initData; the outcome arrives through
        // taskExecute or taskExecuteError.
        mVisitPresenter.postTaskExecute(saleTaskExecute, files);
    }

    /**
     * Stores the date and requests the given page under the same gating as initDate.
     */
    public void pagination(String date, int page) {
        mDate = date;

        initDate(page, mDate);
    }

    /**
     * Each lifecycle override wraps its super call in instrumentation session begin and end calls
     * so the measured span covers the framework work.
     */
    @Override
    public void onCreate(Bundle bundle) {
        NBSTraceEngine.startTracingInFragment(getClass().getName());
        super.onCreate(bundle);
        NBSFragmentSession.fragmentOnCreateEnd(getClass().getName());
    }

    @Override
    public void onPause() {
        NBSFragmentSession.getInstance().fragmentSessionPause(getClass().getName(), isVisible());
        super.onPause();
    }

    @Override
    public void onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(getClass().getName(), "com.zalveto.huibaizhen.features.visit.VisitFragment");
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(getClass().getName(), "com.zalveto.huibaizhen.features.visit.VisitFragment");
    }

}
