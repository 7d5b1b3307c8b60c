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
import com.zalveto.huibaizhen.UIFuntionModel.HBZSetting.customer.HBZSettingCContract;
import com.zalveto.huibaizhen.UIFuntionModel.HBZSetting.customer.HBZSettingCPresenter;
import com.zalveto.huibaizhen.Utils.Marco;
import com.zalveto.huibaizhen.Utils.Utils;
import com.zalveto.huibaizhen.db.CustomerModelDao;
import com.zalveto.huibaizhen.db.DBHelper;
import com.zalveto.huibaizhen.db.RegionModelDao;
import com.zalveto.huibaizhen.logutil.T;
import com.zalveto.huibaizhen.model.CustomerModel;
import com.zalveto.huibaizhen.model.RegionModel;

import java.util.List;

/**
 * 同步客户数据
 * 1:把离线新增、修改的客户提交到服务器上
 * 2:拉取区域和客户,在客户页面显示出来
 */
public class SyncCustomerService implements HBZSettingCContract.View {
    /**
     * Message codes of the steps; they are only compared, so any distinct values work.
     */
    private static final int MESSAGE_UPLOAD_ADD_CUSTOMER = 60;
    private static final int MESSAGE_UPLOAD_UPDATE_CUSTOMER = 65;
    private static final int MESSAGE_PULL_REGION = 50;
    private static final int MESSAGE_PULL_CUSTOMER = 55;
    private static final int MESSAGE_END = 900;

    private HBZSettingCPresenter settingCPresenter = new HBZSettingCPresenter(this);

    ProgressDialog mProgressDialog;
    Context mContext;
    TextView mSyncTime;  // 页面上显示同步时间的textView
    boolean isShowProgress;  // 是否显示progressDialog
    OnSyncDataCompletedListener onSyncDataCompletedListener;
    private int xianId;

    /**
     * The dialog shows as soon as the object is made, before syncCustomer is called.
     */
    public SyncCustomerService(Context context, TextView textView, boolean isShowProgress, OnSyncDataCompletedListener listener) {
        mContext = context;
        mSyncTime = textView;
        this.isShowProgress = isShowProgress;
        this.onSyncDataCompletedListener = listener;
        if (isShowProgress) {
            showProgressDialog(mContext.getString(R.string.data_syncing));
        }
    }

    /**
     * 同步客户的流程: 1:上传离线新增的客户 2:上传离线修改的客户 3:拉取区域 4:拉取本区县的客户 5:同步完成
     */
    public void syncCustomer(int xianId) {
        // Kept for the customer pull three steps later.
        this.xianId = xianId;
        // Each step runs in handleMessage. An upload step moves on only from its success callback.
        // Any failure callback ends the chain with a toast, so later steps never run.
        mHandler.sendEmptyMessage(MESSAGE_UPLOAD_ADD_CUSTOMER);
    }

    /**
     * 离线操作、还没有上传的客户
     */
    private List<CustomerModel> getOfflineCustomers(String status) {
        // "A" is passed for added and "M" for changed customers; only rows still marked
        // STATUS_UPLOAD are picked.
        CustomerModelDao customerModelDao = MainApplication.getInstances().getDaoSession().getCustomerModelDao();
        return customerModelDao.queryBuilder()
                .where(CustomerModelDao.Properties.Status.eq(status), CustomerModelDao.Properties.UploadStatus.eq(Marco.STATUS_UPLOAD))
                .build().list();
    }

    /**
     * 服务器接受的客户标为已上传
     */
    private void markUploaded(List<CustomerModel> customerModels) {
        if (customerModels == null) {
            return;
        }
        CustomerModelDao customerModelDao = MainApplication.getInstances().getDaoSession().getCustomerModelDao();
        for (CustomerModel customerModel : customerModels) {
            // Only customers the server answered with getAppStatus() true are marked. The others
            // stay STATUS_UPLOAD and are sent again on the next sync.
            if (customerModel.getAppStatus()) {
                customerModel.setUploadStatus(Marco.STATUS_UPLOADED);
                customerModelDao.insertOrReplace(customerModel);
            }
        }
    }

    /**
     * 更新页面上的同步时间
     */
    private void updateSyncTime() {
        if (mSyncTime != null) {
            // Shows the time the MESSAGE_END step saved just before this call.
            mSyncTime.setText(DBHelper.SyncTime.getSyncTime("customer"));
            mSyncTime.setVisibility(View.VISIBLE);
        }
    }

