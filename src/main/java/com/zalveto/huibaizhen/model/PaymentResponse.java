package com.zalveto.huibaizhen.model;

/**
 * Answer of cashpay/salemanPayment: codeUrl holds the payment parameters for the chosen payment
 * app.
 */
public class PaymentResponse {
    /**
     * There is no setter, so this is filled only from the answer and is null when the answer omits
     * it.
     */
    private String codeUrl;

    public String getCodeUrl() {
        return codeUrl;
    }
}
