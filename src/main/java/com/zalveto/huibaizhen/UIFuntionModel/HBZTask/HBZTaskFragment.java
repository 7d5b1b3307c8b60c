/*
 * Shows the current user's route of customer visits as a list of customers with their tasks, and
 * drives sign-in, sign-out, custom task execution, shop closing and the upload of records saved
 * while offline. initData reads the master ID, routes, customers and per-route tasks from the
 * local database, and initView turns them into adapter items; every public method that takes a
 * group position reads the matching adapter item. Sign requests go to the presenter when online,
 * and its callbacks update the local records; offline records upload as a chain of tasks, then
 * shop closes, then a final refresh, stepped by messages on mHandler. Shared fields such as type,
 * mUserToRouteToTaskDetailModel and the DAO fields are set just before a presenter call and read
 * by that call's callbacks.
 */
package com.zalveto.huibaizhen.UIFuntionModel.HBZTask;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.location.Location;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.location.BDLocation;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.zalveto.huibaizhen.MainApplication;
import com.zalveto.huibaizhen.MainSharedPreference;
import com.zalveto.huibaizhen.R;
import com.zalveto.huibaizhen.UIFuntionModel.AABasic.AABasicFrgment;
import com.zalveto.huibaizhen.UIFuntionModel.HBZCustomerDetail.HBZCustomerDetailActivity;
import com.zalveto.huibaizhen.UIFuntionModel.HBZOrderCreate.HBZOrderCreateActivity;
import com.zalveto.huibaizhen.Utils.FileUtil;
import com.zalveto.huibaizhen.Utils.ImageUtil;
import com.zalveto.huibaizhen.Utils.Marco;
import com.zalveto.huibaizhen.Utils.PermissionUtils;
import com.zalveto.huibaizhen.Utils.StringUtils;
import com.zalveto.huibaizhen.Utils.Utils;
import com.zalveto.huibaizhen.db.DBHelper;
import com.zalveto.huibaizhen.db.ShopCloseDetailModelDao;
import com.zalveto.huibaizhen.db.UserToRouteCloseImagesModelDao;
import com.zalveto.huibaizhen.db.UserToRouteModelDao;
import com.zalveto.huibaizhen.db.UserToRouteToTaskDetailModelDao;
import com.zalveto.huibaizhen.db.UserToRouteToTaskModelDao;
import com.zalveto.huibaizhen.logutil.L;
import com.zalveto.huibaizhen.logutil.T;
import com.zalveto.huibaizhen.model.CustomerModel;
import com.zalveto.huibaizhen.model.ShopCloseDetailModel;
import com.zalveto.huibaizhen.model.ShopCloseRequest;
import com.zalveto.huibaizhen.model.ShopCloseResponse;
import com.zalveto.huibaizhen.model.SignTaskRequest;
import com.zalveto.huibaizhen.model.SignTaskResponse;
import com.zalveto.huibaizhen.model.TaskExecuteRequest;
import com.zalveto.huibaizhen.model.TaskExecuteResponse;
import com.zalveto.huibaizhen.model.UserToRouteCloseImagesModel;
import com.zalveto.huibaizhen.model.UserToRouteModel;
import com.zalveto.huibaizhen.model.UserToRouteToTaskDetailModel;
import com.zalveto.huibaizhen.model.UserToRouteToTaskModel;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSBitmapFactoryInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements the view side of HBZTaskDContract, so the presenter built in the constructor reports
 * sign, task and shop-close upload results through the execute and sign callbacks below.
 */
