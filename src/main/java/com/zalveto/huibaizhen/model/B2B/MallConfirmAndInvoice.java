/*
 * Wraps two requests in one Gson payload, with the confirmation receipt under the key B2BRequest
 * and the invoice model under NetSuiteRequest, alongside an isNewPayment string.
 */
package com.zalveto.huibaizhen.model.B2B;

import com.google.gson.annotations.SerializedName;
import com.zalveto.huibaizhen.model.delivery.InvoiceOrderModel;

public class MallConfirmAndInvoice {
    /**
     * The SerializedName values, not the field names, are the JSON keys. Renaming a field leaves
     * the wire format unchanged, but changing an annotation value changes it.
     */
    @SerializedName("NetSuiteRequest")
    private InvoiceOrderModel invoiceOrderModel;
    @SerializedName("isNewPayment")
    private String isNewPayment;
    @SerializedName("B2BRequest")
    private MallConfirmReceipt mallConfirmReceipt;

    public MallConfirmReceipt getMallConfirmReceipt() {
        return mallConfirmReceipt;
    }

    public void setMallConfirmReceipt(MallConfirmReceipt mallConfirmReceipt) {
        this.mallConfirmReceipt = mallConfirmReceipt;
    }

    public InvoiceOrderModel getInvoiceOrderModel() {
        return invoiceOrderModel;
    }

    public void setInvoiceOrderModel(InvoiceOrderModel invoiceOrderModel) {
        this.invoiceOrderModel = invoiceOrderModel;
    }

    public String getIsNewPayment() {
        return isNewPayment;
    }

    public void setIsNewPayment(String isNewPayment) {
        this.isNewPayment = isNewPayment;
    }
}
