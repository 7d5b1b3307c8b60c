package com.zalveto.huibaizhen.model.reconsitution;

/**
 * Body of auth/pwd: the user name and password of a password sign-in.
 */
public class User {
    private String userName;
    private String password;

    /**
     * Both values are set only here; the class offers no way to change or read them.
     */
    public User(String userName, String password) {
        this.userName = userName;
        this.password = password;
    }
}
