/*
 * Goods record parsed by Gson from the list response and passed between screens as Serializable.
 * Most fields map one-to-one from JSON keys and are read through getters. A few setters (quantity,
 * sku id, name, specification, sale unit, price sheet, available count) let callers change or
 * build an item after parsing. Each item carries its nested promotion activities and its price
 * sheet.
 */
package com.zalveto.huibaizhen.features.orderitem.moder;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Description:商品信息实体
 */

public class OrderItem implements Serializable {

    /**
     * The JSON key is goodsId while the field and getter say goodId. Renaming the field is safe as
     * long as the annotation stays.
     */
    @SerializedName("goodsId")
    private long goodId;

    /**
     * Primitive long, so a missing key leaves 0, never null.
     */
    @SerializedName("saleSkuId")
    private long saleSkuId;
    @SerializedName("itemName")
    private String itemName;
    /**
     * 商品品牌id
     */
    @SerializedName("itemBrandId")
    private String itemBrandId;
    /**
     * 商品品牌名称
     */
    @SerializedName("itemBrand")
    private String itemBrand;
    /**
     * 商品图片
     */
    @SerializedName("itemImage")
    private String itemImage;
    /**
     * 商品规格
     */
    @SerializedName("itemSpecification")
    private String itemSpecification;
    /**
     * 微信分享Url
     */
    @SerializedName("wechatShareUrl")
    private String wechatShareUrl;

    private int itemQuantity;
    /**
     * 商品分类编码
     */
    @SerializedName("itemCategoryCode")
    private String itemCategoryCode;
    /**
     * 商品分类名称
     */
    @SerializedName("itemCategoryName")
    private String itemCategoryName;

    @SerializedName("seriesCode")
    private String seriesCode;

    @SerializedName("seriesName")
    private String seriesName;

    /**
     * The initialiser runs because the class has a default constructor, so an absent key reads as
     * false, while an explicit JSON value overrides it.
     */
    @SerializedName("promotionFlag")
    private boolean promotionFlag = false;

    @SerializedName("putShelvesFlg")
    private boolean putShelvesFlg;
    /**
     * 销售单位的计量单位
     */
    @SerializedName("saleUnit")
    private String saleUnit;
    /**
     * 库存单位的计量单位
     */
    @SerializedName("stockUnit")
    private String stockUnit;
    /**
     * 可售数量
     */
    @SerializedName("availableCount")
    private String availableCount;

    /**
     * 品质
     */
    @SerializedName("qualityStatus")
    private String qualityStatus;

    /**
     * 促销信息
     */
    @SerializedName("promotionActivityResList")
    private List<PromotionActivityRes> promotionActivityResList;
    /**
     * 商品价格信息
     */
    @SerializedName("saleSkuPriceSheet")
    private SaleSkuPriceSheet saleSkuPriceSheet;

    /**
     * Trade channel id kept as a String, with a getter and no setter.
     */
    @SerializedName("tradeChannelId")
    private String tradeChannelId;

    public long getGoodId() {
        return goodId;
    }

    public long getSaleSkuId() {
        return saleSkuId;
    }

    public String getItemName() {
        return itemName;
    }

    public String getItemBrandId() {
        return itemBrandId;
    }

    public String getItemBrand() {
        return itemBrand;
    }

    public String getItemImage() {
        return itemImage;
    }

    public String getItemSpecification() {
        return itemSpecification;
    }

    public String getWechatShareUrl() {
        return wechatShareUrl;
    }

    public String getItemCategoryCode() {
        return itemCategoryCode;
    }

    public String getItemCategoryName() {
        return itemCategoryName;
    }


    public String getSeriesCode() {
        return seriesCode;
    }

    public String getSeriesName() {
        return seriesName;
    }

    /**
     * Returns the primitive, so absent data reads as false rather than null.
     */
    public boolean getPromotionFlag() {
        return promotionFlag;
    }

    public boolean isPutShelvesFlg() {
        return putShelvesFlg;
    }

    public String getSaleUnit() {
        return saleUnit;
    }

    public String getStockUnit() {
        return stockUnit;
    }

    /**
     * Returns the raw String from JSON, so callers must parse it; setAvailableCount replaces it.
     */
    public String getAvailableCount() {
        return availableCount;
    }

    public String getQualityStatus() {
        return qualityStatus;
    }

    /**
     * May be null when the key is absent; Gson does not substitute an empty list.
     */
    public List<PromotionActivityRes> getPromotionActivityResList() {
        return promotionActivityResList;
    }

    public SaleSkuPriceSheet getSaleSkuPriceSheet() {
        return saleSkuPriceSheet;
    }

    /**
     * Defaults to 0 when neither the JSON nor setItemQuantity supplied a value.
     */
    public int getItemQuantity() {
        return itemQuantity;
    }

    public void setItemQuantity(int itemQuantity) {
        this.itemQuantity = itemQuantity;
    }


    public void setSaleSkuId(long saleSkuId) {
        this.saleSkuId = saleSkuId;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public void setItemSpecification(String itemSpecification) {
        this.itemSpecification = itemSpecification;
    }

    public void setSaleUnit(String saleUnit) {
        this.saleUnit = saleUnit;
    }

    public void setSaleSkuPriceSheet(SaleSkuPriceSheet saleSkuPriceSheet) {
        this.saleSkuPriceSheet = saleSkuPriceSheet;
    }

    public String getTradeChannelId() {
        return tradeChannelId;
    }

    public void setAvailableCount(String availableCount) {
        this.availableCount = availableCount;
    }
}
