/*
 * Receives the result of a scan payment call as Gson fills it, using the field names as JSON keys:
 * a transaction id, a prepay id with its expiry and a code URL.
 */
package com.zalveto.huibaizhen.model.B2B;

public class ResponseScanResult {

    private String paymentTransactionId;
    private String prepayId;
    /**
     * The expiry stays a raw string; callers must parse it themselves in whatever format the
     * response uses.
     */
    private String prepayExpireTime;
    private String codeUrl;

    public String getPaymentTransactionId() {
        return paymentTransactionId;
    }

    public void setPaymentTransactionId(String paymentTransactionId) {
        this.paymentTransactionId = paymentTransactionId;
    }

    public String getPrepayId() {
        return prepayId;
    }

    public void setPrepayId(String prepayId) {
        this.prepayId = prepayId;
    }

    public String getPrepayExpireTime() {
        return prepayExpireTime;
    }

    public void setPrepayExpireTime(String prepayExpireTime) {
        this.prepayExpireTime = prepayExpireTime;
    }

    public String getCodeUrl() {
        return codeUrl;
    }

    public void setCodeUrl(String codeUrl) {
        this.codeUrl = codeUrl;
    }
}
