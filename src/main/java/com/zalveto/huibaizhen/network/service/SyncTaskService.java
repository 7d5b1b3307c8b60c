/*
 * Pulls the signed-in user's task data from the server, merges it into the local database, uploads
 * task details and shop closures recorded offline, and then tells the UI that the sync is done.
 * The steps run as a chain: presenter callbacks and messages posted to mHandler each start the
 * next step, in the order pull, merge, task upload, shop-close upload, end. Each failure callback
 * dismisses the dialog and shows a toast without posting a message, so the chain stops there. The
 * DAO fields used by the two upload success callbacks are only assigned inside the matching upload
 * methods, so those callbacks depend on the upload having run first on the same instance.
 */
package com.zalveto.huibaizhen.network.service;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.zalveto.huibaizhen.MainApplication;
import com.zalveto.huibaizhen.MainSharedPreference;
import com.zalveto.huibaizhen.R;
import com.zalveto.huibaizhen.UIFuntionModel.HBZSetting.task.HBZSettingTContract;
import com.zalveto.huibaizhen.UIFuntionModel.HBZSetting.task.HBZSettingTPresenter;
import com.zalveto.huibaizhen.Utils.DownloadFileTask;
import com.zalveto.huibaizhen.Utils.FileUtil;
import com.zalveto.huibaizhen.Utils.ImageUtil;
import com.zalveto.huibaizhen.Utils.Marco;
import com.zalveto.huibaizhen.Utils.StringUtils;
import com.zalveto.huibaizhen.Utils.Utils;
import com.zalveto.huibaizhen.db.DBHelper;
import com.zalveto.huibaizhen.db.ShopCloseDetailModelDao;
import com.zalveto.huibaizhen.db.TaskModelDao;
import com.zalveto.huibaizhen.db.UserTaskMasterModelDao;
import com.zalveto.huibaizhen.db.UserToRouteCloseImagesModelDao;
import com.zalveto.huibaizhen.db.UserToRouteModelDao;
import com.zalveto.huibaizhen.db.UserToRouteToTaskDetailModelDao;
import com.zalveto.huibaizhen.db.UserToRouteToTaskModelDao;
import com.zalveto.huibaizhen.logutil.T;
import com.zalveto.huibaizhen.model.ShopCloseDetailModel;
import com.zalveto.huibaizhen.model.ShopCloseRequest;
import com.zalveto.huibaizhen.model.ShopCloseResponse;
import com.zalveto.huibaizhen.model.TaskExecuteRequest;
import com.zalveto.huibaizhen.model.TaskExecuteResponse;
import com.zalveto.huibaizhen.model.TaskModel;
import com.zalveto.huibaizhen.model.TaskSynchronousResponse;
import com.zalveto.huibaizhen.model.UserTaskMasterModel;
import com.zalveto.huibaizhen.model.UserToRouteCloseImagesModel;
import com.zalveto.huibaizhen.model.UserToRouteModel;
import com.zalveto.huibaizhen.model.UserToRouteToTaskDetailModel;
import com.zalveto.huibaizhen.model.UserToRouteToTaskModel;
import com.networkbench.agent.impl.instrumentation.NBSBitmapFactoryInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 同步任务数据
 * 1:在任务页面显示出来
 * 2:把没有上传的任务数据,提交到服务器上
 */
@NBSInstrumented
public class SyncTaskService implements DownloadFileTask.DownloadFileFinishedListener,HBZSettingTContract.View {
    private static final String TAG = "SyncTaskService";
    /**
     * Message codes for mHandler, each naming the next step of the chain; MESSAGE_END runs the
     * final UI refresh.
     */
    private final static int MESSAGE_PULL_TASK = 50;
    private final static int MESSAGE_UPLOAD_TASK = 60;
    private final static int MESSAGE_UPLOAD_SHOP_CLOSE = 70;
    private final static int MESSAGE_DOWNLOAD_FILE = 100;
    private final static int MESSAGE_END = 900;
    Context mContext;
    TextView mSyncTime;
    ProgressDialog mProgressDialog;
    /**
     * Picture paths gathered while merging pulled records, filled in pairs so that index i of this
     * list and of mHttpPicturePathList come from the same record; both are only appended to here
     * and are handed together to DownloadFileTask.
     */
    final List<String> mCachePicturePathList = new ArrayList<>();
    final List<String> mHttpPicturePathList = new ArrayList<>();
    /**
     * These DAO fields are assigned in uploadOfflineTasks and uploadOfflineShopClose and read
     * later in the success callbacks; taskWriteToDao uses same-named locals instead.
     */
    private UserToRouteModelDao userToRouteModelDao;
    private ShopCloseDetailModelDao shopCloseDetailModelDao;
    private UserToRouteToTaskDetailModelDao userToRouteToTaskDetailModelDao;
    private UserToRouteToTaskModelDao userToRouteToTaskModelDao;
    private UserToRouteCloseImagesModelDao userToRouteCloseImagesModelDao;

