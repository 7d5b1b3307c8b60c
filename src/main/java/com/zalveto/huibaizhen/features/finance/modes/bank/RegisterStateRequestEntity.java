package com.zalveto.huibaizhen.features.finance.modes.bank;

/**
 * Request body for queryRegisterState.
 */
public class RegisterStateRequestEntity {
    private String accountId;
    private String accountType;

    /**
     * Both values are stored as given; neither is checked for null here.
     */
    public RegisterStateRequestEntity(String accountId, String accountType) {
        this.accountId = accountId;
        this.accountType = accountType;
    }
}
