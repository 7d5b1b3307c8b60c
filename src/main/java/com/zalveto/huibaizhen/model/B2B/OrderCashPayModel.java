/*
 * Carries the fields of a cash-payment request for an order, turned into JSON by Gson: the caller
 * fills each field through its setter, and only the order id goes out under a key that differs
 * from its Java name.
 */
package com.zalveto.huibaizhen.model.B2B;

import com.google.gson.annotations.SerializedName;

public class OrderCashPayModel {
    private String optLat;
    private String optLog;
    private String userId;
    private String salemanId;
    /**
     * Gson writes and reads this field under the key "orderId", not under nsSystemOrderId.
     */
    @SerializedName("orderId")
    private String nsSystemOrderId;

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

    public String getNsSystemOrderId() {
        return nsSystemOrderId;
    }

    public void setNsSystemOrderId(String nsSystemOrderId) {
        this.nsSystemOrderId = nsSystemOrderId;
    }

}
