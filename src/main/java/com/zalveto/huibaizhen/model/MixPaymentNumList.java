/*
 * Wraps a list of MixPaymentNum under the JSON key invoiceDetail. It is built only through its
 * one-argument constructor.
 */
package com.zalveto.huibaizhen.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MixPaymentNumList {
    @SerializedName("invoiceDetail")
    private List<MixPaymentNum> invoiceDetail;

    public List<MixPaymentNum> getInvoiceDetail() {
        return invoiceDetail;
    }

    public void setInvoiceDetail(List<MixPaymentNum> invoiceDetail) {
        this.invoiceDetail = invoiceDetail;
    }

    /**
     * Stores the given list reference as is, so later changes to that list show here.
     */
    public MixPaymentNumList(List<MixPaymentNum> invoiceDetail) {
        this.invoiceDetail = invoiceDetail;
    }
}
