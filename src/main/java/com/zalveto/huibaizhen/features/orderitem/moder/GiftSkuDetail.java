/*
 * One gift SKU inside a promotion rule, parsed by Gson. Both skuId and count come back as raw
 * Strings.
 */
package com.zalveto.huibaizhen.features.orderitem.moder;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

class GiftSkuDetail implements Serializable{

    @SerializedName("skuId")
    private String skuId;
    @SerializedName("count")
    private String count;

    public String getSkuId() {
        return skuId;
    }

    public String getCount() {
        return count;
    }
}
