/*
 * Gson and Serializable model for one promotion attached to an item. It holds the promotion's
 * identity and memo, the list of rules, sale type and mode strings, start and end times as
 * strings, and its name. It also holds the locations, channels and stores it covers, plus a
 * purchase limit. It exposes only getters, so instances cannot be changed after parsing.
 */
package com.zalveto.huibaizhen.features.orderitem.moder;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Description: 促销活动的实体
 */

public class PromotionActivityRes implements Serializable {

    /**
     * 商品编号
     */
    @SerializedName("sku")
    private String sku;

    @SerializedName("saleStoreId")
    private String saleStoreId;
    /**
     * Primitive int. getPromotionId boxes it, so the getter never returns null and a missing key
     * yields 0.
     */
    @SerializedName("promotionId")
    private int promotionId;
    @SerializedName("promotionMemo")
    private String promotionMemo;

    /**
     * 促销规则限制
     */
    @SerializedName("promotionRule")
    private List<PromotionActivityRules> promotionRule;

    @SerializedName("promotionSaleType")
    private String promotionSaleType;

    @SerializedName("promotionMode")
    private String promotionMode;

    /**
     * 开始时间
     */
    @SerializedName("startTime")
    private String startTime;
    /**
     * 结束日期
     */
    @SerializedName("endTime")
    private String endTime;
    /**
     * 活动名称
     */
    @SerializedName("promotionName")
    private String promotionName;
    /**
     * 促销活动可适用地区信息
     */
    @SerializedName("locationDetails")
    private List<LocationDetail> locationDetails;
    /**
     * Channel entries for this promotion; ChannelDetail exposes only channelName.
     */
    @SerializedName("channelDetails")
    private List<ChannelDetail> channelDetails;
    /**
     * 促销适用门店范围
     */
    @SerializedName("storeDetails")
    private List<StoreDetail> storeDetails;
    /**
     * 促销购买限制
     */
    @SerializedName("promotionLimitDetail")
    private PromotionLimitDetail promotionLimitDetail;

    public String getSku() {
        return sku;
    }

    public String getSaleStoreId() {
        return saleStoreId;
    }

    public Integer getPromotionId() {
        return promotionId;
    }

    public String getPromotionMemo() {
        return promotionMemo;
    }

    /**
     * 促销  具体满减满赠的规则
     */
    public List<PromotionActivityRules> getPromotionRule() {
        return promotionRule;
    }

    public String getPromotionSaleType() {
        return promotionSaleType;
    }

    public String getPromotionMode() {
        return promotionMode;
    }

    /**
     * Returns the limit object as parsed; PromotionLimitDetail declares no getters of its own.
     */
    public PromotionLimitDetail getPromotionLimitDetail() {
        return promotionLimitDetail;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getPromotionName() {
        return promotionName;
    }

    /**
     * These lists may be null when their key is missing from the JSON.
     */
    public List<LocationDetail> getLocationDetails() {
        return locationDetails;
    }

    public List<ChannelDetail> getChannelDetails() {
        return channelDetails;
    }

    public List<StoreDetail> getStoreDetails() {
        return storeDetails;
    }
}
