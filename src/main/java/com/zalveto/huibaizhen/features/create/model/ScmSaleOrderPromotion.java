/*
 * One promotion attached to a ScmCreateOrderRequest: id, name, affected item ids, discount amount
 * and percentage, a transaction flag and gift item infos. All are set through setters, with no
 * getters.
 */
package com.zalveto.huibaizhen.features.create.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class ScmSaleOrderPromotion implements Serializable {

    /**
     * Held as a String, whereas PromotionBasicInfo and CartGiftSkuDetail hold promotionId as an
     * int, so copying one across needs a conversion such as String.valueOf.
     */
    @SerializedName("promotionId")
    private String promotionId;

    @SerializedName("promotionName")
    private String promotionName;

    @SerializedName("itemIds")
    private List<String> itemIds;

    @SerializedName("discountAmount")
    private BigDecimal discountAmount;

    /**
     * Amount and percentage can both be set; nothing here checks one against the other.
     */
    @SerializedName("discountPercentage")
    private BigDecimal discountPercentage;

    /**
     * Primitive, so it is false until setTransactionPromotion(true) is called.
     */
    @SerializedName("transactionPromotion")
    private boolean transactionPromotion;

    @SerializedName("giftItemInfos")
    private List<Gift> giftItemInfos;

    public void setPromotionId(String promotionId) {
        this.promotionId = promotionId;
    }

    public void setPromotionName(String promotionName) {
        this.promotionName = promotionName;
    }

    public void setItemIds(List<String> itemIds) {
        this.itemIds = itemIds;
    }

    public void setDiscountAmount(BigDecimal discountAmount) {
        this.discountAmount = discountAmount;
    }

    public void setDiscountPercentage(BigDecimal discountPercentage) {
        this.discountPercentage = discountPercentage;
    }

    public void setTransactionPromotion(boolean transactionPromotion) {
        this.transactionPromotion = transactionPromotion;
    }

    public void setGiftItemInfos(List<Gift> giftItemInfos) {
        this.giftItemInfos = giftItemInfos;
    }
}
