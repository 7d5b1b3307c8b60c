/*
 * Shows a two-tab screen in which each tab is an InventoryManagerFragment, paged by a
 * ViewPagerSlide that is linked to the TabLayout. The first fragment gets a "type" argument of
 * 1500 and the second gets 1501. onCreate must call setContentView and ButterKnife.bind before
 * initView, because initView uses the bound tl_table and mViewPager. The back icon finishes the
 * activity. onStart, onResume, onRestart, onStop and onKeyDown only wrap the superclass call in
 * NBS tracing hooks.
 */
package com.zalveto.huibaizhen.features.Inventory.modes.manage.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalveto.huibaizhen.R;
import com.zalveto.huibaizhen.UIFuntionModel.AABasic.AABasicActivity;
import com.zalveto.huibaizhen.features.Inventory.modes.manage.fragments.InventoryManagerFragment;
import com.zalveto.huibaizhen.features.commodity.view.ViewPagerSlide;
import com.zalveto.huibaizhen.features.returnordernew.adapter.ReturnOrderStateVpAdapter;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import java.util.ArrayList;
import java.util.List;

/**
 *盘点管理页
 */
@NBSInstrumented
public class InventoryManagerActivity extends AABasicActivity {

    public NBSTraceUnit _nbs_trace;

    @BindView(R.id.tl_table)
    TabLayout tl_table;

    @BindView(R.id.vp_pager)
    ViewPagerSlide mViewPager;


    private ReturnOrderStateVpAdapter adapter;
    private InventoryManagerFragment taskFragment;
    private InventoryManagerFragment historyFragment;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Tracing starts before super.onCreate, so layout inflation and binding fall inside the
        // trace that activityCreateEndIns closes at the end.
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_inventory_manager);
        //注解绑定
        ButterKnife.bind(this);

        // Must run after ButterKnife.bind, since the bound fields are null before it.
        initView();
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * Only the back icon is routed here, so the default branch does nothing. The NBS enter and
     * exit calls bracket every click whichever branch runs.
     */
    @OnClick(R.id.iv_click_back)
    public void onClick(View view) {
        NBSActionInstrumentation.onClickEventEnter(view, this);
        switch (view.getId()) {
            case R.id.iv_click_back:
                finish();
                break;
            default:
                break;
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    //初始化tablayout 下拉框 viewpager
    private void initView() {
        List<String> mTitleList = new ArrayList<>();
        mTitleList.add("盘点任务");
        mTitleList.add("历史盘点任务");

        // These tabs are added by hand. setupWithViewPager further down rebuilds the tabs from the
        // adapter, which is given the same mTitleList.
        for (int i = 0; i < mTitleList.size(); i++) {
            //循环创建新 tab
            tl_table.addTab(tl_table.newTab().setText(mTitleList.get(i)));
        }


        List<Fragment> fragments = new ArrayList<>();

        //盘点任务
        taskFragment = new InventoryManagerFragment();
        Bundle taskData = new Bundle();
        // The two fragments differ only in this "type" argument: 1500 here and 1501 for the
        // history tab.
        taskData.putInt("type", 1500);
        taskFragment.setArguments(taskData);

        //历史盘点任务
        historyFragment = new InventoryManagerFragment();
        Bundle historyData = new Bundle();
        historyData.putInt("type", 1501);
        historyFragment.setArguments(historyData);

        // The order must match mTitleList. Index 0 is the task fragment under the first title, and
        // index 1 is the history fragment under the second.
        fragments.add(taskFragment);
        fragments.add(historyFragment);

        // The adapter pairs fragments with titles by index. An offscreen limit of 3 with only two
        // pages keeps both fragments alive together, so switching tabs does not recreate either
        // one.
        adapter = new ReturnOrderStateVpAdapter(getSupportFragmentManager(), fragments, mTitleList);

        //ViewPager加载
        mViewPager.setAdapter(adapter);
        // 是否可以滑动
        mViewPager.setSlide(true);
        //缓存张数
        mViewPager.setOffscreenPageLimit(3);
        //TabLayout添加ViewPager
        tl_table.setupWithViewPager(mViewPager);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Records the key press for tracing, then leaves handling to the superclass, whose return
        // value is passed through.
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
        // The start is reported before super.onStart, and activityStartEndIns closes it once the
        // superclass has finished.
        NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    protected void onStop() {
        // The stop is reported before the superclass runs, and there is no matching end call here.
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }
}
