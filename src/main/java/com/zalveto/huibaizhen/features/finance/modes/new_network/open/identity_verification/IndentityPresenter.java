/*
 * Runs the four bank API calls for identity verification and reports each result to the bound
 * IdentityView. Each method follows the same steps. It builds the request from bankApi, applies
 * RxUtil's scheduling transformer, and subscribes with a success consumer and with the shared
 * error consumer from getErrorConsumer. It then passes the subscription to register. Every success
 * consumer first returns without action if the view is no longer active, and treats a response as
 * successful only when its status is 200.
 */
package com.zalveto.huibaizhen.features.finance.modes.new_network.open.identity_verification;

import com.blankj.utilcode.util.ToastUtils;
import com.zalveto.huibaizhen.AbstractPresenter;
import com.zalveto.huibaizhen.Utils.RxUtil;
import com.zalveto.huibaizhen.features.finance.modes.new_network.open.OpenDataEntity;
import com.zalveto.huibaizhen.features.finance.modes.new_network.open.RequestOpenDataEntity;
import com.zalveto.huibaizhen.features.finance.modes.new_network.open.RequestSaveDataEntity;
import com.zalveto.huibaizhen.network.BaseResponseToB;
import com.zalveto.huibaizhen.network.api.RequestBankApi;
import com.zalveto.huibaizhen.network.service.ServiceGenerator;

import io.reactivex.functions.Consumer;

import okhttp3.MultipartBody;

public class IndentityPresenter extends AbstractPresenter<IdentityContract.IdentityView>
        implements IdentityContract.IdentityPresenter{

    /**
     * Created once in the constructor through ServiceGenerator and shared by all four requests.
     */
    public RequestBankApi bankApi;

    public IndentityPresenter(IdentityContract.IdentityView view) {
        super(view);
        bankApi = ServiceGenerator.createService(RequestBankApi.class);
    }

    @Override
    public void uploadFile(MultipartBody.Part file, String accountId,
                           int accountType, final int type) {
        // Of the four requests, only this one adds applyProgress, so a "Uploading..." progress
        // indicator is shown while it runs.
        register(bankApi.uploadFile(file, accountId, accountType, type)
                .compose(RxUtil.applySchedule())
                .compose(applyProgress("正在上传..."))
                .subscribe(new Consumer<BaseResponseToB<IdentityResponseEntity>>() {
                    @Override
                    public void accept(BaseResponseToB<IdentityResponseEntity> jsonResult) throws Exception {
                        if (!getView().isActive()) {
                            return;
                        }
                        // Both a non-null result and status 200 are required. Any other response
                        // shows the server's message as a toast instead. The caller's type is
                        // passed back unchanged, so the view can tell which of several uploads has
                        // finished.
                        if (jsonResult.getResult() != null && jsonResult.getStatus() == 200) {
                            IdentityResponseEntity responseEntity = jsonResult.getResult();
                            getView().uploadFileResult(responseEntity, type);
                        } else {
                            ToastUtils.showShort(jsonResult.getMessage());
                        }
                    }
                }, getErrorConsumer(getView()))
        );
    }

    @Override
    public void uploadData(RequestSaveDataEntity entity) {
        register(bankApi.uploadData(entity)
                .compose(RxUtil.applySchedule())
                .subscribe(new Consumer<BaseResponseToB<Object>>() {
                    @Override
                    public void accept(BaseResponseToB<Object> jsonResult) throws Exception {
                        if (!getView().isActive()) {
                            return;
                        }
                        // Only the status is checked because the body is typed as Object. The
                        // view's uploadDataResult takes no arguments.
                        if (jsonResult.getStatus() == 200) {
                            getView().uploadDataResult();
                        } else {
                            ToastUtils.showShort(jsonResult.getMessage());
                        }
                    }
                }, getErrorConsumer(getView()))
        );
    }

    @Override
    public void getFaceParams(FaceRequestEntity entity) {
        register(bankApi.getFaceParams(entity)
                .compose(RxUtil.applySchedule())
                .subscribe(new Consumer<BaseResponseToB<FaceResponseEntity>>() {
                    @Override
                    public void accept(BaseResponseToB<FaceResponseEntity> jsonResult) throws Exception {
                        if (!getView().isActive()) {
                            return;
                        }
                        // There is no else branch here. A non-200 status or a null result reaches
                        // the view neither as a callback nor as a toast.
                        if (jsonResult.getStatus() == 200 && jsonResult.getResult() != null) {
                            getView().faceParamsResult(jsonResult.getResult());
                        }
                    }
                }, getErrorConsumer(getView()))
        );
    }

    @Override
    public void getOpenData(RequestOpenDataEntity entity) {
        register(bankApi.getOpenData(entity)
                .compose(RxUtil.applySchedule())
                .subscribe(new Consumer<BaseResponseToB<OpenDataEntity>>() {
                    @Override
                    public void accept(BaseResponseToB<OpenDataEntity> jsonResult) throws Exception {
                        if (!getView().isActive()) {
                            return;
                        }
                        // As with the face parameters, a failed status or a null result is dropped
                        // silently. Only errors routed to the error consumer are reported.
                        if (jsonResult.getStatus() == 200) {
                            OpenDataEntity result = jsonResult.getResult();
                            if (result != null) {
                                getView().openDataResult(result);
                            }
                        }
                    }
                }, getErrorConsumer(getView()))
        );
    }
}
