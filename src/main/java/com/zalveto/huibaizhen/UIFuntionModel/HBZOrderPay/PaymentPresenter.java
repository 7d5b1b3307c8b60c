package com.zalveto.huibaizhen.UIFuntionModel.HBZOrderPay;

/**
 * Presenter that holds the payment view.
 */
public class PaymentPresenter implements PaymentContract.Presenter {
    private PaymentContract.View view;

    PaymentPresenter(PaymentContract.View view) {
        this.view = view;
    }

    @Override
    public void toPay(String userId, String salemanId, String saleOrderId, int paymentMethodId, String memberIpAddress) {
    }
}
