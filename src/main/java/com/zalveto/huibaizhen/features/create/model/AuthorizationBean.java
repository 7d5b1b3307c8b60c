package com.zalveto.huibaizhen.features.create.model;

/**
 * Request body for checkCode: the customer's phone and the SMS code that authorizes using points.
 */
public class AuthorizationBean {
    /**
     * These fields are set through the setters only; nothing here reads them back.
     */
    private String phone;
    private String code;

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
