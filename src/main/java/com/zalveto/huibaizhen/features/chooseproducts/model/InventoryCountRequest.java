package com.zalveto.huibaizhen.features.chooseproducts.model;

/**
 * Request body for getInventoryCount: stock of the given goods (ids joined by commas) in one
 * warehouse; an empty batchNo asks for all batches.
 */
public class InventoryCountRequest {
    private String locationId;
    private String goodsIds;
    private String batchNo;

    /**
     * goodsIds is one comma-joined string; for example, ids 101, 102 and 103 become "101,102,103".
     */
    public InventoryCountRequest(String locationId, String goodsIds, String batchNo) {
        this.locationId = locationId;
        this.goodsIds = goodsIds;
        this.batchNo = batchNo;
    }
}
