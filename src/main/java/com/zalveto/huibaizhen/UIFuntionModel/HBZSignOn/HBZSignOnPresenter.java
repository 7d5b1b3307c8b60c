/*
 * Drives sign-on and the first data sync for the sign-on view. Each public method starts one
 * request, composes it with RxUtil.applySchedule and hands the subscription to register. It then
 * routes the response to a view callback, but only while the view still reports isActive. Account
 * calls on requestBApi succeed on status 200. Sync calls on requestApi succeed on non-null data,
 * which for lists must also be non-empty, and otherwise fall back to requestFailure.
 * getSuperVisors also replaces the local supervisor table, and changePWD sends its stream errors
 * to changePWDFailure.
 */
package com.zalveto.huibaizhen.UIFuntionModel.HBZSignOn;

import android.support.annotation.VisibleForTesting;

import com.zalveto.huibaizhen.AbstractPresenter;
import com.zalveto.huibaizhen.MainApplication;
import com.zalveto.huibaizhen.MainSharedPreference;
import com.zalveto.huibaizhen.Utils.RxUtil;
import com.zalveto.huibaizhen.db.SupervisorModelDao;
import com.zalveto.huibaizhen.exception.ApiException;
import com.zalveto.huibaizhen.exception.ExceptionEngine;
import com.zalveto.huibaizhen.model.CustomerModel;
import com.zalveto.huibaizhen.model.RegionModel;
import com.zalveto.huibaizhen.model.StockTakingSynchronousResponse;
import com.zalveto.huibaizhen.model.SupervisorModel;
import com.zalveto.huibaizhen.model.SyncStock;
import com.zalveto.huibaizhen.model.TaskSynchronousResponse;
import com.zalveto.huibaizhen.model.login.ChangePwdRequest;
import com.zalveto.huibaizhen.model.login.GetLoginUserRequest;
import com.zalveto.huibaizhen.model.login.LoginRequest;
import com.zalveto.huibaizhen.model.login.LoginResponse;
import com.zalveto.huibaizhen.model.login.NewLoginResponse;
import com.zalveto.huibaizhen.model.login.PhoneRequest;
import com.zalveto.huibaizhen.model.reconsitution.Token;
import com.zalveto.huibaizhen.model.reconsitution.User;
import com.zalveto.huibaizhen.network.BaseResponse;
import com.zalveto.huibaizhen.network.BaseResponseToB;
import com.zalveto.huibaizhen.network.api.BTokenApi;
import com.zalveto.huibaizhen.network.api.RequestApi;
import com.zalveto.huibaizhen.network.api.RequestBApi;
import com.zalveto.huibaizhen.network.service.ServiceGenerator;

import io.reactivex.Observable;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Sign-on presenter. Login, account lookup, code sending and password change use RequestBApi with
 * a status-coded response; the sync calls use RequestApi with a data-or-message response. A password
 * login also asks BTokenApi (auth/pwd) for the B token.
 */
public class HBZSignOnPresenter extends AbstractPresenter<HBZSignOnContract.View> implements HBZSignOnContract.Presenter {
    /**
     * Serves the sync fetches, whose responses carry data or a message.
     */
    private RequestApi requestApi;
    /**
     * Serves the account operations, whose responses carry a status code, a message and a result.
     */
    private RequestBApi requestBApi;

    public HBZSignOnPresenter(HBZSignOnContract.View view) {
        this(view, ServiceGenerator.createService(RequestApi.class), ServiceGenerator.createService(RequestBApi.class));
    }

    /**
     * Lets tests inject both APIs. The public constructor builds them through ServiceGenerator.
     */
    @VisibleForTesting
    public HBZSignOnPresenter(HBZSignOnContract.View view, RequestApi requestApi, RequestBApi requestBApi) {
        super(view);
        this.requestApi = requestApi;
        this.requestBApi = requestBApi;
    }

