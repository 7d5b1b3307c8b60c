/*
 * Holds the reply to a token request for the sales report, with Gson filling each field from the
 * JSON key of the same name. Every field is kept as a String, including the two validity periods.
 */
package com.zalveto.huibaizhen.model.kpi;

import com.google.gson.annotations.SerializedName;

public class SaleReportGetTokenResponse {

    /**
     * Because the validity fields are Strings, the caller has to parse them before doing any
     * arithmetic. Gson also accepts a bare JSON number here and stores its text.
     */
    @SerializedName("accessTokenValiditySeconds")
    private String accessTokenValiditySeconds;
    @SerializedName("refreshTokenValiditySeconds")
    private String refreshTokenValiditySeconds;
    @SerializedName("message")
    private String message;
    @SerializedName("saleReportToken")
    private String saleReportToken;
    @SerializedName("status")
    private String status;

    public String getAccessTokenValiditySeconds() {
        return accessTokenValiditySeconds;
    }

    public void setAccessTokenValiditySeconds(String accessTokenValiditySeconds) {
        this.accessTokenValiditySeconds = accessTokenValiditySeconds;
    }

    public String getRefreshTokenValiditySeconds() {
        return refreshTokenValiditySeconds;
    }

    public void setRefreshTokenValiditySeconds(String refreshTokenValiditySeconds) {
        this.refreshTokenValiditySeconds = refreshTokenValiditySeconds;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getSaleReportToken() {
        return saleReportToken;
    }

    public void setSaleReportToken(String saleReportToken) {
        this.saleReportToken = saleReportToken;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
