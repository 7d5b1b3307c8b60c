/*
 * Sends a user's password change to the server and reports the outcome to the view: a response
 * code of 200 triggers the success callback, and any other code passes the server's message to the
 * failure callback.
 */
package com.zalveto.huibaizhen.UIFuntionModel.HBZModifyPassword;

import android.support.annotation.VisibleForTesting;

import com.zalveto.huibaizhen.AbstractPresenter;
import com.zalveto.huibaizhen.Utils.RxUtil;
import com.zalveto.huibaizhen.network.BaseResponse;
import com.zalveto.huibaizhen.network.api.RequestApi;
import com.zalveto.huibaizhen.network.service.ServiceGenerator;

import io.reactivex.functions.Consumer;

public class HBZModifyPasswordPresenter extends AbstractPresenter<HBZModifyPasswordContract.View> implements HBZModifyPasswordContract.Presenter {

    private RequestApi requestApi;
    /**
     * Builds the API client with ServiceGenerator and delegates to the injectable constructor.
     */
    public HBZModifyPasswordPresenter(HBZModifyPasswordContract.View view) {
        this(view, ServiceGenerator.createService(RequestApi.class));
    }

    /**
     * Lets tests supply a stub RequestApi.
     */
    @VisibleForTesting
    public HBZModifyPasswordPresenter(HBZModifyPasswordContract.View view, RequestApi requestApi) {
        super(view);
        this.requestApi = requestApi;
    }

    @Override
    public void updatePassword(String userID, String oldPassword, String password, String confirmPass) {
        // The subscription is passed to register, and request errors go to the shared error
        // consumer instead of this callback.
        register(requestApi.updatePassword(userID,oldPassword,password,confirmPass)
                .compose(RxUtil.<BaseResponse>applySchedule())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse jsonResult) throws Exception {
                        // Drops the result once the view is inactive, so no callback reaches it.
                        if (!getView().isActive()) {
                            return;
                        }
                        if (jsonResult.getCode() == 200) {
                            getView().updatePasswordSuccess();
                        } else {
                            getView().updatePasswordFailure(jsonResult.getMessage());
                        }
                    }
                }, getErrorConsumer(getView())));
    }
}
