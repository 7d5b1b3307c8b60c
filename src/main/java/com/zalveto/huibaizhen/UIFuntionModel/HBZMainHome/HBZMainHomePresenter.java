/*
 * Implements the main home presenter by turning each request into an RxJava chain. The call is
 * made on one of two API interfaces, scheduled through RxUtil and subscribed, and the subscription
 * is handed to register. Logout and version check go through RequestBApi, and version lookup goes
 * through RequestApi. Each success consumer first checks that the view is active, then picks the
 * success or failure callback from the response contents.
 */
package com.zalveto.huibaizhen.UIFuntionModel.HBZMainHome;

import android.support.annotation.VisibleForTesting;

import com.zalveto.huibaizhen.AbstractPresenter;
import com.zalveto.huibaizhen.Utils.RxUtil;
import com.zalveto.huibaizhen.exception.ExceptionEngine;
import com.zalveto.huibaizhen.model.VersionCheckResponse;
import com.zalveto.huibaizhen.model.VersionUpdateResponse;
import com.zalveto.huibaizhen.model.login.LogoutRequest;
import com.zalveto.huibaizhen.network.BaseResponse;
import com.zalveto.huibaizhen.network.BaseResponseToB;
import com.zalveto.huibaizhen.network.api.RequestApi;
import com.zalveto.huibaizhen.network.api.RequestBApi;
import com.zalveto.huibaizhen.network.service.ServiceGenerator;

import io.reactivex.functions.Consumer;

public class HBZMainHomePresenter extends AbstractPresenter<HBZMainHomeContract.View> implements HBZMainHomeContract.Presenter{

    private RequestApi requestApi;
    private RequestBApi requestBApi;
    /**
     * Builds both API interfaces with ServiceGenerator. The second constructor takes them as
     * arguments, so tests can pass substitutes.
     */
    public HBZMainHomePresenter(HBZMainHomeContract.View view) {
        this(view,ServiceGenerator.createService(RequestApi.class),ServiceGenerator.createService(RequestBApi.class));
    }
    @VisibleForTesting
    public HBZMainHomePresenter(HBZMainHomeContract.View view, RequestApi requestApi,RequestBApi requestBApi) {
        super(view);
        this.requestApi = requestApi;
        this.requestBApi = requestBApi;
    }

    @Override
    public void logOut(LogoutRequest deviceToken) {
        // Logout shows a progress message while the request runs. The status field chooses the
        // view callback: only 200 counts as success, and the server message is passed in either
        // case.
        register(requestBApi.logOut(deviceToken)
                .compose(RxUtil.<BaseResponseToB>applySchedule())
                .compose(this.<BaseResponseToB>applyProgress("正在登出，请稍后..."))
                .subscribe(new Consumer<BaseResponseToB>() {
                    @Override
                    public void accept(BaseResponseToB jsonResult) throws Exception {
                        // When the view reports that it is not active, the result is dropped and
                        // no callback is made.
                        if (!getView().isActive()) {
                            return;
                        }
                        if(jsonResult.getStatus() == 200){
                            getView().logOutSuccess(jsonResult.getMessage());
                        }else {
                            getView().logOutFailure(jsonResult.getMessage());
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // On any error the throwable goes to ExceptionEngine. The view then gets a
                        // fixed failure message saying logout is not allowed offline, not the
                        // error's own text.
                        ExceptionEngine.handleException(throwable);
                        getView().logOutFailure("不允许离线退出");
                    }
                }));

    }

    @Override
    public void getVersion(String type) {
        register(requestApi.getVersion(type)
                .compose(RxUtil.<BaseResponse<VersionUpdateResponse>>applySchedule())
                .subscribe(new Consumer<BaseResponse<VersionUpdateResponse>>() {
                    @Override
                    public void accept(BaseResponse<VersionUpdateResponse> jsonResult) throws Exception {
                        if (!getView().isActive()) {
                            return;
                        }
                        // Success here depends only on whether data is present. A response with
                        // null data goes to versionFailure with its message, whatever its status.
                        if (jsonResult.getData()!= null){
                            getView().versionSuccess(jsonResult.getData());
                        }else {
                            getView().versionFailure(jsonResult.getMessage());
                        }

                    }
                }, getErrorConsumer(getView())));
    }

    @Override
    public void checkVersion(int ID) {
        register(requestBApi.checkVersion(ID)
                .compose(RxUtil.<BaseResponseToB<VersionCheckResponse>>applySchedule())
                .subscribe(new Consumer<BaseResponseToB<VersionCheckResponse>>() {
                    @Override
                    public void accept(BaseResponseToB<VersionCheckResponse> jsonResult) throws Exception {
                        if(!getView().isActive()){
                            return;
                        }
                        // Unlike getVersion, this reads getResult from a BaseResponseToB. A null
                        // result is reported through checkVersionFailure with the server message.
                        if(jsonResult.getResult() != null){
                            getView().checkVersionSuccess(jsonResult.getResult());
                        }else {
                            getView().checkVersionFailure(jsonResult.getMessage());
                        }
                    }
                },getErrorConsumer(getView())));
    }


}
