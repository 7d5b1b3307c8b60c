package com.zalveto.huibaizhen.features.finance.modes.new_network.open.bind_bank;

/**
 * Request body for registerBank: the account and the order numbers of its identity card images and
 * face check.
 */
public class RegisterBankRequestEntity {
    private String accountId;
    private String accountType;
    private String imageOrderNo;
    private String backimageOrderNo;
    private String livingOrderNo;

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

    public String getImageOrderNo() {
        return imageOrderNo;
    }

    public void setImageOrderNo(String imageOrderNo) {
        this.imageOrderNo = imageOrderNo;
    }

    public String getBackimageOrderNo() {
        return backimageOrderNo;
    }

    public void setBackimageOrderNo(String backimageOrderNo) {
        this.backimageOrderNo = backimageOrderNo;
    }

    public String getLivingOrderNo() {
        return livingOrderNo;
    }

    public void setLivingOrderNo(String livingOrderNo) {
        this.livingOrderNo = livingOrderNo;
    }
}
