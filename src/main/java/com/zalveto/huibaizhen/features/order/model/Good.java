/*
 * Maps one goods line of a sale order from JSON through Gson's SerializedName keys, each key
 * matching its field name. Prices, tax and sale count are BigDecimal so decimal amounts are parsed
 * exactly, while ids and counts use integer types. Each line can carry a list of batch records,
 * and since both this class and the batch class implement Serializable, a whole line can be passed
 * in an Intent or Bundle. dispatchOrderId and goodsLots have no setter, so their values come only
 * from parsed JSON.
 */
package com.zalveto.huibaizhen.features.order.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * @description: ScmSaleOrder中的商品列表数据
 */

public class Good implements Serializable {

    /**
     * Boxed Long, so it stays null when the JSON has no id, unlike the primitive ids that default
     * to 0.
     */
    @SerializedName("id")
    private Long id;

    /**
     * No setter exists; only parsing fills this value.
     */
    @SerializedName("dispatchOrderId")
    private int dispatchOrderId;

    /**
     * int, unlike the long goods and sku ids, so larger ids would not fit.
     */
    @SerializedName("saleOrderId")
    private int saleOrderId;

    //商品ID
    @SerializedName("goodsId")
    private long goodsId;

    //skuId
    @SerializedName("skuId")
    private long skuId;

    //商品名称
    @SerializedName("goodsName")
    private String goodsName;
    //商品规格
    @SerializedName("specifications")
    private String specifications;
    //单位
    @SerializedName("unit")
    private String unit;

    //商品单价
    @SerializedName("saleSinglePrice")
    private BigDecimal saleSinglePrice;

    //商品售卖数量
    @SerializedName("saleCount")
    private BigDecimal saleCount;

    //返回数量
    @SerializedName("returnCount")
    private int returnCount;

    //商品总额
    @SerializedName("saleAllPrice")
    private BigDecimal saleAllPrice;

    /**
     * Discount amount for the line; BigDecimal keeps the parsed decimal digits exactly.
     */
    @SerializedName("discountPrice")
    private BigDecimal discountPrice;

    /**
     * Amount tied to integral for the line, stored as BigDecimal like the other money fields.
     */
    @SerializedName("integralPrice")
    private BigDecimal integralPrice;

    @SerializedName("policyId")
    private String policyId; //政策ID

    @SerializedName("policyName")
    private String policyName; //政策名称

    @SerializedName("taxAmount")
    private BigDecimal taxAmount;//税额

    @SerializedName("taxRate")
    private BigDecimal taxRate;//税率

    //是否赠品
    @SerializedName("isGift")
    private int isGift;

    //商品图片地址
    @SerializedName("imageUrl")
    private String imageUrl;

    //批号信息
    @SerializedName("goodsLots")
    private List<ScmSaleDispatchGoodsLot> goodsLots;


    /**
     * Whole-number count, while saleCount is a BigDecimal that can hold fractions; compare them
     * only after converting one side.
     */
    public int getReturnCount() {
        return returnCount;
    }

    public void setReturnCount(int returnCount) {
        this.returnCount = returnCount;
    }

    public int getDispatchOrderId() {
        return dispatchOrderId;
    }

    public int getSaleOrderId() {
        return saleOrderId;
    }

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

    public BigDecimal getSaleSinglePrice() {
        return saleSinglePrice;
    }

    public BigDecimal getSaleCount() {
        return saleCount;
    }

    /**
     * Line total as sent in the JSON; nothing here recomputes it from the unit price and count.
     */
    public BigDecimal getSaleAllPrice() {
        return saleAllPrice;
    }

    public BigDecimal getDiscountPrice() {
        return discountPrice;
    }

    public BigDecimal getIntegralPrice() {
        return integralPrice;
    }

    public String getPolicyId() {
        return policyId;
    }

    public String getPolicyName() {
        return policyName;
    }

    public BigDecimal getTaxAmount() {
        return taxAmount;
    }

    public BigDecimal getTaxRate() {
        return taxRate;
    }

    /**
     * Numeric flag (0 when absent from the JSON); callers interpret its value.
     */
    public int getIsGift() {
        return isGift;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getId() {
        return id;
    }

    public void setSaleOrderId(int saleOrderId) {
        this.saleOrderId = saleOrderId;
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

    public void setSaleSinglePrice(BigDecimal saleSinglePrice) {
        this.saleSinglePrice = saleSinglePrice;
    }

    public void setSaleCount(BigDecimal saleCount) {
        this.saleCount = saleCount;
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

    public void setPolicyId(String policyId) {
        this.policyId = policyId;
    }

    public void setPolicyName(String policyName) {
        this.policyName = policyName;
    }

    public void setTaxAmount(BigDecimal taxAmount) {
        this.taxAmount = taxAmount;
    }

    public void setTaxRate(BigDecimal taxRate) {
        this.taxRate = taxRate;
    }

    public void setIsGift(int isGift) {
        this.isGift = isGift;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setSkuId(long skuId) {
        this.skuId = skuId;
    }

    /**
     * Returns the parsed list itself, or null when the JSON had no goodsLots key, so callers must
     * check for null and their edits change this object.
     */
    public List<ScmSaleDispatchGoodsLot> getGoodsLots() {
        return goodsLots;
    }

    public long getSkuId() {
        return skuId;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
