package com.zalveto.huibaizhen.features.returnordernew.model;

/**
 * Request body for confirmReceive: the return order whose goods arrived, and the buyer.
 */
public class ConfirmReceiveRequest {
    private int id;
    private long buyerId;

    /**
     * Both values are fixed here. There are no setters, so each call builds a new request.
     */
    public ConfirmReceiveRequest(int id, long buyerId) {
        this.id = id;
        this.buyerId = buyerId;
    }
}
