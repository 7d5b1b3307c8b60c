package com.zalveto.huibaizhen.model.login;

/**
 * Body of user/getLoginUser: the merchant chosen after user/newLogin, with that session token.
 */
public class GetLoginUserRequest {
    private String merchantId;
    private String token;
    private String userName;

    public String getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
