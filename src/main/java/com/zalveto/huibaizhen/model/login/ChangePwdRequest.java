package com.zalveto.huibaizhen.model.login;

/**
 * Body of user/changePwd: the new password and the token of the session that must change it.
 */
public class ChangePwdRequest {
    /**
     * Only the new password is carried. No old password is sent.
     */
    private String pwd;
    private String token;

    public void setPwd(String pwd) {
        this.pwd = pwd;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
