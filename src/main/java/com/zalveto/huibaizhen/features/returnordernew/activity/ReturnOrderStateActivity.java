/*
 * Shows the signed-in buyer's return orders in three tabs: awaiting submission, awaiting check and
 * complete. Each tab is a ReturnOrderListFragemnt whose "status" argument decides what it lists,
 * and each tab shows a count. onCreate must create the presenter and read buyerId before initView,
 * because initView asks the presenter for the counts at once; the answer comes back through
 * getTabNumResult, which rebuilds each tab's view with its number. String messages on the default
 * EventBus switch to the tab an order moved into, reload the affected lists and request the counts
 * again.
 */
package com.zalveto.huibaizhen.features.returnordernew.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalveto.huibaizhen.MainSharedPreference;
import com.zalveto.huibaizhen.R;
import com.zalveto.huibaizhen.UIFuntionModel.AABasic.AABasicActivity;
import com.zalveto.huibaizhen.features.commodity.view.ViewPagerSlide;
import com.zalveto.huibaizhen.features.returnordernew.adapter.ReturnOrderStateVpAdapter;
import com.zalveto.huibaizhen.features.returnordernew.contract.ReturnOrderStateContract;
import com.zalveto.huibaizhen.features.returnordernew.fragment.ReturnOrderListFragemnt;
import com.zalveto.huibaizhen.features.returnordernew.model.TabNumRequest;
import com.zalveto.huibaizhen.features.returnordernew.model.TabNumResponse;
import com.zalveto.huibaizhen.features.returnordernew.presenter.ReturnOrderStatePresenter;
import com.zalveto.huibaizhen.features.returnordernew.constant.ReturnGoodsConstant;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 退货单
 */
