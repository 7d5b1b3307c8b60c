package com.zalveto.huibaizhen.features.chooseproducts.model;

/**
 * Request body for getBatchInventory: the stock batches of one goods in one warehouse, paged;
 * an empty batchNo asks for all batches.
 */
public class BatchInventoryRequest {
    private String locationId;
    private String goodsId;
    private String batchNo;
    private int page;
    private int limit;

    /**
     * The object is built whole here and has no setters, so each page or batch needs a new
     * request.
     */
    public BatchInventoryRequest(String locationId, String goodsId, String batchNo, int page, int limit) {
        this.locationId = locationId;
        this.goodsId = goodsId;
        this.batchNo = batchNo;
        this.page = page;
        this.limit = limit;
    }
}