    /**
     * Decides whether the constructor shows a blocking dialog and whether the end and
     * upload-failure steps dismiss it.
     */
    boolean isShowProgress;

    /**
     * If null, the end step shows a toast instead of calling onNext.
     */
    OnSyncDataCompletedListener syncDataCompletedListener;

    private HBZSettingTPresenter settingTPresenter;
    /**
     * 同步登录设置界面的时间,通过参数来控制时间不同步
     */
    public SyncTaskService(Context context, TextView syncTime, boolean isShowProgress,
                           OnSyncDataCompletedListener syncDataCompletedListener) {
        // The presenter receives this object as its view, so the getTasks and execute results come
        // back through the callbacks at the bottom of this class.
        settingTPresenter = new HBZSettingTPresenter(this);
        this.mContext = context;
        this.mSyncTime = syncTime;
        this.isShowProgress = isShowProgress;
        this.syncDataCompletedListener = syncDataCompletedListener;
        if(isShowProgress){
            // The dialog opens at construction, before syncTask is called, and stays open until
            // the end step or a failure callback dismisses it.
            showProgressDialog(mContext.getString(R.string.data_syncing));
        }
    }

    /**
     * 同步任务的流程
     * 1:拉取服务器上的数据 2:自动上传离线操作的任务 3:上传离线操作的关店数据 4：同步完成
     */
    public void syncTask() {
        // Only the first step starts here; every later step is started by a presenter callback or
        // a handler message.
        pullTask();
    }

    /**
     * 1:拉取任务
     */
    private void pullTask() {
        android.util.Log.d(TAG, "pullTask");
        // The user id stored in shared preferences is the only input to the pull request.
        String userId = MainSharedPreference.getInstance(mContext).getUserId();
        settingTPresenter.getTasks(userId);
    }

