/*
 * Holds one parsed order-query result: total count, total cash amount and the list of sale orders.
 * It has no setters, so Gson parsing is the only way these fields get values.
 */
package com.zalveto.huibaizhen.features.order.model;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.List;

public class OrderResponse {
    @SerializedName("totalCount")
    private Integer totalCount;

    @SerializedName("totalCashAmount")
    private BigDecimal totalCashAmount;

    @SerializedName("saleOrders")
    private List<ScmSaleOrder> saleOrders;

    /**
     * Boxed Integer, so it is null when the JSON has no totalCount.
     */
    public Integer getTotalCount() {
        return totalCount;
    }

    public BigDecimal getTotalCashAmount() {
        return totalCashAmount;
    }

    public List<ScmSaleOrder> getSaleOrders() {
        return saleOrders;
    }
}
