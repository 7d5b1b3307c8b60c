package com.zalveto.huibaizhen.model;

/**
 * A goods line the stock check found short, parsed from the message of a failed order or transfer:
 * its id, name, the quantity available, and whether it is a gift.
 */
public class Inventory {
    private String itemId;
    private String itemName;
    /**
     * quantity is the amount available, not the amount ordered.
     */
    private int quantity;
    /**
     * gift is false unless set.
     */
    private boolean gift;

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

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public boolean isGift() {
        return gift;
    }

    public void setGift(boolean gift) {
        this.gift = gift;
    }
}
