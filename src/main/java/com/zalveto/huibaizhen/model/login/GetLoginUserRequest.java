package com.zalveto.huibaizhen.model.login;

/**
 * Body of user/getLoginUser: the merchant chosen after user/newLogin, with that session token.
 */
public class GetLoginUserRequest {
    /**
     * Text here, while NewLoginResponse.MerchantList gives the merchant id as a long, so it must
     * be converted.
     */
    private String merchantId;
    /**
     * Must be the token that user/newLogin returned.
     */
    private String token;
    private String userName;

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
