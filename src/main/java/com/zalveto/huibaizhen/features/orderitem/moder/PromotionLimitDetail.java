/*
 * Purchase limits for a promotion, held as boxed Integers so that absent keys stay null. The class
 * declares no accessors.
 */
package com.zalveto.huibaizhen.features.orderitem.moder;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

class PromotionLimitDetail implements Serializable {

    @SerializedName("promotionId")
    private Integer promotionId;
    @SerializedName("countMin")
    private Integer countMin;
    @SerializedName("countMax")
    private Integer countMax;
    @SerializedName("amountMax")
    private Integer amountMax;
}
