package com.zalveto.huibaizhen.features.finance.modes.new_network.open.bind_bank;

/**
 * Request body for registerBank: the account and the order numbers of its identity card images and
 * face check.
 */
public class RegisterBankRequestEntity {
    /**
     * Built with setters instead of a constructor. Any setter not called leaves its field null in
     * the request.
     */
    private String accountId;
    private String accountType;
    private String imageOrderNo;
    private String backimageOrderNo;
    private String livingOrderNo;

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    public void setImageOrderNo(String imageOrderNo) {
        this.imageOrderNo = imageOrderNo;
    }

    public void setBackimageOrderNo(String backimageOrderNo) {
        this.backimageOrderNo = backimageOrderNo;
    }

    public void setLivingOrderNo(String livingOrderNo) {
        this.livingOrderNo = livingOrderNo;
    }
}
