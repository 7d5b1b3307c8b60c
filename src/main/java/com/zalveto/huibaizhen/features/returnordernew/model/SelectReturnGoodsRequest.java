/*
 * Request body for the query of goods that can be returned, combining a keyword, a start/end time
 * range, a payment date range, an order id, a goods name and company, buyer, customer and merchant
 * ids. It has no getters or setters, so all eleven values are fixed when the constructor runs.
 */
package com.zalveto.huibaizhen.features.returnordernew.model;

public class SelectReturnGoodsRequest {
    /**
     * "keyword": "",
     * "startTime": "",
     * "endTime": "",
     * "mOrderId": 0,
     * "paymentStartDate": "",
     * "paymentEndDate": "",
     * "goodsName": "",
     * "companyId": 0, 公司
     * "buyerId": long, 收货方
     * "customerId": long, 客户
     * "merchantId": 商家ID
     */
    private String keyword;
    private String startTime;
    private String endTime;
    private long mOrderId;
    private String paymentStartDate;
    private String paymentEndDate;
    private String goodsName;
    private int companyId;
    private long buyerId;
    private long customerId;
    private long merchantId;

    /**
     * Parameters follow field order. Because several Strings and longs sit next to each other,
     * swapping startTime and endTime, or buyerId and customerId, still compiles.
     */
    public SelectReturnGoodsRequest(String keyword, String startTime, String endTime, long mOrderId, String paymentStartDate, String paymentEndDate, String goodsName, int companyId, long buyerId, long customerId, long merchantId) {
        this.keyword = keyword;
        this.startTime = startTime;
        this.endTime = endTime;
        this.mOrderId = mOrderId;
        this.paymentStartDate = paymentStartDate;
        this.paymentEndDate = paymentEndDate;
        this.goodsName = goodsName;
        this.companyId = companyId;
        this.buyerId = buyerId;
        this.customerId = customerId;
        this.merchantId = merchantId;
    }
}
