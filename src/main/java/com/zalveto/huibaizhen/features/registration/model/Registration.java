/*
 * Holds one registration's account id, phone, access token and send time, and renders them as
 * compact JSON-style text with short keys.
 */
package com.zalveto.huibaizhen.features.registration.model;

public class Registration {
    private String accountId;
    private String phone;
    private String accessToken;
    private long sendTime;

    public Registration(String accountId, String phone, String accessToken, long sendTime) {
        this.accountId = accountId;
        this.phone = phone;
        this.accessToken = accessToken;
        this.sendTime = sendTime;
    }

    @Override
    public String toString() {
        // Each key is shortened (aId, ph, aT, sTp), and sendTime is written as a bare number.
        return "{\"aId\":\"" + this.accountId + "\", \"ph\":" + this.phone + ", \"aT\":" + "\"" +
                this.accessToken + "\", \"sTp\":" + this.sendTime + "}";
    }

}
