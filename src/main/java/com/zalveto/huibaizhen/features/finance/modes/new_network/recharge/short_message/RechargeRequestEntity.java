package com.zalveto.huibaizhen.features.finance.modes.new_network.recharge.short_message;

/**
 * Request body for recharge and withdrawal.
 */
public class RechargeRequestEntity {
    /**
     * There are only setters. A caller fills each field before sending, and any field left unset
     * stays null.
     */
    private String accountId;
    private String accountType;
    private String msgCode;
    private String msgCodeId;
    private String orderNo;
    /**
     * The amount is a string, so it goes out exactly as the caller wrote it, for example "100.00".
     */
    private String tradeAmount;

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    public void setMsgCode(String msgCode) {
        this.msgCode = msgCode;
    }

    public void setMsgCodeId(String msgCodeId) {
        this.msgCodeId = msgCodeId;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setTradeAmount(String tradeAmount) {
        this.tradeAmount = tradeAmount;
    }
}
