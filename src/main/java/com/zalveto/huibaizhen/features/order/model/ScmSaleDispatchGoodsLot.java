/*
 * Holds one batch record within an order goods line as parsed by Gson: location, batch number,
 * dates, quality status, counts and price. All fields but one come from JSON and have only
 * getters. currentQuantity is the sole field with a setter; it starts at 0 and is changed after
 * parsing. Since the class implements Serializable, the batch list of a goods line can be passed
 * along with it.
 */
package com.zalveto.huibaizhen.features.order.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * @description: 订单item中的批号信息
 */
public class ScmSaleDispatchGoodsLot implements Serializable {

    /**
     * Primitive ids default to 0 when their keys are missing from the JSON.
     */
    @SerializedName("id")
    private long id;

    @SerializedName("dispatchOrderId")
    private long dispatchOrderId;

    @SerializedName("dispatchOrderGoodsId")
    private long dispatchOrderGoodsId;

    @SerializedName("areaId")
    private long areaId;

    @SerializedName("locationId")
    private long locationId;

    @SerializedName("batchNo")
    private String batchNo;

    // 控制要货数量
    private int currentQuantity = 0;

    /**
     * Outgoing amount as BigDecimal, while currentQuantity is an int, so the two need converting
     * before comparison.
     */
    @SerializedName("outCount")
    private BigDecimal outCount;

    /**
     * Kept as the raw string from the JSON; nothing here parses it as a date.
     */
    @SerializedName("invalidTime")
    private String invalidTime;

    //库区名称
    @SerializedName("areaName")
    private String areaName;

    //货位名称
    @SerializedName("locationName")
    private String locationName;

    @SerializedName("qualityStatus")
    private String qualityStatus;

    @SerializedName("manufactureDate")
    private String manufactureDate;

    @SerializedName("purchaseNo")
    private String purchaseNo;

    /**
     * Available amount as parsed; nothing in this class keeps currentQuantity at or below it.
     */
    @SerializedName("availableCount")
    private BigDecimal availableCount;

    /**
     * Index of the goods entry as sent in the JSON; nothing here checks it against any list.
     */
    @SerializedName("goodsIndex")
    private int goodsIndex;

    @SerializedName("goodsId")
    private long goodsId;

    @SerializedName("brandId")
    private int brandId;

    @SerializedName("seriesId")
    private int seriesId;

    @SerializedName("shipper")
    private String shipper;

    /**
     * Price kept as BigDecimal so decimal amounts are parsed exactly.
     */
    @SerializedName("buyOrderPrice")
    private BigDecimal buyOrderPrice;

    public long getId() {
        return id;
    }

    public long getDispatchOrderId() {
        return dispatchOrderId;
    }

    public long getDispatchOrderGoodsId() {
        return dispatchOrderGoodsId;
    }

    public long getAreaId() {
        return areaId;
    }

    public long getLocationId() {
        return locationId;
    }

    public String getBatchNo() {
        return batchNo;
    }

    public BigDecimal getOutCount() {
        return outCount;
    }

    public String getInvalidTime() {
        return invalidTime;
    }

    public String getAreaName() {
        return areaName;
    }

    public String getLocationName() {
        return locationName;
    }

    public String getQualityStatus() {
        return qualityStatus;
    }

    public String getManufactureDate() {
        return manufactureDate;
    }

    public String getPurchaseNo() {
        return purchaseNo;
    }

    public BigDecimal getAvailableCount() {
        return availableCount;
    }

    public int getGoodsIndex() {
        return goodsIndex;
    }

    public long getGoodsId() {
        return goodsId;
    }

    public int getBrandId() {
        return brandId;
    }

    public int getSeriesId() {
        return seriesId;
    }

    public String getShipper() {
        return shipper;
    }

    public BigDecimal getBuyOrderPrice() {
        return buyOrderPrice;
    }

    /**
     * Starts at 0 after parsing unless the JSON itself contains a currentQuantity key, since Gson
     * maps unannotated fields by their field name.
     */
    public int getCurrentQuantity() { return currentQuantity;}

    /**
     * Stores any int without a range check, including negatives.
     */
    public void setCurrentQuantity(int mCurrentQuantity) { this.currentQuantity = mCurrentQuantity;}
}