@NBSInstrumented
public class ReturnOrderStateActivity extends AABasicActivity implements ReturnOrderStateContract.View {
    public NBSTraceUnit _nbs_trace;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.vp_pager)
    ViewPagerSlide vpPager;

    /**
     * Sends the tab-count request; it is created in onCreate before initView because getTabNum
     * uses it straight away.
     */
    private ReturnOrderStatePresenter presenter;
    /**
     * Buyer id parsed from the stored user id; it is the only input of every tab-count request.
     */
    private long buyerId;

    private ReturnOrderStateVpAdapter mVpAdapter;

    /**
     * The three pages are kept as fields so onGetMessage can tell each one to reload; pager
     * indexes 0, 1 and 2 hold waitCommit, waitCheck and complete in that order.
     */
    private ReturnOrderListFragemnt waitCommitFragment;
    private ReturnOrderListFragemnt waitCheckFragment;
    private ReturnOrderListFragemnt completeFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exchchange_order_state);

        //EventBus
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        presenter = new ReturnOrderStatePresenter(this);

        // Long.parseLong throws NumberFormatException when the stored user id is null or not a
        // whole number, so a numeric user id is a precondition of this screen.
        buyerId = Long.parseLong(MainSharedPreference.getInstance(this).getUserId());
        // Binding must happen before initView, which reads tabLayout and vpPager.
        ButterKnife.bind(this);
        initView();
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * 初始化控件
     */
    private void initView() {
        //设置tabLayout
        getTabNum();
        // This title order fixes the tab indexes used elsewhere: 0 awaiting submission, 1 awaiting
        // check, 2 complete, as onGetMessage and getTabNumResult assume.
        List<String> mTitleList = new ArrayList<>();
        mTitleList.add(getString(R.string.order_state_wait_commit));
        mTitleList.add(getString(R.string.order_state_wait_check));
        mTitleList.add(getString(R.string.order_state_complete));

        for (int i = 0; i < mTitleList.size(); i++) {
            tabLayout.addTab(tabLayout.newTab().setText(mTitleList.get(i)));
        }
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Selecting a tab moves the pager to the page with the same index.
                vpPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        List<Fragment> fragments = new ArrayList<>();

        // All three pages are the same fragment class; only the "status" argument decides which
        // orders each one lists.
        waitCommitFragment = new ReturnOrderListFragemnt();
        Bundle waitCommitBundle = new Bundle();
        waitCommitBundle.putInt("status", ReturnGoodsConstant.ORDER_STATE_WAIT_COMMIT);
        waitCommitFragment.setArguments(waitCommitBundle);


        waitCheckFragment = new ReturnOrderListFragemnt();
        Bundle waitCheckBundle = new Bundle();
        waitCheckBundle.putInt("status", ReturnGoodsConstant.ORDER_STATE_WAIT_CHECK);
        waitCheckFragment.setArguments(waitCheckBundle);

        completeFragment = new ReturnOrderListFragemnt();
        Bundle completeBundle = new Bundle();
        completeBundle.putInt("status", ReturnGoodsConstant.ORDER_STATE_COMPLETE);
        completeFragment.setArguments(completeBundle);

        fragments.add(waitCommitFragment);
        fragments.add(waitCheckFragment);
        fragments.add(completeFragment);


        // The adapter receives both the pages and the titles; updateTitleCount later asks it for
        // the tab views that show counts.
        mVpAdapter = new ReturnOrderStateVpAdapter(getSupportFragmentManager(), fragments, mTitleList);
        vpPager.setAdapter(mVpAdapter);
        // A limit equal to the page count (3) keeps all three pages alive, so refreshData calls in
        // onGetMessage reach pages the user is not looking at.
        vpPager.setOffscreenPageLimit(mTitleList.size());
        // Ties tab selection and pager swipes together in both directions.
        tabLayout.setupWithViewPager(vpPager);
    }

    private void getTabNum() {
        // The counts arrive later through getTabNumResult, not as a return value.
        TabNumRequest request = new TabNumRequest(buyerId);
        presenter.getTabNumRequest(request);
    }

    @OnClick({R.id.iv_click_back, R.id.iv_add})
    public void onClick(View view) {
        NBSActionInstrumentation.onClickEventEnter(view, this);
        switch (view.getId()) {
            case R.id.iv_click_back:
                finish();
                break;
            case R.id.iv_add:
                // Opens customer selection, where a new return order begins.
                Intent intent = new Intent(this, SelectCustomActivity.class);
                startActivity(intent);
                break;
            default:
                break;
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    /**
     * Delivered on the main thread, so the pager and fragments can be changed directly; unknown
     * messages reach the default branch and change nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(String message) {
        switch (message) {
            //新建退货单返回，切换待提交页签，更新tab数据
            case "refresh_create_return_order":
                // Index 0 is the awaiting-submission tab, where a newly created order is listed.
                vpPager.setCurrentItem(0);
                waitCommitFragment.refreshData(ReturnGoodsConstant.ORDER_STATE_WAIT_COMMIT);
                getTabNum();
                break;
            //退货单详情取消退货单，返回后，切换完成页签，刷新待提交，完成页签数据，更新tab数据
            case "refresh_cancel_return_order":
                // A cancelled order leaves awaiting submission and lands in complete, so both
                // lists reload and the pager shows tab 2.
                vpPager.setCurrentItem(2);
                waitCommitFragment.refreshData(ReturnGoodsConstant.ORDER_STATE_WAIT_COMMIT);
                completeFragment.refreshData(ReturnGoodsConstant.ORDER_STATE_COMPLETE);

                getTabNum();
                break;
            case "refresh_submit_return_order":
                // Submitting moves an order from awaiting submission to awaiting check, so tab 1
                // is shown and both of those lists reload.
                vpPager.setCurrentItem(1);
                waitCommitFragment.refreshData(ReturnGoodsConstant.ORDER_STATE_WAIT_COMMIT);
                waitCheckFragment.refreshData(ReturnGoodsConstant.ORDER_STATE_WAIT_CHECK);

                getTabNum();
                break;
            case "refresh_cancel_return_order_in_check":
                // Like the cancel case above, except the order leaves the awaiting-check list
                // instead of awaiting submission.
                vpPager.setCurrentItem(2);
                waitCheckFragment.refreshData(ReturnGoodsConstant.ORDER_STATE_WAIT_CHECK);
                completeFragment.refreshData(ReturnGoodsConstant.ORDER_STATE_COMPLETE);
                getTabNum();
                break;
            case "refresh_confirm_receive":
                // Confirming receipt refreshes the same two lists as the in-check cancel: awaiting
                // check and complete.
                vpPager.setCurrentItem(2);
                waitCheckFragment.refreshData(ReturnGoodsConstant.ORDER_STATE_WAIT_CHECK);
                completeFragment.refreshData(ReturnGoodsConstant.ORDER_STATE_COMPLETE);
                getTabNum();
                break;
            default:
                break;
        }
    }

    //更新tab上面的数量
    protected void updateTitleCount(int index, int num) {
        // The index must name an existing tab, because getTabAt returns null for an index that is
        // out of range.
        TabLayout.Tab tab = tabLayout.getTabAt(index);
        View findViewById = tab.getCustomView();
        // Detaches the previous count view from its parent before the replacement is set on the
        // tab.
        if (findViewById != null) {
            ViewParent parent = findViewById.getParent();
            if (parent != null) {
                ViewGroup parentViewGroup = (ViewGroup) parent;
                parentViewGroup.removeView(findViewById);
            }
        }
        // Example: updateTitleCount(1, 4) gives tab 1 the view the adapter builds for index 1 with
        // count 4.
        tab.setCustomView(mVpAdapter.getTabItemView(index, this, num));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the registration in onCreate, so a destroyed activity no longer gets refresh
        // messages.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void getTabNumResult(TabNumResponse result) {
        // A null result leaves the counts already on the tabs unchanged.
        if (result == null) {
            return;
        }
        // pending goes to tab 0, pendingReturn to tab 1 and complete to tab 2, the same order as
        // the titles.
        int submitNum = result.getPending();
        int receiveNum = result.getPendingReturn();
        int completeNum = result.getComplete();

        updateTitleCount(0, submitNum);
        updateTitleCount(1, receiveNum);
        updateTitleCount(2, completeNum);
    }

    @Override
    public boolean onKeyDown(int i, KeyEvent event) {
        // Records the key press for NBS tracing, then keeps the default key handling.
        NBSActionInstrumentation.onKeyDownAction(i, getClass().getName());
        return super.onKeyDown(i, event);
    }

    @Override
    protected void onRestart() {
        // The begin and end tracing calls surround the superclass call so that its time is
        // measured.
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
