package com.zalveto.huibaizhen.features.returnorder.model;

/**
 * Request body for getSaleReturnOrderList: the buyer's return orders in one status, paged.
 */
public class SaleReturnOrderListReq {
    private int page;
    private String status;
    private int pageSize;
    private long buyerId;

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public long getBuyerId() {
        return buyerId;
    }

    public void setBuyerId(long buyerId) {
        this.buyerId = buyerId;
    }
}
