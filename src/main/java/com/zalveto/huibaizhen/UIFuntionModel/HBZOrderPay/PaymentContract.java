/*
 * Pairs the payment screen with its presenter: the Presenter starts toPay, and the View gets the
 * progress, success and error callbacks.
 */
package com.zalveto.huibaizhen.UIFuntionModel.HBZOrderPay;

import com.zalveto.huibaizhen.model.PaymentResponse;

interface PaymentContract {
    interface View {
        void showProgressDialog();

        void dismissProgressAction();

        void showPaymentSuccess(PaymentResponse paymentResponse);

        void showError(String message);
    }

    interface Presenter {
        void toPay(String userId, String salemanId, String saleOrderId, int paymentMethodId, String memberIpAddress);
    }
}
