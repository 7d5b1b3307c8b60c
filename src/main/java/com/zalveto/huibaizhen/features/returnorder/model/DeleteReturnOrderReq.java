package com.zalveto.huibaizhen.features.returnorder.model;

/**
 * Request body for deleteReturnOrder: the return order and the buyer.
 */
public class DeleteReturnOrderReq {
    /**
     * Both ids stay 0 if their setters are never called.
     */
    private long id;
    private long buyerId;

    public void setId(long id) {
        this.id = id;
    }

    public void setBuyerId(long buyerId) {
        this.buyerId = buyerId;
    }
}
