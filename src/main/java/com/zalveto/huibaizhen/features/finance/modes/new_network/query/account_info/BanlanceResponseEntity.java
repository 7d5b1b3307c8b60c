/*
 * Holds the balance-query response fields as plain strings with getters and setters; no field is
 * parsed or checked here. The account screen reads only ledgerBal and formats it to two decimals.
 */
package com.zalveto.huibaizhen.features.finance.modes.new_network.query.account_info;

public class BanlanceResponseEntity {

    /**
     * Like every field here, this stays null unless its setter or the deserializer fills it;
     * nothing sets a default.
     */
    private String crIntPost; //上期贷方累积调整

    private String crIntUnpost; //本期贷方累积调整

    private String phone; //手机号

    private String principalAmt; //累计存入金额

    private String cardNo; //绑卡银行账户

    /**
     * Kept as text, so a value that is not a number reaches the view unchanged and is rejected
     * there when parsed.
     */
    private String ledgerBal; //账面余额

    private String availBal; //可用余额


    public void setCrIntPost(String crIntPost) {
        this.crIntPost = crIntPost;
    }

    public void setCrIntUnpost(String crIntUnpost) {
        this.crIntUnpost = crIntUnpost;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPrincipalAmt(String principalAmt) {
        this.principalAmt = principalAmt;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public void setLedgerBal(String ledgerBal) {
        this.ledgerBal = ledgerBal;
    }

    public void setAvailBal(String availBal) {
        this.availBal = availBal;
    }

    public String getCrIntPost() {
        return crIntPost;
    }

    public String getCrIntUnpost() {
        return crIntUnpost;
    }

    public String getPhone() {
        return phone;
    }

    public String getPrincipalAmt() {
        return principalAmt;
    }

    public String getCardNo() {
        return cardNo;
    }

    public String getLedgerBal() {
        return ledgerBal;
    }

    public String getAvailBal() {
        return availBal;
    }
}
