/*
 * Holds a request for a receipt code for a sale order, sent as JSON by Gson. It carries the optLat
 * and optLog values, user and saleman ids, the order id, a payment method id and the member IP
 * address.
 */
package com.zalveto.huibaizhen.model.B2B;

import com.google.gson.annotations.SerializedName;

public class ReceiptCodeModel {

    private String optLat;
    private String optLog;
    private String userId;
    private String salemanId;

    /**
     * Sent and read under the JSON key "orderId"; the Java name saleOrderId never appears in the
     * JSON.
     */
    @SerializedName("orderId")
    private String saleOrderId;

    /**
     * Boxed, so it stays null until set, and Gson by default leaves null fields out of the JSON
     * instead of sending 0.
     */
    private Integer paymentMethodId;

    private String  memberIpAddress;

    public String getOptLog() {
        return optLog;
    }

    public void setOptLog(String optLog) {
        this.optLog = optLog;
    }

    public String getOptLat() {
        return optLat;
    }

    public void setOptLat(String optLat) {
        this.optLat = optLat;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getSalemanId() {
        return salemanId;
    }

    public void setSalemanId(String salemanId) {
        this.salemanId = salemanId;
    }

    public String getSaleOrderId() {
        return saleOrderId;
    }

    public void setSaleOrderId(String saleOrderId) {
        this.saleOrderId = saleOrderId;
    }

    public Integer getPaymentMethodId() {
        return paymentMethodId;
    }

    public void setPaymentMethodId(Integer paymentMethodId) {
        this.paymentMethodId = paymentMethodId;
    }

    public String getMemberIpAddress() {
        return memberIpAddress;
    }

    public void setMemberIpAddress(String memberIpAddress) {
        this.memberIpAddress = memberIpAddress;
    }
}
