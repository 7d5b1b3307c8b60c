package com.zalveto.huibaizhen.features.finance.modes.new_network.recharge.short_message;

/**
 * Request body for shortPhoneCode; type 1 recharge, 2 withdrawal, 3 change of bound card.
 */
public class ShortMessageRequestEntity {
    private String accountId;
    private String accountType;
    private int type;
    /**
     * amount and card are strings. Which of them a type needs is left to the caller, and unset
     * ones stay null.
     */
    private String amount;
    private String card;

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setCard(String card) {
        this.card = card;
    }
}
