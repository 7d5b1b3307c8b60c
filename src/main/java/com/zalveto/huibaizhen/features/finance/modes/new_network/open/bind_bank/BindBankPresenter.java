/*
 * Sends the bank-binding requests through a RequestBankApi service and returns the results to the
 * view. Each method registers an Rx chain, switches threads with RxUtil.applySchedule and
 * subscribes. Results are dropped if the view is no longer active. Status 200 counts as success;
 * any other status shows the server's message as a toast, and stream errors go to the shared error
 * consumer.
 */
package com.zalveto.huibaizhen.features.finance.modes.new_network.open.bind_bank;

import com.blankj.utilcode.util.ToastUtils;
import com.zalveto.huibaizhen.AbstractPresenter;
import com.zalveto.huibaizhen.Utils.RxUtil;
import com.zalveto.huibaizhen.features.finance.modes.new_network.open.OpenDataEntity;
import com.zalveto.huibaizhen.features.finance.modes.new_network.open.RequestOpenDataEntity;
import com.zalveto.huibaizhen.features.finance.modes.new_network.open.RequestSaveDataEntity;
import com.zalveto.huibaizhen.features.finance.modes.new_network.open.identity_verification.IdentityResponseEntity;
import com.zalveto.huibaizhen.features.finance.modes.new_network.open.input_info.AreaResponseEntity;
import com.zalveto.huibaizhen.features.finance.modes.new_network.open.support_bank.SupprotBankListRequestEntity;
import com.zalveto.huibaizhen.network.BaseResponseToB;
import com.zalveto.huibaizhen.network.api.RequestBankApi;
import com.zalveto.huibaizhen.network.service.ServiceGenerator;

import io.reactivex.functions.Consumer;

import okhttp3.MultipartBody;

public class BindBankPresenter  extends AbstractPresenter<BindBankContract.bindBankView> implements BindBankContract.bindBankPresenter {

    private RequestBankApi bankApi;

    public BindBankPresenter(BindBankContract.bindBankView view) {
        super(view);
        // The API proxy is built once per presenter and shared by all four requests.
        bankApi = ServiceGenerator.createService(RequestBankApi.class);
    }

    @Override
    public void uploadFile(MultipartBody.Part part,String accountId,int  accountType,int sourceType) {
            // Registering the subscription lets AbstractPresenter manage it. This is the only
            // request here that shows a progress indicator, with an "uploading" message.
            register(bankApi.uploadFile(part,accountId,accountType,sourceType)

                    .compose(RxUtil.applySchedule())
                    .compose(applyProgress("正在上传 ..."))
                    .subscribe(new Consumer<BaseResponseToB<IdentityResponseEntity>>() {
                        @Override
                        public void accept(BaseResponseToB<IdentityResponseEntity> jsonResult) throws Exception {
                            // Guards against updating a view that has gone away while the request
                            // was in flight.
                            if (!getView().isActive()) return;
                            if(jsonResult.getStatus() == 200){

                                // A successful response with an empty result is ignored silently,
                                // so the fields keep their current values.
                                if (jsonResult.getResult() != null) {

                                    getView().uploadFileResult(jsonResult.getResult());
                                }

                            }else{
                                ToastUtils.showShort(jsonResult.getMessage());
                            }


                        }
                    }, getErrorConsumer(getView())));
    }

    @Override
    public void getBankList(SupprotBankListRequestEntity entity) {
            register(bankApi.getArea(entity)

                    .compose(RxUtil.applySchedule())
                    .subscribe(new Consumer<BaseResponseToB<AreaResponseEntity>>() {
                        @Override
                        public void accept(BaseResponseToB<AreaResponseEntity> jsonResult) throws Exception {
                            if (!getView().isActive()) return;
                            if(jsonResult.getStatus() == 200){
                                AreaResponseEntity result = jsonResult.getResult();
                                if (result != null) {
                                    getView().bankListResult(result);
                                } else {
                                    // Unlike the other requests, a successful but empty bank list
                                    // is reported to the view as an error.
                                    getView().showError("获取数据失败");
                                }
                            }else{
                                ToastUtils.showShort(jsonResult.getMessage());
                            }


                        }
                    }, getErrorConsumer(getView())));
    }

    @Override
    public void uploadData(RequestSaveDataEntity entity) {
        register(bankApi.uploadData(entity)

                .compose(RxUtil.applySchedule())
                .subscribe(new Consumer<BaseResponseToB<Object>>() {
                    @Override
                    public void accept(BaseResponseToB<Object> jsonResult) throws Exception {
                        if (!getView().isActive()) return;
                        if(jsonResult.getStatus() == 200){
                           // The response body is typed as Object and never read. The status alone
                           // decides whether the view moves on.
                           getView().uploadDataResult();

                        }else{
                            ToastUtils.showShort(jsonResult.getMessage());
                        }


                    }
                }, getErrorConsumer(getView())));

    }

    @Override
    public void getOpenData(RequestOpenDataEntity entity) {
        register(bankApi.getOpenData(entity)

                .compose(RxUtil.applySchedule())
                .subscribe(new Consumer<BaseResponseToB<OpenDataEntity>>() {
                    @Override
                    public void accept(BaseResponseToB<OpenDataEntity> jsonResult) throws Exception {
                        if (!getView().isActive()) return;
                        if(jsonResult.getStatus() == 200){
                            OpenDataEntity openDataEntity = jsonResult.getResult();

                            // A null entity on success triggers no callback, so the form keeps
                            // whatever the user typed.
                            if (openDataEntity != null) {
                                getView().openDataResult(openDataEntity);
                            }
                        }else{
                            ToastUtils.showShort(jsonResult.getMessage());
                        }


                    }
                }, getErrorConsumer(getView())));

    }
}
