/*
 * Builds the data for a return-order request. It holds order, buyer, customer and warehouse ids
 * and a memo, plus goods lines. Each goods line names a goods id, an order id, a gift flag and
 * per-lot return counts. The nested classes are static, so goods and lot entries can be created on
 * their own with new.
 */
package com.zalveto.huibaizhen.features.returnordernew.model;

import java.util.List;

/**
 * 确认退货单Request
 */

public class CreateReturnOrderRequest {
    /**
     * All ids are long. Setters take any value, so unset fields stay 0 or null.
     */
    private long warehouseId;
    private long customerId;
    private List<GoodsListEntity> goodsList;
    private String memo;
    private long id;
    private long buyerId;

    public void setWarehouseId(long warehouseId) {
        this.warehouseId = warehouseId;
    }

    public void setCustomerId(long customerId) {
        this.customerId = customerId;
    }

    /**
     * The given list reference is stored as is, so later changes the caller makes to it show up in
     * this request.
     */
    public void setGoodsList(List<GoodsListEntity> goodsList) {
        this.goodsList = goodsList;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setBuyerId(long buyerId) {
        this.buyerId = buyerId;
    }

    public long getWarehouseId() {
        return warehouseId;
    }

    public long getCustomerId() {
        return customerId;
    }

    public List<GoodsListEntity> getGoodsList() {
        return goodsList;
    }

    public String getMemo() {
        return memo;
    }

    public long getId() {
        return id;
    }

    public long getBuyerId() {
        return buyerId;
    }

    public static class GoodsListEntity {
        private List<LotsEntity> lots;
        private long goodsId;
        private long scmOrderId;
        /**
         * isGift is an int flag, the same type as in the response model and DiffEntity.
         */
        private int isGift;

        public void setLots(List<LotsEntity> lots) {
            this.lots = lots;
        }

        public void setGoodsId(long goodsId) {
            this.goodsId = goodsId;
        }

        public void setScmOrderId(long scmOrderId) {
            this.scmOrderId = scmOrderId;
        }

        public void setIsGift(int isGift) {
            this.isGift = isGift;
        }

        public List<LotsEntity> getLots() {
            return lots;
        }

        public long getGoodsId() {
            return goodsId;
        }

        public long getScmOrderId() {
            return scmOrderId;
        }

        public int getIsGift() {
            return isGift;
        }

        /**
         * Each lot entry pairs a lotNo with a returnCount. No check against any other count
         * happens here.
         */
        public static class LotsEntity {
            private String lotNo;
            private int returnCount;

            public void setReturnCount(int returnCount) {
                this.returnCount = returnCount;
            }

            public void setLotNo(String lotNo) {
                this.lotNo = lotNo;
            }

            public int getReturnCount() {
                return returnCount;
            }

            public String getLotNo() {
                return lotNo;
            }
        }
    }
}
