package com.zalveto.huibaizhen.model.order;

import java.util.List;

/**
 * The goods of one promotion in a new order, with that promotion's discount; the goods outside any
 * promotion form a block without promotion.
 */
public class OrderItemsModel {
    /**
     * Amount and percentage are kept as text, not numbers, so nothing is rounded here; either may
     * stay null.
     */
    private String discountAmount;
    private String discountPercentage;
    private String promotionId;
    private boolean isTransactionPromotion;
    /**
     * The list is stored as given, not copied, so later changes to it show in this block.
     */
    private List<OrderItemModel> items;

    public void setDiscountAmount(String discountAmount) {
        this.discountAmount = discountAmount;
    }

    public void setDiscountPercentage(String discountPercentage) {
        this.discountPercentage = discountPercentage;
    }

    public void setPromotionId(String promotionId) {
        this.promotionId = promotionId;
    }

    public void setIsTransactionPromotion(boolean isTransactionPromotion) {
        this.isTransactionPromotion = isTransactionPromotion;
    }

    public void setItems(List<OrderItemModel> items) {
        this.items = items;
    }
}
