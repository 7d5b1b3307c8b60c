/*
 * A read-only view of one item's stock check at a location, filled by Gson from JSON; with no
 * setters, the shown code sets its fields only through deserialization.
 */
package com.zalveto.huibaizhen.model.transfer;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class InventoryCheck {

    @SerializedName("itemId")
    private String itemId;
    @SerializedName("locationId")
    private String locationId;
    /**
     * The JSON key stockDetails lands in stockDetailList, and if the key is absent the list stays
     * null.
     */
    @SerializedName("stockDetails")
    private List<StockDetail> stockDetailList;

    public String getItemId() {
        return itemId;
    }

    public String getLocationId() {
        return locationId;
    }

    public List<StockDetail> getStockDetailList() {
        return stockDetailList;
    }
}
