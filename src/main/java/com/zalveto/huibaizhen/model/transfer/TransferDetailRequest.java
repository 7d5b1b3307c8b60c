/*
 * Pairs a salesman id with a reserve order id for a single-order detail query; both are fixed by
 * the constructor and can be changed by setters.
 */
package com.zalveto.huibaizhen.model.transfer;

public class TransferDetailRequest {
    private int salesmanId;
    /**
     * Held as text, while StockTransfer.getReserveOrderId returns an int, so an id of 42 must be
     * passed as "42".
     */
    private String reserveOrderId;

    public TransferDetailRequest(int salesmanId, String reserveOrderId) {
        this.salesmanId = salesmanId;
        this.reserveOrderId = reserveOrderId;
    }

    public int getSalesmanId() {
        return salesmanId;
    }

    public void setSalesmanId(int salesmanId) {
        this.salesmanId = salesmanId;
    }

    public String getReserveOrderId() {
        return reserveOrderId;
    }

    public void setReserveOrderId(String reserveOrderId) {
        this.reserveOrderId = reserveOrderId;
    }
}
