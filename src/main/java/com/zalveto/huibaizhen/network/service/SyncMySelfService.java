/*
 * Refreshes the signed-in user's own data in two chained network steps, acting as the view for
 * HBZSettingMPresenter. syncMySelfInfo asks the presenter for supervisors. On success the
 * supervisor table is replaced and a handler message triggers the user-info request. A matching
 * user-info reply is written to shared preferences and the user table, and then an end message
 * finishes the run. The userId field carries the requested ID between the two requests, and any
 * failure dismisses the dialog and toasts the server message instead of finishing.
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
import com.zalveto.huibaizhen.MainSharedPreference;
import com.zalveto.huibaizhen.R;
import com.zalveto.huibaizhen.UIFuntionModel.HBZSetting.my.HBZSettingMContract;
import com.zalveto.huibaizhen.UIFuntionModel.HBZSetting.my.HBZSettingMPresenter;
import com.zalveto.huibaizhen.Utils.StringUtils;
import com.zalveto.huibaizhen.Utils.Utils;
import com.zalveto.huibaizhen.db.DBHelper;
import com.zalveto.huibaizhen.db.SupervisorModelDao;
import com.zalveto.huibaizhen.db.SysUserModelDao;
import com.zalveto.huibaizhen.logutil.T;
import com.zalveto.huibaizhen.model.SupervisorModel;
import com.zalveto.huibaizhen.model.SysUserModel;

import java.util.List;

/**
 * 我的模块拉数据
 */

public class SyncMySelfService implements HBZSettingMContract.View {
    private static final int MESSAGE_PULL_MY_SELF = 50;//拉取跟自己有关的数据
    private static final int MESSAGE_PULL_USER_INFO = 55;//拉取个人信息
    private static final int MESSAGE_UPLOAD_MY_SELF = 60;
    private static final int MESSAGE_END = 900;//结束(可以更新UI)

    /**
     * Built during field initialisation with this instance as its view, so presenter results come
     * back through the success and failure callbacks below.
     */
    private HBZSettingMPresenter settingMPresenter = new HBZSettingMPresenter(this);

    ProgressDialog mProgressDialog;
    Context mContext;
    TextView mSyncTime;  // 页面上显示同步时间的textView
    boolean isShowProgress;  // 是否显示progressDialog
    /**
     * When null, the end step shows a toast; otherwise it calls onNext instead of the toast.
     */
    OnSyncDataCompletedListener onSyncDataCompletedListener;

    /**
     * Must be created on a thread with a Looper, normally the UI thread, because mHandler binds to
     * the constructing thread's Looper and the dialog may be shown at once.
     */
    public SyncMySelfService(Context context, TextView textView, boolean isShowProgress, OnSyncDataCompletedListener listener) {
        mContext = context;
        mSyncTime = textView;
        this.isShowProgress = isShowProgress;
        this.onSyncDataCompletedListener = listener;
        if (isShowProgress) {
            showProgressDialog(mContext.getString(R.string.data_syncing));
        }
    }

    public void syncMySelfInfo(int countyId) {
        //第一步：拉取跟自己有关的数据
        pullSuperVisors(countyId);
    }

    /**
     * Written from shared preferences before each request and compared in getUserInfoSuccess
     * against the ID in the reply.
     */
    private String userId;

    private void pullSuperVisors(int countyId) {
        userId = MainSharedPreference.getInstance(MainApplication.getInstances()).getUserId();
        settingMPresenter.getSuperVisors(userId, countyId);
    }

    /**
     * 拉取个人信息
     */
    private void pullUserInfo() {
        userId = MainSharedPreference.getInstance(MainApplication.getInstances()).getUserId();
        settingMPresenter.getUserInfo(userId);
    }

