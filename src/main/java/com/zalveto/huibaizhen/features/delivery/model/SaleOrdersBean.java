package com.zalveto.huibaizhen.features.delivery.model;

import java.math.BigDecimal;

/**
 * One order of a delivery-list customer.
 */
public class SaleOrdersBean {
    private long id;
    private String orderChannel;
    private int payStatus;
    private int paymentMethod;
    private String scmOrderNo;
    private int status;
    private int productType;
    /**
     * BigDecimal keeps the cash amount exact. With no constructor or setters, it stays null unless
     * the response fills it.
     */
    private BigDecimal cashAmount;

    public long getId() {
        return id;
    }

    public String getOrderChannel() {
        return orderChannel;
    }

    public int getPayStatus() {
        return payStatus;
    }

    public int getPaymentMethod() {
        return paymentMethod;
    }

    public String getScmOrderNo() {
        return scmOrderNo;
    }

    public int getStatus() {
        return status;
    }

    public int getProductType() {
        return productType;
    }

    public BigDecimal getCashAmount() {
        return cashAmount;
    }
}
