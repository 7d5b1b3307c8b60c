package com.zalveto.huibaizhen.model;

import java.math.BigDecimal;
import java.util.List;

/**
 * One promotion applied to the cart: its goods, its gifts (one list each, or several lists when
 * promotions on the same goods are merged), the discount, and how much of its limit is left.
 */
public class PromotionsBean {
    /**
     * promotionId, discountPercentage, giftItems and the four limit fields have getters only, so
     * they come solely from the answer.
     */
    private String promotionId;
    private String promotionName;
    /**
     * Both are plain ints, so an answer that omits them reads as 0.
     */
    private int promotionType;
    private int isTransactionPromotion;
    private String combinationFlag;
    private BigDecimal discountAmount;
    private BigDecimal discountPercentage;
    private List<Items> items;
    /**
     * Either list may be filled. Code that shows gifts has to check both, since giftItemsList
     * holds several lists when promotions are merged.
     */
    private List<GiftItems> giftItems;
    private List<List<GiftItems>> giftItemsList;
    /**
     * The amount limits are BigDecimal and null when absent. The count limits are ints and read as
     * 0 when absent, so 0 can't be told apart from "not sent".
     */
    private BigDecimal limitMaxAmount;
    private BigDecimal availableAmount;
    private int limitMaxCount;
    private int availableCount;

    public String getPromotionId() {
        return promotionId;
    }

    public String getPromotionName() {
        return promotionName;
    }

    public void setPromotionName(String promotionName) {
        this.promotionName = promotionName;
    }

    public int getPromotionType() {
        return promotionType;
    }

    public void setPromotionType(int promotionType) {
        this.promotionType = promotionType;
    }

    public int getIsTransactionPromotion() {
        return isTransactionPromotion;
    }

    public void setIsTransactionPromotion(int isTransactionPromotion) {
        this.isTransactionPromotion = isTransactionPromotion;
    }

    public String getCombinationFlag() {
        return combinationFlag;
    }

    public void setCombinationFlag(String combinationFlag) {
        this.combinationFlag = combinationFlag;
    }

    public BigDecimal getDiscountAmount() {
        return discountAmount;
    }

    public void setDiscountAmount(BigDecimal discountAmount) {
        this.discountAmount = discountAmount;
    }

    public BigDecimal getDiscountPercentage() {
        return discountPercentage;
    }

    public List<Items> getItems() {
        return items;
    }

    public void setItems(List<Items> items) {
        this.items = items;
    }

    public List<GiftItems> getGiftItems() {
        return giftItems;
    }

    public List<List<GiftItems>> getGiftItemsList() {
        return giftItemsList;
    }

    public void setGiftItemsList(List<List<GiftItems>> giftItemsList) {
        this.giftItemsList = giftItemsList;
    }

    public BigDecimal getLimitMaxAmount() {
        return limitMaxAmount;
    }

    public BigDecimal getAvailableAmount() {
        return availableAmount;
    }

    public int getLimitMaxCount() {
        return limitMaxCount;
    }

    public int getAvailableCount() {
        return availableCount;
    }
}
