/*
 * Sends the bank-binding change screen's network requests through RequestBankApi and hands each
 * successful payload to the view. Every method builds an Rx stream from bankApi and applies
 * RxUtil's schedulers. Each subscribes with a consumer that returns early once the view is no
 * longer active, routes stream errors to getErrorConsumer, and passes the Disposable to register.
 * Only uploadFile shows a progress message. Responses that fail a method's checks are dropped
 * without any callback, except in getBankList, which reports a null result through showError.
 */
package com.zalveto.huibaizhen.features.finance.modes.new_network.change_bind.change;

import com.zalveto.huibaizhen.AbstractPresenter;
import com.zalveto.huibaizhen.Utils.RxUtil;
import com.zalveto.huibaizhen.features.finance.modes.new_network.open.OpenDataEntity;
import com.zalveto.huibaizhen.features.finance.modes.new_network.open.RequestOpenDataEntity;
import com.zalveto.huibaizhen.features.finance.modes.new_network.open.identity_verification.FaceRequestEntity;
import com.zalveto.huibaizhen.features.finance.modes.new_network.open.identity_verification.FaceResponseEntity;
import com.zalveto.huibaizhen.features.finance.modes.new_network.open.identity_verification.IdentityResponseEntity;
import com.zalveto.huibaizhen.features.finance.modes.new_network.open.input_info.AreaResponseEntity;
import com.zalveto.huibaizhen.features.finance.modes.new_network.open.support_bank.SupprotBankListRequestEntity;
import com.zalveto.huibaizhen.network.BaseResponseToB;
import com.zalveto.huibaizhen.network.api.RequestBankApi;
import com.zalveto.huibaizhen.network.service.ServiceGenerator;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import okhttp3.MultipartBody;

public class ChangeBindPresenter extends AbstractPresenter<ChangeBindContract.ChangeBindView> implements ChangeBindContract.ChangeBindPresenter {
    public ChangeBindPresenter(ChangeBindContract.ChangeBindView view) {
        super(view);
    }

    /**
     * Built by the field initializer, which runs right after super(view) returns, so the service
     * exists before any request method can be called.
     */
    private RequestBankApi bankApi = ServiceGenerator.createService(RequestBankApi.class);


    @Override
    public void uploadFile(MultipartBody.Part file, String userId, int accountType, final int type) {
        Disposable disposable = bankApi.uploadFile(file, userId, accountType, type)
                .compose(RxUtil.<BaseResponseToB<IdentityResponseEntity>>applySchedule())
                .compose(this.<BaseResponseToB<IdentityResponseEntity>>applyProgress("正在上传图片 ..."))
                .subscribe(new Consumer<BaseResponseToB<IdentityResponseEntity>>() {
                    @Override
                    public void accept(BaseResponseToB<IdentityResponseEntity> jsonResult) throws Exception {
                        // A response that arrives after the view went inactive is discarded, so no
                        // callback reaches a screen that is gone.
                        if (!getView().isActive()) {
                            return;
                        }
                        // Needs both a non-null result and status 200; any other response ends
                        // here with no view callback and no error message.
                        if (null != jsonResult.getResult() && jsonResult.getStatus() == 200) {
                            getView().uploadFileResult(jsonResult.getResult(), type);
                        }
                    }
                }, getErrorConsumer(getView()));
        register(disposable);
    }

    @Override
    public void getFaceParams(FaceRequestEntity request) {
        Disposable disposable = bankApi.getFaceParams(request)
                .compose(RxUtil.<BaseResponseToB<FaceResponseEntity>>applySchedule())
                .subscribe(new Consumer<BaseResponseToB<FaceResponseEntity>>() {
                    @Override
                    public void accept(BaseResponseToB<FaceResponseEntity> jsonResult) throws Exception {
                        if (!getView().isActive()) {
                            return;
                        }
                        // Same gate as in uploadFile but without a progress indicator: status 200
                        // and a non-null result, otherwise nothing happens.
                        if (jsonResult.getStatus() == 200 && null != jsonResult.getResult()) {
                            getView().faceParamsResult(jsonResult.getResult());
                        }
                    }
                }, getErrorConsumer(getView()));
        register(disposable);
    }

    @Override
    public void getOpenData(RequestOpenDataEntity request) {
        Disposable disposable = bankApi.getOpenData(request)
                .compose(RxUtil.<BaseResponseToB<OpenDataEntity>>applySchedule())
                .subscribe(new Consumer<BaseResponseToB<OpenDataEntity>>() {
                    @Override
                    public void accept(BaseResponseToB<OpenDataEntity> jsonResult) throws Exception {
                        if (!getView().isActive()) {
                            return;
                        }
                        // Status is checked before the result is read, so a 200 response with a
                        // null body reaches no callback.
                        if (jsonResult.getStatus() == 200) {
                            OpenDataEntity result = jsonResult.getResult();
                            if (result != null) {
                                getView().openDataResult(result);
                            }

                        }
                    }
                }, getErrorConsumer(getView()));
        register(disposable);
    }

    @Override
    public void getBankList(SupprotBankListRequestEntity request) {
        // Requests through bankApi.getArea with the support-bank request and delivers the
        // AreaResponseEntity it returns to bankListResult.
        Disposable disposable = bankApi.getArea(request)
                .compose(RxUtil.<BaseResponseToB<AreaResponseEntity>>applySchedule())
                .subscribe(new Consumer<BaseResponseToB<AreaResponseEntity>>() {
                    @Override
                    public void accept(BaseResponseToB<AreaResponseEntity> jsonResult) throws Exception {
                        if (!getView().isActive()) {
                            return;
                        }
                        // Unlike the other methods, the status is not checked here: any non-null
                        // result is delivered, and a null one shows 获取数据失败, meaning the data could
                        // not be fetched.
                        AreaResponseEntity result = jsonResult.getResult();
                        if (result != null) {
                            getView().bankListResult(result);
                        } else {
                            getView().showError("获取数据失败");
                        }
                    }
                }, getErrorConsumer(getView()));
        register(disposable);
    }


}
