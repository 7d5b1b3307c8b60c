/*
 * Collects locally stored stock-taking records that are waiting for upload and turns them into
 * request objects with their detail lines. uploadOffline first counts pending records with
 * getOfflineCount. With none pending, it stamps the "stock_taking" sync time and posts the end
 * message at once. Otherwise it walks every customer again and builds one StockTakingRequest per
 * pending record. The end message, handled on the handler's thread, dismisses the dialog,
 * broadcasts a refresh, updates the sync-time label and reports to the listener or a toast.
 */
package com.zalveto.huibaizhen.network.service;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import com.zalveto.huibaizhen.MainApplication;
import com.zalveto.huibaizhen.R;
import com.zalveto.huibaizhen.Utils.Marco;
import com.zalveto.huibaizhen.Utils.Utils;
import com.zalveto.huibaizhen.db.CustomerModelDao;
import com.zalveto.huibaizhen.db.DBHelper;
import com.zalveto.huibaizhen.logutil.T;
import com.zalveto.huibaizhen.model.CustomerModel;
import com.zalveto.huibaizhen.model.StockTakingDetailModel;
import com.zalveto.huibaizhen.model.StockTakingModel;
import com.zalveto.huibaizhen.model.StockTakingRequest;

import java.util.ArrayList;
import java.util.List;

/**
 * 拉数据和发数据接口
 */

public class SyncStockTakingService {

    private static final int MESSAGE_PULL_STOCK_TAKING = 50;//拉取跟自己有关的数据
    private static final int MESSAGE_UPLOAD_STOCK_TAKING = 60;//发送盘点信息
    private static final int MESSAGE_END = 900;//结束(可以更新UI)

    ProgressDialog mProgressDialog;
    Context mContext;
    TextView mSyncTime;  // 页面上显示同步时间的textView
    boolean isShowProgress;  // 是否显示progressDialog
    /**
     * When null, the end step shows a toast instead of calling onNext.
     */
    OnSyncDataCompletedListener syncDataCompletedListener;


    /**
     * Needs a thread with a Looper, usually the UI thread, since mHandler binds to the
     * constructing thread and the dialog may be shown at once.
     */
    public SyncStockTakingService(Context context, TextView textView, boolean isShowProgress, OnSyncDataCompletedListener listener) {
        this.mContext = context;
        this.mSyncTime = textView;
        this.isShowProgress = isShowProgress;
        this.syncDataCompletedListener = listener;
        if (isShowProgress) {
            showProgressDialog(mContext.getString(R.string.data_syncing));
        }
    }

    public void syncStockTaking(int countyID) {
        //第一步：拉取跟自己有关的数据
        pullStockTaking(countyID);
    }

    private void pullStockTaking(int countyID) {

    }

    /**
     * 统计所有客户在数据库中待上传的离线盘点任务数
     */
    private int getOfflineCount() {
        // Counts across all customers; for example, two customers holding three and one records in
        // Marco.STATUS_UPLOAD give 4, and records in any other status are skipped.
        int offlineCount = 0;
        CustomerModelDao customerModelDao = MainApplication.getInstances().getDaoSession().getCustomerModelDao();
        List<CustomerModel> customerModelList = customerModelDao.loadAll();
        for (CustomerModel customerModel : customerModelList) {
            // One query per stored customer, so the work grows with the number of customers as
            // well as records.
            List<StockTakingModel> stockTakingModelList = DBHelper.StockTaking.getStockTakingListByCustomerId(customerModel.getCustomerID());
            for (StockTakingModel stockTakingModel : stockTakingModelList) {
                if (stockTakingModel.getUploadStatus() == Marco.STATUS_UPLOAD) {
                    offlineCount++;
                }
            }
        }
        return offlineCount;
    }


