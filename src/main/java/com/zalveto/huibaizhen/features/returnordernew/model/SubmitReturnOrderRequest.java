package com.zalveto.huibaizhen.features.returnordernew.model;

/**
 * Request body for submitReturnOrder: the return order, the buyer and the authorization number.
 */
public class SubmitReturnOrderRequest {
    private int id;
    private long buyerId;
    private String processNumber;

    /**
     * processNumber is stored as given, null or empty included; nothing is checked here.
     */
    public SubmitReturnOrderRequest(int id, long buyerId, String processNumber) {
        this.id = id;
        this.buyerId = buyerId;
        this.processNumber = processNumber;
    }
}
