package com.zalveto.huibaizhen.model;

/**
 * The WeChat payment parameters that cashpay/salemanPayment returns as JSON text in codeUrl.
 */
public class WeChatModel {
    /**
     * Every value, timeStamp included, is kept as text, so it can be passed on exactly as
     * received. Converting it could alter what sign was computed over.
     */
    private String partnerId;
    private String prepayId;
    private String packageValue;
    private String nonceStr;
    private String timeStamp;
    private String sign;

    public String getPartnerId() {
        return partnerId;
    }

    public String getPrepayId() {
        return prepayId;
    }

    public String getPackageValue() {
        return packageValue;
    }

    public String getNonceStr() {
        return nonceStr;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public String getSign() {
        return sign;
    }
}
