package com.zalveto.huibaizhen.features.changeorder.model;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.List;

/**
 * Request body for createExchangeOrder.
 */
public class ExchangeOrderCreateBean {
    /**
     * Ids are BigInteger, as in ExchangeOrderRequest, so they copy across without conversion.
     */
    private BigInteger id;
    private BigInteger orderId;
    private BigInteger warehouseId;
    private String warehouseName;
    private List<Goods> goodsList;

    public void setId(BigInteger id) {
        this.id = id;
    }

    public void setOrderId(BigInteger orderId) {
        this.orderId = orderId;
    }

    public void setWarehouseId(BigInteger warehouseId) {
        this.warehouseId = warehouseId;
    }

    public void setWarehouseName(String warehouseName) {
        this.warehouseName = warehouseName;
    }

    public void setGoodsList(List<Goods> goodsList) {
        this.goodsList = goodsList;
    }

    /**
     * One goods line.
     */
    public static class Goods {
        private BigInteger goodsId;
        private String goodsName;
        /**
         * Flags and counts are primitives, so any that are never set go out as 0.
         */
        private int goodsCount;
        private int isGift;
        private int isSource;
        private String specifications;
        private BigDecimal taxRate;
        private String unit;
        private List<Lots> lots;

        public void setGoodsId(BigInteger goodsId) {
            this.goodsId = goodsId;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public void setGoodsCount(int goodsCount) {
            this.goodsCount = goodsCount;
        }

        public int getIsGift() {
            return isGift;
        }

        public void setIsGift(int isGift) {
            this.isGift = isGift;
        }

        public void setIsSource(int isSource) {
            this.isSource = isSource;
        }

        public void setSpecifications(String specifications) {
            this.specifications = specifications;
        }

        public void setTaxRate(BigDecimal taxRate) {
            this.taxRate = taxRate;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public void setLots(List<Lots> lots) {
            this.lots = lots;
        }

        /**
         * One batch of a goods line.
         */
        public static class Lots {
            /**
             * exchangeCount carries the count per lot. This class has no field for the screen's
             * currentQuantity.
             */
            private String lotNo;
            private int exchangeCount;
            private BigDecimal exchangeSinglePrice;
            /**
             * This is an int, as in ExchangeOrderRequest.Goods.Lots.
             */
            private int locationId;

            public void setLotNo(String lotNo) {
                this.lotNo = lotNo;
            }

            public void setExchangeCount(int exchangeCount) {
                this.exchangeCount = exchangeCount;
            }

            public void setExchangeSinglePrice(BigDecimal exchangeSinglePrice) {
                this.exchangeSinglePrice = exchangeSinglePrice;
            }

            public void setLocationId(int locationId) {
                this.locationId = locationId;
            }
        }
    }
}
