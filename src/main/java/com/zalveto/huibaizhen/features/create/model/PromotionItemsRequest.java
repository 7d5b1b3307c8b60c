/*
 * Request body wrapping a store id and the PromotionItems list under the JSON keys "storeId" and
 * "items". The store id has a setter but no getter.
 */
package com.zalveto.huibaizhen.features.create.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class PromotionItemsRequest implements Serializable {

    @SerializedName("storeId")
    private String mStoreId;

    @SerializedName("items")
    private List<PromotionItems> mPromotionItemsList;

    public void setStoreId(String storeId) {
        mStoreId = storeId;
    }

    public void setPromotionItemsList(List<PromotionItems> promotionItemsList) {
        mPromotionItemsList = promotionItemsList;
    }

    public List<PromotionItems> getPromotionItemsList() {
        return mPromotionItemsList;
    }
}
