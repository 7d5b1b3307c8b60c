package com.zalveto.huibaizhen.model.order;

/**
 * One goods line of a new order: item, quantity, sale unit, and whether it is a gift.
 */
public class OrderItemModel {
    private boolean isGift;
    private String itemId;
    private int quantity;
    private String itemUnit;

    public boolean getIsGift() {
        return isGift;
    }

    public void setIsGift(boolean isGift) {
        this.isGift = isGift;
    }

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public String getItemUnit() {
        return itemUnit;
    }

    public void setItemUnit(String itemUnit) {
        this.itemUnit = itemUnit;
    }
}
