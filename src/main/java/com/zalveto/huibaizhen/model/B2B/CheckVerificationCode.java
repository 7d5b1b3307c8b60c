package com.zalveto.huibaizhen.model.B2B;

/**
 * Body of the SMS code check before an order: the code the customer received and the phone it was
 * sent to.
 */
public class CheckVerificationCode {
    private String code;
    /**
     * Both fields are only written here and stay null unless set.
     */
    private String phone;

    public void setCode(String code) {
        this.code = code;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
