package com.zalveto.huibaizhen.model.login;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of user/newLogin: the session token and the merchants the account may sign in for.
 * Serializable because the merchant chooser receives it in an Intent.
 */
public class NewLoginResponse implements Serializable {
    private String token;
    private String userName;
    /**
     * Java serialization needs every element serializable too. MerchantList implements
     * Serializable, so the whole answer can go into an Intent.
     */
    private List<MerchantList> merchantList;

    public String getToken() {
        return token;
    }

    public String getUserName() {
        return userName;
    }

    public List<MerchantList> getMerchantList() {
        return merchantList;
    }

    /**
     * One merchant the account belongs to.
     */
    public static class MerchantList implements Serializable {
        /**
         * A primitive long, so an absent id reads as 0.
         */
        private long merchantId;
        private String merchantName;

        public long getMerchantId() {
            return merchantId;
        }

        public String getMerchantName() {
            return merchantName;
        }
    }
}
