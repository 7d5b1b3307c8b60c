package com.zalveto.huibaizhen.features.changeorder.model;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.List;

/**
 * An exchange order as getExchangeOrderDetail returns it; CreateExchangeOrderActivity also builds
 * one from the source order.
 */
public class ExchangeOrderRequest {
    /**
     * id and exchangeOrderNo have no setter, so an instance built on the screen leaves them null.
     */
    private BigInteger id;
    private BigInteger orderId;
    private String orderNo;
    private String exchangeOrderNo;
    private BigInteger warehouseId;
    private String warehouseName;
    private BigInteger customerId;
    private String customerName;
    /**
     * The same type serves SaleExchangeOrderListBean. When it is null, the list shows empty phone
     * and address.
     */
    private ExchangeOrderAddress exchangeOrderAddress;
    private List<Goods> goods;
    private int returnTotalCount;
    private BigDecimal returnTotalAmount;
    /**
     * The order totals may be null. getExchangeOrderTotalAmount has no setter.
     */
    private BigDecimal cashAmount;
    private BigDecimal exchangeOrderTotalAmount;

    public BigInteger getId() {
        return id;
    }

    public BigInteger getOrderId() {
        return orderId;
    }

    public void setOrderId(BigInteger orderId) {
        this.orderId = orderId;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getExchangeOrderNo() {
        return exchangeOrderNo;
    }

    public BigInteger getWarehouseId() {
        return warehouseId;
    }

    public void setWarehouseId(BigInteger warehouseId) {
        this.warehouseId = warehouseId;
    }

    public String getWarehouseName() {
        return warehouseName;
    }

    public void setWarehouseName(String warehouseName) {
        this.warehouseName = warehouseName;
    }

    public BigInteger getCustomerId() {
        return customerId;
    }

    public void setCustomerId(BigInteger customerId) {
        this.customerId = customerId;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public ExchangeOrderAddress getExchangeOrderAddress() {
        return exchangeOrderAddress;
    }

    public void setExchangeOrderAddress(ExchangeOrderAddress exchangeOrderAddress) {
        this.exchangeOrderAddress = exchangeOrderAddress;
    }

    public List<Goods> getGoods() {
        return goods;
    }

    public void setGoods(List<Goods> goods) {
        this.goods = goods;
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

    public BigDecimal getExchangeOrderTotalAmount() {
        return exchangeOrderTotalAmount;
    }

    /**
     * Address and phone of the customer.
     */
    public static class ExchangeOrderAddress {
        private String address;
        private String phone;

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }
    }

    /**
     * One goods line.
     */
    public static class Goods {
        /**
         * Set on the screen: 1 marks the header row that stands for the source order.
         */
        private int isHasExchangeHeader;
        /**
         * Read only for the header row. When null, the header shows an empty line instead of the
         * "原销售单号" text.
         */
        private String headerOrderNo;
        private BigInteger goodsId;
        private String goodsName;
        private String specifications;
        private String unit;
        /**
         * 1 shows the gift marker in ExchangeOrderExpendAdapter; any other value hides it.
         */
        private int isGift;
        /**
         * 1 - goods of the source order (returned), else goods given in exchange.
         */
        private int isSource;
        /**
         * A primitive: it defaults to 0 when the field is never set.
         */
        private int goodsCount;
        /**
         * Null amounts here print as "0.00" in ExchangeOrderExpendAdapter.
         */
        private BigDecimal goodsPrice;
        private BigDecimal cashAmount;
        private BigDecimal saleSinglePrice;
        private BigDecimal taxRate;
        /**
         * Null gives the group no child rows in ExchangeOrderExpendAdapter.
         */
        private List<Lots> lots;

        public int getIsHasExchangeHeader() {
            return isHasExchangeHeader;
        }

        public void setIsHasExchangeHeader(int isHasExchangeHeader) {
            this.isHasExchangeHeader = isHasExchangeHeader;
        }

        public String getHeaderOrderNo() {
            return headerOrderNo;
        }

        public void setHeaderOrderNo(String headerOrderNo) {
            this.headerOrderNo = headerOrderNo;
        }

        public BigInteger getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(BigInteger goodsId) {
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

        public String getUnit() {
            return unit;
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

        public int getIsSource() {
            return isSource;
        }

        public void setIsSource(int isSource) {
            this.isSource = isSource;
        }

        public int getGoodsCount() {
            return goodsCount;
        }

        public void setGoodsCount(int goodsCount) {
            this.goodsCount = goodsCount;
        }

        public BigDecimal getGoodsPrice() {
            return goodsPrice;
        }

        public void setGoodsPrice(BigDecimal goodsPrice) {
            this.goodsPrice = goodsPrice;
        }

        public BigDecimal getCashAmount() {
            return cashAmount;
        }

        public void setCashAmount(BigDecimal cashAmount) {
            this.cashAmount = cashAmount;
        }

        public BigDecimal getSaleSinglePrice() {
            return saleSinglePrice;
        }

        public void setSaleSinglePrice(BigDecimal saleSinglePrice) {
            this.saleSinglePrice = saleSinglePrice;
        }

        public BigDecimal getTaxRate() {
            return taxRate;
        }

        public void setTaxRate(BigDecimal taxRate) {
            this.taxRate = taxRate;
        }

        public List<Lots> getLots() {
            return lots;
        }

        public void setLots(List<Lots> lots) {
            this.lots = lots;
        }

        /**
         * One batch of a goods line.
         */
        public static class Lots {
            private String lotNo;
            /**
             * The stored count per lot. ExchangeOrderExpendAdapter copies it into currentQuantity
             * on the first draw.
             */
            private int exchangeCount;
            private BigDecimal exchangeSinglePrice;
            /**
             * Set on the screen: the count being edited.
             */
            private int currentQuantity;
            /**
             * An int, while the warehouse id is BigInteger.
             */
            private int locationId;

            public String getLotNo() {
                return lotNo;
            }

            public void setLotNo(String lotNo) {
                this.lotNo = lotNo;
            }

            public int getExchangeCount() {
                return exchangeCount;
            }

            public void setExchangeCount(int exchangeCount) {
                this.exchangeCount = exchangeCount;
            }

            public BigDecimal getExchangeSinglePrice() {
                return exchangeSinglePrice;
            }

            public void setExchangeSinglePrice(BigDecimal exchangeSinglePrice) {
                this.exchangeSinglePrice = exchangeSinglePrice;
            }

            public int getCurrentQuantity() {
                return currentQuantity;
            }

            public void setCurrentQuantity(int currentQuantity) {
                this.currentQuantity = currentQuantity;
            }

            public int getLocationId() {
                return locationId;
            }

            public void setLocationId(int locationId) {
                this.locationId = locationId;
            }
        }
    }
}
