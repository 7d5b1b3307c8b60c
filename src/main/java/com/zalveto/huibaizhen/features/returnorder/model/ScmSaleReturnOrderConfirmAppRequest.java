package com.zalveto.huibaizhen.features.returnorder.model;

/**
 * Request body for confirmReceivePayment: the return order, the buyer and the approval number.
 */
public class ScmSaleReturnOrderConfirmAppRequest {
    private long id;
    private long buyerId;
    /**
     * Null unless set; the setter accepts an empty number as is.
     */
    private String processNumber;

    public void setId(long id) {
        this.id = id;
    }

    public void setBuyerId(long buyerId) {
        this.buyerId = buyerId;
    }

    public void setProcessNumber(String processNumber) {
        this.processNumber = processNumber;
    }
}
