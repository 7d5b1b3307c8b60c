/*
 * Holds one stock line for order creation: the goods id and name, specification, unit, sale count,
 * batch number, available count and a gift flag. It is a plain bean with a getter and a setter per
 * field and no checks. Because it implements Serializable, instances can be put into an Intent or
 * Bundle.
 */
package com.zalveto.huibaizhen.features.order.model;

import java.io.Serializable;

public class CreateOrderStockResponse implements Serializable {
    private long goodsId;
    private String goodsName;
    private String specifications;
    private String unit;
    /**
     * Whole-number quantity; the long fields default to 0 when never set.
     */
    private long saleCount;
    private String batchNo;
    /**
     * Stock still available for this goods and batch, kept separate from saleCount and not checked
     * against it here.
     */
    private long availableCount;
    /**
     * Gift flag stored as a number rather than a boolean, so callers compare its value themselves.
     */
    private long isGift;

    public long getGoodsId() {
        return goodsId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getSpecifications() {
        return specifications;
    }

    public String getUnit() {
        return unit;
    }

    public long getSaleCount() {
        return saleCount;
    }

    public String getBatchNo() {
        return batchNo;
    }

    public long getAvailableCount() {
        return availableCount;
    }

    public long getIsGift() {
        return isGift;
    }

    public void setGoodsId(long goodsId) {
        this.goodsId = goodsId;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setSpecifications(String specifications) {
        this.specifications = specifications;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public void setSaleCount(long saleCount) {
        this.saleCount = saleCount;
    }

    public void setBatchNo(String batchNo) {
        this.batchNo = batchNo;
    }

    public void setAvailableCount(long availableCount) {
        this.availableCount = availableCount;
    }

    public void setIsGift(long isGift) {
        this.isGift = isGift;
    }
}
