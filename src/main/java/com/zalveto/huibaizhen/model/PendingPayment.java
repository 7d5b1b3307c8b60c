package com.zalveto.huibaizhen.model;

/**
 * One order of the pending payment and payment record lists. Amount and order id are text, as the
 * payment screen reads them from String extras.
 */
public class PendingPayment {
    private String nsOrderNo;
    private String nsOrderId;
    private String amount;
    private String createTime;

    public String getNsOrderNo() {
        return nsOrderNo;
    }

    public void setNsOrderNo(String nsOrderNo) {
        this.nsOrderNo = nsOrderNo;
    }

    public String getNsOrderId() {
        return nsOrderId;
    }

    public void setNsOrderId(String nsOrderId) {
        this.nsOrderId = nsOrderId;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
