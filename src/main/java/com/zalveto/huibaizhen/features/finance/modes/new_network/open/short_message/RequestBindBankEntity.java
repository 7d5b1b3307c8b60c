package com.zalveto.huibaizhen.features.finance.modes.new_network.open.short_message;

/**
 * Request body for openAccount: the account and the SMS code that confirms it.
 */
public class RequestBindBankEntity {
    /**
     * There are no setters or getters: every value comes in through the constructor and none can
     * change afterwards.
     */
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
}
