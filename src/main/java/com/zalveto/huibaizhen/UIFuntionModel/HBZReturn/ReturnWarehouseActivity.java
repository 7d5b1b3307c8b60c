/*
 * Runs the return-warehouse screen. It has three tabs (awaiting submission, awaiting move,
 * inquiry), each a fragment in a ViewPager, plus a filter fragment in a right-side drawer. The
 * NextPage methods forward requests to ReturnWareHousePresenter. The presenter answers through the
 * ReturnWarehouseContract.View methods here, which end the matching fragment's refresh, hand it
 * the data and update tab counts. The last filter values are kept in fields so that later inquiry
 * pages reuse them.
 */
package com.zalveto.huibaizhen.UIFuntionModel.HBZReturn;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalveto.huibaizhen.MainSharedPreference;
import com.zalveto.huibaizhen.R;
import com.zalveto.huibaizhen.UIFuntionModel.AABasic.AABasicActivity;
import com.zalveto.huibaizhen.UIFuntionModel.HBZReturn.create.CreateReturnSelectActivity;
import com.zalveto.huibaizhen.UIFuntionModel.HBZReturn.fragment.FilterOrderFragment;
import com.zalveto.huibaizhen.UIFuntionModel.HBZReturn.fragment.WaitInquireFragment;
import com.zalveto.huibaizhen.UIFuntionModel.HBZReturn.fragment.WaitMoveFragment;
import com.zalveto.huibaizhen.UIFuntionModel.HBZReturn.fragment.WaitSubmitFragment;
import com.zalveto.huibaizhen.UIFuntionModel.HBZReturn.utils.NextPage;
import com.zalveto.huibaizhen.Utils.ym.YMUtils;
import com.zalveto.huibaizhen.features.commodity.view.ViewPagerSlide;
import com.zalveto.huibaizhen.features.returnordernew.adapter.ReturnOrderStateVpAdapter;
import com.zalveto.huibaizhen.logutil.T;
import com.zalveto.huibaizhen.model.wareHouse.WareHouseRequest;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import java.util.ArrayList;
import java.util.List;

@NBSInstrumented
public class ReturnWarehouseActivity extends AABasicActivity implements NextPage,ReturnWarehouseContract.View {

    public NBSTraceUnit _nbs_trace;

    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    @BindView(R.id.dl_slide_screen)
    DrawerLayout dlSlideScreen;
    /**
     * Start value for the first filtered inquiry request. Later pages pass their own offset.
     */
    private int offset = 1;

    /**
     * Page size sent with every request from this screen.
     */
    private int limit = 10;

    @BindView(R.id.vp_pager)
    ViewPagerSlide mViewPager;

    @BindView(R.id.tl_click_text)
    TabLayout tlClickText;

    private WaitSubmitFragment waitSubmitFragment;
    private WaitMoveFragment waitMoveFragment;
    private WaitInquireFragment waitInquireFragment;
    private ReturnOrderStateVpAdapter mVpAdapter;

    private FilterOrderFragment filterOrderFragment;

    private ReturnWareHousePresenter presenter;

    /**
     * Last filter values set by getFirstOrderList and reused by the three-argument
     * getNextOrderList. They are null until that first call.
     */
    private String desireTimeStart;
    private String desireTimeEnd;
    private String reserveTimeStart;
    private String reserveTimeEnd;
    private String status;

    /**
     * Becomes true after the first inquiry page request through getNextOrderList(int, String,
     * String). Only after that does showToast also end the inquiry tab's refresh.
     */
    private boolean table = false;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Tracing starts before super.onCreate and the end marker comes after initView, so the
        // trace covers the whole creation.
        NBSTraceEngine.startTracing(this.getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_to_order_list);

        YMUtils.openPage("22", "");
        ButterKnife.bind(this);
        initView();

