/*
 * Request payload for a payment: user and saleman ids, sale order id, a numeric payment method id,
 * an auth code and a member IP address. All six are set together through the only constructor and
 * can be changed through setters. No field carries @SerializedName, so a Gson form uses the field
 * names as keys.
 */
package com.zalveto.huibaizhen.model;

public class PaymentRequest {
    private String userId;
    private String salemanId;
    private String saleOrderId;
    /**
     * An int, so Gson writes it as a JSON number, and it can never be null.
     */
    private int paymentMethodId;
    private String authCode;
    private String memberIpAddress;

    /**
     * Assignment order differs from parameter order; for example, authCode is passed fifth but
     * assigned second. Each parameter still lands in its same-named field.
     */
    public PaymentRequest(String userId, String salemanId, String saleOrderId, int paymentMethodId, String authCode, String memberIpAddress) {
        this.userId = userId;
        this.authCode = authCode;
        this.salemanId = salemanId;
        this.saleOrderId = saleOrderId;
        this.paymentMethodId = paymentMethodId;
        this.memberIpAddress = memberIpAddress;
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

    public int getPaymentMethodId() {
        return paymentMethodId;
    }

    public void setPaymentMethodId(int paymentMethodId) {
        this.paymentMethodId = paymentMethodId;
    }

    public String getAuthCode() {
        return authCode;
    }

    public void setAuthCode(String authCode) {
        this.authCode = authCode;
    }

    public String getMemberIpAddress() {
        return memberIpAddress;
    }

    public void setMemberIpAddress(String memberIpAddress) {
        this.memberIpAddress = memberIpAddress;
    }

}
