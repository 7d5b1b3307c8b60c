package com.zalveto.huibaizhen.model;

/**
 * One order of the pending payment and payment record lists. Amount and order id are text, as the
 * payment screen reads them from String extras.
 */
public class PendingPayment {
    /**
     * None of these has a setter. All four come from the answer and are null when it omits them.
     */
    private String nsOrderNo;
    private String nsOrderId;
    private String amount;
    private String createTime;

    public String getNsOrderNo() {
        return nsOrderNo;
    }

    public String getNsOrderId() {
        return nsOrderId;
    }

    public String getAmount() {
        return amount;
    }

    public String getCreateTime() {
        return createTime;
    }
}
