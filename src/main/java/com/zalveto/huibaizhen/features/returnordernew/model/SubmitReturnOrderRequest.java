package com.zalveto.huibaizhen.features.returnordernew.model;

/**
 * Request body for submitReturnOrder: the return order, the buyer and the authorization number.
 */
public class SubmitReturnOrderRequest {
    private int id;
    private long buyerId;
    private String processNumber;

    public SubmitReturnOrderRequest(int id, long buyerId, String processNumber) {
        this.id = id;
        this.buyerId = buyerId;
        this.processNumber = processNumber;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public long getBuyerId() {
        return buyerId;
    }

    public void setBuyerId(long buyerId) {
        this.buyerId = buyerId;
    }

    public String getProcessNumber() {
        return processNumber;
    }

    public void setProcessNumber(String processNumber) {
        this.processNumber = processNumber;
    }
}
