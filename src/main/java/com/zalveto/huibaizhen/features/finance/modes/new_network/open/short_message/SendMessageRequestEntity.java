package com.zalveto.huibaizhen.features.finance.modes.new_network.open.short_message;

/**
 * Request body for sendPhoneCode; type 0 is the code for opening the account.
 */
public class SendMessageRequestEntity {
    private String accountId;
    private String accountType;
    /**
     * All three values are fixed by the constructor, and type is sent as given without any check.
     */
    private int type;

    public SendMessageRequestEntity(String accountId, String accountType, int type) {
        this.accountId = accountId;
        this.accountType = accountType;
        this.type = type;
    }
}
