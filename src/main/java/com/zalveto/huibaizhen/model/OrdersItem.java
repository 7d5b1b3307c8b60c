package com.zalveto.huibaizhen.model;

/**
 * One goods line moved from a B2B order to the vehicle stock (TransferB2BToVehicle).
 */
public class OrdersItem {
    /**
     * Both numbers default to 0, so a line built without setters carries item 0 with quantity 0.
     */
    private long itemId;
    /**
     * itemName has a setter but no getter.
     */
    private String itemName;
    private long quantity;

    public long getItemId() {
        return itemId;
    }

    public void setItemId(long itemId) {
        this.itemId = itemId;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public long getQuantity() {
        return quantity;
    }

    public void setQuantity(long quantity) {
        this.quantity = quantity;
    }
}