    private void syncFailure(String message) {
        // The dialog is dismissed only if this object showed it.
        if (isShowProgress) {
            dismissProgressDialog();
        }
        T.showShort(mContext, message);
    }

    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == MESSAGE_UPLOAD_ADD_CUSTOMER) {
                List<CustomerModel> addCustomers = getOfflineCustomers("A");
                // With nothing to add, the upload is skipped and the next step runs at once.
                if (addCustomers.size() > 0) {
                    settingCPresenter.saveCustomerList(addCustomers);
                } else {
                    sendEmptyMessage(MESSAGE_UPLOAD_UPDATE_CUSTOMER);
                }
            } else if (msg.what == MESSAGE_UPLOAD_UPDATE_CUSTOMER) {
                List<CustomerModel> updateCustomers = getOfflineCustomers("M");
                if (updateCustomers.size() > 0) {
                    settingCPresenter.updateCustomerList(updateCustomers);
                } else {
                    sendEmptyMessage(MESSAGE_PULL_REGION);
                }
            } else if (msg.what == MESSAGE_PULL_REGION) {
                settingCPresenter.getRegions(1, Integer.MAX_VALUE);
            } else if (msg.what == MESSAGE_PULL_CUSTOMER) {
                // Only the customers of the xianId given to syncCustomer are pulled.
                settingCPresenter.getCustomers(0, Integer.MAX_VALUE, xianId);
            } else if (msg.what == MESSAGE_END) {
                // The sync time is saved only here, after every step has worked.
                DBHelper.SyncTime.updateSyncTime("customer", Utils.getCurrentTime());
                updateSyncTime();
                if (isShowProgress) {
                    dismissProgressDialog();
                }

                // A system broadcast, not a local one; any registered receiver of
                // "sync_refresh_ui" gets it.
                Intent intent = new Intent("sync_refresh_ui");
                intent.putExtra("fragment_id", 1);//1代表客户界面
                mContext.sendBroadcast(intent);

                // With a listener no toast is shown; onNext is then the only sign of success.
                if (onSyncDataCompletedListener == null) {
                    T.showShort(mContext, "同步客户信息完成");
                } else {
                    onSyncDataCompletedListener.onNext();
                }
            }
        }
    };

    @Override
    public void saveCustomerListSuccess(List<CustomerModel> data) {
        markUploaded(data);
        mHandler.sendEmptyMessage(MESSAGE_UPLOAD_UPDATE_CUSTOMER);
    }

    @Override
    public void saveCustomerListFailure(String message) {
        syncFailure(message);
    }

    @Override
    public void updateCustomerListSuccess(List<CustomerModel> data) {
        markUploaded(data);
        mHandler.sendEmptyMessage(MESSAGE_PULL_REGION);
    }

    @Override
    public void updateCustomerListFailure(String message) {
        syncFailure(message);
    }

    @Override
    public void getRegionsSuccess(List<RegionModel> data) {
        // A null or empty answer keeps the old regions; a non-empty one replaces them all.
        if (data != null && data.size() > 0) {
            RegionModelDao regionModelDao = MainApplication.getInstances().getDaoSession().getRegionModelDao();
            regionModelDao.deleteAll();
            regionModelDao.insertInTx(data);
        }
        mHandler.sendEmptyMessage(MESSAGE_PULL_CUSTOMER);
    }

    @Override
    public void getRegionsFailure(String message) {
        syncFailure(message);
    }

    /**
     * 服务器的客户替换已上传的本地客户; 离线修改还没有上传的客户保留本地的
     */
    @Override
    public void getCustomersSuccess(List<CustomerModel> customerModels) {
        if (customerModels == null) {
            // A null list counts as a failure: nothing local is deleted and the sync time stays as
            // it was.
            syncFailure(mContext.getString(R.string.network_error));
            return;
        }
        CustomerModelDao customerModelDao = MainApplication.getInstances().getDaoSession().getCustomerModelDao();
        // Read before the delete: customers changed offline and not yet uploaded, whose local copy
        // must win.
        List<CustomerModel> unlineEditCustomerModels = customerModelDao.queryBuilder().where(CustomerModelDao.Properties.Status.eq("M"), CustomerModelDao.Properties.UploadStatus.eq(Marco.STATUS_UPLOAD)).build().list();
        // Only uploaded rows are deleted; offline rows still to upload ("A" or "M") stay.
        List<CustomerModel> onlineCustomerModels = customerModelDao.queryBuilder().where(CustomerModelDao.Properties.UploadStatus.eq(Marco.STATUS_UPLOADED)).build().list();
        customerModelDao.deleteInTx(onlineCustomerModels);
        for (CustomerModel unlineCustomer : unlineEditCustomerModels) {
            // Walks backwards so remove(index) does not shift entries still to be checked; every
            // server copy with that CustomerID goes, duplicates too.
            for (int index = customerModels.size() - 1; index >= 0; index--) {
                if (customerModels.get(index).getCustomerID().equals(unlineCustomer.getCustomerID())) {
                    customerModels.remove(index);
                }
            }
        }
        // What is left is stored as uploaded, so the next sync's delete replaces it.
        for (CustomerModel customerModel : customerModels) {
            customerModel.setUploadStatus(Marco.STATUS_UPLOADED);
            customerModel.setSynchronization("升级完成3");
            customerModelDao.insertOrReplace(customerModel);
        }
        mHandler.sendEmptyMessage(MESSAGE_END);
    }

    @Override
    public void getCustomersFailure(String message) {
        syncFailure(message);
    }

    @Override
    public void showApiErrorDialog(Throwable e) {
    }

    @Override
    public void showError(int errorMsg) {
    }

    @Override
    public void handleErrorUI(String tag) {
    }

    @Override
    public void showError(CharSequence errorMsg) {
    }

    @Override
    public void showProgressDialog(String msg) {
        // An existing dialog is shown again with its old message; msg is used only for a new one.
        if (mProgressDialog != null) {
            mProgressDialog.show();
            return;
        }
        mProgressDialog = new ProgressDialog(mContext);
        mProgressDialog.setMessage(msg);
        mProgressDialog.setCancelable(false);
        mProgressDialog.setCanceledOnTouchOutside(false);
        mProgressDialog.show();
    }

    @Override
    public void dismissProgressDialog() {
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
            // Cleared so the next show builds a fresh dialog.
            mProgressDialog = null;
        }
    }

    @Override
    public boolean isActive() {
        return false;
    }
}
