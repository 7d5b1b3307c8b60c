/*
 * Runs the home screen's network calls. Each method builds a request on RequestBApi, composes it
 * with RxUtil.applySchedule and registers the subscription with the base presenter. Results reach
 * the view only while it reports itself active. Logout and synchronization also show a progress
 * message during the call. Synchronization then replaces the locally stored offline tasks with the
 * server's list.
 */
package com.zalveto.huibaizhen.features.main;

import com.zalveto.huibaizhen.AbstractPresenter;
import com.zalveto.huibaizhen.MainApplication;
import com.zalveto.huibaizhen.Utils.RxUtil;
import com.zalveto.huibaizhen.db.OfflineTaskDao;
import com.zalveto.huibaizhen.exception.ExceptionEngine;
import com.zalveto.huibaizhen.features.main.model.SyncTask;
import com.zalveto.huibaizhen.model.OfflineTask;
import com.zalveto.huibaizhen.model.VersionCheckResponse;
import com.zalveto.huibaizhen.model.login.LogoutRequest;
import com.zalveto.huibaizhen.network.BaseResponseToB;
import com.zalveto.huibaizhen.network.api.RequestBApi;
import com.zalveto.huibaizhen.network.service.ServiceGenerator;

import io.reactivex.functions.Consumer;

import java.util.List;

public class MainHomePresenter extends AbstractPresenter<MainHomeContract.View> implements MainHomeContract.Presenter {


    private RequestBApi requestBApi;

    public MainHomePresenter(MainHomeContract.View view) {
        // The public constructor always builds the API through ServiceGenerator; the private one
        // takes a ready-made instance.
        this(view, ServiceGenerator.createService(RequestBApi.class));
    }

    private MainHomePresenter(MainHomeContract.View view, RequestBApi api) {
        super(view);
        this.requestBApi = api;
    }

    @Override
    public void logOut(LogoutRequest deviceToken) {

        register(requestBApi.logOut(deviceToken)
                .compose(RxUtil.applySchedule())
                .compose(this.applyProgress("正在登出，请稍后..."))
                .subscribe(new Consumer<BaseResponseToB>() {
                    @Override
                    public void accept(BaseResponseToB jsonResult) throws Exception {
                        if (!getView().isActive()) {
                            return;
                        }

                        // Only status 200 counts as a successful logout; any other status passes
                        // the server's message to logOutFailure.
                        if (jsonResult.getStatus() == 200){
                            getView().logOutSuccess(jsonResult.getMessage());
                        }else {
                            getView().logOutFailure(jsonResult.getMessage());
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Any error from the call goes to ExceptionEngine. The view is then given
                        // a fixed message saying logout is not allowed offline, whatever the error
                        // was.
                        ExceptionEngine.handleException(throwable);
                        getView().logOutFailure("不允许离线退出");
                    }
                }));
    }

    @Override
    public void checkVersion(int saleman) {
        register(requestBApi.checkVersion(saleman)
                .compose(RxUtil.applySchedule())
                .subscribe(new Consumer<BaseResponseToB<VersionCheckResponse>>() {
                    @Override
                    public void accept(BaseResponseToB<VersionCheckResponse> jsonResult) throws Exception {
                        if (!getView().isActive()) {
                            return;
                        }

                        // A non-null result counts as success whatever the status code is; with no
                        // result, the server's message goes to checkVersionFailure.
                        if (jsonResult.getResult() != null){
                            getView().checkVersionSuccess(jsonResult.getResult());
                        }else {
                            getView().checkVersionFailure(jsonResult.getMessage());
                        }

                    }
                }, getErrorConsumer(getView())));
    }

    @Override
    public void synchronizeTask(long salemanId) {
        register(requestBApi.getSync(new SyncTask(salemanId))
                .compose(RxUtil.applySchedule())
                .compose(applyProgress("数据同步中..."))
                .subscribe(new Consumer<BaseResponseToB<List<OfflineTask>>>() {
                    @Override
                    public void accept(BaseResponseToB<List<OfflineTask>> jsonResult) throws Exception {
                        if (!getView().isActive()) {
                            return;
                        }

                        List<OfflineTask> offlineTaskList = jsonResult.getResult();
                        // A non-200 status or a missing list becomes an Exception carrying the
                        // server message. It is handed to the same error consumer used for call
                        // failures and returns before the local table is touched.
                        if (jsonResult.getStatus() != 200 || offlineTaskList == null) {
                            getErrorConsumer(getView()).accept(new Exception(jsonResult.getMessage()));
                            return;
                        }
                        OfflineTaskDao offlineTaskDao = MainApplication.getInstances().getDaoSession().getOfflineTaskDao();
                        // The local table is cleared only once a successful status and a result
                        // list have arrived.
                        offlineTaskDao.deleteAll();
                        if (offlineTaskList != null){
                            // Each task is inserted with its own call. Only after the whole list
                            // is stored is the view told that synchronization finished.
                            for (OfflineTask offlineTask : offlineTaskList){
                                offlineTaskDao.insert(offlineTask);
                            }
                            getView().synchronizeTaskSuccess();
                        }

                    }
                }, getErrorConsumer(getView())));
    }
}
