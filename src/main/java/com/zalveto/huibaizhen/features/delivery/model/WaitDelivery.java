/*
 * Holds one delivery-list response as Gson maps it: two summary counts and the list of sale
 * orders. The getters and setters only store and return the fields, with no checks.
 */
package com.zalveto.huibaizhen.features.delivery.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class WaitDelivery {
    @SerializedName("totalCustomerCount")
    private Integer totalCustomerCount;
    @SerializedName("totalOrderCount")
    private Integer totalOrderCount;
    /**
     * This field has no SerializedName, so Gson matches it by its own name. The boxed counts above
     * stay null when their keys are absent.
     */
    private List<ScmSaleAPPOrder> saleOrders;

    public Integer getTotalCustomerCount() {
        return totalCustomerCount;
    }

    public void setTotalCustomerCount(Integer totalCustomerCount) {
        this.totalCustomerCount = totalCustomerCount;
    }

    public Integer getTotalOrderCount() {
        return totalOrderCount;
    }

    public void setTotalOrderCount(Integer totalOrderCount) {
        this.totalOrderCount = totalOrderCount;
    }

    public List<ScmSaleAPPOrder> getSaleOrders() {
        return saleOrders;
    }

    public void setSaleOrders(List<ScmSaleAPPOrder> saleOrders) {
        this.saleOrders = saleOrders;
    }
}
