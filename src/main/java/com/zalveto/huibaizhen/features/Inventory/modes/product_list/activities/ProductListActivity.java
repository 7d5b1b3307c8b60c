/*
 * Lists products in a vertical RecyclerView, with a back button that closes the screen and an add
 * button that opens SelectProductActivity. The adapter is created with only the context. The
 * lifecycle and key overrides wrap the normal super calls with tracing calls and otherwise change
 * no behaviour.
 */
package com.zalveto.huibaizhen.features.Inventory.modes.product_list.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalveto.huibaizhen.R;
import com.zalveto.huibaizhen.UIFuntionModel.AABasic.AABasicActivity;
import com.zalveto.huibaizhen.features.Inventory.modes.product_list.adapter.ProductListAdapter;
import com.zalveto.huibaizhen.features.Inventory.modes.select_product.activities.SelectProductActivity;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

@NBSInstrumented
public class ProductListActivity extends AABasicActivity {

    /**
     * Trace unit field for the tracing calls; it is public and is not read anywhere here.
     */
    public NBSTraceUnit _nbs_trace;

    @BindView(R.id.rv_product)
    RecyclerView rv_product;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
     // Tracing starts before super.onCreate so that the whole creation is recorded;
     // activityCreateEndIns closes it after setup.
     NBSTraceEngine.startTracing(this.getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_list);
        // Must run before initView, because rv_product stays null until ButterKnife binds it.
        ButterKnife.bind(this);
        initView();
        NBSAppInstrumentation.activityCreateEndIns();
    }

    private void initView() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        rv_product.setLayoutManager(manager);

        // No list is passed here, so any rows come from ProductListAdapter itself.
        rv_product.setAdapter(new ProductListAdapter(this));
    }

    @OnClick({R.id.iv_click_back, R.id.tv_add_product})
    public void onClick(View view){
        NBSActionInstrumentation.onClickEventEnter(view, this);
        switch (view.getId()){
            case R.id.iv_click_back:
                finish();
                break;

            case R.id.tv_add_product:
                // Started as a plain activity with no result requested, so this screen gets
                // nothing back from the selection.
                startActivity(new Intent(this, SelectProductActivity.class));
                break;
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    @Override
    public boolean onKeyDown(int keyCode,  KeyEvent event) {
      // Only records the key; the event is still handled by super, so back and other keys behave
      // as usual.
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
        // The stop is recorded before super.onStop, and there is no matching end call.
        NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());
        super.onStop();
    }

}