    /**
     * 任务数据写入
     */
    public void taskWriteToDao(TaskSynchronousResponse data) {

        // Every DAO comes from the application's shared DaoSession, so writes here are seen by the
        // DBHelper queries in the later steps.
        TaskModelDao taskModelDao = MainApplication.getInstances().getDaoSession().getTaskModelDao();
        UserTaskMasterModelDao userTaskMasterModelDao = MainApplication.getInstances().getDaoSession().getUserTaskMasterModelDao();
        UserToRouteModelDao userToRouteModelDao = MainApplication.getInstances().getDaoSession().getUserToRouteModelDao();
        UserToRouteToTaskModelDao userToRouteToTaskModelDao = MainApplication.getInstances().getDaoSession().getUserToRouteToTaskModelDao();
        UserToRouteToTaskDetailModelDao userToRouteToTaskDetailModelDao = MainApplication.getInstances().getDaoSession().getUserToRouteToTaskDetailModelDao();
        UserToRouteCloseImagesModelDao userToRouteCloseImagesModelDao = MainApplication.getInstances().getDaoSession().getUserToRouteCloseImagesModelDao();
        ShopCloseDetailModelDao shopCloseDetailModelDao = MainApplication.getInstances().getDaoSession().getShopCloseDetailModelDao();

        List<TaskModel> taskModels = data.getTaskModels();
        List<UserTaskMasterModel> userTaskMasterModels = data.getUserTaskMasterModels();
        List<UserToRouteModel> userToRouteModels = data.getUserToRoutes();
        List<UserToRouteToTaskModel> userToRouteToTaskModels = data.getUserToRouteToTaskModels();
        List<UserToRouteToTaskDetailModel> userToRouteToTaskDetailModels = data.getUserToRouteToTaskDetailModels();
        List<UserToRouteCloseImagesModel> userToRouteCloseImagesModels = data.getUserToRouteCloseImagesModels();

        // All six lists must be present or nothing is written; either way the chain moves on to
        // the upload step, so a partial response skips the merge without stopping the sync.
        if (taskModels != null && userTaskMasterModels != null && userToRouteModels != null &&
                userToRouteToTaskModels != null && userToRouteToTaskDetailModels != null
                && userToRouteCloseImagesModels != null) {
            // Task definitions are fully replaced by the server copy, while the tables below keep
            // any row that already exists locally.
            taskModelDao.deleteAll();//删除数据库的数据
            taskModelDao.insertInTx(taskModels);//插入从网络拉取的数据
            //如果当前的id存在,过滤,否则插入
            for (UserTaskMasterModel userTaskMasterModel : userTaskMasterModels) {
                if (userTaskMasterModelDao.load(userTaskMasterModel.getMasterID()) == null){
                    userTaskMasterModelDao.insert(userTaskMasterModel);
                }
            }
            for (UserToRouteModel userToRouteModel : userToRouteModels) {
                if (userToRouteModelDao.load(userToRouteModel.getUserToRouteID()) == null){
                    userToRouteModelDao.insert(userToRouteModel);
                }
            }
            for (UserToRouteToTaskModel userToRouteToTaskModel : userToRouteToTaskModels) {
                if (userToRouteToTaskModelDao.load(userToRouteToTaskModel.getUserToRouteToTaskID()) == null){
                    userToRouteToTaskModelDao.insert(userToRouteToTaskModel);
                }
            }
            for (UserToRouteToTaskDetailModel userToRouteToTaskDetailModel : userToRouteToTaskDetailModels) {
                //如果存在，跳过，不存在，插入
                //图片路径在load之前收集
                if (StringUtils.isNotBlank(userToRouteToTaskDetailModel.getPicturePath())){
                    mCachePicturePathList.add(userToRouteToTaskDetailModel.getCachePicturePath());
                    mHttpPicturePathList.add(userToRouteToTaskDetailModel.getPicturePath());
                }

                if(userToRouteToTaskDetailModelDao.load(userToRouteToTaskDetailModel.getUserToRouteToTaskDetailID()) == null){
                    // Newly inserted details come from the server, so they are marked finished and
                    // uploaded; this keeps the offline task upload from sending them back.
                    userToRouteToTaskDetailModel.setTaskStatus("已完成");//明细任务状态
                    userToRouteToTaskDetailModel.setUploadStatus(Marco.STATUS_UPLOADED);
                    userToRouteToTaskDetailModelDao.insert(userToRouteToTaskDetailModel);
                }
            }
            for (UserToRouteCloseImagesModel userToRouteCloseImagesModel : userToRouteCloseImagesModels) {
                if (StringUtils.isNotBlank(userToRouteCloseImagesModel.getPicturePath())){
                    mCachePicturePathList.add(userToRouteCloseImagesModel.getCachePicturePath());
                    mHttpPicturePathList.add(userToRouteCloseImagesModel.getPicturePath());
                }

                if (userToRouteCloseImagesModelDao.load(userToRouteCloseImagesModel.getImageID()) == null){
                    userToRouteCloseImagesModelDao.insert(userToRouteCloseImagesModel);
                }
            }

            //添加关店详情表数据,不会上传服务器
            for (UserToRouteModel userToRouteModel : userToRouteModels) {
                //如果当前的userToRoute是关店
                if (StringUtils.isSame(userToRouteModel.getCustomerStatus(), Marco.CUSTOMER_STATUS_CLOSE)){
                    ShopCloseDetailModel shopCloseDetailModel = DBHelper.Task.getShopCloseDetailByUserToRouteId(userToRouteModel.getUserToRouteID());
                    if (shopCloseDetailModel == null){
                        shopCloseDetailModel = new ShopCloseDetailModel();
                        // A new GUID is used as the key because the server response carries no
                        // detail id; matching is done by user-to-route id.
                        shopCloseDetailModel.setShopCloseDetailID(Utils.getGuid());
                        shopCloseDetailModel.setUserToRouteID(userToRouteModel.getUserToRouteID());
                        shopCloseDetailModel.setUploadStatus(Marco.STATUS_UPLOADED);
                        shopCloseDetailModel.setCustomerStatus(Marco.CUSTOMER_STATUS_CLOSE);
                        shopCloseDetailModel.setRemark(userToRouteModel.getRemark());
                        shopCloseDetailModelDao.insertOrReplace(shopCloseDetailModel);
                    }
                }
            }

            // Records the time of the successful merge under the "task" key; the end step stamps
            // it again.
            DBHelper.SyncTime.updateSyncTime("task", Utils.getCurrentTime());

            mHandler.sendEmptyMessage(MESSAGE_UPLOAD_TASK);

        } else {
            mHandler.sendEmptyMessage(MESSAGE_UPLOAD_TASK);
        }

    }

