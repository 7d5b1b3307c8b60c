package com.zalveto.huibaizhen.features.finance.modes.new_network.open.open_detail;

/**
 * Request body for resetState.
 */
public class RequestResetEntity {
    private String accountId;
    private String accountType;

    /**
     * The same account fields as the other account requests, sent to resetState.
     */
    public RequestResetEntity(String accountId, String accountType) {
        this.accountId = accountId;
        this.accountType = accountType;
    }
}
