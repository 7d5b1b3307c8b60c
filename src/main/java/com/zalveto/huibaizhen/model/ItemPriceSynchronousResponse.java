/*
 * Gson target for a price sync reply carrying two lists side by side: ItemPrice headers and
 * ItemPriceDetail rows. The getters return the stored list objects themselves.
 */
package com.zalveto.huibaizhen.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ItemPriceSynchronousResponse {
    /**
     * Package-private, yet Gson still binds it. A reply without the ItemPrice key leaves it null
     * rather than empty, so iteration needs a null check.
     */
    @SerializedName("ItemPrice")
    List<ItemPriceModel> itemPriceModels;

    public List<ItemPriceModel> getItemPriceModels() {
        return itemPriceModels;
    }

    public void setItemPriceModels(List<ItemPriceModel> itemPriceModels) {
        this.itemPriceModels = itemPriceModels;
    }

    public List<ItemPriceDetailModel> getItemPriceDetailModels() {
        return itemPriceDetailModels;
    }

    public void setItemPriceDetailModels(List<ItemPriceDetailModel> itemPriceDetailModels) {
        this.itemPriceDetailModels = itemPriceDetailModels;
    }

    /**
     * Declared after the accessors; field order has no effect on Gson binding.
     */
    @SerializedName("ItemPriceDetail")
    List<ItemPriceDetailModel> itemPriceDetailModels;

    /**
     * Each list prints through List.toString, which in turn calls each model's toString.
     */
    @Override
    public String toString() {
        return "ItemPriceSynchronousResponse{" +
                "itemPriceModels=" + itemPriceModels +
                ", itemPriceDetailModels=" + itemPriceDetailModels +
                '}';
    }
}
