/*
 * Submits a scanned payment and checks whether an order has been paid, using RequestBApi and
 * reporting to the ScanContract view. Both calls use the shared schedulers and register their
 * subscriptions for later disposal. The view polls queryPay repeatedly after scanQRCodePayment
 * reports success. Errors on either call go to the shared error consumer.
 */
package com.zalveto.huibaizhen.UIFuntionModel.HBZOrderPay.scan;

import android.support.annotation.NonNull;
import android.support.annotation.VisibleForTesting;

import com.zalveto.huibaizhen.AbstractPresenter;
import com.zalveto.huibaizhen.Utils.RxUtil;
import com.zalveto.huibaizhen.model.B2B.ResponseScanResult;
import com.zalveto.huibaizhen.model.B2B.ScanQRCodePaymentModel;
import com.zalveto.huibaizhen.network.BaseResponseToB;
import com.zalveto.huibaizhen.network.api.RequestBApi;
import com.zalveto.huibaizhen.network.service.ServiceGenerator;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class ScanPresenter extends AbstractPresenter<ScanContract.View> implements ScanContract.Presenter {

    private RequestBApi requestBApi;

    public ScanPresenter(@NonNull ScanContract.View view) {
        // Production path: builds the real API client so the view only has to supply itself.
        this(view, ServiceGenerator.createService(RequestBApi.class));
    }

    @VisibleForTesting
    public ScanPresenter(@NonNull ScanContract.View view, RequestBApi requestBApi) {
        super(view);
        this.requestBApi = requestBApi;
    }

    @Override
    public void scanQRCodePayment(ScanQRCodePaymentModel model) {
        // A progress message is shown only during the submission, not during the repeated status
        // queries.
        Disposable disposable = requestBApi.scanQRCodePayment(model).compose(RxUtil.applySchedule())
                .compose(this.<BaseResponseToB<ResponseScanResult>>applyProgress("请求支付中，请稍等..."))
                .subscribe(new Consumer<BaseResponseToB<ResponseScanResult>>() {
                    @Override
                    public void accept(BaseResponseToB<ResponseScanResult> jsonResult) throws Exception {
                        if (!getView().isActive())
                            return;
                        // Any successful response counts as accepted: the body is not inspected,
                        // and only a failed call goes to the error consumer.
                        getView().scanQRCodePaymentSuccess();
                    }
                }, getErrorConsumer(getView()));
        register(disposable);
    }

    @Override
    public void queryPay(String scmOrderNo) {
        Disposable disposable = requestBApi.queryPayComplete(scmOrderNo).compose(RxUtil.applySchedule())
                .subscribe(new Consumer<BaseResponseToB<Boolean>>() {
                    @Override
                    public void accept(BaseResponseToB<Boolean> jsonResult) throws Exception {
                        if(!getView().isActive())
                            return;
                        // Only a true result reaches the view; false triggers no callback, so the
                        // activity's one-second polling simply continues.
                        if(jsonResult.getResult()){
                            getView().queryPayResult();
                        }
                    }
                }, getErrorConsumer(getView()));
        register(disposable);
    }
}