    /**
     * 3：上传离线操作的关店数据
     */
    private void uploadOfflineShopClose() {

        //获取当前的路线
        List<UserToRouteModel> userToRouteList = DBHelper.Task.getUserToRouteListByMasterId(DBHelper.Task.getUserTaskMasterId());

        //获取用户ＩＤ
        String userId = MainSharedPreference.getInstance(mContext).getUserId();

        // One request per closed route still waiting for upload; if no route qualifies, an empty
        // list is still passed to the presenter.
        List<ShopCloseRequest> shopCloseRequestList = new ArrayList<>();

        //遍历路线,找出满足条件的数据
        for (UserToRouteModel userToRouteModel : userToRouteList) {
            // A route qualifies only if its close status is CUSTOMER_STATUS_CLOSE and its offline
            // flag equals STATUS_UPLOAD.
            if (StringUtils.isSame(DBHelper.Task.getShopCloseStatus(userToRouteModel), Marco.CUSTOMER_STATUS_CLOSE)
                    && DBHelper.Task.getShopCloseOfflineStatus(userToRouteModel) == Marco.STATUS_UPLOAD) {
                //找到了关店路线,那么head加上,关店明细加上,明细里面的detail加上,图片加上
                ShopCloseDetailModel shopCloseDetailModel = DBHelper.Task.getShopCloseDetailByUserToRouteId(userToRouteModel.getUserToRouteID());
                ShopCloseRequest shopCloseRequest = new ShopCloseRequest();

                shopCloseRequest.setUserToRouteID(userToRouteModel.getUserToRouteID());
                shopCloseRequest.setUserID(userId);
                shopCloseRequest.setModifiedBy(userToRouteModel.getModifiedBy());
                shopCloseRequest.setAsofDate(userToRouteModel.getAsofDate());
                // Without a local close detail, remark and GPS are sent as empty strings rather
                // than left unset.
                if (shopCloseDetailModel != null) {
                    shopCloseRequest.setRemark(shopCloseDetailModel.getRemark());
                    shopCloseRequest.setGpsx(shopCloseDetailModel.getGpsx());
                    shopCloseRequest.setGpsy(shopCloseDetailModel.getGpsy());
                } else {
                    shopCloseRequest.setRemark("");
                    shopCloseRequest.setGpsx("");
                    shopCloseRequest.setGpsy("");
                }

                // Attaches the route entity to the application's DaoSession, which greenDAO
                // entities need before they can load related rows.
                userToRouteModel.__setDaoSession(MainApplication.getInstances().getDaoSession());
                List<UserToRouteCloseImagesModel> userToRouteCloseImagesModelList = DBHelper.Task.getUserToRouteCloseImagesModelListByUserToRouteId(userToRouteModel.getUserToRouteID());
                List<ShopCloseRequest.ImagePath> shopCloseRequestImagePaths = new ArrayList<>();
                for (UserToRouteCloseImagesModel model : userToRouteCloseImagesModelList) {
                    // An image is sent only if its cached file exists and decodes to a bitmap;
                    // anything else is left out without an error.
                    if (FileUtil.fileIsExists(model.getCachePicturePath())) {
                        Bitmap bitmap = NBSBitmapFactoryInstrumentation.decodeFile(model.getCachePicturePath());
                        if (bitmap != null) {
                            ShopCloseRequest.ImagePath path = shopCloseRequest.getImagePath();
                            path.setUserToRouteID(userToRouteModel.getUserToRouteID());
                            path.setImageID(model.getImageID());
                            android.util.Log.d("test", "uuid get: " + model.getImageID());
                            android.util.Log.d("test", "uuid path: " + model.getCachePicturePath());
                            // The decoded bitmap is sent inline as Base64, and the cache path and
                            // image id go with it so the response can be matched back to the local
                            // row by ImageID.
                            path.setPicture(ImageUtil.bitmap2Base64(bitmap));
                            path.setCachePicturePath(model.getCachePicturePath());
                            shopCloseRequestImagePaths.add(path);
                        }
                    }
                }


                shopCloseRequest.setPicture(shopCloseRequestImagePaths);
                shopCloseRequest.setUserToRouteTaskStatus(userToRouteModel.getTaskStatus());

                ShopCloseRequest.MasterTaskStatus masterTaskStatus = shopCloseRequest.getMasterTaskStatus();
                masterTaskStatus.setMasterID(userToRouteModel.getMasterID());
                // The master status is worked out locally by DBHelper from this route, so the
                // server gets the parent task state together with the closure.
                masterTaskStatus.setTaskStatus(DBHelper.Task.getMasterTaskStatus(userToRouteModel));
                shopCloseRequest.setMasterTaskStatus(masterTaskStatus);

                shopCloseRequestList.add(shopCloseRequest);
            }
        }

        //发起请求,保存数据,处理请求的数据

        //把从网络中响应的数据保存起来。
        userToRouteCloseImagesModelDao = MainApplication.getInstances().getDaoSession().getUserToRouteCloseImagesModelDao();
        userToRouteModelDao = MainApplication.getInstances().getDaoSession().getUserToRouteModelDao();
        shopCloseDetailModelDao = MainApplication.getInstances().getDaoSession().getShopCloseDetailModelDao();

        settingTPresenter.executeShopClose(shopCloseRequestList);
    }

