/*
 * Holds a request to pay a sale order by scanning a QR code, serialised by Gson. It carries the
 * same fields as ReceiptCodeModel plus authCode, and like it sends the order id under the key
 * "orderId".
 */
package com.zalveto.huibaizhen.model.B2B;

import com.google.gson.annotations.SerializedName;

public class ScanQRCodePaymentModel {
    private String optLat;
    private String optLog;
    private String userId;
    private String salemanId;
    @SerializedName("orderId")
    private String saleOrderId;

    /**
     * Boxed Integer, so a missing value stays null rather than 0, and Gson omits it by default
     * instead of sending 0.
     */
    private Integer paymentMethodId;

    /**
     * Of the shown request models, only this one has authCode, so code that builds both this
     * request and ReceiptCodeModel sets it here alone.
     */
    private String authCode;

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