    @Override
    public void loginUser(LoginRequest request) {
        // The token request runs only for password logins. It is started with enqueue and is not
        // passed to register, so it races newLogin with no ordering and is not tied to the
        // subscriptions the presenter keeps.
        if (request.getPassword() != null) {
            // 密码登录时另取B端token（买家入驻页用）；取不到也照常登录，只是没有B端token
            ServiceGenerator.createService(BTokenApi.class).bToken(new User(request.getUserName(), request.getPassword()))
                    .enqueue(new Callback<Token>() {
                        @Override
                        public void onResponse(Call<Token> call, Response<Token> response) {
                            // A response with a null body, such as a non-2xx reply, stores an
                            // empty token rather than keeping the previous one.
                            MainSharedPreference.getInstance(MainApplication.getInstances())
                                    .setBToken(response.body() == null ? "" : response.body().getToken());
                        }

                        @Override
                        public void onFailure(Call<Token> call, Throwable t) {
                            // A network failure also resets the stored token to empty.
                            MainSharedPreference.getInstance(MainApplication.getInstances()).setBToken("");
                        }
                    });
        }
        // The "newLogin" tag is passed along with the view to getErrorConsumer.
        register(requestBApi.newLogin(request)
                .compose(RxUtil.applySchedule())
                .subscribe(new Consumer<BaseResponseToB<NewLoginResponse>>() {
                    @Override
                    public void accept(@NonNull BaseResponseToB<NewLoginResponse> jsonResult) throws Exception {
                        // Once the view is inactive the result is dropped silently, and no
                        // callback fires.
                        if (!getView().isActive()) {
                            return;
                        }
                        // Only status 200 counts as success. For example, a status of 401 goes to
                        // firstLoginFailure along with its message.
                        if (jsonResult.getStatus() == 200) {
                            getView().newLoginUserSuccess(jsonResult.getResult());
                        } else {
                            // The result is forwarded even on failure and may be null, so the view
                            // must handle a missing body.
                            getView().firstLoginFailure(jsonResult.getStatus(), jsonResult.getMessage(),jsonResult.getResult());
                        }
                    }
                }, getErrorConsumer(getView(), "newLogin")));
    }

    @Override
    public void getLoginUser(GetLoginUserRequest request) {
        // Mirrors loginUser's status handling, but the failure callback receives only the message.
        register(requestBApi.getLoginUser(request)
                .compose(RxUtil.applySchedule())
                .subscribe(new Consumer<BaseResponseToB<LoginResponse>>() {
                    @Override
                    public void accept(@NonNull BaseResponseToB<LoginResponse> jsonResult) throws Exception {
                        if (!getView().isActive()) {
                            return;
                        }
                        if (jsonResult.getStatus() == 200) {
                            getView().loginUserSuccess(jsonResult.getResult());
                        } else {
                            getView().loginUserFailure(jsonResult.getMessage());
                        }
                    }
                }, getErrorConsumer(getView(),"LoginUser")));
    }

