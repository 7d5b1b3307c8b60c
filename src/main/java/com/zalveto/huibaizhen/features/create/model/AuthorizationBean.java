package com.zalveto.huibaizhen.features.create.model;

/**
 * Request body for checkCode: the customer's phone and the SMS code that authorizes using points.
 */
public class AuthorizationBean {
    private String phone;
    private String code;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
