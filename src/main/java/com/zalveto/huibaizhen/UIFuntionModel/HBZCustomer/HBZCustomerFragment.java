/*
 * Shows customers stored in the local database as a paged list, with a search box, an add button
 * and pull-up loading of further pages. Every load goes through getCustomers, which builds a query
 * from the shared fields isSearch, searchKey and pageIndex. It runs the query on an IO thread and,
 * on the main thread, either replaces or extends pageModels depending on isResetData before
 * handing the list to the adapter. Callers therefore set pageIndex and isResetData first and then
 * call getCustomers. Customer uploads are passed to HBZCustomerPresenter, and a successful result
 * is written back to the local database marked as uploaded.
 */
package com.zalveto.huibaizhen.UIFuntionModel.HBZCustomer;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.zalveto.huibaizhen.MainApplication;
import com.zalveto.huibaizhen.R;
import com.zalveto.huibaizhen.UIFuntionModel.AABasic.AABasicFrgment;
import com.zalveto.huibaizhen.UIFuntionModel.HBZCustomerDetail.HBZCustomerDetailActivity;
import com.zalveto.huibaizhen.Utils.Marco;
import com.zalveto.huibaizhen.Utils.PermissionUtils;
import com.zalveto.huibaizhen.Utils.StringUtils;
import com.zalveto.huibaizhen.callback.OnSubmitSuccessCallBack;
import com.zalveto.huibaizhen.db.CustomerModelDao;
import com.zalveto.huibaizhen.db.DBHelper;
import com.zalveto.huibaizhen.logutil.T;
import com.zalveto.huibaizhen.model.CustomerModel;
import com.zalveto.huibaizhen.model.SysUserModel;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.rx.RxQuery;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 客户信息页
 */
