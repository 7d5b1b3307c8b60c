/*
 * Gson-mapped record for one item line: its id, wholesale unit, stock unit, a conversion marker
 * and a gift flag. The three unit-related values stay as strings, and every member is a plain
 * getter or setter.
 */
package com.zalveto.huibaizhen.model;

import com.google.gson.annotations.SerializedName;

public class ItemMessage {
    @SerializedName("itemId")
    private String itemId;//商品ID

    @SerializedName("orderItemUnit")
    private String orderItemUnit;//批发单位

    @SerializedName("itemStockUnit")
    private String itemStockUnit;//库存单位

    @SerializedName("saleUnitExchange")
    private String saleUnitExchange;//判断是否换算

    private boolean gift;//是否是赠品
    public boolean isGift() {
        return gift;
    }

    public void setGift(boolean gift) {
        this.gift = gift;
    }

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public String getOrderItemUnit() {
        return orderItemUnit;
    }

    public void setOrderItemUnit(String orderItemUnit) {
        this.orderItemUnit = orderItemUnit;
    }

    public String getItemStockUnit() {
        return itemStockUnit;
    }

    public void setItemStockUnit(String itemStockUnit) {
        this.itemStockUnit = itemStockUnit;
    }

    /**
     * Gson binds the field rather than these accessors, so the JSON key stays saleUnitExchange
     * whatever the accessor names are.
     */
    public String getSaleUunitExchange() {
        return saleUnitExchange;
    }

    public void setSaleUunitExchange(String saleUunitExchange) {
        this.saleUnitExchange = saleUunitExchange;
    }
}
