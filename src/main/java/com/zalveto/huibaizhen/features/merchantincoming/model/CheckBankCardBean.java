package com.zalveto.huibaizhen.features.merchantincoming.model;

/**
 * Answer of checkBankNo: the bank and the kind of card that a card number belongs to.
 */
public class CheckBankCardBean {
    /**
     * The class has no setters, so these fields are only read here.
     */
    private String bankName;
    private String cardType;

    public String getBankName() {
        return bankName;
    }

    public String getCardType() {
        return cardType;
    }
}
