/*
 * Pairs a goods number with a list of InventoryInfo entries behind plain getters and setters, and
 * renders both in toString.
 */
package com.zalveto.huibaizhen.model.transfer;

import java.util.List;

public class InventoryItemInfo {

    private String goodsNo;
    private List<InventoryInfo>inventoryList;

    public String getGoodsNo() {
        return goodsNo;
    }

    public void setGoodsNo(String goodsNo) {
        this.goodsNo = goodsNo;
    }

    public List<InventoryInfo> getInventoryList() {
        return inventoryList;
    }

    public void setInventoryList(List<InventoryInfo> inventoryList) {
        this.inventoryList = inventoryList;
    }

    @Override
    public String toString() {
        // Concatenation prints a null field as "null", so goodsNo "A1" with no list set gives
        // InventoryItemInfo{goodsNo='A1', inventoryList=null}; a list that is set appears through
        // its own toString.
        return "InventoryItemInfo{" +
                "goodsNo='" + goodsNo + '\'' +
                ", inventoryList=" + inventoryList +
                '}';
    }
}
