/*
 * Collects the filters and paging values for an order query and is turned into JSON by Gson.
 * Several fields are named differently from their JSON keys, so renaming a Java field is harmless
 * but editing an annotation changes the request. Status filters are sets of integers that go out
 * as JSON arrays. When Gson's default settings are used, fields left null are left out of the
 * request, while page and limit are always sent.
 */
package com.zalveto.huibaizhen.features.order.model;

import com.google.gson.annotations.SerializedName;

import java.util.Set;

/**
 * goodsName has no annotation, so Gson writes it under its field name.
 */
public class InquireOrderRequest {
    //商品名称
    private String goodsName;
    //开始时间
    @SerializedName("startTime")
    private String startTime;
    //结束时间
    @SerializedName("endTime")
    private String endTime;

    //订单信息-订单状态
    @SerializedName("orderStatus")
    private Set<Integer> orderStatus;

    //订单信息-订单编号
    @SerializedName("scmOrderNo")
    private String orderNumber;
    // 开始时间-支付信息
    @SerializedName("paymentStartDate")
    private String paymentStartDate;

    // 结束时间-支付信息
    @SerializedName("paymentEndDate")
    private String paymentEndDate;

    //支付信息-收款状态
    @SerializedName("paymentStatus")
    private Set<Integer> collectionStatus;

    //订单信息-问询商城
    @SerializedName("customerName")
    private String shopName;

    /**
     * Typed as Number, so any numeric wrapper can be passed; Gson writes its value as given, and
     * no getter exists for it.
     */
    @SerializedName("buyerId")
    private Number buyerId;

    //当前页
    @SerializedName("page")
    private int page;
    //每页展示记录数
    @SerializedName("limit")
    private int limit;

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setOrderStatus(Set<Integer> orderStatus) {
        this.orderStatus = orderStatus;
    }

    /**
     * Goes out under the key "scmOrderNo".
     */
    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public void setPaymentStartDate(String paymentStartDate) {
        this.paymentStartDate = paymentStartDate;
    }

    public void setPaymentEndDate(String paymentEndDate) {
        this.paymentEndDate = paymentEndDate;
    }

    /**
     * Goes out under the key "paymentStatus"; being a Set, it holds each status at most once.
     */
    public void setCollectionStatus(Set<Integer> collectionStatus) {
        this.collectionStatus = collectionStatus;
    }

    /**
     * Goes out under the key "customerName".
     */
    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public void setBuyerId(Number buyerId) {
        this.buyerId = buyerId;
    }

    /**
     * A primitive, so an unset page is sent as 0.
     */
    public void setPage(int page) {
        this.page = page;
    }

    /**
     * Page size; like page it is sent as 0 when never set.
     */
    public void setLimit(int limit) {
        this.limit = limit;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public Set<Integer> getOrderStatus() {
        return orderStatus;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public String getPaymentStartDate() {
        return paymentStartDate;
    }

    public String getPaymentEndDate() {
        return paymentEndDate;
    }

    public Set<Integer> getCollectionStatus() {
        return collectionStatus;
    }

    public String getShopName() {
        return shopName;
    }

    public int getLimit() {
        return limit;
    }

    public int getPage() {
        return page;
    }
}
