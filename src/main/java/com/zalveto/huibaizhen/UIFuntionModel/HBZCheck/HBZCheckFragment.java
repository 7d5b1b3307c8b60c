/*
 * Shows customers from the local database as a paged pull-to-refresh list with a search box, and
 * hands stock-taking submissions to the presenter. Every reload path sets pageIndex and
 * isResetData first and then calls getCustomers. getCustomers builds a query for pageSize rows at
 * offset pageIndex*pageSize, runs it on an io thread and, on the main thread, either replaces
 * pageModels or appends to it before passing it to the adapter. Pulling up from the end loads the
 * next page, while search, clear, submit success and resume start again at page zero. Upload
 * results come back through stockTakingSuccess, which marks matching local stock-taking rows as
 * uploaded.
 */
package com.zalveto.huibaizhen.UIFuntionModel.HBZCheck;

import android.content.Context;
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
import com.zalveto.huibaizhen.Utils.Marco;
import com.zalveto.huibaizhen.Utils.StringUtils;
import com.zalveto.huibaizhen.Utils.Utils;
import com.zalveto.huibaizhen.callback.OnSubmitSuccessCallBack;
import com.zalveto.huibaizhen.db.CustomerModelDao;
import com.zalveto.huibaizhen.db.StockTakingModelDao;
import com.zalveto.huibaizhen.logutil.T;
import com.zalveto.huibaizhen.model.CustomerModel;
import com.zalveto.huibaizhen.model.StockTakingModel;
import com.zalveto.huibaizhen.model.StockTakingRequest;
import com.zalveto.huibaizhen.model.StockTakingResponse;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.rx.RxQuery;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * {@link HBZCheckFragment.OnFragmentInteractionListener} interface
 * to handle interaction events.
 * Use the {@link HBZCheckFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class HBZCheckFragment extends AABasicFrgment implements PullToRefreshBase.OnRefreshListener, AdapterView.OnItemClickListener
        , View.OnClickListener, OnSubmitSuccessCallBack, HBZCheckAdapter.OnUploadOfflineCompletedListener, HBZCheckContract.View {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;

    private OnFragmentInteractionListener mListener;

    /**
     * Rows the adapter shows. The query result replaces them when isResetData is true; otherwise
     * the next page is appended to them.
     */
    private ArrayList<CustomerModel> pageModels = new ArrayList<>();
    private RxQuery<CustomerModel> rxQuery;
    /**
     * Zero-based page number that sets the query offset as pageIndex*pageSize, so page 2 with a
     * size of 10 skips 20 rows.
     */
    private int pageIndex = 0;
    private int pageSize = 10;
    /**
     * Read inside the query callback to choose between replacing and appending, so it must be set
     * before getCustomers is called.
     */
    private boolean isResetData = false;

    private EditText etSearchKey;
    private ImageButton btnCancel;
    private Button btnSearch;
    private String searchKey;

    /**
     * When true, getCustomers adds the LIKE filters on searchKey.
     */
    private boolean isSearch;
    private boolean onlyRead;

    private HBZCheckPresenter hbzCheckPresenter = new HBZCheckPresenter(this);
    private PullToRefreshListView listviewCustom = null;
    private HBZCheckAdapter mAdapter = null;
    /**
     * Reruns the search after every edit of the box, so typing filters the list live from page
     * zero.
     */
    private TextWatcher textWatcherSearchKey = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            Log.e("GADEBUG -- ", "beforeTextChanged");
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            Log.e("GADEBUG -- ", "onTextChanged");
        }

        @Override
        public void afterTextChanged(Editable editable) {
            Log.e("GADEBUG -- ", "afterTextChanged");
            // Reads the EditText again rather than the editable, then resets to page zero and
            // queries.
            onBtnSearch_Clicked(btnSearch);
        }
    };

    public HBZCheckFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment HBZCheckFragment.
     */

    public static HBZCheckFragment newInstance(String param1, String param2) {
        // The two strings travel in the arguments bundle and are read back in onCreate into
        // mParam1 and mParam2.
        HBZCheckFragment fragment = new HBZCheckFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.fragment_hbzcheck, container, false);

        // The key starts empty, and initData leaves isSearch false, so the first load is
        // unfiltered.
        searchKey = "";

        // The adapter must exist before any getCustomers result arrives, because the callback
        // writes straight into it; this fragment is passed to it as well.
        mAdapter = new HBZCheckAdapter(getActivity(), this);
        initData();

        listviewCustom = (PullToRefreshListView) v.findViewById(R.id.listview_customers);
        etSearchKey = (EditText) v.findViewById(R.id.etSearchKey);
        btnCancel = (ImageButton) v.findViewById(R.id.btnCancel);
        btnSearch = (Button) v.findViewById(R.id.btnSearch);

        // Only a pull from the bottom triggers onRefresh, which fetches the next page.
        listviewCustom.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
        listviewCustom.setOnItemClickListener(this);
        listviewCustom.setOnRefreshListener(this);
        listviewCustom.setAdapter(mAdapter);

        btnSearch.setOnClickListener(this);
        btnCancel.setOnClickListener(this);

        etSearchKey.setText("");
        // The watcher is attached after the box is cleared, so that setText does not start an
        // extra query.
        etSearchKey.addTextChangedListener(textWatcherSearchKey);

        return v;
    }

    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement the listener; any other host fails at attach time with
        // a RuntimeException.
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
        mListener = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume from the first page, replacing the list so rows are not repeated.
        updateView();
    }

    public void updateView() {
        Log.d("test", "refresh check updateView");
        pageIndex = 0;
        isResetData = true;
        getCustomers();
    }

    @Override
    public void tryRequestOnlineOrder(List<StockTakingRequest> stockTakingRequests) {
        // A submission is sent only when online; otherwise the exception string is shown and
        // nothing is sent.
        if (Utils.isOnline(getContext())) {
            hbzCheckPresenter.submitStockTaking(stockTakingRequests);
        } else {
            String strMsg = getResources().getString(R.string.exception);
            T.showShort(getActivity(), strMsg);
        }
    }

    @Override
    public void stockTakingSuccess(List<StockTakingResponse> stockTakingResponses) {
        StockTakingModelDao stockTakingModelDao = MainApplication.getInstances().getDaoSession().getStockTakingModelDao();
        for (StockTakingResponse data : stockTakingResponses) {
            // Only responses with a true status are marked. The lookup by StockTakingID uses
            // greenDAO unique(), which expects at most one local row per ID.
            if (data.getStatus()) {
                StockTakingModel stockTakingModel = stockTakingModelDao.queryBuilder()
                        .where(StockTakingModelDao.Properties.StockTakingID.eq(data.getStockTakingID())).unique();
                stockTakingModel.setUploadStatus(Marco.STATUS_UPLOADED);
                stockTakingModelDao.update(stockTakingModel);
            }
        }

        // The list is redrawn and the success message shown even when some responses had a false
        // status.
        mAdapter.notifyDataSetChanged();
        String strMsg = getResources().getString(R.string.check_stock_online_success);
        T.showShort(getActivity(), strMsg);
    }

    @Override
    public void stockTakingFailure(String message) {
        T.showShort(getActivity(), message);
    }

    @Override
    public void onClick(View v) {
        if(v == this.btnSearch){
            onBtnSearch_Clicked(v);
        }
        else if(v == this.btnCancel) {
            onBtnClearSearckKey_Clicked(v);
        }
    }

    public void onBtnSearch_Clicked(View sender) {
        // Blank text turns search off. Otherwise the text, untrimmed, becomes the LIKE key.
        if(StringUtils.isBlank(this.etSearchKey.getText())){
            this.isSearch = false;
            this.searchKey = "";
        }
        else {
            this.isSearch = true;
            this.searchKey = this.etSearchKey.getText().toString();
        }

        this.pageIndex = 0;
        this.isResetData = true;
        getCustomers();
    }

    public void onBtnClearSearckKey_Clicked(View sender) {
        // setText here also fires the text watcher, which runs a blank search; the reset and
        // getCustomers below then query page zero again.
        if(StringUtils.isNotBlank(this.etSearchKey.getText()))
            this.etSearchKey.setText("");

        this.isSearch = false;
        this.searchKey = "";
        this.pageIndex = 0;
        this.isResetData = true;
        getCustomers();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    }

    @Override
    public void onRefresh(PullToRefreshBase refreshView) {
        if (refreshView.getCurrentMode() == PullToRefreshBase.Mode.PULL_FROM_START) {

        } else if (refreshView.getCurrentMode() == PullToRefreshBase.Mode.PULL_FROM_END) {

        }
        // Append mode, so the next page is added to pageModels instead of replacing it.
        isResetData = false;
        new FinishRefresh().execute();
    }

    @Override
    public void onSubmitSuccess() {
        this.pageIndex = 0;
        this.isResetData = true;
        // Emptying the box fires the text watcher, which sets isSearch false and searchKey to ""
        // and queries. The getCustomers call after it queries again with that reset state.
        this.searchKey = null;
        this.etSearchKey.setText(null);
        getCustomers();
    }

    /**
     * Moves to the next page and starts the query. getCustomers only subscribes, so onPostExecute
     * can end the pull indicator before the rows arrive on the main thread.
     */
    private class FinishRefresh extends AsyncTask<Void, Void, Void> {

        @Override
        protected Void doInBackground(Void... params) {
            pageIndex++;
            getCustomers();
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            listviewCustom.onRefreshComplete();
        }
    }

    /**
     * Sets the starting state for the first load: no search, and the result replaces the list.
     */
    private void initData() {
        this.isSearch = false;
        this.isResetData = true;
    }

    private void getCustomers() {
        CustomerModelDao customerModelDao = MainApplication.getInstances().getDaoSession().getCustomerModelDao();
        // Both branches keep rows whose Status is null or not "D". The search branch also requires
        // searchKey to appear anywhere in one of five text columns, for example "%ab%" matches
        // "cabin". Search results sort by UploadStatus descending, while the plain list sorts
        // ascending.
        if (isSearch) {
            rxQuery = customerModelDao.queryBuilder()
                    .whereOr(CustomerModelDao.Properties.Status.isNull(), CustomerModelDao.Properties.Status.notEq("D"))
                    .whereOr(CustomerModelDao.Properties.CustomerName.like("%" + searchKey + "%"),
                            CustomerModelDao.Properties.Contact.like("%" + searchKey + "%"),
                            CustomerModelDao.Properties.Phone.like("%" + searchKey + "%"),
                            CustomerModelDao.Properties.Address.like("%" + searchKey + "%"),
                            CustomerModelDao.Properties.WarehouseName.like("%" + searchKey + "%")
                    ).orderDesc(CustomerModelDao.Properties.UploadStatus).offset(pageIndex * pageSize).limit(pageSize)
                    .rx();
        } else {
            rxQuery = customerModelDao.queryBuilder()
                    .whereOr(CustomerModelDao.Properties.Status.isNull(), CustomerModelDao.Properties.Status.notEq("D"))
                    .orderAsc(CustomerModelDao.Properties.UploadStatus).offset(pageIndex * pageSize).limit(pageSize)
                    .rx();
        }
        // The query runs on the io scheduler, and the result is handled on the main thread, where
        // the adapter may be changed.
        rxQuery.list().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<List<CustomerModel>>() {
                    @Override
                    public void call(List<CustomerModel> customerModels) {
                        Log.d("test", "call: " + isResetData);
                        if (isResetData) {
                            // The returned list itself becomes pageModels, so later appends grow
                            // that list.
                            pageModels = (ArrayList<CustomerModel>) customerModels;
                        } else {
                            // Appends with no duplicate check and relies on offset paging to give
                            // disjoint pages.
                            pageModels.addAll(customerModels);
                        }
                        Log.d("test", "size: " + pageModels.size());
                        mAdapter.setItems(pageModels);
                        mAdapter.notifyDataSetChanged();
                    }
                });
    }

    @Override
    public void onPause() {
        super.onPause();
        // Drops the presenter's subscriptions on pause; onResume reloads the list.
        hbzCheckPresenter.unsubscribe();
    }

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }
}
