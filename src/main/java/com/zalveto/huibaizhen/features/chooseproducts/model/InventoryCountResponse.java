/*
 * Holds a stock count for one goods number, filled through setters and read back through getters,
 * with no checks on either value.
 */
package com.zalveto.huibaizhen.features.chooseproducts.model;

public class InventoryCountResponse {
    private int count;
    private long goodsNo;

    public void setGoodsNo(long goodsNo) {
        this.goodsNo = goodsNo;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public long getGoodsNo() {
        return goodsNo;
    }

    public int getCount() {
        return count;
    }
}
