/*
 * Shows one customer followed by the dates of that customer's stock-taking records, and opens the
 * history screen for a chosen date. onCreate reads the CustomerModel passed in the launching
 * intent and adds it as the first row of HBZCheckDateListAdapter. It then queries the local
 * stock-taking table for that customer, newest date first, and appends one date row per record.
 * Row clicks are routed by the row type stored in each map: customer rows do nothing, and date
 * rows start HBZCheckHistoryActivity with the customer and the record's stock-taking ID. The
 * lifecycle overrides only wrap the superclass calls with networkbench tracing hooks.
 */
package com.zalveto.huibaizhen.UIFuntionModel.HBZCheckDateList;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageButton;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.zalveto.huibaizhen.MainApplication;
import com.zalveto.huibaizhen.R;
import com.zalveto.huibaizhen.UIFuntionModel.AABasic.AABasicActivity;
import com.zalveto.huibaizhen.UIFuntionModel.HBZCheckHistory.HBZCheckHistoryActivity;
import com.zalveto.huibaizhen.db.StockTakingModelDao;
import com.zalveto.huibaizhen.model.CustomerModel;
import com.zalveto.huibaizhen.model.StockTakingModel;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import java.util.HashMap;
import java.util.List;

/**
 * 盘点单日期列表
 */
@NBSInstrumented
public class HBZCheckDateListActivity extends AABasicActivity
        implements View.OnClickListener, AdapterView.OnItemClickListener {

    /**
     * Trace handle for the networkbench instrumentation; the shown code never reads it.
     */
    public NBSTraceUnit _nbs_trace;

    private ImageButton imgBtnTopMenuBack = null;
    private PullToRefreshListView listviewSearchCondition = null;

    private HBZCheckDateListAdapter mAdapter = null;

    /**
     * Customer received through the intent; it is set in onCreate before any row is built and is
     * sent on to the history screen when a date is clicked.
     */
    public CustomerModel modelData = null; //点位信息

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Tracing starts before the extras are read, so the trace covers the whole of creation,
        // including the database query below.
        NBSTraceEngine.startTracing(getClass().getName());

        Intent it = getIntent();
        // Expects a Serializable CustomerModel under "key_customer_model". If the intent carries
        // no extras, getExtras() returns null and this line throws.
        modelData = (CustomerModel) it.getExtras().getSerializable("key_customer_model");

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hbzcheck_date_list);

        //适配器
        mAdapter = new HBZCheckDateListAdapter(this);

        //获取控件
        imgBtnTopMenuBack = (ImageButton) findViewById(R.id.imagebutton_topmenu_back);
        listviewSearchCondition = (PullToRefreshListView) findViewById(R.id.listview_search_condition);

        //绑定事件
        imgBtnTopMenuBack.setOnClickListener(this);
        listviewSearchCondition.setOnItemClickListener(this); //添加点击

        //禁用下拉刷新
        listviewSearchCondition.setMode(PullToRefreshBase.Mode.DISABLED);

        //设置适配器
        listviewSearchCondition.setAdapter(mAdapter);

        //添加客户
        HashMap<String, Object> mapRowData = new HashMap<String, Object>();
        // Each row map holds its layout type under KEY_NROW_TYPE and its payload under "key_data".
        // The adapter and onItemClick both cast "key_data" according to that type, so the two
        // entries must agree.
        mapRowData.put(HBZCheckDateListAdapter.KEY_NROW_TYPE,
                HBZCheckDateListAdapter.ROW_TYPE_CUSTOMER);
        mapRowData.put("key_data", modelData);
        // The customer row is added first, so it sits at adapter position 0 and every date row
        // comes after it.
        mAdapter.addItem(mapRowData);

        //查询盘点日期列表
        //从盘点单据订单获取
        String customerId = modelData.getCustomerID();
        // Filters on the passed customer's ID, and orderDesc on StockTakingDate lists the most
        // recent stock-taking first. A customer with no records yields an empty list, which leaves
        // only the customer row.
        StockTakingModelDao stockTakingModelDao = MainApplication.getInstances()
                .getDaoSession().getStockTakingModelDao();
        List<StockTakingModel> mParentList =
                stockTakingModelDao.queryBuilder()
                .where(StockTakingModelDao.Properties.CustomerID.eq(customerId))
                .orderDesc(StockTakingModelDao.Properties.StockTakingDate)
                .list();
        // Adds one date row per record in query order; for example, three records take adapter
        // positions 1, 2 and 3 below the customer row.
        for (int index = 0; index < mParentList.size(); index++) {
            HashMap<String, Object> mapRowData1 = new HashMap<String, Object>();
            mapRowData1.put(HBZCheckDateListAdapter.KEY_NROW_TYPE,
                    HBZCheckDateListAdapter.ROW_TYPE_SELECT_DATE);
            mapRowData1.put("key_data", mParentList.get(index));
            mAdapter.addItem(mapRowData1);
        }

        //通知适配器刷新
        mAdapter.notifyDataSetChanged();
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public void onClick(View view) {
        // The Enter/Exit pair brackets the handler, and dispatch compares the clicked view by
        // identity with the stored back button.
        NBSActionInstrumentation.onClickEventEnter(view, this);

        if (imgBtnTopMenuBack == view) {
            onBtnBack_Clicked(view);
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        NBSActionInstrumentation.onItemClickEnter(view, position, this);

        // Reads the row through the AdapterView's own adapter rather than mAdapter, so the clicked
        // position is resolved against the adapter the list actually holds.
        HashMap<String, Object> mapRowData = (HashMap<String, Object>) adapterView
                .getAdapter().getItem(position);
        int nType = (int) mapRowData.get(HBZCheckDateListAdapter.KEY_NROW_TYPE);

        // The customer header row has no click action.
        if (nType == HBZCheckDateListAdapter.ROW_TYPE_CUSTOMER) {

        }
        else if (nType == HBZCheckDateListAdapter.ROW_TYPE_SELECT_DATE) {
            // This local variable holds the clicked StockTakingModel and hides the CustomerModel
            // field of the same name.
            StockTakingModel modelData = (StockTakingModel) mapRowData.get("key_data");
            String strStockTakingId = modelData.getStockTakingID();

            //bundle数据
            Bundle bundleExtras = new Bundle();
            // "this." is required because the local modelData above hides the field. These two
            // keys match the ones HBZCheckHistoryActivity reads in its onCreate.
            bundleExtras.putSerializable("key_customer_model", this.modelData);
            bundleExtras.putString("key_stock_taking_id", strStockTakingId);

            //界面跳转
            Intent itActivity = new Intent();
            itActivity.setClass(this, HBZCheckHistoryActivity.class);
            itActivity.putExtras(bundleExtras);
            startActivity(itActivity);
        }
        NBSActionInstrumentation.onItemClickExit();
    }

    /**************************************************************
     * <p>
     * Touch Event Begin
     * </p>
     **************************************************************/
    private void onBtnBack_Clicked(View sender) {
        finish(); //返回上一页面
    }

    /**
     * <p>
     * 功能描述：物理按键点击操作定义
     * </p>
     *
     * @return boolean
     * @params @param keyCode
     * @params @param event
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Records the key press, then leaves all handling, including Back, to the superclass.
        NBSActionInstrumentation.onKeyDownAction(keyCode, getClass().getName());

        return super.onKeyDown(keyCode, event);
    }

    /**************************************************************
     * <p>
     * Touch Event End
     * </p>
     **************************************************************/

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
        // Start and stop are reported to the application state monitor around the superclass
        // calls; restart and resume only add begin/end markers.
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
