/*
 * Wraps a list of per-goods stock entries with an isGift flag; with no annotations, JSON maps by
 * field name, while the accessors are isGift() and setGift().
 */
package com.zalveto.huibaizhen.features.order.model;

import java.io.Serializable;
import java.util.List;

public class StockInsufficientResponse implements Serializable{
   private List<CreateOrderStockResponse> goodsDetails;

    private boolean isGift;

    public List<CreateOrderStockResponse> getGoodsDetails() {
        return goodsDetails;
    }

    public boolean isGift() {
        return isGift;
    }

    public void setGoodsDetails(List<CreateOrderStockResponse> goodsDetails) {
        this.goodsDetails = goodsDetails;
    }

    public void setGift(boolean gift) {
        isGift = gift;
    }
}
