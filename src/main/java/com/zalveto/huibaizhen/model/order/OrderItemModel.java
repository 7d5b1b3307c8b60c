package com.zalveto.huibaizhen.model.order;

/**
 * One goods line of a new order: item, quantity, sale unit, and whether it is a gift.
 */
public class OrderItemModel {
    /**
     * A primitive boolean, so an unset line is not a gift.
     */
    private boolean isGift;
    private String itemId;
    /**
     * Whole units only; the field holds 0 until setQuantity is called.
     */
    private int quantity;
    private String itemUnit;

    public void setIsGift(boolean isGift) {
        this.isGift = isGift;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public void setItemUnit(String itemUnit) {
        this.itemUnit = itemUnit;
    }
}
