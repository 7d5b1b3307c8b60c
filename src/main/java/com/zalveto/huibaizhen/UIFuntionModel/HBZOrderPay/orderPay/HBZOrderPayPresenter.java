/*
 * Sends order-payment, payment-check, QR-code and payment-creation requests through a RequestApi
 * and routes each outcome to the matching success or failure callback on the bound view. Every
 * method follows the same chain: it builds the request, applies the shared schedulers from RxUtil,
 * checks the response and registers the subscription with AbstractPresenter so it can be disposed
 * later. A response with non-null data counts as success, while a null payload passes the server
 * message to the failure callback. Transport errors go to the shared error consumer from
 * getErrorConsumer rather than to the failure callbacks.
 */
package com.zalveto.huibaizhen.UIFuntionModel.HBZOrderPay.orderPay;

import android.support.annotation.NonNull;
import android.support.annotation.VisibleForTesting;

import com.zalveto.huibaizhen.AbstractPresenter;
import com.zalveto.huibaizhen.Utils.RxUtil;
import com.zalveto.huibaizhen.model.B2B.QRcode;
import com.zalveto.huibaizhen.model.B2B.ResponseToPay;
import com.zalveto.huibaizhen.network.BaseResponse;
import com.zalveto.huibaizhen.network.api.RequestApi;
import com.zalveto.huibaizhen.network.service.ServiceGenerator;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class HBZOrderPayPresenter extends AbstractPresenter<HBZOrderPayContract.View> implements HBZOrderPayContract.Presenter {

    /**
     * Service used by every request method; set once in the constructor and never reassigned.
     */
    private RequestApi requestApi;

    public HBZOrderPayPresenter(@NonNull HBZOrderPayContract.View view) {
        // Production path: builds the real API client so the view only has to supply itself.
        this(view, ServiceGenerator.createService(RequestApi.class));
    }

    @VisibleForTesting
    public HBZOrderPayPresenter(@NonNull HBZOrderPayContract.View view, RequestApi requestApi) {
        super(view);
        this.requestApi = requestApi;
    }

    @Override
    public void orderPayCashToB(String orderId, int paymentChannel, float paymentAmount, String invoiceId, String invoiceNo) {
        // Only this request is wrapped in applyProgress, so only the cash payment shows a progress
        // message while it is in flight.
        Disposable disposable = requestApi.orderPayCashToB(orderId, paymentChannel, paymentAmount, invoiceId, invoiceNo).compose(RxUtil.applySchedule())
                .compose(this.<BaseResponse<ResponseToPay>>applyProgress("正在支付，请稍后..."))
                .subscribe(new Consumer<BaseResponse<ResponseToPay>>() {
                    @Override
                    public void accept(BaseResponse<ResponseToPay> jsonResult) throws Exception {
                        // Drops the result if the view is no longer active, so callbacks never
                        // reach a closed screen.
                        if(!getView().isActive())
                            return;
                        // Success is decided only by the presence of data, not by a status code; a
                        // response without data reports its message as the failure.
                        if(jsonResult.getData()!= null){
                            getView().orderPayCashToBSuccess(jsonResult.getData());
                        }else{
                            getView().orderPayCashToBFailure(jsonResult.getMessage());
                        }
                    }
                }, getErrorConsumer(getView()));
        register(disposable);
    }

    @Override
    public void orderPayCheck(String orderId) {
        // Unlike orderPayCashToB, this runs without a progress wrapper, so the view shows nothing
        // while the check is pending.
        Disposable disposable = requestApi.orderPayCheck(orderId).compose(RxUtil.applySchedule())
                .subscribe(new Consumer<BaseResponse<ResponseToPay>>() {
                    @Override
                    public void accept(BaseResponse<ResponseToPay> jsonResult) throws Exception {
                        if(!getView().isActive())
                            return;
                        if(jsonResult.getData() != null){
                            getView().orderPayCheckSuccess(jsonResult.getData());
                        }else{
                            getView().orderPayCheckFailure(jsonResult.getMessage());
                        }
                    }
                }, getErrorConsumer(getView()));
        register(disposable);
    }

    @Override
    public void getQRcode(String orderId) {
        // The QRcode payload is passed to the view unchanged when present.
        Disposable disposable = requestApi.getQRcode(orderId).compose(RxUtil.applySchedule())
                .subscribe(new Consumer<BaseResponse<QRcode>>() {
                    @Override
                    public void accept(BaseResponse<QRcode> jsonResult) throws Exception {
                        if(!getView().isActive())
                            return;
                        if(jsonResult.getData() != null){
                            getView().getQRcodeSuccess(jsonResult.getData());
                        }else{
                            getView().getQRcodeFailure(jsonResult.getMessage());
                        }
                    }
                }, getErrorConsumer(getView()));
        register(disposable);
    }

    @Override
    public void createPayment(int invoiceID, float amount, int payMothed) {
        // Subscribes with the raw BaseResponse type, so the data is only checked for null and
        // never read.
        Disposable disposable = requestApi.createPayment(invoiceID, amount, payMothed).compose(RxUtil.applySchedule())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse jsonResult) throws Exception {
                        if(!getView().isActive())
                            return;
                        if(jsonResult.getData() != null){
                            // The success callback carries no data; the view learns only that the
                            // payment was created.
                            getView().createPaymentSuccess();
                        }else{
                            getView().createPaymentFailure(jsonResult.getMessage());
                        }
                    }
                }, getErrorConsumer(getView()));
        register(disposable);
    }

    @Override
    public void createMixPayment(String invoiceID, int payMothed) {
        // Same flow as createPayment, but the invoice identifier is a String rather than an int.
        Disposable disposable = requestApi.createMixPayment(invoiceID, payMothed).compose(RxUtil.applySchedule())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse jsonResult) throws Exception {
                        if(!getView().isActive())
                            return;
                        if(jsonResult.getData() != null){
                            getView().createMixPaymentSuccess();
                        }else{
                            getView().createMixPaymentFailure(jsonResult.getMessage());
                        }
                    }
                }, getErrorConsumer(getView()));
        register(disposable);
    }
}
