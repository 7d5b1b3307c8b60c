/*
 * Shows a paged, searchable list of locally stored customers and returns the tapped one to the
 * caller. Queries go through the greenDAO customer DAO as RxJava observables off the main thread,
 * and the results are pushed into the adapter on the main thread. pageIndex, pageSize, isSearch,
 * searchKey and isResetData are shared state. Search, clear and text edits reset to the first page
 * and replace the list, while pulling up from the bottom moves to the next page and appends it.
 * Row upload clicks reach the presenter through the adapter callback, and its reply comes back in
 * customerSuccess or customerFailure.
 */
package com.zalveto.huibaizhen.UIFuntionModel.HBZSelectCustomer;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.zalveto.huibaizhen.MainApplication;
import com.zalveto.huibaizhen.R;
import com.zalveto.huibaizhen.UIFuntionModel.AABasic.AABasicActivity;
import com.zalveto.huibaizhen.Utils.Marco;
import com.zalveto.huibaizhen.Utils.StringUtils;
import com.zalveto.huibaizhen.db.CustomerModelDao;
import com.zalveto.huibaizhen.logutil.T;
import com.zalveto.huibaizhen.model.CustomerModel;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.rx.RxQuery;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

@NBSInstrumented
public class HBZSelectCustomerActivity extends AABasicActivity implements View.OnClickListener,
        AdapterView.OnItemClickListener, PullToRefreshBase.OnRefreshListener, HBZSelectCustomerContract.View {
    public NBSTraceUnit _nbs_trace;
    // Interface Vars
    private ImageButton imgBtnTopMenuBack = null;
    private PullToRefreshListView listviewCustom = null;
    private HBZSelectCustomerAdapter mAdapter = null;
    private ArrayList<CustomerModel> customerModelList;
    private ArrayList<CustomerModel> addCustomerModels = new ArrayList<>();
    private ArrayList<CustomerModel> updateCustomerModels = new ArrayList<>();
    private CustomerModelDao customerModelDao;
    private RxQuery<CustomerModel> rxQuery;
    /**
     * Rows loaded so far across all pages, and the list handed to the adapter; a reset replaces it
     * with the query result, and a load-more appends to it.
     */
    private ArrayList<CustomerModel> pageModels = new ArrayList<>(); // 每页数据
    /**
     * Zero-based page number; getCustomers skips pageIndex * pageSize rows, so page 2 with a size
     * of 10 reads rows 21 to 30.
     */
    private int pageIndex = 0;
    private int pageSize = 10;
    /**
     * When true the next query result replaces pageModels; when false it is appended, which is how
     * pull-to-load adds pages.
     */
    private boolean isResetData =false;
    private CustomerModel customerModel;
    // Control Vars
    private boolean onlyRead;
    private String searchKey;
    private boolean isSearch;
    private EditText etSearchKey;
    private ImageButton btnCancel;
    private Button btnSearch;

    /**
     * Created during field initialisation with this activity as its view, so it exists before
     * onCreate runs.
     */
    private HBZSelectCustomerPresenter presenter = new HBZSelectCustomerPresenter(this);

    @Override
    protected void onCreate(Bundle i_Bundle) {
        NBSTraceEngine.startTracing(this.getClass().getName());
        super.onCreate(i_Bundle);
        setContentView(R.layout.activity_hbzselect_customer);

        // Bind Interface Widgets
        imgBtnTopMenuBack = (ImageButton) findViewById(R.id.imagebutton_topmenu_back);
        listviewCustom = (PullToRefreshListView) findViewById(R.id.listview_customer);
        etSearchKey = (EditText) findViewById(R.id.etSearchKey);
        btnCancel = (ImageButton) findViewById(R.id.btnCancel);
        btnSearch = (Button) findViewById(R.id.btnSearch);

        // Add Click Listener
        imgBtnTopMenuBack.setOnClickListener(this);

        btnSearch.setOnClickListener(this);
        btnCancel.setOnClickListener(this);

        // Only pulling up from the bottom of the list triggers onRefresh, which loads the next
        // page.
        listviewCustom.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
        listviewCustom.setOnRefreshListener(this);

        // The watcher is attached before initView, so the setText(null) there already fires it and
        // queues a first-page load of its own.
        etSearchKey.addTextChangedListener(textWatcherSearchKey);
        // Init Data
        initData();
        // Init Views
        initView();
        // The first page is requested through the handler, so the query starts after onCreate
        // returns, with pageIndex 0 and isResetData true from initData.
        mHandler.sendEmptyMessage(0);
        NBSAppInstrumentation.activityCreateEndIns();
    }


    /**
     * @Description: 初始化数据
     * @return void
     */
    private void initData() {
        // Init Vars
        isSearch = false;
        isResetData = true;
        customerModelList = new ArrayList<CustomerModel>();
        addCustomerModels = new ArrayList<>();
        updateCustomerModels = new ArrayList<>();
        customerModelDao = MainApplication.getInstances().getDaoSession().getCustomerModelDao();

    }

    /**
     * @Description: 初始化布局页面
     * @return void
     */
    private void initView() {
        searchKey = null;
        etSearchKey.setText(null);
        // Init Widget Adapter
        mAdapter = new HBZSelectCustomerAdapter(this, new uploadCustomer() {
            @Override
            public void customerType(int type, CustomerModel customerModel) {
                if (type==1){
                    presenter.saveCustomer(customerModel);
                }else {
                    presenter.updateCustomer(customerModel);
                }
            }
        });
        listviewCustom.setAdapter(mAdapter);
        listviewCustom.setOnItemClickListener(this);
    }

    /**
    * @Description: 获取客户数据
    */
    private void getCustomers() {
        if (isSearch) {
            // Both queries keep rows whose Status is null or anything but "D"; the isNull test is
            // needed because a SQL comparison against NULL never satisfies notEq. In search mode a
            // second whereOr, ANDed with the first, requires searchKey as a substring of any of
            // five fields, and results sort by UploadStatus descending instead of ascending.
            rxQuery = customerModelDao.queryBuilder().whereOr(CustomerModelDao.Properties.Status.isNull(), CustomerModelDao.Properties.Status.notEq("D"))
                    .whereOr(CustomerModelDao.Properties.CustomerName.like("%" + searchKey + "%"),
                            CustomerModelDao.Properties.Contact.like("%" + searchKey + "%"),
                            CustomerModelDao.Properties.Phone.like("%" + searchKey + "%"),
                            CustomerModelDao.Properties.Address.like("%" + searchKey + "%"),
                            CustomerModelDao.Properties.WarehouseName.like("%" + searchKey + "%"))
                    .orderDesc(CustomerModelDao.Properties.UploadStatus).offset(pageIndex * pageSize).limit(pageSize).rx();
        } else
            rxQuery = customerModelDao.queryBuilder().whereOr(CustomerModelDao.Properties.Status.isNull(), CustomerModelDao.Properties.Status.notEq("D"))
                    .orderAsc(CustomerModelDao.Properties.UploadStatus).offset(pageIndex * pageSize).limit(pageSize).rx();
        // The query runs on the IO scheduler and the callback on the main thread, so the adapter
        // is only touched on the UI thread even when FinishRefresh calls this from its background
        // thread.
        rxQuery.list().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<List<CustomerModel>>() {
            @Override
            public void call(List<CustomerModel> customerModels) {
                Log.d("test", "call: " + isResetData);
                // On reset the returned list object itself becomes pageModels, so later pages are
                // appended to that list.
                if (isResetData){
                    pageModels = (ArrayList<CustomerModel>) customerModels;
                }else {
                    pageModels.addAll(customerModels);
                }
                Log.d("test", "size: " + pageModels.size());
                // setItems copies pageModels into the adapter's own list, and notifyDataSetChanged
                // then redraws the rows.
                mAdapter.setItems(pageModels);
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Created on the main thread, so it handles messages there; message 0 runs getCustomers, and
     * other codes are ignored.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Log.d("test", "refreshing handleMessage");
            if (msg.what == 0) {
                getCustomers();
            }
        }
    };

    @Override
    public void onRefresh(PullToRefreshBase refreshView) {
        if (refreshView.getCurrentMode() == PullToRefreshBase.Mode.PULL_FROM_START) {

        } else if (refreshView.getCurrentMode() == PullToRefreshBase.Mode.PULL_FROM_END) {

        }
        // A pull from the bottom appends the next page instead of replacing the list.
        isResetData = false;
        new FinishRefresh().execute();
    }

    @Override
    public void customerSuccess(CustomerModel customer) {
        // When the server reports success, the returned customer is marked uploaded and written
        // over the local row with the same key; otherwise a short failure message is shown.
        if (customer.getAppStatus()){
            customer.setUploadStatus(Marco.STATUS_UPLOADED);
            MainApplication.getInstances().getDaoSession().getCustomerModelDao().insertOrReplace(customer);
        } else {
            T.showShort(mContext, "\u5ba2\u6237\u4fe1\u606f\u64cd\u4f5c\u5931\u8d25\uff0c\u8bf7\u68c0\u67e5");
        }
    }

    @Override
    public void customerFailure(String message) {
        // Shows the message the presenter passes when the reply carries no data.
        T.showShort(mContext, message);
    }

    /**
     * Advances the page in the background and then ends the pull animation; getCustomers only
     * subscribes, so onPostExecute can run before the new rows arrive.
     */
    private class FinishRefresh extends AsyncTask<Void, Void, Void> {

        @Override
        protected Void doInBackground(Void... params) {
            // Going from page 0 to 1 moves the query offset from 0 to 10.
            pageIndex++;
            getCustomers();
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            listviewCustom.onRefreshComplete();
        }
    }

    @Override
    public void onClick(View view) {
        NBSActionInstrumentation.onClickEventEnter(view,this);
        // Clicks are routed by comparing the view against the stored widgets.
        if (imgBtnTopMenuBack == view) {
            this.onBtnBack_Clicked(view);
        } else if (view == btnSearch) {
            this.onBtnSearch_Clicked(view);
        } else if (view == btnCancel) {
            this.onBtnClearSearckKey_Clicked(view);
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    /**
     * 返回按钮消息事件
     *
     * @param sender
     */
    private void onBtnBack_Clicked(View sender) {
        this.finish();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        NBSActionInstrumentation.onItemClickEnter(view,position,this);
        // Only clicks from the inner ListView are handled; the position is offset by one for the
        // header row the pull-to-refresh list adds, so list position 1 is adapter item 0.
        if (listviewCustom.getRefreshableView() == parent) {
            CustomerModel customerModel = mAdapter.getItem(position - 1);
            Bundle i_Bundle = new Bundle();
            i_Bundle.putSerializable("customer_model", customerModel);
            // The chosen customer goes back to the caller as the serialized "customer_model" extra
            // with RESULT_OK.
            this.setResult(RESULT_OK, new Intent().putExtras(i_Bundle));
            finish();
        }
        NBSActionInstrumentation.onItemClickExit();
    }

    /**
     * Search Button is clicked
     *
     * @param sender
     */
    public void onBtnSearch_Clicked(View sender) {
        // A blank field shows the unfiltered list, and any other text becomes the search key;
        // either way paging restarts at the first page and the list is replaced.
        if (StringUtils.isBlank(etSearchKey.getText()))
        {
            isSearch = false;
            searchKey = "";
        } else {
            isSearch = true;
            searchKey = etSearchKey.getText().toString();
        }
        pageIndex = 0;
        isResetData = true;
        mHandler.sendEmptyMessage(0);
    }

    /**
     * Clear Button is clicked
     *
     * @param sender
     */
    public void onBtnClearSearckKey_Clicked(View sender) {

        // Clearing a non-blank field fires the text watcher, which queues a reload before the one
        // below.
        if (StringUtils.isNotBlank(etSearchKey.getText())) {
            etSearchKey.setText("");
        }

        isSearch = false;
        searchKey = "";
        pageIndex = 0;
        isResetData = true;
        mHandler.sendEmptyMessage(0);
    }
    /**
     * Every edit reruns the search through onBtnSearch_Clicked, so results follow typing; the
     * other two callbacks only log.
     */
    private TextWatcher textWatcherSearchKey = new TextWatcher() {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            Log.e("GADEBUG -- ", "beforeTextChanged");
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            Log.e("GADEBUG -- ", "onTextChanged");
        }

        @Override
        public void afterTextChanged(Editable s) {
            Log.e("GADEBUG -- ", "afterTextChanged");
            onBtnSearch_Clicked(btnSearch);
        }
    };
    @Override
    protected void onPause() {
        super.onPause();
        presenter.unsubscribe();
    };

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode,this.getClass().getName());
        return super.onKeyDown(keyCode, event);
    }
    /**
     * Implemented in initView and called by the adapter with type 1 for a new customer and 2 for a
     * modified one.
     */
    public interface  uploadCustomer{
        void customerType(int type, CustomerModel customerModel);
    }
    /**
     * These lifecycle overrides only wrap the superclass calls with trace instrumentation, with
     * begin marks before and end marks after.
     */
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
