package com.zalveto.huibaizhen.features.returnordernew.model;

/**
 * Request body for cancelReturnOrder: the return order and the buyer.
 */
public class CancelReturnOrderRequest {
    private int id;
    private long buyerId;

    /**
     * Both values are fixed here. There are no setters, so each call builds a new request.
     */
    public CancelReturnOrderRequest(int id, long buyerId) {
        this.id = id;
        this.buyerId = buyerId;
    }
}
