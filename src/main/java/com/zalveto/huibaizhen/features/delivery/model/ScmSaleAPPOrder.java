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
    /**
     * With no setters, every field keeps its default unless the response fills it: isCredit stays
     * 0, meaning no credit, and saleOrders stays null.
     */
    private List<SaleOrdersBean> saleOrders;

    public int getIsCredit() {
        return isCredit;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public BigDecimal getSurplusCredit() {
        return surplusCredit;
    }

    public String getEmployeeName() {
        return employeeName;
    }

    public String getAddress() {
        return address;
    }

    public List<SaleOrdersBean> getSaleOrders() {
        return saleOrders;
    }
}
