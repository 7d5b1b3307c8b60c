/*
 * Plain holder for a payment result: two order ids, amount, saleman id, status and transfer type,
 * all strings. No field has @SerializedName, so a Gson mapping uses the field names as keys.
 */
package com.zalveto.huibaizhen.model;

public class PayResultResponse {
    private String nsOrderId;
    /**
     * The amount is a String, so any arithmetic on it needs parsing first.
     */
    private String amount;
    private String salemanId;
    private String orderStatus;
    private String orderId;
    private String transferType;

    public String getTransferType() {
        return transferType;
    }

    public void setTransferType(String transferType) {
        this.transferType = transferType;
    }

    public String getNsOrderId() {
        return nsOrderId;
    }

    public void setNsOrderId(String nsOrderId) {
        this.nsOrderId = nsOrderId;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getSalemanId() {
        return salemanId;
    }

    public void setSalemanId(String salemanId) {
        this.salemanId = salemanId;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }
}
