/*
 * Turns a payment click into a server request and reports the answer back to the view. toPay
 * builds a PaymentRequest from its arguments, with null in the fifth position, and sends it
 * through the service from ServiceGenerator. It applies RxUtil.applySchedule and subscribes with
 * two consumers. Both consumers dismiss the progress dialog before anything else. A non-null
 * result goes to showPaymentSuccess, and a null result sends the server message to showError. A
 * failure is mapped through ExceptionEngine and its message goes to showError.
 */
package com.zalveto.huibaizhen.UIFuntionModel.HBZOrderPay;

import com.zalveto.huibaizhen.Utils.RxUtil;
import com.zalveto.huibaizhen.exception.ExceptionEngine;
import com.zalveto.huibaizhen.model.PaymentRequest;
import com.zalveto.huibaizhen.model.PaymentResponse;
import com.zalveto.huibaizhen.network.BaseResponseToB;
import com.zalveto.huibaizhen.network.api.RequestBApi;
import com.zalveto.huibaizhen.network.service.ServiceGenerator;

import io.reactivex.functions.Consumer;

public class PaymentPresenter implements PaymentContract.Presenter {
    /**
     * Held for the life of each subscription and never cleared, so callbacks can reach the
     * activity after it has finished.
     */
    private PaymentContract.View view;

    PaymentPresenter(PaymentContract.View view) {
        this.view = view;
    }

    /**
     * Asks the server (cashpay/salemanPayment) for the payment parameters of the order; the view
     * gets them, or the server's message, after its progress dialog is closed.
     */
    @Override
    public void toPay(String userId, String salemanId, String saleOrderId, int paymentMethodId, String memberIpAddress) {
        // A new service is created on every call, and nothing keeps the subscription, so the
        // request cannot be cancelled from here.
        ServiceGenerator.createService(RequestBApi.class)
                .toPay(new PaymentRequest(userId, salemanId, saleOrderId, paymentMethodId, null, memberIpAddress))
                .compose(RxUtil.<BaseResponseToB<PaymentResponse>>applySchedule())
                .subscribe(new Consumer<BaseResponseToB<PaymentResponse>>() {
                    @Override
                    public void accept(BaseResponseToB<PaymentResponse> jsonResult) throws Exception {
                        view.dismissProgressAction();
                        // A null result counts as a failure even if the call itself succeeded, and
                        // getMessage then supplies the text for the toast.
                        if (jsonResult.getResult() != null) {
                            view.showPaymentSuccess(jsonResult.getResult());
                        } else {
                            view.showError(jsonResult.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // The progress dialog is closed before the error text is shown, in the
                        // same order as on success.
                        view.dismissProgressAction();
                        view.showError(ExceptionEngine.handleException(throwable).message);
                    }
                });
    }
}
