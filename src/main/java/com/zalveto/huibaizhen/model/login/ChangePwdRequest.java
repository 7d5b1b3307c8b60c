package com.zalveto.huibaizhen.model.login;

/**
 * Body of user/changePwd: the new password and the token of the session that must change it.
 */
public class ChangePwdRequest {
    private String pwd;
    private String token;

    public String getPwd() {
        return pwd;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
