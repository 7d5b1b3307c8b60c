package com.zalveto.huibaizhen.model;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * One goods line of a promotion group: item id and name, unit price and quantity. Serializable like
 * the order list rows that hold it.
 */
public class Items implements Serializable {
    private String itemId;
    private String itemName;
    /**
     * itemUnitPrice is null until set, while itemQuantity defaults to 0.
     */
    private BigDecimal itemUnitPrice;
    /**
     * For Serializable to hold, every field must be serializable; String, BigDecimal and int are.
     */
    private int itemQuantity;

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public BigDecimal getItemUnitPrice() {
        return itemUnitPrice;
    }

    public void setItemUnitPrice(BigDecimal itemUnitPrice) {
        this.itemUnitPrice = itemUnitPrice;
    }

    public int getItemQuantity() {
        return itemQuantity;
    }

    public void setItemQuantity(int itemQuantity) {
        this.itemQuantity = itemQuantity;
    }
}
