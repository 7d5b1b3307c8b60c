/*
 * Holds the detail data of a return order as plain fields with getters and setters. The top level
 * carries order, customer, warehouse and total values plus a list of goods lines. Each goods line
 * carries sale and price figures plus a list of lots, and each lot carries counts and a unit
 * price. No method validates or derives anything, so every value is exactly what was set. The
 * nested classes are non-static inner classes, so each instance is tied to an enclosing instance.
 */
package com.zalveto.huibaizhen.features.returnordernew.model;

import java.util.List;

/**
 * 返退货订单详情返回数据
 */

public class CommonReturnOrderResponse {
    /**
     * Setters accept any value, including null. A field that is never set stays null, 0 or 0.0.
     */
    private String address;
    private String processNumber;
    /**
     * The getter returns this same list object, not a copy, so changes made through it alter this
     * response.
     */
    private List<GoodsListEntity> goodsList;
    private String memo;
    private String warehouseName;
    private String customerName;
    /**
     * The total amount is held as a double, so it is a binary floating-point value rather than an
     * exact decimal.
     */
    private double returnTotalAmount;
    private String phone;
    /**
     * warehouseId is an int here while CreateReturnOrderRequest holds it as a long. Copying it
     * across widens it without loss.
     */
    private int warehouseId;
    private long customerId;
    private int returnTotalCount;
    private long id;
    /**
     * payStatus and status are raw ints, and this class does not map them to meanings.
     */
    private int payStatus;
    private String returnOrderNo;
    private String customerNo;
    private int status;

    public void setAddress(String address) {
        this.address = address;
    }

    public void setProcessNumber(String processNumber) {
        this.processNumber = processNumber;
    }

