package com.zalveto.huibaizhen.features.finance.modes.new_network.open.identity_verification;

/**
 * Request body for getFaceParams.
 */
public class FaceRequestEntity {
    private String accountId;
    private String accountType;

    /**
     * ChangeBindActivity sends the account type "FX" here.
     */
    public FaceRequestEntity(String accountId, String accountType) {
        this.accountId = accountId;
        this.accountType = accountType;
    }
}
