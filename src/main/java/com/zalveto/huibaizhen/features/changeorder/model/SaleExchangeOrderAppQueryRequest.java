package com.zalveto.huibaizhen.features.changeorder.model;

/**
 * Request body for getSaleExchangeOrderList: the buyer's exchange orders in one status, paged.
 */
public class SaleExchangeOrderAppQueryRequest {
    private int page;
    private int status;
    private int pageSize;
    /**
     * buyerId is a long, while the order beans carry ids as BigInteger.
     */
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