    /**
     * 更新页面上的同步时间
     */
    private void updateSyncTime() {
        if (mSyncTime != null) {
            // Shows the time stored under the "my_self" key, which each success callback writes
            // before posting its next message.
            mSyncTime.setText(DBHelper.SyncTime.getSyncTime("my_self"));
            // 设置textView可见性
            mSyncTime.setVisibility(View.VISIBLE);
        }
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
        // An existing dialog is only shown again, so a new msg is ignored until
        // dismissProgressDialog clears the field.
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
            // Clearing the reference lets the next showProgressDialog build a fresh dialog with
            // its own message.
            mProgressDialog = null;
        }
    }

    @Override
    public boolean isActive() {
        return false;
    }

    //Handler
    Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == MESSAGE_PULL_USER_INFO) {
                //拉取个人信息
                pullUserInfo();
            } else if (msg.what == MESSAGE_END) {
                if (isShowProgress) {
                    dismissProgressDialog();
                }
                // 结束处理：更新页面数据
                updateSyncTime();

                // Asks screens listening for "sync_refresh_ui" to reload; fragment_id 0x0A
                // (decimal 10) lets receivers tell this sync apart from the stock-taking sync,
                // which sends 0x08.
                Intent intent = new Intent("sync_refresh_ui");
                intent.putExtra("fragment_id", 0x0A);
                mContext.sendBroadcast(intent);

                if (onSyncDataCompletedListener == null) {
                    T.showShort(mContext, "同步个人信息完成");
                } else {
                    onSyncDataCompletedListener.onNext();
                }
            }
        }
    };

    //MVP 获取主管列表
    @Override
    public void getSuperVisorsSuccess(List<SupervisorModel> supervisorModels) {
        SupervisorModelDao supervisorModelDao = MainApplication.getInstances().getDaoSession().getSupervisorModelDao();
        // Full replace: every stored supervisor is deleted before the reply is inserted in one
        // transaction, so an empty reply leaves the table empty.
        supervisorModelDao.deleteAll();
        supervisorModelDao.insertInTx(supervisorModels);
        // The time is stamped after step one and again after step two, so a run that fails at user
        // info still shows the supervisor sync time.
        DBHelper.SyncTime.updateSyncTime("my_self", Utils.getCurrentTime());
        // Posting instead of calling pullUserInfo directly starts step two from the handler's
        // thread.
        mHandler.sendEmptyMessage(MESSAGE_PULL_USER_INFO);
    }

    @Override
    public void getSuperVisorsFailure(String msg) {
        // Failure ends the run here: no end message is posted, so no broadcast, label update or
        // listener call follows.
        if (isShowProgress) {
            dismissProgressDialog();
        }
        T.showShort(mContext, msg);
    }

    @Override
    public void getUserInfoSuccess(SysUserModel sysUserModel) {
        String getUserId = sysUserModel.getUserID();
        // A reply for a different user is dropped; nothing further is posted, so the end step does
        // not run.
        if (StringUtils.isSame(userId, getUserId)) {
            // 先清除个人模块在SP中的缓存数据
            MainSharedPreference.getInstance(mContext).getMyModule().clear();

            MainSharedPreference.getInstance(mContext).setEmployeeId(sysUserModel.getEmployeeID());
            // trim() needs a non-null employee name; a null would throw here, before the user row
            // is saved and before the end message is posted.
            MainSharedPreference.getInstance(mContext).setEmployeeName(sysUserModel.getEmployeeName().trim());
            MainSharedPreference.getInstance(mContext).setUserShi(sysUserModel.getRegion_Shi());
            MainSharedPreference.getInstance(mContext).setRegionSheng(sysUserModel.getRegion_Sheng());
            MainSharedPreference.getInstance(mContext).setRegionXian(sysUserModel.getRegion_Xian());
            MainSharedPreference.getInstance(mContext).setCompanyID(sysUserModel.getCompanyID());

            SysUserModelDao sysUserModelDao = MainApplication.getInstances().getDaoSession().getSysUserModelDao();
            // insertOrReplace keys on the entity's primary key, so repeating the sync overwrites
            // the same row instead of adding one.
            sysUserModelDao.insertOrReplace(sysUserModel);

            DBHelper.SyncTime.updateSyncTime("my_self", Utils.getCurrentTime());
            mHandler.sendEmptyMessage(MESSAGE_END);
        }
    }

    @Override
    public void getUserInfoFailure(String msg) {
        if (isShowProgress) {
            dismissProgressDialog();
        }
        T.showShort(mContext, msg);
    }


}
