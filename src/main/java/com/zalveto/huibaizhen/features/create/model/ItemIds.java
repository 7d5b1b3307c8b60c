/*
 * Pairs an item id with a merchant SKU id for Gson; both are primitive longs, so an unset or
 * absent value reads as 0.
 */
package com.zalveto.huibaizhen.features.create.model;

import com.google.gson.annotations.SerializedName;

public class ItemIds {


    @SerializedName("itemId")
    private long itemId;

    @SerializedName("merchantSkuId")
    private long merchantSkuId;

    public void setItemId(long itemId) {
        this.itemId = itemId;
    }

    public void setMerchantSkuId(long merchantSkuId) {
        this.merchantSkuId = merchantSkuId;
    }

    public long getItemId() {
        return itemId;
    }

    public long getMerchantSkuId() {
        return merchantSkuId;
    }
}
