/*
 * Lists the items and counted quantities of one stock-taking record for a customer. onCreate reads
 * the customer and stock-taking ID passed by the date list, wires the back button and the date
 * selector, and labels the selector with today's date. It then calls initData, which loads the
 * record's detail rows from DBHelper into HBZCheckHistoryAdapter. Both loading paths show either
 * the list or an empty-data text, depending on whether any rows came back. Picking an entry in the
 * date dialog shows that label and, when mParentList holds records, reloads the list with the
 * details of the record at the same index.
 */
package com.zalveto.huibaizhen.UIFuntionModel.HBZCheckHistory;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.zalveto.huibaizhen.R;
import com.zalveto.huibaizhen.UIFuntionModel.AABasic.AABasicActivity;
import com.zalveto.huibaizhen.Utils.CommonUtils;
import com.zalveto.huibaizhen.db.DBHelper;
import com.zalveto.huibaizhen.model.CustomerModel;
import com.zalveto.huibaizhen.model.StockTakingDetailModel;
import com.zalveto.huibaizhen.model.StockTakingModel;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 根据盘点单日查盘点的历史清单
 */
@NBSInstrumented
public class HBZCheckHistoryActivity extends AABasicActivity
        implements View.OnClickListener {

    public NBSTraceUnit _nbs_trace;

    /**
     * Labels offered by the date dialog; onCreate fills it with exactly one entry, today's date.
     */
    private String[] strDates = null;
    /**
     * Records that the dialog's tapped index is looked up in; its order must match strDates.
     */
    List<StockTakingModel> mParentList;
    //控件变量定义
    private ImageButton imgBtnTopMenuBack = null;
    private LinearLayout lLayoutSelectDate = null;
    private TextView txtViewCurrentDate = null;
    private PullToRefreshListView listviewCommoditys = null;
    private TextView textViewEmptyData = null;

    private HBZCheckHistoryAdapter mAdapter = null;

    /**
     * Customer passed from the date list.
     */
    public CustomerModel modelData = null; //点位信息
    /**
     * ID of the stock-taking record whose details initData loads.
     */
    public String strStockTakingId = null; //盘点单id
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(getClass().getName());

        Intent it = getIntent();
        Bundle bundleExtras = it.getExtras();
        // Both keys must match the ones the date list puts in the bundle; if the intent has no
        // extras, bundleExtras is null and this line throws.
        modelData = (CustomerModel) bundleExtras.getSerializable("key_customer_model");
        strStockTakingId = bundleExtras.getString("key_stock_taking_id");

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hbzcheck_history);

        //适配器
        mAdapter = new HBZCheckHistoryAdapter(this);

        //获取控件
        imgBtnTopMenuBack = (ImageButton) findViewById(R.id.imagebutton_topmenu_back);
        lLayoutSelectDate = (LinearLayout) findViewById(R.id.linearlayout_select_date);
        txtViewCurrentDate = (TextView) findViewById(R.id.textview_currentdate);
        listviewCommoditys = (PullToRefreshListView) findViewById(R.id.listview_commoditys);
        textViewEmptyData = (TextView) findViewById(R.id.textview_emptydata);

        //绑定事件
        imgBtnTopMenuBack.setOnClickListener(this);
        lLayoutSelectDate.setOnClickListener(this);

        //禁用下拉刷新
        listviewCommoditys.setMode(PullToRefreshBase.Mode.DISABLED);

        //设置适配器
        listviewCommoditys.setAdapter(mAdapter);

        //默认显示当天日期
        Calendar cal = Calendar.getInstance();
        // The label and the single dialog entry use the same yyyy-MM-dd formatting of the same
        // instant, so they read the same.
        txtViewCurrentDate.setText(CommonUtils.formatDate(cal.getTime(), "yyyy-MM-dd"));
        strDates = new String[1];
        // This runs after the adapter and views are set up, which initData needs because it uses
        // mAdapter and both list views.
        strDates[0] = CommonUtils.formatDate(cal.getTime(), "yyyy-MM-dd");

        //查询商品清单
        initData();
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * <p>
     * 功能描述：单击响应函数定义
     * </p>
     */
    @Override
    public void onClick(View view) {
        NBSActionInstrumentation.onClickEventEnter(view, this);

        // Dispatch compares by identity with the two stored views; clicks on any other view are
        // ignored.
        if (imgBtnTopMenuBack == view) {
            onBtnBack_Clicked(view);
        } else if (lLayoutSelectDate == view) {
            onBtnSelectDate_Clicked(view);
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    /**************************************************************
     * <p>
     * Touch Event Begin
     * </p>
     **************************************************************/
    private void onBtnBack_Clicked(View sender) {
        finish(); //返回上一页面
    }

    private void onBtnSelectDate_Clicked(View sender) {
        // Builds a new list dialog on every click. setItems shows one entry per strDates element
        // and passes the tapped index as which.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("请选择时间");
        builder.setItems(strDates, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int which) {
                // The label updates even when no records are loaded.
                txtViewCurrentDate.setText(strDates[which]);
                //查询商品信息
                if (mParentList != null && mParentList.size() > 0) {
                    // The tapped index is used for both strDates and mParentList, so both must
                    // share order and length; an index that mParentList lacks makes get throw.
                    StockTakingModel stockTakingModel = mParentList.get(which);
                    // The helper's result is cast, so it must actually be an ArrayList.
                    ArrayList<StockTakingDetailModel> mChildList =
                            (ArrayList<StockTakingDetailModel>)
                                    DBHelper.StockTaking.getStockTakingDetailListByStockTakingId(
                                            stockTakingModel.getStockTakingID());
                    // Clearing and then appending replaces the rows, and a single notify redraws
                    // the list once.
                    mAdapter.removeAllItems();
                    mAdapter.addItems(mChildList);
                    mAdapter.notifyDataSetChanged();
                    if (mChildList != null && mChildList.size() > 0) {
                        textViewEmptyData.setVisibility(View.GONE);
                        listviewCommoditys.setVisibility(View.VISIBLE);
                    } else {
                        // With no details, only the empty-data text is visible.
                        textViewEmptyData.setVisibility(View.VISIBLE);
                        listviewCommoditys.setVisibility(View.GONE);
                    }
                }
            }
        });
        builder.create().show();
    }

    /**
     * 查询商品清单
     */
    private void initData() {
        // Loads the detail rows for the ID passed from the date list; the cast requires the helper
        // to return an ArrayList.
        ArrayList<StockTakingDetailModel> mChildList =
                (ArrayList<StockTakingDetailModel>)
                        DBHelper.StockTaking
                                .getStockTakingDetailListByStockTakingId(strStockTakingId);
        // Appends to the adapter, which is still empty on the call from onCreate.
        mAdapter.addItems(mChildList);
        mAdapter.notifyDataSetChanged();

        // Exactly one of the empty-data text and the list is visible; for example, zero detail
        // rows show only the text.
        if (mChildList.size()>0){

            textViewEmptyData.setVisibility(View.GONE);
            listviewCommoditys.setVisibility(View.VISIBLE);

        }else {

            textViewEmptyData.setVisibility(View.VISIBLE);
            listviewCommoditys.setVisibility(View.GONE);


        }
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
        // Records the key press, then leaves all handling to the superclass.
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
        // Start and stop notify the state monitor around the superclass calls; restart and resume
        // only add begin/end markers.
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
