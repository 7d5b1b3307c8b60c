package com.zalveto.huibaizhen.features.finance.modes.new_network.open;

/**
 * Request body for getOpenData, queryOpenState and queryBanlance: the account asked about.
 */
public class RequestOpenDataEntity {
    private String accountId;
    private String accountType;

    /**
     * The same body serves three requests, so a field added here is sent with all of them.
     */
    public RequestOpenDataEntity(String accountId, String accountType) {
        this.accountId = accountId;
        this.accountType = accountType;
    }
}
