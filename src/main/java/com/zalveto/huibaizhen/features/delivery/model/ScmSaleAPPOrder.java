package com.zalveto.huibaizhen.features.delivery.model;

import java.math.BigDecimal;
import java.util.List;

/**
 * One customer of the delivery list with its orders.
 */
public class ScmSaleAPPOrder {
    /**
     * 1 - may buy on credit, 0 - may not.
     */
    private int isCredit;
    private String customerName;
    private String contactPhone;
    private BigDecimal surplusCredit;
    private String employeeName;
    private String address;
    private List<SaleOrdersBean> saleOrders;

    public int getIsCredit() {
        return isCredit;
    }

    public void setIsCredit(int isCredit) {
        this.isCredit = isCredit;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public BigDecimal getSurplusCredit() {
        return surplusCredit;
    }

    public void setSurplusCredit(BigDecimal surplusCredit) {
        this.surplusCredit = surplusCredit;
    }

    public String getEmployeeName() {
        return employeeName;
    }

    public void setEmployeeName(String employeeName) {
        this.employeeName = employeeName;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public List<SaleOrdersBean> getSaleOrders() {
        return saleOrders;
    }

    public void setSaleOrders(List<SaleOrdersBean> saleOrders) {
        this.saleOrders = saleOrders;
    }
}
