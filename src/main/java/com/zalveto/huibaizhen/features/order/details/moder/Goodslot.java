/*
 * Describes one goods line of an outbound order: product identity, sold and allocated quantities,
 * gift flag, prices, and the per-batch allocations in goodsLots. ScmSaleOrderRequest holds a list
 * of these, and Gson writes each field under its @SerializedName key. Like GoodsLotNumber, it is
 * Serializable and is filled only through setters.
 */
package com.zalveto.huibaizhen.features.order.details.moder;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class Goodslot implements Serializable{
    @SerializedName("goodsId")
    private long goodsId;//商品ID
    @SerializedName("goodsName")
    private String goodsName;//商品名称
    @SerializedName("specifications")
    private String specifications;//规格
    @SerializedName("unit")
    private String unit;//单位
    /**
     * saleCount and outCount are set independently; nothing here checks that the allocated amount
     * matches the amount sold or the sum of the batch outCounts.
     */
    @SerializedName("saleCount")
    private BigDecimal saleCount;//出货数量
    @SerializedName("outCount")
    private BigDecimal outCount;//分配库存
    /**
     * The gift flag is a plain int, and this class enforces no set of allowed values.
     */
    @SerializedName("isGift")
    private int isGift;//是否赠品
    /**
     * This class does not derive saleAllPrice from saleCount times saleSinglePrice, so callers
     * must set values that agree.
     */
    @SerializedName("saleSinglePrice")
    private BigDecimal saleSinglePrice;//单价
    @SerializedName("saleAllPrice")
    private BigDecimal saleAllPrice;//小计
    @SerializedName("discountPrice")
    private BigDecimal discountPrice;//优惠后单价
    @SerializedName("integralPrice")
    private BigDecimal integralPrice;//抵扣积分
    @SerializedName("purchasePrice")
    private BigDecimal purchasePrice;//采购单价
    @SerializedName("goodsLots")
    private List<GoodsLotNumber> goodsLots;//商品批次明细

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

    public void setSaleCount(BigDecimal saleCount) {
        this.saleCount = saleCount;
    }

    public void setOutCount(BigDecimal outCount) {
        this.outCount = outCount;
    }

    public void setIsGift(int isGift) {
        this.isGift = isGift;
    }

    public void setSaleSinglePrice(BigDecimal saleSinglePrice) {
        this.saleSinglePrice = saleSinglePrice;
    }

    public void setSaleAllPrice(BigDecimal saleAllPrice) {
        this.saleAllPrice = saleAllPrice;
    }

    public void setDiscountPrice(BigDecimal discountPrice) {
        this.discountPrice = discountPrice;
    }

    public void setIntegralPrice(BigDecimal integralPrice) {
        this.integralPrice = integralPrice;
    }

    public void setPurchasePrice(BigDecimal purchasePrice) {
        this.purchasePrice = purchasePrice;
    }

    /**
     * Stores the caller's list reference, so later changes to that list show up in what is
     * serialized.
     */
    public void setGoodsLots(List<GoodsLotNumber> goodsLots) {
        this.goodsLots = goodsLots;
    }
}
