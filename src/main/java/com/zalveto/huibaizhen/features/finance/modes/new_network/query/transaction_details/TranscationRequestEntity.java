package com.zalveto.huibaizhen.features.finance.modes.new_network.query.transaction_details;

/**
 * Request body for queryTranscation: the account's records of one type (0 all, 1 recharge, 2 withdrawal).
 */
public class TranscationRequestEntity {
    private String accountId;
    private String accountType;
    /**
     * The dialog's type is sent as chosen, and all values are fixed by the constructor.
     */
    private int type;

    public TranscationRequestEntity(String accountId, String accountType, int type) {
        this.accountId = accountId;
        this.accountType = accountType;
        this.type = type;
    }
}