@NBSInstrumented
public class HBZTaskFragment extends AABasicFrgment implements PullToRefreshBase.OnRefreshListener, AdapterView.OnItemClickListener, View.OnClickListener,
        HBZTaskDContract.View {
    // the fragment initialization parameters
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * Message codes for the upload chain on mHandler: 60 is handled as a no-op, 70 uploads offline
     * shop closes or jumps to the end, and 70 + 830 = 900 finishes the chain.
     */
    private static final int MESSAGE_UPLOAD_TASK = 60;

    private static final int MESSAGE_UPLOAD_SHOP_CLOSE = MESSAGE_UPLOAD_TASK + 10;

    private static final int MESSAGE_END = MESSAGE_UPLOAD_SHOP_CLOSE + 830;

    private PullToRefreshListView listviewTask = null;
    private TextView textEmpty = null;
    /**
     * Shows the number of records still waiting for upload; this badge and imgUpload are visible
     * only while that number is above zero, as set in updateTitleOfflineCount.
     */
    private TextView textUploadOffline;
    private ImageButton imgUpload;

    /**
     * Stays null until initView builds it, so updateView checks it before use; the other methods
     * that use it assume initView has already run.
     */
    private HBZTaskAdapter mAdapter = null;

    private String mParam1;
    private String mParam2;

    /**
     * Parallel to mHeaderUserToRouteList: index i of mCustomerIDList and mHeaderCustomerList
     * belongs to route i, and a customer entry may be null when the database has no matching
     * customer.
     */
    private List<String> mCustomerIDList;
    private List<CustomerModel> mHeaderCustomerList;

    private List<UserToRouteModel> mHeaderUserToRouteList;

    /**
     * Task lists keyed by customer ID; if two routes share a customer ID, the later route's list
     * replaces the earlier one.
     */
    private Map<String, List<UserToRouteToTaskModel>> mChildUserToRouteToTasksMap;

    private OnFragmentInteractionListener mListener;

    /**
     * Created in the constructor with this fragment as its view, so its results arrive in the
     * HBZTaskDContract.View callbacks.
     */
    private HBZTaskDPresenter presenter;

    private String mUserId;
    /**
     * Null when the database holds no task master for the user; initView then shows only the empty
     * text.
     */
    private String mMasterId;

    /**
     * The DAO fields are not set at creation; uploadOfflineTasks, uploadOfflineShopClose and
     * startSignIn assign them before the presenter calls whose callbacks write through them.
     */
    private UserToRouteToTaskModelDao userToRouteToTaskModelDao;

    private UserToRouteModelDao userToRouteModelDao;
    private UserToRouteToTaskDetailModelDao userToRouteToTaskDetailModelDao;

    private ShopCloseDetailModelDao shopCloseDetailModelDao;
    private UserToRouteCloseImagesModelDao userToRouteCloseImagesModelDao;
    /**
     * Detail record of the latest sign action; startSignIn sets it, and signTaskSuccess writes the
     * server-assigned detail ID back into it.
     */
    private UserToRouteToTaskDetailModel mUserToRouteToTaskDetailModel;

    /**
     * Request codes for startActivityForResult; onActivityResult refreshes the offline count only
     * for the first two.
     */
    private static final int EXECUTE_CUSTOM_TASK_REQUEST_CODE = 100;
    private static final int EXECUTE_SHOP_CLOSE_REQUEST_CODE = 101;
    private static final int VIEW_CUSTOMER_REQUEST_CODE = 102;

    /**
     * Sign type of the last online sign request, set just before presenter.signTask so that the
     * callbacks pick the matching sign-in or sign-out dialog.
     */
    private int type;
    /**
     * Limit in meters, because getDistance returns the Location.distanceBetween result: a sign at
     * 999 m is normal, and one at 1000 m or more is flagged as an exception sign.
     */
    private static double SIGN_MAX_DISTANCE = 1000;

    /**
     * The no-argument Handler binds to the looper of the thread that creates the fragment, so each
     * chain step and its view updates run on that thread.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch(msg.what) {
                case MESSAGE_UPLOAD_TASK:
                    break;
                case MESSAGE_UPLOAD_SHOP_CLOSE:
                    // Skips the shop-close request when nothing is pending: with a count of 0 it
                    // goes straight to MESSAGE_END.
                    if (DBHelper.Task.getOfflineShopCloseCount() > 0) {
                        uploadOfflineShopClose();
                    } else {
                        mHandler.sendEmptyMessage(MESSAGE_END);
                    }
                    break;

                case MESSAGE_END:
                    // Last step of every upload chain: refreshes the badge count and the list,
                    // then closes the progress dialog.
                    updateTitleOfflineCount();
                    mAdapter.notifyDataSetChanged();
                    dismissProgressDialog();
                    break;

                default:

                    break;
            }
        }
    };

    /**
     * Fragments are recreated through this no-argument constructor, so the presenter is built here
     * rather than in newInstance.
     */
    public HBZTaskFragment() {
        // Required empty public constructor
        presenter = new HBZTaskDPresenter(this);
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment HBZTaskFragment.
     */
    public static HBZTaskFragment newInstance(String param1, String param2) {
        HBZTaskFragment fragment = new HBZTaskFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Tracing hooks bracket the lifecycle calls here and in the other overrides; the
        // fragment's own work in this method is only reading the arguments.
        NBSTraceEngine.startTracingInFragment(getClass().getName());
        super.onCreate(savedInstanceState);
        // Arguments are absent when the fragment is built by the plain constructor; the params
        // then stay null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
        NBSFragmentSession.fragmentOnCreateEnd(getClass().getName());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(),"com.zalveto.huibaizhen.UIFuntionModel.HBZTask.HBZTaskFragment", container);
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_hbztask, container, false);

        listviewTask = (PullToRefreshListView)view. findViewById(R.id.listview_tasks);
        textEmpty = (TextView)view.findViewById(R.id.txt_empty);
        textUploadOffline = (TextView)view.findViewById(R.id.txtUploadOffline);
        imgUpload = (ImageButton)view.findViewById(R.id.imgUpload);
        imgUpload.setOnClickListener(this);

        // Mode DISABLED turns off pulling, although the refresh listener is still registered
        // below.
        listviewTask.setMode(PullToRefreshBase.Mode.DISABLED);

        listviewTask.setOnItemClickListener(this);
        listviewTask.setOnRefreshListener(this);

        // mAdapter is still null at this point; initView creates the adapter and sets it on the
        // list again.
        listviewTask.setAdapter(mAdapter);

        // initData must run before initView, which reads the lists and the master ID that initData
        // fills.
        initData();
        initView();

        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(),"com.zalveto.huibaizhen.UIFuntionModel.HBZTask.HBZTaskFragment");
        return view;
    }

    /**
     * Forwards a URI to the host activity, and does nothing after onDetach has cleared mListener.
     */
    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    @Override
    public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        // Only the upload button is wired to this listener; a click starts the offline upload
        // chain.
        if (imgUpload == v) {
            uploadOffline();
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    @Override
    public void onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(),"com.zalveto.huibaizhen.UIFuntionModel.HBZTask.HBZTaskFragment");
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(),"com.zalveto.huibaizhen.UIFuntionModel.HBZTask.HBZTaskFragment");
    }

    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement the listener; any other host fails at once with a
        // RuntimeException.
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
    public void executeTaskSuccess(List<TaskExecuteResponse> list) {
        // Each response matches one uploaded detail by its detail ID. A success marks the task
        // completed and the detail uploaded with the server picture path. Each failure shows its
        // own dialog, so several failures show several dialogs.
        for (TaskExecuteResponse data : list) {
            Log.d("test", "status: " + data.getStatus());

            if (data.getStatus()) {
                // Relies on userToRouteToTaskModelDao and userToRouteToTaskDetailModelDao, which
                // uploadOfflineTasks assigned before sending the request.
                UserToRouteToTaskModel model = DBHelper.Task.getTaskByUserToRouteToTaskDetailId(data.getUserToRouteToTaskDetailID());

                model.setTaskStatus("已完成");

                userToRouteToTaskModelDao.update(model);


                UserToRouteToTaskDetailModel detailModel = userToRouteToTaskDetailModelDao.queryBuilder().
                        where(UserToRouteToTaskDetailModelDao.Properties.UserToRouteToTaskDetailID.
                                eq(data.getUserToRouteToTaskDetailID())).unique();

                detailModel.setUploadStatus(Marco.STATUS_UPLOADED);
                detailModel.setPicturePath(data.getPicture());

                userToRouteToTaskDetailModelDao.update(detailModel);
            } else {

                showDialog(R.string.task_execute_online_fail);
            }

        }

        // Moves on to shop closes whether or not any item failed.
        mHandler.sendEmptyMessage(MESSAGE_UPLOAD_SHOP_CLOSE);
    }

    @Override
    public void executeTaskFailure(String message) {
        // A failed task upload still continues to the shop-close step, so shop closes are tried
        // either way.
        mHandler.sendEmptyMessage(MESSAGE_UPLOAD_SHOP_CLOSE);
    }

    @Override
    public void executeShopCloseSuccess(List<ShopCloseResponse> list) {
        // Failed shop-close responses are skipped without a message. For each success, the
        // returned images are matched by image ID and stamped with the route ID, upload status and
        // server path, and then the close detail and the route row are marked uploaded.
        for (ShopCloseResponse data : list) {
            Log.d("test", "status: " + data.getStatus());

            if (data.getStatus()) {
                List<UserToRouteCloseImagesModel> modelList = data.getPicture();
                if (modelList != null && modelList.size() > 0) {
                    for (int i = 0; i < modelList.size(); i ++ ) {
                        Log.d("test", "i: " + i + " path: " + modelList.get(i).getPicturePath());
                        UserToRouteCloseImagesModel closeImagesModel = userToRouteCloseImagesModelDao.queryBuilder().
                                where(UserToRouteCloseImagesModelDao.Properties.ImageID.eq(modelList.get(i).getImageID())).unique();

                        closeImagesModel.setUserToRouteID(data.getUserToRouteID());
                        closeImagesModel.setUploadStatus(Marco.STATUS_UPLOADED);
                        closeImagesModel.setPicturePath(modelList.get(i).getPicturePath());

                        userToRouteCloseImagesModelDao.update(closeImagesModel);
                    }
                }

                // The DAO fields used here are assigned at the end of uploadOfflineShopClose, just
                // before the request is sent.
                ShopCloseDetailModel detailModel = shopCloseDetailModelDao.queryBuilder().
                        where(ShopCloseDetailModelDao.Properties.UserToRouteID.
                                eq(data.getUserToRouteID())).unique();

                detailModel.setUploadStatus(Marco.STATUS_UPLOADED);

                shopCloseDetailModelDao.update(detailModel);

                UserToRouteModel userToRouteModel = userToRouteModelDao.queryBuilder()
                        .where(UserToRouteModelDao.Properties.UserToRouteID
                                .eq(data.getUserToRouteID())).unique();

                userToRouteModel.setUploadStatus(Marco.STATUS_UPLOADED);

                // Saved through the entity's own update method rather than through the DAO.
                userToRouteModel.update();
            }

        }

        // Ends the chain after the shop-close step, whatever the individual statuses were.
        mHandler.sendEmptyMessage(MESSAGE_END);
    }

    @Override
    public void executeShopCloseFailure(String message) {
        // A failed shop-close upload still ends the chain, so the progress dialog is closed and
        // the badge is refreshed.
        mHandler.sendEmptyMessage(MESSAGE_END);
    }

    @Override
    public void signTaskSuccess(SignTaskResponse data) {
        // The server's detail ID is written into the record that startSignIn kept, and that record
        // is marked uploaded.
        mUserToRouteToTaskDetailModel.setUserToRouteToTaskDetailID(data.getUserToRouteToTaskDetailID());
        mUserToRouteToTaskDetailModel.setUploadStatus(Marco.STATUS_UPLOADED);

        userToRouteToTaskDetailModelDao.update(mUserToRouteToTaskDetailModel);
        if (type == Marco.SIGN_IN) {
            showDialog(R.string.sign_in_online_success);
        } else {
            showDialog(R.string.sign_out_online_success);
        }

        updateTitleOfflineCount();
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void signTaskFailure(String message) {
        // The local detail is left unchanged, so a record still marked for upload keeps counting
        // toward the badge and can be sent later through imgUpload.
        if (type == Marco.SIGN_IN) {
            showDialog(R.string.sign_in_online_fail);
        } else {
            showDialog(R.string.sign_out_online_fail);
        }

        updateTitleOfflineCount();
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // Item clicks do nothing here beyond the tracing hooks.
        NBSActionInstrumentation.onItemClickEnter(view, i, this);
        NBSActionInstrumentation.onItemClickExit();
    }

    @Override
    public void onRefresh(PullToRefreshBase refreshView) {
        // Completes the refresh after a one-second background delay.
        new FinishRefresh().execute();
    }

    /**
     * The sleep runs on a background thread and onPostExecute runs on the main thread, where the
     * list's refresh indicator can be cleared.
     */
    private class FinishRefresh extends AsyncTask<Void, Void, Void> {

        @Override
        protected Void doInBackground(Void... voids) {
            try {
                Thread.sleep(1000);
            } catch (InterruptedException e) {
                // interruption only shortens the delay
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            listviewTask.onRefreshComplete();

            super.onPostExecute(result);
        }
    }

    private void initData() {
        Log.d("test", "initData");
        // All collections are rebuilt on each call, so a new view never mixes with data from an
        // earlier one.
        mCustomerIDList = new ArrayList<>();

        mHeaderCustomerList = new ArrayList<>();

        mHeaderUserToRouteList = new ArrayList<>();

        mChildUserToRouteToTasksMap = new HashMap<>();

        mUserId = MainSharedPreference.getInstance(getActivity()).getUserId();
        // initView shows the empty state when this lookup gives null.
        mMasterId = DBHelper.Task.getUserTaskMasterId();

        // Replaces the empty list created above; a null or empty result leaves the customer lists
        // and the task map empty.
        mHeaderUserToRouteList = DBHelper.Task.getUserToRouteListByMasterId(mMasterId);
        if (mHeaderUserToRouteList != null && mHeaderUserToRouteList.size() > 0) {
            Log.d("test", "size : " + mHeaderUserToRouteList.size());
            for (UserToRouteModel model : mHeaderUserToRouteList) {
                mCustomerIDList.add(model.getCustomerID());

                // Added even when null, so that index i in this list still matches route i.
                CustomerModel customerModel = DBHelper.Customer.getCustomerModelById(model.getCustomerID());
                mHeaderCustomerList.add(customerModel);

                // Attaches the database session so that the to-many getter below can load the
                // route's tasks from the database.
                model.__setDaoSession(MainApplication.getInstances().getDaoSession());
                List<UserToRouteToTaskModel> childUserToRouteToTasks = model.getUserToRouteToTaskModelList();

                mChildUserToRouteToTasksMap.put(model.getCustomerID(), childUserToRouteToTasks);

                // This loop only logs the route and task IDs.
                for (UserToRouteToTaskModel taskModel : childUserToRouteToTasks) {
                    L.d("routeId: " + taskModel.getUserToRouteID());
                    L.d("taskId: " + taskModel.getTaskID());
                }
            }
        }
    }

    private void initView() {
        // No master means there is nothing to show or upload: the empty text appears, and the
        // list, badge and upload button are hidden.
        if (mMasterId == null) {
            textEmpty.setVisibility(View.VISIBLE);
            listviewTask.setVisibility(View.GONE);
            textUploadOffline.setVisibility(View.GONE);
            imgUpload.setVisibility(View.GONE);
            return;
        }

        textEmpty.setVisibility(View.GONE);

        listviewTask.setVisibility(View.VISIBLE);

        ArrayList<HBZTaskAdapter.Item> items = new ArrayList<>();

        // Routes whose customer is null get no item, so adapter positions can differ from route
        // indices; every method here that takes a group position reads the adapter item, never the
        // route lists.
        if (mHeaderUserToRouteList != null && mHeaderUserToRouteList.size() > 0) {
            for (int i = 0; i < mHeaderUserToRouteList.size(); i ++) {
                CustomerModel customerModel = mHeaderCustomerList.get(i);
                if (customerModel != null) {
                    UserToRouteModel userToRouteModel = mHeaderUserToRouteList.get(i);

                    // Tasks are looked up by customer ID, so items whose routes share a customer
                    // ID all get the list stored last.
                    List<UserToRouteToTaskModel> taskModelList = mChildUserToRouteToTasksMap.get(customerModel.getCustomerID());

                    HBZTaskAdapter.Item item = new HBZTaskAdapter.Item(customerModel, userToRouteModel, taskModelList);

                    items.add(item);
                }
            }
        }

        // The adapter receives this fragment as well as the activity.
        mAdapter = new HBZTaskAdapter(getActivity(), this);

        mAdapter.addItems(items);

        listviewTask.setAdapter(mAdapter);

        // The badge count also includes records left pending from earlier sessions.
        updateTitleOfflineCount();
    }

    public void viewCustomerDetail(int groupPosition) {
        // When PermissionUtils.verifyBaiduPermissions fails, the detail screen is not opened and a
        // long toast explains why.
        if (!PermissionUtils.verifyBaiduPermissions(getActivity())) {

            T.showLong(getActivity(), R.string.baidu_permission_deny);
            return;
        }

        HBZTaskAdapter.Item mHeaderCustomerTaskItem = mAdapter.getItem(groupPosition);

        CustomerModel customerModel = mHeaderCustomerTaskItem.customerModel;

        if (customerModel == null) {
            return;
        }

        // Opens the customer in editable mode, with is_add false and only_read false; the result
        // comes back with VIEW_CUSTOMER_REQUEST_CODE, for which onActivityResult only refreshes
        // the list.
        Intent itActivity = new Intent(getActivity(), HBZCustomerDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putBoolean("is_add", false);
        bundle.putSerializable("customer_model", customerModel);
        bundle.putBoolean("only_read", false);

        itActivity.putExtras(bundle);

        startActivityForResult(itActivity, VIEW_CUSTOMER_REQUEST_CODE);
    }

    public void executeShopClose(int groupPosition) {
        HBZTaskAdapter.Item mHeaderCustomerTaskItem = mAdapter.getItem(groupPosition);

        CustomerModel customerModel = mHeaderCustomerTaskItem.customerModel;

        if (customerModel == null) {
            return;
        }

        String gpsx = null;
        String gpsy = null;

        // Coordinates come from the last BDLocation when it is usable and otherwise from the
        // customer's stored coordinates; with no location at all, gpsx and gpsy are
        // customerModel.getGpsX() and getGpsY().
        BDLocation bdLocation = MainApplication.getInstances().getBDLocation();
        Log.d("test", "msj latitude: " + gpsx + " longitude: " + gpsy);
        if (bdLocation == null) {
            Log.d("test", "msj gpsX: " + customerModel.getGpsX() + " gpsY: " + customerModel.getGpsY());
            gpsx = customerModel.getGpsX();
            gpsy = customerModel.getGpsY();
        } else {
            // Java prints doubles with magnitude below 1e-3 or at least 1e7 in scientific
            // notation, so a latitude of 0.0001 becomes 1.0E-4. Such a value is not used: the
            // customer's coordinates are taken instead, and a new location is requested.
            if (("" + bdLocation.getLatitude()).contains("E") || ("" + bdLocation.getLongitude()).contains("E")) {
                gpsx = customerModel.getGpsX();
                gpsy = customerModel.getGpsY();

                MainApplication.getInstances().requestLocation();
            } else {
                gpsx = "" + bdLocation.getLatitude();
                gpsy = "" + bdLocation.getLongitude();
            }
        }
        Log.d("test", "msj latitude: " + gpsx + " longitude: " + gpsy);

        Intent itActivity = new Intent(getActivity(), HBZTaskDetailActivity.class);

        Bundle bundle = new Bundle();
        bundle.putString("customer_id", mHeaderCustomerTaskItem.customerModel.getCustomerID());
        bundle.putInt("execute_type", Marco.EXECUTE_SHOP_CLOSE);

        // Task status passed to the detail screen: "已完成" when the route's shop-close status equals
        // Marco.CUSTOMER_STATUS_CLOSE, otherwise "未执行".
        String status = "未执行";
        String shopCloseStatus = DBHelper.Task.getShopCloseStatus(mHeaderCustomerTaskItem.userToRouteModel);
        if (StringUtils.isSame(shopCloseStatus, Marco.CUSTOMER_STATUS_CLOSE)) {
            status = "已完成";
        }

        bundle.putString("task_status", status);

        bundle.putSerializable("UserToRouteModel", mHeaderCustomerTaskItem.userToRouteModel);

        bundle.putString("gpsx", gpsx);
        bundle.putString("gpsy", gpsy);

        itActivity.putExtras(bundle);

        // The result arrives in onActivityResult, which refreshes the badge and the list.
        startActivityForResult(itActivity, EXECUTE_SHOP_CLOSE_REQUEST_CODE);
    }

    public void createCustomerOrder(int groupPosition) {
        HBZTaskAdapter.Item mHeaderCustomerTaskItem = mAdapter.getItem(groupPosition);

        CustomerModel customerModel = mHeaderCustomerTaskItem.customerModel;

        if (customerModel == null) {
            return;
        }

        List<String> strNetSalesAreaType = MainSharedPreference.getInstance(getActivity()).getMyModule();

        // Order creation needs the "mobile_order" module among the stored modules.
        if (strNetSalesAreaType.contains("mobile_order")) {

            Intent itActivity = new Intent(getActivity(), HBZOrderCreateActivity.class);
            Bundle bundle = new Bundle();
            // The extra named customer_id carries the whole CustomerModel, not an ID string.
            bundle.putSerializable("customer_id", customerModel);
            itActivity.putExtras(bundle);

            startActivity(itActivity);


        } else {
            T.show(getActivity(), R.string.no_permission, Toast.LENGTH_LONG);
        }
    }

    public void startSignOut(int groupPosition, int position) {
        // Sign-out is allowed only when checkSignOut finds no required task left unexecuted; it
        // then reuses startSignIn with Marco.SIGN_OUT.
        if (checkSignOut(groupPosition)) {
            startSignIn(Marco.SIGN_OUT, groupPosition, position);
        } else {
            T.show(getActivity(), "请按顺序执行完所有任务，再签退", Toast.LENGTH_SHORT);
        }
    }

    /**
     * Serves both sign-in and sign-out. It refuses a sign task that is already completed, picks
     * coordinates and an exception flag, and writes a new local detail record or reuses the stored
     * one. It then sends the record through the presenter when online, or leaves it for the
     * offline upload.
     */
    public void startSignIn(int signInType, int groupPosition, int position) {
        HBZTaskAdapter.Item mHeaderCustomerTaskItem = mAdapter.getItem(groupPosition);
        CustomerModel customerModel = mHeaderCustomerTaskItem.customerModel;
        UserToRouteModel userToRouteModel = mHeaderCustomerTaskItem.userToRouteModel;

        // The child position indexes this item's task list, and the task read here is used for the
        // detail record and the request.
        UserToRouteToTaskModel userToRouteToTaskModel = mHeaderCustomerTaskItem.userToRouteToTaskModelList.get(position);

        if (userToRouteModel == null || customerModel == null) {
            // do not pass
            return;
        }

        // check task execute status
        String taskStatus = null;

        // The status is read for the route's sign-in or sign-out task ID, not for the task at
        // position.
        if (signInType == Marco.SIGN_IN) {
            taskStatus = DBHelper.Task.getTaskExecuteStatus(userToRouteModel, Marco.SIGN_IN_TASK_ID);
        } else {
            taskStatus = DBHelper.Task.getTaskExecuteStatus(userToRouteModel, Marco.SIGN_OUT_TASK_ID);
        }

        // executed
        if (StringUtils.isSame(taskStatus, "已完成")) {
            T.show(getActivity(), R.string.task_label_executed, Toast.LENGTH_LONG);
            return;
        }

        // check location
        String gpsx = null;
        String gpsy = null;

        // Sign-in uses the current location, while sign-out reuses the coordinates stored on the
        // sign-in detail, so both records of a visit carry one location.
        if (signInType == Marco.SIGN_IN) {
            // location
            BDLocation myLocation = MainApplication.getInstances().getBDLocation();
            if (myLocation == null) {
                gpsx = null;
                gpsy = null;
            } else {
                gpsx = myLocation.getLatitude() + "";
                gpsy = myLocation.getLongitude() + "";
            }
        } else {
            UserToRouteToTaskDetailModel signInTaskDetail = DBHelper.Task.getSignInTaskDetail(userToRouteModel, Marco.SIGN_IN_TASK_ID);
            gpsx = signInTaskDetail.getGpsx();
            gpsy = signInTaskDetail.getGpsy();
        }
        Log.d("test", "msj latitude: " + gpsx + " longitude: " + gpsy);

        String isExceptionSign;

        // Rules for the exception flag: no coordinates gives 0,0 and an exception. Coordinates
        // printed in scientific notation give 0,0, an exception and, for sign-in, a new location
        // request. A zero stored customer coordinate gives an exception. Otherwise the distance
        // decides.
        if (gpsx == null && gpsy == null) {
            gpsx = "0";
            gpsy = "0";
            isExceptionSign = Marco.SIGN_EXCEPTION;
        } else {
            if (gpsx.contains("E") || gpsy.contains("E")) {
                gpsx = "0";
                gpsy = "0";

                isExceptionSign = Marco.SIGN_EXCEPTION;

                if (signInType == Marco.SIGN_IN) {
                    MainApplication.getInstances().requestLocation();
                }
            } else {
                Log.d("test", "msj customerModel gpsX: " + customerModel.getGpsX() + " gpsY: " + customerModel.getGpsY());
                if (Double.parseDouble(customerModel.getGpsX()) == 0 || Double.parseDouble(customerModel.getGpsY()) == 0) {
                    isExceptionSign = Marco.SIGN_EXCEPTION;
                } else {
                    // A distance of 850.0 gives SIGN_EXCEPTION_NO, and 1000.0 or more gives
                    // SIGN_EXCEPTION.
                    double distance = getDistance(Double.parseDouble(gpsx), Double.parseDouble(gpsy),
                            Double.parseDouble(customerModel.getGpsX()), Double.parseDouble(customerModel.getGpsY()));

                    Log.d("test", "msj distance: " + distance);

                    if (distance >= SIGN_MAX_DISTANCE) {
                        isExceptionSign = Marco.SIGN_EXCEPTION;
                    } else {
                        isExceptionSign = Marco.SIGN_EXCEPTION_NO;
                    }
                }
            }

        }

        Log.d("test", "msj exceptionSign: " + isExceptionSign);
        Log.d("test", "msj latitude: " + gpsx + " longitude: " + gpsy);

        // Assigned here because signTaskSuccess updates the detail through this DAO.
        userToRouteToTaskDetailModelDao = MainApplication.getInstances().getDaoSession().getUserToRouteToTaskDetailModelDao();

        // A task whose status is "未执行" gets a new detail record with a GUID, the sign time and
        // upload status STATUS_UPLOAD. Any other status loads the detail already stored for this
        // task instead.
        if (StringUtils.isSame(taskStatus, "未执行")) {
            mUserToRouteToTaskDetailModel = new UserToRouteToTaskDetailModel();

            mUserToRouteToTaskDetailModel.setUserToRouteToTaskDetailID(Utils.getGuid());
            mUserToRouteToTaskDetailModel.setUserToRouteToTaskID(userToRouteToTaskModel.getUserToRouteToTaskID());

            mUserToRouteToTaskDetailModel.setPicturePath(null);
            mUserToRouteToTaskDetailModel.setCachePicturePath(null);
            mUserToRouteToTaskDetailModel.setCaseRemark(null);
            mUserToRouteToTaskDetailModel.setSignDate(Utils.getCurrentTime());
            mUserToRouteToTaskDetailModel.setGpsx(gpsx);
            mUserToRouteToTaskDetailModel.setGpsy(gpsy);
            mUserToRouteToTaskDetailModel.setIsExceptionSign(isExceptionSign);

            mUserToRouteToTaskDetailModel.setCreateBy(mUserId);
            mUserToRouteToTaskDetailModel.setCreateDate(Utils.getCurrentTime());
            mUserToRouteToTaskDetailModel.setModifiedBy(null);
            mUserToRouteToTaskDetailModel.setAsofDate(null);
            mUserToRouteToTaskDetailModel.setStatus("A");
            mUserToRouteToTaskDetailModel.setUploadStatus(Marco.STATUS_UPLOAD);
            mUserToRouteToTaskDetailModel.setTaskStatus("已完成");
            // 插入或替换
            userToRouteToTaskDetailModelDao.insertOrReplace(mUserToRouteToTaskDetailModel);

            // The local task is set to completed and saved before anything is sent, so the record
            // stands even if the request fails; DBHelper.Task.updateTaskStatus then runs on the
            // updated task.
            UserToRouteToTaskModelDao userToRouteToTaskModelDao = MainApplication.getInstances().getDaoSession().getUserToRouteToTaskModelDao();
            userToRouteToTaskModel.setTaskStatus("已完成");
            userToRouteToTaskModelDao.update(userToRouteToTaskModel);
            DBHelper.Task.updateTaskStatus(userToRouteToTaskModel);
        } else {
            mUserToRouteToTaskDetailModel = DBHelper.Task.getTaskDetailByUserToRouteToTaskId(userToRouteToTaskModel.getUserToRouteToTaskID());

        }

        Log.d("test", "getUserToRouteToTaskID: " +userToRouteToTaskModel.getUserToRouteToTaskID() + " detailID: " +  mUserToRouteToTaskDetailModel.getUserToRouteToTaskDetailID());

        Log.d("test", "userId: "+ mUserId);

        // Offline, the record stays local only and is counted in the badge until it is uploaded
        // through imgUpload.
        if (Utils.isOnline(getActivity())) {
            SignTaskRequest request = new SignTaskRequest();

            request.setUserID(mUserId);
            request.setUserToRouteToTaskID(userToRouteToTaskModel.getUserToRouteToTaskID());
            request.setUserToRouteToTaskDetailID(mUserToRouteToTaskDetailModel.getUserToRouteToTaskDetailID());
            request.setSignDate(mUserToRouteToTaskDetailModel.getSignDate());
            request.setModifiedBy(mUserToRouteToTaskDetailModel.getCreateBy());
            request.setAsofDate(mUserToRouteToTaskDetailModel.getCreateDate());

            request.setGpsx(mUserToRouteToTaskDetailModel.getGpsx());
            request.setGpsy(mUserToRouteToTaskDetailModel.getGpsy());
            request.setIsExceptionSign(isExceptionSign);

            SignTaskRequest.TaskStatus masterTaskStatus = request.getTaskStatus();
            SignTaskRequest.TaskStatus userToRoute = request.getTaskStatus();
            SignTaskRequest.TaskStatus userToRouteToTask = request.getTaskStatus();

            // The master and route statuses are computed from the database after the local update
            // above, so they already include this sign.
            masterTaskStatus.setTaskStatus(DBHelper.Task.getMasterTaskStatus(userToRouteToTaskModel));
            userToRoute.setTaskStatus(DBHelper.Task.getUserToRouteTaskStatus(userToRouteToTaskModel));
            userToRouteToTask.setTaskStatus(userToRouteToTaskModel.getTaskStatus());

            request.setTaskMasters(masterTaskStatus);
            request.setUserToRoute(userToRoute);
            request.setUserToRouteToTask(userToRouteToTask);

            // Set immediately before the call, so signTaskSuccess and signTaskFailure read the
            // type of this sign.
            this.type = signInType;

            presenter.signTask(request);
        } else {
            if (signInType == Marco.SIGN_IN) {
                showDialog(R.string.sign_in_offline_success);
            } else {
                showDialog(R.string.sign_out_offline_success);
            }

            updateTitleOfflineCount();
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Opens the task detail screen for the task at position only after the route's sign-in detail
     * exists and its sign-in status is completed; the extras carry the sign-in coordinates, not
     * the current location.
     */
    public void executeCustomTask(int groupPosition, int position) {
        HBZTaskAdapter.Item mHeaderCustomerTaskItem = mAdapter.getItem(groupPosition);
        UserToRouteModel userToRouteModel = mHeaderCustomerTaskItem.userToRouteModel;
        UserToRouteToTaskModel userToRouteToTaskModel = mHeaderCustomerTaskItem.userToRouteToTaskModelList.get(position);

        if (userToRouteModel == null) {
            return;
        }

        UserToRouteToTaskDetailModel signInTaskDetailModel = DBHelper.Task.getSignInTaskDetail(userToRouteModel, Marco.SIGN_IN_TASK_ID);

        // A missing sign-in detail means the visit has not started, so the user is told to go in
        // order.
        if (signInTaskDetailModel == null) {
            T.showShort(getActivity(), "请按顺序执行");
            return;
        }

        String gpsx = signInTaskDetailModel.getGpsx();
        String gpsy = signInTaskDetailModel.getGpsy();

        Log.d("test", "msj latitude: " + gpsx + " longitude: " + gpsy);

        // sign-in not executed yet, do not pass
        String signInStatus = DBHelper.Task.getTaskExecuteStatus(userToRouteModel, Marco.SIGN_IN_TASK_ID);
        if (!StringUtils.isSame(signInStatus, "已完成")) {
            T.show(getActivity(), "需要先签到", Toast.LENGTH_SHORT);
            return;
        }

        Bundle bundle = new Bundle();
        bundle.putString("customer_id", mHeaderCustomerTaskItem.customerModel.getCustomerID());
        // task_id is read back from the task model loaded by ID, rather than taken from
        // userToRouteToTaskModel directly.
        bundle.putString("task_id", DBHelper.Task.getTaskModelById(userToRouteToTaskModel.getTaskID()).getTaskID());
        bundle.putInt("execute_type", Marco.EXECUTE_TASK);
        bundle.putString("task_status", DBHelper.Task.getTaskStatus(userToRouteToTaskModel));

        bundle.putSerializable("UserToRouteToTaskModel", userToRouteToTaskModel);

        bundle.putString("gpsx", gpsx);
        bundle.putString("gpsy", gpsy);

        Intent itActivity = new Intent(getActivity(), HBZTaskDetailActivity.class);
        itActivity.putExtras(bundle);

        startActivityForResult(itActivity, EXECUTE_CUSTOM_TASK_REQUEST_CODE);
    }

    public void updateTitleOfflineCount() {
        // The badge total counts both pending tasks and pending shop closes: 2 tasks and 1 shop
        // close show 3.
        int count = DBHelper.Task.getOfflineTaskCount() + DBHelper.Task.getOfflineShopCloseCount();

        if (count > 0) {
            textUploadOffline.setText(count + "");
            textUploadOffline.setVisibility(View.VISIBLE);

            imgUpload.setVisibility(View.VISIBLE);
        } else {
            textUploadOffline.setVisibility(View.GONE);

            imgUpload.setVisibility(View.GONE);
        }
    }

    /**
     * Passes the distance as the format argument of the string resource, then shows a dialog with
     * a single OK button.
     */
    private void showDistanceDialog(double distance, int strResourceId) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());    //创建Dialog
        builder.setMessage(getString(strResourceId, distance));

        builder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        builder.create().show();
    }

    /**
     * 通用的AlertDialog
     */
    protected void showDialog(int strResourceId) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());    //创建Dialog
        // The OK button only dismisses the dialog; no choice is reported back.
        builder.setMessage(getString(strResourceId));

        builder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        builder.create().show();
    }

    public double getDistance(double lat1, double lon1, double lat2, double lon2)
    {
        // distanceBetween writes the distance in meters to result[0] and bearings to later slots,
        // so only the first value is returned, widened from float.
        float[] result = new float[4];
        Location.distanceBetween(lat1, lon1, lat2, lon2, result);

        return result[0];
    }

    private boolean checkSignOut(int groupPosition) {

        Log.d("test", "checkSignOut groupPosition: " + groupPosition);

        HBZTaskAdapter.Item mHeaderCustomerTaskItem = mAdapter.getItem(groupPosition);
        List<UserToRouteToTaskModel> childTaskModelList = mHeaderCustomerTaskItem.userToRouteToTaskModelList;

        // A required task other than sign-out whose status is still "未执行" blocks sign-out. An
        // empty list, or one with only optional tasks, returns true.
        for (int i = 0; i < childTaskModelList.size(); i ++) {
            UserToRouteToTaskModel task = childTaskModelList.get(i);

            if (task.getIsRequired() && !StringUtils.isSame(task.getTaskID(), Marco.SIGN_OUT_TASK_ID)) {
               String taskStatus = DBHelper.Task.getTaskStatus(task);

                if (StringUtils.isSame(taskStatus, "未执行")) {
                    return false;
                }
            }

        }
        return true;
    }

    /**
     * Public refresh entry point; the null checks cover calls made before initView built the
     * adapter, or when there is no master.
     */
    public void updateView() {
        Log.d("test", "refresh task updateView");

        updateTitleOfflineCount();

        if (mAdapter != null && mMasterId != null) {
            mAdapter.notifyDataSetChanged();
        }
    }

    private void uploadOffline() {
        // First step of the upload chain: tasks go first when any are pending, and otherwise the
        // chain starts at the shop-close message. When offline, a network error dialog is shown
        // and nothing is sent.
        if (Utils.isOnline(getActivity())) {
            if (DBHelper.Task.getOfflineTaskCount() > 0) {
                uploadOfflineTasks();
            } else {
                mHandler.sendEmptyMessage(MESSAGE_UPLOAD_SHOP_CLOSE);
            }
        } else {
            showDialog(R.string.network_error);
        }
    }

    private void uploadOfflineTasks() {
        List<TaskExecuteRequest> taskList = new ArrayList<>();

        // The DAOs assigned here are the ones executeTaskSuccess writes through.
        userToRouteToTaskModelDao = MainApplication.getInstances().getDaoSession().getUserToRouteToTaskModelDao();
        userToRouteToTaskDetailModelDao = MainApplication.getInstances().getDaoSession().getUserToRouteToTaskDetailModelDao();

        for (UserToRouteModel model : mHeaderUserToRouteList) {
            String shopCloseStatus = DBHelper.Task.getShopCloseStatus(model);

            // Only routes whose shop-close status is Marco.CUSTOMER_STATUS_OPEN contribute task
            // details to this step.
            if (StringUtils.isSame(shopCloseStatus, Marco.CUSTOMER_STATUS_OPEN)) {
                // 获取当前门点的所有任务
                List<UserToRouteToTaskModel> userToRouteToTaskList = DBHelper.Task.getUserToRouteToTaskModelListByUserToRouteId(model);
                for (UserToRouteToTaskModel userToRouteToTask : userToRouteToTaskList) {

                    UserToRouteToTaskDetailModel userToRouteToTaskDetailModel = DBHelper.Task.getTaskDetailByUserToRouteToTaskId(userToRouteToTask.getUserToRouteToTaskID());

                    // only details still waiting for upload
                    if (null != userToRouteToTaskDetailModel && userToRouteToTaskDetailModel.getUploadStatus() == Marco.STATUS_UPLOAD) {
                        TaskExecuteRequest request = new TaskExecuteRequest();

                        request.setUserID(mUserId);
                        request.setUserToRouteToTaskID(userToRouteToTask.getUserToRouteToTaskID());
                        request.setUserToRouteToTaskDetailID(userToRouteToTaskDetailModel.getUserToRouteToTaskDetailID());
                        request.setSignDate(userToRouteToTaskDetailModel.getSignDate());
                        request.setGpsx(userToRouteToTaskDetailModel.getGpsx());
                        request.setGpsy(userToRouteToTaskDetailModel.getGpsy());
                        request.setIsExceptionSign(userToRouteToTaskDetailModel.getIsExceptionSign());
                        request.setCaseRemark(userToRouteToTaskDetailModel.getCaseRemark());
                        request.setModifiedBy(userToRouteToTaskDetailModel.getCreateBy());
                        request.setAsofDate(userToRouteToTaskDetailModel.getCreateDate());

                        // Cache paths are stored comma-separated. Each file that exists and
                        // decodes is sent as base64 together with its path, and missing or
                        // unreadable files are dropped without notice. For example, "a.jpg,b.jpg"
                        // with only a.jpg on disk sends one image.
                        String imagePaths = userToRouteToTaskDetailModel.getCachePicturePath();

                        if (StringUtils.isNotBlank(imagePaths)) {
                            String[] pathArray = imagePaths.split(",");

                            List<TaskExecuteRequest.ImagePath> imageList = new ArrayList<>();

                            for (int i = 0; i < pathArray.length; i ++) {
                                if (FileUtil.fileIsExists(pathArray[i])) {
                                    Bitmap bitmap = NBSBitmapFactoryInstrumentation.decodeFile(pathArray[i]);
                                    if (bitmap != null) {
                                        TaskExecuteRequest.ImagePath imagePath = request.getImagePath();

                                        imagePath.setBasePicture(ImageUtil.bitmap2Base64(bitmap));
                                        imagePath.setCachePicturePath(pathArray[i]);
                                        imageList.add(imagePath);
                                    }
                                }
                            }

                            request.setPicture(imageList);
                        } else {
                            // A blank path string sends a null picture list, while paths that all
                            // fail to load send an empty list.
                            request.setPicture(null);
                        }

                        TaskExecuteRequest.MasterTaskStatus masterTaskStatus = request.getMasterTaskStatus();
                        TaskExecuteRequest.UserToRouteTaskStatus userToRouteStatus = request.getUserToRouteTaskStatus();
                        TaskExecuteRequest.UserToRouteToTaskTaskStatus userToRouteToTaskStatus = request.getUserToRouteToTaskTaskStatus();

                        // Each request also carries the locally computed statuses of the master,
                        // the route and this task.
                        masterTaskStatus.setMasterID(userToRouteToTask.getUserToRouteModel().getMasterID());
                        masterTaskStatus.setTaskStatus(DBHelper.Task.getMasterTaskStatus(userToRouteToTask));

                        userToRouteStatus.setUserToRouteID(userToRouteToTask.getUserToRouteID());
                        userToRouteStatus.setTaskStatus(DBHelper.Task.getUserToRouteTaskStatus(userToRouteToTask));

                        userToRouteToTaskStatus.setUserToRouteToTaskID(userToRouteToTask.getUserToRouteToTaskID());
                        userToRouteToTaskStatus.setTaskStatus(userToRouteToTask.getTaskStatus());

                        request.setMasterTaskStatus(masterTaskStatus);
                        request.setUserToRouteTaskStatus(userToRouteStatus);
                        request.setUserToRouteToTaskTaskStatus(userToRouteToTaskStatus);

                        taskList.add(request);
                    }
                }
            }
        }

        // The presenter answers through executeTaskSuccess or executeTaskFailure, and both
        // continue to the shop-close step.
        presenter.executeTask(taskList);
    }

    private void uploadOfflineShopClose() {

        List<ShopCloseRequest> modelList = new ArrayList<>();

        for (UserToRouteModel model : mHeaderUserToRouteList) {
            String shopCloseStatus = DBHelper.Task.getShopCloseStatus(model);

            // A route qualifies when its shop is closed and its close record is still marked for
            // upload.
            if (StringUtils.isSame(shopCloseStatus, Marco.CUSTOMER_STATUS_CLOSE) &&
                    DBHelper.Task.getShopCloseOfflineStatus(model) == Marco.STATUS_UPLOAD) {
                ShopCloseDetailModel shopCloseDetailModel = DBHelper.Task.getShopCloseDetailByUserToRouteId(model.getUserToRouteID());

                ShopCloseRequest request = new ShopCloseRequest();

                request.setUserToRouteID(model.getUserToRouteID());
                request.setUserID(mUserId);
                request.setModifiedBy(model.getModifiedBy());
                request.setAsofDate(model.getAsofDate());
                if (shopCloseDetailModel != null) {
                    request.setRemark(shopCloseDetailModel.getRemark());
                } else {
                    // Without a close detail, the remark is sent as an empty string.
                    request.setRemark("");
                }

                model.__setDaoSession(MainApplication.getInstances().getDaoSession());

                // Close images follow the same rule as task images: only existing, decodable cache
                // files are encoded to base64. Each keeps its image ID so that
                // executeShopCloseSuccess can match it in the response.
                List<UserToRouteCloseImagesModel> imagesModelList = DBHelper.Task.getUserToRouteCloseImagesModelListByUserToRouteId(model.getUserToRouteID());
                List<ShopCloseRequest.ImagePath> imageList = new ArrayList<>();

                for (UserToRouteCloseImagesModel imageModel : imagesModelList) {
                    if (FileUtil.fileIsExists(imageModel.getCachePicturePath())) {
                        Bitmap bitmap = NBSBitmapFactoryInstrumentation.decodeFile(imageModel.getCachePicturePath());
                        if (bitmap != null) {
                            ShopCloseRequest.ImagePath path = request.getImagePath();
                            path.setUserToRouteID(model.getUserToRouteID());
                            path.setImageID(imageModel.getImageID());
                            Log.d("test", "uuid get: " + imageModel.getImageID());
                            Log.d("test", "uuid path: " + imageModel.getPicturePath());

                            path.setPicture(ImageUtil.bitmap2Base64(bitmap));

                            path.setCachePicturePath(imageModel.getCachePicturePath());
                            imageList.add(path);
                        }
                    }
                }

                request.setPicture(imageList);

                request.setUserToRouteTaskStatus(model.getTaskStatus());

                ShopCloseRequest.MasterTaskStatus masterTaskStatus  = request.getMasterTaskStatus();

                masterTaskStatus.setMasterID(model.getMasterID());
                masterTaskStatus.setTaskStatus(DBHelper.Task.getMasterTaskStatus(model));

                request.setMasterTaskStatus(masterTaskStatus);

                modelList.add(request);

            }
        }

        // Assigned after the requests are built but before they are sent, because
        // executeShopCloseSuccess writes through these DAOs.
        userToRouteCloseImagesModelDao = MainApplication.getInstances().getDaoSession().getUserToRouteCloseImagesModelDao();
        userToRouteModelDao = MainApplication.getInstances().getDaoSession().getUserToRouteModelDao();
        shopCloseDetailModelDao = MainApplication.getInstances().getDaoSession().getShopCloseDetailModelDao();

        presenter.executeShopClose(modelList);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returning from either execute screen refreshes the badge; every result, including one
        // from the customer screen, refreshes the list.
        if (requestCode == EXECUTE_CUSTOM_TASK_REQUEST_CODE || requestCode == EXECUTE_SHOP_CLOSE_REQUEST_CODE) {

            // update view
            updateTitleOfflineCount();
        }

        mAdapter.notifyDataSetChanged();
    }
    /**
     * This interface must be implemented by activities that contain this
     * fragment to allow an interaction in this fragment to be communicated
     * to the activity and potentially other fragments contained in that
     * activity.
     */
    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }

    @Override
    public void onPause() {
        NBSFragmentSession.getInstance().fragmentSessionPause(getClass().getName(),isVisible());
        super.onPause();
    }


    @Override
    public void onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(getClass().getName(),"com.zalveto.huibaizhen.UIFuntionModel.HBZTask.HBZTaskFragment");
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(getClass().getName(),"com.zalveto.huibaizhen.UIFuntionModel.HBZTask.HBZTaskFragment");
    }

    /**
     * Trace handle field for the tracing library; the code of this class never reads it.
     */
    public NBSTraceUnit _nbs_trace;
}
