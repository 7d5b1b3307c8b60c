package com.zalveto.huibaizhen.model.reconsitution;

/**
 * Answer of auth/pwd: the B token (买家入驻页用).
 */
public class Token {
    /**
     * The token text as received; nothing here checks or trims it.
     */
    private String token;

    public String getToken() {
        return token;
    }
}
