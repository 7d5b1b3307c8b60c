package com.zalveto.huibaizhen.model.delivery;

/**
 * One payment of an invoice: invoice id, amount and payment method.
 */
public class PayModel {
    private int invoiceId;
    /**
     * A float holds about seven significant digits, so 123456.78 is stored as 123456.78125.
     */
    private float amount;
    private int paymentMethod;

    public int getInvoiceId() {
        return invoiceId;
    }

    public float getAmount() {
        return amount;
    }

    public int getPaymentMethod() {
        return paymentMethod;
    }
}