    /**
     * 2:上传离线操作的任务
     */
    public void uploadOfflineTasks() {
        android.util.Log.d(TAG, "uploadOfflineTasks entry");

        // Routes are limited to the current master task that DBHelper reports.
        List<UserToRouteModel> userToRouteList = DBHelper.Task.getUserToRouteListByMasterId(DBHelper.Task.getUserTaskMasterId());
        String userId = MainSharedPreference.getInstance(mContext).getUserId();
        //把三层路线上传上去,在子界面更新数据
        List<TaskExecuteRequest> taskExecuteRequestList = new ArrayList<>();

        // Stored in fields before the request because executeTaskSuccess reads these DAOs.
        userToRouteToTaskModelDao = MainApplication.getInstances().getDaoSession().getUserToRouteToTaskModelDao();
        userToRouteToTaskDetailModelDao = MainApplication.getInstances().getDaoSession().getUserToRouteToTaskDetailModelDao();

        // With no route list there is nothing to upload, so the chain goes on to the shop-close
        // step.
        if(userToRouteList == null){
            mHandler.sendEmptyMessage(MESSAGE_UPLOAD_SHOP_CLOSE);
            return;
        }

        for (UserToRouteModel userToRouteModel : userToRouteList) {
            // Only routes whose shop is open carry task details; closed routes are handled by the
            // shop-close upload.
            if (StringUtils.isSame(DBHelper.Task.getShopCloseStatus(userToRouteModel), Marco.CUSTOMER_STATUS_OPEN)) {
                List<UserToRouteToTaskModel> userToRouteToTaskModelList = userToRouteModel.getUserToRouteToTaskModelList();
                for (UserToRouteToTaskModel userToRouteToTaskModel : userToRouteToTaskModelList) {
                    //找到具体明细任务
                    UserToRouteToTaskDetailModel userToRouteToTaskDetailModel = DBHelper.Task.getTaskDetailByUserToRouteToTaskId(userToRouteToTaskModel.getUserToRouteToTaskID());
                    // A route-to-task is sent only when it has a detail row still flagged
                    // STATUS_UPLOAD; details that are missing or already uploaded are skipped.
                    if (userToRouteToTaskDetailModel != null && userToRouteToTaskDetailModel.getUploadStatus() == Marco.STATUS_UPLOAD) {
                        //find the detailTask to upload


                        TaskExecuteRequest taskExecuteRequest = new TaskExecuteRequest();
                        taskExecuteRequest.setUserID(userId);
                        taskExecuteRequest.setUserToRouteToTaskID(userToRouteToTaskModel.getUserToRouteToTaskID());
                        taskExecuteRequest.setUserToRouteToTaskDetailID(userToRouteToTaskDetailModel.getUserToRouteToTaskDetailID());
                        taskExecuteRequest.setSignDate(userToRouteToTaskDetailModel.getSignDate());
                        taskExecuteRequest.setCaseRemark(userToRouteToTaskDetailModel.getCaseRemark());
                        // The server's modifiedBy and asofDate are filled from the detail's
                        // creator and creation date.
                        taskExecuteRequest.setModifiedBy(userToRouteToTaskDetailModel.getCreateBy());
                        taskExecuteRequest.setGpsx(userToRouteToTaskDetailModel.getGpsx());
                        taskExecuteRequest.setGpsy(userToRouteToTaskDetailModel.getGpsy());
                        taskExecuteRequest.setIsExceptionSign(userToRouteToTaskDetailModel.getIsExceptionSign());
                        taskExecuteRequest.setAsofDate(userToRouteToTaskDetailModel.getCreateDate());

                        //发圖片
                        //拆開
                        String cachePicturePath = userToRouteToTaskDetailModel.getCachePicturePath();

                        // The cache path field may hold several comma-separated paths, for example
                        // "/p/a.jpg,/p/b.jpg" splits into two entries; each one that exists and
                        // decodes becomes one ImagePath holding Base64 data and its own path.
                        if(cachePicturePath != null){
                            String[] imagePathArray = cachePicturePath.split(",");

                            List<TaskExecuteRequest.ImagePath> imagePathList = new ArrayList<>();
                            for (int i = 0; i < imagePathArray.length; i++) {
                                File picFile = new File(imagePathArray[i]);
                                if(picFile.exists()){
                                    Bitmap bitmap = NBSBitmapFactoryInstrumentation.decodeFile(imagePathArray[i]);
                                    if(bitmap != null){
                                        TaskExecuteRequest.ImagePath imagePath = taskExecuteRequest.getImagePath();
                                        imagePath.setBasePicture(ImageUtil.bitmap2Base64(bitmap));
                                        imagePath.setCachePicturePath(imagePathArray[i]);
                                        imagePathList.add(imagePath);
                                    }
                                }
                            }

                            taskExecuteRequest.setPicture(imagePathList);
                        }else{
                            // With no cache path the picture list is sent as null, not as an empty
                            // list.
                            taskExecuteRequest.setPicture(null);
                        }

                        //mastertask status
                        TaskExecuteRequest.MasterTaskStatus masterTaskStatus = taskExecuteRequest.getMasterTaskStatus();
                        TaskExecuteRequest.UserToRouteTaskStatus userToRouteTaskStatus = taskExecuteRequest.getUserToRouteTaskStatus();
                        TaskExecuteRequest.UserToRouteToTaskTaskStatus userToRouteToTaskTaskStatus = taskExecuteRequest.getUserToRouteToTaskTaskStatus();

                        //置master状态。
                        masterTaskStatus.setMasterID(userToRouteToTaskModel.getUserToRouteModel().getMasterID());
                        masterTaskStatus.setTaskStatus(DBHelper.Task.getMasterTaskStatus(userToRouteToTaskModel));
                        //user route task status
                        userToRouteTaskStatus.setUserToRouteID(userToRouteToTaskModel.getUserToRouteID());
                        userToRouteTaskStatus.setTaskStatus(DBHelper.Task.getUserToRouteTaskStatus(userToRouteToTaskModel));

                        //user route to task task status
                        userToRouteToTaskTaskStatus.setUserToRouteToTaskID(userToRouteToTaskModel.getUserToRouteToTaskID());
                        userToRouteToTaskTaskStatus.setTaskStatus(userToRouteToTaskModel.getTaskStatus());

                        taskExecuteRequest.setMasterTaskStatus(masterTaskStatus);
                        taskExecuteRequest.setUserToRouteTaskStatus(userToRouteTaskStatus);
                        taskExecuteRequest.setUserToRouteToTaskTaskStatus(userToRouteToTaskTaskStatus);

                        taskExecuteRequestList.add(taskExecuteRequest);

                        android.util.Log.d(TAG, "uploadOfflineTasks taskExecuteRequestList size: " + taskExecuteRequestList.size());
                    }
                }
            }
        }

        // When nothing qualified, the chain moves straight to the shop-close step without a
        // network call.
        if (taskExecuteRequestList.size() == 0){
            mHandler.sendEmptyMessage(MESSAGE_UPLOAD_SHOP_CLOSE);
            return;
        }
        {
            //公用打印日志方法
            Gson gson = new Gson();
            // Serializes the request list to JSON for logging only; the string, prefixed with the
            // current time, is passed to Utils.getPath and is not used for the request itself.
            String jsonString = !(gson instanceof Gson) ? gson.toJson(taskExecuteRequestList) : NBSGsonInstrumentation.toJson(gson, taskExecuteRequestList);
            Utils.getPath(Utils.getCurrentTime() + "JsonResult----------->" + jsonString);
        }
        //把没有保存的数据传给服务器,
        settingTPresenter.executeTask(taskExecuteRequestList);

    }

