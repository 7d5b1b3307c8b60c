package com.zalveto.huibaizhen.features.returnorder.model;

import java.math.BigDecimal;
import java.util.List;

/**
 * A return order as getSaleReturnOrderDetail returns it.
 */
public class SaleReturnOrderDetail {
    /**
     * id and returnOrderNo have only getters; the other fields can also be set from code.
     */
    private long id;
    private String returnOrderNo;
    private long orderId;
    private String orderNo;
    private long customerId;
    private String customerName;
    private String customerNo;
    private long warehouseId;
    private String warehouseName;
    /**
     * Borrowed from SaleReturnOrderBean, so both payloads share one address shape.
     */
    private SaleReturnOrderBean.ScmSaleReturnOrderAddress scmSaleReturnOrderAddress;
    /**
     * Has a setter but no getter, so code outside this class can write it but not read it.
     */
    private int returnTotalCount;
    /**
     * Amounts are BigDecimal to stay exact; compare them with compareTo, since equals tells 2.0
     * from 2.00.
     */
    private BigDecimal returnTotalAmount;
    private BigDecimal cashAmount;
    /**
     * Null until set or filled from the response; check before iterating.
     */
    private List<ScmSaleReturnOrderGoodsListBean> scmSaleReturnOrderGoodsList;

    public long getId() {
        return id;
    }

    public String getReturnOrderNo() {
        return returnOrderNo;
    }

    public long getOrderId() {
        return orderId;
    }

    public void setOrderId(long orderId) {
        this.orderId = orderId;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public long getCustomerId() {
        return customerId;
    }

    public void setCustomerId(long customerId) {
        this.customerId = customerId;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getCustomerNo() {
        return customerNo;
    }

    public void setCustomerNo(String customerNo) {
        this.customerNo = customerNo;
    }

    public long getWarehouseId() {
        return warehouseId;
    }

    public void setWarehouseId(long warehouseId) {
        this.warehouseId = warehouseId;
    }

    public String getWarehouseName() {
        return warehouseName;
    }

    public void setWarehouseName(String warehouseName) {
        this.warehouseName = warehouseName;
    }

    public SaleReturnOrderBean.ScmSaleReturnOrderAddress getScmSaleReturnOrderAddress() {
        return scmSaleReturnOrderAddress;
    }

    public void setScmSaleReturnOrderAddress(SaleReturnOrderBean.ScmSaleReturnOrderAddress scmSaleReturnOrderAddress) {
        this.scmSaleReturnOrderAddress = scmSaleReturnOrderAddress;
    }

    public void setReturnTotalCount(int returnTotalCount) {
        this.returnTotalCount = returnTotalCount;
    }

    public BigDecimal getReturnTotalAmount() {
        return returnTotalAmount;
    }

    public void setReturnTotalAmount(BigDecimal returnTotalAmount) {
        this.returnTotalAmount = returnTotalAmount;
    }

    public BigDecimal getCashAmount() {
        return cashAmount;
    }

    public void setCashAmount(BigDecimal cashAmount) {
        this.cashAmount = cashAmount;
    }

    public List<ScmSaleReturnOrderGoodsListBean> getScmSaleReturnOrderGoodsList() {
        return scmSaleReturnOrderGoodsList;
    }

    public void setScmSaleReturnOrderGoodsList(List<ScmSaleReturnOrderGoodsListBean> scmSaleReturnOrderGoodsList) {
        this.scmSaleReturnOrderGoodsList = scmSaleReturnOrderGoodsList;
    }

    /**
     * One returned goods line.
     */
    public static class ScmSaleReturnOrderGoodsListBean {
        private long goodsId;
        private String goodsName;
        private String specifications;
        /**
         * Set-only, like returnTotalCount.
         */
        private String unit;
        /**
         * An int code, not a boolean; only getIsGift exposes it.
         */
        private int isGift;
        private BigDecimal saleSinglePrice;
        private BigDecimal returnPrice;
        private BigDecimal integralPrice;
        private BigDecimal discountPrice;
        /**
         * Kept apart from each lot's returnCount; nothing here keeps this equal to the sum over
         * returnGoodsLotNos.
         */
        private int returnCount;
        /**
         * Null until set; a line may carry no lots.
         */
        private List<ReturnGoodsLotNosBean> returnGoodsLotNos;

        public long getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(long goodsId) {
            this.goodsId = goodsId;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public String getSpecifications() {
            return specifications;
        }

        public void setSpecifications(String specifications) {
            this.specifications = specifications;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public int getIsGift() {
            return isGift;
        }

        public void setIsGift(int isGift) {
            this.isGift = isGift;
        }

        public BigDecimal getSaleSinglePrice() {
            return saleSinglePrice;
        }

        public void setSaleSinglePrice(BigDecimal saleSinglePrice) {
            this.saleSinglePrice = saleSinglePrice;
        }

        public BigDecimal getReturnPrice() {
            return returnPrice;
        }

        public void setReturnPrice(BigDecimal returnPrice) {
            this.returnPrice = returnPrice;
        }

        public BigDecimal getIntegralPrice() {
            return integralPrice;
        }

        public void setIntegralPrice(BigDecimal integralPrice) {
            this.integralPrice = integralPrice;
        }

        public BigDecimal getDiscountPrice() {
            return discountPrice;
        }

        public void setDiscountPrice(BigDecimal discountPrice) {
            this.discountPrice = discountPrice;
        }

        public int getReturnCount() {
            return returnCount;
        }

        public void setReturnCount(int returnCount) {
            this.returnCount = returnCount;
        }

        public List<ReturnGoodsLotNosBean> getReturnGoodsLotNos() {
            return returnGoodsLotNos;
        }

        public void setReturnGoodsLotNos(List<ReturnGoodsLotNosBean> returnGoodsLotNos) {
            this.returnGoodsLotNos = returnGoodsLotNos;
        }

        /**
         * One batch of a returned goods line.
         */
        public static class ReturnGoodsLotNosBean {
            private String lotNo;
            /**
             * The count from the response; currentQuantity is kept separately.
             */
            private int returnCount;
            private BigDecimal returnSinglePrice;
            /**
             * Set on the screen: the count being edited.
             */
            private int currentQuantity;

            public String getLotNo() {
                return lotNo;
            }

            public void setLotNo(String lotNo) {
                this.lotNo = lotNo;
            }

            public int getReturnCount() {
                return returnCount;
            }

            public void setReturnCount(int returnCount) {
                this.returnCount = returnCount;
            }

            public BigDecimal getReturnSinglePrice() {
                return returnSinglePrice;
            }

            public void setReturnSinglePrice(BigDecimal returnSinglePrice) {
                this.returnSinglePrice = returnSinglePrice;
            }

            public int getCurrentQuantity() {
                return currentQuantity;
            }

            public void setCurrentQuantity(int currentQuantity) {
                this.currentQuantity = currentQuantity;
            }
        }
    }
}
