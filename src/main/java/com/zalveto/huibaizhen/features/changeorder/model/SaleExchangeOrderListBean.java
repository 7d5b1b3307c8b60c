package com.zalveto.huibaizhen.features.changeorder.model;

import java.math.BigDecimal;
import java.math.BigInteger;

/**
 * One row of the exchange order list.
 */
public class SaleExchangeOrderListBean {
    private BigInteger id;
    private String exchangeOrderNo;
    /**
     * A null total shows as "0.00" in ExchangeOrderListAdapter.
     */
    private BigDecimal exchangeOrderTotalAmount;
    private String customerName;
    private BigInteger customerId;
    /**
     * 0 to submit, 100 to review, 150 to accept, 200 done.
     */
    private int status;
    /**
     * May be null; the list then shows empty phone and address.
     */
    private ExchangeOrderRequest.ExchangeOrderAddress exchangeOrderAddress;

    public BigInteger getId() {
        return id;
    }

    public String getExchangeOrderNo() {
        return exchangeOrderNo;
    }

    public BigDecimal getExchangeOrderTotalAmount() {
        return exchangeOrderTotalAmount;
    }

    public String getCustomerName() {
        return customerName;
    }

    public BigInteger getCustomerId() {
        return customerId;
    }

    public int getStatus() {
        return status;
    }

    public ExchangeOrderRequest.ExchangeOrderAddress getExchangeOrderAddress() {
        return exchangeOrderAddress;
    }
}