        NBSAppInstrumentation.activityCreateEndIns();
    }

    private void initView() {
        tvTitleCenter.setText(R.string.return_title);

        // Locked closed so users cannot swipe the filter drawer open.
        dlSlideScreen.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);



        List<String> mTitleList = new ArrayList<>();
        mTitleList.add(getString(R.string.return_wait_submit));
        mTitleList.add(getString(R.string.return_wait_move));
        mTitleList.add(getString(R.string.return_order_inquire));

        // Tabs are added in the same order as the fragments below: index 0 is waiting submit, 1
        // waiting move and 2 inquiry. updateTitleCount and handleErrorUI rely on these indexes.
        for (int i = 0; i < mTitleList.size(); i++) {
            tlClickText.addTab(tlClickText.newTab().setText(mTitleList.get(i)));

        }
        List<Fragment> fragments = new ArrayList<>();

        waitSubmitFragment = new WaitSubmitFragment();
        waitMoveFragment = new WaitMoveFragment();
        waitInquireFragment = new WaitInquireFragment();

        fragments.add(waitSubmitFragment);
        fragments.add(waitMoveFragment);
        fragments.add(waitInquireFragment);

        mVpAdapter = new ReturnOrderStateVpAdapter(getSupportFragmentManager(), fragments, mTitleList);
        mViewPager.setAdapter(mVpAdapter);
        mViewPager.setSlide(true);

        // A limit of 3 with three pages keeps every fragment alive, so results can reach a
        // fragment that is not on screen.
        mViewPager.setOffscreenPageLimit(3);
        tlClickText.setupWithViewPager(mViewPager);


        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        filterOrderFragment = new FilterOrderFragment();
        // Puts the filter fragment into the fl_item_screen container, tagged with its class name.
        fragmentTransaction.replace(R.id.fl_item_screen, filterOrderFragment, FilterOrderFragment.class.getSimpleName());
        fragmentTransaction.commit();

        MainSharedPreference instance = MainSharedPreference.getInstance(this);
        // The stored user id is the salesman id for every request. parseInt throws if it is not a
        // decimal integer.
        presenter = new ReturnWareHousePresenter(this, Integer.parseInt(instance.getUserId()));
    }



    @OnClick({R.id.iv_click_back, R.id.iv_title_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.iv_click_back:
                finish();
                break;
            case R.id.iv_title_right:
                Intent intent = new Intent(this, CreateReturnSelectActivity.class);
                // Request code 1, which onActivityResult does not check.
                startActivityForResult(intent,1);
                break;
            default:
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Broadcasts a refresh after any result, whatever the request or result code. It is sent
        // both through LocalBroadcastManager and as a normal broadcast, so receivers registered
        // either way get it.
        Intent intent = new Intent("android.intent.action.PENDING_ORDER");
        intent.putExtra("data","returnRefresh");
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
        sendBroadcast(intent);
    }

    @Override
    public void getNextOrderList(int offset,String status) {

        // Status-only paging. The presenter routes the answer by status to getPendOrderList or
        // getAlreadyOrderList.
        presenter.getOrderList(offset,limit,status);
    }

    @Override
    public void getFirstOrderList(String desireTimeStart, String desireTimeEnd, String reserveTimeStart, String reserveTimeEnd,String status) {
        // The inquiry fragment gets the reservation range before the request is made. The stored
        // fields then serve later pages.
        waitInquireFragment.initData(reserveTimeStart,reserveTimeEnd);
        this.desireTimeStart = desireTimeStart;
        this.desireTimeEnd = desireTimeEnd;
        this.reserveTimeStart = reserveTimeStart;
        this.reserveTimeEnd = reserveTimeEnd;
        this.status = status;
        presenter.getOrderList(desireTimeStart, desireTimeEnd, status, reserveTimeStart, reserveTimeEnd, offset, limit);
    }

    @Override
    public void getNextOrderList(int offset, String startCreateTime, String endCreateTime) {
        // Only the reservation range changes here. The desired range and status keep the values
        // from the last getFirstOrderList call.
        table = true;
        reserveTimeStart = startCreateTime;
        reserveTimeEnd = endCreateTime;
        presenter.getOrderList(desireTimeStart,desireTimeEnd,status,reserveTimeStart,reserveTimeEnd,offset,limit);
        if (filterOrderFragment != null) {
            // Keeps the dates shown in the filter fragment in line with the range just requested.
            filterOrderFragment.updateDate(reserveTimeStart,reserveTimeEnd);

        }
    }

    @Override
    public void showToast(String message) {
        // Ends refresh on both list tabs whenever a message is shown. The inquiry tab is included
        // only once table is set.
        if (waitSubmitFragment != null) {
            waitSubmitFragment.finishRefresh();
        }

        if (waitMoveFragment != null) {
            waitMoveFragment.finishRefresh();
        }

        if (table && waitInquireFragment != null) {
            waitInquireFragment.finishRefresh();
        }

        T.showLong(this,message);

    }

    @Override
    public void getPendOrderList(WareHouseRequest wareHouseRequest) {
        waitSubmitFragment.finishRefresh();
        waitSubmitFragment.getOrderList(wareHouseRequest);
        // Tab 0 holds pending orders, and its title shows the server's total count rather than the
        // page size.
        updateTitleCount(0,wareHouseRequest.getTotalCount());
    }

    @Override
    public void getAlreadyOrderList(WareHouseRequest wareHouseRequest) {
        waitMoveFragment.finishRefresh();
        waitMoveFragment.getOrderList(wareHouseRequest);
        updateTitleCount(1,wareHouseRequest.getTotalCount());
    }

    @Override
    public void handleErrorUI(String interfaceName) {
        // The tag names come from ReturnWareHousePresenter: the filtered call uses
        // "listReturnOrders1" and the status call uses "listReturnOrders".
        if ("listReturnOrders1".equals(interfaceName)) {
            waitInquireFragment.finishRefresh();
        } else if ("listReturnOrders".equals(interfaceName)) {
            // The status-call tag does not say which tab asked, so the visible page decides which
            // refresh ends. On page 2, none is ended.
            int currentItem = mViewPager.getCurrentItem();
            switch (currentItem) {
                case 0 :
                    waitSubmitFragment.finishRefresh();
                    break;
                case 1 :
                    waitMoveFragment.finishRefresh();
                    break;
                default:
            }
        }
    }

    @Override
    public void getOrderInquireList(WareHouseRequest wareHouseRequest) {
        waitInquireFragment.finishRefresh();
        waitInquireFragment.getOrderList(wareHouseRequest);
    }

    @Override
    public void closeOrOpenDrawerLayout(boolean isOpen) {
        if (isOpen) {
            dlSlideScreen.openDrawer(Gravity.RIGHT);
        } else {
            dlSlideScreen.closeDrawer(Gravity.RIGHT);
        }
    }


    /**
     * 更新TabLayout上面的title显示
     * @param pos
     * @param count
     */
    protected void updateTitleCount(int pos, int count) {
        // getTabAt returns null for an index outside the tabs. Callers here pass only 0 or 1.
        TabLayout.Tab tab  = tlClickText.getTabAt(pos);
        View customView = tab.getCustomView();
        if (customView != null) {
            // Detaches the previous custom view from its parent before the tab gets a new one
            // built with the new count.
            ViewParent parent = customView.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(customView);
            }
        }

        tab.setCustomView(mVpAdapter.getTabItemView(pos, this, count));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode, getClass().getName());
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onRestart() {
        // Each lifecycle override wraps super between the NBS begin and end calls, so the
        // instrumentation times the framework method.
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
