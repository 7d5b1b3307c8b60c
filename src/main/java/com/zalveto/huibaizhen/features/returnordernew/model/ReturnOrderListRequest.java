package com.zalveto.huibaizhen.features.returnordernew.model;

/**
 * Request body for getReturnOrderListNew: the buyer's return orders in one status, paged.
 */
public class ReturnOrderListRequest {
    /**
     * There is no constructor, so every field stays 0 until its setter runs. An unset request asks
     * for page 0, status 0 and size 0.
     */
    private int page;
    private int status;
    private int pageSize;
    private long buyerId;

    public void setPage(int page) {
        this.page = page;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setBuyerId(long buyerId) {
        this.buyerId = buyerId;
    }
}
