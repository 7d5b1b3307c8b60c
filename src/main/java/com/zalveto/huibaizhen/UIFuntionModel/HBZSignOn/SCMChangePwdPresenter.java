package com.zalveto.huibaizhen.UIFuntionModel.HBZSignOn;

import com.zalveto.huibaizhen.AbstractPresenter;
import com.zalveto.huibaizhen.Utils.RxUtil;
import com.zalveto.huibaizhen.exception.ApiException;
import com.zalveto.huibaizhen.exception.ExceptionEngine;
import com.zalveto.huibaizhen.model.login.PhoneRequest;
import com.zalveto.huibaizhen.model.login.ResetPWDRequest;
import com.zalveto.huibaizhen.network.BaseResponseToB;
import com.zalveto.huibaizhen.network.api.RequestBApi;
import com.zalveto.huibaizhen.network.service.ServiceGenerator;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

/**
 * Forgot-password presenter: user/sendCode sends an SMS code to the phone, user/resetPwd sets the
 * new password with that code. Status 200 is success; any other status or error goes to the
 * failure callback with its message.
 */
public class SCMChangePwdPresenter extends AbstractPresenter<SCMChangePwdContract.View> implements SCMChangePwdContract.Presenter {
    private RequestBApi requestBApi;

    public SCMChangePwdPresenter(SCMChangePwdContract.View view) {
        super(view);
        // One API service per presenter, shared by both requests.
        this.requestBApi = ServiceGenerator.createService(RequestBApi.class);
    }

    @Override
    public void sendCode(final String phone) {
        register(requestBApi.sendCode(new PhoneRequest(phone))
                .compose(RxUtil.applySchedule())
                .subscribe(new Consumer<BaseResponseToB<String>>() {
                    @Override
                    public void accept(@NonNull BaseResponseToB<String> jsonResult) throws Exception {
                        // A view that is no longer active gets no result from a completed request.
                        if (!getView().isActive()) {
                            return;
                        }
                        // Only status 200 counts as sent; any other status passes the server's
                        // message to the failure callback.
                        if (jsonResult.getStatus() == 200) {
                            getView().sendCodeSuccess(phone);
                        } else {
                            getView().sendCodeFailure(jsonResult.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        // Network and parsing errors are mapped to an ApiException, and its
                        // message goes to the same failure callback.
                        ApiException apiException = ExceptionEngine.handleException(throwable);
                        getView().sendCodeFailure(apiException.message);
                    }
                }));
    }

    @Override
    public void resetPwd(ResetPWDRequest resetPWDRequest) {
        register(requestBApi.resetPwd(resetPWDRequest)
                .compose(RxUtil.applySchedule())
                .compose(applyProgress("正在修改，请稍后..."))
                .subscribe(new Consumer<BaseResponseToB<Boolean>>() {
                    @Override
                    public void accept(@NonNull BaseResponseToB<Boolean> jsonResult) throws Exception {
                        if (!getView().isActive()) {
                            return;
                        }
                        if (jsonResult.getStatus() == 200) {
                            // Status 200 still carries a Boolean result, and the view decides
                            // success from it.
                            getView().resetPwdSuccess(jsonResult.getResult());
                        } else {
                            getView().resetPwdFailure(jsonResult.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        ApiException apiException = ExceptionEngine.handleException(throwable);
                        getView().resetPwdFailure(apiException.message);
                    }
                }));
    }
}
