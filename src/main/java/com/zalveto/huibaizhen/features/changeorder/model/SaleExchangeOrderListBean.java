package com.zalveto.huibaizhen.features.changeorder.model;

import java.math.BigDecimal;
import java.math.BigInteger;

/**
 * One row of the exchange order list.
 */
public class SaleExchangeOrderListBean {
    private BigInteger id;
    private String exchangeOrderNo;
    private BigDecimal exchangeOrderTotalAmount;
    private String customerName;
    private BigInteger customerId;
    /**
     * 0 to submit, 100 to review, 150 to accept, 200 done.
     */
    private int status;
    private ExchangeOrderRequest.ExchangeOrderAddress exchangeOrderAddress;

    public BigInteger getId() {
        return id;
    }

    public void setId(BigInteger id) {
        this.id = id;
    }

    public String getExchangeOrderNo() {
        return exchangeOrderNo;
    }

    public void setExchangeOrderNo(String exchangeOrderNo) {
        this.exchangeOrderNo = exchangeOrderNo;
    }

    public BigDecimal getExchangeOrderTotalAmount() {
        return exchangeOrderTotalAmount;
    }

    public void setExchangeOrderTotalAmount(BigDecimal exchangeOrderTotalAmount) {
        this.exchangeOrderTotalAmount = exchangeOrderTotalAmount;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public BigInteger getCustomerId() {
        return customerId;
    }

    public void setCustomerId(BigInteger customerId) {
        this.customerId = customerId;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public ExchangeOrderRequest.ExchangeOrderAddress getExchangeOrderAddress() {
        return exchangeOrderAddress;
    }

    public void setExchangeOrderAddress(ExchangeOrderRequest.ExchangeOrderAddress exchangeOrderAddress) {
        this.exchangeOrderAddress = exchangeOrderAddress;
    }
}
