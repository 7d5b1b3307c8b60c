package com.zalveto.huibaizhen.features.order.model;

/**
 * Request body for b2BOrderReceiving: accept a B2B order into a warehouse.
 */
public class B2BOrderReceiving {
    /**
     * Only setters: the app fills this object, and nothing shown reads it back.
     */
    private long buyerId;
    private String buyerName;
    private long orderId;
    /**
     * An int, like WarehouseByCustomerId.getId, while the buyer and order ids are long.
     */
    private int warehouseId;
    private String warehouseName;

    public void setBuyerId(long buyerId) {
        this.buyerId = buyerId;
    }

    public void setBuyerName(String buyerName) {
        this.buyerName = buyerName;
    }

    public void setOrderId(long orderId) {
        this.orderId = orderId;
    }

    public void setWarehouseId(int warehouseId) {
        this.warehouseId = warehouseId;
    }

    public void setWarehouseName(String warehouseName) {
        this.warehouseName = warehouseName;
    }
}
