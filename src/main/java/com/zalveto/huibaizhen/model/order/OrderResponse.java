package com.zalveto.huibaizhen.model.order;

/**
 * Answer of B2BMall/CreateSalesOrder; the caller only checks that it is there.
 */
public class OrderResponse {
}
