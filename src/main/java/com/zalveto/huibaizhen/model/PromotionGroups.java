package com.zalveto.huibaizhen.model;

import java.math.BigDecimal;
import java.util.List;

/**
 * One group of the promotion calculation: the promotions that apply to the cart and their total
 * discount.
 */
public class PromotionGroups {
    /**
     * Both start null. A group whose answer lists no promotions holds a null list unless
     * setPromotions is called.
     */
    private List<PromotionsBean> promotions;
    /**
     * Kept as a BigDecimal so the total matches the sum of the discounts exactly.
     */
    private BigDecimal totalDiscountAmount;

    public List<PromotionsBean> getPromotions() {
        return promotions;
    }

    public void setPromotions(List<PromotionsBean> promotions) {
        this.promotions = promotions;
    }

    public BigDecimal getTotalDiscountAmount() {
        return totalDiscountAmount;
    }

    public void setTotalDiscountAmount(BigDecimal totalDiscountAmount) {
        this.totalDiscountAmount = totalDiscountAmount;
    }
}