    public void setGoodsList(List<GoodsListEntity> goodsList) {
        this.goodsList = goodsList;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public void setWarehouseName(String warehouseName) {
        this.warehouseName = warehouseName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public void setReturnTotalAmount(double returnTotalAmount) {
        this.returnTotalAmount = returnTotalAmount;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setWarehouseId(int warehouseId) {
        this.warehouseId = warehouseId;
    }

    public void setCustomerId(long customerId) {
        this.customerId = customerId;
    }

    public void setReturnTotalCount(int returnTotalCount) {
        this.returnTotalCount = returnTotalCount;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setPayStatus(int payStatus) {
        this.payStatus = payStatus;
    }

    public void setReturnOrderNo(String returnOrderNo) {
        this.returnOrderNo = returnOrderNo;
    }

    public void setCustomerNo(String customerNo) {
        this.customerNo = customerNo;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getAddress() {
        return address;
    }

    public String getProcessNumber() {
        return processNumber;
    }

    public List<GoodsListEntity> getGoodsList() {
        return goodsList;
    }

    public String getMemo() {
        return memo;
    }

    public String getWarehouseName() {
        return warehouseName;
    }

    public String getCustomerName() {
        return customerName;
    }

    public double getReturnTotalAmount() {
        return returnTotalAmount;
    }

    public String getPhone() {
        return phone;
    }

    public int getWarehouseId() {
        return warehouseId;
    }

    public long getCustomerId() {
        return customerId;
    }

    public int getReturnTotalCount() {
        return returnTotalCount;
    }

    public long getId() {
        return id;
    }

    public int getPayStatus() {
        return payStatus;
    }

    public String getReturnOrderNo() {
        return returnOrderNo;
    }

    public String getCustomerNo() {
        return customerNo;
    }

    public int getStatus() {
        return status;
    }

    /**
     * As a non-static inner class, plain Java can only create it through an enclosing instance,
     * e.g. response.new GoodsListEntity().
     */
    public  class GoodsListEntity {
        /**
         * returnCount and saleCount are independent ints, and nothing here keeps one within the
         * other.
         */
        private int returnCount;
        private double discountSinglePrice;
        /**
         * goodsId, scmOrderId and isGift have the same names and types as in
         * CreateReturnOrderRequest.GoodsListEntity and DiffEntity.
         */
        private long goodsId;
        private int saleCount;
        private String scmOrderNo;
        /**
         * All price and amount fields of a line are doubles, and none is computed from the others
         * in this class.
         */
        private double discountPrice;
        private double cashAmount;
        private double saleAllPrice;
        private String specifications;
        private double saleSinglePrice;
        /**
         * As with goodsList, the getter hands back the stored list itself.
         */
        private List<LotsEntity> lots;
        private String unit;
        private long scmOrderId;
        private String imageUrl;
        /**
         * isGift is an int flag, not a boolean, matching the other models.
         */
        private int isGift;
        private String goodsName;
        private double integralPrice;

        public void setReturnCount(int returnCount) {
            this.returnCount = returnCount;
        }

        public void setDiscountSinglePrice(double discountSinglePrice) {
            this.discountSinglePrice = discountSinglePrice;
        }

        public void setGoodsId(long goodsId) {
            this.goodsId = goodsId;
        }

        public void setSaleCount(int saleCount) {
            this.saleCount = saleCount;
        }

        public void setScmOrderNo(String scmOrderNo) {
            this.scmOrderNo = scmOrderNo;
        }

        public void setDiscountPrice(double discountPrice) {
            this.discountPrice = discountPrice;
        }

        public void setCashAmount(double cashAmount) {
            this.cashAmount = cashAmount;
        }

        public void setSaleAllPrice(double saleAllPrice) {
            this.saleAllPrice = saleAllPrice;
        }

        public void setSpecifications(String specifications) {
            this.specifications = specifications;
        }

        public void setSaleSinglePrice(double saleSinglePrice) {
            this.saleSinglePrice = saleSinglePrice;
        }

        public void setLots(List<LotsEntity> lots) {
            this.lots = lots;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public void setScmOrderId(long scmOrderId) {
            this.scmOrderId = scmOrderId;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public void setIsGift(int isGift) {
            this.isGift = isGift;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public void setIntegralPrice(double integralPrice) {
            this.integralPrice = integralPrice;
        }

        public int getReturnCount() {
            return returnCount;
        }

        public double getDiscountSinglePrice() {
            return discountSinglePrice;
        }

        public long getGoodsId() {
            return goodsId;
        }

        public int getSaleCount() {
            return saleCount;
        }

        public String getScmOrderNo() {
            return scmOrderNo;
        }

        public double getDiscountPrice() {
            return discountPrice;
        }

        public double getCashAmount() {
            return cashAmount;
        }

        public double getSaleAllPrice() {
            return saleAllPrice;
        }

        public String getSpecifications() {
            return specifications;
        }

        public double getSaleSinglePrice() {
            return saleSinglePrice;
        }

        public List<LotsEntity> getLots() {
            return lots;
        }

        public String getUnit() {
            return unit;
        }

        public long getScmOrderId() {
            return scmOrderId;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public int getIsGift() {
            return isGift;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public double getIntegralPrice() {
            return integralPrice;
        }

       /**
        * This is an inner class of GoodsListEntity, so creating one needs a GoodsListEntity
        * instance.
        */
       public class LotsEntity {
           /**
            * The date is kept as raw text and is never parsed here.
            */
           private String manufactureDate;
           private int outCount;
           /**
            * returnCount, currentReturnCount and outCount are set separately. Nothing here relates
            * them.
            */
           private int returnCount;
           /**
            * lotNo is a String, like lotNo in CreateReturnOrderRequest and batchNo in
            * DiffEntity.LotInfo.
            */
           private String lotNo;
           private double returnSinglePrice;
           private int currentReturnCount;

           public String getManufactureDate() {
               return manufactureDate;
           }

           public void setManufactureDate(String manufactureDate) {
               this.manufactureDate = manufactureDate;
           }

           public void setOutCount(int outCount) {
                this.outCount = outCount;
            }

            public void setReturnCount(int returnCount) {
                this.returnCount = returnCount;
            }

            public void setLotNo(String lotNo) {
                this.lotNo = lotNo;
            }

            public void setReturnSinglePrice(double returnSinglePrice) {
                this.returnSinglePrice = returnSinglePrice;
            }

            public void setCurrentReturnCount(int currentReturnCount) {
                this.currentReturnCount = currentReturnCount;
            }

            public int getOutCount() {
                return outCount;
            }

            public int getReturnCount() {
                return returnCount;
            }

            public String getLotNo() {
                return lotNo;
            }

            public double getReturnSinglePrice() {
                return returnSinglePrice;
            }

            public int getCurrentReturnCount() {
                return currentReturnCount;
            }
        }
    }
}