    /**
     * Shows the stored "task" sync time in the optional TextView and makes it visible; it does
     * nothing when no view was passed in.
     */
    private void updateSyncTime() {
        if (mSyncTime != null) {
            mSyncTime.setText(DBHelper.SyncTime.getSyncTime("task"));
            mSyncTime.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Created with the no-argument Handler constructor, so it is bound to the Looper of the thread
     * that builds this object, and every step started by a message runs on that thread.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            /*2:上传离线数据 (2.1:数据库中的路线上传到服务器[没有离线关店]    2.2 路线上的关店数据. )
             */
            if(msg.what == MESSAGE_UPLOAD_TASK){
                // 没有离线任务数据时,开始同步关店.
                if (DBHelper.Task.getOfflineTaskCount() > 0) {
                    uploadOfflineTasks();
                } else {
                    mHandler.sendEmptyMessage(MESSAGE_UPLOAD_SHOP_CLOSE);
                }
            }
            //3  上传关店数据
            else if (msg.what == MESSAGE_UPLOAD_SHOP_CLOSE) {
                // With no pending closures the sync ends right away; otherwise it ends when
                // executeShopSuccess posts MESSAGE_END.
                if (DBHelper.Task.getOfflineShopCloseCount() > 0) {
                    uploadOfflineShopClose();
                }
                else {
                    mHandler.sendEmptyMessage(MESSAGE_END);
                }

            }
            //下载文件
            else if(msg.what == MESSAGE_DOWNLOAD_FILE){
                // Downloads all collected server pictures into their paired cache paths;
                // downloadFileFinished then ends the sync, and with nothing to download the sync
                // ends at once.
                if(mHttpPicturePathList.size() > 0){
                    DownloadFileTask downloadFileTask = new DownloadFileTask(mContext, SyncTaskService.this);
                    downloadFileTask.execute(mHttpPicturePathList, mCachePicturePathList);
                }else{
                    this.sendEmptyMessage(MESSAGE_END);
                }
            }
            //4  更新ＵＩ,同步任务结束
            else if (msg.what == MESSAGE_END) {

                // Asks the receiver to refresh the task screen, which the extra value 2 selects.
                Intent intent = new Intent("sync_refresh_ui");
                intent.putExtra("fragment_id", 2);//2代表任务界面
                mContext.sendBroadcast(intent);
                //更新
                DBHelper.SyncTime.updateSyncTime("task", Utils.getCurrentTime());
                updateSyncTime();
                //ProgressDialog
                if(isShowProgress){
                    dismissProgressDialog();
                }
                // Either the caller's listener or a toast reports completion, never both.
                if (syncDataCompletedListener == null) {
                    T.showShort(mContext, "同步任务信息完成");
                } else {
                    syncDataCompletedListener.onNext();
                }

                //通知未完成任务数量
                intent = new Intent("update_task");
                // Sends the current unfinished task count so other screens can update their
                // counters after the sync.
                intent.putExtra("task_uncompleted_count", DBHelper.Task.getTaskUncompletedCount());
                mContext.sendBroadcast(intent);

            }
        }

    };

