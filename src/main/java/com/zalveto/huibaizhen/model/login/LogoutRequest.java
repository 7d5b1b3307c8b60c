package com.zalveto.huibaizhen.model.login;

/**
 * Body of user/logOut.
 */
public class LogoutRequest {
    /**
     * Only the session token is carried.
     */
    private String token;

    public void setToken(String token) {
        this.token = token;
    }
}