    public void uploadOffline() {
        // A zero count short-circuits: the sync still counts as done, so the time is stamped and
        // the end message posted without building any request.
        if (getOfflineCount() == 0) {
            DBHelper.SyncTime.updateSyncTime("stock_taking", Utils.getCurrentTime());
            mHandler.sendEmptyMessage(MESSAGE_END);
            return;
        }

        // Collects the same records getOfflineCount counted, using the same Marco.STATUS_UPLOAD
        // test, so the two loops must stay in step.
        List<StockTakingRequest> stockTakingRequestList = new ArrayList<>();
        CustomerModelDao customerModelDao = MainApplication.getInstances().getDaoSession().getCustomerModelDao();
        List<CustomerModel> customerModelList = customerModelDao.loadAll();
        for (CustomerModel customerModel : customerModelList) {
            List<StockTakingModel> stockTakingModelList = DBHelper.StockTaking.getStockTakingListByCustomerId(customerModel.getCustomerID());
            for (StockTakingModel stockTakingModel : stockTakingModelList) {
                if (stockTakingModel.getUploadStatus() == Marco.STATUS_UPLOAD) {
                    StockTakingRequest stockTakingRequest = new StockTakingRequest();
                    stockTakingRequest.setStockTakingID(stockTakingModel.getStockTakingID());
                    stockTakingRequest.setCustomerID(stockTakingModel.getCustomerID());
                    stockTakingRequest.setStockTakingDate(stockTakingModel.getStockTakingDate());
                    stockTakingRequest.setCreateBy(stockTakingModel.getCreateBy());
                    // Each request gets its own detail list, filled from the detail rows stored
                    // under that record's stock-taking ID; a record with no details gets an empty
                    // list.
                    List<StockTakingRequest.StockTakingDetailRequest> stockTakingDetailRequestList = new ArrayList<>();
                    List<StockTakingDetailModel> stockTakingDetailModelList = DBHelper.StockTaking.getStockTakingDetailListByStockTakingId(stockTakingModel.getStockTakingID());
                    for (StockTakingDetailModel stockTakingDetailModel : stockTakingDetailModelList) {
                        StockTakingRequest.StockTakingDetailRequest stockTakingDetailRequest = stockTakingRequest.getStockTakingDetailRequest();
                        stockTakingDetailRequest.setStockTakingDetailID(stockTakingDetailModel.getStockTakingDetailID());
                        stockTakingDetailRequest.setStockTakingID(stockTakingDetailModel.getStockTakingID());
                        stockTakingDetailRequest.setItemID(stockTakingDetailModel.getItemID());
                        stockTakingDetailRequest.setQuantity(stockTakingDetailModel.getQuantity());
                        stockTakingDetailRequest.setCreateBy(stockTakingDetailModel.getCreateBy());
                        stockTakingDetailRequestList.add(stockTakingDetailRequest);
                    }
                    stockTakingRequest.setStockTakingDetail(stockTakingDetailRequestList);
                    stockTakingRequestList.add(stockTakingRequest);
                }
            }
        }

    }

    /**
     * 更新页面上的同步时间
     */
    private void updateSyncTime() {
        if (mSyncTime != null) {
            // Reads back the time stored under "stock_taking", which uploadOffline writes just
            // before posting the end message.
            mSyncTime.setText(DBHelper.SyncTime.getSyncTime("stock_taking"));
            // 设置textView可见性
            mSyncTime.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 显示加载进度
     */
    protected void showProgressDialog(String msg) {
        // Builds a new non-cancelable dialog on each call and keeps only the latest one in
        // mProgressDialog.
        mProgressDialog = new ProgressDialog(mContext);
        mProgressDialog.setMessage(msg);
        mProgressDialog.setCancelable(false);
        mProgressDialog.setCanceledOnTouchOutside(false);
        mProgressDialog.show();
    }

    /**
     * 取消加载进度
     */
    protected void dismissProgressDialog() {
        if (mProgressDialog != null) {
            // The reference is kept after dismissal, so a later call dismisses the same dialog
            // object again.
            mProgressDialog.dismiss();
        }
    }

    //Handler
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == MESSAGE_UPLOAD_STOCK_TAKING) {
                //上传离线盘点任务
                uploadOffline();
            } else if (msg.what == MESSAGE_END) {
                if (isShowProgress) {
                    dismissProgressDialog();
                }
                // 结束处理：更新页面数据
                Intent intent = new Intent("sync_refresh_ui");
                // fragment_id 0x08 (decimal 8) identifies this sync to receivers of
                // "sync_refresh_ui"; the personal-data sync sends 0x0A on the same action.
                intent.putExtra("fragment_id", 0x08);
                mContext.sendBroadcast(intent);
                updateSyncTime();
                if (syncDataCompletedListener == null) {
                    T.showShort(mContext, "同步盘点信息完成");
                } else {
                    syncDataCompletedListener.onNext();
                }
            }
        }
    };


}
