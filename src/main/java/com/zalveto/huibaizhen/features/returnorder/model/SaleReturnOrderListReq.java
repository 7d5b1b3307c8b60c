package com.zalveto.huibaizhen.features.returnorder.model;

/**
 * Request body for getSaleReturnOrderList: the buyer's return orders in one status, paged.
 */
public class SaleReturnOrderListReq {
    /**
     * page and pageSize stay 0 and status stays null unless set; no setter checks the range.
     */
    private int page;
    /**
     * A String here, while SaleReturnOrderBean.status is an int.
     */
    private String status;
    private int pageSize;
    private long buyerId;

    public void setPage(int page) {
        this.page = page;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setBuyerId(long buyerId) {
        this.buyerId = buyerId;
    }
}
