/*
 * Sends the receipt-code and payment-status requests for the QR screen and reports their results
 * to its view. Each call passes through RxUtil.applySchedule and is registered with the base
 * presenter. Every result is dropped when the view is no longer active, and failures go to the
 * error consumer for that view.
 */
package com.zalveto.huibaizhen.UIFuntionModel.HBZOrderPay.codeShow;

import android.support.annotation.VisibleForTesting;

import com.zalveto.huibaizhen.AbstractPresenter;
import com.zalveto.huibaizhen.Utils.RxUtil;
import com.zalveto.huibaizhen.model.B2B.ReceiptCodeModel;
import com.zalveto.huibaizhen.model.B2B.ResponseScanResult;
import com.zalveto.huibaizhen.network.BaseResponseToB;
import com.zalveto.huibaizhen.network.api.RequestBApi;
import com.zalveto.huibaizhen.network.service.ServiceGenerator;

import io.reactivex.functions.Consumer;

public class QRCodeShowPresenter extends AbstractPresenter<QRCodeShowContract.View> implements QRCodeShowContract.Presenter {

    private RequestBApi requestBApi;

    /**
     * The normal path takes its API from ServiceGenerator; the second constructor lets tests pass
     * their own.
     */
    public QRCodeShowPresenter(QRCodeShowContract.View view) {
        this(view, ServiceGenerator.createService(RequestBApi.class));
    }

    @VisibleForTesting
    public QRCodeShowPresenter(QRCodeShowContract.View view, RequestBApi requestBApi) {
        super(view);
        this.requestBApi = requestBApi;
    }

    @Override
    public void getReceiptCode(ReceiptCodeModel receiptCodeModel) {
        register(requestBApi.getReceiptCode(receiptCodeModel)
                .compose(RxUtil.applySchedule())
                .compose(applyProgress("加载中，请稍后..."))
                .subscribe(new Consumer<BaseResponseToB<ResponseScanResult>>() {
                    @Override
                    public void accept(BaseResponseToB<ResponseScanResult> jsonResult) throws Exception {
                        if (!getView().isActive())
                            return;
                        // Any status other than 500 counts as success, e.g. 200 forwards
                        // jsonResult.result; 500 passes the server message to showError.
                        if (jsonResult.getStatus() != 500) {
                            getView().getReceiptCodeSuccess(jsonResult.result);
                        } else {
                            String msg = jsonResult.getMessage();
                            getView().showError(msg);
                        }
                    }
                }, getErrorConsumer(getView())));
    }

    @Override
    public void queryPay(String scmNo) {
        // No progress dialog is applied because the activity calls this every second; a false
        // result is ignored and the next poll asks again.
        register(requestBApi.queryPayComplete(scmNo)
                .compose(RxUtil.applySchedule())
                .subscribe(new Consumer<BaseResponseToB<Boolean>>() {
                    @Override
                    public void accept(BaseResponseToB<Boolean> jsonResult) throws Exception {
                        if (!getView().isActive())
                            return;
                        boolean isComplete = jsonResult.getResult();
                        if (isComplete) {
                            getView().queryPayResult();
                        }
                    }
                }, getErrorConsumer(getView())));
    }
}
