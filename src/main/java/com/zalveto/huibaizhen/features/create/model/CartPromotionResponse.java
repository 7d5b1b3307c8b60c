/*
 * Gson target for a promotion calculation reply: a list of PromotionBasicInfo entries read from
 * the key "promotionBasicInfo", a total discount and a promotion count. Nothing here ties
 * promotionSize to the list's size.
 */
package com.zalveto.huibaizhen.features.create.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class CartPromotionResponse implements Serializable {

    @SerializedName("promotionBasicInfo")
    private List<PromotionBasicInfo> mCartItemDetailsList;

    @SerializedName("discountTotal")
    private BigDecimal mDiscountTotal;

    @SerializedName("promotionSize")
    private int promotionSize;

    public List<PromotionBasicInfo> getCartItemDetailsList() {
        return mCartItemDetailsList;
    }

    public BigDecimal getDiscountTotal() {
        return mDiscountTotal;
    }


    public int getPromotionSize() {
        return promotionSize;
    }
}
