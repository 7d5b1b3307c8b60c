/*
 * Pairs a salesman id with a return order id for a single-order detail query; both are fixed by
 * the constructor and can be changed by setters.
 */
package com.zalveto.huibaizhen.model.wareHouse;

public class WareHouseDetailRequest {
    private int salesmanId;
    /**
     * Held as text, while WareHouse.getReturnOrderId returns an int, so an id of 42 must be passed
     * as "42".
     */
    private String returnOrderId;

    public WareHouseDetailRequest(int salesmanId, String returnOrderId) {
        this.salesmanId = salesmanId;
        this.returnOrderId = returnOrderId;
    }

    public int getSalesmanId() {
        return salesmanId;
    }

    public void setSalesmanId(int salesmanId) {
        this.salesmanId = salesmanId;
    }

    public String getReturnOrderId() {
        return returnOrderId;
    }

    public void setReturnOrderId(String returnOrderId) {
        this.returnOrderId = returnOrderId;
    }

}
