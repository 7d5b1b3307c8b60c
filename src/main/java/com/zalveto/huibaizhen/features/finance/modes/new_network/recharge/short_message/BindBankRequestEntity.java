package com.zalveto.huibaizhen.features.finance.modes.new_network.recharge.short_message;

/**
 * Request body for changeBindBank.
 */
public class BindBankRequestEntity {
    private String accountId;
    private String accountType;
    private String msgCode;
    private String msgCodeId;
    private String orderNo;
    private String bankName;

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

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }
}