    /**
     * The presenter's generic error hooks do nothing here; failures are reported through the
     * specific failure callbacks below.
     */
    @Override
    public void showApiErrorDialog(Throwable throwable) {

    }

    @Override
    public void showError(int errorId) {

    }

    @Override
    public void handleErrorUI(String interfaceName) {

    }

    @Override
    public void showError(CharSequence error) {

    }

    /**
     * An existing dialog is shown again with its old message; a new one is built only after
     * dismissProgressDialog has cleared the field.
     */
    @Override
    public void showProgressDialog(String msg) {
        if (mProgressDialog != null) {
            mProgressDialog.show();
        } else {
            mProgressDialog = new ProgressDialog(mContext);
            mProgressDialog.setMessage(msg);
            // Neither the back key nor a tap outside can close the dialog, so only the end step or
            // a failure callback removes it.
            mProgressDialog.setCancelable(false);
            mProgressDialog.setCanceledOnTouchOutside(false);
            mProgressDialog.show();
        }
    }
    @Override
    public void dismissProgressDialog() {
        if (mProgressDialog != null){
            mProgressDialog.dismiss();
            // Clearing the field lets the next show build a fresh dialog and makes a second
            // dismiss harmless.
            mProgressDialog = null;
        }
    }

    /**
     * Always reports the view as inactive; what the presenter does with this value is decided in
     * its own code.
     */
    @Override
    public boolean isActive() {
        return false;
    }

    /**
     * 资源文件下载成功
     */
    @Override
    public void downloadFileFinished() {
        // Picture downloads are the last step, so their completion goes straight to the end step.
        mHandler.sendEmptyMessage(MESSAGE_END);
    }

    @Override
    public void getTasksSuccess(TaskSynchronousResponse taskSynchronousResponse) {
        // The merge runs inside the callback and posts MESSAGE_UPLOAD_TASK itself, which continues
        // the chain.
        taskWriteToDao(taskSynchronousResponse);
    }

    @Override
    public void getTasksFailure(String throwable) {
        // Dismisses even when isShowProgress is false; this is harmless because dismiss does
        // nothing without a dialog.
        dismissProgressDialog();
        T.showShort(mContext, throwable);
    }

