package com.zalveto.huibaizhen.features.returnorder.model;

/**
 * Request body for deleteReturnOrder: the return order and the buyer.
 */
public class DeleteReturnOrderReq {
    private long id;
    private long buyerId;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getBuyerId() {
        return buyerId;
    }

    public void setBuyerId(long buyerId) {
        this.buyerId = buyerId;
    }
}
