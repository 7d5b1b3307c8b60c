package com.zalveto.huibaizhen.UIFuntionModel.HBZPendingPayment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalveto.huibaizhen.MainSharedPreference;
import com.zalveto.huibaizhen.R;
import com.zalveto.huibaizhen.UIFuntionModel.AABasic.AABasicActivity;
import com.zalveto.huibaizhen.logutil.T;
import com.zalveto.huibaizhen.model.PendingPayment;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import java.util.List;

/**
 * 待缴货款: the total still to be paid in, and two tabs, the orders waiting for payment
 * (PaymentOrdersFragment) and the payments received (PaymentRecordFragment). The total is loaded
 * again on each "android.intent.action.PAY_BROADCAST" with data "refresh"; a paid order (result of
 * PaymentActivity, request code 1) reloads both lists.
 */
@NBSInstrumented
public class PendingPaymentActivity extends AABasicActivity implements PendingPaymentContract.View {

    public NBSTraceUnit _nbs_trace;

    private static final int PAY_ALIPay = 1;

    @BindView(R.id.iv_click_back)
    ImageView ivClickBack;
    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.tv_pending_total_amount)
    TextView totalAmount;

    private PendingPaymentPresenter presenter;
    private String salemanId;
    private PaymentOrdersFragment paymentOrdersFragment;
    private PaymentRecordFragment paymentRecordFragment;

    private BroadcastReceiver payReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("refresh".equals(intent.getStringExtra("data"))) {
                presenter.getWaitPaymentTotal(salemanId);
            }
        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(this.getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pending_payment);
        ButterKnife.bind(this);
        tvTitleCenter.setText("待缴货款");

        salemanId = String.valueOf(MainSharedPreference.getInstance(this).getEmployeeId());
        presenter = new PendingPaymentPresenter(this);

        Fragment restoredOrders = getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + viewPager.getId() + ":0");
        Fragment restoredRecord = getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + viewPager.getId() + ":1");
        paymentOrdersFragment = restoredOrders instanceof PaymentOrdersFragment
                ? (PaymentOrdersFragment) restoredOrders : new PaymentOrdersFragment();
        paymentRecordFragment = restoredRecord instanceof PaymentRecordFragment
                ? (PaymentRecordFragment) restoredRecord : new PaymentRecordFragment();
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return position == 0 ? paymentOrdersFragment : paymentRecordFragment;
            }

            @Override
            public int getCount() {
                return 2;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return position == 0 ? "待收款" : "已收款";
            }
        });
        tabLayout.setupWithViewPager(viewPager);

        LocalBroadcastManager.getInstance(this).registerReceiver(payReceiver,
                new IntentFilter("android.intent.action.PAY_BROADCAST"));
        presenter.getWaitPaymentTotal(salemanId);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PAY_ALIPay && resultCode == RESULT_OK) {
            // Each list reloads from page 1; its refresh also sends the broadcast that reloads the
            // total.
            if (paymentOrdersFragment.refreshLayout != null) {
                paymentOrdersFragment.refreshLayout.autoRefresh();
            }
            if (paymentRecordFragment.refreshLayout != null) {
                paymentRecordFragment.refreshLayout.autoRefresh();
            }
        }
    }

    @OnClick(R.id.iv_click_back)
    void pageBack() {
        finish();
    }

    @Override
    public void showPaymentList(List<PendingPayment> paymentList) {

    }

    @Override
    public void showPaymentTotal(String string) {
        totalAmount.setText("¥" + string);
    }

    @Override
    public void showError(String error) {
        T.showShort(this, error);
    }

    @Override
    protected void onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(payReceiver);
        presenter.unsubscribe();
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
