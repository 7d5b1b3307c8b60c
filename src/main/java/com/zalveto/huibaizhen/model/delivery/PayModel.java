package com.zalveto.huibaizhen.model.delivery;

/**
 * One payment of an invoice: invoice id, amount and payment method.
 */
public class PayModel {
    private int invoiceId;
    private float amount;
    private int paymentMethod;

    public int getInvoiceId() {
        return invoiceId;
    }

    public void setInvoiceId(int invoiceId) {
        this.invoiceId = invoiceId;
    }

    public float getAmount() {
        return amount;
    }

    public void setAmount(float amount) {
        this.amount = amount;
    }

    public int getPaymentMethod() {
        return paymentMethod;
    }

    public void setPaymentMethod(int paymentMethod) {
        this.paymentMethod = paymentMethod;
    }
}
