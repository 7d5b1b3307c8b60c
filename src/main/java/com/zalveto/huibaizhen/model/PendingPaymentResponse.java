package com.zalveto.huibaizhen.model;

/**
 * Answer of cashpay/getWaitPaymentTotal.
 */
public class PendingPaymentResponse {
    /**
     * The total is held as text, not a number, and is null when the answer omits it.
     */
    private String totalAmount;

    public String getTotalAmount() {
        return totalAmount;
    }
}
