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
    private BigDecimal cashAmount;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getOrderChannel() {
        return orderChannel;
    }

    public void setOrderChannel(String orderChannel) {
        this.orderChannel = orderChannel;
    }

    public int getPayStatus() {
        return payStatus;
    }

    public void setPayStatus(int payStatus) {
        this.payStatus = payStatus;
    }

    public int getPaymentMethod() {
        return paymentMethod;
    }

    public void setPaymentMethod(int paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public String getScmOrderNo() {
        return scmOrderNo;
    }

    public void setScmOrderNo(String scmOrderNo) {
        this.scmOrderNo = scmOrderNo;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getProductType() {
        return productType;
    }

    public void setProductType(int productType) {
        this.productType = productType;
    }

    public BigDecimal getCashAmount() {
        return cashAmount;
    }

    public void setCashAmount(BigDecimal cashAmount) {
        this.cashAmount = cashAmount;
    }
}
