/*
 * Holds a goods id together with two lists, batch-number entries and good-number entries. It has
 * getters and setters and a toString that prints all three. The lists are stored and returned as
 * the same references and stay null until set.
 */
package com.zalveto.huibaizhen.features.order.entity;

import java.util.List;

public class GoodsEntity {
    private long goodsId;
    private List<BatchNumEntity> batchNumEntities;
    private List<GoodNumEntity> goodNumEntities;

    public long getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(long goodsId) {
        this.goodsId = goodsId;
    }

    public List<BatchNumEntity> getBatchNumEntities() {
        return batchNumEntities;
    }

    public void setBatchNumEntities(List<BatchNumEntity> batchNumEntities) {
        this.batchNumEntities = batchNumEntities;
    }

    public List<GoodNumEntity> getGoodNumEntities() {
        return goodNumEntities;
    }

    public void setGoodNumEntities(List<GoodNumEntity> goodNumEntities) {
        this.goodNumEntities = goodNumEntities;
    }

    @Override
    public String toString() {
        // Each list prints through its own toString, and a list that was never set prints as
        // "null".
        return "GoodsEntity{" +
                "goodsId=" + goodsId +
                ", batchNumEntities=" + batchNumEntities +
                ", goodNumEntities=" + goodNumEntities +
                '}';
    }
}
