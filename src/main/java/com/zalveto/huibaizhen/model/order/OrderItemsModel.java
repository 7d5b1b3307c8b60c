package com.zalveto.huibaizhen.model.order;

import java.util.List;

/**
 * The goods of one promotion in a new order, with that promotion's discount; the goods outside any
 * promotion form a block without promotion.
 */
public class OrderItemsModel {
    private String discountAmount;
    private String discountPercentage;
    private String promotionId;
    private boolean isTransactionPromotion;
    private List<OrderItemModel> items;

    public String getDiscountAmount() {
        return discountAmount;
    }

    public void setDiscountAmount(String discountAmount) {
        this.discountAmount = discountAmount;
    }

    public String getDiscountPercentage() {
        return discountPercentage;
    }

    public void setDiscountPercentage(String discountPercentage) {
        this.discountPercentage = discountPercentage;
    }

    public String getPromotionId() {
        return promotionId;
    }

    public void setPromotionId(String promotionId) {
        this.promotionId = promotionId;
    }

    public boolean getIsTransactionPromotion() {
        return isTransactionPromotion;
    }

    public void setIsTransactionPromotion(boolean isTransactionPromotion) {
        this.isTransactionPromotion = isTransactionPromotion;
    }

    public List<OrderItemModel> getItems() {
        return items;
    }

    public void setItems(List<OrderItemModel> items) {
        this.items = items;
    }
}
