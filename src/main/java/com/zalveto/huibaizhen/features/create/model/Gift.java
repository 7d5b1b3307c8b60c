package com.zalveto.huibaizhen.features.create.model;

import java.io.Serializable;

/**
 * A gift line of an order promotion (giftItemInfos).
 */
public class Gift implements Serializable {
    private long itemId;
    private String itemName;
    private int quantity;

    public long getItemId() {
        return itemId;
    }

    public void setItemId(long itemId) {
        this.itemId = itemId;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }
}
