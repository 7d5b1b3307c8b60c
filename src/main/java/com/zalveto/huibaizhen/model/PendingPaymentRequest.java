/*
 * Single-field payload carrying a saleman id, set through its only constructor or the setter.
 */
package com.zalveto.huibaizhen.model;

public class PendingPaymentRequest {
    private String salemanId;

    public String getSalemanId() {
        return salemanId;
    }

    public void setSalemanId(String salemanId) {
        this.salemanId = salemanId;
    }

    public PendingPaymentRequest(String salemanId) {
        this.salemanId = salemanId;
    }
}
