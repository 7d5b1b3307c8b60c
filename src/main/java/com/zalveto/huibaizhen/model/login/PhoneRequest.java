package com.zalveto.huibaizhen.model.login;

/**
 * Body of user/sendCode and point/sendCodeToCustomer: the phone number an SMS code goes to.
 */
public class PhoneRequest {
    private String phone;

    /**
     * The phone can be set only here. There is no setter or getter.
     */
    public PhoneRequest(String phone) {
        this.phone = phone;
    }
}
