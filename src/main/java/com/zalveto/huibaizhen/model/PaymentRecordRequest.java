package com.zalveto.huibaizhen.model;

/**
 * Body of cashpay/getOrderCashPayList: the salesman, the order status to list, and the page.
 */
public class PaymentRecordRequest {
    private String salemanId;
    private Integer orderStatus;
    private Integer page;
    private Integer limit;

    public PaymentRecordRequest(String salemanId, Integer orderStatus, Integer page, Integer limit) {
        this.salemanId = salemanId;
        this.orderStatus = orderStatus;
        this.page = page;
        this.limit = limit;
    }

    public String getSalemanId() {
        return salemanId;
    }

    public void setSalemanId(String salemanId) {
        this.salemanId = salemanId;
    }

    public Integer getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(Integer orderStatus) {
        this.orderStatus = orderStatus;
    }

    public Integer getPage() {
        return page;
    }

    public void setPage(Integer page) {
        this.page = page;
    }

    public Integer getLimit() {
        return limit;
    }

    public void setLimit(Integer limit) {
        this.limit = limit;
    }
}
