package com.zalveto.huibaizhen.features.finance.modes.new_network.open.short_message;

/**
 * Request body for openAccount: the account and the SMS code that confirms it.
 */
public class RequestBindBankEntity {
    private String accountId;
    private String accountType;
    private String msgCode;
    private String msgCodeId;

    public RequestBindBankEntity(String accountId, String accountType, String msgCode, String msgCodeId) {
        this.accountId = accountId;
        this.accountType = accountType;
        this.msgCode = msgCode;
        this.msgCodeId = msgCodeId;
    }

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public String getAccountType() {
        return accountType;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    public String getMsgCode() {
        return msgCode;
    }

    public void setMsgCode(String msgCode) {
        this.msgCode = msgCode;
    }

    public String getMsgCodeId() {
        return msgCodeId;
    }

    public void setMsgCodeId(String msgCodeId) {
        this.msgCodeId = msgCodeId;
    }
}
