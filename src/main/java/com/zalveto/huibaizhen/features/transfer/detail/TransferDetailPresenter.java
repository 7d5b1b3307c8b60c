/*
 * Sends the detail, submit and delete requests for the detail screen and reports each outcome to
 * the view. Each request comes from the API interface and goes through RxUtil's schedulers and a
 * progress indicator, and its subscription is registered with the base presenter. Errors from the
 * stream go to the shared error consumer. Each success handler first returns early if the view
 * reports it is inactive. It then picks a callback: for the detail by whether the result is null,
 * and for submit and delete by status code.
 */
package com.zalveto.huibaizhen.features.transfer.detail;

import android.support.annotation.VisibleForTesting;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zalveto.huibaizhen.AbstractPresenter;
import com.zalveto.huibaizhen.Utils.RxUtil;
import com.zalveto.huibaizhen.model.transfer.ReserveOrderDetail;
import com.zalveto.huibaizhen.model.transfer.TransferDetailRequest;
import com.zalveto.huibaizhen.model.transfer.TransferSubmitResponse;
import com.zalveto.huibaizhen.network.BaseResponseToB;
import com.zalveto.huibaizhen.network.api.RequestBApi;
import com.zalveto.huibaizhen.network.service.ServiceGenerator;
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation;

import io.reactivex.functions.Consumer;

import java.lang.reflect.Type;

public class TransferDetailPresenter extends AbstractPresenter<TransferDetailContract.View> implements TransferDetailContract.Presenter {
    private RequestBApi requestBApi;
    /**
     * Builds the API through ServiceGenerator; the second constructor lets tests supply their own
     * API instance.
     */
    public TransferDetailPresenter(TransferDetailContract.View view) {
        this(view,ServiceGenerator.createService(RequestBApi.class));
    }

    @VisibleForTesting
    public TransferDetailPresenter(TransferDetailContract.View view, RequestBApi requestBApi) {
        super(view);
        this.requestBApi = requestBApi;
    }


    @Override
    public void getTransferDetail(int salesmanId, String reserveOrderId) {
        // register passes the subscription to the base presenter, which keeps it rather than
        // leaving it unreferenced here.
        register(requestBApi.getReserveDetail(new TransferDetailRequest(salesmanId,reserveOrderId))
                .compose(RxUtil.<BaseResponseToB<ReserveOrderDetail>>applySchedule())
                .compose(this.<BaseResponseToB<ReserveOrderDetail>>applyProgress("加载中..."))
                .subscribe(new Consumer<BaseResponseToB<ReserveOrderDetail>>() {
                    @Override
                    public void accept(BaseResponseToB<ReserveOrderDetail> jsonResult) throws Exception {
                        // Drops the response when the view says it is no longer active, so a late
                        // response does not update a screen that has gone.
                        if (!getView().isActive()) {
                            return;
                        }
                        // A null result counts as failure and shows the response message, whatever
                        // the status is.
                        if (jsonResult.getResult()!= null){
                            getView().getDetailSuccess(jsonResult.getResult());
                        }else {
                            getView().getDetailFailure(jsonResult.getMessage());
                        }
                    }
                }, getErrorConsumer(getView())));
    }

    @Override
    public void subRequisitionRequest(int reserveOrderId) {
        register(requestBApi.submitRequisition(reserveOrderId)
                .compose(RxUtil.<BaseResponseToB>applySchedule())
                .compose(this.<BaseResponseToB>applyProgress("数据加载中..."))
                .subscribe(new Consumer<BaseResponseToB>() {
                    @Override
                    public void accept(BaseResponseToB baseResponseToB) throws Exception {
                        if (!getView().isActive()) {
                            return;
                        }
                        // 200 goes to the success callback, 1405 goes to the dialog callback with
                        // a typed payload, and any other status shows the message as an error.
                        if (baseResponseToB.getStatus() == 200){
                            getView().subRequisitionResponseSuccess(baseResponseToB.getMessage());
                        }else if (baseResponseToB.getStatus() == 1405){
                            // The response is untyped here, so its result is written back to JSON
                            // and read again with a TypeToken to turn it into a
                            // TransferSubmitResponse.
                            Gson gson = new Gson();
                            String json = NBSGsonInstrumentation.toJson(gson, baseResponseToB.getResult());
                            Type type = new TypeToken<TransferSubmitResponse>() {
                            }.getType();
                            TransferSubmitResponse data = (TransferSubmitResponse) NBSGsonInstrumentation.fromJson(gson, json, type);
                            getView().subRequisitionResponseDialog(data);
                        }
                        else {
                            getView().subRequisitionResponseError(baseResponseToB.getMessage());
                        }
                    }
                }, getErrorConsumer(getView())));
    }

    @Override
    public void delRequisitionRequest(int reserveOrderId) {
        register(requestBApi.delRequisition(reserveOrderId)
                .compose(RxUtil.<BaseResponseToB>applySchedule())
                .compose(this.<BaseResponseToB>applyProgress("数据加载中..."))
                .subscribe(new Consumer<BaseResponseToB>() {
                    @Override
                    public void accept(BaseResponseToB baseResponseToB) throws Exception {
                        if (!getView().isActive()) {
                            return;
                        }
                        // Only status 200 counts as a successful delete; any other status passes
                        // the response message to the error callback.
                        if (baseResponseToB.getStatus() == 200){
                            getView().delRequisitionResponseSuccess(baseResponseToB.getMessage());
                        }else {
                            getView().delRequisitionResponseError(baseResponseToB.getMessage());
                        }
                    }
                }, getErrorConsumer(getView())));
    }
}
