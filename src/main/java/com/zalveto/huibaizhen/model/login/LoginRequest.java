package com.zalveto.huibaizhen.model.login;

/**
 * Body of user/newLogin (and user/login): the user name with either a password or an SMS code, and
 * the device address.
 */
public class LoginRequest {
    private String userName;
    /**
     * Set either password or code. The one left unset stays null.
     */
    private String password;
    private String code;
    /**
     * Only userName and password have getters. code, ip and mac can be set but not read back.
     */
    private String ip;
    private String mac;

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }
}
