package com.zalveto.huibaizhen.model.login;

/**
 * Body of user/resetPwd: the phone number, the SMS code sent to it by user/sendCode and the new
 * password.
 */
public class ResetPWDRequest {
    private String phone;
    /**
     * Must be the code that user/sendCode sent to this same phone.
     */
    private String code;
    private String pwd;

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
    }
}
