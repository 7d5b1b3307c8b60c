package com.zalveto.huibaizhen.features.finance.modes.new_network.recharge.short_message;

/**
 * Request body for shortPhoneCode; type 1 recharge, 2 withdrawal, 3 change of bound card.
 */
public class ShortMessageRequestEntity {
    private String accountId;
    private String accountType;
    private int type;
    private String amount;
    private String card;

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

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getCard() {
        return card;
    }

    public void setCard(String card) {
        this.card = card;
    }
}