    /**
     * @param shopCloseResponseList 提交任务保存接口
     */
    @Override
    public void executeShopSuccess(List<ShopCloseResponse> shopCloseResponseList) {
        // Only responses with a true status change local rows; failed ones are left unchanged, so
        // they stay as they were for the next sync.
        for (ShopCloseResponse data : shopCloseResponseList) {
            android.util.Log.d("test", "status: " + data.getStatus());
            if (data.getStatus()) {

                // 成功后, 返回图片路径,进行head和detail 的状态更新
                List<UserToRouteCloseImagesModel> imagesModels = data.getPicture();
                if (imagesModels != null && imagesModels.size() > 0) {
                    for (int i = 0; i < imagesModels.size(); i++) {
                        android.util.Log.d("test", "i: " + i + " path: " + imagesModels.get(i).getPicturePath());

                        // Each returned image is matched to its local row by ImageID and gets the
                        // server picture path and uploaded status, which makes the server copy the
                        // reference for that image.
                        UserToRouteCloseImagesModel userToRouteCloseImagesModel = userToRouteCloseImagesModelDao.queryBuilder().where(UserToRouteCloseImagesModelDao.Properties.ImageID.eq(imagesModels.get(i).getImageID())).unique();
                        userToRouteCloseImagesModel.setUserToRouteID(data.getUserToRouteID());
                        userToRouteCloseImagesModel.setUploadStatus(Marco.STATUS_UPLOADED);
                        userToRouteCloseImagesModel.setPicturePath(imagesModels.get(i).getPicturePath());
                        userToRouteCloseImagesModelDao.update(userToRouteCloseImagesModel);
                    }
                }
                //关店
                ShopCloseDetailModel shopCloseDetailModel = shopCloseDetailModelDao.queryBuilder().where(ShopCloseDetailModelDao.Properties.UserToRouteID.eq(data.getUserToRouteID())).unique();
                shopCloseDetailModel.setUploadStatus(Marco.STATUS_UPLOADED);
                shopCloseDetailModelDao.update(shopCloseDetailModel);
                //路线
                UserToRouteModel userToRouteModel = userToRouteModelDao.queryBuilder().where(UserToRouteModelDao.Properties.UserToRouteID.eq(data.getUserToRouteID())).unique();
                userToRouteModel.setUploadStatus(Marco.STATUS_UPLOADED);
                userToRouteModel.update();
            }
        }
        // The end step follows directly; this class never posts MESSAGE_DOWNLOAD_FILE.
        DBHelper.SyncTime.updateSyncTime("task", Utils.getCurrentTime());
        mHandler.sendEmptyMessage(MESSAGE_END);
    }

    @Override
    public void executeShopFailure(String throwable) {
        // A failed closure upload stops the chain before the end step, so no refresh broadcasts
        // are sent.
        if(isShowProgress){
            dismissProgressDialog();
        }
        T.showShort(mContext, throwable);
    }

    @Override
    public void executeTaskSuccess(List<TaskExecuteResponse> taskExecuteResponseList) {
        // Each successful response is matched back by detail id; the route-to-task and the detail
        // are both set to "已完成", and the detail also gets uploaded status and the server picture
        // path.
        for (TaskExecuteResponse data : taskExecuteResponseList) {
            Log.d(TAG, "status: " + data.getStatus());
            if (data.getStatus()){
                //更改路线状态
                UserToRouteToTaskModel userToRouteToTaskModel = DBHelper.Task.getTaskByUserToRouteToTaskDetailId(data.getUserToRouteToTaskDetailID());
                userToRouteToTaskModel.setTaskStatus("已完成");
                userToRouteToTaskModelDao.update(userToRouteToTaskModel);
                //更改明细状态
                UserToRouteToTaskDetailModel userToRouteToTaskDetailModel =  userToRouteToTaskDetailModelDao.queryBuilder().where(UserToRouteToTaskDetailModelDao.Properties.UserToRouteToTaskDetailID.eq(data.getUserToRouteToTaskDetailID())).unique();
                userToRouteToTaskDetailModel.setTaskStatus("已完成");
                userToRouteToTaskDetailModel.setUploadStatus(Marco.STATUS_UPLOADED);
                userToRouteToTaskDetailModel.setPicturePath(data.getPicture());
                userToRouteToTaskDetailModelDao.update(userToRouteToTaskDetailModel);
            }
        }
        DBHelper.SyncTime.updateSyncTime("task", Utils.getCurrentTime());
        // Task upload results are always followed by the shop-close step, whether or not any item
        // succeeded.
        mHandler.sendEmptyMessage(MESSAGE_UPLOAD_SHOP_CLOSE);
    }

    @Override
    public void executeTaskFailure(String message) {
        // Like the other failures, this ends the chain: no message is posted, so closures and the
        // end step do not run in this sync.
        if(isShowProgress){
            dismissProgressDialog();
        }
        T.showShort(mContext, message);
    }

}
