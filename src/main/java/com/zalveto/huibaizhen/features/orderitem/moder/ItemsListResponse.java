/*
 * Gson model for a goods-list reply: the items array and a totalCount kept as the String sent,
 * which callers must parse if they need a number.
 */
package com.zalveto.huibaizhen.features.orderitem.moder;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Description: 商品列表的响应
 */

public class ItemsListResponse {

    @SerializedName("items")
    private List<OrderItem> items;
    @SerializedName("totalCount")
    private String totalCount;

    public List<OrderItem> getItems() {
        return items;
    }

    public String getTotalCount() {
        return totalCount;
    }

}
