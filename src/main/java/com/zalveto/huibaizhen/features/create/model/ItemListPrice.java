/*
 * Request body built through setters and written by Gson: a buy store id, a store id, province,
 * city and county ids, a warehouse id and a list of ItemIds.
 */
package com.zalveto.huibaizhen.features.create.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ItemListPrice {

    @SerializedName("buyStoreId")
    private String buyStoreId;

    /**
     * Boxed, so it can stay null when never set, unlike warehouseId, which is a primitive and
     * reads 0 until setWarehouseId is called.
     */
    @SerializedName("storeId")
    private Long storeId;

    @SerializedName("provinceId")
    private String provinceId;

    @SerializedName("cityId")
    private String cityId;

    @SerializedName("countyId")
    private String countyId;

    /**
     * The JSON key is "items" though the field and its accessors say itemIds. The setter keeps the
     * caller's list by reference, so later changes to that list show up when the request is
     * serialized.
     */
    @SerializedName("items")
    private List<ItemIds> itemIds;

    @SerializedName("warehouseId")
    private  long warehouseId;

    public void setBuyStoreId(String buyStoreId) {
        this.buyStoreId = buyStoreId;
    }

    public void setStoreId(Long storeId) {
        this.storeId = storeId;
    }

    public void setProvinceId(String provinceId) {
        this.provinceId = provinceId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public void setCountyId(String countyId) {
        this.countyId = countyId;
    }

    public void setItemIds(List<ItemIds> itemIds) {
        this.itemIds = itemIds;
    }

    public void setWarehouseId(long warehouseId) {
        this.warehouseId = warehouseId;
    }

    public String getBuyStoreId() {
        return buyStoreId;
    }

    public Long getStoreId() {
        return storeId;
    }

    public String getProvinceId() {
        return provinceId;
    }

    public String getCityId() {
        return cityId;
    }

    public String getCountyId() {
        return countyId;
    }

    public List<ItemIds> getItemIds() {
        return itemIds;
    }

    public long getWarehouseId() {
        return warehouseId;
    }
}
