/*
 * One step of a promotion rule, parsed by Gson: a threshold count and a discount as BigDecimal,
 * gift SKUs with a gift limit, and a totalGift flag. The class is package-private and is reached
 * through PromotionActivityRes.getPromotionRule.
 */
package com.zalveto.huibaizhen.features.orderitem.moder;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

class PromotionActivityRules implements Serializable {

    @SerializedName("count")
    private BigDecimal count;
    @SerializedName("discount")
    private BigDecimal discount;
    @SerializedName("giftSkuDetailList")
    private List<GiftSkuDetail> giftSkuDetailList;
    @SerializedName("giftLimit")
    private int giftLimit;
    @SerializedName("totalGift")
    private boolean totalGift;

    public BigDecimal getCount() {
        return count;
    }

    public BigDecimal getDiscount() {
        return discount;
    }

    public List<GiftSkuDetail> getGiftSkuDetailList() {
        return giftSkuDetailList;
    }

    /**
     * Boxes the primitive, so a missing giftLimit reads as 0, not null.
     */
    public Integer getGiftLimit() {
        return giftLimit;
    }

    public boolean isTotalGift() {
        return totalGift;
    }
}