@NBSInstrumented
public class HBZCustomerFragment extends AABasicFrgment implements PullToRefreshBase.OnRefreshListener,
        AdapterView.OnItemClickListener, View.OnClickListener, OnSubmitSuccessCallBack, HBZCustomerContract.View, HBZCustomerAdapter.CustomerListener {

    /**
     * Bundle keys for the two string arguments, written by newInstance and read back in onCreate.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    public NBSTraceUnit _nbs_trace;

    private String mParam1;
    private String mParam2;

    private OnFragmentInteractionListener mListener;

    private ImageButton imgButtonAdd = null;
    private PullToRefreshListView listviewCustom = null;
    private HBZCustomerAdapter mAdapter = null;
    /**
     * Rows currently shown: replaced by a reset load, appended to when the next page arrives.
     */
    private ArrayList<CustomerModel> pageModels = new ArrayList<>();

    /**
     * Zero-based page number. The query offset is pageIndex * pageSize, so with a page size of 10,
     * page 2 starts at row 20 and returns at most 10 rows.
     */
    private int pageIndex = 0;
    private int pageSize = 10;
    /**
     * When true the next query result replaces pageModels, and when false it is appended. Each
     * path that triggers a load sets this first.
     */
    private boolean isResetData = false;

    private RxQuery<CustomerModel> rxQuery;

    private EditText etSearchKey;
    private ImageButton btnCancel;
    private Button btnSearch;
    private String searchKey;
    /**
     * Selects the filtered query in getCustomers. It is set to true only when the search box holds
     * non-blank text.
     */
    private boolean isSearch;
    /**
     * True for the role checked in initView, for which the add button is hidden.
     */
    private boolean onlyRead;

    /**
     * Created with this fragment as its view, so upload results come back through customerSuccess
     * and customerFailure.
     */
    private HBZCustomerPresenter customerPresenter = new HBZCustomerPresenter(this);

    /**
     * Runs a search after every edit of the search box, so the list filters as the user types. The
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

    /**
     * Stores both strings in the argument bundle so that onCreate can read them back, including
     * when the fragment is re-created by the system.
     */
    public static HBZCustomerFragment newInstance(String param1, String param2) {
        HBZCustomerFragment fragment = new HBZCustomerFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Tracing calls open and close around the body of each lifecycle method.
        NBSTraceEngine.startTracingInFragment(getClass().getName());
        super.onCreate(savedInstanceState);
        // Arguments are absent when the fragment is built without newInstance, which leaves both
        // params null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
        NBSFragmentSession.fragmentOnCreateEnd(getClass().getName());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(), "com.zalveto.huibaizhen.UIFuntionModel.HBZCustomer.HBZCustomerFragment", container);
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.fragment_hbzcustomer, container, false);
        listviewCustom = (PullToRefreshListView) v.findViewById(R.id.listview_customers);
        imgButtonAdd = (ImageButton) v.findViewById(R.id.imagebutton_addcustomer);
        etSearchKey = (EditText) v.findViewById(R.id.etSearchKey);
        btnCancel = (ImageButton) v.findViewById(R.id.btnCancel);
        btnSearch = (Button) v.findViewById(R.id.btnSearch);
        // Only pulling from the bottom is enabled, so the refresh gesture always means loading the
        // next page.
        listviewCustom.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
        listviewCustom.setOnItemClickListener(this);
        listviewCustom.setOnRefreshListener(this);
        listviewCustom.setAdapter(mAdapter);
        imgButtonAdd.setOnClickListener(this);
        btnSearch.setOnClickListener(this);
        btnCancel.setOnClickListener(this);
        etSearchKey.addTextChangedListener(textWatcherSearchKey);

        // initView creates the adapter and attaches it to the list. The first load itself happens
        // in onResume.
        initData();
        initView();
        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(), "com.zalveto.huibaizhen.UIFuntionModel.HBZCustomer.HBZCustomerFragment");
        return v;
    }

    private void initData() {
        isSearch = false;
        isResetData = true;
    }

    /**
     * Hides the add button for the role named here and attaches a fresh adapter. getCustomers uses
     * this adapter, so it depends on onCreateView having run.
     */
    private void initView() {

        SysUserModel sysUserModel = DBHelper.User.getSysUserModel();
        if (sysUserModel.getRoleName().equals("配送员")) {
            onlyRead = true;
            imgButtonAdd.setVisibility(View.GONE);
        }

        searchKey = null;
        etSearchKey.setText(null);
        mAdapter = new HBZCustomerAdapter(getContext(), this);
        listviewCustom.setAdapter(mAdapter);
    }

    /**
     * Reloads the first page with the current search state and replaces the list.
     */
    public void updateView() {
        Log.d("test", "refresh customer updateView");
        pageIndex = 0;
        isResetData = true;
        getCustomers();
    }

    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    /**
     * The host activity must implement OnFragmentInteractionListener. Any other host makes the
     * attach fail with a RuntimeException.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared on detach so that onButtonPressed does nothing while the fragment is detached.
        mListener = null;
    }

    @Override
    public void onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(), "com.zalveto.huibaizhen.UIFuntionModel.HBZCustomer.HBZCustomerFragment");
        super.onResume();
        // The list is queried again from the first page each time the fragment resumes, replacing
        // the list, so changes made in the detail screen appear here.
        pageIndex = 0;
        isResetData = true;
        getCustomers();
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(), "com.zalveto.huibaizhen.UIFuntionModel.HBZCustomer.HBZCustomerFragment");
    }

    /**
     * Receives the server's copy of the customer. When its app status is true, the record is
     * marked uploaded and insertOrReplace writes it over any local row with the same key.
     * Otherwise a failure message is shown and nothing is stored.
     */
    @Override
    public void customerSuccess(CustomerModel customerModel) {
        if (customerModel.getAppStatus()) {
            customerModel.setUploadStatus(Marco.STATUS_UPLOADED);
            MainApplication.getInstances().getDaoSession().getCustomerModelDao().insertOrReplace(customerModel);
        } else {
            T.showShort(getActivity(), "客户信息操作失败，请检查");
        }
    }

    @Override
    public void customerFailure(String message) {
        T.showShort(getActivity(), message);
    }

    @Override
    public void uploadCustomer(CustomerModel customerModel, int operationType) {
        // Operation type 0 sends a new customer and 1 sends an update. Any other value is ignored.
        if (operationType == 0) {
            customerPresenter.saveCustomer(customerModel);
        } else if (operationType == 1) {
            customerPresenter.updateCustomer(customerModel);
        }
    }

    private void getCustomers() {
        CustomerModelDao customerModelDao = MainApplication.getInstances().getDaoSession().getCustomerModelDao();
        // Both queries keep rows whose status is null or anything other than "D". The isNull
        // branch is needed because notEq alone never matches NULL in SQL. The search form also
        // requires the key as a substring of name, contact, phone, address or warehouse name, and
        // it sorts by upload status descending instead of ascending.
        if (isSearch) {
            rxQuery = customerModelDao.queryBuilder()
                    .whereOr(CustomerModelDao.Properties.Status.isNull()
                            , CustomerModelDao.Properties.Status.notEq("D"))
                    .whereOr(CustomerModelDao.Properties.CustomerName.like("%" + searchKey + "%")
                            , CustomerModelDao.Properties.Contact.like("%" + searchKey + "%")
                            , CustomerModelDao.Properties.Phone.like("%" + searchKey + "%")
                            , CustomerModelDao.Properties.Address.like("%" + searchKey + "%")
                            , CustomerModelDao.Properties.WarehouseName.like("%" + searchKey + "%"))
                    .orderDesc(CustomerModelDao.Properties.UploadStatus)
                    .offset(pageIndex * pageSize)
                    .limit(pageSize)
                    .rx();
        } else {
            rxQuery = customerModelDao.queryBuilder()
                    .whereOr(CustomerModelDao.Properties.Status.isNull()
                            , CustomerModelDao.Properties.Status.notEq("D"))
                    .orderAsc(CustomerModelDao.Properties.UploadStatus)
                    .offset(pageIndex * pageSize)
                    .limit(pageSize)
                    .rx();
        }
        // The query runs on an IO thread and the result is delivered on the main thread, where the
        // adapter can be updated.
        rxQuery.list()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<List<CustomerModel>>() {
                    @Override
                    public void call(List<CustomerModel> customerModels) {
                        Log.d("test", "call: " + isResetData);
                        // A reset load takes the returned list as the new backing list. A
                        // next-page load adds its rows to the end, so page 1 with 10 rows after
                        // page 0 with 10 gives 20 rows.
                        if (isResetData) {
                            pageModels = (ArrayList<CustomerModel>) customerModels;
                        } else {
                            pageModels.addAll(customerModels);
                        }
                        Log.d("test", "size: " + pageModels.size());
                        mAdapter.setItems(pageModels);
                        mAdapter.notifyDataSetChanged();
                    }
                });
    }

    @Override
    public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        if (v == imgButtonAdd) {
            // Without the required permissions the add screen is not opened. The exit hook is
            // called before returning so that each enter hook is matched.
            if (!PermissionUtils.verifyBaiduPermissions(getActivity())) {
                T.showLong(getActivity(), R.string.baidu_permission_deny);
                NBSActionInstrumentation.onClickEventExit();
                return;
            }
            Intent itActivity = new Intent();
            itActivity.setClass(getActivity(), HBZCustomerDetailActivity.class);
            Bundle bundle = new Bundle();
            bundle.putBoolean("is_add", true);
            itActivity.putExtras(bundle);
            getActivity().startActivity(itActivity);
        } else if (v == btnSearch) {
            onBtnSearch_Clicked(v);
        } else if (v == btnCancel) {
            onBtnClearSearckKey_Clicked(v);
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    /*
       *   搜索按钮响应
       * */
    public void onBtnSearch_Clicked(View sender) {

        // Blank text, as judged by StringUtils.isBlank, switches back to the unfiltered query.
        // Otherwise the raw, untrimmed text becomes the key. In both cases the list restarts at
        // page 0 and is replaced.
        if (StringUtils.isBlank(etSearchKey.getText())) {
            isSearch = false;
            searchKey = "";
        } else {
            isSearch = true;
            searchKey = etSearchKey.getText().toString();
        }
        pageIndex = 0;
        isResetData = true;
        getCustomers();
    }

    /*
    *   搜索清空响应
    * */
    public void onBtnClearSearckKey_Clicked(View sender) {
        // Emptying a non-blank field fires the text watcher, which runs its own reload. The flags
        // are then reset and the first page is loaded again here.
        if (StringUtils.isNotBlank(etSearchKey.getText())) {
            etSearchKey.setText("");
        }
        isSearch = false;
        searchKey = "";
        pageIndex = 0;
        isResetData = true;
        getCustomers();
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Item clicks only run the tracing hooks and take no other action.
        NBSActionInstrumentation.onItemClickEnter(view, position, this);
        NBSActionInstrumentation.onItemClickExit();
    }

    @Override
    public void onRefresh(PullToRefreshBase refreshView) {
        if (refreshView.getCurrentMode() == PullToRefreshBase.Mode.PULL_FROM_START) {

        } else if (refreshView.getCurrentMode() == PullToRefreshBase.Mode.PULL_FROM_END) {

        }
        // Marks the coming load as an append, so the next page is added below the rows already
        // shown.
        isResetData = false;
        new FinishRefresh().execute();
    }

    @Override
    public void onSubmitSuccess() {
        // After a submit reports success, the search text is cleared and the first page is
        // reloaded.
        pageIndex = 0;
        isResetData = true;
        searchKey = null;
        etSearchKey.setText(null);
        getCustomers();
    }


    @Override
    public void onPause() {
        NBSFragmentSession.getInstance().fragmentSessionPause(getClass().getName(), isVisible());
        super.onPause();
    }

    @Override
    public void onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(getClass().getName(), "com.zalveto.huibaizhen.UIFuntionModel.HBZCustomer.HBZCustomerFragment");
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(getClass().getName(), "com.zalveto.huibaizhen.UIFuntionModel.HBZCustomer.HBZCustomerFragment");
    }

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }

    /**
     * Advances pageIndex and starts the next-page query from the task's worker thread, while the
     * result is still delivered on the main thread. onPostExecute stops the refresh indicator once
     * getCustomers returns, and the query is asynchronous, so this can happen before the rows
     * arrive.
     */
    private class FinishRefresh extends AsyncTask<Void, Void, Void> {

        @Override
        protected Void doInBackground(Void... params) {
            pageIndex += 1;
            getCustomers();
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            listviewCustom.onRefreshComplete();
        }
    }
}
