package com.zalveto.huibaizhen.features.transfer;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalveto.huibaizhen.MainSharedPreference;
import com.zalveto.huibaizhen.R;
import com.zalveto.huibaizhen.UIFuntionModel.AABasic.AABasicActivity;
import com.zalveto.huibaizhen.features.commodity.view.ViewPagerSlide;
import com.zalveto.huibaizhen.features.returnordernew.adapter.ReturnOrderStateVpAdapter;
import com.zalveto.huibaizhen.features.transfer.create.CreateTransferSelectActivity;
import com.zalveto.huibaizhen.features.transfer.fragment.AlreadyOrderFragment;
import com.zalveto.huibaizhen.features.transfer.fragment.FilterOrderFragment;
import com.zalveto.huibaizhen.features.transfer.fragment.OrderInquireFragment;
import com.zalveto.huibaizhen.features.transfer.fragment.PendingOrderFragment;
import com.zalveto.huibaizhen.features.transfer.utils.ConstantUtils;
import com.zalveto.huibaizhen.features.transfer.utils.NextPage;
import com.zalveto.huibaizhen.logutil.T;
import com.zalveto.huibaizhen.model.transfer.TransferRequest;
import com.zalveto.huibaizhen.network.constant.NetConstant;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import java.util.ArrayList;
import java.util.List;

/**
 * 要货单列表页: three tabs of requisitions (pending, waiting to move, query) and a right-side filter
 * drawer; it fetches the pages the tabs ask for through NextPage and hands them back.
 */
@NBSInstrumented
public class StockTransferActivity extends AABasicActivity implements NextPage, StockTransferContract.View {

    public NBSTraceUnit _nbs_trace;

    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    @BindView(R.id.dl_slide_screen)
    DrawerLayout dlSlideScreen;
    @BindView(R.id.vp_pager)
    ViewPagerSlide mViewPager;
    @BindView(R.id.tl_click_text)
    TabLayout tlClickText;

    /**
     * Start page used only by getFirstOrderList; later pages pass their own.
     */
    private int offset = 1;
    private int limit = 10;

    private PendingOrderFragment pendingOrderFragment;
    private AlreadyOrderFragment alreadyOrderFragment;
    private OrderInquireFragment orderInquireFragment;
    private FilterOrderFragment filterOrderFragment;

    private StockTransferPresenter presenter;

    /**
     * The filter drawer's choice; until it is confirmed the desire range is empty and every status
     * is asked for, as the drawer shows by default.
     */
    private String desireTimeStart = "";
    private String desireTimeEnd = "";
    private String reserveTimeStart;
    private String reserveTimeEnd;
    private String status = ConstantUtils.ALL;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(this.getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_to_order_list);
        ButterKnife.bind(this);
        initView();
        NBSAppInstrumentation.activityCreateEndIns();
    }

    private void initView() {
        tvTitleCenter.setText(R.string.stock_transfer_title);
        dlSlideScreen.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);

        List<String> mTitleList = new ArrayList<>();
        mTitleList.add(getString(R.string.stock_transfer_wait_submit));
        mTitleList.add(getString(R.string.stock_transfer_wait_move));
        mTitleList.add(getString(R.string.stock_transfer_inquire));
        for (int i = 0; i < mTitleList.size(); i++) {
            tlClickText.addTab(tlClickText.newTab().setText(mTitleList.get(i)));
        }

        List<Fragment> fragments = new ArrayList<>();
        pendingOrderFragment = new PendingOrderFragment();
        alreadyOrderFragment = new AlreadyOrderFragment();
        orderInquireFragment = new OrderInquireFragment();
        fragments.add(pendingOrderFragment);
        fragments.add(alreadyOrderFragment);
        fragments.add(orderInquireFragment);

        mViewPager.setAdapter(new ReturnOrderStateVpAdapter(getSupportFragmentManager(), fragments, mTitleList));
        mViewPager.setSlide(true);
        mViewPager.setOffscreenPageLimit(3);
        tlClickText.setupWithViewPager(mViewPager);

        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        filterOrderFragment = new FilterOrderFragment();
        fragmentTransaction.replace(R.id.fl_item_screen, filterOrderFragment, FilterOrderFragment.class.getSimpleName());
        fragmentTransaction.commit();

        presenter = new StockTransferPresenter(this, Integer.parseInt(MainSharedPreference.getInstance(this).getUserId()));
    }

    @OnClick({R.id.iv_click_back, R.id.iv_title_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_click_back:
                finish();
                break;
            case R.id.iv_title_right:
                startActivityForResult(new Intent(this, CreateTransferSelectActivity.class), 1);
                break;
            default:
        }
    }

    /**
     * Whatever comes back (a detail that was deleted or submitted, a new requisition), the lists
     * reload through the fragments' refresh receiver.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Intent intent = new Intent("android.intent.action.PENDING_ORDER");
        intent.putExtra("data", "refresh");
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    @Override
    public void getNextOrderList(int offset, String status) {
        presenter.getOrderList(offset, limit, status);
    }

    @Override
    public void getFirstOrderList(String desireTimeStart, String desireTimeEnd, String reserveTimeStart, String reserveTimeEnd, String status) {
        orderInquireFragment.initData(reserveTimeStart, reserveTimeEnd);
        this.desireTimeStart = desireTimeStart;
        this.desireTimeEnd = desireTimeEnd;
        this.reserveTimeStart = reserveTimeStart;
        this.reserveTimeEnd = reserveTimeEnd;
        this.status = status;
        presenter.getOrderList(desireTimeStart, desireTimeEnd, status, reserveTimeStart, reserveTimeEnd, offset, limit);
    }

    @Override
    public void getNextOrderList(int offset, String startCreateTime, String endCreateTime) {
        reserveTimeStart = startCreateTime;
        reserveTimeEnd = endCreateTime;
        presenter.getOrderList(desireTimeStart, desireTimeEnd, status, reserveTimeStart, reserveTimeEnd, offset, limit);
        if (filterOrderFragment != null) {
            filterOrderFragment.updateDate(reserveTimeStart, reserveTimeEnd);
        }
    }

    @Override
    public void closeOrOpenDrawerLayout(boolean isOpen) {
        if (isOpen) {
            dlSlideScreen.openDrawer(Gravity.RIGHT);
        } else {
            dlSlideScreen.closeDrawer(Gravity.RIGHT);
        }
    }

    @Override
    public void showToast(String message) {
        pendingOrderFragment.finishRefresh();
        alreadyOrderFragment.finishRefresh();
        orderInquireFragment.finishRefresh();
        T.showLong(this, message);
    }

    @Override
    public void getPendOrderList(TransferRequest transferRequest) {
        pendingOrderFragment.finishRefresh();
        pendingOrderFragment.getOrderList(transferRequest.getList());
    }

    @Override
    public void getAlreadyOrderList(TransferRequest transferRequest) {
        alreadyOrderFragment.finishRefresh();
        alreadyOrderFragment.getOrderList(transferRequest.getList());
    }

    @Override
    public void getOrderInquireList(TransferRequest transferRequest) {
        orderInquireFragment.finishRefresh();
        orderInquireFragment.getOrderList(transferRequest.getList());
    }

    @Override
    public void handleErrorUI(String interfaceName) {
        if (NetConstant.TRANSFER_INQUIRE_LIST.equals(interfaceName)) {
            orderInquireFragment.handleErrorUI();
        } else if (NetConstant.TRANSFER_WAIT_LIST.equals(interfaceName)) {
            pendingOrderFragment.handleErrorUI();
            alreadyOrderFragment.handleErrorUI();
        }
    }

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
