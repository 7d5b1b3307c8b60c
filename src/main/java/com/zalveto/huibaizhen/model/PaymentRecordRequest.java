package com.zalveto.huibaizhen.model;

/**
 * Body of cashpay/getOrderCashPayList: the salesman, the order status to list, and the page.
 */
public class PaymentRecordRequest {
    private String salemanId;
    /**
     * Boxed types, so any of these may be passed as null. The fields are set only here and have no
     * getters.
     */
    private Integer orderStatus;
    private Integer page;
    private Integer limit;

    public PaymentRecordRequest(String salemanId, Integer orderStatus, Integer page, Integer limit) {
        this.salemanId = salemanId;
        this.orderStatus = orderStatus;
        this.page = page;
        this.limit = limit;
    }
}
