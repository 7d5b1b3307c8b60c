package com.zalveto.huibaizhen.features.finance.modes.new_network.query.transaction_details;

/**
 * Request body for queryTranscation: the account's records of one type (0 all, 1 recharge, 2 withdrawal).
 */
public class TranscationRequestEntity {
    private String accountId;
    private String accountType;
    private int type;

    public TranscationRequestEntity(String accountId, String accountType, int type) {
        this.accountId = accountId;
        this.accountType = accountType;
        this.type = type;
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

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