    @Override
    public void getSuperVisors(String userID, int countyId) {
        // Page 1 with size Integer.MAX_VALUE asks for every region in one page. zip waits for both
        // responses, so if either request errors the combiner never runs and the supervisor table
        // is left unchanged.
        register(Observable.zip(requestApi.getRegions(1, Integer.MAX_VALUE), requestApi.getSuperVisors(userID, countyId),
                new BiFunction<BaseResponse<List<RegionModel>>, BaseResponse<List<SupervisorModel>>, BaseResponse<List<RegionModel>>>() {
                    @Override
                    public BaseResponse<List<RegionModel>> apply(@NonNull BaseResponse<List<RegionModel>> jsonResultRegions, @NonNull BaseResponse<List<SupervisorModel>> jsonResultSupervisors) throws Exception {
                        // This runs inside the zip combiner. An exception from the database write
                        // becomes a stream error and reaches the error consumer instead of
                        // regionsSuccess.
                        regionsSuccess(jsonResultSupervisors);
                        // The supervisor response is consumed here, and only the region response
                        // goes on downstream.
                        return jsonResultRegions;
                    }
                })
                .compose(RxUtil.applySchedule())
                .subscribe(new Consumer<BaseResponse<List<RegionModel>>>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull BaseResponse<List<RegionModel>> jsonResult) throws Exception {
                        if (!getView().isActive()) {
                            return;
                        }
                        // An empty region list is treated like missing data, so the view gets
                        // requestFailure with the server message.
                        if (jsonResult.getData() != null && jsonResult.getData().size() > 0) {
                            getView().regionsSuccess(jsonResult.getData());
                        } else {
                            getView().requestFailure(jsonResult.getMessage());
                        }
                    }
                }, getErrorConsumer(getView())));
    }

    @Override
    public void getStock(int companyID) {
        // Unlike the list fetches below, a non-null SyncStock is enough for success.
        register(requestApi.getStock(companyID)
                .compose(RxUtil.applySchedule())
                .subscribe(new Consumer<BaseResponse<SyncStock>>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull final BaseResponse<SyncStock> jsonResult) throws Exception {
                        if (!getView().isActive()) {
                            return;
                        }
                        if (jsonResult.getData() != null) {
                            getView().stockSuccess(jsonResult.getData());
                        } else {
                            getView().requestFailure(jsonResult.getMessage());
                        }
                    }
                }, getErrorConsumer(getView())));

    }

    @Override
    public void getTasks(String userID) {
        // Success needs only non-null task data, and the response's contents are not examined.
        register(requestApi.getTasks(userID)
                .compose(RxUtil.applySchedule())
                .subscribe(new Consumer<BaseResponse<TaskSynchronousResponse>>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull final BaseResponse<TaskSynchronousResponse> jsonResult) throws Exception {
                        if (!getView().isActive()) {
                            return;
                        }
                        if (jsonResult.getData() != null) {
                            getView().tasksSuccess(jsonResult.getData());
                        } else {
                            getView().requestFailure(jsonResult.getMessage());
                        }
                    }
                }, getErrorConsumer(getView())));
    }

    @Override
    public void getCustomers(int pageIndex, int pageSize, int regionXian) {
        // The paging and region arguments are passed straight through. A page past the end that
        // returns an empty list reaches requestFailure, not customersSuccess.
        register(requestApi.getCustomers(pageIndex, pageSize, regionXian)
                .compose(RxUtil.applySchedule())
                .subscribe(new Consumer<BaseResponse<List<CustomerModel>>>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull BaseResponse<List<CustomerModel>> jsonResult) throws Exception {
                        if (!getView().isActive()) {
                            return;
                        }
                        // Both a null list and an empty list fail.
                        if (jsonResult.getData() != null && jsonResult.getData().size() > 0) {
                            getView().customersSuccess(jsonResult.getData());
                        } else {
                            getView().requestFailure(jsonResult.getMessage());
                        }
                    }
                }, getErrorConsumer(getView())));
    }

    @Override
    public void getStockTakingHistory(String regionXian) {
        // Both a null list and an empty history list go to requestFailure.
        register(requestApi.getStockTakingHistory(regionXian)
                .compose(RxUtil.applySchedule())
                .subscribe(new Consumer<BaseResponse<List<StockTakingSynchronousResponse>>>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull BaseResponse<List<StockTakingSynchronousResponse>> jsonResult) throws Exception {
                        if (!getView().isActive()) {
                            return;
                        }
                        if (jsonResult.getData() != null &&
                                jsonResult.getData().size() > 0) {
                            getView().stockTakingHistorySuccess(jsonResult.getData());
                        } else {
                            getView().requestFailure(jsonResult.getMessage());
                        }
                    }
                }, getErrorConsumer(getView())));
    }

    @Override
    public void sendCode(String phone) {
        // The phone number is wrapped in a PhoneRequest body, and success is again status 200.
        register(requestBApi.sendCode(new PhoneRequest(phone))
                .compose(RxUtil.applySchedule())
                .subscribe(new Consumer<BaseResponseToB<String>>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull BaseResponseToB<String> jsonResult) {
                        if (!getView().isActive()) {
                            return;
                        }
                        // The result string from the server is handed to sendCodeSuccess.
                        if (jsonResult.getStatus() == 200) {
                            getView().sendCodeSuccess(jsonResult.getResult());
                        } else {
                            getView().sendCodeFailure(jsonResult.getMessage());
                        }
                    }
                }, getErrorConsumer(getView())));
    }

    /**
     * Replaces all stored supervisors with the downloaded ones. Null data returns early and keeps
     * the existing rows, while an empty list clears the table.
     */
    private void regionsSuccess(BaseResponse<List<SupervisorModel>> jsonResultSupervisors){
        if (jsonResultSupervisors.getData() == null)
            return;
        List<SupervisorModel> supervisorModels = jsonResultSupervisors.getData();
        SupervisorModelDao supervisorModelDao = MainApplication.getInstances().getDaoSession().getSupervisorModelDao();
        // The table is cleared first so that supervisors missing from the new response do not
        // linger locally.
        supervisorModelDao.deleteAll();
        // insertInTx writes the whole list in one transaction.
        supervisorModelDao.insertInTx(supervisorModels);
    }

    @Override
    public void changePWD(ChangePwdRequest request) {
        // applyProgress shows the given wait message while the request runs. The response type is
        // the raw BaseResponseToB because only the status and message are read.
        register(requestBApi.changePwd(request)
                .compose(RxUtil.applySchedule())
                .compose(applyProgress("正在修改，请稍后..."))
                .subscribe(new Consumer<BaseResponseToB>() {
                    @Override
                    public void accept(@NonNull final BaseResponseToB jsonResult) throws Exception {
                        if (!getView().isActive()) {
                            return;
                        }
                        if (jsonResult.getStatus() == 200) {
                            getView().changePWDSuccess();
                        } else {
                            getView().changePWDFailure(jsonResult.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull final Throwable throwable) throws Exception {
                        //响应出错
                        ApiException apiException = ExceptionEngine.handleException(throwable);
                        // Every stream error is mapped by ExceptionEngine into an ApiException,
                        // and its message goes to changePWDFailure. This error path does not check
                        // isActive.
                        getView().changePWDFailure(apiException.message);
                    }
                }));
    }

}
