package com.zalveto.huibaizhen.features.create.model;

import java.io.Serializable;

/**
 * A gift line of an order promotion (giftItemInfos).
 */
public class Gift implements Serializable {
    /**
     * No serialVersionUID is declared, so changing the fields changes the serialized form.
     */
    private long itemId;
    private String itemName;
    private int quantity;

    public void setItemId(long itemId) {
        this.itemId = itemId;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }
}
