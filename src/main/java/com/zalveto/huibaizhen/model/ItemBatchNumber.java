/*
 * Groups the stock details read for one item_id with an item unit. The two annotated fields come
 * from snake_case JSON keys, while itemUnit has no SerializedName and binds only to a key named
 * itemUnit.
 */
package com.zalveto.huibaizhen.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ItemBatchNumber {
    @SerializedName("item_id")
    private String itemId;
    @SerializedName("stock_details")
    private List<StockDetails> stockDetails;
    private String itemUnit;

    public List<StockDetails> getStockDetails() {
        return stockDetails;
    }

    public void setStockDetails(List<StockDetails> stockDetails) {
        this.stockDetails = stockDetails;
    }

    public String getItemId() {
        return itemId;
    }


    public String getItemUnit() {
        return itemUnit;
    }

    public void setItemUnit(String itemUnit) {
        this.itemUnit = itemUnit;
    }
}
