package com.zalveto.huibaizhen.features.chooseproducts.model;

/**
 * Request body for getInventoryCount: stock of the given goods (ids joined by commas) in one
 * warehouse; an empty batchNo asks for all batches.
 */
public class InventoryCountRequest {
    private String locationId;
    private String goodsIds;
    private String batchNo;

    public InventoryCountRequest(String locationId, String goodsIds, String batchNo) {
        this.locationId = locationId;
        this.goodsIds = goodsIds;
        this.batchNo = batchNo;
    }

    public String getLocationId() {
        return locationId;
    }

    public void setLocationId(String locationId) {
        this.locationId = locationId;
    }

    public String getGoodsIds() {
        return goodsIds;
    }

    public void setGoodsIds(String goodsIds) {
        this.goodsIds = goodsIds;
    }

    public String getBatchNo() {
        return batchNo;
    }

    public void setBatchNo(String batchNo) {
        this.batchNo = batchNo;
    }
}
